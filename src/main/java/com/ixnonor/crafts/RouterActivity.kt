package com.ixnonor.crafts

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.ixnonor.crafts.newOnboarding.NewOnboardingActivity
import com.ixnonor.crafts.newOnboarding.PaywallActivityNew
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity
import com.ixnonor.crafts.rc_old_oboarding.RCOldOnboardingActivity

/**
 * Router Activity that decides where to navigate based on AppConfig
 * and routes to the appropriate onboarding or paywall flow.
 */
class RouterActivity : AppCompatActivity() {
    
    /**
     * This screen has no layout. It only picks the next screen and removes itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rcEnabled = AppConfig.useRevenueCat(this)
        Log.d("FlowCheck", "RouterActivity: rcEnabled=$rcEnabled")
        
        // Decide the next screen based on AppConfig
        val nextIntent = when {
            
            // This is the same order as PaywallRouter.openAfterLanguageSelection. Changing one
            // without the other makes the launch path and the post-language path diverge.
            AppConfig.useRegularPaywall(this) -> {
                Intent(this, RCOldOnboardingActivity::class.java)
            }
            rcEnabled -> {
                Intent(this, PaywallActivityNew::class.java)
            }
            AppConfig.usePlayOldOnboarding(this) -> {
                Intent(this, OnBoardingMainActivity::class.java)
            }
            // This branch and else both open NewOnboardingActivity, so the new-onboarding set does
            // not change the result.
            AppConfig.usePlayNewOnboarding(this) -> {
                Intent(this, NewOnboardingActivity::class.java)
            }
            else -> {
                Intent(this, NewOnboardingActivity::class.java)
            }
        }
        
        // Start the next activity
        startActivity(nextIntent)
        
        // Finish this router activity so it's not in the back stack
        finish()
    }
}
