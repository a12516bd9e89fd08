package MITI.bridges.javabridgeinterface;

import MITI.MIRException;
import MITI.messages.MIRModelBridge.BLIB;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Bridge loader finds the needed bridge jar using the META-INF/mimb/BridgeInterface entry and utilises a custom
 * class loader to load the bridge. Only this class loader loads the bridge, so that the classes can be cleaned up
 * afterwards by closing it.
 */
public class BridgeLoader {
	/**
	 * Each non-empty line of this entry reads "bridgeId:interfaceClass" with an optional third
	 * item listing dependency jar names. Lines with fewer than two colon-separated items are
	 * logged and skipped.
	 */
	private static final String SERVICE = "META-INF/mimb/BridgeInterface";
	
	private static class BridgeInfo {
		private String bridgeId;
		private String bridgeInterface;
		private String[] dependencies;
		private File jarFile;
	}
	
	private HashMap<String, BridgeInfo> bridgeInfos = new HashMap<String, BridgeInfo>();
	
	public BridgeLoader(File directory) {
		// find all jars
		for (File file : directory.listFiles()) {
			if (file.getName().endsWith(".jar")) {
				// find "META-INF/mimb/BridgeInterface" into all of them
				try (JarFile jar = new JarFile(file)) {
					JarEntry jarEntry = jar.getJarEntry(SERVICE);
					if (jarEntry != null) {
						try (BufferedReader input = new BufferedReader(new InputStreamReader(jar.getInputStream(jarEntry)))) {
							for (;;) {
								// find and read the interface class name
								String line = input.readLine();
								if (line == null) {
									break;
								} else if (line.isEmpty()) {
									continue;
								}
								String[] items = line.split(":");
								if (items.length > 1) {
									BridgeInfo bridge = new BridgeInfo();
									bridge.bridgeId = items[0];
									bridge.bridgeInterface = items[1];
									if (items.length > 2) {
										// Dependency names may be separated by ';' or ','. They
										// are resolved against the directory holding this jar when
										// the bridge is loaded.
										bridge.dependencies = items[2].split("[;,]");
									}
									bridge.jarFile = file;
									// A later line or jar with the same bridge id replaces the
									// earlier entry. Jars are visited in listFiles order, which is
									// unspecified.
									bridgeInfos.put(bridge.bridgeId, bridge);
								} else {
									BLIB.DBG_DEBUG.log("Incorrect manifest for " + file.getPath());									
								}
							}
						} catch (IOException e) {
							BLIB.DBG_DEBUG.log(e, "Error parsing manifest of " + file.getPath());
						}
					}
				} catch (IOException e) {
					BLIB.DBG_DEBUG.log(e, "Error opening jar file " + file.getPath());
				}				
			}
		}
	}

	private BridgeInfo getBridge(String objectId, boolean designParameters) {
		// The Export/Import suffix is re-added from the flag. For example, "CoreMDImport.op" with
		// designParameters true looks up "CoreMDExport".
		String bridgeId = getBridgeId(objectId) + (designParameters ? "Export" : "Import");
		return bridgeInfos.get(bridgeId);
	}

	/**
	 * Parse bridge id out of a string e.g. "CoreMD.whatever" returns "CoreMD".
	 *
	 * @param objectId string containing bridge id
	 * @return bridge id
	 */
	public static String getBridgeId(String objectId) {
		String bridgeId = objectId;
		// A dot at index 0 is not cut, so ".x" stays whole.
		int dot = bridgeId.indexOf('.'); // cut everything after the first dot
		if (dot > 0) {
			bridgeId = bridgeId.substring(0, dot);
		}
		if (bridgeId.endsWith("Export") || bridgeId.endsWith("Import")) {
			// Six is the length of both "Export" and "Import". For example, "CoreMDExport.x"
			// becomes "CoreMD".
			bridgeId = bridgeId.substring(0, bridgeId.length() - 6);
		}
		return bridgeId;
	}

	/**
	 * Load the bridge of an operation id.
	 * The bridge will be loaded with the class loader that loaded this class.
	 *
	 * @param objectId to load its bridge
	 * @param designParameters true for design parameters and false for load
	 * @return new instance of the bridge or null if this bridge didn't exists
	 * @throws MIRException declared for callers
	 */
	public BridgeInterface loadBridge(String objectId, boolean designParameters) throws MIRException {
		return loadBridge(objectId, designParameters, BridgeLoader.class.getClassLoader());
	}
	
	private class CustomClassLoader extends URLClassLoader {
		public CustomClassLoader(URL[] urls, ClassLoader parent) {
			super(urls, parent);
		}
	}
	
	/**
	 * Load the bridge of an operation id.
	 *
	 * @param objectId to load its bridge.
	 * @param designParameters true for design parameters and false for load
	 * @param parentClassLoader class loader to use to load the bridge
	 * @return new instance of the bridge
	 */
	public BridgeInterface loadBridge(String objectId, boolean designParameters, ClassLoader parentClassLoader) {
		BridgeInfo bridge = getBridge(objectId, designParameters);
		if (bridge != null) {
			// load class into a classloader
			try {
				ArrayList<URL> urls = new ArrayList<URL>();
				urls.add(bridge.jarFile.toURI().toURL());
				if (bridge.dependencies != null) {
					// find dependencies
					for (String dependency : bridge.dependencies) {
						urls.add(new File(bridge.jarFile.getParent(), dependency).toURI().toURL());
					}
				}
				// A new loader is created per call, so each bridge instance owns its classes and
				// unloadBridge can release them by closing it. The parent is asked first, so
				// classes it can see win over copies in the bridge jars.
				CustomClassLoader classLoader = new CustomClassLoader(urls.toArray(new URL[urls.size()]), parentClassLoader);
				try {
					// asSubclass throws ClassCastException, which is passed on, when the class
					// does not implement BridgeInterface.
					Class<? extends BridgeInterface> clazz = classLoader.loadClass(bridge.bridgeInterface).asSubclass(BridgeInterface.class);
					return clazz == null ? null : clazz.getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException | RuntimeException e) {
					// No bridge was made, so its loader lets go of the jars
					classLoader.close();
					throw e;
				}
			} catch (ReflectiveOperationException | IOException e) {
				BLIB.DBG_DEBUG.log(e, "Error loading bridge " + objectId);
			}
		}
		// Reached for an unknown bridge id and after any logged reflective or URL failure.
		return null;
	}

	/**
	 * Unloads the bridge by closing the classloader of its classpath.
	 *
	 * @param bridge instance previously loaded
	 */
	public void unloadBridge(BridgeInterface bridge) {
		if (bridge != null) {
			// close the class loader
			ClassLoader loader = bridge.getClass().getClassLoader();
			// Only instances created by loadBridge are closed; objects from any other loader are
			// left alone.
			if (loader instanceof CustomClassLoader) {
				try {
					CustomClassLoader pluginLoader = (CustomClassLoader) loader; 
					pluginLoader.close();
					// try to force garbage collection
					System.gc();
				} catch (IOException e) {
					BLIB.DBG_DEBUG.log(e, "Error unloading bridge " + bridge.getClass().getName());
				}
			}
		}
	}

}
