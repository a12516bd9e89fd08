// Stand-in for MITI.sdk.MIRMetadataOrigin of the maker's MIR metadata model: where an imported model comes from (tool and bridge).
package MITI.sdk;

public class MIRMetadataOrigin {
    private String vendorName;
    private String toolName;
    private String toolVersion;
    private String formatVersion;
    private String bridgeName;
    private String bridgeVersion;

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public String getToolVersion() {
        return toolVersion;
    }

    public void setToolVersion(String toolVersion) {
        this.toolVersion = toolVersion;
    }

    public String getFormatVersion() {
        return formatVersion;
    }

    public void setFormatVersion(String formatVersion) {
        this.formatVersion = formatVersion;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public String getBridgeVersion() {
        return bridgeVersion;
    }

    public void setBridgeVersion(String bridgeVersion) {
        this.bridgeVersion = bridgeVersion;
    }
}
