// Stand-in for MITI.util.cmd.HelpOption of the maker's utility library: -h prints the usage and ends the program.
package MITI.util.cmd;

public class HelpOption extends CommandLineOption {
    public HelpOption() {
        super(new String[]{"-h", "--help"}, "prints this help");
    }

    /** Prints the usage of every option on standard output and exits with status 0. */
    @Override
    protected int process(String[] args, int next, CommandLineOption[] options) {
        System.out.println("Options:");
        for (CommandLineOption option : options) {
            System.out.println("  " + option.getUsage());
        }
        System.out.flush();
        System.exit(0);
        return next;
    }
}
