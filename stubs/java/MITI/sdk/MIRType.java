// Stand-in for MITI.sdk.MIRType of the maker's MIR metadata model: a data type of features.
package MITI.sdk;

public abstract class MIRType extends MIRNamespaceElement {
    private String dataType = "";

    /** The name of the data type, e.g. "SQL_VARCHAR"; "" when none. */
    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /** The model that owns the type, or null. */
    public MIRModel getModel() {
        return one(TYPE_MODEL);
    }
}
