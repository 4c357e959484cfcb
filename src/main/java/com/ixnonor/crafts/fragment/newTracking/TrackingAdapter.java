/*
 * Builds the home screen's vertical list, one row per loadOrder entry, where each row inflates its
 * own layout and usually fills a horizontal RecyclerView with a nested adapter. Rows take their
 * items either from the lists swapped in by the refresh methods or, at bind time, from
 * SharedPreferences and the local database, so every rebind picks up the newest cached values.
 * Paid status comes from four preference flags through isPaid, which drives the premium banner,
 * workout locks and article locks. A workout tap goes from WorkoutsAdapter back to openWorkout,
 * which either shows the premium card or saves the pack as the last workout and starts the player.
 */
package com.ixnonor.crafts.fragment.newTracking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.activity.SecondMainActivity;
import com.ixnonor.crafts.diet_list.DietExploreActivity;
import com.ixnonor.crafts.diet_list.DietList;
import com.ixnonor.crafts.fragment.article_read.articleCategory;
import com.ixnonor.crafts.fragment.newTracking.stories.StoriesActivityNew;
import com.ixnonor.crafts.tracking_fragment.DietPlanAdapter;
import com.ixnonor.crafts.tracking_fragment.DietPlanData;
import com.ixnonor.crafts.tracking_fragment.DietPlanViewHolder;
import com.ixnonor.crafts.tracking_fragment.article.ArticleHomeAdapter;
import com.ixnonor.crafts.tracking_fragment.homeVideoCategory;
import com.ixnonor.crafts.tracking_fragment.home_category.HomeCategoryAdapter;
import com.ixnonor.crafts.tracking_fragment.home_plans.RecentPlansdapter;
import com.ixnonor.crafts.tracking_fragment.recentVideoCategory;
import com.ixnonor.crafts.tracking_fragment.recent_fav.RecentFavdapter;
import com.ixnonor.crafts.tracking_fragment.recent_video.RecentVideodapter;
import com.ixnonor.crafts.yoga_exercises.PremiumCardDialog;
import com.ixnonor.crafts.yoga_workout.yogaPackCategory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * The home feed. loadOrder names the kind of each row and loadCount its index where a kind
 * repeats (the n-th super category of "otherCategories"). Rows whose items arrive later (shorts,
 * stories, workouts, recipes) are filled by the refresh calls; the others read the cached feeds.
 */
public class TrackingAdapter extends RecyclerView.Adapter<TrackingAdapter.RowViewHolder> {
    Context mContext;
    Activity mActivity;
    BaseValues mBaseValues;
    ArrayList<String> loadOrder;
    /**
     * loadCount is read at the same position as loadOrder, so it needs an entry at every position
     * whose kind is otherCategories, and that entry must be a valid index into
     * otherSuperCategories.
     */
    ArrayList<Integer> loadCount;
    ArrayList<OtherSuperCategory> otherSuperCategories;
    /**
     * Kept only to hand to PremiumCardDialog when a locked workout is tapped.
     */
    int screenWidth;
    /**
     * Passed to each new HomeCategoryAdapter and replaced through refreshInterstitial.
     */
    InterstitialAd mInterstitialAd;
    NewTrackHomeFragment newTrackHomeFragment;
    SharedPreferences sharedPreferences;
    /**
     * Stays null until a recommendedLayout row is bound; each bind of that row replaces it, and
     * refreshInterstitial checks it before use.
     */
    HomeCategoryAdapter homeCategoryAdapter = null;
    /**
     * The four item lists start empty so rows bound before their refresh call show no items
     * instead of failing on null.
     */
    ArrayList<ShortsVideoData> shortsVideoData = new ArrayList<>();
    ArrayList<PraveenaStoriesData> storiesData = new ArrayList<>();
    ArrayList<yogaPackCategory> workoutsData = new ArrayList<>();
    ArrayList<DietPlanData> recipesData = new ArrayList<>();
    /**
     * Maps view type numbers to row kinds in first-seen order and is never cleared, so a kind
     * keeps the same type number across refreshes.
     */
    ArrayList<String> viewKinds = new ArrayList<>();

    public TrackingAdapter(Context context, Activity activity, BaseValues baseValues, ArrayList<String> loadOrder, ArrayList<Integer> loadCount,
                           ArrayList<OtherSuperCategory> otherSuperCategories, int screenWidth, int screenHeight,
                           InterstitialAd mInterstitialAd, NewTrackHomeFragment newTrackHomeFragment, boolean isPhone) {
        this.mContext = context;
        this.mActivity = activity;
        this.mBaseValues = baseValues;
        this.loadOrder = loadOrder;
        this.loadCount = loadCount;
        this.otherSuperCategories = otherSuperCategories;
        this.screenWidth = screenWidth;
        this.mInterstitialAd = mInterstitialAd;
        this.newTrackHomeFragment = newTrackHomeFragment;
        // Every preference read in this class, including the static helpers called with this
        // object, uses this package-named private file.
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Each kind of row is its own view type, so a row's layout follows its loadOrder entry.
     */
    @Override
    public int getItemViewType(int position) {
        String kind = loadOrder.get(position);
        // Example: loadOrder [homePremiumLayout, otherCategories, otherCategories, articlesLayout]
        // adds three kinds and yields types 0, 1, 1, 2, so the two category rows can recycle each
        // other's views.
        if (!viewKinds.contains(kind)) {
            viewKinds.add(kind);
        }
        return viewKinds.indexOf(kind);
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        // RecyclerView asks getItemViewType before creating a holder of that type, so the index is
        // already in viewKinds when this runs.
        switch (viewKinds.get(viewType)) {
            case "homePremiumLayout": layout = R.layout.home_premiumnew_layout; break;
            case "shortsCategories": layout = R.layout.shorts_videos_home_layout; break;
            case "LearnStories": layout = R.layout.learn_stories_home_layout; break;
            case "homeWorkoutLayout": layout = R.layout.home_workouts_layout; break;
            case "otherCategories": layout = R.layout.super_cat_home_layout; break;
            case "featureHead": layout = R.layout.feature_head_layout; break;
            case "articlesLayout": layout = R.layout.articles_home_layout; break;
            case "recommendedLayout": layout = R.layout.recommended_home_layout; break;
            case "recentVideoLayout": layout = R.layout.recent_video_home_layout; break;
            case "favVideoLayout": layout = R.layout.fav_video_home_layout; break;
            case "recipesLayout": layout = R.layout.recipes_home_layout; break;
            // Any kind not listed, coursesLayout among them, inflates the courses layout.
            default: layout = R.layout.courses_home_layout; break;
        }
        return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        View v = holder.itemView;
        // An exception anywhere in a bind, such as a missing view or a bad loadCount index, is
        // printed and leaves the row only partly filled.
        try {
            // Kinds with no case here, such as featureHead, keep their inflated layout with
            // nothing bound.
            switch (loadOrder.get(position)) {
                case "homePremiumLayout":
                    bindPremium(v);
                    break;
                case "shortsCategories":
                    // A new nested adapter is made on every bind and holds the list current at
                    // that moment, which is why the refresh methods rebind every row.
                    horizontal(v.findViewById(R.id.shorts_recycler_view), new ShortVideoAdapter(mActivity, mContext, shortsVideoData));
                    break;
                case "LearnStories":
                    horizontal(v.findViewById(R.id.stories_recycler_view), new StoriesAdapter(mContext, storiesData));
                    break;
                case "homeWorkoutLayout":
                    bindWorkouts(v);
                    break;
                case "otherCategories":
                    // Example: an otherCategories row at position 3 whose loadCount entry is 1
                    // shows otherSuperCategories.get(1) with its name and sub categories.
                    OtherSuperCategory superCategory = otherSuperCategories.get(loadCount.get(position));
                    ((TextView) v.findViewById(R.id.category_name)).setText(superCategory.getName());
                    horizontal(v.findViewById(R.id.superCatRV), new SubCategoryAdapter(mContext, superCategory.getSubCategories()));
                    break;
                case "articlesLayout":
                    // Articles are rebuilt from preferences on each bind, so their lock state
                    // follows the latest purchase flags and click count.
                    horizontal(v.findViewById(R.id.articleRv), new ArticleHomeAdapter(mContext, articles(sharedPreferences)));
                    break;
                case "recommendedLayout":
                    // Stored so a later refreshInterstitial can hand the new ad to this row's
                    // adapter.
                    homeCategoryAdapter = new HomeCategoryAdapter(mContext, homeCategories(), mInterstitialAd, newTrackHomeFragment, mActivity);
                    horizontal(v.findViewById(R.id.recipeHomeRv), homeCategoryAdapter);
                    break;
                case "recentVideoLayout":
                    horizontal(v.findViewById(R.id.recentVideoRv), new RecentVideodapter(mContext, recentVideos()));
                    break;
                case "favVideoLayout":
                    // Favourites are read from the database on every bind, so the row reflects
                    // adds and removals once the list is rebound.
                    horizontal(v.findViewById(R.id.recentFavRv), new RecentFavdapter(mContext, mBaseValues.db_sqlite_operations_clearables.selectfavs()));
                    break;
                case "recipesLayout":
                    bindRecipes(v);
                    break;
                case "coursesLayout":
                    // Diet plans are parsed from the cached diet list JSON on every bind.
                    horizontal(v.findViewById(R.id.recentPlanRv), new RecentPlansdapter(mContext, dietPlans(), mBaseValues));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return loadOrder.size();
    }

    /**
     * Left-to-right, not reversed; every nested row uses this layout.
     */
    private void horizontal(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A missing key counts as false, so a user is paid only when at least one of the four flags
     * was stored as true; static so articles() and WorkoutsAdapter can call it.
     */
    static boolean isPaid(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean("purchased", false) || sharedPreferences.getBoolean("monthlySubscribed", false)
                || sharedPreferences.getBoolean("sixMonthSubscribed", false) || sharedPreferences.getBoolean("ConsumablePremiumFullApp", false);
    }

    private void loadImage(View row, int id, String key) {
        ImageView imageView = row.findViewById(id);
        // Nothing loads when the view is absent or the key is unset or empty, leaving the layout's
        // own image in place.
        if (imageView != null && !sharedPreferences.getString(key, "").equals("")) {
            Glide.with(mContext).load(sharedPreferences.getString(key, "")).into(imageView);
        }
    }

    /**
     * The top row: the premium banner (hidden for paying users), the festival theme and card
     * when the festival feed turns them on, the favourites count and the shortcut cards.
     */
    private void bindPremium(View v) {
        View premiumLayout = v.findViewById(R.id.homePremiumLayout);
        // The banner is hidden for paid users but keeps its paywall click listener.
        premiumLayout.setVisibility(isPaid(sharedPreferences) ? View.GONE : View.VISIBLE);
        premiumLayout.setOnClickListener(view -> PaywallRouter.openPaywall(mActivity));
        // The language defaults to English when unset; only English shows the random headline,
        // picking one of the two strings with equal odds on every bind.
        if (sharedPreferences.getString("languageset", "en").equals("en")) {
            ((TextView) v.findViewById(R.id.mainSetTextViewHead)).setText(new Random().nextInt(2) == 0
                    ? R.string.upgrade_to_premium : R.string.thirty_off_premium);
        }

        // The festival header and the festival card have separate flags, both defaulting to
        // hidden.
        v.findViewById(R.id.homeFestivalLayout).setVisibility(sharedPreferences.getBoolean("showFestivalData", false) ? View.VISIBLE : View.GONE);
        loadImage(v, R.id.festival_bg_top, "festivalBgTop");
        loadImage(v, R.id.festival_gradient_top, "festivalGradientTop");
        loadImage(v, R.id.festival_main, "festivalMainTop");
        // The card's images and texts are set even while it is hidden, so turning the flag on
        // needs only a rebind.
        v.findViewById(R.id.festivalCard).setVisibility(sharedPreferences.getBoolean("festivalCardShow", false) ? View.VISIBLE : View.GONE);
        loadImage(v, R.id.festivalCardBg, "festivalCardBg");
        loadImage(v, R.id.festivalCardIv, "festivalCardIv");
        ((TextView) v.findViewById(R.id.festivalCardHead)).setText(sharedPreferences.getString("festivalCardHeadText", ""));
        ((TextView) v.findViewById(R.id.festivalCardText)).setText(sharedPreferences.getString("festivalCardSubText", ""));

        ((TextView) v.findViewById(R.id.favCountText)).setText(mBaseValues.db_sqlite_operations_clearables.selectfavs().size()
                + " " + mContext.getString(R.string.fav_tiles));

        // Each shortcut card goes through navigate, which ignores failures such as a host activity
        // that is not MainActivity.
        v.findViewById(R.id.dietDefaultCard).setOnClickListener(view -> navigate(R.id.dietListFragment));
        v.findViewById(R.id.goToWorkoutCard).setOnClickListener(view -> navigate(R.id.yogaListFragment));
        v.findViewById(R.id.settingsCard).setOnClickListener(view -> navigate(R.id.settingsFragment2));
        v.findViewById(R.id.storiesCard).setOnClickListener(view -> navigate(R.id.favorite2));
        // The recipe card also selects the matching bottom navigation item so the selected tab
        // follows the navigation.
        v.findViewById(R.id.recipeCard).setOnClickListener(view -> {
            navigate(R.id.newHome);
            try {
                ((BottomNavigationView) mActivity.findViewById(R.id.nav_view_keto)).setSelectedItemId(R.id.newHome);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void navigate(int destination) {
        // The cast requires the host to be MainActivity; any error, including a bad destination,
        // is printed and the tap does nothing.
        try {
            ((MainActivity) mActivity).navController.navigate(destination, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The workout packs, and the card of the last workout started, which plays it again.
     */
    private void bindWorkouts(View v) {
        // Workout packs come from workoutsData, which stays empty until refreshWorkoutslist runs.
        horizontal(v.findViewById(R.id.recentYogaRv), new WorkoutsAdapter(this, workoutsData));
        // openWorkout saves this name; while it is empty the last-workout card is hidden.
        String lastWorkout = sharedPreferences.getString("yogaWorkoutName", "");
        v.findViewById(R.id.exercise_layout).setVisibility(lastWorkout.equals("") ? View.GONE : View.VISIBLE);
        ((TextView) v.findViewById(R.id.exerciseNameText)).setText(lastWorkout);
        ((TextView) v.findViewById(R.id.dayWalkTotalTime)).setText(sharedPreferences.getString("yogaDurAndLevel", ""));
        ((TextView) v.findViewById(R.id.exercisesText)).setText(sharedPreferences.getString("yogaworkoutarray", "").equals("")
                ? R.string.workout_text : R.string.recent_workout_text);
        Glide.with(mContext).load(sharedPreferences.getString("yogaWorkoutImage", ""))
                .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null))
                .into((ImageView) v.findViewById(R.id.walkImageView));
        // The name is captured at bind time, so the card replays the workout that was last saved
        // when the row was bound.
        v.findViewById(R.id.todaysWalking).setOnClickListener(view -> playWorkout(lastWorkout));
    }

    /**
     * A paying user's pack is remembered as the last workout and played; anyone else first gets
     * the premium card, whose later button does the same.
     */
    void openWorkout(yogaPackCategory pack) {
        try {
            // Unpaid users get the dialog with the pack's details, and nothing is saved or played
            // here.
            if (!isPaid(sharedPreferences)) {
                PremiumCardDialog dialog = new PremiumCardDialog(mContext, pack.getName(), pack.getImageUrl(), pack.getWorkouts(),
                        mActivity, screenWidth, pack.getTotalTime(), pack.getLevel());
                dialog.create();
                dialog.show();
                return;
            }
            // Example: totalTime 150 gives 150 / 60 = 2, so "2 min, " plus the level; 45 gives "45
            // sec, " plus the level; integer division turns 119 into "1 min"; a zero time or null
            // level stores an empty string.
            int totalTime = pack.getTotalTime();
            // apply writes to the in-memory preferences at once, so the card shows this pack on
            // the next bind even before the file is written.
            sharedPreferences.edit().putString("yogaWorkoutName", pack.getName())
                    .putString("yogaWorkoutImage", pack.getImageUrl())
                    .putString("yogaworkoutarray", pack.getWorkouts())
                    .putString("yogaDurAndLevel", totalTime == 0 || pack.getLevel() == null ? ""
                            : (totalTime >= 60 ? (totalTime / 60) + " min, " : totalTime + " sec, ") + pack.getLevel()).apply();
            // The pack name doubles as the player's category extra, matching what the last-workout
            // card replays.
            playWorkout(pack.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playWorkout(String category) {
        try {
            // The player runs inside SecondMainActivity, chosen by the playerYogafragment flag and
            // given the workout name as category.
            Intent intent = new Intent(mContext, SecondMainActivity.class);
            intent.putExtra("playerYogafragment", true);
            intent.putExtra("category", category);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Today's recipes of the plan being followed; the row opens the plan.
     */
    private void bindRecipes(View v) {
        // recipesData stays empty until refreshRecipeslist runs.
        horizontal(v.findViewById(R.id.dietPlanRv), new DietPlanAdapter(mContext, recipesData));
        ((TextView) v.findViewById(R.id.todayDietName)).setText(mContext.getString(R.string.your_plan) + " - "
                + sharedPreferences.getString("dietNameSelected", ""));
        v.findViewById(R.id.dietLayout).setOnClickListener(view -> {
            try {
                Intent intent = new Intent(mContext, DietExploreActivity.class);
                // Falls back to fixed defaults when no plan has been chosen, and the you value
                // asks for the user's own plan.
                intent.putExtra("appName", sharedPreferences.getString("currentDietPlan", "keto.weightloss.diet.plan"));
                intent.putExtra("dietName", sharedPreferences.getString("dietNameSelected", "Explore"));
                intent.putExtra("youOrAll", "you");
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The cached article feed ("jsonval"). An article is open to a paying user, for the first two
     * article clicks, and for 14 days after an article purchase; otherwise its card is locked.
     */
    public static ArrayList<articleCategory> articles(SharedPreferences sharedPreferences) {
        // One flag is computed for the whole feed, so all articles are locked or unlocked
        // together; click counts 0 and 1 unlock, 2 and above do not.
        boolean unlocked = isPaid(sharedPreferences) || sharedPreferences.getInt("articleClickNumber", 0) < 2;
        try {
            String purchaseDate = sharedPreferences.getString("articlePurchaseDate", "");
            if (!purchaseDate.equals("")) {
                // Whole days are elapsed milliseconds divided by 86,400,000 and rounded down: 13
                // days 23 hours gives 13 and unlocks, exactly 14 days gives 14 and does not; a
                // parse failure is printed and keeps the earlier result.
                long purchased = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(purchaseDate).getTime();
                unlocked |= (System.currentTimeMillis() - purchased) / (1000L * 60 * 60 * 24) < 14;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<articleCategory> articles = new ArrayList<>();
        try {
            // An unset or invalid feed throws and yields an empty list; a bad element stops the
            // loop and keeps the articles added before it.
            JSONArray feed = new JSONArray(sharedPreferences.getString("jsonval", ""));
            for (int i = 0; i < feed.length(); i++) {
                JSONObject article = feed.getJSONObject(i);
                // Only the first image and first paragraph are used; a missing array gives an
                // empty string, and so does optString on an empty array.
                JSONArray images = article.optJSONArray("img");
                JSONArray paragraphs = article.optJSONArray("decsription");
                // A missing id becomes 0.
                articles.add(new articleCategory(article.optString("Author"), article.optString("Title"), article.optInt("id"),
                        images != null ? images.optString(0) : "", paragraphs != null ? paragraphs.optString(0) : "", unlocked));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return articles;
    }

    /**
     * The cached home categories, leaving out blank names and the premium tile.
     */
    ArrayList<homeVideoCategory> homeCategories() {
        ArrayList<homeVideoCategory> categories = new ArrayList<>();
        try {
            // The home JSON comes from the database, not preferences.
            JSONArray home = new JSONArray(mBaseValues.db_sqlite_operations_clearables.getHome());
            for (int i = 0; i < home.length(); i++) {
                String category = home.getJSONObject(i).optString("category");
                String imgurl = home.getJSONObject(i).optString("imgurl");
                // Names that are empty or whitespace, and any image URL containing buypremium, are
                // skipped.
                if (!category.trim().equals("") && !imgurl.contains("buypremium")) {
                    categories.add(new homeVideoCategory(category, imgurl));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categories;
    }

    /**
     * The recently watched videos stored as {"recentVideo":[{Effect_code, Effect_name, image_url,
     * channel}]}.
     */
    ArrayList<recentVideoCategory> recentVideos() {
        ArrayList<recentVideoCategory> videos = new ArrayList<>();
        try {
            // Unset or malformed data throws and returns an empty list.
            JSONArray recent = new JSONObject(sharedPreferences.getString("recentVideo", "")).getJSONArray("recentVideo");
            for (int i = 0; i < recent.length(); i++) {
                JSONObject video = recent.optJSONObject(i);
                // An entry that is not an object is skipped instead of stopping the loop.
                if (video != null) {
                    videos.add(new recentVideoCategory(video.optString("channel"), video.optString("Effect_name"),
                            video.optString("Effect_code"), video.optString("image_url")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videos;
    }

    /**
     * The cached diet list ({"home":{"diets":[...]}}).
     */
    ArrayList<DietList> dietPlans() {
        ArrayList<DietList> diets = new ArrayList<>();
        try {
            // Any missing level of home or diets throws and returns an empty list.
            JSONArray list = new JSONObject(sharedPreferences.getString("dietListJson", "")).getJSONObject("home").getJSONArray("diets");
            for (int i = 0; i < list.length(); i++) {
                JSONObject diet = list.getJSONObject(i);
                ArrayList<String> goals = new ArrayList<>();
                JSONArray goalsArray = diet.optJSONArray("goals");
                // A diet without a goals array gets an empty goals list.
                for (int j = 0; goalsArray != null && j < goalsArray.length(); j++) {
                    goals.add(goalsArray.optString(j));
                }
                // The raw JSON of each diet is passed on as the last argument.
                diets.add(new DietList(diet.optString("name"), diet.optString("app"), diet.optString("img"), diet.optString("desc"),
                        "", diet.optString("description"), diet.optString("quote"), goals, diet.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diets;
    }

    public void refreshInterstitial(InterstitialAd mInterstitialAd) {
        this.mInterstitialAd = mInterstitialAd;
        // The recommended row's adapter exists only after that row has been bound, hence the null
        // check.
        if (homeCategoryAdapter != null) {
            homeCategoryAdapter.refreshInterstitial(mInterstitialAd);
        }
    }

    /**
     * Each refresh method swaps one item list together with loadOrder and loadCount, then redraws
     * every row.
     */
    public void refreshShortVideosArraylist(ArrayList<ShortsVideoData> shortsVideoData, ArrayList<String> loadOrder, ArrayList<Integer> loadCount) {
        this.shortsVideoData = shortsVideoData;
        refresh(loadOrder, loadCount);
    }

    public void refreshStoriesArraylist(ArrayList<PraveenaStoriesData> storiesData, ArrayList<String> loadOrder, ArrayList<Integer> loadCount) {
        this.storiesData = storiesData;
        refresh(loadOrder, loadCount);
    }

    public void refreshWorkoutslist(ArrayList<yogaPackCategory> workoutsData, ArrayList<String> loadOrder, ArrayList<Integer> loadCount) {
        this.workoutsData = workoutsData;
        refresh(loadOrder, loadCount);
    }

    public void refreshRecipeslist(ArrayList<DietPlanData> recipesData, ArrayList<String> loadOrder, ArrayList<Integer> loadCount) {
        this.recipesData = recipesData;
        refresh(loadOrder, loadCount);
    }

    private void refresh(ArrayList<String> loadOrder, ArrayList<Integer> loadCount) {
        this.loadOrder = loadOrder;
        this.loadCount = loadCount;
        // Rebinding every row rebuilds all nested adapters, so each row picks up whichever list
        // was just replaced.
        notifyDataSetChanged();
    }

    /**
     * Holds no views; each bind looks them up from itemView, since rows of different kinds have
     * different layouts.
     */
    public static class RowViewHolder extends RecyclerView.ViewHolder {
        public RowViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The story bubbles; a tap opens the stories of that bubble.
     */
    static class StoriesAdapter extends RecyclerView.Adapter<RowViewHolder> {
        Context mContext;
        ArrayList<PraveenaStoriesData> stories;

        StoriesAdapter(Context mContext, ArrayList<PraveenaStoriesData> stories) {
            this.mContext = mContext;
            this.stories = stories;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gets its own view type so it is never recycled into a later slot or the
            // reverse.
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only the first story uses the start layout.
            int layout = viewType == 0 ? R.layout.praveena_stories_start : R.layout.praveena_stories;
            return new RowViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
            PraveenaStoriesData story = stories.get(position);
            CardView card = holder.itemView.findViewById(R.id.storiesCardView);
            ((TextView) holder.itemView.findViewById(R.id.textViewStorycard)).setText(story.getName());
            Glide.with(mContext).load(story.getIconUrl()).circleCrop().into((ImageView) holder.itemView.findViewById(R.id.storiesImageView));
            Glide.with(mContext).load(story.getCornerImageUrl()).into((ImageView) holder.itemView.findViewById(R.id.mainBackgroundIv));
            try {
                // An invalid colour string throws, is printed, and leaves the card's layout
                // colour.
                card.setCardBackgroundColor(Color.parseColor(story.getBorderColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            card.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, StoriesActivityNew.class);
                // The story's id is sent under the dietData extra.
                intent.putExtra("dietData", story.getId());
                mContext.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return stories.size();
        }
    }

    /**
     * The workout packs of the day's category.
     */
    public static class WorkoutsAdapter extends RecyclerView.Adapter<DietPlanViewHolder> {
        /**
         * Gives access to the preferences for isPaid and to openWorkout for taps.
         */
        TrackingAdapter trackingAdapter;
        ArrayList<yogaPackCategory> packs;

        public WorkoutsAdapter(TrackingAdapter trackingAdapter, ArrayList<yogaPackCategory> packs) {
            this.trackingAdapter = trackingAdapter;
            this.packs = packs;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public DietPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only the first pack uses home_yoga_one.
            int layout = viewType == 0 ? R.layout.home_yoga_one : R.layout.home_yoga_two;
            return new DietPlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DietPlanViewHolder holder, int position) {
            yogaPackCategory pack = packs.get(position);
            Context context = holder.itemView.getContext();
            holder.dietNameText.setText(pack.getName());
            holder.dietTitleText.setText(pack.getGoodFor());
            // The lock shows for every pack when the user is not paid.
            holder.dietPurchaseLock.setVisibility(isPaid(trackingAdapter.sharedPreferences) ? View.GONE : View.VISIBLE);
            Glide.with(context).load(pack.getImageUrl()).centerCrop()
                    .placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.tile_default_diet, null))
                    .into(holder.dietImageView);
            // Paid checks happen in openWorkout at tap time, so a purchase made after binding
            // still takes effect.
            holder.dietPlanRootView.setOnClickListener(view -> trackingAdapter.openWorkout(pack));
        }

        @Override
        public int getItemCount() {
            return packs.size();
        }
    }

    /**
     * The sub categories of one super category; a tap opens that category's page.
     */
    static class SubCategoryAdapter extends RecyclerView.Adapter<RowViewHolder> {
        Context mContext;
        ArrayList<OtherSubCategory> subCategories;

        SubCategoryAdapter(Context mContext, ArrayList<OtherSubCategory> subCategories) {
            this.mContext = mContext;
            this.subCategories = subCategories;
        }

        @NonNull
        @Override
        public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every sub category uses the same layout.
            return new RowViewHolder(LayoutInflater.from(mContext).inflate(R.layout.other_sub_cat_data, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
            OtherSubCategory subCategory = subCategories.get(position);
            ((TextView) holder.itemView.findViewById(R.id.drinkTextView)).setText(subCategory.getName());
            Glide.with(mContext).load(subCategory.getImage())
                    .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null))
                    .into((ImageView) holder.itemView.findViewById(R.id.subCatImageView));
            holder.itemView.findViewById(R.id.subCatLayout).setOnClickListener(view -> {
                // The opened page gets the sub category's name, image, short description and
                // package name as extras.
                Intent intent = new Intent(mContext, OtherCategoriesActivity.class);
                intent.putExtra("name", subCategory.getName());
                intent.putExtra("image", subCategory.getImage());
                intent.putExtra("desc", subCategory.getShortDescription());
                intent.putExtra("package_name", subCategory.getPackageName());
                mContext.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return subCategories.size();
        }
    }
}
