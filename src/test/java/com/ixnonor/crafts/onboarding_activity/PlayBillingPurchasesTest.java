package com.ixnonor.crafts.onboarding_activity;

import static com.ixnonor.crafts.TestSupport.assertUnpaid;
import static com.ixnonor.crafts.TestSupport.next;
import static com.ixnonor.crafts.TestSupport.open;
import static com.ixnonor.crafts.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.TestSupport;
import com.ixnonor.crafts.fragment.settings.SettingsActivity;
import com.ixnonor.crafts.newOnboarding.NewOnboardingActivity;

import java.net.URLEncoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The Play Billing purchases of this package (no RevenueCat): each reaches the real billing
 * client, which finds no Play Store here, and the app stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayBillingPurchasesTest {

    @Before
    public void online() {
        TestSupport.online();
    }

    @Test
    public void paywallRouterOpensTheOldOnboardingOnItsPremiumPage() {
        PaywallRouter.openPaywall(Robolectric.setupActivity(Activity.class));
        Intent intent = next(OnBoardingMainActivity.class);
        assertEquals("fromCardView", intent.getStringExtra("fromCardView"));
        WebView page = Robolectric.buildActivity(OnBoardingMainActivity.class, intent).setup().get().findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("&pageType=premium#slide6"));
    }

    @Test
    public void onboardingPremiumCommandReachesBillingAndLeavesTheAppUnpaid() throws Exception {
        prefs().edit().putBoolean("notLangLoaded", false).apply();
        NewOnboardingActivity screen = Robolectric.buildActivity(NewOnboardingActivity.class).setup().get();
        open(screen.webView, "https://onboarding.example/premium/" + URLEncoder.encode("{\"premiumSkuIdSelectedByUser\":\"monthly_premium_ios4_3trial\"}", "UTF-8"));
        awaitBillingAnswer("monthly_premium_ios4_3trial");
        assertUnpaid();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void removeAdsDialogFromTheSettingsReachesBilling() throws Exception {
        Robolectric.setupActivity(SettingsActivity.class).findViewById(R.id.RemoveAds).performClick();
        RemoveAdsDialog dialog = (RemoveAdsDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonAction).performClick();
        assertFalse(dialog.isShowing());
        awaitBillingAnswer("new_adsremove_iap_ios4");
        assertUnpaid();
    }

    /** Waits for the billing client's answer to the lookup of the product: no store here. */
    private static void awaitBillingAnswer(String product) throws InterruptedException {
        TestSupport.waitUntil("the billing answer for " + product, () -> ShadowLog.getLogsForTag("GetPremium").stream()
                .anyMatch(log -> log.msg.startsWith("billing setup failed for " + product + ": 3")));
    }
}
