/*
 * Loads RCOldOnboardingActivity with different fromCardView extras and checks the page each one
 * loads: the notification premium asset, the remote assistant page, and the weight page at its
 * premium slide. It then sends commands to that page as link loads. The test checks that a
 * RevenueCat purchase fails and is logged, that the premium popup opens and sets its flag, and
 * that voice search returns its recognized text to the page as a JavaScript call. The local test
 * server is started first so the festival data fetch at start can complete.
 */
package com.ixnonor.crafts.rc_old_oboarding;

import static com.ixnonor.crafts.TestSupport.assertUnpaid;
import static com.ixnonor.crafts.TestSupport.open;
import static com.ixnonor.crafts.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.webkit.WebView;

import com.ixnonor.crafts.R;
import com.ixnonor.crafts.RevenueCatTest;
import com.ixnonor.crafts.TestSupport;
import com.ixnonor.crafts.onboarding_activity.PremiumDialogMain;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * RCOldOnboardingActivity, which RouterActivity and PaywallRouter open for the regular-paywall
 * packages (none are listed today), with the extras its callers pass.
 */
public class RCOldOnboardingActivityTest extends RevenueCatTest {

    @Test
    public void pagesByExtraAndTheirCommands() throws Exception {
        TestSupport.startServer();
        assertTrue(page("fromCardNotifyPremium").startsWith("file:///android_asset/onboarding/premium_notification.html?"));
        // The first screen's start-up fetch fills festivalDatas. The test waits for it before
        // starting further screens.
        TestSupport.waitUntil("the festival data fetched at start", () -> !prefs().getString("festivalDatas", "").isEmpty());
        // The assistant card loads a remote bot page instead of an app asset.
        assertTrue(page("fromRemyAssistant").startsWith("https://assistant.example/today/bots/ketoOrNot/genesisAI.php?"));
        RCOldOnboardingActivity screen = start("fromCardView");
        WebView view = screen.findViewById(R.id.webView);
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("&pageType=premium#slide6"));

        open(view, "http://riafy.me/premium/" + URLEncoder.encode("{\"iap\":\"monthly\"}", "UTF-8"));
        // The failure is logged under RCPersonData with the plan name in brackets, followed by the
        // SDK's error message.
        TestSupport.waitUntil("the purchase error", () -> ShadowLog.getLogsForTag("RCPersonData").stream().anyMatch(log -> log.msg.equals("Purchase failed [monthly]: Error performing request.")));
        assertUnpaid();
        open(view, "http://riafy.me/premiumpop");
        // The premium popup command opens PremiumDialogMain and also sets cancelPressedPremium.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialogMain);
        assertTrue(prefs().getBoolean("cancelPressedPremium", false));
        // Voice search is sent on a different host from the other commands and starts the system
        // speech recognizer.
        open(view, "http://thecookbk.com/activateVoiceSearch");
        Intent speech = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of("is rice keto"));
        // Simulates the recognizer returning a single phrase as its result list.
        shadowOf(screen).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        // The result is handled on the main looper, so it must be drained before the evaluated
        // JavaScript is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The recognized phrase is passed to the page's askQuestion function in single quotes.
        assertEquals("javascript:askQuestion('is rice keto')", shadowOf(view).getLastEvaluatedJavascript());
    }

    private static RCOldOnboardingActivity start(String card) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RCOldOnboardingActivity.class).putExtra("fromCardView", card);
        return Robolectric.buildActivity(RCOldOnboardingActivity.class, intent).setup().get();
    }

    private static String page(String card) {
        return shadowOf((WebView) start(card).findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
