package unnamed;

import java.io.IOException;

/**
 * Where an ObjectEncoder writes a value's fields, each under its FieldDescriptor.
 */
public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;

    EncoderContext add(FieldDescriptor field, int value) throws IOException;

    EncoderContext add(FieldDescriptor field, long value) throws IOException;

    EncoderContext add(FieldDescriptor field, double value) throws IOException;

    EncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
