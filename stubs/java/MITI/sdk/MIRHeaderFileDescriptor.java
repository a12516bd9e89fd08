// Stand-in for MITI.sdk.MIRHeaderFileDescriptor of the maker's MIR metadata model: the descriptor (element type 326) of a flat file whose columns come from a header row.
package MITI.sdk;

public class MIRHeaderFileDescriptor extends MIRModelObject {
}
