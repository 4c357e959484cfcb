/*
 * Handles the remove-ads in-app product. The product id comes from SharedPreferences, with a
 * default. RevenueCatManager offerings supply its price, and a RevenueCatManager purchase records
 * the result in the same preferences. shouldShowAds reads only the purchased flag, so ads stay
 * hidden once that flag is set. Each purchase method takes either a lambda or a
 * PurchaseResultListener, and the listener form just forwards to the lambda form.
 */
package com.ixnonor.crafts.newOnboarding

import android.app.Activity
import android.content.SharedPreferences
import com.revenuecat.purchases.Offerings

class AdsRemovalManager(private val sharedPreferences: SharedPreferences) {

    interface PurchaseResultListener {
        fun onResult(success: Boolean, error: String?)
    }

    companion object {
        private const val DEFAULT_PRODUCT_ID = "new_adsremove_iap_ios4"
    }

    /**
     * The default applies when the key is missing; the elvis also covers a stored null.
     */
    val productId: String
        get() = sharedPreferences.getString("remove_ads_premiumId", DEFAULT_PRODUCT_ID) ?: DEFAULT_PRODUCT_ID

    /** Best-effort formatted price from RevenueCat offerings. Also persists "removeAdsPrice" in prefs. */
    fun priceFromOfferings(offerings: Offerings?): String? {
        val id = productId
        // Ids may carry a ":" suffix. With id "abc:p1", packages "abc:p1", "abc" or "abc:p2" all
        // match, and the first in the list wins.
        val base = id.substringBefore(':')
        val pkg = offerings?.current?.availablePackages?.firstOrNull {
            it.product.id == id || it.product.id.substringBefore(':') == base
        }
        val price = pkg?.product?.price?.formatted
        // The price is stored only when a package is found, so a miss leaves the saved price
        // unchanged.
        if (price != null) sharedPreferences.edit().putString("removeAdsPrice", price).apply()
        return price
    }

    fun fetchPrice(onResult: (String?) -> Unit) {
        RevenueCatManager.getOfferings { result ->
            result.onSuccess { offerings ->
                onResult(priceFromOfferings(offerings))
            }.onFailure {
                // A failed offerings fetch reports null, the same as no matching package.
                onResult(null)
            }
        }
    }

    fun initiatePurchaseRevenueCat(activity: Activity, onResult: (Boolean, String?) -> Unit) {
        RevenueCatManager.purchaseByProductId(activity, productId) { result ->
            result.onSuccess {
                // Both flags are written in a single apply.
                sharedPreferences.edit()
                    .putBoolean("removeAdsPurchased", true)
                    .putBoolean("showAds", false)
                    .apply()
                onResult(true, null)
            }.onFailure { onResult(false, it.message) }
        }
    }

    fun initiatePurchaseRevenueCat(activity: Activity, listener: PurchaseResultListener) {
        initiatePurchaseRevenueCat(activity) { success, error -> listener.onResult(success, error) }
    }

    fun shouldShowAds(): Boolean {
        return !sharedPreferences.getBoolean("removeAdsPurchased", false)
    }
}
