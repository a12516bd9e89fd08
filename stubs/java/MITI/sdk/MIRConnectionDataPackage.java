// Stand-in for MITI.sdk.MIRConnectionDataPackage of the maker's MIR metadata model: a data package of a store connection, referring to classifiers.
package MITI.sdk;

import java.util.List;

public abstract class MIRConnectionDataPackage extends MIRDataPackage {
    /** The classifiers it refers to, live. */
    public List<MIRClassifier> getClassifiers() {
        return list(CONNECTION_CLASSIFIERS);
    }
}
