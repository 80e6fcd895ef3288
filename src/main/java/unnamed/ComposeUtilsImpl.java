package unnamed;

public final class ComposeUtilsImpl extends ComposeUtils {
    @Override
    public final void onThreadBound(k1 k1Var, Thread thread) {
        k1Var.a = thread;
    }

    @Override
    public final void onMerge(k1 k1Var, k1 k1Var2) {
        k1Var.b = k1Var2;
    }

    /**
     * Compare-and-set under m1Var's monitor: the field is replaced only when it still holds the
     * expected reference, compared by identity. The result tells whether it was swapped.
     */
    @Override
    public final boolean checkRecord(m1 m1Var, k1 k1Var, k1 k1Var2) {
        boolean z;
        synchronized (m1Var) {
            if (m1Var.d != k1Var) {
                z = false;
            } else {
                m1Var.d = k1Var2;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean checkPair(m1 m1Var, Object obj, Object obj2) {
        boolean z;
        synchronized (m1Var) {
            if (m1Var.b != obj) {
                z = false;
            } else {
                m1Var.b = obj2;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean checkTriple(m1 m1Var, v0 v0Var, v0 v0Var2) {
        boolean z;
        synchronized (m1Var) {
            if (m1Var.c != v0Var) {
                z = false;
            } else {
                m1Var.c = v0Var2;
                z = true;
            }
        }
        return z;
    }
}
