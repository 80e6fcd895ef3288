package unnamed;

/**
 * Builds log messages of the form prefix + first + middle + second + suffix.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static StringBuilder builderOf(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix).append(first).append(middle).append(second).append(suffix);
        return sb;
    }
}
