/*
 * Runs the app's web-based onboarding and offer screen inside a WebView. On launch it decides
 * whether to open language selection, the splash screen or the onboarding page, and it pushes
 * trial prices into that page through JavaScript. onCreate applies the saved language, builds
 * finalUrl from preferences and intent extras, then starts a set of once-a-day background fetches
 * (product ids, remote config, content JSON) whose results are written only to the shared
 * preferences file named after the package. Prices travel from the price helper objects into
 * preferences; injectPriceDetails reads them back, derives savings and trial length, and calls the
 * page's setSubscriptionDetails once checkIfSetIAPValuesExists has seen that function. The polling
 * Runnable, the main-thread Handler and the two price fields are shared by the JavaScript bridge,
 * the price callbacks and onDestroy, while onPause may post an offer notification that onNewIntent
 * turns into a new instance showing the offer page.
 */
package com.ixnonor.crafts.newOnboarding

import android.Manifest
import android.app.LocaleManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.loopj.android.http.AsyncHttpResponseHandler
import com.ixnonor.crafts.BaseValues
import com.ixnonor.crafts.R
import com.ixnonor.crafts.activity.SplashScreen
import com.ixnonor.crafts.fragment.lanugage.LanguageActivity
import com.ixnonor.crafts.onboarding_activity.BuyConsumePremium
import com.ixnonor.crafts.onboarding_activity.GetPremium
import com.ixnonor.crafts.onboarding_activity.LifeTimePremium
import cz.msebera.android.httpclient.Header
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import kotlin.math.roundToInt

/**
 * Every helper built here receives this activity as its context, and no network result is returned
 * to a caller: each one is written to sharedPreferences for later screens or later calls to read.
 */
class NewOnboardingActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any routing branch, so onPause, the back-press callback and the
     * price injection can all read it even when the activity immediately forwards to another
     * screen.
     */
    lateinit var webView: WebView
    /**
     * The fully built start URL, including query parameters. The back-press handler uses it to
     * pick an exit dialog and somethingWentWrong reloads it; it stays empty until onCreate reaches
     * the assignment.
     */
    var finalUrl = ""
    /**
     * Points at the same preferences file (named after the package) that every other method reads
     * and writes; it is initialised in onCreate, so no method may touch it before that.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Supplies the URL parameter strings appended to every request and the async HTTP client used
     * by all the fetch methods.
     */
    private lateinit var mbaseValues: BaseValues
    private lateinit var newBuyPremium:NewBuyPremium
    private lateinit var getPremium: GetPremium

    /**
     * Both price fields stay null until the matching newPriceFetch callback fires.
     * injectPriceDetails uses them only as a gate that waits for both prices and reads the actual
     * strings from preferences.
     */
    var monthlyPriceData:String? = null
    var sixMonthPriceData:String? = null
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    //link passed on to the splash screen and whether the offer notification may be shown
    var link: String = ""
    /**
     * Cleared whenever this instance shows the offer page or launches one, so onPause will not
     * post the offer notification from that instance.
     */
    var showNotification: Boolean = true

    //for one-time purchase prices
    var lifeTimePremium: LifeTimePremium? = null

    //for runtime permissions
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Holds the current polling job that checks for setSubscriptionDetails in the page. It is
     * replaced on every checkIfSetIAPValuesExists call and set to null in onDestroy, which stops
     * the bridge callback from scheduling another round.
     */
    private var checkFunctionRunnable: Runnable? = null
    /**
     * Bound to the main looper so that jobs posted from the JavaScript bridge thread run on the UI
     * thread, where WebView calls have to be made.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Changes the app language only when the current first locale is English and differs from
     * newLocale; any other starting language is left untouched and errors are only printed. For
     * example, with saved "fr" on an en_US device the app switches to French, but on a de_DE
     * device nothing changes.
     */
    fun fixupLocale(context: Context, newLocale: Locale) {
        try {
            val resources = context.resources
            val configuration = resources.configuration
            val currentLocale = configuration.locales[0]

            if (currentLocale != newLocale) {
                if (currentLocale.language == Locale("en").language) {
                    // The default locale is also what the SimpleDateFormat calls later in onCreate
                    // use, so switching language changes the daily seed date strings, for example
                    // the month abbreviation in dd-MMM-yyyy.
                    Locale.setDefault(newLocale)
                    // From API 33 the per-app language goes through LocaleManager. Older versions
                    // fall back to rewriting the resources configuration of this context.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val localeManager =
                            context.getSystemService(Context.LOCALE_SERVICE) as? LocaleManager
                        if (localeManager != null) {
                            val localeList = LocaleList(newLocale)
                            localeManager.applicationLocales = localeList
                        }
                    } else {
                        // A copy of the current configuration is changed, not the live object, and
                        // updateConfiguration then applies it to this activity's resources before
                        // the layout is inflated.
                        val newConfiguration = Configuration(configuration)
                        newConfiguration.locales = LocaleList(newLocale)
                        resources.updateConfiguration(newConfiguration, resources.displayMetrics)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the language, sets up the WebView and the start URL, routes to one of three places,
     * starts the once-a-day refreshes, and registers the permission launcher and back handling.
     * The early finish() calls do not return from this method, so every step after routing still
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //apply the saved app language
        try {
            // A local preferences handle on the same file as the field, which is not yet assigned
            // at this point.
            val sharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
            val languageset = sharedPreferences.getString("languageset", "en")
            var newLocale: Locale? = null
            if (languageset != null) {
                newLocale = Locale(languageset)
            }
            // "en" is both the default and the value that skips the change, so a user who never
            // picked a language keeps the device language.
            if (languageset != "en" && newLocale != null) {
                fixupLocale(this, newLocale)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The locale is applied before super.onCreate and setContentView, so the views inflated
        // here already resolve strings in the chosen language.
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_new_onboarding)
        // Because edge-to-edge drawing is enabled, the root view takes the system bar insets as
        // padding so the WebView is not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sharedPreferences = this.getSharedPreferences(this.packageName, Context.MODE_PRIVATE)

        mbaseValues = BaseValues(this, null)
        // NewBuyPremium gets the preferences directly; newPriceFetch uses it for the trial prices.
        newBuyPremium = NewBuyPremium(this, sharedPreferences)
        // GetPremium is also passed to the WebViewClient below, so the client and
        // checkSubscription share one instance.
        getPremium = GetPremium(this, this)


        // Lifetime product prices are only requested when a network is reported; offline launches
        // keep whatever prices were stored earlier.
        if (isOnline(this)) {
            // to get lifetime prices
            getLifeTimePrices()
        }

        webView = findViewById(R.id.onboardingWebview)

        val webSettings = webView.settings
        // JavaScript must be enabled for the setSubscriptionDetails probe and the "android" bridge
        // to work, and DOM storage lets the page keep its own state between loads.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        // Enable mixed content
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // Set WebViewClient
        webView.webViewClient = NewOnboardingClient(
            this,
            this@NewOnboardingActivity,
            sharedPreferences,
            getPremium
        )

        // The onboarding address comes from preferences, with a built-in default when the key was
        // never written; toString turns a null result into the text "null".
        var url =
            sharedPreferences.getString("newOnboardingURL", "https://onboarding.example/onboarding").toString()

        // Two separate extras: showOfferPage makes this instance start a new offer-page instance
        // at the end of onCreate, while OfferPageOpen marks the instance that actually loads the
        // offer page.
        val showOfferPage = intent.getBooleanExtra("showOfferPage", false)
        val offerPageOpen = intent.getBooleanExtra("OfferPageOpen", false)
        Log.d("intentCheck", "showOfferPage : $showOfferPage , offerPageOpen: $offerPageOpen")

        // The offer instance loads a different base URL and never posts the offer notification
        // itself.
        if (offerPageOpen){
            showNotification = false
            url  = sharedPreferences.getString("luckyPremiumURL", "https://onboarding.example/premium").toString()
        }

        // Parameters from BaseValues are appended directly after the base URL; the flags added
        // below start with "&", so they rely on these parameters having already opened the query
        // string.
        url += mbaseValues.getUrlParameters(this)

        //add open pref flag
        try {
            val openPage = intent.getStringExtra("openPage")
            // This marker is what later code searches for with contains() to tell the
            // change-preferences flow apart, both in routing and in the back-press handler.
            if (openPage == "changePref") {
                url += "&opened-from-change-preferences=true"
            }

            val prefsPlan = sharedPreferences.getString("prefsPlan", "")
            // A stored plan value is passed to the page as the prefs query parameter; an empty
            // value adds nothing.
            if (prefsPlan != "") {
                url += "&prefs="
                url += sharedPreferences.getString("prefsPlan", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Saved after every flag is appended, so retries and the back-press check see the same URL
        // the page was opened with.
        finalUrl = url

        Log.d(
            "NewGetPremium",
            "sharedpref val: " + sharedPreferences.getString("newOnboardingURL", "haha")
        )

        // The key defaults to true, so the first launch always goes to language selection. The
        // flag is cleared before leaving, so the next launch takes the normal route.
        if (sharedPreferences.getBoolean("notLangLoaded", true)) {
            sharedPreferences.edit().putBoolean("notLangLoaded", false).apply()
            val intent2 = Intent(this, LanguageActivity::class.java)
            intent2.putExtra("fromOnBoarding", true)
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent2)
            // finish() only marks the activity to close; the rest of onCreate, including the daily
            // fetches and the back handler, still runs.
            finish()
        } else {
            // Refreshes the stored subscription prices on every online launch that is not the
            // first one.
            if (isOnline(this)) {
               checkSubscription()
            }

            // A returning user (appOpened true) who did not come from change preferences is sent
            // straight to the splash screen, forwarding any deep link from the intent.
            if (sharedPreferences.getBoolean(
                    "appOpened",
                    false
                ) && !url.contains("&opened-from-change-preferences=true")
            ) {
                Log.d("articleLog", "page before loading 1")
                val i = Intent(this, SplashScreen::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                try {
                    // The link extra is read into the field here because this branch runs before
                    // the general link read further down.
                    if (intent.hasExtra("link")) {
                        link = intent.getStringExtra("link").toString()
                    }
                    if (link.isNotEmpty()) {
                        i.putExtra("link", link)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                startActivity(i)
            } else if (sharedPreferences.getBoolean(
                    "appOpened",
                    false
                ) && url.contains("&opened-from-change-preferences=true")
            ) {
                Log.d("articleLog", "page before loading 2")
                // A returning user who came to change preferences gets the onboarding page again,
                // and the page is watched for setSubscriptionDetails so prices can be injected.
                if (isOnline(this)) {
                    Log.d("OnlineCheck", "phone is online")
                    webView.loadUrl(url)
                    checkIfSetIAPValuesExists(webView, url)
                } else {
                    Log.d("OnlineCheck", "phone is offline")
                    val dialog = makeAndShowDialogBox(this, url, webView)
                    dialog?.show()
                }
            } else {
                // Reached only when appOpened is false: a user who has not finished onboarding
                // gets the page when online, otherwise the no-connection dialog.
                Log.d("NewGetPremium", "before is online: ${isOnline(this)}")
                if (sharedPreferences.getBoolean("appOpened", false)) {
                    Log.d("articleLog", "page before loading 3")
                    val i = Intent(this, SplashScreen::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    try {
                        if (link.isNotEmpty()) {
                            i.putExtra("link", link)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    startActivity(i)
                    finish()
                } else {
                    Log.d("articleLog", "page before loading 4")
                    if (isOnline(this)) {
                        Log.d("OnlineCheck", "phone is online")
                        webView.loadUrl(url)
                        checkIfSetIAPValuesExists(webView, url)
                    } else {
                        Log.d("OnlineCheck", "phone is offline")
                        val dialog = makeAndShowDialogBox(this, url, webView)
                        dialog?.show()
                    }
                }
            }
        }

        //the full app consumable stays active for seven days after purchase
        try {
            // The seven-day consumable is checked on every launch, and the stored premium flags
            // are recomputed from its purchase date.
            val consumableDate =
                sharedPreferences.getString("fullAppConsumablePurchaseDate", "") ?: ""

            if (consumableDate.isNotEmpty()) {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                // An unparseable date throws and lands in the catch, leaving the flags as they
                // were. A null result is treated as time 0, which gives a very large age and turns
                // both flags off.
                val consumableDateTime = dateFormat.parse(consumableDate)

                val durationMillis =
                    System.currentTimeMillis() - (consumableDateTime?.time ?: 0L)
                // Whole days by integer division: a purchase 6 days and 23 hours ago gives 6 and
                // stays active, while exactly 7 days gives 7 and ends it.
                val durationDays = durationMillis / (1000 * 60 * 60 * 24)
                val durationMinutes = durationMillis / (1000 * 60)

                // Both flags are rewritten together and always hold the same value, so the premium
                // state follows the consumable once a purchase date exists.
                sharedPreferences.edit()
                    .putBoolean("ConsumablePremiumFullApp", durationDays < 7).apply()
                sharedPreferences.edit().putBoolean("premiumapp", durationDays < 7).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Each refresh below compares its own seed key with today's date string and writes the
            // date before fetching. Every feed is therefore requested at most once per calendar
            // day per key, and a failed request is not repeated until the date changes.
            val mDate = Calendar.getInstance().time
            val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            // The date string depends on the default locale, for example 05-Mar-2024 in English,
            // so a language change also makes every seed differ once.
            val strDate = formatter.format(mDate)

            if (sharedPreferences.getString("PremiumIdSeed", "") != strDate &&
                isOnline(this)
            ) {
                sharedPreferences.edit()
                    .putString("PremiumIdSeed", strDate).apply()
                // Product ids from the server replace the defaults that checkSubscription,
                // getLifeTimePrices and gettingConsumablePrices use on later runs.
                getPremiumIds()
            }

            if (sharedPreferences.getString("remoteRemoveCardSeed", "") != strDate &&
                isOnline(this)
            ) {
                sharedPreferences.edit()
                    .putString("remoteRemoveCardSeed", strDate).apply()
                // Remote Config values are refreshed once a day under their own seed.
                getVideoPremiumVal()
            }

            if (sharedPreferences.getString("HomeUrlSeed", "") != strDate &&
                isOnline(this)
            ) {
                sharedPreferences.edit().putString("HomeUrlSeed", strDate).apply()
                // The home feed URL is the string resource plus the version code and the appended
                // parameters. Its result goes to the local database and to randomCategory.
                val nail = getString(R.string.homeurl)
                try {
                    val versionName2 = "?versionCode=${BaseValues.versioncode}"
                    val nailIs = nail + versionName2 + mbaseValues.append_UrlParameters(this)
                    getJsonFromServer(nailIs, false)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // An empty cache is fetched on every online launch without touching the seed; only a
            // filled cache waits for the daily seed.
            if (sharedPreferences.getString("OtherCategories", "") == "" &&
                isOnline(this)
            ) {
                getOtherCategories()
            } else if (sharedPreferences.getString("otherCatSeed", "") != strDate
                && isOnline(this)
            ) {
                sharedPreferences.edit().putString("otherCatSeed", strDate).apply()
                getOtherCategories()
            }

            // Same rule as other categories: an empty festival cache is always fetched, a filled
            // one at most daily.
            if (sharedPreferences.getString("festivalDatas", "") == "" && isOnline(this)) {
                getFestivalData()
            } else if (sharedPreferences.getString("FestivalSeed", "") != strDate &&
                isOnline(this)
            ) {
                sharedPreferences.edit().putString("FestivalSeed", strDate).apply()
                getFestivalData()
            }

            // Stories are requested once a day, but the callback only stores them when nothing was
            // stored before.
            if (sharedPreferences.getString("StoriesSeed", "") != strDate && isOnline(this)) {
                sharedPreferences.edit().putString("StoriesSeed", strDate).apply()
                getPraveenaStoriesData()
            }

            // For languages, yoga, articles and diet plans the seed advances daily, yet the
            // request is only made while the stored JSON is empty, so a filled cache is not
            // refreshed here.
            if (sharedPreferences.getString("appLanguagesSeed", "") != strDate &&
                isOnline(this)
            ) {
                sharedPreferences.edit().putString("appLanguagesSeed", strDate).apply()
                if (sharedPreferences.getString("appLanguages", "") == "") {
                    getLangFromServer()
                }
            }

            if (sharedPreferences.getString("yogaPackSeed", "") != strDate &&
                isOnline(this)
            ) {
                sharedPreferences.edit().putString("yogaPackSeed", strDate).apply()
                if (sharedPreferences.getString("yogaPackJson", "") == "") {
                    getYogaData()
                }
            }

            if (sharedPreferences.getString("ArticlejsonvalSeed", "") != strDate &&
                isOnline(this)
            ) {
                sharedPreferences.edit().putString("ArticlejsonvalSeed", strDate).apply()
                if (sharedPreferences.getString("jsonval", "") == "") {
                    getArticleJsonFromServer()
                }
            }

            if (sharedPreferences.getString("dietListJsonSeed", "") != strDate &&
                isOnline(this)
            ) {
                sharedPreferences.edit().putString("dietListJsonSeed", strDate).apply()
                if (sharedPreferences.getString("dietListJson", "") == "") {
                    getdietPlanJson()
                }
            }

            // The walking plan comes from a bundled raw resource, not the network, so it is parsed
            // once, when the stored text is missing, without needing a connection.
            try {
                if (sharedPreferences.getString("walkingjsonval", "") == "") {
                    parsingContent()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            // Reads the deep link from the intent into the field whether or not a routing branch
            // already did.
            if (intent.hasExtra("link")) {
                link = intent.getStringExtra("link").toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Logs the language the screen was opened with; the stored value defaults to "en" when
            // none was chosen.
            val params = Bundle()
            params.putString("language", this.getSharedPreferences(this.packageName, Context.MODE_PRIVATE).getString("languageset", "en"))
            FirebaseAnalytics.getInstance(this).logEvent("onboardingActivityCalled", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }

     try {
            // Consumable prices are requested only online; BuyConsumePremium handles the results.
            if (isOnline(this)) {
                gettingConsumablePrices()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Register the permissions callback
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // One launcher serves the notification, camera and microphone requests. Its
                // callback only logs, so callers learn nothing about the outcome. It is registered
                // here in onCreate, as the activity result API requires registration before the
                // activity starts.
                Log.d("notifycheck", "permission granted")
            } else {
                Log.d("notifycheck", "permission denied")
            }
        }

        // The callback is always enabled. Back first walks the WebView history; only on the first
        // page does it show an exit dialog, chosen by finalUrl.
        val backPressCallBack =
            object : OnBackPressedCallback(true) { //passed anonymous object of OnBackPressedCallback
                override fun handleOnBackPressed() {
                    Log.d("backPress", "back press check : ${webView.canGoBack()}")
                    // Check if the WebView can go back in its history
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        // The change-preferences marker is checked before the offer URL, so a
                        // change-preferences URL always gets the leave-without-finishing dialog.
                        if (finalUrl.isNotEmpty() && finalUrl.contains("opened-from-change-preferences=true")) {
                            showExitChangePref()
                        } else if (finalUrl.isNotEmpty() && finalUrl.contains(sharedPreferences.getString("luckyPremiumURL", "https://onboarding.example/premium").toString())) {
                            showExitOfferPage()
                        } else {
                            showExitConfirmation()
                        }
                    }
                }
            }
        // Add the callback to the dispatcher
        onBackPressedDispatcher.addCallback(this, backPressCallBack)

        // This instance stays open under the new one. The offer instance loads luckyPremiumURL,
        // and both instances have showNotification cleared.
        if (showOfferPage) {
            showNotification = false
            val intent2 = Intent(this, NewOnboardingActivity::class.java)
            intent2.putExtra("OfferPageOpen", true)
            startActivity(intent2)
        }
    }


    /**
     * Shows an error dialog whose Retry reloads finalUrl when online, or shows the no-connection
     * dialog when offline.
     */
    fun somethingWentWrong() {
        try {
            val alertDialog = AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.something_went_wrong))
                .setMessage(resources.getString(R.string.try_again_later))
                .setPositiveButton(resources.getString(R.string.retry), null) //Set to null. We override the onclick
                .create()

            // The positive button is given a null listener and replaced once the dialog is shown,
            // because getButton only returns the button after show(). This lets the handler run
            // the reload logic and dismiss the dialog itself.
            alertDialog.setOnShowListener { _ ->
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    alertDialog.dismiss()
                    if (isOnline(this)) {
                        Log.d("OnlineCheck", "phone is online")
                        webView.loadUrl(finalUrl)
                    } else {
                        Log.d("OnlineCheck", "phone is offline")
                        val dialog = makeAndShowDialogBox(this, finalUrl, webView)
                        dialog?.show()
                    }
                }
            }
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //checks whether the page defines setSubscriptionDetails and, once it does, injects the prices
    private fun checkIfSetIAPValuesExists(webView: WebView, url: String) {
        // Exposes an object to the page under window.android. Its onResult is called from the page
        // with whether setSubscriptionDetails exists, and it runs on a WebView background thread
        // rather than the UI thread.
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onResult(exists: Boolean) {
                // Once the function exists, prices are fetched and injected, and the pending retry
                // is removed so polling stops.
                if (exists) {
                    Log.d("NewGetPremium", "Function 'setSubscriptionDetails' exists!")

                    if (isOnline(this@NewOnboardingActivity)) {
                        // newPriceFetch's callbacks end in injectPriceDetails, which posts the
                        // JavaScript call back onto the UI thread through webView.post.
                        newPriceFetch()
                    } else {
                        val dialog = makeAndShowDialogBox(
                            this@NewOnboardingActivity,
                            url,
                            webView
                        )
                        dialog?.show()
                    }

                    if (checkFunctionRunnable != null)
                        handler.removeCallbacks(checkFunctionRunnable!!)

                } else {
                    Log.d("NewGetPremium", "Function 'setSubscriptionDetails' does not exist! Checking again in 5 seconds...")
                    // When the page does not define the function yet, the same runnable is posted
                    // to the main-thread handler again after 5000 ms. If onDestroy has set the
                    // runnable to null, the let block does nothing and polling ends.
                    checkFunctionRunnable?.let { handler.postDelayed(it, 5000) }
                }
            }
        }, "android")

        // The script checks typeof setSubscriptionDetails and reports the answer through
        // window.android.onResult, which closes the loop with the bridge above. The first run
        // happens right away in this method.
        checkFunctionRunnable = Runnable {
            val js = "javascript:(function() {\n" +
                    "    var exists = typeof setSubscriptionDetails === 'function';\n" +
                    "    window.android.onResult(exists);\n" +
                    "})();"
            webView.evaluateJavascript(js, null)
        }

        // Start checking immediately
        checkFunctionRunnable?.run()
    }

    //to fetch the prices of the subscription plans
    fun checkSubscription() {
        // Each product id comes from preferences, with a built-in fallback when getPremiumIds has
        // never stored one. Every price arrives asynchronously in its callback and is stored under
        // a fixed key.
        try {
            val sixMonthsProductID = sharedPreferences.getString("six_month_premiumId", "6month_premium_ios4") ?: "6month_premium_ios4"
            val monthlyProductID = sharedPreferences.getString("monthly_premiumId", "monthly_premium_ios4") ?: "monthly_premium_ios4"
            val lifeTimeProductID = sharedPreferences.getString("lifeTime_premiumId", "lifetime_iap_ios4") ?: "lifetime_iap_ios4"
            val introductoryProductID = sharedPreferences.getString("six_month_premiumId_intro", "6month_premium_introductory") ?: "6month_premium_introductory"

            Log.d("articleLog","checkSubscription")

            // The lifetime price is stored exactly as received, with no splitting.
            getPremium.getPrice(this, "lifetime", lifeTimeProductID
            ) { price ->
                try {
                    sharedPreferences.edit().putString("lifetime", price).apply()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            getPremium.getPrice(
                this,
                "monthly",monthlyProductID
            ) { price ->
                val priceParts = price.split("c;c")
                // The monthly result is split on "c;c": the first part is stored as "monthly" and
                // the second, when present, as "monthly_period". Each write has its own try, so a
                // failure in one does not skip the other.
                try {
                    if (priceParts.isNotEmpty()) {
                        sharedPreferences.edit().putString("monthly", priceParts[0]).apply()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                try {
                    if (priceParts.size > 1) {
                        sharedPreferences.edit().putString("monthly_period", priceParts[1]).apply()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            getPremium.getPrice(
                this,
                "6month",sixMonthsProductID
            ) { price ->
                val priceParts = price.split("c;c")
                try {
                    if (priceParts.isNotEmpty()) {
                        sharedPreferences.edit().putString("6month", priceParts[0]).apply()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                try {
                    if (priceParts.size > 1) {
                        sharedPreferences.edit().putString("6month_period", priceParts[1]).apply()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                try {
                    // The six-month trial part is optional; with fewer than three parts an empty
                    // string is stored, so an old trial value never stays behind.
                    val trialPeriod = if (priceParts.size > 2) priceParts[2] else ""
                    sharedPreferences.edit().putString("6month_trial", trialPeriod).apply()
                } catch (e: java.lang.Exception) {
                    sharedPreferences.edit().putString("6month_trial", "").apply()
                    e.printStackTrace()
                }
            }

            // The introductory price is requested but the callback ignores it here; only
            // GetPremium sees the result.
            getPremium.getPrice(
                this,
                "sixmonthIntroAll",
                introductoryProductID
            ) { }

            Log.d("purchasedListitem", "premium test: " + sharedPreferences.getBoolean("cookbookPremiumTest", false))
            Log.d("purchasedListitem", "premium six: " + sharedPreferences.getBoolean("sixMonthSubscribed", false))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //fetches the trial plan prices and injects them into the page
    fun newPriceFetch(){
        // Requests the trial product prices for the web page. Each callback saves the raw string,
        // marks its field non-null and tries to inject; only the call that finds both fields set
        // gets past injectPriceDetails' guard.
        newBuyPremium.getPrice(this, "monthly",
            sharedPreferences.getString("monthlyTrialId", "monthly_premium_ios4_3trial") ?: "monthly_premium_ios4_3trial",
            object : NewBuyPremium.PriceListener {
                override fun gotPrice(price: String) {
                    Log.d("NewGetPremium", "Price from monthly: $price")
                    monthlyPriceData = price
                    sharedPreferences.edit().putString("monthlyData", price).apply()
                    injectPriceDetails()
                }
            }
        )

        newBuyPremium.getPrice(this,"6month",
            sharedPreferences.getString("annualTrialId", "6month_premium_annually_ios4_3trial") ?: "6month_premium_annually_ios4_3trial",
            object : NewBuyPremium.PriceListener {
                override fun gotPrice(price: String) {
                    Log.d("NewGetPremium", "Price from 6month: $price")
                    sixMonthPriceData = price
                    sharedPreferences.edit().putString("6monthData", price).apply()
                    injectPriceDetails()
                }
            }
        )
    }


    // to get prices of remove ads and assistant
    fun getLifeTimePrices() {
        // A new LifeTimePremium replaces the field on every call; its two price callbacks store
        // results under removeAdsPrice and assistantPrice.
        lifeTimePremium = LifeTimePremium(this, this, 1)

        lifeTimePremium!!.getPrice(this,
            "removeAds",
            sharedPreferences.getString("remove_ads_premiumId", "new_adsremove_iap_ios4"))
        { price ->
            try {
                sharedPreferences.edit().putString("removeAdsPrice", price).apply()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        lifeTimePremium!!.getPrice(this,
            "assistant",
            sharedPreferences.getString("assistant_premiumId", "assistant_premium_iap_ios4"))
        { price ->
            try {
                sharedPreferences.edit().putString("assistantPrice", price).apply()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    //to get prices of the consumable products
    fun gettingConsumablePrices() {
        try {
            // Both consumable prices go through one BuyConsumePremium instance, which is given the
            // product id and a key name. Any exception while starting them is only printed.
            val buyConsumePremium = BuyConsumePremium(this, this)
            buyConsumePremium.getPrice(
                sharedPreferences.getString(
                    "articles_premiumId",
                    "article_premium_iap_ios4"
                ), "articles"
            )
            buyConsumePremium.getPrice(
                sharedPreferences.getString(
                    "fullAppConsumable_premiumId",
                    "unlockappfull_7_iap_ios4"
                ), "fullAppConsumable"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //to get premium ids from server against page
    private fun getPremiumIds() {
        // Fetches product ids and feature switches from the server and stores each one under the
        // key its price method reads. The whole response must parse and contain the three required
        // sections before any individual setting is stored.
        val versionName = BaseValues.versioncode
        var urlIs = "https://premium-ids.example/RIA/grid.php?page=isLang&type=isLang&versionCode=$versionName${mbaseValues.append_UrlParameters(this)}"
        // The account parameter is appended after the shared parameters and is always present.
        urlIs += "&account=rstream"

        mbaseValues.get_asyncObj().get(
            this, urlIs, object : AsyncHttpResponseHandler() {
                override fun onSuccess(
                    statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?
                ) {
                    try {
                        // A null body throws here and is caught below, storing nothing. A
                        // non-empty body is saved raw before parsing, so an invalid body still
                        // replaces premiumidJson.
                        val val1 = String(responseBody!!, Charsets.UTF_8)
                        if (val1 != "") {
                            sharedPreferences.edit()
                                .putString("premiumidJson", val1).apply()
                        }
                        // languages, premiumIds and premiumIdsIntroductory are required. If any is
                        // missing, the getter throws and nothing after this point is stored.
                        val json = JSONObject(val1)
                        val res = json.getJSONArray("languages")
                        val res2 = json.getJSONObject("premiumIds")
                        val res3 = json.getJSONObject("premiumIdsIntroductory")

                        // A server list of exactly one language sets langOnlyEnglish; zero or
                        // several languages clear it.
                        if (res.length() == 1) {
                            sharedPreferences.edit().putBoolean("langOnlyEnglish", true).apply()
                        } else {
                            sharedPreferences.edit().putBoolean("langOnlyEnglish", false).apply()
                        }

                        try {
                            if (json.has("playerReferralUrl")) {
                                sharedPreferences.edit().putString("playerReferralUrl", json.getString("playerReferralUrl")).apply()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            // The stored flag is the opposite of the server value: "true" stores
                            // onboardingskip false, and a missing key or any other text stores
                            // true.
                            val skipOnboarding = json.optString("onboarding", "false") == "true"
                            // Store opposite value in SharedPreferences
                            sharedPreferences.edit()
                                .putBoolean("onboardingskip", !skipOnboarding)
                                .apply()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                        //Check is introductory present
                        try {
                            // Only the exact text "true" under this key enables the introductory
                            // offer; a missing key stores false.
                            val showIntroductory =
                                json.optString("indtroductory", "false") == "true"
                            // Store introductory value in SharedPreferences
                            sharedPreferences.edit()
                                .putBoolean("showindtroductory", showIntroductory)
                                .apply()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                        //to store the supported courses langauges to check
                        try {
                            if (json.has("coursesSupported")) {
                                Log.d("premiumidUrl", "coursesSupported: ${json.getJSONArray("coursesSupported")}")
                                sharedPreferences.edit().putString("courseLangs", json.getJSONArray("coursesSupported").toString()).apply()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        try {
                            // Each optional id is written only when the key exists, so an older
                            // server response keeps the previously stored or default id.
                            if (res2.has("RemoveAds")) {
                                sharedPreferences.edit()
                                    .putString("remove_ads_premiumId", res2.getString("RemoveAds")).apply()
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                        try {
                            if (res2.has("dietPlanSevenDay")) {
                                sharedPreferences.edit()
                                    .putString(
                                        "perDayConsumable_premiumId", res2.getString("dietPlanSevenDay")
                                    ).apply()
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                        // The five main ids each have their own try, so one missing key only skips
                        // that id and leaves its old value in place.
                        try {
                            sharedPreferences.edit().putString("six_month_premiumId" ,
                                res2.getString("sixMonth")).apply()
                        } catch (e: Throwable) { e.printStackTrace() }

                        try {
                            sharedPreferences.edit().putString("monthly_premiumId" ,
                                res2.getString("monthly")).apply()
                        } catch (e: Throwable) { e.printStackTrace() }

                        try {
                            sharedPreferences.edit().putString("lifeTime_premiumId" ,
                                res2.getString("lifetime")).apply()
                        } catch (e: Throwable) { e.printStackTrace() }

                        try {
                            sharedPreferences.edit().putString("monthlyTrialId" ,
                                res2.getString("monthlyTrial")).apply()
                        } catch (e: Throwable) { e.printStackTrace() }

                        try {
                            sharedPreferences.edit().putString("annualTrialId" ,
                                res2.getString("annualTrial")).apply()
                        } catch (e: Throwable) { e.printStackTrace() }


                        try {
                            var sixMonthIntro = res3.getString("sixMonth")
                            // One specific introductory id from the server is stored under a
                            // different id; every other value is stored as received.
                            if(sixMonthIntro == "6month_premium_yearly_annual_introductory"){
                                sixMonthIntro = "6month_premium_yearly_annual_intro"
                            }
                            sharedPreferences.edit()
                                .putString("six_month_premiumId_intro", sixMonthIntro).apply()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                        try {
                            val monthlyIntro = res3.getString("monthly")
                            sharedPreferences.edit()
                                .putString("monthly_premiumId_intro", monthlyIntro).apply()
                        } catch (e: Throwable) {
                            // When the introductory monthly id is missing, the regular monthly id
                            // is stored instead. If that one is missing too, the exception leaves
                            // this catch and is caught by the outer handler, which ends
                            // processing.
                            sharedPreferences.edit()
                                .putString("monthly_premiumId_intro", res2.getString("monthly")).apply()
                            e.printStackTrace()
                        }

                        try {
                            val lifetimeIntro = res3.getString("lifetime")
                            sharedPreferences.edit()
                                .putString("lifeTime_premiumId_intro", lifetimeIntro).apply()
                        } catch (e: Throwable) {
                            sharedPreferences.edit()
                                .putString("lifeTime_premiumId_intro", res2.getString("lifetime")).apply()

                            e.printStackTrace()
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(
                    statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?
                ) {
                }
            })
    }

    /**
     * Fetches the language list for this package and stores the raw body under appLanguages. It
     * sets multiplelanguages only when more than one language is listed and never clears it here.
     */
    fun getLangFromServer() {
        try {
            val nail = getString(R.string.language_url)
            val packageName = packageName
            // The package name is appended directly to the resource URL, followed by the shared
            // parameters.
            val langUrl = "$nail$packageName${mbaseValues.getUrlParameters(this)}"

            mbaseValues.get_asyncObj().get(
                this, langUrl, object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?
                    ) {
                        try {
                            val jsonval = responseBody?.let { String(it) }
                            // The body is stored before parsing, so a body that fails to parse
                            // still fills appLanguages and stops later daily requests from
                            // onCreate.
                            sharedPreferences.edit().putString("appLanguages", jsonval).apply()
                            val json = JSONObject(jsonval.toString())
                            val res = json.getJSONArray("languages")
                            if (res.length() > 1) {
                                sharedPreferences.edit().putBoolean("multiplelanguages", true)
                                    .apply()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                        // Handle failure
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    //to get yoga data
    fun getYogaData() {
        // Fetches the workout home feed and stores one randomly chosen pack's name, image and a
        // "duration, level" label for other screens.
        try {
            var url =
                "https://content.example/yoga-workout-console/get-workouts-api.php?page=home&type=home&appname=beginners.weight.loss.workout.women.yoga"
            url += mbaseValues.append_UrlParameters(this)

            mbaseValues.get_asyncObj().get(
                this, url, object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?
                    ) {
                        // The body is decoded with the platform default charset, unlike
                        // getJsonFromServer, which states UTF-8.
                        var jsonval = responseBody?.let { String(it) }
                        try {
                            Log.d("yogadata", "indise top")
                            if (jsonval != "" && jsonval != "[]") {
                                // A body identical to the stored one returns early, so the random
                                // pick is only redone when the feed content changes.
                                if (jsonval == sharedPreferences.getString("yogaPackJson", "")) {
                                    return
                                }

                                sharedPreferences.edit().putString("yogaPackJson", jsonval).apply()
                                val json = JSONObject(jsonval.toString())
                                if (json.has("home")) {
                                    Log.d("yogadata", "indise home")
                                    val home = json.getJSONObject("home")

                                    if (home.has("superCategoryList")) {
                                        Log.d("yogadata", "indise cat list")
                                        val superCategoryList =
                                            home.getJSONArray("superCategoryList")

                                        // Random picks a super category and then a pack inside it.
                                        // An empty list makes nextInt throw, which the surrounding
                                        // catch absorbs after yogaPackJson has already been saved.
                                        val randomCategoryIndex =
                                            Random().nextInt(superCategoryList.length())
                                        var randomSelectedArticle = 0

                                        if (superCategoryList.getJSONObject(randomCategoryIndex).has("packs")) {
                                            Log.d("yogadata", "indise pack")
                                            val packList = superCategoryList.getJSONObject(
                                                randomCategoryIndex
                                            ).getJSONArray("packs")

                                            randomSelectedArticle =
                                                Random().nextInt(packList.length())

                                            if (packList.getJSONObject(randomSelectedArticle)
                                                    .has("name")
                                            ) {
                                                sharedPreferences.edit().putString(
                                                    "yogaWorkoutName", packList.getJSONObject(
                                                        randomSelectedArticle
                                                    ).getString("name")
                                                ).apply()
                                            }

                                            if (packList.getJSONObject(randomSelectedArticle)
                                                    .has("imageUrl")
                                            ) {
                                                sharedPreferences.edit().putString(
                                                    "yogaWorkoutImage", packList.getJSONObject(
                                                        randomSelectedArticle
                                                    ).getString("imageUrl")
                                                ).apply()
                                            }

                                            if (packList.getJSONObject(randomSelectedArticle)
                                                    .has("totalTime") && packList.getJSONObject(
                                                    randomSelectedArticle
                                                ).has("level")
                                            ) {
                                                // A totalTime that is not an integer ends the
                                                // callback without writing yogaDurAndLevel, so the
                                                // old label remains.
                                                val totalTime = try {
                                                    packList.getJSONObject(randomSelectedArticle)
                                                        .getInt("totalTime")
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    return
                                                }

                                                if (totalTime == 0 || packList.getJSONObject(
                                                        randomSelectedArticle
                                                    ).getString("level") == null
                                                ) {
                                                    sharedPreferences.edit()
                                                        .putString("yogaDurAndLevel", "").apply()
                                                } else {
                                                    val totalTime = packList.getJSONObject(
                                                        randomSelectedArticle
                                                    ).getInt("totalTime")
                                                    val level = packList.getJSONObject(
                                                        randomSelectedArticle
                                                    ).getString("level")

                                                    // totalTime is treated as seconds: 125 becomes "2
                                                    // min, <level>" by integer division and 45 stays "45
                                                    // sec, <level>". A zero time stores an empty label
                                                    // instead.
                                                    if (totalTime >= 60) {
                                                        val totalTimeVal = totalTime / 60
                                                        sharedPreferences.edit().putString(
                                                            "yogaDurAndLevel",
                                                            "$totalTimeVal min, $level"
                                                        ).apply()
                                                    } else {
                                                        sharedPreferences.edit().putString(
                                                            "yogaDurAndLevel",
                                                            "${(totalTime % 60)} sec, $level"
                                                        ).apply()
                                                    }
                                                }

                                            }

                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                        // Handle failure
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //to get article data
    fun getArticleJsonFromServer() {
        try {
            // Builds the article feed URL from a string resource and the shared parameters, then
            // stores a non-empty response under jsonval.
            val nail = getString(R.string.app_article_url)
            var url = nail + mbaseValues.getUrlParameters(this)
            // One app-name value inside the URL is swapped for another before the request.
            if (url.contains("beginners.weight.loss.workout.women.yoga")) {
                url = url.replace("beginners.weight.loss.workout.women.yoga", "com.ixnonor.yogatraining")
            }
            // For one package, the app-name parameter gets a language suffix for five languages;
            // any other language, including the default "en", adds nothing.
            if (packageName == "com.ixnonor.ketorecipes") {
                if (sharedPreferences.getString("languageset", "en") == "ar") {
                    url += "&appname=com.ixnonor.ketorecipes_ar"
                } else if (sharedPreferences.getString("languageset", "en") == "ru") {
                    url += "&appname=com.ixnonor.ketorecipes_ru"
                } else if (sharedPreferences.getString("languageset", "en") == "fr") {
                    url += "&appname=com.ixnonor.ketorecipes_fr"
                } else if (sharedPreferences.getString("languageset", "en") == "es") {
                    url += "&appname=com.ixnonor.ketorecipes_es"
                } else if (sharedPreferences.getString("languageset", "en") == "pl") {
                    url += "&appname=com.ixnonor.ketorecipes_pl"
                }
            }

            try {
                // Always asks for the first page of 60 articles.
                url += "&rstream&page=1&num=60"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mbaseValues.get_asyncObj().get(
                this, url, object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?
                    ) {
                        try {
                            var jsonval = responseBody?.let { String(it) }

                            // Empty text and an empty JSON array are skipped, so they never
                            // overwrite a stored article list.
                            if (jsonval != "" && jsonval != "[]") {
                                sharedPreferences.edit().putString("jsonval", "" + jsonval).apply()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                        // Handle failure
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //to get diet plans data
    fun getdietPlanJson() {
        try {
            // Fetches the diet plan home feed for a fixed app-name parameter and stores a
            // non-empty, non-"[]" body under dietListJson.
            var url =
                "https://content.example/diet-plan-console/get-diet-plans-api.php?page=home&type=home"
            url += mbaseValues.append_UrlParameters(this)

            url += "&appname=calorie.diet.plan.macro.calculator"



            mbaseValues.get_asyncObj().get(
                this, url, object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?
                    ) {
                        try {
                            var jsonval = responseBody?.let { String(it) }

                            if (jsonval != "" && jsonval != "[]") {
                                sharedPreferences.edit().putString("dietListJson", "" + jsonval).apply()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                        // Handle failure
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //to perform parsing operation walking
    fun parsingContent() {
        try {
            // Reads the bundled walking plan JSON in 1024-character chunks into a StringWriter,
            // saves the text, then lets parseJson derive the summary keys.
            val `is` = this.resources.openRawResource(R.raw.walking_data)
            val writer: Writer = StringWriter()
            val buffer = CharArray(1024)
            try {
                val reader: Reader =
                    BufferedReader(InputStreamReader(`is`, StandardCharsets.UTF_8))
                var n: Int
                // read returns -1 at end of stream; each chunk is written with its real length n,
                // so a short final chunk adds no stale characters.
                while (reader.read(buffer).also { n = it } != -1) {
                    writer.write(buffer, 0, n)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    // The stream is closed in finally, so it is released whether or not reading
                    // failed.
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            val jsonval = writer.toString()

            val sharedPreferences =
                this.getSharedPreferences(this.packageName, Context.MODE_PRIVATE)

            // The text is stored before parsing. Its presence is what keeps onCreate from calling
            // parsingContent again, even if parseJson fails.
            sharedPreferences.edit().putString("walkingjsonval", "" + jsonval).apply()
            parseJson(jsonval)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun parseJson(jsonString: String?) {
        try {
            // Expects an object with plans.all; a missing key throws and is only logged. Optional
            // descriptions, titles and images arrays turn numeric indices in the plan into their
            // text or URLs.
            val `object` = JSONObject(jsonString)
            val indexArray = `object`.getJSONObject("plans").getJSONArray("all")

            var descriptionArray: JSONArray? = null
            var titlesArray: JSONArray? = null
            var imagesArray: JSONArray? = null
            if (`object`.has("descriptions")) {
                descriptionArray = `object`.getJSONArray("descriptions")
            }
            if (`object`.has("titles")) {
                titlesArray = `object`.getJSONArray("titles")
            }
            if (`object`.has("images")) {
                imagesArray = `object`.getJSONArray("images")
            }
            val indexList =
                ArrayList<JSONObject>()
            // With no plans, nothing more is stored; only the first plan is used.
            if (indexArray.length() < 1) {
                return
            }
            val titleObj = indexArray.getJSONObject(0)
            try {
                val sharedPreferences =
                    this.getSharedPreferences(this.packageName, Context.MODE_PRIVATE)
                sharedPreferences.edit()
                    .putString("walkingName", titleObj.getString("name")).apply()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val daysArray = titleObj.getJSONArray("days")
            val weekList = ArrayList<String>()
            for (k in 0 until daysArray.length()) {
                var dayObj: JSONObject? = null
                try {
                    // Each day may be stored as JSON text, so it is re-parsed into an object; an
                    // unparseable day is skipped and does not appear in walkingarray.
                    dayObj = JSONObject(daysArray.getString(k))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    continue
                }
                try {
                    if (imagesArray != null) {
                        // The day's numeric image index is replaced by the entry at that index.
                        // For example, image 2 with images ["a","b","c"] becomes "c"; an index
                        // outside the array throws and leaves the number as it was.
                        if (imagesArray[dayObj.getInt("image")] != null) {
                            dayObj.put("image", imagesArray[dayObj.getInt("image")])
                        }
                    } else {
                        Log.d("wefawef", "images array is null")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val exercisesArray: JSONArray
                exercisesArray = try {
                    dayObj.getJSONArray("exercises")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    continue
                }
                for (j in 0 until exercisesArray.length()) {
                    var exerciseObj: JSONObject? = null
                    try {
                        exerciseObj = JSONObject(exercisesArray.getString(j))
                        if (descriptionArray != null) {
                            // Exercise desc and title indices are resolved the same way, against
                            // descriptions and titles.
                            if (descriptionArray[exerciseObj.getInt("desc")] != null) {
                                exerciseObj.put("desc", descriptionArray[exerciseObj.getInt("desc")])
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (titlesArray != null) {
                        try {
                            if (titlesArray[exerciseObj!!.getInt("title")] != null) {
                                exerciseObj.put("title", titlesArray[exerciseObj.getInt("title")])
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // The resolved exercise is written back at its index, and the resolved day
                        // goes back into daysArray, so the text collected for weekList already
                        // contains the looked-up values.
                        exercisesArray.put(j, exerciseObj)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                try {
                    daysArray.put(k, dayObj)
                    weekList.add(daysArray.getString(k))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            try {
                val sharedPreferences =
                    this.getSharedPreferences(this.packageName, Context.MODE_PRIVATE)
                // The summary image comes from the first day after resolution; if that day was
                // skipped or has no image, the write is skipped.
                sharedPreferences.edit().putString(
                    "walkingImage", daysArray.getJSONObject(0)
                        .getString("image")
                ).apply()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val sharedPreferences =
                this.getSharedPreferences(this.packageName, Context.MODE_PRIVATE)
            // Stored with ArrayList.toString, i.e. "[" + days joined by ", " + "]", which is not
            // guaranteed to be valid JSON for readers.
            sharedPreferences.edit().putString("walkingarray", weekList.toString()).apply()
        } catch (e: Exception) {
            // e.message may be null, and the !! would then throw out of this catch block.
            Log.d("ioexceptionqq", e.message!!)
            e.printStackTrace()
        }
    }

    //to get firebase remote config values
    private fun getVideoPremiumVal() {
        try {
            // Caps real Remote Config fetches to one per 3600 seconds; a call within that time
            // activates cached values instead. Values are copied into preferences only when
            // fetchAndActivate succeeds.
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // The listener is bound to this activity, so it is dropped if the activity stops
            // before the fetch completes.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    try {
                        // Each key is copied in its own try. A key absent from Remote Config
                        // yields the library's static default (false, empty string or 0) rather
                        // than an error.
                        sharedPreferences.edit().putBoolean(
                            "showSevenDayFullAppConsumable",
                            mFirebaseRemoteConfig.getBoolean("showSevenDayFullAppConsumable")
                        ).apply()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        sharedPreferences.edit().putString(
                            "AiPageUrl",
                            mFirebaseRemoteConfig.getString("AiPageUrl")
                        ).apply()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        sharedPreferences.edit().putBoolean("showHomeCardAnimation", mFirebaseRemoteConfig.getBoolean("showHomeCardAnimation")).apply()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    try {
                        Log.d("removePremiumCard", mFirebaseRemoteConfig.getBoolean("removePremiumCard").toString())
                        sharedPreferences.edit().putBoolean("removePremiumCard", mFirebaseRemoteConfig.getBoolean("removePremiumCard")).apply()
                    } catch (e: Exception) {
                        // Only this key has an explicit fallback: a read error stores true, not
                        // false.
                        sharedPreferences.edit().putBoolean("removePremiumCard", true).apply()
                        Log.d("removePremiumCard", e.message?: "Unknown error")
                        e.printStackTrace()
                    }

                    try {
                        sharedPreferences.edit().putBoolean("showCommunity",
                            mFirebaseRemoteConfig.getBoolean("showCommunity")).apply()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        // The long value is narrowed to Int; values outside Int range wrap around.
                        sharedPreferences.edit().putInt("AnimeImageGenerateCount", mFirebaseRemoteConfig.getLong("AnimeImageGenerateCount").toInt()).apply()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    try {
                        sharedPreferences.edit().putBoolean("ShowRemoveAdsLaterButton", mFirebaseRemoteConfig.getBoolean("ShowRemoveAdsLaterButton")).apply()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    try {
                        val assistantUrl = mFirebaseRemoteConfig.getString("AssistantUrl")
                        Log.d("remoteCon", "Config assistantUrl: $assistantUrl")
                        sharedPreferences.edit().putString("assistantUrl", assistantUrl).apply()
                    } catch (e: java.lang.Exception) {
                        Log.d("remoteCon", "Config params error: ${e.message}")
                        e.printStackTrace()
                    }

                    try {
                        sharedPreferences.edit().putString("showcategories", mFirebaseRemoteConfig.getString("showcategories")).apply()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //back press events for confirmation
    private fun showExitConfirmation() {
        // Plain exit confirmation used on the first page of the normal onboarding flow; "no" just
        // closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.exit))
            .setMessage(resources.getString(R.string.sure_to_exit))
            .setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
                finish()
            }
            .setNegativeButton(resources.getString(R.string.no), null)
            .show()
    }

    /**
     * Shown when backing out of the change-preferences flow; "yes" closes only this activity.
     */
    private fun showExitChangePref() {
        AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.incomplete_progress))
            .setMessage(resources.getString(R.string.do_you_want_to_leave_without_finishing))
            .setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
                finish()
            }
            .setNegativeButton(resources.getString(R.string.no), null)
            .show()
    }

    /**
     * Shown when backing out of the offer page; "yes" closes only this activity.
     */
    private fun showExitOfferPage() {
        AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.lucky_alert_head))
            .setMessage(resources.getString(R.string.lucky_alert_text))
            .setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
                finish() // Close the entire activity
            }
            .setNegativeButton(resources.getString(R.string.no), null)
            .show()
    }


    //to get notify permission
    fun checkAndRequestNotificationPermission() {
        Log.d("notifycheck", "permission page")
        try {
            val appContext = this.applicationContext
            // The permission is checked against the application context; a granted permission only
            // logs.
            if (ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("notifycheck", "permission granted")
            } else {
                // The notification permission is only requested from API 33 on, where it is a
                // runtime permission. It is requested at most once per install, because the asked
                // flag is saved before launching the request.
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    if(!sharedPreferences.getBoolean("NotifyPermissionAsked", false)) {
                        sharedPreferences.edit().putBoolean("NotifyPermissionAsked", true).apply()
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
                Log.d("notifycheck", "no permission granted")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //to get camera permission
    fun checkAndRequestCameraPermission() {
        try {
            val appContext = this.applicationContext
            if (ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("cameracheck", "permission granted")
            } else {
                // Unlike notifications, camera and microphone are requested again on every call
                // while not granted.
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                Log.d("cameracheck", "no permission granted")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //to get microphone permission
    fun checkAndRequestMicrophonePermission() {
        try {
            val appContext = this.applicationContext
            if (ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("microphoneCheck", "permission granted")
            } else {
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                Log.d("microphoneCheck", "no permission granted")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //to show rate popups
    fun rateApp() {
        // Asks Play for the in-app review flow and launches it when the request succeeds. Both
        // outcomes only log, since the API reports neither whether the dialog appeared nor what
        // the user did.
        val manager: ReviewManager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object

                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.

                    Log.d("deeplinkVal", "Review flow has finished")
                }
            } else {
                // There was some problem, continue regardless of the result.
                Log.d("deeplinkVal", "Failed to launch in-app review flow")
            }
        }
    }

    //network connection
    private fun isOnline(context: Context): Boolean {
        // Decides whether network work is attempted throughout this screen.
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // From Android Q the active network's capabilities are checked;
            // NET_CAPABILITY_INTERNET means the network claims internet access, not that it was
            // verified to reach it.
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // Use modern API for checking network connectivity
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                // Fallback to deprecated APIs for older devices
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo != null && networkInfo.isConnectedOrConnecting
            }
        } catch (e: Exception) {
            // Any exception counts as online, so requests are still attempted when the check
            // itself fails.
            return true
        }
    }

    /**
     * Builds, but does not show, a non-cancellable no-connection dialog; callers call show(). It
     * returns null if building fails, which is why callers use dialog?.show().
     */
    private fun makeAndShowDialogBox(
        context: Context,
        url: String,
        webView: WebView
    ): AlertDialog? {
        var dialog: AlertDialog? = null
        try {
            dialog = AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(context.getString(R.string.no_connection))
                .setMessage(context.getString(R.string.no_internet))
                .setPositiveButton(
                    context.getString(R.string.retry)
                ) { _, _ ->
                    try {
                        // Retry reloads the given URL and restarts the function check when a
                        // network is reported. Otherwise it builds and shows a fresh dialog, since
                        // the pressed one has already been dismissed.
                        if (isOnline(context)) {
                            webView.loadUrl(url)
                            checkIfSetIAPValuesExists(webView, url)
                        } else {
                            val dialog = makeAndShowDialogBox(context, url, webView)
                            dialog?.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .setNegativeButton(context.getString(R.string.cancel)) { _, _ ->
                    try {
                        // Cancel closes the whole activity, because the screen has nothing to show
                        // offline.
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .create()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialog
    }

    /**
     * Maps an ISO currency code to a display symbol, case-insensitively. For example "usd" gives
     * "$", and an unknown code such as "XYZ" comes back unchanged.
     */
    fun currencyCodeToSymbol(currencyCode: String): String {
        val currencySymbols = mapOf(
            // Major Currencies (USD, EUR, GBP, JPY, CHF, etc.)
            "USD" to "$",
            "CAD" to "C$",       // Canadian Dollar
            "MXN" to "$",        // Mexican Peso
            "EUR" to "€",        // Euro
            "GBP" to "£",        // British Pound
            "CHF" to "₣",        // Swiss Franc
            "SEK" to "kr",       // Swedish Krona
            "NOK" to "kr",       // Norwegian Krone
            "DKK" to "kr",       // Danish Krone
            "PLN" to "zł",       // Polish Zloty
            "CZK" to "Kč",       // Czech Koruna
            "HUF" to "Ft",       // Hungarian Forint
            "RON" to "lei",      // Romanian Leu
            "BGN" to "лв",       // Bulgarian Lev
            "RUB" to "₽",        // Russian Ruble
            "TRY" to "₺",        // Turkish Lira
            "JPY" to "¥",        // Japanese Yen
            "CNY" to "¥",        // Chinese Yuan
            "KRW" to "₩",        // South Korean Won
            "INR" to "₹",        // Indian Rupee
            "IDR" to "Rp",       // Indonesian Rupiah
            "MYR" to "RM",       // Malaysian Ringgit
            "PHP" to "₱",        // Philippine Peso
            "SGD" to "S$",       // Singapore Dollar
            "THB" to "฿",        // Thai Baht
            "VND" to "₫",        // Vietnamese Dong
            "HKD" to "HK$",      // Hong Kong Dollar
            "TWD" to "NT$",      // Taiwan Dollar
            "AUD" to "A$",       // Australian Dollar
            "NZD" to "NZ$",      // New Zealand Dollar
            "AED" to "د.إ",      // UAE Dirham
            "SAR" to "﷼",        // Saudi Riyal
            "ILS" to "₪",        // Israeli Shekel
            "QAR" to "﷼",        // Qatari Riyal
            "BHD" to ".د.ب",     // Bahraini Dinar
            "KWD" to "د.ك",      // Kuwaiti Dinar
            "BRL" to "R$",       // Brazilian Real
            "ARS" to "$",        // Argentine Peso
            "COP" to "$",        // Colombian Peso
            "CLP" to "$",        // Chilean Peso
            "PEN" to "S/",       // Peruvian Sol
            "ZAR" to "R",        // South African Rand
            "NGN" to "₦",        // Nigerian Naira
            "EGP" to "£",        // Egyptian Pound
            "KES" to "KSh",      // Kenyan Shilling
            "MAD" to "د.م.",     // Moroccan Dirham

            // Precious Metals & Crypto
            "XAU" to "XAU",      // Gold
            "XAG" to "XAG",      // Silver
            "XDR" to "XDR",      // Special Drawing Rights
            "BTC" to "₿",        // Bitcoin
            "ETH" to "Ξ"         // Ethereum
        )

        // Several codes share a symbol ("$", "kr", "¥", "£"), so the symbol alone cannot be turned
        // back into a currency.
        return currencySymbols[currencyCode.uppercase()] ?: currencyCode
    }

    //Assigning the prices
    fun injectPriceDetails() {

        // Waits until both trial prices have arrived at least once, so only the later of the two
        // callbacks reaches the page.
        if (monthlyPriceData == null || sixMonthPriceData == null) {
            return
        }

        // The values come from preferences rather than the fields; both hold the same strings
        // written by newPriceFetch.
        val monthlyData = sharedPreferences.getString("monthlyData" ,"").toString()
        val sixMonthData = sharedPreferences.getString("6monthData" ,"").toString()

        val data1 = monthlyData.let {
            if (it.isNotEmpty()) it else ""
        } ?: ""

        val data2 = sixMonthData.let {
            if (it.isNotEmpty()) it else ""
        } ?: ""

        // The monthly string is split on "b;b", with the price at index 0 and the currency code at
        // index 1. The six-month string is split on "c;c".
        val productDetailsList = data1.split("b;b")
        val productDetailsList_yearly = data2.split("c;c")

        // Only the monthly currency is used, and its symbol is stripped from both prices and sent
        // to the page for both plans.
        val currency = productDetailsList.getOrNull(1) ?: ""
        val currencySymbol = currencyCodeToSymbol(currency)

        Log.d("currencyVal", "currency: $currency , symbol $currencySymbol")

        // After the symbol is removed, decimal commas become points. For example "€4,99" with code
        // EUR becomes "4.99"; a missing part gives "0.00".
        val monthlyPriceStr = productDetailsList.getOrNull(0)?.replace(currencySymbol, "")?.let{ normalizeCommas(it) }?: "0.00"

        val yearlyPriceStr = productDetailsList_yearly.getOrNull(0)?.replace(currencySymbol, "")?.let { normalizeCommas(it) } ?: "0.00"

        Log.d("NewGetPremium", "monthlyPriceStr $monthlyPriceStr , yearlyPriceStr: $yearlyPriceStr")


// Convert trialDurationRaw to days (if it's in weeks)
        val trialDuration = if (productDetailsList_yearly.size > 2) {
            // With three or more parts, index 1 is read as the trial length: "P1W" gives 1 × 7 = 7
            // days and "P3D" gives 3. Any other text, or fewer parts, gives 0.
            val trialDurationRaw = productDetailsList_yearly[1]
            when {
                trialDurationRaw.contains("W") -> {
                    val digitsOnly = trialDurationRaw.filter { it.isDigit() }
                    val weeks = digitsOnly.toIntOrNull() ?: 0
                    val days = weeks * 7
                    days
                }
                trialDurationRaw.contains("D") -> {
                    val digitsOnly = trialDurationRaw.filter { it.isDigit() }
                    val days = digitsOnly.toIntOrNull() ?: 0
                    days
                }
                else -> {
                    0
                }
            }
        } else 0

        // The unit sent to the page is always days, matching the week-to-day conversion above.
        val trialDurationUnit = "day"


// Calculate yearly duration in months and the main plan length (12 or 6 months)
        val (yearlyDuration, mainDurationMonths) = if (productDetailsList_yearly.size > 2) {
            // With three or more parts, index 2 gives the billing period; with exactly two parts,
            // index 1 does. For example "P1Y" lowercased contains y and a count of 1, giving 12
            // months and a yearly main plan, while "P6M" gives 6 months and a six-month plan.
            val durationStr = productDetailsList_yearly[2].lowercase() // Convert to lowercase once

            val count = durationStr.filter { it.isDigit() }.toIntOrNull() ?: 0
            val isYearly = durationStr.contains('y')
            (if (isYearly) count * 12 else count) to (if (isYearly) 12 else 6)
        } else if (productDetailsList_yearly.size == 2) {
            val durationStr = productDetailsList_yearly[1].lowercase()
            val count = durationStr.filter { it.isDigit() }.toIntOrNull() ?: 0
            val isYearly = durationStr.contains('y') // "1y" → 12 months
            (if (isYearly) count * 12 else count) to (if (isYearly) 12 else 6)
        } else {
            // With fewer than two parts, the plan is treated as yearly with a length of 0, which
            // makes the savings below 0.
            0 to 12
        }

        Log.d("NewGetPremium", "yearlyDuration $yearlyDuration")

// Parse prices (handle potential parsing errors gracefully)
        val monthlyPrice = monthlyPriceStr.toDoubleOrNull() ?: 0.0
        // Unparseable price text becomes 0.0 instead of throwing.
        val yearlyPrice = yearlyPriceStr.toDoubleOrNull() ?: 0.0

// Calculate yearly savings percentage
        val costYearlyAsMonthlyEquivalent = (monthlyPrice * yearlyDuration)
        // Savings are measured against paying monthly for the same length. For example 9.99 × 12 =
        // 119.88 against 49.99 saves 69.89, which is 58.3 and rounds to 58 percent.
        val savingsAmount = (costYearlyAsMonthlyEquivalent - yearlyPrice)
        var yearlySavingsPercentage = 0
        // A zero monthly price or zero length leaves the percentage at 0 instead of dividing by
        // zero.
        if (costYearlyAsMonthlyEquivalent > 0) { // Avoid division by zero
            yearlySavingsPercentage = (savingsAmount / costYearlyAsMonthlyEquivalent * 100).roundToInt()
        }

        // Every value is sent as a string, including the month count and percentage, so the page
        // receives text fields.
        val subscriptionData = JSONObject().apply {
            put("monthlyPrice", monthlyPriceStr)
            put("yearlyPrice", yearlyPriceStr)

            if (mainDurationMonths == 12){
                put("mainDurationName", "year")
                put("mainDurationMonthCount", "12")
            } else {
                put("mainDurationName", "6mo")
                put("mainDurationMonthCount", "6")
            }

            put("yearlySavingsPercentage", yearlySavingsPercentage.toString())
            put("currency", currencySymbol)
            put("trialDuration", trialDuration.toString())
            put("trialDurationUnit", trialDurationUnit)
            // These fields are sent as literal templates with {{...}} placeholders; nothing here
            // fills them in.
            put("reminderDay","{{trialDuration}} - 1")
            put("billingStartDate", "today")
            put("formattedBillingDate", "today + {{trialDuration}} {{trialDurationUnit}}")
            put("subscriptionInfoMonthly", "{{trialDuration}} days free, then {{currency}}{{monthlyPrice}} per month")

            if (mainDurationMonths == 12){
                put("subscriptionInfoYearly", "{{trialDuration}} days free, then {{currency}}{{yearlyPrice}} per year")
            } else {
                put("subscriptionInfoYearly", "{{trialDuration}} days free, then {{currency}}{{yearlyPrice}} per 6 month")
            }

            // The SKUs are the same trial ids used for the price requests, so a purchase started
            // from the page matches the displayed prices.
            put("monthlySku", sharedPreferences.getString("monthlyTrialId", "monthly_premium_ios4_3trial"))
            put("yearlySku", sharedPreferences.getString("annualTrialId", "6month_premium_annually_ios4_3trial"))
        }

        // Posted to the UI thread because this method is reached from the price callbacks and the
        // bridge thread, while WebView calls must run on the UI thread.
        webView.post {
            try {
                // Pass the JSON text as a properly escaped JavaScript string literal
                Log.d("NewGetPremium", "sjavascript:setSubscriptionDetails($subscriptionData)")
                // JSONObject.quote turns the JSON text into a quoted JavaScript string literal, so
                // setSubscriptionDetails receives a string and must parse it itself.
                webView.evaluateJavascript("javascript:setSubscriptionDetails(${JSONObject.quote(subscriptionData.toString())})", null)
            } catch (e: Exception) {
                Log.e("webviewurl", e.message!!)
                e.printStackTrace()
            }
        }

    }

    /**
     * Replaces a comma with a point when one or two digits follow it, and drops any other comma.
     * For example "1,99" becomes "1.99", "1.234,5" becomes "1.234.5", and "1,234" becomes "1234".
     */
    fun normalizeCommas(input: String): String {
        val result = StringBuilder()
        var i = 0

        while (i < input.length) {
            val c = input[i]

            if (c == ',') {
                // Count digits after the comma
                var digitCount = 0
                var j = i + 1
                while (j < input.length && input[j].isDigit()) {
                    digitCount++
                    j++
                }

                // If 1–2 digits follow the comma, replace with period
                if (digitCount in 1..2) {
                    // A comma followed by zero or three or more digits appends nothing, which is
                    // how grouping commas disappear.
                    result.append('.')
                }

            } else {
                result.append(c)
            }

            i++
        }

        return result.toString()
    }


    /**
     * Fetches the festival feed with the shared parameters and stores the trimmed body under
     * festivalDatas whenever it is not null.
     */
    fun getFestivalData(){
        try {
            var url = "https://content.example/festival-api.php"
            url += mbaseValues.getUrlParameters(this)
            Log.e("jsonfestival", "json from server $url")

            mbaseValues.get_asyncObj().get(
                this,
                url,
                object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<out Header>?,
                        responseBody: ByteArray?
                    ) {
                        try {
                            val jsonVal = responseBody?.let { String(it) }

                            if (jsonVal != null) {
                                // trim with it <= ' ' removes leading and trailing spaces and
                                // control characters, not other Unicode whitespace.
                                sharedPreferences.edit().putString("festivalDatas", jsonVal.trim { it <= ' ' }).apply()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<out Header>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                        // Handle failure (currently no action)
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Fetches the sub-section list for this app and stores the raw body, which can be null, under
     * OtherCategories.
     */
    fun getOtherCategories() {
        try {
            var strlnk =
                "https://content.example/sub-section-console/get-sub-sections-api.php?appname=com.ixnonor.crafts"
            strlnk = strlnk + mbaseValues.append_UrlParameters(this)
            mbaseValues.get_asyncObj().get(this,
                strlnk,
                object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>?,
                        responseBody: ByteArray?
                    ) {
                        try {
                            val jsonval = responseBody?.let { String(it) }
                            sharedPreferences.edit().putString("OtherCategories", jsonval).apply()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                        // Handle failure
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Requests the stories feed every day it is called, but keeps only the first body ever
     * received, because the write is skipped once the stored value is non-empty.
     */
    fun getPraveenaStoriesData() {
        try {
            var url =
                "https://content.example/story-console/get-stories-api.php?page=home&type=home"
            url += mbaseValues.append_UrlParameters(this)

            Log.d("thepremiumval", "success here: $url")

            mbaseValues.get_asyncObj().get(
                this, url, object : AsyncHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?
                    ) {
                        var jsonval = responseBody?.let { String(it) }
                        try {
                            if (sharedPreferences.getString(
                                    "ketoAuthorStories",
                                    ""
                                ) == ""
                            ) {
                                sharedPreferences.edit()
                                    .putString("ketoAuthorStories", jsonval).apply()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        responseBody: ByteArray?,
                        error: Throwable?
                    ) {
                        // Handle failure
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    //to get home page json
    fun getJsonFromServer(nailUrl: String?, loadfailed: Boolean?) {
        // Loads the home feed array, hands the raw text to the local database under "main", and
        // stores one random category name. The loadfailed parameter is not read here.
        var nail = nailUrl

        try {
            mbaseValues.get_asyncObj().get(this, nail, object : AsyncHttpResponseHandler() {
                override fun onSuccess(
                    statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?
                ) {
                    try {
                        var jsonval = responseBody?.let { String(it, StandardCharsets.UTF_8) }
                        // A body that is not a JSON array throws here, before anything is written
                        // to the database.
                        var newArray = JSONArray(jsonval)

                        mbaseValues.db_sqlite_operations_clearables.insertHome(jsonval, "main")

                        try {
                            val arrayLength = newArray.length()
                            // Random.nextInt throws for a zero bound, so an empty array goes to
                            // the catch. Index 0 fails there as well, and the outer catch absorbs
                            // that error.
                            val randNum = Random().nextInt(arrayLength)
                            sharedPreferences.edit().putString("randomCategory", newArray.getJSONObject(randNum).getString("category")).apply()
                        } catch (e: java.lang.Exception) {
                            sharedPreferences.edit().putString("randomCategory", newArray.getJSONObject(0).getString("category")).apply()
                            e.printStackTrace()
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(
                    statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?
                ) {
                    // Handle failure
                }
            })

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a new intent delivered to the existing instance, such as a tap on the offer
     * notification, which uses CLEAR_TOP and SINGLE_TOP. The extra is only logged; every new
     * intent starts a fresh instance on the offer page and stops this one from posting the
     * notification.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val showOfferPage = intent.getBooleanExtra("showOfferPage", false)
        Log.d("intentCheck", "showOfferPage : $showOfferPage")
        showNotification = false

        val intent2 = Intent(this, NewOnboardingActivity::class.java)
        intent2.putExtra("OfferPageOpen", true)
        startActivity(intent2)

    }

    /**
     * When the user leaves the onboarding page without premium, posts an offer notification that
     * brings them back to the offer page.
     */
    override fun onPause() {
        super.onPause()
        //onboarding url saved in preferences
        val url =
            sharedPreferences.getString("newOnboardingURL", "https://onboarding.example/onboarding")
                .toString()

        // webView.url is null before anything has loaded, and the empty string then fails the
        // onboarding URL check below.
        val webViewUrl = webView.url ?: ""

        val notificationPref = sharedPreferences.getBoolean("notification", true)
        val popupShowPref = sharedPreferences.getBoolean("showDismissNotify", true)

        var notifyPermission = false

        // Check notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 notifications need no runtime grant, so permission counts as given.
            notifyPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            notifyPermission = true
        }

        // Any one of the four premium flags suppresses the notification.
        if ((sharedPreferences.getBoolean("purchased", false) ||
                    sharedPreferences.getBoolean("monthlySubscribed", false) ||
                    sharedPreferences.getBoolean("sixMonthSubscribed", false) ||
                    sharedPreferences.getBoolean("ConsumablePremiumFullApp", false))) {
            //user already got premium so do not go to lucky notification
        } else {
            if (notificationPref && notifyPermission && popupShowPref && showNotification) {
                // Only the normal onboarding page triggers it; the change-preferences flow and
                // other pages, including the offer page when its URL does not contain the
                // onboarding URL, do not.
                if (webViewUrl.contains(url) && !webViewUrl.contains("opened-from-change-preferences=true")) {
                    val titles = listOf(
                        resources.getString(R.string.lucky_notify_head_one),
                        resources.getString(R.string.lucky_notify_head_two),
                        resources.getString(R.string.lucky_notify_head_three),
                        resources.getString(R.string.lucky_notify_head_four)
                    )

                    // One of four titles is picked at random each time; the message text never
                    // changes.
                    val randomTitle = titles.random()

                    val title = randomTitle
                    val message = resources.getString(R.string.lucky_notify_text)

                    showNotification(title, message)

                }
            }
        }
    }

    /**
     * Runs before super.onDestroy, so a 5-second check already queued cannot run on a destroyed
     * activity and the bridge callback finds no runnable to post again.
     */
    override fun onDestroy() {
        checkFunctionRunnable = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Builds and posts the offer notification, then logs an analytics event with the device
     * language. Any failure is only printed.
     */
    private fun showNotification(title: String, message: String) {
        try {
            Log.d("OnboardingNotifications", "Showing notification:")
            Log.d("OnboardingNotifications", "Title: $title")
            Log.d("OnboardingNotifications", "Message: $message")

            val intent = Intent(this, NewOnboardingActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP routes a tap to an existing instance's onNewIntent
                // instead of stacking a second copy when one is on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("showOfferPage", true)
            }

            // UPDATE_CURRENT reuses the existing PendingIntent for request code 100 and replaces
            // its extras. IMMUTABLE is required on recent Android versions, where every
            // PendingIntent must declare whether it is mutable.
            val pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

            val pendingIntent = PendingIntent.getActivity(this, 100, intent, pendingIntentFlags)

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // The channel id must be the same string passed to the builder below; creating an
                // existing channel again is allowed and has no further effect.
                val channelId = "2673"
                val channel = NotificationChannel(
                    channelId, "Notification",NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder = NotificationCompat.Builder(this, "2673")
                .setSmallIcon(R.drawable.notify_crown)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX)

            // A fixed notification id means a new offer notification replaces the previous one
            // instead of adding another.
            notificationManager.notify(1, builder.build())

            try {
                // The analytics language comes from the default locale, which fixupLocale may have
                // changed to the chosen app language.
                val displayLanguage = Locale.getDefault().language
                val params = Bundle()
                params.putString("language", displayLanguage)

                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                firebaseAnalytics.logEvent("newNotificationShown", params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
