package com.ixnonor.crafts.newOnboarding

import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLaunchOptions
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.ixnonor.crafts.R
import com.ixnonor.crafts.activity.SplashScreen
import kotlinx.coroutines.launch

class PaywallActivityNew : AppCompatActivity() {

    private lateinit var sharedPreferences: SharedPreferences
    private var hasNavigatedToApp: Boolean = false
    private lateinit var rcNativePaywallLauncher: PaywallActivityLauncher

    // ── Native RevenueCat paywall ─────────────────────────────────────────────

    private fun launchNativePaywall() {
        val options = PaywallActivityLaunchOptions.Builder()
            .setListener(object : PaywallListener {
                override fun onRestoreCompleted(customerInfo: CustomerInfo) {
                    Log.d("restoreCheck", "onRestoreCompleted fired immediately after restore")
                    // Only the "pro" entitlement leads on to the app; if the only active
                    // entitlement is something else, such as "remove_ads", the user sees the toast
                    // and nothing is persisted.
                    if (customerInfo.entitlements.active.containsKey("pro")) {
                        for ((entitlementId, info) in customerInfo.entitlements.active) {
                            updateSubscriptionStatus(entitlementId, info.productIdentifier)
                        }
                        // Navigation and Toast must run on the main thread; runOnUiThread runs at
                        // once if already there and posts otherwise.
                        runOnUiThread { navigateToSplashScreen() }
                    } else {
                        runOnUiThread {
                            Toast.makeText(
                                this@PaywallActivityNew,
                                "You don't have any purchases to restore.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })
            .build()
        lifecycleScope.launch {
            // withStarted holds the launch until the activity is at least STARTED, so the paywall
            // never opens over a backgrounded screen; lifecycleScope cancels the wait if the
            // activity is destroyed first.
            lifecycle.withStarted { rcNativePaywallLauncher.launchWithOptions(options) }
        }
    }

    // ── Restore subscription ──────────────────────────────────────────────────

    private fun handleRestore() {
        // These are matched by substring, so a store id such as "monthly_premium:base" still
        // counts as "monthly_premium".
        val productIds = listOf("6month_premium", "monthly_premium", "rstream_premium__iap")
        RevenueCatManager.restorePurchases { result ->
            result.onSuccess { customerInfo ->
                val isEntitled = customerInfo.entitlements.active.containsKey("pro")
                val activeSubscriptions = customerInfo.activeSubscriptions
                val allProductId = customerInfo.allPurchasedProductIds
                for (allProductIds in allProductId) {
                    Log.d("purchaseCheck", "Purchased product id: $allProductIds")
                }
                Log.d("purchaseCheck", "isEntitled: $isEntitled , active id size: ${activeSubscriptions.size}")
                for (active in activeSubscriptions) {
                    Log.d("purchaseCheck", "Active subscription id: $active")
                }
                // Flags are written before any branch, so the early return below still leaves them
                // saved.
                for ((entitlementId, info) in customerInfo.entitlements.active) {
                    updateSubscriptionStatus(entitlementId, info.productIdentifier)
                }
                // Active subscriptions that match none of the known products are not restored
                val condition1 = activeSubscriptions.isNotEmpty() && activeSubscriptions.none { subscriptionId ->
                    productIds.any { keyword -> subscriptionId.contains(keyword) }
                }
                // This is true when there are active subscriptions and none contains a known id:
                // ["other_sub"] shows the toast even if "pro" is active, while ["other_sub",
                // "monthly_premium:base"] continues.
                if (condition1) {
                    runOnUiThread {
                        Toast.makeText(this, "You don't have any purchases to restore.", Toast.LENGTH_SHORT).show()
                    }
                    return@onSuccess
                }
                if (!isEntitled && activeSubscriptions.isEmpty()) {
                    Log.d("purchaseCheck", "3")
                    runOnUiThread {
                        Toast.makeText(this, "You don't have any purchases to restore.", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Log.d("purchaseCheck", "1")
                    for (active in customerInfo.entitlements.active.keys) {
                        Log.d("purchaseCheck", "Active entitlement id: $active")
                    }
                    // An active subscription with no entitlement leaves this false, so the UI
                    // block below does nothing.
                    val isSubscribed = isEntitled
                            || customerInfo.entitlements.active.keys.any { it != "remove_ads" }
                    runOnUiThread {
                        Log.d("purchaseCheck", "2")
                        if (isSubscribed) {
                            // Without "appOpened", onboarding is unfinished, so this activity is
                            // reopened with openPage=changePref instead of entering the app.
                            if (!sharedPreferences.getBoolean("appOpened", false)) {
                                startActivity(
                                    Intent(this, PaywallActivityNew::class.java)
                                        .putExtra("openPage", "changePref")
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                )
                                finish()
                            } else {
                                // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot
                                // return to the paywall.
                                startActivity(Intent(this, SplashScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                                finish()
                            }
                        }
                    }
                }
            }
            result.onFailure { error ->
                Log.e("PaywallNew", "Restore failed: ${error.message}")
                runOnUiThread {
                    Toast.makeText(this, "Restore failed. Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // ── Subscription expiration check ─────────────────────────────────────────

    private fun updatePremiumExpirationStatus(onComplete: (() -> Unit)? = null) {
        RevenueCatManager.getCustomerInfo { result ->
            result.onSuccess { customerInfo ->
                val isEntitled = customerInfo.entitlements.active.containsKey("pro")
                val hasActiveSubscription = customerInfo.activeSubscriptions.isNotEmpty()
                // Flags are cleared only when both checks fail. The remove-ads flags are never
                // touched here.
                if (!isEntitled && !hasActiveSubscription) {
                    sharedPreferences.edit()
                        .putBoolean("premiumapp", false)
                        .putBoolean("purchased", false)
                        .putBoolean("cookbookPremiumTest", false)
                        .putBoolean("monthlySubscribed", false)
                        .putBoolean("sixMonthSubscribed", false)
                        .apply()
                    Log.d("PaywallNew", "Subscription expired — premium flags cleared")
                }
            }
            // On failure the stored flags are kept, so a lookup that cannot complete does not
            // revoke premium.
            result.onFailure { error ->
                Log.e("PaywallNew", "Could not verify subscription status: ${error.message}")
            }
            // This runs after success and failure alike, always on the main thread.
            runOnUiThread { onComplete?.invoke() }
        }
    }

    // ── Pro entitlement check ─────────────────────────────────────────────────

    private fun withProActiveCheck(onPurchase: () -> Unit) {
        RevenueCatManager.checkProEntitlementActive { isActive ->
            runOnUiThread {
                if (isActive) {
                    // The dialog cannot be dismissed by Back or an outside tap, so the user must
                    // pick restore or continue to purchase.
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.restore))
                        .setMessage(getString(R.string.restore_subscription_message))
                        .setPositiveButton(getString(R.string.yes)) { _, _ -> handleRestore() }
                        .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                            dialog.dismiss()
                            onPurchase()
                        }
                        .setCancelable(false)
                        .show()
                } else {
                    onPurchase()
                }
            }
        }
    }

    // ── Remove-ads entitlement sync ───────────────────────────────────────────

    private fun syncRemoveAdsIfNeeded() {
        // Once the flag is set it is only ever set to true, so the network lookup is skipped.
        if (sharedPreferences.getBoolean("removeAdsPurchased", false)) return
        RevenueCatManager.getCustomerInfo { result ->
            result.onSuccess { customerInfo ->
                if (customerInfo.entitlements.active["remove_ads"] != null) {
                    sharedPreferences.edit()
                        .putBoolean("removeAdsPurchased", true)
                        .putBoolean("showAds", false)
                        .apply()
                }
            }
        }
    }

    // ── Persist subscription status locally ───────────────────────────────────

    private fun updateSubscriptionStatus(entitlementId: String, productId: String) {
        Log.d("purchaseCheck", "updateSubscriptionStatus: entitlement=$entitlementId product=$productId")
        val editor = sharedPreferences.edit()
        // Unknown entitlement ids fall through and write nothing. This method only sets flags to
        // true; they are cleared in updatePremiumExpirationStatus.
        when (entitlementId) {
            "pro" -> when {
                // The first matching branch wins, so one product sets exactly one flag.
                productId.contains("rstream_premium__iap") -> editor.putBoolean("purchased", true)
                productId.contains("monthly_premium") -> editor.putBoolean("monthlySubscribed", true)
                productId.contains("6month_premium") -> editor.putBoolean("sixMonthSubscribed", true)
            }
            "remove_ads" -> if (productId.contains("new_adsremove_iap")) {
                editor.putBoolean("removeAdsPurchased", true)
                editor.putBoolean("showAds", false)
            }
            "consumable" -> { /* no-op */ }
        }
        editor.apply()
    }

    // ── Navigate to main app ──────────────────────────────────────────────────

    private fun navigateToSplashScreen() {
        // This guard keeps a second callback from starting SplashScreen twice.
        if (hasNavigatedToApp) return
        hasNavigatedToApp = true
        // "appOpened" is set before leaving, so a later restore opens SplashScreen instead of
        // reopening onboarding.
        sharedPreferences.edit().putBoolean("appOpened", true).apply()
        startActivity(Intent(this, SplashScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }
}
