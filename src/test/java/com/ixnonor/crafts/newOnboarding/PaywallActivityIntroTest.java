/*
 * Drives PaywallActivityIntro the way MainActivity starts it, launching it twice with the same
 * intent. The first launch runs with notification permission granted. It is expected to schedule
 * exactly one alarm and finish immediately. The second launch shows the intro offer WebView, and
 * page commands reach it as link loads through TestSupport.open. The test checks that a purchase
 * fails with a toast but still marks the offer as viewed and leaves the app unpaid, and that
 * privacy and skip each open their screen, with skip also removing the scheduled alarm.
 */
package com.ixnonor.crafts.newOnboarding;

import static com.ixnonor.crafts.TestSupport.assertUnpaid;
import static com.ixnonor.crafts.TestSupport.next;
import static com.ixnonor.crafts.TestSupport.open;
import static com.ixnonor.crafts.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Intent;
import android.webkit.WebView;

import com.ixnonor.crafts.R;
import com.ixnonor.crafts.RevenueCatTest;
import com.ixnonor.crafts.TestSupport;
import com.ixnonor.crafts.activity.SplashScreen;
import com.ixnonor.crafts.onboarding_activity.PrivacyAndTerms;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** PaywallActivityIntro, the intro offer MainActivity opens for RevenueCat packages. */
public class PaywallActivityIntroTest extends RevenueCatTest {

    @Test
    public void firstOpenOnlySetsTheReminderThenTheIntroOfferPageBuysThroughRevenueCat() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent fromMain = new Intent(RuntimeEnvironment.getApplication(), PaywallActivityIntro.class);
        // The first launch finishes during setup, with no page left to interact with.
        assertTrue(Robolectric.buildActivity(PaywallActivityIntro.class, fromMain).setup().get().isFinishing());
        // The same shadow is read again at the end, so its count must be exactly one here for the
        // final emptiness check to mean the skip removed it.
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Rebuilt from the identical intent, the activity now keeps its page, so the first launch
        // left behind state that changes what the second one does.
        WebView page = Robolectric.buildActivity(PaywallActivityIntro.class, fromMain).setup().get().findViewById(R.id.paywallIntroWebview);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("file:///android_asset/introductory/newPremium.html?"));
        open(page, "http://bridge.example/introductory");
        // The purchase answers asynchronously, so the test polls for the failure toast instead of
        // asserting right after the click.
        TestSupport.waitUntil("the purchase error", () -> "Error performing request.".equals(ShadowToast.getTextOfLatestToast()));
        // The offer counts as viewed even though the purchase failed.
        assertTrue(prefs().getBoolean("onTimeOfferViewed", false));
        assertUnpaid();
        open(page, "http://bridge.example/privacy");
        next(PrivacyAndTerms.class);
        open(page, "http://bridge.example/skip");
        next(SplashScreen.class);
        // Leaving the offer stops the daily reminder.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
