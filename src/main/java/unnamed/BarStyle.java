package unnamed;

/** How a system bar (status or navigation) is drawn edge to edge: its scrim colour in light and in dark mode. */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;

    public BarStyle(int lightScrim, int darkScrim) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}
