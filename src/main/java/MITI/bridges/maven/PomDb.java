package MITI.bridges.maven;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the POM files kept under a folder.
 */
public class PomDb
{
   /**
    * Puts into the artifacts every POM file found under the path and its sub-folders. Files that
    * cannot be read are skipped.
    */
   public static void load(File path, MavenArtifacts artifacts)
   {
      File[] files = path.listFiles();
      if (files != null)
      {
         for (File file : files)
         {
            if (file.isDirectory())
            {
               load(file, artifacts);
            }
            else if (file.getName().endsWith(".pom"))
            {
               artifacts.put(read(file));
            }
         }
      }
   }

   /**
    * Returns the artifact of a POM file, or null if it cannot be read.
    */
   public static Artifact read(File pom)
   {
      try (InputStream stream = new FileInputStream(pom))
      {
         return Artifact.fromPom(stream);
      }
      catch (IOException e)
      {
         return null;
      }
   }
}
