package unnamed

/** Renders a full-screen ad and shows it with the zone's settings. */
interface FullscreenAdRenderer {
    fun render(): Any?

    fun show(config: ZoneConfig, onShown: ZoneCallback?, onClosed: ZoneCallback?)
}
