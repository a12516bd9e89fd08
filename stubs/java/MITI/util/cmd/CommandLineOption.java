// Stand-in for MITI.util.cmd.CommandLineOption of the maker's utility library: an option of a program's command line.
package MITI.util.cmd;

public abstract class CommandLineOption {
    private final String[] names;
    private final String description;

    /**
     * @param names the spellings of the option, for example {"-r", "--requestXml"}
     * @param description the text of the usage
     */
    protected CommandLineOption(String[] names, String description) {
        this.names = names;
        this.description = description;
    }

    public String[] getNames() {
        return names;
    }

    public String getDescription() {
        return description;
    }

    /** True when the argument is one of the option's names. */
    public boolean matches(String arg) {
        for (String name : names) {
            if (name.equals(arg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads what follows the option's name on the command line.
     *
     * @param args the command line
     * @param next the index just after the option's name
     * @param options all the options of the program
     * @return the index of the next option
     */
    protected abstract int process(String[] args, int next, CommandLineOption[] options);

    /** Called once the command line is read: throws IllegalArgumentException when the option is not satisfied. */
    protected void check() {
    }

    /** The line of the usage. */
    protected String getUsage() {
        return String.join(", ", names) + "  " + description;
    }
}
