// Stand-in for MITI.util.log.XmlLogEventHandler of the maker's utility library: writes each event as one line of XML.
package MITI.util.log;

import java.io.PrintStream;

public class XmlLogEventHandler implements LogEventHandler {
    /** The tag of an event line. */
    public static final String TAG = "LogEvent";

    private final PrintStream out;

    public XmlLogEventHandler(PrintStream out) {
        this.out = out;
    }

    /** Writes {@code <LogEvent id=".." level=".." message=".." [stackTrace=".."]/>} on one line. */
    @Override
    public void handle(LogEvent event) {
        StringBuilder line = new StringBuilder("<").append(TAG);
        attribute(line, "id", event.getId());
        attribute(line, "level", Integer.toString(event.getLevel()));
        attribute(line, "message", event.getMessage());
        attribute(line, "stackTrace", event.getStackTrace());
        synchronized (out) {
            out.println(line.append("/>"));
            out.flush();
        }
    }

    private static void attribute(StringBuilder line, String name, String value) {
        if (value == null) {
            return;
        }
        line.append(' ').append(name).append("=\"");
        for (char c : value.toCharArray()) {
            switch (c) {
                case '&': line.append("&amp;"); break;
                case '<': line.append("&lt;"); break;
                case '>': line.append("&gt;"); break;
                case '"': line.append("&quot;"); break;
                case '\n': line.append("&#10;"); break;
                case '\r': line.append("&#13;"); break;
                case '\t': line.append("&#9;"); break;
                default: line.append(c);
            }
        }
        line.append('"');
    }
}
