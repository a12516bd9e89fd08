// Stand-in for MITI.sdk.MIRStoreModel of the maker's MIR metadata model: the model of a store (a database).
package MITI.sdk;

public class MIRStoreModel extends MIRModel {
}
