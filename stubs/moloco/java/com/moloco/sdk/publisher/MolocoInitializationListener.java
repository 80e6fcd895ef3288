// Stand-in for the Moloco SDK's MolocoInitializationListener (not the real library): called members only.
package com.moloco.sdk.publisher;

public interface MolocoInitializationListener {
    void onMolocoInitializationStatus(MolocoInitStatus status);
}
