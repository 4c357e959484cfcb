/*
 * Turns the AppConfig checks and the stored ShowRevenuecatPaywall flag into an Intent for a
 * paywall or onboarding screen. It either starts that screen at once or wraps the Intent in a
 * PendingIntent for notifications. The flag is read from SharedPreferences named after the package
 * and is false when never written. Each method tests its conditions in a fixed order, and the
 * first match wins.
 */
package com.ixnonor.crafts

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.ixnonor.crafts.newOnboarding.NewOnboardingActivity
import com.ixnonor.crafts.newOnboarding.PaywallActivityNew
import com.ixnonor.crafts.newOnboarding.PaywallRegularActivity
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity
import com.ixnonor.crafts.rc_old_oboarding.RCOldOnboardingActivity

/**
 * Utility object to handle paywall and onboarding flow routing
 * based on AppConfig.
 */
object PaywallRouter {

    /**
     * Opens paywall or onboarding based on configuration.
     */
    @JvmStatic
    @JvmOverloads
    fun openPaywall(context: Context, fromCard: String = "fromCardView") {
        val rcEnabled = AppConfig.useRevenueCat(context)
        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val showNewPaywall = prefs.getBoolean("ShowRevenuecatPaywall", false)

        // The stored flag is tested before the package lists. A RevenueCat package with the flag
        // set therefore opens PaywallActivityNew with OpenNewPaywall even if it is also listed for
        // the regular paywall. Without RevenueCat, neither list is consulted.
        val intent = if(rcEnabled && showNewPaywall){
            // For paywall in RC UI (Shows directly the new RC paywall)
            Intent(context, PaywallActivityNew::class.java).putExtra("OpenNewPaywall", true)
        }else if (rcEnabled && AppConfig.useRcNewOnboardingRegularOpenPaywall(context)) {
            Intent(context, PaywallRegularActivity::class.java)
        }else if (rcEnabled && AppConfig.useRegularPaywall(context)) {
            Intent(context, PaywallRegularActivity::class.java)
        
        } else if (rcEnabled) {
            Intent(context, PaywallActivityNew::class.java).putExtra("OfferPageOpen", true)
        
        } else {
            // The caller's fromCard value travels under the fromCardView key and defaults to that
            // same text when omitted.
            Intent(context, OnBoardingMainActivity::class.java).putExtra("fromCardView", fromCard)
        }
        context.startActivity(intent)
    }

    /**
     * Returns the appropriate PendingIntent for notifications.
     */
    @JvmStatic
    fun getPaywallPendingIntent(context: Context): PendingIntent {
        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val showNewPaywall = prefs.getBoolean("ShowRevenuecatPaywall", false)
        
        // The regular-paywall lists play no part here: every RevenueCat package gets
        // PaywallActivityNew, with OpenNewPaywall added only when the flag is set.
        val intent = if (AppConfig.useRevenueCat(context)) {
            Intent(context, PaywallActivityNew::class.java).apply {
                if (showNewPaywall) {
                    putExtra("OpenNewPaywall", true)
                }
                // SINGLE_TOP with CLEAR_TOP reuses a running instance of the target and removes
                // activities above it instead of stacking a duplicate.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        } else {
            Intent(context, OnBoardingMainActivity::class.java).apply {
                putExtra("fromCardView", "fromCardView")
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
        
        // Because request code 100 is fixed, repeated calls address the same PendingIntent
        // identity. FLAG_IMMUTABLE stops the receiver from altering the Intent.
        return PendingIntent.getActivity(context, 100, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Opens next screen after language selection based on AppConfig.
     */
    @JvmStatic
    fun openAfterLanguageSelection(context: Context) {
        Log.d("FlowCheck", "openAfterLanguageSelection")
        // A package in both the regular-paywall and RevenueCat sets goes to
        // RCOldOnboardingActivity. A package matching none falls through to NewOnboardingActivity.
        val intent = when {
            AppConfig.useRegularPaywall(context) -> Intent(context, RCOldOnboardingActivity::class.java)
            AppConfig.useRevenueCat(context) -> Intent(context, PaywallActivityNew::class.java)
            AppConfig.usePlayOldOnboarding(context) -> Intent(context, OnBoardingMainActivity::class.java)
            else -> Intent(context, NewOnboardingActivity::class.java)
        }
        context.startActivity(intent)
    }
}
