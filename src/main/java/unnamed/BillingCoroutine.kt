package unnamed

import android.util.Log
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c

private class BillingCoroutine {

    /**
     * Passes the lifetime product id to the billing data source.
     */
    private suspend fun grantLifetimePurchase() {
        IapManager.billingDataSource.insertLifetimeOnceAsync("all_life")
    }

    /**
     * Collects the billing data source's purchase flow with [PurchaseGrantFunction.GRANT_REWARDS].
     */
    private suspend fun collectPurchases() {
        IapManager.billingDataSource.purchaseFlow.collect(PurchaseGrantFunction.GRANT_REWARDS)
    }

    private suspend fun resumePurchases() {
        try {
            IapManager.billingDataSource.resumeInterruptedFlow.collect(
                PurchaseGrantFunction.RESUME_FLOW
            )
        } catch (suspiciousError: Throwable) {
            if (BuildConfig.DEBUG) Log.d("BillingRepository", "Collection complete")
            suspiciousError.printStackTrace()
        } finally {
            if (BuildConfig.DEBUG) Log.d("BillingRepository", "Collection Coroutine Scope Exited")
        }
    }


    /**
     * Applies [value] to the rewards dao, but only when it is positive.
     */
    private suspend fun grantPositiveBonus(value: Int) {
        BillingUtils.getInstance()
        when {
            // Zero and negative values change nothing; only the BillingUtils instance is fetched.
            value > 0 -> {
                InfoUtils.getChange(ServiceLocator.getInstance().retrieveDao(), value)
                return
            }
        }
    }

    /**
     * Applies [value] and adds a "bonus" reward entity with 24.
     */
    private suspend fun grantBonus24(value: Int) {
        BillingUtils.getInstance()
        // The change is applied before the bonus row is added, so a failure here skips the reward
        // insert.
        InfoUtils.getChange(ServiceLocator.getInstance().retrieveDao(), value)
        ServiceLocator.getInstance().retrieveDao().addReward(RewardsEntity(0, "bonus", 24))
    }

    private suspend fun grantBonus19(value: Int) {
        BillingUtils.getInstance()
        InfoUtils.getChange(ServiceLocator.getInstance().retrieveDao(), value)
        ServiceLocator.getInstance().retrieveDao().addReward(RewardsEntity(0, "bonus", 19))
    }

    private suspend fun grantBonus26(value: Int) {
        BillingUtils.getInstance()
        InfoUtils.getChange(ServiceLocator.getInstance().retrieveDao(), value)
        ServiceLocator.getInstance().retrieveDao().addReward(RewardsEntity(0, "bonus", 26))
    }

    /**
     * Applies [value] and adds a "bonus" reward entity with 0.
     */
    private suspend fun grantBonus(value: Int) {
        BillingUtils.getInstance()
        InfoUtils.getChange(ServiceLocator.getInstance().retrieveDao(), value)
        ServiceLocator.getInstance().retrieveDao().addReward(RewardsEntity(0, "bonus", 0))
    }

    /**
     * Builds one item per remote config key (sorted) and publishes the list to [Globals].
     */
    private suspend fun buildProductItems() {
        // Throws IllegalStateException before anything is built, so Globals keeps its previous
        // items when remote config data is missing.
        if (RemoteConfigService.data == null) {
            error("RemoteConfigService is not initialized. Call registerService() first.")
        }
        val skuList = mutableListOf<ProductItem>()
        val localizationMap = BillingFlow.getInstance().values
        // Sorting the keys keeps the published list order stable regardless of the map's iteration
        // order.
        BillingFlow.getInstance().values.keys.sorted().forEach { sku ->
            skuList += ProductItem(sku, BillingFlow.getInstance().getString(sku), localizationMap[sku].toString(), true)
        }
        Globals.instance.setItems(skuList)
    }

    /**
     * Zero counts as not positive.
     */
    private fun hasPositiveCount(count: Int) = count > 0

    private suspend fun executeStore() =
        ServiceLocator.getInstance().storeDao().executorCall()

    /**
     * Emits a "fullscreen ad compose view not available" error.
     */
    private suspend fun emitComposeError() {
        VastActivity.f.emit(c(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.b.FULLSCREEN_AD_COMPOSE_VIEW_NOT_AVAILABLE))
    }
}
