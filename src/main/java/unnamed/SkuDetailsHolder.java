/*
 * SkuDetailsResponseListener that keeps the list it was built with in a public field.
 */
package unnamed;

import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class SkuDetailsHolder implements SkuDetailsResponseListener {
    public final List skuList;

    public SkuDetailsHolder(List skuList) {
        this.skuList = skuList;
    }
}
