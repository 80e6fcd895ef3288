package unnamed;

/** A type that several media helpers declare; it asks them for no members of their own. */
public interface SecureDecoderPolicy {
}
