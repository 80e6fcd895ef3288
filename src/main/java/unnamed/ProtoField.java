package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The protobuf field number a FieldDescriptor is written under; kept in the descriptor's properties
 * (StorageMetricsEncoder's key), where FieldDescriptor.getAnnotation(ProtoField.class) finds it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
    int tag();
}
