package unnamed;

/**
 * The settings a previewing video graph factory is made with (GraphFactoryLoader hands it to the
 * factory's constructor).
 */
public class VideoGraphConfig {
}
