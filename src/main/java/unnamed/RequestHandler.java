package unnamed;

/** What sends the app's requests; a RequestPipeline is built from one (MotionEventPacket kind 7). */
public interface RequestHandler {
}
