// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: what the ad's privacy sheet shows.
package unnamed;

public final class PrivacyInfo {
}
