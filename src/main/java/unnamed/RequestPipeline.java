package unnamed;

/** A request handler with the mapper of its responses, as a provider builds them (MotionEventPacket kind 7). */
public final class RequestPipeline {
    public final RequestHandler handler;
    public final ResponseMapper mapper;

    public RequestPipeline(RequestHandler handler, ResponseMapper mapper) {
        this.handler = handler;
        this.mapper = mapper;
    }
}
