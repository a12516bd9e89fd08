// Stand-in for MITI.util.cmd.TypedOption of the maker's utility library: an option followed by a value of a type.
package MITI.util.cmd;

import java.io.File;

public class TypedOption extends CommandLineOption {
    /** The type of the value. */
    public enum Type {
        FILE
    }

    private final Type type;
    private String value;

    public TypedOption(String[] names, String description, Type type) {
        super(names, description);
        this.type = type;
    }

    @Override
    protected int process(String[] args, int next, CommandLineOption[] options) {
        if (next >= args.length) {
            throw new IllegalArgumentException("Option " + getNames()[0] + " needs a " + type.name().toLowerCase() + " value");
        }
        value = args[next];
        return next + 1;
    }

    /** The value given on the command line, or null. */
    public String getValue() {
        return value;
    }

    /** The value as a file, or null when the option was not given. */
    public File getFileValue() {
        return value == null ? null : new File(value);
    }

    @Override
    protected String getUsage() {
        return String.join(", ", getNames()) + " <" + type.name().toLowerCase() + ">  " + getDescription();
    }
}
