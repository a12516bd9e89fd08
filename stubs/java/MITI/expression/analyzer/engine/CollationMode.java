// Stand-in for MITI.expression.analyzer.engine.CollationMode of the maker's expression library: how names are compared.
package MITI.expression.analyzer.engine;

public enum CollationMode {
    CaseSensitive, CaseInsensitive
}
