package MITI.bridges.bridgelib;

import MITI.MIRException;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRModelObject;
import MITI.util.file.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helpers shared by the bridges.
 */
public class MIRBridgeLib
{
    /** The bound of a multiplicity that is not a multiplicity. */
    public static final int CARD_UNKNOWN = -1;

    /** The bound of an empty multiplicity. */
    public static final int CARD_UNSPECIFIED = -2;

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

    /**
     * The name without one pair of enclosing quotes: "name", 'name', `name` or [name].
     */
    public static String removeQuotes(String name)
    {
        if (name != null && name.length() >= 2)
        {
            char first = name.charAt(0), last = name.charAt(name.length() - 1);
            if ((first == last && (first == '"' || first == '\'' || first == '`')) || (first == '[' && last == ']'))
            {
                return name.substring(1, name.length() - 1);
            }
        }
        return name;
    }

    /**
     * Puts the bounds of a multiplicity such as "1", "0..1", "1..*" or "*" under "min" and "max"
     * ("*" gives Integer.MAX_VALUE); a null or empty one gives CARD_UNSPECIFIED, one that cannot be
     * read CARD_UNKNOWN.
     */
    public static void decodeMultiplicity(String multiplicity, Map<String, Integer> minMax)
    {
        int min = CARD_UNSPECIFIED, max = CARD_UNSPECIFIED;
        if (multiplicity != null && !multiplicity.trim().isEmpty())
        {
            String[] bounds = multiplicity.trim().split("\\.\\.", -1);
            try
            {
                if (bounds.length > 2)
                {
                    throw new NumberFormatException(multiplicity);
                }
                max = decodeBound(bounds[bounds.length - 1]);
                min = bounds.length == 2 ? decodeBound(bounds[0]) : max == Integer.MAX_VALUE ? 0 : max;
            }
            catch (NumberFormatException e)
            {
                min = max = CARD_UNKNOWN;
            }
        }
        minMax.put("min", min);
        minMax.put("max", max);
    }

    private static int decodeBound(String bound)
    {
        return bound.trim().equals("*") ? Integer.MAX_VALUE : Integer.parseInt(bound.trim());
    }

    /**
     * The first source role of the association, or null.
     */
    public static MIRAssociationRole findSourceRole(MIRAssociation association)
    {
        for (Iterator<MIRAssociationRole> i = association.getAssociationRoleIterator(); i.hasNext();)
        {
            MIRAssociationRole role = i.next();
            if (role.getSource())
            {
                return role;
            }
        }
        return null;
    }

    /**
     * The other role of the role's association, or null.
     */
    public static MIRAssociationRole findReverseRole(MIRAssociationRole role)
    {
        if (role != null && role.getAssociation() != null)
        {
            for (Iterator<MIRAssociationRole> i = role.getAssociation().getAssociationRoleIterator(); i.hasNext();)
            {
                MIRAssociationRole other = i.next();
                if (other != role)
                {
                    return other;
                }
            }
        }
        return null;
    }

    /**
     * The first feature of the classifier at that position, or null.
     */
    public static MIRFeature getFeatureByPosition(MIRClassifier classifier, short position)
    {
        for (MIRFeature feature : classifier.getFeatures())
        {
            if (feature.getPosition() == position)
            {
                return feature;
            }
        }
        return null;
    }

    /**
     * The first feature map whose destination is the feature. When there is none and create is
     * set, a new one, owned by the classifier map whose destination is the feature's classifier
     * (made for the classifier when it has none); otherwise null.
     */
    public static MIRFeatureMap getDestinationOfFeatureMap(MIRFeature feature, boolean create)
    {
        List<MIRFeatureMap> maps = feature.getDestinationOfFeatureMaps();
        if (!maps.isEmpty() || !create)
        {
            return maps.isEmpty() ? null : maps.get(0);
        }
        MIRFeatureMap featureMap = new MIRFeatureMap();
        featureMap.addDestinationFeature(feature);
        MIRClassifier classifier = feature.getClassifier();
        if (classifier != null)
        {
            MIRClassifierMap classifierMap = classifier.getDestinationOfClassifierMap();
            if (classifierMap == null)
            {
                classifierMap = new MIRClassifierMap();
                classifierMap.addClassifier(classifier);
                classifierMap.addDestinationClassifier(classifier);
            }
            featureMap.addClassifierMap(classifierMap);
        }
        return featureMap;
    }
}
