// A stand-in for Firebase A/B Testing's component registrar, not the real library: its component
// factory builds the A/B testing component for the container it is given.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    public static AbtComponent a(Object container) {
        return new AbtComponent();
    }
}
