/*
 * Checks FileHelper's name tests in a temporary folder.
 */
package MITI.bridges;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileHelperTest
{
    @Test
    void namesWithReservedCharactersOrAnExistingProbeAreRefused(@TempDir File root)
    {
        assertTrue(FileHelper.isValidFileName(root, "model v1"));
        // The check on a valid name must leave no probe named with "__" appended.
        assertFalse(new File(root, "model v1__").exists());
        // Each of the nine characters / \ : * ? " < > | must fail both the character test and the
        // full test.
        for (String name : new String[]{"a/b", "a\\b", "a:b", "a*b", "a?b", "a\"b", "a<b", "a>b", "a|b"})
        {
            assertFalse(FileHelper.isValidNameChars(name), name);
            assertFalse(FileHelper.isValidFileName(root, name), name);
        }
        // An existing entry named with "__" appended makes the plain name invalid.
        assertTrue(new File(root, "taken__").mkdir());
        assertFalse(FileHelper.isValidFileName(root, "taken"));
    }
}
