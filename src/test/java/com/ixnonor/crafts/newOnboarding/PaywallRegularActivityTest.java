/*
 * Loads PaywallRegularActivity with different fromCardView extras and checks which asset page each
 * one loads: no card gives the weight page at its premium slide, and the lifetime and Ribson cards
 * give their own pages. On one loaded page it then sends commands as link loads on the riafy.me
 * host, checking that settings, the offer page, a failed purchase that leaves the app unpaid, and
 * skip each lead where expected.
 */
package com.ixnonor.crafts.newOnboarding;

import static com.ixnonor.crafts.TestSupport.assertUnpaid;
import static com.ixnonor.crafts.TestSupport.next;
import static com.ixnonor.crafts.TestSupport.open;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ixnonor.crafts.R;
import com.ixnonor.crafts.RevenueCatTest;
import com.ixnonor.crafts.TestSupport;
import com.ixnonor.crafts.activity.SplashScreen;
import com.ixnonor.crafts.fragment.settings.SettingsActivity;

import java.net.URLEncoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * PaywallRegularActivity, which PaywallRouter opens for the regular-paywall packages (none are
 * listed today), with the card extra its callers pass.
 */
public class PaywallRegularActivityTest extends RevenueCatTest {

    @Test
    public void cardPagesAndTheirCommands() throws Exception {
        String weight = page(null);
        // Passing the URL as the message shows what was actually loaded if the check fails.
        assertTrue(weight, weight.startsWith("file:///android_asset/onboarding/weight.html?") && weight.endsWith("&pageType=premium#slide6"));
        assertTrue(page("fromCardLifetime").startsWith("file:///android_asset/onboarding/premiumarjunnew.html?"));
        WebView view = Robolectric.buildActivity(PaywallRegularActivity.class, intent("fromCardRibson")).setup().get().findViewById(R.id.paywallRegularWebview);
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("file:///android_asset/onboarding/premiumribson.html?"));

        open(view, "http://riafy.me/settingsPage");
        next(SettingsActivity.class);
        // Premium with no payload opens PaywallActivityNew as the offer page instead of buying.
        open(view, "http://riafy.me/premium");
        assertTrue(next(PaywallActivityNew.class).getBooleanExtra("OfferPageOpen", false));
        // With a URL-encoded plan in the path, premium starts a purchase. Here it fails with a
        // toast.
        open(view, "http://riafy.me/premium/" + URLEncoder.encode("{\"iap\":\"6month\"}", "UTF-8"));
        TestSupport.waitUntil("the purchase error", () -> "Error performing request.".equals(ShadowToast.getTextOfLatestToast()));
        assertUnpaid();
        open(view, "http://riafy.me/skip");
        next(SplashScreen.class);
    }

    /**
     * The card value is put under the fromCardView extra, the same one the activity reads for
     * every card.
     */
    private static Intent intent(String card) {
        return new Intent(RuntimeEnvironment.getApplication(), PaywallRegularActivity.class).putExtra("fromCardView", card);
    }

    /**
     * Builds a fresh activity for each card and returns only the first URL its WebView loaded.
     */
    private static String page(String card) {
        WebView view = Robolectric.buildActivity(PaywallRegularActivity.class, intent(card)).setup().get().findViewById(R.id.paywallRegularWebview);
        return shadowOf(view).getLastLoadedUrl();
    }
}
