package unnamed;

/** The value an animation-state builder (MotionEventPacket tag 2) hands back after filling its state. */
public interface StateResult {
}
