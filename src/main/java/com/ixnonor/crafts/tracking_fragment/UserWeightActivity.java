/*
 * Shows a bundled weight HTML page in a full-screen WebView, opened either in onboarding mode or
 * in change mode. An intent flag picks the mode. onCreate enables JavaScript and DOM storage,
 * attaches a WeightClient, and builds the URL from shared query parameters plus the mode.
 * loadWebview then loads that URL only if a network is connected. Otherwise a non-cancelable
 * dialog offers Retry, which checks again and re-shows the dialog while offline, or Cancel, which
 * finishes the activity.
 */
package com.ixnonor.crafts.tracking_fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;

public class UserWeightActivity extends AppCompatActivity {

    WebView  webView;
    boolean  showPlanData;
    BaseValues mBaseValues;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_user_weight);

        SharedPreferences sharedPreferences=getSharedPreferences(getPackageName(),MODE_PRIVATE);

        mBaseValues=new BaseValues(this,null);

        webView = findViewById(R.id.weightWebview);
        // With edge-to-edge on, the page would draw under the status and navigation bars. Top and
        // bottom padding equal to the bar insets keeps it clear, while the left and right padding
        // stay as they were.
        ViewCompat.setOnApplyWindowInsetsListener(webView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            return insets;
        });

        // Defaults to false, so a launch without this extra opens the onboarding variant.
        showPlanData=getIntent().getBooleanExtra("showPlanData",false);


        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        WeightClient appWebViewClients=new WeightClient(UserWeightActivity.this,UserWeightActivity.this,sharedPreferences,"");

        webView.setWebViewClient(appWebViewClients);
        // Both URLs start from the same asset path, shared parameters and app name, and differ
        // only in what is appended after.
        String weightUrl="file:///android_asset/onboarding/weight.html?" + mBaseValues.append_UrlParameters(this)+"&appname=keto.weightloss.diet.plan";

        String onboarding_weightUrl=weightUrl+"&pageType=onboarding";

        String change_weightUrl="file:///android_asset/onboarding/weight.html?" + mBaseValues.append_UrlParameters(this)+"&appname=keto.weightloss.diet.plan";

        change_weightUrl=change_weightUrl+"&pageType=change";

        // The saved plan preferences are added only when stored and non-empty. With prefsPlan set
        // to p, the tail becomes &pageType=change&prefs=p#change.
        if(!sharedPreferences.getString("prefsPlan","").equals("")){
            change_weightUrl=change_weightUrl+"&prefs="+sharedPreferences.getString("prefsPlan","");
        }

        // The #change fragment is appended last because anything after # is a fragment, not part
        // of the query string.
        change_weightUrl=change_weightUrl+"#change";

        Log.d("weightWebview",""+change_weightUrl);


        if (showPlanData) {
            loadWebview(webView,  change_weightUrl, this);
        } else {
            loadWebview(webView,  onboarding_weightUrl, this);
        }



    }


    /**
     * Any exception from loading or showing the dialog is printed and swallowed, so the activity
     * stays open with an empty WebView.
     */
    public void loadWebview(WebView mWebView, final String mUrl, final Context mContext) {
        try {
            if (isOnline(mContext)) {
                mWebView.loadUrl(mUrl);
            } else {
                AlertDialog noNetworkDialog = makeAndShowDialogBox(mContext, mUrl, mWebView);
                noNetworkDialog.show();
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }




    /**
     * If the connectivity check itself throws, the device is treated as online so that the page
     * load is still attempted.
     */
    public boolean isOnline(Context mContext) {

        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // no active network yields null
            if (netInfo != null && netInfo.isConnected()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            return true;
        }
    }

    private AlertDialog makeAndShowDialogBox(final Context mContext, final String mUrl, final WebView mWebView) {

        try {
            // Not cancelable, so the user must press Retry or Cancel to leave the dialog.
            return new AlertDialog.Builder(mContext).setCancelable(false).setTitle(getString(R.string.no_connection)).setMessage(getString(R.string.no_internet))
                    .setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            try {
                                // Retry repeats the connectivity check. While still offline it
                                // builds and shows a fresh dialog, so the prompt loops until a
                                // network appears or the user cancels.
                                if (isOnline(mContext))
                                    mWebView.loadUrl(mUrl);
                                else {
                                    AlertDialog noNetworkDialog = makeAndShowDialogBox(mContext, mUrl, mWebView);
                                    noNetworkDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }).setNegativeButton(getString(R.string.cancel), (dialog, which) -> {

                        try {
                            ((Activity) mContext).finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }).create();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }



}
