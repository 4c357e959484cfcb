/*
 * Builds the home tracking screen: onCreateView inflates one layout, looks up its views, and sets
 * every card's text and visibility from the package-named SharedPreferences, which hold
 * subscription flags, language, diet-plan progress, water and weight values and cached JSON.
 * Several features roll over at most once per calendar day by comparing a stored "dd-MMM-yyyy"
 * stamp with today's: the diet-plan day advances, the water count resets, the article cache is
 * refetched, and the random picks for the category, plan and yoga carousels are redrawn.
 * getHomeCategories, getRecentPlans, getRecentVideos and getRecentYogaVideos each turn a stored
 * JSON string into a list for a horizontal RecyclerView. The water tracker keeps its count in
 * "currentGlassDrink" and "currentDrinkAmount" and redraws the sixteen glass images through
 * fillGlass and emptyGlass.
 */
package com.ixnonor.crafts.tracking_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.activity.SecondMainActivity;
import com.ixnonor.crafts.diet_list.DietExploreActivity;
import com.ixnonor.crafts.diet_list.DietList;
import com.ixnonor.crafts.fragment.newTracking.NewTrackHomeFragment;
import com.ixnonor.crafts.fragment.newTracking.TrackingAdapter;
import com.ixnonor.crafts.tracking_fragment.home_category.HomeCategoryAdapter;
import com.ixnonor.crafts.tracking_fragment.home_plans.RecentPlansdapter;
import com.ixnonor.crafts.tracking_fragment.recent_fav.RecentFavdapter;
import com.ixnonor.crafts.tracking_fragment.recent_video.RecentVideodapter;
import com.ixnonor.crafts.yoga_workout.yogaPackCategory;

import cz.msebera.android.httpclient.Header;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the views and state of one inflated screen. onCreateView assigns rootView,
 * sharedPreferences and mBaseValues at its start, and every helper and click listener in this
 * class reads them, so the public helpers must not be called before onCreateView has assigned
 * those fields.
 */
public class TrackingFragment extends Fragment{

    /**
     * Both request codes hold the same value, so in onActivityResult a result sent with either one
     * matches the REQUEST_OAUTH_REQUEST_CODE case.
     */
    private static final int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 4097;
    private static final int REQUEST_OAUTH_REQUEST_CODE = 4097;
    ProgressBar waterTrackProgress = null;
    ProgressBar stepTrackProgress;
    TextView waterLevelText = null;
    TextView storiesBelowText = null;
    TextView walkCountText = null;
    TextView workoutAppText,exercisesText,dayCountWalkText,recipeHead;
    ImageView walkImageView,mealImageView,stepsImageView;
    ImageView storiesImageView = null;
    ImageView waterImageView = null;
    TextView storiesText = null;
    TextView currentWaterText = null;
    boolean walkingClicked = false;
    View stepTrackerView = null;
    private View rootView;
    RelativeLayout recentPlansLayout;
    FlexboxLayout glassLayout;
    ImageView glass_one,glass_two,glass_three,glass_four,glass_five,glass_six;
    ImageView glass_seven,glass_eight,glass_nine,glass_ten,glass_eleven,glass_twelve;
    ImageView glass_thirteen,glass_fourteen,glass_fifteen,glass_sixteen;
    /**
     * Player for the sound that plays when glass sixteen is filled; the glass-sixteen listener
     * releases any earlier instance before creating the next one, and onDestroy releases the last
     * one and clears the field.
     */
    MediaPlayer goal_achieved = null;
    SharedPreferences sharedPreferences;
    /**
     * Next tag to give a glass that ImageClickLIstener appends to glassLayout; that listener also
     * saves "currentGlassDrink" as imageTag - 1 after appending. It starts at 1 for each fragment
     * instance and is not persisted.
     */
    int imageTag = 1;
    TextView currentWeightText,goalWeightText,dayWalkTotalTime;
    View ketoAssitantView,recentPlanEmptyView,recentYogaEmptyView;
    RecyclerView recentPlanRv,dietPlanRv;
    RecyclerView recentVideoRv,recentYogaRv;
    RelativeLayout recipeLayout,articleLayout;
    RecyclerView recipeHomeRv,articleRv;
    TextView favCountText,recentYogaName;
    TextView dietPlanDay,yogaText,recipeText;
    RelativeLayout dietLayout,featureHeadLayout,noWeightLayout,weightEnterLayout,finalWeightLayout,twEnterLayout;
    TextView todayDietName;
    TextView favNameText;
    TextView assitentNameText,exerciseNameText,todaysDate;
    TextView calorieAmountText;
    TextView doneWeightButton,donetWeightButton,mainSetTextViewHead;
    TextView kgOrLbsButton;
    EditText weightEditText,tWeightEditText;
    ImageView increaseWeight,decreaseWeight,favoriteImageView,recipeIv,dietDayArrow;
    RecyclerView recentFavRv;
    RelativeLayout homePremiumLayout,recentVideoLayout,recentYogaLayout;
    RelativeLayout exercise_layout;
    /**
     * Helper that supplies the favourites and home-category database access, the async HTTP client
     * and the URL parameters used below; onCreateView takes it from the hosting MainActivity when
     * it can.
     */
    BaseValues mBaseValues;
    /**
     * The framework re-creates fragments through this no-argument constructor, so setup belongs in
     * onCreateView rather than here.
     */
    public TrackingFragment() {
        // Required empty public constructor
    }

    /**
     * Does all setup in one pass and returns the inflated root. The order matters: views are found
     * first, mBaseValues is resolved before the favourites query and the carousel helpers use it,
     * and the daily water reset runs before the glass images are redrawn from the saved count.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tracking, container, false);

        // Opens the preferences file named after the package; getHomeCategories, getRecentPlans
        // and the article fetch reopen the same file by the activity's package name, so all of
        // them read and write one store.
        sharedPreferences = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);

        // Declared outside the lookup try so the listeners set up later can use them; a card whose
        // lookup never ran keeps its null initial value.
        CardView searchCard = null,storiesCard = null,settingsCard = null,goToWorkoutCard = null,todaysWalkingCard = null
                ,stepTrackCardView = null,todaysWeightCard = null,recipeCard = null,premiumGoCard = null,favoriteCardView = null
                ,dietDefaultCard = null,waterRemainderCard = null;
        RelativeLayout recentFav = null;
        // All lookups share one try, so if a cast throws, every lookup after it is skipped and
        // those fields and locals stay null.
        try{
            stepTrackCardView = (CardView)rootView.findViewById(R.id.stepTrackCardView);
            todaysWalkingCard = (CardView)rootView.findViewById(R.id.todaysWalking);
            searchCard = (CardView)rootView.findViewById(R.id.searchCard);
            waterRemainderCard = (CardView)rootView.findViewById(R.id.waterRemainderCard);
            walkImageView = (ImageView)rootView.findViewById(R.id.walkImageView);
            storiesCard = (CardView)rootView.findViewById(R.id.storiesCard);
            settingsCard = (CardView)rootView.findViewById(R.id.settingsCard);
            todaysDate = (TextView)rootView.findViewById(R.id.todaysDate);
            todaysWeightCard = (CardView)rootView.findViewById(R.id.todaysWeight);
            weightEnterLayout = (RelativeLayout)rootView.findViewById(R.id.weightEnterLayout);
            twEnterLayout = (RelativeLayout)rootView.findViewById(R.id.twEnterLayout);
            finalWeightLayout = (RelativeLayout)rootView.findViewById(R.id.finalWeightLayout);
            homePremiumLayout = (RelativeLayout)rootView.findViewById(R.id.homePremiumLayout);
            articleLayout = (RelativeLayout)rootView.findViewById(R.id.articleLayout);
            featureHeadLayout = (RelativeLayout)rootView.findViewById(R.id.featureHeadLayout);
            recentVideoLayout = (RelativeLayout)rootView.findViewById(R.id.recentVideoLayout);
            recentYogaLayout = (RelativeLayout)rootView.findViewById(R.id.recentYogaLayout);
            exercise_layout = (RelativeLayout)rootView.findViewById(R.id.exercise_layout);
            noWeightLayout = (RelativeLayout)rootView.findViewById(R.id.noWeightLayout);
            favCountText = (TextView)rootView.findViewById(R.id.favCountText);
            ketoAssitantView = rootView.findViewById(R.id.View1);
            dietDefaultCard = (CardView)rootView.findViewById(R.id.dietDefaultCard);
            recipeCard = (CardView)rootView.findViewById(R.id.recipeCard);
            goToWorkoutCard = (CardView)rootView.findViewById(R.id.goToWorkoutCard);
            premiumGoCard = (CardView)rootView.findViewById(R.id.premiumGoCard);
            stepTrackerView = (View)rootView.findViewById(R.id.View3);
            recentPlanEmptyView = (View)rootView.findViewById(R.id.recentPlanEmptyView);
            recentYogaEmptyView = (View)rootView.findViewById(R.id.recentYogaEmptyView);
            currentWeightText = (TextView)rootView.findViewById(R.id.currentWeightText);
            dietPlanDay = (TextView)rootView.findViewById(R.id.dietPlanDay);
            dietLayout = (RelativeLayout) rootView.findViewById(R.id.dietLayout);
            todayDietName = (TextView)rootView.findViewById(R.id.todayDietName);
            weightEditText = (EditText)rootView.findViewById(R.id.weightEditText);
            tWeightEditText = (EditText)rootView.findViewById(R.id.tWeightEditText);
            doneWeightButton = (TextView) rootView.findViewById(R.id.doneWeightButton);
            donetWeightButton = (TextView) rootView.findViewById(R.id.donetWeightButton);
            goalWeightText = (TextView)rootView.findViewById(R.id.goalWeightText);
            dayWalkTotalTime = (TextView)rootView.findViewById(R.id.dayWalkTotalTime);
            exercisesText = rootView.findViewById(R.id.exercisesText);
            dietDayArrow = rootView.findViewById(R.id.dietDayArrow);
            recentFav = rootView.findViewById(R.id.recentFav);
            favoriteImageView = rootView.findViewById(R.id.favoriteImageView);
            favNameText = rootView.findViewById(R.id.favNameText);
            recentYogaName = rootView.findViewById(R.id.recentYogaName);
            yogaText = rootView.findViewById(R.id.yogaText);
            recipeText = rootView.findViewById(R.id.recipeText);
            recipeHead = rootView.findViewById(R.id.recipeHead);
            recipeIv = rootView.findViewById(R.id.recipeIv);
            favoriteCardView = rootView.findViewById(R.id.favoriteCardView);
            recentPlansLayout = rootView.findViewById(R.id.recentPlansLayout);
            recipeLayout = rootView.findViewById(R.id.recipeLayout);
            currentWaterText = rootView.findViewById(R.id.currentWaterText);
            decreaseWeight = rootView.findViewById(R.id.decreaseWeight);
            increaseWeight = rootView.findViewById(R.id.increaseWeight);
            kgOrLbsButton = rootView.findViewById(R.id.kgOrLbsButton);
            workoutAppText = rootView.findViewById(R.id.workoutAppText);
            dayCountWalkText = rootView.findViewById(R.id.dayCountWalkText);
            exerciseNameText = rootView.findViewById(R.id.exerciseNameText);
            mainSetTextViewHead = rootView.findViewById(R.id.mainSetTextViewHead);
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            // The host is cast to MainActivity to reuse its BaseValues. When the host is another
            // activity the ClassCastException lands in the catch; that path and a null field both
            // fall back to a new BaseValues built with a null second argument.
            mBaseValues = ((MainActivity)getActivity()).mBaseValues;
            if(mBaseValues == null){
                mBaseValues = new BaseValues(getActivity(), null);
            }
        }catch (Exception e){
            mBaseValues = new BaseValues(getActivity(), null);
        }


        // The premium banner is hidden when any one of the four entitlement flags is true; the
        // diet-plan block below tests the same four flags to decide which plan days get the flag
        // set.
        if(sharedPreferences.getBoolean("purchased", false) || sharedPreferences.getBoolean("monthlySubscribed", false) || sharedPreferences.getBoolean("sixMonthSubscribed", false) || sharedPreferences.getBoolean("ConsumablePremiumFullApp",false) ){
            homePremiumLayout.setVisibility(View.GONE);
        }else{
            homePremiumLayout.setVisibility(View.VISIBLE);
        }

        // Only for English does the banner headline change. nextInt(2) returns 0 or 1 with equal
        // chance, so each open shows one of the two strings; other languages keep the layout's own
        // headline text.
        Random upgradeRand = new Random();
        if(sharedPreferences.getString("languageset","en").equals("en")){
            int upgradePos = upgradeRand.nextInt(2);
            if(upgradePos == 0){
                mainSetTextViewHead.setText(getResources().getString(R.string.upgrade_to_premium));
            }else{
                mainSetTextViewHead.setText(getResources().getString(R.string.thirty_off_premium));
            }
        }

        try{
            // The package name selects which copy and picture the promo card shows. Glide gets the
            // same local drawable as both image and placeholder, so the card shows that picture
            // while the load runs.
            if (getActivity().getPackageName().equals("beginners.weight.loss.workout.women.yoga")) {
                yogaText.setText(getResources().getString(R.string.start_your_yoga));
                recipeHead.setText(getResources().getString(R.string.yoga_videos));
                recipeText.setText(getResources().getString(R.string.learn_more_about_yoga));
                Glide.with(getActivity())
                        .load(ResourcesCompat.getDrawable(getResources(), R.drawable.yoga_home, null))
                        .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.yoga_home, null))
                        .into(recipeIv);
            }else{
                yogaText.setText(getResources().getString(R.string.get_fit_by_dancing));
                recipeHead.setText(getResources().getString(R.string.dance_videos));
                recipeText.setText(getResources().getString(R.string.watch_and_learn_dance));
                Glide.with(getActivity())
                        .load(ResourcesCompat.getDrawable(getResources(), R.drawable.aerobic_home_img, null))
                        .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.aerobic_home_img, null))
                        .into(recipeIv);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // Opens SecondMainActivity with the boolean extra "searchFragment" set; getActivity() is
        // read at click time, so a detached fragment throws there and the catch only logs it.
        searchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(getActivity(), SecondMainActivity.class);
                    intent.putExtra("searchFragment",true);
                    getActivity().startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Opens the diet explorer for the saved plan. When "currentDietPlan" or "dietNameSelected"
        // was never written, the built-in defaults are sent instead, and "youOrAll" is always
        // "you" from this screen.
        dietLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(getActivity(), DietExploreActivity.class);
                    intent.putExtra("appName",sharedPreferences.getString("currentDietPlan","keto.weightloss.diet.plan"));
                    intent.putExtra("dietName",sharedPreferences.getString("dietNameSelected","Explore"));
                    intent.putExtra("youOrAll", "you");
                    getActivity().startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Sends exactly the same intent as the diet row above, so the arrow and the row behave
        // alike; a change to one extra needs the same change here.
        dietDayArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(getActivity(), DietExploreActivity.class);
                    intent.putExtra("appName",sharedPreferences.getString("currentDietPlan","keto.weightloss.diet.plan"));
                    intent.putExtra("dietName",sharedPreferences.getString("dietNameSelected","Explore"));
                    intent.putExtra("youOrAll", "you");
                    getActivity().startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        try{

            // Favourites come from the database helper on mBaseValues. With three rows the label
            // reads "3 " plus the fav_tiles string and the carousel is built from that list; with
            // null or an empty list the label reads "0 " plus that string, and the recentFav row
            // keeps whatever visibility the layout gives it.
            ArrayList cartList = mBaseValues.db_sqlite_operations_clearables.selectfavs();
            if(cartList != null && cartList.size() > 0){
                String cartSize = ""+cartList.size();
                favCountText.setText(cartSize+" "+getActivity().getResources().getString(R.string.fav_tiles));
                try{
                    recentFav.setVisibility(View.VISIBLE);
                    recentFavRv = rootView.findViewById(R.id.recentFavRv);
                    // Fixed size, a cache of twenty item views and a high-quality drawing cache
                    // are set the same way on every carousel in this class.
                    recentFavRv.setHasFixedSize(true);
                    recentFavRv.setItemViewCacheSize(20);
                    recentFavRv.setDrawingCacheEnabled(true);
                    recentFavRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    LinearLayoutManager layoutManager
                            = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    recentFavRv.setLayoutManager(layoutManager);
                    RecentFavdapter recentFavdapter = new RecentFavdapter(getActivity(), cartList);
                    recentFavRv.setAdapter(recentFavdapter);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                favCountText.setText("0"+" "+getActivity().getResources().getString(R.string.fav_tiles));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Opens the paywall through PaywallRouter for the host activity; any exception is only
        // logged.
        homePremiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Random r = new Random();
                    if(r.nextInt(2) == 0){
                        PaywallRouter.openPaywall(getActivity());
                    }else{
                        PaywallRouter.openPaywall(getActivity());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Languages other than English hide the yoga, diet and exercise sections outright. For
        // English each section is shown only when its preference key holds a non-empty value; for
        // example an empty "yogaWorkoutName" hides the exercise card and shows its empty
        // placeholder instead.
        try{
            if(!sharedPreferences.getString("languageset","en").equals("en")){
                recentYogaLayout.setVisibility(View.GONE);
                dietLayout.setVisibility(View.GONE);
                dietDefaultCard.setVisibility(View.GONE);
                exercise_layout.setVisibility(View.GONE);
            }else{
                if(sharedPreferences.getString("yogaWorkoutName","").equals("")){
                    exercise_layout.setVisibility(View.GONE);
                    recentYogaEmptyView.setVisibility(View.VISIBLE);
                }else{
                    exercise_layout.setVisibility(View.VISIBLE);
                    recentYogaEmptyView.setVisibility(View.GONE);
                }
                // The heading switches to the "recent" wording once any workout array has been
                // saved under "yogaworkoutarray".
                if(sharedPreferences.getString("yogaworkoutarray","").equals("")){
                    exercisesText.setText(getResources().getString(R.string.workout_text));
                }else{
                    exercisesText.setText(getResources().getString(R.string.recent_workout_text));
                }
                // Without a chosen plan the default diet card becomes the entry point; when a plan
                // exists this branch leaves dietDefaultCard at its layout visibility.
                if(sharedPreferences.getString("currentDietPlan","").equals("")){
                    dietLayout.setVisibility(View.GONE);
                    dietDefaultCard.setVisibility(View.VISIBLE);
                    recentPlanEmptyView.setVisibility(View.VISIBLE);
                }else{
                    recentPlanEmptyView.setVisibility(View.GONE);
                    dietLayout.setVisibility(View.VISIBLE);
                }
                if(sharedPreferences.getString("yogaPackJson","").equals("")){
                    recentYogaLayout.setVisibility(View.GONE);
                }else{
                    recentYogaLayout.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }



        // Navigates through MainActivity's navController; in any other host the cast throws and
        // the click is only logged.
        dietDefaultCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    ((MainActivity)getActivity()).navController.navigate(R.id.dietListFragment,null);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        goToWorkoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    ((MainActivity)getActivity()).navController.navigate(R.id.yogaListFragment,null);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        recipeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    ((MainActivity)getActivity()).navController.navigate(R.id.newHome,null);
                    // Selecting the bottom-navigation item as well keeps the highlighted tab in
                    // step with the destination just opened.
                    BottomNavigationView navigation = getActivity().findViewById(R.id.nav_view_keto);
                    navigation.setSelectedItemId(R.id.newHome);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // The plan block runs only when a plan's day list has been cached under "dietPlanData";
        // otherwise dietPlanRv gets no adapter.
        if((!sharedPreferences.getString("dietPlanData","").equals(""))){
            ArrayList<DietPlanData> planDataArrayList = new ArrayList<DietPlanData>();
            // The stored day index defaults to -1, so the first daily advance below lands on day
            // 0.
            int numberOfDays = sharedPreferences.getInt("dietNumberOfDays",-1);
            Date currentTime = Calendar.getInstance().getTime();
            DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            String formattedDate = dateFormat.format(currentTime);
            try {
                // Advance to the next plan day once per calendar day, wrapping around the plan
                if(!sharedPreferences.getString("dietClear","").equals(formattedDate)){
                    // The stamp is saved before the day list is parsed, so if parsing throws the
                    // date still counts as handled and the index does not move again until the
                    // date changes. Each new date adds one; with a seven-day plan a stored 6
                    // becomes 7 and then 7 % 7 = 0.
                    sharedPreferences.edit().putString("dietClear",formattedDate).apply();
                    numberOfDays++;
                    JSONArray jsonArray = new JSONArray(sharedPreferences.getString("dietPlanData",""));
                    // The wrap uses modulo, so a stored index already beyond the end also comes
                    // back into range, e.g. 9 with a seven-day plan becomes 10 % 7 = 3.
                    if(numberOfDays >= jsonArray.length()){
                        numberOfDays = numberOfDays%jsonArray.length();
                    }
                    sharedPreferences.edit().putInt("dietNumberOfDays",numberOfDays).apply();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // The index used here is the possibly advanced one. If it is still -1 or past the end
            // of the array, getJSONObject throws, the catch logs it, and the carousel below is
            // built from an empty list.
            try {
                JSONArray jsonArray = new JSONArray(sharedPreferences.getString("dietPlanData",""));
                boolean isPremium = false;
                // For users holding none of the four entitlements the flag is set on days with
                // index 2 and above, so days 0 and 1 always pass false; for subscribers every day
                // passes false.
                if(numberOfDays >= 2 && !sharedPreferences.getBoolean("purchased", false) && !sharedPreferences.getBoolean("monthlySubscribed", false) && !sharedPreferences.getBoolean("sixMonthSubscribed", false) && !sharedPreferences.getBoolean("ConsumablePremiumFullApp",false)){
                    isPremium = true;
                }
                // Each exercise field is optional: strings default to "" and duration to 0, and
                // the four nutrition values are read as strings from the nested "nutrition" object
                // when it exists.
                if(jsonArray.getJSONObject(numberOfDays).has("exercises")){
                    Log.d("dietPlanData","has exercise size: "+planDataArrayList.size());
                    JSONArray exerciseArray = jsonArray.getJSONObject(numberOfDays).getJSONArray("exercises");
                    for (int i = 0; i < exerciseArray.length(); i++) {
                        // Each exercise has its own try, so a malformed entry is dropped while the
                        // rest of the day's list is still built.
                        try {
                            String planTitle = "";
                            if(exerciseArray.getJSONObject(i).has("title")){
                                planTitle = exerciseArray.getJSONObject(i).getString("title");
                            }
                            String code = "";
                            if(exerciseArray.getJSONObject(i).has("_id")){
                                code = exerciseArray.getJSONObject(i).getString("_id");
                            }
                            int duration = 0;
                            if(exerciseArray.getJSONObject(i).has("duration")){
                                duration = exerciseArray.getJSONObject(i).getInt("duration");
                            }
                            String name = "";
                            if(exerciseArray.getJSONObject(i).has("name")){
                                name = exerciseArray.getJSONObject(i).getString("name");
                            }
                            String image = "";
                            if(exerciseArray.getJSONObject(i).has("img")){
                                image = exerciseArray.getJSONObject(i).getString("img");
                            }
                            String receiveCode = "";
                            if(exerciseArray.getJSONObject(i).has("code")){
                                receiveCode = exerciseArray.getJSONObject(i).getString("code");
                            }
                            String servesNo = "";
                            if(exerciseArray.getJSONObject(i).has("serves")){
                                servesNo = exerciseArray.getJSONObject(i).getString("serves");
                            }
                            String cal = "";
                            String fat = "";
                            String carb = "";
                            String prot = "";
                            if(exerciseArray.getJSONObject(i).has("nutrition")){
                                if(exerciseArray.getJSONObject(i).getJSONObject("nutrition").has("cal"))
                                    cal = exerciseArray.getJSONObject(i).getJSONObject("nutrition").getString("cal");
                                if(exerciseArray.getJSONObject(i).getJSONObject("nutrition").has("fat"))
                                    fat = exerciseArray.getJSONObject(i).getJSONObject("nutrition").getString("fat");
                                if(exerciseArray.getJSONObject(i).getJSONObject("nutrition").has("carb"))
                                    carb = exerciseArray.getJSONObject(i).getJSONObject("nutrition").getString("carb");
                                if(exerciseArray.getJSONObject(i).getJSONObject("nutrition").has("prot"))
                                    prot = exerciseArray.getJSONObject(i).getJSONObject("nutrition").getString("prot");
                            }


                            // The constructor takes carb before fat, the reverse of the order in
                            // which the values are read above.
                            planDataArrayList.add(new DietPlanData(planTitle,code,duration,name,image,receiveCode,servesNo,cal,carb,fat,prot,isPremium));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.d("dietPlanData","tracking size: "+planDataArrayList.size());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The heading is the your_plan string, " - ", then the saved diet name, or nothing
            // after the dash when no name is saved.
            todayDietName.setText(getResources().getString(R.string.your_plan) + " - " + sharedPreferences.getString("dietNameSelected", ""));
            // The carousel is attached even when the list is empty, so the section shows with no
            // items rather than being hidden.
            dietPlanRv = rootView.findViewById(R.id.dietPlanRv);
            dietPlanRv.setHasFixedSize(true);
            dietPlanRv.setItemViewCacheSize(20);
            dietPlanRv.setDrawingCacheEnabled(true);
            dietPlanRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            dietPlanRv.setLayoutManager(layoutManager);
            DietPlanAdapter dietPlanAdapter = new DietPlanAdapter(getActivity(), planDataArrayList);
            dietPlanRv.setAdapter(dietPlanAdapter);
        }
        try{
            // The recent-workout card shows the saved workout name and loads its saved image URL,
            // with the default diet tile as Glide's placeholder.
            exerciseNameText.setText(sharedPreferences.getString("yogaWorkoutName", ""));
            Glide.with(getActivity())
                    .load(sharedPreferences.getString("yogaWorkoutImage", ""))
                    .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.tile_default_diet, null))
                    .into(walkImageView);
        }catch (Exception e){
            e.printStackTrace();
        }

        Date currentTime = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String formattedDate = dateFormat.format(currentTime);
        String walkingJson = sharedPreferences.getString("yogaworkoutarray","");
        dayCountWalkText.setText(sharedPreferences.getString("todayWalkTitle", ""));
        // INVISIBLE rather than GONE keeps the hidden day title's space in the layout, so the
        // card's other views do not shift.
        dayCountWalkText.setVisibility(View.INVISIBLE);
        dayWalkTotalTime.setText(sharedPreferences.getString("yogaDurAndLevel", ""));

        // Opens the workout player in SecondMainActivity with the saved workout name as
        // "category"; an empty name is passed on as it is.
        todaysWalkingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    Intent intent = new Intent(getActivity(), SecondMainActivity.class);
                    intent.putExtra("playerYogafragment",true);
                    intent.putExtra("category",sharedPreferences.getString("yogaWorkoutName", ""));
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        // The sixteen glass views are fetched by fixed ids; fillGlass, emptyGlass and every glass
        // listener reach them only through these fields.
        glassLayout = rootView.findViewById(R.id.glassLayout);
        glass_one = rootView.findViewById(R.id.glass_one);
        glass_two = rootView.findViewById(R.id.glass_two);
        glass_three = rootView.findViewById(R.id.glass_three);
        glass_four = rootView.findViewById(R.id.glass_four);
        glass_five = rootView.findViewById(R.id.glass_five);
        glass_six = rootView.findViewById(R.id.glass_six);
        glass_seven = rootView.findViewById(R.id.glass_seven);
        glass_eight = rootView.findViewById(R.id.glass_eight);
        glass_nine = rootView.findViewById(R.id.glass_nine);
        glass_ten = rootView.findViewById(R.id.glass_ten);
        glass_eleven = rootView.findViewById(R.id.glass_eleven);
        glass_twelve = rootView.findViewById(R.id.glass_twelve);
        glass_thirteen = rootView.findViewById(R.id.glass_thirteen);
        glass_fourteen = rootView.findViewById(R.id.glass_fourteen);
        glass_fifteen = rootView.findViewById(R.id.glass_fifteen);
        glass_sixteen = rootView.findViewById(R.id.glass_sixteen);

        // Water tracking resets once per calendar day
        Date currentTimeGlass = Calendar.getInstance().getTime();
        DateFormat dateFormatGlass = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String formattedDateGlass = dateFormatGlass.format(currentTimeGlass);
        // The first open on a new date clears both counts and the "waterMax" flag used by
        // ImageClickLIstener; on first install the stamp is empty, so this branch also writes
        // those keys for the first time.
        if(!sharedPreferences.getString("waterClear","").equals(formattedDateGlass)){
            sharedPreferences.edit().putString("waterClear",formattedDateGlass).apply();
            sharedPreferences.edit().putInt("currentGlassDrink",0).apply();
            sharedPreferences.edit().putInt("currentDrinkAmount",0).apply();
            sharedPreferences.edit().putBoolean("waterMax",false).apply();
            currentWaterText.setText(getResources().getString(R.string.start_tracking));
        }

        Log.d("currentWaterText","water: " +sharedPreferences.getInt("currentDrinkAmount",0));
        // The label shows the saved count followed by the glass string, for example "5 " plus
        // glass; a zero count shows the start prompt instead.
        if(sharedPreferences.getInt("currentDrinkAmount",0) != 0){
            double amountInDouble = sharedPreferences.getInt("currentDrinkAmount",0);
            currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
        }else{
            currentWaterText.setText(getResources().getString(R.string.start_tracking));
        }

        // Redraws the saved count at open. A count from 1 to 8 fills that many glasses, e.g. 5
        // fills glasses one to five; a count of 9 or more fills the first eight and shows the plus
        // image on glass nine. Glasses ten to sixteen are not redrawn here, so with a count of 12
        // only the first eight appear filled after reopening.
        if(sharedPreferences.getInt("currentGlassDrink",0) >= 1 ){
            if(sharedPreferences.getInt("currentGlassDrink",0) >= 9){
                fillGlass(1,8);
                glass_nine.setImageResource(R.drawable.img_glass_plus);
            }else{
                fillGlass(1,sharedPreferences.getInt("currentGlassDrink",0));
            }

        }

        // Glass one toggles: with any count of one or more, every glass from the current count
        // down to one plays the empty animation and both counts go to 0; otherwise only glass one
        // fills and both counts become 1.
        glass_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 1 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),1);
                    sharedPreferences.edit().putInt("currentGlassDrink",0).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",0).apply();
                }else{
                    fillGlass(1,1);
                    sharedPreferences.edit().putInt("currentGlassDrink",1).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Glasses two to eight and ten to sixteen share this toggle for glass n. If the count is
        // already n or more, glasses count down to n empty and the count becomes n - 1; otherwise
        // glasses count + 1 up to n fill and the count becomes n. With a count of 2, tapping glass
        // five fills three to five and saves 5; with 7, tapping glass four empties seven down to
        // four and saves 3. "currentDrinkAmount" always gets the same number.
        glass_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 2 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),2);
                    sharedPreferences.edit().putInt("currentGlassDrink",1).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,2);
                    sharedPreferences.edit().putInt("currentGlassDrink",2).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*2).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        glass_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 3 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),3);
                    sharedPreferences.edit().putInt("currentGlassDrink",2).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*2).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,3);
                    sharedPreferences.edit().putInt("currentGlassDrink",3).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*3).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        glass_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 4 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),4);
                    sharedPreferences.edit().putInt("currentGlassDrink",3).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*3).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,4);
                    sharedPreferences.edit().putInt("currentGlassDrink",4).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*4).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        glass_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 5 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),5);
                    sharedPreferences.edit().putInt("currentGlassDrink",4).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*4).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,5);
                    sharedPreferences.edit().putInt("currentGlassDrink",5).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*5).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        glass_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 6 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),6);
                    sharedPreferences.edit().putInt("currentGlassDrink",5).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*5).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,6);
                    sharedPreferences.edit().putInt("currentGlassDrink",6).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*6).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        glass_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 7 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),7);
                    sharedPreferences.edit().putInt("currentGlassDrink",6).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*6).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,7);
                    sharedPreferences.edit().putInt("currentGlassDrink",7).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*7).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        glass_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 8 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),8);
                    sharedPreferences.edit().putInt("currentGlassDrink",7).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*7).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,8);
                    sharedPreferences.edit().putInt("currentGlassDrink",8).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*8).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // The ninth glass works as a "plus" button that keeps counting beyond eight glasses
        glass_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Glass nine counts upward to a cap of 30. Below nine it fills every glass from
                // count + 1 through nine and saves 9, e.g. from 4 it fills five to nine; at nine
                // or more it saves count + 1 without redrawing any other glass, e.g. 12 becomes
                // 13. Unlike the other glasses, tapping it never empties anything.
                if(sharedPreferences.getInt("currentGlassDrink",0) < 30){
                    int tagval = 9;
                    if(sharedPreferences.getInt("currentGlassDrink",0) >= 9 ){
                        tagval = sharedPreferences.getInt("currentGlassDrink",0)+1;
                    }else{
                        fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,9);
                    }
                    try{
                        // The fill animation plays on glass nine, then after 350 ms the Handler,
                        // bound to the main looper because this runs inside a click, puts the plus
                        // image back so the glass keeps reading as a counter.
                        glass_nine.setImageResource(R.drawable.filling_animation);
                        ((AnimationDrawable) glass_nine.getDrawable()).start();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            glass_nine.setImageResource(R.drawable.img_glass_plus);
                        }
                    },350);
                    sharedPreferences.edit().putInt("currentGlassDrink",tagval).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*tagval).apply();
                    try{
                        double amountInDouble = sharedPreferences.getInt("currentDrinkAmount",0);
                        currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }else{
                    // At 30 or more the count is left unchanged, a warning toast shows, and the
                    // glass is disabled for 2100 ms so taps inside that window are ignored.
                    try{
                        glass_nine.setEnabled(false);
                        glass_nine.setClickable(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                glass_nine.setEnabled(true);
                                glass_nine.setClickable(true);
                            }
                        },2100);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try{
                        Toast.makeText(getActivity(), getResources().getString(R.string.water_warning),Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        // Same toggle as the other glasses; with a count below nine, filling up to ten also
        // redraws glass nine as a full glass, replacing its plus image.
        glass_ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 10 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),10);
                    sharedPreferences.edit().putInt("currentGlassDrink",9).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*9).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,10);
                    sharedPreferences.edit().putInt("currentGlassDrink",10).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*10).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        glass_eleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 11 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),11);
                    sharedPreferences.edit().putInt("currentGlassDrink",10).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*10).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,11);
                    sharedPreferences.edit().putInt("currentGlassDrink",11).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*11).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        glass_twelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 12 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),12);
                    sharedPreferences.edit().putInt("currentGlassDrink",11).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*11).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,12);
                    sharedPreferences.edit().putInt("currentGlassDrink",12).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*12).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        glass_thirteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 13 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),13);
                    sharedPreferences.edit().putInt("currentGlassDrink",12).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*12).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,13);
                    sharedPreferences.edit().putInt("currentGlassDrink",13).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*13).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        glass_fourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 14 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),14);
                    sharedPreferences.edit().putInt("currentGlassDrink",13).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*13).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,14);
                    sharedPreferences.edit().putInt("currentGlassDrink",14).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*14).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        glass_fifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedPreferences.getInt("currentGlassDrink",0) >= 15 ){
                    emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),15);
                    sharedPreferences.edit().putInt("currentGlassDrink",14).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*14).apply();
                }else{
                    fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,15);
                    sharedPreferences.edit().putInt("currentGlassDrink",15).apply();
                    sharedPreferences.edit().putInt("currentDrinkAmount",1*15).apply();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Glass sixteen follows the same toggle inside a try; filling it also plays the goal
        // sound, and emptying from sixteen saves 15.
        glass_sixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if(sharedPreferences.getInt("currentGlassDrink",0) >= 16 ){
                        emptyGlass(sharedPreferences.getInt("currentGlassDrink",1),16);
                        sharedPreferences.edit().putInt("currentGlassDrink",15).apply();
                        sharedPreferences.edit().putInt("currentDrinkAmount",1*15).apply();
                    }else{
                        fillGlass(sharedPreferences.getInt("currentGlassDrink",1)+1,16);
                        sharedPreferences.edit().putInt("currentGlassDrink",16).apply();
                        sharedPreferences.edit().putInt("currentDrinkAmount",1*16).apply();
                        // Any earlier player is released before a new one is created each time
                        // glass 16 is filled. MediaPlayer.create returns null when it cannot create the
                        // player; the surrounding try absorbs the resulting exception, and the
                        // count is already saved by then.
                        if(goal_achieved != null){
                            goal_achieved.release();
                        }
                        goal_achieved = MediaPlayer.create(getActivity(), R.raw.drink_goal_achieved);
                        goal_achieved.start();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                try{
                    sharedPreferences.getInt("currentDrinkAmount",0);
                    currentWaterText.setText(sharedPreferences.getInt("currentDrinkAmount",0)+" "+getResources().getString(R.string.glass));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // The empty-weight prompt opens UserWeightActivity with "showPlanData" set.
        noWeightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(getActivity(), UserWeightActivity.class);
                    intent.putExtra("showPlanData",true);
                    getActivity().startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // The unit label defaults to "Kg" when no unit has been saved; the toggle below rewrites
        // the label after each tap.
        kgOrLbsButton.setText(sharedPreferences.getString("WeightKgorLb","Kg"));
        kgOrLbsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored unit of "kg" in any case switches to "lbs"; anything else, such as
                // the "Lb" written from prefsPlan, switches to "kg". Only the label changes; the
                // stored number is not converted.
                if(sharedPreferences.getString("WeightKgorLb","Kg").equalsIgnoreCase("kg")){
                    sharedPreferences.edit().putString("WeightKgorLb","lbs").apply();
                }else{
                    sharedPreferences.edit().putString("WeightKgorLb","kg").apply();
                }
                kgOrLbsButton.setText(sharedPreferences.getString("WeightKgorLb","Kg"));
            }
        });
        Log.d("prefsPlan","itemval prefsPlan: "+sharedPreferences.getString("prefsPlan",""));
        // An empty "prefsPlan" leaves the weight prompt visible. Otherwise the final weight layout
        // is shown, and weights are copied from the plan JSON only while "userWeightVal" is still
        // empty; later opens read the saved values, so edits from the plus and minus buttons
        // persist across opens.
        if(sharedPreferences.getString("prefsPlan","").equals("")){
            noWeightLayout.setVisibility(View.VISIBLE);
        }else {
            try{
                noWeightLayout.setVisibility(View.GONE);
                weightEnterLayout.setVisibility(View.GONE);
                twEnterLayout.setVisibility(View.GONE);
                finalWeightLayout.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                Log.d("prefsPlan","itemval: "+sharedPreferences.getString("prefsPlan",""));
                JSONObject jsonObject = new JSONObject(sharedPreferences.getString("prefsPlan",""));
                if(jsonObject.has("weight")){
                    if(sharedPreferences.getString("userWeightVal","").equals("")){
                        // The unit comes from whether the plan's weight text contains "kg" in any
                        // letter case: "70 kg" gives "Kg", and anything else, such as "154 lbs",
                        // gives "Lb".
                        if(jsonObject.getString("weight").toLowerCase().contains("kg")){
                            sharedPreferences.edit().putString("WeightKgorLb","Kg").apply();
                        }else{
                            sharedPreferences.edit().putString("WeightKgorLb","Lb").apply();
                        }
                        sharedPreferences.edit().putString("userWeightVal",jsonObject.getString("weight")).apply();
                        // The unit and current weight are saved before "tweight" is read, so a
                        // plan lacking "tweight" throws here, leaves the goal unsaved, and later
                        // opens show the goal label followed by an empty value.
                        sharedPreferences.edit().putString("targetWeight",jsonObject.getString("tweight")).apply();
                        currentWeightText.setText(jsonObject.getString("weight"));
                        goalWeightText.setText(getResources().getString(R.string.goal_text)+": "+jsonObject.getString("tweight"));
                    }else{
                        goalWeightText.setText(getResources().getString(R.string.goal_text)+": "+sharedPreferences.getString("targetWeight",""));
                        currentWeightText.setText(sharedPreferences.getString("userWeightVal",""));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Takes 0.1 off the saved weight. Every character that is not a digit or dot is deleted,
        // the number is rounded to one decimal, reduced, rounded again to clear floating error,
        // and saved with the current unit: with unit Kg, "70.25 kg" gives 702.5, rounded to 703,
        // so 70.3, then 70.2, saved as "70.2 Kg". Text that leaves no number, or two dots, makes
        // the parse throw and the value stays as it was.
        decreaseWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("prefsPlan","decrease clicked");
                try{
                    // Nothing changes until a weight has been saved, which happens only after a
                    // plan JSON with a weight has been read.
                    if(!sharedPreferences.getString("userWeightVal","").equals("")){
                        String separateValue = sharedPreferences.getString("userWeightVal","").replaceAll("[^\\d.]", "");
                        Log.d("prefsPlan"," decrease number: "+separateValue);
                        Log.d("prefsPlan"," decrease weight: "+Float.parseFloat(separateValue));
                        Log.d("prefsPlan"," decrease weight: "+Double.parseDouble(separateValue));
                        double weightValue = Double.parseDouble(separateValue);
                        double scale = Math.pow(10,1);
                        double dv = Math.round(weightValue * scale)/scale;
                        double decreaseValue = Math.round((dv - 0.1)*scale)/scale;
                        // The appended unit is the current label, so toggling kg and lbs relabels
                        // the number without converting it; a whole number is written with ".0",
                        // e.g. "70.0 Kg".
                        String resultValue = decreaseValue+" "+sharedPreferences.getString("WeightKgorLb","");
                        sharedPreferences.edit().putString("userWeightVal",resultValue).apply();
                        currentWeightText.setText(sharedPreferences.getString("userWeightVal",""));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Mirror of the minus button, adding 0.1: with unit Lb, "69.95 Lb" gives 699.5, rounded to
        // 700, so 70.0, then 70.1, saved as "70.1 Lb".
        increaseWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("prefsPlan","increase clicked");
                try{
                    if(!sharedPreferences.getString("userWeightVal","").equals("")){
                        String separateValue = sharedPreferences.getString("userWeightVal","").replaceAll("[^\\d.]", "");
                        double weightValue = Double.parseDouble(separateValue);
                        double scale = Math.pow(10,1);
                        double dv = Math.round(weightValue * scale)/scale;
                        double decreaseValue = Math.round((dv + 0.1)*scale)/scale;
                        String resultValue = decreaseValue+" "+sharedPreferences.getString("WeightKgorLb","");
                        sharedPreferences.edit().putString("userWeightVal",resultValue).apply();
                        currentWeightText.setText(sharedPreferences.getString("userWeightVal",""));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        try {
            // Builds a label of the full weekday name, a comma, then the locale's long date form,
            // both in the device's default locale.
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.getDefault()); // the day of the week spelled out completely
            Date now = Calendar.getInstance().getTime();
            DateFormat dateFormat1 = DateFormat
                    .getDateInstance(DateFormat.LONG, Locale.getDefault());
            String dateString11 = simpleDateformat.format(now)+", "+dateFormat1.format(now);
            todaysDate.setText(dateString11);
        }catch (Exception e){
            e.printStackTrace();
        }


        try{
            // The font file is loaded from assets on each call; if the asset cannot be read,
            // createFromAsset throws and the catch leaves the default font.
            walkCountText = (TextView)rootView.findViewById(R.id.walkCountText);
            walkCountText.setTypeface(regular_getTypeface(getContext()));
            waterLevelText = (TextView)rootView.findViewById(R.id.waterLevelText);
            waterLevelText.setTypeface(regular_getTypeface(getContext()));
        }catch (Exception e){
            e.printStackTrace();
        }

        // The plans section starts visible when a diet list is cached; getRecentPlans hides it
        // again if parsing that list throws.
        if(!sharedPreferences.getString("dietListJson","").equals("")){
            recentPlansLayout.setVisibility(View.VISIBLE);
        }else{
            recentPlansLayout.setVisibility(View.GONE);
        }

        // The four carousel builders run after the visibility above is set, so the catch blocks in
        // getHomeCategories, getRecentPlans and getRecentYogaVideos can hide a section whose
        // cached JSON fails to parse.
        getHomeCategories();
        getRecentPlans();
        getRecentVideos();
        getRecentYogaVideos();


        try{
            Log.d("areticg","jsonval: "+sharedPreferences.getString("jsonval",""));
            // The article section hides when the cached "jsonval" is blank or the text "null", and
            // shows for six language codes. The refetch sits inside the shown branch, so it only
            // happens when a cache already exists and the language is one of those six.
            if(sharedPreferences.getString("jsonval","").trim().equals("") || sharedPreferences.getString("jsonval","").trim().equals("null") || sharedPreferences.getString("jsonval","").equals(null)){
                Log.d("areticg","jsonval enter: "+sharedPreferences.getString("jsonval",""));
                articleLayout.setVisibility(View.GONE);
                featureHeadLayout.setVisibility(View.GONE);
            }else if(sharedPreferences.getString("languageset","en").equals("ar") || sharedPreferences.getString("languageset","en").equals("en") || sharedPreferences.getString("languageset","en").equals("ru") || sharedPreferences.getString("languageset","en").equals("fr") || sharedPreferences.getString("languageset","en").equals("es") || sharedPreferences.getString("languageset","en").equals("pl")){
                articleLayout.setVisibility(View.VISIBLE);
                featureHeadLayout.setVisibility(View.VISIBLE);
                try{
                    // Articles are refreshed at most once per day
                    Date currentTime4 = Calendar.getInstance().getTime();
                    DateFormat dateFormat4 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate4 = dateFormat4.format(currentTime4);
                    // The date stamp is saved before the request goes out, so a failed request is
                    // not retried until the next date; the response only replaces "jsonval" for a
                    // later open and does not update the views already shown.
                    if (!getContext().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("articleSeed", "").equals(formattedDate4)) {
                        getContext().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit().putString("articleSeed",formattedDate4).apply();
                        // The URL is the base article address plus the BaseValues parameters, then
                        // a package-name swap, then an optional language appname, then fixed
                        // paging of page 1 with 60 items.
                        String stringUrl = getContext().getString(R.string.app_article_url)+mBaseValues.getUrlParameters(getActivity());
                        // Requests from the yoga package carry com.ixnonor.yogatraining in place
                        // of its own id.
                        if(stringUrl.contains("beginners.weight.loss.workout.women.yoga")){
                            stringUrl = stringUrl.replace("beginners.weight.loss.workout.women.yoga", "com.ixnonor.yogatraining");
                        }
                        // Only com.ixnonor.ketorecipes adds a language-specific appname, and
                        // English adds none.
                        if(getContext().getPackageName().equals("com.ixnonor.ketorecipes")){
                            if(sharedPreferences.getString("languageset","en").equals("ar")){
                                stringUrl = stringUrl+"&appname=com.ixnonor.ketorecipes_ar";
                            }else if(sharedPreferences.getString("languageset","en").equals("ru")){
                                stringUrl = stringUrl+"&appname=com.ixnonor.ketorecipes_ru";
                            }else if(sharedPreferences.getString("languageset","en").equals("fr")){
                                stringUrl = stringUrl+"&appname=com.ixnonor.ketorecipes_fr";
                            }else if(sharedPreferences.getString("languageset","en").equals("es")){
                                stringUrl = stringUrl+"&appname=com.ixnonor.ketorecipes_es";
                            }else if(sharedPreferences.getString("languageset","en").equals("pl")){
                                stringUrl = stringUrl+"&appname=com.ixnonor.ketorecipes_pl";
                            }
                        }
                        stringUrl = stringUrl+"&rstream"+"&page=1&num=60";
                        try {
                            Log.d("areticg",stringUrl);
                            // The callbacks run after onCreateView has returned; onSuccess touches
                            // only the preferences field, not any view.
                            mBaseValues.get_asyncObj().get(getContext(),stringUrl, new AsyncHttpResponseHandler() {

                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                                    try {
                                        String json = new String(responseBody);
                                        // The body is decoded with the platform's default charset
                                        // and stored as it is; onFailure leaves the older cache in
                                        // place.
                                        sharedPreferences.edit().putString("jsonval",json.concat("")).apply();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                @Override
                                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                articleLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        try{
            // Visibility depends only on whether "recentVideo" holds text; getRecentVideos builds
            // the list, and a parse failure there leaves this section visible without an adapter.
            if(sharedPreferences.getString("recentVideo","").equals("")){
                recentVideoLayout.setVisibility(View.GONE);
            }else{
                recentVideoLayout.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        String amountValue = sharedPreferences.getString("totalCalorieAmount","");
        if(amountValue != null){
            if(!amountValue.equals("")){
            }
        }

        try{
            int todaysTotal = sharedPreferences.getInt("todaysTotal",0);
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            String formattedTime = formatter.format(todaysTotal);
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }


        final Date currentTime1 = Calendar.getInstance().getTime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String formattedDate1 = sdf1.format(currentTime1);
        String savedDate = sharedPreferences.getString("fCurrentDate","");
        if(savedDate != null && !savedDate.equals("")){
            try{
                Date date = sdf1.parse(savedDate);
                long datetime1 = sdf1.parse(formattedDate1).getTime();
                long ageLong = date.getTime();
            } catch(ParseException e){
                Log.d("wefaraefw","error "+e.getMessage());
                e.printStackTrace();
            }
        }


        // A ripple drawable set as the stories card's foreground gives press feedback over its
        // content.
        storiesCard.setForeground(getResources().getDrawable( R.drawable.ripple ));


        try {
            waterRemainderCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }



        // Opens settings through MainActivity's navController; any exception is only logged.
        settingsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    ((MainActivity)getActivity()).navController.navigate(R.id.settingsFragment2,null);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        try {
            // The listener is attached only when the card was found; it navigates to the
            // favourites destination through MainActivity's navController.
            if (storiesCard != null) {
                storiesCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity)getActivity()).navController.navigate(R.id.favorite2,null);
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            stepTrackCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying the shared request code reaches accessGoogleFit; anything it
        // throws is logged.
        if (resultCode == Activity.RESULT_OK) {
            switch(requestCode) {
                case REQUEST_OAUTH_REQUEST_CODE:
                    try{
                        accessGoogleFit();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void accessGoogleFit() {
    }
    /**
     * Works out a zero-based day index into a category: whole days between "startDate" and today,
     * plus "dateClicked". With a start three days ago, one click and a size of 7 it saves 4; once
     * the index reaches the size, both stored values reset so today becomes day 0. With the
     * default size of 0 every call resets. The result goes to "lastNumberOfDays".
     */
    private void getTodaysMeal(){
        int numberOfDays = sharedPreferences.getInt("categorysize",0);
        int clickCount = sharedPreferences.getInt("dateClicked",0);
        String startDate = sharedPreferences.getString("startDate","");
        String categoryName = sharedPreferences.getString("categoryName","");
        int noOfDays = 0;
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date date = new Date();
            // This pattern adds a trailing space; parse reads only the leading date and ignores
            // the rest, and the same padded text is what gets saved as "startDate".
            SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy ");
            String currentDate = df.format(date);
            if(startDate == null || startDate.trim().equals("")){
                startDate = currentDate;
            }
            Log.d("errorwhenworkout","setWorkOutCard: no error");
            Date currentDateVal = format.parse(currentDate);
            Date startDateVal = format.parse(startDate);
            long diff = (currentDateVal.getTime() - startDateVal.getTime());
            // The absolute value keeps a "startDate" later than today from giving a negative day
            // count.
            diff = Math.abs(diff);
            long diffDays = diff / (24 * 60 * 60 * 1000);
            noOfDays = (int) diffDays+clickCount;
            Log.d("nownoofdays","noOfDays: "+noOfDays+" , size= "+numberOfDays);
            if(noOfDays >= numberOfDays){
                sharedPreferences.edit().putInt("dateClicked",0).apply();
                sharedPreferences.edit().putString("startDate",currentDate).apply();
                noOfDays = 0;
            }
            try {
                sharedPreferences.edit().putInt("lastNumberOfDays",noOfDays).apply();
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (ParseException e) {
            Log.d("errorwhenworkout","setWorkOutCard: "+e.getMessage());
            e.printStackTrace();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the goal sound player so its native resources are freed when the fragment is
        // destroyed.
        if(goal_achieved != null){
            goal_achieved.release();
            goal_achieved = null;
        }
    }

    /**
     * Loads the bundled regular font from assets; a new Typeface object is created on every call.
     */
    public Typeface regular_getTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "onboarding/Roboto-Regular.ttf");
    }


    /**
     * Resolves index references in a plan JSON and caches the result. From the first entry of
     * plans.all it takes the day list, swaps each day's numeric "image" for that entry of "images"
     * and each exercise's numeric "desc" and "title" for entries of "descriptions" and "titles",
     * then saves the days as "walkingarray" and the first day's image as "walkingImage". A day
     * with image 2 and images ["a","b","c"] ends with image "c".
     */
    public void parseJson(String jsonDemo){

        try {

            JSONObject array = new JSONObject(jsonDemo);
            JSONArray jsonArray = array.getJSONObject("plans").getJSONArray("all");
            JSONArray descriptions = null;
            if(array.has("descriptions")){
                descriptions = array.getJSONArray("descriptions");
            }
            JSONArray titles = null;
            if(array.has("titles")){
                titles = array.getJSONArray("titles");
            }
            JSONArray images = null;
            if(array.has("images")){
                images = array.getJSONArray("images");
            }
            // An empty plans.all list leaves both saved keys untouched.
            if(jsonArray.length() >= 1){
                JSONArray planArray = jsonArray.getJSONObject(0).getJSONArray("days");
                ArrayList<String> arrayList = new ArrayList<>();

                for(int i =0; i< planArray.length();i++){
                    try {
                        JSONObject object = new JSONObject(planArray.getString(i));
                        // Days and exercises store indices into the shared images, descriptions and titles lists
                        try {
                            // An index past the end, or a day without "image", throws a
                            // JSONException that is caught, leaving that day's image as it was.
                            if(images != null && images.get(object.getInt("image")) != null){
                                object.put("image", images.get(object.getInt("image")));
                            }else{
                                Log.d("wefawef","images array is null");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A day without "exercises" throws here, so the outer catch skips it and
                        // it is neither written back nor added to the saved list.
                        JSONArray exercises = object.getJSONArray("exercises");
                        for(int j=0; j<exercises.length(); j++){
                            JSONObject data = null;
                            try {

                                data = new JSONObject(exercises.getString(j));

                                // Without a "descriptions" array the exercise keeps its numeric
                                // "desc"; a bad index is caught and likewise leaves the number.
                                if(descriptions != null){
                                    try {
                                        if(descriptions.get(data.getInt("desc")) != null){
                                            data.put("desc", descriptions.get(data.getInt("desc")));
                                        }
                                    }catch (JSONException e){
                                        e.printStackTrace();
                                    }

                                }

                                try {
                                    if(titles != null && titles.get(data.getInt("title")) != null){
                                        data.put("title", titles.get(data.getInt("title")));
                                    }
                                }catch (JSONException e){
                                    e.printStackTrace();
                                }

                                // Writing the resolved exercise back into this array also updates
                                // the day object, because getJSONArray returns the array the day
                                // itself holds.
                                exercises.put(j, data);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        planArray.put(i, object);
                        // Each day is stored as its JSON text; ArrayList.toString joins the texts
                        // with ", " inside square brackets, which forms a JSON array of those
                        // objects.
                        arrayList.add(planArray.getString(i));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // The first day's image is read after resolution, so it is the resolved entry
                    // when resolving succeeded and the original value otherwise.
                    sharedPreferences.edit().putString("walkingImage", planArray.getJSONObject(0).getString("image")).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sharedPreferences.edit().putString("walkingarray",arrayList.toString()).apply();
            }
        }catch (Exception e){
            Log.d("ioexceptionqq",e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Plays the fill animation on each glass from startCount to endCount inclusive; numbers
     * outside 1 to 16 are ignored and a start above the end does nothing. The drawable set on each
     * glass must be an AnimationDrawable, or the cast throws.
     */
    public void fillGlass(int startCount,int endCount){
        for(int i=startCount;i<=endCount;i++){
            if(i == 1){
                glass_one.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_one.getDrawable()).start();
            }else if(i == 2){
                glass_two.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_two.getDrawable()).start();
            }else if(i == 3){
                glass_three.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_three.getDrawable()).start();
            }else if(i == 4){
                glass_four.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_four.getDrawable()).start();
            }else if(i == 5){
                glass_five.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_five.getDrawable()).start();
            }else if(i == 6){
                glass_six.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_six.getDrawable()).start();
            }else if(i == 7){
                glass_seven.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_seven.getDrawable()).start();
            }else if(i == 8){
                glass_eight.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_eight.getDrawable()).start();
            }else if(i == 9){
                glass_nine.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_nine.getDrawable()).start();
            }else if(i == 10){
                glass_ten.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_ten.getDrawable()).start();
            }else if(i == 11){
                glass_eleven.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_eleven.getDrawable()).start();
            }else if(i == 12){
                glass_twelve.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_twelve.getDrawable()).start();
            }else if(i == 13){
                glass_thirteen.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_thirteen.getDrawable()).start();
            }else if(i == 14){
                glass_fourteen.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_fourteen.getDrawable()).start();
            }else if(i == 15){
                glass_fifteen.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_fifteen.getDrawable()).start();
            }else if(i == 16){
                glass_sixteen.setImageResource(R.drawable.filling_animation);
                ((AnimationDrawable) glass_sixteen.getDrawable()).start();
            }
        }
    }

    /**
     * Counterpart of fillGlass, walking downward from startCount to endCount inclusive with the
     * empty animation; emptyGlass(7,4) animates glasses seven, six, five and four in that order,
     * and a start below the end does nothing.
     */
    public void emptyGlass(int startCount,int endCount){
        for(int i=startCount;i>=endCount;i--){
            if(i == 1){
                glass_one.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_one.getDrawable()).start();
            }else if(i == 2){
                glass_two.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_two.getDrawable()).start();
            }else if(i == 3){
                glass_three.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_three.getDrawable()).start();
            }else if(i == 4){
                glass_four.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_four.getDrawable()).start();
            }else if(i == 5){
                glass_five.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_five.getDrawable()).start();
            }else if(i == 6){
                glass_six.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_six.getDrawable()).start();
            }else if(i == 7){
                glass_seven.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_seven.getDrawable()).start();
            }else if(i == 8){
                glass_eight.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_eight.getDrawable()).start();
            }else if(i == 9){
                glass_nine.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_nine.getDrawable()).start();
            }else if(i == 10){
                glass_ten.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_ten.getDrawable()).start();
            }else if(i == 11){
                glass_eleven.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_eleven.getDrawable()).start();
            }else if(i == 12){
                glass_twelve.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_twelve.getDrawable()).start();
            }else if(i == 13){
                glass_thirteen.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_thirteen.getDrawable()).start();
            }else if(i == 14){
                glass_fourteen.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_fourteen.getDrawable()).start();
            }else if(i == 15){
                glass_fifteen.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_fifteen.getDrawable()).start();
            }else if(i == 16){
                glass_sixteen.setImageResource(R.drawable.water_empty_animation);
                ((AnimationDrawable) glass_sixteen.getDrawable()).start();
            }
        }
    }

    /**
     * Builds the recent-video carousel from the "recentVideo" preference, a JSON object holding an
     * array of the same name. An empty string skips everything; a parse error is caught without
     * changing the section's visibility.
     */
    public void getRecentVideos(){
        try {
            String recentVideoString = sharedPreferences.getString("recentVideo","");
            if(!recentVideoString.equals("")) {
                JSONObject jsonObject = new JSONObject(recentVideoString);
                JSONArray jsonArray = jsonObject.getJSONArray("recentVideo");
                ArrayList<recentVideoCategory> recentVideoArrayList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Declared inside the loop, so an item missing a key gets an empty value.
                    String effect = "",name = "",image = "",channel = "";
                    try {
                        if (jsonArray.getJSONObject(i).has("Effect_code"))
                            effect = jsonArray.getJSONObject(i).getString("Effect_code");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (jsonArray.getJSONObject(i).has("Effect_name")) {
                            name = jsonArray.getJSONObject(i).getString("Effect_name");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (jsonArray.getJSONObject(i).has("image_url")) {
                            image = jsonArray.getJSONObject(i).getString("image_url");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (jsonArray.getJSONObject(i).has("channel")) {
                            channel = jsonArray.getJSONObject(i).getString("channel");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Indices rise by one from 0, so add(i, ...) appends; the constructor takes
                    // channel, name, effect code and image in that order.
                    recentVideoArrayList.add(i, new recentVideoCategory(channel, name, effect, image));

                }
                recentVideoRv = rootView.findViewById(R.id.recentVideoRv);
                recentVideoRv.setHasFixedSize(true);
                recentVideoRv.setItemViewCacheSize(20);
                recentVideoRv.setDrawingCacheEnabled(true);
                recentVideoRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                recentVideoRv.setLayoutManager(layoutManager);
                RecentVideodapter recentVideodapter = new RecentVideodapter(getActivity(), recentVideoArrayList);
                recentVideoRv.setAdapter(recentVideodapter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the yoga carousel from the "home" object in "yogaPackJson". One entry of
     * "superCategoryList" is picked at random once per date and kept in "randomYogaCat", and every
     * pack of that category is listed. Any exception, such as a missing "home" object or a saved
     * index past a shorter list, hides the yoga section.
     */
    public void getRecentYogaVideos(){
        try {
            String yogaPackJson = sharedPreferences.getString("yogaPackJson","");
            if(!yogaPackJson.equals("")) {
                ArrayList<yogaPackCategory> yogaPackCategoryArrayList = new ArrayList<>();
                ArrayList<JSONArray> jsonArrayList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(yogaPackJson);
                JSONObject jsonObject_home = jsonObject.getJSONObject("home");
                if(jsonObject_home.has("superCategoryList")) {
                    JSONArray jsonArray_category = jsonObject_home.getJSONArray("superCategoryList");
                    int randomCategory = 0;
                    try {
                        Date currentTime = Calendar.getInstance().getTime();
                        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = dateFormat.format(currentTime);
                        if (!sharedPreferences.getString("yogaCatSeed", "").equals(formattedDate)) {
                            Random random = new Random();
                            // With an empty category list nextInt(0) throws
                            // IllegalArgumentException; the catch leaves index 0, and
                            // getJSONObject(0) then throws into the outer catch that hides the
                            // section.
                            randomCategory = random.nextInt(jsonArray_category.length());
                            sharedPreferences.edit().putString("yogaCatSeed", formattedDate).apply();
                            sharedPreferences.edit().putInt("randomYogaCat", randomCategory).apply();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The saved index wins over this call's value; randomCategory is only the
                    // fallback when nothing has been saved yet.
                    int categoryTag = sharedPreferences.getInt("randomYogaCat", randomCategory);
                    if(jsonArray_category.getJSONObject(categoryTag).has("name")){
                        String yogaCategoryName = jsonArray_category.getJSONObject(categoryTag).getString("name");
                    }
                    if(jsonArray_category.getJSONObject(categoryTag).has("packs")) {
                        // A category without "packs" leaves the list empty, and the adapter below
                        // is still attached to it.
                        JSONArray jsonArray = jsonArray_category.getJSONObject(categoryTag).getJSONArray("packs");
                        int randomPack = 0;
                        try {
                            Date currentTime = Calendar.getInstance().getTime();
                            DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                            String formattedDate = dateFormat.format(currentTime);
                            if (!sharedPreferences.getString("yogaPackSeed", "").equals(formattedDate)) {
                                Random random = new Random();
                                // A random pack is also stored once per date under
                                // "randomYogaPack", while the loop below adds every pack in array
                                // order.
                                randomPack = random.nextInt(jsonArray.length());
                                sharedPreferences.edit().putString("yogaPackSeed", formattedDate).apply();
                                sharedPreferences.edit().putInt("randomYogaPack", randomPack).apply();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        int packs = Math.min(jsonArray.length(), 2);
                        if((jsonArray.length() > 3) && (sharedPreferences.getInt("randomYogaPack",randomPack) >= jsonArray.length()-2)){
                            sharedPreferences.getInt("randomYogaPack",randomPack);
                            sharedPreferences.getInt("randomYogaPack",randomPack);
                        }else if(jsonArray.length() > 3){
                            sharedPreferences.getInt("randomYogaPack",randomPack);
                            sharedPreferences.getInt("randomYogaPack",randomPack);
                        }

                        for(int i = 0; i < jsonArray.length(); i++) {
                            StringBuilder goodFor_new = new StringBuilder();
                            String name = "",imageUrl = "",level = "",intensity = "",workouts = "";
                            int totalTime = 0;

                            // Each pack field is optional: strings default to "" and totalTime to
                            // 0.
                            JSONObject jSON = jsonArray.getJSONObject(i);
                            if (jSON.has("name"))
                                name = jSON.getString("name");
                            if (jSON.has("imageUrl"))
                                imageUrl = jSON.getString("imageUrl");
                            if (jSON.has("totalTime"))
                                totalTime = jSON.getInt("totalTime");
                            if (jSON.has("intensity"))
                                intensity = jSON.getString("intensity");
                            if (jSON.has("level"))
                                level = jSON.getString("level");
                            if(jSON.has("goodFor")){
                                // The goodFor strings are joined with a bullet between them, so
                                // ["Back","Sleep"] becomes "Back • Sleep"; a pack without the key
                                // gets an empty string.
                                for(int yogid = 0; yogid < jSON.getJSONArray("goodFor").length(); yogid++) {
                                    goodFor_new.append(jSON.getJSONArray("goodFor").getString(yogid));
                                    if(yogid < jSON.getJSONArray("goodFor").length()-1){
                                        goodFor_new.append(" \u2022 ");
                                    }
                                }
                            }
                            // Workouts are kept as raw JSON array text in the pack object.
                            if (jSON.has("workouts"))
                                workouts = jSON.getJSONArray("workouts").toString();

                            yogaPackCategoryArrayList.add(i,new yogaPackCategory(name, imageUrl, totalTime, intensity, level, goodFor_new.toString(), workouts));
                        }
                    }

                    recentYogaRv = rootView.findViewById(R.id.recentYogaRv);
                    recentYogaRv.setHasFixedSize(true);
                    recentYogaRv.setItemViewCacheSize(20);
                    recentYogaRv.setDrawingCacheEnabled(true);
                    recentYogaRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    LinearLayoutManager layoutManager
                            = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    recentYogaRv.setLayoutManager(layoutManager);
                    // The outer TrackingAdapter receives the screen width and height and true as
                    // its last argument, and is passed into the nested WorkoutsAdapter together
                    // with the pack list.
                    TrackingAdapter trackingAdapter = new TrackingAdapter(getContext(), getActivity(), null, null, null, null,
                            getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, null, null, true);
                    recentYogaRv.setAdapter(new TrackingAdapter.WorkoutsAdapter(trackingAdapter, yogaPackCategoryArrayList));
                }
            }
        }catch (Exception e){
            recentYogaLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Builds the category carousel from the JSON array string stored in the database. A random
     * index is drawn on every call but saved only when the date stamp changes, so one window of
     * categories stays fixed for the whole day.
     */
    public void getHomeCategories(){
        try {
            String homeCategoryString = mBaseValues.db_sqlite_operations_clearables.getHome();
            if(!homeCategoryString.equals("")) {
                JSONArray jsonArray = new JSONArray(homeCategoryString);
                try {
                    Random random = new Random();
                    int randomCategory = random.nextInt(jsonArray.length());
                    Date currentTime = Calendar.getInstance().getTime();
                    DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = dateFormat.format(currentTime);
                    if (!getContext().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("categoryHomeSeed", "").equals(formattedDate)) {
                        getContext().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit().putString("categoryHomeSeed", formattedDate).apply();
                        getContext().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit().putInt("randomCatefory", randomCategory).apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When nothing has been saved, the window starts from length / 2.
                int randomCategoryint = getContext().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getInt("randomCatefory",jsonArray.length()/2);
                // With more than four entries the window is three wide: normally index r to r + 2,
                // but when r is past length - 3 it becomes r - 3 to r - 1. With ten entries, r = 4
                // gives 4 to 6, r = 7 gives 7 to 9, and r = 8 gives 5 to 7. With four or fewer
                // entries it is always 0 to 2.
                int i = 2;
                if(jsonArray.length() > 4){
                    if(randomCategoryint > jsonArray.length() - 3){
                        i = randomCategoryint - 1;
                        randomCategoryint = randomCategoryint - 3;
                    }else{
                        i = randomCategoryint + 2;
                    }
                }else{
                    randomCategoryint = 0;
                }
                ArrayList<homeVideoCategory> homeVideoCategoryList = new ArrayList<>();
                // Declared outside the loop, so an entry lacking a key, or an index past the end
                // whose lookup throws and is caught, keeps the previous entry's values.
                String category = "",imageUrl = "";
                int homePos = 0;
                for(int j = randomCategoryint; j <= i; j++){
                    try {
                        // Entries with a blank category, or whose image URL contains "buypremium",
                        // are skipped; homePos counts only added items, so the list stays gapless.
                        if(jsonArray.getJSONObject(j).has("category")){
                            category = jsonArray.getJSONObject(j).getString("category");
                            if(category.trim().equals("")){
                                continue;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        if(jsonArray.getJSONObject(j).has("imgurl")){
                            imageUrl = jsonArray.getJSONObject(j).getString("imgurl");
                            if(imageUrl.contains("buypremium")){
                                continue;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    homeVideoCategoryList.add(homePos, new homeVideoCategory(category, imageUrl));
                    homePos++;
                }
                recipeHomeRv = rootView.findViewById(R.id.recipeHomeRv);
                recipeHomeRv.setHasFixedSize(true);
                recipeHomeRv.setItemViewCacheSize(20);
                recipeHomeRv.setDrawingCacheEnabled(true);
                recipeHomeRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                recipeHomeRv.setLayoutManager(layoutManager);
                // Today loads no interstitial; a detached home fragment takes the adapter's reload call.
                recipeHomeRv.setAdapter(new HomeCategoryAdapter(getActivity(), homeVideoCategoryList, null, new NewTrackHomeFragment(), getActivity()));
            }else{
                // An empty home string hides the section; a null one makes equals throw, and the
                // catch hides it as well.
                recipeLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            recipeLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }

        // This listener is attached even when the section was hidden above; it opens newHome and
        // selects the matching bottom tab.
        recipeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    ((MainActivity)getActivity()).navController.navigate(R.id.newHome,null);
                    BottomNavigationView navigation = getActivity().findViewById(R.id.nav_view_keto);
                    navigation.setSelectedItemId(R.id.newHome);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the recent-plans carousel from home.diets in "dietListJson". As with the categories,
     * a random index drawn on each call is saved under "randomPlanNo" only when the date stamp
     * changes.
     */
    public void getRecentPlans(){
        try {
            String dietListString = sharedPreferences.getString("dietListJson","");
            if(!dietListString.equals("")) {
                JSONObject jsonObject = new JSONObject(dietListString);
                JSONObject jsonObject_home = jsonObject.getJSONObject("home");
                JSONArray jsonArray = jsonObject_home.getJSONArray("diets");
                int packs = Math.min(jsonArray.length(), 2);

                try {
                    Random random = new Random();
                    int randomPlanNo = random.nextInt(jsonArray.length());
                    Date currentTime = Calendar.getInstance().getTime();
                    DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = dateFormat.format(currentTime);
                    if (!getContext().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("categoryPlanSeed", "").equals(formattedDate)) {
                        getContext().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit().putString("categoryPlanSeed", formattedDate).apply();
                        getContext().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit().putInt("randomPlanNo", randomPlanNo).apply();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Show three consecutive plans around the day's random pick, shifted back near the end of the list
                int randomCategoryint = getContext().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getInt("randomPlanNo",jsonArray.length()/2);
                // Three consecutive plans are shown. With ten diets r = 3 gives 3 to 5, r = 8
                // gives 6 to 8, and r = 9 gives 7 to 9. With fewer than four diets the low end can
                // fall below 0; getJSONObject then throws and the outer catch hides the section.
                int endPos = randomCategoryint;
                if(randomCategoryint == jsonArray.length()-1){
                    endPos = jsonArray.length()-3;
                    randomCategoryint = jsonArray.length()-1;
                }else if(randomCategoryint == jsonArray.length()-2){
                    endPos = jsonArray.length()-4;
                    randomCategoryint = jsonArray.length()-2;
                }else{
                    randomCategoryint = randomCategoryint+2;
                }
                ArrayList<DietList> arrayListAllDiets;
                arrayListAllDiets = new ArrayList<>();
                for(int i = endPos; i <= randomCategoryint; i++) {
                    // Each string field is read in its own try and defaults to "", so one bad
                    // value does not drop the diet.
                    JSONObject jsonObjectAllDiets = jsonArray.getJSONObject(i);
                    String name = "",app = "",imgLink="",desc="",label = "",description = "",quote = "";
                    ArrayList<String> goalList = new ArrayList<>();
                    if (jsonObjectAllDiets.has("name")) {
                        try {
                            name = jsonObjectAllDiets.getString("name");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (jsonObjectAllDiets.has("app")) {
                        try {
                            app = jsonObjectAllDiets.getString("app");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (jsonObjectAllDiets.has("img")) {
                        try {
                            imgLink = jsonObjectAllDiets.getString("img");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (jsonObjectAllDiets.has("desc")) {
                        try {
                            desc = jsonObjectAllDiets.getString("desc");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (jsonObjectAllDiets.has("description")) {
                        try {
                            description = jsonObjectAllDiets.getString("description");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (jsonObjectAllDiets.has("quote")) {
                        try {
                            quote = jsonObjectAllDiets.getString("quote");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // A "goals" value that is not an array throws outside the per-item try and
                    // hides the whole section.
                    if (jsonObjectAllDiets.has("goals")) {
                        JSONArray goalsArray = jsonObjectAllDiets.getJSONArray("goals");
                        for (int j = 0; j < goalsArray.length(); j++) {
                            try {
                                goalList.add(j,goalsArray.getString(j));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    try {
                        Random diets = new Random();
                        // Each plan gets a fresh random label on every build; nextInt(6) yields 0
                        // to 5, and 0 falls to the default featured_diet label.
                        int randomDiets = diets.nextInt(6);
                        switch (randomDiets){
                            case 1:
                                label = getContext().getResources().getString(R.string.featured);
                                break;
                            case 2:
                                label = getContext().getResources().getString(R.string.our_favorites);
                                break;
                            case 3:
                                label = getContext().getResources().getString(R.string.try_something_new);
                                break;
                            case 4:
                                label = getContext().getResources().getString(R.string.lets_diet);
                                break;
                            case 5:
                                label = getContext().getResources().getString(R.string.diet_life);
                                break;
                            default:
                                label = getContext().getResources().getString(R.string.featured_diet);
                        }

                    }catch (Resources.NotFoundException e){
                        e.printStackTrace();
                    }

                    // The diet's whole JSON text is passed as the last argument alongside the
                    // parsed fields.
                    arrayListAllDiets.add(new DietList(name, app, imgLink, desc,label,description,quote,goalList,jsonArray.getJSONObject(i).toString()));
                }
                recentPlanRv = rootView.findViewById(R.id.recentPlanRv);
                recentPlanRv.setHasFixedSize(true);
                recentPlanRv.setItemViewCacheSize(20);
                recentPlanRv.setDrawingCacheEnabled(true);
                recentPlanRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                recentPlanRv.setLayoutManager(layoutManager);
                RecentPlansdapter recentPlansdapter = new RecentPlansdapter(getActivity(), arrayListAllDiets,mBaseValues);
                recentPlanRv.setAdapter(recentPlansdapter);
            }
        }catch (Exception e){
            recentPlansLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    // Click handler for dynamically added glasses in the flexbox water tracker
    private class ImageClickLIstener implements View.OnClickListener {
        /**
         * position is only written to the log; the glass number used everywhere in onClick comes
         * from the view's tag.
         */
        int position;
        ImageView imageView;

        public ImageClickLIstener(int position, ImageView imageView) {
            this.position = position;
            this.imageView = imageView;
        }

        /**
         * Handles a tap on a glass in glassLayout. The view's tag is its glass number, and
         * removeViewAt and addView use tags as child indices, so the code relies on each child
         * sitting at the index equal to its tag. Only Resources.NotFoundException is caught in the
         * second block, so a view without a tag or an index outside the children propagates out of
         * the click.
         */
        @Override
        public void onClick(View view) {
            Log.d("imagetag", position+" tag: "+view.getTag()+" imageview tag: "+imageView.getTag());
            Log.d("imagetag"," currentGlassDrink: "+sharedPreferences.getInt("currentGlassDrink",0)+" imageview tag: "+imageView.getTag());
            try{
                int glassTag = (Integer) imageView.getTag();
                sharedPreferences.edit().putInt("currentDrinkAmount",glassTag).apply();
                // The label shows a quarter of the tag, e.g. tag 6 gives "1.5 " plus the glass
                // string, while "currentDrinkAmount" keeps the raw tag.
                currentWaterText.setText(glassTag/4.0+" "+getResources().getString(R.string.glass));
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams((int) getResources().getDimension(R.dimen.glass_size),
                        (int) getResources().getDimension(R.dimen.glass_size));
                params.setMargins(4,(int) getResources().getDimension(R.dimen.new_textview_padding_size),4,
                        (int) getResources().getDimension(R.dimen.new_textview_padding_size));
                // Tags of eight and up extend or shrink the row beyond eight; lower tags work
                // within the first eight.
                if((Integer) imageView.getTag() >= 8){
                    // Tapping below the count removes children from the count down to just past
                    // the tapped tag. With count 12 and tag 9 it removes 12, 11 and 10, sets
                    // imageTag to 10 and saves 9, then plays the empty animation on the tapped
                    // glass.
                    if((Integer) imageView.getTag() < sharedPreferences.getInt("currentGlassDrink",0)){
                        int glassTag = (Integer) imageView.getTag();
                        int removedIndex = 0;
                        for(int i = sharedPreferences.getInt("currentGlassDrink",0); i > glassTag; i--){
                            glassLayout.removeViewAt(i);
                            removedIndex = i;
                        }
                        imageTag = removedIndex;
                        sharedPreferences.edit().putInt("currentGlassDrink",removedIndex-1).apply();
                        imageView.setImageResource(R.drawable.water_empty_animation);
                        ((AnimationDrawable) imageView.getDrawable()).start();
                        sharedPreferences.edit().putBoolean("waterMax",false).apply();
                        Log.d("imagetag","third currentGlassDrink: "+sharedPreferences.getInt("currentGlassDrink",0)+" imageview tag: "+imageView.getTag());
                    }else if(sharedPreferences.getBoolean("waterMax",false) && (Integer) imageView.getTag() == 35){
                        imageTag = 35;
                        sharedPreferences.edit().putInt("currentGlassDrink",35).apply();
                        imageView.setImageResource(R.drawable.water_empty_animation);
                        ((AnimationDrawable) imageView.getDrawable()).start();
                    }else{
                        // Tapping glass eight below a count of eight replaces each child from
                        // count + 1 through 8 with a filling glass tagged to match; from a count
                        // of 5 it replaces children 6, 7 and 8 and sets imageTag to 9.
                        if((Integer) imageView.getTag() == 8){
                            int tagVal = sharedPreferences.getInt("currentGlassDrink",0)+1;
                            int glassNo = sharedPreferences.getInt("currentGlassDrink",0);
                            while(glassNo < 8){
                                ImageView glassView = new ImageView(getContext());
                                glassView.setLayoutParams(params);
                                glassView.setImageResource(R.drawable.filling_animation);
                                ((AnimationDrawable) glassView.getDrawable()).start();
                                glassView.setTag(tagVal);
                                glassLayout.removeViewAt(tagVal);
                                glassLayout.addView(glassView, tagVal);
                                glassView.setOnClickListener(new ImageClickLIstener(glassNo, glassView));
                                glassNo++;
                                tagVal++;
                            }
                            Log.d("imagetag","at 8 currentGlassDrink: "+sharedPreferences.getInt("currentGlassDrink",0)+" imageview tag: "+imageView.getTag()+" imageTag : "+imageTag+" tagVal : "+tagVal);
                            imageTag = tagVal;
                        }else{
                            imageView.setImageResource(R.drawable.filling_animation);
                            ((AnimationDrawable) imageView.getDrawable()).start();
                        }
                        // Below tag 35 a new empty glass is appended with tag imageTag and
                        // imageTag moves one on; at 35 nothing is appended and "waterMax" is set
                        // instead. Either way the count is then saved as imageTag - 1.
                        if((Integer) imageView.getTag() < 35){
                            ImageView glassView = new ImageView(getContext());
                            glassView.setLayoutParams(params);
                            glassView.setImageResource(R.drawable.img_glass_one);
                            glassView.setTag(imageTag++);
                            glassLayout.addView(glassView, imageTag-1);
                            glassView.setOnClickListener(new ImageClickLIstener(imageTag-1, glassView));
                        }else{
                            sharedPreferences.edit().putBoolean("waterMax",true).apply();
                        }
                        sharedPreferences.edit().putInt("currentGlassDrink",imageTag-1).apply();
                        Log.d("imagetag","second currentGlassDrink: "+sharedPreferences.getInt("currentGlassDrink",0)+" imageview tag: "+imageView.getTag()+" imageTag : "+imageTag);
                    }
                }else{
                    // Within the first eight, "waterMax" is cleared first.
                    sharedPreferences.edit().putBoolean("waterMax",false).apply();
                    // Tapping below the count first removes every child past index 8, then
                    // rebuilds children 8 down to tag + 1 as emptying glasses tagged with their
                    // index. The saved count becomes tag - 1; with count 6 and tag 3 it rebuilds
                    // eight down to four and saves 2.
                    if((Integer) imageView.getTag() < sharedPreferences.getInt("currentGlassDrink",0)){
                        int glassTag = (Integer) imageView.getTag();
                        for(int i = sharedPreferences.getInt("currentGlassDrink",0); i > 8; i--){
                            glassLayout.removeViewAt(i);
                        }
                        for(int i = 8; i > glassTag; i--){
                            ImageView glassView = new ImageView(getContext());
                            glassView.setLayoutParams(params);
                            glassView.setImageResource(R.drawable.water_empty_animation);
                            ((AnimationDrawable) glassView.getDrawable()).start();
                            glassView.setTag(i);
                            glassLayout.removeViewAt(i);
                            glassLayout.addView(glassView, i);
                            glassView.setOnClickListener(new ImageClickLIstener(i, glassView));
                        }
                        imageTag = glassTag - 1;
                        sharedPreferences.edit().putInt("currentGlassDrink",imageTag).apply();
                        Log.d("imagetag"," imageTag: "+imageTag+" currentGlassDrink: "+sharedPreferences.getInt("currentGlassDrink",0));
                    }else{
                        // Otherwise glasses fill from the count up to the tapped tag, each
                        // replacing the child one past the previous index; with count 2 and tag 5,
                        // children 3, 4 and 5 are replaced and tagged 2, 3 and 4, and the tapped
                        // tag, 5, is saved as the count.
                        int glassTag = (Integer) imageView.getTag();
                        int tagVal = sharedPreferences.getInt("currentGlassDrink",0);
                        Log.d("imagetag"," tagVal: "+tagVal+" defaultGlassNo: "+glassTag);
                        int viewIndex = tagVal;
                        while(tagVal < glassTag){
                            ImageView glassView = new ImageView(getContext());
                            glassView.setLayoutParams(params);
                            glassView.setImageResource(R.drawable.filling_animation);
                            ((AnimationDrawable) glassView.getDrawable()).start();
                            int nextIndex = viewIndex + 1;
                            glassView.setTag(viewIndex);
                            glassLayout.removeViewAt(nextIndex);
                            glassLayout.addView(glassView, nextIndex);
                            glassView.setOnClickListener(new ImageClickLIstener(tagVal, glassView));
                            tagVal++;
                            viewIndex = nextIndex;
                        }
                        sharedPreferences.edit().putInt("currentGlassDrink",(Integer) imageView.getTag()).apply();
                    }
                }
            }catch (Resources.NotFoundException e){
                e.printStackTrace();
            }
        }
    }


}
