package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A plugin of the HTTP client: its name, how its config is made and the body that installs it
 * (run with a scope holding the config).
 */
public final class ClientPluginDefinition implements ClientPlugin {
    public final String name;
    public final Function0 createConfiguration;
    public final Function1 body;

    public ClientPluginDefinition(String name, Function0 createConfiguration, Function1 body) {
        this.name = name;
        this.createConfiguration = createConfiguration;
        this.body = body;
    }
}
