package MITI.bridges.maven;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A reference to a Maven artifact: a dependency or a dependency management entry.
 */
public class ArtifactRef
{
   /**
    * The import scope of a dependency management entry that names a BOM.
    */
   public static final String IMPORT = "import";

   /**
    * The referenced artifact ID.
    */
   private ArtifactId id;

   /**
    * The dependency scope, null when not given.
    */
   private String scope;

   /**
    * The artifacts excluded from the dependencies of this one; a "*" group or name matches all.
    */
   private ArrayList<ArtifactId> exclusions = new ArrayList<>();



   /**
    * Constructor with artifact ID and scope.
    */
   public ArtifactRef(ArtifactId id, String scope)
   {
      this.id = id;
      this.scope = scope;
   }

   /**
    * Copy constructor, with a copy of the artifact ID so that it can be resolved on its own.
    */
   public ArtifactRef(ArtifactRef ref)
   {
      this(new ArtifactId(ref.id), ref.scope);
      exclusions.addAll(ref.exclusions);
   }

   /**
    * Accessor for the artifact ID. It is the stored ID, which resolution updates.
    */
   public ArtifactId getId()
   {
      return id;
   }

   /**
    * Returns true for the scopes of a run-time class path (none, compile and runtime), and for
    * import so that BOM entries are kept.
    */
   public boolean isIncluded()
   {
      return scope == null || scope.isEmpty() || "compile".equals(scope) || "runtime".equals(scope) || isImport();
   }

   /**
    * Returns true for an imported BOM.
    */
   public boolean isImport()
   {
      return IMPORT.equals(scope);
   }

   /**
    * Excludes an artifact from the dependencies of this one.
    */
   public void addExclusion(ArtifactId exclusion)
   {
      exclusions.add(exclusion);
   }

   /**
    * Adds the exclusions of a managed entry, which may be null.
    */
   public void addExclusions(ArtifactRef managed)
   {
      if (managed != null && managed != this)
      {
         exclusions.addAll(managed.exclusions);
      }
   }

   /**
    * Returns true when an artifact is excluded from the dependencies of this one.
    */
   public boolean excludes(ArtifactId artifact)
   {
      for (ArtifactId exclusion : exclusions)
      {
         if (("*".equals(exclusion.getGroup()) || exclusion.getGroup().equals(artifact.getGroup()))
            && ("*".equals(exclusion.getName()) || Objects.equals(exclusion.getName(), artifact.getName())))
         {
            return true;
         }
      }
      return false;
   }
}
