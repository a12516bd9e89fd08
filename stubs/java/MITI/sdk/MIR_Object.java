// Stand-in for MITI.sdk.MIR_Object of the maker's MIR metadata model: the root of the model objects, with the traversal callback.
package MITI.sdk;

import MITI.MIRException;

public abstract class MIR_Object {
    /** What {@link MIRObject#depthTraversal} calls on the objects it visits. */
    public interface MIRTraversalOperation {
        /** Whether to visit this object and what it owns. */
        boolean traverse(MIRObject object) throws MIRException;

        /** Called before the objects it owns are visited; isNew is true on the first visit of the object. */
        void pre_process(MIRObject object, boolean isNew) throws MIRException;

        /** Called after the objects it owns were visited. */
        void post_process(MIRObject object) throws MIRException;
    }
}
