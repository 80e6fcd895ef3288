package unnamed;

/** Options of one render. */
public class RenderOptions {
}
