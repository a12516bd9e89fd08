// Stand-in for MITI.util.cmd.MandatoryOption of the maker's utility library: a typed option that must be given.
package MITI.util.cmd;

public class MandatoryOption extends TypedOption {
    public MandatoryOption(String[] names, String description, Type type) {
        super(names, description, type);
    }

    @Override
    protected void check() {
        if (getValue() == null) {
            throw new IllegalArgumentException("Missing mandatory option " + getNames()[0]);
        }
    }

    @Override
    protected String getUsage() {
        return super.getUsage() + " (mandatory)";
    }
}
