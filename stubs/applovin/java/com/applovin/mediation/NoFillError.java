// Stand-in for the AppLovin MAX SDK (not the real library): initialisation completes, every load reports no fill.
package com.applovin.mediation;

/** The error every load of this stand-in reports. */
public final class NoFillError implements MaxError {
    @Override public int getCode() { return NO_FILL; }

    @Override public String getMessage() { return "No Fill"; }
}
