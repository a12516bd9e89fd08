package MITI.bridges.javabridgeinterface;

import MITI.bridges.mimb.MIRSetup;
import MITI.sdk.validation.MIRValidationLevel;

import java.io.File;

/**
 * What a bridge run gets from its surroundings: the setup (home and data folders), the
 * validation level and the OEM token of the caller.
 */
public class BridgeEnvironment
{
    private MIRSetup setup;
    private MIRValidationLevel.Enum validationLevel;
    private String oemToken;

    public BridgeEnvironment(MIRSetup setup, MIRValidationLevel.Enum validationLevel, String oemToken)
    {
        this.setup = setup;
        this.validationLevel = validationLevel;
        this.oemToken = oemToken;
    }

    public MIRSetup getSetup()
    {
        return setup;
    }

    public File getHomeDirectory()
    {
        return setup.getHomeDirectory();
    }

    /**
     * The folder of the bridges' jar files: "java" under the home folder.
     */
    public File getJavaDirectory()
    {
        return new File(getHomeDirectory(), "java");
    }

    public MIRValidationLevel.Enum getValidationLevel()
    {
        return validationLevel;
    }

    public String getOemToken()
    {
        return oemToken;
    }
}
