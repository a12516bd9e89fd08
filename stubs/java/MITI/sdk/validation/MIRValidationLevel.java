// Stand-in for MITI.sdk.validation.MIRValidationLevel of the maker's MIR metadata model: the validation levels.
package MITI.sdk.validation;

public class MIRValidationLevel {
    /** One level, known by its name. */
    public static final class Enum {
        private final String name;
        private Enum(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /** The level of that name, or null. */
        public static Enum forName(String name) {
            for (Enum level : new Enum[]{NONE, BROWSE, BASIC}) {
                if (level.name.equalsIgnoreCase(name)) {
                    return level;
                }
            }
            return null;
        }

        public String toString() {
            return name;
        }
    }

    public static final Enum NONE = new Enum("NONE");
    public static final Enum BROWSE = new Enum("BROWSE");
    public static final Enum BASIC = new Enum("BASIC");
}
