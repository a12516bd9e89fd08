// Stand-in for MITI.MIRException of the maker's utility library: the checked exception of the bridge API.
package MITI;

public class MIRException extends Exception {
    private static final long serialVersionUID = 1L;

    public MIRException(String message) {
        super(message);
    }

    public MIRException(String message, Throwable cause) {
        super(message, cause);
    }
}
