/*
 * Holds a shared fixed-size list of two header names, Transfer-Encoding and Upgrade, built once at
 * class load.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class HopByHopHeaders {

    public static final List hopByHopHeaders;

    static {
        List headers = Arrays.asList("Transfer-Encoding", "Upgrade");
        headers.getClass();
        hopByHopHeaders = headers;
    }

}
