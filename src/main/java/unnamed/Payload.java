package unnamed;

/** A value handed to a PayloadHolder. */
public class Payload {
}
