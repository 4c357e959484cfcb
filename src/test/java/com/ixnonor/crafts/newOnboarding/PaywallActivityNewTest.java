/*
 * Runs PaywallActivityNew, the WebView onboarding and paywall screen, through its entry paths:
 * launcher routing, a returning user whose premium is checked against RevenueCat, page commands
 * sent as link loads, PaywallRouter's offer page and native paywall, and the notification posted
 * on pause. Each test seeds the shared preferences first, since flags such as notLangLoaded and
 * ShowRevenuecatPaywall decide which branch the activity takes. Intents are taken from
 * Robolectric's started-activity queue: either next, or awaitNext when the start happens after
 * asynchronous SDK work.
 */
package com.ixnonor.crafts.newOnboarding;

import static com.ixnonor.crafts.TestSupport.assertUnpaid;
import static com.ixnonor.crafts.TestSupport.next;
import static com.ixnonor.crafts.TestSupport.open;
import static com.ixnonor.crafts.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.RevenueCatTest;
import com.ixnonor.crafts.RouterActivity;
import com.ixnonor.crafts.TestSupport;
import com.ixnonor.crafts.activity.SplashScreen;
import com.ixnonor.crafts.fragment.lanugage.LanguageActivity;
import com.ixnonor.crafts.onboarding_activity.PrivacyAndTerms;
import com.revenuecat.purchases.Purchases;

import java.net.URLEncoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** PaywallActivityNew, the RevenueCat onboarding and paywall, as the app starts it. */
public class PaywallActivityNewTest extends RevenueCatTest {

    @Test
    public void firstRunGoesFromTheLauncherToTheLanguageChoice() {
        // Fails at once if the test build runs under a different application id, before any screen
        // is started.
        assertEquals("dance.weight.loss.workout", RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(RouterActivity.class).setup();
        // The intent RouterActivity started is replayed to build the screen, so the screen sees
        // the same extras the app would pass.
        PaywallActivityNew screen = Robolectric.buildActivity(PaywallActivityNew.class, next(PaywallActivityNew.class)).setup().get();
        // With notLangLoaded left unset on a first run, the screen hands off to the language
        // choice marked as coming from onboarding, and finishes.
        assertTrue(next(LanguageActivity.class).getBooleanExtra("fromOnBoarding", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void returningUserKeepsPremiumOnAnSdkErrorAndLosesItOnceItsEntitlementExpired() throws Exception {
        // A returning, already subscribed user: both premium flags are set before launch.
        prefs().edit().putBoolean("notLangLoaded", false).putBoolean("appOpened", true).putBoolean("monthlySubscribed", true).putBoolean("premiumapp", true).apply();
        Robolectric.buildActivity(PaywallActivityNew.class).setup();
        // The SDK's customer lookup fails in this environment, and the premium flags must survive
        // that error.
        awaitNext(SplashScreen.class);
        assertTrue(prefs().getBoolean("monthlySubscribed", false));

        // What RevenueCat's backend answers, and its SDK keeps in its cache, for a user whose
        // "pro" entitlement ended.
        String user = Purchases.getSharedInstance().getAppUserID();
        String expired = "{'schema_version':3,'request_date':'2024-03-01T00:00:00Z','subscriber':{'original_app_user_id':'" + user + "',"
                + "'first_seen':'2024-01-01T00:00:00Z','non_subscriptions':{},"
                + "'entitlements':{'pro':{'product_identifier':'monthly_premium_ios4','purchase_date':'2024-01-01T00:00:00Z','expires_date':'2024-02-01T00:00:00Z'}},"
                + "'subscriptions':{'monthly_premium_ios4':{'purchase_date':'2024-01-01T00:00:00Z','original_purchase_date':'2024-01-01T00:00:00Z','expires_date':'2024-02-01T00:00:00Z','period_type':'normal','store':'play_store','is_sandbox':false}}}}";
        // Written straight into the SDK's own preference file, under the cache key for the current
        // app user id, so the next launch reads this subscriber instead of asking the network.
        RuntimeEnvironment.getApplication().getSharedPreferences("com_revenuecat_purchases_preferences", 0).edit()
                .putString("com.revenuecat.purchases.REVENUECAT_API_KEY_DANCE_WEIGHT_LOSS." + user, expired.replace('\'', '"')).apply();
        Robolectric.buildActivity(PaywallActivityNew.class).setup();
        awaitNext(SplashScreen.class);
        // With the cached entitlement expired, the second launch clears both flags instead of
        // keeping them as it did after the error.
        assertFalse(prefs().getBoolean("monthlySubscribed", true));
        assertFalse(prefs().getBoolean("premiumapp", true));
    }

    @Test
    public void onboardingPageCommandsReachTheirScreensAndPurchasesEndUnpaid() throws Exception {
        prefs().edit().putBoolean("notLangLoaded", false).apply();
        WebView page = Robolectric.buildActivity(PaywallActivityNew.class).setup().get().findViewById(R.id.paywallNewWebview);
        // The onboarding is loaded from the remote onboarding host with query parameters, not from
        // app assets.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://onboarding.example/onboarding?"));

        // Terms and privacy open the same PrivacyAndTerms screen, told apart by which extra
        // carries a value.
        open(page, "https://onboarding.example/terms");
        assertEquals("termsofuse", next(PrivacyAndTerms.class).getStringExtra("termsofuse"));
        open(page, "https://onboarding.example/privacy");
        assertEquals("privacy", next(PrivacyAndTerms.class).getStringExtra("privacy"));
        open(page, "https://onboarding.example/open-a-lucky-premium-page");
        assertTrue(next(PaywallActivityNew.class).getBooleanExtra("OfferPageOpen", false));
        // Set just before this command, which is expected to reopen this screen with
        // OpenNewPaywall.
        prefs().edit().putBoolean("ShowRevenuecatPaywall", true).apply();
        open(page, "https://onboarding.example/open-paywall-new");
        assertTrue(next(PaywallActivityNew.class).getBooleanExtra("OpenNewPaywall", false));
        open(page, "https://onboarding.example/vibrate");
        // The vibrate command asks the Vibrator service for 40 ms.
        assertEquals(40, shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds());

        // No offerings come back, so no prices are injected into the page.
        open(page, "https://onboarding.example/refresh");
        TestSupport.waitUntil("the offerings error", () -> ShadowLog.getLogsForTag("PaywallNew").stream().anyMatch(log -> log.msg.startsWith("Failed to fetch offerings")));
        assertFalse(shadowOf(page).getLastEvaluatedJavascript().startsWith("javascript:setSubscriptionDetails"));

        // The plan goes in the URL path as URL-encoded JSON, the way the page sends it.
        open(page, "https://onboarding.example/premium/" + URLEncoder.encode("{\"premiumSkuIdSelectedByUser\":\"monthly_premium_ios4_3trial\"}", "UTF-8"));
        TestSupport.waitUntil("the purchase error", () -> "Error performing request.".equals(ShadowToast.getTextOfLatestToast()));
        open(page, "https://onboarding.example/restore");
        TestSupport.waitUntil("the restore error", () -> "Restore failed. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the failed purchase nor the failed restore may turn on premium.
        assertUnpaid();

        open(page, "https://onboarding.example/skip/" + URLEncoder.encode("{\"gender\":\"female\"}", "UTF-8"));
        // Skip stores the quiz gender under the preference key g before moving on to the splash
        // screen.
        assertEquals("female", prefs().getString("g", ""));
        next(SplashScreen.class);
    }

    @Test
    public void offerPageFromThePaywallRouterClosesThroughItsButton() {
        prefs().edit().putBoolean("notLangLoaded", false).apply();
        // Opened from a plain Activity, PaywallRouter starts this screen as the offer page, on the
        // remote host's premium path.
        PaywallRouter.openPaywall(Robolectric.setupActivity(Activity.class));
        PaywallActivityNew screen = Robolectric.buildActivity(PaywallActivityNew.class, next(PaywallActivityNew.class)).setup().get();
        WebView page = screen.findViewById(R.id.paywallNewWebview);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url.startsWith("https://onboarding.example/premium?"));
        // The shadow WebView never loads pages, so the page-start callback is fired by hand. After
        // it, the close button is expected to be visible.
        page.getWebViewClient().onPageStarted(page, url, null);
        View close = screen.findViewById(R.id.btnClosePaywall);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog, so finishing is observed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nativePaywallLaunchesWhenTheRemoteFlagAsksForIt() throws Exception {
        // With ShowRevenuecatPaywall on, the router path goes to RevenueCat's native paywall and
        // not to the WebView.
        prefs().edit().putBoolean("notLangLoaded", false).putBoolean("ShowRevenuecatPaywall", true).apply();
        PaywallRouter.openPaywall(Robolectric.setupActivity(Activity.class));
        Robolectric.buildActivity(PaywallActivityNew.class, next(PaywallActivityNew.class)).setup();
        // The class is checked by name, so awaitNext gets null and skips its own check.
        assertEquals("com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity", awaitNext(null).getComponent().getClassName());
    }

    @Test
    public void leavingTheOnboardingPagePostsTheLuckyOfferNotification() {
        prefs().edit().putBoolean("notLangLoaded", false).apply();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<PaywallActivityNew> controller = Robolectric.buildActivity(PaywallActivityNew.class).setup();
        // Pausing is enough to post the reminder, since the screen is never stopped or destroyed.
        controller.pause();
        Notification notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(1823);
        assertNotNull(notification);
        // The notification's content intent reopens this same activity with showOfferPage set.
        Intent reopen = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PaywallActivityNew.class.getName(), reopen.getComponent().getClassName());
        assertTrue(reopen.getBooleanExtra("showOfferPage", false));
    }

    /**
     * Waits for a start that happens after asynchronous SDK work. A null screen skips the class
     * check and returns whatever started.
     */
    private static Intent awaitNext(Class<?> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        // Assigning into a one-element array lets the polling lambda hand back the intent. Each
        // poll removes an intent from Robolectric's queue, so the first one found is the one
        // returned.
        TestSupport.waitUntil("the next screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (screen != null) {
            assertEquals(screen.getName(), started[0].getComponent().getClassName());
        }
        return started[0];
    }
}
