package unnamed;

/** An on/off state (active) and whether its control shows (visible; shown until hidden). */
public final class Toggle {
    public boolean active;
    public boolean visible = true;

    public Toggle(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
