package unnamed;

/** Where an animated ad element stands at one end of an animation: its alpha (or scale) and translation. */
public final class AnimState {
    public final float alpha;
    public final float translationX;
    public final float translationY;

    public AnimState(float alpha, float translationX, float translationY) {
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
    }
}
