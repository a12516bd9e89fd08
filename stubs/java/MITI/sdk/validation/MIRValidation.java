// Stand-in for MITI.sdk.validation.MIRValidation of the maker's MIR metadata model: the basic rules an object must meet to stand in a model.
package MITI.sdk.validation;

import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPresentationElement;
import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MIRValidation {
    private MIRValidation() {
    }

    /**
     * Whether the object meets the rules of its kind at that level (every object passes at NONE):
     * a key needs a class and an attribute, a foreign key a candidate key, an index a member, an
     * association two roles with classes, a presentation element a subject. Each rule it fails is
     * logged to the logger as an error.
     */
    public static boolean validate(MIRObject object, MIRValidationLevel.Enum level, MIRLogger logger) {
        if (level == MIRValidationLevel.NONE) {
            return true;
        }
        List<String> faults = new ArrayList<>();
        if (object instanceof MIRKey) {
            MIRKey key = (MIRKey) object;
            if (key.getAssociatedClass() == null) {
                faults.add("the key belongs to no class");
            }
            if (!key.getAttributeIterator().hasNext()) {
                faults.add("the key has no attribute");
            }
            if (object instanceof MIRForeignKey && ((MIRForeignKey) object).getCandidateKey() == null) {
                faults.add("the foreign key refers to no candidate key");
            }
        } else if (object instanceof MIRIndex) {
            if (((MIRIndex) object).getIndexMemberCount() == 0) {
                faults.add("the index has no member");
            }
        } else if (object instanceof MIRAssociation) {
            int roles = 0, withClass = 0;
            for (Iterator<MIRAssociationRole> i = ((MIRAssociation) object).getAssociationRoleIterator(); i.hasNext(); roles++) {
                if (i.next().getAssociatedClass() != null) {
                    withClass++;
                }
            }
            if (roles != 2 || withClass != 2) {
                faults.add("the association has not two roles with classes");
            }
        } else if (object instanceof MIRPresentationElement) {
            if (((MIRPresentationElement) object).getSubjectModelObject() == null) {
                faults.add("the presentation element presents no object");
            }
        }
        for (String fault : faults) {
            logger.log(new LogEvent(buildValidationName(object) + ": " + fault, MIRLogger.ERROR, ""));
        }
        return faults.isEmpty();
    }

    /** The kind of the object and the dotted names of it and its owners, e.g. Attribute "SALES.ORDERS.ID". */
    public static String buildValidationName(MIRObject object) {
        String path = "";
        for (MIRObject o = object; o != null; o = o.getParent()) {
            String name = o instanceof MIRModelObject ? ((MIRModelObject) o).getName() : "";
            if (!name.isEmpty()) {
                path = path.isEmpty() ? name : name + "." + path;
            }
        }
        String kind = MIRElementType.getName(object.getElementType());
        return path.isEmpty() ? kind : kind + " \"" + path + "\"";
    }
}
