package unnamed;

import android.util.SparseArray;

/** A transport stream's section readers by PID and the count of PMTs still to be read (TaggedWrapper kind 9). */
public final class PmtSectionHolder {
    public final SparseArray payloadReaders = new SparseArray();
    public int remainingPmts;
}
