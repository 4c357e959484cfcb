/*
 * Shows diets in a RecyclerView, one column on phones or a two-column grid otherwise, parsed from
 * a JSON response cached in shared preferences or fetched when no cache exists. onViewCreated
 * fills two parallel lists, loadOrder naming each row's layout and loadCount giving the diet index
 * for that row, builds DietList entries and passes all three to an adapter in setRecyclerView. An
 * interstitial ad loads meanwhile and is pushed into whichever adapter exists when it arrives.
 * With a cache present, a refresh runs at most once per date and only rewrites the cache, so new
 * data shows the next time the view is built.
 */
package com.ixnonor.crafts.diet_list;

import static android.content.Context.MODE_PRIVATE;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;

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

public class DietListFragment extends Fragment {
    BaseValues mBaseValues;
    private NavController navController;
    ProgressBar dietListProgress;
    RecyclerView recyclerView;
    /**
     * Parsed diet entries, handed to the adapter together with loadOrder and loadCount.
     */
    ArrayList<DietList> dietList = new ArrayList<>();
    /**
     * Null until a load succeeds and again after a failed load; adapters built before the ad
     * arrived get it through refreshInterstitial.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Row layout keys in display order: an optional "dietTopLayout", then "dietHeadingLayout",
     * then one "dietList" per diet. loadCount stays index-aligned with it, holding 0 for the
     * header rows and the diet's array index for diet rows. Example: with a saved diet plan and
     * two diets, loadOrder is [dietTopLayout, dietHeadingLayout, dietList, dietList] and loadCount
     * is [0, 0, 0, 1].
     */
    ArrayList<String> loadOrder;
    ArrayList<Integer> loadCount;
    DietListAdapter dietListAdapter;
    DietListGridAdapter dietListGridAdapter;
    /**
     * Starts true and is overwritten from the is_phone boolean resource; setRecyclerView uses it
     * to choose between the linear adapter and the grid adapter.
     */
    boolean isPhone = true;

    /**
     * Re-reads is_phone for the new configuration. The layout already set stays as it is, and the
     * new value only takes effect when setRecyclerView next runs.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            isPhone = getResources().getBoolean(R.bool.is_phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one interstitial ad using the id from string resources. Any exception while setting
     * up the request, such as getActivity() returning null on a detached fragment, is caught and
     * printed.
     */
    public void loadAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            String interstitial_ad_id = getResources().getString(R.string.interstitial_ad_id);
            SharedPreferences preferences = getActivity().getSharedPreferences(getActivity().getPackageName(), MODE_PRIVATE);
            // The stored ad counter is only read for logging here and is not changed.
            int counter = preferences.getInt("adShowCounter", 0);
            Log.i("learnadsnew", "ads count before load: " + counter);
            InterstitialAd.load(getActivity(), interstitial_ad_id, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    if (dietListAdapter != null) {
                        dietListAdapter.refreshInterstitial(interstitialAd);
                    }
                    if (dietListGridAdapter != null) {
                        dietListGridAdapter.refreshInterstitial(interstitialAd);
                    }
                    Log.i("learnadsnew", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d("learnads", loadAdError.toString());
                    // A failed load leaves the field null, so adapters created afterwards receive
                    // no ad.
                    mInterstitialAd = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diet_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Must be read before setRecyclerView runs, because that method picks the adapter from
            // it.
            isPhone = getResources().getBoolean(R.bool.is_phone);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("DietListFragment", "yes");

        dietListProgress = view.findViewById(R.id.dietListProgress);
        recyclerView = view.findViewById(R.id.dietListRv);

        // Reuses the activity's BaseValues. A null value, or a host that is not MainActivity and
        // makes the cast throw, falls back to a new instance.
        try {
            mBaseValues = ((MainActivity) getActivity()).mBaseValues;
            if (mBaseValues == null) {
                mBaseValues = new BaseValues(getActivity(), null);
            }
        } catch (Exception e) {
            mBaseValues = new BaseValues(getActivity(), null);
        }

        // Both row lists start empty on each view creation and are filled in display order.
        loadOrder = new ArrayList<>();
        loadCount = new ArrayList<>();
        // A non-empty saved diet plan adds the top row, which shifts the heading and every diet
        // row down by one position.
        String json = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("dietPlanData", "");

        if (!json.equals("")) {
            loadOrder.add("dietTopLayout");
            loadCount.add(0);
        }

        // The heading row is always present and always comes right before the first diet row.
        loadOrder.add("dietHeadingLayout");
        loadCount.add(0);

        // Started before the diet data is parsed, so the ad may arrive before or after the adapter
        // is created; onAdLoaded handles both cases.
        loadAd();

        // Logs an open event tagged with the saved language, which defaults to "en"; a failure
        // here is printed and does not stop the list from loading.
        try {
            Bundle b = new Bundle();
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(getActivity().getPackageName(),
                    Context.MODE_PRIVATE);
            String language = sharedPreferences.getString("languageset", "en");
            b.putString("language", language);

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.logEvent("DietListOpenYoga", b);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Query parameters from BaseValues are appended after the fixed page and type
            // parameters, and a fixed app name parameter is added after them.
            String requestParmas = mBaseValues.append_UrlParameters(getActivity());
            String url = "https://plans.example/diet-plan-console/get-diet-plans-api.php?page=home&type=home" + requestParmas;

            url = url + "&appname=calorie.diet.plan.macro.calculator";

            Log.d("fahrh", url);

            // An empty cache means the list can only be shown after the network response arrives,
            // and the progress bar stays visible until then.
            String dietListJson = getActivity().getSharedPreferences(getActivity().getPackageName(), MODE_PRIVATE).getString("dietListJson", "");

            if (dietListJson.equals("")){

                try {
                    mBaseValues.get_asyncObj().get(url, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                            try {
                                // The body is decoded with the platform default charset. An empty
                                // body or an empty JSON array is ignored, which leaves the cache
                                // empty and the progress bar showing.
                                final String res = new String(responseBody);
                                if (res.equals("") || res.equals("[]"))
                                    return;

                                // A body identical to what is already cached is skipped.
                                if (res.equals(getActivity().getSharedPreferences(getActivity().getPackageName(), MODE_PRIVATE).getString("dietListJson", "")))
                                    return;

                                try {

                                    // Checked again inside the callback because the cache may have
                                    // been written since the request was sent. In that case the
                                    // new body only replaces the cache, and nothing is displayed
                                    // from it.
                                    if (getActivity().getSharedPreferences(getActivity().getPackageName(), MODE_PRIVATE).getString("dietListJson", "").equals("")) {

                                        // The body is stored first and then read back for parsing.
                                        // A body that is not JSON, or that has no home.diets,
                                        // throws JSONException after it has been cached, and no
                                        // list is shown.
                                        getActivity().getSharedPreferences(getActivity().getPackageName(), MODE_PRIVATE).edit().putString("dietListJson", res).apply();
                                        JSONObject jsonObject = new JSONObject(getActivity().getSharedPreferences(getActivity().getPackageName(), MODE_PRIVATE).getString("dietListJson", ""));
                                        // Expects an object with a "home" object that holds a
                                        // "diets" array; each element of that array becomes one
                                        // diet row.
                                        JSONArray jsonArray = jsonObject.getJSONObject("home").getJSONArray("diets");
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            // A missing name, app, img or desc key becomes an
                                            // empty string, and description and quote get the same
                                            // default below, so none of these is passed as null.
                                            String dietName = "", appId = "", dietImage = "", dietDesc = "";
                                            String description;
                                            String quote;
                                            ArrayList<String> goals = new ArrayList<>();

                                            if (jsonArray.getJSONObject(i).has("name")) {
                                                dietName = jsonArray.getJSONObject(i).getString("name");
                                            }
                                            if (jsonArray.getJSONObject(i).has("app")) {
                                                appId = jsonArray.getJSONObject(i).getString("app");
                                            }
                                            if (jsonArray.getJSONObject(i).has("img")) {
                                                dietImage = jsonArray.getJSONObject(i).getString("img");
                                            }

                                            if (jsonArray.getJSONObject(i).has("desc")) {
                                                dietDesc = jsonArray.getJSONObject(i).getString("desc");
                                            }

                                            if (jsonArray.getJSONObject(i).has("description")) {
                                                description = jsonArray.getJSONObject(i).getString("description");
                                            }else {
                                                description="";
                                            }
                                            if (jsonArray.getJSONObject(i).has("quote")) {
                                                quote = jsonArray.getJSONObject(i).getString("quote");
                                            }
                                            else {
                                                quote="";
                                            }
                                            // Goal strings are copied in array order; without a
                                            // "goals" key, the list stays empty.
                                            if (jsonArray.getJSONObject(i).has("goals")) {
                                                JSONArray jsonArray2 = jsonArray.getJSONObject(i).getJSONArray("goals");
                                                for(int j=0;j<jsonArray2.length();j++){
                                                    try {
                                                        goals.add(j,jsonArray2.getString(j));
                                                    }catch (JSONException e){
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }



                                            // generate a random number between 0 and 5 inclusive
                                            int randomNumber;
                                            String randomSentence="";
                                            try {
                                                // nextInt(6) yields 0 to 5. Values 1 to 5 each map
                                                // to their own tagline and 0 falls to the default,
                                                // so each of the six taglines has equal odds.
                                                // Example: 3 selects try_something_new. A missing
                                                // resource leaves the tagline as the empty string.
                                                randomNumber = new Random().nextInt(6);
                                                // get the corresponding string resource
                                                switch (randomNumber) {
                                                    case 1:
                                                        randomSentence = getContext().getResources().getString(R.string.featured);
                                                        break;
                                                    case 2:
                                                        randomSentence = getContext().getResources().getString(R.string.our_favorites);
                                                        break;
                                                    case 3:
                                                        randomSentence = getContext().getResources().getString(R.string.try_something_new);
                                                        break;
                                                    case 4:
                                                        randomSentence = getContext().getResources().getString(R.string.lets_diet);
                                                        break;
                                                    case 5:
                                                        randomSentence = getContext().getResources().getString(R.string.diet_life);
                                                        break;
                                                    default:
                                                        randomSentence = getContext().getResources().getString(R.string.featured_diet);
                                                        break;
                                                }
                                            } catch (Resources.NotFoundException e) {
                                                e.printStackTrace();
                                            }


                                            // Row keys are added in step with each entry, so
                                            // loadOrder, loadCount and the diet rows stay aligned.
                                            loadOrder.add("dietList");
                                            loadCount.add(i);
                                            // The random tagline fills the keyWord slot, and the
                                            // element's full JSON text is kept as dietData.
                                            dietList.add(new DietList(dietName, appId, dietImage,dietDesc,randomSentence,description,quote,goals,jsonArray.getJSONObject(i).toString()));
                                        }
                                        // The progress bar is hidden and the adapter is built only
                                        // after every entry has been parsed.
                                        dietListProgress.setVisibility(View.GONE);
                                        setRecyclerView(dietList);
                                    } else {
                                        getActivity().getSharedPreferences(getActivity().getPackageName(), MODE_PRIVATE).edit().putString("dietListJson", res).apply();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                Log.d("artilceitem", "error in async: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        // A failed first request leaves the progress bar visible and no rows
                        // listed; a later view creation with an empty cache sends the request
                        // again.
                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }




            }
            else{
                // A cached body exists, so the list is built from it right away, without waiting
                // for the network.
                Log.d("dietitem", " content exists:  " + getActivity().getSharedPreferences(getActivity().getPackageName(), MODE_PRIVATE).getString("dietListJson", ""));

                // refresh the cached list in the background at most once per day
                try {
                    Date date = Calendar.getInstance().getTime();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String strDate = dateFormat.format(date);

                    // The stored seed is the date of the last refresh, formatted as day, short
                    // month and year in the default locale. Example: if the seed holds yesterday's
                    // date, it is replaced and one request is sent, and a second opening on the
                    // same day sends none.
                    if (!getActivity().getSharedPreferences(getActivity().getPackageName(),MODE_PRIVATE).getString("dietListSeed","").equals(strDate)){
                        // The seed is saved before the request is sent, so a failed or empty
                        // response still counts as today's refresh, and no retry happens until the
                        // date changes.
                        getActivity().getSharedPreferences(getActivity().getPackageName(),MODE_PRIVATE).edit().putString("dietListSeed",strDate).apply();

                        mBaseValues.get_asyncObj().get(url, new AsyncHttpResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                                try {
                                    // Uses the same empty-body and unchanged-body checks as the
                                    // first-fetch branch.
                                    final String res = new String(responseBody);
                                    if (res.equals("") || res.equals("[]"))
                                        return;

                                    if (res.equals(getActivity().getSharedPreferences(getActivity().getPackageName(), MODE_PRIVATE).getString("dietListJson", "")))
                                        return;

                                    try {

                                        // Only the cache is replaced. The rows shown in this pass
                                        // are built from the cache before this response arrives
                                        // and are not rebuilt, so new entries appear when the view
                                        // is next created.
                                        getActivity().getSharedPreferences(getActivity().getPackageName(), MODE_PRIVATE).edit().putString("dietListJson", res).apply();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    Log.d("artilceitem", "error in async: " + e.getMessage());
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            }
                        });
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    // Parses the cached body right away with the same field rules as the network
                    // branch; a cache that fails to parse is printed and leaves the progress bar
                    // showing.
                    JSONObject jsonObject = new JSONObject(getActivity().getSharedPreferences(getActivity().getPackageName(), MODE_PRIVATE).getString("dietListJson", ""));
                    JSONArray jsonArray = jsonObject.getJSONObject("home").getJSONArray("diets");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        String dietName = "", appId = "", dietImage = "", dietDesc = "";
                        String description;
                        String quote;
                        ArrayList<String> goals = new ArrayList<>();

                        if (jsonArray.getJSONObject(i).has("name")) {
                            dietName = jsonArray.getJSONObject(i).getString("name");
                        }
                        if (jsonArray.getJSONObject(i).has("app")) {
                            appId = jsonArray.getJSONObject(i).getString("app");
                        }
                        if (jsonArray.getJSONObject(i).has("img")) {
                            dietImage = jsonArray.getJSONObject(i).getString("img");
                        }

                        if (jsonArray.getJSONObject(i).has("desc")) {
                            dietDesc = jsonArray.getJSONObject(i).getString("desc");
                        }

                        if (jsonArray.getJSONObject(i).has("description")) {
                            description = jsonArray.getJSONObject(i).getString("description");
                        }else {
                            description="";
                        }
                        if (jsonArray.getJSONObject(i).has("quote")) {
                            quote = jsonArray.getJSONObject(i).getString("quote");
                        }
                        else {
                            quote="";
                        }
                        if (jsonArray.getJSONObject(i).has("goals")) {
                            JSONArray jsonArray2 = jsonArray.getJSONObject(i).getJSONArray("goals");
                            for(int j=0;j<jsonArray2.length();j++){
                                try {
                                    goals.add(j,jsonArray2.getString(j));
                                }catch (JSONException e){
                                    e.printStackTrace();
                                }
                            }
                        }



                        // generate a random number between 0 and 5 inclusive
                        int randomNumber;
                        String randomSentence="";
                        try {
                            // Uses the same six-way tagline draw as the network branch, with 0
                            // giving featured_diet.
                            randomNumber = new Random().nextInt(6);
                            // get the corresponding string resource
                            switch (randomNumber) {
                                case 1:
                                    randomSentence = getContext().getResources().getString(R.string.featured);
                                    break;
                                case 2:
                                    randomSentence = getContext().getResources().getString(R.string.our_favorites);
                                    break;
                                case 3:
                                    randomSentence = getContext().getResources().getString(R.string.try_something_new);
                                    break;
                                case 4:
                                    randomSentence = getContext().getResources().getString(R.string.lets_diet);
                                    break;
                                case 5:
                                    randomSentence = getContext().getResources().getString(R.string.diet_life);
                                    break;
                                default:
                                    randomSentence = getContext().getResources().getString(R.string.featured_diet);
                                    break;
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }


                        loadOrder.add("dietList");
                        loadCount.add(i);
                        // Each entry is placed at its array index i in the list.
                        dietList.add(i,new DietList(dietName, appId, dietImage,dietDesc,randomSentence,description,quote,goals,jsonArray.getJSONObject(i).toString()));
                    }
                    dietListProgress.setVisibility(View.GONE);
                    setRecyclerView(dietList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the layout manager and adapter for the current isPhone value and passes the current
     * mInterstitialAd, which may still be null. The adapter is kept in a field so loadAd can
     * update it later.
     */
    public void setRecyclerView(ArrayList<DietList> dietList) {
        // setHasFixedSize lets adapter changes skip resizing the RecyclerView itself, and up to 20
        // off-screen row views are kept before any rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        if (isPhone) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            DietListAdapter adapter = new DietListAdapter(getActivity(), dietList, mBaseValues, mInterstitialAd, this
                    , getActivity(), loadOrder, loadCount);
            dietListAdapter = adapter;
            recyclerView.setAdapter(adapter);
        } else {
            // Two spans per row: positions 0 and 1 span both columns and every later position
            // takes one, so diet cards pair up side by side. Example: with a top row and three
            // diets, positions 0 and 1 are full width, 2 and 3 share a row, and 4 starts the next
            // row. Without a saved diet plan, position 1 is the first diet, which then spans the
            // full width.
            GridLayoutManager grid = new GridLayoutManager(getActivity(), 2);
            grid.setSpanSizeLookup(new

                                           GridLayoutManager.SpanSizeLookup() {
                                               @Override
                                               public int getSpanSize(int position) {
                                                   switch (position) {
                                                       case 0:
                                                       case 1:
                                                           return 2;
                                                       default:
                                                           return 1;
                                                   }
                                               }
                                           }

            );
            recyclerView.setLayoutManager(grid);

            DietListGridAdapter adapter = new DietListGridAdapter(getActivity(), dietList, mBaseValues, mInterstitialAd, this, getActivity(), loadOrder, loadCount
            );
            dietListGridAdapter = adapter;
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * When online, sends a GET to the url, whose callbacks do nothing with the result. When
     * offline, shows a dialog that can retry the request. Exceptions are printed rather than
     * thrown.
     */
    public void loadWebview(final String url, final Context mContext) {
        try {
            if (isOnline(mContext)) {
                AsyncHttpResponseHandler asyncHttpResponseHandler = new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                    }
                };

                // Uses the shared HTTP client from BaseValues, so mBaseValues must already be set,
                // as onViewCreated does.
                mBaseValues.get_asyncObj().get(url, asyncHttpResponseHandler);
            } else {
                AlertDialog mAlertDialog = makeAndShowDialogBox(mContext, url);
                mAlertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports connected only when an active network exists and is connected; a null network gives
     * false.
     */
    public boolean isOnline(Context mContext) {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo netinfo = cm.getActiveNetworkInfo();
            return (netinfo != null && netinfo.isConnected());
        } catch (Exception e) {
            e.printStackTrace();
            // If the connectivity query itself throws, the device is treated as online, so callers
            // go ahead with the request.
            return true;
        }
    }

    /**
     * Only builds the dialog; each caller calls show() on it. It cannot be cancelled by back press
     * or an outside touch, so the user must pick retry or cancel. Returns null if building fails.
     */
    private AlertDialog makeAndShowDialogBox(final Context mContext, final String url) {
        try {
            return new AlertDialog.Builder(mContext)
                    .setCancelable(false)
                    .setTitle(mContext.getString(R.string.no_connection))
                    .setMessage(mContext.getString(R.string.no_internet))
                    .setPositiveButton(mContext.getString(R.string.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Retry checks connectivity again and either sends the GET or
                                // shows a fresh dialog. This repeats until the device is online or
                                // the user cancels.
                                if (isOnline(mContext)) {
                                    mBaseValues.get_asyncObj().get(url, new AsyncHttpResponseHandler() {
                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                                        }

                                        @Override
                                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                                        }
                                    });
                                } else {
                                    AlertDialog mAlertDialog = makeAndShowDialogBox(mContext, url);
                                    mAlertDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })

                    .setNegativeButton(mContext.getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        // Cancel only dismisses the dialog; no request is sent.
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
