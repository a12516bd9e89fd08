// Stand-in for MITI.sdk.MIRAttribute of the maker's MIR metadata model: an attribute (a column) of a class, member of keys.
package MITI.sdk;

import java.util.Collection;
import java.util.Iterator;

public class MIRAttribute extends MIRStructuralFeature {
    public MIRAttribute() {
    }

    /** A copy of the values of the attribute, without its links. */
    public MIRAttribute(MIRAttribute other) {
        super(other);
    }

    /** The keys it is a member of, live. */
    public Collection<MIRKey> getKeys() {
        return list(ATTRIBUTE_KEYS);
    }

    public Iterator<MIRKey> getKeyIterator() {
        return iterator(ATTRIBUTE_KEYS);
    }

    /** The role-name maps whose destination it is. */
    public Iterator<MIRAssociationRoleNameMap> getDestinationOfAssociationRoleNameMapIterator() {
        return iterator(ATTRIBUTE_DESTINATION_OF);
    }
}
