// A stand-in for a Moloco SDK internal, not the real library: the content type and headers that go
// with a request body posted by the non-persistent transport.
package unnamed;

public final class PostPayload {
    public final String contentType;

    public PostPayload(String contentType) {
        this.contentType = contentType;
    }
}
