// Stand-in for MITI.util.text.MessageLiteral of the maker's utility library: a message with an id, a level and a text.
package MITI.util.text;

import java.text.MessageFormat;

import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.TextLiteralCollection.TextLiteral;

public class MessageLiteral {
    /** The levels, with the int level of a log event. */
    public enum MessageLevel {
        FATAL(1), ERROR(2), WARNING(3), STATUS(4), INFO(5), DEBUG(6);

        private final int level;

        MessageLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }

    private final String id;
    private final TextLiteral text;
    private final MessageLevel level;

    public MessageLiteral(String id, TextLiteral text, MessageLevel level) {
        this.id = id;
        this.text = text;
        this.level = level;
    }

    public String getId() {
        return id;
    }

    public MessageLevel getLevel() {
        return level;
    }

    /** The text with {0}, {1} ... replaced by the arguments. */
    public String getMessage(Object... args) {
        return MessageFormat.format(text.getText(), args);
    }

    /** Logs to the program's logger. */
    public void log(Object... args) {
        log(MIRLogger.getLogger(), null, args);
    }

    public void log(Throwable throwable, Object... args) {
        log(MIRLogger.getLogger(), throwable, args);
    }

    public void log(MIRLogger logger, Object... args) {
        log(logger, null, args);
    }

    public void log(MIRLogger logger, Throwable throwable, Object... args) {
        LogEvent event = new LogEvent(getMessage(args), level.getLevel(), id);
        if (throwable != null) {
            event.setStackTrace(throwable);
        }
        logger.log(event);
    }
}
