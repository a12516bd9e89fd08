// Stand-in for MITI.util.log.MIRLogger of the maker's utility library: a logger with a level and handlers.
package MITI.util.log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MIRLogger {
    public static final int FATAL = 1, ERROR = 2, WARNING = 3, STATUS = 4, INFO = 5, DEBUG = 6;

    private static final MIRLogger DEFAULT = new MIRLogger();

    private final List<LogEventHandler> handlers = new ArrayList<>();
    private int level = INFO;

    public MIRLogger(LogEventHandler... handlers) {
        this.handlers.addAll(Arrays.asList(handlers));
    }

    /** The logger of this program. */
    public static MIRLogger getLogger() {
        return DEFAULT;
    }

    /**
     * Sends the events of this program's logger to these handlers, at the level of the environment
     * variable MIR_LOG_LEVEL (info when it is not a number).
     */
    public static void init(LogEventHandler[] handlers) {
        try {
            DEFAULT.setLevel(Integer.parseInt(System.getenv("MIR_LOG_LEVEL")));
        } catch (NumberFormatException e) {
            DEFAULT.setLevel(INFO);
        }
        synchronized (DEFAULT.handlers) {
            DEFAULT.handlers.clear();
            DEFAULT.handlers.addAll(Arrays.asList(handlers));
        }
    }

    /** The most detailed level logged. */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** Hands the event to every handler, unless it is more detailed than the level. */
    public void log(LogEvent event) {
        if (event.getLevel() > getLevel()) {
            return;
        }
        synchronized (handlers) {
            for (LogEventHandler handler : handlers) {
                handler.handle(event);
            }
        }
    }
}
