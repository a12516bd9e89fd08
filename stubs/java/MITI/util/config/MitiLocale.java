// Stand-in for MITI.util.config.MitiLocale of the maker's utility library: the language of the messages.
package MITI.util.config;

import java.util.Locale;

public class MitiLocale {
    /** The language code: MIR_I18N_LANG when set (as a parent program passes it on), else the default locale's. */
    public static String getLang() {
        String lang = System.getenv("MIR_I18N_LANG");
        return lang != null && !lang.isEmpty() ? lang : Locale.getDefault().getLanguage();
    }
}
