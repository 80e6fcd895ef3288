// A stand-in for Firebase Remote Config's settings builder, not the real library.
package unnamed;

public class FetchSettingsBuilder {
    public long minimumFetchInterval = 43_200L;

    public FetchSettingsBuilder(int kind) {
    }
}
