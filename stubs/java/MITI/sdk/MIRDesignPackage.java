// Stand-in for MITI.sdk.MIRDesignPackage of the maker's MIR metadata model: a package of the design (a subject area) owning diagrams.
package MITI.sdk;

public class MIRDesignPackage extends MIRNamespace {
}
