/*
 * Builds the log line for one ad event only when get is called, so the text is never assembled
 * unless someone asks for it.
 */
package unnamed;

public final class LogMessageSupplier implements ValueSupplier3 {

    public final int kind;
    public final AdEntry ad;

    public LogMessageSupplier(AdEntry adEntry, int i) {
        this.kind = i;
        this.ad = adEntry;
    }

    @Override // unnamed.ValueSupplier3
    public final Object get() {
        int i = this.kind;
        AdEntry adEntry = this.ad;
        // Kind 0 formats the whole entry through its toString. Kinds 1 to 4 use only the id, and
        // any other kind produces the onAdLoaded line.
        switch (i) {
            case 0:
                return String.format("removeFromCaches (%s)", adEntry);
            case 1:
                return "onAdShown (" + adEntry.id + ")";
            case 2:
                return "onExpired (" + adEntry.id + ")";
            case 3:
                return "destroy (" + adEntry.id + ")";
            case 4:
                return "load (" + adEntry.id + ")";
            default:
                return "onAdLoaded (" + adEntry.id + ")";
        }
    }
}
