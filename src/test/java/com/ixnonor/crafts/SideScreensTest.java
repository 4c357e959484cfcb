/*
 * Drives screens and dialogs directly with Robolectric, each built from an intent carrying the
 * extras it reads. It checks what they show, what they store in shared preferences, what they post
 * to the stub content server and what they start next. Each test begins with the stub server
 * running and the preferences cleared, so flags such as removePremiumCard and counters such as
 * dialogDismissCount read their defaults. Background loads are awaited with TestSupport.waitUntil.
 * Started screens are read from the host activity's shadow or taken with TestSupport.next. Dialogs
 * are found as the latest shown dialog or built by hand on a settings screen used as host.
 */
package com.ixnonor.crafts;

import static com.ixnonor.crafts.TestSupport.prefs;
import static com.ixnonor.crafts.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.courses_list.PremiumCourseDialog;
import com.ixnonor.crafts.onboarding_activity.NewAndHotPremiumDialog;
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity;
import com.ixnonor.crafts.onboarding_activity.PremiumDialogMain;
import com.ixnonor.crafts.onboarding_activity.RemoveAdsDialog;
import com.ixnonor.crafts.yoga_exercises.PremiumCardDialog;
import org.json.JSONArray;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.activity.SecondMainActivity;
import com.ixnonor.crafts.activity.SignupActivity;
import com.ixnonor.crafts.activity.SplashScreen;
import com.ixnonor.crafts.fragment.lanugage.LanguageActivity;
import com.ixnonor.crafts.fragment.newTracking.OtherCategoriesActivity;
import com.ixnonor.crafts.fragment.newTracking.PremiumCardSubsetDialog;
import com.ixnonor.crafts.fragment.newTracking.stories.StoriesActivityNew;
import com.ixnonor.crafts.fragment.settings.SettingsActivity;
import com.ixnonor.crafts.onboarding_activity.PrivacyAndTerms;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.ContentServer;

/** Screens nothing in the app starts, run with the extras they read. */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {

    /**
     * The current test's Robolectric application, used as the context for intents, the package
     * manager and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Started before any screen is built, since the tests below wait for content fetched and
        // forms posted through it.
        TestSupport.startServer();
        prefs().edit().clear().commit();
    }

    @Test
    public void otherCategoriesShowTheAppsCategoriesAndArticles() throws Exception {
        // The package name extra selects whose categories are listed, and it also begins the
        // preference key checked below.
        Intent intent = new Intent(app, OtherCategoriesActivity.class).putExtra("name", "Origami")
                .putExtra("image", "https://images.example/crafts/origami/cover.png").putExtra("desc", "Folded paper")
                .putExtra("package_name", "com.ixnonor.origami");
        OtherCategoriesActivity activity = Robolectric.buildActivity(OtherCategoriesActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.subCatDataListRV);
        // top image, the two categories of com.ixnonor.origami, the related articles row
        waitUntil("categories and articles", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // A RecyclerView with no size lays out no children, so findViewHolderForAdapterPosition
        // would return null for unbound rows. Measuring and laying it out 1080 by 20000 px binds
        // all four rows at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Row 3 is the related articles row, and its nested list is expected to hold two articles.
        RecyclerView articles = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.articleRv);
        assertEquals(2, articles.getAdapter().getItemCount());
        // The fetched categories are cached under the package name, the language and a suffix, so
        // "com.ixnonor.origami" in English gives the key read here.
        assertTrue(prefs().getString("com.ixnonor.origami_en_cat", "").contains("Origami Boxes"));

        // removePremiumCard unset: the category opens the player at once
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.planCardLayout).performClick();
        // Row 2 is the second category, and the extra joins its name to a marker with '&'.
        assertEquals("Origami Boxes&fromVideoPlan", TestSupport.next(SecondMainActivity.class).getStringExtra("category"));
        // with the card on and no premium, the premium card comes first; "later" goes on to the player
        prefs().edit().putBoolean("removePremiumCard", false).commit();
        // Row 1 is the first category. With removePremiumCard now false and nothing bought, the
        // click shows a dialog instead of starting the player.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.planCardLayout).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof PremiumCardSubsetDialog);
        // Nothing starts while the card is up, so the player intent checked next can only come
        // from the dialog's cancel.
        assertNull(shadowOf(activity).getNextStartedActivity());
        card.findViewById(R.id.tvCancel).performClick();
        assertEquals("Origami Animals&fromVideoPlan", shadowOf(activity).getNextStartedActivity().getStringExtra("category"));
        // The cancel is counted once, from the cleared 0 to 1.
        assertEquals(1, prefs().getInt("dialogDismissCount", 0));
    }

    @Test
    public void storiesHandTheFeedToThePage() throws Exception {
        // The dietData extra names which feed the page receives.
        Intent intent = new Intent(app, StoriesActivityNew.class).putExtra("dietData", "paper-flowers");
        StoriesActivityNew activity = Robolectric.buildActivity(StoriesActivityNew.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.storiesWebView);
        // The page is a bundled asset, and its query string carries the app name.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("file:///android_asset/stories/index.html?&appname="));
        // The object registered under appInterface is the bridge the page calls. The test calls
        // its methods directly, as the page's script would.
        StoriesActivityNew.WebAppInterface page = (StoriesActivityNew.WebAppInterface) shadowOf(webView).getJavascriptInterface("appInterface");
        // Reporting the page ready is what makes the activity push its feed into the page by
        // evaluating JavaScript, hence the wait below.
        page.onPageReady();
        waitUntil("stories data", () -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("setStoriesData("));
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // Only steps of the named feed may be in the script: two from paper-flowers are, and one
        // from another feed is not. The script is the failure message, so a mismatch shows what
        // was sent.
        assertTrue(script, script.contains("Cut a spiral") && script.contains("Roll it up tight") && !script.contains("Pinch a ball"));
        page.closeStories();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signupRefusesABadEmailAndPostsAGoodOne() throws Exception {
        // Built with no intent, as the form reads no extras.
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.input_email);
        EditText name = activity.findViewById(R.id.user_name);
        // An address without '@' and an empty name both fail. Each field gets its own error, and a
        // toast reports the failure.
        email.setText("ann.example.com");
        activity.findViewById(R.id.btn_signup).performClick();
        assertEquals("enter a valid email address", String.valueOf(email.getError()));
        assertEquals("Cannot be empty", String.valueOf(name.getError()));
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());

        email.setText("ann@mail.example");
        name.setText("Ann");
        // Ticking the checkbox is what sends newsletter as "1" in the posted form.
        activity.findViewById(R.id.checkbox_verify).performClick();
        activity.findViewById(R.id.btn_signup).performClick();
        // The post runs off the main thread, and the activity finishes after it, so finishing
        // marks the form as sent.
        waitUntil("the form posted", activity::isFinishing);
        // The stub server keeps each signup as a map of form fields. The one with this email is
        // picked in case other signups were recorded.
        Map<String, String> form = ContentServer.signups().stream().filter(f -> "ann@mail.example".equals(f.get("email"))).findFirst().get();
        assertEquals("signup", form.get("action"));
        // The name travels in the field called categoryRequest.
        assertEquals("Ann", form.get("categoryRequest"));
        assertEquals("1", form.get("newsletter"));
        assertEquals("com.ixnonor.crafts", form.get("appname"));
    }

    @Test
    public void languageChosenFromSettingsIsSavedAndApplied() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.changelanguage).performClick();
        // Settings starts LanguageActivity, and building from that very intent keeps whatever
        // extras settings puts on it.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        // The options appear only once the language list arrives, so German is clicked after it
        // becomes visible.
        waitUntil("the language list", () -> activity.findViewById(R.id.german).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.german).performClick();
        activity.findViewById(R.id.card_view).performClick();
        // The choice is saved both in TestSupport.prefs() and in the default shared preferences,
        // and the activity's locale switches to it at once.
        assertEquals("de", prefs().getString("languageset", ""));
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(app).getString("languageset", ""));
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The app restarts from the splash screen after the change.
        waitUntil("the restart", activity::isFinishing);
        TestSupport.next(SplashScreen.class);
    }

    @Test
    public void languageChooserSavesTheLanguageAndRestartsMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // LanguageChooser builds its options from the list stored under appLanguages, so the list
        // must be in place before the dialog is made.
        waitUntil("the languages main fetches", () -> prefs().contains("appLanguages"));
        LanguageChooser chooser = new LanguageChooser(main);
        chooser.show();
        // Only fetched languages are offered, and Italian is not among them. With nothing chosen
        // yet, English starts checked.
        assertEquals(View.GONE, chooser.findViewById(R.id.italian).getVisibility());
        assertTrue(((RadioButton) chooser.findViewById(R.id.english)).isChecked());
        chooser.findViewById(R.id.french).performClick();
        chooser.findViewById(R.id.chooseLanguage).performClick();
        assertEquals("fr", prefs().getString("languageset", ""));
        // The choice is also written into main's mBaseValues, not only the preferences.
        assertEquals("fr", main.mBaseValues.selected_language);
        // Main finishes so that it restarts in the new language.
        waitUntil("the restart", main::isFinishing);
        // confirmed as it opens, the dialog keeps the checked language
        LanguageChooser again = new LanguageChooser(main);
        again.show();
        // The saved language is checked as the dialog opens, so confirming at once saves it again
        // unchanged.
        assertTrue(((RadioButton) again.findViewById(R.id.french)).isChecked());
        again.findViewById(R.id.chooseLanguage).performClick();
        assertEquals("fr", prefs().getString("languageset", ""));
    }

    @Test
    public void premiumDialogsOpenThePaywallOrGoOnLater() throws Exception {
        // Settings is the host: it is passed twice to each hand-built dialog, and the intents it
        // starts are read from its shadow.
        SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // settings opens the remove-ads dialog; later closes it
        host.findViewById(R.id.RemoveAds).performClick();
        Dialog removeAds = ShadowDialog.getLatestDialog();
        assertTrue(removeAds instanceof RemoveAdsDialog);
        removeAds.findViewById(R.id.tvCancel).performClick();
        // Cancel only dismisses; nothing is started.
        assertFalse(removeAds.isShowing());

        // this package is not a RevenueCat one: the paywall is the Play onboarding
        NewAndHotPremiumDialog hot = new NewAndHotPremiumDialog(host, host, 1080);
        hot.show();
        hot.findViewById(R.id.buttonAction).performClick();
        // Without RevenueCat, the action opens the onboarding paywall and records which dialog the
        // purchase began from.
        TestSupport.next(OnBoardingMainActivity.class);
        assertEquals("PremiumBuyFromNewAndHot", prefs().getString("PremiumBuyFrom", ""));

        // After host come the plan name, an image, an empty JSON list, host again, a width, 150
        // and a level. The 150 and "Easy" later appear as "2 min, Easy".
        PremiumCardDialog card = new PremiumCardDialog(host, "Morning Flow", "top.png", "[]", host, 1080, 150, "Easy");
        card.show();
        // the others buy through Play billing here, which answers unpaid
        card.findViewById(R.id.buttonAction).performClick();
        // The purchase source is recorded even though billing returns no purchase, so the
        // six-month flag stays false.
        assertEquals("PremiumBuyFromCarnivalDialog", prefs().getString("PremiumBuyFrom", ""));
        assertFalse(prefs().getBoolean("sixMonthSubscribed", false));
        card.findViewById(R.id.tvCancel).performClick();
        // Later starts the yoga player with an intent flagged playerYogafragment and carrying the
        // plan name.
        Intent yoga = shadowOf(host).getNextStartedActivity();
        assertTrue(yoga.getBooleanExtra("playerYogafragment", false));
        assertEquals("Morning Flow", yoga.getStringExtra("category"));
        assertEquals("2 min, Easy", prefs().getString("yogaDurAndLevel", ""));

        // firstVideoUrl is set before the course dialog opens, so later runs with it present.
        prefs().edit().putString("firstVideoUrl", "a").commit();
        PremiumCourseDialog course = new PremiumCourseDialog(host, "Paper Basics",
                new JSONArray("[{\"video\":\"v1\",\"title\":\"Folding\"}]"), host, 1080);
        course.show();
        course.findViewById(R.id.tvCancel).performClick();
        Intent lesson = shadowOf(host).getNextStartedActivity();
        assertTrue(lesson.getBooleanExtra("playerLearningfragment", false));
        // The lesson code is the video of the first item in the lessons JSON.
        assertEquals("v1", lesson.getStringExtra("code"));
        assertEquals("Paper Basics", prefs().getString("currentPlanName", ""));

        // the main card's first "later" only closes it, the second goes on to the main screen
        for (int i = 0; i < 2; i++) {
            PremiumDialogMain main = new PremiumDialogMain(host, host, 1080);
            main.show();
            main.findViewById(R.id.tvCancel).performClick();
        }
        TestSupport.next(MainActivity.class);
        // Only one screen is started across both passes, and the host finishes with it.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(host.isFinishing());
    }

    @Test
    public void privacyAndTermsPagesByExtraOrLinkWithOfflineRetry() {
        // These are the pages expected for the terms and privacy extras and for the terms link.
        String terms = "http://legal-pages.example/wellness/terms.php?apptitle=Crafts";
        String privacy = "http://legal-pages.example/wellness/privacy.php?apptitle=Crafts";
        // An extra named privacy selects the privacy page.
        assertEquals(privacy, pageOf(new Intent(app, PrivacyAndTerms.class).putExtra("privacy", "privacy")));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nailartrstream://terms")).setPackage(app.getPackageName());
        // A view intent with the app's scheme and the terms host resolves to PrivacyAndTerms,
        // which checks the manifest's intent filter before the page itself.
        assertEquals(PrivacyAndTerms.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        assertEquals(terms, pageOf(link));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be put back after no active network is set,
        // which the activity reads as offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PrivacyAndTerms activity = Robolectric.buildActivity(PrivacyAndTerms.class, new Intent(app, PrivacyAndTerms.class).putExtra("termsofuse", "t")).setup().get();
        WebView webView = activity.findViewById(R.id.privacyandtermsWebview);
        // While offline, the activity shows an alert and loads nothing.
        AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offline.isShowing());
        assertNull(shadowOf(webView).getLastLoadedUrl());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The positive button retries once the network is back. Idling the main looper runs the
        // posted work, so the load happens before the check.
        offline.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(terms, shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Builds PrivacyAndTerms through setup and returns the address its WebView last loaded, or
     * null if it loaded none.
     */
    private String pageOf(Intent intent) {
        PrivacyAndTerms activity = Robolectric.buildActivity(PrivacyAndTerms.class, intent).setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.privacyandtermsWebview)).getLastLoadedUrl();
    }
}
