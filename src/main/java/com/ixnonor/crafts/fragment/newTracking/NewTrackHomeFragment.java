/*
 * Builds the home feed of a tracking tab from JSON cached in SharedPreferences. onViewCreated
 * turns each cached feed into rows of two parallel lists, loadOrder (a section key per row) and
 * loadCount (an index within that section), then hands both to a TrackingAdapter together with
 * parsed category, story, shorts, workout and recipe lists. Network fetches only rewrite the
 * caches. Most are gated to once per calendar day by a stored date, and their results are mostly
 * seen on the next view creation. An interstitial ad is loaded in parallel and passed to the
 * adapter whenever it arrives. A floating assistant button opens an onboarding screen and is shown
 * or hidden on fling scrolls.
 */
package com.ixnonor.crafts.fragment.newTracking;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity;
import com.ixnonor.crafts.others.EffectObject;
import com.ixnonor.crafts.tracking_fragment.DietPlanData;
import com.ixnonor.crafts.yoga_workout.yogaPackCategory;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewTrackHomeFragment extends Fragment {

    /**
     * Taken from the hosting MainActivity when possible so the fragment shares its database helper
     * and HTTP client; otherwise a fresh instance is built in onViewCreated.
     */
    BaseValues mBaseValues;
    /**
     * Set in onViewCreated, so every method that reads it, including the async callbacks, must run
     * after the view exists.
     */
    SharedPreferences sharedPreferences = null;
    /**
     * Turned false once the feature head and articles rows are queued.
     */
    boolean featureHeadFlag = true;
    /**
     * Section keys in display order; entry k of this list and entry k of loadCount together
     * describe row k, so both lists must always grow together.
     */
    ArrayList<String> loadOrder;
    /**
     * Index paired with each loadOrder entry. It is 0 for single sections and the super-category
     * position for repeated "otherCategories" rows.
     */
    ArrayList<Integer> loadCount;
    public RecyclerView trackingRecyclerView;
    /**
     * Stays null until onViewCreated builds it. The ad callback checks for null because the ad can
     * arrive first.
     */
    TrackingAdapter trackingAdapter = null;
    /**
     * Goes true when an interstitial loads and back to false on a load failure. loadAd skips the
     * request while it is true.
     */
    public boolean adLoaded = false;
    /**
     * Read from a resource that differs between phone and tablet configurations. Defaults to phone
     * if the lookup throws.
     */
    boolean isPhone = true;
    /**
     * Floating assistant button. Its visibility comes from the "showAssistant" flag and from fling
     * scrolls.
     */
    ImageView assistantImageView;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Re-reads the flag after a configuration change. The adapter was given the boolean by
            // value at construction, so only later reads of this field see the new value.
            isPhone = getResources().getBoolean(R.bool.is_phone);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null until a load succeeds and set back to null on failure. It is passed to the adapter's
     * constructor and refreshed in the adapter when it loads later.
     */
    private InterstitialAd mInterstitialAd;

    public NewTrackHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //checking phone or tablet layout
        try {
            isPhone = getResources().getBoolean(R.bool.is_phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The cast throws if the host is not a MainActivity. The catch below then builds a
            // standalone BaseValues, just as it does when the activity's field is null.
            mBaseValues = ((MainActivity) getActivity()).mBaseValues;
            if(mBaseValues==null) {
                mBaseValues = new BaseValues(getActivity(), null);
            }
        } catch (Exception e){
            mBaseValues = new BaseValues(getActivity(), null);
        }
        // Preferences file named after the app package. Every cache, date seed and flag in this
        // class lives here.
        sharedPreferences = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        assistantImageView = view.findViewById(R.id.assistantImageView);
        //Code for showing assistant image view
        try {
            if(sharedPreferences.getBoolean("showAssistant", false)){
                assistantImageView.setVisibility(View.VISIBLE);
            } else {
                assistantImageView.setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Taps go to loadAiPage, which checks connectivity before leaving the screen.
        assistantImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    loadAiPage(getActivity());
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Requested before the adapter exists. onAdLoaded checks for a null adapter, and the
        // constructor below receives whatever mInterstitialAd holds at that moment, possibly null.
        loadAd();
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        int screen_height = mDisplayMetrics.heightPixels;
        int screen_width = mDisplayMetrics.widthPixels;
        // Both lists are rebuilt from scratch on every view creation, so rows reflect only the
        // caches as they stand now.
        loadOrder = new ArrayList<>();
        loadCount = new ArrayList<>();
        // first level check for festivals
        try {
            // With no cached festival JSON the fetch starts now, but its result is only stored.
            // The copying block below then has nothing to read until a later view creation.
            if(sharedPreferences.getString("festivalDatas","").equals("")){
                getFestivalData();
            } else {
                try {
                    // Daily gate, used by every feed here: the date formatted as dd-MMM-yyyy in
                    // the default locale is compared with the stored seed. A new day, or a locale
                    // change that alters the text, triggers one refresh. The seed is saved before
                    // the request, so a failed fetch is not retried that day.
                    Date c = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);
                    if (!sharedPreferences.getString("FestivalSeed", "").equals(formattedDate)) {
                        sharedPreferences.edit().putString("FestivalSeed", formattedDate).apply();
                        getFestivalData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Copies fields from the cached festival JSON into separate preference keys. Each key
            // is written only if present in the JSON, so an absent field leaves the value from an
            // earlier run in place. Any parse error stops the copying at that field.
            if(!sharedPreferences.getString("festivalDatas","").equals("")){
                try {
                    JSONObject mMainObject = new JSONObject(sharedPreferences.getString("festivalDatas",""));
                    //updating shared preferences
                    if(mMainObject.has("festivalTopShow")) sharedPreferences.edit().putBoolean("showFestivalData",mMainObject.getBoolean("festivalTopShow")).apply();
                    if(mMainObject.has("festivalTop")){
                        JSONObject innerObject = mMainObject.getJSONObject("festivalTop");
                        if(innerObject.has("Animation")) sharedPreferences.edit().putBoolean("festivalAnimation",innerObject.getBoolean("Animation")).apply();
                        if(innerObject.has("Gradient")) sharedPreferences.edit().putString("festivalGradientTop",innerObject.getString("Gradient").trim()).apply();
                        if(innerObject.has("BackgroundImage")) sharedPreferences.edit().putString("festivalBgTop",innerObject.getString("BackgroundImage").trim()).apply();
                        if(innerObject.has("MainImage")) sharedPreferences.edit().putString("festivalMainTop",innerObject.getString("MainImage").trim()).apply();
                        if(innerObject.has("PremiumBackgournd")) sharedPreferences.edit().putString("festivalPremiumBg",innerObject.getString("PremiumBackgournd").trim()).apply();
                    }
                    if(mMainObject.has("festivalCardShow")) sharedPreferences.edit().putBoolean("festivalCardShow",mMainObject.getBoolean("festivalCardShow")).apply();
                    if(mMainObject.has("festivalCard")){
                        JSONObject innerObject = mMainObject.getJSONObject("festivalCard");
                        if(innerObject.has("cardBackground")) sharedPreferences.edit().putString("festivalCardBg",innerObject.getString("cardBackground").trim()).apply();
                        if(innerObject.has("cardMainImage")) sharedPreferences.edit().putString("festivalCardIv",innerObject.getString("cardMainImage").trim()).apply();
                        if(innerObject.has("cardHeadText")) sharedPreferences.edit().putString("festivalCardHeadText",innerObject.getString("cardHeadText").trim()).apply();
                        if(innerObject.has("cardSubText")) sharedPreferences.edit().putString("festivalCardSubText",innerObject.getString("cardSubText").trim()).apply();
                        if(innerObject.has("type")) sharedPreferences.edit().putString("festivalCardOpenType",innerObject.getString("type").trim()).apply();
                        // CardData may be an object or array, so its raw JSON text is stored
                        // instead of a string field.
                        if(innerObject.has("CardData")) sharedPreferences.edit().putString("festivalCardData",innerObject.get("CardData").toString()).apply();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The premium row always comes first, whatever else is cached.
        loadOrder.add("homePremiumLayout");
        loadCount.add(0);

        // second level order for shorts, learn
        if (!sharedPreferences.getString("shortsCategoryData", "").equals("") && !BaseValues.isRussia()) {
            loadOrder.add("shortsCategories");
            loadCount.add(0);
        }
        // The stories row depends only on the cache; the stories list itself is filled in later by
        // the stories parser.
        if (!sharedPreferences.getString("ketoAuthorStories","").equals("")) {
            loadOrder.add("LearnStories");
            loadCount.add(0);
        }
        try {
            // A missing "languageset" counts as English, so the workout row shows by default
            // unless BaseValues.isRussia() is true.
            if(sharedPreferences.getString("languageset", "en").equals("en") && !BaseValues.isRussia()){
                loadOrder.add("homeWorkoutLayout");
                loadCount.add(0);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        try {
            Log.d("faweae", "https://api.example/sub-section-console/get-sub-sections-api.php?appname=com.ixnonor.crafts"+mBaseValues.append_UrlParameters(getActivity()));
            // Adds one "otherCategories" row per super category, with loadCount holding its array
            // position. For example, three super categories give rows with counts 0, 1 and 2.
            // Those match the positions in the list that parseOtherCategories builds from the same
            // cache for the adapter.
            if(!sharedPreferences.getString("OtherCategories","").equals("")){
                JSONObject mMainObject = new JSONObject(sharedPreferences.getString("OtherCategories",""));
                if(mMainObject.has("super_categories")) {
                    try {
                        if (mMainObject.get("super_categories") != null && mMainObject.get("super_categories") != "null") {
                            JSONArray superCategoriesList = mMainObject.getJSONArray("super_categories");
                            if (superCategoriesList.length() > 0) {
                                //super categories are there
                                if(!BaseValues.isRussia()) {
                                    for (int i = 0; i < superCategoriesList.length(); i++) {
                                        loadOrder.add("otherCategories");
                                        loadCount.add(i);
                                    }
                                }
                            }
                        }
                    } catch (org.json.JSONException e){
                        e.printStackTrace();
                    }
                }
            }
            // Refresh happens after the rows above were built from the old cache. New categories
            // therefore appear only on the next view creation.
            if(sharedPreferences.getString("OtherCategories","").equals("")){
                getOtherCategories();
            } else {
                try {
                    Date c = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);
                    if (!sharedPreferences.getString("otherCatSeed", "").equals(formattedDate)) {
                        sharedPreferences.edit().putString("otherCatSeed", formattedDate).apply();
                        getOtherCategories();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }



        // third level order for featureHead
        if (sharedPreferences.getString("jsonval","")!=null) {
            // Accepts the cache only if it is neither empty nor the literal text "null", and only
            // for English.
            if (!sharedPreferences.getString("jsonval","").equals("") && !sharedPreferences.getString("jsonval","").trim().equals("null")) {
                if (sharedPreferences.getString("languageset", "en").equals("en")) {
                    Log.d("ewafewaf", "articlessss: "+sharedPreferences.getString("jsonval",""));
                    // The feature head and articles rows are always queued as a pair.
                    loadOrder.add("featureHead");
                    loadCount.add(0);

                    loadOrder.add("articlesLayout");
                    loadCount.add(0);

                    featureHeadFlag = false;
                }
            }
        }

        // fourth level order for recommended videos
        if(!BaseValues.isRussia()) {
            loadOrder.add("recommendedLayout");
            loadCount.add(0);
        }

        // fifth level order for recent videos
        if(!sharedPreferences.getString("recentVideo","").equals("")){
            loadOrder.add("recentVideoLayout");
            loadCount.add(0);
        }
        try {
            // Favourites come from the local SQLite helper; the row appears only when at least one
            // favourite exists. A null result or a database error leaves it out.
            ArrayList<EffectObject> effectObjects = mBaseValues.db_sqlite_operations_clearables.selectfavs();
            // shows the favourites layout if a video is favorited
            if (effectObjects != null && effectObjects.size()>0) {
                loadOrder.add("favVideoLayout");
                loadCount.add(0);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // The recipes row needs a current diet plan, while the recipe items themselves come from
        // "dietPlanData" in getRecentRecipes.
        if(!sharedPreferences.getString("currentDietPlan","").equals("")) {
            loadOrder.add("recipesLayout");
            loadCount.add(0);
        }

        // Courses need both cached diet list JSON and English as the language.
        if(!sharedPreferences.getString("dietListJson","").equals("")
                && sharedPreferences.getString("languageset","en").equals("en")) {
            Log.d("awehbkye", sharedPreferences.getString("dietListJson",""));
            loadOrder.add("coursesLayout");
            loadCount.add(0);
        }
        //recycler view code
        try {
            trackingRecyclerView = view.findViewById(R.id.trackingRecyclerView);
            trackingRecyclerView.setItemViewCacheSize(20);
            trackingRecyclerView.setDrawingCacheEnabled(true);
            trackingRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // Set a LinearLayoutManager on this recyclerView.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            trackingRecyclerView.setLayoutManager(layoutManager);

            // Every parse and refresh method below calls into this adapter. They are therefore
            // invoked only after this line, and the async handlers started later find it set.
            trackingAdapter = new TrackingAdapter(getActivity(), getActivity(), mBaseValues, loadOrder, loadCount, parseOtherCategories(), screen_width, screen_height, mInterstitialAd, this, isPhone);

            trackingRecyclerView.setAdapter(trackingAdapter);

            //Adding scroll listener
            trackingRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // State 2 is RecyclerView.SCROLL_STATE_SETTLING, which is reached by a fling,
                    // so slow drags never toggle the button.
                    if(newState==2){
                        // canScrollVertically(1) is true while more content lies below. Mid-list
                        // flings toggle the button: a visible one slides out, and a hidden one
                        // reappears if "showAssistant" is set.
                        if ( recyclerView.canScrollVertically(1)) {
                            if(assistantImageView.getVisibility()==View.VISIBLE){
                                try{
                                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_down_out);
                                    assistantImageView.startAnimation(animation);
                                    // Hides the view after the exit animation has had 180 ms;
                                    // without this the button would snap back once the animation
                                    // ends.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            try{
                                                assistantImageView.setVisibility(View.GONE);
                                            } catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                    },180);
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            } else {
                                //Code for showing assistant image view
                                try {
                                    if(sharedPreferences.getBoolean("showAssistant", false)){
                                        assistantImageView.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            // At the bottom of the list the button is hidden at once, without
                            // animation.
                            if (assistantImageView.getVisibility() == View.VISIBLE) {
                                try{
                                    assistantImageView.setVisibility(View.GONE);
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    Log.d("recyclerscroll", "dx : " + dx + " , dy : " + dy);
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }

        try{
            // Shows cached stories immediately, then fetches new ones if the cache is empty or a
            // new day began. A fetch that fills an empty cache parses the response itself.
            if(!sharedPreferences.getString("ketoAuthorStories","").equals("")){
                parsePaveenaStories(sharedPreferences.getString("ketoAuthorStories",""));
            }
            if(sharedPreferences.getString("ketoAuthorStories","").equals("")){
                getPraveenaStoriesData();
            } else {
                Date c = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                String formattedDate = df.format(c);
                if (!sharedPreferences.getString("StoriesSeed", "").equals(formattedDate)) {
                    sharedPreferences.edit().putString("StoriesSeed", formattedDate).apply();
                    getPraveenaStoriesData();
                }
            }
        } catch (Exception e){
            e.printStackTrace();;
        }
        try {
            // Same pattern for shorts: parse the cached copy now and refresh in the background at
            // most once per day.
            if(!sharedPreferences.getString("shortsCategoryData","").equals(""))

            {
                parseShortVideos(sharedPreferences.getString("shortsCategoryData",""));
            }

            if(sharedPreferences.getString("shortsCategoryData","").equals("")){
                getShortsCategories();
            } else {
                try {
                    Date c = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);
                    if (!sharedPreferences.getString("shortsCatSeed", "").equals(formattedDate)) {
                        sharedPreferences.edit().putString("shortsCatSeed", formattedDate).apply();
                        getShortsCategories();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e){
            e.printStackTrace();;
        }
        // Both read caches only and make no network call; they push workout and recipe lists into
        // the adapter synchronously.
        getRecentYogaVideos();
        getRecentRecipes();

    }
    /**
     * Online: opens the onboarding activity with an extra that marks the assistant as the origin.
     * Offline: shows the retry dialog. If the dialog builder returned null, the resulting
     * exception is caught by the outer try.
     */
    public void loadAiPage(Context mContext){
        try{
            if(isOnline(mContext)){
                try {
                    Intent intent = new Intent(getActivity(), OnBoardingMainActivity.class);
                    intent.putExtra("fromCardView", "fromRemyAssistant");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                makeAndShowDialogBox(mContext).show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Loads one interstitial asynchronously. Success stores it, hands it to the adapter if one
     * exists and sets adLoaded. Failure clears both so a later call retries. The "adShowCounter"
     * value is only logged here, never changed.
     */
    public void loadAd(){

        try {
            if(!adLoaded) {
                AdRequest adRequest = new AdRequest.Builder().build();

                String interstitialAdString = getResources().getString(R.string.interstitial_ad_id);
                // Log the ad count before load
                Log.i("learnadsnew", "ads count before load: " + sharedPreferences.getInt("adShowCounter", 0));

                // Load the interstitial ad.
                InterstitialAd.load(getActivity(), interstitialAdString, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // Pass the loaded ad to the adapter
                        if (trackingAdapter != null) {
                            trackingAdapter.refreshInterstitial(interstitialAd);
                        }
                        adLoaded = true;
                        // Log when an interstitial ad is loaded
                        Log.i("learnadsnew", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Log error when interstitial ad load fails
                        Log.d("learnadsnew", loadAdError.toString());
                        mInterstitialAd = null;
                        adLoaded = false;
                    }
                });
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_new_tracking, container, false);
        return v;
    }

    /**
     * Fetches shorts categories from the home URL resource with a shorts suffix. On success the
     * response is parsed into the adapter only if nothing was cached before, since otherwise
     * onViewCreated has already shown the cached copy. It then always replaces the cache. Failures
     * are ignored and leave the cache unchanged.
     */
    public void getShortsCategories() {
        try {
            String url ;
            url=getString(R.string.homeurl) + "_shorts" + mBaseValues.getUrlParameters(getActivity()) + "&appname="+ getActivity().getPackageName() + "_shorts";
            Log.e("fawehru", "json from server " + url);
            mBaseValues.get_asyncObj().get(getActivity(), url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] body) {
                    try {
                        String data = new String(body);
                        // parse shorts if shared prefs are empty
                        if (sharedPreferences.getString("shortsCategoryData","").equals("")){
                            parseShortVideos(data);
                        }
                        sharedPreferences.edit().putString("shortsCategoryData",data).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a JSON array of category objects; missing fields default to "" or 0. add(i, ...)
     * appends in array order because i always equals the list's current size. An empty string, an
     * empty array or any parse error leaves the adapter untouched, and the error is only printed.
     */
    public void parseShortVideos(String data){
        try{
            if(!data.equals("")) {
                JSONArray shortsList = new JSONArray(data);
                if(shortsList!=null && shortsList.length()>0){
                    ArrayList<ShortsVideoData> tempShortVideosList = new ArrayList<>();
                    for (int i = 0; i < shortsList.length(); i++) {
                        JSONObject speceficShortsCategory = shortsList.getJSONObject(i);
                        String videoCategory = speceficShortsCategory.has("category") ? speceficShortsCategory.getString("category") : "";
                        String imgurl = speceficShortsCategory.has("imgurl") ? speceficShortsCategory.getString("imgurl") : "";
                        int videoDocked =  speceficShortsCategory.has("docked") ? speceficShortsCategory.getInt("docked") : 0;
                        String video_difficulty = speceficShortsCategory.has("difficulty") ? speceficShortsCategory.getString("difficulty") : "";
                        tempShortVideosList.add(i, new ShortsVideoData(videoCategory, imgurl, videoDocked,video_difficulty));
                    }
                    trackingAdapter.refreshShortVideosArraylist(tempShortVideosList, loadOrder, loadCount);
                }
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Builds the super-category list, each entry with its sub-sections, from the cached
     * "OtherCategories" JSON. An empty cache makes the JSONObject constructor throw; that case, a
     * missing "super_categories" key and an empty array all return null. Any exception is
     * swallowed silently.
     */
    public ArrayList<OtherSuperCategory> parseOtherCategories(){
        try {
            ArrayList<OtherSuperCategory> tempArrayList = new ArrayList<>();
            String data = sharedPreferences.getString("OtherCategories", "");
            JSONObject mMainObject = new JSONObject(data);
            if(mMainObject.has("super_categories")) { //checking if the object has the super_categories list
                JSONArray categoriesList = mMainObject.getJSONArray("super_categories");
                if(categoriesList.length()>0){
                    //Categories available
                    for(int i=0;i<categoriesList.length();i++){
                        ArrayList<OtherSubCategory> subCategoryArrayList = new ArrayList<>();
                        String name = categoriesList.getJSONObject(i).has("name") ? categoriesList.getJSONObject(i).getString("name") : "";
                        String image = categoriesList.getJSONObject(i).has("image") ? categoriesList.getJSONObject(i).getString("image") : "";
                        // A super category without "sub_sections" still gets an entry, with an
                        // empty sub-category list.
                        if(categoriesList.getJSONObject(i).has("sub_sections")){
                            JSONArray subCategoryList = categoriesList.getJSONObject(i).getJSONArray("sub_sections");
                            for(int j=0;j<subCategoryList.length();j++){
                                String sub_name = subCategoryList.getJSONObject(j).has("name") ? subCategoryList.getJSONObject(j).getString("name") : "";
                                String sub_image = subCategoryList.getJSONObject(j).has("image") ? subCategoryList.getJSONObject(j).getString("image") : "";
                                String sub_short_description = subCategoryList.getJSONObject(j).has("short_description") ? subCategoryList.getJSONObject(j).getString("short_description") : "";
                                String sub_package_name = subCategoryList.getJSONObject(j).has("package_name") ? subCategoryList.getJSONObject(j).getString("package_name") : "";
                                subCategoryArrayList.add(j, new OtherSubCategory(sub_name,sub_image,sub_short_description,sub_package_name));
                            }
                        }
                        tempArrayList.add(i, new OtherSuperCategory(name,image,subCategoryArrayList));
                    }
                    return tempArrayList;
                }
            }
        } catch (Exception e){
        }
        return null;
    }
    /**
     * Stores the trimmed festival response for onViewCreated to copy into individual keys on a
     * later run. Nothing is parsed here, and failures keep the old cache.
     */
    public void getFestivalData(){
        try {
            String url = "https://api.example/festival-api.php"+mBaseValues.getUrlParameters(getActivity());
            Log.e("jsonfestival", "json from new track " + url);
            mBaseValues.get_asyncObj().get(getActivity(), url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] body) {
                    try {
                        String data = new String(body);
                        sharedPreferences.edit().putString("festivalDatas", data.trim()).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only replaces the "OtherCategories" cache. Rows and the parsed list for the adapter are
     * built from it on the next view creation.
     */
    public void getOtherCategories() {
        try {
            String url ;
            url="https://api.example/sub-section-console/get-sub-sections-api.php?appname=com.ixnonor.crafts"+mBaseValues.append_UrlParameters(getActivity());
            mBaseValues.get_asyncObj().get(getActivity(), url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] body) {
                    try {
                        String data = new String(body);
                        sharedPreferences.edit().putString("OtherCategories",data).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one day's entries from the cached diet plan array. The day index in "dietNumberOfDays"
     * starts at -1, goes up by one on each new calendar date and wraps by the array length. For
     * example, with 7 days and a stored 6, a new date gives 7 % 7 = 0.
     */
    public void getRecentRecipes() {
        if(!sharedPreferences.getString("dietPlanData","").equals("")) {
            ArrayList<DietPlanData> tempArrayList = new ArrayList<>();
            //get client date
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            String formattedDate = df.format(c);
            //compare this with the last opened date.
            int index = sharedPreferences.getInt("dietNumberOfDays", -1);
            try {
                // The date is recorded before the index is advanced. If the array fails to parse,
                // that day keeps the old index.
                if (!sharedPreferences.getString("dietClear","").equals(formattedDate)) {
                    sharedPreferences.edit().putString("dietClear",formattedDate).apply();
                    index += 1;
                    JSONArray mainmodelarraylist = new JSONArray(sharedPreferences.getString("dietPlanData",""));
                    // The wrap only applies when the index reaches the array length, so normal
                    // days just increment.
                    if (index >= mainmodelarraylist.length()) {
                        index = index % mainmodelarraylist.length();
                    }
                    sharedPreferences.edit().putInt("dietNumberOfDays", index).apply();
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            try {
                // Each item is marked locked unless any of the four purchase or subscription flags
                // is set.
                JSONArray dietPlanData = new JSONArray(sharedPreferences.getString("dietPlanData",""));
                //premium check
                 boolean isLockedVideo = !sharedPreferences.getBoolean("purchased", false) && !sharedPreferences.getBoolean("monthlySubscribed", false)
                         && !sharedPreferences.getBoolean("sixMonthSubscribed", false) && !sharedPreferences.getBoolean("ConsumablePremiumFullApp", false);
                // If no day was ever recorded and the date already matches, index stays -1.
                // getJSONObject then throws, and an empty list is passed to the adapter.
                if(dietPlanData.getJSONObject(index).has("exercises")){
                    Log.d("dietPlanData", "has exercise size: " + tempArrayList.size());
                    JSONArray exercisesList = dietPlanData.getJSONObject(index).getJSONArray("exercises");
                    for (int i=0;i<exercisesList.length();i++){
                        String titleText = "";
                        String id = "";
                        int duration = 0;
                        String name = "";
                        String img = "";
                        String code = "";
                        String serves = "";
                        String calTxt = "";
                        String fatTxt = "";
                        String proTxt = "";
                        String carTxt = "";
                        // A malformed exercise is skipped without dropping the others, because the
                        // try sits inside the loop.
                        try {
                            if(exercisesList.getJSONObject(i).has("title"))
                                titleText =exercisesList.getJSONObject(i).getString("title");
                            if(exercisesList.getJSONObject(i).has("_id"))
                                id =exercisesList.getJSONObject(i).getString("_id");
                            if(exercisesList.getJSONObject(i).has("duration"))
                                duration =exercisesList.getJSONObject(i).getInt("duration");
                            if(exercisesList.getJSONObject(i).has("name"))
                                name =exercisesList.getJSONObject(i).getString("name");
                            if(exercisesList.getJSONObject(i).has("img"))
                                img =exercisesList.getJSONObject(i).getString("img");
                            if(exercisesList.getJSONObject(i).has("code"))
                                code =exercisesList.getJSONObject(i).getString("code");
                            if(exercisesList.getJSONObject(i).has("serves"))
                                serves =exercisesList.getJSONObject(i).getString("serves");
                            if(exercisesList.getJSONObject(i).has("nutrition")) {
                                if(exercisesList.getJSONObject(i).getJSONObject("nutrition").has("cal"))
                                    calTxt = exercisesList.getJSONObject(i).getJSONObject("nutrition").getString("cal");
                                if(exercisesList.getJSONObject(i).getJSONObject("nutrition").has("fat"))
                                    fatTxt = exercisesList.getJSONObject(i).getJSONObject("nutrition").getString("fat");
                                if(exercisesList.getJSONObject(i).getJSONObject("nutrition").has("carb"))
                                    carTxt = exercisesList.getJSONObject(i).getJSONObject("nutrition").getString("carb");
                                if(exercisesList.getJSONObject(i).getJSONObject("nutrition").has("prot"))
                                    proTxt = exercisesList.getJSONObject(i).getJSONObject("nutrition").getString("prot");;
                            }

                            tempArrayList.add(new DietPlanData(titleText,id,duration,name,img,code,serves,calTxt,carTxt, fatTxt,proTxt,isLockedVideo));
                        } catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                    Log.d("dietPlanData", "tracking size: " + tempArrayList.size());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Called even when parsing failed, so the adapter receives whatever was collected,
            // possibly an empty list.
            trackingAdapter.refreshRecipeslist(tempArrayList, loadOrder, loadCount);
        }
    }
    /**
     * Fetches home stories. The response is parsed into the adapter only if the cache was empty;
     * the cache is then always replaced. Failures are ignored.
     */
    public void getPraveenaStoriesData() {
        try {
            String url ="https://api.example/story-console/get-stories-api.php?page=home&type=home" + mBaseValues.append_UrlParameters(getActivity());
            Log.d("thepremiumval", "success here: " + url);
            mBaseValues.get_asyncObj().get(url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                    try {
                        String data = new String(response);
                        if(sharedPreferences.getString("ketoAuthorStories","").equals("")){
                            parsePaveenaStories(data);
                        }
                        sharedPreferences.edit().putString("ketoAuthorStories",data).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads home.stories from the JSON; missing fields become "". If the "home" or "stories" key
     * is absent, the adapter is not refreshed. Exceptions are swallowed with no log.
     */
    public void parsePaveenaStories(String data){
        try{
            ArrayList<PraveenaStoriesData> tempDatas = new ArrayList<>();
            if(!data.equals("")) {
                JSONObject homeJsonObject = new JSONObject(data);
                if(homeJsonObject.has("home")) {
                    homeJsonObject = homeJsonObject.getJSONObject("home");
                    if(homeJsonObject.has("stories")) {
                        JSONArray dataList = homeJsonObject.getJSONArray("stories");
                        for (int i = 0; i < dataList.length(); i++) {
                            String id = dataList.getJSONObject(i).has("id") ? dataList.getJSONObject(i).getString("id") : "";
                            String name = dataList.getJSONObject(i).has("name") ? dataList.getJSONObject(i).getString("name") : "";
                            String iconUrl = dataList.getJSONObject(i).has("iconUrl") ? dataList.getJSONObject(i).getString("iconUrl") : "";
                            String cornerImageUrl = dataList.getJSONObject(i).has("cornerImageUrl") ? dataList.getJSONObject(i).getString("cornerImageUrl") : "";
                            String borderColor = dataList.getJSONObject(i).has("borderColor") ? dataList.getJSONObject(i).getString("borderColor") : "";
                            tempDatas.add(i, new PraveenaStoriesData(id, name, iconUrl, cornerImageUrl,borderColor));
                        }
                        trackingAdapter.refreshStoriesArraylist(tempDatas, loadOrder,loadCount);
                    }
                }
            }
        }catch (Exception e){
        }
    }
    /**
     * Picks one super category from the cached yoga pack JSON. The choice is random once per day
     * and is stored in "randomYogaCat", so the same category is reused for the rest of that date.
     * All of its packs are then turned into list entries for the adapter.
     */
    public void getRecentYogaVideos() {
        try {
            //--------
            // Recent Yoga Videos
            //--------
            String yogaPackJson = sharedPreferences.getString("yogaPackJson","");
            if(!yogaPackJson.equals("")) {
                ArrayList<yogaPackCategory> yogaPackList = new ArrayList<>();
                JSONObject mainmodelarraylist = new JSONObject(yogaPackJson);
                JSONObject catmodel = mainmodelarraylist.getJSONObject("home");
                if(catmodel.has("superCategoryList")){
                    JSONArray categoriesList = catmodel.getJSONArray("superCategoryList");
                    Random r = new Random();
                    int catRandomInt = 0;
                    try {
                        //get client date
                        Date c = Calendar.getInstance().getTime();
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = df.format(c);
                        String pureDate = formattedDate;
                        //compare this with the last opened date.
                        if (!sharedPreferences.getString("yogaCatSeed","").equals(formattedDate)) {
                            // nextInt throws on an empty list; the catch then falls back to the
                            // stored index, or 0 if none was stored.
                            catRandomInt  = r.nextInt(categoriesList.length());
                            sharedPreferences.edit().putString("yogaCatSeed",pureDate).apply();
                            sharedPreferences.edit().putInt("randomYogaCat", catRandomInt).apply();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    // The stored index wins over this run's random value, so repeated openings on
                    // the same day show the same category.
                    int ind = sharedPreferences.getInt("randomYogaCat", catRandomInt);
                    String catName = "";
                    if(categoriesList.getJSONObject(ind).has("name"))
                        catName = categoriesList.getJSONObject(ind).getString("name");

                    // A category with no "packs" key still sends an empty list to the adapter.
                    if(categoriesList.getJSONObject(ind).has("packs")) {
                        JSONArray packsList = categoriesList.getJSONObject(ind).getJSONArray("packs");
                        // A daily random pack index is stored in "randomYogaPack" by the same
                        // date-seed scheme as the category.
                        Random packRandom = new Random();
                        int packRandomInt = 0;
                        try {
                            //get client date
                            Date c = Calendar.getInstance().getTime();
                            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                            String formattedDate = df.format(c);
                            //compare this with the last opened date.
                            if (!sharedPreferences.getString("yogaPackSeed", "").equals(formattedDate)) {
                                packRandomInt = packRandom.nextInt(packsList.length());
                                sharedPreferences.edit().putString("yogaPackSeed", formattedDate).apply();
                                sharedPreferences.edit().putInt("randomYogaPack", packRandomInt).apply();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //start and end index
                        int s = Math.min(packsList.length(), 2);
                        int start, end;
                        if (packsList.length() > 3) {
                            if (sharedPreferences.getInt("randomYogaPack", packRandomInt) >= packsList.length() - 2) {
                                start = sharedPreferences.getInt("randomYogaPack", packRandomInt);
                                end = sharedPreferences.getInt("randomYogaPack", packRandomInt);
                            } else {
                                start = sharedPreferences.getInt("randomYogaPack", packRandomInt);
                                end = sharedPreferences.getInt("randomYogaPack", packRandomInt);
                            }
                        } else {
                            start = 0;
                            end = packsList.length();
                        }
                        // Every pack of the chosen category is added, in array order.
                        for (int i = 0; i < packsList.length(); i++) {
                            StringBuilder goodfor = new StringBuilder();
                            String name = packsList.getJSONObject(i).has("name") ? packsList.getJSONObject(i).getString("name") : "";
                            String imageUrl = packsList.getJSONObject(i).has("imageUrl") ? packsList.getJSONObject(i).getString("imageUrl") : "";
                            int totalTime = packsList.getJSONObject(i).has("totalTime") ? packsList.getJSONObject(i).getInt("totalTime") : 0;
                            String intensity = packsList.getJSONObject(i).has("intensity") ? packsList.getJSONObject(i).getString("intensity") : "";
                            String level = packsList.getJSONObject(i).has("level") ? packsList.getJSONObject(i).getString("level") : "";
                            // Joins the "goodFor" strings with a bullet separator, none after the
                            // last; for example ["Back", "Hips"] becomes "Back • Hips".
                            if (packsList.getJSONObject(i).has("goodFor")) {
                                for (int j = 0; j < packsList.getJSONObject(i).getJSONArray("goodFor").length(); j++) {
                                    goodfor.append(packsList.getJSONObject(i).getJSONArray("goodFor").getString(j));
                                    if (j < packsList.getJSONObject(i).getJSONArray("goodFor").length()-1) {
                                        goodfor.append(" \u2022 ");
                                    }
                                }
                            }
                            // Workouts stay as raw JSON array text for later parsing.
                            String workouts = packsList.getJSONObject(i).has("workouts") ? packsList.getJSONObject(i).getJSONArray("workouts").toString() : "";

                            yogaPackList.add(i, new yogaPackCategory(name, imageUrl, totalTime, intensity, level, goodfor.toString(), workouts));
                        }
                    }
                    trackingAdapter.refreshWorkoutslist(yogaPackList,loadOrder,loadCount);
                }
            }
        } catch (Exception e){
            e.printStackTrace();;
        }
    }
    /**
     * True only with an active, connected network. If the check itself throws, it reports online
     * so the caller goes ahead.
     */
    public boolean isOnline(Context mContext) {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if ((netInfo != null && netInfo.isConnected())) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
    /**
     * Builds a non-cancelable no-connection dialog. Retry checks connectivity again: online opens
     * the paywall, offline builds and shows a fresh dialog. Cancel dismisses. Returns null if
     * building fails, so callers must tolerate a null dialog.
     */
    private AlertDialog makeAndShowDialogBox(Context mContext) {
        try {
            return new AlertDialog.Builder(mContext).setCancelable(false)
                    .setTitle(getString(R.string.no_connection))
                    .setMessage(getString(R.string.no_internet))
                    .setPositiveButton(getString(R.string.retry),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    try{
                                        if (isOnline(mContext)) {
                                            try {
                                                PaywallRouter.openPaywall(getActivity());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // The button press dismisses the current dialog, so
                                            // this shows a replacement rather than stacking
                                            // dialogs.
                                            makeAndShowDialogBox(mContext).show();
                                        }
                                    }catch(Exception e){
                                        e.printStackTrace();
                                    }

                                }
                            })
                    .setNegativeButton(getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    try{
                                        dialog.dismiss();
                                    }catch(Exception e){
                                        e.printStackTrace();
                                    }

                                }
                            }).create();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
