package MITI.bridges.javabridgeinterface;

/**
 * What a caller tells a bridge run about the bridge and about the tool whose files it reads; the
 * runner hands it to the bridge as the origin of the model.
 */
public class BridgeSpecification
{
    private String bridgeId;
    private String bridgeVersion;
    private String productCompany;
    private String productName;
    private String productVersion;

    public BridgeSpecification(String bridgeId, String bridgeVersion, String productCompany, String productName, String productVersion)
    {
        this.bridgeId = bridgeId;
        this.bridgeVersion = bridgeVersion;
        this.productCompany = productCompany;
        this.productName = productName;
        this.productVersion = productVersion;
    }

    public String getBridgeId()
    {
        return bridgeId;
    }

    public String getBridgeVersion()
    {
        return bridgeVersion;
    }

    public String getProductCompany()
    {
        return productCompany;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getProductVersion()
    {
        return productVersion;
    }
}
