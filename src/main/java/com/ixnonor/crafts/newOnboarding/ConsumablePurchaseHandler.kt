/*
 * Buys two consumable products, articles and full app, through RevenueCatManager. Each product id
 * is read from SharedPreferences each time, with a default. A successful purchase stores the
 * current local date and time as text under a key for that product, then reports success. A
 * failure passes on the exception message, which may be null. Only the full-app failure is logged.
 * Each purchase also accepts a PurchaseResultListener, which forwards to the lambda version.
 */
package com.ixnonor.crafts.newOnboarding

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ConsumablePurchaseHandler(
    private val sharedPreferences: SharedPreferences
) {

    interface PurchaseResultListener {
        fun onResult(success: Boolean, error: String?)
    }

    companion object {
        private const val DEFAULT_ARTICLE_PRODUCT_ID = "article_premium_iap_ios4"
        private const val DEFAULT_FULL_APP_PRODUCT_ID = "unlockappfull_7_iap_ios4"
    }

    /**
     * Reads preferences on every access, so a changed id applies to the next purchase.
     */
    val articleProductId: String
        get() = sharedPreferences.getString("articles_premiumId", DEFAULT_ARTICLE_PRODUCT_ID) ?: DEFAULT_ARTICLE_PRODUCT_ID

    val fullAppProductId: String
        get() = sharedPreferences.getString("fullAppConsumable_premiumId", DEFAULT_FULL_APP_PRODUCT_ID) ?: DEFAULT_FULL_APP_PRODUCT_ID

    fun purchaseArticles(activity: Activity, onResult: (Boolean, String?) -> Unit) {
        RevenueCatManager.purchaseByProductId(activity, articleProductId) { result ->
            result.onSuccess {
                // Uses the device time zone and default locale to second precision. Code that
                // reads the stored date back must use the same pattern.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val date = sdf.format(Calendar.getInstance().time)
                sharedPreferences.edit().putString("articlePurchaseDate", date).apply()
                onResult(true, null)
            }.onFailure { onResult(false, it.message) }
        }
    }

    fun purchaseArticles(activity: Activity, listener: PurchaseResultListener) {
        purchaseArticles(activity) { success, error -> listener.onResult(success, error) }
    }

    fun purchaseFullApp(activity: Activity, onResult: (Boolean, String?) -> Unit) {
        RevenueCatManager.purchaseByProductId(activity, fullAppProductId) { result ->
            result.onSuccess {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val date = sdf.format(Calendar.getInstance().time)
                // Uses a different key from articlePurchaseDate, so the two purchase dates are
                // tracked separately.
                sharedPreferences.edit().putString("fullAppConsumablePurchaseDate", date).apply()
                onResult(true, null)
            }.onFailure { e ->
                Log.e("sevenDayCheck", "Error: ${e.message}")
                onResult(false, e.message)
            }
        }
    }

    fun purchaseFullApp(activity: Activity, listener: PurchaseResultListener) {
        purchaseFullApp(activity) { success, error -> listener.onResult(success, error) }
    }
}
