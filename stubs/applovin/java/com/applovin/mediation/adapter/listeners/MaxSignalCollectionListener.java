// Stand-in for AppLovin MAX's MaxSignalCollectionListener (not the real library): receives a collected signal or the failure.
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
    void onSignalCollected(String signal);

    void onSignalCollectionFailed(String errorMessage);
}
