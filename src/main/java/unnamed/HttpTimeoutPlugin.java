/*
 * Holds the Ktor HttpTimeout client plugin key and definition, and a clamping long-to-int
 * conversion.
 */
package unnamed;

public abstract class HttpTimeoutPlugin {
    public static final Logger3 pluginKey = PluginRegistry.createLogger("io.ktor.client.plugins.HttpTimeout");
    public static final ClientPluginDefinition pluginDefinition = new ClientPluginDefinition("HttpTimeout", PluginConfigHolder.DEFAULT, new MultiActionFunction(5));

    public static final int toIntClamped(long j) {
        // Long.MAX_VALUE maps to 0, and other values are clamped; for example 3,000,000,000
        // becomes Integer.MAX_VALUE.
        if (j == Long.MAX_VALUE) {
            return 0;
        }
        if (j < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return (int) j;
    }
}
