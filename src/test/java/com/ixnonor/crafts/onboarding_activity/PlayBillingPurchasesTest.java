/*
 * Covers the purchase paths that go through Play Billing rather than RevenueCat: the old
 * onboarding's premium banner, ribbon card and assistant link, the new onboarding's premium
 * command, and the settings remove-ads dialog. Each purchase is followed until the GetPremium log
 * shows the billing setup failing for that product, and then the app is checked to be unpaid.
 * TestSupport.online runs before each test. The first test also captures standard error to show
 * that no RevenueCat classes were touched along the way.
 */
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

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URLEncoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    /**
     * The home's premium banner and its ribbon card, each on its page, and the assistant page's
     * premium link, which buys through billing: no RevenueCat call.
     */
    @Test
    public void oldOnboardingPremiumPagesGoThroughPlayBilling() throws Exception {
        // Standard error is swapped for a buffer and restored in the finally block, so a failed
        // assertion cannot leave later tests printing into it.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            Activity home = Robolectric.setupActivity(Activity.class);
            PaywallRouter.openPaywall(home);
            // With no card argument, the router still passes fromCardView as the extra's value,
            // which gives the weight page at its premium slide.
            Intent intent = next(OnBoardingMainActivity.class);
            assertEquals("fromCardView", intent.getStringExtra("fromCardView"));
            assertTrue(page(intent).endsWith("&pageType=premium#slide6"));
            PaywallRouter.openPaywall(home, "fromCardRibson");
            assertTrue(page(next(OnBoardingMainActivity.class)).startsWith("file:///android_asset/onboarding/premiumribson.html?"));
            OnBoardingMainActivity assistant = Robolectric.buildActivity(OnBoardingMainActivity.class,
                    new Intent(home, OnBoardingMainActivity.class).putExtra("fromCardView", "fromRemyAssistant")).setup().get();
            open(assistant.findViewById(R.id.webView), "http://riafy.me/premium");
            awaitBillingAnswer("assistant_premium_iap_ios4");
            assertUnpaid();
        } finally {
            System.setErr(err);
        }
        // Checked after System.err is restored, with the captured output as the failure message.
        assertFalse(printed.toString(), printed.toString().contains("com.revenuecat"));
    }

    /** Opens the old onboarding, lets its page finish and closes it: the URL the page loaded. */
    private static String page(Intent intent) {
        // Takes the activity through to destroy after reading the URL, so the next screen in the
        // same test starts without it.
        ActivityController<OnBoardingMainActivity> screen = Robolectric.buildActivity(OnBoardingMainActivity.class, intent).setup();
        WebView page = screen.get().findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        // Fired by hand because the shadow WebView never reports a finished load.
        page.getWebViewClient().onPageFinished(page, url);
        screen.pause().stop().destroy();
        return url;
    }

    @Test
    public void onboardingPremiumCommandReachesBillingAndLeavesTheAppUnpaid() throws Exception {
        prefs().edit().putBoolean("notLangLoaded", false).apply();
        NewOnboardingActivity screen = Robolectric.buildActivity(NewOnboardingActivity.class).setup().get();
        String plan = "{\"premiumSkuIdSelectedByUser\":\"monthly_premium_ios4_3trial\"}";
        open(screen.webView, "https://onboarding.example/premium/" + URLEncoder.encode(plan, "UTF-8"));
        awaitBillingAnswer("monthly_premium_ios4_3trial");
        assertUnpaid();
        // A failed purchase leaves the user on the page with no next screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The premium command saves its own JSON payload as prefsPlan.
        assertEquals(plan, prefs().getString("prefsPlan", ""));

        // A purchase on the lucky offer page keeps the plan the onboarding saved.
        prefs().edit().putString("prefsPlan", "{\"weight\":\"70 kg\"}").apply();
        NewOnboardingActivity offer = Robolectric.buildActivity(NewOnboardingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewOnboardingActivity.class).putExtra("OfferPageOpen", true)).setup().get();
        open(offer.webView, "https://onboarding.example/premium/" + URLEncoder.encode(plan, "UTF-8"));
        assertEquals("{\"weight\":\"70 kg\"}", prefs().getString("prefsPlan", ""));
    }

    @Test
    public void removeAdsDialogFromTheSettingsReachesBilling() throws Exception {
        Robolectric.setupActivity(SettingsActivity.class).findViewById(R.id.RemoveAds).performClick();
        RemoveAdsDialog dialog = (RemoveAdsDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonAction).performClick();
        // The action button dismisses the dialog before the billing answer arrives.
        assertFalse(dialog.isShowing());
        awaitBillingAnswer("new_adsremove_iap_ios4");
        assertUnpaid();
    }

    /** Waits for the billing client's answer to the lookup of the product: no store here. */
    private static void awaitBillingAnswer(String product) throws InterruptedException {
        // Matches the product id and the response code that the billing setup failure reports in
        // the log.
        TestSupport.waitUntil("the billing answer for " + product, () -> ShadowLog.getLogsForTag("GetPremium").stream()
                .anyMatch(log -> log.msg.startsWith("billing setup failed for " + product + ": 3")));
    }
}
