/*
 * Shows a list of course plans parsed from server JSON, kept in SharedPreferences so that a stored
 * copy can be drawn at once while a fresh copy is fetched. onViewCreated sets up the views, picks
 * the BaseValues helper and calls loadWebview. loadWebview runs getData when a network is
 * available; otherwise it shows a non-cancelable dialog that offers to retry or to return to the
 * home destination. getData queues an asynchronous GET and then draws any cached JSON; the
 * response handler stores a changed body, but draws it only when nothing was cached under the
 * active key, which is either courseListJson or courseListJson_<currentCourseId>. Every render
 * path adds to dietList and to the parallel loadOrder/loadCount lists, then setRecyclerView
 * attaches a linear or a two-column grid adapter, chosen by the is_phone resource.
 */
package com.ixnonor.crafts.courses_list;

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

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields below are shared by the lifecycle callbacks, the HTTP response handler and
 * setRecyclerView; the handler reaches them through CourseListFragment.this and the enclosing
 * instance.
 */
public class CourseListFragment extends Fragment {
    private NavController navController;
    RecyclerView recyclerView;
    ProgressBar dietListProgress;
    /**
     * Preferences file named after the app package. Keys read or written here are currentCourseId,
     * courseListJson, courseListJson_ followed by the course id, and courseVisibility.
     */
    SharedPreferences sharedPreferences;
    /**
     * Parsed plans handed to the adapter. onViewCreated replaces it with a new list, and each
     * parse adds to it; nothing in this class removes items.
     */
    ArrayList<CourseList> dietList = new ArrayList<>();
    /**
     * Scratch field reassigned by both ParseOtherApps and ParseOtherAppsIds, so it holds whichever
     * of the two lists was built last; after setRecyclerView that is the package-name list.
     */
    ArrayList<String> appList = null;
    BaseValues mBaseValues;
    /**
     * Defaults to true, so the linear phone layout is used whenever the is_phone resource cannot
     * be read.
     */
    boolean isPhone = true;
    /**
     * loadOrder and loadCount are parallel: entry k of one belongs with entry k of the other. Both
     * start with the pair coursesSelect/0, and each parsed plan adds newDietData together with its
     * index in the plans array.
     */
    ArrayList<String> loadOrder;
    ArrayList<Integer> loadCount;

    /**
     * Re-reads isPhone for the new configuration. The layout manager and adapter already attached
     * are not rebuilt here, so the new value only matters at the next setRecyclerView call.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            isPhone = getResources().getBoolean(R.bool.is_phone);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prepares preferences, views, lists and the BaseValues helper, then starts loading. getData
     * relies on all of these being set, so the load call must come last.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            isPhone = getResources().getBoolean(R.bool.is_phone);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Opens the package-named private preferences file that holds every cache key used below.
        sharedPreferences = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);

        dietListProgress = view.findViewById(R.id.dietListProgress);
        recyclerView = view.findViewById(R.id.dietListRv);

        // Fresh lists on each view creation, so items and load entries from an earlier view do not
        // carry over, and the coursesSelect/0 pair is the first entry in both load lists.
        dietList = new ArrayList<>();
        loadOrder = new ArrayList<>();
        loadCount = new ArrayList<>();
        loadOrder.add("coursesSelect");
        loadCount.add(0);

        try {
            // Reuses the activity's BaseValues when it has one. A host that is not MainActivity
            // throws ClassCastException, and a null field is checked explicitly; either way a new
            // BaseValues is built with a null second argument.
            mBaseValues = ((MainActivity) getActivity()).mBaseValues;
            if (mBaseValues == null) {
                mBaseValues = new BaseValues(getActivity(), null);
            }
        } catch (Exception ex) {
            mBaseValues = new BaseValues(getActivity(), null);
        }

        Log.d("efaefa","courseListJson_ : "+sharedPreferences.getString("courseListJson", ""));

        // Logs the per-course cache under courseListJson_ followed by currentCourseId, the same
        // key that the fetch and render code build.
        Log.d("efaefa","courseListJson_"+sharedPreferences.getString("currentCourseId", "")+" : "+ sharedPreferences.getString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), ""));

        // Starts the load: fetch and render when online, otherwise build and show the offline
        // dialog.
        loadWebview(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_course_list, container, false);
    }

    /**
     * Queues a fresh download of the plans and then draws whatever copy is already cached. The
     * response handler writes to the cache and draws only when the cache was empty, so on a warm
     * cache the cached list is what appears this time.
     */
    public void getData() {
        try {
            // The text returned by append_UrlParameters is concatenated directly after the fixed
            // query, with no separator added here.
            String url = "https://courses.example/app-console/get-learn-series-api.php?page=home&type=home"+mBaseValues.append_UrlParameters(getActivity());

            // The appname parameter is added only when a course is selected, so the request is
            // course-specific exactly when the per-course cache key is in use.
            if (!sharedPreferences.getString("currentCourseId", "").equals("")) {
                url = url+"&appname="+sharedPreferences.getString("currentCourseId", "");
            }

            Log.d("afawefaw","url: "+url);
            try {
                // The request runs on the BaseValues async client, so the cache block after this
                // call normally executes before onSuccess does.
                mBaseValues.get_asyncObj().get(url, new AsyncHttpResponseHandler(){
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            // Decodes the body with the platform default charset before comparing
                            // it to the cached string.
                            String jsonString_temp = new String(responseBody);
                            // A selected course means the per-course key is both compared and
                            // written; otherwise the global courseListJson key is used.
                            if (!sharedPreferences.getString("currentCourseId", "").equals("")) {
                                // Ignores empty bodies, "[]", and bodies identical to the cached
                                // copy. In the identical case the list already drawn from cache
                                // stays as it is.
                                if (!jsonString_temp.equals("") && !jsonString_temp.equals("[]") && !jsonString_temp.equals(sharedPreferences.getString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), ""))) {

                                    try {
                                        // Cold cache: the cache block in getData drew nothing for
                                        // this key, so the body is stored, read back and parsed to
                                        // fill the screen.
                                        if (sharedPreferences.getString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), "").equals("")) {
                                            sharedPreferences.edit().putString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), jsonString_temp).apply();

                                            // Expects an object whose home object holds a plans
                                            // array. A missing home or plans throws JSONException,
                                            // which is caught below after the body has already
                                            // been stored.
                                            JSONArray objArray = new JSONObject(sharedPreferences.getString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), "")).getJSONObject("home").getJSONArray("plans");

                                            for (int i = 0; i < objArray.length(); i++) {
                                                ArrayList<String> imageList = new ArrayList<>();
                                                String name = "";
                                                String package_name = "";
                                                String cover_image = "";
                                                String desc = "";
                                                String sub_desc = "";
                                                String quote = "";
                                                String typeValue = "";
                                                // Every plan field defaults to an empty string when
                                                // its key is absent, so a plan with only a name
                                                // still produces an item.
                                                if (objArray.getJSONObject(i).has("name")) {
                                                    name = objArray.getJSONObject(i).getString("name");
                                                }
                                                if (objArray.getJSONObject(i).has("package_name")) {
                                                    package_name = objArray.getJSONObject(i).getString("package_name");
                                                }
                                                if (objArray.getJSONObject(i).has("coverImage")) {
                                                    cover_image = objArray.getJSONObject(i).getString("coverImage");
                                                }
                                                if (objArray.getJSONObject(i).has("description")) {
                                                    desc = objArray.getJSONObject(i).getString("description");
                                                }
                                                // sub_desc is read from the same description key as
                                                // desc, so both constructor arguments carry the same
                                                // text.
                                                if (objArray.getJSONObject(i).has("description")) {
                                                    sub_desc = objArray.getJSONObject(i).getString("description");
                                                }
                                                if (objArray.getJSONObject(i).has("quote")) {
                                                    quote = objArray.getJSONObject(i).getString("quote");
                                                }
                                                // goals is read as an array of strings into
                                                // imageList, in order. k always equals the list's
                                                // current size, so add(k, ...) appends.
                                                if (objArray.getJSONObject(i).has("goals")) {
                                                    JSONArray goals_array = objArray.getJSONObject(i).getJSONArray("goals");
                                                    for (int k = 0; k < goals_array.length(); k++) {
                                                        try {
                                                            imageList.add(k, goals_array.getString(k));
                                                        } catch (JSONException ex) {
                                                            ex.printStackTrace();
                                                        }
                                                    }
                                                }

                                                try {
                                                    // nextInt(6) gives 0 to 5. Values 1 to 4 each pick
                                                    // their own label, and both 0 and 5 fall to the
                                                    // default, so trending comes up 2 times in 6 and
                                                    // each other label 1 time in 6. Labels are drawn
                                                    // again on every parse, so the label on a plan can
                                                    // change between loads.
                                                    int rand_int1 = new Random().nextInt(6);
                                                    switch (rand_int1) {
                                                        case 1:
                                                            typeValue = getContext().getResources().getString(R.string.featured);
                                                            break;
                                                        case 2:
                                                            typeValue = getContext().getResources().getString(R.string.our_favorites);
                                                            break;
                                                        case 3:
                                                            typeValue = getContext().getResources().getString(R.string.try_something_new);
                                                            break;
                                                        case 4:
                                                            typeValue = getContext().getResources().getString(R.string.newly_added);
                                                            break;
                                                        default:
                                                            typeValue = getContext().getResources().getString(R.string.trending);
                                                            break;
                                                    }
                                                } catch (Resources.NotFoundException ex) {
                                                    ex.printStackTrace();
                                                }

                                                // For a response with three plans, loadOrder becomes
                                                // coursesSelect, newDietData, newDietData,
                                                // newDietData, with loadCount 0, 0, 1, 2.
                                                CourseListFragment.this.loadOrder.add("newDietData");
                                                CourseListFragment.this.loadCount.add(i);

                                                // Appends the plan, passing its raw JSON text as the
                                                // last argument so the full object stays available.
                                                dietList.add(new CourseList(name, package_name, cover_image, desc, typeValue, sub_desc, quote, imageList, objArray.getJSONObject(i).toString()));
                                            }

                                            // The progress bar is hidden only once a list is
                                            // built; setRecyclerView creates a new adapter each
                                            // time it is called.
                                            dietListProgress.setVisibility(View.GONE);
                                            setRecyclerView(dietList);
                                        } else {
                                            // currentCourseId was non-empty at the outer check, so
                                            // this normally writes the per-course key.
                                            if (!sharedPreferences.getString("currentCourseId", "").equals("")) {
                                                sharedPreferences.edit().putString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), jsonString_temp).apply();
                                            } else {
                                                sharedPreferences.edit().putString("courseListJson", jsonString_temp).apply();
                                            }
                                        }
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            } else {

                                // Global path: the same filters as above, compared against
                                // courseListJson instead of the per-course copy.
                                if (!jsonString_temp.equals("") && !jsonString_temp.equals("[]") && !jsonString_temp.equals(sharedPreferences.getString("courseListJson", ""))) {

                                    try {
                                        if (sharedPreferences.getString("courseListJson", "").equals("")) {

                                            // This branch runs only after currentCourseId read as
                                            // empty, so the first test normally fails and the body
                                            // goes into courseListJson.
                                            if (!sharedPreferences.getString("currentCourseId", "").equals("") && !sharedPreferences.getString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), "").equals("")) {
                                                sharedPreferences.edit().putString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), jsonString_temp).apply();
                                            } else {
                                                sharedPreferences.edit().putString("courseListJson", jsonString_temp).apply();
                                            }

                                            JSONArray objArray_main;
                                            // Reads the body back from whichever key
                                            // currentCourseId selects, the same choice used for
                                            // the write just above.
                                            if (!sharedPreferences.getString("currentCourseId", "").equals("")) {
                                                objArray_main = new JSONObject(sharedPreferences.getString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), "")).getJSONObject("home").getJSONArray("plans");
                                            } else {
                                                objArray_main = new JSONObject(sharedPreferences.getString("courseListJson", "")).getJSONObject("home").getJSONArray("plans");
                                            }

                                            JSONArray objArray = objArray_main;

                                            for (int i = 0; i < objArray.length(); i++) {
                                                ArrayList<String> imageList = new ArrayList<>();
                                                String name = "";
                                                String package_name = "";
                                                String cover_image = "";
                                                String desc = "";
                                                String sub_desc = "";
                                                String typeValue = "";
                                                String quote = "";
                                                if (objArray.getJSONObject(i).has("name")) {
                                                    name = objArray.getJSONObject(i).getString("name");
                                                }
                                                if (objArray.getJSONObject(i).has("package_name")) {
                                                    package_name = objArray.getJSONObject(i).getString("package_name");
                                                }
                                                if (objArray.getJSONObject(i).has("coverImage")) {
                                                    cover_image = objArray.getJSONObject(i).getString("coverImage");
                                                }
                                                if (objArray.getJSONObject(i).has("description")) {
                                                    desc = objArray.getJSONObject(i).getString("description");
                                                }
                                                if (objArray.getJSONObject(i).has("description")) {
                                                    sub_desc = objArray.getJSONObject(i).getString("description");
                                                }
                                                if (objArray.getJSONObject(i).has("quote")) {
                                                    quote = objArray.getJSONObject(i).getString("quote");
                                                }
                                                if (objArray.getJSONObject(i).has("goals")) {
                                                    JSONArray goals_array = objArray.getJSONObject(i).getJSONArray("goals");
                                                    for (int k = 0; k < goals_array.length(); k++) {
                                                        try {
                                                            imageList.add(k, goals_array.getString(k));
                                                        } catch (JSONException ex) {
                                                            ex.printStackTrace();
                                                        }
                                                    }
                                                }

                                                // Same label draw as in the per-course branch, with
                                                // 0 and 5 both mapping to trending.
                                                try {
                                                    int rand_int1 = new Random().nextInt(6);
                                                    switch (rand_int1) {
                                                        case 1:
                                                            typeValue = getContext().getResources().getString(R.string.featured);
                                                            break;
                                                        case 2:
                                                            typeValue = getContext().getResources().getString(R.string.our_favorites);
                                                            break;
                                                        case 3:
                                                            typeValue = getContext().getResources().getString(R.string.try_something_new);
                                                            break;
                                                        case 4:
                                                            typeValue = getContext().getResources().getString(R.string.newly_added);
                                                            break;
                                                        default:
                                                            typeValue = getContext().getResources().getString(R.string.trending);
                                                            break;
                                                    }
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }

                                                // Same pairing as above: one newDietData entry per
                                                // plan, carrying its index i.
                                                CourseListFragment.this.loadOrder.add("newDietData");
                                                CourseListFragment.this.loadCount.add(i);

                                                dietList.add(new CourseList(name, package_name, cover_image, desc, typeValue, sub_desc, quote, imageList, objArray.getJSONObject(i).toString()));
                                            }

                                            dietListProgress.setVisibility(View.GONE);
                                            setRecyclerView(dietList);
                                        } else {
                                            if (!sharedPreferences.getString("currentCourseId", "").equals("")) {
                                                sharedPreferences.edit().putString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), jsonString_temp).apply();
                                            } else {
                                                sharedPreferences.edit().putString("courseListJson", jsonString_temp).apply();
                                            }
                                        }
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // Any failure outside the inner JSON handling, such as building a
                            // CourseList or touching views, is logged and the response is dropped.
                            Log.d("artilceitem", "error in async: " + ex.getMessage());
                            ex.printStackTrace();
                        }
                    }

                    // Failures are ignored. A list drawn from cache stays on screen, and with no
                    // cache the progress bar is never hidden.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                    }
                });
            } catch (Exception ex) {
                // A failure to start the request is only logged; the cache block below still runs.
                ex.printStackTrace();
            }

            // Cache render, reached right after the request is queued. Nothing is drawn here only
            // when both the global and the per-course caches are empty.
            if (sharedPreferences.getString("courseListJson", "").equals("") && sharedPreferences.getString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), "").equals("")) {
                Log.d("dietitem", " empty ");
            } else {
                Log.d("dietitem", " content exists:  " + sharedPreferences.getString("courseListJson", ""));

                try {
                    // With no course selected, only the global courseListJson cache is drawn.
                    if (sharedPreferences.getString("currentCourseId", "").equals("")) {
                        JSONArray objArray = new JSONObject(sharedPreferences.getString("courseListJson", "")).getJSONObject("home").getJSONArray("plans");

                        for (int i = 0; i < objArray.length(); i++) {
                            ArrayList<String> imageList = new ArrayList<>();
                            String name = "";
                            String package_name = "";
                            String cover_image = "";
                            String desc = "";
                            String sub_desc = "";
                            String typeValue = "";
                            String quote = "";
                            if (objArray.getJSONObject(i).has("name")) {
                                name = objArray.getJSONObject(i).getString("name");
                            }
                            if (objArray.getJSONObject(i).has("package_name")) {
                                package_name = objArray.getJSONObject(i).getString("package_name");
                            }
                            if (objArray.getJSONObject(i).has("coverImage")) {
                                cover_image = objArray.getJSONObject(i).getString("coverImage");
                            }
                            if (objArray.getJSONObject(i).has("description")) {
                                desc = objArray.getJSONObject(i).getString("description");
                            }
                            if (objArray.getJSONObject(i).has("description")) {
                                sub_desc = objArray.getJSONObject(i).getString("description");
                            }
                            if (objArray.getJSONObject(i).has("quote")) {
                                quote = objArray.getJSONObject(i).getString("quote");
                            }
                            if (objArray.getJSONObject(i).has("goals")) {
                                JSONArray goals_array = objArray.getJSONObject(i).getJSONArray("goals");
                                for (int k = 0; k < goals_array.length(); k++) {
                                    try {
                                        imageList.add(k, goals_array.getString(k));
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }

                            try {
                                // Label draw as in the response handler: 1 to 4 pick distinct
                                // labels, and 0 and 5 give trending.
                                int rand_int1 = new Random().nextInt(6);
                                switch (rand_int1) {
                                    case 1:
                                        typeValue = getContext().getResources().getString(R.string.featured);
                                        break;
                                    case 2:
                                        typeValue = getContext().getResources().getString(R.string.our_favorites);
                                        break;
                                    case 3:
                                        typeValue = getContext().getResources().getString(R.string.try_something_new);
                                        break;
                                    case 4:
                                        typeValue = getContext().getResources().getString(R.string.newly_added);
                                        break;
                                    default:
                                        typeValue = getContext().getResources().getString(R.string.trending);
                                        break;

                                }
                            } catch (Resources.NotFoundException ex) {
                                ex.printStackTrace();
                            }

                            // Adds this plan's load entry after the entries already present.
                            CourseListFragment.this.loadOrder.add("newDietData");
                            CourseListFragment.this.loadCount.add(i);

                            // add(i, ...) inserts at position i. Right after onViewCreated,
                            // dietList is empty and this amounts to appending, but on a list that
                            // already has items the parsed plans land ahead of them.
                            dietList.add(i, new CourseList(name, package_name, cover_image, desc, typeValue, sub_desc, quote, imageList, objArray.getJSONObject(i).toString()));
                        }

                        dietListProgress.setVisibility(View.GONE);
                        setRecyclerView(dietList);
                    } else {
                        // With a course selected, only the per-course cache is drawn. If it is
                        // empty nothing renders here, even when courseListJson holds data, and the
                        // response handler fills the screen instead.
                        if (!sharedPreferences.getString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), "").equals("")) {
                            JSONArray objArray = new JSONObject(sharedPreferences.getString("courseListJson_" + sharedPreferences.getString("currentCourseId", ""), "")).getJSONObject("home").getJSONArray("plans");

                            for (int i = 0; i < objArray.length(); i++) {
                                ArrayList<String> imageList = new ArrayList<>();
                                String name = "";
                                String package_name = "";
                                String cover_image = "";
                                String desc = "";
                                String sub_desc = "";
                                String typeValue = "";
                                String quote = "";
                                if (objArray.getJSONObject(i).has("name")) {
                                    name = objArray.getJSONObject(i).getString("name");
                                }
                                if (objArray.getJSONObject(i).has("package_name")) {
                                    package_name = objArray.getJSONObject(i).getString("package_name");
                                }
                                if (objArray.getJSONObject(i).has("coverImage")) {
                                    cover_image = objArray.getJSONObject(i).getString("coverImage");
                                }
                                if (objArray.getJSONObject(i).has("description")) {
                                    desc = objArray.getJSONObject(i).getString("description");
                                }
                                if (objArray.getJSONObject(i).has("description")) {
                                    sub_desc = objArray.getJSONObject(i).getString("description");
                                }
                                if (objArray.getJSONObject(i).has("quote")) {
                                    quote = objArray.getJSONObject(i).getString("quote");
                                }
                                if (objArray.getJSONObject(i).has("goals")) {
                                    JSONArray goals_array = objArray.getJSONObject(i).getJSONArray("goals");
                                    for (int k = 0; k < goals_array.length(); k++) {
                                        try {
                                            imageList.add(k, goals_array.getString(k));
                                        } catch (JSONException ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }

                                try {
                                    // Same label draw as above, with trending taking the two
                                    // default values.
                                    int rand_int1 = new Random().nextInt(6);
                                    switch (rand_int1) {
                                        case 1:
                                            typeValue = getContext().getResources().getString(R.string.featured);
                                            break;
                                        case 2:
                                            typeValue = getContext().getResources().getString(R.string.our_favorites);
                                            break;
                                        case 3:
                                            typeValue = getContext().getResources().getString(R.string.try_something_new);
                                            break;
                                        case 4:
                                            typeValue = getContext().getResources().getString(R.string.newly_added);
                                            break;
                                        default:
                                            typeValue = getContext().getResources().getString(R.string.trending);
                                            break;

                                    }
                                } catch (Resources.NotFoundException ex) {
                                    ex.printStackTrace();
                                }

                                CourseListFragment.this.loadOrder.add("newDietData");
                                CourseListFragment.this.loadCount.add(i);

                                // Same positional insert as the global path: position i, ahead of
                                // any items already present.
                                dietList.add(i, new CourseList(name, package_name, cover_image, desc, typeValue, sub_desc, quote, imageList, objArray.getJSONObject(i).toString()));
                            }

                            dietListProgress.setVisibility(View.GONE);
                            setRecyclerView(dietList);

                        }
                    }
                } catch (Exception ex) {
                    // Malformed cached JSON, or any other failure while drawing from cache, is
                    // logged and nothing is drawn from cache.
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Attaches a new layout manager and adapter on each call, using the current isPhone value, the
     * given list and the fragment's load lists.
     */
    public void setRecyclerView(ArrayList<CourseList> dietList_final) {
        Log.d("afawefaw", "recycler view ");
        // Keeps up to 20 off-screen item views bound and turns on the view drawing cache at high
        // quality.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        if (isPhone) {
            // Phone layout: a single vertical column.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            // The adapter receives the same loadOrder and loadCount objects the fragment keeps
            // adding to, plus the app names and ids from courseVisibility, either of which may be
            // null.
            CourseListAdapter mAdapter = new CourseListAdapter(getActivity(), getActivity(), dietList_final, mBaseValues, ParseOtherApps(), ParseOtherAppsIds(), CourseListFragment.this.loadOrder, CourseListFragment.this.loadCount);
            recyclerView.setAdapter(mAdapter);
        } else {
            // Tablet layout: a grid with two columns.
            GridLayoutManager mgr = new GridLayoutManager(getActivity(), 2);
            mgr.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 spans both columns, so it takes the full width; every other item
                    // takes one column. Items 1 and 2 therefore share a row, then 3 and 4, and so
                    // on.
                    if (position == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            recyclerView.setLayoutManager(mgr);

            CourseListGridAdapter mAdapter = new CourseListGridAdapter(getActivity(), getActivity(), dietList_final, mBaseValues, ParseOtherApps(), ParseOtherAppsIds(), CourseListFragment.this.loadOrder, CourseListFragment.this.loadCount);
            recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Reads courseVisibility as a JSON array of objects and returns each element's name, in order.
     * Returns null when the stored string is empty or "[]", or when parsing fails, including an
     * element without name; a partial list is never returned, though appList keeps it.
     */
    public ArrayList<String> ParseOtherApps() {
        try {
            String otherAppListStr = sharedPreferences.getString("courseVisibility","");
            if (!otherAppListStr.equals("") && !otherAppListStr.equals("[]")){
                JSONArray objArray = new JSONArray(otherAppListStr);
                appList = new ArrayList<>();

                for (int i = 0; i < objArray.length(); i++) {
                    appList.add(i, objArray.getJSONObject(i).getString("name"));
                }
                return appList;
            }else{
                return null;
            }
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Same as ParseOtherApps but collects package_name; when both succeed, index i here belongs
     * with index i of the names list.
     */
    public ArrayList<String> ParseOtherAppsIds() {
        try {
            String otherAppListStr =sharedPreferences.getString("courseVisibility","");
            if (!otherAppListStr.equals("") && !otherAppListStr.equals("[]")){
                JSONArray objArray = new JSONArray(otherAppListStr);
                appList = new ArrayList<>();

                for (int i = 0; i < objArray.length(); i++) {
                    appList.add(i, objArray.getJSONObject(i).getString("package_name"));
                }
                return appList;
            }else {
                return null;
            }
        } catch (Exception ex) {
        }
        return null;
    }

    //Checking for internet connection
    public void loadWebview(final Context mContext) {
        // Fetches only when isOnline agrees. Otherwise the dialog is built and shown here; if
        // building failed, the null result makes show() throw, and the catch logs it.
        try {
            if (isOnline(mContext)) {
                //Retrieve data
                getData();
            } else {
                AlertDialog alert = makeAndShowDialogBox(mContext);
                alert.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True only when there is an active network reporting connected. Any exception, such as a
     * missing connectivity service, is treated as online so that the fetch is still attempted.
     */
    public boolean isOnline(Context mContext) {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return true;
        }
        return false;
    }

    //Offline dialog: retry loading, or go back to the home screen.
    private AlertDialog makeAndShowDialogBox(final Context mContext) {
        // Builds the dialog without showing it; callers call show(). setCancelable(false) stops
        // back presses and outside taps from dismissing it, so the user must choose Retry or
        // Cancel.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setCancelable(false)
                    .setTitle(mContext.getString(R.string.no_connection))
                    .setMessage(mContext.getString(R.string.no_internet))
                    .setPositiveButton(mContext.getString(R.string.retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        // Retry checks again: when online, it runs getData into
                                        // the existing lists; when still offline, it builds and
                                        // shows a new dialog, because pressing the button has
                                        // already dismissed this one.
                                        if (isOnline(mContext)) {
                                            //Retrieve data
                                            getData();
                                        } else {
                                            AlertDialog alert1 = makeAndShowDialogBox(mContext);
                                            alert1.show();
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                    )
                    .setNegativeButton(mContext.getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    try {
                                        // Cancel dismisses the dialog, navigates the activity's
                                        // controller to the newHome destination and selects the
                                        // same item in the bottom navigation view so that the
                                        // highlight matches.
                                        dialog.dismiss();
                                        try {
                                            ((MainActivity) getActivity()).navController.navigate(R.id.newHome, null);
                                            BottomNavigationView navView = ((MainActivity) getActivity()).findViewById(R.id.nav_view_keto);
                                            navView.setSelectedItemId(R.id.newHome);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                    );
            final AlertDialog alert = builder.create();
            return alert;
        } catch (Exception ex) {
            // If building the dialog throws, the failure is logged and null is returned to the
            // caller.
            ex.printStackTrace();
        }
        return null;
    }

}
