/*
 * Exercises MIRStoreConnectionSummarizer merging one store connection into another, and merging
 * single namespace elements. mergeStoreConnections moves the content of its first connection into
 * the same-named namespaces, packages, tables and columns of its second. Links such as imports,
 * classifier maps, feature maps and types are handed to the matching partner, and parts without a
 * partner move across whole. Each test routes MIRLogger into the events list before it runs and
 * removes that handler afterwards, so log() shows only the messages raised by that test.
 */
package MITI.bridges.bridgelib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import MITI.expression.analyzer.engine.CollationMode;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectionNamespace;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoredProcedure;
import MITI.util.log.LogEvent;
import MITI.util.log.LogEventHandler;
import MITI.util.log.MIRLogger;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

class MIRStoreConnectionSummarizerTest {
    /**
     * Filled by the logger during a test. JUnit Jupiter makes a new test instance per method by
     * default, so the list starts empty in each test.
     */
    private final List<LogEvent> events = new ArrayList<>();

    @BeforeEach
    void catchLog() {
        // Replaces the logger's handlers with one that appends each event to this test's list.
        MIRLogger.init(new LogEventHandler[]{events::add});
    }

    @AfterEach
    void releaseLog() {
        // Installs no handlers, so later tests do not keep writing into this instance's list.
        MIRLogger.init(new LogEventHandler[0]);
    }

    private List<String> log() {
        return events.stream().map(e -> e.getId() + " " + e.getMessage()).collect(Collectors.toList());
    }

    private static <T extends MIRModelObject> T named(T object, String name) {
        object.setName(name);
        return object;
    }

    /**
     * The expected log messages show store type 1 as Database and 2 as Procedure. Connections of
     * different store types are not merged.
     */
    private static MIRStoreConnection connection(String name, int storeType) {
        MIRStoreConnection connection = named(new MIRStoreConnection(), name);
        connection.setStoreType((byte) storeType);
        return connection;
    }

    private static MIRConnectionNamespace namespace(MIRStoreConnection connection, String name) {
        MIRConnectionNamespace namespace = named(new MIRConnectionNamespace(), name);
        namespace.addStoreConnection(connection);
        return namespace;
    }

    private static MIRConnectionPackage pkg(MIRStoreConnection connection, String name) {
        MIRConnectionPackage pkg = named(new MIRConnectionPackage(), name);
        pkg.addStoreConnection(connection);
        return pkg;
    }

    private static <T extends MIRNamespaceElement> T in(MIRConnectionNamespace namespace, T element, String name) {
        named(element, name).addNamespace(namespace);
        return element;
    }

    /**
     * The owner is any classifier, so this also builds stored-procedure parameters.
     */
    private static MIRAttribute column(MIRClassifier owner, String name, int position) {
        MIRAttribute column = named(new MIRAttribute(), name);
        column.setPosition((short) position);
        owner.addFeature(column);
        return column;
    }

    /**
     * The owner is added with addClassifier. A null owner or destination leaves that link unset,
     * and the test uses that for a map with no owner.
     */
    private static MIRClassifierMap map(MIRClassifier owner, MIRClassifier destination, String operation) {
        MIRClassifierMap map = new MIRClassifierMap();
        map.addClassifier(owner);
        map.addDestinationClassifier(destination);
        map.setOperation(operation);
        return map;
    }

    private static MIRBaseType type(String name) {
        MIRBaseType type = named(new MIRBaseType(), name);
        type.setDataType(name);
        return type;
    }

    @Test
    void mergeStoreConnectionsMovesOrMergesEveryLink() {
        // C1 is passed first, and its content ends up in C2.
        MIRStoreConnection dest = connection("C1", 1), source = connection("C2", 1);
        MIRConnectionNamespace s1 = namespace(dest, "S"), only1 = namespace(dest, "ONLY1"), s2 = namespace(source, "S");
        MIRConnectionPackage p1 = pkg(dest, "P"), q1 = pkg(dest, "Q"), p2 = pkg(source, "P");
        MIRClass referred = named(new MIRClass(), "X"), imported = named(new MIRClass(), "IMP");
        referred.addConnectionDataPackage(p1);
        imported.addImportedByPackage(s1);
        MIRClass t1 = in(s1, new MIRClass(), "T"), added = in(s1, new MIRClass(), "NEW");
        // t2 is case-sensitive, t1 is not, so "T" finds "t" and the merged table loses the option
        MIRClass t2 = in(s2, new MIRClass(), "t");
        t2.setLineageOption(4096);

        MIRAttribute a1 = column(t1, "A", 1), b1 = column(t1, "B", 2), c1 = column(t1, "C", 3), d1 = column(t1, "A", 4);
        c1.setLineageOption(512); // matched by position: c2
        d1.setLineageOption(512); // nothing at position 4: moved, and "A" is taken
        MIRAttribute a2 = column(t2, "A", 1), c2 = column(t2, "C_OTHER", 3);
        MIRBaseType integer = type("INTEGER");
        a1.addType(integer);
        a2.addType(type("NUMBER"));

        // map1 belongs to t1 and points at t1. other belongs to an unrelated class and has t1 as a
        // source and a control. unowned has no owner and points at t1.
        MIRClassifierMap map1 = map(t1, t1, "A"), map2 = map(t2, t2, "B");
        MIRClassifierMap other = map(named(new MIRClass(), "Z"), null, null), unowned = map(null, t1, null);
        other.addSourceClassifier(t1);
        other.addSourceClassifier(t2);
        other.addControlClassifier(t1);
        MIRFeatureMap fm1 = new MIRFeatureMap(), fm2 = new MIRFeatureMap();
        fm1.addClassifierMap(map1);
        fm1.addDestinationFeature(a1);
        fm2.addSourceFeature(a1);
        fm2.addControlFeature(a1);

        assertTrue(MIRStoreConnectionSummarizer.mergeStoreConnections(dest, source, CollationMode.CaseInsensitive));

        // S and P had partners, so their content moves out and the emptied shells stay on C1.
        // ONLY1 and Q had no partner and move to C2 whole.
        assertEquals(List.of(s1), dest.getConnectionNamespaces());
        assertEquals(List.of(s2, only1), source.getConnectionNamespaces());
        assertEquals(List.of(p1), dest.getConnectionPackages());
        assertEquals(List.of(p2, q1), source.getConnectionPackages());
        // The classifier link from P and the import into S move to the partner P and S.
        assertEquals(List.of(referred), p2.getClassifiers());
        assertEquals(List.of(), p1.getClassifiers());
        assertEquals(List.of(imported), s2.getImportedNamespaceElements());
        assertEquals(List.of(), s1.getImportedNamespaceElements());
        // NEW moves into the partner schema. t1 stays in S1, left holding only the columns that
        // were matched.
        assertEquals(List.of(t2, added), s2.getNamespaceElements());
        assertEquals(List.of(t1), s1.getNamespaceElements());

        assertFalse(t2.hasLineageOption(4096));
        // A and C are matched and stay on t1, while their links pass to a2 and c2. B and D have no
        // match and are appended to t2. B's position is reset to 0, and D's physical name becomes
        // "A/1" because A is taken in t2.
        assertEquals(List.of(a2, c2, b1, d1), t2.getFeatures());
        assertEquals(List.of(a1, c1), t1.getFeatures());
        assertEquals(0, b1.getPosition());
        assertEquals("A/1", d1.getPhysicalName());
        // a1's type replaces a2's own NUMBER type, and a1 is left without a type.
        assertSame(integer, a2.getType());
        assertNull(a1.getType());

        // map1 is folded into map2, whose operation keeps its own text first and adds map1's after
        // "; ".
        assertEquals("B; A", map2.getOperation());
        assertNull(map1.getDestinationClassifier());
        assertSame(t2, unowned.getDestinationClassifier());
        // Maps that merely point at t1 are redirected to t2, and the same happens for its source
        // and control lists.
        assertEquals(List.of(map2, unowned), t2.getDestinationOfClassifierMaps());
        assertEquals(List.of(other), t2.getSourceOfClassifierMaps());
        assertEquals(List.of(other), t2.getControlOfClassifierMaps());
        assertEquals(List.of(), t1.getSourceOfClassifierMaps());
        assertEquals(List.of(), t1.getControlOfClassifierMaps());

        assertEquals(List.of(fm1), a2.getDestinationOfFeatureMaps());
        // A feature map owned by map1 now belongs to map2, and it ends on a2 instead of a1.
        assertSame(map2, fm1.getClassifierMap());
        assertEquals(List.of(fm2), a2.getSourceOfFeatureMaps());
        assertEquals(List.of(fm2), a2.getControlOfFeatureMaps());
        assertEquals(List.of(), a1.getSourceOfFeatureMaps());
        assertEquals(List.of(), a1.getControlOfFeatureMaps());
        // A successful merge writes nothing to the log.
        assertEquals(List.of(), log());
    }

    @Test
    void proceduresMatchParametersByPositionUnlessNamed() {
        MIRStoreConnection dest = connection("C1", 2), source = connection("C2", 2);
        MIRStoredProcedure get1 = in(namespace(dest, "S"), new MIRStoredProcedure(), "GET");
        MIRStoredProcedure get2 = in(namespace(source, "S"), new MIRStoredProcedure(), "GET");
        MIRAttribute in1 = column(get1, "P_IN", 1), named1 = column(get1, "NAME", 2);
        named1.setLineageOption(8192);
        // P_IN is paired with ID because both are at position 1. NAME is paired with NAME although
        // the positions 2 and 5 differ, which follows from the lineage option set on it.
        MIRAttribute in2 = column(get2, "ID", 1), named2 = column(get2, "NAME", 5);
        MIRBaseType integer = type("INTEGER"), text = type("VARCHAR");
        in1.addType(integer);
        named1.addType(text);

        assertTrue(MIRStoreConnectionSummarizer.mergeStoreConnections(dest, source, CollationMode.CaseInsensitive));
        assertEquals(List.of(in2, named2), get2.getFeatures());
        assertSame(integer, in2.getType());
        assertSame(text, named2.getType());
    }

    @Test
    void differentStoreTypesAndKindsAreNotMerged() {
        MIRStoreConnection database = connection("C1", 1), procedures = connection("C2", 2);
        MIRConnectionNamespace n1 = namespace(database, "S"), n2 = namespace(procedures, "S");
        MIRClass table = in(n1, new MIRClass(), "T");
        MIRStoredProcedure procedure = in(n2, new MIRStoredProcedure(), "T");
        MIRAssociation r1 = in(n1, new MIRAssociation(), "R"), r2 = in(n2, new MIRAssociation(), "R");

        // Connections of store types 1 and 2 are refused with an error, and their namespaces stay
        // where they were.
        assertFalse(MIRStoreConnectionSummarizer.mergeStoreConnections(database, procedures, CollationMode.CaseSensitive));
        assertEquals(List.of(n1), database.getConnectionNamespaces());
        // A class and a stored procedure are refused with a warning, and so are two associations,
        // since that type is not supported. Neither call moves anything.
        MIRStoreConnectionSummarizer.mergeNamespaceElement(table, procedure, CollationMode.CaseSensitive);
        MIRStoreConnectionSummarizer.mergeNamespaceElement(r1, r2, CollationMode.CaseSensitive);
        assertEquals(List.of(
            "BLIB_E0170 Cannot merge the store connection C1 of store type Database with the store connection C2 of store type Procedure",
            "BLIB_W0171 Cannot merge T of type Class with T of type Stored Procedure",
            "BLIB_W0172 Cannot merge R: the type Association is not supported"), log());
        assertEquals(List.of(table, r1), n1.getNamespaceElements());

        // connection namespaces merge as data packages: U moves, T meets the procedure again
        MIRClass moved = in(n1, new MIRClass(), "U");
        MIRStoreConnectionSummarizer.mergeNamespaceElement(n1, n2, CollationMode.CaseSensitive);
        // U has no partner and moves. T and R meet the same refusals as before and stay in n1.
        assertEquals(List.of(procedure, r2, moved), n2.getNamespaceElements());
        assertEquals(List.of(table, r1), n1.getNamespaceElements());
    }
}
