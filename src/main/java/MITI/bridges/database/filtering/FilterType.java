/*
 * Picks the level parse fills and how many dot parts an item may have.
 */
package MITI.bridges.database.filtering;

public enum FilterType {
    DATABASE,
    SCHEMA,
    TABLE
}
