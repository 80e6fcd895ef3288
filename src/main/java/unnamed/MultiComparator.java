/*
 * Supplies one Comparator type whose ordering rule is picked by kind at construction, so a single
 * class can sort several unrelated element types. compare casts both arguments to the type that
 * kind expects. Kinds 0 to 3 compare a numeric key directly, in ascending order. The other kinds
 * pass both arguments to a static method on another class and return its result unchanged.
 * Arguments of the wrong type throw ClassCastException at the first comparison.
 */
package unnamed;

import com.applovin.impl.i8;
import com.applovin.impl.j8;

import java.util.Comparator;
import java.util.List;

import yads.d62;
import yads.es;
import yads.fs;
import yads.gl0;
import yads.gs;
import yads.hr1;
import yads.jl0;
import yads.kl0;
import yads.kr1;
import yads.ks4;
import yads.ls4;
import yads.nx;
import yads.qn5;
import yads.rn5;
import yads.vv;
import yads.yn5;
import yads.yx2;
import yads.zk0;

public final class MultiComparator implements Comparator {
    /**
     * Fixed per instance. Any value from 20 up, or below 0, uses the yx2 branch.
     */
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                RankedEntry rankedFirst = (RankedEntry) first;
                RankedEntry rankedSecond = (RankedEntry) second;
                // Ascending by item rank. Integer.compare avoids the overflow that subtracting two
                // large ranks could cause. For example, ranks 5 and 9 give a negative result, so 5
                // sorts first.
                return Integer.compare(rankedFirst.item.rank, rankedSecond.item.rank);
            case 1:
                LongKeyEntry entryFirst = (LongKeyEntry) first;
                LongKeyEntry entrySecond = (LongKeyEntry) second;
                // Ascending by sortKey; kinds 2 and 3 apply the same rule to their own record
                // types.
                return Long.compare(entryFirst.sortKey, entrySecond.sortKey);
            case 2:
                LongKeyRecord recordFirst = (LongKeyRecord) first;
                LongKeyRecord recordSecond = (LongKeyRecord) second;
                return Long.compare(recordFirst.sortKey, recordSecond.sortKey);
            case 3:
                LongKeyItem itemFirst = (LongKeyItem) first;
                LongKeyItem itemSecond = (LongKeyItem) second;
                return Long.compare(itemFirst.sortKey, itemSecond.sortKey);
            case 4:
                return es.a((d62) first, (d62) second);
            case 5:
                return gs.a((fs) first, (fs) second);
            case 6:
                return i8.b((j8) first, (j8) second);
            case 7:
                return jl0.a((jl0) first, (jl0) second);
            case 8:
                return jl0.b((jl0) first, (jl0) second);
            case 9:
                return kl0.a((Integer) first, (Integer) second);
            case 10:
                return kl0.b((Integer) first, (Integer) second);
            case 11:
                return zk0.a((List) first, (List) second);
            case 12:
                return gl0.a((List) first, (List) second);
            case 13:
                return jl0.a((List) first, (List) second);
            case 14:
                return kr1.a((hr1) first, (hr1) second);
            case 15:
                return ls4.a((ks4) first, (ks4) second);
            case 16:
                return ls4.b((ks4) first, (ks4) second);
            case 17:
                return nx.a((nx) first, (nx) second);
            case 18:
                return rn5.a((rn5) first, (rn5) second);
            case 19:
                return yn5.a((qn5) first, (qn5) second);
            default:
                return yx2.a((vv) first, (vv) second);
        }
    }
}
