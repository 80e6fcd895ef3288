/*
 * Mutable holder pairing a key string with a map of parameters.
 */
package unnamed;

import java.util.HashMap;

public final class RequestParams {
    public String key;
    public HashMap params;
}
