/*
 * Robolectric tests of the diet list tab, the diet explore screen, and the pack screen reached
 * from a plan day. openDietList() navigates MainActivity to the diet tab and waits for its
 * adapter, and explore() builds DietExploreActivity from an intent and waits for laid-out rows.
 * text(), row() and tapRow() read and click inside recycler rows and are shared with CoursesTest.
 * Content comes from ContentServer; the empty-list test points it at its own directory, and
 * tearDown restores the normal content.
 */
package com.ixnonor.crafts.diet_list;

import static com.ixnonor.crafts.TestSupport.prefs;
import static com.ixnonor.crafts.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.TestSupport;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.keto.MainSetAdapter;
import com.ixnonor.crafts.keto.you.MainSetYouAdapter;
import com.ixnonor.crafts.keto.you.PackListActivity;
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity;
import com.ixnonor.crafts.tracking_fragment.UserWeightActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class DietsTest {

    /**
     * The keto diet's app name: it goes into the explore intent and is expected back in
     * preferences and in started intents.
     */
    static final String KETO = "keto.weightloss.diet.plan";

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        prefs().edit().clear().commit();
    }

    @After
    public void tearDown() throws Exception {
        // Restarts ContentServer on the normal content after every test, since emptyDietList
        // replaces it with an empty directory that later tests would otherwise see.
        ContentServer.start(ContentServer.CONTENT);
    }

    /** The diets tab of the main screen, once its list is built. */
    static DietListFragment openDietList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // navigate only queues the fragment transaction, so the looper is idled before the
        // destination is read.
        main.navController.navigate(R.id.dietListFragment);
        shadowOf(main.getMainLooper()).idle();
        DietListFragment list = (DietListFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The adapter arrives after the server answer, so the list is polled rather than read at
        // once.
        waitUntil("diet list", () -> list.recyclerView.getAdapter() != null);
        return list;
    }

    /** All the text a view shows, its children's included. */
    public static String text(View view) {
        // Each label is followed by a newline, so a check such as contains("Keto\n") matches a
        // whole label rather than a prefix. Views that are neither a TextView nor a ViewGroup add
        // nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        // Children are visited depth first in layout order; for a row holding "Day 1" and a
        // subtitle this gives "Day 1\n<subtitle>\n".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** A list's row at that position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // A row off screen has no holder, so the list scrolls first and the looper lays it out;
        // otherwise findViewHolderForAdapterPosition returns null and itemView throws.
        list.scrollToPosition(position);
        shadowOf(list.getContext().getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tapRow(RecyclerView list, int position, int cardId) {
        // The click goes to the card view inside the row, the view that holds the click listener,
        // not to the row itself.
        row(list, position).findViewById(cardId).performClick();
    }

    /** The explore screen of the keto diet as a diet card opens it. */
    static Intent exploreIntent(String youOrAll) {
        return new Intent(RuntimeEnvironment.getApplication(), DietExploreActivity.class)
                .putExtra("appName", KETO).putExtra("dietName", "Keto").putExtra("youOrAll", youOrAll)
                .putExtra("dietData", "{\"description\":\"Under 20 g a day.\",\"quote\":\"Eat real food. - Coach\",\"goals\":[\"Lose weight\"]}");
    }

    /** The explore screen, once it shows the plan. */
    static DietExploreFragment explore(Intent intent) throws Exception {
        DietExploreActivity activity = Robolectric.buildActivity(DietExploreActivity.class, intent).setup().get();
        DietExploreFragment explore = (DietExploreFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Rows are laid out after the adapter is set, so both an adapter and at least one child
        // are required.
        waitUntil("plan", () -> explore.recyclerView.getAdapter() != null && explore.recyclerView.getChildCount() > 0);
        return explore;
    }

    /** The diet list from the diet-plans console; a card opens that diet's explore screen. */
    @Test
    public void dietListShowsTheDietsAndOpensOne() throws Exception {
        DietListFragment list = openDietList();
        assertEquals(4, list.recyclerView.getAdapter().getItemCount());
        // The whole list's text is checked for a "Keto" label before any scrolling.
        assertTrue(text(list.recyclerView).contains("Keto\n"));
        tapRow(list.recyclerView, 2, R.id.dietCard);
        Intent opened = TestSupport.next(DietExploreActivity.class);
        assertEquals("paleo.diet.app", opened.getStringExtra("appName"));
        // Cards in the list always open the explore screen in "all" mode.
        assertEquals("all", opened.getStringExtra("youOrAll"));
        assertTrue(opened.getStringExtra("dietData").contains("Whole foods"));
        RecyclerView categories = explore(opened).recyclerView;
        assertTrue(text(row(categories, 0)).contains("Paleo Basics\n"));
        // Each category row holds its own nested list of days, so row() is applied to the outer
        // list and then to the inner one.
        assertTrue(text(row(row(categories, 0).findViewById(R.id.subSetRecyclerView), 0)).contains("Day 1\n"));
    }

    /** An empty diet list on the server leaves the list with its heading and no diet. */
    @Test
    public void emptyDietList() throws Exception {
        Path empty = Files.createTempDirectory("empty");
        // One diet-list.json whose home diets array is empty.
        Files.writeString(empty.resolve("diet-list.json"), "{\"calorie.diet.plan.macro.calculator\":{\"home\":{\"diets\":[]}}}");
        ContentServer.start(empty);
        DietListFragment list = openDietList();
        // Only the heading row is left, and the progress view must still hide when there is
        // nothing to show.
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, list.dietListProgress.getVisibility());
    }

    /**
     * With the ad stand-in no interstitial loads, so every tap, the fourth too, goes on to the
     * explore screen; a loaded ad on the fourth tap shows, then RemoveAdsDialog, then the diet.
     */
    @Test
    public void everyFourthTapGoesThroughTheInterstitial() throws Exception {
        // showAds turns on the interstitial path for diet cards.
        prefs().edit().putBoolean("showAds", true).commit();
        DietListFragment list = openDietList();
        // The ad overrides only setting the callback and showing, and showing reports an immediate
        // dismissal, so the flow continues as if the user had closed the ad.
        InterstitialAd ad = new InterstitialAd() {
            FullScreenContentCallback callback;

            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            public void show(Activity activity) {
                callback.onAdDismissedFullScreenContent();
            }
        };
        // Each tap's started intent is consumed by next(), so the assertNull below sees only what
        // the seventh tap starts.
        for (int tap = 1; tap <= 6; tap++) {
            // The ad is handed to the adapter just before the fifth tap; taps five and six still
            // go straight to the explore screen.
            if (tap == 5) {
                list.dietListAdapter.refreshInterstitial(ad);
            }
            tapRow(list.recyclerView, 1, R.id.dietCard);
            TestSupport.next(DietExploreActivity.class);
        }
        tapRow(list.recyclerView, 1, R.id.dietCard);
        // With the ad loaded, the seventh tap starts nothing at once: the ad is shown and
        // dismissed, and a dialog opens in its place.
        assertNull(shadowOf(list.getActivity()).getNextStartedActivity());
        // Cancelling the dialog leads on to the explore screen of the tapped keto card.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertEquals(KETO, TestSupport.next(DietExploreActivity.class).getStringExtra("appName"));
    }

    /**
     * The named diet's plan from its own endpoint, every category with its days; an unpaid
     * user finds the days locked and a day opens the recipe as premium.
     */
    @Test
    public void exploreShowsThePlanLockedForUnpaid() throws Exception {
        DietExploreFragment explore = explore(exploreIntent("all"));
        RecyclerView categories = explore.recyclerView;
        assertTrue(categories.getAdapter() instanceof MainSetAdapter);
        assertEquals(2, categories.getAdapter().getItemCount());
        String shown = text(row(categories, 0));
        // The quote is shown with the space after the dash dropped: "Eat real food. - Coach"
        // appears as "Eat real food. -Coach".
        assertTrue(shown, shown.contains("Keto for Men\n") && shown.contains("Under 20 g a day.\n") && shown.contains("Eat real food. -Coach\n"));
        assertTrue(text(row(categories, 1)).contains("Keto for Women\n"));
        RecyclerView days = row(categories, 0).findViewById(R.id.subSetRecyclerView);
        assertEquals(2, days.getAdapter().getItemCount());
        for (int day = 0; day < 2; day++) {
            assertTrue(text(row(days, day)).contains("Day " + (day + 1) + "\n"));
            // The lock image is shown on every day for a user who has not paid.
            assertEquals(View.VISIBLE, row(days, day).findViewById(R.id.subPurchaseImageView).getVisibility());
        }
        tapRow(days, 0, R.id.subSetCardView);
        Intent recipe = TestSupport.next(OnBoardingMainActivity.class);
        // Tapping a locked day passes ItemPremium true to the onboarding activity.
        assertTrue(recipe.getBooleanExtra("ItemPremium", false));
    }

    /**
     * "Start plan" stores the plan's days ("you": the categories for the stored gender and food)
     * and goes on to the weight page; with answers stored, to the paywall; a paying user to the
     * own plan.
     */
    @Test
    public void startPlan() throws Exception {
        DietExploreFragment explore = explore(exploreIntent("all"));
        explore.startPlanCard.performClick();
        Intent weight = TestSupport.next(UserWeightActivity.class);
        assertTrue(weight.getBooleanExtra("showPlanData", false));
        assertEquals(KETO, prefs().getString("currentDietPlan", ""));
        assertEquals("Keto", prefs().getString("dietNameSelected", ""));
        String plan = prefs().getString("dietPlanData", "");
        // With no answers stored, only some categories' days are saved: the plan holds Egg muffins
        // but not Chia pudding.
        assertTrue(plan, plan.contains("Egg muffins") && !plan.contains("Chia pudding"));
        // Starting a plan also finishes the explore screen.
        assertTrue(explore.getActivity().isFinishing());

        // currentDietPlan is cleared so the card starts a plan again, and a stored prefsPlan
        // counts as answers already given, which leads to the paywall.
        prefs().edit().putString("currentDietPlan", "").putString("prefsPlan", "{}").commit();
        explore.startPlanCard.performClick();
        TestSupport.next(OnBoardingMainActivity.class);

        // prefsPlan stays set from the step before; with purchased also true, the card opens the
        // explore screen again in "you" mode.
        prefs().edit().putString("currentDietPlan", "").putBoolean("purchased", true).commit();
        explore.startPlanCard.performClick();
        Intent own = TestSupport.next(DietExploreActivity.class);
        assertEquals("you", own.getStringExtra("youOrAll"));
    }

    /**
     * The own plan ("you") for a paying user: its days are open, and a day opens the pack page
     * with that day's meals from its pack_extra.
     */
    @Test
    public void ownPlanOpensAPackWithItsMeals() throws Exception {
        prefs().edit().putBoolean("purchased", true).commit();
        DietExploreFragment explore = explore(exploreIntent("you"));
        RecyclerView categories = explore.recyclerView;
        assertTrue(categories.getAdapter() instanceof MainSetYouAdapter);
        assertEquals(1, categories.getAdapter().getItemCount());
        // Exact equality: only the category label's own text, with its trailing newline.
        assertEquals("Keto for Men\n", text(row(categories, 0).findViewById(R.id.mainSetTextView)));
        RecyclerView days = row(categories, 0).findViewById(R.id.subSetRecyclerView);
        // For a paying user the lock image is hidden.
        assertEquals(View.GONE, row(days, 0).findViewById(R.id.subPurchaseImageView).getVisibility());
        tapRow(days, 0, R.id.subSetCardView);
        Intent packIntent = TestSupport.next(PackListActivity.class);

        Activity pack = Robolectric.buildActivity(PackListActivity.class, packIntent).setup().get();
        RecyclerView meals = pack.findViewById(R.id.exercisesRecyclerView);
        // The meal list is filled through posted work, so the looper is idled before the adapter
        // is read.
        shadowOf(pack.getMainLooper()).idle();
        assertEquals(1, meals.getAdapter().getItemCount());
        String shown = text(meals);
        assertTrue(shown, shown.contains("Breakfast\n") && shown.contains("Egg muffins\n") && shown.contains("320"));
        tapRow(meals, 0, R.id.exercisesCardMain);
        // Tapping a meal passes that meal's code as recipe_code.
        assertEquals("k1", TestSupport.next(OnBoardingMainActivity.class).getStringExtra("recipe_code"));
    }
}
