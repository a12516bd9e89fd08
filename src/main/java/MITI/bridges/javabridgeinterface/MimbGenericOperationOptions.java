package MITI.bridges.javabridgeinterface;

import MITI.mimb.driver.operation.GenericOperation;
import MITI.mimb.driver.operation.GenericOperationOption;

import java.io.File;
import java.util.List;

/**
 * A MimbGenericOperationOptions is an object that allows a better java representation from the {@link GenericOperationOption} values.
 */
public abstract class MimbGenericOperationOptions implements GenericOperation 
{
    /**
     * This is the single stored path. setOutputPath and setOutputDir overwrite each other.
     */
    private String outputPath;
    
    /**
     * Set the values from a list of options.
     * @param options   the options.
     */
    public abstract void valueOf(List<GenericOperationOption> options);
    
    /**
     * Set the text output path.
     */
    public void setOutputPath(String outputPath)
    {
        this.outputPath = outputPath;
    }
    
    /**
     * Set the text output directory.
     */
    public void setOutputDir(File outputDir)
    {
        this.outputPath = outputDir.getPath();
    }
    
    /**
     * Get the text output directory.
     */
    public File getOutputDir()
    {
        // Null until either setter is called. A new File is built on each call.
        return (outputPath != null) ? new File(outputPath) : null;
    }
}
