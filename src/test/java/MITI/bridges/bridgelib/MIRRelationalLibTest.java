/*
 * Exercises the static helpers of MIRRelationalLib on small in-memory models: key and nullability
 * checks, splitting and quoting qualified names, turning association classes and class-typed
 * columns into binary associations with migrated foreign-key columns, copying external-table
 * columns into flat-file fields with feature maps, role-name maps, role-name swapping and
 * subject-area collection. The private builders name an object, link it to its owner and return
 * it, so each test can build its model in a few chained lines. names and roles turn the results
 * into lists and strings for assertEquals. The tests share no state, and each one builds its own
 * model.
 */
package MITI.bridges.bridgelib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassType;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDiagram;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFlatTextFile;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRHeaderFileDescriptor;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNamespace;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRType;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class MIRRelationalLibTest {

    /**
     * Returns the object it was given, typed as its own class, so construction, naming and
     * assignment fit in one expression without a cast.
     */
    private static <T extends MIRModelObject> T named(T object, String name) {
        object.setName(name);
        return object;
    }

    /**
     * Links the element to its namespace in call order. The later list assertions on namespace
     * elements expect that creation order, for example CUSTOMER, ADDRESS, ORDERS.
     */
    private static <T extends MIRNamespaceElement> T in(MIRNamespace namespace, T element, String name) {
        named(element, name).addNamespace(namespace);
        return element;
    }

    /**
     * The processing entry points take only the model, so every table must be reachable from a
     * data package added here.
     */
    private static MIRDataPackage database(MIRStoreModel model, String name) {
        MIRDataPackage db = named(new MIRDataPackage(), name);
        model.addDataPackage(db);
        return db;
    }

    /**
     * The type may be null where a test does not look at types. The position is narrowed to short
     * because setPosition takes a short.
     */
    private static MIRAttribute column(MIRClass table, String name, int position, MIRType type) {
        MIRAttribute column = named(new MIRAttribute(), name);
        column.setPosition((short) position);
        column.addType(type);
        table.addFeature(column);
        return column;
    }

    /**
     * Name and data type get the same string, so the type reads the same whether it is looked up
     * by name or by data type.
     */
    private static MIRBaseType type(String dataType) {
        MIRBaseType type = named(new MIRBaseType(), dataType);
        type.setDataType(dataType);
        return type;
    }

    /**
     * The key is added to the table before it is marked primary, and only then are its columns
     * attached. A key that is not primary counts as an alternate key, as keysAndNullability
     * checks.
     */
    private static MIRCandidateKey key(MIRClass table, boolean primary, MIRAttribute... columns) {
        MIRCandidateKey key = new MIRCandidateKey();
        table.addKey(key);
        if (primary) {
            table.addPrimaryCandidateKey(key);
        }
        Stream.of(columns).forEach(key::addAttribute);
        return key;
    }

    /**
     * Roles are appended to the association in call order, and roles() prints them in that order.
     */
    private static void role(MIRAssociation association, MIRClass table, boolean source, String multiplicity, String name) {
        MIRAssociationRole role = named(new MIRAssociationRole(), name);
        role.setSource(source);
        role.setMultiplicity(multiplicity);
        role.addAssociatedClass(table);
        association.addAssociationRole(role);
    }

    /**
     * Drains the iterator and keeps its order, so the assertions also check the order of the
     * results.
     */
    private static List<String> names(Iterator<? extends MIRModelObject> objects) {
        List<String> names = new ArrayList<>();
        objects.forEachRemaining(o -> names.add(o.getName()));
        return names;
    }

    /** The roles of an association as "class multiplicity name". */
    private static String roles(MIRNamespace namespace, String association) {
        // get() throws when no element has that name, which fails the test. The expected strings
        // show an unnamed role as an empty name, which is why they end in a space, as in "CUSTOMER
        // 1 ".
        MIRAssociation a = (MIRAssociation) namespace.getNamespaceElements().stream()
            .filter(e -> e.getName().equals(association)).findFirst().get();
        List<String> roles = new ArrayList<>();
        a.getAssociationRoleIterator().forEachRemaining(r ->
            roles.add(r.getAssociatedClass().getName() + " " + r.getMultiplicity() + " " + r.getName()));
        return String.join(", ", roles);
    }

    @Test
    void keysAndNullability() {
        // ORDERS gets one column of each kind: ID in the primary key, CODE in an alternate key,
        // CUSTOMER_ID in a foreign key to CUSTOMER's primary key, and NOTE in no key but marked
        // optional.
        MIRClass orders = named(new MIRClass(), "ORDERS"), customer = named(new MIRClass(), "CUSTOMER");
        MIRAttribute id = column(orders, "ID", 1, null), code = column(orders, "CODE", 2, null);
        MIRAttribute customerId = column(orders, "CUSTOMER_ID", 3, null), note = column(orders, "NOTE", 4, null);
        key(orders, true, id);
        key(orders, false, code);
        MIRForeignKey fk = new MIRForeignKey();
        orders.addKey(fk);
        fk.addAttribute(customerId);
        fk.addCandidateKey(key(customer, true, column(customer, "ID", 1, null)));
        note.setOptional(true);

        List<MIRAttribute> columns = List.of(id, code, customerId, note);
        // Each predicate holds for exactly one of the four columns, so a foreign-key column is not
        // also reported as an alternate key.
        assertEquals(List.of(true, false, false, false), columns.stream().map(MIRRelationalLib::isPk).collect(Collectors.toList()));
        assertEquals(List.of(false, true, false, false), columns.stream().map(MIRRelationalLib::isAk).collect(Collectors.toList()));
        assertEquals(List.of(false, false, true, false), columns.stream().map(MIRRelationalLib::isFk).collect(Collectors.toList()));
        // Only setOptional(true) yields "NULL". Key columns and plain columns alike give "NOT
        // NULL".
        assertEquals(List.of("NOT NULL", "NOT NULL", "NOT NULL", "NULL"),
            columns.stream().map(MIRRelationalLib::getOptional).collect(Collectors.toList()));
    }

    @Test
    void qualifiedNames() {
        // Joins the three parts with "|", so a missing database or schema shows up as an empty
        // field between the bars.
        Function<String, String> split = name -> {
            MIRRelationalLib.ClassifierParsedName parsed = MIRRelationalLib.splitClassifierQualifiedName(name);
            return parsed.databaseName + "|" + parsed.schemaName + "|" + parsed.classifierName;
        };
        assertEquals("||T", split.apply("T"));
        // Double quotes and square brackets are stripped, and the inner space is kept. Two parts
        // are read as schema and classifier.
        assertEquals("|my schema|T", split.apply("\"my schema\".[T]"));
        assertEquals("db|s|t", split.apply("db.s.t"));
        // With four parts only the last three count, so "host" is dropped. Single quotes and
        // back-ticks are stripped as well.
        assertEquals("db|s|t", split.apply("host.db.'s'.`t`"));

        MIRStoreModel model = new MIRStoreModel();
        model.setSystemType("Oracle");
        MIRDataPackage db = database(model, "DB");
        MIRDatabaseSchema sales = in(db, new MIRDatabaseSchema(), "SALES");
        MIRClass orders = in(sales, new MIRClass(), "ORDERS"), lines = in(sales, new MIRClass(), "LINES");
        lines.setPhysicalName("order lines");
        MIRClass top = in(db, new MIRClass(), "TOP");
        MIRAttribute id = column(orders, "ID", 1, null);
        // The database name never appears. A table directly in the database has no schema prefix.
        // The physical name "order lines" replaces the logical name LINES and is quoted because it
        // holds a space. A column gives just its name, and null gives "".
        assertEquals(List.of("SALES.ORDERS", "SALES.\"order lines\"", "TOP", "ID", ""), Stream.of(orders, lines, top, id, null)
            .map(MIRRelationalLib::getQualifiedPhysicalName).collect(Collectors.toList()));
        model.setSystemType("Microsoft SQL Server");
        // Only the model's system type changed, and the same table now gets brackets, so the quote
        // style is read from the model on each call.
        assertEquals("SALES.[order lines]", MIRRelationalLib.getQualifiedPhysicalName(lines));
    }

    @Test
    void associationClassBecomesTwoAssociationsAndForeignKeys() {
        MIRStoreModel model = new MIRStoreModel();
        MIRDataPackage db = database(model, "DB");
        MIRDatabaseSchema s1 = in(db, new MIRDatabaseSchema(), "S1"), s2 = in(db, new MIRDatabaseSchema(), "S2");
        MIRBaseType integer = type("INTEGER");
        MIRClass customer = in(s1, new MIRClass(), "CUSTOMER"), item = in(s1, new MIRClass(), "ORDER_ITEM");
        MIRClass product = in(s2, new MIRClass(), "PRODUCT");
        MIRAttribute customerId = column(customer, "CUSTOMER_ID", 1, integer);
        MIRCandidateKey customerKey = key(customer, true, customerId);
        key(product, true, column(product, "PRODUCT_ID", 1, integer));
        column(item, "QTY", 1, integer);
        MIRAssociation buys = in(s1, new MIRAssociation(), "BUYS");
        buys.addAssociatedClass(item);
        // BUYS is an association class: ORDER_ITEM carries its data, and it links CUSTOMER (source
        // end, 0..1, "buyer") in S1 with PRODUCT (0..*, "bought") in S2.
        role(buys, customer, true, "0..1", "buyer");
        role(buys, product, false, "0..*", "bought");

        MIRRelationalLib.processUMLAssociationClasses(model);

        // each new association lies in the namespace of its own class
        assertEquals(List.of("CUSTOMER", "ORDER_ITEM", "BUYS_1"), names(s1.getNamespaceElementIterator()));
        assertEquals(List.of("PRODUCT", "BUYS"), names(s2.getNamespaceElementIterator()));
        // The ends cross over. In the CUSTOMER association, the ORDER_ITEM end takes the product
        // end's multiplicity and name, 0..* bought. In the PRODUCT association, it takes the
        // customer end's, 0..1 buyer. The parent ends become multiplicity 1 with no name.
        assertEquals("CUSTOMER 1 , ORDER_ITEM 0..* bought", roles(s1, "BUYS_1"));
        assertEquals("PRODUCT 1 , ORDER_ITEM 0..1 buyer", roles(s2, "BUYS"));
        assertNull(item.getAssociation());
        // CUSTOMER ends up in a single association, the new one.
        assertEquals(1, names(customer.getAssociationRoleIterator()).size());

        assertEquals(List.of("QTY", "CUSTOMER_ID", "PRODUCT_ID"), names(item.getFeatureIterator()));
        // The migrated key columns are appended after QTY, and their positions continue from it:
        // 1, 2, 3.
        assertEquals(List.of(1, 2, 3), item.getFeatures().stream().map(f -> (int) f.getPosition()).collect(Collectors.toList()));
        MIRAttribute migrated = (MIRAttribute) item.getFeature("CUSTOMER_ID");
        MIRForeignKey fk = (MIRForeignKey) migrated.getKeys().iterator().next();
        // The foreign key belongs to ORDER_ITEM and references CUSTOMER's primary key, and its
        // role is the ORDER_ITEM end.
        assertSame(customerKey, fk.getCandidateKey());
        assertSame(item, fk.getAssociatedClass());
        assertEquals("ORDER_ITEM", fk.getAssociationRole().getAssociatedClass().getName());
        // The column name is unchanged, so the parent column is found by name without a role-name
        // map.
        assertSame(customerId, MIRRelationalLib.getParentAttribute(migrated, fk));
        assertSame(integer, migrated.getType());
        // The migrated column is NOT NULL even though the customer end was 0..1.
        assertEquals("NOT NULL", MIRRelationalLib.getOptional(migrated));
    }

    @Test
    void aNumberedMigratedColumnKeepsItsPhysicalNameUnlessItIsRenamed() {
        MIRStoreModel model = new MIRStoreModel();
        MIRDatabaseSchema main = in(database(model, "DB"), new MIRDatabaseSchema(), "main");
        MIRBaseType integer = type("INTEGER");
        MIRClass customer = in(main, new MIRClass(), "CUSTOMER"), product = in(main, new MIRClass(), "PRODUCT");
        MIRClass item = in(main, new MIRClass(), "ITEM");
        MIRAttribute customerId = column(customer, "ID", 1, integer);
        customerId.setPhysicalName("cust_id");
        key(customer, true, customerId);
        key(product, true, column(product, "CODE", 1, integer));
        // ID and CODE are taken by plain columns, so the migrated ones are numbered copies; the
        // number after CODE/2147483647 wraps round to a name that is taken too
        column(item, "ID", 1, integer);
        column(item, "CODE", 2, integer);
        column(item, "CODE/2147483647", 3, integer);
        column(item, "CODE/-2147483648", 4, integer);
        MIRAssociation buys = in(main, new MIRAssociation(), "BUYS");
        buys.addAssociatedClass(item);
        role(buys, customer, true, "1", "buyer");
        role(buys, product, false, "0..*", "bought");

        MIRRelationalLib.processUMLAssociationClasses(model);

        // ITEM already has ID, so the migrated column becomes "ID/1", and its physical name takes
        // the parent's physical name with "_1" appended: cust_id becomes cust_id_1.
        MIRAttribute numbered = (MIRAttribute) item.getFeature("ID/1");
        assertEquals("cust_id_1", numbered.getPhysicalName());
        MIRForeignKey fk = (MIRForeignKey) numbered.getKeys().iterator().next();
        // The names now differ, so a role-name map pairs the two columns, and getParentAttribute
        // still finds the parent through it.
        assertEquals(1, fk.getAssociationRoleNameMaps().size());
        assertSame(customerId, MIRRelationalLib.getParentAttribute(numbered, fk));
        // Once the counter has wrapped onto a taken name, "/1" is appended to that whole name.
        // This column gets no physical name.
        assertEquals("", item.getFeature("CODE/-2147483648/1").getPhysicalName());
    }

    @Test
    void classTypedColumnsBecomeAssociations() {
        MIRStoreModel model = new MIRStoreModel();
        MIRDatabaseSchema main = in(database(model, "shop"), new MIRDatabaseSchema(), "main");
        MIRBaseType integer = type("INTEGER"), varchar = type("SQL_VARCHAR");
        MIRClass customer = in(main, new MIRClass(), "CUSTOMER"), address = in(main, new MIRClass(), "ADDRESS");
        MIRClass orders = in(main, new MIRClass(), "ORDERS");
        // The native id "shop/customers" is the outermost namespace and the schema-ref value
        // joined by "/". That is the form REF's property must match to reach CUSTOMER.
        customer.setNativeId("shop/customers");
        MIRAttribute customerId = column(customer, "ID", 1, integer);
        key(customer, true, customerId);
        column(address, "STREET", 1, varchar);
        MIRClassType customerType = new MIRClassType(), addressType = new MIRClassType();
        customerType.addAssociatedClass(customer);
        addressType.addAssociatedClass(address);
        MIRDerivedType addresses = new MIRDerivedType();
        addresses.setDataType("SQL_ARRAY");
        addresses.addArrayOfType(addressType);
        MIRAttribute buyer = column(orders, "BUYER", 1, customerType), shipTo = column(orders, "SHIP_TO", 2, addresses);
        MIRAttribute ref = column(orders, "REF", 3, varchar);
        // a schema-ref without db-ref names the class "<outermost namespace>/<schema-ref>"
        MIRPropertyValue schemaRef = new MIRPropertyValue();
        // Registers the schema-ref property type on the model. The processing adds db-ref after
        // it, as the assertion on the model's property types shows.
        schemaRef.addPropertyType(MIRUdpLib.fetchPropertyType(model, (short) 14, "schema-ref", (byte) 0, "JsonDb", "", "SQL_VARCHAR", false, ""));
        schemaRef.setValue("customers");
        ref.addPropertyValue(schemaRef);

        MIRRelationalLib.processUMLClassTypes(model, true);

        assertEquals(List.of("schema-ref", "db-ref"), names(model.getPropertyTypes().iterator()));
        // Each class-typed or referencing column yields an association of the same name, placed
        // after the existing elements in the table's namespace.
        assertEquals(List.of("CUSTOMER", "ADDRESS", "ORDERS", "BUYER", "SHIP_TO", "REF"), names(main.getNamespaceElementIterator()));
        // A single class reference gives 0..1 on the ORDERS end, while the array and the
        // schema-ref give 0..*. The CUSTOMER or ADDRESS end is 0..1 in every case, and all roles
        // are unnamed.
        assertEquals("CUSTOMER 0..1 , ORDERS 0..1 ", roles(main, "BUYER"));
        assertEquals("ADDRESS 0..1 , ORDERS 0..* ", roles(main, "SHIP_TO"));
        assertEquals("CUSTOMER 0..1 , ORDERS 0..* ", roles(main, "REF"));

        MIRForeignKey fk = (MIRForeignKey) buyer.getKeys().iterator().next();
        assertSame(customerId, MIRRelationalLib.getParentAttribute(buyer, fk)); // through the role-name map
        // BUYER's class type is replaced by the type of the key column it now references. REF
        // keeps its own type but still becomes a foreign-key column.
        assertSame(integer, buyer.getType());
        assertSame(varchar, ref.getType());
        assertTrue(MIRRelationalLib.isFk(ref));

        // ADDRESS had no key, so a primary key on a made-up column "fake_id" is created for
        // SHIP_TO to reference.
        MIRAttribute fakeId = address.getPrimaryCandidateKey().getAttributes().first();
        assertEquals("fake_id", fakeId.getName());
        assertEquals(2, fakeId.getDesignLevel());
        assertTrue(MIRRelationalLib.isPk(fakeId));
        assertEquals("undefined", fakeId.getType().getDataType());
        assertSame(model, fakeId.getType().getModel());
        // The made-up key column gets a model-owned type with data type "undefined", and SHIP_TO
        // takes that same type object.
        assertSame(fakeId.getType(), shipTo.getType());
        assertSame(fakeId, MIRRelationalLib.getParentAttribute(shipTo, (MIRForeignKey) shipTo.getKeys().iterator().next()));
    }

    @Test
    void externalTableColumnsPropagateToFileFields() {
        MIRBaseType integer = type("INTEGER"), varchar = type("VARCHAR");
        MIRClass ext = named(new MIRClass(), "EXT"), item = named(new MIRClass(), "ITEM");
        MIRAttribute id = column(ext, "ID", 1, integer), name = column(ext, "NAME", 2, varchar), sku = column(item, "SKU", 1, varchar);
        id.setPhysicalName("id");
        MIRClassType itemType = new MIRClassType();
        itemType.addAssociatedClass(item);
        MIRDerivedType items = new MIRDerivedType();
        items.addArrayOfType(itemType);
        column(ext, "ITEMS", 3, items);

        // by name: "id" exists, NAME is copied, the array of ITEM is expanded into its fields
        MIRFlatTextFile file = named(new MIRFlatTextFile(), "F");
        file.addFeature(named(new MIRAttribute(), "id"));
        // The two-argument overload matches fields by name. The existing field "id" matches column
        // ID through ID's physical name, so no second field is made.
        MIRRelationalLib.propagateExternalTableColumnsToFile(ext, file);
        // The array of ITEM is not copied as one field. Its item class's columns are added under
        // the path "array column.$nameless_array_item.field".
        assertEquals(List.of("id", "NAME", "ITEMS.$nameless_array_item.SKU"), names(file.getFeatureIterator()));
        // The existing field keeps its unset position 0. New fields take the positions of their
        // columns, and the expanded SKU takes the array column's position 3.
        assertEquals(List.of(0, 2, 3), file.getFeatures().stream().map(f -> (int) f.getPosition()).collect(Collectors.toList()));
        List<MIRFeature> sources = List.of(id, name, sku);
        for (int i = 0; i < 3; i++) {
            MIRFeature field = file.getFeatures().get(i), column = sources.get(i);
            assertEquals(1, field.getDestinationOfFeatureMaps().size());
            // The map into each field is the same map that leaves its column, and the reverse
            // lists agree as well, so each field is tied to its own column.
            assertEquals(field.getDestinationOfFeatureMaps(), column.getSourceOfFeatureMaps());
            assertEquals(column.getDestinationOfFeatureMaps(), field.getSourceOfFeatureMaps());
        }
        // The copied field shares the column's type object.
        assertSame(varchar, file.getFeature("NAME").getType());

        // a header descriptor: fields are matched by position, or made with the header-columns option
        MIRFlatTextFile byPosition = named(new MIRFlatTextFile(), "P"), header = named(new MIRFlatTextFile(), "H");
        byPosition.addFlatFileDescriptor(new MIRHeaderFileDescriptor());
        header.addFlatFileDescriptor(new MIRHeaderFileDescriptor());
        MIRAttribute second = named(new MIRAttribute(), "B");
        second.setPosition((short) 2);
        byPosition.addFeature(second);
        // With a header descriptor and false, fields are matched by position: B, at position 2, is
        // tied to NAME. Unmatched columns get new fields named by their physical or logical name,
        // and the array is not expanded.
        MIRRelationalLib.propagateExternalTableColumnsToFile(ext, byPosition, false);
        MIRRelationalLib.propagateExternalTableColumnsToFile(ext, header, true);
        assertEquals(List.of("B", "id", "ITEMS"), names(byPosition.getFeatureIterator()));
        assertEquals(List.of(2, 1, 3), byPosition.getFeatures().stream().map(f -> (int) f.getPosition()).collect(Collectors.toList()));
        assertEquals(second.getSourceOfFeatureMaps(), name.getDestinationOfFeatureMaps());
        // With true, every column gets a new field: none has a position, and each carries the
        // lineage option.
        assertEquals(List.of("id", "NAME", "ITEMS"), names(header.getFeatureIterator()));
        for (MIRFeature field : header.getFeatures()) {
            assertTrue(field.hasLineageOption(8192));
            assertEquals(0, field.getPosition());
        }
        // The array column is copied with its array type rather than expanded.
        assertSame(items, header.getFeature("ITEMS").getType());
    }

    @Test
    void roleNameMapsPairMigratedAttributes() {
        MIRClass parent = named(new MIRClass(), "P"), child = named(new MIRClass(), "C");
        MIRAttribute id = column(parent, "ID", 1, null), code = column(parent, "CODE", 2, null);
        MIRAttribute childId = column(child, "ID", 1, null), parentCode = column(child, "PARENT_CODE", 2, null);
        MIRForeignKey fk = new MIRForeignKey();
        child.addKey(fk);
        fk.addAttribute(childId);
        fk.addAttribute(parentCode);
        fk.addCandidateKey(key(parent, true, id));

        MIRRelationalLib.createARNM(id, childId, fk, false); // same names: paired by name
        // When the names are equal and the map is not forced, no map is created.
        assertEquals(0, fk.getAssociationRoleNameMaps().size());
        assertSame(id, MIRRelationalLib.getParentAttribute(childId, fk));
        // PARENT_CODE has no same-named column in the referenced key and no map, so no parent is
        // found.
        assertNull(MIRRelationalLib.getParentAttribute(parentCode, fk));

        MIRRelationalLib.createARNM(code, parentCode, fk, false);
        MIRRelationalLib.createARNM(code, parentCode, fk, true); // the same pair reuses its map
        MIRRelationalLib.createARNM(id, childId, fk, true);
        // With true, a map is made even for the equal names ID and ID, and repeating the CODE pair
        // does not add one, so there are two maps.
        assertEquals(2, fk.getAssociationRoleNameMaps().size());
        assertSame(code, fk.getAssociationRoleNameMaps().first().getSourceAttribute());
        assertSame(parentCode, fk.getAssociationRoleNameMaps().first().getDestinationAttribute());
        // A map alone is not enough: its source must also be in the key the foreign key
        // references, which holds only ID.
        assertNull(MIRRelationalLib.getParentAttribute(parentCode, fk)); // CODE is outside the key
    }

    @Test
    void roleNamesAreSwapped() {
        MIRStoreModel model = new MIRStoreModel();
        MIRDataPackage db = database(model, "DB");
        MIRClass a = in(db, new MIRClass(), "A"), b = in(db, new MIRClass(), "B");
        MIRAssociation both = in(db, new MIRAssociation(), "BOTH"), single = in(db, new MIRAssociation(), "SINGLE");
        role(both, a, false, "1", "parent");
        role(both, b, true, "0..*", "children");
        role(single, a, true, "1", "alone");

        MIRRelationalLib.reverseRolenamesAssociations(model);
        // The two roles of BOTH swap their names while their classes and multiplicities stay put.
        // An association with a single role keeps its name.
        assertEquals("A 1 children, B 0..* parent", roles(db, "BOTH"));
        assertEquals("A 1 alone", roles(db, "SINGLE"));
    }

    @Test
    void subjectAreaObjects() {
        MIRStoreModel model = new MIRStoreModel();
        MIRDataPackage db = database(model, "DB");
        MIRDesignPackage area = named(new MIRDesignPackage(), "AREA");
        model.addDesignPackage(area);
        MIRClass owned = in(area, new MIRClass(), "OWNED"), imported = in(db, new MIRClass(), "IMPORTED");
        MIRClass shown = in(db, new MIRClass(), "SHOWN"), presented = in(db, new MIRClass(), "PRESENTED");
        in(db, new MIRClass(), "ELSEWHERE");
        imported.addImportedByPackage(area);
        MIRDiagram diagram = new MIRDiagram();
        diagram.addDesignPackage(area);
        shown.addDiagram(diagram);
        // The diagram also shows a column, and a presentation element is made with a null subject
        // (see below). Neither may be collected, and the null must not break the walk.
        column(shown, "COLUMN", 1, null).addDiagram(diagram); // not a namespace element
        for (MIRModelObject subject : new MIRModelObject[]{presented, shown.getFeature("COLUMN"), null}) {
            MIRPresentationElement shape = new MIRPresentationElement();
            shape.addDiagram(diagram);
            shape.addSubjectModelObject(subject);
        }

        HashSet<MIRNamespaceElement> objects = new HashSet<>();
        MIRRelationalLib.getSubjectAreaObjects(area, objects);
        // The area collects what it owns, what it imports and what appears on its diagrams,
        // whether directly or as the subject of a presentation element. ELSEWHERE has no tie to
        // the area and is left out.
        assertEquals(Set.of(owned, imported, shown, presented), objects);
        assertFalse(objects.contains(db));
    }
}
