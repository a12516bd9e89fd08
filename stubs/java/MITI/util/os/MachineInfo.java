// Stand-in for MITI.util.os.MachineInfo of the maker's utility library: facts about this machine.
package MITI.util.os;

public class MachineInfo {
    public static boolean isWindows() {
        return System.getProperty("os.name", "").startsWith("Windows");
    }
}
