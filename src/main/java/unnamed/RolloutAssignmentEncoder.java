/*
 * Encodes a rollout assignment as four named fields: variant, parameter key, parameter value and
 * template version, in that order. The descriptors are created once in the static block and shared
 * by the single INSTANCE, so every call writes the same field names.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ObjectEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldDescriptor ROLLOUT_VARIANT_DESCRIPTOR;
    public static final FieldDescriptor PARAMETER_KEY_DESCRIPTOR;
    public static final FieldDescriptor PARAMETER_VALUE_DESCRIPTOR;
    public static final FieldDescriptor TEMPLATE_VERSION_DESCRIPTOR;

    static {
        ROLLOUT_VARIANT_DESCRIPTOR = FieldDescriptor.of("rolloutVariant");
        PARAMETER_KEY_DESCRIPTOR = FieldDescriptor.of("parameterKey");
        PARAMETER_VALUE_DESCRIPTOR = FieldDescriptor.of("parameterValue");
        TEMPLATE_VERSION_DESCRIPTOR = FieldDescriptor.of("templateVersion");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        RolloutAssignment assignment = (RolloutAssignment) value;
        EncoderContext context = (EncoderContext) target;
        // The value must be the concrete AutoRolloutAssignment; any other RolloutAssignment throws
        // ClassCastException here.
        RolloutVariant rolloutVariant = ((AutoRolloutAssignment) assignment).rolloutVariant;
        context.add(ROLLOUT_VARIANT_DESCRIPTOR, rolloutVariant);
        AutoRolloutAssignment autoAssignment = (AutoRolloutAssignment) assignment;
        String parameterKey = autoAssignment.parameterKey;
        // Each add pairs one field with its descriptor, so a new field needs both a descriptor in
        // the static block and an add in this method.
        context.add(PARAMETER_KEY_DESCRIPTOR, parameterKey);
        context.add(PARAMETER_VALUE_DESCRIPTOR, autoAssignment.parameterValue);
        context.add(TEMPLATE_VERSION_DESCRIPTOR, autoAssignment.templateVersion);
    }
}
