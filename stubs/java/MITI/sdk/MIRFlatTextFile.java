// Stand-in for MITI.sdk.MIRFlatTextFile of the maker's MIR metadata model: a flat text file, whose features are its fields.
package MITI.sdk;

public class MIRFlatTextFile extends MIRClassifier {
    /** The descriptor of the file's layout, or null. */
    public MIRModelObject getFlatFileDescriptor() {
        return one(FILE_DESCRIPTOR);
    }

    public boolean addFlatFileDescriptor(MIRModelObject descriptor) {
        return add(FILE_DESCRIPTOR, descriptor);
    }
}
