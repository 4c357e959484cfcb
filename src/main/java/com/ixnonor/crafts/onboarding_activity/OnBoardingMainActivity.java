package com.ixnonor.crafts.onboarding_activity;

import android.content.SharedPreferences;

import com.ixnonor.crafts.rc_old_oboarding.RCBrowserData;
import com.ixnonor.crafts.rc_old_oboarding.RCOldOnboardingActivity;

/**
 * Play twin of RCOldOnboardingActivity for packages without RevenueCat: the same pages, layout and
 * extras (fromCardView, fromRecipe with recipe_code, frompremiumcategory with premiumCategory, link),
 * with prices and purchases through Play Billing (GetPremium, GetPersonData, LifeTimePremium).
 */
public class OnBoardingMainActivity extends RCOldOnboardingActivity {

    @Override
    protected RCBrowserData newBrowserData(String link) {
        return new RCBrowserData(this, this, getSharedPreferences(getPackageName(), MODE_PRIVATE), link,
                new GetPersonData(new GetPremium(this, this), this, this));
    }

    // Remove-ads price, fetched as NewOnboardingActivity fetches it
    @Override
    protected void fetchRCPricesInBackground() {
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        new LifeTimePremium(this, this, 1).getPrice(this, "removeAds", sharedPreferences.getString("remove_ads_premiumId", "new_adsremove_iap_ios4"),
                price -> sharedPreferences.edit().putString("removeAdsPrice", price).apply());
    }

    // Plan prices, stored under the keys the pages read and split as
    // NewOnboardingActivity.checkSubscription splits them
    @Override
    protected void fetchAndInjectPricesFromRC() {
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        GetPremium getPremium = new GetPremium(this, this);
        getPremium.getPrice(this, "lifetime", sharedPreferences.getString("lifeTime_premiumId", "rstream_premium__iap_ios4"),
                price -> sharedPreferences.edit().putString("lifetime", price).apply());
        getPremium.getPrice(this, "monthly", sharedPreferences.getString("monthly_premiumId", "monthly_premium_ios4"), price -> {
            String[] parts = price.split("c;c");
            sharedPreferences.edit().putString("monthly", parts[0]).putString("monthly_period", parts.length > 1 ? parts[1] : "").apply();
        });
        getPremium.getPrice(this, "6month", sharedPreferences.getString("six_month_premiumId", "6month_premium_ios4"), price -> {
            String[] parts = price.split("c;c");
            sharedPreferences.edit().putString("6month", parts[0]).putString("6month_period", parts.length > 1 ? parts[1] : "")
                    .putString("6month_trial", parts.length > 2 ? parts[2] : "").apply();
        });
        // GetPremium stores the introductory prices itself
        getPremium.getPrice(this, "sixmonthIntroAll", sharedPreferences.getString("six_month_premiumId_intro", "6month_premium_introductory"), price -> {
        });
    }

    // The RevenueCat twin refreshes premiumapp from its entitlements here; Play purchases are
    // checked by MainActivity.
    @Override
    protected void refreshPremiumFlag() {
    }
}
