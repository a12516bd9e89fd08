package MITI.bridges.maven;

import MITI.bridges.mimb.MIRSetup;
import MITI.messages.MIRModelBridge.MBCM;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.Stack;

/**
 * The artifacts of a Maven repository, kept in a local cache under the setup's data folder
 * (folder "maven", in the layout of ArtifactId.getPomFile and getJarFile).
 */
public class MavenLibrary
{
   /**
    * The repository the files are downloaded from.
    */
   private MavenRepository repository;

   /**
    * The proxy to reach the repository through, or null.
    */
   private Proxy proxy;

   /**
    * The local cache folder.
    */
   private File cache;

   /**
    * The POMs of the local cache.
    */
   private MavenArtifacts artifacts;

   /**
    * The artifacts whose parents and imports are loaded and whose management entries are resolved.
    */
   private Set<Artifact> prepared = Collections.newSetFromMap(new IdentityHashMap<>());

   /**
    * A dependency waiting to be resolved, with the references that lead to it.
    */
   private static class Node
   {
      private ArtifactRef ref;
      private Stack<ArtifactRef> path;

      private Node(ArtifactRef ref, Stack<ArtifactRef> path)
      {
         this.ref = ref;
         this.path = path;
      }
   }



   private MavenLibrary(MavenRepository repository, MIRSetup setup, Proxy proxy)
   {
      this.repository = repository;
      this.proxy = proxy;
      this.cache = new File(setup.getDataDirectory(), "maven");
      this.artifacts = MavenArtifacts.get(cache);
   }

   /**
    * Returns the library of a repository with the cache of a setup.
    *
    * @param proxy to reach the repository through, or null for a direct connection
    */
   public static MavenLibrary get(MavenRepository repository, MIRSetup setup, Proxy proxy)
   {
      return new MavenLibrary(repository, setup, proxy);
   }

   /**
    * Returns the files of the artifacts, and of their dependencies when asked, from the local
    * cache alone. Files missing from the cache are returned too.
    */
   public Collection<File> load(boolean fetchDependencies, ArtifactId... ids)
   {
      return resolve(false, fetchDependencies, ids);
   }

   /**
    * Returns the files of the artifacts, and of their dependencies when asked, after downloading
    * what the local cache lacks. Files that could not be downloaded are returned too.
    */
   public Collection<File> download(boolean fetchDependencies, ArtifactId... ids)
   {
      return resolve(true, fetchDependencies, ids);
   }

   /**
    * Walks the dependencies breadth first, so the nearest version of a group:name wins, and the
    * first declared at the same depth.
    */
   private Collection<File> resolve(boolean download, boolean fetchDependencies, ArtifactId... ids)
   {
      ArrayList<File> files = new ArrayList<>();
      MavenGraph graph = new MavenGraph();
      ArrayDeque<Node> queue = new ArrayDeque<>();
      for (ArtifactId id : ids)
      {
         queue.add(new Node(new ArtifactRef(new ArtifactId(id), null), new Stack<>()));
      }
      while (!queue.isEmpty())
      {
         Node node = queue.poll();
         if (graph.getDepth(node.ref.getId()) != -1 || isExcluded(node.ref.getId(), node.path))
         {
            continue;
         }
         ArtifactId id = resolveVersion(node.ref.getId(), download);
         Artifact artifact = getArtifact(id, download);
         if (artifact == null)
         {
            // Without a POM the artifact still gives its file, without dependencies
            artifact = new Artifact(id);
         }
         graph.addArtifact(artifact, node.path);

         // POM-packaged artifacts give no file
         if (artifact.getPackaging() != ArtifactId.Type.POM)
         {
            File file = artifact.getJarFile(cache);
            if (download) fetch(artifact.getJarUrl(), file, false);
            files.add(file);
         }

         if (fetchDependencies)
         {
            Stack<ArtifactRef> path = new Stack<>();
            path.addAll(node.path);
            path.push(node.ref);
            for (ArtifactRef dependency : artifacts.getDependencies(artifact))
            {
               // Resolve a copy: inherited dependencies resolve against each child
               ArtifactRef ref = new ArtifactRef(dependency);
               artifacts.resolve(ref, artifact);
               if (ref.getId().getVersion().isEmpty())
               {
                  ArtifactRef managed = artifacts.getManagedDependency(ref, artifact);
                  if (managed != null) ref.getId().setVersion(managed.getId().getVersion());
               }
               queue.add(new Node(ref, path));
            }
         }
      }
      return files;
   }

   /**
    * Returns true when a reference on the path excludes the artifact.
    */
   private static boolean isExcluded(ArtifactId id, Stack<ArtifactRef> path)
   {
      for (ArtifactRef ref : path)
      {
         if (ref.excludes(id)) return true;
      }
      return false;
   }

   /**
    * Returns the ID with the version read from the metadata when it is LATEST or RELEASE, else
    * the ID itself.
    */
   private ArtifactId resolveVersion(ArtifactId id, boolean download)
   {
      String type = id.getVersion().toLowerCase();
      if (ArtifactId.LATEST.equals(type) || ArtifactId.RELEASE.equals(type))
      {
         File metadata = id.getMetadataFile(cache);
         // The metadata changes with each release, so a download refreshes it
         if (download) fetch(id.getMetadataUrl(), metadata, true);
         ArtifactId found = metadata.isFile() ? ArtifactId.fromMetadata(metadata, type) : null;
         if (found != null)
         {
            return new ArtifactId(id.getGroup(), id.getName(), found.getVersion(), id.getPackaging());
         }
      }
      return id;
   }

   /**
    * Returns the artifact of an ID from its POM, with its parents and imported BOMs loaded, or
    * null when the POM is missing.
    */
   private Artifact getArtifact(ArtifactId id, boolean download)
   {
      Artifact artifact = artifacts.get(id);
      if (artifact == null)
      {
         File pom = id.getPomFile(cache);
         if (download) fetch(id.getPomUrl(), pom, false);
         if (pom.isFile())
         {
            artifact = PomDb.read(pom);
            artifacts.put(artifact);
         }
      }
      if (artifact != null && prepared.add(artifact))
      {
         if (artifact.getParentId() != null) getArtifact(artifact.getParentId(), download);
         // Management entries resolve against the artifact that declares them, imports included
         for (ArtifactRef managed : artifact.getManagementDependencies())
         {
            artifacts.resolve(managed, artifact);
            if (managed.isImport()) getArtifact(managed.getId(), download);
         }
      }
      return artifact;
   }

   /**
    * Downloads a file of the repository into the cache, unless it is there already and refresh
    * is false. A failed download leaves the cache as it was.
    */
   private void fetch(String path, File file, boolean refresh)
   {
      if (file.isFile() && !refresh) return;
      URL url;
      try
      {
         url = repository.getUrl(path);
      }
      catch (MalformedURLException e)
      {
         MBCM.MSG_MAVEN_REPOSITORY_ACCESS_ERROR.log(repository.getUrl(), e.getMessage());
         return;
      }
      MBCM.MSG_MAVEN_DOWNLOADING_FILE.log(url);
      Path temp = null;
      try
      {
         URLConnection connection = proxy != null ? url.openConnection(proxy) : url.openConnection();
         Files.createDirectories(file.getParentFile().toPath());
         temp = Files.createTempFile(file.getParentFile().toPath(), file.getName(), ".part");
         try (InputStream stream = connection.getInputStream())
         {
            Files.copy(stream, temp, StandardCopyOption.REPLACE_EXISTING);
         }
         Files.move(temp, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      catch (UnknownHostException | ConnectException e)
      {
         MBCM.MSG_MAVEN_REPOSITORY_ACCESS_ERROR.log(repository.getUrl(), e.toString());
      }
      catch (IOException e)
      {
         MBCM.MSG_MAVEN_DOWNLOADING_FILE_ERROR.log(url, e.toString());
      }
      finally
      {
         try
         {
            if (temp != null) Files.deleteIfExists(temp);
         }
         catch (IOException e)
         {
            // the temporary file stays behind
         }
      }
   }
}
