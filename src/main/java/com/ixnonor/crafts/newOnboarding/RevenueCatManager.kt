package com.ixnonor.crafts.newOnboarding

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith

object RevenueCatManager {

    // Change this entitlement ID if needed
    const val ENTITLEMENT_ID = "pro"
    const val REMOVE_ADS_ENTITLEMENT_ID = "remove_ads"
    const val CONSUMABLE_ENTITLEMENT_ID = "consumable"

    private var cachedOfferings: Offerings? = null
    private var cachedCustomerInfo: CustomerInfo? = null

    private fun apiKey(context: Context): String {
        // The API key is chosen by application ID. Any package not listed falls back to the
        // default key.
        return when (context.packageName) {
            "dance.weight.loss.workout" -> "REVENUECAT_API_KEY_DANCE_WEIGHT_LOSS"
            "dance.weightloss.workout" -> "REVENUECAT_API_KEY_DANCE_WEIGHTLOSS"
            "aerobics.workout.weightloss" -> "REVENUECAT_API_KEY_AEROBICS"
            else -> "REVENUECAT_API_KEY_DEFAULT"
        }
    }

    fun initialize(context: Context) {
        // Must run before any Purchases.sharedInstance call in this object, including the Firebase
        // listener below.
        Purchases.configure(
            PurchasesConfiguration.Builder(context, apiKey(context)).build()
        )

        // Purchases is already configured before this block. A Firebase failure here is logged and
        // does not undo or block billing setup.
        try {
            val firebaseInstance = FirebaseAnalytics.getInstance(context)
            firebaseInstance.appInstanceId.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val firebaseAppId = task.result
                    // If Firebase returns no instance ID, no attribute is sent and nothing is
                    // retried.
                    if (firebaseAppId != null) {
                        Purchases.sharedInstance.setAttributes(
                            mapOf("\$firebaseAppInstanceId" to firebaseAppId)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Fetch all offerings from RevenueCat */
    fun getOfferings(onResult: (Result<Offerings>) -> Unit) {
        // On success the cache is replaced, so purchaseByProductId and purchasePackage will use
        // these offerings afterwards.
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error ->
                onResult(Result.failure(Exception(error.message)))
            },
            onSuccess = { offerings ->
                cachedOfferings = offerings
                onResult(Result.success(offerings))
            }
        )
    }

    /** Purchase by package identifier from the current offering */
    fun purchasePackage(
        activity: Activity,
        packageIdentifier: String,
        onResult: (Result<Pair<String, CustomerInfo>>) -> Unit
    ) {
        // Reads only the cache and never fetches. Before getOfferings or purchaseByProductId has
        // succeeded, this always fails with "Package not found".
        val offerings = cachedOfferings
        val currentPackages = offerings?.current?.availablePackages
        val packageToPurchase = currentPackages?.find { it.identifier == packageIdentifier }

        if (packageToPurchase == null) {
            onResult(Result.failure(Exception("Package not found: $packageIdentifier")))
            return
        }

        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, packageToPurchase).build(),
            onError = { err, _ ->
                onResult(Result.failure(Exception(err.message)))
            },
            onSuccess = { _, customerInfo ->
                cachedCustomerInfo = customerInfo
                onResult(Result.success(packageToPurchase.product.id to
                        customerInfo))
            }
        )
    }

    /**
     * Finds and purchases an in-app product from current offerings.
     *
     * This function locates a package by its inner product ID
     * and initiates a purchase using the provided [Activity].
     *
     * @param activity The current activity used to launch the purchase flow.
     * @param productId The **inner product ID** of the product to purchase.
     * @param onResult A callback returning a [Result] with a [Pair] of product ID and
     * [CustomerInfo] on success, or an exception with an error message on failure.
     */

    private fun findAndPurchase(
        productId: String,
        activity: Activity,
        onResult: (Result<Pair<String, CustomerInfo>>) -> Unit,
        offerings: Offerings?
    ) {
        // this product id contains ":" in some cases for example "com.ixnonor.crafts.pro.1.month.monthly:monthly",
        // that is for android if you have created a packageId and that packageId has a basePlanId
        val key: String = productId.substringBefore(':')
        Log.d("purchaseCheck", productId)
        val currentPackages = offerings?.current?.availablePackages
        val packageToPurchase = currentPackages?.find {
            // Matches an exact product ID, or any product whose part before ':' equals the
            // requested key. For example, "com.ixnonor.crafts.pro.1.month.monthly:monthly" gives
            // the key "com.ixnonor.crafts.pro.1.month.monthly", so a package with another base
            // plan on that product also matches. The first match in list order wins. IDs without
            // ':' are compared whole.
            val packageProductKey = it.product.id.substringBefore(':')
            it.product.id == productId || packageProductKey == key
        }

        if (packageToPurchase == null) {
            onResult(Result.failure(Exception("Product not found: $productId")))
            return
        }

        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, packageToPurchase).build(),
            onError = { err, _ ->
                onResult(Result.failure(Exception(err.message)))
            },
            onSuccess = { _, customerInfo ->
                cachedCustomerInfo = customerInfo
                onResult(Result.success(packageToPurchase.product.id to customerInfo))
            }
        )
    }

    fun purchaseByProductId(
        activity: Activity,
        productId: String,
        onResult: (Result<Pair<String, CustomerInfo>>) -> Unit
    ) {
        // Once offerings are cached they are reused and not refreshed. They are fetched only on
        // the first call, or if nothing was cached yet.
        if (cachedOfferings != null) {
            findAndPurchase(productId, activity, onResult, cachedOfferings)
            return
        }

        getOfferings { result ->
            result.fold(
                onSuccess = { offerings ->
                    findAndPurchase(productId, activity, onResult, offerings)
                },
                onFailure = { e ->
                    onResult(Result.failure(e))
                }
            )
        }
    }

    /** Get customer info (entitlements) */
    fun getCustomerInfo(onResult: (Result<CustomerInfo>) -> Unit) {
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { error ->
                onResult(Result.failure(Exception(error.message)))
            },
            onSuccess = { customerInfo ->
                cachedCustomerInfo = customerInfo
                onResult(Result.success(customerInfo))
            }
        )
    }

    /** Returns true if the cached customer info has an active pro entitlement */
    fun isProUser(): Boolean {
        // Reads only the cached value and never makes a network call. It returns false until
        // getCustomerInfo, a purchase or a restore has succeeded.
        val info = cachedCustomerInfo
        return info?.entitlements?.active?.containsKey(ENTITLEMENT_ID) == true
    }


    /**
     * Checks whether the "pro" entitlement is currently active for the user.
     *
     * This function asynchronously fetches the customer's info using [getCustomerInfo]
     * and inspects the active entitlements. If the "pro" entitlement is found, the provided
     * [callback] is invoked with `true`. If any error occurs or the entitlement is not active,
     * the callback is invoked with `false`.
     *
     * @param callback A [BooleanCallback] to receive the result. It is called with:
     * - `true` if the "pro" entitlement is active.
     * - `false` if not active or if an error occurs.
     */
    fun checkProEntitlementActive(callback: BooleanCallback) {
        // Always fetches fresh info rather than using the cache. Any fetch error is reported to
        // the callback as false.
        getCustomerInfo { result ->
            result.fold(
                onSuccess = { customer ->
                    callback.call(customer.entitlements.active.containsKey(ENTITLEMENT_ID))
                },
                onFailure = {
                    callback.call(false)
                }
            )
        }
    }


    /** Restore existing purchases */
    fun restorePurchases(onResult: (Result<CustomerInfo>) -> Unit) {
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { error ->
                onResult(Result.failure(Exception(error.message)))
            },
            onSuccess = { customerInfo ->
                cachedCustomerInfo = customerInfo
                onResult(Result.success(customerInfo))
            }
        )
    }

    /**
     * Exposes this as a static method for Java callers, alongside restoreSubscription.
     */
    @JvmStatic
    fun purchaseSubscription(
        activity: Activity,
        productId: String,

        onResult: PurchaseCallback
    ) {
        purchaseByProductId(activity, productId) { result ->
            result.fold(onSuccess = { (_, customerInfo) ->

                val sharedPreferences: SharedPreferences = activity.getSharedPreferences(
                    activity.packageName, Context.MODE_PRIVATE
                )
                val editor: SharedPreferences.Editor = sharedPreferences.edit()

                // Check if Pro entitlement is active
                val activeEntitlements = customerInfo.entitlements.active
                for ((key, entitlementInfo) in activeEntitlements) {
                    if (key == ENTITLEMENT_ID) {
                        // `when` takes only the first matching branch, so each entitlement sets at
                        // most one flag. An identifier containing both "monthly_premium" and
                        // "6month_premium" sets only "monthlySubscribed".
                        when {
                            entitlementInfo.productIdentifier.contains("monthly_premium") -> {
                                // Flags are only ever written as true here. Keys already set to
                                // true stay true after later purchases.
                                editor.putBoolean("monthlySubscribed", true)
                            }

                            entitlementInfo.productIdentifier.contains("6month_premium") -> {
                                editor.putBoolean("sixMonthSubscribed", true)
                            }

                            entitlementInfo.productIdentifier.contains("rstream_premium__iap") -> {
                                editor.putBoolean("purchased", true)
                            }
                        }
                    }
                }

                editor.apply()
                onResult.call(true, null)
            }, onFailure = {
                onResult.call(false, it.message)
            })
        }
    }


    @JvmStatic
    // Restore flow: restore purchases + set SharedPreferences if pro found
    fun restoreSubscription(activity: Activity, onResult: PurchaseCallback) {
        restorePurchases { result ->
            result.fold(onSuccess = { customer: CustomerInfo ->

                val isProActive = customer.entitlements.active.containsKey(ENTITLEMENT_ID)

                if (isProActive) {
                    val sharedPreferences: SharedPreferences = activity.getSharedPreferences(
                        activity.packageName, Context.MODE_PRIVATE
                    )
                    val editor: SharedPreferences.Editor = sharedPreferences.edit()

                    // Check if Pro entitlement is active
                    val activeEntitlements = customer.entitlements.active
                    for ((key, entitlementInfo) in activeEntitlements) {
                        if (key == ENTITLEMENT_ID) {
                            when {
                                entitlementInfo.productIdentifier.contains("monthly_premium") -> {
                                    editor.putBoolean("monthlySubscribed", true)
                                }

                                entitlementInfo.productIdentifier.contains("6month_premium") -> {
                                    editor.putBoolean("sixMonthSubscribed", true)
                                }

                                entitlementInfo.productIdentifier.contains("rstream_premium__iap") -> {
                                    editor.putBoolean("purchased", true)
                                }
                            }
                        }
                    }
                    editor.apply()
                }
                onResult.call(isProActive, null)
            }, onFailure = { error ->
                onResult.call(false, error.message)
            })
        }

    }

}
