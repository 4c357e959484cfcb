/*
 * Shows a page bundled in the app's assets inside a WebView, but only after a connectivity check
 * passes; otherwise it shows a non-cancelable dialog whose retry button repeats the check and
 * whose cancel button finishes the hosting activity. Once the view exists, loadDatas chooses
 * between showPage and that dialog. showPage builds the page address from shared parameters plus a
 * dark-mode marker, configures and loads the WebView, and counts openings in shared preferences.
 * On every third opening it shows a premium dialog to users with no recorded purchase, and it
 * always logs an analytics event carrying the stored language.
 */
package com.ixnonor.crafts.fragment.community;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.fragment.newHome.NewHomeClient;
import com.ixnonor.crafts.onboarding_activity.NewAndHotPremiumDialog;

public class CommunityFragment extends Fragment {
    /**
     * Resolved in showPage, either from MainActivity or as a fresh instance, and used there only
     * to build the query string.
     */
    BaseValues mBaseValues;
    WebView community_webView;
    /**
     * showPage rebuilds this field from the base page on each call and then appends the
     * parameters to it.
     */
    String url = "file:///android_asset/milanCategory/index.html?";
    /**
     * The app's private preferences file named after the package; showPage reads the purchase
     * flags and the open counter from it and writes the counter back.
     */
    SharedPreferences sharedPreferences = null;
    CWebViewClient cWebViewClient;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same root view is handed down so that a later retry from the offline dialog can
        // still find the WebView inside it.
        loadDatas(getContext(), view);


    }

    /**
     * The WebView steps share one outer try, so an exception at any step skips the rest of them.
     * Analytics has its own try afterwards, so the event is logged even when the page setup
     * failed.
     */
    private void showPage(View view) {
        try {
            community_webView = view.findViewById(R.id.community_webView);

            try {
                // If the host is not a MainActivity the cast throws and the catch builds a new
                // BaseValues; a null field on MainActivity gets the same fallback.
                mBaseValues = ((MainActivity) getActivity()).mBaseValues;
                if (mBaseValues == null) {
                    mBaseValues = new BaseValues(getActivity(), null);
                }
            } catch (Exception e) {
                mBaseValues = new BaseValues(getActivity(), null);
            }
            // The query string is whatever append_UrlParameters returns, appended directly after
            // the '?' of the base page.
            url = "file:///android_asset/milanCategory/index.html?" + mBaseValues.append_UrlParameters(getActivity());
            try {
                // Masking uiMode keeps only the night bits, so only a configuration in night mode
                // yields UI_MODE_NIGHT_YES and adds the two markers to the query.
                int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                    url = url + "&android&dark";
                    // Dark theme is enabled
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sharedPreferences = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
            // The client is built here but set on the WebView only near the end of the try block.
            NewHomeClient client = new NewHomeClient(getActivity(), getActivity(), sharedPreferences);
            WebSettings settings = community_webView.getSettings();
            try {
                settings.setDomStorageEnabled(true);
                settings.setJavaScriptEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Cached resources are used whenever present, even if stale, and the network is
                // used only for resources that are not cached.
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } catch (Exception e) {
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                e.printStackTrace();
            }
            Log.d("communityurl", "url: " + url);
            settings.setAllowContentAccess(true);
            community_webView.loadUrl(url);
            // A missing key reads as 0, so the very first opening qualifies for the dialog below.
            int hotAndNewOpenCount = sharedPreferences.getInt("hotAndNewOpenCount", 0);
            // All four purchase flags must be false, and a missing flag counts as false, so a
            // single true flag suppresses the dialog.
            if (sharedPreferences.getBoolean("purchased", false) == false && sharedPreferences.getBoolean("monthlySubscribed", false) == false &&
                    sharedPreferences.getBoolean("sixMonthSubscribed", false) == false && sharedPreferences.getBoolean("ConsumablePremiumFullApp", false) == false) {
                // The count is read before it is incremented, so counts 0, 3 and 6 show the dialog
                // on the 1st, 4th and 7th openings.
                if (hotAndNewOpenCount % 3 == 0) {
                    try {
                        DisplayMetrics metrics = new DisplayMetrics();
                        // The display width in pixels is passed to the dialog so it can size
                        // itself.
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int width = metrics.widthPixels;
                        NewAndHotPremiumDialog newAndHotPremiumDialog = new NewAndHotPremiumDialog(getContext(),
                                getActivity(), width);
                        newAndHotPremiumDialog.create();
                        newAndHotPremiumDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The counter advances on every call, whatever the purchase state; apply() writes to
            // disk asynchronously.
            int updatedHotAndNewOpenCount = hotAndNewOpenCount + 1;
            sharedPreferences.edit().putInt("hotAndNewOpenCount", updatedHotAndNewOpenCount).apply();





            // This runs after loadUrl, so the client is attached to a page that has already
            // started loading; if an earlier step throws, this line is skipped.
            community_webView.setWebViewClient(client);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Bundle params = new Bundle();
             SharedPreferences sharedpreferences = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
            // Falls back to "en" when no language has been stored.
            String languageset = sharedpreferences.getString("languageset", "en");
            params.putString("language",languageset);
            FirebaseAnalytics.getInstance(getActivity()).logEvent("MilanCategoryPageOpened", params);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community, container, false);
        return view;
    }

    /**
     * Entry point from onViewCreated: when online it shows the page right away, otherwise it shows
     * the retry dialog built below.
     */
    public void loadDatas(Context mContext, View view) {
        try {
            if (isOnline(mContext)) {
                showPage(view);
            } else {
                AlertDialog alertDialog = makeAndShowDialogBox(mContext, view);
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts as true, so a failed connectivity lookup reports online and the page load is
     * attempted; an absent active network reports offline.
     */
    public boolean isOnline(Context mContext) {
        boolean connected = true;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            connected = activeNetwork != null &&
                    activeNetwork.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    /**
     * Builds the dialog without showing it, and the caller calls show(); it returns null if
     * building throws. Cancelling is disabled, so the user must pick retry or cancel.
     */
    private AlertDialog makeAndShowDialogBox(Context mContext, View view) {
        try {
            return new AlertDialog.Builder(mContext)
                    .setCancelable(false).setTitle(getString(R.string.no_connection)).setMessage(getString(R.string.no_internet))

                    // Specifying a listener allows you to take an action before dismissing the dialog.
                    // The dialog is automatically dismissed when a dialog button is clicked.
                    .setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                        // Retry repeats the loadDatas check; while still offline, each click
                        // builds and shows a fresh dialog that carries the same context and view.
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                if (isOnline(mContext)) {
                                    showPage(view);
                                } else {
                                    AlertDialog alertDialog = makeAndShowDialogBox(mContext, view);
                                    alertDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })

                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        // Cancel finishes the context as an Activity; if the context is not an
                        // Activity, the cast throws and the exception is only printed.
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ((Activity) mContext).finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
