package MITI.bridges.cache;

/**
 * The reset settings of the bridges' model caches: the system properties
 * {@code mimb.cache.reset.xmi} (the cache of imported models) and {@code mimb.cache.reset.native}
 * (the cache of the tools' own files), each "true" to reset that cache on the next run.
 */
public class MIMBCache
{
    public static final String RESET_XMI_CACHE = "mimb.cache.reset.xmi";
    public static final String RESET_NATIVE_CACHE = "mimb.cache.reset.native";

    public static boolean isResetXmiCache()
    {
        return Boolean.getBoolean(RESET_XMI_CACHE);
    }

    public static boolean isResetNativeCache()
    {
        return Boolean.getBoolean(RESET_NATIVE_CACHE);
    }
}
