package unnamed;

/** How an MRAID ad's content is loaded; FullLoad waits for the whole page before it counts as loaded. */
public enum LoadMode {
    FullLoad
}
