/*
 * Wraps one paywall launch as a no-argument Kotlin function, so it can be stored and run later
 * with options fixed at construction.
 */
package com.ixnonor.crafts.newOnboarding

import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLaunchOptions

// Launches the native paywall with the given options
class LaunchNativePaywallAction(
    private val paywallActivity: PaywallActivityNew,
    private val options: PaywallActivityLaunchOptions
) : Function0<Unit> {
    override fun invoke() {
        paywallActivity.rcNativePaywallLauncher.launchWithOptions(options)
    }
}
