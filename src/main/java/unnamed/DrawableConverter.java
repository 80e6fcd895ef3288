package unnamed;

/** Turns a decoded drawable resource into the resource the request asked for. */
public interface DrawableConverter {
    com.bumptech.glide.load.engine.Resource transformDrawable(com.bumptech.glide.load.engine.Resource resource, com.bumptech.glide.load.Options options);
}
