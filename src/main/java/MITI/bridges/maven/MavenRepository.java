package MITI.bridges.maven;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The address of a Maven repository, such as "https://host/maven2/" or a "file:" URL of a folder
 * in Maven layout.
 */
public class MavenRepository
{
   /**
    * The system property that holds the address of the default repository.
    */
   public static final String PROPERTY = "mimb.maven.repository";

   /**
    * The default repository, at the address of the system property mimb.maven.repository (none
    * when it is not set).
    */
   public static final MavenRepository DEFAULT = new MavenRepository(System.getProperty(PROPERTY, ""));

   /**
    * The address, ending with "/" unless empty.
    */
   private String url;



   /**
    * Constructor with the repository address.
    */
   public MavenRepository(String url)
   {
      this.url = url.isEmpty() || url.endsWith("/") ? url : url + "/";
   }

   /**
    * Accessor for the repository address.
    */
   public String getUrl()
   {
      return url;
   }

   /**
    * Returns the URL of a file given by its path in the repository, such as ArtifactId.getPomUrl().
    */
   public URL getUrl(String path) throws MalformedURLException
   {
      return new URL(url + path);
   }

   @Override
   public boolean equals(Object other)
   {
      return other instanceof MavenRepository && url.equals(((MavenRepository)other).url);
   }

   @Override
   public int hashCode()
   {
      return url.hashCode();
   }
}
