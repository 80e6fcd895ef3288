package unnamed

/** Receives a renderer's events. */
interface RendererCallback
