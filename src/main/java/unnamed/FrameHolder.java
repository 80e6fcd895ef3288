package unnamed;

/** Window insets held as a value that is updated in place, under a name. */
public final class FrameHolder {
    public FrameBounds value;
    public final String name;

    public FrameHolder(FrameBounds value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "(left=" + value.left + ", top=" + value.top + ", right=" + value.right + ", bottom=" + value.bottom + ')';
    }
}
