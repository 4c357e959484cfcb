/*
 * Shows one diet plan's categories in a list and lets the user adopt that plan as their current
 * diet. onCreateView reads the plan's identity from the host intent, renders any JSON cached in
 * SharedPreferences at once, then fetches a fresh copy with loadWebview, which renders it only
 * when nothing was cached and then stores it. parseJson turns the "plans" JSON into youCategory
 * rows for one of two adapters, and getTopImage stores a header image URL. Adopting a plan writes
 * preference keys, then setDietPlan and parseDietPlan read the cached JSON again and send the user
 * to an onboarding, paywall or plan screen. The appName-to-cache-key mapping is repeated in
 * onCreateView, loadWebview, makeAndShowDialogBox and setDietPlan, so all four must stay in step.
 */
package com.ixnonor.crafts.diet_list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.keto.MainSetAdapter;
import com.ixnonor.crafts.keto.you.MainSetYouAdapter;
import com.ixnonor.crafts.keto.youCategory;
import com.ixnonor.crafts.tracking_fragment.UserWeightActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on a host activity whose intent may carry the extras "appName", "dietName", "youOrAll"
 * and "dietData"; a MainActivity host also supplies its BaseValues, and any other host gets a new
 * one.
 */
public class DietExploreFragment extends Fragment {
    /**
     * Hidden while scrolling down or at the top of the list, shown again on upward scroll, and
     * tapping it starts or switches the current diet plan.
     */
    CardView startPlanCard=null;
    RecyclerView recyclerView;
    /**
     * Defaults used when the host intent lacks an extra. appName chooses the server script and the
     * preference key for the cached JSON; youOrAll names the array read under "plans" and chooses
     * the adapter type.
     */
    String appName="keto.weightloss.diet.plan", dietName="Explore", youOrAll="all";
    /**
     * Rebuilt from scratch on every parseJson call, so a second parse replaces the first list
     * instead of appending to it.
     */
    ArrayList<youCategory> youCategories;
    /**
     * days gets a new list for each category, so every youCategory keeps its own list; recipeCodes
     * is only reset when youOrAll is "you".
     */
    ArrayList<String> days, recipeCodes;
    View rootView;
    SharedPreferences sharedPreferences;
    /**
     * JSON text from the intent extra "dietData"; only the "all" branch of parseJson reads its
     * "description", "quote" and "goals" for the MainSetAdapter header.
     */
    String dietData="";
    private NavController navController;
    /**
     * Supplies the async HTTP client through get_asyncObj() and the extra query string added to
     * every request URL.
     */
    BaseValues mBaseValues;
    /**
     * Hidden by the first parseJson call, whether that call renders cached JSON or a network
     * response.
     */
    ProgressBar dietExploreProgress;
    public DietExploreFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Steps run in a fixed order: find views, attach listeners, resolve BaseValues, copy intent
     * extras over the field defaults, then build the URL and render or fetch. The extras must be
     * read before the URL block because appName selects the branch and youOrAll is used by
     * parseJson.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView=inflater.inflate(R.layout.fragment_diet_explore, container, false);
        dietExploreProgress=rootView.findViewById(R.id.dietExploreProgress);
        // Every preference key in this class ("currentDietPlan", the per-diet JSON caches, "g",
        // "f", the premium flags) lives in this one private file named after the package.
        sharedPreferences= getActivity().getSharedPreferences(getActivity().getPackageName(),Context.MODE_PRIVATE);
        recyclerView = rootView.findViewById(R.id.all_recycler_view);
        startPlanCard=rootView.findViewById(R.id.startPlanCard);

        // The second and fourth callback arguments are the new and old vertical scroll offsets. A
        // larger new offset means the content moved down and the card hides; a smaller one means
        // it moved up and the card may return.
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // Each branch has its own try block, and this outer one is a last guard, so a
                // failure here only logs and never ends the scroll callback with an exception.
                try{
                    if (i1 > i3) {
                        try{
                            if(startPlanCard!=null){
                                startPlanCard.setVisibility(View.GONE);
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    else if (i1 < i3) {
                        try{
                            if(startPlanCard!=null){
                                // The card comes back only when the plan saved as current differs
                                // from this screen's intent appName, so a user already on this
                                // plan is not offered to start it again. With no plan saved, the
                                // empty string never equals a non-null appName, so the card shows.
                                if(!sharedPreferences.getString("currentDietPlan","").equals(getActivity().getIntent().getStringExtra("appName"))){
                                    startPlanCard.setVisibility(View.VISIBLE);
                                }
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Separate from the listener above: once the list is back at its top, the card is hidden
        // even if the last change was upward.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) returns false when the list cannot scroll further up,
                // that is, when the first item is fully at the top.
                if (!recyclerView.canScrollVertically(-1)) {
                    startPlanCard.setVisibility(View.GONE);
                }
            }
        });
        // Three outcomes depend on the saved "currentDietPlan": empty starts this plan at once,
        // equal to this appName shows a toast, and any other value asks for confirmation first.
        startPlanCard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // An empty string means no plan has been adopted yet, since getString falls back
                // to "" when the key is absent.
                if(sharedPreferences.getString("currentDietPlan", "").equals("")){
                    // These four writes are repeated in the dialog's positive button below; a key
                    // added or renamed in one place must change in the other too.
                    sharedPreferences.edit().putString(
                            "currentDietPlan",getActivity().getIntent().getStringExtra("appName")).apply();

                    sharedPreferences.edit().putString("dietNameSelected", getActivity().getIntent().getStringExtra("dietName")).apply();
                    // dietNumberOfDays is set to -1 and dietClear to the empty string on every
                    // start or switch, so old values are never carried into the new plan.
                    sharedPreferences.edit().putInt("dietNumberOfDays",-1).apply();
                    sharedPreferences.edit().putString("dietClear","").apply();
                    // Must run after the writes above, because setDietPlan reads "currentDietPlan"
                    // back to pick which cached JSON to parse.
                    setDietPlan();
                    Toast.makeText(getActivity(),"Diet plan started",Toast.LENGTH_SHORT).show();
                }
                else if(sharedPreferences.getString("currentDietPlan", "").equals(getActivity().getIntent().getStringExtra("appName"))){
                    Toast.makeText(getActivity(),"Already following this diet plan.",Toast.LENGTH_SHORT).show();
                }
                else{
                    // Switching plans needs confirmation; the negative button only dismisses, so
                    // no preference changes when the user cancels.
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setTitle(getResources().getString(R.string.following_another_diet));
                    alertDialog.setMessage(getResources().getString(R.string.you_may_lose_streak));
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok_button),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same writes and setDietPlan call as the first-start branch,
                                    // with no toast, because setDietPlan usually finishes this
                                    // activity.
                                    sharedPreferences.edit().putString(
                                            "currentDietPlan",getActivity().getIntent().getStringExtra("appName")).apply();

                                    sharedPreferences.edit().putString("dietNameSelected", getActivity().getIntent().getStringExtra("dietName")).apply();
                                    sharedPreferences.edit().putInt("dietNumberOfDays",-1).apply();
                                    sharedPreferences.edit().putString("dietClear","").apply();
                                    setDietPlan();
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    alertDialog.create();
                    alertDialog.show();
                }


            }
        });
        TextView pageTitle=rootView.findViewById(R.id.mainSetTextViewHead);
        // The cast throws ClassCastException when the host is not MainActivity, and the catch then
        // builds a local BaseValues, so mBaseValues is non-null after this block unless a
        // constructor fails.
        try{
            mBaseValues= ((MainActivity) getActivity()).mBaseValues;
            if(mBaseValues==null){
                mBaseValues = new BaseValues(getActivity(),null);
            }
        }catch(Exception e){
            mBaseValues = new BaseValues(getActivity(),null);
        }
        try{
            // Each extra replaces its field default only when present, so a missing extra keeps
            // the defaults declared on the fields.
            if(getActivity().getIntent().getStringExtra("dietData")!=null){
                dietData=getActivity().getIntent().getStringExtra("dietData");
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        try{
            if(getActivity().getIntent().getStringExtra("appName")!=null){
                appName=getActivity().getIntent().getStringExtra("appName");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        try{
            if(getActivity().getIntent().getStringExtra("youOrAll")!=null){
                youOrAll=getActivity().getIntent().getStringExtra("youOrAll");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        try{
            if(getActivity().getIntent().getStringExtra("dietName")!=null){
                dietName=getActivity().getIntent().getStringExtra("dietName");
            }
            // Runs even when the extra is missing, so the title falls back to "Explore".
            pageTitle.setText(dietName);
        }catch(Exception e){
            e.printStackTrace();
        }

        // Each branch builds a request URL, renders any JSON cached under that diet's key right
        // away, and then starts the network fetch. The cache keys here must match the keys used in
        // loadWebview, makeAndShowDialogBox and setDietPlan.
        if(appName!=null && appName.equals("keto.weightloss.diet.plan")){
            try{
                // Worked example: with no "g" or "f" saved, this gives
                // "keto.php?g=m&f=nonveg&diet=app", then whatever append_UrlParameters returns,
                // then "&appname=keto.weightloss.diet.plan". That last part is what loadWebview
                // later matches to choose the cache key.
                String url="https://dietplans.example/RIA/keto.php?g=";
                url=url+sharedPreferences.getString("g","m").toLowerCase()
                        +"&f="+sharedPreferences.getString("f", "nonveg").toLowerCase();
                url=url+"&diet=app";
                url=url+mBaseValues.append_UrlParameters(getContext());
                url=url+"&appname=keto.weightloss.diet.plan";
                Log.d("ioexceptionff",url);
                // Rendering the cached copy first fills the list before the request completes. The
                // fetched copy is then only saved, because loadWebview parses a response only when
                // this key was empty.
                String currentSavedJson=sharedPreferences.getString("ketojsonval","");
                if(currentSavedJson!=null && !currentSavedJson.trim().equals("")){
                    parseJson(currentSavedJson);
                }
                // The fetch runs whether or not a cached copy was shown; a saved cache is still
                // overwritten with the newer response.
                loadWebview(url,getActivity());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(appName!=null && appName.equals("keto.vegetarian.diet.plan")){
            try{
                // Several diets share the dietPlansNew script and are told apart only by the
                // appname parameter, while each keeps its own cache key.
                String url="https://dietplans.example/RIA/dietPlansNew.php?g=";
                url=url+sharedPreferences.getString("g","m").toLowerCase()
                        +"&f="+sharedPreferences.getString("f", "nonveg").toLowerCase();
                url=url+"&diet=app";
                url=url+mBaseValues.append_UrlParameters(getContext());
                url=url+"&appname=keto.vegetarian.diet.plan";
                Log.d("ioexceptionff",url);
                String currentSavedJson=sharedPreferences.getString("ketovegjsonval","");
                if(currentSavedJson!=null && !currentSavedJson.trim().equals("")){
                    parseJson(currentSavedJson);
                }
                loadWebview(url,getActivity());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(appName!=null && appName.equals("paleo.diet.app")){
            try{
                String url="https://dietplans.example/RIA/paleo.php?g=";
                url=url+sharedPreferences.getString("g","m").toLowerCase()
                        +"&f="+sharedPreferences.getString("f", "nonveg").toLowerCase();
                url=url+"&diet=app";
                url=url+mBaseValues.append_UrlParameters(getContext());
                url=url+"&appname=paleo.diet.app";
                Log.d("ioexceptionff",url);
                String currentSavedJson=sharedPreferences.getString("paleojsonval","");
                if(currentSavedJson!=null && !currentSavedJson.trim().equals("")){
                    parseJson(currentSavedJson);
                }
                loadWebview(url,getActivity());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(appName!=null && appName.equals("mediterranean.diet.weightloss")){
            try{
                String url="https://dietplans.example/RIA/dietPlansNew.php?g=";
                url=url+sharedPreferences.getString("g","m").toLowerCase()
                        +"&f="+sharedPreferences.getString("f", "nonveg").toLowerCase();
                url=url+"&diet=app";
                url=url+mBaseValues.append_UrlParameters(getContext());
                url=url+"&appname=mediterranean.diet.weightloss";
                Log.d("ioexceptionff",url);
                String currentSavedJson=sharedPreferences.getString("mediterraneanjsonval","");
                if(currentSavedJson!=null && !currentSavedJson.trim().equals("")){
                    Log.d("loadWebview","mediterraneanjsonval");
                    parseJson(currentSavedJson);
                }
                loadWebview(url,getActivity());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(appName!=null && appName.equals("low.carb.recipes.diet")){
            try{
                String url="https://dietplans.example/RIA/lowcarb.php?g=";
                url=url+sharedPreferences.getString("g","m").toLowerCase()
                        +"&f="+sharedPreferences.getString("f", "nonveg").toLowerCase();
                url=url+"&diet=app";
                url=url+mBaseValues.append_UrlParameters(getContext());
                url=url+"&appname=low.carb.recipes.diet";
                Log.d("ioexceptionff",url);
                String currentSavedJson=sharedPreferences.getString("lowcarbjsonval","");
                if(currentSavedJson!=null && !currentSavedJson.trim().equals("")){
                    parseJson(currentSavedJson);
                }
                loadWebview(url,getActivity());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(appName!=null && appName.equals("diabetes.apps.sugar.tracker.log")){
            try{
                String url="https://dietplans.example/RIA/diabetic.php?g=";
                url=url+sharedPreferences.getString("g","m").toLowerCase()
                        +"&f="+sharedPreferences.getString("f", "nonveg").toLowerCase();
                url=url+"&diet=app";
                url=url+mBaseValues.append_UrlParameters(getContext());
                url=url+"&appname=diabetes.apps.sugar.tracker.log";
                Log.d("ioexceptionff",url);
                String currentSavedJson=sharedPreferences.getString("diabeticjsonval","");
                if(currentSavedJson!=null && !currentSavedJson.trim().equals("")){
                    parseJson(currentSavedJson);
                }
                loadWebview(url,getActivity());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(appName!=null && appName.equals("dash.diet.meal.plan")){
            try{
                String url="https://dietplans.example/RIA/dietPlansNew.php?g=";
                url=url+sharedPreferences.getString("g","m").toLowerCase()
                        +"&f="+sharedPreferences.getString("f", "nonveg").toLowerCase();
                url=url+"&diet=app";
                url=url+mBaseValues.append_UrlParameters(getContext());
                url=url+"&appname=dash.diet.meal.plan";
                Log.d("ioexceptionff",url);
                String currentSavedJson=sharedPreferences.getString("dashjsonval","");
                if(currentSavedJson!=null && !currentSavedJson.trim().equals("")){
                    parseJson(currentSavedJson);
                }
                loadWebview(url,getActivity());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(appName!=null && appName.equals("vegan.recipes.diet.plan")){
            try{
                String url="https://dietplans.example/RIA/dietPlansNew.php?g=";
                url=url+sharedPreferences.getString("g","m").toLowerCase()
                        +"&f="+sharedPreferences.getString("f", "nonveg").toLowerCase();
                url=url+"&diet=app";
                url=url+mBaseValues.append_UrlParameters(getContext());
                url=url+"&appname=vegan.recipes.diet.plan";
                Log.d("ioexceptionff",url);
                String currentSavedJson=sharedPreferences.getString("veganjsonval","");
                if(currentSavedJson!=null && !currentSavedJson.trim().equals("")){
                    parseJson(currentSavedJson);
                }
                loadWebview(url,getActivity());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        else if(appName!=null && appName.equals("recipes.low.fat.diet")){
            try{
                String url="https://dietplans.example/RIA/dietPlansNew.php?g=";
                url=url+sharedPreferences.getString("g","m").toLowerCase()
                        +"&f="+sharedPreferences.getString("f", "nonveg").toLowerCase();
                url=url+"&diet=app";
                url=url+mBaseValues.append_UrlParameters(getContext());
                url=url+"&appname=recipes.low.fat.diet";
                Log.d("ioexceptionff",url);
                String currentSavedJson=sharedPreferences.getString("lowfatjsonval","");
                if(currentSavedJson!=null && !currentSavedJson.trim().equals("")){
                    parseJson(currentSavedJson);
                }
                loadWebview(url,getActivity());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(appName!=null && appName.equals("weightloss.women.diet.lose_weight")){
            try{
                String url="https://dietplans.example/RIA/weightloss.php?g=";
                url=url+sharedPreferences.getString("g","m").toLowerCase()
                        +"&f="+sharedPreferences.getString("f", "nonveg").toLowerCase();
                url=url+"&diet=app";
                url=url+mBaseValues.append_UrlParameters(getContext());
                url=url+"&appname=weightloss.women.diet.lose_weight";
                Log.d("ioexceptionff",url);
                String currentSavedJson=sharedPreferences.getString("weightlossjsonval","");
                if(currentSavedJson!=null && !currentSavedJson.trim().equals("")){
                    parseJson(currentSavedJson);
                }
                loadWebview(url,getActivity());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else{
            // any other diet: its json is cached under the app name itself
            try{
                // appName is put straight into the URL without encoding, and loadWebview's final
                // branch stores the response under the same appName key.
                String url="https://dietplans.example/RIA/dietPlansNew.php?g=";
                url=url+sharedPreferences.getString("g","m").toLowerCase()
                        +"&f="+sharedPreferences.getString("f", "nonveg").toLowerCase();
                url=url+"&diet=app";
                url=url+mBaseValues.append_UrlParameters(getContext());
                url=url+"&appname="+appName;
                Log.d("ioexceptionff",url);
                String currentSavedJson=sharedPreferences.getString(appName,"");
                if(currentSavedJson!=null && !currentSavedJson.trim().equals("")){
                    parseJson(currentSavedJson);
                }
                loadWebview(url,getActivity());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return rootView;
    }

    /**
     * Reads plans.you and, for every category with more than one day, stores the "image" of its
     * first day, or a fixed default URL, under "imageTop". Later categories overwrite earlier
     * ones, so the last category with two or more days decides the value; with none, "imageTop"
     * stays unchanged.
     */
    public void getTopImage(String dietList){
        try{
            String jsonval=dietList;
            JSONObject jsonO= null;
            jsonO = new JSONObject(jsonval);
            jsonval = jsonO.getJSONObject("plans").getJSONArray("you").toString();
            JSONArray catJsonArr = new JSONArray(jsonval);
            String dayJsonval="";
            JSONArray daysJsonArray= null;
            for(int i=0;i<catJsonArr.length();i++){
                JSONObject catObj = catJsonArr.getJSONObject(i);
                dayJsonval=catObj.getJSONArray("days").toString();
                daysJsonArray= new JSONArray(dayJsonval);
                // A category with zero or one day is skipped, so its image is never used.
                if(daysJsonArray.length()>1){
                    // The first day is read as a JSON object here, while parseJson reads the same
                    // entries with getString.
                    JSONObject dayObj = daysJsonArray.getJSONObject(0);
                    String img="http://media.example/wellness/Packs/w-keto-diet-p.png";
                    if(dayObj.has("image")){
                        img=dayObj.getString("image");
                        sharedPreferences.edit().putString("imageTop", img).apply();
                    }
                    else{
                        sharedPreferences.edit().putString("imageTop", img).apply();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Parses the cached or fetched JSON into youCategory rows and attaches an adapter to the list.
     * Every failure is caught and logged, so a bad payload leaves any adapter already set in
     * place.
     */
    public void parseJson(String dietList){
        try{
            // Hidden before parsing, so the spinner goes away even if the JSON turns out to be
            // invalid.
            if(dietExploreProgress!=null){
                dietExploreProgress.setVisibility(View.GONE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        try{

            String jsonval=dietList;
            JSONObject jsonO = new JSONObject(jsonval);

            jsonval = jsonO.getJSONObject("plans").toString();
            JSONArray recipe_ua_parentTemp= new JSONArray();

            jsonO = new JSONObject(jsonval);
            // youOrAll is used as the key, so "all" and "you" read different arrays under "plans";
            // a missing key throws and skips everything down to getTopImage.
            JSONArray catJsonArr = jsonO.getJSONArray(youOrAll);
            String dayJsonval="";
            JSONArray daysJsonArray;
            youCategories =new ArrayList<youCategory>();
            for(int i=0;i<catJsonArr.length();i++){
                JSONObject catObj = catJsonArr.getJSONObject(i);
                // "name" is required: a category without it throws and stops the whole parse,
                // while "cat" below is optional and defaults to "".
                String catname=catObj.getString("name");
                dayJsonval=catObj.getJSONArray("days").toString();
                daysJsonArray= new JSONArray(dayJsonval);
                String catName="";
                try{
                    if(catObj.has("cat")){
                        catName=catObj.getString("cat");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{
                    JSONObject catTemp=new JSONObject();
                    if(catObj.has("name")){
                        catTemp.put("name", catObj.getString("name"));
                    }
                    if(catObj.has("cat")){
                        catTemp.put("category", catObj.getString("cat"));
                    }
                    recipe_ua_parentTemp.put(i, catTemp);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Given a new list on every category so each youCategory gets its own list and
                // does not share one with earlier rows.
                days=new ArrayList<String>();
                try{
                    if(youOrAll.equals("you")){
                        recipeCodes=new ArrayList<String>();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Each day entry is added as the string getString returns, in array order; an
                // empty "days" array gives a row with an empty list.
                for(int j=0;j<daysJsonArray.length();j++){
                    days.add(daysJsonArray.getString(j));
                }
                youCategories.add(new youCategory(catname,days,catName));
            }


            // rootView is set in onCreateView, so this guard stops adapter setup if parseJson runs
            // before the view exists.
            if(rootView!=null){
                recyclerView.setHasFixedSize(true);
                // Keeps up to 20 off-screen item views, so scrolling back over those rows does not
                // bind them again.
                recyclerView.setItemViewCacheSize(20);
                recyclerView.setDrawingCacheEnabled(true);
                recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

                LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(llm);

                // "you" gets a list-only adapter; any other value gets MainSetAdapter, which also
                // takes the diet description, quote and goals.
                if(youOrAll.equals("you")){
                    Log.d("youOrAll",youCategories.size()+" is size");
                    MainSetYouAdapter adapter=new MainSetYouAdapter(getActivity(), youCategories,youOrAll,dietName,appName);
                    recyclerView.setAdapter(adapter);
                }
                else{
                    ArrayList<String> goals=new ArrayList<String>();
                    String quote="";
                    String description="";
                    try{
                        // Any of the three fields stays at its empty default when dietData lacks
                        // it or cannot be parsed.
                        if(dietData!=null && dietData!=""){
                            JSONObject jObject= new JSONObject(dietData);
                            if(jObject.has("description")){
                                description=jObject.getString("description");
                            }
                            try{
                                if(jObject.has("quote")){
                                    quote=jObject.getString("quote");
                                    // A quote "A - B" becomes "A -B": each hyphen followed by a
                                    // space loses that space.
                                    if(quote.contains("- ")){
                                        Log.d("quoteval","yes");
                                        quote=quote.replace("- ", "-");
                                    }
                                }

                                if(jObject.has("goals")){
                                    JSONArray dataGoals= jObject.getJSONArray("goals");
                                    // Goals are added by index in array order; an entry that
                                    // getString cannot read is skipped with its exception logged.
                                    for (int j = 0; j < dataGoals.length(); j++) {
                                        try {
                                            goals.add(j,dataGoals.getString(j));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }

                    }catch(Exception e){
                        e.printStackTrace();;
                    }
                    MainSetAdapter adapter=new MainSetAdapter(getActivity(),
                            getActivity(), youCategories,youOrAll,dietName,
                            appName,description,quote,goals);

                    recyclerView.setAdapter(adapter);
                }
            }

        }catch(Exception e){
            // A failure here leaves the previous adapter, if any, on the list; only logs show that
            // the payload was rejected.
            Log.d("fahsdkjfs","error: "+e.getMessage());
            Log.d("ioexceptionff", e.getMessage());
            Log.d("fahsdkjfs","error: "+e.getMessage());
            e.printStackTrace();
        }
        try{
            // Runs even when the parse above failed, but only in "all" mode; getTopImage reads
            // plans.you from the same text, whatever youOrAll is.
            if(youOrAll.equals("all")){
                getTopImage(dietList);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches the plan JSON and caches it under the key matching the diet named in the URL. It
     * renders the response only when nothing was cached before, since onCreateView has already
     * shown any cached copy. When offline, it shows the retry dialog from makeAndShowDialogBox
     * instead.
     */
    public void loadWebview(String url, Context mContext){
        try{
            Log.d("dietPlanData","url "+url);
            // isOnline returns true when the connectivity check itself fails, so a request is
            // still tried in that case.
            if(isOnline(mContext)){
                mBaseValues.get_asyncObj().get(url, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try{
                            // Parsing first rejects a non-JSON body before anything is cached; the
                            // stored string is jsonObjFinal re-serialized, not the raw bytes.
                            JSONObject jsonObjFinal = new JSONObject(new String(responseBody));
                            // The key is chosen by which diet name appears in the URL, which holds
                            // because onCreateView appends "&appname=" with the diet name. The
                            // first match in this chain wins.
                            if(url.contains("keto.weightloss.diet.plan")){
                                // Worked example: on a first visit "ketojsonval" is empty, so the
                                // response is rendered and then saved; on a later visit the cached
                                // copy was already rendered in onCreateView, and this response
                                // only replaces the cache for the next visit.
                                if(sharedPreferences.getString("ketojsonval","").equals("")){
                                    parseJson(new String(responseBody));
                                }
                                // Saved after the parse, so the emptiness check above still sees
                                // the old cache state.
                                sharedPreferences.edit().putString("ketojsonval", ""+jsonObjFinal).apply();

                            }
                            else if(url.contains("keto.vegetarian.diet.plan")){
                                if(sharedPreferences.getString("ketovegjsonval","").equals("")){
                                    parseJson(new String(responseBody));
                                }
                                sharedPreferences.edit().putString("ketovegjsonval", ""+jsonObjFinal).apply();

                            }
                            else if(url.contains("paleo.diet.app")){
                                if(sharedPreferences.getString("paleojsonval","").equals("")){
                                    parseJson(new String(responseBody));
                                }
                                sharedPreferences.edit().putString("paleojsonval", ""+jsonObjFinal).apply();

                            }
                            else if(url.contains("mediterranean.diet.weightloss")){
                                if(sharedPreferences.getString("mediterraneanjsonval","").equals("")){
                                    parseJson(new String(responseBody));
                                }
                                sharedPreferences.edit().putString("mediterraneanjsonval", ""+jsonObjFinal).apply();

                            }

                            else if(url.contains("low.carb.recipes.diet")){
                                if(sharedPreferences.getString("lowcarbjsonval","").equals("")){
                                    parseJson(new String(responseBody));
                                }
                                sharedPreferences.edit().putString("lowcarbjsonval", ""+jsonObjFinal).apply();

                            }
                            else if(url.contains("diabetes.apps.sugar.tracker.log")){
                                if(sharedPreferences.getString("diabeticjsonval","").equals("")){
                                    parseJson(new String(responseBody));
                                }
                                sharedPreferences.edit().putString("diabeticjsonval", ""+jsonObjFinal).apply();

                            }
                            else if(url.contains("dash.diet.meal.plan")){
                                if(sharedPreferences.getString("dashjsonval","").equals("")){
                                    parseJson(new String(responseBody));
                                }
                                sharedPreferences.edit().putString("dashjsonval", ""+jsonObjFinal).apply();

                            }
                            else if(url.contains("vegan.recipes.diet.plan")){
                                if(sharedPreferences.getString("veganjsonval","").equals("")){
                                    parseJson(new String(responseBody));
                                }
                                sharedPreferences.edit().putString("veganjsonval", ""+jsonObjFinal).apply();

                            }
                            else if(url.contains("weightloss.women.diet.lose_weight")){
                                if(sharedPreferences.getString("weightlossjsonval","").equals("")){
                                    parseJson(new String(responseBody));
                                }
                                sharedPreferences.edit().putString("weightlossjsonval", ""+jsonObjFinal).apply();

                            }
                            else if(url.contains("recipes.low.fat.diet")){
                                if(sharedPreferences.getString("lowfatjsonval","").equals("")){
                                    parseJson(new String(responseBody));
                                }
                                sharedPreferences.edit().putString("lowfatjsonval", ""+jsonObjFinal).apply();

                            }
                            else{
                                if(sharedPreferences.getString(appName,"").equals("")){
                                    parseJson(new String(responseBody));
                                }
                                sharedPreferences.edit().putString(appName, ""+jsonObjFinal).apply();

                            }

                        }catch(Exception e){
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        try{
                            Toast.makeText(mContext,"Try again later",Toast.LENGTH_SHORT).show();
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                    }

                });
            }

            else{
                // The offline dialog offers a retry, which repeats this request once the device is
                // connected.
                AlertDialog alertDialog = makeAndShowDialogBox(mContext,url);
                alertDialog.show();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when an active network exists and reports connected; no active network
     * gives false.
     */
    public boolean isOnline(Context mContext) {
        try{
            ConnectivityManager cm =
                    (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                return true;
            }
            return false;
        }catch(Exception e){
            e.printStackTrace();
            // Returns true on error, so a failed check never blocks the request.
            return true;
        }
    }
    /**
     * Builds, but does not show, a non-cancelable offline dialog; callers call show() themselves.
     * Retry runs the same request and cache handling as loadWebview, and cancel only dismisses.
     */
    private AlertDialog makeAndShowDialogBox(Context mContext, String url) {
        try{
            // Not cancelable, so the back button and outside taps cannot dismiss it; only Retry or
            // Cancel closes it.
            AlertDialog alertDialog = new AlertDialog.Builder(mContext).setCancelable(false)
                    .setTitle(mContext.getString(R.string.no_connection))
                    .setMessage(mContext.getString(R.string.no_internet))
                    .setPositiveButton(mContext.getString(R.string.retry), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try{
                                // Connectivity is checked again on each tap, so Retry while still
                                // offline goes to the else branch rather than sending a request.
                                if(isOnline(mContext)){
                                    // This handler repeats loadWebview's URL-to-key chain; a diet
                                    // added there needs the same branch here.
                                    mBaseValues.get_asyncObj().get(url, new AsyncHttpResponseHandler() {
                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                            try{
                                                JSONObject jsonObjFinal = new JSONObject(new String(responseBody));
                                                if(url.contains("keto.weightloss.diet.plan")){
                                                    if(sharedPreferences.getString("ketojsonval","").equals("")){
                                                        parseJson(new String(responseBody));
                                                    }
                                                    sharedPreferences.edit().putString("ketojsonval", ""+jsonObjFinal).apply();

                                                }
                                                else if(url.contains("keto.vegetarian.diet.plan")){
                                                    if(sharedPreferences.getString("ketovegjsonval","").equals("")){
                                                        parseJson(new String(responseBody));
                                                    }
                                                    sharedPreferences.edit().putString("ketovegjsonval", ""+jsonObjFinal).apply();

                                                }
                                                else if(url.contains("paleo.diet.app")){
                                                    if(sharedPreferences.getString("paleojsonval","").equals("")){
                                                        parseJson(new String(responseBody));
                                                    }
                                                    sharedPreferences.edit().putString("paleojsonval", ""+jsonObjFinal).apply();

                                                }
                                                else if(url.contains("mediterranean.diet.weightloss")){
                                                    if(sharedPreferences.getString("mediterraneanjsonval","").equals("")){
                                                        parseJson(new String(responseBody));
                                                    }
                                                    sharedPreferences.edit().putString("mediterraneanjsonval", ""+jsonObjFinal).apply();

                                                }

                                                else if(url.contains("low.carb.recipes.diet")){
                                                    if(sharedPreferences.getString("lowcarbjsonval","").equals("")){
                                                        parseJson(new String(responseBody));
                                                    }
                                                    sharedPreferences.edit().putString("lowcarbjsonval", ""+jsonObjFinal).apply();

                                                }
                                                else if(url.contains("diabetes.apps.sugar.tracker.log")){
                                                    if(sharedPreferences.getString("diabeticjsonval","").equals("")){
                                                        parseJson(new String(responseBody));
                                                    }
                                                    sharedPreferences.edit().putString("diabeticjsonval", ""+jsonObjFinal).apply();

                                                }
                                                else if(url.contains("dash.diet.meal.plan")){
                                                    if(sharedPreferences.getString("dashjsonval","").equals("")){
                                                        parseJson(new String(responseBody));
                                                    }
                                                    sharedPreferences.edit().putString("dashjsonval", ""+jsonObjFinal).apply();

                                                }
                                                else if(url.contains("vegan.recipes.diet.plan")){
                                                    if(sharedPreferences.getString("veganjsonval","").equals("")){
                                                        parseJson(new String(responseBody));
                                                    }
                                                    sharedPreferences.edit().putString("veganjsonval", ""+jsonObjFinal).apply();

                                                }
                                                else if(url.contains("weightloss.women.diet.lose_weight")){
                                                    if(sharedPreferences.getString("weightlossjsonval","").equals("")){
                                                        parseJson(new String(responseBody));
                                                    }
                                                    sharedPreferences.edit().putString("weightlossjsonval", ""+jsonObjFinal).apply();

                                                }
                                                else if(url.contains("recipes.low.fat.diet")){
                                                    if(sharedPreferences.getString("lowfatjsonval","").equals("")){
                                                        parseJson(new String(responseBody));
                                                    }
                                                    sharedPreferences.edit().putString("lowfatjsonval", ""+jsonObjFinal).apply();

                                                }
                                                else{
                                                    if(sharedPreferences.getString(appName,"").equals("")){
                                                        parseJson(new String(responseBody));
                                                    }
                                                    sharedPreferences.edit().putString(appName, ""+jsonObjFinal).apply();

                                                }

                                            }catch(Exception e){
                                                e.printStackTrace();
                                            }

                                        }
                                        @Override
                                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                            try{
                                                Toast.makeText(mContext,"Try again later",Toast.LENGTH_SHORT).show();
                                            }catch(Exception e){
                                                e.printStackTrace();
                                            }

                                        }

                                    });
                                }
                                else{
                                    // Still offline: a new dialog of the same kind is built and
                                    // shown, so the user can retry as many times as needed.
                                    AlertDialog alertDialog = makeAndShowDialogBox(mContext,url);
                                    alertDialog.show();
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }

                        }
                    })

                    .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try{
                                // Cancelling leaves the screen with whatever cached data was
                                // rendered, or with the spinner if there was none.
                                dialog.dismiss();
                            }catch(Exception e){
                                e.printStackTrace();
                            }

                        }
                    })
                    .create();
            return alertDialog;
        }catch(Exception e){
            e.printStackTrace();
            // Returns null when building the dialog fails; both callers call show() inside try
            // blocks that catch the resulting exception.
            return null;
        }

    }
    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Picks the cached JSON for the saved "currentDietPlan" and passes it to parseDietPlan. If
     * that cache is still empty, nothing happens and the user stays on this screen.
     */
    public void setDietPlan(){
        try {
            // contains is used rather than equals, and the chain order matters: the first diet
            // name found in the saved value decides the cache key.
            if(sharedPreferences.getString("currentDietPlan","").contains("keto.weightloss.diet.plan")){
                if(!sharedPreferences.getString("ketojsonval","").equals("")){
                    parseDietPlan(sharedPreferences.getString("ketojsonval",""));
                }
            }
            else if(sharedPreferences.getString("currentDietPlan","").contains("keto.vegetarian.diet.plan")){
                if(!sharedPreferences.getString("ketovegjsonval","").equals("")){
                    parseDietPlan(sharedPreferences.getString("ketovegjsonval",""));
                }
            }
            else if(sharedPreferences.getString("currentDietPlan","").contains("paleo.diet.app")){
                if(!sharedPreferences.getString("paleojsonval","").equals("")){
                    parseDietPlan(sharedPreferences.getString("paleojsonval",""));
                }
            }
            else if(sharedPreferences.getString("currentDietPlan","").contains("mediterranean.diet.weightloss")){
                if(!sharedPreferences.getString("mediterraneanjsonval","").equals("")){
                    parseDietPlan(sharedPreferences.getString("mediterraneanjsonval",""));
                }
            }

            else if(sharedPreferences.getString("currentDietPlan","").contains("low.carb.recipes.diet")){
                if(!sharedPreferences.getString("lowcarbjsonval","").equals("")){
                    parseDietPlan(sharedPreferences.getString("lowcarbjsonval",""));
                }
            }
            else if(sharedPreferences.getString("currentDietPlan","").contains("diabetes.apps.sugar.tracker.log")){
                if(!sharedPreferences.getString("diabeticjsonval","").equals("")){
                    parseDietPlan(sharedPreferences.getString("diabeticjsonval",""));
                }
            }
            else if(sharedPreferences.getString("currentDietPlan","").contains("dash.diet.meal.plan")){
                if(!sharedPreferences.getString("dashjsonval","").equals("")){
                    parseDietPlan(sharedPreferences.getString("dashjsonval",""));
                }
            }
            else if(sharedPreferences.getString("currentDietPlan","").contains("vegan.recipes.diet.plan")){
                if(!sharedPreferences.getString("veganjsonval","").equals("")){
                    parseDietPlan(sharedPreferences.getString("veganjsonval",""));
                }
            }
            else if(sharedPreferences.getString("currentDietPlan","").contains("weightloss.women.diet.lose_weight")){
                if(!sharedPreferences.getString("weightlossjsonval","").equals("")){
                    parseDietPlan(sharedPreferences.getString("weightlossjsonval",""));
                }
            }
            else if(sharedPreferences.getString("currentDietPlan","").contains("recipes.low.fat.diet")){
                if(!sharedPreferences.getString("lowfatjsonval","").equals("")){
                    parseDietPlan(sharedPreferences.getString("lowfatjsonval",""));
                }
            }
            else{
                // Unlisted diets look up their cache under the appName field, which is this
                // screen's diet, not the saved plan.
                if(!sharedPreferences.getString(appName,"").equals("")){
                    parseDietPlan(sharedPreferences.getString(appName,""));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Extracts the days of the plan's "you" categories, saves them as "dietPlanData", and leaves
     * this screen. Users without any premium flag go to UserWeightActivity or the paywall; premium
     * users get this activity reopened in "you" mode for the saved plan.
     */
    public void parseDietPlan(String dietList){
        try {
            String jsonval=dietList;
            JSONObject jsonO = new JSONObject(jsonval);

            jsonval = jsonO.getJSONObject("plans").getJSONArray("you").toString();
            JSONArray catJsonArr = new JSONArray(jsonval);

            String dayJsonval="";
            JSONArray daysJsonArray;
            ArrayList<String> userDaysInfoArrayList=null;
            // only the days of the last category are kept
            for(int i=0;i<catJsonArr.length();i++){
                JSONObject catObj = catJsonArr.getJSONObject(i);
                // The value is discarded, but getString throws when "name" is missing, which
                // aborts the whole method before any preference is written or screen changes.
                catObj.getString("name");
                dayJsonval=catObj.getJSONArray("days").toString();
                daysJsonArray= new JSONArray(dayJsonval);
                // Replaced on every iteration, so only the last category's days survive the loop;
                // an empty "you" array leaves the list null.
                userDaysInfoArrayList =new ArrayList<String>();
                for(int j=0;j<daysJsonArray.length();j++){
                    userDaysInfoArrayList.add(daysJsonArray.getString(j));
                }
            }
            // All four flags must be false for the non-premium path; any one of them being true
            // takes the else branch.
            if(!sharedPreferences.getBoolean("purchased",false)
                    && !sharedPreferences.getBoolean("monthlySubscribed",
                    false) && !sharedPreferences.getBoolean("sixMonthSubscribed",false) && !sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)){
                // Null only when "you" had no categories; then "dietPlanData" keeps its previous
                // value while navigation still goes ahead.
                if(userDaysInfoArrayList!=null){
                    // Stored with ArrayList.toString, so days "d1" and "d2" are saved as "[d1,
                    // d2]".
                    sharedPreferences.edit().putString("dietPlanData",userDaysInfoArrayList.toString()).apply();
                }
                // An empty or absent "prefsPlan" sends the user to the weight screen with
                // showPlanData; otherwise the paywall opens.
                if(sharedPreferences.getString("prefsPlan", "").equals("")){
                    try{
                        Intent intent = new Intent(getActivity(), UserWeightActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing UserWeightActivity in the
                        // task and clears the activities above it, and finish() then closes this
                        // screen's activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("showPlanData",true);
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
                else{
                    // go to purchase screen
                    try{
                        // The paywall opens and this activity is finished, so going back does not
                        // return to this screen.
                        PaywallRouter.openPaywall(getActivity());
                        getActivity().finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            else{
                if(userDaysInfoArrayList!=null){
                    sharedPreferences.edit().putString("dietPlanData",userDaysInfoArrayList.toString()).apply();
                }
                try{
                    // Reopens this activity in "you" mode for the saved plan, with "Explore" and
                    // the keto plan as fallbacks when either preference is missing.
                    Intent intent = new Intent(getActivity(), DietExploreActivity.class);
                    intent.putExtra("appName",sharedPreferences.getString("currentDietPlan", "keto.weightloss.diet.plan"));
                    intent.putExtra("dietName",sharedPreferences.getString("dietNameSelected", "Explore"));
                    intent.putExtra("youOrAll","you");
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            // Logged on both paths after navigation has started, showing whatever "dietPlanData"
            // now holds.
            Log.d("dietplanData",sharedPreferences.getString("dietPlanData",""));
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
