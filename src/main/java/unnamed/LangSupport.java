package unnamed;

/** String joining as the generated code writes it: the second part comes first. */
public final class LangSupport {
    private LangSupport() {
    }

    /** head followed by tail, e.g. joinStrings(".preferences_pb", "settings") is "settings.preferences_pb". */
    public static String joinStrings(String tail, String head) {
        return head + tail;
    }
}
