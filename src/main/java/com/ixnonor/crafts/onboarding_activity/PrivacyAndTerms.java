/*
 * Activity that displays the terms or privacy page in a full-screen WebView with JavaScript
 * enabled. onCreate pads the root layout by the system bar insets for edge-to-edge drawing. It
 * then builds both page addresses with the app_name2 string as the app title and picks one from
 * the launching intent: a privacy extra first, then a termsofuse extra, then the host of a data
 * URI. loadWebview loads the chosen page when a connection is active. Otherwise it shows a dialog
 * that cannot be cancelled, whose retry button checks again and whose cancel button finishes the
 * activity.
 */
package com.ixnonor.crafts.onboarding_activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PrivacyAndTerms extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(com.ixnonor.crafts.R.layout.activity_privacy_and_terms);

        Log.d("PrivacyPage", "open");

        final RelativeLayout topViewRelativeLayout = findViewById(com.ixnonor.crafts.R.id.privacyAndTermsLayout);
        ViewCompat.setOnApplyWindowInsetsListener(topViewRelativeLayout, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Only the top and bottom padding follow the system bars; the left and right
                // padding stay as the layout set them. Returning the insets unconsumed leaves them
                // available to child views.
                view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), insets.bottom);
                return windowInsets;
            }
        });
        // Asks the system to dispatch insets now, so the listener pads the freshly attached
        // layout.
        ViewCompat.requestApplyInsets(topViewRelativeLayout);

        final WebView mWebView = (WebView) findViewById(com.ixnonor.crafts.R.id.privacyandtermsWebview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        final Context mContext = this;

        // rurl is the terms address and rurl2 the privacy address; both end with the app_name2
        // string as the apptitle query value.
        String rurl = "http://legal-pages.example/wellness/terms.php?apptitle=" + getResources().getString(com.ixnonor.crafts.R.string.app_name2);
        String rurl2 = "http://legal-pages.example/wellness/privacy.php?apptitle=" + getResources().getString(com.ixnonor.crafts.R.string.app_name2);

        final Intent intent = getIntent();
        // Only the presence of an extra counts, not its value. Extras take priority over a data
        // URI, and if both extras are present, privacy wins.
        if (intent.getStringExtra("privacy") != null) {
            loadWebview(mWebView, rurl2, mContext);
        } else if (intent.getStringExtra("termsofuse") != null) {
            loadWebview(mWebView, rurl, mContext);
        } else {
            // A deep link picks the page by host: host privacy loads rurl2 and host terms loads
            // rurl. Any other host, a missing host or no data leaves the WebView blank.
            Uri data = intent.getData();
            if (data != null) {
                String term = data.getHost();
                if (term == null) {
                    term = "";
                }
                if (term.equals("privacy")) {
                    loadWebview(mWebView, rurl2, mContext);
                } else if (term.equals("terms")) {
                    loadWebview(mWebView, rurl, mContext);
                }
            }
        }

    }

    /**
     * Errors from the connectivity check, from building the dialog or from the load are printed
     * rather than thrown, so the activity stays open with whatever the WebView holds.
     */
    public void loadWebview(WebView mWebView, String rurl, Context mContext) {
        try {
            if (isOnline(mContext)) {
                mWebView.loadUrl(rurl);
            } else {
                makeAndShowDialogBox(mContext, rurl, mWebView).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports online only when an active network exists and is connected. If the lookup throws, it
     * reports online, so the page load is still attempted.
     */
    public boolean isOnline(Context mContext) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Builds the offline dialog without showing it; callers call show. Retry rechecks the
     * connection and then either loads rurl or builds and shows a fresh dialog, which repeats for
     * as long as the device stays offline.
     */
    private AlertDialog makeAndShowDialogBox(final Context mContext, final String rurl, final WebView mWebView) {
        try {
            return new AlertDialog.Builder(mContext)
                    .setCancelable(false)
                    .setTitle(
                            getString(com.ixnonor.crafts.R.string.no_connection))
                    .setMessage(getString(com.ixnonor.crafts.R.string.no_internet))

                    .setPositiveButton(getString(com.ixnonor.crafts.R.string.retry),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    try {
                                        if (isOnline(mContext)) {
                                            mWebView.loadUrl(rurl);
                                        } else {
                                            makeAndShowDialogBox(mContext, rurl, mWebView).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                    .setNegativeButton(getString(com.ixnonor.crafts.R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // The cast relies on the context being the hosting Activity,
                                    // which onCreate supplies by passing this; a failure is only
                                    // printed.
                                    try {
                                        ((Activity) mContext).finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when building throws. Both callers call show inside a try, which catches
        // the exception that the null return causes.
        return null;
    }
}
