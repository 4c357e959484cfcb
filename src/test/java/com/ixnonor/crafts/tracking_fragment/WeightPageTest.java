package com.ixnonor.crafts.tracking_fragment;

import static com.ixnonor.crafts.TestSupport.prefs;
import static com.ixnonor.crafts.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.webkit.WebView;

import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeightPageTest {

    UserWeightActivity page;
    WebView web;
    WeightClient client;

    /** The weight page as "start plan" opens it. */
    @Before
    public void setUp() {
        prefs().edit().clear().commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserWeightActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("showPlanData", true);
        page = Robolectric.buildActivity(UserWeightActivity.class, intent).setup().get();
        web = page.findViewById(R.id.weightWebview);
        client = (WeightClient) shadowOf(web).getWebViewClient();
    }

    /** A link of weight.html as the WebView hands it on. */
    boolean open(String link) {
        return client.shouldOverrideUrlLoading(web, link.replace("{", "%7B").replace("}", "%7D").replace("\"", "%22"));
    }

    /** The change page; "skip" stores the quiz answers and goes on to the splash screen. */
    @Test
    public void skipStoresTheAnswersAndGoesOn() {
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_asset/onboarding/weight.html?") && url.endsWith("&pageType=change#change"));
        open("http://riafy.me/skip/{\"gender\":\"female\",\"food\":\"veg\",\"weight\":\"70kg\",\"tweight\":\"60kg\",\"planCalorie\":\"1600\"}");
        assertEquals("female", prefs().getString("g", ""));
        assertEquals("veg", prefs().getString("f", ""));
        assertTrue(prefs().getBoolean("appOpened", false));
        assertFalse(prefs().getBoolean("premiumapp", true));
        next(SplashScreen.class);
        assertTrue(page.isFinishing());
    }

    /**
     * The page's other commands: a purchase (onboarding, premium) is only handed to the store,
     * which answers nothing here, so the user stays unpaid on the page; vibrate, learnVideos;
     * changePref goes back to the splash screen.
     */
    @Test
    public void otherCommands() {
        open("http://riafy.me/onboarding/{\"gender\":\"male\",\"food\":\"nonveg\",\"iap\":\"6month\"}");
        open("http://riafy.me/premium/{\"iap\":\"monthly\"}");
        assertEquals("male", prefs().getString("g", ""));
        assertFalse(prefs().getBoolean("sixMonthSubscribed", false) || prefs().getBoolean("monthlySubscribed", false));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        open("http://riafy.me/vibrate");
        assertEquals(100, shadowOf((Vibrator) page.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        open("http://riafy.me/learnVideos/[{\"id\":\"v1\",\"title\":\"Morning stretch\",\"tags\":[\"yoga\"]}]");
        assertEquals("Morning stretch", client.mVideoList.get(0).getEffect_name());

        open("http://riafy.me/changePref/{\"gender\":\"male\"}");
        next(SplashScreen.class);
        assertEquals("", prefs().getString("prefsPlan", ""));
    }
}
