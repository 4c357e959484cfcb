/*
 * Fetches a JSON array of videos for one category or tag and shows it in a RecyclerView.
 * onCreateView inflates the frame and places the list layout inside slidingLinear; onViewCreated
 * takes the activity's BaseValues or builds one, reads the arguments and starts loadVideos. The
 * response handler parses each object into an EffectObject, inserts two blank entries when there
 * are more than four videos, and setRecyclerView hands the list to RecyclerAdapterVideo in one
 * column on phones and two otherwise. The progress view is hidden on success, on parse error and
 * on failure.
 */
package com.ixnonor.crafts.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.SecondMainActivity;
import com.ixnonor.crafts.others.EffectObject;
import com.ixnonor.crafts.others.RecyclerAdapterVideo;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.net.URLEncoder;
import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The video list of one category, or of one tag when the "tag" argument is true. Its arguments
 * are those SecondMainActivity.openFragmentVideos puts in the bundle: code, name, sliding, tag.
 */
public class SlidingSamplesFragment extends Fragment {

    public static int interadCount = 1;
    RecyclerView recyclerView;
    View progressView;
    BaseValues mBaseValues;
    /**
     * Filled from the "code" argument and sent, URL-encoded, as the category or tag value.
     */
    String code = "";
    boolean tag = false;
    boolean sliding = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sliding_fragemnt, container, false);
        LinearLayout slidingLinear = view.findViewById(R.id.slidingLinear);
        // attachToRoot true places the list layout inside slidingLinear, so recyclerView and
        // progressView are found through the returned root.
        inflater.inflate(R.layout.sliding_fragemnt_adapter, slidingLinear, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        progressView = view.findViewById(R.id.progressView);
        try {
            // Reuses the activity's BaseValues when the host is SecondMainActivity; another host
            // makes the cast throw, and the catch builds one with null, which leaves the shared
            // analytics instance as it was.
            mBaseValues = ((SecondMainActivity) getActivity()).mBaseValues;
            if (mBaseValues == null) {
                mBaseValues = new BaseValues(getActivity(), null);
            }
        } catch (Exception e) {
            mBaseValues = new BaseValues(getActivity(), null);
        }
        try {
            code = getArguments().getString("code");
            tag = getArguments().getBoolean("tag", false);
            // Only the exact string "true" gives true and any other value gives false, while a
            // failure before this line, such as missing arguments, leaves the field's default
            // true.
            sliding = "true".equals(getArguments().getString("sliding"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadVideos();
    }

    /**
     * The feed is the app's video feed (R.string.homeurl) asked for one category or one tag. Each
     * item has the video fields the app's pages send elsewhere: id, title, high and low thumbnail,
     * tags.
     */
    void loadVideos() {
        try {
            // Example: category "nail art" gives homeurl +
            // "?appname=...&lang=...&country=...&versionCode=..." + "&category=nail+art", since
            // URLEncoder turns spaces into +.
            String url = getString(R.string.homeurl) + mBaseValues.getUrlParameters(getActivity())
                    + (tag ? "&tag=" : "&category=") + URLEncoder.encode(code, "UTF-8");
            mBaseValues.get_asyncObj().get(url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        ArrayList<EffectObject> videoList = new ArrayList<>();
                        // The body is decoded with the platform default charset; a body that is
                        // not a JSON array throws and the catch only hides the progress view.
                        JSONArray jsonArray = new JSONArray(new String(responseBody));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            EffectObject mEffectObject = new EffectObject();
                            // optString returns "" for a missing key, so a video without an id or
                            // title still gets an entry.
                            mEffectObject.setEffect_code(object.optString("id"));
                            mEffectObject.setEffect_name(object.optString("title"));
                            mEffectObject.setOriginal_url(object.optString("high thumbnail"));
                            mEffectObject.setImg_url(object.optString("low thumbnail"));
                            // getJSONArray throws when "tags" is not an array, which sends the
                            // whole list to the catch.
                            if (object.has("tags")) {
                                mEffectObject.setTags(object.getJSONArray("tags"));
                            }
                            videoList.add(mEffectObject);
                        }
                        // The adapter shows rows 4 and 5 as article rows, so two empty entries keep
                        // the videos from those places.
                        if (videoList.size() > 4) {
                            // Example: six videos become eight entries, with the fifth and sixth
                            // videos moved to positions 6 and 7; exactly four videos get no
                            // blanks.
                            videoList.add(4, new EffectObject());
                            videoList.add(5, new EffectObject());
                        }
                        setRecyclerView(videoList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    try {
                        // No adapter is set on failure, so the list stays empty once the progress
                        // view is hidden.
                        progressView.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setRecyclerView(ArrayList<EffectObject> videoList) {
        try {
            // Hidden first, so the spinner goes even if building the adapter fails below.
            progressView.setVisibility(View.GONE);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The app's approximate heap limit in megabytes, passed to the adapter along with the
            // screen size.
            int memoryClass = ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
            // Both fonts come from the app's assets; a missing file throws and the catch leaves
            // the list without an adapter.
            RecyclerAdapterVideo adapter = new RecyclerAdapterVideo(videoList, null,
                    Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"),
                    Typeface.createFromAsset(getActivity().getAssets(), "WorkSans-Bold.ttf"),
                    true, memoryClass, getResources(), getActivity().getPackageName(), getActivity(), null,
                    progressView, sliding, recyclerView, metrics.widthPixels, metrics.heightPixels, code, tag);
            // Same resource that BaseValues reads for deviceType.
            if (getResources().getBoolean(R.bool.is_phone)) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            }
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
