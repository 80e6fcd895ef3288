package unnamed;

/** An MRAID creative's orientation request, as the interstitial's callback logs it. */
public interface OrientationEvent {
}
