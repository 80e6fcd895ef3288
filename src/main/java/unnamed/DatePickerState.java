package unnamed;

/**
 * Stands for the private state of a material date picker internal (R8's datepicker.g in the app's
 * shrunk copy of material) whose click handler, merged into ClickDispatcher2 kind 16, ran c();
 * material 1.4.0 has no public counterpart. The decompiled caller treats c() as never returning,
 * so it throws. Nothing constructs one.
 */
public final class DatePickerState {
    private DatePickerState() {
    }

    public void c() {
        throw new UnsupportedOperationException("material date picker internal (R8 name g.c) is not available");
    }
}
