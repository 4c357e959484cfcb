/*
 * Keeps the store product IDs for the monthly, six-month and lifetime plans in SharedPreferences,
 * falling back to built-in defaults, and uses them both to cache store prices and to start
 * purchases. fetchAndStorePrices loads the current offerings through RevenueCatManager, matches
 * packages against these IDs and writes prices, billing periods, a trial length and the matched
 * IDs back into the same preferences. Purchase calls rebuild the IDs from preferences on every
 * call, so they pick up whatever ID the last successful fetch stored. Purchase results are reduced
 * to CustomerInfo.
 */
package com.ixnonor.crafts.newOnboarding

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Period

/**
 * RevenueCat manager for the regular onboarding flow.
 * Uses default iOS product IDs as fallback when no stored ID is available.
 */
class RegularRevenueCatManager(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val TAG = "RegularRevenueCatMgr"
        private const val DEFAULT_MONTHLY_ID = "monthly_premium_ios4"
        private const val DEFAULT_SIX_MONTH_ID = "6month_premium_ios4"
        private const val DEFAULT_LIFETIME_ID = "rstream_premium__iap_ios4"
    }

    // Construct full formatted IDs matching iOS pattern: "baseId:plan"
    // e.g. "monthly_premium_ios4:p1m", "6month_premium_ios4:p6m"
    // Built from the stored base ID on each call.

    private fun monthlyFormattedId(): String {
        // The default applies when the key is absent; the elvis also covers a stored null. With
        // nothing stored this yields "monthly_premium_ios4:p1m".
        val base = sharedPreferences.getString("monthly_premiumId", DEFAULT_MONTHLY_ID) ?: DEFAULT_MONTHLY_ID
        return "$base:p1m"
    }

    private fun sixMonthFormattedId(): String {
        val base = sharedPreferences.getString("six_month_premiumId", DEFAULT_SIX_MONTH_ID) ?: DEFAULT_SIX_MONTH_ID
        return "$base:p6m"
    }

    /**
     * The lifetime ID gets no plan suffix, so it is used exactly as stored.
     */
    private fun lifetimeId(): String =
        sharedPreferences.getString("lifeTime_premiumId", DEFAULT_LIFETIME_ID) ?: DEFAULT_LIFETIME_ID

    // region Fetch Prices

    fun fetchAndStorePrices(onComplete: (() -> Unit)? = null) {
        // The IDs are read before the asynchronous call, so matching uses the values from call
        // time even though the callback rewrites these keys.
        val mFormatted = monthlyFormattedId()
        val sFormatted = sixMonthFormattedId()
        val lFormatted = lifetimeId()

        RevenueCatManager.getOfferings { result ->
            result.onSuccess { offerings ->
                val packages = offerings.current?.availablePackages
                // An empty or missing current offering still calls onComplete, so a waiting caller
                // is released.
                if (packages.isNullOrEmpty()) { onComplete?.invoke(); return@getOfferings }

                fun findPackage(formattedId: String): Package? {
                    // For an ID without a colon, substringBefore returns the whole string, so the
                    // lifetime base equals its full ID.
                    val baseId = formattedId.substringBefore(':')
                    // Matches either the exact ID or any product sharing the base. For example,
                    // "monthly_premium_ios4:p1m" also matches "monthly_premium_ios4:other". The
                    // first match in list order wins.
                    return packages.find {
                        it.product.id == formattedId || it.product.id.substringBefore(':') == baseId
                    }
                }

                // Monthly: pick last pricing phase with price > 0
                findPackage(mFormatted)?.let { pkg ->
                    val phases = pkg.product.defaultOption?.pricingPhases
                    // Takes the last phase with a nonzero price, so an earlier discounted phase in
                    // the list is passed over.
                    val paidPhase = phases?.lastOrNull { it.price.amountMicros > 0L }
                    if (paidPhase != null) {
                        // The price is stored as formatted text and micros joined by "b;b", for
                        // example "$4.99b;b4990000". Only the base ID is saved, because
                        // monthlyFormattedId appends ":p1m" again.
                        sharedPreferences.edit()
                            .putString("monthly", "${paidPhase.price.formatted}b;b${paidPhase.price.amountMicros}")
                            .putString("monthly_period", toPeriodString(paidPhase.billingPeriod))
                            .putString("monthly_premiumId", pkg.product.id.substringBefore(':'))
                            .apply()
                        Log.d(TAG, "monthly stored: ${paidPhase.price.formatted}, id=${pkg.product.id}")
                    }
                }

                // 6month: pick last pricing phase with price > 0
                findPackage(sFormatted)?.let { pkg ->
                    val phases = pkg.product.defaultOption?.pricingPhases
                    val paidPhase = phases?.lastOrNull { it.price.amountMicros > 0L }
                    if (paidPhase != null) {
                        sharedPreferences.edit()
                            .putString("6month", "${paidPhase.price.formatted}b;b${paidPhase.price.amountMicros}")
                            .putString("6month_period", toPeriodString(paidPhase.billingPeriod))
                            .putString("six_month_premiumId", pkg.product.id.substringBefore(':'))
                            .apply()

                        // Extract trial duration from a free phase (price == 0) if present
                        val trialPhase = phases?.firstOrNull { it.price.amountMicros == 0L }
                        // The trial is written only when a zero-price phase exists. Otherwise any
                        // earlier "6month_trial" value is left as it was.
                        if (trialPhase != null) {
                            sharedPreferences.edit()
                                .putString("6month_trial", toPeriodString(trialPhase.billingPeriod))
                                .apply()
                        }
                        Log.d(TAG, "6month stored: ${paidPhase.price.formatted}, id=${pkg.product.id}")
                    }
                }

                // Lifetime: pick first pricing phase with price > 0
                findPackage(lFormatted)?.let { pkg ->
                    val phases = pkg.product.defaultOption?.pricingPhases
                    val phase = phases?.firstOrNull { it.price.amountMicros > 0L }
                    if (phase != null) {
                        // Lifetime stores only the formatted price, without micros, and keeps the
                        // full product ID.
                        sharedPreferences.edit()
                            .putString("lifetime", phase.price.formatted)
                            .putString("lifeTime_premiumId", pkg.product.id)
                            .apply()
                        Log.d(TAG, "lifetime stored: ${phase.price.formatted}, id=${pkg.product.id}")
                    }
                }

                // Runs once after all three plans are checked, whether or not any of them matched.
                onComplete?.invoke()
            }
            result.onFailure {
                Log.e(TAG, "Failed to fetch offerings: ${it.message}")
                onComplete?.invoke()
            }
        }
    }

    // endregion

    // region Purchase

    fun purchaseMonthly(activity: Activity, onResult: (Result<CustomerInfo>) -> Unit) {
        purchaseByProductId(activity, monthlyFormattedId(), onResult)
    }

    fun purchaseSixMonth(activity: Activity, onResult: (Result<CustomerInfo>) -> Unit) {
        purchaseByProductId(activity, sixMonthFormattedId(), onResult)
    }

    fun purchaseLifetime(activity: Activity, onResult: (Result<CustomerInfo>) -> Unit) {
        purchaseByProductId(activity, lifetimeId(), onResult)
    }

    fun purchaseByProductId(activity: Activity, productId: String, onResult: (Result<CustomerInfo>) -> Unit) {
        // The formatted IDs always carry a suffix, so this catches only an empty lifetime ID or an
        // empty ID passed in directly.
        if (productId.isEmpty()) {
            onResult(Result.failure(Exception("No product ID available")))
            return
        }
        // The success value is destructured, and only its second component, the CustomerInfo, is
        // forwarded.
        RevenueCatManager.purchaseByProductId(activity, productId) { result ->
            result.onSuccess { (_, customerInfo) ->
                onResult(Result.success(customerInfo))
            }.onFailure { onResult(Result.failure(it)) }
        }
    }

    // endregion

    // region Helpers

    private fun toPeriodString(period: Period): String = when (period.unit) {
        // Builds ISO 8601 durations, for example value 6 with MONTH gives "P6M". Any other unit
        // gives an empty string.
        Period.Unit.DAY -> "P${period.value}D"
        Period.Unit.WEEK -> "P${period.value}W"
        Period.Unit.MONTH -> "P${period.value}M"
        Period.Unit.YEAR -> "P${period.value}Y"
        else -> ""
    }

    // endregion
}
