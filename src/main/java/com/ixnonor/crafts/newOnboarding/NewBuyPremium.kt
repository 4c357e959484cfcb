/*
 * Wraps the Google Play Billing client for buying and pricing premium products, with results
 * written to the given SharedPreferences and reported to Firebase Analytics. callIAPWithID and
 * getPrice each build a new BillingClient with this object as its purchases listener, store it in
 * the shared billingClient field, and continue only after the connection reports OK. Purchasing
 * queries the SKU as a subscription and launches the Play purchase screen; pricing goes through
 * getPurchaseDetails and priceFor and hands an encoded price string to a PriceListener.
 * handlePurchase acknowledges a bought item and sets premium flags. It and getPurchaseDetails read
 * billingClient, so one of the two public methods must run first, or the lateinit read throws.
 */
package com.ixnonor.crafts.newOnboarding

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnonor.crafts.BaseValues
import com.ixnonor.crafts.R
import java.io.IOException
import java.util.Locale
import org.json.JSONException

class NewBuyPremium(private val mContext: Context, private val sharedPreferences: SharedPreferences) : PurchasesUpdatedListener {

    /**
     * Callback for getPrice; gotPrice receives priceFor's encoded string, which can be empty, and
     * anything it throws is caught and printed in getPurchaseDetails.
     */
    interface PriceListener {
        @Throws(IOException::class, JSONException::class)
        fun gotPrice(price: String)
    }

    /**
     * Overwritten by every callIAPWithID or getPrice call, so a later call replaces the client an
     * earlier one is still using.
     */
    private lateinit var billingClient: BillingClient
    private var acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener? = null

    /**
     * Receives purchase results from the library because each client is built with
     * setListener(this); an OK code with a null list falls through to the error log branch.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.d("NewGetPremium", "Purchases Updated: ${purchases.size} items")
            for (purchase in purchases) {
                val skus = purchase.products.size
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("NewGetPremium", "Purchases canceled")
        } else {
            Log.d("NewGetPremium", "Error during purchase update: ${billingResult.debugMessage}")
        }
    }

    /**
     * Acts only on the PURCHASED state, so pending purchases leave the preferences untouched.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
                Log.d("itempurchased", billingResult.toString())
            }
            // Already acknowledged purchases skip the call, so the acknowledgement is sent only
            // once; the result is only logged.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener)
            }
            // Only the first product id is checked, by substring match against the premium_sku
            // resource, and the list is assumed to hold at least one entry.
            if (purchase.products[0].toString().contains(mContext.getString(R.string.premium_sku))) {
                // Each flag is written with its own editor and an asynchronous apply.
                sharedPreferences.edit().putBoolean("purchased", true).apply()
                sharedPreferences.edit().putBoolean("cookbookPremiumTest", true).apply()
                // Analytics errors are caught here, so the flags written above stay set and the
                // block below still runs.
                try {
                    val params2 = Bundle()
                    params2.putString("language", Locale.getDefault().language)
                    params2.putString("country", BaseValues.simcountry)
                    // Falls back to "onBoardingPageFirstOpen" when no source was stored.
                    params2.putString("PremiumBuyFrom", sharedPreferences.getString("PremiumBuyFrom", "onBoardingPageFirstOpen"))
                    FirebaseAnalytics.getInstance(mContext).logEvent("purchase", params2)
                    FirebaseAnalytics.getInstance(mContext).logEvent("LifeTimePurchased", params2)
                    // The stored source value itself is used as the event name.
                    FirebaseAnalytics.getInstance(mContext).logEvent(sharedPreferences.getString("PremiumBuyFrom", "onBoardingPageFirstOpen")!!, params2)
                    // The event name includes the load count from the package-named preferences
                    // file, e.g. a total_appload of 5 gives "DietLifeTimeLoadCount_5", and 0 when
                    // the key is missing.
                    FirebaseAnalytics.getInstance(mContext).logEvent(
                        "DietLifeTimeLoadCount_" + mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE).getInt("total_appload", 0),
                        params2
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // Defaults to true and is cleared at once, so this branch runs only once per
                    // preferences file.
                    if (sharedPreferences.getBoolean("makeOldUserPurchaseCheck", true)) {
                        sharedPreferences.edit().putBoolean("makeOldUserPurchaseCheck", false).apply()
                        if (!sharedPreferences.getBoolean("purchased", false) &&
                            !sharedPreferences.getBoolean("monthlySubscribed", false) &&
                            !sharedPreferences.getBoolean("sixMonthSubscribed", false) &&
                            !sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)
                        ) {
                            sharedPreferences.edit().putBoolean("newAssistantParameter", true).apply()
                        } else {
                            sharedPreferences.edit().putBoolean("assistantNewPremium", true).apply()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // For a non-premium product, the subscription and test flags are all reset to
                // false.
                sharedPreferences.edit().putBoolean("monthlySubscribed", false).apply()
                sharedPreferences.edit().putBoolean("sixMonthSubscribed", false).apply()
                sharedPreferences.edit().putBoolean("cookbookPremiumTest", false).apply()
            }
            purchase.products[0].toString().contains(mContext.getString(R.string.premium_sub_monthly))
        }

    }

    /**
     * Starts a purchase of premiumSku as a subscription. The whole chain is asynchronous: connect,
     * query details, then launch the flow on the given activity. A failed setup, a client that is
     * not ready, or a failed query simply ends the chain, and errors are only printed.
     */
    fun callIAPWithID(context: Context, activity: Activity, premiumSku: String) {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(this)
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    try {
                        if (billingClient.isReady) {
                            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                                .setProductList(
                                    listOf(
                                        QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(premiumSku)
                                            .setProductType(BillingClient.ProductType.SUBS)
                                            .build()
                                    )
                                ).build()
                            // Runs on the library's callback once the product details query
                            // finishes.
                            billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                                try {
                                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        for (productDetails in productDetailsList.productDetailsList) {
                                            if (productDetails != null) {
                                                // Stays empty when the product has no subscription
                                                // offers; otherwise the first offer's token is used.
                                                var offerToken = ""
                                                if (productDetails != null) {
                                                    if (productDetails.subscriptionOfferDetails != null && productDetails.subscriptionOfferDetails!!.isNotEmpty()) {
                                                        offerToken = productDetails.subscriptionOfferDetails!![0].offerToken
                                                    }
                                                }
                                                val productDetailsParamsList = listOf(
                                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                                        .setProductDetails(productDetails!!)
                                                        .setOfferToken(offerToken)
                                                        .build()
                                                )
                                                // Launches the flow only for the returned product
                                                // whose id equals the requested SKU.
                                                if (premiumSku.equals(productDetails.productId)) {
                                                    val billingFlowParams = BillingFlowParams.newBuilder()
                                                        .setProductDetailsParamsList(productDetailsParamsList)
                                                        .build()
                                                    billingClient.launchBillingFlow(activity, billingFlowParams)
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A disconnect is only logged; nothing reconnects the client.
            override fun onBillingServiceDisconnected() {
                Log.d("NewGetPremium", "Billing service disconnected.")
            }
        })
    }

    /**
     * Builds a fresh client, and once it connects, fetches the price of premiumSku for the plan
     * named by iapName; the listener is called only if setup, readiness and the query all succeed.
     */
    fun getPrice(context: Context, iapName: String, premiumSku: String, priceListener: PriceListener) {

        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(this)
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    try {
                        // Runs inside the setup callback, so billingClient is connected when the
                        // query starts.
                        getPurchaseDetails(premiumSku, iapName, priceListener)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d("NewGetPremium", "Billing service disconnected.")
            }
        })
    }

    // Builds the price string for the given plan; empty when no offer data is available.
    private fun priceFor(productDetails: ProductDetails, iapName: String): String {
        // Stays empty for an unrecognised iapName or when the offer data is null.
        var price = ""
        // Plan names are trimmed before matching, so " monthly " selects the monthly format.
        when (iapName.trim()) {
            "monthly" -> {
                try {
                    // With no subscription offers this returns the empty string at once.
                    val pricingPhases = productDetails.subscriptionOfferDetails ?: return price
                    // With more than one offer, the second offer's first pricing phase is used;
                    // otherwise the first offer's. For example, "$4.99" and "USD" give
                    // "$4.99b;bUSD".
                    if (pricingPhases.size > 1) {
                        price = (pricingPhases[1].pricingPhases.pricingPhaseList[0].formattedPrice + "b;b") + pricingPhases[1].pricingPhases.pricingPhaseList[0].priceCurrencyCode
                    } else {
                        price = (pricingPhases[0].pricingPhases.pricingPhaseList[0].formattedPrice + "b;b") + pricingPhases[0].pricingPhases.pricingPhaseList[0].priceCurrencyCode
                    }
                } catch (e: Exception) {
                    Log.d("billingthdarad", "monthly crash: ${e.message}")
                    e.printStackTrace()
                }
            }
            "6month" -> {
                try {
                    val pricingPhases = productDetails.subscriptionOfferDetails ?: return price
                    if (pricingPhases.size > 1) {
                        // Joins the second offer's price, the first offer's billing period and the
                        // second offer's period with "c;c", e.g. "$9.99c;cP6Mc;cP6M"; a single
                        // offer gives only price and period.
                        price = ((pricingPhases[1].pricingPhases.pricingPhaseList[0].formattedPrice + "c;c") + pricingPhases[0].pricingPhases.pricingPhaseList[0].billingPeriod + "c;c") + pricingPhases[1].pricingPhases.pricingPhaseList[0].billingPeriod
                    } else {
                        price = (pricingPhases[0].pricingPhases.pricingPhaseList[0].formattedPrice + "c;c") + pricingPhases[0].pricingPhases.pricingPhaseList[0].billingPeriod
                    }
                } catch (e: Exception) {
                    Log.d("billingthdarad", "6month crash: ${e.message}")
                    e.printStackTrace()
                }
            }
            "sixmonthIntro" -> {
                try {
                    val pricingPhases = productDetails.subscriptionOfferDetails ?: return price
                    if (pricingPhases.size > 1) {
                        // Colon-separated price, micros and period, e.g. "$9.99:9990000:P6M",
                        // where micros is the amount times one million.
                        price = ((pricingPhases[1].pricingPhases.pricingPhaseList[0].formattedPrice + ":") + pricingPhases[1].pricingPhases.pricingPhaseList[0].priceAmountMicros + ":") + pricingPhases[1].pricingPhases.pricingPhaseList[0].billingPeriod
                    } else {
                        price = ((pricingPhases[0].pricingPhases.pricingPhaseList[0].formattedPrice + ":") + pricingPhases[0].pricingPhases.pricingPhaseList[0].priceAmountMicros + ":") + pricingPhases[0].pricingPhases.pricingPhaseList[0].billingPeriod
                    }
                } catch (e: Exception) {
                    Log.d("billingthdarad", "intro crash: ${e.message}")
                    e.printStackTrace()
                }
            }
            "lifetime" -> {
                try {
                    // One-time offer details exist for in-app products, which getPurchaseDetails
                    // requests when iapName is "lifetime".
                    val oneTimePurchaseOffer = productDetails.oneTimePurchaseOfferDetails
                    if (oneTimePurchaseOffer != null) {
                        // Formats as price "||" micros, e.g. "$19.99||19990000".
                        price = (oneTimePurchaseOffer.formattedPrice + "||") + oneTimePurchaseOffer.priceAmountMicros
                    }
                } catch (e: Exception) {
                    Log.d("billingthdarad", "lifetime crash: ${e.message}")
                    e.printStackTrace()
                }
            }
        }

        return price
    }

    private fun getPurchaseDetails(premiumSku: String, iapName: String, priceListener: PriceListener) {
        // If the client is not ready, no query is sent and the listener is never called.
        if (billingClient.isReady) {
            // Only "lifetime" is queried as an in-app product; every other plan name is queried as
            // a subscription.
            val productList = when (iapName.trim()) {
                "lifetime" -> listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(premiumSku)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
                else -> listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(premiumSku)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
            billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                try {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // A null details list returns without notifying the listener.
                        val productDetailsList1 = productDetailsList.productDetailsList ?: return@queryProductDetailsAsync
                        for (productDetails in productDetailsList1) {
                            // The listener is called once for each returned product, with an empty
                            // string when no price could be built.
                            val pricePlan = priceFor(productDetails, iapName)
                            priceListener.gotPrice(pricePlan)
                            Log.d("billingthdarad", "$iapName ,get premium prices : $pricePlan")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
