/*
 * Each parser warning or error becomes one log event whose text carries the document position;
 * these handlers return normally, so the parser keeps going after them.
 */
package MITI.bridges.bridgelib;

import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Sends the warnings and errors of an XML parser to a logger; a fatal error stops the parse.
 */
public class SAXErrorHandler implements ErrorHandler
{
    private MIRLogger logger;

    public SAXErrorHandler(MIRLogger logger)
    {
        this.logger = logger;
    }

    public void warning(SAXParseException exception)
    {
        logger.log(new LogEvent(getText(exception), MIRLogger.WARNING, ""));
    }

    public void error(SAXParseException exception)
    {
        logger.log(new LogEvent(getText(exception), MIRLogger.ERROR, ""));
    }

    public void fatalError(SAXParseException exception) throws SAXException
    {
        // Rethrowing ends the parse, and the caller of parse receives this same exception.
        throw exception;
    }

    private static String getText(SAXParseException exception)
    {
        // Builds "systemId:line:column: message", for example "a.xml:12:5: bad tag"; with no
        // system id the text starts with the colon, as ":12:5: bad tag".
        return (exception.getSystemId() != null ? exception.getSystemId() : "") + ":" + exception.getLineNumber() + ":" + exception.getColumnNumber() + ": " + exception.getMessage();
    }
}
