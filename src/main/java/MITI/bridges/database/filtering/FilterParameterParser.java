/*
 * Turns filter strings for databases, schemas and tables into pattern identifiers and decides
 * whether a given database, schema and table name passes them. parse splits a string into items on
 * semicolons or commas and strips an optional NOT prefix. It then splits each item on dots into at
 * most as many parts as the level allows and files the identifier into one of six lists by level
 * and sign. match rejects a name that hits any exclude, then needs a hit at every level that has
 * includes. Brackets mark a part as a raw regex, so delimiters inside them are not split on.
 */
package MITI.bridges.database.filtering;

import java.util.LinkedList;
import java.util.List;

public class FilterParameterParser {
    /**
     * Marks an item as an exclude; parse compares it ignoring case, and toString writes it back.
     */
    private static final String NOT_STR = "NOT";

    private static final String DELIMITER_SEMICOLON = ";";
    private static final String DELIMITER_COMMA     = ",";
    private static final String DELIMITER_DOT       = ".";

    /**
     * A part enclosed in these is passed on as a regex, and delimiters inside it are kept.
     */
    protected static final String BRACKET_OPEN  = "[";
    protected static final String BRACKET_CLOSE = "]";

    /**
     * One list per level and sign; a parse of one type replaces only that type's pair, so the
     * three levels are set independently.
     */
    private List<DatabaseObjectIdentifier> negativePatternsDatabaseParameter = new LinkedList<>();
    private List<DatabaseObjectIdentifier> negativePatternsSchemaParameter   = new LinkedList<>();
    private List<DatabaseObjectIdentifier> negativePatternsTableParameter    = new LinkedList<>();

    private List<DatabaseObjectIdentifier> positivePatternsDatabaseParameter = new LinkedList<>();
    private List<DatabaseObjectIdentifier> positivePatternsSchemaParameter   = new LinkedList<>();
    private List<DatabaseObjectIdentifier> positivePatternsTableParameter    = new LinkedList<>();

    /**
     * Default for the two-argument parse; every non-empty parse call and setMatchType replace it.
     */
    private boolean isCaseSensitive = true;

    public void parse(String filterString, FilterType type) {
        // Uses the case setting from the last parse or setMatchType call, true before either.
        parse( filterString, type, isCaseSensitive);
    }

    public void parse(String filterString, FilterType type, boolean isCaseSensitive) {
        // Null or empty input returns before clearing, so earlier patterns of this type and the
        // case setting stay in effect.
        if (filterString == null || filterString.isEmpty()) {
            return;
        }
        this.isCaseSensitive = isCaseSensitive;
        // Each call replaces earlier patterns of this type, e.g. parsing 'a' and then 'b' as
        // DATABASE leaves only 'b'.
        clearPatterns(type);
        List<String> items = splitFilterItems(filterString);

        for (String strItem : items) {
            // Adjacent delimiters, as in 'a;;b', leave empty pieces that are dropped here.
            if(strItem.isEmpty()) {
                continue;
            }

            String patternString = strItem;
            boolean isNegative = false;
            // The keyword counts only when something follows it, so a bare NOT stays a positive
            // pattern named NOT. The rest is trimmed, so 'not sales' becomes an exclude for
            // 'sales'.
            if (strItem.toUpperCase().startsWith(NOT_STR) && strItem.length() > NOT_STR.length()) {
                isNegative = true;
                patternString = strItem.substring(NOT_STR.length()).trim();
            }
            DatabaseObjectIdentifier identifier = null;
            boolean isError = false;
            switch (type) {
                case DATABASE:
                    identifier = new DatabaseObjectIdentifier(patternString, null, null, isNegative, isCaseSensitive);
                    break;
                case SCHEMA:
                    LinkedList<String> schemaPatterns = new LinkedList<>();
                    // Parts come back rightmost first: 'db.sch' gives ['sch','db'], so index 0 is
                    // the schema and index 1 the database. Extra dots stay in the leftmost part,
                    // e.g. 'a.b.c' gives ['c','a.b'].
                    splitPatterns(patternString, 2, patternString.length(), schemaPatterns);
                    if (2 == schemaPatterns.size()) {
                        identifier = new DatabaseObjectIdentifier(schemaPatterns.get(1), schemaPatterns.get(0), null, isNegative, isCaseSensitive);
                    }
                    else if (1 == schemaPatterns.size()) {
                        identifier = new DatabaseObjectIdentifier(null, schemaPatterns.get(0), null, isNegative, isCaseSensitive);
                    }
                    else isError = true;
                    break;
                case TABLE:
                    LinkedList<String> tablePatterns = new LinkedList<>();

                    // Up to three parts, again rightmost first: 'db.s.t' gives ['t','s','db']. Two
                    // parts mean schema and table; one part means a table in any schema and
                    // database.
                    splitPatterns(patternString, 3, patternString.length(), tablePatterns);
                    if (3 == tablePatterns.size()) {
                        identifier = new DatabaseObjectIdentifier(tablePatterns.get(2), tablePatterns.get(1), tablePatterns.get(0), isNegative, isCaseSensitive);
                    }
                    else if(2 == tablePatterns.size()){
                        identifier = new DatabaseObjectIdentifier(null, tablePatterns.get(1), tablePatterns.get(0), isNegative, isCaseSensitive);
                    }
                    else if (1 == tablePatterns.size()) {
                        identifier = new DatabaseObjectIdentifier(null, null, tablePatterns.get(0), isNegative, isCaseSensitive);
                    }
                    else isError = true;
                    break;
            }
            // Reached when an item yields no parts. The message names the whole item, and
            // identifiers already added from earlier items in this call stay in the lists.
            if (isError) {
                throw new IllegalStateException("Can't parse filter parameter value '"+strItem+"'");
            }
            if(isNegative) {
                if(type == FilterType.DATABASE) {
                    negativePatternsDatabaseParameter.add(identifier);
                }
                else if(type == FilterType.SCHEMA) {
                    negativePatternsSchemaParameter.add(identifier);
                }
                else if(type == FilterType.TABLE) {
                    negativePatternsTableParameter.add(identifier);
                }
            }
            else {
                if(type == FilterType.DATABASE) {
                    positivePatternsDatabaseParameter.add(identifier);
                }
                else if(type == FilterType.SCHEMA) {
                    positivePatternsSchemaParameter.add(identifier);
                }
                else if(type == FilterType.TABLE) {
                    positivePatternsTableParameter.add(identifier);
                }
            }
        }
    }

    /*
     * Разбиение по ; и по , отдельно, и выбор того, что вернет больше
     */
    private List<String> splitFilterItems(String patterns) {
        // Both splits of 'a;b,c' have two items, so on the tie the semicolon result ['a','b,c']
        // wins. 'a,b' has one item by semicolon and two by comma, so it gives ['a','b'].
        LinkedList<String> separatedBySemicolon = new LinkedList<>();
        LinkedList<String> separatedByComma = new LinkedList<>();
        splitFilterItems(patterns, DELIMITER_SEMICOLON, 0, separatedBySemicolon);
        splitFilterItems(patterns, DELIMITER_COMMA, 0, separatedByComma);
        if (separatedBySemicolon.size() >= separatedByComma.size()) {
            return separatedBySemicolon;
        }
        else {
            return separatedByComma;
        }
    }

    /*
     * Разбиение по разделителю; разделитель внутри [ ] пропускается
     */
    private void splitFilterItems(String patterns, String delimiter, int indexFrom, LinkedList<String> items) {
        // indexFrom skips delimiters already found inside brackets. Empty pieces between adjacent
        // delimiters are kept here and skipped by parse. Spaces around an item are dropped, so a
        // bracket after a delimiter and a space still starts the item.
        patterns = patterns.trim();
        // Trace of '[a;b];c': the ';' at 2 has a boundary '[' at 0 before it and no ']' closing
        // it, so the search resumes from 3. The ';' at 5 has ']' at 4 just before it, so '[a;b]'
        // is cut off and 'c' becomes the last item.
        int index = patterns.indexOf(delimiter, indexFrom);
        if (index == -1) {
            String item = patterns.trim();
            if (!item.isEmpty()) {
                items.add(item);
            }
            return;
        }

        int newIndexFrom = 0;
        // A '[' counts only at the start of the remaining text or right after a dot. If such a
        // bracket has no boundary ']' after it, the delimiter lies inside a regex and is skipped.
        int firstIndexOfBracket =getLastIndexOfSymbol(patterns, delimiter, index, BRACKET_OPEN);
        if ( firstIndexOfBracket!= -1) {
            int secondIndexOfBracket = getLastIndexOfSymbol(patterns, delimiter, index, BRACKET_CLOSE);
            if(secondIndexOfBracket== -1 || firstIndexOfBracket > secondIndexOfBracket) {
                newIndexFrom = index + 1;
            }
            else {
                items.add(patterns.substring(0, index).trim());
                patterns = patterns.substring(index + 1);
            }
        }
        else {
            items.add(patterns.substring(0, index).trim());
            patterns = patterns.substring(index + 1);
        }

        // Each call either cuts an item off or moves indexFrom past one delimiter, so the
        // recursion ends once no delimiter remains to the right.
        splitFilterItems(patterns, delimiter, newIndexFrom, items);
    }

    /**
     * Splits on dots from the right into at most itemsAmount parts, appending the rightmost part
     * first. lastIndex bounds the backward dot search so a dot inside a bracketed regex can be
     * stepped over. An empty leftover is not added, so '.t' as a table gives the single part 't'.
     */
    private void splitPatterns(String patterns, int itemsAmount, int lastIndex, LinkedList<String> items) {
        int dotIndexFrom = patterns.lastIndexOf(DELIMITER_DOT, lastIndex);
        if (itemsAmount <= 0) {
            return;
        }
        // With one part left, the whole remainder becomes that part, dots included.
        if (itemsAmount != 1 && dotIndexFrom != -1) {
            int newLastIndex;
            int firstIndexOfBracket =getLastIndexOfSymbol(patterns, DELIMITER_DOT, dotIndexFrom, BRACKET_OPEN);
            if (firstIndexOfBracket!= -1) {
                int secondIndexOfBracket = getLastIndexOfSymbol(patterns, DELIMITER_DOT, dotIndexFrom, BRACKET_CLOSE);
                if(secondIndexOfBracket== -1 || firstIndexOfBracket > secondIndexOfBracket) {
                    // For 'db.[a.b]' the dot at 5 follows a boundary '[' at 3 with no ']' between
                    // them, so the search moves left to the dot at 2 and yields ['[a.b]','db'].
                    newLastIndex = dotIndexFrom - 1;
                }
                else {
                    // Takes everything after this dot, including a bracketed part whose inner dots
                    // were stepped over.
                    items.add(patterns.substring(dotIndexFrom + 1, patterns.length()).trim());
                    patterns = patterns.substring(0, dotIndexFrom);
                    newLastIndex = patterns.length();
                    itemsAmount--;
                }
            }
            else {
                items.add(patterns.substring(dotIndexFrom + 1, patterns.length()).trim());
                patterns = patterns.substring(0, dotIndexFrom);
                newLastIndex = patterns.length();
                itemsAmount--;
            }
            splitPatterns(patterns, itemsAmount, newLastIndex, items);
        } else {
            String item = patterns.trim();
            if (!item.isEmpty()) {
                items.add(item);
            }
        }
    }

    /*
     * Поиск последней скобки до indexFrom, стоящей на границе элемента
     */
    private int getLastIndexOfSymbol(String patterns, String symbolDelimiterSearch, int indexFrom, String symbolSearched) {
        // A '[' is on a boundary at index 0 or right after a dot. A ']' is on a boundary right
        // before indexFrom, where the delimiter sits, or right before a dot. Any other bracket is
        // passed over by searching again to its left; -1 means none was found.
        String str = patterns.substring(0, indexFrom);
        int index = str.lastIndexOf(symbolSearched);
        if (index != -1) {
            if (symbolSearched.equals(BRACKET_OPEN) && (index == 0 || (
                        patterns.charAt(index - 1) == DELIMITER_DOT.charAt(0)
                                && patterns.charAt(index - 1) != '\\'))) {
                return index;
            }
            else if (symbolSearched.equals(BRACKET_CLOSE) && index != 0 && (index + 1 == indexFrom || (
                        patterns.charAt(index + 1) == DELIMITER_DOT.charAt(0)
                                && patterns.charAt(index - 1) != '\\'))) {
                return index;
            }
            else return getLastIndexOfSymbol(patterns, symbolDelimiterSearch, index, symbolSearched);
        }
        return index;
    }

    /**
     * Any matching exclude rejects the name, whatever the includes say. Otherwise a level with no
     * includes passes, and a level with includes needs one of them to match. With no patterns at
     * all, every name passes.
     */
    public boolean match(String database, String schema, String table) {
        if (matchNegativePatterns(database, schema, table)) {
            return false;
        }

        if (matchPositivePatternsDatabaseParameter(database, schema, table)) {
            return true;
        }

        return false;
    }

    private boolean matchNegativePatterns(String database, String schema, String table) {
        // Joins the three exclude lists into one; because any hit rejects, their order does not
        // change the result.
        List<DatabaseObjectIdentifier> negativeIdentifiers = new LinkedList<>();
        negativeIdentifiers.addAll(negativePatternsDatabaseParameter);
        negativeIdentifiers.addAll(negativePatternsSchemaParameter);
        negativeIdentifiers.addAll(negativePatternsTableParameter);

        for (DatabaseObjectIdentifier identifier : negativeIdentifiers) {
            if (identifier.match(database, schema, table)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Levels are checked in turn: a database include must match before schema includes are tried,
     * and then table includes. Each identifier tests all three names, so a schema include such as
     * 'db.sch' also checks the database.
     */
    private boolean matchPositivePatternsDatabaseParameter(String database, String schema, String table) {
        if (positivePatternsDatabaseParameter.size() > 0) {
            for (DatabaseObjectIdentifier identifier : positivePatternsDatabaseParameter) {
                if (identifier.match(database, schema, table)) {
                    return matchPositivePatternsSchemaParameter(database, schema, table);
                }
            }
            return false;
        }

        return matchPositivePatternsSchemaParameter(database, schema, table);
    }

    private boolean matchPositivePatternsSchemaParameter(String database, String schema, String table) {
        if (positivePatternsSchemaParameter.size() > 0) {
            for (DatabaseObjectIdentifier identifier : positivePatternsSchemaParameter) {
                if (identifier.match(database, schema, table)) {
                    return matchPositivePatternsTableParameter(database, schema, table);
                }
            }
            return false;
        }

        return matchPositivePatternsTableParameter(database, schema, table);
    }

    private boolean matchPositivePatternsTableParameter(String database, String schema, String table) {
        if (positivePatternsTableParameter.size() > 0) {
            for (DatabaseObjectIdentifier identifier : positivePatternsTableParameter) {
                if (identifier.match(database, schema, table)) {
                    return true;
                }
            }
            return false;
        }

        // The last level: with no table includes, a name that got this far is accepted.
        return true;
    }

    /**
     * parse calls this before adding items. Once a level is cleared, match accepts any name at
     * that level.
     */
    public void clearPatterns (FilterType type) {
        switch (type) {
            case DATABASE :
                if(!negativePatternsDatabaseParameter.isEmpty()) {
                    negativePatternsDatabaseParameter.clear();
                }
                if(!positivePatternsDatabaseParameter.isEmpty()) {
                    positivePatternsDatabaseParameter.clear();
                }
                break;
            case SCHEMA :
                if(!negativePatternsSchemaParameter.isEmpty()) {
                    negativePatternsSchemaParameter.clear();
                }
                if(!positivePatternsSchemaParameter.isEmpty()) {
                    positivePatternsSchemaParameter.clear();
                }
                break;
            case TABLE :
                if(!negativePatternsTableParameter.isEmpty()) {
                    negativePatternsTableParameter.clear();
                }
                if(!positivePatternsTableParameter.isEmpty()) {
                    positivePatternsTableParameter.clear();
                }
                break;
        }
    }

    public boolean isDatabaseCondtition() {
        // True when parse has stored at least one exclude or include for databases.
        return isNegativeDatabaseCondtition() || isPositiveDatabaseCondtition();
    }

    public boolean isNegativeDatabaseCondtition() {
        return !negativePatternsDatabaseParameter.isEmpty();
    }

    public boolean isPositiveDatabaseCondtition() {
        return !positivePatternsDatabaseParameter.isEmpty();
    }

    public boolean isSchemaCondtition() {
        return isNegativeSchemaCondtition() || isPositiveSchemaCondtition();
    }

    public boolean isNegativeSchemaCondtition() {
        return !negativePatternsSchemaParameter.isEmpty();
    }

    public boolean isPositiveSchemaCondtition() {
        return !positivePatternsSchemaParameter.isEmpty();
    }

    public void setMatchType(boolean isCaseSensitive) {
        // Does nothing when the setting is unchanged. Otherwise it recompiles every stored pattern
        // in all six lists and sets the default for later two-argument parse calls.
        if (this.isCaseSensitive != isCaseSensitive) {
            this.isCaseSensitive=isCaseSensitive;
            setMatchType(isCaseSensitive, negativePatternsDatabaseParameter);
            setMatchType(isCaseSensitive, negativePatternsSchemaParameter);
            setMatchType(isCaseSensitive, negativePatternsTableParameter);
            setMatchType(isCaseSensitive, positivePatternsDatabaseParameter);
            setMatchType(isCaseSensitive, positivePatternsSchemaParameter);
            setMatchType(isCaseSensitive, positivePatternsTableParameter);
        }
    }

    private void setMatchType(boolean isCaseSensitive, List<DatabaseObjectIdentifier> identifiers){
        for (DatabaseObjectIdentifier identifier : identifiers) {
            identifier.setMatchType(isCaseSensitive);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getListPatterns(negativePatternsDatabaseParameter, NOT_STR));
        sb.append(getListPatterns(negativePatternsSchemaParameter, NOT_STR));
        sb.append(getListPatterns(negativePatternsTableParameter, NOT_STR));
        sb.append(getListPatterns(positivePatternsDatabaseParameter, ""));
        sb.append(getListPatterns(positivePatternsSchemaParameter, ""));
        sb.append(getListPatterns(positivePatternsTableParameter, ""));
        return sb.toString();
    }

    /**
     * Builds one group per non-empty list, e.g. database excludes x and y give (NOT 'x','','';
     * 'y','',''). An empty list adds nothing, so groups are joined without separators.
     */
    private StringBuilder getListPatterns(List<DatabaseObjectIdentifier> identifiers, String prefix) {
        StringBuilder sb = new StringBuilder();
        if (identifiers.size() > 0) {
            sb.append("(");
            int id = 0;
            if (NOT_STR.equals(prefix)) {
                    sb.append(NOT_STR + " ");
            }
            for(DatabaseObjectIdentifier identifier : identifiers) {
                if (identifier == null) {
                    continue;
                }
                sb.append(identifier.toString());
                id++;
                if(id < identifiers.size()) {
                    sb.append("; ");
                }
            }
            sb.append(")");
        }
        return sb;
    }
    
    /**
     * These getters return the lists themselves, so changes made through them affect match and
     * toString.
     */
    public List<DatabaseObjectIdentifier> getNegativePatternsDatabaseParameter() {
		return negativePatternsDatabaseParameter;
	}

	public List<DatabaseObjectIdentifier> getNegativePatternsSchemaParameter() {
		return negativePatternsSchemaParameter;
	}

	public List<DatabaseObjectIdentifier> getNegativePatternsTableParameter() {
		return negativePatternsTableParameter;
	}

	public List<DatabaseObjectIdentifier> getPositivePatternsDatabaseParameter() {
		return positivePatternsDatabaseParameter;
	}

	public List<DatabaseObjectIdentifier> getPositivePatternsSchemaParameter() {
		return positivePatternsSchemaParameter;
	}

	public List<DatabaseObjectIdentifier> getPositivePatternsTableParameter() {
		return positivePatternsTableParameter;
	}
}
