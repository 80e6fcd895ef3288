/*
 * Fetches from BidMachineFetcher for the stored AdRequest each time get is called. Kind 0 calls b;
 * any other kind calls a.
 */
package unnamed;

import io.bidmachine.AdRequest;
import io.bidmachine.BidMachineFetcher;

public final class BidMachineSupplier implements Listener1 {
	public final int kind;
	public final AdRequest request;

	@Override
	public final Object get() {
		AdRequest adRequest;
		switch(this.kind) {
		case 0: {
			adRequest = this.request;
			return BidMachineFetcher.b(adRequest);
		}
		default: {
			adRequest = this.request;
			return BidMachineFetcher.a(adRequest);
		}
		}
	}

	public BidMachineSupplier(AdRequest request, int kind) {
		super();
		this.kind = kind;
		this.request = request;
	}
}
