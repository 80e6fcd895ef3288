package unnamed;

/** What a render client is set up with. */
public class RenderConfig {
}
