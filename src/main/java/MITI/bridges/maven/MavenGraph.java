package MITI.bridges.maven;

import MITI.util.Pair;

import java.util.Stack;
import java.util.TreeMap;

/**
 * Stores all children of a artifact in a graph.
 */
public class MavenGraph
{
   /**
    * The graph data structure.
    */
   private TreeMap<ArtifactId, Pair<Artifact, Integer>> graph = new TreeMap<>(ArtifactId.NO_VERSION);



   /**
    * Adds an artifact and its parent path to the graph.
    */
   public void addArtifact(Artifact artifact, Stack<ArtifactRef> parent)
   {
      // Keys ignore the version, so a later version of the same group:name replaces the earlier
      // entry. Depth is the size of the parent path at insert time.
      graph.put(artifact, new Pair<>(artifact, parent.size()));
   }

   /**
    * Returns the graph depth of an artifact. Returns -1 if the artifact is not in the graph.
    */
   public int getDepth(ArtifactId artifact)
   {
      // The lookup matches any version of the same group and name.
      Pair<Artifact, Integer> entry = graph.get(artifact);
      return entry != null ? entry.obj2 : -1;
   }

   /**
    * Returns the resolved artifact associated to this artifact.
    */
   public Artifact getArtifact(ArtifactId artifact)
   {
      Pair<Artifact, Integer> entry = graph.get(artifact);
      return entry != null ? entry.obj1 : null;
   }
}
