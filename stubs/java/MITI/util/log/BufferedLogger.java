// Stand-in for MITI.util.log.BufferedLogger of the maker's utility library: a logger that keeps its events.
package MITI.util.log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BufferedLogger extends MIRLogger {
    private final List<LogEvent> events = new ArrayList<>();

    public BufferedLogger() {
        setLevel(DEBUG);
    }

    @Override
    public void log(LogEvent event) {
        if (event.getLevel() <= getLevel()) {
            events.add(event);
        }
    }

    public Collection<LogEvent> getEvents() {
        return new ArrayList<>(events);
    }

    public void clearEvents() {
        events.clear();
    }
}
