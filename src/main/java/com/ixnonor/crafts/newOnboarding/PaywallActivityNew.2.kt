package com.ixnonor.crafts.newOnboarding

import android.content.SharedPreferences
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.ixnonor.crafts.BaseValues
import com.ixnonor.crafts.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// This part of the PaywallActivityNew class holds the daily data refresh logic, the URL
// builder and the web view setup. The class's other members are declared elsewhere.
// Members declared elsewhere that this code uses:
//   private fun fetchSubscriptionDetails()
//   private fun getPremiumIds()
//   private fun getVideoPremiumVal()
//   private fun getJsonFromServer(url: String)
//   private fun getOtherCategories()
//   private fun getFestivalData()
//   private fun getPraveenaStoriesData()
//   private fun getLangFromServer()
//   private fun getYogaData()
//   private fun getArticleJsonFromServer()
//   private fun getdietPlanJson()
//   private fun parsingContent()
//   private inner class PaywallWebClient : WebViewClient()
class PaywallActivityNew : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var mbaseValues: BaseValues

    inner class WebAppInterface {
        @JavascriptInterface
        fun onPageReady() {
            fetchSubscriptionDetails()
        }

    }

    /**
     * Each block below keys on its own "Seed" preference holding the last run date, so every fetch
     * fires at most once per calendar day, and the blocks are independent of each other.
     */
    private fun runOnceDailyDataFetches() {
        val calendar = Calendar.getInstance()
        // The month abbreviation follows the device locale, so a locale change produces a
        // different string and triggers every daily fetch again the same day.
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val currentDate = dateFormat.format(calendar.time)

        Log.d("apiCallCheck", "runOnceDailyDataFetches, PremiumIdSeed: ${sharedPreferences.getString("PremiumIdSeed", "")}")

        // The seed is saved before the fetch starts, so a fetch that fails is not retried until
        // the date changes.
        if (sharedPreferences.getString("PremiumIdSeed", "") != currentDate) {
            sharedPreferences.edit().putString("PremiumIdSeed", currentDate).apply()
            Log.d("apiCallCheck", "calling premium ids")
            getPremiumIds()
        } else {
            Log.d("apiCallCheck", "not calling premium ids")
        }

        if (sharedPreferences.getString("remoteRemoveCardSeed", "") != currentDate) {
            sharedPreferences.edit().putString("remoteRemoveCardSeed", currentDate)
                .apply()
            getVideoPremiumVal()
        }

        if (sharedPreferences.getString("HomeUrlSeed", "") != currentDate) {
            sharedPreferences.edit().putString("HomeUrlSeed", currentDate).apply()
            try {
                // The try also covers building the URL, so a failure in either step is only
                // logged.
                getJsonFromServer(
                        getString(R.string.homeurl) + "?versionCode=" + BaseValues.versioncode + mbaseValues.append_UrlParameters(this)
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // An empty OtherCategories cache forces a fetch even when the seed already matches today.
        if (sharedPreferences.getString("OtherCategories", "").isNullOrEmpty() || sharedPreferences.getString("otherCatSeed", "") != currentDate) {
            sharedPreferences.edit().putString("otherCatSeed", currentDate).apply()
            getOtherCategories()
        }

        if (sharedPreferences.getString("festivalDatas", "").isNullOrEmpty() || (
                    sharedPreferences.getString("FestivalSeed", "") != currentDate
                    )) {
            sharedPreferences
                .edit().putString("FestivalSeed", currentDate).apply()

            getFestivalData()
        }

        if (sharedPreferences.getString("StoriesSeed", "") != currentDate) {
            sharedPreferences.edit().putString("StoriesSeed", currentDate)
                .apply()
            getPraveenaStoriesData()
        }

        // The seed advances daily, but the fetch runs only while the cached value is empty, so
        // once stored it is not refreshed here.
        if (sharedPreferences.getString("appLanguagesSeed", "") != currentDate) {
            sharedPreferences.edit().putString("appLanguagesSeed", currentDate).apply()
            if (sharedPreferences.getString("appLanguages", "") == "") {
                getLangFromServer()
            }
        }

        if (sharedPreferences.getString("yogaPackSeed", "") != currentDate) {
            sharedPreferences.edit().putString("yogaPackSeed", currentDate).apply()
            if (sharedPreferences.getString("yogaPackJson", "") == "") {
                getYogaData()
            }
        }

        if (sharedPreferences.getString("ArticlejsonvalSeed", "") != currentDate) {
            sharedPreferences.edit().putString("ArticlejsonvalSeed", currentDate).apply()
            if (sharedPreferences.getString("jsonval", "") == "") {
                getArticleJsonFromServer()
            }
        }

        if (sharedPreferences.getString("dietListJsonSeed", "") != currentDate) {
            sharedPreferences.edit().putString("dietListJsonSeed", currentDate)
                .apply()

            if (sharedPreferences.getString("dietListJson", "") == "") {
                getdietPlanJson()
            }
        }

        //walking
        try {
            // check if content is available in shared prefs
            if ((sharedPreferences.getString("walkingjsonval", "") == "")
            ) {
                parsingContent()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun buildUrl(): String {
        var baseUrl: String
        // Without the extra this is false, which selects the onboarding URL rather than the
        // premium one.
        var openOfferPage = intent.getBooleanExtra("OfferPageOpen", false)

        if (!openOfferPage) {
            baseUrl = sharedPreferences.getString("newOnboardingURL", "https://onboarding.example/onboarding").toString()
        } else {
            baseUrl = sharedPreferences.getString("luckyPremiumURL", "https://onboarding.example/premium").toString()
        }

        var finalURl = "${baseUrl}${mbaseValues.getUrlParameters(this)}"

        // Every parameter added here starts with "&", so it extends the query string already
        // present in finalURl.
        try{
            if(intent.getStringExtra("openPage") == "changePref"){
                finalURl += "&opened-from-change-preferences=true"
            }
            val prefsPlan = sharedPreferences.getString("prefsPlan", "")
            if(!prefsPlan.isNullOrEmpty()){
                finalURl += "&prefs=${prefsPlan}"
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return finalURl
    }

    private fun setupWebView() {
        val webSettings: WebSettings = webView.getSettings()

        webSettings.javaScriptEnabled = true

        webSettings.domStorageEnabled = true


        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true

        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.allowFileAccess = true

        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // The page reaches this object as the global "appInterface", for example
        // appInterface.onPageReady().
        webView.addJavascriptInterface(WebAppInterface(), "appInterface")
        webView.setWebViewClient(PaywallWebClient())
    }

}
