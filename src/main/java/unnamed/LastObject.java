package unnamed;

/**
 * Any LastObject equals any other, and all share one fixed hash.
 */
public final class LastObject extends AppUtils3 {
    public static final LastObject INSTANCE = new LastObject();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LastObject);
    }

    @Override
    public final int hashCode() {
        return 967869129;
    }

    /**
     * AppUtils3 also declares the edge-to-edge hook; this marker has no such role, so a call fails
     * as an unimplemented abstract method does.
     */
    @Override
    public final void setUpSystemBars(BarStyle statusBarStyle, BarStyle navigationBarStyle, android.view.Window window,
            android.view.View view, boolean statusBarFlag, boolean navigationBarFlag) {
        throw new AbstractMethodError("setUpSystemBars");
    }

    @Override
    public final String toString() {
        return "Last";
    }
}
