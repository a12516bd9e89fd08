/*
 * Provides static helpers that reshape a relational model in place. They classify attributes by
 * the keys they belong to, split dotted names, and build quoted physical names. They also migrate
 * candidate-key attributes into foreign keys while keeping attribute positions and index members
 * in order, split associations that have an association class into two, turn class-typed columns
 * into associations, and mirror table columns onto a flat text file. migrateAttributes drives
 * migrateAttribute and keyAddAttribute, and all three lean on createARNM to record which source
 * attribute a migrated attribute comes from through a foreign key. The class keeps no state of its
 * own; the whole-model entry points walk a store model through ObjectCollector.
 */
package MITI.bridges.bridgelib;

import MITI.literals.BridgeLibLiterals;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassType;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDiagram;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFlatTextFile;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNamespace;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRType;
import MITI.sdk.util.ObjectCollector;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A utility class with functions that can be used from any type of Relational bridge
 */
public class MIRRelationalLib {

    /**
     * Reuse an existing MIRAssociationRoleNameMap connecting a source attribute and a
     * target attribute using a given foreign key, or create a new one.
     */
    public static void createARNM(MIRAttribute mira1, MIRAttribute mira2, MIRForeignKey mirfk, boolean force) {
        // When both attributes share a name, the map is skipped unless force is set. Such a pair
        // is then linked only by name, which is what getParentAttribute falls back to.
        if (mira1.getName().equals(mira2.getName()) && !force) {
            return;
        }

        MIRAssociationRoleNameMap arnm = null;
        // Looks for an existing map on this foreign key with the same source and destination,
        // compared by identity, so repeated calls add no duplicate map.
        for (MIRAssociationRoleNameMap tempArnm : mirfk.getAssociationRoleNameMaps()) {
            if (tempArnm.getDestinationAttribute() == mira2 && tempArnm.getSourceAttribute() == mira1) {
                arnm = tempArnm;
                break;
            }
        }
        if (arnm == null) {
            // The new map attaches itself to the foreign key and both attributes through its add
            // calls, so nothing needs to be stored or returned.
            arnm = new MIRAssociationRoleNameMap();
            arnm.addForeignKey(mirfk);
            arnm.addDestinationAttribute(mira2);
            arnm.addSourceAttribute(mira1);
        }
    }

    /**
     * Scan all MIRNamespaceElements in the given DesignPackage, and also scan all
     * MIRNamespceElements defined in the Diagrams
     *
     * @param mirdp
     * @param subjectAreaObjects
     */
    public static void getSubjectAreaObjects(MIRDesignPackage mirdp, HashSet<MIRNamespaceElement> subjectAreaObjects) {
        // Adds to the caller's set without clearing it first; elements found in several of the
        // passes below collapse into one because it is a set.
        for (Iterator<MIRNamespaceElement> i1 = mirdp.getNamespaceElementIterator(); i1.hasNext();) {
            subjectAreaObjects.add(i1.next());
        }
        for (Iterator<MIRNamespaceElement> i1 = mirdp.getImportedNamespaceElementIterator(); i1.hasNext();) {
            subjectAreaObjects.add(i1.next());
        }
        for (Iterator<?> i1 = mirdp.getDiagramIterator(); i1.hasNext();) {
            final MIRDiagram mird = (MIRDiagram) i1.next();
            // Only diagrams whose element type code is 11 are scanned for extra elements.
            if (mird.getElementType() != 11) {
                continue;
            }
            for (Iterator<?> i2 = mird.getModelElementIterator(); i2.hasNext();) {
                final MIRModelElement mirme = (MIRModelElement) i2.next();
                // Only model elements passing the isInstanceOf 211 test are cast and added; the
                // same test is applied to presented objects below.
                if (mirme.isInstanceOf((short) 211)) {
                    subjectAreaObjects.add((MIRNamespaceElement) mirme);
                }
            }
            for (Iterator<?> i2 = mird.getPresentationElementIterator(); i2.hasNext();) {
                // A presentation element can have no subject object, hence the null check before
                // the type test.
                final MIRModelObject presentedObject = ((MIRPresentationElement) i2.next()).getSubjectModelObject();
                if ((presentedObject == null) || !presentedObject.isInstanceOf((short) 211)) {
                    continue;
                }
                subjectAreaObjects.add((MIRNamespaceElement) presentedObject);
            }
        }
    }

    /**
     * Determine whether a given MIRFeature is an Alternate key
     *
     * @param mirf
     * @return
     */
    public static boolean isAk(MIRFeature mirf) {
        // Only features with element type 14 are cast to MIRAttribute; any other feature returns
        // false. An attribute counts as an alternate key when one of its type 21 keys is not the
        // primary key of any class, so an attribute in both a primary and an alternate key is true
        // here and in isPk.
        if (mirf.getElementType() == 14) {
            for (Iterator<?> i = ((MIRAttribute) mirf).getKeys().iterator(); i.hasNext();) {
                final MIRKey mirk = (MIRKey) i.next();
                if ((mirk.getElementType() == 21)
                    && (((MIRCandidateKey) mirk).getPrimaryOfClass() == null)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Determine whether a given MIRFeature is a Foreign key
     *
     * @param mirf
     * @return
     */
    public static boolean isFk(MIRFeature mirf) {
        // True as soon as any key of the attribute has element type 22, the type that other
        // methods here cast to MIRForeignKey.
        if (mirf.getElementType() == 14) {
            for (Iterator<?> i = ((MIRAttribute) mirf).getKeys().iterator(); i.hasNext();) {
                final MIRKey mirk = (MIRKey) i.next();
                if (mirk.getElementType() == 22) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Determine whether a given MIRFeature is a Primary key
     *
     * @param mirf
     * @return
     */
    public static boolean isPk(MIRFeature mirf) {
        // Mirror of isAk: here the type 21 key must report a class it is primary of.
        if (mirf.getElementType() == 14) {
            for (Iterator<?> i = ((MIRAttribute) mirf).getKeys().iterator(); i.hasNext();) {
                final MIRKey mirk = (MIRKey) i.next();
                if ((mirk.getElementType() == 21)
                    && (((MIRCandidateKey) mirk).getPrimaryOfClass() != null)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns "NOT NULL" only for features passing the isInstanceOf 99 test whose optional flag is
     * false; every other feature, including those failing the type test, gets "NULL".
     */
    public static String getOptional(MIRFeature mirf) {
        return ((mirf.isInstanceOf((short) 99))
            && !((MIRStructuralFeature) mirf).getOptional()) ? "NOT NULL" : "NULL";
    }

    /**
     * Holder for the parts of a dotted name; parts that are not present stay empty strings rather
     * than null.
     */
    public static class ClassifierParsedName {
        public String databaseName = "";
        public String schemaName = "";
        public String classifierName = "";
    }

    /**
     * Splits a string whose separator is '.' to get the classifier name, optionally the
     * schema name, optionally the database name
     *
     * @param input
     * @return
     */
    public static ClassifierParsedName splitClassifierQualifiedName(final String input) {
        final ClassifierParsedName c = new ClassifierParsedName();
        final String[] nameParts = input.split("\\.");
        // Each part goes through MIRBridgeLib.removeQuotes. One part fills only classifierName,
        // and two parts fill schema and classifier. With three or more parts, the last three are
        // used. For example, "a.b.c.d" gives database "b", schema "c" and classifier "d", and "a"
        // is dropped.
        if (nameParts.length == 1) {
            c.classifierName = MIRBridgeLib.removeQuotes(nameParts[0]);
        } else if (nameParts.length == 2) {
            c.schemaName = MIRBridgeLib.removeQuotes(nameParts[0]);
            c.classifierName = MIRBridgeLib.removeQuotes(nameParts[1]);
        } else if (nameParts.length >= 3) { // database.schema.table, ip.db.user.table
                                            // etc
            c.databaseName = MIRBridgeLib.removeQuotes(nameParts[nameParts.length - 3]);
            c.schemaName = MIRBridgeLib.removeQuotes(nameParts[nameParts.length - 2]);
            c.classifierName = MIRBridgeLib.removeQuotes(nameParts[nameParts.length - 1]);
        }
        return c;
    }

    /**
     * Determines whether the passed-in attribute has already been migrated to passed-in
     * foreign key
     *
     * @param mirf
     * @param mirfk
     * @return
     */
    private static boolean isAlreadyMigrated(final MIRAttribute mirf, final MIRForeignKey mirfk) {
        // First test: the attribute is already the source of a role name map on this foreign key.
        for (Iterator<?> i = mirfk.getAssociationRoleNameMapIterator(); i.hasNext();) {
            final MIRAssociationRoleNameMap arnm =
                (MIRAssociationRoleNameMap) i.next();
            if (arnm.getSourceAttribute() == mirf) {
                return true;
            }
        }
        // Second test: the foreign key's class has a feature with the same name that is in the
        // key. That counts as already migrated only when no role name map on the key has the
        // feature as destination. A missing feature returns false.
        final MIRAttribute mirf3 =
            (MIRAttribute) mirfk.getAssociatedClass().getFeature(
                mirf.getName());
        if ((mirf3 != null) && mirfk.containsAttribute(mirf3)) {
            for (Iterator<MIRAssociationRoleNameMap> i =
                mirfk.getAssociationRoleNameMapIterator(); i.hasNext();) {
                final MIRAssociationRoleNameMap arnm = i.next();
                if (arnm.getDestinationAttribute() == mirf3) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Find out if an attribute has another PK as its base
     *
     * @param mirk
     * @param mirf
     * @return
     */
    private static boolean attributeHasSameOriginatingPK(final MIRCandidateKey mirk,
        final MIRAttribute mirf) {
        // True when one of the attribute's type 22 keys references exactly this candidate key.
        // migrateAttributes then makes a new numbered copy instead of reusing the attribute.
        for (Iterator<?> i = mirf.getKeyIterator(); i.hasNext();) {
            final MIRKey mirk2 = (MIRKey) i.next();
            if ((mirk2.getElementType() == 22)
                && (((MIRForeignKey) mirk2).getCandidateKey() == mirk)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds mirf to the key and, when addToIndex is set and the key has an index, adds a matching
     * index member. A nonzero position is 1-based, and index is this attribute's offset among
     * those migrated in the same call, so the slot is position - 1 + index. For example, position
     * 3 and index 1 give slot 3: members at 3 or above move up by one before the new member takes
     * 3.
     */
    private static void keyAddAttribute(final boolean addToIndex, final MIRKey mirk,
        final MIRAttribute mirf, final int position, final int index) {
        final MIRIndex mirindex = addToIndex ? mirk.getIndex() : null;
        if ((position != 0) && (mirindex != null)) { // shift all positions that follow
                                                     // the new one by one
            for (Iterator<?> i = mirindex.getIndexMemberIterator();
                i.hasNext();) {
                final MIRIndexMember mirim = (MIRIndexMember) i.next();
                if (mirim.getPosition() >= ((position - 1) + index)) {
                    mirim.setPosition((short) (mirim.getPosition() + 1));
                }
            }
        }
        if (!mirk.containsAttribute(mirf)) {
            mirk.addAttribute(mirf);
            if (mirindex != null) {
                final MIRIndexMember mirim = new MIRIndexMember();
                mirim.addIndex(mirindex);
                mirim.addAttribute(mirf);
                if (position != 0) {
                    mirim.setPosition((short) ((position - 1) + index));
                } else {
                    // With position 0 the member goes last: its slot is the member count minus
                    // one, read after the member has been attached to the index.
                    mirim.setPosition((short) (mirindex.getIndexMemberCount()
                        - 1));
                }
            }
        }
    }

    /**
     * Return the highest number n for which 'tbl' has an attribute named 'prefix'
     * followed by a '/' and then n, or 0 if there is none
     *
     * @param tbl
     * @param prefix
     * @return
     */
    private static int getAttributeIndex(final MIRClass tbl, final String prefix) {
        // For prefix "ID" and features "ID/1", "ID/3", "ID/x" and "IDX", the result is 3. "IDX"
        // has no slash and "ID/x" parses to 0. Negative suffixes parse but never beat the starting
        // 0.
        int attributeIndex = 0;
        for (Iterator<MIRFeature> i = tbl.getFeatureIterator(); i.hasNext();) {
            final String attrName = i.next().getName();
            if (attrName.startsWith(prefix) && (attrName.length() > prefix.length())
                && (attrName.charAt(prefix.length()) == '/')) {
                int attrIndex = 0;
                try {
                    attrIndex = Integer.parseInt(attrName
                        .substring(prefix.length() + 1));
                } catch (final NumberFormatException ignore) {
                    attrIndex = 0;
                }
                if (attrIndex > attributeIndex) {
                    attributeIndex = attrIndex;
                }
            }
        }
        return attributeIndex;
    }

    /**
     * Migrate all attributes of the candidate key to the given class, adding the
     * migrated attributes to the foreign key
     */
    private static void migrateAttributes(final MIRCandidateKey mirk,
        final MIRClass mirc, final MIRForeignKey mirfk, final MIRCandidateKey mirkfk, final int position,
        final boolean force) {
        // index counts the attributes handled in this call and is the offset that keyAddAttribute
        // adds to position.
        int index = 0;
        // Sort attribute of key using ther position
        final SortedSet<MIRAttribute> keyAttributes =
            new TreeSet<>(new Comparator<MIRAttribute>() {
                // Implement Comparator to sort attributes by their position
                @Override
                public int compare(final MIRAttribute o1, final MIRAttribute o2) {
                    // Because the TreeSet orders by position, two attributes with equal position
                    // compare as equal and only the first one added is kept.
                    return o1.getPosition() - o2.getPosition();
                }
            });
        // With an index, attributes are gathered in index member order, otherwise straight from
        // the key; either way the set reorders them by attribute position.
        if (mirk.getIndex() != null) {
            for (Iterator<?> i =
                mirk.getIndex().getIndexMemberByPosition()
                    .iterator(); i.hasNext();) {
                final MIRIndexMember mirim = (MIRIndexMember) i.next();
                keyAttributes.add(mirim.getAttribute());
            }
        } else {
            for (Iterator<?> i = mirk.getAttributeIterator(); i.hasNext();) {
                keyAttributes.add((MIRAttribute) i.next());
            }
        }
        final MIRAssociationRole assocRole = mirfk.getAssociationRole();
        boolean optional = false;
        // Optionality is derived only for a plain migration (no mirkfk) that has an association
        // role, from the minimum multiplicity of the reverse role. A decoded minimum of 0, unknown
        // or unspecified makes the migrated columns optional, while a minimum of 1 leaves them
        // required.
        if ((mirkfk == null) && (assocRole != null)) {

            final HashMap<String, Integer> minMax = new HashMap<>(2);
            MIRBridgeLib.decodeMultiplicity(MIRBridgeLib.findReverseRole(assocRole)
                .getMultiplicity(), minMax);
            optional = ((minMax.get("min") == MIRBridgeLib.CARD_UNKNOWN)
                || (minMax.get("min") == MIRBridgeLib.CARD_UNSPECIFIED)
                || (minMax.get("min") == 0));
        }
        // counter is passed to migrateAttribute as attr_idx and advances only when a new attribute
        // is created, unlike index, which advances for reused columns too.
        int counter = 0;
        for (Iterator<?> i = keyAttributes.iterator(); i.hasNext();) {
            final MIRAttribute mirfk_attr = (MIRAttribute) i.next();
            // Key attributes this foreign key already carries are skipped, so repeated migration
            // adds nothing twice.
            if (isAlreadyMigrated(mirfk_attr, mirfk)) {
                continue;
            }
            MIRAttribute mirf =
                (MIRAttribute) mirc.getFeature(mirfk_attr.getName());
            // A same-named column exists and force is off. The loop walks that column and then
            // name/1, name/2 and so on, stopping at the first missing name or at a foreign key
            // column whose primary status fits the case: not primary for a plain migration (mirkfk
            // null), primary when mirkfk is given.
            if ((mirf != null) && !force) {
                for (int count = 1;; mirf =
                    (MIRAttribute) mirc.getFeature(mirfk_attr
                        .getName()
                        + "/"
                        + (count++))) {
                    if (mirf == null) {
                        break;
                    }
                    boolean isPkAttr = false;
                    boolean isFkAttr = false;
                    for (Iterator<?> j =
                        mirf.getKeyIterator(); j.hasNext();) {
                        final MIRKey mirk_attr = (MIRKey) j.next();
                        if (mirk_attr.getElementType() == 21) {
                            if (((MIRCandidateKey) mirk_attr)
                                .getPrimaryOfClass() != null) {
                                isPkAttr = true;
                            }
                        }
                        if (mirk_attr.getElementType() == 22) {
                            isFkAttr = true;
                        }
                    }
                    if (!isFkAttr) {
                        continue; // If field is not a FK try the next field
                    }
                    if (((mirkfk == null) && isPkAttr)
                        || ((mirkfk != null) && !isPkAttr)) {
                        continue; // If the field's PK status does not match the one
                                  // looked for, try the next field
                    }
                    break;
                }
                // A new copy is made when no column fitted, when the key migrates into the class
                // that owns it, or when the found column already references this same candidate
                // key. It is named one past the highest existing suffix, so with name/1 and name/2
                // present it becomes name/3, and its physical name gets "_3" appended.
                if ((mirf == null) || (mirc == mirfk_attr.getClassifier())
                    || attributeHasSameOriginatingPK(mirk, mirf)) {
                    mirf = new MIRAttribute(mirfk_attr);
                    // The copy constructor carries the source's values; position and native id are
                    // cleared so the copy gets its own place in the target class.
                    mirf.setPosition((short) 0); // remove original position
                    mirf.setNativeId(""); // clear the native id
                    MIRUdpLib.copyPropertyValues(mirfk_attr, mirf);
                    final String mirfkAttrName = mirfk_attr.getName();
                    int attrIdx = getAttributeIndex(mirc, mirfkAttrName);
                    mirf.setName(mirfkAttrName + "/" + (++attrIdx));
                    mirf.setPhysicalName(MIRBridgeLib.getPhysicalName(mirfk_attr)
                        + "_" + attrIdx);
                    migrateAttribute(mirfk_attr, mirc, mirf, mirkfk, position,
                        counter++, mirfk);
                }
                // A reused or copied column whose name differs from the key column needs a role
                // name map, since names alone no longer pair them.
                if (!mirf.getName().equals(mirfk_attr.getName())) {
                    createARNM(mirfk_attr, mirf, mirfk, false);
                }
            } else {
                // No existing same-named column, or force is set: a plain copy keeping the source
                // name is made, and migrateAttribute renames it if the name is taken.
                mirf = new MIRAttribute(mirfk_attr);
                mirf.setPosition((short) 0); // remove original position
                mirf.setNativeId(""); // clear the native id
                MIRUdpLib.copyPropertyValues(mirfk_attr, mirf);
                mirf.setOptional(optional);
                migrateAttribute(mirfk_attr, mirc, mirf, mirkfk, position,
                    counter++, mirfk);
            }
            // mirf (the migrated attribute) is added to the migrating key mirfk
            keyAddAttribute(false, mirfk, mirf, position, index);
            // for the many-many case the same is done for mirkfk
            if ((mirkfk != null) && (mirc != mirfk_attr.getClassifier())) {
                // With addToIndex true the column is also placed in mirkfk's index; this step is
                // skipped when the target class owns the source attribute.
                keyAddAttribute(true, mirkfk, mirf, position, index);
            }
            // Set after key membership so every migrated or reused column ends with the
            // optionality computed above, overriding what the copy or the existing column had.
            mirf.setOptional(optional);
            index++;
        }
    }

    /**
     * Gives new_mirf a type and a position in mirc, clears a clashing physical name, and adds it
     * to mirc under a unique name. attr_idx is the attribute's offset in the current migration,
     * combined with position as in keyAddAttribute.
     */
    private static void migrateAttribute(final MIRAttribute mirf,
        final MIRClass mirc, final MIRAttribute new_mirf, final MIRCandidateKey mirkfk, final int position,
        final int attr_idx, final MIRForeignKey new_mirfk) {
        final MIRType mirt = mirf.getType();
        // For data type AUTOINCREMENT, the first type of element type 4 named "undefined" in the
        // model is used; if the model has none, the new attribute gets no type at all.
        if (mirt.getDataType().equals("AUTOINCREMENT")) { // AutoIncrement should be
                                                          // migrated as "undefined"
            for (Iterator<?> i = mirt.getModel().getTypeIterator(); i.hasNext();) {
                final MIRType mirt2 = (MIRType) i.next();
                if ((mirt2.getElementType() == 4)
                    && mirt2.getDataType().equals("undefined")) {
                    new_mirf.addType(mirt2);
                    break;
                }
            }
        } else {
            new_mirf.addType(mirt);
        }
        // Default position is one past the last attribute in position order, or 0 for an empty
        // class; only plain migrations (no mirkfk) keep it, because the branch below overrides it.
        final List<?> c = mirc.getFeatureByPosition();
        if (c.size() > 0) {
            new_mirf.setPosition((short) (((MIRAttribute) c.get(c.size() - 1))
                .getPosition() + 1));
        } else {
            new_mirf.setPosition((short) 0);
        }
        if (mirkfk != null) {
            // if a position is specified, insert the new attributes after the
            // attribute at the index specified (through mirkfk)
            if ((position != 0) && (mirkfk.getIndex() != null)) {
                // feat_offset becomes one past the attribute of the last index member placed
                // before the target slot, or stays 0 if none is. For example, with position 2 and
                // attr_idx 0 the slot is 1; if the member at slot 0 has attribute position 4, the
                // new attribute takes 5.
                int feat_offset = 0;
                for (Iterator<?> i =
                    mirkfk.getIndex().getIndexMemberByPosition()
                        .iterator(); i.hasNext();) {
                    final MIRIndexMember mirim = (MIRIndexMember) i.next();
                    if (mirim.getPosition() >= (position - 1 + attr_idx)) {
                        break;
                    } else {
                        feat_offset = mirim.getAttribute().getPosition() + 1;
                    }
                }
                // Makes room: every attribute at feat_offset or beyond moves up by one.
                for (Iterator<?> i = mirc.getFeatureByPosition().iterator(); i
                    .hasNext();) {
                    final MIRAttribute mira = (MIRAttribute) i.next();
                    if (mira.getPosition() >= feat_offset) {
                        mira.setPosition((short) (mira.getPosition() + 1));
                    }
                }
                // Every source association role of the class also moves up by one, whatever its
                // position, on each inserted attribute.
                for (Iterator<?> i = mirc.getAssociationRoleIterator(); i
                    .hasNext();) {
                    final MIRAssociationRole mirar = (MIRAssociationRole) i.next();
                    if (mirar.getSource()) {
                        mirar.setPosition((short) (mirar.getPosition() + 1));
                    }
                }
                new_mirf.setPosition((short) feat_offset);
            } else { // insert the new attributes at the first non-primary-key attribute
                // feat_offset is the position of the first attribute, in getFeatureIterator order
                // rather than by position, that belongs to no primary key. If every attribute
                // does, it stays 0 and the new attribute goes first.
                short feat_offset = 0;
                for (Iterator<?> i = mirc.getFeatureIterator(); i.hasNext();) {
                    final MIRAttribute mirf2 = (MIRAttribute) i.next();
                    boolean primary = false;
                    for (Iterator<?> j =
                        mirf2.getKeyIterator(); j.hasNext();) {
                        final MIRKey mirk = (MIRKey) j.next();
                        if ((mirk.getElementType() == 21)
                            && (((MIRCandidateKey) mirk)
                                .getPrimaryOfClass() != null)) {
                            primary = true;
                        }
                    }
                    if (!primary) {
                        feat_offset = mirf2.getPosition();
                        break;
                    }
                }
                for (Iterator<?> i = mirc.getFeatureIterator(); i.hasNext();) {
                    final MIRAttribute mira = (MIRAttribute) i.next();
                    if (mira.getPosition() >= feat_offset) {
                        mira.setPosition((short) (mira.getPosition() + 1));
                    }
                }
                for (Iterator<?> i = mirc.getAssociationRoleIterator(); i
                    .hasNext();) {
                    final MIRAssociationRole mirar = (MIRAssociationRole) i.next();
                    if (mirar.getSource()) {
                        mirar.setPosition((short) (mirar.getPosition() + 1));
                    }
                }
                new_mirf.setPosition(feat_offset);
            }
        }
        // If another column already uses the same non-empty physical name, the new one's physical
        // name is cleared rather than made unique.
        for (Iterator<?> i = mirc.getFeatureIterator(); i.hasNext();) {
            final MIRFeature mirf2 = (MIRFeature) i.next();
            if (!mirf2.getPhysicalName().isEmpty()) {
                if (mirf2.getPhysicalName().equals(new_mirf.getPhysicalName())) {
                    new_mirf.setPhysicalName("");
                    break;
                }
            }
        }
        // The name is saved before the feature is added with '/' as the unique-name separator. If
        // the name changed, the physical name is cleared and a role name map keeps the link to the
        // source attribute.
        final String name = new_mirf.getName();
        mirc.addFeatureUniqueName(new_mirf, '/');
        if (!name.equals(new_mirf.getName())) {
            new_mirf.setPhysicalName("");
            createARNM(mirf, new_mirf, new_mirfk, false);
        }
    }

    /**
     * Quotes only when the name contains a space; for example, order items becomes "order items"
     * while ORDERS stays bare.
     */
    private static String getQuotedString(final String name, final String startquotes,
        final String endquotes) {
        if (name.indexOf(' ') != -1) {
            return startquotes + name + endquotes;
        }
        return name;
    }

    /**
     * Builds schema.name from physical names, quoting each part on its own. For the two system
     * types matched below, brackets replace double quotes, so "my table" in schema sales gives
     * sales.[my table]. A null object gives "".
     */
    public static String getQualifiedPhysicalName(final MIRModelObject mirmo) {
        if (mirmo == null) {
            return "";
        }
        String startquotes = "\"";
        String endquotes = "\"";
        final MIRModel mirm = mirmo.getRootModel();
        if (mirm.getSystemType().equalsIgnoreCase("MICROSOFT SQL SERVER")
            || mirm.getSystemType().equalsIgnoreCase("MICROSOFT SQL AZURE")) {
            startquotes = "[";
            endquotes = "]";
        }
        final String phname = MIRBridgeLib.getPhysicalName(mirmo);
        String schema = "";
        // A schema is looked up only for objects passing the isInstanceOf 211 test whose data
        // package has element type 72; otherwise just the object's own name is used.
        if (mirmo.isInstanceOf((short) 211)) {
            final MIRDataPackage database =
                ((MIRNamespaceElement) mirmo).getDataPackage();
            if ((database != null) && (database.getElementType() == 72)) {
                schema = MIRBridgeLib.getPhysicalName(database);
            }
        }
        // An empty physical name yields "" even when a schema was found.
        if (!schema.isEmpty() && !phname.isEmpty()) {
            return getQuotedString(schema, startquotes, endquotes) + "."
                + getQuotedString(phname, startquotes, endquotes);
        }
        if (!phname.isEmpty()) {
            return getQuotedString(phname, startquotes, endquotes);
        }
        return "";
    }

    /**
     * Creates a foreign key from mirc to the candidate key, attached to the given role, and
     * migrates the key columns as a plain migration: no mirkfk, position 0 and no force.
     * Optionality therefore follows the minimum multiplicity of the role's reverse role.
     */
    private static void createForeignKeyOnMiddleClass(final MIRClass mirc,
        final MIRCandidateKey mirk, final MIRAssociationRole mirar_ref) {
        final MIRForeignKey mirfk = new MIRForeignKey();
        mirar_ref.addForeignKey(mirfk);
        mirk.addForeignKey(mirfk);
        mirfk.addAssociatedClass(mirc);
        migrateAttributes(mirk, mirc, mirfk, null, 0, false);
    }

    /*
     * Resolves an association with an association class into two associations from the
     * two associated classes to the association class, provided the association has
     * two roles with associated classes
     */
    private static void processUMLAssociationClass(final MIRAssociation mira) {
        // Roles fill two slots: source roles go to mirar1 first and other roles to mirar2 first,
        // each spilling into the other slot when its own is taken. With one source and one
        // non-source role, mirar1 is the source.
        final MIRClass mirc = mira.getAssociatedClass();
        MIRAssociationRole mirar1 = null, mirar2 = null;
        for (Iterator<?> i = mira.getAssociationRoleIterator(); i.hasNext();) {
            final MIRAssociationRole mirar = (MIRAssociationRole) i.next();
            if (mirar.getSource()) {
                if (mirar1 == null) {
                    mirar1 = mirar;
                } else {
                    mirar2 = mirar;
                }
            } else {
                if (mirar2 == null) {
                    mirar2 = mirar;
                } else {
                    mirar1 = mirar;
                }
            }
        }
        // Nothing changes unless both roles and both of their classes exist.
        if ((mirar1 != null) && (mirar2 != null)) {
            final MIRClass mirc1 = mirar1.getAssociatedClass(), mirc2 = mirar2
                .getAssociatedClass();
            if ((mirc1 != null) && (mirc2 != null)) {
                // setting up a new association between t1 and mirc
                final MIRAssociation mira1 = new MIRAssociation(mira);
                mira1.setDesignLevel(mira.getDesignLevel());
                mira1.setAggregation(true);
                mirc1.getNamespace().addNamespaceElementUniqueName(mira1);
                final MIRAssociationRole mirar1a = new MIRAssociationRole(), mirar2a =
                    new MIRAssociationRole(mirar2);
                mirar1a.setSource(true);
                mirar2a.setSource(false);
                mirar1a.setMultiplicity("1");
                // Copies the original's diagrams so the new association is attached to each of
                // them.
                for (Iterator<?> i = mira.getDiagramIterator(); i.hasNext();) {
                    final MIRDiagram mird = (MIRDiagram) i.next();
                    mira1.addDiagram(mird);
                }
                mirar1a.addAssociatedClass(mirc1);
                mirar2a.addAssociatedClass(mirc);
                mira1.addAssociationRole(mirar1a);
                mira1.addAssociationRole(mirar2a);
                // setting up a new association between t2 and mirc
                final MIRAssociation mira2 = new MIRAssociation(mira);
                mira2.setDesignLevel(mira.getDesignLevel());
                mira2.setAggregation(true);
                mirc2.getNamespace().addNamespaceElementUniqueName(mira2);

                final MIRAssociationRole mirar3 = new MIRAssociationRole(), mirar4 =
                    new MIRAssociationRole(mirar1);
                mirar3.setSource(true);
                mirar4.setSource(false);
                mirar3.setMultiplicity("1");
                for (Iterator<?> i = mira.getDiagramIterator(); i.hasNext();) {
                    final MIRDiagram mird = (MIRDiagram) i.next();
                    mira2.addDiagram(mird);
                }
                mirar3.addAssociatedClass(mirc2);
                mirar4.addAssociatedClass(mirc);

                mira2.addAssociationRole(mirar3);
                mira2.addAssociationRole(mirar4);
                // migrate the primary keys of both classes to the association class
                MIRCandidateKey mirkfk = null;
                // Each end class's primary key, when present, becomes a foreign key on the
                // association class through the copied role, migrating its columns into that
                // class.
                mirkfk = mirc1.getPrimaryCandidateKey();
                if (mirkfk != null) {
                    createForeignKeyOnMiddleClass(mirc, mirkfk, mirar2a);
                }
                mirkfk = mirc2.getPrimaryCandidateKey();
                if (mirkfk != null) {
                    createForeignKeyOnMiddleClass(mirc, mirkfk, mirar4);
                }
                // Deletion comes last, after the copy constructors and diagram loops have read
                // from these objects.
                mirar1.delete();
                mirar2.delete();
                mira.delete();
            }
        }
    }

    /*
     * Check if one of the relational associations is an UML Association Class Pattern
     */
    public static void processUMLAssociationClasses(final MIRStoreModel mirsm) {
        // Collects type code 13 objects as classes once, before the loop, and resolves each one
        // that has an association.
        for (MIRClass mirc : (Set<MIRClass>) new ObjectCollector(new short[]{13})
            .collect(mirsm)) {
            final MIRAssociation mira = mirc.getAssociation();
            if (mira != null) {
                processUMLAssociationClass(mira);
            }
        }
    }

    /**
     * Check if there are any columns which point to another table with a ClassType
     * type, and create an association to that table.
     *
     * @param mirsm The current store model
     * @param asDesignTable - true = a fake primary key attribute created on the
     *            referred table gets design level 2.
     *
     *            If the column is an SQL_ARRAY of ClassType, the association will be
     *            0..*
     */
    public static void processUMLClassTypes(final MIRStoreModel mirsm,
        final boolean asDesignTable) {

        // Index of classes by non-empty native id, used below to resolve db-ref/schema-ref
        // references.
        final Map<String, MIRClass> mircsByNativeId = new HashMap<>();

        for (Iterator<MIRClass> i =
            new ObjectCollector(new short[]{13})
                .collect(mirsm).iterator(); i.hasNext();) {
            final MIRClass mirc = i.next();
            if (!mirc.getNativeId().isEmpty()) {
                mircsByNativeId.put(mirc.getNativeId(), mirc);
            }
        }

        // The two property types are fetched with the same arguments apart from their names;
        // references are resolved only when both come back non-null.
        final MIRPropertyType mirpt_db_ref = MIRUdpLib.fetchPropertyType(mirsm,
            (short) 14, "db-ref", (byte) 0, "JsonDb",
            "", "SQL_VARCHAR", false, "");
        final MIRPropertyType mirpt_schema_ref = MIRUdpLib.fetchPropertyType(mirsm,
            (short) 14, "schema-ref", (byte) 0, "JsonDb",
            "", "SQL_VARCHAR", false, "");

        for (Iterator<?> i =
            new ObjectCollector(new short[]{14})
                .collect(mirsm).iterator(); i.hasNext();) {
            final MIRAttribute mira = (MIRAttribute) i.next();
            final MIRType type = mira.getType();
            // A column typed directly by a type of element type 66 gets an association of
            // multiplicity 0..1. An SQL_ARRAY derived type whose innermost element has that type
            // gets 0..*.
            if (type.getElementType() == 66) { // singleton
                createAssociation(mirsm, mira,
                    ((MIRClassType) type).getAssociatedClass(),
                    asDesignTable, "0..1");
            } else if ((type.getElementType() == 5)
                && type.getDataType().equals("SQL_ARRAY")) { // array
                final MIRType arrayType =
                    getArrayTypeElement((MIRDerivedType) type);
                if ((arrayType != null)
                    && (arrayType
                        .getElementType() == 66)) {
                    createAssociation(mirsm, mira,
                        ((MIRClassType) arrayType).getAssociatedClass(),
                        asDesignTable, "0..*");
                }
            }
            // Independently of its type, a column with schema-ref set is linked to the class whose
            // native id is db/schema. For db-ref "sales" and schema-ref "orders" the key is
            // "sales/orders". A column can thus get two associations, one from its type and one
            // from these values.
            if ((mirpt_db_ref != null) && (mirpt_schema_ref != null)) {
                final MIRPropertyValue mirpv_db_ref = MIRUdpLib.getPropertyValue(mirpt_db_ref, mira);
                final MIRPropertyValue mirpv_schema_ref = MIRUdpLib.getPropertyValue(mirpt_schema_ref, mira);
                String db_ref = "";
                final String schema_ref;
                String full_ref = "";
                if (mirpv_schema_ref != null) {
                    schema_ref = mirpv_schema_ref.getValue();
                    if (mirpv_db_ref != null) {
                        db_ref = mirpv_db_ref.getValue();
                    } else {
                        // Without db-ref, db is the name of the outermost namespace above the
                        // column's class.
                        MIRNamespace mirns = mira.getClassifier().getNamespace();
                        while (mirns.getNamespace() != null) {
                            mirns = mirns.getNamespace();
                        }
                        db_ref = mirns.getName();
                    }
                    full_ref = db_ref + '/' + schema_ref;
                    final MIRClass mirc = mircsByNativeId.get(full_ref);
                    if (mirc != null) {
                        createAssociation(mirsm, mira, mirc, asDesignTable, "0..*");
                    }
                }
            }
        }
    }

    /**
     * Unwraps nested SQL_ARRAY derived types to the innermost element; an array of arrays of a
     * class type returns that class type. A type that is its own element stops the recursion, and
     * a null element is returned as is.
     */
    public static MIRType getArrayTypeElement(final MIRDerivedType type) {
        MIRType subType = type.getArrayOfType();
        if ((subType != null)
            && (subType.getElementType() == 5)
            && subType.getDataType().equals("SQL_ARRAY")
            && (subType != type)) {
            subType = getArrayTypeElement((MIRDerivedType) subType);
        }
        return subType;
    }

    /**
     * Links column mira of sourceClass to class mirc. It creates an association in mirc's
     * namespace named after the column, with role 0..1 on mirc and role referredRelationship on
     * sourceClass, plus a foreign key from the column to mirc's primary key. A class or array
     * column type is then replaced by the key attribute's type.
     */
    private static void createAssociation(final MIRStoreModel mirsm, final MIRAttribute mira,
        final MIRClass mirc, final boolean asDesignTable, final String referredRelationship) {
        // create relationship arrow for the created attribute
        final MIRClass sourceClass = (MIRClass) mira.getClassifier();
        final MIRAssociation mirar_ass = new MIRAssociation();
        mirar_ass.setName(mira.getName());
        mirar_ass.setAggregation(false);
        mirc.getNamespace().addNamespaceElementUniqueName(mirar_ass);

        final MIRAssociationRole mirar_s = new MIRAssociationRole();
        final MIRAssociationRole mirar = new MIRAssociationRole();
        mirar_s.setSource(true);
        mirar.setSource(false);
        mirar_s.setMultiplicity("0..1");
        mirar.setMultiplicity(referredRelationship);
        mirar_s.addAssociatedClass(mirc);
        mirar.addAssociatedClass(sourceClass);

        mirar_ass.addAssociationRole(mirar_s);
        mirar_ass.addAssociationRole(mirar);

        // take the primary key from this table, and add it as ref to the other table.
        final MIRBaseType basetype = MIRTypeLib.getBaseType(mirsm, "undefined");
        // When mirc has no primary key, one is created with a single fake_id attribute of base
        // type undefined; asDesignTable gives that attribute design level 2.
        MIRCandidateKey mirk = mirc.getPrimaryCandidateKey();
        MIRAttribute mirf1 = null;
        if (mirk == null) {
            mirk = new MIRCandidateKey();
            mirk.setUniqueKey(true);
            mirc.addKey(mirk);
            mirc.addPrimaryCandidateKey(mirk);
            mirf1 = new MIRAttribute();
            mirf1.setName("fake_id");
            mirf1.setDescription(BridgeLibLiterals.FAKE_ID_DESCRIPTION.getText());
            if (asDesignTable) {
                mirf1.setDesignLevel((byte) 2);
            }
            mirc.addFeatureUniqueName(mirf1);
            mirk.addAttribute(mirf1);
            mirf1.addType(basetype);
        } else {
            // An existing key supplies only its first attribute in the ordering of
            // getAttributes(), so a compound key maps just that one.
            mirf1 = mirk.getAttributes().first();
        }
        // link the attribute to the referred primary key through a new foreign key
        // and give it the type of the key attribute
        final MIRForeignKey mirfk = new MIRForeignKey();
        mirfk.addAssociatedClass(sourceClass);
        mirfk.addAttribute(mira);
        mirfk.addCandidateKey(mirk);
        mirfk.addAssociationRole(mirar);
        // Records the column as destination of the key attribute; createARNM skips this when both
        // have the same name.
        createARNM(mirf1, mira, mirfk, false);

        final MIRType srctype = mira.getType();
        // Only class types and SQL_ARRAY derived types are replaced; other column types, reached
        // through the db-ref/schema-ref path, are kept.
        if (srctype instanceof MIRClassType) {
            mira.removeType();
            mira.addType(mirf1.getType());
        } else if (srctype instanceof MIRDerivedType) {
            if (srctype.getDataType().equals("SQL_ARRAY")) {
                mira.removeType();
                mira.addType(mirf1.getType());
            }
        }
    }

    /**
     * Delegates with use_header_columns false, so position matching is used whenever the file's
     * descriptor passes the 326 test.
     */
    public static void propagateExternalTableColumnsToFile(final MIRClass mirc,
        final MIRFlatTextFile miridf) {
        propagateExternalTableColumnsToFile(mirc, miridf, false);
    }

    /**
     * Pairs each column of mirc, in position order, with a field of the file, creating fields as
     * needed, and links each pair both ways through destination feature maps. A null class or file
     * does nothing.
     */
    public static void propagateExternalTableColumnsToFile(final MIRClass mirc,
        MIRFlatTextFile miridf, final boolean use_header_columns) {
        if ((mirc == null) || (miridf == null)) {
            return;
        }
        // cols_from_header is true when the descriptor exists and passes the isInstanceOf 326
        // test. It selects matching by position unless use_header_columns asks for matching by
        // physical name.
        final boolean cols_from_header = (miridf.getFlatFileDescriptor() != null)
            && miridf.getFlatFileDescriptor()
                .isInstanceOf((short) 326);
        // ifeat_pos starts at 1 and advances for each matched column and for each created field
        // that takes it as its position.
        short ifeat_pos = 1;
        for (Iterator<?> i =
            mirc.getFeatureByPosition().iterator(); i.hasNext();) {
            final MIRFeature mirf1 = (MIRFeature) i.next();
            MIRFeature mirf2 = null;
            final String mirf1_phname = MIRBridgeLib.getPhysicalName(mirf1);
            // Position matching uses the column's own position; name matching looks the field up
            // by the column's physical name.
            if (cols_from_header && !use_header_columns) {
                mirf2 = MIRBridgeLib.getFeatureByPosition(miridf, (cols_from_header)
                    ? mirf1.getPosition()
                    : ifeat_pos);
            } else {
                mirf2 = miridf.getFeature(mirf1_phname);
            }
            // A matched pair is linked in both directions and nothing is created.
            if (mirf2 != null) {
                ifeat_pos++;
                MIRBridgeLib
                    .addSourceFeature(MIRBridgeLib.getDestinationOfFeatureMap(mirf1, true), mirf2);
                MIRBridgeLib
                    .addSourceFeature(MIRBridgeLib.getDestinationOfFeatureMap(mirf2, true), mirf1);
                continue;
            }
            // check for array if not use header: create attributes from JSON nested
            // inner properties
            if (!cols_from_header && (getHierarchicalType(mirf1.getType()) != null)) {
                final Map<String, MIRFeature> innerFieldsPerPath = expandHierarchicalColumn(mirf1);
                for (Iterator<?> j =
                    innerFieldsPerPath.entrySet()
                        .iterator(); j.hasNext();) {
                    final Map.Entry<String, MIRFeature> iPerPath = (Map.Entry<String, MIRFeature>) j.next();
                    final String iPath = iPerPath.getKey();
                    final MIRFeature iMirFeat = iPerPath.getValue();
                    if (getHierarchicalType(iMirFeat.getType()) != null) {
                        continue; // hierarchical entries are covered by their expanded
                                  // inner fields
                    }
                    MIRFeature mira = miridf.getFeature(iPath);

                    if (mira == null) {
                        mira = new MIRAttribute();
                        mira.setName(iPath);
                        miridf.addFeature(mira);
                        mira.addType(iMirFeat.getType());

                        // A class whose only column is not class-typed gives lineage option 256,
                        // and header-column mode gives 8192. Otherwise the field takes the next
                        // ifeat_pos.
                        if (((mirc.getFeatureCount() == 1)
                            && !(mirc.getFeatureByPosition()
                                .get(0).getType() instanceof MIRClassType))) {
                            mira.setLineageOption(256);
                        } else if (use_header_columns) {
                            mira.setLineageOption(8192);
                        } else {
                            mira.setPosition(ifeat_pos++);
                        }
                    }

                    MIRBridgeLib.addSourceFeature(MIRBridgeLib
                        .getDestinationOfFeatureMap(iMirFeat, true), mira);
                    MIRBridgeLib.addSourceFeature(MIRBridgeLib
                        .getDestinationOfFeatureMap(mira, true), iMirFeat);
                }
                continue;
            }

            // No match: the column is cloned with its native id cleared, named after its physical
            // name, and added under a unique name using '_' as separator.
            mirf2 = mirf1.clone();
            mirf2.setNativeId(""); // clear the native id
            if (((mirc.getFeatureCount() == 1)
                && !(mirc.getFeatureByPosition().get(0)
                    .getType() instanceof MIRClassType))) {
                mirf2.setLineageOption(256);
            } else if (use_header_columns) {
                mirf2.setLineageOption(8192);
                mirf2.setPosition((short) 0);
            } else {
                // Outside header-column mode, the clone keeps the column's own position under
                // position matching and otherwise takes the next ifeat_pos; header-column mode
                // resets it to 0.
                mirf2.setPosition((cols_from_header) ? mirf1.getPosition() : ifeat_pos++);
            }
            mirf2.addType(mirf1.getType());
            mirf2.setName(mirf1_phname);
            miridf.addFeatureUniqueName(mirf2, '_');
            MIRBridgeLib
                .addSourceFeature(MIRBridgeLib.getDestinationOfFeatureMap(mirf1, true), mirf2);
            MIRBridgeLib
                .addSourceFeature(MIRBridgeLib.getDestinationOfFeatureMap(mirf2, true), mirf1);
        }
    }

    /**
     * Finds the candidate key attribute a foreign key column takes its value from. Returns null
     * when either argument is null, when the key has no candidate key, or when the column is not
     * in the key. The asserts flag the last two cases only with assertions enabled, and the
     * returns handle them otherwise.
     */
    public static MIRAttribute getParentAttribute(final MIRAttribute mirf, final MIRForeignKey mirfk) {
        if ((mirf == null) || (mirfk == null)) {
            return null;
        }
        final MIRCandidateKey mirkfk = mirfk.getCandidateKey();
        assert (mirkfk != null);
        if (mirkfk == null) {
            return null;
        }

        assert (mirfk.containsAttribute(mirf));
        if (!mirfk.containsAttribute(mirf)) {
            return null;
        }

        // the parent attribute is the source of the association role name map
        // connecting it to this attribute through the foreign key.
        // If there is none, return the attribute of the candidate key with the
        // same name
        MIRAttribute mira1 = null;
        // First choice is a role name map on this same foreign key with mirf as destination. Its
        // source is accepted only if it is in the candidate key; otherwise null is returned
        // without trying names.
        for (Iterator<?> j =
            mirf.getDestinationOfAssociationRoleNameMapIterator(); j
                .hasNext();) {
            final MIRAssociationRoleNameMap arnm =
                (MIRAssociationRoleNameMap) j.next();
            if (arnm.getForeignKey() == mirfk) {
                mira1 = arnm.getSourceAttribute();
                break;
            }
        }
        // Without such a map, the candidate key attribute with exactly the same name is the
        // parent, matching the same-named pairs createARNM leaves unmapped; if none matches, the
        // result is null.
        if (mira1 == null) {
            for (Iterator<?> j = mirkfk.getAttributeIterator(); j
                .hasNext();) {
                final MIRAttribute mirf1 = (MIRAttribute) j.next();
                if (mirf1.getName().equals(mirf.getName())) {
                    return mirf1;
                }
            }
        } else {
            if (!mirkfk.containsAttribute(mira1)) {
                return null;
            }
            return mira1;
        }
        return mira1;
    }

    /*
     * Swap the role names of the source role and its reverse role in all associations
     */
    public static void reverseRolenamesAssociations(final MIRStoreModel mirsm) {
        // Collects type code 17 objects as associations and swaps the names of the source role and
        // its reverse role. Associations lacking either role are left alone, and running the
        // method twice restores the original names.
        for (MIRAssociation mira : (Set<MIRAssociation>) new ObjectCollector(new short[]{17})
            .collect(mirsm)) {
            final MIRAssociationRole mirar_s = MIRBridgeLib.findSourceRole(mira);
            final MIRAssociationRole mirar = MIRBridgeLib.findReverseRole(mirar_s);

            if ((mirar_s != null) && (mirar != null)) {
                final String rol = mirar_s.getName();
                mirar_s.setName(mirar.getName());
                mirar.setName(rol);
            }
        }
    }

    /**
     * Returns the class type behind a class-typed column, or behind a derived type whose array
     * element is a class type; any other type, or null, gives null. Only one array level is
     * unwrapped.
     */
    private static MIRClassType getHierarchicalType(final MIRType mirt) {
        // Check for array JSON root object or JSON root object
        final MIRType hierarchicalType = (mirt instanceof MIRDerivedType)
            ? ((MIRDerivedType) mirt).getArrayOfType()
            : mirt;
        return (hierarchicalType instanceof MIRClassType) ? (MIRClassType) hierarchicalType : null;
    }

    /**
     * Maps dotted paths to features depth first, starting with the feature itself under its own
     * name; LinkedHashMap keeps that order. For column addr of a class type with fields city and
     * zip, the result is addr, addr.city, addr.zip. If addr is an array of that type, the inner
     * paths become addr.$nameless_array_item.city and so on.
     */
    private static Map<String, MIRFeature> expandHierarchicalColumn(final MIRFeature mirf) {
        final Map<String, MIRFeature> featurePerPath = new LinkedHashMap<>();
        featurePerPath.put(mirf.getName(), mirf);
        final MIRClassType fieldHierarchicalType = getHierarchicalType(mirf.getType());
        if (fieldHierarchicalType != null) {
            for (Iterator<MIRFeature> i = fieldHierarchicalType.getAssociatedClass().getFeatures().iterator(); i.hasNext();) {
                final MIRFeature innerFeature = i.next();

                final Map<String, MIRFeature> innerFeaturePerPath = expandHierarchicalColumn(innerFeature);
                for (Iterator<?> j =
                    innerFeaturePerPath.entrySet().iterator(); j
                        .hasNext();) {
                    final Map.Entry<String, MIRFeature> iPerPath = (Map.Entry<String, MIRFeature>) j.next();
                    final String iPath = iPerPath.getKey();
                    // inner fields of an array get a nameless array item segment in
                    // their path

                    if (mirf.getType() instanceof MIRDerivedType) {
                        featurePerPath.put(mirf.getName() + "."
                            + "$nameless_array_item" + "."
                            + iPath, iPerPath.getValue());
                    } else {
                        featurePerPath.put(mirf.getName() + "." + iPath, iPerPath.getValue());
                    }
                }
            }
        }
        return featurePerPath;
    }

}
