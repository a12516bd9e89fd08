package MITI.bridges.mimb;

import MITI.util.XmlUtil;
import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.log.XmlLogEventHandler;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Element;

/**
 * Receives the UTF-8 output of a child program and logs it line by line: a line that
 * {@link XmlLogEventHandler} wrote becomes the same {@link LogEvent} again (id, level, message,
 * stack trace), any other line an info event.
 */
public class MimbMessageLogOutputStream extends OutputStream
{
    private MIRLogger logger;
    private ByteArrayOutputStream line = new ByteArrayOutputStream();

    public MimbMessageLogOutputStream(MIRLogger logger)
    {
        this.logger = logger;
    }

    @Override
    public synchronized void write(int b)
    {
        if (b == '\n')
        {
            logLine();
        }
        else
        {
            line.write(b);
        }
    }

    /**
     * Logs what is left of the last line.
     */
    @Override
    public synchronized void close()
    {
        if (line.size() > 0)
        {
            logLine();
        }
    }

    private void logLine()
    {
        String text = line.toString(StandardCharsets.UTF_8);
        line.reset();

        if (text.endsWith("\r"))
        {
            text = text.substring(0, text.length() - 1);
        }

        if (text.isBlank())
        {
            return;
        }

        logger.log(toEvent(text));
    }

    private static LogEvent toEvent(String text)
    {
        if (text.startsWith("<" + XmlLogEventHandler.TAG + " "))
        {
            try
            {
                Element element = XmlUtil.parseString(text);
                LogEvent event = new LogEvent(element.getAttribute("message"), Integer.parseInt(element.getAttribute("level")), element.getAttribute("id"));

                if (element.hasAttribute("stackTrace"))
                {
                    event.setStackTrace(element.getAttribute("stackTrace"));
                }

                return event;
            }
            catch (IllegalArgumentException e)
            {
                // not an event after all (NumberFormatException is one too): log the line as it is
            }
        }

        return new LogEvent(text, MIRLogger.INFO, "");
    }
}
