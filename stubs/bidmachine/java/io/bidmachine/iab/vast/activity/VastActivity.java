// Stand-in for BidMachine's VAST video activity (not the real library): called members only; with no
// SDK there is no video ad, so it holds no ad process until one is set.
package io.bidmachine.iab.vast.activity;

import android.app.Activity;

import unnamed.ProcessHolder;

public class VastActivity extends Activity {
    /** The ad process this activity shows, or null. */
    public ProcessHolder e;
}
