/*
 * Holds up to three compiled name patterns, for database, schema and table, and tests an object's
 * three names against them together. The parser builds one per filter item and files it as an
 * include or an exclude. A null pattern places no limit on its level.
 */
package MITI.bridges.database.filtering;

public class DatabaseObjectIdentifier {
    public DatabaseObjectIdentifier(String database, String schema, String table, boolean isNegative,
                                    boolean isCaseSensitive) {
        super();
        this.databasePattern = null;
        if (null != database)
            this.databasePattern = new WildCardOrRegexPattern(database, isCaseSensitive);

        this.schemaPattern = null;
        if (null != schema)
            this.schemaPattern = new WildCardOrRegexPattern(schema, isCaseSensitive);

        this.tablePattern = null;
        if (null != table)
            this.tablePattern = new WildCardOrRegexPattern(table, isCaseSensitive);
        this.isNegative = isNegative;
    }

    /**
     * Recompiles each present pattern with or without case folding; the parser calls this when its
     * case setting changes.
     */
    protected void setMatchType(boolean isCaseSensitive) {
        if (databasePattern != null) {
            databasePattern.setMatchType(isCaseSensitive);
        }
        if (schemaPattern != null) {
            schemaPattern.setMatchType(isCaseSensitive);
        }
        if (tablePattern != null) {
            tablePattern.setMatchType(isCaseSensitive);
        }
    }


    public boolean match(String sourceDatabase, String sourceSchema, String sourceTable) {
        // Here a null schema or table name fails a pattern set on that level, so an exclude such
        // as NOT s.t never hits an object whose schema is unknown. A null database name still
        // passes, since matche returns true for null. In the positive branch every null name
        // passes.
        if (isNegative) {
            return (databasePattern == null || databasePattern.matche(sourceDatabase))
                    && (schemaPattern == null || (null != sourceSchema && schemaPattern.matche(sourceSchema)))
                    && (tablePattern == null || (null != sourceTable && tablePattern.matche(sourceTable)));
        }

        return (databasePattern == null || databasePattern.matche(sourceDatabase))
                && (schemaPattern == null || schemaPattern.matche(sourceSchema))
                && (tablePattern == null || tablePattern.matche(sourceTable));
    }

    public WildCardOrRegexPattern getDatabasePattern() {
        return databasePattern;
    }

    public WildCardOrRegexPattern getSchemaPattern() {
        return schemaPattern;
    }

    public WildCardOrRegexPattern getTablePattern() {
        return tablePattern;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("'" + (databasePattern != null ? databasePattern.toString() : "") + "',");
        sb.append("'" + (schemaPattern != null ? schemaPattern.toString() : "") + "',");
        sb.append("'" + (tablePattern != null ? tablePattern.toString() : "") + "'");
        return sb.toString();
    }

    private WildCardOrRegexPattern databasePattern;
    private WildCardOrRegexPattern schemaPattern;
    private WildCardOrRegexPattern tablePattern;

    private boolean isNegative;
}
