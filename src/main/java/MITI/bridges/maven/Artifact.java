package MITI.bridges.maven;

import MITI.util.Pair;

import static MITI.util.XmlUtil.getChildElements;
import static MITI.util.XmlUtil.getElementValue;
import static MITI.util.XmlUtil.getFirstElement;
import static MITI.util.XmlUtil.getNonNullElementValue;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * A Maven POM artifact.
 */
public class Artifact extends ArtifactId
{
   /**
    * The project name.
    */
   private String projectName;

   /**
    * The project description if available.
    */
   private String projectDescription;

   /**
    * The project URL if available.
    */
   private String projectUrl;

   /**
    * The artifact licenses.
    */
   private ArrayList<Pair<String, String>> licenses = new ArrayList<>();

   /**
    * The artifact properties.
    */
   private HashMap<String, String> artifactProperties = new HashMap<>();

   /**
    * The parent artifact ID.
    */
   private ArtifactId parentId;

   /**
    * The artifact dependencies.
    */
   private ArrayList<ArtifactRef> dependencies = new ArrayList<>();

   /**
    * The artifact management dependencies.
    */
   private ArrayList<ArtifactRef> managementDependencies = new ArrayList<>();



   /**
    * Constructor with artifact ID.
    */
   public Artifact(ArtifactId id)
   {
      super(id);
   }

   /**
    * Accessor for project name if available.
    */
   public String getProjectName()
   {
      return projectName;
   }

   /**
    * Accessor for project description if available.
    */
   public String getProjectDescription()
   {
      return projectDescription;
   }

   /**
    * Accessor for project URL if available.
    */
   public String getProjectUrl()
   {
      return projectUrl;
   }

   /**
    * Accessor for artifact licenses.
    */
   public Collection<Pair<String, String>> getLicenses()
   {
      return licenses;
   }

   /**
    * Accessor for parent artifact ID.
    */
   public ArtifactId getParentId()
   {
      return parentId;
   }

   /**
    * Accessor for artifact dependencies.
    */
   public Collection<ArtifactRef> getDependencies()
   {
      return dependencies;
   }

   /**
    * Accessor for artifact dependency management.
    */
   public Collection<ArtifactRef> getManagementDependencies()
   {
      return managementDependencies;
   }

   /**
    * Creates an artifact from a POM input stream.
    */
   public static Artifact fromPom(InputStream stream)
   {
      // Get the POM document element
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      try
      {
         // Do not resolve external entities or DTDs
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         // Any parser-setup, XML or read failure falls through to the null return, so callers must
         // check for null.
         return fromPom(factory.newDocumentBuilder().parse(stream).getDocumentElement());
      }
      catch (ParserConfigurationException | SAXException | IOException e)
      {
      }
      return null;
   }

   /**
    * Creates an artifact from the POM document element.
    */
   public static Artifact fromPom(Element element)
   {
      // Get the artifact ID
      ArtifactId id = fromElement(element);
      // A POM without a parent element gives a null parent here, because fromElement returns null
      // for a null element.
      ArtifactId parent = fromElement(getFirstElement(element, "parent"));
      // Group and version come from the parent only when this POM leaves them empty. Name and
      // packaging always come from this POM. For example, with no groupId and parent
      // org.acme:base:1.0, the id becomes org.acme:<name>:1.0.
      if (parent != null) id = new ArtifactId(id.getGroup().isEmpty() ? parent.getGroup() : id.getGroup(), id.getName(), id.getVersion().isEmpty() ? parent.getVersion() : id.getVersion(), id.getPackaging());

      // Create the artifact
      Artifact artifact = new Artifact(id);

      // Update parent
      if (parent != null) artifact.parentId = parent;

      // Get the project details
      artifact.projectName = getNonNullElementValue(getFirstElement(element, "name"));
      artifact.projectDescription = getNonNullElementValue(getFirstElement(element, "description"));
      artifact.projectUrl = getNonNullElementValue(getFirstElement(element, "url"));

      // Process properties
      Element properties = getFirstElement(element, "properties");
      if (properties != null) processProperties(properties, artifact);

      // Process licenses
      Element licenses = getFirstElement(element, "licenses");
      if (licenses != null) processLicenses(licenses, artifact);

      // Process management dependencies if provided
      Element mdep = getFirstElement(getFirstElement(element, "dependencyManagement"), "dependencies");
      // Management entries are stored unresolved. Import entries stay in this list and are
      // followed later by MavenArtifacts.getManagedDependency.
      if (mdep != null) artifact.managementDependencies.addAll(processDependencies(mdep));

      // Process dependencies if provided
      Element dep = getFirstElement(element, "dependencies");
      if (dep != null) artifact.dependencies.addAll(processDependencies(dep));

      return artifact;
   }
   private static void processProperties(Element element, Artifact artifact)
   {
      for (Element property : getChildElements(element))
      {
         // Properties are keyed by tag name, so a repeated tag overwrites the earlier value. Any
         // ${...} in a value is expanded later, not here.
         artifact.artifactProperties.put(property.getTagName(), getElementValue(property));
      }
   }
   private static void processLicenses(Element element, Artifact artifact)
   {
      for (Element license : getChildElements(element, "license"))
      {
         // Each license is stored as a (name, url) pair in document order.
         artifact.licenses.add(new Pair<>(getNonNullElementValue(getFirstElement(license, "name")), getNonNullElementValue(getFirstElement(license, "url"))));
      }
   }
   /**
    * Returns the kept references in document order. Skipped dependencies leave no entry.
    */
   private static ArrayList<ArtifactRef> processDependencies(Element element)
   {
      // Parse each dependency
      ArrayList<ArtifactRef> dependencies = new ArrayList<>();
      for (Element dependency : getChildElements(element, "dependency"))
      {
         // Get the scope of this dependency
         String scope = getElementValue(getFirstElement(dependency, "scope"));

         // Ignore optional dependencies
         if (!"true".equals(getElementValue(getFirstElement(dependency, "optional")))) {
            // Create the dependency reference
            ArtifactRef ref = new ArtifactRef(fromElement(dependency), scope);

            // Add the dependency if in scope
            if (ref.isIncluded()) {
               // Get the exclusions if specified
               Element exclusions = getFirstElement(dependency, "exclusions");
               if (exclusions != null) {
                  for (Element exclusion : getChildElements(exclusions, "exclusion")) {
                     ref.addExclusion(fromElement(exclusion));
                  }
               }
               dependencies.add(ref);
            }
         }
      }
      return dependencies;
   }
   /**
    * Returns null for a null element, so a possibly missing child can be passed straight in.
    */
   private static ArtifactId fromElement(Element element)
   {
      if (element != null) {
         // Parse the artifact id
         String group = getElementValue(getFirstElement(element, "groupId"));
         String name = getElementValue(getFirstElement(element, "artifactId"));
         String version = getElementValue(getFirstElement(element, "version"));
         // Version ranges keep the last non-empty bound after brackets are stripped. For example,
         // "[1.0,2.0)" gives "2.0", "[1.5,)" gives "1.5" and "(,1.0]" gives "1.0".
         if (version != null && version.contains(",")) {
            String[] versions = version.replaceAll("[\\[\\]\\(\\)]", "").split(",");
            for (int i = versions.length; i > 0; i--) {
               version = versions[i-1].trim();
               if (!version.isEmpty()) {
                  break;
               }
            }
         }
         // Missing or unknown packaging yields null, which the constructor turns into JAR.
         Type packaging = Type.get(getElementValue(getFirstElement(element, "packaging")));
         return new ArtifactId(group, name, version, packaging);
      }
      return null;
   }

   /**
    * Accessor for the artifact properties.
    */
   public Map<String, String> getArtifactProperties()
   {
      return artifactProperties;
   }
}
