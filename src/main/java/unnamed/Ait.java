/*
 * Immutable pair of an integer control code and a URL, with a toString that shows both as
 * Ait(controlCode=…,url=…).
 */
package unnamed;

public final class Ait implements AitSource {
    public final int controlCode;
    public final String url;

    public Ait(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url="), this.url, ')');
    }
}
