package MITI.bridges.bridgelib;

import MITI.MIRException;
import MITI.util.file.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * Helpers shared by the bridges.
 */
public class MIRBridgeLib
{
    /**
     * Writes an XML text into a file in UTF-8.
     */
    public static void writeXmlFile(String content, File file)
    {
        FileUtil.writeContent(file, content, FileUtil.UTF8);
    }

    /**
     * Creates a new empty file "prefix...suffix" in the directory, creating the directory when
     * needed.
     */
    public static File makeTempFile(File directory, String prefix, String suffix) throws MIRException
    {
        try
        {
            directory.mkdirs();
            return File.createTempFile(prefix, suffix, directory);
        }
        catch (IOException e)
        {
            throw new MIRException("Cannot create a temporary file in " + directory.getPath(), e);
        }
    }
}
