// Stand-in for MITI.sdk.MIRCandidateKey of the maker's MIR metadata model: a candidate (primary or alternate) key.
package MITI.sdk;

public class MIRCandidateKey extends MIRKey {
    private boolean uniqueKey;

    public MIRCandidateKey() {
    }

    public void setUniqueKey(boolean uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    /** The class whose primary key it is; null for an alternate key. */
    public MIRClass getPrimaryOfClass() {
        return one(KEY_PRIMARY_OF);
    }

    public boolean addForeignKey(MIRForeignKey key) {
        return add(CANDIDATE_FOREIGN, key);
    }
}
