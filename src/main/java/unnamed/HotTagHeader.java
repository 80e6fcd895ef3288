package unnamed;

/**
 * The search screen's hot tag header; its refresh button (ClickDispatcher4 kind 9) rotates the tags
 * so the ones not shown yet come first. binding is null until the header's views exist.
 */
public final class HotTagHeader {
    public HotTagBinding binding;
}
