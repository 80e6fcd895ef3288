package unnamed;

/**
 * Stands for the private state of material's BottomSheetBehavior that its window-insets listener,
 * merged into TaggedDelegate2.onApplyInsets, read and wrote (material 1.4.0 has no public member
 * for them): w the top inset, v the bottom system-window inset, m the bottom gesture inset; o, p,
 * q whether the bottom, left and right padding follow the insets; s, t, u whether the left, right
 * and top margins do. x() tells the sheet that the stored insets changed.
 */
public final class SheetInsetsState {
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    /** Run by x(): the sheet recomputes its peek height from the stored insets. */
    public Runnable onInsetsChanged;

    public void x() {
        Runnable listener = onInsetsChanged;
        if (listener != null) {
            listener.run();
        }
    }
}
