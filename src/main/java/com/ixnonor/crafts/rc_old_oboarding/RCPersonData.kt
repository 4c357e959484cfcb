/*
 * Turns URLs and JSON strings from the onboarding WebView into preference updates, purchases,
 * restores and restarts of SplashScreen. splitUrl reads a route and payload from the URL and saves
 * the gender and food choices. It hands purchase payloads to getIAPType, which reads a product ID
 * from preferences and may ask the user to confirm first. Every purchase then goes through
 * withProActiveCheck, which offers a restore instead when the pro entitlement is already active. A
 * successful purchase or restore writes the plan flags and premiumapp to the shared preferences
 * file, restarts SplashScreen and finishes the activity.
 */
package com.ixnonor.crafts.rc_old_oboarding

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.CustomerInfo
import com.ixnonor.crafts.R
import com.ixnonor.crafts.activity.SplashScreen
import com.ixnonor.crafts.newOnboarding.RevenueCatManager
import org.json.JSONObject

/**
 * Parses the personData URL from the WebView onboarding HTML
 * (path segment 3 is the action, segment 4 the JSON payload)
 * and dispatches purchase intents via RevenueCatManager.
 *
 * All billing calls are wrapped with a "check if already Pro → show restore dialog"
 * guard.
 */
open class RCPersonData(
    private val mContext: Context,
    private val activity: Activity
) {
    /**
     * Single preferences file, named after the package, that holds every plan flag, product ID and
     * onboarding choice read or written in this class.
     */
    private val sharedPreferences: SharedPreferences =
        mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)

    // ── Public entry point ─────────────────────────────────────────────────────

    /**
     * Parses an iap JSON string from the WebView and triggers the right purchase.
     * Expected adActiveIap values: "lifetime", "monthly", "6month", "6monthintro".
     */
    fun getIAPType(userDetails: String) {
        try {
            val personData = JSONObject(userDetails)
            // A missing "iap" key gives an empty string, which reaches the else branch and is only
            // logged. Trimming means a value such as " monthly " still matches.
            val adActiveIap = personData.optString("iap", "").trim()

            // Lifetime has no conflict check. Monthly checks the six-month flag, and both
            // six-month variants check the monthly flag.
            when (adActiveIap) {
                "6monthintro" -> {
                    logEvent("sixmonthIntroClicked")
                    // Product IDs are read from preferences on every call, so a stored ID takes
                    // precedence over the built-in default.
                    val productId = sharedPreferences.getString(
                        "six_month_premiumId_intro",
                        "6month_premium_yearly_annual_india"
                    ) ?: ""
                    val monthlySubscribed = sharedPreferences.getBoolean(
                        "monthlySubscribed", false
                    )
                    // Both branches end in the same purchase call; the dialog only adds a
                    // confirmation step before it.
                    if (monthlySubscribed) {
                        // The intro product is passed as iapType "sixmonth", so onPurchaseSuccess
                        // writes the same flags as for the regular six-month plan.
                        showConflictDialog { purchaseByProductId(productId, "sixmonth") }
                    } else {
                        purchaseByProductId(productId, "sixmonth")
                    }
                }
                "lifetime" -> {
                    logEvent("onboardingLifetimeClicked")
                    val productId = sharedPreferences.getString(
                        "lifeTime_premiumId",
                        "rstream_premium__iap_ios4"
                    ) ?: ""
                    purchaseByProductId(productId, "lifetime")
                }
                "monthly" -> {
                    logEvent("onboardingMonthlyClicked")
                    val productId = sharedPreferences.getString(
                        "monthly_premiumId",
                        "monthly_premium_ios4"
                    ) ?: ""
                    val sixMonthSubscribed = sharedPreferences.getBoolean(
                        "sixMonthSubscribed", false
                    )
                    if (sixMonthSubscribed) {
                        showConflictDialog { purchaseByProductId(productId, "monthly") }
                    } else {
                        purchaseByProductId(productId, "monthly")
                    }
                }
                "6month" -> {
                    logEvent("onboardingSixMonthClicked")
                    val productId = sharedPreferences.getString(
                        "six_month_premiumId",
                        "6month_premium_ios4"
                    ) ?: ""
                    val monthlySubscribed = sharedPreferences.getBoolean(
                        "monthlySubscribed", false
                    )
                    if (monthlySubscribed) {
                        showConflictDialog { purchaseByProductId(productId, "sixmonth") }
                    } else {
                        purchaseByProductId(productId, "sixmonth")
                    }
                }
                else -> Log.d("RCPersonData", "Unknown iap type: $adActiveIap")
            }
        } catch (e: Exception) {
            // Reached when the string is not a JSON object. In that case no purchase starts and no
            // flag changes.
            Log.d("RCPersonData", "getIAPType error: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Parses the URL from the WebView and handles:
     *   - onboarding/{json}   → save prefs + purchase
     *   - changePref/{json}   → save prefs + restart SplashScreen
     *   - premium/{json}      → purchase
     *   - introductory        → 6-month intro purchase
     */
    fun splitUrl(url: String) {
        val array = url.split("/")
        Log.d("RCPersonData", "splitUrl: $url")

        // One-shot check that marks the user as new or as an existing premium user.
        try {
            // The default of true makes this run on the first call ever. The flag is cleared
            // before the check, so the block runs only once even if a later step throws.
            // onPurchaseSuccess also clears this flag.
            if (sharedPreferences.getBoolean("makeOldUserPurchaseCheck", true)) {
                sharedPreferences.edit().putBoolean("makeOldUserPurchaseCheck", false).apply()
                // The user counts as new only when all four purchase flags are false. Otherwise
                // the user is marked as an existing premium user.
                val isNewUser = !sharedPreferences.getBoolean("purchased", false) &&
                    !sharedPreferences.getBoolean("monthlySubscribed", false) &&
                    !sharedPreferences.getBoolean("sixMonthSubscribed", false) &&
                    !sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)
                if (isNewUser) {
                    sharedPreferences.edit().putBoolean("newAssistantParameter", true).apply()
                } else {
                    sharedPreferences.edit().putBoolean("assistantNewPremium", true).apply()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // URLs with fewer than four segments skip all routing, but they have still gone through
        // the one-shot check above.
        if (array.size >= 4) {
            val route = array[3].trim()
            // Only segment 4 is used as the payload; any later segments are ignored.
            val payload = if (array.size > 4) array[4].trim() else ""

            // The route checks are independent if statements, not a chain. An onboarding URL
            // therefore starts the purchase first and then saves its preferences below.
            if (route == "onboarding" && payload.isNotEmpty()) {
                try { getIAPType(payload) } catch (e: Exception) { e.printStackTrace() }
            }

            // Any URL containing "skip" that also has a payload saves preferences too. A missing
            // gender or food field is stored as an empty string under "g" or "f".
            if ((route == "onboarding" || route == "changePref" || url.contains("skip")) && payload.isNotEmpty()) {
                try {
                    val obj = JSONObject(payload)
                    sharedPreferences.edit()
                        .putString("g", obj.optString("gender", ""))
                        .putString("f", obj.optString("food", ""))
                        .apply()
                } catch (e: Exception) { e.printStackTrace() }
            }

            // Needs no payload. It runs the same intro six-month flow as the "6monthintro" case in
            // getIAPType.
            if (route == "introductory") {
                try {
                    val productId = sharedPreferences.getString(
                        "six_month_premiumId_intro",
                        "6month_premium_yearly_annual_india"
                    ) ?: ""
                    val monthlySubscribed = sharedPreferences.getBoolean(
                        "monthlySubscribed", false
                    )
                    if (monthlySubscribed) {
                        showConflictDialog { purchaseByProductId(productId, "sixmonth") }
                    } else {
                        purchaseByProductId(productId, "sixmonth")
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            if (route == "changePref" && payload.isNotEmpty()) {
                try {
                    // premiumapp is recomputed from the four plan flags, so it matches them before
                    // SplashScreen restarts.
                    val purchased = sharedPreferences.getBoolean("purchased", false) ||
                        sharedPreferences.getBoolean("monthlySubscribed", false) ||
                        sharedPreferences.getBoolean("sixMonthSubscribed", false) ||
                        sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)
                    sharedPreferences.edit().putBoolean("premiumapp", purchased).apply()
                    val intent = Intent(mContext, SplashScreen::class.java)
                    // The raw payload string is passed unchanged to SplashScreen under the
                    // "personData" extra.
                    intent.putExtra("personData", payload)
                    // NEW_TASK allows the start from a non-Activity context. CLEAR_TOP removes any
                    // activities above an existing SplashScreen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                    // Finishing the activity stops the onboarding screen from staying in the back
                    // stack behind the new SplashScreen.
                    activity.finish()
                } catch (e: Exception) { e.printStackTrace() }
            }

            // The premium route only purchases; unlike onboarding, it does not save gender or
            // food.
            if (route == "premium" && payload.isNotEmpty()) {
                try { getIAPType(payload) } catch (e: Exception) { e.printStackTrace() }
            }

            // Logs every URL segment with its index, which helps when matching the route and
            // payload positions.
            for (i in array.indices) {
                Log.d("RCPersonData", "[$i] ${array[i]}")
            }
        }
    }

    // ── Internal: purchase dispatch ─────────────────────────────────────────────

    /**
     * Purchases a product by ID and routes to onPurchaseSuccess on success.
     * Logs failure without crashing.
     */
    protected open fun purchaseByProductId(productId: String, iapType: String) {
        // The billing call below runs only when withProActiveCheck calls this block: either no pro
        // entitlement is active, or the user chose No in the restore dialog.
        withProActiveCheck {
            try {
                // On success the value is a pair whose second element is the CustomerInfo
                // forwarded to onPurchaseSuccess.
                RevenueCatManager.purchaseByProductId(activity, productId) { result ->
                    result.onSuccess { purchase ->
                        onPurchaseSuccess(iapType, purchase.second)
                    }
                    // A failed purchase is only logged; no preference flag changes and no
                    // navigation happens.
                    result.onFailure { e ->
                        Log.d("RCPersonData", "Purchase failed [$iapType]: ${e.message}")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Before showing the purchase sheet, checks if user is already Pro.
     * If yes → shows the restore dialog; if no → executes [onPurchase] directly.
     *
     * @param onPurchase Callback to initiate the actual purchase (default path).
     */
    private fun withProActiveCheck(onPurchase: () -> Unit) {
        // The decision is made inside the callback. The body is posted to the UI thread because
        // dialogs and the purchase sheet are started from it.
        RevenueCatManager.checkProEntitlementActive { isActive: Boolean ->
            activity.runOnUiThread {
                if (isActive) {
                    // The dialog cannot be cancelled, so the user must choose. Yes restores
                    // without buying. No dismisses the dialog and continues with the purchase.
                    AlertDialog.Builder(mContext)
                        .setTitle(mContext.getString(R.string.restore))
                        .setMessage(mContext.getString(R.string.restore_subscription_message))
                        .setCancelable(false)
                        .setPositiveButton(mContext.getString(R.string.yes)) { _, _ ->
                            handleRestore()
                        }
                        .setNegativeButton(mContext.getString(R.string.no)) { d, _ ->
                            d.dismiss()
                            onPurchase()
                        }
                        .show()
                } else {
                    onPurchase()
                }
            }
        }
    }

    /**
     * Restores purchases and returns to SplashScreen on success.
     */
    private fun handleRestore() {
        // Restores purchases through the same RevenueCatManager used for buying.
        com.ixnonor.crafts.newOnboarding.RevenueCatManager.restorePurchases { result ->
            result.onSuccess { customerInfo: CustomerInfo ->
                val hasActivePro = customerInfo.entitlements.active
                    .containsKey("pro")
                val hasSubs = customerInfo.activeSubscriptions.isNotEmpty()
                // Only the case with neither the "pro" entitlement nor any active subscription
                // counts as nothing to restore. The toast is posted to the UI thread.
                if (!hasActivePro && !hasSubs) {
                    activity.runOnUiThread {
                        Toast.makeText(
                            mContext,
                            "You don't have any purchases to restore.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    return@onSuccess
                }
                // Map the first active subscription product to its purchase flag.
                val sub = customerInfo.activeSubscriptions.firstOrNull()
                when {
                    sub?.contains("rstream_premium__iap") == true ->
                        sharedPreferences.edit().putBoolean("purchased", true).apply()
                    sub?.contains("monthly_premium") == true ->
                        sharedPreferences.edit().putBoolean("monthlySubscribed", true).apply()
                    sub?.contains("6month_premium") == true ->
                        sharedPreferences.edit().putBoolean("sixMonthSubscribed", true).apply()
                }
                // Set for every successful restore that gets past the empty check, whichever plan
                // flag was written.
                sharedPreferences.edit().putBoolean("premiumapp", true).apply()
                activity.runOnUiThread {
                    // An empty plan string is passed; navigatePostPurchase restarts SplashScreen
                    // either way.
                    navigatePostPurchase("")
                }
            }
            result.onFailure { e ->
                Log.d("RCPersonData", "Restore failed: ${e.message}")
                activity.runOnUiThread {
                    Toast.makeText(
                        mContext,
                        "Restore failed. Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // ── Internal: post-purchase navigation ────────────────────────────────────

    /**
     * Called after a successful purchase. Sets the appropriate SharedPrefs flags,
     * then routes the user back to SplashScreen; on first open a confirmation
     * dialog is shown before restarting.
     */
    private fun onPurchaseSuccess(iapType: String, customerInfo: CustomerInfo) {
        try {
            // Each known type sets its own flag and clears the other two, so at most one plan flag
            // stays true. An unknown type leaves all three unchanged.
            if (iapType == "sixmonth") {
                sharedPreferences.edit()
                    .putBoolean("sixMonthSubscribed", true)
                    .putBoolean("purchased", false)
                    .putBoolean("monthlySubscribed", false)
                    .apply()
            } else if (iapType == "lifetime") {
                sharedPreferences.edit()
                    .putBoolean("purchased", true)
                    .putBoolean("monthlySubscribed", false)
                    .putBoolean("sixMonthSubscribed", false)
                    .apply()
            } else if (iapType == "monthly") {
                sharedPreferences.edit()
                    .putBoolean("monthlySubscribed", true)
                    .putBoolean("purchased", false)
                    .putBoolean("sixMonthSubscribed", false)
                    .apply()
            }
            // Written for every type, including an unknown one. makeOldUserPurchaseCheck is set to
            // false so the one-shot check in splitUrl cannot run later.
            sharedPreferences.edit()
                .putBoolean("premiumapp", true)
                .putBoolean("makeOldUserPurchaseCheck", false)
                .putBoolean("assistantNewPremium", true)
                .apply()

            logEvent("premiumpurchased")

            // On the first open a confirmation dialog is shown before restarting; otherwise the
            // app restarts straight away.
            val appOpened = sharedPreferences.getBoolean("appOpened", false)
            if (!appOpened) {
                activity.runOnUiThread {
                    try {
                        // appOpened is set before the dialog appears, so a later success skips the
                        // dialog.
                        sharedPreferences.edit().putBoolean("appOpened", true).apply()
                        AlertDialog.Builder(mContext)
                            .setTitle("Premium User")
                            .setMessage("Congrats! You're a Premium user.")
                            .setCancelable(false)
                            .setPositiveButton("RESTART") { _, _ ->
                                val prefsPlan = sharedPreferences.getString("prefsPlan", "") ?: ""
                                sharedPreferences.edit()
                                    .putBoolean("makeOldUserPurchaseCheck", false)
                                    .apply()
                                // The restart happens only when RESTART is pressed, because the
                                // dialog cannot be cancelled.
                                navigatePostPurchase(prefsPlan)
                            }
                            .create()
                            .show()
                    } catch (e: Exception) { e.printStackTrace() }
                }
            } else {
                // Read from the same preferences file as every flag here.
                val prefsPlan = sharedPreferences.getString("prefsPlan", "") ?: ""
                navigatePostPurchase(prefsPlan)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Marks the app as opened and restarts SplashScreen; [prefsPlan] is not used. */
    private fun navigatePostPurchase(prefsPlan: String) {
        try {
            // Set on every navigation path, which keeps the first-open dialog in onPurchaseSuccess
            // from showing again.
            sharedPreferences.edit().putBoolean("appOpened", true).apply()
            val intent = Intent(mContext, SplashScreen::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
            activity.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Warns that another subscription exists, then runs [onConfirm] on OK. */
    private fun showConflictDialog(onConfirm: () -> Unit) {
        try {
            // The dialog cannot be cancelled and has only an OK button, so the user cannot decline
            // at this step. The confirmed purchase still goes through withProActiveCheck.
            activity.runOnUiThread {
                AlertDialog.Builder(mContext)
                    .setTitle("You already have another subscription")
                    .setCancelable(false)
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                        onConfirm()
                    }
                    .create()
                    .show()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    // ── Private helpers ────────────────────────────────────────────────────────

    private fun logEvent(event: String) {
        try {
            // Each event carries the "languageset" value from the same preferences file, with "en"
            // as the default. Any analytics error is swallowed, so logging never stops a purchase
            // flow.
            val analytics = FirebaseAnalytics.getInstance(mContext)
            val params = Bundle()
            params.putString(
                "language",
                mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
                    .getString("languageset", "en")
            )
            analytics.logEvent(event, params)
        } catch (e: Exception) { e.printStackTrace() }
    }
}
