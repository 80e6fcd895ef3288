package unnamed;

/**
 * What a status bar picker hands back: the id of the chosen entry, whether the user backed out,
 * the entry's value (a resource id) and its text.
 */
public final class PickerResult {
    public final int id;
    public final boolean cancelled;
    public final Object value;
    public final String text;

    public PickerResult(int id, boolean cancelled, Object value, String text) {
        this.id = id;
        this.cancelled = cancelled;
        this.value = value;
        this.text = text;
    }
}
