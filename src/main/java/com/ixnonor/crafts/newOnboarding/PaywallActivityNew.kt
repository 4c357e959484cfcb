/*
 * Runs the onboarding and paywall screen. On start it sends first-time users to language selection
 * and users who already finished onboarding to SplashScreen. Everyone else gets either the
 * RevenueCat native paywall or a web page in a WebView. The page sends commands by navigating to
 * special URLs, which PaywallWebClient intercepts and turns into purchases, restores, skips,
 * permission prompts and screen changes, and it can also call back through the appInterface and
 * android JavaScript bridges. Store prices from RevenueCatManager offerings are shaped into one
 * JSON object and pushed into the page through its setSubscriptionDetails function once that
 * function exists. Almost all state, including once-a-day content downloads and the local
 * subscription flags, lives in one SharedPreferences file named after the package.
 */
package com.ixnonor.crafts.newOnboarding

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import com.ixnonor.crafts.BaseValues
import com.ixnonor.crafts.R
import com.ixnonor.crafts.activity.SplashScreen
import com.ixnonor.crafts.fragment.lanugage.LanguageActivity
import java.text.SimpleDateFormat
import java.util.Locale
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import java.util.Calendar
import com.revenuecat.purchases.models.Period
import org.json.JSONObject
import kotlin.math.roundToInt
import android.widget.Toast
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener
import com.revenuecat.purchases.ui.revenuecatui.ExperimentalPreviewRevenueCatUIPurchasesAPI
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLaunchOptions
import kotlinx.coroutines.launch
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.loopj.android.http.AsyncHttpResponseHandler
import cz.msebera.android.httpclient.Header
import java.util.Random
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONException
import android.Manifest
import android.app.LocaleManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.LocaleList
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.core.app.NotificationCompat
import com.ixnonor.crafts.onboarding_activity.PrivacyAndTerms

/**
 * One activity serves both the web onboarding flow and the entry to the native paywall. onCreate
 * picks which one runs from intent extras and stored flags, and new instances of this same
 * activity are started for the offer page and the change-preferences mode.
 */
class PaywallActivityNew : AppCompatActivity() {
    private lateinit var webView: WebView
    private lateinit var btnClosePaywall:ImageButton
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * The URL last built by buildUrl. The back handler reads it to choose an exit dialog, and
     * somethingWentWrong reloads it. It stays empty on paths where onCreate returns before the
     * WebView is set up.
     */
    private var finalUrl=""
    private lateinit var mbaseValues: BaseValues
    /**
     * When this is false, onPause never posts the reminder notification. It is cleared for the
     * offer page, for the native paywall path and in onNewIntent, so the reminder can only come
     * from the plain onboarding flow.
     */
    private var showNotification=true
    /**
     * A main-looper handler for the repeated setSubscriptionDetails check. Posting through it
     * moves each retry off the JavaScript bridge thread and back onto the thread where
     * evaluateJavascript must run.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The current polling task created by checkIfSetIAPValuesExists. It is kept so that a
     * successful check, or onDestroy, can remove any retry still pending.
     */
    private var checkFunctionRunnable: Runnable? = null
    /**
     * Guard for navigateToSplashScreen. Several callbacks (the native paywall result, the restore
     * listener and a web purchase) can report success for the same purchase, and only the first
     * one may start SplashScreen and finish.
     */
    private var hasNavigatedToApp = false

    /**
     * Built in onCreate before any early return. Its result handler stores every active
     * entitlement and leaves for SplashScreen on Purchased or Restored, and finishes this activity
     * on any other result.
     */
    internal lateinit var rcNativePaywallLauncher: PaywallActivityLauncher

    /**
     * Built from the shared preferences in onCreate. fetchSubscriptionDetails asks it for a
     * remove-ads price, and handlePurchase compares its productId with the product the page
     * selected.
     */
    private lateinit var adsRemovalManager: AdsRemovalManager
    /**
     * Chooses one of four flows. The first launch goes to LanguageActivity, the OpenNewPaywall
     * extra shows the native paywall, a user with appOpened set goes on to SplashScreen, and
     * everyone else gets the web page. Each early path returns before webView is assigned, which
     * is why onPause and onDestroy check isInitialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored language is applied before super.onCreate, so resources and the layout
        // inflated below already use it. English needs no change.
        try {
            val preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
            val language = preferences.getString("languageset", "en") ?: "en"
            if (language != "en") {
                val newLocale = Locale(language)
                fixupLocale(this, newLocale)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_paywall_new)
        // enableEdgeToEdge lets content draw behind the system bars. The root view is therefore
        // padded by the bar insets to keep the page and the close button out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Registered before any early return, because result launchers must be registered before
        // the activity is started. The notification, camera and microphone requests all share it,
        // and their result is only logged.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Log.d("permissionCheck", "permission granted")
            } else {
                Log.d("permissionCheck", "permission denied")
            }
        }
        rcNativePaywallLauncher = PaywallActivityLauncher(this, object : PaywallResultHandler {
            override fun onActivityResult(result: PaywallResult) {
                when (result) {
                    is PaywallResult.Purchased -> {
                        // Every active entitlement is saved, not just pro, so a remove_ads
                        // entitlement is recorded here as well.
                        val entitlements = result.customerInfo.entitlements.active
                        entitlements.forEach { (entitlementId, entitlementInfo) ->
                            updateSubscriptionStatus(entitlementId, entitlementInfo.productIdentifier)
                        }
                        runOnUiThread {
                            navigateToSplashScreen()
                        }
                    }
                    is PaywallResult.Restored -> {
                        Log.d("restoreCheck", "1")
                        val activeEntitlements = result.customerInfo.entitlements.active

                        for ((entitlementId, entitlementInfo) in activeEntitlements) {
                            Log.d("restoreCheck", "2")
                            // Get the productId from the entitlement info
                            val productId = entitlementInfo.productIdentifier
                            updateSubscriptionStatus(entitlementId, productId)
                        }
                        runOnUiThread {
                            Log.d("restoreCheck", "3")
                            navigateToSplashScreen()
                        }
                    }
                    else -> {
                        // Cancellation and errors close the activity without writing any flags.
                        runOnUiThread { finish() }
                    }
                }
            }
        })

        // Every key in this class lives in this one preferences file, the same file read above for
        // the language.
        sharedPreferences=getSharedPreferences(packageName, Context.MODE_PRIVATE)


        adsRemovalManager = AdsRemovalManager(sharedPreferences)
        mbaseValues= BaseValues(this,null)

        // Runs before any routing, so an active remove_ads entitlement is copied to local flags
        // even when onCreate leaves early below.
        syncRemoveAdsIfNeeded()

        Log.d("FlowCheck", "Paywall Activity")

        // Defaults to true, so the very first launch goes to LanguageActivity with a cleared task.
        // The flag is written false first, so a later start of this activity skips this branch.
        val notLanguageLoaded=sharedPreferences.getBoolean("notLangLoaded",true)

        if (notLanguageLoaded){
            val checkEdit = sharedPreferences.edit()
            checkEdit?.putBoolean("notLangLoaded", false)
            checkEdit?.apply()
            startActivity(Intent(this, LanguageActivity::class.java).putExtra("fromOnBoarding", true).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
            return
        }

        // Native paywall entry. If the pro entitlement is already active, a non-cancelable dialog
        // first offers a restore, and choosing No still opens the paywall. The entitlement
        // callback is wrapped in runOnUiThread because the dialog must be built on the main
        // thread.
        if (intent.getBooleanExtra("OpenNewPaywall",false)){
            showNotification=false
            RevenueCatManager.checkProEntitlementActive { proPlanActive ->
                runOnUiThread {
                    if (proPlanActive) {
                        AlertDialog.Builder(this)
                            .setTitle(this.getString(R.string.restore))
                            .setMessage(this.getString(R.string.restore_subscription_message))
                            .setPositiveButton(this.getString(R.string.yes)) { _, _ ->
                                handleRestore()
                            }
                            .setNegativeButton(this.getString(R.string.no)) { dialog, _ ->
                                dialog.dismiss()
                                launchNativePaywall()
                            }
                            .setCancelable(false)
                            .show()
                    } else {
                        launchNativePaywall()
                    }
                }
            }

            // Returns without setting up the WebView or the back callback, so back presses on this
            // path use the default back handling.
            return
        }

        // The offer-page entry (the luckyPremiumURL page). No reminder notification is posted for
        // it.
        var fromOfferPage=intent.getBooleanExtra("OfferPageOpen",false)
        if (fromOfferPage){
            showNotification=false
        }

        var openPage=intent.getStringExtra("openPage")
        // changePref means the page was opened to edit preferences. buildUrl adds a marker to such
        // URLs, and both the back handler and onPause look for that marker.
        var fromAboutMe=openPage == "changePref"


        // A user who already passed onboarding skips the page unless it was opened as the offer
        // page or for changing preferences. When online, the daily fetches start and SplashScreen
        // waits for the expiry check, so it sees any cleared flags. When offline, the user goes
        // straight on.
        if (sharedPreferences.getBoolean("appOpened", false) && !fromOfferPage && !fromAboutMe){
            Log.d("appMovingCheck", "going to splashscreen")

            val goToSplashScreen: () -> Unit = {
                startActivity(Intent(this@PaywallActivityNew, SplashScreen::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }

            if (isOnline(this)) {
                runOnceDailyDataFetches()
                updatePremiumExpirationStatus { goToSplashScreen() }
            } else {
                goToSplashScreen()
            }
            return

        }

        try {
            // fullAppConsumablePurchaseDate is read in yyyy-MM-dd HH:mm:ss form. An empty value
            // clears both the consumable flag and the general premium flag. A date that fails to
            // parse throws ParseException into the catch below, leaving both flags as they were.
            var consumablePurchaseDate=sharedPreferences.getString("fullAppConsumablePurchaseDate","") ?: ""
            if (consumablePurchaseDate.length>0){


                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                var purchaseTime: Long = dateFormat.parse(consumablePurchaseDate)?.time ?: 0L

// Calculate the time difference
                val diffInMillis = System.currentTimeMillis() - purchaseTime


// Calculate difference in days for the 7-day rule
                val diffInDays = diffInMillis / (24 * 60 * 60 * 1000)

                
                val diffInMinutes = diffInMillis / (60 * 1000)

                // Counts whole days only. For example, 6 days and 23 hours after purchase gives
                // diffInDays 6, which is still premium. From 7 full days on, both flags turn
                // false.
                val isConsumablePremium = diffInDays < 7
                // Writes premiumapp as well, so the consumable both grants and revokes general
                // premium.
                sharedPreferences?.edit()?.putBoolean("ConsumablePremiumFullApp", isConsumablePremium)?.putBoolean("premiumapp", isConsumablePremium)?.apply()




            }
            else{
                sharedPreferences?.edit()?.putBoolean("ConsumablePremiumFullApp",false)?.putBoolean("premiumapp",false)?.apply()

            }

        }
        catch (e:Exception){
            e.printStackTrace()
        }



        try {
            // Caches the messaging token under fcmTokenVal when the task succeeds. A failed task
            // leaves any earlier token in place.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result

                    run {
                        val edit = sharedPreferences.edit()
                        edit.putString("fcmTokenVal", token)
                        edit.apply()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // For users still in onboarding, the daily fetches and the expiry check start without
        // waiting. The page loads whatever their outcome.
        if (isOnline(this)) {
            Log.d("appMovingCheck", "expiry check")
            runOnceDailyDataFetches()
            updatePremiumExpirationStatus()
        }

        webView=findViewById(R.id.paywallNewWebview)
        btnClosePaywall=findViewById(R.id.btnClosePaywall)
        // The close button goes through the back dispatcher, so it gets the same WebView history
        // handling and exit dialogs as the system back gesture.
        btnClosePaywall.setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }
        // The settings, the appInterface bridge and PaywallWebClient must be in place before
        // loadUrl, so the very first load already uses them.
        setupWebView()

        val webUrl = buildUrl()
        // Kept for the back handler and for somethingWentWrong reloads.
        finalUrl=webUrl

        if (isOnline(this)) {
            webView.loadUrl(webUrl)
            // Starts polling the page for setSubscriptionDetails right after the load is
            // requested.
            checkIfSetIAPValuesExists(webView, webUrl)

        }
        else{
            // Offline start. The non-cancelable dialog either retries the same URL or finishes the
            // activity.
            makeAndShowDialogBox(this@PaywallActivityNew,webUrl,webView)?.show()
        }

        // This callback is enabled from the start, so it replaces the default back handling for
        // the web flow.
        this.onBackPressedDispatcher.addCallback(this@PaywallActivityNew, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If the WebView has history, go back within the WebView
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {

                    var luckyPageUrl=sharedPreferences.getString("luckyPremiumURL","https://onboarding.example/premium").toString()
                    // With no history left, the exit dialog depends on the URL. Change-preferences
                    // pages are tested first, then the offer page, then the generic exit prompt,
                    // so a URL matching both of the first two gets the change-preferences dialog.
                    if (finalUrl.length>0&&finalUrl.contains("opened-from-change-preferences=true")){
                        showExitChangePref()
                    }
                    else if(finalUrl.length>0&&finalUrl.contains(luckyPageUrl)){
                    showExitOfferPage()
                    }
                    else{
                        showExitConfirmation()
                    }
                }
            }
        })


    }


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

    private fun runOnceDailyDataFetches() {
        // Runs each content download at most once per calendar day. Before each call it stores
        // today's date, in dd-MMM-yyyy form in the default locale, in a per-download seed key. The
        // seed is written even if the request later fails, so a failed download is not retried
        // until the date changes. Some downloads also rerun whenever their cached data is empty;
        // others run only when the day changes and the cache is empty.
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val currentDate = dateFormat.format(calendar.time)

        Log.d("apiCallCheck", "runOnceDailyDataFetches, PremiumIdSeed: ${sharedPreferences.getString("PremiumIdSeed", "")}")

        // Premium ids are fetched again on every new day, whatever is already cached.
        if (sharedPreferences.getString("PremiumIdSeed", "") != currentDate) {
            sharedPreferences.edit().putString("PremiumIdSeed", currentDate).apply()
            Log.d("apiCallCheck", "calling premium ids")
            getPremiumIds()
        } else {
            Log.d("apiCallCheck", "not calling premium ids")
        }

        // The remote-config refresh follows the same daily seed pattern, and its own hourly
        // minimum fetch interval applies on top of that.
        if (sharedPreferences.getString("remoteRemoveCardSeed", "") != currentDate) {
            sharedPreferences.edit().putString("remoteRemoveCardSeed", currentDate)
                .apply()
            getVideoPremiumVal()
        }

        // The home data URL is the homeurl resource plus versionCode and the shared URL
        // parameters. The request is asynchronous, so this catch only sees errors from building or
        // sending it.
        if (sharedPreferences.getString("HomeUrlSeed", "") != currentDate) {
            sharedPreferences.edit().putString("HomeUrlSeed", currentDate).apply()
            try {
                getJsonFromServer(
                        getString(R.string.homeurl) + "?versionCode=" + BaseValues.versioncode + mbaseValues.append_UrlParameters(this)
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Other categories and festival data use OR. An empty cache forces a fetch even on the
        // same day, so these two retry on every run until data arrives.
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

        // Languages, yoga, article and diet data use AND. The day must change and the cache must
        // be empty, so once any response is cached it is never refreshed here.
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
                // Walking content comes from a bundled raw resource, not from the network. It
                // therefore has no seed and runs whenever the cached copy is missing.
                parsingContent()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Picks the onboarding or offer-page base URL from preferences, with fixed defaults, and
     * appends the shared URL parameters. It then adds the change-preferences marker and the saved
     * prefsPlan when present, giving a URL ending in &prefs= followed by the stored plan text.
     */
    private fun buildUrl(): String {
        var baseUrl: String
        var openOfferPage = intent.getBooleanExtra("OfferPageOpen", false)

        // OfferPageOpen selects the luckyPremiumURL base. Without it, the onboarding URL is used.
        if (!openOfferPage) {
            baseUrl = sharedPreferences.getString("newOnboardingURL", "https://onboarding.example/onboarding").toString()
        } else {
            baseUrl = sharedPreferences.getString("luckyPremiumURL", "https://onboarding.example/premium").toString()
        }

        var finalURl = "${baseUrl}${mbaseValues.getUrlParameters(this)}"

        try{
            if(intent.getStringExtra("openPage") == "changePref"){
                // This exact marker is what the back handler and onPause search for.
                finalURl += "&opened-from-change-preferences=true"
            }
            val prefsPlan = sharedPreferences.getString("prefsPlan", "")
            if(!prefsPlan.isNullOrEmpty()){
                // prefsPlan is the decoded JSON last saved by handlePurchase or handleSkip, sent
                // back to the page on each later load.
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

        // Default caching lets the page reuse cached resources wherever their HTTP headers allow
        // it.
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.allowFileAccess = true

        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // The appInterface bridge exposes onPageReady, one of several triggers for
        // fetchSubscriptionDetails.
        webView.addJavascriptInterface(WebAppInterface(), "appInterface")
        // The client intercepts every link the page follows, so links act as commands to the app
        // rather than page loads.
        webView.setWebViewClient(PaywallWebClient())
    }


    // Reads the offerings, picks the monthly, annual, article, full-app and six-month packages,
    // builds the price details and stores the resulting prices.
    private fun fetchSubscriptionDetails() {
        // Can run many times per page, because page finished, page ready, the successful
        // setSubscriptionDetails check, /refresh, /vibrate and the notification request all call
        // it. Each run fetches offerings again and injects the JSON again. Only injectPriceDetails
        // touches the WebView, and it posts that work to the WebView.
        RevenueCatManager.getOfferings { result ->
            result.onSuccess { offerings ->
                val packages = offerings?.current?.availablePackages
                // With no offerings, or no packages in the current offering, nothing is stored or
                // injected.
                if (offerings == null || packages.isNullOrEmpty()) return@onSuccess

                // The product ids come from preferences filled by getPremiumIds. The fixed
                // fallbacks apply until that fetch has succeeded once.
                val monthlySkuId = sharedPreferences.getString("monthlyTrialId", "monthly_premium_ios4_3trial")
                    ?: "monthly_premium_ios4_3trial"
                val yearlySkuId = sharedPreferences.getString("annualTrialId", "6month_premium_annually_ios4_3trial")
                    ?: "6month_premium_annually_ios4_3trial"

                // Matches either the full id or just the part before ':'. For example, a:x matches
                // a:y and also plain a.
                fun skuMatches(productId: String, skuId: String): Boolean {
                    return productId == skuId || productId.substringBefore(":") == skuId.substringBefore(":")
                }

                var monthlyPackage = packages.find { skuMatches(it.product.id, monthlySkuId) }
                if (monthlyPackage == null) {
                    // Fallback when no id matches: the first package whose default option has a
                    // paid one-month phase.
                    monthlyPackage = packages.find {
                        Log.d("purchaseCheck", "monthly top: ${it.product.id}")
                        val option = it.product.defaultOption ?: return@find false
                        option.pricingPhases?.any { phase ->
                            phase.billingPeriod.unit == Period.Unit.MONTH &&
                                phase.billingPeriod.value == 1 &&
                                phase.price.amountMicros > 0
                        } == true
                    }
                }
                var annualPackage = packages.find { skuMatches(it.product.id, yearlySkuId) }
                if (annualPackage == null) {
                    // Annual fallback: first any phase billed in years, then any paid phase of six
                    // or more months.
                    annualPackage = packages.find {
                        Log.d("purchaseCheck", "yearly top: ${it.product.id}")
                        val option = it.product.defaultOption ?: return@find false
                        option.pricingPhases?.any { phase ->
                            phase.billingPeriod.unit == Period.Unit.YEAR
                        } == true
                    }
                    if (annualPackage == null) {
                        annualPackage = packages.find {
                            val option = it.product.defaultOption ?: return@find false
                            option.pricingPhases?.any { phase ->
                                phase.billingPeriod.unit == Period.Unit.MONTH &&
                                    phase.billingPeriod.value >= 6 &&
                                    phase.price.amountMicros > 0
                            } == true
                        }
                    }
                }

                // Without either package there is no price to show, so the page gets no details
                // from this run.
                if (monthlyPackage == null && annualPackage == null) return@onSuccess

                val monthlyOption = monthlyPackage?.product?.defaultOption
                // The last paid phase is taken as the regular price and the first free phase as
                // the trial. Any intro price that comes before the regular phase is therefore
                // skipped.
                val monthlyMain = monthlyOption?.pricingPhases?.findLast { it.price.amountMicros > 0 }
                val monthlyFree = monthlyOption?.pricingPhases?.find { it.price.amountMicros == 0L }

                val yearlyOption = annualPackage?.product?.defaultOption
                val yearlyMain = yearlyOption?.pricingPhases?.findLast { it.price.amountMicros > 0 }
                val yearlyFree = yearlyOption?.pricingPhases?.find { it.price.amountMicros == 0L }

                // The yearly trial is preferred. The monthly trial is used only when the yearly
                // option has no free phase.
                val trialPhase = yearlyFree ?: monthlyFree
                // Units are coded as day 1, week 2, month 4, year 3 and anything else -1. Only day
                // and week trials give a day count: a 1-week trial gives 7 and a 3-day trial gives
                // 3, while a month or year trial gives 0.
                val trialUnitValue = when (trialPhase?.billingPeriod?.unit) {
                    Period.Unit.DAY -> 1
                    Period.Unit.WEEK -> 2
                    Period.Unit.MONTH -> 4
                    Period.Unit.YEAR -> 3
                    else -> -1
                }
                val trialDays = when (trialUnitValue) {
                    1 -> trialPhase?.billingPeriod?.value ?: 0
                    2 -> (trialPhase?.billingPeriod?.value ?: 0) * 7
                    else -> 0
                }

                val mainPeriod = yearlyMain?.billingPeriod
                val mainUnitValue = when (mainPeriod?.unit) {
                    Period.Unit.DAY -> 1
                    Period.Unit.WEEK -> 2
                    Period.Unit.MONTH -> 4
                    Period.Unit.YEAR -> 3
                    else -> -1
                }
                // Month count of the main plan. One year gives 12, two years give 24, and 6 months
                // gives 6. A day or week unit, or no yearly price at all, falls back to 12.
                val monthCount = when (mainUnitValue) {
                    3 -> (mainPeriod?.value ?: 0) * 12
                    4 -> mainPeriod?.value ?: 12
                    else -> 12
                }
                // Any plan shorter than 12 months is labelled 6mo.
                val durationName = if (monthCount >= 12) "year" else "6mo"

                // The currency is taken from the monthly price first. A code missing from the
                // symbol table passes through unchanged.
                val currencyCode = monthlyMain?.price?.currencyCode
                    ?: yearlyMain?.price?.currencyCode
                    ?: ""
                val currency = currencyCodeToSymbol(currencyCode)
                // Micros are converted to units, so 9990000 micros becomes 9.99. A missing price
                // becomes 0.0.
                val monthlyPrice = (monthlyMain?.price?.amountMicros ?: 0L) / 1_000_000.0
                val yearlyPrice = (yearlyMain?.price?.amountMicros ?: 0L) / 1_000_000.0

                // %.2f formats in the default locale, which may write a decimal comma.
                // normalizeCommas turns 9,99 into 9.99, so the page always gets a dot.
                val monthlyPriceStr = String.format("%.2f", monthlyPrice).normalizeCommas()
                val yearlyPriceStr = String.format("%.2f", yearlyPrice).normalizeCommas()

                // Savings compare monthCount monthly payments with one main-plan payment. For
                // example, 12 × 9.99 = 119.88 against 59.99 gives (119.88 − 59.99) / 119.88 × 100
                // ≈ 49.96, which rounds to 50. With no monthly price, the percentage is 0.
                val fullYearCost = monthCount * monthlyPrice
                val savingsPercent = if (fullYearCost > 0) {
                    ((fullYearCost - yearlyPrice) / fullYearCost * 100).roundToInt()
                } else 0

                val jsonObject = JSONObject().apply {
                    put("monthlyPrice", monthlyPriceStr)
                    put("yearlyPrice", yearlyPriceStr)
                    put("mainDurationName", durationName)
                    put("mainDurationMonthCount", monthCount.toString())
                    put("yearlySavingsPercentage", savingsPercent.toString())
                    put("currency", currency)
                    put("trialDuration", trialDays.toString())
                    put("trialDurationUnit", "day")
                    // These values keep their {{...}} placeholders unresolved. The fields the
                    // placeholders name are set in this same object.
                    put("reminderDay", "{{trialDuration}} - 1")
                    put("billingStartDate", "today")
                    put("formattedBillingDate", "today + {{trialDuration}} {{trialDurationUnit}}")
                    put("subscriptionInfoMonthly", "{{trialDuration}} days free, then {{currency}}{{monthlyPrice}} per month")
                    put("subscriptionInfoYearly",
                        "{{trialDuration}} days free, then {{currency}}{{yearlyPrice}} per ${if (monthCount >= 12) "year" else "6 month"}")
                    val monthlyProductId = monthlyPackage?.product?.id
                        ?: sharedPreferences.getString("monthlyTrialId", "monthly_premium_ios4_3trial")
                    put("monthlySku", monthlyProductId)
                    val yearlyProductId = annualPackage?.product?.id
                        ?: sharedPreferences.getString("annualTrialId", "6month_premium_annually_ios4_3trial")
                    put("yearlySku", yearlyProductId)
                    // The remove-ads fields are added only when AdsRemovalManager returns a price
                    // for these offerings.
                    val adsPrice = adsRemovalManager.priceFromOfferings(offerings)
                    if (adsPrice != null) {
                        put("removeAdsSku", adsRemovalManager.productId)
                        put("removeAdsPrice", adsPrice)
                    }
                }
                // Article and full-app prices are only cached as store-formatted strings. They are
                // not part of the injected JSON.
                val articleId = sharedPreferences.getString("articles_premiumId", "article_premium_iap_ios4")
                    ?: "article_premium_iap_ios4"
                val articlePackage = packages.find { skuMatches(it.product.id, articleId) }
                // formatted is the store's localized price text. Nothing is written when the
                // package is not in the current offering.
                articlePackage?.product?.price?.formatted?.let {
                    sharedPreferences.edit().putString("articlesPrice", it).apply()
                }

                // Full app one-time consumable price
                val fullAppId = sharedPreferences.getString("fullAppConsumable_premiumId", "unlockappfull_7_iap_ios4")
                    ?: "unlockappfull_7_iap_ios4"
                val fullAppPackage = packages.find { skuMatches(it.product.id, fullAppId) }
                fullAppPackage?.product?.price?.formatted?.let {
                    sharedPreferences.edit().putString("fullAppConsumablePrice", it).apply()
                }

                // 6-month price from the yearly package's paid phase
                if (yearlyMain != null) {
                    // Stored as the formatted price, a colon and the micros, for example the price
                    // text followed by :29990000. The six-month package below overwrites this
                    // value when it is found.
                    sharedPreferences.edit()
                        .putString("6monthprice", "${yearlyMain.price.formatted}:${yearlyMain.price.amountMicros}")
                        .apply()
                }

                // 6-month intro price: first paid phase is the intro, last paid phase the regular price
                val sixMonthProductId = sharedPreferences.getString("six_month_premiumId_intro", "6month_premium_introductory")
                    ?: "6month_premium_introductory"
                // Looks in the current offering for the intro product, either with its :p6m plan
                // or with any plan of the same product. If it is absent,
                // fetchIntroPricesFromOfferings searches all offerings instead.
                val sixMonthPackage = packages.find {
                    it.product.id == "$sixMonthProductId:p6m" ||
                        it.product.id.substringBefore(":") == sixMonthProductId
                }
                if (sixMonthPackage != null) {
                    val baseOption = sixMonthPackage.product.defaultOption
                    val phases = baseOption?.pricingPhases
                    // The first paid phase is the intro price and the last paid phase is the
                    // regular price. With a single paid phase, both are the same phase.
                    val introPhase = phases?.find { it.price.amountMicros > 0 }
                    if (introPhase != null) {
                        val lastPhase = phases.findLast { it.price.amountMicros > 0 } ?: introPhase
                        sharedPreferences.edit()
                            .putString("6monthIntroprice", "${introPhase.price.formatted}:${introPhase.price.amountMicros}")
                            .putString("6monthprice", "${lastPhase.price.formatted}:${lastPhase.price.amountMicros}")
                            .apply()
                        // An ISO-8601 period built from the regular phase, so 6 months gives P6M.
                        val pISO = when (lastPhase.billingPeriod.unit) {
                            Period.Unit.DAY -> "P${lastPhase.billingPeriod.value}D"
                            Period.Unit.WEEK -> "P${lastPhase.billingPeriod.value}W"
                            Period.Unit.YEAR -> "P${lastPhase.billingPeriod.value}Y"
                            Period.Unit.MONTH -> "P${lastPhase.billingPeriod.value}M"
                            else -> ""
                        }
                        sharedPreferences.edit().putString("sixmonth_period", pISO).apply()
                    }
                } else {
                    fetchIntroPricesFromOfferings(offerings)
                }

                // Runs on every successful pass that found at least one plan, even when the
                // six-month steps found nothing.
                injectPriceDetails(jsonObject)
            }
            result.onFailure { e ->
                Log.e("PaywallNew", "Failed to fetch offerings: ${e.message}")
            }
        }
    }


    // ── Cache localized intro price from Offerings ─────────────────
    private fun fetchIntroPricesFromOfferings(offerings: Offerings?) {
        // Uses the same intro lookup as fetchSubscriptionDetails, but across every offering,
        // flattened in map order, and takes the first match. If anything is missing (offerings,
        // package, default option, phases or a paid phase), it returns early without writing.
        val introProductId = sharedPreferences.getString("six_month_premiumId_intro", "6month_premium_introductory") ?: "6month_premium_introductory"
        val introProductIdWithPlan = "$introProductId:p6m"
        val all = offerings?.all?.values ?: return
        val allPackages = all.flatMap { it.availablePackages }

        // First package whose product id matches the intro product, with or without its base plan.
        val introPackage = allPackages.firstOrNull { it.product.id == introProductIdWithPlan || it.product.id.substringBefore(':') == introProductId } ?: return

        val defaultOffer = introPackage.product.defaultOption ?: return
        val phases = defaultOffer.pricingPhases ?: return

        val introPhase = phases.firstOrNull { it.price.amountMicros > 0L } ?: return
        // With only one paid phase, the intro phase also serves as the recurring phase.
        val recurringPhase = phases.lastOrNull { it.price.amountMicros > 0L } ?: introPhase

        // Store the formatted intro price together with its micros.
        sharedPreferences.edit()
            .putString("6monthIntroprice", "${introPhase.price.formatted}:${introPhase.price.amountMicros}")
            .apply()

        // Seed the six-month price only if none is stored yet.
        if (sharedPreferences.getString("6monthprice", "")?.isNullOrEmpty() != false) {
            // The test is true for a missing or empty value. A price already written from the
            // yearly package in fetchSubscriptionDetails is therefore kept.
            sharedPreferences.edit()
                .putString("6monthprice", "${recurringPhase.price.formatted}:${recurringPhase.price.amountMicros}")
                .apply()
        }

        // Subscription period string, e.g. "P6M".
        val period = when (recurringPhase.billingPeriod.unit) {
            Period.Unit.YEAR  -> "P${recurringPhase.billingPeriod.value}Y"
            Period.Unit.MONTH -> "P${recurringPhase.billingPeriod.value}M"
            Period.Unit.WEEK  -> "P${recurringPhase.billingPeriod.value}W"
            Period.Unit.DAY   -> "P${recurringPhase.billingPeriod.value}D"
            else -> ""
        }
        sharedPreferences.edit().putString("sixmonth_period", period).apply()
    }

    /**
     * The JSON is passed as a quoted JavaScript string, so setSubscriptionDetails receives text
     * rather than an object. Posting to the WebView runs the call on the UI thread, whichever
     * thread the offerings callback used.
     */
    private fun injectPriceDetails(json: JSONObject) {
        webView.post {
            try {
                webView.evaluateJavascript("javascript:setSubscriptionDetails(${JSONObject.quote(json.toString())})", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Polls the loaded page until it defines setSubscriptionDetails, then fetches prices. The
     * check runs inside the page, which reports back through an object exposed to it as android.
     */
    private fun checkIfSetIAPValuesExists(webView: WebView, url: String) {
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onResult(exists: Boolean) {
                // Runs on the WebView's JavaScript bridge thread. If the function was found, any
                // pending retry is removed. If not, the same check is posted to the main-thread
                // handler again after 5000 ms, and this repeats until the function is found or
                // onDestroy removes the task.
                if (exists) {
                    checkFunctionRunnable?.let { handler.removeCallbacks(it) }
                    fetchSubscriptionDetails()
                } else {
                    // The page's setter isn't defined yet; check again later.
                    checkFunctionRunnable?.let { handler.postDelayed(it, 5000) }
                }
            }
        }, "android")

        // The check is a JavaScript snippet that calls window.android.onResult with whether
        // setSubscriptionDetails is a function.
        checkFunctionRunnable = Runnable {
            webView.evaluateJavascript("javascript:(function(){ window.android.onResult(typeof setSubscriptionDetails === 'function'); })();", null)
        }
        // The first check runs at once. Later checks come only from the delayed retry in onResult.
        checkFunctionRunnable!!.run()
    }

    /**
     * Exit dialog for the offer page. Yes finishes the activity; No closes the dialog and leaves
     * the page open.
     */
    fun showExitOfferPage() {
        try {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle(getString(R.string.lucky_alert_head))
            dialogBuilder.setMessage(getString(R.string.lucky_alert_text))
            dialogBuilder.setPositiveButton(getString(R.string.yes)) { dialog, _ -> finish() }
            dialogBuilder.setNegativeButton(getString(R.string.no), null)
            dialogBuilder.show()
        } catch (e: Exception) {
            e.printStackTrace()
            // Safely finish if dialog fails to show
            finish()
        }
    }

    /**
     * Generic exit prompt for the onboarding page. If the dialog cannot be shown, the activity
     * finishes instead.
     */
    fun showExitConfirmation() {
        try {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle(getString(R.string.exit))
            dialogBuilder.setMessage(getString(R.string.sure_to_exit))
            dialogBuilder.setPositiveButton(getString(R.string.yes)) { dialog, _ -> finish() }  // ✅ This will finish the Activity
            dialogBuilder.setNegativeButton(getString(R.string.no), null)
            dialogBuilder.show()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * Shown when leaving a change-preferences page with no WebView history left. If it cannot be
     * shown, the activity finishes.
     */
    fun showExitChangePref() {
        try {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle(getString(R.string.incomplete_progress))
            dialogBuilder.setMessage(getString(R.string.do_you_want_to_leave_without_finishing))
            dialogBuilder.setPositiveButton(getString(R.string.yes)) { dialog, _ -> finish() }  // ✅ This will finish the Activity
            dialogBuilder.setNegativeButton(getString(R.string.no), null)
            dialogBuilder.show()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * Handles /premium/ links whose tail is URL-encoded JSON. The JSON's preferences are saved,
     * and then either a purchase starts for premiumSkuIdSelectedByUser or the user moves on to
     * SplashScreen. Any decode or parse error is caught and the link is ignored.
     */
    private fun handlePurchase(url: String, view: WebView?) {
        try {
            // Takes the text after the first premium/. An empty tail means there is nothing to
            // handle.
            val encoded = url.substringAfter("premium/")
            if (encoded.isEmpty()) return

            val decodedJson = URLDecoder.decode(encoded, StandardCharsets.UTF_8.name())
            val jsonObject  = JSONObject(decodedJson)
            saveUserPreferences(jsonObject)

            val homeUrl = sharedPreferences.getString(
                "luckyPremiumURL",
                "https://onboarding.example/premium"
            ).toString()

            // On the offer page, the stored plan is kept and only a blank one is removed. On other
            // pages, the posted JSON replaces prefsPlan, so buildUrl sends it back on later loads.
            if (view?.url.toString().contains(homeUrl)) {
                val storedPlan = sharedPreferences.getString("prefsPlan", "")?.trim()
                if (storedPlan.isNullOrEmpty()) {
                    sharedPreferences.edit()
                        .remove("prefsPlan")
                        .apply()
                }
            } else {
                sharedPreferences.edit()
                    .putString("prefsPlan", decodedJson)
                    .apply()
            }

            // Only local flags are checked here. A user with any of them set, or on a
            // change-preferences page, goes on without buying.
            val hasActiveSubscription = sharedPreferences.getBoolean("purchased", false) ||
                    sharedPreferences.getBoolean("monthlySubscribed",       false) ||
                    sharedPreferences.getBoolean("sixMonthSubscribed",      false) ||
                    sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)

            // Empty when the page sent no selection, and that case goes straight to SplashScreen.
            val productId = jsonObject.optString("premiumSkuIdSelectedByUser", "")

            if (!hasActiveSubscription && !view?.url.toString().contains("opened-from-change-preferences=true")) {

            if (productId.isNotEmpty()) {

                // Feature — Remove Ads (one-time purchase)
                val removeAdsProductId = productId.substringBefore(':')
                // The ids are compared without the ':' plan part. A remove-ads purchase goes
                // through AdsRemovalManager and returns early, skipping the pro check below. A
                // failure shows a toast and keeps the page open.
                if (removeAdsProductId == adsRemovalManager.productId.substringBefore(':')) {
                    adsRemovalManager.initiatePurchaseRevenueCat(this) { success, errorMessage ->
                        if (success) {
                            runOnUiThread { navigateToSplashScreen() }
                        } else {
                            runOnUiThread {
                                Log.e("PaywallNew", "Remove-ads purchase failed: $errorMessage")
                                Toast.makeText(this, errorMessage ?: "Purchase failed", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    return
                }

                // Subscription / Consumable via RevenueCat
                withProActiveCheck {
                    // Wrapped in withProActiveCheck, so a user whose pro entitlement is already
                    // active is first offered a restore. On success, handlePurchaseSuccess saves
                    // entitlements and navigates; on failure, a toast shows and the page stays.
                    RevenueCatManager.purchaseByProductId(this, productId) { result ->
                        result.onSuccess { (successProductId, customerInfo) ->
                            Log.d("PaywallNew", "before going to handle purchase")
                            handlePurchaseSuccess(successProductId, customerInfo)
                        }
                        result.onFailure { error ->
                            Log.e("PaywallNew", "Purchase failed: ${error.message}")
                            runOnUiThread {
                                Toast.makeText(this, error.message ?: "Purchase failed", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }

            } else {
                    // No product selected, so move on
                    navigateToSplashScreen()
                }

            } else {
                // Already subscribed, or editing preferences: leave for SplashScreen.
                navigateToSplashScreen()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns silently, leaving the page open, when the result has neither the pro entitlement nor
     * any active subscription. Otherwise every active entitlement is saved before navigating.
     */
    private fun handlePurchaseSuccess(productId: String, customerInfo: CustomerInfo) {
        if (!customerInfo.entitlements.active.containsKey("pro")
            && customerInfo.activeSubscriptions.isEmpty()
        ) return
        customerInfo.entitlements.active.forEach { (entitlementId, entitlement) ->
            updateSubscriptionStatus(entitlementId, entitlement.productIdentifier)
        }
        runOnUiThread { navigateToSplashScreen() }
    }

    /**
     * Handles /skip links. Any text after skip/ is URL-decoded, stored as prefsPlan and, if it
     * parses as JSON, also saved as user preferences. Text that is not valid JSON is still stored,
     * and the user still moves on to SplashScreen.
     */
    private fun handleSkip(url: String) {
        try {
            val plan = url.substringAfter("skip/")
            if (plan.isNotEmpty()) {
                val decodedPlan = URLDecoder.decode(plan, StandardCharsets.UTF_8.name())
                sharedPreferences.edit().putString("prefsPlan", decodedPlan).apply()
                try {
                    saveUserPreferences(JSONObject(decodedPlan))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            navigateToSplashScreen()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // ── Native RevenueCat paywall ─────────────────────────────────────────────

    @OptIn(ExperimentalPreviewRevenueCatUIPurchasesAPI::class)
    private fun launchNativePaywall() {
        // Handles restores made inside the native paywall. With pro active, entitlements are saved
        // and the user goes on to SplashScreen; without it, a toast says there is nothing to
        // restore.
        val options = PaywallActivityLaunchOptions.Builder()
            .setListener(object : PaywallListener {
                override fun onRestoreCompleted(customerInfo: CustomerInfo) {
                    Log.d("restoreCheck", "onRestoreCompleted fired immediately after restore")
                    if (customerInfo.entitlements.active.containsKey("pro")) {
                        for ((entitlementId, info) in customerInfo.entitlements.active) {
                            updateSubscriptionStatus(entitlementId, info.productIdentifier)
                        }
                        runOnUiThread { navigateToSplashScreen() }
                    } else {
                        runOnUiThread {
                            Toast.makeText(
                                this@PaywallActivityNew,
                                "You don't have any purchases to restore.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })
            .build()
        // withStarted waits until the lifecycle is at least STARTED before handing the options to
        // LaunchNativePaywallAction, because this can be called from a callback that arrives
        // before the activity is started.
        lifecycleScope.launch {
            lifecycle.withStarted(LaunchNativePaywallAction(this@PaywallActivityNew, options))
        }
    }

    // ── Restore subscription ──────────────────────────────────────────────────

    private fun handleRestore() {
        // Restores through RevenueCat. Active subscriptions that contain none of these keywords
        // count as nothing to restore, and so does having neither pro nor any active subscription.
        // All active entitlements are saved to local flags before either check.
        val productIds = listOf("6month_premium", "monthly_premium", "rstream_premium__iap")
        RevenueCatManager.restorePurchases { result ->
            result.onSuccess { customerInfo ->
                val isEntitled = customerInfo.entitlements.active.containsKey("pro")
                val activeSubscriptions = customerInfo.activeSubscriptions
                val allProductId = customerInfo.allPurchasedProductIds
                for (allProductIds in allProductId) {
                    Log.d("purchaseCheck", "Purchased product id: $allProductIds")
                }
                Log.d("purchaseCheck", "isEntitled: $isEntitled , active id size: ${activeSubscriptions.size}")
                for (active in activeSubscriptions) {
                    Log.d("purchaseCheck", "Active subscription id: $active")
                }
                for ((entitlementId, info) in customerInfo.entitlements.active) {
                    updateSubscriptionStatus(entitlementId, info.productIdentifier)
                }
                // Active subscriptions that match none of the known products are not restored
                val condition1 = activeSubscriptions.isNotEmpty() && activeSubscriptions.none { subscriptionId ->
                    productIds.any { keyword -> subscriptionId.contains(keyword) }
                }
                // For example, active subscriptions ['other_plan'] match no keyword, so a toast
                // shows and the flow stops here, while ['monthly_premium:base'] passes on.
                if (condition1) {
                    runOnUiThread {
                        Toast.makeText(this, "You don't have any purchases to restore.", Toast.LENGTH_SHORT).show()
                    }
                    return@onSuccess
                }
                if (!isEntitled && activeSubscriptions.isEmpty()) {
                    Log.d("purchaseCheck", "3")
                    runOnUiThread {
                        Toast.makeText(this, "You don't have any purchases to restore.", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Log.d("purchaseCheck", "1")
                    for (active in customerInfo.entitlements.active.keys) {
                        Log.d("purchaseCheck", "Active entitlement id: $active")
                    }
                    // Subscribed means pro, or any entitlement other than remove_ads. A result
                    // with only remove_ads therefore leads to no navigation, and the activity
                    // stays open.
                    val isSubscribed = isEntitled
                            || customerInfo.entitlements.active.keys.any { it != "remove_ads" }
                    runOnUiThread {
                        Log.d("purchaseCheck", "2")
                        if (isSubscribed) {
                            // A user who never finished onboarding is sent back to this activity
                            // in change-preferences mode. Everyone else goes to SplashScreen in a
                            // fresh task.
                            if (!sharedPreferences.getBoolean("appOpened", false)) {
                                startActivity(
                                    Intent(this, PaywallActivityNew::class.java)
                                        .putExtra("openPage", "changePref")
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                )
                                finish()
                            } else {
                                startActivity(Intent(this, SplashScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                                finish()
                            }
                        }
                    }
                }
            }
            result.onFailure { error ->
                Log.e("PaywallNew", "Restore failed: ${error.message}")
                runOnUiThread {
                    Toast.makeText(this, "Restore failed. Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // ── Subscription expiration check ─────────────────────────────────────────

    private fun updatePremiumExpirationStatus(onComplete: (() -> Unit)? = null) {
        // Clears the local premium flags when RevenueCat reports neither pro nor an active
        // subscription; the consumable and remove-ads flags are left alone. onComplete runs on the
        // UI thread after both success and failure, so a caller waiting to navigate is never left
        // waiting.
        RevenueCatManager.getCustomerInfo { result ->
            result.onSuccess { customerInfo ->
                val isEntitled = customerInfo.entitlements.active.containsKey("pro")
                val hasActiveSubscription = customerInfo.activeSubscriptions.isNotEmpty()
                if (!isEntitled && !hasActiveSubscription) {
                    sharedPreferences.edit()
                        .putBoolean("premiumapp", false)
                        .putBoolean("purchased", false)
                        .putBoolean("cookbookPremiumTest", false)
                        .putBoolean("monthlySubscribed", false)
                        .putBoolean("sixMonthSubscribed", false)
                        .apply()
                    Log.d("PaywallNew", "Subscription expired — premium flags cleared")
                }
            }
            result.onFailure { error ->
                Log.e("PaywallNew", "Could not verify subscription status: ${error.message}")
            }
            runOnUiThread { onComplete?.invoke() }
        }
    }

    // ── Pro entitlement check ─────────────────────────────────────────────────

    private fun withProActiveCheck(onPurchase: () -> Unit) {
        // Runs onPurchase directly when pro is inactive. Otherwise a non-cancelable dialog offers
        // a restore, and only No continues to onPurchase.
        RevenueCatManager.checkProEntitlementActive { isActive ->
            runOnUiThread {
                if (isActive) {
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.restore))
                        .setMessage(getString(R.string.restore_subscription_message))
                        .setPositiveButton(getString(R.string.yes)) { _, _ -> handleRestore() }
                        .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                            dialog.dismiss()
                            onPurchase()
                        }
                        .setCancelable(false)
                        .show()
                } else {
                    onPurchase()
                }
            }
        }
    }

    // ── Remove-ads entitlement sync ───────────────────────────────────────────

    private fun syncRemoveAdsIfNeeded() {
        // Only ever sets the flags. Once removeAdsPurchased is true nothing is queried, and a
        // missing entitlement never clears it.
        if (sharedPreferences.getBoolean("removeAdsPurchased", false)) return
        RevenueCatManager.getCustomerInfo { result ->
            result.onSuccess { customerInfo ->
                if (customerInfo.entitlements.active["remove_ads"] != null) {
                    sharedPreferences.edit()
                        .putBoolean("removeAdsPurchased", true)
                        .putBoolean("showAds", false)
                        .apply()
                }
            }
        }
    }

    // ── Persist subscription status locally ───────────────────────────────────

    private fun updateSubscriptionStatus(entitlementId: String, productId: String) {
        Log.d("purchaseCheck", "updateSubscriptionStatus: entitlement=$entitlementId product=$productId")
        val editor = sharedPreferences.edit()
        // Maps an entitlement and product to a local flag by substring, tested in order. For
        // example, pro with monthly_premium:base sets monthlySubscribed. Pro products matching no
        // substring, unknown entitlements and consumable write nothing, and this method never sets
        // any flag to false.
        when (entitlementId) {
            "pro" -> when {
                productId.contains("rstream_premium__iap") -> editor.putBoolean("purchased", true)
                productId.contains("monthly_premium") -> editor.putBoolean("monthlySubscribed", true)
                productId.contains("6month_premium") -> editor.putBoolean("sixMonthSubscribed", true)
            }
            "remove_ads" -> if (productId.contains("new_adsremove_iap")) {
                editor.putBoolean("removeAdsPurchased", true)
                editor.putBoolean("showAds", false)
            }
            "consumable" -> { /* no-op */ }
        }
        // Called even when no flag matched, in which case it commits nothing.
        editor.apply()
    }

    // ── Navigate to main app ──────────────────────────────────────────────────

    private fun navigateToSplashScreen() {
        // Runs once per instance; every call after the first is ignored.
        if (hasNavigatedToApp) return
        hasNavigatedToApp = true
        // appOpened makes later starts of this activity skip onboarding in onCreate.
        sharedPreferences.edit().putBoolean("appOpened", true).apply()
        // CLEAR_TOP together with NEW_TASK removes the activities above an existing SplashScreen
        // in its task before showing it.
        startActivity(Intent(this, SplashScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    // Fetches premium ids, onboarding flags and remote config values and stores them
    // in shared preferences.
    private fun getPremiumIds() {
        var url: String? = null
        try {
            // Server config request. The keys of the response are read group by group below.
            url = ("https://api.example/RIA/grid.php"
                    + "?page=isLang"
                    + "&type=isLang"
                    + "&versionCode=" + BaseValues.versioncode
                    + mbaseValues.append_UrlParameters(this)
                    + "&account=rstream")
            Log.d("apiCallCheck", "url: $url")
            // Callbacks come from the async HTTP client. A failed request is ignored, and because
            // runOnceDailyDataFetches already wrote the seed, it is not retried that day.
            mbaseValues.get_asyncObj().get(this, url, object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                    try {
                        // Reading the server response
                        val result = String(responseBody!!, Charsets.UTF_8)
                        // The whole body must be a JSON object. Otherwise the outer catch ends the
                        // handler and nothing at all is stored.
                        val jsonObject = JSONObject(result)
                        Log.d("apiCallCheck", "jsonString: $result")
                        try {
                            if (jsonObject.has("showSOTAAssistant")) {
                                sharedPreferences.edit().putBoolean("showSOTAAssistant", jsonObject.getString("showSOTAAssistant") == "true")
                                    .apply()
                            }
                            if (jsonObject.has("urlSOTAAssistant")) {
                                sharedPreferences.edit().putString("urlSOTAAssistant", jsonObject.getString("urlSOTAAssistant")).apply()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The raw response is cached before premiumIds is read, so it is kept even
                        // when that key is missing.
                        if (result.isNotEmpty()) sharedPreferences.edit().putString("premiumidJson", result).apply()
                        // If premiumIds is missing, this throws to the outer catch and every step
                        // below is skipped, including the onboarding flags and the intro ids.
                        val premumIds = jsonObject.getJSONObject("premiumIds")
                        // Each group is wrapped on its own, so a missing key only skips its own
                        // group. Within a group, one missing key skips all of that group's writes,
                        // because apply is never reached.
                        runCatching {
                            sharedPreferences.edit().putString("six_month_premiumId", premumIds.getString("sixMonth"))
                                .putString("monthly_premiumId", premumIds.getString("monthly"))
                                .putString("lifeTime_premiumId", premumIds.getString("lifetime")).apply()
                        }.exceptionOrNull()?.printStackTrace()
                        runCatching {
                            sharedPreferences.edit().putString("monthlyTrialId", premumIds.getString("monthlyTrial"))
                                .putString("annualTrialId", premumIds.getString("annualTrial")).apply()
                        }.exceptionOrNull()?.printStackTrace()
                        runCatching {
                            if (premumIds.has("RemoveAds")) {
                                sharedPreferences.edit().putString("remove_ads_premiumId", premumIds.getString("RemoveAds")).apply()
                            }
                        }.exceptionOrNull()?.printStackTrace()
                        runCatching {
                            if (premumIds.has("article")) {
                                sharedPreferences.edit().putString("articles_premiumId", premumIds.getString("article")).apply()
                            }
                        }.exceptionOrNull()?.printStackTrace()
                        runCatching {
                            if (premumIds.has("fullAppSevenDay")) {
                                sharedPreferences.edit().putString("fullAppConsumable_premiumId", premumIds.getString("fullAppSevenDay")).apply()
                            }
                        }.exceptionOrNull()?.printStackTrace()
                        runCatching {
                            // Only the string true becomes true. Any other value, including false,
                            // stores false.
                            val isOnboardingQuizShow = jsonObject.getString("onboarding")
                            sharedPreferences.edit().putBoolean("onboardingskip", isOnboardingQuizShow == "true").apply()
                        }.exceptionOrNull()?.printStackTrace()
                        runCatching {
                            if (jsonObject.has("botName")) {
                                sharedPreferences.edit().putString("botName", jsonObject.getString("botName")).apply()
                            }
                        }.exceptionOrNull()?.printStackTrace()
                        runCatching {
                            val onboarding = jsonObject.getString("indtroductory")
                            sharedPreferences.edit().putBoolean("introductoryshow", onboarding == "true").apply()
                        }.exceptionOrNull()?.printStackTrace()
                        // The intro product ids feed the six-month intro lookups in
                        // fetchSubscriptionDetails and fetchIntroPricesFromOfferings.
                        try {
                            val premiumIdsIntroductory = jsonObject.getJSONObject("premiumIdsIntroductory")
                            runCatching {
                                sharedPreferences.edit().putString("six_month_premiumId_intro", premiumIdsIntroductory.getString("sixMonth"))
                                    .putString("monthly_premiumId_intro", premiumIdsIntroductory.getString("monthly"))
                                    .putString("lifeTime_premiumId_intro", premiumIdsIntroductory.getString("lifetime"))
                                    .apply()
                            }.exceptionOrNull()?.printStackTrace()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        try {
                            if (jsonObject.has("coursesSupported")) {
                                Log.d("apiCallCheck", "coursesSupported: " + jsonObject.getJSONArray("coursesSupported"))
                                sharedPreferences.edit().putString("courseLangs", jsonObject.getJSONArray("coursesSupported").toString())
                                    .apply()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getVideoPremiumVal() {
        try {
            // Remote config may fetch at most hourly under these settings. Values are copied to
            // preferences only after fetchAndActivate succeeds.
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // Three separate try blocks, so a failure reading one group still lets the other
            // groups be stored.
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { task: Task<Boolean?> ->
                    if (task.isSuccessful) {
                        try {
                            sharedPreferences.edit()
                                .putBoolean("showSevenDayFullAppConsumable", firebaseRemoteConfig.getBoolean("showSevenDayFullAppConsumable"))
                                .putString("AiPageUrl", firebaseRemoteConfig.getString("AiPageUrl"))
                                .putBoolean("removePremiumCard", firebaseRemoteConfig.getBoolean("removePremiumCard"))
                                .putBoolean("showCommunity", firebaseRemoteConfig.getBoolean("showCommunity"))
                                .putBoolean("showHomeCardAnimation", firebaseRemoteConfig.getBoolean("showHomeCardAnimation"))
                                .putBoolean("ShowRemoveAdsLaterButton", firebaseRemoteConfig.getBoolean("ShowRemoveAdsLaterButton"))
                                .putBoolean("ShowRevenuecatPaywall", firebaseRemoteConfig.getBoolean("ShowRevenuecatPaywall"))
                                .apply()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            // Counts and limits arrive as longs from remote config and are stored
                            // as ints.
                            sharedPreferences.edit()
                                .putInt("OpenToAIPageCount", firebaseRemoteConfig.getLong("OpenToAIPageCount").toInt())
                                .putInt("recipeViewCountLimit", firebaseRemoteConfig.getLong("recipeViewCountLimit").toInt())
                                .putInt("liveModuleQuestionsLimit", firebaseRemoteConfig.getLong("liveModuleQuestionsLimit").toInt())
                                .putInt("AnimeImageGenerateCount", firebaseRemoteConfig.getLong("AnimeImageGenerateCount").toInt())
                                .apply()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            sharedPreferences.edit().putString("assistantUrl", firebaseRemoteConfig.getString("AssistantUrl"))
                                .putString("showcategories", firebaseRemoteConfig.getString("showcategories"))
                                .apply()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getJsonFromServer(url: String?) {
        try {
            // Stores the home JSON array in the database under main, then picks a random category
            // name from it.
            mbaseValues.get_asyncObj().get(this, url, object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                    try {
                        // called when response HTTP status is "200 OK"
                        val result: String? = if (responseBody != null) String(responseBody, Charsets.UTF_8) else null
                        // The response must be a JSON array. Anything else throws, and nothing is
                        // stored.
                        val response = JSONArray(result)
                        // Inserted before the random pick, so a failure choosing a category still
                        // leaves the home data stored.
                        mbaseValues.db_sqlite_operations_clearables.insertHome(result, "main")
                        try {
                            // The index is random in 0 until length. An empty array makes nextInt
                            // throw, and the fallback then tries element 0 inside runCatching,
                            // which also fails without effect.
                            val index = Random().nextInt(response?.length() ?: 0)
                            val mpObject = response?.getJSONObject(index)
                            sharedPreferences.edit().putString("randomCategory", mpObject?.getString("category")).apply()
                        } catch (e: Exception) {
                            runCatching {
                                sharedPreferences.edit().putString("randomCategory", response?.getJSONObject(0)?.getString("category")).apply()
                            }
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun getArticleJsonFromServer() {
        try {
            // The article URL comes from the app_article_url resource. One package segment in it
            // is replaced before the query is completed.
            var stringurl = getString(R.string.app_article_url) + mbaseValues.getUrlParameters(this)

            if (stringurl.contains("beginners.weight.loss.workout.women.yoga")) {
                stringurl = stringurl.replace(
                    "beginners.weight.loss.workout.women.yoga",
                    "com.ixnonor.yogatraining"
                )
            }

            // The keto app serves a separate article feed per selected language
            if (packageName == "com.ixnonor.ketorecipes") {
                // Languages not listed here add no appname, so the default feed is used.
                when (sharedPreferences.getString("languageset", "en")) {
                    "ar" -> stringurl += "&appname=com.ixnonor.ketorecipes_ar"
                    "es" -> stringurl += "&appname=com.ixnonor.ketorecipes_es"
                    "fr" -> stringurl += "&appname=com.ixnonor.ketorecipes_fr"
                    "pl" -> stringurl += "&appname=com.ixnonor.ketorecipes_pl"
                    "ru" -> stringurl += "&appname=com.ixnonor.ketorecipes_ru"
                    else -> {}
                }
            }

            try {
                // Fixed paging: the first page, with 60 items.
                stringurl += "&rstream&page=1&num=60"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mbaseValues.get_asyncObj().get(
                this@PaywallActivityNew, stringurl,
                object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?
                    ) {
                        try {
                            val jsonresponse = responseBody?.toString(Charsets.UTF_8)
                            // Empty text and an empty JSON array are not cached, so the earlier
                            // cached value stays.
                            if (jsonresponse != "" && jsonresponse != "[]") {
                                val jsonbj = jsonresponse
                                sharedPreferences.edit().putString("jsonval", "" + jsonbj).apply()
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getdietPlanJson() {
        try {
            // Diet plans come from a fixed endpoint with the shared parameters and a fixed
            // appname.
            var stringurl =
                "https://content.example/diet-plan-console/get-diet-plans-api.php?page=home&type=home" + mbaseValues.append_UrlParameters(
                    this
                )
            stringurl += "&appname=calorie.diet.plan.macro.calculator"

            mbaseValues.get_asyncObj().get(
                this@PaywallActivityNew, stringurl,
                object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?
                    ) {
                        try {
                            val jsonresponse = responseBody?.toString(Charsets.UTF_8)
                            // As with articles, empty text and an empty array leave dietListJson
                            // unchanged.
                            if (jsonresponse != "" && jsonresponse != "[]") {

                                sharedPreferences.edit().putString("dietListJson", "" + jsonresponse)
                                    .apply()
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches stories and stores the raw body under ketoAuthorStories, without parsing it.
     */
    private fun getPraveenaStoriesData() {
        try {
            val stringurl =
                "https://content.example/story-console/get-stories-api.php?page=home&type=home" + mbaseValues.append_UrlParameters(
                    this
                )
            mbaseValues.get_asyncObj().get(
                this@PaywallActivityNew, stringurl,
                object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?
                    ) {
                        try {
                            val jsonresponse = responseBody?.toString(Charsets.UTF_8)

                            // Only stored once; an existing value is kept
                            if (sharedPreferences.getString("ketoAuthorStories", "") == "") {
                                sharedPreferences.edit()
                                    .putString("ketoAuthorStories", jsonresponse).apply()
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Caches the yoga packs JSON, then derives one random workout's name, image and a
     * duration-and-level label from it.
     */
    private fun getYogaData() {
        try {
            val stringurl =
                "https://content.example/yoga-workout-console/get-workouts-api.php?page=home&type=home&appname=beginners.weight.loss.workout.women.yoga" + mbaseValues.append_UrlParameters(
                    this
                )
            mbaseValues.get_asyncObj().get(
                this@PaywallActivityNew, stringurl,
                object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?
                    ) {
                        try {
                            val jsonresponse = responseBody?.toString(Charsets.UTF_8)

                            if (jsonresponse != "" && jsonresponse != "[]") {
                                // An unchanged response returns early. The random workout is
                                // therefore picked again only when the data differs from the
                                // cache.
                                if (jsonresponse == sharedPreferences.getString(
                                        "yogaPackJson", ""
                                    )
                                ) {
                                    return
                                } else {
                                    sharedPreferences.edit().putString("yogaPackJson", jsonresponse)
                                        .apply()
                                }
                                // Expects home.superCategoryList[].packs[], where each pack has
                                // name, imageUrl, totalTime and level. Any missing step returns
                                // quietly after the JSON has already been cached.
                                val jsonResponseNew = JSONObject(jsonresponse.toString())

                                // Pick a random pack from a random super category
                                if (!jsonResponseNew.has("home")) return
                                val jsonObjhome = jsonResponseNew.getJSONObject("home")
                                if (!jsonObjhome.has("superCategoryList")) return
                                val sudHomeListReps = jsonObjhome.getJSONArray("superCategoryList")
                                // nextInt throws on an empty list. The outer catch then ends the
                                // handler, with the JSON already cached.
                                val randomPosition = Random().nextInt(sudHomeListReps.length())
                                val obj: JSONObject = sudHomeListReps.getJSONObject(randomPosition)
                                if (!obj.has("packs")) return
                                val folderObj = obj.getJSONArray("packs")
                                val btnRandomInt = Random().nextInt(folderObj.length())
                                if ((folderObj.getJSONObject(btnRandomInt)).has("name")) {
                                    sharedPreferences.edit().putString(
                                        "yogaWorkoutName",
                                        folderObj.getJSONObject(btnRandomInt).getString("name")
                                    ).apply()
                                }
                                if ((folderObj.getJSONObject(btnRandomInt)).has("imageUrl")) {
                                    sharedPreferences.edit().putString(
                                        "yogaWorkoutImage",
                                        folderObj.getJSONObject(btnRandomInt).getString("imageUrl")
                                    ).apply()
                                }
                                // The name and image may already be stored when totalTime or level
                                // is missing. In that case the label keeps its earlier value.
                                if (!(folderObj.getJSONObject(btnRandomInt).has("totalTime")) || !(folderObj.getJSONObject(
                                        btnRandomInt
                                    ).has("level"))
                                ) {
                                    return
                                }

                                // A totalTime of 0 stores an empty label.
                                if (folderObj.getJSONObject(btnRandomInt)
                                        .getInt("totalTime") == 0 || folderObj.getJSONObject(
                                        btnRandomInt
                                    ).getString("level") == null
                                ) {
                                    sharedPreferences.edit().putString(
                                        "yogaDurAndLevel", ""
                                    ).apply()
                                } else {
                                    // totalTime is in seconds; shown as minutes from one minute on
                                    val totalTimeSec =
                                        folderObj.getJSONObject(btnRandomInt).getInt("totalTime")
                                    // For example, 150 s gives 2 min plus the level, with the
                                    // remaining seconds dropped, and 45 s gives 45 sec plus the
                                    // level.
                                    if (totalTimeSec >= 60) {
                                        sharedPreferences.edit().putString(
                                            "yogaDurAndLevel",
                                            "${totalTimeSec / 60} min, ${
                                                folderObj.getJSONObject(btnRandomInt).getString("level")
                                            }"
                                        ).apply()
                                    } else {
                                        sharedPreferences.edit().putString(
                                            "yogaDurAndLevel",
                                            "${totalTimeSec % 60} sec, ${
                                                folderObj.getJSONObject(btnRandomInt).getString("level")
                                            }"
                                        ).apply()
                                    }

                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Whenever a body arrives, festival data is stored trimmed and replaces the cache.
     */
    private fun getFestivalData() {
        try {
            val stringurl =
                "https://content.example/festival-api.php" + mbaseValues.getUrlParameters(
                    this
                )
            mbaseValues.get_asyncObj().get(
                this@PaywallActivityNew, stringurl,
                object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?
                    ) {
                        try {
                            val jsonresponse = responseBody?.toString(Charsets.UTF_8)
                            if (jsonresponse != null) {
                                sharedPreferences.edit()
                                    .putString("festivalDatas", jsonresponse.trim()).apply()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the body as returned under OtherCategories, without parsing it.
     */
    private fun getOtherCategories() {
        try {
            val stringurl =
                "https://content.example/sub-section-console/get-sub-sections-api.php?appname=com.ixnonor.crafts" + mbaseValues.append_UrlParameters(
                    this
                )
            mbaseValues.get_asyncObj().get(
                this@PaywallActivityNew, stringurl,
                object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?
                    ) {
                        try {
                            val jsonresponse = responseBody?.toString(Charsets.UTF_8)
                            sharedPreferences.edit().putString("OtherCategories", jsonresponse)
                                .apply()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Caches the language list and sets multiplelanguages when the list has more than one entry.
     * This method never sets it back to false.
     */
    private fun getLangFromServer() {
        try {
            val stringurl =
                getString(R.string.language_url) + packageName + mbaseValues.getUrlParameters(
                    this
                )
            mbaseValues.get_asyncObj().get(
                this@PaywallActivityNew, stringurl,
                object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?
                    ) {
                        try {
                            val strResponse = responseBody?.toString(Charsets.UTF_8)

                            // Cached before parsing, so even a body that is not valid JSON is
                            // stored.
                            sharedPreferences.edit().putString("appLanguages", strResponse).apply()

                            val jsonObj = JSONObject(strResponse.toString())

                            if (jsonObj.getJSONArray("languages").length() > 1)
                                sharedPreferences.edit()
                                    .putBoolean("multiplelanguages", true).apply()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header?>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    // Paywall activity: loading walking data and saving user preferences from JSON,
    // the no-connection and retry dialogs, permission requests, the review prompt,
    // and small device helpers (connectivity, locale, vibration).
    private fun parsingContent() {
        // Reads the bundled walking_data resource as UTF-8 in chunks of 1024 chars, caches the
        // text, then expands it with parseJson.
        try {
            val inputStream = resources.openRawResource(R.raw.walking_data)
            val writer = StringWriter()
            val buffer = CharArray(1024)
            try {
                val reader: Reader = BufferedReader(
                    InputStreamReader(
                        inputStream,
                        StandardCharsets.UTF_8
                    )
                )
                var n: Int
                // read returns -1 at the end of the stream. also() captures the count, so only the
                // chars actually read are written.
                while (reader.read(buffer).also { n = it } != -1) {
                    writer.write(buffer, 0, n)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // The stream is closed in finally whether reading failed or not. A read error
                // leaves partial text, which is still cached.
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            val jsonString = writer.toString()
            sharedPreferences.edit()
                .putString("walkingjsonval", "" + jsonString)
                .apply()
            parseJson(jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the first plan under plans.all and resolves its index references. A day's image, and
     * each exercise's desc and title, are integers into the top-level images, descriptions and
     * titles arrays; for example, image 2 becomes images[2]. The results go to walkingName,
     * walkingImage and walkingarray.
     */
    private fun parseJson(jsonString: String) {
        try {
            val rootObject = JSONObject(jsonString)
            val contentObject = rootObject.getJSONObject("plans")
            val daysArray = contentObject.getJSONArray("all")
            val descriptionsArr =
                if (rootObject.has("descriptions")) rootObject.getJSONArray("descriptions") else null
            val titlesArr =
                if (rootObject.has("titles")) rootObject.getJSONArray("titles") else null
            val imageArr =
                if (rootObject.has("images")) rootObject.getJSONArray("images") else null
            val walkingArray = ArrayList<Any>()
            if (daysArray.length() >= 1) {
                val walkingPlan = daysArray.getJSONObject(0)
                try {
                    sharedPreferences.edit()
                        .putString("walkingName", walkingPlan.getString("name"))
                        .apply()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val pageDaysArr = walkingPlan.getJSONArray("days")
                val walkingDayArray = ArrayList<String?>()
                for (k in 0..<pageDaysArr.length()) {
                    try {
                        val mainObject = JSONObject(pageDaysArr.getString(k))
                        if (imageArr != null) {
                            try {
                                // An index outside the array throws JSONException, which is caught
                                // and leaves the integer in place.
                                if (imageArr[mainObject.getInt("image")] != null) {
                                    mainObject.put(
                                        "image",
                                        imageArr[mainObject.getInt("image")]
                                    )
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        val exercisesArray = mainObject.getJSONArray("exercises")
                        val exercisesCount = exercisesArray.length()
                        for (exercisesCounter in 0..<exercisesCount) {
                            var exObject: JSONObject?
                            try {
                                exObject = JSONObject(exercisesArray.getString(exercisesCounter))
                                if (descriptionsArr != null) {
                                    try {
                                        if (descriptionsArr[exObject.getInt("desc")] != null) {
                                            exObject.put(
                                                "desc",
                                                descriptionsArr[exObject.getInt("desc")]
                                            )
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                exObject = null
                            }

                            if (titlesArr != null) {
                                try {
                                    if (titlesArr[exObject!!.getInt("title")] != null) {
                                        exObject.put(
                                            "title",
                                            titlesArr[exObject.getInt("title")]
                                        )
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            try {
                                exercisesArray.put(exercisesCounter, exObject)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        // The resolved day replaces the original entry, and its JSON text is
                        // collected for walkingarray.
                        pageDaysArr.put(k, mainObject)
                        walkingDayArray.add(pageDaysArr.getString(k))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                try {
                    // walkingImage is the first day's image, already resolved by the loop above.
                    sharedPreferences.edit()
                        .putString("walkingImage", pageDaysArr.getJSONObject(0).getString("image"))
                        .apply()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Stored as the list's toString: the day JSON strings joined with a comma and a
                // space, inside square brackets.
                sharedPreferences.edit()
                    .putString("walkingarray", walkingDayArray.toString())
                    .apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds, but does not show, a non-cancelable offline dialog. When online, Retry reloads the
     * page and restarts polling; otherwise it builds and shows a fresh copy of this dialog. Cancel
     * finishes the activity. Returns null if building fails, and callers absorb that with
     * ?.show().
     */
    private fun makeAndShowDialogBox(context: Context, url: String, webView: WebView): AlertDialog? {
        try {
            return AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(context.getString(R.string.no_connection))
                .setMessage(context.getString(R.string.no_internet))
                .setPositiveButton(context.getString(R.string.retry)) { di, i ->
                    try {
                        if (isOnline(context)) {
                            webView.loadUrl(url)
                            checkIfSetIAPValuesExists(webView, url)
                        } else {
                            makeAndShowDialogBox(context, url, webView)?.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .setNegativeButton(context.getString(R.string.cancel)) { di, i ->
                    try {
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .create()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Network-error dialog. The Retry click handler is replaced in the show listener: it reloads
     * finalUrl when online, or opens a new copy of this dialog otherwise.
     */
    fun somethingWentWrong() {
        try {
        val dialog = AlertDialog.Builder(this@PaywallActivityNew)
            .setTitle(getString(R.string.something_went_wrong))
            .setMessage(getString(R.string.try_again_later))
            .setPositiveButton(getString(R.string.retry), null)
            .create()
        val pan = this
        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { view: View? ->
                dialog.dismiss()
                if (pan.isOnline(this@PaywallActivityNew)) {
                    webView.loadUrl(pan.finalUrl)
                } else {
                    somethingWentWrong()
                }
            }
        }
        dialog.show()
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Copies gender to g, food to f and planCalorie as it is. Keys absent from the JSON leave the
     * stored values unchanged. An empty planCalorie stores 2500 for the two listed packages and
     * 1600 for any other.
     */
    private fun saveUserPreferences(userData: JSONObject) {
        try {
            if (userData.has("gender")) {
                sharedPreferences.edit().putString("g", userData.getString("gender")).apply()
            }
            if (userData.has("food")) {
                sharedPreferences.edit().putString("f", userData.getString("food")).apply()
            }
            if (userData.has("planCalorie")) {
                val planCalorie = userData.getString("planCalorie")
                if (planCalorie.length == 0) {
                    sharedPreferences.edit().putString(
                        "planCalorie",
                        if (packageName == "pregnancy.health.tips.nutrition.dietplan" || packageName == "fit.mom.losing.weight.pregnancy") "2500" else "1600"
                    ).apply()
                } else {
                    sharedPreferences.edit().putString("planCalorie", planCalorie).apply()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Assigned in onCreate. All three permission request functions below use it, so none of them
     * may run before it is assigned.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Acts only on Android 13 and later, where posting notifications needs a runtime permission.
     * The request is made at most once per install, tracked by NotifyPermissionAsked, even if the
     * user dismisses it.
     */
    fun checkAndRequestNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    val alreadyAsked =
                        sharedPreferences.getBoolean("NotifyPermissionAsked", false)
                    if (!alreadyAsked) {
                        sharedPreferences.edit().putBoolean("NotifyPermissionAsked", true)
                            .apply()
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Camera and microphone requests have no asked-once flag. They run every time the page asks
     * while the permission is missing.
     */
    fun checkAndRequestCameraPermission() {
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun checkAndRequestMicrophonePermission() {
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Requests a review flow and launches it when the request succeeds. Whether a prompt actually
     * appears is decided by the Play review API, and the outcome is only logged.
     */
    fun rateApp() {
        try {
            val reviewManager = ReviewManagerFactory.create(this)
            val managerInfoTask = reviewManager.requestReviewFlow()
            managerInfoTask.addOnCompleteListener { task: Task<ReviewInfo> ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener { task2: Task<Void> ->
                        Log.d(
                            "PaywallNew",
                            "Review flow finished"
                        )
                    }
                }
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Logs event s with the language code of the current default locale.
     */
    private fun logAnalyticsEvent(s: String) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("language", Locale.getDefault().getLanguage())
            firebaseAnalytics.logEvent(s, bundle)
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * On API 29 and later, checks the active network for the INTERNET capability; older versions
     * use activeNetworkInfo. If the check itself throws, the device is treated as online.
     */
    private fun isOnline(context: Context): Boolean {
        try {
            val connectivityManager =
                context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val actNw = connectivityManager.activeNetwork
                val nwCapabilities = connectivityManager.getNetworkCapabilities(actNw)
                return nwCapabilities != null && nwCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                return networkInfo != null && networkInfo.isConnectedOrConnecting
            }
        } catch (e: Exception) {
            return true
        }
    }

    /**
     * Applies the stored locale while the app is still showing English. On Android 13 and later it
     * sets the per-app locales through LocaleManager and returns; below that, it updates the
     * resources configuration in place. For example, a stored fr with an en-US configuration is
     * applied, while an existing French configuration is left alone.
     */
    private fun fixupLocale(context: Context, locale: Locale) {
        try {
            val res = context.resources
            val config = res.configuration
            // Only override while the configuration still reports English
            val currentLocale = config.locales.get(0)
            if (currentLocale != locale && currentLocale.language == Locale("en").language) {
                Locale.setDefault(locale)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val lm = context.getSystemService(Context.LOCALE_SERVICE) as? LocaleManager
                    lm?.applicationLocales = LocaleList(locale)
                    return
                }
                val config2 = Configuration(config)
                config2.setLocales(LocaleList(locale))

                res.updateConfiguration(config2, res.displayMetrics)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A 40 ms one-shot vibration at default amplitude. Devices before Android O use the older
     * duration-only call.
     */
    private fun vibrate() {
        try {
            val vibrator =
                getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (vibrator != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            40,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else {
                    vibrator.vibrate(40)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Upper-cases the code and looks it up, so usd gives $. Codes not in the table come back
     * unchanged.
     */
    private fun currencyCodeToSymbol(code: String): String = mapOf(
        "USD" to "$", "CAD" to "C$", "EUR" to "€", "GBP" to "£", "AUD" to "A$", "NZD" to "NZ$",
        "JPY" to "¥", "CNY" to "¥", "KRW" to "₩", "INR" to "₹", "IDR" to "Rp", "MYR" to "RM", "PHP" to "₱", "SGD" to "S$", "THB" to "฿", "VND" to "₫",
        "HKD" to "HK$", "TWD" to "NT$",
        "BRL" to "R$", "MXN" to "$", "CHF" to "₣", "SEK" to "kr", "NOK" to "kr", "DKK" to "kr",
        "PLN" to "zł", "TRY" to "₺", "RUB" to "₽",
        "ZAR" to "R", "AED" to "د.إ", "SAR" to "﷼", "ILS" to "₪", "NGN" to "₦", "EGP" to "£",
        "HUF" to "Ft", "RON" to "lei", "CZK" to "Kč", "BGN" to "лв",
    )[code.uppercase()] ?: code


    /**
     * A new intent delivered to this instance, such as the reminder notification's SINGLE_TOP
     * intent, starts a fresh instance opened on the offer page.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stops this instance from posting the reminder when it is paused by the new instance.
        showNotification = false
        sharedPreferences.getBoolean("ShowRevenuecatPaywall", false)
        val newIntent = Intent(this, PaywallActivityNew::class.java)
        newIntent.putExtra("OfferPageOpen", true)
        startActivity(newIntent)
    }

    /**
     * Posts a reminder when the user leaves the onboarding page without buying. All of these must
     * hold: the notification setting and showDismissNotify are on, permission is granted,
     * showNotification is still true, and the current URL is the onboarding page without the
     * change-preferences marker. Any local premium flag, or an active pro user, skips the
     * reminder.
     */
    override fun onPause() {
        super.onPause()
        try {
            val onBoardingUrl = sharedPreferences.getString("newOnboardingURL", "https://onboarding.example/onboarding").toString()
            // webView is unassigned on the paths where onCreate returned early. The URL is then
            // empty, so the reminder is never shown there.
            val currentUrl = if (::webView.isInitialized) webView.url ?: "" else ""

            val showNotify = sharedPreferences.getBoolean("notification",true)
            val showDismissNotify = sharedPreferences.getBoolean("showDismissNotify",true)
            // Below Android 13 no runtime permission is needed, so the permission counts as
            // granted.
            val notificationPermissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED


            val purchased = sharedPreferences.getBoolean("purchased", false)
            val montlySubs = sharedPreferences.getBoolean("monthlySubscribed", false)
            val sixMonthSubscribed = sharedPreferences.getBoolean("sixMonthSubscribed", false)
            val lifeDiscountc = sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)

            if (purchased || montlySubs || sixMonthSubscribed || lifeDiscountc || RevenueCatManager.isProUser()) {
                return
            }

            if (showNotify && notificationPermissionGranted && showDismissNotify && showNotification && currentUrl.contains(onBoardingUrl) && !currentUrl.contains("opened-from-change-preferences=true")){
                // One of four titles, chosen at random, with a fixed body.
                val title=listOf(resources.getString(R.string.lucky_notify_head_one),resources.getString(R.string.lucky_notify_head_two),resources.getString(R.string.lucky_notify_head_three),resources.getString(R.string.lucky_notify_head_four)).random()
                val des=resources.getString(R.string.lucky_notify_text)
                showNotification(title,des)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds the reminder with a fixed channel, request code and notification id, so each new
     * reminder replaces the previous one rather than stacking. Then logs newNotificationShown.
     */
    private fun showNotification(textTitle: String,textContent :String) {
        try {
            val notificationIntent = Intent(this, PaywallActivityNew::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("showOfferPage", true)
            }
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            // UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same
            // request code.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this, 100,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            var builder: NotificationCompat.Builder? = null

            val name: CharSequence = "Notification"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val CHANNEL_ID = "2673"
            val notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O onward, and creating an existing channel again is
            // harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(CHANNEL_ID, name, importance)
                notificationManager.createNotificationChannel(channel)
            }

            builder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notify_crown)
                .setContentTitle(textTitle)
                .setContentText(textContent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(textContent))
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX)

            val notify = builder.build()
            notificationManager.notify(1823, notify)
            try {
                val auth = FirebaseAnalytics.getInstance(this)
                val bundle = Bundle()
                bundle.putString("language", Locale.getDefault().language)
                auth.logEvent("newNotificationShown", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The pending setSubscriptionDetails check is removed first, so it cannot run against a
     * destroyed WebView. The WebView is destroyed only if onCreate got far enough to assign it.
     */
    override fun onDestroy() {
        checkFunctionRunnable?.let { handler.removeCallbacks(it) }
        try {
            if (::webView.isInitialized) {
                webView.stopLoading()
                webView.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


    /**
     * Hooks page events. Load errors open the retry dialog, page start shows or hides the close
     * button, page finish refreshes prices, and intercepted links are treated as commands.
     */
    private inner class PaywallWebClient : WebViewClient() {

        /**
         * Only connection, I/O, timeout and host-lookup errors show the dialog; other error codes
         * are ignored.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            error?.let {
                when (it.errorCode) {
                    WebViewClient.ERROR_CONNECT -> somethingWentWrong() // -6: Poor cellular connection or server not responding
                    WebViewClient.ERROR_IO -> somethingWentWrong() // -7: Failed to read or write to server
                    WebViewClient.ERROR_TIMEOUT -> somethingWentWrong() // -8: Connection timed out
                    WebViewClient.ERROR_HOST_LOOKUP -> somethingWentWrong() // -2: No internet connection/Server not responding
                }
            }
        }

        /**
         * Only HTTP 502 opens the retry dialog; other statuses are just logged.
         */
        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            errorResponse?.let {
                Log.e("PaywallNew", "onReceivedHttpError: ${it.statusCode}")
                when (it.statusCode) {
                    502 -> somethingWentWrong() // 502: Server not responding
                }
            }
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            val luckyPremiumURL = sharedPreferences.getString("luckyPremiumURL", "https://onboarding.example/premium") ?: ""
            // The close button is shown only on the luckyPremiumURL page, so elsewhere back is the
            // only way out.
            if (!url.isNullOrEmpty() && url.contains(luckyPremiumURL)) {
                btnClosePaywall.visibility = View.VISIBLE
            } else {
                btnClosePaywall.visibility = View.GONE
            }
        }

        /**
         * Every finished page load triggers another price fetch and injection.
         */
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            fetchSubscriptionDetails()
        }

        /**
         * Branches are tested in order, and the first substring match wins. The method returns
         * true for every URL, so the WebView never follows a link itself and only loadUrl changes
         * the page. URLs matching no branch are dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()
            Log.d("PaywallNew", "url: $url")
            when {
                // Requests the notification permission and also refreshes prices. /refresh and
                // /vibrate likewise call fetchSubscriptionDetails.
                url.contains("request-notification-permission") -> {
                    fetchSubscriptionDetails()
                    checkAndRequestNotificationPermission()
                }
                url.contains("request-rating-permission") -> {
                    rateApp()
                }
                url.contains("request-camera-permission") -> {
                    checkAndRequestCameraPermission()
                }
                url.contains("request-microphone-permission") -> {
                    checkAndRequestMicrophonePermission()
                }
                url.contains("/refresh") -> {
                    fetchSubscriptionDetails()
                }
                url.contains("/premiumpop") -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                // Marks the app as opened and premium in local flags, then starts SplashScreen.
                // This activity is not finished.
                url.contains("/OpenAppForTesting") -> {
                    sharedPreferences.edit()
                        .putBoolean("appOpened", true)
                        .putBoolean("purchased", true)
                        .putBoolean("cookbookPremiumTest", true)
                        .putBoolean("checkForPlayUsers", false)
                        .apply()
                    startActivity(Intent(this@PaywallActivityNew, SplashScreen::class.java))
                }
                // Both of these commands open a new instance of this activity: the native paywall
                // when ShowRevenuecatPaywall is on, and the web offer page otherwise.
                url.contains("/open-a-lucky-premium-page") -> {
                    val showRevenuecatPaywall = sharedPreferences.getBoolean("ShowRevenuecatPaywall", false)
                    val intent = Intent(this@PaywallActivityNew, PaywallActivityNew::class.java)
                    if (showRevenuecatPaywall){
                        intent.putExtra("OpenNewPaywall", true)
                    } else {
                        intent.putExtra("OfferPageOpen", true)
                    }
                    startActivity(intent)
                }
                url.contains("/open-paywall-new") -> {
                    val showRevenuecatPaywall = sharedPreferences.getBoolean("ShowRevenuecatPaywall", false)
                    val intent = Intent(this@PaywallActivityNew, PaywallActivityNew::class.java)
                    if (showRevenuecatPaywall){
                        intent.putExtra("OpenNewPaywall", true)
                    } else {
                        intent.putExtra("OfferPageOpen", true)
                    }
                    startActivity(intent)
                }
                url.contains("/vibrate") -> {
                    fetchSubscriptionDetails()
                    vibrate()
                }
                url.contains("/restore") -> {
                    handleRestore()
                }
                url.contains("/terms") -> {
                    startActivity(Intent(this@PaywallActivityNew, PrivacyAndTerms::class.java).putExtra("termsofuse", "termsofuse"))
                    logAnalyticsEvent("NewOnBoardingTermsClicked")
                }
                url.contains("/privacy") -> {
                    startActivity(Intent(this@PaywallActivityNew, PrivacyAndTerms::class.java).putExtra("privacy", "privacy"))
                    logAnalyticsEvent("NewOnBoardingTermsClicked")
                }
                // Purchase links are tested after the other commands, so a URL that also contains
                // one of the earlier markers is handled by that branch instead.
                url.contains("/premium/")-> {
                    handlePurchase(url, view)
                }
                url.contains("/skip") -> {
                    handleSkip(url)
                }
                url.contains("links.example") -> {
                }
                else -> ""
            }
            return true
        }
    }

    /**
     * Rewrites commas for the page. A comma followed by one or two digits becomes a dot, and any
     * other comma is dropped. For example, 1,234.50 becomes 1234.50, and 9,99 becomes 9.99.
     */
    private fun String.normalizeCommas(): String {
        return buildString {
            var i = 0
            while (i < this@normalizeCommas.length) {
                when (this@normalizeCommas[i]) {
                    ',' -> {
                        // Counts the digits right after the comma without consuming them. Only the
                        // comma itself is skipped or replaced.
                        var digits = 0
                        var j = i + 1
                        while (j < this@normalizeCommas.length && this@normalizeCommas[j].isDigit()) {
                            digits++
                            j++
                        }

                        if (digits in 1..2) {
                            // European-style decimal comma → replace with dot
                            append('.')
                        } else {
                            // Thousands-style comma → drop it
                            // (append nothing)
                        }

                        i++
                    }

                    else -> {
                        append(this@normalizeCommas[i])
                        i++
                    }
                }
            }
        }
    }

    /**
     * Exposed to the page as appInterface. onPageReady runs on the JavaScript bridge thread and
     * starts a price fetch, whose WebView call is posted back to the UI thread.
     */
    inner class WebAppInterface {
        // Called from the page's JavaScript once the page is ready
        @JavascriptInterface
        fun onPageReady() {
            fetchSubscriptionDetails()
        }
    }
}
