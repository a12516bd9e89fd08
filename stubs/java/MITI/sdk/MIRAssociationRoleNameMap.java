// Stand-in for MITI.sdk.MIRAssociationRoleNameMap of the maker's MIR metadata model: pairs a key attribute (source) with the foreign key attribute migrated from it (destination).
package MITI.sdk;

public class MIRAssociationRoleNameMap extends MIRModelObject {
    public MIRAssociationRoleNameMap() {
    }

    /** The foreign key that owns the map, or null. */
    public MIRForeignKey getForeignKey() {
        return one(NAME_MAP_FOREIGN);
    }

    public boolean addForeignKey(MIRForeignKey key) {
        return add(NAME_MAP_FOREIGN, key);
    }

    public MIRAttribute getSourceAttribute() {
        return one(NAME_MAP_SOURCE);
    }

    public boolean addSourceAttribute(MIRAttribute attribute) {
        return add(NAME_MAP_SOURCE, attribute);
    }

    public MIRAttribute getDestinationAttribute() {
        return one(NAME_MAP_DESTINATION);
    }

    public boolean addDestinationAttribute(MIRAttribute attribute) {
        return add(NAME_MAP_DESTINATION, attribute);
    }
}
