// Stand-in for Google's AdMobAdapter (not the real library): only the class that keys its network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
