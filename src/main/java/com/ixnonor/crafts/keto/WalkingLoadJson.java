/*
 * Loads a walking-plan JSON document and parses it with parseJson. The source is the copy cached
 * in shared preferences or, when none is cached, the wellness API fetched with the loopj async
 * client. A cached copy is parsed at once, and a fresh download only overwrites the cache for
 * later. With no cache, the download is cached and then parsed inside the success callback, after
 * getJson has already returned. parseJson resolves index fields against lookup arrays and writes
 * each plan's days and first image back into the same preferences.
 */
package com.ixnonor.crafts.keto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ixnonor.crafts.BaseValues;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalkingLoadJson {
    /**
     * Built once per instance with the device language at construction, and getJson appends
     * further parameters to it.
     */
    String url = "https://wellness.mealapp.example/RIA/wellnessAPI.php?"+"lang="+Locale.getDefault().getLanguage();
    SharedPreferences sharedPreferences;
    ArrayList<Exercise> walkExercies;
    ArrayList<String> days;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    public ArrayList<Exercise> getJson(Context context, final String youOrAll){
        BaseValues baseValues;
        sharedPreferences= context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String strJson = sharedPreferences.getString("walkingjsonval", "");
        walkExercies =new ArrayList<Exercise>();
        baseValues = null;
        try {
            baseValues = new BaseValues(context, null);
            url += baseValues.append_UrlParameters(context);
            url = url + "&appname=walking.workout.weightloss";
            // Guards against a second "&shrink" in case append_UrlParameters already added one.
            if (!url.contains("&shrink")) {
                url += "&shrink";
            }
            Log.d("gettingwalk","url : "+url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing key reads as "", so an empty or whitespace-only value is treated the same as
        // no cache.
        if(strJson != null && !strJson.trim().equals("")) {
            try {
                    parseJson(strJson,youOrAll);
                    // Refresh the cached JSON in the background for the next start
                    baseValues.get_asyncObj().get(url, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] bytes) {
                            try {
                                JSONObject obj = new JSONObject(new String(bytes));
                                // The body is re-serialized through JSONObject, so only a
                                // parseable JSON object replaces the cache. A bad body throws and
                                // the old cached value stays.
                                sharedPreferences.edit().putString("walkingjsonval", ""+obj).apply();
                            }catch (Exception e){
                                try{
                                    e.printStackTrace();
                                }catch (Exception e2){
                                    e2.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                            try {
                                Log.e("error splash", throwable.getMessage() + i);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
            }catch (Exception e){
                Log.d("appdataupdate","updated");
                e.printStackTrace();
            }
        }else{
            try {
                Log.e("workoutitem", "workout url: " +url);
                baseValues.get_asyncObj().get(url, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        // A null body is ignored, leaving the cache and parsed state unchanged.
                        if (bytes == null) {
                            return;
                        }
                        try {
                            JSONObject jObject = new JSONObject(new String(bytes));
                            sharedPreferences.edit().putString("walkingjsonval", ""+jObject).apply();
                            // Parses the freshly cached text, so the stored value and the parsed
                            // data match.
                            parseJson(""+jObject,youOrAll);
                        } catch (Exception e) {
                            try{
                                e.printStackTrace();
                            }catch (Exception a){
                                a.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        try {
                            Log.e("error splash", throwable.getMessage() + i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception E) {
                Log.d("appdataupdate", "updated error is " + E);
                E.printStackTrace();
            }
        }
        return walkExercies;
    }

    public void parseJson(String strJson, final String youOrAll){
        try{
            JSONObject jsonObject= new JSONObject(strJson);
            // Only the list under plans.you is read. If either key is missing, this throws into
            // the outer catch before anything is reset or stored.
            final JSONArray walkPlainList=jsonObject.getJSONObject("plans").getJSONArray("you");
            JSONObject object;
            final JSONArray walkDescription, walkTitles, walkImages;
            // Each lookup array is optional; when one is absent, the matching index fields stay as
            // plain numbers.
            if (jsonObject.has("descriptions")) {
                walkDescription = jsonObject.getJSONArray("descriptions");
            } else {
                walkDescription = null;
            }
            if (jsonObject.has("titles")) {
                walkTitles = jsonObject.getJSONArray("titles");
            } else {
                walkTitles = null;
            }
            if (jsonObject.has("images")) {
                walkImages = jsonObject.getJSONArray("images");
            } else {
                walkImages = null;
            }


            walkExercies =new ArrayList<Exercise>();

            // days is rebuilt and both preference keys are rewritten for each plan, so after the
            // loop they hold the last plan's values.
            for(int i=0; i<walkPlainList.length(); i++){
                object=walkPlainList.getJSONObject(i);
                JSONArray daysArray=object.getJSONArray("days");
                days=new ArrayList<>();

                for (int j = 0; j < daysArray.length(); j++) {
                    // Replace the image, desc and title indexes with the values from the lookup arrays
                    JSONObject jObj_ImageTitle = new JSONObject(daysArray.getString(j));
                    try {
                        // An index past the end of the images array makes get throw JSONException,
                        // which is caught, and the field keeps its number. For example, image 2
                        // becomes images[2].
                        if (walkImages != null && walkImages.get(jObj_ImageTitle.getInt("image")) != null) {
                            jObj_ImageTitle.put("image", walkImages.get(jObj_ImageTitle.getInt("image")));
                        } else {
                            Log.d("wefawef","images array is null");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONArray exercises = jObj_ImageTitle.getJSONArray("exercises");
                    for (int pos = 0; pos < exercises.length(); pos++) {
                        JSONObject jObj_DescText = null;
                        try {
                            jObj_DescText = new JSONObject(exercises.getString(pos));
                            // desc is resolved the same way as image. A bad index or a non-object
                            // exercise string is logged and the value is left as it was.
                            if (walkDescription != null && walkDescription.get(jObj_DescText.getInt("desc")) != null) {
                                jObj_DescText.put("desc", walkDescription.get(jObj_DescText.getInt("desc")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            if (walkTitles != null && walkTitles.get(jObj_DescText.getInt("title")) != null) {
                                jObj_DescText.put("title", walkTitles.get(jObj_DescText.getInt("title")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The exercises array belongs to jObj_ImageTitle, so writing the resolved
                        // object back updates the day object as well.
                        exercises.put(pos, jObj_DescText);
                    }
                    daysArray.put(j, jObj_ImageTitle);
                    // Each day is added as its serialized JSON text, with image, desc and title
                    // already resolved.
                    days.add(daysArray.getString(j));
                }
                try {
                    // Stores the first day's image of this plan. An empty days array throws
                    // JSONException, which is caught, and the key keeps its previous value.
                    sharedPreferences.edit().putString("walkingImage",daysArray.getJSONObject(0).getString("image")).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // ArrayList.toString wraps the day strings in brackets separated by ", ", which
                // gives valid JSON array text because each entry is a JSON object.
                sharedPreferences.edit().putString("walkingarray", days.toString()).apply();
            }
        }catch (Exception e){
            Log.d("ioexceptionqq",e.getMessage());
            e.printStackTrace();
        }
    }



}
