package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The kind of a file the cleanup tools list. The order matters: the file rows pick their details
 * by ordinal (audio shows its length, a document its extension).
 */
public enum DefaultKeys {
    PHOTO,
    VIDEO,
    AUDIO,
    DOCUMENT;

    public static final List<DefaultKeys> entries = Arrays.asList(values());
}
