// A stand-in for Firebase A/B Testing's component, not the real library: it runs no experiments.
package com.google.firebase.abt.component;

public final class AbtComponent {
}
