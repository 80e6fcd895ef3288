// A stand-in for a BidMachine SDK interface (not the real library): where the SDK gets its contexts.
package io.bidmachine;

import android.content.Context;

public interface ContextProvider {
    Context getApplicationContext();
}
