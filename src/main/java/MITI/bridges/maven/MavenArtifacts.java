package MITI.bridges.maven;

import MITI.util.file.FileCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Maven artifacts defined under a repository path.
 */
public class MavenArtifacts
{
   /**
    * A cache for this class.
    */
   private static FileCache<MavenArtifacts> cache = new FileCache<>();

   /**
    * The artifacts indexed by artifact ID.
    */
   private ConcurrentSkipListMap<ArtifactId, Artifact> artifacts = new ConcurrentSkipListMap<>();
   private static final String VARIABLE_PREFIX = "${";



   /**
    * Returns the artifact descriptors found under the artifact path local to a Maven repository.
    */
   public static MavenArtifacts get(File path)
   {
      // Lookup this class in the cache
      MavenArtifacts artifacts = cache.get(path);
      // Each path is scanned once, and later calls return the cached instance.
      if (artifacts == null)
      {
         // Load the artifacts found under the path
         artifacts = new MavenArtifacts();
         PomDb.load(path, artifacts);

         // Cache the results
         cache.add(path, artifacts);
      }
      return artifacts;
   }

   /**
    * Returns the artifact associated with an artifact ID.
    */
   public Artifact get(ArtifactId id)
   {
      return artifacts.get(id);
   }

   /**
    * List all the artifacts in the list.
    */
   public Collection<Artifact> list()
   {
      return artifacts.values();
   }

   /**
    * Adds an artifact to the list of artifacts.
    */
   public void put(Artifact artifact)
   {
      if (artifact != null)
      {
         // The artifact is its own key. A later artifact with the same group, name and version
         // replaces the earlier one.
         artifacts.put(artifact, artifact);
      }
   }

   /**
    * Resolve the dependency's group Id, artifact Id and version.
    */
   public void resolve(ArtifactRef dependency, Artifact artifact)
   {
      // Each field is resolved against the declaring artifact and its parents. If resolution gives
      // an empty string, the setters keep the old value.
      dependency.getId().setGroup(resolveVariable(dependency.getId().getGroup(), artifact));
      dependency.getId().setName(resolveVariable(dependency.getId().getName(), artifact));
      dependency.getId().setVersion(resolveVariable(dependency.getId().getVersion(), artifact));
      // The managed entry may be null when no management section matches.
      dependency.addExclusions(getManagedDependency(dependency, artifact));
   }

   /**
    * Returns the set of dependencies to include.
    */
   public Collection<ArtifactRef> getDependencies(Artifact artifact)
   {
      ArrayList<ArtifactRef> dependencies = new ArrayList<>();
      Artifact current = artifact;
      while (current != null)
      {
         // Own dependencies come first, then each ancestor's, and duplicates are kept. The walk
         // stops at a parent that has not been loaded.
         dependencies.addAll(current.getDependencies());
         current = current.getParentId() == null ? null : artifacts.get(current.getParentId());
      }
      return dependencies;
   }

   /**
    * Returns the managed dependency.
    */
   public ArtifactRef getManagedDependency(ArtifactRef dependency, Artifact artifact)
   {
      // Go through our artifact, and then check its parents for management details
      Artifact current = artifact;
      while (current != null)
      {
         // Check the managed dependencies
         for (ArtifactRef mdep : current.getManagementDependencies())
         {
            // Direct entries win over imports: the nearest artifact in the hierarchy first, then
            // document order. Matching ignores the version.
            if (!mdep.isImport() && ArtifactId.NO_VERSION.compare(dependency.getId(), mdep.getId()) == 0)
            {
               return mdep;
            }
         }
         current = current.getParentId() == null ? null : artifacts.get(current.getParentId());
      }

      // Check for imports under our artifact and its parents
      current = artifact;
      while (current != null)
      {
         // Check the management dependencies
         for (ArtifactRef mdep : current.getManagementDependencies())
         {
            if (mdep.isImport()) {
               // The imported id is looked up exactly. An unloaded import gives null, which ends
               // that branch. The recursion also searches the import's own parents and imports.
               ArtifactRef imported = getManagedDependency(dependency, artifacts.get(mdep.getId()));
               if (imported != null) return imported;
            }
         }
         current = current.getParentId() == null ? null : artifacts.get(current.getParentId());
      }

      return null;
   }

   /**
    * Resolve the variable defined using ${} in the string
    */
   private String resolveVariable(String value, Artifact artifact)
   {
      // See if the value contains any variables
      int start = 0;
      // The search resumes at the same index after substitution, so a replacement that itself
      // contains ${...} is expanded again.
      while ((start = value.indexOf(VARIABLE_PREFIX, start)) != -1)
      {
         // A valid variable starts with the prefix and ends with }
         int end = value.indexOf("}", start);
         if (end > start)
         {
            // Process the variable
            String key = value.substring(start + VARIABLE_PREFIX.length(), end);

            // Variable substitution
            String replace = "";
            if ("project.version".equals(key) || "pom.version".equals(key) || "version".equals(key))
            {
               // The version and group are those of the artifact passed in, after parent
               // inheritance.
               replace = artifact.getVersion();
            }
            else if ("project.groupId".equals(key) || "pom.groupId".equals(key) || "groupId".equals(key))
            {
               replace = artifact.getGroup();
            }
            else
            {
               // Navigate up parent tree looking for the property
               Artifact parent = artifact;
               // The nearest definition in the parent chain wins. If no artifact defines the key,
               // the variable becomes its own key text; for example, ${lib.version} becomes
               // "lib.version".
               while (parent != null)
               {
                  // Check for property
                  String property = parent.getArtifactProperties().get(key);
                  if (property != null)
                  {
                     replace = property;
                     break;
                  }

                  // Go to next level
                  parent = (parent.getParentId() == null ? null : artifacts.get(parent.getParentId()));
                  if (parent == null)
                  {
                     // Set default
                     replace = key;
                  }
               }
            }

            // Substitute in the value
            value = value.replace(VARIABLE_PREFIX + key + "}", replace);
         }
         else
         {
            // Unterminated variable found - nothing more to resolve
            break;
         }
      }
      return value;
   }
}
