// Stand-in for MITI.sdk.MIRElementType of the maker's MIR metadata model: the codes and names of the kinds of objects.
package MITI.sdk;

public final class MIRElementType {
    /** Code, name and class of each kind; 99 and 211 are abstract kinds. */
    private static final Object[][] KINDS = {
        {4, "Base Type", MIRBaseType.class},
        {5, "Derived Type", MIRDerivedType.class},
        {11, "Diagram", MIRDiagram.class},
        {12, "Design Package", MIRDesignPackage.class},
        {13, "Class", MIRClass.class},
        {14, "Attribute", MIRAttribute.class},
        {17, "Association", MIRAssociation.class},
        {18, "Association Role", MIRAssociationRole.class},
        {19, "Association Role Name Map", MIRAssociationRoleNameMap.class},
        {21, "Candidate Key", MIRCandidateKey.class},
        {22, "Foreign Key", MIRForeignKey.class},
        {51, "Index", MIRIndex.class},
        {52, "Index Member", MIRIndexMember.class},
        {61, "Presentation Element", MIRPresentationElement.class},
        {66, "Class Type", MIRClassType.class},
        {70, "Data Package", MIRDataPackage.class},
        {72, "Database Schema", MIRDatabaseSchema.class},
        {80, "Classifier Map", MIRClassifierMap.class},
        {81, "Feature Map", MIRFeatureMap.class},
        {90, "Property Type", MIRPropertyType.class},
        {91, "Property Value", MIRPropertyValue.class},
        {99, "Structural Feature", MIRStructuralFeature.class},
        {211, "Namespace Element", MIRNamespaceElement.class},
        {300, "Store Model", MIRStoreModel.class},
        {301, "Store Connection", MIRStoreConnection.class},
        {302, "Connection Namespace", MIRConnectionNamespace.class},
        {303, "Connection Package", MIRConnectionPackage.class},
        {310, "Flat Text File", MIRFlatTextFile.class},
        {311, "Stored Procedure", MIRStoredProcedure.class},
        {326, "Header File Descriptor", MIRHeaderFileDescriptor.class},
    };

    private MIRElementType() {
    }

    /** The name of the kind, or "Element type " and the code when unknown. */
    public static String getName(short type) {
        for (Object[] kind : KINDS) {
            if ((int) kind[0] == type) {
                return (String) kind[1];
            }
        }
        return "Element type " + type;
    }

    /** The code of the kind of that class, 0 when none. */
    static short typeOf(Class<?> type) {
        for (Object[] kind : KINDS) {
            if (kind[2] == type) {
                return (short) (int) kind[0];
            }
        }
        return 0;
    }

    /** The class of the kind, or null. */
    static Class<?> classOf(short type) {
        for (Object[] kind : KINDS) {
            if ((int) kind[0] == type) {
                return (Class<?>) kind[2];
            }
        }
        return null;
    }
}
