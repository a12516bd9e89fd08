package MITI.bridges.mimb;

import java.io.File;

/**
 * The folders and Java settings of an installation: a home folder (with "bin" and "conf/scripts")
 * and a data folder (with "temp"). The default setup is read from the system properties
 * {@code mimb.home} and {@code mimb.data}, and {@code mimb.java.options} for the Java options of
 * a bridge's JVM.
 */
public class MIRSetup
{
    private File homeDirectory;
    private File dataDirectory;
    private String javaOptions;

    public MIRSetup(File homeDirectory, File dataDirectory, String javaOptions)
    {
        this.homeDirectory = homeDirectory;
        this.dataDirectory = dataDirectory;
        this.javaOptions = javaOptions != null ? javaOptions : "";
    }

    /**
     * The setup of this program: the home folder is {@code mimb.home} (else the working folder),
     * the data folder {@code mimb.data} (else "data" under the home folder).
     */
    public static MIRSetup getDefault()
    {
        File home = new File(System.getProperty("mimb.home", System.getProperty("user.dir")));
        String data = System.getProperty("mimb.data");
        return new MIRSetup(home, data != null ? new File(data) : new File(home, "data"), System.getProperty("mimb.java.options"));
    }

    public File getHomeDirectory()
    {
        return homeDirectory;
    }

    public File getDataDirectory()
    {
        return dataDirectory;
    }

    public File getBinDirectory()
    {
        return new File(homeDirectory, "bin");
    }

    public File getTempDirectory()
    {
        return new File(dataDirectory, "temp");
    }

    public File getScriptDir()
    {
        return new File(new File(homeDirectory, "conf"), "scripts");
    }

    /**
     * The java program of the JVM that runs this one.
     */
    public String getJavaExecutable()
    {
        return new File(new File(System.getProperty("java.home"), "bin"), "java").getPath();
    }

    public String getJavaOptions()
    {
        return javaOptions;
    }
}
