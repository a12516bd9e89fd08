// Stand-in for MITI.sdk.MIRObject of the maker's MIR metadata model: an object of the model, with its element type and its links.
package MITI.sdk;

import MITI.MIRException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Every link of the model has two ends, one on each object; adding or removing on one end changes
 * the other end too. An end holds one object or a list in insertion order, and an end may own the
 * objects it holds: an object has at most one owner (its parent), and deleting an object deletes
 * what it owns.
 */
public abstract class MIRObject extends MIR_Object implements Cloneable {

    /** One end of a link; both ends are made together. */
    static final class Link {
        final boolean many, owns;
        Link reverse;

        private Link(boolean many, boolean owns) {
            this.many = many;
            this.owns = owns;
        }
    }

    private static final boolean MANY = true, ONE = false, OWNS = true, REFS = false;

    /** An end holding one or many objects, owning them or not, whose reverse end holds one or many. */
    private static Link link(boolean many, boolean owns, boolean reverseMany) {
        Link end = new Link(many, owns), reverse = new Link(reverseMany, false);
        end.reverse = reverse;
        reverse.reverse = end;
        return end;
    }

    // The links of the model, named <holder>_<held>; the first end of each owns where one does.
    static final Link MODEL_PACKAGES = link(MANY, OWNS, ONE);
    static final Link MODEL_TYPES = link(MANY, OWNS, ONE), TYPE_MODEL = MODEL_TYPES.reverse;
    static final Link MODEL_PROPERTY_TYPES = link(MANY, OWNS, ONE);
    static final Link OBJECT_VALUES = link(MANY, OWNS, ONE);
    static final Link VALUE_PROPERTY_TYPE = link(ONE, REFS, MANY);
    static final Link ELEMENT_DIAGRAMS = link(MANY, REFS, MANY), DIAGRAM_ELEMENTS = ELEMENT_DIAGRAMS.reverse;
    static final Link NAMESPACE_ELEMENTS = link(MANY, OWNS, ONE), ELEMENT_NAMESPACE = NAMESPACE_ELEMENTS.reverse;
    static final Link NAMESPACE_IMPORTS = link(MANY, REFS, MANY), ELEMENT_IMPORTERS = NAMESPACE_IMPORTS.reverse;
    static final Link STORE_NAMESPACES = link(MANY, OWNS, ONE), NAMESPACE_STORE = STORE_NAMESPACES.reverse;
    static final Link STORE_PACKAGES = link(MANY, OWNS, ONE), PACKAGE_STORE = STORE_PACKAGES.reverse;
    static final Link CONNECTION_CLASSIFIERS = link(MANY, REFS, ONE), CLASSIFIER_CONNECTION = CONNECTION_CLASSIFIERS.reverse;
    static final Link CLASSIFIER_FEATURES = link(MANY, OWNS, ONE), FEATURE_CLASSIFIER = CLASSIFIER_FEATURES.reverse;
    static final Link FEATURE_TYPE = link(ONE, REFS, MANY);
    static final Link DERIVED_ARRAY_OF = link(ONE, REFS, MANY);
    static final Link CLASS_TYPE_CLASS = link(ONE, REFS, MANY);
    static final Link FILE_DESCRIPTOR = link(ONE, OWNS, ONE);
    static final Link CLASS_KEYS = link(MANY, OWNS, ONE), KEY_CLASS = CLASS_KEYS.reverse;
    static final Link CLASS_PRIMARY_KEY = link(ONE, REFS, ONE), KEY_PRIMARY_OF = CLASS_PRIMARY_KEY.reverse;
    static final Link KEY_ATTRIBUTES = link(MANY, REFS, MANY), ATTRIBUTE_KEYS = KEY_ATTRIBUTES.reverse;
    static final Link FOREIGN_CANDIDATE = link(ONE, REFS, MANY), CANDIDATE_FOREIGN = FOREIGN_CANDIDATE.reverse;
    static final Link FOREIGN_NAME_MAPS = link(MANY, OWNS, ONE), NAME_MAP_FOREIGN = FOREIGN_NAME_MAPS.reverse;
    static final Link NAME_MAP_SOURCE = link(ONE, REFS, MANY);
    static final Link NAME_MAP_DESTINATION = link(ONE, REFS, MANY), ATTRIBUTE_DESTINATION_OF = NAME_MAP_DESTINATION.reverse;
    static final Link KEY_INDEX = link(ONE, REFS, ONE);
    static final Link CLASS_INDEXES = link(MANY, OWNS, ONE);
    static final Link INDEX_MEMBERS = link(MANY, OWNS, ONE), MEMBER_INDEX = INDEX_MEMBERS.reverse;
    static final Link MEMBER_ATTRIBUTE = link(ONE, REFS, MANY);
    static final Link ASSOCIATION_ROLES = link(MANY, OWNS, ONE), ROLE_ASSOCIATION = ASSOCIATION_ROLES.reverse;
    static final Link ASSOCIATION_CLASS = link(ONE, REFS, ONE), CLASS_ASSOCIATION = ASSOCIATION_CLASS.reverse;
    static final Link ROLE_CLASS = link(ONE, REFS, MANY), CLASS_ROLES = ROLE_CLASS.reverse;
    static final Link ROLE_FOREIGN_KEY = link(ONE, REFS, ONE), FOREIGN_ROLE = ROLE_FOREIGN_KEY.reverse;
    static final Link CLASSIFIER_MAP = link(ONE, OWNS, ONE), MAP_CLASSIFIER = CLASSIFIER_MAP.reverse;
    static final Link MAP_DESTINATION = link(ONE, REFS, MANY), CLASSIFIER_DESTINATION_OF = MAP_DESTINATION.reverse;
    static final Link MAP_SOURCES = link(MANY, REFS, MANY), CLASSIFIER_SOURCE_OF = MAP_SOURCES.reverse;
    static final Link MAP_CONTROLS = link(MANY, REFS, MANY), CLASSIFIER_CONTROL_OF = MAP_CONTROLS.reverse;
    static final Link MAP_FEATURE_MAPS = link(MANY, OWNS, ONE), FEATURE_MAP_MAP = MAP_FEATURE_MAPS.reverse;
    static final Link FEATURE_MAP_DESTINATION = link(ONE, REFS, MANY), FEATURE_DESTINATION_OF = FEATURE_MAP_DESTINATION.reverse;
    static final Link FEATURE_MAP_SOURCES = link(MANY, REFS, MANY), FEATURE_SOURCE_OF = FEATURE_MAP_SOURCES.reverse;
    static final Link FEATURE_MAP_CONTROLS = link(MANY, REFS, MANY), FEATURE_CONTROL_OF = FEATURE_MAP_CONTROLS.reverse;
    static final Link PACKAGE_DIAGRAMS = link(MANY, OWNS, ONE), DIAGRAM_PACKAGE = PACKAGE_DIAGRAMS.reverse;
    static final Link DIAGRAM_PRESENTATIONS = link(MANY, OWNS, ONE), PRESENTATION_DIAGRAM = DIAGRAM_PRESENTATIONS.reverse;
    static final Link PRESENTATION_SUBJECT = link(ONE, REFS, MANY);

    private Map<Link, List<MIRObject>> links = new LinkedHashMap<>();

    private List<MIRObject> ends(Link link) {
        return links.computeIfAbsent(link, l -> new ArrayList<>());
    }

    /**
     * Links the object at this end (and this object at its reverse end). False, with nothing
     * changed, when the object is null or already held, when an end that holds one is taken, or
     * when the owned object already has an owner.
     */
    boolean add(Link link, MIRObject object) {
        if (object == null || ends(link).contains(object)
            || (!link.many && !ends(link).isEmpty()) || (!link.reverse.many && !object.ends(link.reverse).isEmpty())
            || (link.owns && object.getParent() != null) || (link.reverse.owns && getParent() != null)) {
            return false;
        }
        ends(link).add(object);
        object.ends(link.reverse).add(this);
        return true;
    }

    /** Unlinks the object at this end (and this object at its reverse end). */
    boolean remove(Link link, MIRObject object) {
        if (object == null || !ends(link).remove(object)) {
            return false;
        }
        object.ends(link.reverse).remove(this);
        return true;
    }

    /** Unlinks every object at this end. */
    void clear(Link link) {
        for (MIRObject object : new ArrayList<>(ends(link))) {
            remove(link, object);
        }
    }

    boolean contains(Link link, MIRObject object) {
        return ends(link).contains(object);
    }

    /** The objects at this end, live and read-only, in insertion order. */
    @SuppressWarnings("unchecked")
    <T> List<T> list(Link link) {
        return (List<T>) (List<?>) Collections.unmodifiableList(ends(link));
    }

    <T> Iterator<T> iterator(Link link) {
        return this.<T>list(link).iterator();
    }

    /** The object at an end holding one, or null. */
    @SuppressWarnings("unchecked")
    <T> T one(Link link) {
        List<MIRObject> objects = ends(link);
        return objects.isEmpty() ? null : (T) objects.get(0);
    }

    /** The objects at this end, sorted in insertion order. */
    <T> SortedSet<T> sorted(Link link) {
        List<T> objects = list(link);
        SortedSet<T> set = new TreeSet<>(Comparator.comparingInt(objects::indexOf));
        set.addAll(objects);
        return set;
    }

    /** The code of this object's kind (see {@link MIRElementType}). */
    public short getElementType() {
        return MIRElementType.typeOf(getClass());
    }

    /** True for the code of this object's kind and of the abstract kinds above it. */
    public boolean isInstanceOf(short type) {
        Class<?> kind = MIRElementType.classOf(type);
        return kind != null && kind.isInstance(this);
    }

    /** The owner of this object, or null. */
    public MIRObject getParent() {
        for (Map.Entry<Link, List<MIRObject>> entry : links.entrySet()) {
            if (entry.getKey().reverse.owns && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    /** Detaches this object from every link and deletes the objects it owns. */
    public void delete() {
        for (Map.Entry<Link, List<MIRObject>> entry : new ArrayList<>(links.entrySet())) {
            for (MIRObject object : new ArrayList<>(entry.getValue())) {
                if (entry.getKey().owns) {
                    object.delete();
                } else {
                    remove(entry.getKey(), object);
                }
            }
        }
    }

    /**
     * Visits this object and, depth first, every object it owns: each visited object gets
     * pre_process, then its owned objects are visited, then post_process. An object for which
     * traverse is false is skipped with all it owns.
     */
    public void depthTraversal(MIRTraversalOperation operation) throws MIRException {
        if (!operation.traverse(this)) {
            return;
        }
        operation.pre_process(this, true);
        for (Map.Entry<Link, List<MIRObject>> entry : new ArrayList<>(links.entrySet())) {
            if (entry.getKey().owns) {
                for (MIRObject object : new ArrayList<>(entry.getValue())) {
                    object.depthTraversal(operation);
                }
            }
        }
        operation.post_process(this);
    }

    /** A copy of this object's own values, without any link. */
    @Override
    public MIRObject clone() {
        try {
            MIRObject copy = (MIRObject) super.clone();
            copy.links = new LinkedHashMap<>();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
