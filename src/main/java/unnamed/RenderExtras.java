package unnamed;

/** Extra settings a renderer keeps from its factory. */
public class RenderExtras {
}
