// A stand-in for com.singular.sdk.SingularLinkHandler (Singular attribution SDK), not the real library.
package com.singular.sdk;

/** Told the deep link Singular resolved for the app's start. */
public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
