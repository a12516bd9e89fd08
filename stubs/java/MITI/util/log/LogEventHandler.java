// Stand-in for MITI.util.log.LogEventHandler of the maker's utility library: where a logger sends its events.
package MITI.util.log;

public interface LogEventHandler {
    void handle(LogEvent event);
}
