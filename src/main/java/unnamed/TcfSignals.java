/*
 * Immutable pair of consent flags with value equality: equals compares both booleans, hashCode
 * folds them as first times 31 plus second, and toString prints both by name.
 */
package unnamed;

public final class TcfSignals {
    public final boolean purpose1Consent;
    public final boolean hasNoLegitimateInterestForPurposes2To10;

    public TcfSignals(boolean purpose1Consent, boolean hasNoLegitimateInterestForPurposes2To10) {
        this.purpose1Consent = purpose1Consent;
        this.hasNoLegitimateInterestForPurposes2To10 = hasNoLegitimateInterestForPurposes2To10;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once, without checking fields.
        if (this != other) {
            if (!(other instanceof TcfSignals)) {
                return false;
            }

            TcfSignals tcfSignals = (TcfSignals) other;

            if (this.purpose1Consent != tcfSignals.purpose1Consent) {
                return false;
            }

            if (this.hasNoLegitimateInterestForPurposes2To10
                    != tcfSignals.hasNoLegitimateInterestForPurposes2To10) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Gives (false,false)=0, (false,true)=1, (true,false)=31 and (true,true)=32, so all four
        // states hash apart.
        int result = (purpose1Consent ? 1 : 0) * 31;
        return result + (hasNoLegitimateInterestForPurposes2To10 ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TcfSignals(purpose1Consent=");
        sb.append(purpose1Consent);
        sb.append(", hasNoLegitimateInterestForPurposes2To10=");
        sb.append(hasNoLegitimateInterestForPurposes2To10);
        sb.append(')');

        return sb.toString();
    }
}
