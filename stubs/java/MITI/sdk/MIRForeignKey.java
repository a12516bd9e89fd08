// Stand-in for MITI.sdk.MIRForeignKey of the maker's MIR metadata model: a foreign key referring to a candidate key.
package MITI.sdk;

public class MIRForeignKey extends MIRKey {
    public MIRForeignKey() {
    }

    /** The candidate key it refers to, or null. */
    public MIRCandidateKey getCandidateKey() {
        return one(FOREIGN_CANDIDATE);
    }

    public boolean addCandidateKey(MIRCandidateKey key) {
        return add(FOREIGN_CANDIDATE, key);
    }
}
