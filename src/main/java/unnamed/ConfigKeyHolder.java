/*
 * Wraps a request as a BaseRequest whose config key is the value of the given LowerCaseString.
 */
package unnamed;

public final class ConfigKeyHolder extends BaseRequest {
    public final LowerCaseString config;

    public ConfigKeyHolder(LowerCaseString lowerCaseString, DialogDatePickBinding request) {
        super(request);
        this.config = lowerCaseString;
    }

    @Override
    public final String getConfigKey() {
        return this.config.value;
    }
}
