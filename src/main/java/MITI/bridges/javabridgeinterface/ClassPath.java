package MITI.bridges.javabridgeinterface;

import MITI.bridges.maven.ArtifactId;
import MITI.bridges.maven.MavenLibrary;
import MITI.bridges.maven.MavenRepository;
import MITI.bridges.mimb.MIRSetup;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.util.Exec;
import MITI.util.MiscParams;
import MITI.util.StringUtil;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.IOException;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helper class to assemble the class path from different sources.
 */
public class ClassPath {
	private MIRSetup setup;
	private MIRLogger log;
	private MimbOptions options;
	/**
	 * Starts true and is only ever cleared, so one missing required entry keeps the path
	 * incomplete.
	 */
	private boolean complete;
	private boolean skipDownload;
	private HashMap<MavenRepository, MavenLibrary> repos;
	/**
	 * Jars are keyed by file name and directories by absolute path. Insertion order is the order
	 * build() emits.
	 */
	private LinkedHashMap<String, File> classpath;

	/**
	 * Create a class path.
	 * 
	 * @param environment group where the setup could be.
	 * @param logger to log messages to
	 * @param options used for the proxy and download settings
	 */
	public ClassPath(BridgeEnvironment environment, MIRLogger logger, MimbOptions options) {
		this(environment.getSetup(), logger, options);
	}

	/**
	 * Create a class path without options.
	 * 
	 * @param setup used for the proxy settings
	 * @param logger to log messages to
	 */
	public ClassPath(MIRSetup setup, MIRLogger logger) {
		this(setup, logger, null);
	}

	private ClassPath(MIRSetup setup, MIRLogger log, MimbOptions options) {
		this.setup = setup;
		this.log = log;
		this.options = options;
		complete = true;
		repos = new HashMap<MavenRepository, MavenLibrary>();
		classpath = new LinkedHashMap<String, File>();
	}

	/**
	 * One library is cached per repository, so proxy and download settings are read only when a
	 * repository is first seen. That first read is also what sets skipDownload.
	 */
	private MavenLibrary getMavenLibrary(MavenRepository repository) {
		MavenLibrary lib = repos.get(repository);
		if (lib == null) {
			Proxy proxy = null;
			if (options != null) {
				MimbOption option = options.getOption("Miscellaneous");
				if (option != null) {
					MiscParams params = MiscParams.parse(option.getValue());
					proxy = getProxySettings(params.getValue("-java.parameters"));
					skipDownload = params.contains("-skip.download") || params.contains("-cache.reuse");
				}
			}
			// A proxy host from the options takes precedence; the setup's Java options are
			// consulted only when the options give none.
			if (proxy == null) {
				// no java parameters in the options, get them from the environment
				proxy = getProxySettings(setup.getJavaOptions());
			}
			lib = MavenLibrary.get(repository, setup, proxy);
			repos.put(repository, lib);
		}
		return lib;
	}
	
	private Proxy getProxySettings(String javaOptions) {
		if (javaOptions != null && !javaOptions.isEmpty()) {
			// get Java parameters
			Map<String, String> javaParameters = Exec.getEnvVars(javaOptions);
			String host = javaParameters.get("-Dhttp.proxyHost");
			if (host != null && !host.isEmpty()) {
				// The port falls back to 80 when -Dhttp.proxyPort is missing or not a number,
				// since parseInt throws NumberFormatException on null too.
				int port = 80;
				try { 
					port = Integer.parseInt(javaParameters.get("-Dhttp.proxyPort")); 
				} catch (NumberFormatException e) {
					// stay with default 
				};
				String username = javaParameters.get("-Dhttp.proxyUser");
				String password = javaParameters.get("-Dhttp.proxyPassword");
				if (username != null && password != null) {
					// This replaces the JVM-wide default authenticator. It answers only proxy
					// requests for the configured host and returns null for every other prompt.
					Authenticator.setDefault(new Authenticator() { 
						@Override
						protected PasswordAuthentication getPasswordAuthentication() {
            	            if (RequestorType.PROXY == getRequestorType() && host.equalsIgnoreCase(getRequestingHost())) {
            	                return new PasswordAuthentication(username, password.toCharArray());
            	            }
							return null;
						} 
					});
				 }
				return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
			}
		}
		return null;
	}

	/**
	 * Adds file to the class path. Files that are directories will be added. Files that are jars will be added after
	 * canonical file name check to avoid duplicates. If there are duplicate jars same jar could be brought from
	 * different sources, but only the first will be kept.
	 *
	 * @param optional type which means that if the file is missing try to proceed
	 * @param file to add to the classpath
	 */
	protected void addFile(boolean optional, File file) {
		if (file.isFile()) {
			try {
				// try to use canonical pathing to eliminate duplicates
				file = file.getCanonicalFile();
			} catch (IOException e) {
				// ignore just use the file as it is
			}
			// try to add the new file into the classpath
			if (classpath.putIfAbsent(file.getName(), file) != null) {
				// report a duplicate jar
				BLIB.DBG_DUPLICATE_JAR.log(log, file.getPath());
			}
		} else if (file.isDirectory()) {
			// put() on an existing key keeps the original position, so re-adding a directory does
			// not move it.
			classpath.put(file.getAbsolutePath(), file);
		} else {
			// report the missing file, it is up to caller to decide what to do of this
			if (!optional) {
				BLIB.WRN_FILE_NOT_FOUND.log(log, file.getPath());
				complete = false;
			} else {
				BLIB.DBG_OPTIONAL_JAR_NOT_FOUND.log(log, file.getPath());
			}
		}
	}
	
	/**
	 * Add file(s) into the classpath. If the file doesn't exists it will be logged as a warning and the classpath
	 * flagged as incomplete. Duplicates are also logged.
	 *
	 * @param files required files to add
	 */
	public void addFiles(File... files) {
		addFiles(false, files);
	}

	/**
	 * Add file(s) into the classpath. If the file doesn't exists it will be logged for debugging only.
	 * Duplicates are also logged.
	 *
	 * @param files optional files to add
	 */
	public void addOptionalFiles(File...files) {
		addFiles(true, files);
	}

	private void addFiles(boolean optional, File...files) {
		for (File file : files) {
			addFile(optional, file);
		}
	}
	
	/**
	 * Add file(s) into the classpath. If the file doesn't exists it will be logged as a warning and the classpath
	 * flagged as incomplete. Duplicates are also logged.
	 *
	 * @param dir that contains the files
	 * @param files relative paths toward the dir's files
	 */
	public void addRelativePaths(File dir, String...files) {
		addRelativePaths(false, dir, files);
	}
	/**
	 * Add file(s) into the classpath. If the file doesn't exists it will be logged for debugging only.
	 * Duplicates are also logged.
	 *
	 * @param dir that contains the files
	 * @param files relative paths toward the dir's files
	 */
	public void addOptionalRelativePaths(File dir, String...files) {
		addRelativePaths(true, dir, files);
	}

	private void addRelativePaths(boolean optional, File dir, String...files) {
		// When the base directory is missing, it is reported once instead of once per relative
		// name.
		if (dir.isDirectory()) {
			for (String name : files) {
				addFile(optional, new File(dir, name));
			}
		} else {
			if (!optional) {
				BLIB.WRN_FILE_NOT_FOUND.log(log, dir.getPath());
				complete = false;
			} else {
				BLIB.DBG_OPTIONAL_JAR_NOT_FOUND.log(log, dir.getPath());
			}
		}
	}

	/**
	 * Download or load from the local repository list artifacts and their dependencies.
	 * The default repository is used.
	 *
	 * @param artifacts that are required
	 */
	public void addArtifacts(ArtifactId...artifacts) {
		addArtifacts(false, true, MavenRepository.DEFAULT, artifacts);
	}

	/**
	 * Download or load from the local repository list artifacts and their dependencies.
	 * The assigned repository is used instead of the default one.
	 *
	 * @param repository from where to fetch the artifacts
	 * @param artifacts that are required
	 */
	public void addArtifacts(MavenRepository repository, ArtifactId...artifacts) {
		addArtifacts(false, true, repository, artifacts);
	}

	/**
	 * Download or load list artifacts and their dependencies that could be missing.
	 * The default repository is used.
	 *
	 * @param artifacts that most of the times will be downloaded
	 */
	public void addOptionalArtifacts(ArtifactId...artifacts) {
		addArtifacts(true, true, MavenRepository.DEFAULT, artifacts);
	}

	/**
	 * Download or load list artifacts and their dependencies that could be missing.
	 * The assigned repository is used instead of the default one.
	 *
	 * @param repository from where to fetch the artifacts
	 * @param artifacts that most of the times will be downloaded
	 */
	public void addOptionalArtifacts(MavenRepository repository, ArtifactId...artifacts) {
		addArtifacts(true, true, repository, artifacts);
	}
	
	/**
	 * Download or load a listed artifact WITHOUT its dependencies.
	 * The default repository is used.
	 *
	 * @param artifact that is required
	 *
	 */
	public void addSingleArtifact(ArtifactId artifact) {
		addArtifacts(false, false, MavenRepository.DEFAULT, artifact);
	}
	
	/**
	 * Download or load listed artifacts that could be missing from a local repository.
	 *
	 * @param optional uses set to true to include artifacts that could be missing
	 * @param fetchDependencies true to also fetch the dependencies of the artifacts
	 * @param repository from where we try to download or find into local repository
	 * @param artifacts that we are after
	 */
	protected void addArtifacts(boolean optional, boolean fetchDependencies, MavenRepository repository, ArtifactId...artifacts) {
		MavenLibrary lib = getMavenLibrary(repository);
		// skipDownload is read after getMavenLibrary, which may set it, so the first call already
		// honours -skip.download and -cache.reuse.
		for (File file : skipDownload ? lib.load(fetchDependencies, artifacts) : lib.download(fetchDependencies, artifacts)) {
			addFile(optional, file);
		}
	}

	/**
	 * Add all jars in the directory into the classpath. If no jars or the directory is not found the classpath
	 * is flagged as incomplete.
	 *
	 * Zip files are also added.
	 *
	 * @param dir for which to list jars
	 */
	public void addDirectory(File dir) {
		int jarCount = 0;
		if (dir.isDirectory()) {
			BLIB.STS_LOADING_JARS.log(log, dir.getPath());
			for (File file : dir.listFiles()) {
				String fileName = file.getName().toLowerCase();
				if (fileName.endsWith(".zip") || fileName.endsWith(".jar")) {
					// Files found here are added as optional, so they never clear the flag; only a
					// missing directory or one without .jar or .zip files does. Duplicates still
					// count toward jarCount.
					addFile(true, file);
					jarCount++;
				}
			}
		}
		// if nothing was added to the class path this is a problem
		complete &= jarCount > 0;
	}

	/**
	 * Append to this class path.
	 *
	 * @param from to append
	 */
	protected void appendClassPath(ClassPath from) {
		// Entries of "from" with equal keys replace this path's files silently and keep their old
		// positions. The complete flag of "from" is not merged.
		classpath.putAll(from.classpath);
	}
	
	/**
	 * Completeness is a critical piece of information which operation bridges can use.
	 *
	 * @return true when all requirements of file locations are satisfied
	 */
	public boolean isComplete() {
		return complete;
	}

	/**
	 * Build the classpath from all added files and directories.
	 * 
	 * @return the classpath
	 */
	public String build() {
		// For example, entries /p/a.jar and /x/dir yield "/p/a.jar:/x/dir" on Unix and use ';' on
		// Windows.
		return StringUtil.join(classpath.values(), File.pathSeparator);
	}

}
