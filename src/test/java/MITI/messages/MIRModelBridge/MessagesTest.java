/*
 * Checks that message literals log to an MIRLogger with their id, level and formatted text. Also
 * checks that every MessageLiteral constant of BLIB, MBCM and JBDG formats to non-blank text.
 */
package MITI.messages.MIRModelBridge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

class MessagesTest
{
    @Test
    void aLiteralLoggedToALoggerArrivesWithIdLevelAndFormattedText()
    {
        List<LogEvent> events = new ArrayList<>();
        MIRLogger logger = new MIRLogger(events::add);
        MBCM.SCRIPT_EXIT_CODE.log(logger, "pre.sh", "3");
        // Logged before the level is lowered to DEBUG, this debug literal is filtered out, leaving
        // two events.
        BLIB.DBG_DUPLICATE_JAR.log(logger, "a.jar");
        logger.setLevel(MIRLogger.DEBUG);
        // The exception travels with the event, whose stack trace text then names its class and
        // message.
        JBDG.JB_PLATFORM_ERROR.log(logger, new IllegalStateException("boom"), "", "boom");

        assertEquals(2, events.size(), "debug is dropped at the info level");
        LogEvent exit = events.get(0);
        assertEquals("MBCM_E0054", exit.getId());
        assertEquals(2, exit.getLevel());
        assertEquals("The script pre.sh ended with the exit code 3", exit.getMessage());
        assertEquals(6, events.get(1).getLevel());
        assertTrue(events.get(1).getStackTrace().contains("IllegalStateException: boom"));
    }

    @Test
    void everyMessageOfTheThreeDirectoriesHasAText() throws IllegalAccessException
    {
        int count = 0;
        for (Class<?> directory : new Class<?>[]{BLIB.class, MBCM.class, JBDG.class})
        {
            // getFields lists the public fields, inherited ones included, and field.get(null)
            // reads them as static constants.
            for (Field field : directory.getFields())
            {
                if (field.getType() == MessageLiteral.class)
                {
                    MessageLiteral literal = (MessageLiteral) field.get(null);
                    // Four arguments are passed so that messages with placeholders are formatted
                    // too, and the field name labels any failure.
                    assertFalse(literal.getMessage("x", "y", "z", "w").isBlank(), field.getName());
                    count++;
                }
            }
        }
        // The total pins the number of literals, so adding or removing one in these classes
        // changes it.
        assertEquals(164, count);
    }
}
