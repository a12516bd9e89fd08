/*
 * Checks how FilterParameterParser turns filter strings into database, schema and table patterns
 * and how match applies them to a (database, schema, table) triple. The entries are split on
 * semicolons, and dotted names fill the name parts from the right. NOT marks an exclusion, % and *
 * become wildcards, and a bracketed part is kept as a regular expression. Each test builds one
 * parser, calls parse once per FilterType, and then checks match results, the stored patterns and
 * toString.
 */
package MITI.bridges.database.filtering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FilterParameterParserTest
{
    @Test
    void includesExclusionsAndBracketedRegexSelectTriples()
    {
        FilterParameterParser parser = new FilterParameterParser();
        // Each FilterType keeps its own patterns, so all three levels apply together in the match
        // calls below.
        parser.parse("sales; hr", FilterType.DATABASE);
        parser.parse("sales.dbo; NOT hr.tmp*", FilterType.SCHEMA);
        parser.parse("[T_[0-9]+]; cust%", FilterType.TABLE);

        assertTrue(parser.match("sales", "dbo", "T_12"));
        assertTrue(parser.match("sales", "dbo", "customers"));
        // "orders" matches neither T_[0-9]+ nor cust.*, so it fails even though the database and
        // schema pass.
        assertFalse(parser.match("sales", "dbo", "orders"), "no table include matches");
        assertFalse(parser.match("sales", "stage", "T_1"), "sales needs schema dbo");
        assertFalse(parser.match("hr", "tmp01", "T_1"), "excluded schema");
        assertFalse(parser.match("finance", "dbo", "T_1"), "no database include matches");
        // Exclusions print first, then the database, schema and table groups, each entry as a
        // quoted triple. The trace shows "tmp*" and "cust%" both becoming ".*", the brackets
        // removed from the regex, and "sales.dbo" at SCHEMA level filling both the database and
        // schema parts.
        assertEquals("(NOT 'hr','tmp.*','')('sales','',''; 'hr','','')('sales','dbo','')('','','T_[0-9]+'; '','','cust.*')",
                parser.toString());
    }

    @Test
    void matchTypeChangesTheCaseRuleOfStoredPatterns()
    {
        FilterParameterParser parser = new FilterParameterParser();
        // With the third argument true, "Orders" does not match "ORDERS"; after
        // setMatchType(false) the same stored pattern does, so the case rule is applied at match
        // time.
        parser.parse("Orders", FilterType.TABLE, true);
        assertFalse(parser.match(null, null, "ORDERS"));
        parser.setMatchType(false);
        assertTrue(parser.match(null, null, "ORDERS"));
        // For "a.b.c.d" the last part is the table, the one before it the schema, and the rest
        // ("a.b") the database; the match is still case-insensitive.
        parser.parse("a.b.c.d", FilterType.TABLE);
        assertTrue(parser.match("A.B", "c", "D"), "extra dots stay in the database part");
    }

    @Test
    void delimitersInsideBracketsDoNotSplit()
    {
        FilterParameterParser parser = new FilterParameterParser();
        // The leading ']' has no opening bracket and stays literal, while the ';' inside "[a;b]"
        // does not split the entry.
        parser.parse("]x.[a;b]", FilterType.TABLE);
        assertTrue(parser.match(null, "]x", "a;b"));
        // The regex must cover the whole table name, so "a" alone fails.
        assertFalse(parser.match(null, "]x", "a"));

        // The outer brackets hold the regex "[a;b]", a character class matching one of a, ';' or
        // b, and "c" is a second entry; the count of 2 shows that only this call's entries are
        // held.
        parser.parse("[[a;b]];c", FilterType.TABLE);
        assertEquals(2, parser.getPositivePatternsTableParameter().size());
        assertTrue(parser.match(null, null, ";"));
        assertTrue(parser.match(null, null, "c"));
        assertFalse(parser.match(null, null, "d"));

        // Spaces after a semicolon are trimmed before a bracketed entry is read.
        parser.parse("c; [a;b]", FilterType.TABLE);
        assertEquals(2, parser.getPositivePatternsTableParameter().size());
        assertTrue(parser.match(null, null, "a;b"));
    }
}
