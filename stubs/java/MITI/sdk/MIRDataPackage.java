// Stand-in for MITI.sdk.MIRDataPackage of the maker's MIR metadata model: a package of the data of a store (a database).
package MITI.sdk;

public class MIRDataPackage extends MIRNamespace {
}
