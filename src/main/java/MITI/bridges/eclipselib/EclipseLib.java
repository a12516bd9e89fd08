package MITI.bridges.eclipselib;

import MITI.bridges.bridgelib.SAXErrorHandler;
import MITI.bridges.javabridgeinterface.ClassPath;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.util.XmlUtil;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Computes the class path of plug-ins of an Eclipse installation. A plug-in is a jar
 * "id_version.jar" or a folder "id_version/" in a "plugins" folder; the highest version is
 * taken when there are several. A folder plug-in also brings the jars that the Bundle-ClassPath
 * of its META-INF/MANIFEST.MF names.
 */
public class EclipseLib
{
    private static final String PLATFORM_XML = "configuration/org.eclipse.update/platform.xml";
    private static final String PLATFORM_BASE = "platform:/base/";
    private static final String FILE_URL = "file:";
    /** major[.minor[.micro[.qualifier]]] */
    private static final Pattern VERSION = Pattern.compile("(\\d+)(?:\\.(\\d+)(?:\\.(\\d+)(?:\\.([\\w-]+))?)?)?");

    /**
     * Adds the plug-ins found in the sites that the installation's platform.xml lists
     * ("platform:/base/" is the installation folder, "file:" URLs are folders).
     *
     * @param eclipsePlatformBasePath the installation folder
     * @param pluginIds the plug-ins, in class path order
     * @param classPath receives the plug-ins
     * @return true when every plug-in was found
     */
    public boolean computeEclipseClasspath(String eclipsePlatformBasePath, List<String> pluginIds, ClassPath classPath) throws ParserConfigurationException, SAXException, IOException
    {
        List<File> pluginDirs = new ArrayList<>();
        File platformXml = new File(eclipsePlatformBasePath, PLATFORM_XML);
        if (platformXml.isFile())
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(new SAXErrorHandler(MIRLogger.getLogger()));
            Element config = builder.parse(platformXml).getDocumentElement();
            for (Element site : XmlUtil.getChildElements(config, "site"))
            {
                File siteDir = getSiteDirectory(eclipsePlatformBasePath, site.getAttribute("url"));
                if (siteDir != null && !"false".equals(site.getAttribute("enabled")))
                {
                    pluginDirs.add(new File(siteDir, "plugins"));
                }
            }
        }
        else
        {
            BLIB.WRN_FILE_NOT_FOUND.log(platformXml.getPath());
        }
        return addPlugins(pluginDirs, pluginIds, classPath);
    }

    /**
     * Adds the plug-ins found in the "plugins" folder of the installation.
     *
     * @param eclipsePlatformBasePath the installation folder
     * @param pluginIds the plug-ins, in class path order
     * @param classPath receives the plug-ins
     * @return true when every plug-in was found
     */
    public boolean computeEclipseClasspathFromPlugins(String eclipsePlatformBasePath, List<String> pluginIds, ClassPath classPath)
    {
        return addPlugins(Arrays.asList(new File(eclipsePlatformBasePath, "plugins")), pluginIds, classPath);
    }

    private boolean addPlugins(List<File> pluginDirs, List<String> pluginIds, ClassPath classPath)
    {
        boolean success = true;
        for (String id : pluginIds)
        {
            File plugin = findPlugin(pluginDirs, id);
            if (plugin == null)
            {
                BLIB.MSG_PLUGIN_NOT_FOUND.log(id);
                success = false;
                continue;
            }
            BLIB.MSG_PLUGIN_FOUND.log(id, plugin.getPath());
            classPath.addFiles(plugin);
            if (plugin.isDirectory())
            {
                addBundleClassPath(plugin, classPath);
            }
        }
        return success;
    }

    /**
     * The plug-in with the highest version among the folders, or null.
     */
    private static File findPlugin(List<File> pluginDirs, String id)
    {
        File found = null;
        String foundVersion = null;
        for (File dir : pluginDirs)
        {
            File[] files = dir.listFiles();
            if (files == null)
            {
                continue;
            }
            Arrays.sort(files);
            for (File file : files)
            {
                String name = file.getName();
                if (file.isFile() && name.endsWith(".jar"))
                {
                    name = name.substring(0, name.length() - ".jar".length());
                }
                else if (!file.isDirectory())
                {
                    continue;
                }
                if (name.startsWith(id + "_"))
                {
                    String version = name.substring(id.length() + 1);
                    if (VERSION.matcher(version).matches() && (found == null || compareVersions(version, foundVersion) > 0))
                    {
                        found = file;
                        foundVersion = version;
                    }
                }
            }
        }
        return found;
    }

    /**
     * Compares two versions: major, minor and micro as numbers, then the qualifier as text.
     */
    private static int compareVersions(String version1, String version2)
    {
        Matcher m1 = VERSION.matcher(version1);
        Matcher m2 = VERSION.matcher(version2);
        m1.matches();
        m2.matches();
        for (int i = 1; i <= 3; i++)
        {
            int c = new BigInteger(m1.group(i) != null ? m1.group(i) : "0").compareTo(new BigInteger(m2.group(i) != null ? m2.group(i) : "0"));
            if (c != 0)
            {
                return c;
            }
        }
        return (m1.group(4) != null ? m1.group(4) : "").compareTo(m2.group(4) != null ? m2.group(4) : "");
    }

    /**
     * Adds the entries of the Bundle-ClassPath of a folder plug-in ("." is the folder itself,
     * already added).
     */
    private static void addBundleClassPath(File plugin, ClassPath classPath)
    {
        File manifestFile = new File(plugin, "META-INF/MANIFEST.MF");
        if (!manifestFile.isFile())
        {
            BLIB.NO_MANIFEST.log(plugin.getPath());
            return;
        }
        try (InputStream in = new FileInputStream(manifestFile))
        {
            String bundleClassPath = new Manifest(in).getMainAttributes().getValue("Bundle-ClassPath");
            if (bundleClassPath != null)
            {
                for (String entry : bundleClassPath.split(","))
                {
                    // an entry may carry parameters after ';'
                    String path = entry.split(";")[0].trim();
                    if (!path.isEmpty() && !path.equals("."))
                    {
                        classPath.addOptionalRelativePaths(plugin, path);
                    }
                }
            }
        }
        catch (IOException e)
        {
            BLIB.ERROR_PARSING_MANIFEST.log(manifestFile.getPath(), e.getMessage());
        }
    }

    /**
     * The folder of a site of platform.xml, or null for a URL that is not a folder.
     */
    private static File getSiteDirectory(String eclipsePlatformBasePath, String url)
    {
        if (url.startsWith(PLATFORM_BASE))
        {
            return new File(eclipsePlatformBasePath, url.substring(PLATFORM_BASE.length()));
        }
        if (url.startsWith(FILE_URL))
        {
            try
            {
                return new File(new URI(url));
            }
            catch (URISyntaxException | IllegalArgumentException e)
            {
                // not an encoded URL, for example a path with spaces
                return new File(url.substring(FILE_URL.length()));
            }
        }
        return null;
    }
}
