// Stand-in for MITI.sdk.MIRStoredProcedure of the maker's MIR metadata model: a stored procedure, whose features are its parameters.
package MITI.sdk;

public class MIRStoredProcedure extends MIRClassifier {
}
