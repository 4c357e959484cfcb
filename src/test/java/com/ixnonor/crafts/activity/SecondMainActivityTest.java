/*
 * Robolectric tests that start SecondMainActivity with one boolean extra naming the screen to
 * show, plus that screen's own extras, and check what the screen then shows, loads or starts. Each
 * test builds its intent with extra(), starts it with open(), which idles the main looper so
 * delayed navigation runs, and reads the current destination through top(). Page links are handed
 * to the first WebView's client through link(), and the results are read back as the top page's
 * load, the navigation destination, started intents, toasts or speech. Shared preferences are
 * cleared before each test, so stored streaks, recent videos and plan names start empty.
 */
package com.ixnonor.crafts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.TestSupport;
import com.ixnonor.crafts.fragment.ArticleSlidingFragment;
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Arrays;

/** SecondMainActivity's extras, the screens they open, and the links its pages raise. */
@RunWith(RobolectricTestRunner.class)
public class SecondMainActivityTest {

    /**
     * Robolectric's application, used as the context for every intent and for registering
     * activities with the shadow package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The pages and lists fetch their content over HTTP, so the test server must be running
        // before any activity is built.
        TestSupport.startServer();
        // The streak test expects a count of exactly 1 after one play, and the lesson page reads a
        // plan name stored earlier, so every test must start with empty preferences.
        TestSupport.prefs().edit().clear().commit();
    }

    private Intent extra(String name) {
        // Only the extra's name selects the screen; its value is always true, and the callers
        // chain the screen's own extras onto the returned intent.
        return new Intent(app, SecondMainActivity.class).putExtra(name, true);
    }

    /** Starts the activity and lets its delayed navigation run. */
    private SecondMainActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the looper
        // is idled.
        SecondMainActivity activity = Robolectric.buildActivity(SecondMainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // The main looper is paused under Robolectric, so idleFor advances its clock by one second
        // and runs every task posted or due within that second; open, link and the tests rely on
        // it after each step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Fragment top(SecondMainActivity activity) {
        // The primary navigation fragment of the NavHostFragment's child manager is the current
        // destination, so this follows every navigate call the activity makes.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content_fragment2);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static WebView web(SecondMainActivity activity) {
        // Every page a test reads is looked up afresh from the current top fragment, so it follows
        // navigation to another web destination.
        return top(activity).getView().findViewById(R.id.webView_main);
    }

    /** What the top web page loaded: the base URL and asset for a player page, else the URL. */
    private static String loaded(SecondMainActivity activity) {
        // Player pages are loaded through loadDataWithBaseURL; plain loadUrl pages leave this null
        // and fall through to the last loaded URL.
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(web(activity)).getLastLoadDataWithBaseURL();
        return data != null ? data.baseUrl + " " + data.data.replaceAll("(?s).*<title>(.*)</title>.*", "$1")
                : shadowOf(web(activity)).getLastLoadedUrl();
    }

    /** Hands the page's link to its WebViewClient, as the page would. */
    private static void link(WebView view, String url) {
        // The URL is the assertion message, so a link the client does not handle fails with its
        // own text.
        assertTrue(url, TestSupport.open(view, url));
        idle();
    }

    private static String text(View page, int id) {
        // The cast fails if the id names anything but a TextView.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void videoListShowsTheCategorysVideosAndOpensOne() throws Exception {
        // "sliding" is passed as the string "true", while "tag" is a real boolean; false selects
        // the category's videos rather than a tag's.
        SecondMainActivity activity = open(extra("videofragment").putExtra("code", "Origami").putExtra("name", "Origami")
                .putExtra("sliding", "true").putExtra("tag", false));
        RecyclerView list = top(activity).getView().findViewById(R.id.recyclerView);
        // The adapter is set only after the server answers, so the test polls for it; the
        // following idle lets the list bind its holders, without which
        // findViewHolderForAdapterPosition would return null.
        TestSupport.waitUntil("the category's videos", () -> list.getAdapter() != null);
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Fold a Paper Crane", text(first, R.id.mainText));
        assertEquals("Origami Gift Box", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.mainText));

        first.findViewById(R.id.card_view).performClick();
        idle();
        // The title arrives form-encoded ("Fold a Paper Crane" becomes Fold+a+Paper+Crane), and
        // ypub stays empty because this video has no channel.
        assertTrue(loaded(activity), loaded(activity).startsWith(
                "https://player-referrer.example?lurl=Origami&ycode=or-crane&ytitle=Fold+a+Paper+Crane&ypub=&autoPlay"));
        // Opening a video also records its code under recentVideo.
        assertTrue(TestSupport.prefs().getString("recentVideo", "").contains("or-crane"));

        // With tag true the same code is looked up as a tag, which gives three videos.
        SecondMainActivity tagList = open(extra("videofragment").putExtra("code", "paper").putExtra("name", "paper").putExtra("tag", true));
        RecyclerView tagged = top(tagList).getView().findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the tag's videos", () -> tagged.getAdapter() != null);
        assertEquals(3, tagged.getAdapter().getItemCount());
    }

    @Test
    public void articlePagerOpensAtTheGivenIdAndReadsItAloud() throws Exception {
        // push is passed as false; the pager must open on article 102.
        SecondMainActivity activity = open(extra("articlefragment").putExtra("id", "102").putExtra("push", false));
        ArticleSlidingFragment fragment = (ArticleSlidingFragment) top(activity);
        ViewPager pager = fragment.getView().findViewById(R.id.viewpager);
        // The progress view hides only once the feed has been applied to the pager, so waiting for
        // it comes before reading any page.
        waitForFeed(fragment.getView());
        idle();
        View page = pager.getChildAt(0);
        assertEquals("Glue or Tape?", text(page, R.id.main_title));

        page.findViewById(R.id.listen_button).performClick();
        idle();
        // The spoken list holds one entry per speak call, in order, so the article is expected to
        // be read as two separate sentences.
        assertEquals(Arrays.asList("White glue dries clear but slowly.", "Double-sided tape is clean and instant."),
                shadowOf(fragment.tts).getSpokenTextList());
        assertEquals(View.GONE, page.findViewById(R.id.ttsControlView).getVisibility());
    }

    @Test
    public void unknownArticleIdShowsAnEmptyPager() throws Exception {
        // Id 999 is not in the feed. Waiting for the feed first matters, because an empty pager
        // before the load would pass for the wrong reason.
        SecondMainActivity activity = open(extra("articlefragment").putExtra("id", "999"));
        View view = top(activity).getView();
        waitForFeed(view);
        assertEquals(0, ((ViewPager) view.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    /** The pager shows the feed's articles when it hides its progress view. */
    private static void waitForFeed(View view) throws InterruptedException {
        TestSupport.waitUntil("the article feed", () -> view.findViewById(R.id.progressView).getVisibility() == View.GONE);
    }

    @Test
    public void playerLoadsItsAssetWithCodeAndTitleAndCountsTheStreak() {
        // The intent carries no category, so lurl=Origami must come from the stored
        // randomCategory.
        TestSupport.prefs().edit().putString("randomCategory", "Origami").commit();
        SecondMainActivity activity = open(extra("playerfragment").putExtra("code", "or-crane")
                .putExtra("title", "Fold a Crane").putExtra("channel", "Crafts Team"));
        // Dots, ? and + are escaped in the pattern; the trailing " Video player" is the page title
        // appended by loaded().
        assertTrue(loaded(activity), loaded(activity).matches("https://player-referrer\\.example\\?lurl=Origami&ycode=or-crane"
                + "&ytitle=Fold\\+a\\+Crane&ypub=Crafts\\+Team&autoPlay.*&appname=com\\.ixnonor\\.crafts&.* Video player"));
        // The first play of the day sets the streak to 1 and raises streakIncreased.
        assertEquals(1, TestSupport.prefs().getInt("VideoStreakCount", 0));
        assertTrue(TestSupport.prefs().getBoolean("streakIncreased", false));
        // A second play on the same day must leave the count at 1.
        open(extra("playerfragment").putExtra("code", "or-box").putExtra("title", "Box").putExtra("channel", ""));
        assertEquals("same day, same streak", 1, TestSupport.prefs().getInt("VideoStreakCount", 0));
    }

    @Test
    public void otherWebExtrasLoadTheirPages() {
        SecondMainActivity yoga = open(extra("playerYogafragment").putExtra("category", "Morning Flow"));
        // The category goes into lurl and is also stored as currentPlanName.
        assertTrue(loaded(yoga), loaded(yoga).matches("https://player-referrer\\.example\\?lurl=Morning\\+Flow&workoutSeries&learnSeries&autoPlay.* Workout player"));
        assertEquals("Morning Flow", TestSupport.prefs().getString("currentPlanName", ""));

        // No category is given here: lurl=Morning+Flow comes from the currentPlanName that the
        // yoga page stored just before, so the order of these opens matters.
        SecondMainActivity lesson = open(extra("playerLearningfragment").putExtra("code", "v1").putExtra("title", "Lesson 1").putExtra("videoPos", 2));
        assertTrue(loaded(lesson), loaded(lesson).matches("https://player-referrer\\.example\\?lurl=Morning\\+Flow&ycode=v1"
                + "&ytitle=Lesson\\+1&ypos=2&learnSeries&autoPlay&fromLessonModule.* Video player"));

        SecondMainActivity shorts = open(extra("playerShortsfragment").putExtra("category", "Quick Paper Stars"));
        // Shorts report a different appname, with "_shorts" added to the package name.
        assertTrue(loaded(shorts), loaded(shorts).matches("https://player-referrer\\.example\\?lurl=Quick\\+Paper\\+Stars&autoPlay"
                + ".*&appname=com\\.ixnonor\\.crafts_shorts.* Shorts"));

        SecondMainActivity reader = open(extra("readerfragment").putExtra("articlereader", "https://articles.example/RIA/play/readingRoom.html?id=42"));
        // The given reader URL is kept as is, and the app's parameters are appended after its own
        // query.
        assertTrue(loaded(reader), loaded(reader).matches("https://articles\\.example/RIA/play/readingRoom\\.html\\?id=42"
                + "&appname=com\\.ixnonor\\.crafts&.*&rstream&videos&backstack=true&nameinapp=Crafts"));

        SecondMainActivity search = open(extra("searchFragment"));
        // Search is a local asset page rather than a remote one.
        assertTrue(loaded(search), loaded(search).startsWith("file:///android_asset/player/searchUniversal.html?appname=com.ixnonor.crafts&"));

        SecondMainActivity bot = open(extra("botArticles").putExtra("botArticleUrl", "https://assistant.example/articles?topic=paper"));
        // The given URL is kept, and the stream flags are appended after its query.
        assertTrue(loaded(bot), loaded(bot).startsWith("https://assistant.example/articles?topic=paper&rstream&videos&backstack=true"));
    }

    @Test
    public void pageLinksOpenTheirScreens() {
        SecondMainActivity activity = open(extra("playerfragment").putExtra("code", "or-crane").putExtra("title", "Crane").putExtra("channel", ""));
        // The same WebView is used for every link below, even after navigation has moved to other
        // destinations; loaded() always reads the current top page.
        WebView page = web(activity);
        // category/<code>/<name> navigates to the video list with that code and tag set to false.
        link(page, "nailartrstream://app/category/yoga/Yoga");
        assertEquals(R.id.videoSlidingFragment, activity.navController.getCurrentDestination().getId());
        assertEquals("yoga", top(activity).getArguments().getString("code"));
        assertFalse(top(activity).getArguments().getBoolean("tag"));

        link(page, "nailartrstream://app/article/42/morning-stretch");
        assertEquals("42", top(activity).getArguments().getString("id"));
        // A bare articles link opens the article pager with an empty id.
        link(page, "nailartrstream://app/articles");
        assertEquals(R.id.articleSlidingFragment, activity.navController.getCurrentDestination().getId());
        assertEquals("", top(activity).getArguments().getString("id"));

        link(page, "nailartrstream://app/openurl/https://articles.example/RIA/play/readingRoom.html?id=42");
        // openurl loads the URL into the page with &autoPlay added after its query.
        assertTrue(loaded(activity), loaded(activity).startsWith("https://articles.example/RIA/play/readingRoom.html?id=42&autoPlay"));
        link(page, "nailartrstream://app/openurl2/https://articles.example/RIA/play/readingRoom.html?id=43");
        assertTrue(loaded(activity), loaded(activity).startsWith("https://articles.example/RIA/play/readingRoom.html?id=43&"));

        // goback returns to the page loaded before, the one with id=42.
        link(page, "nailartrstream://app/goback");
        assertTrue(loaded(activity), loaded(activity).contains("?id=42&"));
    }

    @Test
    public void pageLinksLeaveForTheirTargets() throws Exception {
        ComponentName sharer = new ComponentName("com.example.messages", "com.example.messages.Share");
        // Registers an activity that answers ACTION_SEND for text/plain, so a share has a target
        // to resolve.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(sharer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(sharer, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
        SecondMainActivity activity = open(extra("playerfragment").putExtra("code", "or-crane").putExtra("title", "Crane").putExtra("channel", ""));

        WebView page = web(activity);
        // share/all/<url> shares just the URL as its text.
        link(page, "nailartrstream://app/share/all/https://share-links.example/app");
        assertEquals("https://share-links.example/app", sharedText(activity));
        // No Firebase service here: the short link fails, so the next share carries none.
        link(page, "http://cookbook.example/generateshortlink/https://content-feed.example/video/abc123");
        link(page, "http://cookbook.example/newshare/{\"text\":\"Watch this video\"}");
        // The short link fails here, so the shared text is the JSON text field followed by a
        // newline and no link.
        assertEquals("Watch this video\n", sharedText(activity));

        link(page, "nailartrstream://app/premium");
        // Premium links lead to the onboarding activity.
        TestSupport.next(OnBoardingMainActivity.class);
        link(page, "nailartrstream://app/openurlexternally/https://content-feed.example/");
        // The URL after openurlexternally becomes the data of the started intent.
        assertEquals("https://content-feed.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        link(page, "nailartrstream://app/review");
        assertEquals("market://details?id=com.ixnonor.crafts", shadowOf(activity).getNextStartedActivity().getDataString());
        // The review link also shows a toast taken from the review_on_play string.
        assertEquals(app.getString(R.string.review_on_play), ShadowToast.getTextOfLatestToast());
        link(page, "nailartrstream://app/feedback");
        Intent feedback = TestSupport.next(MainActivity.class);
        // Feedback is passed to MainActivity inside an "args" bundle rather than as a top-level
        // extra.
        assertTrue(feedback.getBundleExtra("args").getBoolean("feedback"));
    }

    private static String sharedText(SecondMainActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each share must be read once,
        // in order.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser, and the actual SEND intent is nested under
        // EXTRA_INTENT.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void speechLinksSpeakStopAndTellThePage() {
        SecondMainActivity activity = open(extra("playerYogafragment").putExtra("category", "Morning Flow"));
        // The init listener is fired by hand with SUCCESS, so the activity treats its engine as
        // ready before any speech link arrives.
        shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        WebView page = web(activity);
        // The %20 escapes are decoded before speaking, and when speech completes the page is told
        // by evaluating javascript:speechComplete().
        link(page, "http://cookbook.example/speakwithcallback/Breathe%20in%20slowly.");
        assertEquals("Breathe in slowly.", shadowOf(activity.tts).getLastSpokenText());
        assertEquals("javascript:speechComplete()", shadowOf(web(activity)).getLastEvaluatedJavascript());

        link(page, "http://cookbook.example/stopspeak");
        assertTrue(shadowOf(activity.tts).isStopped());
    }

    @Test
    public void premiumCardOpensThePaywall() {
        // These prices are static fields that outlive the test, so the finally block puts them
        // back; otherwise later tests would see a set price.
        BaseValues.premiumPrice = "$4.99";
        BaseValues.macroPrice = "4990000";
        try {
            SecondMainActivity activity = open(new Intent(app, SecondMainActivity.class));
            // The card is opened directly rather than through a link, on an activity started with
            // no screen extra.
            activity.showPremiumOptions();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("$4.99", text(dialog.getWindow().getDecorView(), R.id.textPrice));
            // The crossed-out price is expected to be twice the shown $4.99.
            assertEquals("$9.98", text(dialog.getWindow().getDecorView(), R.id.textPriceOFF));
            dialog.findViewById(R.id.premiumcardview).performClick();
            // Tapping the card closes the dialog before it leads to the onboarding activity.
            assertFalse(dialog.isShowing());
            TestSupport.next(OnBoardingMainActivity.class);
        } finally {
            BaseValues.premiumPrice = "";
            BaseValues.macroPrice = "0";
        }
    }
}
