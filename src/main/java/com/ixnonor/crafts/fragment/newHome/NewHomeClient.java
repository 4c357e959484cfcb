package com.ixnonor.crafts.fragment.newHome;

import android.app.Activity;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixnonor.crafts.activity.MainActivity;

/**
 * WebViewClient for the community page. Bundled pages load in place; every other link is handed to
 * MainActivity's link router, which runs the app links (category, article, premium, share, ...)
 * and opens any other address outside the app.
 */
public class NewHomeClient extends WebViewClient {
    Activity activity;

    public NewHomeClient(Activity context, Activity activity, SharedPreferences sh_pref) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (url.startsWith("file:///android_asset/")) {
                return false;
            }
            ((MainActivity) activity).openDeepLink(url, "", activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
