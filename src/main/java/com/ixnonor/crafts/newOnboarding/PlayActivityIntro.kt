package com.ixnonor.crafts.newOnboarding

import android.widget.Toast
import com.ixnonor.crafts.onboarding_activity.GetPremium

/**
 * Play twin of PaywallActivityIntro for packages without RevenueCat: the same intro offer page,
 * with the purchase made through Play Billing (GetPremium) and restore read from the stored
 * purchase flags, as NewOnboardingClient restores.
 */
class PlayActivityIntro : PaywallActivityIntro() {

    override fun purchaseIntro(productId: String, purchaseId: String) {
        GetPremium(this, this).callIAP(this, productId, "6month")
    }

    override fun handleRestore() {
        val sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        if (sharedPreferences.getBoolean("purchased", false) ||
            sharedPreferences.getBoolean("monthlySubscribed", false) ||
            sharedPreferences.getBoolean("sixMonthSubscribed", false) ||
            sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)) {
            navigateToSplashScreen()
        } else {
            Toast.makeText(this, "You don't have any purchases to restore.", Toast.LENGTH_SHORT).show()
        }
    }
}
