package MITI.bridges.bridgelib;

import MITI.MIRException;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRModelObject;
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

    /**
     * The physical name of the object, else its name; "" when it has neither.
     */
    public static String getPhysicalName(MIRModelObject object)
    {
        String name = object.getPhysicalName();
        if (name == null || name.isEmpty())
        {
            name = object.getName();
        }
        return name == null ? "" : name;
    }

    /**
     * Adds the feature to the sources of the feature map, and its classifier to the sources of
     * the classifier map that owns the feature map.
     */
    public static void addSourceFeature(MIRFeatureMap featureMap, MIRFeature feature)
    {
        featureMap.addSourceFeature(feature);
        MIRClassifierMap classifierMap = featureMap.getClassifierMap();
        MIRClassifier classifier = feature.getClassifier();
        if (classifierMap != null && classifier != null && !classifierMap.containsSourceClassifier(classifier))
        {
            classifierMap.addSourceClassifier(classifier);
        }
    }

    /**
     * Adds the feature to the controls of the feature map, and its classifier to the controls of
     * the classifier map that owns the feature map.
     */
    public static void addControlFeature(MIRFeatureMap featureMap, MIRFeature feature)
    {
        featureMap.addControlFeature(feature);
        MIRClassifierMap classifierMap = featureMap.getClassifierMap();
        MIRClassifier classifier = feature.getClassifier();
        if (classifierMap != null && classifier != null && !classifierMap.containsControlClassifier(classifier))
        {
            classifierMap.addControlClassifier(classifier);
        }
    }
}
