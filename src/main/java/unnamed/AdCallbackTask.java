/*
 * Runnable that sends one ad event to a static method of x2 when run. The constructor fixes the
 * flag, listener, ad and type, so the task can be posted and run later.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdCallbackTask implements Runnable {
	public final boolean flag;
	public final MaxAdListener listener;
	public final MaxAd ad;
	public final int type;

	public AdCallbackTask(boolean flag, MaxAdListener listener, MaxAd ad, int i) {
		this.type = i;
		this.flag = flag;
		this.listener = listener;
		this.ad = ad;
	}

	@Override
	public final void run() {
		MaxAdListener listener = this.listener;
		MaxAd ad = this.ad;
		// Types 0, 1 and 2 call E, w and v. Any other value, negative ones included, calls y. Each
		// gets the stored flag, listener and ad.
		switch(this.type) {
			case 0 :
				com.applovin.impl.x2.E(this.flag, listener, ad);
				break;
			case 1 :
				com.applovin.impl.x2.w(this.flag, listener, ad);
				break;
			case 2 :
				com.applovin.impl.x2.v(this.flag, listener, ad);
				break;
			default :
				com.applovin.impl.x2.y(this.flag, listener, ad);
		}
	}
}
