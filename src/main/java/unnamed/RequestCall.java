package unnamed;

import java.io.IOException;

/** An API request call: turns the raw HTTP response it got into the parsed API response. */
public interface RequestCall {
    retrofit2.Response parseResponse(okhttp3.Response response) throws IOException;
}
