/*
 * Builds bridge parameters from message literals, turns each one into a MimbOptions entry, and
 * checks the defaults, the required-value lookup and how that lookup fails.
 */
package MITI.bridges.javabridgeinterface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import MITI.MIRException;
import MITI.messages.MIRModelBridge.BLIB;

class MimbOptionsTest
{
    @Test
    void parametersFromLiteralsGiveOptionsWithDefaultsAndRequiredChecks() throws MIRException
    {
        Parameters parameters = new Parameters();
        parameters.addParameter(BLIB.BP_INCREMENTAL_IMPORT, true);
        parameters.addParameter(BLIB.BP_WORKER_THREADS, true);
        parameters.addParameter(BLIB.BP_CONNECTIONS_LIST, true);

        Parameter incremental = parameters.getParameter("Incremental import");
        assertEquals(Parameter.Type.BOOLEAN, incremental.getType());
        // Added with true like the others, the boolean still comes back optional, and each of its
        // two values is keyed by itself.
        assertFalse(incremental.isMandatory(), "a boolean cannot be mandatory");
        assertEquals(Map.of("False", "False", "True", "True"), incremental.getPossibleValues());
        assertTrue(parameters.getParameter("Multiple threads").isMandatory());

        MimbOptions options = new MimbOptions();
        for (Parameter parameter : parameters)
        {
            options.addOption(parameter);
        }
        // Iterating the Parameters yields all three, and unset options report their parameter
        // defaults.
        assertEquals(3, options.getCount());
        assertEquals("True", options.getOptionValue("Incremental import", true));
        assertEquals("1", options.getOptionValue("Multiple threads", true));

        // The connection list has no default, so the plain lookup gives "". The required lookup
        // throws an exception whose message names the option, and it throws for an unknown name
        // too.
        assertEquals("", options.getOptionValue("__Connection list"));
        MIRException missing = assertThrows(MIRException.class, () -> options.getOptionValue("__Connection list", true));
        assertTrue(missing.getMessage().contains("__Connection list"), missing.getMessage());
        assertThrows(MIRException.class, () -> options.getOptionValue("Unknown", true));

        // An option added with a null value reads back as "".
        options.addOption("Miscellaneous", null, "free text");
        assertEquals("", options.getOptionValue("Miscellaneous"));
    }
}
