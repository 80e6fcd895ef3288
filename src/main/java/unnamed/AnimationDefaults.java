/*
 * Builds animation policies from an arrangement and an alignment. One policy for the default
 * inputs is built once and shared, and other policies are cached in the composer's remembered slot
 * so they are rebuilt only when an input changes.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final AnimationPolicyImpl defaultAnimation;

    static {
        // Built once at class load, with zero spacing, the default arrangement provider and the
        // default alignment.
        AlignmentValue alignment = Alignments.DEFAULT;
        AlignmentSpec spec = new AlignmentSpec(alignment, 1);
        defaultAnimation = PolicyFactory.create(0.0F, 1, ArrangementProviders.DEFAULT, spec);
    }

    public static final AnimationPolicy rememberAnimation(SpacedArrangement arrangement, GroupComposer composer) {
        AlignmentValue alignment = Alignments.ALTERNATE;
        // The two group keys are constants, and each opened group is matched by an endGroup below
        // before returning.
        composer.startGroup(-837807694);
        composer.startGroup(511388516);
        boolean changed = composer.changed(arrangement) | composer.changed(alignment);
        Object value = composer.rememberedValue();
        // A new value is built when either input changed since the last composition or nothing has
        // been remembered yet (EMPTY).
        if (changed || value == ComposerSlots.EMPTY) {
            // Reuse the shared default when both inputs match the defaults.
            if (arrangement.equals(Arrangements.DEFAULT) && alignment.equals(Alignments.DEFAULT)) {
                value = defaultAnimation;
            } else {
                // Other arrangements carry their own spacing into the policy; for example, spacing
                // 8.0F leads to create(8.0F, 1, provider, spec).
                float spacing = arrangement.getSpacing();
                AlignmentSpec spec = new AlignmentSpec(alignment, 1);
                value = PolicyFactory.create(spacing, 1, new ArrangementProvider(arrangement), spec);
            }
            composer.updateRememberedValue(value);
        }
        composer.endGroup(false);
        AnimationPolicy policy = (AnimationPolicy) value;
        composer.endGroup(false);
        return policy;
    }
}
