package unnamed;

/** One waterfall of ad requests, named for the log. */
public final class WaterfallRequest {
    public String name;
}
