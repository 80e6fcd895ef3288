package unnamed;

/**
 * The values of one rollout assignment in a crash report: the rollout and variant it belongs to,
 * the parameter it sets with its value, and the version of the config template.
 */
public final class AutoRolloutAssignment extends RolloutAssignment {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public AutoRolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
