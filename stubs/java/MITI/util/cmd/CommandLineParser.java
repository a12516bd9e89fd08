// Stand-in for MITI.util.cmd.CommandLineParser of the maker's utility library: reads a command line into its options.
package MITI.util.cmd;

public class CommandLineParser {
    /**
     * Reads the arguments from start on into the options, then checks the mandatory ones.
     *
     * @throws IllegalArgumentException for an unknown option, a missing value or a missing mandatory option
     */
    public static void process(String[] args, int start, CommandLineOption[] options) {
        int next = start;
        while (next < args.length) {
            CommandLineOption option = find(args[next], options);
            if (option == null) {
                throw new IllegalArgumentException("Unknown option " + args[next]);
            }
            next = option.process(args, next + 1, options);
        }
        for (CommandLineOption option : options) {
            option.check();
        }
    }

    private static CommandLineOption find(String arg, CommandLineOption[] options) {
        for (CommandLineOption option : options) {
            if (option.matches(arg)) {
                return option;
            }
        }
        return null;
    }
}
