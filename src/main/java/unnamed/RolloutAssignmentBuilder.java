package unnamed;

/**
 * Builds one rollout assignment from a template's rollouts metadata: rollout and variant ids, the
 * parameter key and value, and the template version (setFlags & 1 marks it set).
 */
public final class RolloutAssignmentBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    public final RolloutAssignment build() {
        String missing = "";
        if (this.rolloutId == null) missing = missing.concat(" rolloutId");
        if (this.variantId == null) missing = missing.concat(" variantId");
        if (this.parameterKey == null) missing = missing.concat(" parameterKey");
        if (this.parameterValue == null) missing = missing.concat(" parameterValue");
        if ((this.setFlags & 1) == 0) missing = missing.concat(" templateVersion");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new AutoRolloutAssignment(new RolloutVariant(this.rolloutId, this.variantId), this.parameterKey, this.parameterValue, this.templateVersion);
    }
}
