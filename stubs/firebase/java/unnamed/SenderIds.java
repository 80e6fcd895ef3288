// Stand-in for Firebase's sender-id lookup (not the real library): the stand-in app has no
// options, so it names no sender.
package unnamed;

public final class SenderIds {
    private SenderIds() {
    }

    public static String defaultSenderId(AppRegistry app) {
        return null;
    }
}
