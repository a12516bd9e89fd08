package MITI.bridges.maven;

import static MITI.util.XmlUtil.getChildElements;
import static MITI.util.XmlUtil.getElementValue;
import static MITI.util.XmlUtil.getFirstElement;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * A Maven POM artifact ID.
 */
public class ArtifactId implements Comparable<ArtifactId>
{
   /**
    * Latest version type.
    */
   public static final String LATEST = "latest";

   /**
    * Release version type.
    */
   public static final String RELEASE = "release";

   /**
    * Artifact types.
    */
   public enum Type
   {
      /**
       * POM type.
       */
      POM,

      /**
       * JAR type.
       */
      JAR,

      /**
       * WAR type.
       */
      WAR,

      /**
       * ZIP type.
       */
      ZIP;

      /**
       * The match ignores case. A null or unrecognised name returns null.
       */
      public static Type get(String name)
      {
         for (Type type : values())
         {
            if (type.name().equalsIgnoreCase(name))
            {
               return type;
            }
         }
         return null;
      }
   }

   /**
    * The artifact group.
    */
   private String group;

   /**
    * The artifact name.
    */
   private String name;

   /**
    * The artifact version.
    */
   private String version;

   /**
    * The artifact type.
    */
   private Type packaging;



   /**
    * Constructor with group, name and version.
    */
   public ArtifactId(String group, String name, String version)
   {
      this(group, name, version, Type.JAR);
   }

   /**
    * Copy constructor.
    */
   public ArtifactId(ArtifactId id)
   {
      this(id.group, id.name, id.version, id.packaging);
   }

   /**
    * Constructor with group, name, version and artifact type.
    */
   public ArtifactId(String group, String name, String version, Type type)
   {
      // Group and version are never null, and packaging defaults to JAR. The name is not
      // normalised and may be null.
      this.group = group != null ? group : "";
      this.name = name;
      this.version = version != null ? version : "";
      this.packaging = type != null ? type : Type.JAR;
   }

   /**
    * Accessor for group.
    */
   public String getGroup()
   {
      return group;
   }

   /**
    * Mutator for group.
    */
   protected void setGroup(String group)
   {
      // Null or empty values are ignored, so a variable resolved to nothing cannot blank out a
      // field.
      if (group != null && !group.isEmpty()) this.group = group;
   }

   /**
    * Accessor for name.
    */
   public String getName()
   {
      return name;
   }

   /**
    * Mutator for name.
    */
   protected void setName(String name)
   {
      if (name != null && !name.isEmpty()) this.name = name;
   }

   /**
    * Accessor for version.
    */
   public String getVersion()
   {
      return version;
   }

   /**
    * Mutator for version.
    */
   protected void setVersion(String version)
   {
      if (version != null && !version.isEmpty()) this.version = version;
   }

   /**
    * Accessor for package type.
    */
   public Type getPackaging()
   {
      return packaging;
   }

   /**
    * Returns the path to the artifact.
    */
   private String getPath(boolean useVersion, boolean useSlash)
   {
      // For group org.acme, name lib and version 1.2, the slash form is "org/acme/lib/1.2/" and
      // the other form is "org.acme/lib/1.2/".
      return (useSlash ? getGroup().replace(".", "/") : getGroup()) + "/" + name + "/" + (useVersion ? getVersion() + "/" : "");
   }

   /**
    * Returns the artifact metadata file URL.
    */
   public String getMetadataUrl()
   {
      return getPath(false, true) + "maven-metadata.xml";
   }

   /**
    * Returns the artifact POM file URL.
    */
   public String getPomUrl()
   {
      // For example, "org/acme/lib/1.2/lib-1.2.pom".
      return getPath(true, true) + name + "-" + getVersion() + ".pom";
   }

   /**
    * Returns the artifact JAR file URL.
    */
   public String getJarUrl()
   {
      // The extension is the lower-cased packaging, so POM packaging gives ".pom" and WAR gives
      // ".war".
      return getPath(true, true) + name + "-" + getVersion() + "." + packaging.name().toLowerCase();
   }

   /**
    * Returns the artifact metadata file.
    */
   public File getMetadataFile(File path)
   {
      // Local files keep the dotted group as a single directory, unlike the URLs.
      return new File(path, getPath(false, false) + "maven-metadata.xml");
   }

   /**
    * Returns the artifact POM file.
    */
   public File getPomFile(File path)
   {
      return new File(path, getPath(true, false) + name + "-" + getVersion() + ".pom");
   }

   /**
    * Returns the artifact JAR file.
    */
   public File getJarFile(File path)
   {
      return new File(path, getPath(true, false) + name + "-" + getVersion() + "." + packaging.name().toLowerCase());
   }

   /**
    * Compare this artifact to another artifact.
    */
   @Override
   public int compareTo(ArtifactId id)
   {
      // Versions compare as plain strings, so "1.10" sorts before "1.9". Packaging is ignored, so
      // ids that differ only in packaging are equal as map keys.
      int compare = group.compareTo(id.group);
      if (compare == 0)
      {
         compare = name.compareTo(id.name);
         if (compare == 0)
         {
            compare = version.compareTo(id.version);
         }
      }
      return compare;
   }

   /**
    * Compares two artifacts without the version.
    */
   public static Comparator<ArtifactId> NO_VERSION = new Comparator<ArtifactId>() {
      @Override
      public int compare(ArtifactId a1, ArtifactId a2) {
         // Lets all versions of one group:name count as the same entry in graph and management
         // lookups.
         int compare = a1.group.compareTo(a2.group);
         if (compare == 0) {
            compare = a1.name.compareTo(a2.name);
         }
         return compare;
      }
   };

   /**
    * Creates an artifact ID from metadata, or null if the metadata cannot be parsed or lists no
    * version.
    */
   public static ArtifactId fromMetadata(File file, String type)
   {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      try
      {
         // Do not resolve external entities or DTDs
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         Element metadata = factory.newDocumentBuilder().parse(file).getDocumentElement();
         String group = getElementValue(getFirstElement(metadata, "groupId"));
         String version;
         String name = getElementValue(getFirstElement(metadata, "artifactId"));

         // Get versioning details
         Element versioning = getFirstElement(metadata, "versioning");
         // type names the versioning child to read, such as LATEST or RELEASE. Without it, the
         // last version listed in the document is used.
         Element versionElement = getFirstElement(versioning, type);
         if (versionElement == null)
         {
            // Get version from versions list
            ArrayList<Element> versions = getChildElements(getFirstElement(versioning, "versions"), "version");
            if (versions.isEmpty()) return null;
            versionElement = versions.get(versions.size()-1);
         }
         version = getElementValue(versionElement);

         // The id always gets JAR packaging here.
         return new ArtifactId(group, name, version);
      }
      catch (ParserConfigurationException | SAXException | IOException e)
      {
      }
      return null;
   }

   /**
    * Accessor for artifact as a string.
    */
   @Override
   public String toString()
   {
      return group + ":" + name + ":" + version;
   }
}
