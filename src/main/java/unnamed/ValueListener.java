package unnamed;

/** Told the new value a control-centre slider was moved to. */
public interface ValueListener {
    void onBrightnessChanged(int value);
}
