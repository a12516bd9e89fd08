// Stand-in for MITI.sdk.MIRCandidateKey of the maker's MIR metadata model: a candidate (primary or alternate) key.
package MITI.sdk;

public class MIRCandidateKey extends MIRKey {
    public MIRCandidateKey() {
    }
}
