// Stand-in for the AppLovin MAX SDK (not the real library): initialisation completes, every load reports no fill.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
