package unnamed;

/** An ad request's arguments; DispatchHolder's default kind hands its placement on. */
public final class AdArgs {
    public final String placement;

    public AdArgs(String placement) {
        this.placement = placement;
    }
}
