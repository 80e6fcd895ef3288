package unnamed;

/**
 * What MultiHandler's int constructor holds by default (MultiHandler.processMessage): it provides
 * the value built from the pull bar's listener, which the caller checks is not null
 * (AudioUtils.checkNotNullProvides) before handing it on.
 */
public final class MessageProcessor {
    public Object process(ImageLoader imageLoader) {
        return imageLoader;
    }
}
