package com.ixnonor.crafts.newOnboarding

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.models.Period
import com.ixnonor.crafts.R
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import org.json.JSONObject

class PaywallActivityNew : AppCompatActivity() {

    private lateinit var webView: WebView
    private val handler = Handler(Looper.getMainLooper())
    private var checkFunctionRunnable: Runnable? = null
    private lateinit var adsRemovalManager: AdsRemovalManager
    private lateinit var sharedPreferences: SharedPreferences

    // ── Cache localized intro price from Offerings ─────────────────
    private fun fetchIntroPricesFromOfferings(offerings: Offerings?) {
        val introProductId = sharedPreferences.getString("six_month_premiumId_intro", "6month_premium_introductory") ?: "6month_premium_introductory"
        val introProductIdWithPlan = "$introProductId:p6m"
        val all = offerings?.all?.values ?: return
        val allPackages = all.flatMap { it.availablePackages }

        // First package whose product id matches the intro product, with or without its base plan.
        val introPackage = allPackages.firstOrNull { it.product.id == introProductIdWithPlan || it.product.id.substringBefore(':') == introProductId } ?: return

        val defaultOffer = introPackage.product.defaultOption ?: return
        val phases = defaultOffer.pricingPhases ?: return

        // Free-trial phases have zero micros, so the intro phase is the first paid phase. If only
        // one phase is paid, the recurring phase below falls back to that same phase.
        val introPhase = phases.firstOrNull { it.price.amountMicros > 0L } ?: return
        val recurringPhase = phases.lastOrNull { it.price.amountMicros > 0L } ?: introPhase

        // Store the formatted intro price together with its micros.
        sharedPreferences.edit()
            .putString("6monthIntroprice", "${introPhase.price.formatted}:${introPhase.price.amountMicros}")
            .apply()

        // Seed the six-month price only if none is stored yet.
        if (sharedPreferences.getString("6monthprice", "")?.isNullOrEmpty() != false) {
            sharedPreferences.edit()
                .putString("6monthprice", "${recurringPhase.price.formatted}:${recurringPhase.price.amountMicros}")
                .apply()
        }

        // Subscription period string, e.g. "P6M".
        val period = when (recurringPhase.billingPeriod.unit) {
            Period.Unit.YEAR  -> "P${recurringPhase.billingPeriod.value}Y"
            Period.Unit.MONTH -> "P${recurringPhase.billingPeriod.value}M"
            Period.Unit.WEEK  -> "P${recurringPhase.billingPeriod.value}W"
            Period.Unit.DAY   -> "P${recurringPhase.billingPeriod.value}D"
            else -> ""
        }
        sharedPreferences.edit().putString("sixmonth_period", period).apply()
    }

    private fun injectPriceDetails(json: JSONObject) {
        // The post moves the call onto the WebView's thread, which evaluateJavascript requires.
        webView.post {
            try {
                // quote() turns the JSON text into an escaped JS string literal, so the page
                // function receives a string rather than an object.
                webView.evaluateJavascript("javascript:setSubscriptionDetails(${JSONObject.quote(json.toString())})", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun checkIfSetIAPValuesExists(webView: WebView, url: String) {
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onResult(exists: Boolean) {
                if (exists) {
                    // Cancels any recheck that is still pending, so details are fetched once per
                    // positive result.
                    checkFunctionRunnable?.let { handler.removeCallbacks(it) }
                    fetchSubscriptionDetails()
                } else {
                    // The page's setter isn't defined yet; check again later.
                    checkFunctionRunnable?.let { handler.postDelayed(it, 5000) }
                }
            }
        }, "android")

        checkFunctionRunnable = Runnable {
            webView.evaluateJavascript("javascript:(function(){ window.android.onResult(typeof setSubscriptionDetails === 'function'); })();", null)
        }
        // The first check runs at once. Only the retries are delayed.
        checkFunctionRunnable!!.run()
    }

    fun showExitOfferPage() {
        try {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle(getString(R.string.lucky_alert_head))
            dialogBuilder.setMessage(getString(R.string.lucky_alert_text))
            dialogBuilder.setPositiveButton(getString(R.string.yes)) { dialog, _ -> finish() }
            // "No" only dismisses the dialog, leaving the activity open.
            dialogBuilder.setNegativeButton(getString(R.string.no), null)
            dialogBuilder.show()
        } catch (e: Exception) {
            e.printStackTrace()
            // Safely finish if dialog fails to show
            finish()
        }
    }

    fun showExitConfirmation() {
        try {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle(getString(R.string.exit))
            dialogBuilder.setMessage(getString(R.string.sure_to_exit))
            dialogBuilder.setPositiveButton(getString(R.string.yes)) { dialog, _ -> finish() }  // ✅ This will finish the Activity
            dialogBuilder.setNegativeButton(getString(R.string.no), null)
            dialogBuilder.show()
        } catch (e: Exception) {
            e.printStackTrace()
            // If the dialog cannot be shown, the activity exits anyway.
            finish()
        }
    }

    fun showExitChangePref() {
        try {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle(getString(R.string.incomplete_progress))
            dialogBuilder.setMessage(getString(R.string.do_you_want_to_leave_without_finishing))
            dialogBuilder.setPositiveButton(getString(R.string.yes)) { dialog, _ -> finish() }  // ✅ This will finish the Activity
            dialogBuilder.setNegativeButton(getString(R.string.no), null)
            dialogBuilder.show()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    private fun handlePurchase(url: String, view: WebView?) {
        try {
            // The rest of the URL is expected to hold URL-encoded JSON. If "premium/" is absent,
            // the whole URL is kept and fails JSON parsing below.
            val encoded = url.substringAfter("premium/")
            if (encoded.isEmpty()) return

            val decodedJson = URLDecoder.decode(encoded, StandardCharsets.UTF_8.name())
            val jsonObject  = JSONObject(decodedJson)
            saveUserPreferences(jsonObject)

            val homeUrl = sharedPreferences.getString(
                "luckyPremiumURL",
                "https://paywall-host.example/premium"
            ).toString()

            // On the home paywall URL, a stored plan is kept and only a blank one is cleared. Any
            // other page overwrites the plan with this payload.
            if (view?.url.toString().contains(homeUrl)) {
                val storedPlan = sharedPreferences.getString("prefsPlan", "")?.trim()
                if (storedPlan.isNullOrEmpty()) {
                    sharedPreferences.edit()
                        .remove("prefsPlan")
                        .apply()
                }
            } else {
                sharedPreferences.edit()
                    .putString("prefsPlan", decodedJson)
                    .apply()
            }

            val hasActiveSubscription = sharedPreferences.getBoolean("purchased", false) ||
                    sharedPreferences.getBoolean("monthlySubscribed",       false) ||
                    sharedPreferences.getBoolean("sixMonthSubscribed",      false) ||
                    sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)

            val productId = jsonObject.optString("premiumSkuIdSelectedByUser", "")

            // With an active flag, or when opened from change preferences, no purchase starts and
            // the user goes straight to the splash screen.
            if (!hasActiveSubscription && !view?.url.toString().contains("opened-from-change-preferences=true")) {

            if (productId.isNotEmpty()) {

                // Feature — Remove Ads (one-time purchase)
                val removeAdsProductId = productId.substringBefore(':')
                // Ids are compared without the ":basePlan" suffix, so "id:plan" matches "id".
                if (removeAdsProductId == adsRemovalManager.productId.substringBefore(':')) {
                    adsRemovalManager.initiatePurchaseRevenueCat(this) { success, errorMessage ->
                        if (success) {
                            // The purchase callback may arrive off the main thread, so UI work is
                            // posted back to it.
                            runOnUiThread { navigateToSplashScreen() }
                        } else {
                            runOnUiThread {
                                Log.e("PaywallNew", "Remove-ads purchase failed: $errorMessage")
                                Toast.makeText(this, errorMessage ?: "Purchase failed", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    // Keeps a remove-ads purchase from also starting the subscription flow.
                    return
                }

                // Subscription / Consumable via RevenueCat
                withProActiveCheck {
                    RevenueCatManager.purchaseByProductId(this, productId) { result ->
                        result.onSuccess { (successProductId, customerInfo) ->
                            Log.d("PaywallNew", "before going to handle purchase")
                            handlePurchaseSuccess(successProductId, customerInfo)
                        }
                        result.onFailure { error ->
                            Log.e("PaywallNew", "Purchase failed: ${error.message}")
                            runOnUiThread {
                                Toast.makeText(this, error.message ?: "Purchase failed", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }

            } else {
                    // No product selected, so move on
                    navigateToSplashScreen()
                }

            } else {
                navigateToSplashScreen()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handlePurchaseSuccess(productId: String, customerInfo: CustomerInfo) {
        // Without a "pro" entitlement and without any active subscription, nothing is recorded and
        // no navigation happens.
        if (!customerInfo.entitlements.active.containsKey("pro")
            && customerInfo.activeSubscriptions.isEmpty()
        ) return
        // Every active entitlement is recorded, not just "pro".
        customerInfo.entitlements.active.forEach { (entitlementId, entitlement) ->
            updateSubscriptionStatus(entitlementId, entitlement.productIdentifier)
        }
        runOnUiThread { navigateToSplashScreen() }
    }

    private fun handleSkip(url: String) {
        try {
            val plan = url.substringAfter("skip/")
            if (plan.isNotEmpty()) {
                val decodedPlan = URLDecoder.decode(plan, StandardCharsets.UTF_8.name())
                // The decoded plan is stored even if it is not valid JSON.
                sharedPreferences.edit().putString("prefsPlan", decodedPlan).apply()
                try {
                    // The inner catch means a bad JSON plan still leads to navigation. A decoding
                    // failure reaches the outer catch and skips navigation.
                    saveUserPreferences(JSONObject(decodedPlan))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            navigateToSplashScreen()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
