/*
 * Checks that MIRModelFix.deleteInvalidObjects detaches from a store model each object that fails
 * its checks, and only those. The repair helper builds one model, with SALES tables, keys,
 * indexes, foreign keys and associations plus a diagram in AREA. The model holds a valid and an
 * invalid object of each checked kind. The helper runs the repair with a logger that collects
 * events, then hands back the objects it expects kept and removed. The test then compares the
 * debug log, where each removal is followed by its reason, with the info log.
 */
package MITI.bridges.bridgelib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDiagram;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRStoreModel;
import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

class MIRModelFixTest {

    /**
     * Returns the object it was given, so a new object can be built and named within one
     * expression.
     */
    private static <T extends MIRModelObject> T named(T object, String name) {
        object.setName(name);
        return object;
    }

    /**
     * Each class adds one role, so HALF, built with one class, has a single role and fails the
     * check for two roles with classes.
     */
    private static MIRAssociation association(MIRDataPackage db, String name, MIRClass... classes) {
        MIRAssociation association = named(new MIRAssociation(), name);
        association.addNamespace(db);
        for (MIRClass c : classes) {
            MIRAssociationRole role = new MIRAssociationRole();
            role.addAssociatedClass(c);
            association.addAssociationRole(role);
        }
        return association;
    }

    /**
     * The key may be null, as for FK_NO_KEY; the expected log then says it refers to no candidate
     * key.
     */
    private static MIRForeignKey foreignKey(MIRClass c, String name, MIRAttribute attribute, MIRCandidateKey key) {
        MIRForeignKey fk = named(new MIRForeignKey(), name);
        c.addKey(fk);
        fk.addAttribute(attribute);
        fk.addCandidateKey(key);
        return fk;
    }

    /** Runs the repair at that level on a model with a valid and an invalid object of each checked kind. */
    private static List<String> repair(int level, List<MIRObject> kept, List<MIRObject> removed) throws Exception {
        MIRStoreModel model = new MIRStoreModel();
        MIRDataPackage db = named(new MIRDataPackage(), "SALES");
        model.addDataPackage(db);
        MIRClass orders = named(new MIRClass(), "ORDERS"), lines = named(new MIRClass(), "LINES");
        orders.addNamespace(db);
        lines.addNamespace(db);
        MIRAttribute id = named(new MIRAttribute(), "ID"), orderId = named(new MIRAttribute(), "ORDER_ID");
        orders.addFeature(id);
        lines.addFeature(orderId);

        // AK gets no attribute, so the repair removes it while PK stays.
        MIRCandidateKey pk = named(new MIRCandidateKey(), "PK"), emptyKey = named(new MIRCandidateKey(), "AK");
        orders.addKey(pk);
        pk.addAttribute(id);
        orders.addKey(emptyKey);
        MIRIndex index = named(new MIRIndex(), "IX"), emptyIndex = named(new MIRIndex(), "IX_EMPTY");
        orders.addIndex(index);
        orders.addIndex(emptyIndex);
        // Only IX gets a member, on ID; IX_EMPTY has none and is removed.
        MIRIndexMember member = new MIRIndexMember();
        member.addIndex(index);
        member.addAttribute(id);

        MIRForeignKey fk = foreignKey(lines, "FK", orderId, pk);
        MIRForeignKey fkWithoutKey = foreignKey(lines, "FK_NO_KEY", orderId, null);
        // valid until the empty candidate key it refers to is removed
        MIRForeignKey fkToEmpty = foreignKey(lines, "FK_TO_AK", orderId, emptyKey);

        MIRAssociation association = association(db, "ORDER_LINES", orders, lines);
        MIRAssociation halfAssociation = association(db, "HALF", orders);

        MIRDesignPackage area = named(new MIRDesignPackage(), "AREA");
        model.addDesignPackage(area);
        MIRDiagram diagram = named(new MIRDiagram(), "MAIN");
        diagram.addDesignPackage(area);
        // emptyShape lies on the diagram but presents no object; the log names it by its diagram
        // path, AREA.MAIN.
        MIRPresentationElement shape = new MIRPresentationElement(), emptyShape = new MIRPresentationElement();
        shape.addDiagram(diagram);
        shape.addSubjectModelObject(orders);
        emptyShape.addDiagram(diagram);

        List<LogEvent> events = new ArrayList<>();
        // Events are kept in the order they are logged. The level is set before the repair, so it
        // decides whether the reasons get through.
        MIRLogger log = new MIRLogger(events::add);
        log.setLevel(level);
        new MIRModelFix(log).deleteInvalidObjects(model);

        // ID and ORDER_ID must also stay even though the removed foreign keys refer to ORDER_ID,
        // so removal must not spread to what a removed object uses.
        kept.addAll(List.of(pk, index, member, fk, association, shape, id, orderId));
        removed.addAll(List.of(emptyKey, halfAssociation, fkWithoutKey, fkToEmpty, emptyIndex, emptyShape));
        // Each event becomes its id, a space and its message; the reason events have an empty id,
        // so their expected strings start with a space.
        return events.stream().map(e -> e.getId() + " " + e.getMessage()).collect(Collectors.toList());
    }

    @Test
    void deleteInvalidObjectsRemovesExactlyTheInvalidOnesAndTellsWhyAtDebugLevel() throws Exception {
        List<MIRObject> kept = new ArrayList<>(), removed = new ArrayList<>();
        List<String> debug = repair(MIRLogger.DEBUG, kept, removed);
        for (MIRObject o : kept) {
            // A kept object still has a parent and a removed one has none; the validation name
            // labels a failing assertion.
            assertNotNull(o.getParent(), MITI.sdk.validation.MIRValidation.buildValidationName(o));
        }
        for (MIRObject o : removed) {
            assertNull(o.getParent(), MITI.sdk.validation.MIRValidation.buildValidationName(o));
        }
        // The expected order runs candidate key, association, foreign keys, index, presentation
        // element. FK_TO_AK comes after the removal of AK and gives the same reason as FK_NO_KEY.
        assertEquals(List.of(
            "BLIB_W0137 Removing the invalid object Candidate Key \"SALES.ORDERS.AK\"",
            " Candidate Key \"SALES.ORDERS.AK\": the key has no attribute",
            "BLIB_W0137 Removing the invalid object Association \"SALES.HALF\"",
            " Association \"SALES.HALF\": the association has not two roles with classes",
            "BLIB_W0137 Removing the invalid object Foreign Key \"SALES.LINES.FK_NO_KEY\"",
            " Foreign Key \"SALES.LINES.FK_NO_KEY\": the foreign key refers to no candidate key",
            "BLIB_W0137 Removing the invalid object Foreign Key \"SALES.LINES.FK_TO_AK\"",
            " Foreign Key \"SALES.LINES.FK_TO_AK\": the foreign key refers to no candidate key",
            "BLIB_W0137 Removing the invalid object Index \"SALES.ORDERS.IX_EMPTY\"",
            " Index \"SALES.ORDERS.IX_EMPTY\": the index has no member",
            "BLIB_W0137 Removing the invalid object Presentation Element \"AREA.MAIN\"",
            " Presentation Element \"AREA.MAIN\": the presentation element presents no object"), debug);

        // below debug level only the removals are logged
        List<String> info = repair(MIRLogger.INFO, new ArrayList<>(), new ArrayList<>());
        // The second run builds a fresh model, since the first one was changed, and must log the
        // same removals in the same order.
        assertEquals(debug.stream().filter(s -> s.startsWith("BLIB_W0137")).collect(Collectors.toList()), info);
    }
}
