package unnamed;

/** Turns a decoded drawable resource into the resource the request asked for. */
public interface DrawableConverter {
    ResourceHolder transformDrawable(ResourceHolder resource, TranscodeOptions options);
}
