package unnamed

/** Options a renderer is made with. */
class RendererOptions
