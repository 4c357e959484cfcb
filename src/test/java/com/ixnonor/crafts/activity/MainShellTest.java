/*
 * Robolectric tests that drive MainActivity through its tabs, links, dialogs and startup work
 * against the stub content server, which setUp starts before each test. Each test opens a fresh
 * activity with start, seeds or reads the app's shared preferences to set up state and to see what
 * the app cached, and asserts on views, dialogs, navigation destinations or the started-activity
 * queue. shows and listShows search the view tree for text, and screen resolves the nav host's
 * current fragment. later and waitFor advance the main looper's clock, and waitFor also polls
 * until a result that arrives on another thread has landed. Tests that need server content usually
 * start once to fill the cache, wait for it, then start again to render it.
 */
package com.ixnonor.crafts.activity;

import static com.ixnonor.crafts.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.google.android.material.navigation.NavigationView;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.TestSupport;
import com.ixnonor.crafts.fragment.streak.RewardAchieveDialog;
import com.ixnonor.crafts.newOnboarding.NewOnboardingActivity;
import com.ixnonor.crafts.onboarding_activity.NewAndHotPremiumDialog;
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** MainActivity's jobs, started as SplashScreen starts it, on the stub server's content. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * The Robolectric application, set in setUp; tests read its started-activity queue and strings
     * through it.
     */
    Application app;

    /**
     * Runs before every test, so each one starts with the server up and the same static values.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // These fields are static, so a value changed by an earlier test or activity would carry
        // into the next start; the promo test also clears splash before each of its starts.
        MainActivity.splash = false;
        MainActivity.appCountIncrease = true;
        // An empty price keeps the seven-day offer out of the tests; only the offer test sets one.
        BaseValues.premiumPrice = "";
    }

    /**
     * Opens MainActivity as the splash screen would: setup() runs create, start, resume and makes
     * it visible, and the activity is returned. A null link adds no extra.
     */
    static MainActivity start(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (link != null) {
            intent.putExtra("link", link);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** True when a shown TextView under root holds the text. */
    static boolean shows(View root, String text) {
        // isShown needs the view and all its ancestors visible, so hidden rows don't count;
        // contains means a partial match is enough, e.g. "16 " matches "16 glasses".
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        // Depth-first over children; the instanceof test ends the loop at once for a leaf view.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** True when a row of the list, scrolled into view, shows the text. */
    static boolean listShows(View list, String text) {
        // A RecyclerView lays out only the rows in view, so each position is scrolled to and given
        // a second to lay out before the search. The item count is read on every pass, so rows
        // added meanwhile are included.
        for (int i = 0; i < ((RecyclerView) list).getAdapter().getItemCount(); i++) {
            ((RecyclerView) list).scrollToPosition(i);
            later();
            if (shows(list, text)) {
                return true;
            }
        }
        // Also false for an adapter with no items.
        return false;
    }

    /**
     * Idles the looper first so a pending navigation or fragment transaction is committed before
     * the lookup.
     */
    static Fragment screen(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment in main_content_fragment is the nav host; the primary navigation fragment
        // of its child manager is the destination now shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void later() {
        // Advances the paused looper's clock by one second, running everything posted with a delay
        // up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits as TestSupport.waitUntil does, letting the clock run (frames, delayed posts, batches). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Each poll first moves the clock on by 100 ms, so delayed posts and animations progress;
        // waitUntil adds 50 ms of real sleep between polls and fails after 60 seconds.
        TestSupport.waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * Home, Today, categories and articles each render their content; the assistant button opens
     * its screen.
     */
    @Test
    public void tabsShowTheirScreens() throws Exception {
        prefs().edit().putString("jsonval", "[]").putBoolean("showAssistant", true).apply(); // jsonval: onboarding's article cache
        // showAssistant makes the assistant button available on this first start; its tap starts
        // an activity whose fromCardView extra names the source.
        start(null).findViewById(R.id.assistantImageView).performClick();
        assertEquals("fromRemyAssistant", shadowOf(app).getNextStartedActivity().getStringExtra("fromCardView"));
        // The first start fetches the home feeds and stores them under these keys; the second
        // start renders its rows from them.
        waitFor("home feeds cached", () -> !prefs().getString("ketoAuthorStories", "").isEmpty()
                && !prefs().getString("OtherCategories", "").isEmpty() && !prefs().getString("shortsCategoryData", "").isEmpty()
                && !prefs().getString("festivalDatas", "").isEmpty() && !prefs().getString("yogaPackJson", "").isEmpty());
        // A seeded recent video, so the home feed also shows a recently watched row ("Paper
        // Boats").
        prefs().edit().putString("recentVideo", "{\"recentVideo\":[{\"Effect_code\":\"v9\",\"Effect_name\":\"Paper Boats\"}]}").apply();
        MainActivity main = start(null);
        View feed = main.findViewById(R.id.trackingRecyclerView);
        waitFor("home rows", () -> listShows(feed, "Paper Flowers") && listShows(feed, "Quick Paper Stars")
                && listShows(feed, "Origami") && listShows(feed, "Holiday Crafts") && listShows(feed, "Hands and Wrists")
                && listShows(feed, "Paper Boats"));

        // setSelectedItemId goes through the bottom navigation, the way a tap on a tab would.
        main.bottomNavigationView.setSelectedItemId(R.id.recipeItem);
        assertEquals("TrackingFragment", screen(main).getClass().getSimpleName());
        // jsonval was seeded as an empty array, so the article title showing up there means Today
        // fetched and stored the articles.
        waitFor("articles refreshed by Today", () -> prefs().getString("jsonval", "").contains("Ten Papers"));

        main.bottomNavigationView.setSelectedItemId(R.id.carnival);
        // Robolectric loads nothing, so the test checks the URL the categories page last asked to
        // load.
        WebView page = screen(main).getView().findViewById(R.id.community_webView);
        // The page gets the shared request parameters (BaseValues) after its own query.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith(
                "file:///android_asset/milanCategory/index.html?&appname=com.ixnonor.crafts&lang=en&"));

        main.bottomNavigationView.setSelectedItemId(R.id.articleRead);
        // Waits because the article cards fill in after the fetch.
        waitFor("article cards", () -> shows(screen(main).getView(), "Ten Papers Every Crafter Needs"));
    }

    /** Every shown view that a tap acts on, over the tabs and the settings screen, is laid out with a size. */
    @Test
    public void tappableViewsOnTheTabsAndSettingsHaveASize() throws Exception {
        // Fills the feed cache; the second start below renders the rows from it.
        start(null);
        waitFor("home feeds cached", () -> !prefs().getString("OtherCategories", "").isEmpty() && !prefs().getString("yogaPackJson", "").isEmpty());
        MainActivity main = start(null);
        waitFor("home rows", () -> listShows(main.findViewById(R.id.trackingRecyclerView), "Origami"));
        // Each destination is reached through the nav controller, including settings, which has no
        // tab here.
        for (int tab : new int[] {R.id.newTrackHomeFragment, R.id.recipeItem, R.id.carnival, R.id.articleRead, R.id.dietListFragment, R.id.settingsFragment2}) {
            main.navController.navigate(tab);
            // Gives the new destination a second to lay out, since sizes are zero until layout.
            later();
            List<String> sizeless = new ArrayList<>();
            sizeless(main.getWindow().getDecorView(), sizeless);
            // The failure message names the destination and the views found, e.g.
            // "settingsFragment2: [someButton]".
            assertTrue(main.getResources().getResourceEntryName(tab) + ": " + sizeless, sizeless.isEmpty());
        }
    }

    /**
     * Collects, depth-first, every shown view with a click listener whose width or height is zero;
     * it is named by its resource entry when it has an id (ids below 1 have none), otherwise by
     * toString.
     */
    static void sizeless(View view, List<String> found) {
        if (view.isShown() && view.hasOnClickListeners() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            found.add(view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sizeless(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void storiesStoredByOnboardingShowOnTheFirstHome() throws Exception {
        // Gives the active network internet access, so onboarding's online check passes and it
        // fetches.
        TestSupport.online();
        Robolectric.buildActivity(NewOnboardingActivity.class).setup();
        waitFor("stories stored by onboarding", () -> !prefs().getString("ketoAuthorStories", "").isEmpty());
        // No wait here: the home rows come from the stories onboarding stored, not from a new
        // fetch.
        assertTrue(listShows(start(null).findViewById(R.id.trackingRecyclerView), "Paper Flowers"));
    }

    /**
     * The bottom menu holds only the tabs the language and stored flags allow.
     */
    @Test
    public void menuDropsTabsByLanguageAndFlags() throws Exception {
        // With Portuguese only home and categories remain.
        prefs().edit().putString("languageset", "pt").apply();
        assertEquals("[newTrackHomeFragment, carnival]", tabs(start(null).bottomNavigationView.getMenu()));
        // English, a diet list present, and a category list naming this app only for "pt":
        // categories drops out and Today, articles and the diet list appear.
        prefs().edit().putString("languageset", "en").putString("dietListJson", "{}")
                .putString("showcategories", "[{\"app\":\"com.ixnonor.crafts\",\"lang\":\"pt\"}]").apply();
        assertEquals("[newTrackHomeFragment, recipeItem, articleRead, dietListFragment]", tabs(start(null).bottomNavigationView.getMenu()));
    }

    /**
     * Resource entry names of the menu items in order, in List.toString form, e.g.
     * "[newTrackHomeFragment, carnival]".
     */
    static String tabs(Menu menu) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            ids.add(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(menu.getItem(i).getItemId()));
        }
        return ids.toString();
    }

    /**
     * The sw600dp qualifier makes Robolectric pick tablet resources, where navigation moves from
     * the bottom bar to the drawer.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletsNavigateByTheDrawer() throws Exception {
        MainActivity main = start(null);
        assertEquals(View.GONE, main.bottomNavigationView.getVisibility());
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // false opens it without animation, so isDrawerOpen is already true on the next line.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.navigation_view_keto)));
        ((NavigationView) main.findViewById(R.id.navigation_view_keto)).getMenu().performIdentifierAction(R.id.carnival, 0);
        // The drawer item navigates like the tab of the same id.
        assertEquals("CommunityFragment", screen(main).getClass().getSimpleName());
    }

    /**
     * Each Today card navigates to its destination; the recent workouts list shows the cached
     * workout.
     */
    @Test
    public void todayCardsOpenTheirScreens() throws Exception {
        MainActivity main = start(null);
        // The recent workouts list and the workout list both need the cached workout pack.
        waitFor("workouts cached", () -> !prefs().getString("yogaPackJson", "").isEmpty());
        // Pairs of card view id and the destination id its tap must reach.
        int[][] cards = {{R.id.goToWorkoutCard, R.id.yogaListFragment}, {R.id.settingsCard, R.id.settingsFragment2},
                {R.id.storiesCard, R.id.favorite2}, {R.id.recipeCard, R.id.newHome}};
        main.bottomNavigationView.setSelectedItemId(R.id.recipeItem);
        assertTrue(listShows(screen(main).getView().findViewById(R.id.recentYogaRv), "Neck and Shoulders"));
        for (int[] card : cards) {
            screen(main).getView().findViewById(card[0]).performClick();
            assertEquals(card[1], main.navController.getCurrentDestination().getId());
            // Returns to Today so the next card is looked up on it.
            main.navController.popBackStack();
        }
        main.navController.navigate(R.id.yogaListFragment);
        later();
        assertTrue(shows(screen(main).getView(), "Neck and Shoulders"));
    }

    /**
     * Water and weight taps update Today; the diet row's lock depends on the plan day.
     */
    @Test
    public void todayTracksWaterAndWeightAndLocksTheDietFromTheThirdDay() throws Exception {
        // Start weight 70 kg and a three-day plan (Oats, Soup, Salad); dietNumberOfDays picks
        // which day is shown.
        prefs().edit().putString("prefsPlan", "{\"weight\":\"70 kg\",\"tweight\":\"60 kg\"}")
                .putString("dietPlanData", "[{\"exercises\":[{\"title\":\"Oats\"}]},{\"exercises\":[{\"title\":\"Soup\"}]},{\"exercises\":[{\"title\":\"Salad\"}]}]")
                .putInt("dietNumberOfDays", 1).apply();
        // Gives every sound source a 500 ms duration so Robolectric's player can prepare and start
        // it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer[] sound = new ShadowMediaPlayer[1];
        // Keeps the shadow of the player the app creates, so its state can be checked after the
        // tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sound[0] = shadow);
        MainActivity main = start(null);
        main.bottomNavigationView.setSelectedItemId(R.id.recipeItem);
        View today = screen(main).getView();

        today.findViewById(R.id.glass_sixteen).performClick();
        // The sixteenth glass sets the count to 16 and the text starts with that count.
        assertEquals(16, prefs().getInt("currentGlassDrink", 0));
        assertTrue(((TextView) today.findViewById(R.id.currentWaterText)).getText().toString().startsWith("16 "));
        assertEquals(ShadowMediaPlayer.State.STARTED, sound[0].getState());
        today.findViewById(R.id.increaseWeight).performClick();
        // One tap on increase takes 70 kg to 70.1, shown with the "Kg" label.
        assertEquals("70.1 Kg", ((TextView) today.findViewById(R.id.currentWeightText)).getText().toString());
        today.findViewById(R.id.kgOrLbsButton).performClick();
        assertEquals("lbs", ((TextView) today.findViewById(R.id.kgOrLbsButton)).getText().toString());
        // Today is the plan's third day (index 2): locked for a user without a purchase; the second is free.
        assertEquals(View.VISIBLE, todaysRecipe(today, "Salad").findViewById(R.id.dietPurchaseLock).getVisibility());
        // With dietNumberOfDays 0 and dietClear emptied, the first row becomes Soup, the plan's
        // second day, which has no lock.
        prefs().edit().putInt("dietNumberOfDays", 0).putString("dietClear", "").apply();
        main = start(null);
        main.bottomNavigationView.setSelectedItemId(R.id.recipeItem);
        assertEquals(View.GONE, todaysRecipe(screen(main).getView(), "Soup").findViewById(R.id.dietPurchaseLock).getVisibility());
    }

    /**
     * First laid-out row of the diet list, checked to show the title and returned for the lock
     * check.
     */
    static View todaysRecipe(View today, String title) {
        View recipe = ((ViewGroup) today.findViewById(R.id.dietPlanRv)).getChildAt(0);
        assertTrue(shows(recipe, title));
        return recipe;
    }

    /**
     * Each link handed in as the "link" extra starts the screen its path names.
     */
    @Test
    public void linksOpenTheirScreens() throws Exception {
        // The tag name comes from the path with %20 decoded into a space.
        start("https://nailartrstream.in/tags/paper%20stars");
        // Lets the clock run first: this start is posted rather than made during setup.
        later();
        assertEquals("paper stars", TestSupport.next(SecondMainActivity.class).getStringExtra("code"));

        start("https://nailartrstream.in/video/abc123");
        // A video link starts the player at once, with the code taken from the last path segment.
        Intent player = shadowOf(app).getNextStartedActivity();
        assertTrue(player.getBooleanExtra("playerfragment", false));
        assertEquals("abc123", player.getStringExtra("code"));

        MainActivity main = start("https://nailartrstream.in/PageArticle");
        // The articles path selects the articles destination in this same activity.
        assertEquals(R.id.articleRead, main.navController.getCurrentDestination().getId());

        // A path the router doesn't know goes to the browser.
        start("https://nailartrstream.in/no-such-page");
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://nailartrstream.in/no-such-page", browser.getDataString());

        // A referral link opens its page in the web view; a share link, the share chooser.
        start("https://nailartrstream.in/referralurl/https://content-feed.example/refer");
        // The referral target must open with the app's query parameters added after "?".
        assertTrue(page(TestSupport.next(MainActivity.class)).startsWith("https://content-feed.example/refer?"));
        // Registers one app that answers plain-text sends, so the share intent resolves to a
        // target.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "Compose";
        mail.nonLocalizedLabel = "Mail";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        start("https://nailartrstream.in/share/all/Paper lanterns");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text is the path part after share/all/.
        assertEquals("Paper lanterns", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The web page that MainActivity, started with the link router's page extras, shows. */
    static String page(Intent router) {
        // create alone is enough for the router activity to start SecondMainActivity; that start
        // is then taken from the queue and run fully.
        Robolectric.buildActivity(MainActivity.class, router).create();
        SecondMainActivity host = Robolectric.buildActivity(SecondMainActivity.class, TestSupport.next(SecondMainActivity.class)).setup().get();
        // Gives the nav host and its web page fragment a second to attach and load.
        later();
        Fragment page = host.getSupportFragmentManager().findFragmentById(R.id.main_content_fragment2).getChildFragmentManager().getPrimaryNavigationFragment();
        return shadowOf((WebView) page.getView().findViewById(R.id.webView_main)).getLastLoadedUrl();
    }

    @Test
    public void promoDialogShowsServerTextAndItsButtonActs() throws Exception {
        String[] messages = {"New: holiday ornaments class", "Try paper quilling", "Read our crafting blog"};
        for (String message : messages) {
            MainActivity.splash = false;
            // total_appload is reset before each start so the load count stays at the value the
            // promo needs.
            prefs().edit().putInt("total_appload", 0).apply();
            start(null);
            // Waits until the latest dialog is showing and holds this message; the promo arrives
            // after a fetch.
            waitFor("promo " + message, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message));
            Dialog promo = ShadowDialog.getLatestDialog();
            promo.findViewById(R.id.flashButton).performClick();
            later();
            // Every promo button dismisses the dialog whatever else it does.
            assertFalse(promo.isShowing());
        }
        // Latest first: url with an app link opened its page in the app only, display only closed,
        // inapp opened the category's videos.
        assertTrue(page(TestSupport.next(MainActivity.class)).startsWith("https://content-feed.example/blog?"));
        assertEquals("Holiday Decor", shadowOf(app).getNextStartedActivity().getStringExtra("code"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * The reward dialog appears for a 7-day streak and not for 4.
     */
    @Test
    public void streakDialogShowsAtMilestonesOnly() throws Exception {
        // streakIncreased is set before each start, as each case needs it.
        prefs().edit().putBoolean("streakIncreased", true).putInt("VideoStreakCount", 4).apply();
        start(null);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RewardAchieveDialog));

        prefs().edit().putBoolean("streakIncreased", true).putInt("VideoStreakCount", 7).apply();
        start(null);
        // Fails with an exception if no reward dialog was shown.
        Dialog reward = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RewardAchieveDialog).findFirst().get();
        assertTrue(shows(reward.getWindow().getDecorView(), "Lucky Streak Symphony"));
        assertTrue(shows(reward.getWindow().getDecorView(), "7 days"));
    }

    /**
     * Seven-day offer and paywall openings depend on load and open counts and on purchase state.
     */
    @Test
    public void sevenDayOfferAndRandomPaywallOnTheirOpenings() throws Exception {
        // Every third load offers the full app for seven days once the store has given a price.
        BaseValues.premiumPrice = "$9.99";
        // With a price set, this load shows the seven-day offer instead of starting a screen.
        prefs().edit().putInt("total_appload", 2).apply();
        start(null);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.for_seven_days)));
        assertNull(shadowOf(app).getNextStartedActivity());

        // From the fourth opening on, even openings open a paywall; a buyer gets none.
        prefs().edit().putInt("appOpenedtime", 4).putInt("total_appload", 3).apply();
        start(null);
        // Paywall opening: OnBoardingMainActivity is the screen started.
        TestSupport.next(OnBoardingMainActivity.class);
        // Same counters with a purchase flag set: nothing is started.
        prefs().edit().putInt("total_appload", 3).putBoolean("purchased", true).apply();
        start(null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() throws Exception {
        MainActivity main = start(null);
        main.onBackPressed();
        // The exit question is shown after a delay, so the clock runs first.
        later();
        assertEquals(main.getString(R.string.sure_to_exit), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's result is posted; idling runs it before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    /**
     * Topic subscription and worker scheduling happen on the first start and aren't repeated.
     */
    @Test
    public void subscribesTopicsAndSchedulesWorkersOnce() throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        // Clears earlier tests' work and waits on each result, so the counts below see only this
        // test's work.
        workManager.cancelAllWork().getResult().get();
        workManager.pruneWork().getResult().get();
        start(null);
        assertTrue(prefs().getBoolean("subscribed", false));
        // The topic is the package name and language joined, here "com.ixnonor.crafts" and "en".
        assertEquals("com.ixnonor.crafts_en", prefs().getString("subscribedTopic", ""));
        waitFor("hourly notifications", () -> {
            try {
                // Get failures become assertion errors because the lambda cannot throw checked
                // exceptions.
                return workManager.getWorkInfosForUniqueWork("OnboardingNotificationWork").get().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        start(null);
        // A second start leaves one entry per tag, so it scheduled no duplicates.
        assertEquals(1, workManager.getWorkInfosByTag("premiumNotifyEvening").get().size());
        assertEquals(1, workManager.getWorkInfosByTag("newPremiumNotify").get().size());
    }

    /**
     * The categories page routes its app links and offers premium on its first open and every
     * third after.
     */
    @Test
    public void categoriesPageRoutesItsLinksAndOffersPremiumEveryThirdOpen() throws Exception {
        MainActivity main = start(null);
        List<Integer> offeredOn = new ArrayList<>();
        for (int open = 1; open <= 4; open++) {
            // Reset per open so only the dialogs from this navigation are checked.
            ShadowDialog.reset();
            main.navController.navigate(R.id.carnival);
            screen(main);
            if (ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof NewAndHotPremiumDialog)) {
                offeredOn.add(open);
            }
        }
        // Opens 1 and 4 offer premium: the first open, then every third.
        assertEquals("[1, 4]", offeredOn.toString());
        WebView page = screen(main).getView().findViewById(R.id.community_webView);
        // An in-app link from the page goes to the view's client as a tap would send it.
        TestSupport.open(page, "nailartrstream://app/category/yoga/Yoga");
        later();
        // The category link starts the category screen with its code, after the clock has run.
        assertEquals("yoga", shadowOf(app).getNextStartedActivity().getStringExtra("code"));
    }

    /**
     * The home cache and favourites are read from the database.
     */
    @Test
    public void homeCacheAndFavouritesComeFromTheDatabase() throws Exception {
        MainActivity main = start(null);
        main.navController.navigate(R.id.favorite2);
        // Favourites starts empty, so its no-data layout is shown.
        assertEquals(View.VISIBLE, screen(main).getView().findViewById(R.id.noDataLayout).getVisibility());

        // BaseValues with a null second argument serves only to reach the database helper.
        BaseValues values = new BaseValues(app, null);
        // Stores one home category under "main" and one favourite row, written directly to the
        // database.
        values.db_sqlite_operations_clearables.insertHome("[{\"category\":\"Paper Lanterns\",\"imgurl\":\"https://images.example/l/cover.png\"}]", "main");
        values.db_sqlite_operations_clearables.getWritableDatabase().execSQL(
                "INSERT INTO favourites (effect_code, effect_name, author) VALUES (?, ?, ?)", new Object[]{"v1", "Paper Crane", "Aiko"});
        // A fresh start reads both back: the category and the favourite appear in the home feed.
        main = start(null);
        View feed = main.findViewById(R.id.trackingRecyclerView);
        assertTrue(listShows(feed, "Paper Lanterns"));
        assertTrue(listShows(feed, "Paper Crane"));
        main.bottomNavigationView.setSelectedItemId(R.id.recipeItem);
        // Today counts the favourites ("1 favorites") and lists the cached category.
        assertTrue(shows(screen(main).getView(), "1 favorites"));
        assertTrue(listShows(screen(main).getView().findViewById(R.id.recipeHomeRv), "Paper Lanterns"));
        // The tap that takes the ad counter to 2 also asks for an ad to be loaded.
        prefs().edit().putInt("adShowCounter", 1).apply();
        ((ViewGroup) screen(main).getView().findViewById(R.id.recipeHomeRv)).getChildAt(0).findViewById(R.id.dietPlanRootView).performClick();
        later();
        // Tapping the category row starts SecondMainActivity with the category name as its code.
        assertEquals("Paper Lanterns", TestSupport.next(SecondMainActivity.class).getStringExtra("code"));
        main.navController.navigate(R.id.favorite2);
        later();
        // The favourites destination now lists the stored favourite instead of its empty state.
        assertTrue(shows(screen(main).getView(), "Paper Crane"));
    }
}
