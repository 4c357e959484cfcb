/*
 * Chooses each build's onboarding and paywall flow by checking the running package name against
 * fixed sets of package names. Every public check is a plain membership test. The application
 * class, PaywallRouter and RouterActivity branch on these answers. A package may sit in several
 * sets, and the order in which callers test them decides which flow wins. Sets with no entries
 * make their check return false for every package.
 */
package com.ixnonor.crafts

import android.content.Context

object AppConfig {
    
    // Apps that use RevenueCat paywall
    private val revenueCatPackages = setOf(
        "dance.weight.loss.workout",
        "dance.weightloss.workout",
        "aerobics.workout.weightloss"
    )
    
    // Apps that use the regular paywall
    private val regularPaywallPackages = setOf<String>(
    )

    // Apps that open the regular paywall from openPaywall when RevenueCat is enabled
    private val rcNewOnboardingRegularOpenPaywallPackages = setOf<String>(
    )

    // Apps that use old onboarding
    private val oldOnboardingPackages = setOf(
        "arm.workout.biceps.exercise",
        "barre.workout.pilates.exercise",
        "beginners.weight.loss.workout.women.yoga",
        "boxing.training.timer.workout",
        "calisthenics.workout.bodyweight.training",
        "com.ixnonor.yogatraining",
        "dumbbell.home.workout",
        "easy.lazy.workout.bed.home",
        "fitness.app.women.female.workout",
        "fitness.workout.plank.challenge.day30",
        "home.abs.workout.six.pack",
        "kegel.trainer.exercise",
        "kegel.women.exercises.trainer",
        "leg.workout.buttocks.exercise",
        "minute7.workout.challenge",
        "muscle.booster.workout.home.gym.abs",
        "wall.pilates.workout.challenge",
        "workout.seniors.home.exercise",

    )
    
    // Apps that use Play new onboarding
    private val playNewOnboardingPackages = setOf<String>(
    )


    @JvmStatic
    fun useRevenueCat(context: Context): Boolean {
        // This uses the runtime package name, so a package name with any added suffix will not
        // match an entry here.
        return context.packageName in revenueCatPackages
    }

    @JvmStatic
    fun useRegularPaywall(context: Context): Boolean {
        return context.packageName in regularPaywallPackages
    }

    @JvmStatic
    fun useRcNewOnboardingRegularOpenPaywall(context: Context): Boolean {
        return context.packageName in rcNewOnboardingRegularOpenPaywallPackages
    }

    /**
     * Listed packages reach OnBoardingMainActivity from the routers only if the regular-paywall
     * and RevenueCat checks, which run first, did not match.
     */
    @JvmStatic
    fun usePlayOldOnboarding(context: Context): Boolean {
        return context.packageName in oldOnboardingPackages
    }
    
    @JvmStatic
    fun usePlayNewOnboarding(context: Context): Boolean {
        return context.packageName in playNewOnboardingPackages
    }
}
