/*
 * Shows a category screen for another app, named by a package name passed in the launching intent:
 * a header row, the subcategories for that package, and articles found by searching the category
 * name. Category JSON is cached in the shared preferences under a key built from the package name
 * and the current language. A cached copy is shown at once and refreshed in the background, while
 * a fresh download is parsed only when no cache exists. The category and article requests run
 * asynchronously and can finish in either order, so ParseArticleData holds articles back until
 * ParseData has built the adapter. With no connection, a dialog that cannot be cancelled offers
 * retry or closes the screen.
 */
package com.ixnonor.crafts.fragment.newTracking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.fragment.article_read.articleCategory;
import com.ixnonor.crafts.tracking_fragment.homeVideoCategory;

import cz.msebera.android.httpclient.Header;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class OtherCategoriesActivity extends AppCompatActivity {

    RecyclerView subCatDataListRV;
    /**
     * Stays null until ParseData succeeds; ParseArticleData checks this to decide whether articles
     * must wait.
     */
    OtherCatListAdapter otherCatListAdapter = null;
    BaseValues mBaseValues;
    SharedPreferences sharedPreferences;
    ProgressBar catProgressBar;
    /**
     * Row kinds in display order; entry k pairs with entry k of loadCount, and the adapter reads
     * both.
     */
    ArrayList<String> loadOrder;
    /**
     * For "catName" rows this is the index into the category list; it is 0 for the header and
     * article rows.
     */
    ArrayList<Integer> loadCount;
    /**
     * Raw article JSON that arrived before the adapter existed; ParseData replays it once the
     * adapter is set.
     */
    String pendingArticles;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_other_categories);

        sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        mBaseValues = new BaseValues(OtherCategoriesActivity.this,null);
        subCatDataListRV = findViewById(R.id.subCatDataListRV);

        catProgressBar = findViewById(R.id.catProgressBar);
        // Edge-to-edge drawing lets content run under the status and navigation bars, so the list
        // is padded top and bottom by those insets while its side padding is kept.
        ViewCompat.setOnApplyWindowInsetsListener(subCatDataListRV, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            return insets;
        });

        loadOrder = new ArrayList<>();
        loadCount = new ArrayList<>();

        String name = "";
        String image = "";
        String desc = "";
        String package_name = "";


        // getStringExtra returns null for a missing extra rather than throwing, so these values
        // can still end up null despite the "" defaults.
        try{
            name = getIntent().getStringExtra("name");
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try{
            image = getIntent().getStringExtra("image");
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try{
            desc = getIntent().getStringExtra("desc");
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try{
            package_name = getIntent().getStringExtra("package_name");
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Each launch overwrites these fixed keys with the current extras.
        sharedPreferences.edit().putString("otherCatTopImage",image).apply();
        sharedPreferences.edit().putString("otherCatTopName",name).apply();
        sharedPreferences.edit().putString("currentAppName",package_name).apply();
        sharedPreferences.edit().putString("otherCatTopDesc",desc).apply();

        // Network work starts first: when online it fetches categories only if nothing is cached
        // and always searches articles; when offline it shows the retry dialog.
        loadWebview(OtherCategoriesActivity.this,package_name,name);

        // The key is package name, language (default "en") and "_cat", so package "p" with
        // language "fr" reads "p_fr_cat"; a null package name gives "null_fr_cat" by string
        // concatenation.
        String catDataString = sharedPreferences.getString(package_name + "_" + sharedPreferences.getString("languageset", "en") +"_cat","");

        // With no cache the spinner stays until the download started by loadWebview reaches
        // ParseData, which hides it; a failed request leaves it showing.
        if(catDataString.equals("")){
            catProgressBar.setVisibility(View.VISIBLE);
        }
        else{
            // Cached data is shown at once. The refresh below only rewrites the cache, because
            // getOtherCatSubData parses just when the cache is empty, so new categories appear on
            // a later launch.
            ParseData(catDataString);
            if(isOnline(OtherCategoriesActivity.this)) {
                getOtherCatSubData(package_name);
            }
        }

        Log.d("safefa","name: " + name);
        Log.d("safefa","package_name: " + package_name);

    }

    public void getOtherCatArticles(String name){
        try {

            // The name is URL-encoded as UTF-8 so spaces and symbols survive in the query; a null
            // name makes the encoder throw, and the outer catch then skips the request.
            String NameUrl = "https://articles.example/blog-editing-console/blogs-search-api.php?query=" + URLEncoder.encode(name,"UTF-8");

            String url = NameUrl + mBaseValues.append_UrlParameters(OtherCategoriesActivity.this);
            Log.e("ewafawf", "json from server "+ url);
            mBaseValues.get_asyncObj().get(OtherCategoriesActivity.this, url,new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] response) {
                    try {

                        // The bytes are decoded with the platform default charset before parsing.
                        String articleDataStr = new String(response);
                        ParseArticleData(articleDataStr);
                    }
                    catch (Exception e){
                        e.printStackTrace();

                    }

                }
                // Failures are ignored, so the screen simply shows no article row.
                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                }
            });
        }
        catch (Exception e){
            e.printStackTrace();

        }
    }

    public void ParseArticleData(String response){
        // Articles that arrive before the categories wait for the adapter ParseData builds.
        if(otherCatListAdapter == null){
            pendingArticles = response;
            return;
        }
        try{
            JSONArray articleContainer = new JSONArray(response);
            Log.d("ewafawf","article data: " + response);

            // An empty array adds no article row and leaves loadOrder unchanged.
            if(articleContainer.length() > 0){

                ArrayList<articleCategory> articlesDataList = new ArrayList<>();

                for(int a=0;a < articleContainer.length(); a++){

                    int id = 0;
                    try {
                        // Missing fields fall back to 0 or "", so one incomplete entry does not
                        // drop the article.
                        id = articleContainer.getJSONObject(a).has("id") ? articleContainer.getJSONObject(a).getInt("id"):0;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String name="";
                    try {
                        name = articleContainer.getJSONObject(a).has("title") ? articleContainer.getJSONObject(a).getString("title"):"";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String image = "";

                    try {
                        if(articleContainer.getJSONObject(a).has("image")){
                            image = articleContainer.getJSONObject(a).getString("image");
                            // Only the first comma-separated URL is kept; "a.jpg,b.jpg" becomes
                            // "a.jpg".
                            if(image.contains(",")){
                                String imageToken = image.split(",")[0];
                                if(imageToken!=null)
                                    image=imageToken;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String desc = "";

                    try {
                        // Reads the first element of the "decsription" array, with the key matched
                        // exactly as spelled.
                        desc = articleContainer.getJSONObject(a).has("decsription") ? articleContainer.getJSONObject(a).getJSONArray("decsription").getString(0):"";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // true when the article is accessible (premium, first clicks, or recent purchase)
                    boolean lockData = false;

                    // Any one of these four purchase flags grants access.
                    if(sharedPreferences.getBoolean("purchased",false) || sharedPreferences.getBoolean("monthlySubscribed",false) || sharedPreferences.getBoolean("sixMonthSubscribed",false) || sharedPreferences.getBoolean("ConsumablePremiumFullApp",false)){

                        lockData = true;

                    }

                    try {

                        // Fewer than two recorded article clicks also grants access, whatever the
                        // purchase state.
                        if(sharedPreferences.getInt("articleClickNumber",0) < 2){
                            lockData = true;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    try {
                        String articlePurchaseDate = sharedPreferences.getString("articlePurchaseDate","");
                        if(!articlePurchaseDate.equals("")){
                            long diffInDays;
                            long diffInMinutes;
                            // The stored date must match "yyyy-MM-dd HH:mm:ss"; text that does not
                            // parse throws and is caught, and lockData keeps the value set above.
                            Date purchaseDateMedi = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(articlePurchaseDate);

                            long diffInMilliSeconds = (System.currentTimeMillis() - (purchaseDateMedi != null ? purchaseDateMedi.getTime() : 0));
                            // Whole days since purchase, truncated: 13 days 23 hours gives 13 and
                            // unlocks, while exactly 14 days gives 14 and does not.
                            diffInDays = (diffInMilliSeconds / (1000 * 60 * 60 * 24));
                            diffInMinutes = (diffInMilliSeconds / (1000 * 60));

                            if(diffInDays < 14){
                                lockData = true;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    articleCategory article_obj = new articleCategory("", name, id, image, desc,lockData);

                    // Index a always equals the current size here, so this appends in response
                    // order.
                    articlesDataList.add(a,article_obj);

                }

                Log.d("ewafawf","article page bottom");

                // Added after all category rows, so the article row comes last whichever request
                // finished first.
                loadOrder.add("articles");
                loadCount.add(0);
                otherCatListAdapter.refreshArticleArraylist(articlesDataList,loadOrder,loadCount);


            }



        }
        catch (Exception e){
            e.printStackTrace();

        }


    }

    /**
     * Builds the category list and the adapter; until this succeeds, ParseArticleData only stores
     * its input.
     */
    public void ParseData(String response){
        try{

            Log.e("ewafawf","catData: "+response);
            catProgressBar.setVisibility(View.GONE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The screen width in pixels is handed to the adapter.
            int width = displayMetrics.widthPixels;

            // The header row comes first, then one "catName" row per category with its index.
            // Three categories give loadOrder [topImage, catName, catName, catName] and loadCount
            // [0, 0, 1, 2].
            loadOrder.add("topImage");
            loadCount.add(0);


            // Invalid JSON throws here and is caught, so no adapter is created and any articles
            // stay pending.
            JSONArray catContainer = new JSONArray(response);
            ArrayList<homeVideoCategory> catArray = new ArrayList<>();

            for(int i=0; i < catContainer.length();i++){


                String categoryName="";
                String categoryImage="";

                categoryName = (catContainer.getJSONObject(i).has("category")) ? catContainer.getJSONObject(i).getString("category") : "";
                categoryImage = (catContainer.getJSONObject(i).has("imgurl")) ? catContainer.getJSONObject(i).getString("imgurl") : "";
                homeVideoCategory catObj = new homeVideoCategory(categoryName,categoryImage);
                catArray.add(i,catObj);

                loadOrder.add("catName");
                loadCount.add(i);

            }

            // Keeps up to 20 off-screen rows bound, which cuts rebinding while scrolling.
            subCatDataListRV.setItemViewCacheSize(20);
            subCatDataListRV.setDrawingCacheEnabled(true);
            subCatDataListRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            LinearLayoutManager categoryLinearLayoutManager = new LinearLayoutManager(OtherCategoriesActivity.this);
            subCatDataListRV.setLayoutManager(categoryLinearLayoutManager);

            // The adapter receives the same loadOrder and loadCount objects that ParseArticleData
            // later extends and passes in again.
            otherCatListAdapter = new OtherCatListAdapter(OtherCategoriesActivity.this,OtherCategoriesActivity.this,catArray,mBaseValues,loadOrder,loadCount,width);

            subCatDataListRV.setAdapter(otherCatListAdapter);
            // Replays articles whose response arrived before the categories.
            if(pendingArticles != null){
                ParseArticleData(pendingArticles);
            }

        }

        catch (Exception e){
            e.printStackTrace();

        }


    }

    void getOtherCatSubData(String package_name){

        try {

            // Categories come from a path under the package name, and the package is repeated as
            // the appname parameter.
            String NameUrl = "https://videos.example/videos_api/cdn/" + package_name;

            String url = NameUrl + mBaseValues.getUrlParameters(OtherCategoriesActivity.this);

            url += "&appname="+package_name;

            Log.d("premiumidUrl", url);
            mBaseValues.get_asyncObj().get(OtherCategoriesActivity.this, url,new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] response) {
                    try {

                        String catDataStr = new String(response);

                        try{

                            // Parses only when nothing is cached; otherwise the screen already
                            // shows the cached copy, and this response just replaces it for the
                            // next launch.
                            if (sharedPreferences.getString(package_name + "_" + sharedPreferences.getString("languageset", "en") +"_cat","").equals("")) {
                                ParseData(catDataStr);
                            }

                            // Storing after the check lets the first download both display and
                            // cache.
                            sharedPreferences.edit().putString(package_name + "_" + sharedPreferences.getString("languageset", "en") +"_cat",catDataStr).apply();


                        }
                        catch (Exception e){
                            e.printStackTrace();

                        }

                    }
                    catch (Exception e){
                        e.printStackTrace();

                    }

                }
                // Failures leave both the cache and the screen as they are.
                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                }
            });
            Log.d("premiumidUrl", url);
        }
        catch (Exception e){
            e.printStackTrace();

        }
    }
    public void loadWebview(Context mContext, String package_name, String name){
        try {
            // Connectivity is checked once here; nothing retries on its own except through the
            // dialog.
            if (isOnline(mContext)) {

                String catDataString = sharedPreferences.getString(package_name + "_" + sharedPreferences.getString("languageset", "en") +"_cat","");
                if(catDataString.equals("")){
                    getOtherCatSubData(package_name);
                }


                getOtherCatArticles(name);
            } else {
                // The dialog's retry button repeats these same steps.
                makeAndShowDialogBox(mContext,package_name,name).show();
            }

        }
        catch (Exception e){
            e.printStackTrace();

        }

    }

    public boolean isOnline(Context mContext) {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            // Only the active network counts, and it must be connected, not just present.
            return netInfo != null && netInfo.isConnected();


        }

        catch (Exception e){
            e.printStackTrace();

        }

        // Reached only when the lookup throws; the device is then treated as online so the
        // requests are still tried.
        return true;
    }
    /**
     * Builds the dialog without showing it, and callers call show() themselves; it returns null
     * only if building throws.
     */
    private AlertDialog makeAndShowDialogBox(Context mContext, String package_name, String name){
        try {
            // Not cancelable, so the user must choose retry or cancel.
            return  new AlertDialog.Builder(mContext)
                    .setCancelable(false)
                    .setTitle(getString(R.string.no_connection))
                    .setMessage(getString(R.string.no_internet))
                    .setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try{
                                // Each retry checks connectivity again; if still offline a new
                                // dialog is shown, so the cycle repeats until a connection appears
                                // or the user cancels.
                                if (isOnline(mContext)) {

                                    String catDataString = sharedPreferences.getString(package_name + "_" + sharedPreferences.getString("languageset", "en") +"_cat","");
                                    if(catDataString.equals("")){
                                       getOtherCatSubData(package_name);
                                    }


                                    getOtherCatArticles(name);
                                } else {
                                    makeAndShowDialogBox(mContext,package_name,name).show();
                                }
                            }
                            catch (Exception e){
                                e.printStackTrace();

                            }
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Cancel closes the screen; in the shown calls mContext is always this
                            // activity, so the cast holds.
                            try{
                                ((Activity) mContext).finish();
                            }
                            catch (Exception e){
                                e.printStackTrace();

                            }
                        }
                    })
                    .create();

        }
        catch (Exception e){
            e.printStackTrace();

        }

        return null;
    }
}
