package com.ixnonor.crafts;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.snackbar.Snackbar;
import com.ixnonor.crafts.activity.SecondMainActivity;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * WebViewClient of CookbookWebViewFragment. It shows the progress wheel while a page loads and
 * hands the pages' app links (http://cookbook.example/..., nailartrstream://app/...) to
 * SecondMainActivity's link router: share, screenshot share, short links, speech, premium,
 * category and article pages, players, review, feedback and back. Other links load in place.
 */
public class CookbookmyWebClient_generic extends WebViewClient {
    Activity activity;
    ProgressWheel progress_material;
    boolean cachedOffline;

    public CookbookmyWebClient_generic(Activity context, Activity activity, String url, WebView webView,
                                       ProgressWheel progress_material, boolean cachedOffline, BaseValues mBaseValues) {
        this.activity = activity;
        this.progress_material = progress_material;
        this.cachedOffline = cachedOffline;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        try {
            progress_material.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            progress_material.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (url.contains("http://cookbook.example/") || url.contains("nailartrstream")) {
                ((SecondMainActivity) activity).openDeepLink(url, "", activity);
                return true;
            }
            // Offline, only bundled pages still load; any other page shows a snackbar instead.
            if (!url.startsWith("file:///android_asset/") && !cachedOffline && !BaseValues.isOnline(activity, true)) {
                Snackbar.make(view, "Please check your internet connection!", Snackbar.LENGTH_LONG).show();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
