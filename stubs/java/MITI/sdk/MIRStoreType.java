// Stand-in for MITI.sdk.MIRStoreType of the maker's MIR metadata model: the names of the store types.
package MITI.sdk;

public final class MIRStoreType {
    private static final String[] NAMES = {"Undefined", "Database", "Procedure", "File system"};

    private MIRStoreType() {
    }

    /** The name of the store type code. */
    public static String toString(byte type) {
        return type >= 0 && type < NAMES.length ? NAMES[type] : "Store type " + type;
    }
}
