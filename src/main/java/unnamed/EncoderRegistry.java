package unnamed;

/** Where an encoder for a class is registered; returns itself for chaining. */
public interface EncoderRegistry {
    EncoderRegistry registerEncoder(Class clazz, ObjectEncoder objectEncoder);
}
