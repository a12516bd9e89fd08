// Stand-in for MITI.sdk.util.ObjectCollector of the maker's MIR metadata model: collects the objects of some element types under a root.
package MITI.sdk.util;

import MITI.MIRException;
import MITI.sdk.MIRObject;
import MITI.sdk.MIR_Object;

import java.util.LinkedHashSet;
import java.util.Set;

public class ObjectCollector {
    private final short[] types;

    /** Collects the objects that are instances of any of these element types. */
    public ObjectCollector(short[] types) {
        this.types = types.clone();
    }

    /** The root and the objects it owns, depth first, that are of one of the types. */
    @SuppressWarnings("rawtypes")
    public Set collect(MIRObject root) {
        Set<MIRObject> found = new LinkedHashSet<>();
        try {
            root.depthTraversal(new MIR_Object.MIRTraversalOperation() {
                public boolean traverse(MIRObject object) {
                    return true;
                }

                public void pre_process(MIRObject object, boolean isNew) {
                    for (short type : types) {
                        if (object.isInstanceOf(type)) {
                            found.add(object);
                        }
                    }
                }

                public void post_process(MIRObject object) {
                }
            });
        } catch (MIRException e) {
            throw new IllegalStateException(e); // this operation throws none
        }
        return found;
    }
}
