package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.text.Charsets;

/**
 * The plain-text plugin's config: the charsets the client accepts (with a quality for some) and the
 * charset used when a response names none.
 */
public final class ResponseData {
    public final Set<Charset> availableCharsets = new LinkedHashSet<>();
    public final Map<Charset, Float> qualities = new LinkedHashMap<>();
    public Charset defaultCharset = Charsets.UTF_8;
}
