package com.ixnonor.crafts;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.loopj.android.http.AsyncHttpClient;

import java.util.Locale;

/**
 * Values and helpers shared across the app: the query parameters every content request carries,
 * the shared HTTP client, the local database, the premium state and analytics logging.
 */
public class BaseValues {

    public static String simcountry = "";
    public static boolean premium = false;
    public static String premiumID = "";
    public static String premiumPrice = "";
    public static String macroPrice = "0";
    public static String versioncode = "";
    public static String appnameTitle = "";
    // "t" on tablets, "p" on phones.
    public static String deviceType = "p";

    private static FirebaseAnalytics firebaseAnalytics;
    private static AsyncHttpClient asyncHttpClient;

    public String selected_language = "en";
    public String version = "";
    public DbSqliteOperationsClearables db_sqlite_operations_clearables;

    private final SharedPreferences sharedPreferences;

    public BaseValues(Context context, FirebaseAnalytics mFirebaseAnalytics) {
        if (mFirebaseAnalytics != null) {
            firebaseAnalytics = mFirebaseAnalytics;
        }
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        selected_language = sharedPreferences.getString("languageset", "en");
        db_sqlite_operations_clearables = new DbSqliteOperationsClearables(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName != null ? packageInfo.versionName : "";
            versioncode = String.valueOf(packageInfo.versionCode);
            appnameTitle = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String country = telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
            if ((country == null || country.isEmpty()) && telephonyManager != null) {
                country = telephonyManager.getNetworkCountryIso();
            }
            if (country == null || country.isEmpty()) {
                country = Locale.getDefault().getCountry();
            }
            simcountry = country.toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            deviceType = context.getResources().getBoolean(R.bool.is_phone) ? "p" : "t";
        } catch (Exception e) {
            deviceType = context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "t" : "p";
        }
    }

    /**
     * The common parameters as a query string of their own: "?appname=...&lang=...".
     */
    public String getUrlParameters(Context mContext) {
        return "?" + parameters(mContext);
    }

    /**
     * The common parameters to add to a URL that already has a query: "&appname=...&lang=...".
     */
    public String append_UrlParameters(Context mContext) {
        return "&" + parameters(mContext);
    }

    private String parameters(Context mContext) {
        return "appname=" + mContext.getPackageName() + "&lang=" + selected_language
                + "&country=" + simcountry + "&versionCode=" + versioncode;
    }

    public AsyncHttpClient get_asyncObj() {
        synchronized (BaseValues.class) {
            if (asyncHttpClient == null) {
                asyncHttpClient = new AsyncHttpClient();
            }
            return asyncHttpClient;
        }
    }

    public void incr_Total_appload() {
        sharedPreferences.edit().putInt("total_appload", sharedPreferences.getInt("total_appload", 0) + 1).apply();
    }

    /**
     * Logs event to Firebase Analytics with param and value; nonInteraction marks events the
     * user did not trigger. Does nothing until a BaseValues got a FirebaseAnalytics.
     */
    public static void logAnalytics(String event, String param, String value, boolean nonInteraction) {
        try {
            if (firebaseAnalytics == null) {
                return;
            }
            String name = event.replaceAll("[^A-Za-z0-9_]", "_");
            Bundle bundle = new Bundle();
            bundle.putString("param", param);
            bundle.putString("value", value);
            bundle.putBoolean("non_interaction", nonInteraction);
            firebaseAnalytics.logEvent(name.length() > 40 ? name.substring(0, 40) : name, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the active network is connected; onError is returned when the check itself
     * fails.
     */
    public static boolean isOnline(Context mContext, boolean onError) {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return onError;
        }
    }

    /**
     * True when the SIM, network or locale country is Russia.
     */
    public static boolean isRussia() {
        String country = simcountry != null && !simcountry.isEmpty() ? simcountry : Locale.getDefault().getCountry();
        return "ru".equalsIgnoreCase(country);
    }
}
