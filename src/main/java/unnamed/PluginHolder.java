package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's send plugin: the interceptors that wrap each request's sending, in the order they were
 * added (CodecAdapterFactory.installPlugin adds to them). KEY is the key it is installed under.
 */
public final class PluginHolder {
    public static final String NAME = "HttpSend";
    public static final KeyValue KEY = new KeyValue() {
        @Override
        public String toString() {
            return NAME;
        }
    };

    public final List<Object> interceptors = new ArrayList<>();
}
