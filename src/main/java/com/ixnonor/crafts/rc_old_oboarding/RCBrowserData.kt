/*
 * A WebViewClient that drives the old onboarding and paywall pages by turning navigations to
 * command URLs into native actions and by pushing prices into the page through its setIAPValues
 * function. When a paywall page finishes loading, onPageFinished cancels work tagged
 * notEnterLastPage and calls updatePremiumValues. That method reads cached prices from
 * SharedPreferences, fetches missing ones from RevenueCat offerings when enabled, and re-sends
 * everything after one second. shouldOverrideUrlLoading claims every navigation and matches the
 * raw URL against an ordered list of commands, using a URL-decoded copy for payloads. Purchase,
 * skip and premium flags live in the preferences passed in, and premiumLoaded records whether the
 * paywall has been shown.
 */
package com.ixnonor.crafts.rc_old_oboarding

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.work.WorkManager

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnonor.crafts.AppConfig
import com.ixnonor.crafts.PaywallRouter
import com.ixnonor.crafts.activity.SecondMainActivity
import com.ixnonor.crafts.activity.SplashScreen
import com.ixnonor.crafts.fragment.settings.SettingsActivity
import com.ixnonor.crafts.newOnboarding.RevenueCatManager
import com.ixnonor.crafts.onboarding_activity.GetPremium
import com.ixnonor.crafts.onboarding_activity.PremiumDialogMain
import com.ixnonor.crafts.onboarding_activity.PrivacyAndTerms
import com.ixnonor.crafts.others.EffectObject

import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Takes both a Context and the Activity. The Context starts most screens and reads preferences;
 * the Activity is finished, restarted or sent back. link is forwarded to SplashScreen only when it
 * is non-empty. rcPersonData defaults to an instance built from the same pair, and several
 * commands pass their decoded URL to it through splitUrl.
 */
class RCBrowserData(
    private val mContext: Context,
    private val activity: Activity,
    private val sharedPreferences: SharedPreferences,
    private val link: String,
    private val rcPersonData: RCPersonData = RCPersonData(mContext, activity)
) : WebViewClient() {

    /**
     * Replaced with a new list each time a learnVideos command arrives, then filled from its JSON;
     * it stays null until the first such command.
     */
    private var mVideoList: ArrayList<EffectObject>? = null
    /**
     * Set true once a paywall page finishes loading, and cleared when the user skips or leaves
     * through premiumpopsettings. While it is true, opening privacy or terms also writes
     * showDismissNotify as false.
     */
    var premiumLoaded = false

    override fun onPageFinished(webView: WebView, url: String) {
        super.onPageFinished(webView, url)
        try {
            // Page detection is a case-sensitive substring test on the finished URL, so either the
            // #slide6 anchor or a path containing premium.html counts as the paywall.
            if (url.contains("#slide6") || url.contains("premium.html")) {
                try {
                    // Cancelling the work has its own try, so a WorkManager failure still lets the
                    // prices be injected and premiumLoaded be set.
                    val workManager = WorkManager.getInstance(activity)
                    workManager.cancelAllWorkByTag("notEnterLastPage")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                updatePremiumValues(webView, url)
                premiumLoaded = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // -------------------------------------------------------------------------
    // Populate the price labels of the premium page, fetching missing prices
    // from RevenueCat offerings where the package uses RevenueCat.
    // -------------------------------------------------------------------------
    fun updatePremiumValues(webView: WebView, url: String) {
        // The page URL picks the layout: newPremium.html receives only six-month values, and any
        // other page gets lifetime, monthly and six-month values. The one-second delay on the main
        // looper gives the page time to define setIAPValues before the calls run.
        if (url.contains("newPremium.html")) {
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    val value6 = sharedPreferences.getString("6monthprice", "") ?: ""
                    // A stored value of the form "x:y" becomes two arguments,
                    // setIAPValues('6month','x','y'). A value without a colon, including the empty
                    // default, is sent whole as one argument. When there are more colons, only the
                    // first two pieces are used.
                    val ars = value6.split(":")
                    if (ars.size > 1) {
                        webView.evaluateJavascript("setIAPValues('6month','${ars[0]}','${ars[1]}')", null)
                    } else {
                        webView.evaluateJavascript("setIAPValues('6month','$value6')", null)
                    }
                } catch (e: Exception) { e.printStackTrace() }

                try {
                    val valueIntro = sharedPreferences.getString("6monthIntroprice", "") ?: ""
                    val ars = valueIntro.split(":")
                    if (ars.size > 1) {
                        webView.evaluateJavascript("setIAPValues('6month_intro','${ars[0]}','${ars[1]}')", null)
                    } else {
                        webView.evaluateJavascript("setIAPValues('6month_intro','$valueIntro')", null)
                    }
                } catch (e: Exception) { e.printStackTrace() }

                try {
                    val period = sharedPreferences.getString("sixmonth_period", "") ?: ""
                    // The period goes in as the second argument, with an empty string literal as
                    // the third.
                    webView.evaluateJavascript("setIAPValues('6month_intro_period','$period',\"\")", null)
                } catch (e: Exception) { e.printStackTrace() }
            }, 1000)
        } else {
            // Lifetime price
            try {
                val lifetimeCached = sharedPreferences.getString("lifetime", "") ?: ""
                // A cached "0" is treated like a missing value, so only a real cached price skips
                // the fetch.
                if (lifetimeCached.isNotEmpty() && lifetimeCached != "0") {
                    webView.evaluateJavascript("setIAPValues('lifetime','$lifetimeCached')", null)
                } else if (AppConfig.useRevenueCat(mContext)) {
                    // The price is cached first, and the script then runs through webView.post on
                    // the view's thread. Nothing is injected on failure or when the current
                    // offering has no lifetime package.
                    RevenueCatManager.getOfferings { result ->
                        result.onSuccess { offerings ->
                            offerings.current?.lifetime?.let { pkg ->
                                val price = "${pkg.product.price.formatted}||${pkg.product.price.amountMicros}"
                                sharedPreferences.edit().putString("lifetime", price).apply()
                                webView.post {
                                    webView.evaluateJavascript("setIAPValues('lifetime','$price')", null)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) { e.printStackTrace() }

            // Monthly price
            try {
                val monthlyCached = sharedPreferences.getString("monthly", "") ?: ""
                // Unlike lifetime, any non-empty cached monthly value is used as it is.
                if (monthlyCached.isNotEmpty()) {
                    injectMonthly(webView, monthlyCached)
                } else if (AppConfig.useRevenueCat(mContext)) {
                    RevenueCatManager.getOfferings { result ->
                        result.onSuccess { offerings ->
                            offerings.current?.monthly?.let { pkg ->
                                val price = "${pkg.product.price.formatted} b;b ${pkg.product.price.amountMicros}"
                                sharedPreferences.edit().putString("monthly", price).apply()
                                // The period comes from preferences, not from the package, so it
                                // is sent only if something has already stored it.
                                val period = sharedPreferences.getString("monthly_period", "") ?: ""
                                webView.post {
                                    injectMonthly(webView, price)
                                    if (period.isNotEmpty())
                                        webView.evaluateJavascript("setIAPValues('monthly_period','$period')", null)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) { e.printStackTrace() }

            // A second pass one second later re-sends every cached value, including any written by
            // an offerings callback that finished within that second. lifetime and 6month_trial
            // are sent even when empty; the other keys are skipped when empty.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    val lifetime = sharedPreferences.getString("lifetime", "") ?: ""
                    Log.d("RCBrowserData", "setIAPValues lifetime='$lifetime'")
                    webView.evaluateJavascript("setIAPValues('lifetime','$lifetime')", null)
                } catch (e: Exception) { e.printStackTrace() }

                try {
                    val monthly = sharedPreferences.getString("monthly", "") ?: ""
                    Log.d("RCBrowserData", "setIAPValues monthly='$monthly'")
                    if (monthly.isNotEmpty()) injectMonthly(webView, monthly)
                } catch (e: Exception) { e.printStackTrace() }

                try {
                    val month6 = sharedPreferences.getString("6month", "") ?: ""
                    Log.d("RCBrowserData", "setIAPValues 6month='$month6'")
                    if (month6.isNotEmpty()) inject6Month(webView, month6)
                } catch (e: Exception) { e.printStackTrace() }

                try {
                    val monthlyPeriod = sharedPreferences.getString("monthly_period", "") ?: ""
                    Log.d("RCBrowserData", "setIAPValues monthly_period='$monthlyPeriod'")
                    if (monthlyPeriod.isNotEmpty())
                        webView.evaluateJavascript("setIAPValues('monthly_period','$monthlyPeriod')", null)
                } catch (e: Exception) { e.printStackTrace() }

                try {
                    val month6Period = sharedPreferences.getString("6month_period", "") ?: ""
                    Log.d("RCBrowserData", "setIAPValues 6month_period='$month6Period'")
                    if (month6Period.isNotEmpty())
                        webView.evaluateJavascript("setIAPValues('6month_period','$month6Period')", null)
                } catch (e: Exception) { e.printStackTrace() }

                try {
                    val trial = sharedPreferences.getString("6month_trial", "") ?: ""
                    Log.d("RCBrowserData", "setIAPValues 6month_trial='$trial'")
                    webView.evaluateJavascript("setIAPValues('6month_trial','$trial')", null)
                } catch (e: Exception) { e.printStackTrace() }
            }, 1000)
        }
    }

    /**
     * Returns true on every path, so the WebView never navigates by itself; ordinary links load
     * only through view.loadUrl in the final branch. Commands are matched on the raw url, while
     * payloads are parsed from the decoded finalURL. currentUrl is the decoded URL of the page
     * that raised the command.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        try {
            // Whole days since the consumable purchase. The value is 100 when no date is stored,
            // which keeps the slide3 check below from firing.
            var days = computeConsumableDays()
            // If decoding throws, the raw string is used, so a malformed percent escape never
            // stops the command from being handled.
            val currentUrl = try {
                URLDecoder.decode(view.url ?: "", StandardCharsets.UTF_8.name())
            } catch (t: Throwable) {
                view.url ?: ""
            }
            var finalURL = try {
                URLDecoder.decode(url, StandardCharsets.UTF_8.name())
            } catch (t: Throwable) {
                url
            }

            Log.d("RCBrowserData", "url: $finalURL")

            // Only targets outside the command host and the bundled assets need the network. When
            // offline, those navigations are dropped with a Snackbar and nothing else runs.
            if (!url.contains("http://riafy.me/") && !url.contains("file:///android_asset/")) {
                if (!isNetworkConnected()) {
                    try {
                        Snackbar.make(view as View, "Please check your internet connection!", Snackbar.LENGTH_LONG).show()
                    } catch (e: Exception) { e.printStackTrace() }
                    return true
                }
            }

            // On slide 3, a user whose consumable purchase is under 7 days old and whose appOpened
            // flag is still false gets a non-cancelable dialog. appOpened is written before the
            // dialog appears, so it shows only once. The triggering navigation is swallowed by the
            // return.
            if (currentUrl.contains("onboarding#slide3")) {
                if (!mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
                        .getBoolean("appOpened", false) && days < 7) {
                    // These flags are in the preferences file named after the package, which this
                    // class opens itself rather than using the constructor's sharedPreferences.
                    mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
                        .edit().putBoolean("appOpened", true).apply()
                    activity.runOnUiThread {
                        try {
                            val alertDialog1 = AlertDialog.Builder(mContext)
                                .setTitle("Premium User")
                                .setMessage("Congrats! You're a Premium user.")
                                .setCancelable(false)
                                .setPositiveButton("RESTART") { _, _ ->
                                    try {
                                        // The restart reuses the activity's own intent, so the
                                        // activity comes back with the same extras.
                                        val intent = activity.intent
                                        activity.finish()
                                        activity.startActivity(intent)
                                    } catch (e: Exception) { e.printStackTrace() }
                                }.create()
                            alertDialog1.show()
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    return true
                }
            }


            when {
                // The first matching branch wins, and many tests are substring checks. Exact
                // matches such as premiumpop must stay ahead of the broader premium test further
                // down, which would also match premiumclose, premiumpop and premiumpopsettings.
                url.contains("http://riafy.me/sharetheapp") -> {
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, "Enjoy this awesome app")
                            // Shares the store listing for the running package name.
                            putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${activity.packageName}")
                        }
                        val shareIntent1 = Intent.createChooser(shareIntent, "Enjoy this awesome app")
                        mContext.startActivity(shareIntent1)
                    } catch (e: Exception) { e.printStackTrace() }
                }

                url.contains("http://riafy.me/frompremiumBack") || url.contains("http://riafy.me/premiumclose") -> {
                    try { activity.onBackPressed() } catch (e: Exception) { e.printStackTrace() }
                }

                url.contains("http://thecookbk.com/openurl2") -> {
                    try {
                        // Everything after "openurl2/" in the raw URL, not the decoded one,
                        // becomes the article URL extra. Without that segment nothing is started.
                        val openurl2 = url.split("openurl2/")
                        if (openurl2.size > 1) {
                            val secondMainActivityIntent = Intent(activity, SecondMainActivity::class.java)
                            secondMainActivityIntent.putExtra("botArticles", true)
                            secondMainActivityIntent.putExtra("botArticleUrl", openurl2[1])
                            activity.startActivity(secondMainActivityIntent)
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }

                url.contains("http://riafy.me/learnVideos") -> {
                    try {
                        // The decoded tail is a JSON array. Each element's id, title and two
                        // thumbnail fields fill one EffectObject, and tags are copied only when
                        // present. A parse error part way through leaves the items read so far in
                        // the list.
                        val splitLearnVideos = finalURL.split("riafy.me/learnVideos/")
                        if (splitLearnVideos.size > 1 && splitLearnVideos[1].isNotBlank()) {
                            mVideoList = ArrayList()
                            val jsonObject = JSONArray(splitLearnVideos[1])
                            for (videoCount in 0 until jsonObject.length()) {
                                val jsonObject2 = jsonObject.getJSONObject(videoCount)
                                var tags: JSONArray? = null
                                if (jsonObject2.has("tags")) {
                                    tags = jsonObject2.getJSONArray("tags")
                                }
                                val `object` = EffectObject().apply {
                                    effect_code = jsonObject2.optString("id")
                                    effect_name = jsonObject2.optString("title")
                                    original_url = jsonObject2.optString("high thumbnail")
                                    img_url = jsonObject2.optString("low thumbnail")
                                    if (tags != null) setTags(tags)
                                }
                                mVideoList?.add(`object`)
                            }
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }

                url.contains("http://riafy.me/changePref") -> {
                    try { rcPersonData.splitUrl(finalURL) } catch (e: Exception) { e.printStackTrace() }
                }

                url.contains("http://riafy.me/vibrate") -> {
                    vibratePhone()
                }

                // Before the popup opens, cancelPressedPremium and appOpened are recorded. The
                // dialog is sized from the screen width in pixels.
                url == "http://riafy.me/premiumpop" -> {
                    try {
                        sharedPreferences.edit().putBoolean("cancelPressedPremium", true).putBoolean("appOpened", true).apply()
                    } catch (e: Exception) { e.printStackTrace() }
                    try {
                        val metrics = DisplayMetrics()
                        activity.windowManager.defaultDisplay.getMetrics(metrics)
                        val widthPixels = metrics.widthPixels
                        val alertDialog = PremiumDialogMain(mContext, activity, widthPixels)
                        alertDialog.create()
                        alertDialog.show()
                    } catch (e: Exception) { e.printStackTrace() }
                }

                url == "http://riafy.me/premiumpopsettings" -> {
                    try {
                        sharedPreferences.edit().putBoolean("cancelPressedPremium", true).putBoolean("appOpened", true).apply()
                    } catch (e: Exception) { e.printStackTrace() }
                    // premiumLoaded is cleared before going back, so later privacy or terms clicks
                    // no longer touch showDismissNotify.
                    try { premiumLoaded = false; activity.onBackPressed() } catch (e: Exception) { e.printStackTrace() }
                }

                url == "http://thecookbk.com/premium" -> {
                    // The buy source is recorded from the page URL before the paywall opens; the
                    // return value is not used here.
                    setPremiumBuyFrom(currentUrl)
                    try { PaywallRouter.openPaywall(mContext) } catch (e: Exception) { e.printStackTrace() }
                }

                url == "http://riafy.me/premium" || url == "https://apps.riafy.me/premium" -> {
                    // Assistant pages buy the assistant product directly, while every other source
                    // opens the general paywall.
                    val isAssistant = setPremiumBuyFrom(currentUrl)
                    logAssistantAnalyticsIfNeeded(currentUrl)
                    if (isAssistant) {
                        purchaseAssistantViaRC()
                    } else {
                        try { PaywallRouter.openPaywall(mContext) } catch (e: Exception) { e.printStackTrace() }
                    }
                }

                url.contains("http://riafy.me/introductory") -> {
                    try { rcPersonData.splitUrl(finalURL) } catch (e: Exception) { e.printStackTrace() }
                }

                url.contains("http://riafy.me/AssistantJson") -> {
                    try {
                        // The decoded payload after "AssistantJson/" is stored verbatim and handed
                        // back when the assistant page reports that it has loaded.
                        val split = finalURL.split("AssistantJson/")
                        if (split.size > 1) {
                            sharedPreferences.edit().putString("AssistantJson", split[1]).apply()
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }

                url.contains("http://riafy.me/AssistantPageLoaded") -> {
                    try {
                        view.post {
                            // JSONObject.quote turns the stored text into an escaped, quoted
                            // string literal, so quotes or backslashes in the payload keep the
                            // call well formed. An empty store sends "".
                            view.evaluateJavascript(
                                "setAssistantJson(${JSONObject.quote(sharedPreferences.getString("AssistantJson", "") ?: "")})",
                                null
                            )
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }

                url == "http://riafy.me/settingsPage" -> {
                    try { mContext.startActivity(Intent(mContext, SettingsActivity::class.java)) } catch (e: Exception) { e.printStackTrace() }
                }

                url == "http://riafy.me/assesmentCompleted" -> {
                    try { sharedPreferences.edit().putBoolean("assistantOpened", true).apply() } catch (e: Exception) { e.printStackTrace() }
                }

                url == "http://thecookbk.com/activateVoiceSearch" -> {
                    try {
                        // Voice input exists only on RCOldOnboardingActivity; under any other host
                        // activity the command does nothing.
                        if (activity is RCOldOnboardingActivity) {
                            activity.promptSpeechInput("")
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }

                // Terms pages open in an external browser instead of this WebView.
                url.contains("subscription-terms") -> {
                    openUrlExternally(finalURL)
                }

                // Reached only by premium URLs that the exact matches above did not take, such as
                // ones with extra path data; that data goes to splitUrl.
                url.contains("http://riafy.me/premium") -> {
                    setPremiumBuyFrom(currentUrl)
                    try { rcPersonData.splitUrl(finalURL) } catch (e: Exception) { e.printStackTrace() }
                    logEvent("onboardingPremiumClicked")
                }

                url.contains("http://riafy.me/refresh") -> {
                    // Passes the page's own URL rather than the command, so the same layout branch
                    // is chosen as on the first load.
                    try { updatePremiumValues(view, currentUrl) } catch (e: Exception) { e.printStackTrace() }
                }

                url.contains("http://riafy.me/privacy") -> {
                    // Once the paywall has loaded, leaving it for privacy or terms switches
                    // showDismissNotify off.
                    if (premiumLoaded) sharedPreferences.edit().putBoolean("showDismissNotify", false).apply()
                    try {
                        val intent = Intent(mContext, PrivacyAndTerms::class.java)
                        intent.putExtra("privacy", "privacy")
                        mContext.startActivity(intent)
                        logEvent("onboardingPrivacyClicked")
                    } catch (e: Exception) { e.printStackTrace() }
                }

                url.contains("http://riafy.me/terms") -> {
                    if (premiumLoaded) sharedPreferences.edit().putBoolean("showDismissNotify", false).apply()
                    try {
                        val intent = Intent(mContext, PrivacyAndTerms::class.java)
                        intent.putExtra("termsofuse", "termsofuse")
                        mContext.startActivity(intent)
                        logEvent("onboardingTermsClicked")
                    } catch (e: Exception) { e.printStackTrace() }
                }

                url.contains("http://riafy.me/skip") -> {
                    handleSkip(finalURL, view)
                }

                // Any other command-host URL is handed to splitUrl. If it also mentions skip,
                // onboarding ends as with the skip command, but without the one-time purchase
                // check or the analytics event.
                url.contains("riafy") -> {
                    try { rcPersonData.splitUrl(finalURL) } catch (e: Exception) { e.printStackTrace() }
                    try {
                        updatePremiumAppFlag()
                        if (finalURL.contains("skip")) {
                            navigateSkip()
                            premiumLoaded = false
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }

                else -> {
                    // Non-command URLs that contain skip also leave onboarding; all others load
                    // inside this WebView.
                    if (url.contains("skip")) {
                        updatePremiumAppFlag()
                        navigateSkip()
                        premiumLoaded = false
                    } else {
                        view.loadUrl(url)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Marks the old-user purchase check, stores the preferences from the skip URL
     * and leaves the onboarding.
     */
    private fun handleSkip(decodedUrl: String, view: WebView) {
        // The old-user check runs only on the first skip, because makeOldUserPurchaseCheck
        // defaults to true and is cleared here. For example, with none of the four purchase flags
        // set, newAssistantParameter becomes true; with any one set, assistantNewPremium becomes
        // true.
        try {
            try {
                if (sharedPreferences.getBoolean("makeOldUserPurchaseCheck", true)) {
                    sharedPreferences.edit().putBoolean("makeOldUserPurchaseCheck", false).apply()
                    if (!sharedPreferences.getBoolean("purchased", false) &&
                        !sharedPreferences.getBoolean("monthlySubscribed", false) &&
                        !sharedPreferences.getBoolean("sixMonthSubscribed", false) &&
                        !sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)) {
                        sharedPreferences.edit().putBoolean("newAssistantParameter", true).apply()
                    } else {
                        sharedPreferences.edit().putBoolean("assistantNewPremium", true).apply()
                    }
                }
            } catch (e: Exception) { e.printStackTrace() }

            try {
                premiumLoaded = false
                rcPersonData.splitUrl(decodedUrl)
            } catch (e: Exception) { e.printStackTrace() }

            // premiumapp is rewritten before navigateSkip starts SplashScreen, so the next screen
            // reads the current value.
            updatePremiumAppFlag()
            navigateSkip()
            logEvent("onboardingSkipClicked")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Classifies the page URL by the first substring that matches and stores the result as
     * PremiumBuyFrom. When nothing matches, nothing is written and an earlier value remains. For
     * example, a URL containing both premiumribson and recipeDetail records PremiumBuyFromRibson.
     * Returns true only for the assistant case, and false on any exception.
     */
    private fun setPremiumBuyFrom(finalURL: String): Boolean {
        try {
            val from = when {
                finalURL.contains("premiumribson") -> "PremiumBuyFromRibson"
                finalURL.contains("premium_notification") -> "PremiumBuyFrom" + "Premium_notificaiton"
                finalURL.contains("recipeDetail") -> "PremiumBuyFromRecipeDetail"
                // The assistant URL comes from preferences, with a built-in fallback when the key
                // is absent.
                finalURL.contains(
                    sharedPreferences.getString("assistantUrl", "https://assistant.example/today/bots/ketoOrNot/genesisAI.php") ?: ""
                ) -> "PremiumBuyFromAssistant"
                else -> null
            }
            from?.let { sharedPreferences.edit().putString("PremiumBuyFrom", it).apply() }
            return from == "PremiumBuyFromAssistant"
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Reads the same assistantUrl preference with its own fallback. For assistant pages it writes
     * PremiumBuyFrom again and logs fromAssistantPremiumPopup.
     */
    private fun logAssistantAnalyticsIfNeeded(finalURL: String) {
        try {
            val assistantUrl = sharedPreferences.getString("assistantUrl", "abc") ?: "abc"
            if (finalURL.contains(assistantUrl)) {
                sharedPreferences.edit()
                    .putString("PremiumBuyFrom", "PremiumBuyFromAssistant")
                    .apply()
                logEvent("fromAssistantPremiumPopup")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The product id comes from assistant_premiumId, with a built-in default. Without RevenueCat,
     * the purchase goes through GetPremium as a lifetime product and this method returns at once.
     */
    private fun purchaseAssistantViaRC() {
        try {
            val productId = sharedPreferences.getString("assistant_premiumId", "assistant_premium_iap_ios4") ?: ""
            if (!AppConfig.useRevenueCat(mContext)) {
                // The one-time product through Play Billing, which sets the same flags and restarts
                GetPremium(mContext, activity).callIAP(mContext, productId, "lifetime")
                return
            }
            RevenueCatManager.purchaseByProductId(activity, productId) { result ->
                result.onSuccess { _ ->
                    // Mark the purchase locally and restart from the splash screen.
                    sharedPreferences.edit()
                        .putBoolean("purchased", true)
                        .putBoolean("premiumapp", true)
                        .apply()
                    // The restart is posted to the UI thread, and the flags are written first so
                    // SplashScreen sees purchased and premiumapp set. A failure is only logged and
                    // leaves the user on the page.
                    activity.runOnUiThread {
                        try {
                            val intent = Intent(mContext, SplashScreen::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            mContext.startActivity(intent)
                            activity.finish()
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                }.onFailure { e ->
                    Log.d("RCBrowserData", "Assistant purchase failed: ${e.message}")
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * premiumapp is the OR of the four purchase flags and is written every time, so it also turns
     * false when all four are false. For example, only sixMonthSubscribed true gives true.
     */
    private fun updatePremiumAppFlag() {
        try {
            val v = (sharedPreferences.getBoolean("purchased", false) ||
                     sharedPreferences.getBoolean("monthlySubscribed", false) ||
                     sharedPreferences.getBoolean("sixMonthSubscribed", false) ||
                     sharedPreferences.getBoolean("ConsumablePremiumFullApp", false))
            sharedPreferences.edit().putBoolean("premiumapp", v).apply()
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Ends onboarding by setting appOpened and starting SplashScreen with NEW_TASK and CLEAR_TOP.
     * NEW_TASK allows the start even when mContext is not an activity. The deep link is added when
     * present, and this activity then finishes.
     */
    private fun navigateSkip() {
        try {
            sharedPreferences.edit().putBoolean("appOpened", true).apply()
            val intent = Intent(mContext, SplashScreen::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (link.isNotEmpty()) intent.putExtra("link", link)
            mContext.startActivity(intent)
            activity.finish()
        } catch (e: Exception) { e.printStackTrace() }
    }

    // -------------------------------------------------------------------------
    // Price inject helpers
    // -------------------------------------------------------------------------
    private fun injectMonthly(view: WebView, stored: String) {
        // Splits on b;b; with two parts, the second is inserted unquoted as a script expression.
        // For example, "$4.99 b;b 4990000" gives setIAPValues('monthly','$4.99 ',4990000), keeping
        // the trailing space. Without the separator, the whole value goes as the price with "" as
        // the third argument.
        val ars = stored.split("b;b")
        if (ars.size > 1) {
            view.evaluateJavascript("setIAPValues('monthly','${ars[0]}',${ars[1]})", null)
        } else {
            view.evaluateJavascript("setIAPValues('monthly','$stored',\"\")", null)
        }
    }

    private fun inject6Month(view: WebView, stored: String) {
        // Same stored format and call shape as injectMonthly, applied to the 6month key.
        val ars = stored.split("b;b")
        if (ars.size > 1) {
            view.evaluateJavascript("setIAPValues('6month','${ars[0]}',${ars[1]})", null)
        } else {
            view.evaluateJavascript("setIAPValues('6month','$stored',\"\")", null)
        }
    }

    /**
     * Whole days since fullAppConsumablePurchaseDate, parsed as yyyy-MM-dd HH:mm:ss in the default
     * locale. For example, a date 3 days and 5 hours ago gives 277,200,000 ms / 86,400,000 = 3 by
     * integer division. A missing or unparsable date, or any exception, returns 100, well above
     * the 7-day limit checked by the caller.
     */
    private fun computeConsumableDays(): Long {
        return try {
            val date = mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
                .getString("fullAppConsumablePurchaseDate", "")
            if (date.isNullOrEmpty()) return 100L
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val dateObj = sdf.parse(date)
            dateObj?.let { (System.currentTimeMillis() - it.time) / (1000 * 60 * 60 * 24) } ?: 100L
        } catch (e: Exception) {
            100L
        }
    }

    /**
     * Uses the deprecated active-network info. An exception counts as connected, so a failing
     * check never blocks navigation.
     */
    @Suppress("DEPRECATION")
    private fun isNetworkConnected(): Boolean = try {
        val cm = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.activeNetworkInfo != null && cm.activeNetworkInfo.isConnected
    } catch (e: Exception) { true }

    /**
     * Vibrates for 40 ms. API 26 and up use a one-shot VibrationEffect at default amplitude, and
     * older versions use the millisecond overload. If no Vibrator is returned, the safe cast skips
     * the call.
     */
    @Suppress("DEPRECATION")
    private fun vibratePhone() {
        try {
            val v = activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (Build.VERSION.SDK_INT >= 26) {
                v?.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v?.vibrate(40)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun openUrlExternally(url: String) {
        try {
            val finalUrl = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun logEvent(event: String) {
        try {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
            val bundle = Bundle()
            // Each event carries the languageset preference as "language", defaulting to "en" when
            // it is unset.
            bundle.putString("language",
                mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
                    .getString("languageset", "en"))
            mFirebaseAnalytics.logEvent(event, bundle)
        } catch (e: Exception) { e.printStackTrace() }
    }
}
