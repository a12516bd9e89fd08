// Stand-in for MITI.sdk.MIRBaseType of the maker's MIR metadata model: a base data type.
package MITI.sdk;

public class MIRBaseType extends MIRType {
}
