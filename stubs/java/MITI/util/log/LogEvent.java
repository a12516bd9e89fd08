// Stand-in for MITI.util.log.LogEvent of the maker's utility library: one log message.
package MITI.util.log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogEvent {
    private final String message;
    private final int level;
    private final String id;
    private String stackTrace;
    private String threadId;

    /**
     * @param message the text
     * @param level 1 fatal, 2 error, 3 warning, 4 status, 5 info, 6 debug
     * @param id the message id, "" when none
     */
    public LogEvent(String message, int level, String id) {
        this.message = message;
        this.level = level;
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public int getLevel() {
        return level;
    }

    public String getId() {
        return id;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        this.stackTrace = writer.toString();
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String toString() {
        return (id == null || id.isEmpty() ? "" : id + " ") + message;
    }
}
