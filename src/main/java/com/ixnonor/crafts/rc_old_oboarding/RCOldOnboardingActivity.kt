/*
 * Decides at launch whether to show a web-based onboarding or premium page, open the language
 * picker, or hand off to the splash screen, and it fills local caches along the way. onCreate
 * applies the saved locale, syncs purchase flags with RevenueCat and a seven-day consumable
 * window, and starts background HTTP and remote-config fetches whose results land in
 * SharedPreferences. It then builds the asset URLs and routes through runApp or a premium-category
 * URL. SharedPreferences is the shared state: prices, the trial period and product IDs written by
 * callbacks here are read by buildUrls and the back handler on later launches. buildUrls must run
 * before runApp, which loads one of its URLs and then installs the RCBrowserData client, and
 * native code talks to the loaded page by calling its JavaScript functions.
 */
package com.ixnonor.crafts.rc_old_oboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.DisplayMetrics
import android.util.Log
import android.view.Window
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.loopj.android.http.AsyncHttpResponseHandler
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.Period
import com.ixnonor.crafts.AppConfig
import com.ixnonor.crafts.BaseValues
import com.ixnonor.crafts.R
import com.ixnonor.crafts.activity.SplashScreen
import com.ixnonor.crafts.fragment.lanugage.LanguageActivity
import com.ixnonor.crafts.newOnboarding.RevenueCatManager
import com.ixnonor.crafts.onboarding_activity.PremiumDialogMain
import cz.msebera.android.httpclient.Header
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

/**
 * Implements UpdatedCustomerInfoListener so RevenueCat can push customer updates into onReceived
 * between onCreate, which registers this instance, and onDestroy, which unregisters it. The class
 * is open so a subclass can replace newBrowserData, refreshPremiumFlag and the two price fetchers
 * while keeping the routing logic here.
 */
open class RCOldOnboardingActivity : AppCompatActivity(), UpdatedCustomerInfoListener {

    /**
     * Assigned in onCreate right after setContentView. Any access before that, including from a
     * RevenueCat callback, throws UninitializedPropertyAccessException, which the surrounding try
     * blocks absorb.
     */
    private lateinit var webView: WebView
    /**
     * The private preferences file named after the package. It is assigned partway through
     * onCreate, so the locale code that runs before super.onCreate opens the same file directly
     * instead of using this field.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Kept in a field so the fetchAndActivate completion listener can read the activated values
     * through the same instance.
     */
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    private lateinit var mBaseValues: BaseValues
    /**
     * Stays null until runApp or the premium-category branch installs a client. The back handler
     * checks for null before it reads premiumLoaded.
     */
    private var browserData: RCBrowserData? = null
    /**
     * Filled by buildUrls. onCreate may append a fragment to it, and runApp may replace urlPremium
     * for specific entry routes.
     */
    private var urlVal = ""
    private var urlPremium = ""
    private var urlChangePref = ""
    /**
     * Assigned only in the English branch of buildUrls and otherwise left as the empty string.
     */
    private var urlChangePlan = ""
    private var onboardingSkip = false
    /**
     * Set when runApp opens a premium page straight from a card or notification. While it is true,
     * a back press walks the WebView history or closes the activity instead of taking the skip or
     * premium-dialog path.
     */
    private var premiumDirectly = false
    /**
     * Cleared only by the assistant route, so runApp skips RevenueCat price injection for that
     * page.
     */
    private var priceCheck = true
    /**
     * Deep-link value from the launching intent. It is passed to the browser client and forwarded
     * to SplashScreen when handleDefaultFlow moves on.
     */
    private var link = ""

    /**
     * Registered as a property initializer because the AndroidX result API requires registration
     * before the activity reaches STARTED. Launching it later, from onCreate, is allowed.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The grant result is ignored. Only the fact that the prompt was shown is recorded, so
        // onCreate never asks again, even after a denial.
        try {
            sharedPreferences.edit().putBoolean("NotifyPermissionAsked", true).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the layout inflated afterwards
        // resolves strings in the saved language. An English preference skips the call entirely.
        try {
            val lang = getSharedPreferences(packageName, MODE_PRIVATE).getString("languageset", "en") ?: "en"
            if (lang != "en") fixupLocale(this, Locale(lang))
        } catch (e: Exception) { e.printStackTrace() }

        super.onCreate(savedInstanceState)
        try {
            // requestWindowFeature has to come before setContentView. If it throws, the failure is
            // only logged and the window keeps its default decoration.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            enableEdgeToEdge()
        } catch (e: Exception) { e.printStackTrace() }
        setContentView(R.layout.activity_rc_old_onboarding)
        webView = findViewById(R.id.webView)
        // With edge-to-edge enabled, the container is padded by the system bar heights so the page
        // is not drawn under the status or navigation bars. Returning the insets unconsumed lets
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.web_container)) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemInsets.top, v.paddingRight, systemInsets.bottom)
            insets
        }
        sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        // Supplies the query-string helpers and the async HTTP client that every server fetch in
        // this class goes through.
        mBaseValues = BaseValues(this, null)
        // RevenueCat is configured only for its packages; OnBoardingMainActivity runs without it.
        if (AppConfig.useRevenueCat(this)) try {
            Purchases.sharedInstance.updatedCustomerInfoListener = this
            // Clears stale subscription flags before routing, but the RevenueCat call is
            // asynchronous, so handleDefaultFlow may still read the old values on this launch.
            if (isOnline) updatePremiumExpirationStatus()
        } catch (e: Exception) { e.printStackTrace() }
        try {
            // Asks for the notification permission only on API 33 and above, only while it is not
            // granted, and only once, as recorded by the launcher callback.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!sharedPreferences.getBoolean("NotifyPermissionAsked", false))
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } catch (e: Exception) { e.printStackTrace() }
        try {
            // Expects the stored purchase time in the same pattern used below. A value that does
            // not parse throws into the catch and leaves both flags untouched.
            val dateStr = sharedPreferences.getString("fullAppConsumablePurchaseDate", "") ?: ""
            if (dateStr.isNotEmpty()) {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val date = format.parse(dateStr)
                if (date != null) {
                    // Whole days elapsed, using integer division of milliseconds. Example: a
                    // purchase 6 days and 23 hours ago gives 6, which keeps premium on, while
                    // exactly 7 days gives 7 and switches it off.
                    val days = (System.currentTimeMillis() - date.time) / (1000 * 60 * 60 * 24)
                    val premium = days < 7
                    // Writes both flags together, so the end of the seven-day window also clears
                    // the general premiumapp flag, not just the consumable one.
                    sharedPreferences.edit().putBoolean("ConsumablePremiumFullApp", premium).putBoolean("premiumapp", premium).apply()
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
        try {
            if (isOnline) {
                // Today's date string works as a once-per-day seed. Remote config is fetched only
                // when the stored seed differs from today, and the seed is saved before the fetch,
                // so a failed fetch is not retried until the next day.
                val seed = todayDateString()
                if (sharedPreferences.getString("remoteRemoveCardSeed", "") != seed) {
                    sharedPreferences.edit().putString("remoteRemoveCardSeed", seed).apply()
                    getVideoPremiumVal()
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
        // Offline: all data fetches require internet
        if (isOnline) {
            // Each cache is fetched only while its preference is empty. Once a response has been
            // stored, these launch-time calls no longer refresh it.
            try {
                val d = sharedPreferences.getString("yogaPackJson", "")
                if (d == null || d.isEmpty()) getYogaData()
            } catch (e: Exception) { e.printStackTrace() }
            try {
                val d = sharedPreferences.getString("festivalDatas", "")
                if (d == null || d.isEmpty()) getFestivalData()
            } catch (e: Exception) { e.printStackTrace() }
            try {
                val d = sharedPreferences.getString("jsonval", "")
                if (d == null || d.isEmpty()) getArticleJsonFromServer()
            } catch (e: Exception) { e.printStackTrace() }
            try {
                val d = sharedPreferences.getString("dietListJson", "")
                if (d == null || d.isEmpty()) getdietPlanJson()
            } catch (e: Exception) { e.printStackTrace() }
        }
        try {
            // Kept in the link field, which both runApp's browser client and the SplashScreen
            // hand-off read.
            if (intent.hasExtra("link")) link = intent.getStringExtra("link") ?: ""
        } catch (e: Exception) { e.printStackTrace() }
        try {
            val fa = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("language", sharedPreferences.getString("languageset", "en"))
            fa.logEvent("onboardingActivityCalled", bundle)
        } catch (e: Exception) { e.printStackTrace() }

        // Build URLs
        buildUrls()

        // Must follow buildUrls, because buildUrls assigns urlVal from scratch and would drop the
        // fragment otherwise.
        if (intent.getBooleanExtra("fromNotEnter", false)) {
            urlVal += "#slide3"
        }

        // Fetch RC prices in background
        if (isOnline) {
            // Only caches the remove-ads price for other screens. It does not touch the page
            // loaded here.
            fetchRCPricesInBackground()
        }

        // Get premium IDs from server, refreshed at most once a day once cached
        try {
            val code = BaseValues.versioncode
            val url = "https://catalog.example/api/grid.php?page=isLang&type=isLang&versionCode=$code${mBaseValues.append_UrlParameters(this)}&account=rstream"
            val premiumJson = sharedPreferences.getString("premiumidJson", "")
            // The first run fetches unconditionally. After that, the PremiumIdSeed date limits
            // refreshes to one per day, and the seed is saved before the request, so a failure is
            // not retried that day.
            if (premiumJson == null || premiumJson.isEmpty()) {
                getPremiumIds(url)
            } else {
                val seed = todayDateString()
                if (sharedPreferences.getString("PremiumIdSeed", "") != seed) {
                    sharedPreferences.edit().putString("PremiumIdSeed", seed).apply()
                    getPremiumIds(url)
                }
            }
        } catch (e: Exception) { e.printStackTrace() }

        // Language data
        try { getLangFromServer() } catch (e: Exception) { e.printStackTrace() }

        // Setup WebView
        val webSettings = webView.settings
        // The native side drives the page through javascript: URLs and evaluateJavascript
        // (setIAPValues, handleSkip, askQuestion), so JavaScript must be on. DOM storage lets the
        // asset pages keep localStorage state.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        try { onboardingSkip = sharedPreferences.getBoolean("onboardingskip", false) } catch (e: Exception) { e.printStackTrace() }

        var fromPremiumCategory = false
        try { fromPremiumCategory = intent.getBooleanExtra("frompremiumcategory", false) } catch (e: Exception) {}
        // This route bypasses runApp, so no price injection happens and the browser client
        // receives an empty link instead of the intent's link.
        if (fromPremiumCategory) {
            try {
                val catUrl = intent.getStringExtra("premiumCategory") ?: ""
                val premiumUrl = catUrl + mBaseValues.append_UrlParameters(this)
                // Drops the first "&data=1" marker wherever it appears and adds a fixed
                // versioncode parameter before loading.
                loadWebview((premiumUrl.replace("&data=1", "")) + "&versioncode=255")
                browserData = newBrowserData("")
                webView.webViewClient = browserData!!
            } catch (e: Exception) { e.printStackTrace() }
        } else {
            runApp()
        }

        // Fetch home data in background
        try {
            val b = getString(R.string.homeurl)
            val code = BaseValues.versioncode
            // The response lands in the home table through getJsonFromServer, and only if it
            // parses as a JSON array.
            getJsonFromServer("$b?versionCode=$code${mBaseValues.append_UrlParameters(this)}")
        } catch (e: Exception) { e.printStackTrace() }

        // Registered last. The callback reads browserData and premiumDirectly when back is
        // pressed, not at registration, so it sees whatever runApp has set.
        registerBackPressHandler()
    }

    private fun registerBackPressHandler() {
        // Bound to this activity's lifecycle, so the dispatcher drops the callback on destroy
        // without explicit removal.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    // Takes the skip path only when the client reports a loaded premium page and
                    // the page was not opened directly as a premium entry point.
                    if (browserData != null && browserData!!.premiumLoaded && !premiumDirectly) {
                        // 1. Set appOpened = true
                        sharedPreferences.edit().putBoolean("appOpened", true).apply()

                        // 2. Check language
                        val lang = sharedPreferences.getString("languageset", "en") ?: "en"
                        if (lang == "en") {
                            // English: no premium dialog, JS handleSkip handles this
                            webView.post { webView.loadUrl("javascript:handleSkip('back')") }
                        } else {
                            // Non-English: check if premium trial exists
                            val trial = sharedPreferences.getString("6month_trial", "") ?: ""
                            if (trial.isNotEmpty()) {
                                // Show premium dialog
                                try {
                                    val metrics = DisplayMetrics()
                                    windowManager.defaultDisplay.getMetrics(metrics)
                                    // The display width in pixels is passed so the dialog can size
                                    // itself. The dialog receives this activity twice, in both of
                                    // its activity-typed parameters.
                                    val pd = PremiumDialogMain(this@RCOldOnboardingActivity, this@RCOldOnboardingActivity, metrics.widthPixels)
                                    pd.create()
                                    pd.show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                // No trial, just skip
                                webView.post { webView.loadUrl("javascript:handleSkip('back')") }
                            }
                        }
                    } else if (webView.canGoBack()) {
                        // Outside the premium case, back first walks the WebView's own history.
                        webView.goBack()
                    } else {
                        // Disabling the callback before re-dispatching is what lets the default
                        // handling, normally finishing the activity, run. If it stayed enabled,
                        // the dispatcher would call this same callback again.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                } catch (e: Exception) {
                    // Any failure above falls through to the default back behaviour, so the user
                    // is never stuck on the page.
                    e.printStackTrace()
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    private fun buildUrls() {
        try {
            // The shared query string is computed once and reused in every URL. If BaseValues
            // throws, the catch leaves all URLs as they were, which is the empty string on first
            // use.
            val params = mBaseValues.append_UrlParameters(this)
            urlVal = "file:///android_asset/onboarding/onboardingmainnew.html?$params"
            urlPremium = "file:///android_asset/onboarding/premiummainnew.html?$params"
            urlChangePref = "file:///android_asset/onboarding/changePref.html?$params"

            // Dark mode support
            try {
                // Masks uiMode down to the night bits. Example: a night-mode configuration yields
                // UI_MODE_NIGHT_YES and appends "&android&dark" to the three asset URLs built so
                // far.
                val nightModeFlags = resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                    urlPremium += "&android&dark"
                    urlVal += "&android&dark"
                    urlChangePref += "&android&dark"
                }
            } catch (e: Exception) { e.printStackTrace() }

            val lang = sharedPreferences.getString("languageset", "en") ?: "en"
            val prefsPlan = sharedPreferences.getString("prefsPlan", "") ?: ""
            // Example: a stored prefsPlan of "abc" gives "&prefs=abc". An empty plan adds nothing,
            // so the change and plan pages open without a preselection.
            val prefsParam = if (prefsPlan.isNotEmpty()) "&prefs=$prefsPlan" else ""

            // English-first fork: weight.html; Non-English: gated on 6month_trial
            if (lang == "en") {
                // All four English URLs point at the same asset and differ only in pageType, the
                // optional prefs parameter and the fragment.
                urlVal = "file:///android_asset/onboarding/weight.html?$params&pageType=onboarding"
                urlPremium = "file:///android_asset/onboarding/weight.html?$params&pageType=premium#slide6"
                urlChangePref = "file:///android_asset/onboarding/weight.html?$params&pageType=change$prefsParam#change"
                urlChangePlan = "file:///android_asset/onboarding/weight.html?$params&pageType=plan$prefsParam#plan"
            } else {
                val trial = sharedPreferences.getString("6month_trial", "") ?: ""
                // A non-English user sees the English-style page until a free-trial period has
                // been stored. After that, later launches switch to the older onboarding and
                // premium pages. urlChangePref keeps its earlier value in both cases.
                if (trial.isEmpty()) {
                    urlVal = "file:///android_asset/onboarding/weight.html?$params&pageType=onboarding"
                    urlPremium = "file:///android_asset/onboarding/weight.html?$params&pageType=premium#slide6"
                } else {
                    urlVal = "file:///android_asset/onboarding/onboardingmainnew.html?$params"
                    urlPremium = "file:///android_asset/onboarding/premiummainnew.html?$params"
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun runApp() {
        // Falls back to the "changePrefs" extra when "fromCardView" is absent, so a single string
        // selects the route. The branches are tested in order and the first match wins, with the
        // fromRecipe boolean checked only after every string route fails.
        val fromCardView = intent.getStringExtra("fromCardView") ?: intent.getStringExtra("changePrefs")

        when {
            fromCardView == "fromCardView" -> {
                loadWebview(urlPremium)
                premiumDirectly = true
                logAnalytics("onboardingPremiumPageDirectly")
            }
            fromCardView != null && fromCardView.startsWith("http://links.example/openurl2/") -> {
                // Everything after the marker is loaded as the URL. Example: a value ending in
                // "/openurl2/page.html" loads "page.html", and a marker with nothing after it
                // loads an empty string.
                val parts = fromCardView.split("/openurl2/")
                if (parts.size > 1) loadWebview(parts[1])
            }
            fromCardView == "fromRemyAssistant" -> {
                logAnalytics("AssistantOpened")
                // Clearing priceCheck here stops the RevenueCat price injection that runs after
                // the when block.
                priceCheck = false
                val assistantUrl = (sharedPreferences.getString("assistantUrl", "https://assistant.example/today/bots/ketoOrNot/genesisAI.php") ?: "") +
                        mBaseValues.getUrlParameters(this) +
                        "&botName=" + (sharedPreferences.getString("botName", "") ?: "")
                // The assessment flag is added only while assistantOpened is false in preferences,
                // and the stored prefs plan is appended as "&prefs=" when present.
                val fullUrl = if (!sharedPreferences.getBoolean("assistantOpened", false)) "$assistantUrl&assesment=1" else assistantUrl
                urlPremium = fullUrl + (sharedPreferences.getString("prefsPlan", "") ?: "").let { if (it.isNotEmpty()) "&prefs=$it" else "" }
                loadWebview(urlPremium)
            }
            // Each of these notification and card routes builds its own asset URL with fresh
            // parameters and marks the page as opened directly. The analytics event differs per
            // route, and fromCardRibson logs none.
            fromCardView == "fromOneTimeNotification" -> {
                urlPremium = "file:///android_asset/onboarding/newPremium.html?${mBaseValues.append_UrlParameters(this)}"
                loadWebview(urlPremium)
                premiumDirectly = true
                logAnalytics("premium_notification_page_open")
            }
            fromCardView == "fromCardNotifyPremium" -> {
                urlPremium = "file:///android_asset/onboarding/premium_notification.html?${mBaseValues.append_UrlParameters(this)}"
                loadWebview(urlPremium)
                premiumDirectly = true
                logAnalytics("premium_notification_page_open")
            }
            fromCardView == "fromCardAlt" -> {
                urlPremium = "file:///android_asset/onboarding/premiumalt.html?${mBaseValues.append_UrlParameters(this)}"
                loadWebview(urlPremium)
                premiumDirectly = true
                logAnalytics("premiumaltOpen")
            }
            fromCardView == "fromCardRibson" -> {
                urlPremium = "file:///android_asset/onboarding/premiumribson.html?${mBaseValues.append_UrlParameters(this)}"
                loadWebview(urlPremium)
                premiumDirectly = true
            }
            fromCardView == "fromCardLifetime" -> {
                urlPremium = "file:///android_asset/onboarding/premiummainnew.html?${mBaseValues.append_UrlParameters(this)}"
                loadWebview(urlPremium)
                premiumDirectly = true
                logAnalytics("onboardingPremiumPageDirectly")
            }
            fromCardView == "changePrefs" -> {
                loadWebview(urlChangePref)
                logAnalytics("onboardingChangePrefPageDirectly")
            }
            fromCardView == "myplan" -> {
                loadWebview(urlChangePlan)
                logAnalytics("OnboardingMyplan")
            }
            // The recipe_code extra is loaded as a URL unchanged. If it is missing, nothing is
            // loaded and the client is still installed below.
            intent.getBooleanExtra("fromRecipe", false) -> {
                val code = intent.getStringExtra("recipe_code")
                if (code != null) loadWebview(code)
            }
            else -> handleDefaultFlow()
        }

        // Inject RC prices unless already purchased or opened for the assistant
        if (priceCheck && !sharedPreferences.getBoolean("purchased", false)) {
            // Only the "purchased" flag suppresses injection. Monthly, six-month or consumable
            // holders still have prices fetched and pushed into the page.
            fetchAndInjectPricesFromRC()
        }

        // The client is created after the branch has started loading, and every route reaches this
        // line, including the ones that have already called finish.
        browserData = newBrowserData(link)
        webView.webViewClient = browserData!!
    }

    // OnBoardingMainActivity, the Play twin, hands its own purchase side to the client.
    protected open fun newBrowserData(link: String) = RCBrowserData(this, this, sharedPreferences, link)

    private fun handleDefaultFlow() {
        // Any one of the four stored purchase flags counts as purchased. The consumable flag
        // reflects the seven-day check made earlier in onCreate.
        val isPurchased = sharedPreferences.getBoolean("purchased", false) ||
                sharedPreferences.getBoolean("monthlySubscribed", false) ||
                sharedPreferences.getBoolean("sixMonthSubscribed", false) ||
                sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)

        val isAppOpened = sharedPreferences.getBoolean("appOpened", false)
        Log.d("RCOldOnboardingActivity", "isPurchased: $isPurchased , isAppOpened: $isAppOpened")

        // Returning or paying users skip onboarding: the premium flag refresh is started, then the
        // activity replaces itself with SplashScreen, carrying any deep link along.
        if (isPurchased || isAppOpened) {
            refreshPremiumFlag()
            val intent = Intent(this, SplashScreen::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            if (link.isNotEmpty()) intent.putExtra("link", link)
            startActivity(intent)
            finish()
        } else {
            // notLangLoaded defaults to true and is cleared before LanguageActivity starts, so the
            // language picker appears once per install. The launch after that reaches the
            // onboarding page.
            if (sharedPreferences.getBoolean("notLangLoaded", true)) {
                sharedPreferences.edit().putBoolean("notLangLoaded", false).apply()
                val intent = Intent(this, LanguageActivity::class.java)
                intent.putExtra("fromOnBoarding", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } else {
                loadWebview(urlVal)
                logAnalytics("onboardingLoaded")
            }
        }
    }

    /**
     * The result arrives through a callback. If the RevenueCat call fails, getOrNull is null and
     * only the cached consumable flag decides, so a failed lookup can turn premiumapp off.
     */
    protected open fun refreshPremiumFlag() {
        // Refresh the premium flag from RC entitlements and the cached consumable flag
        RevenueCatManager.getCustomerInfo { result ->
            val fullApp = result.getOrNull()?.entitlements?.get("pro")?.isActive == true ||
                    result.getOrNull()?.entitlements?.get("consumable")?.isActive == true ||
                    sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)
            // The preference write is posted to the UI thread, matching how the other RevenueCat
            // callbacks in this class touch shared state.
            runOnUiThread { sharedPreferences.edit().putBoolean("premiumapp", fullApp).apply() }
        }
    }

    /**
     * Reads the current offering once and, for each of three packages, caches the price and pushes
     * it into the page. A missing package is skipped without clearing its old cached value.
     */
    protected open fun fetchAndInjectPricesFromRC() {
        RevenueCatManager.getOfferings { result ->
            if (result.isSuccess) {
                val offerings = result.getOrNull()
                runOnUiThread {
                    try {
                        // Monthly price
                        val monthlyPkg = offerings?.current?.monthly
                        if (monthlyPkg != null) {
                            // Cached as "<formatted> b;b <micros>". Example: a monthly price of
                            // 4.99 is stored as "$4.99 b;b 4990000", since amountMicros is the
                            // price times one million.
                            val monthlyPrice = monthlyPkg.product.price.formatted
                            val monthlyPriceValue = monthlyPkg.product.price.amountMicros
                            // Get billing period from pricing phases
                            val monthlyPeriod = monthlyPkg.product.defaultOption?.pricingPhases
                                ?.lastOrNull { it.price.amountMicros > 0 }?.billingPeriod
                                ?.let { period -> toPeriodString(period) } ?: ""
                            // The period comes from the last phase with a non-zero price, so a
                            // leading free-trial phase is ignored. Example: a one-month recurring
                            // phase gives "P1M", and no paid phase gives "".
                            sharedPreferences.edit()
                                .putString("monthly", "$monthlyPrice b;b $monthlyPriceValue")
                                .putString("monthly_period", monthlyPeriod).apply()
                            webView.post {
                                // The formatted price is placed inside single quotes in the
                                // script, while the micros value is passed as a bare number.
                                webView.loadUrl("javascript:setIAPValues('monthly','" + monthlyPrice + "'," + monthlyPriceValue + ")")
                            }
                        }

                        // 6-month price + trial
                        val sixPkg = offerings?.current?.getPackage("\$rc_six_month") ?: offerings?.current?.annual
                        // Prefers the custom "$rc_six_month" package and falls back to the annual
                        // one. The trial, period and price below all come from whichever package
                        // is found.
                        val sixPrice: String
                        var sixPriceMicros: Long = 0
                        var sixPeriod = ""
                        if (sixPkg != null) {
                            sixPrice = sixPkg.product.price.formatted
                            sixPriceMicros = sixPkg.product.price.amountMicros
                            sixPeriod = sixPkg.product.defaultOption?.pricingPhases
                                ?.lastOrNull { it.price.amountMicros > 0 }?.billingPeriod
                                ?.let { period -> toPeriodString(period) } ?: ""

                            var trial = ""
                            // The first phase with a price of exactly zero is taken as the free
                            // trial. Example: a one-week free phase stores "P1W". Without one, the
                            // trial is stored as "", which routes non-English users to the
                            // weight.html pages on the next launch.
                            val freeTrial = sixPkg.product.defaultOption?.pricingPhases
                                ?.firstOrNull { it.price.amountMicros == 0L }
                            if (freeTrial?.billingPeriod != null) {
                                trial = toPeriodString(freeTrial.billingPeriod)
                            }

                            sharedPreferences.edit()
                                .putString("6month", "$sixPrice b;b $sixPriceMicros")
                                .putString("6month_period", sixPeriod)
                                .putString("6month_trial", trial).apply()
                            webView.post {
                                webView.loadUrl("javascript:setIAPValues('6month','" + sixPrice + "'," + sixPriceMicros + ")")
                            }
                        }

                        // Lifetime price
                        val lifetimePkg = offerings?.current?.lifetime
                        // Only the formatted lifetime price is cached and injected. Unlike the
                        // other two, no micros value is passed to setIAPValues.
                        if (lifetimePkg != null) {
                            val lifetimePrice = lifetimePkg.product.price.formatted
                            sharedPreferences.edit().putString("lifetime", lifetimePrice).apply()
                            webView.post {
                                webView.loadUrl("javascript:setIAPValues('lifetime','" + lifetimePrice + "')")
                            }
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }
            }
        }

        // Also fetch introductory prices
        fetchIntroductoryPriceFromRC()
    }

    /**
     * Looks for the introductory product by the ID from the premium-ID response, falling back to a
     * default ID. It runs its own offerings request alongside the one in
     * fetchAndInjectPricesFromRC.
     */
    private fun fetchIntroductoryPriceFromRC() {
        val sixMonthIdIntro = sharedPreferences.getString("six_month_premiumId_intro", "6month_premium_introductory") ?: "6month_premium_introductory"

        RevenueCatManager.getOfferings { result ->
            if (result.isSuccess) {
                val offerings = result.getOrNull()
                runOnUiThread {
                    try {
                        // Matches the plain ID, the ID with ":p6m", or any ID whose part before
                        // the first colon equals it. Example: "6month_premium_introductory:p3m"
                        // matches through the last rule.
                        val introPkg = offerings?.current?.availablePackages?.firstOrNull {
                            it.product.id == sixMonthIdIntro || it.product.id == "$sixMonthIdIntro:p6m" ||
                            it.product.id.substringBefore(':') == sixMonthIdIntro
                        }
                        val introProduct = introPkg?.product ?: return@runOnUiThread
                        val introPhases = introProduct.defaultOption?.pricingPhases ?: return@runOnUiThread
                        // The first paid phase is taken as the introductory price and the last
                        // paid phase as the regular price. With only one paid phase, both entries
                        // get the same value. If there is no paid phase, nothing is written.
                        val intro1stPhase = introPhases.firstOrNull { it.price.amountMicros > 0 } ?: return@runOnUiThread
                        val intro2ndPhase = introPhases.lastOrNull { it.price.amountMicros > 0 } ?: intro1stPhase

                        // These entries use a single colon, "<formatted>:<micros>", unlike the "
                        // b;b " separator used for the monthly and six-month prices.
                        sharedPreferences.edit()
                            .putString("6monthIntroprice", "${intro1stPhase.price.formatted}:${intro1stPhase.price.amountMicros}")
                            .putString("6monthprice", "${intro2ndPhase.price.formatted}:${intro2ndPhase.price.amountMicros}")
                            .apply()

                    } catch (e: Exception) { e.printStackTrace() }
                }
            }
        }
    }

    /**
     * Caches the formatted price of the first package whose product ID contains "remove_ads" or
     * "removeads". If none matches, the stored price is left unchanged.
     */
    protected open fun fetchRCPricesInBackground() {
        RevenueCatManager.getOfferings { result ->
            if (result.isSuccess) {
                val offerings = result.getOrNull()
                runOnUiThread {
                    try {
                        // Remove Ads price
                        val removeAdsPkg = offerings?.current?.availablePackages?.firstOrNull {
                            it.product.id.let { id -> id.contains("remove_ads") || id.contains("removeads") }
                        }
                        if (removeAdsPkg != null) {
                            sharedPreferences.edit().putString("removeAdsPrice", removeAdsPkg.product.price.formatted).apply()
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }
            }
        }
    }

    /**
     * Every page load funnels through here. Offline, it shows a blocking retry dialog instead of
     * loading. Online, it first re-requests any of the yoga, article and diet caches that are
     * still empty; the festival cache is not among them.
     */
    fun loadWebview(url: String) {
        try {
            if (!isOnline) { showNoConnectionDialog(url); return }
            try {
                val d = sharedPreferences.getString("yogaPackJson", "")
                if (d == null || d.isEmpty()) getYogaData()
            } catch (e: Exception) { e.printStackTrace() }
            try {
                val d = sharedPreferences.getString("jsonval", "")
                if (d == null || d.isEmpty()) getArticleJsonFromServer()
            } catch (e: Exception) { e.printStackTrace() }
            try {
                val d = sharedPreferences.getString("dietListJson", "")
                if (d == null || d.isEmpty()) getdietPlanJson()
            } catch (e: Exception) { e.printStackTrace() }

            webView.loadUrl(url)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Called at most once per day by the seed check in onCreate. The one-hour minimum interval
     * means a call within the hour may activate cached values rather than fetch.
     */
    fun getVideoPremiumVal() {
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).build()
            mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
            // Passing the activity scopes the listener, so it is not invoked after the activity
            // stops.
            mFirebaseRemoteConfig!!.fetchAndActivate().addOnCompleteListener(this) { task ->
                if (task.isSuccessful && mFirebaseRemoteConfig != null) {
                    try { sharedPreferences.edit().putBoolean("showSevenDayFullAppConsumable", mFirebaseRemoteConfig!!.getBoolean("showSevenDayFullAppConsumable")).apply() } catch (e: Exception) { e.printStackTrace() }
                    try { sharedPreferences.edit().putBoolean("showHomeCardAnimation", mFirebaseRemoteConfig!!.getBoolean("showHomeCardAnimation")).apply() } catch (e: Exception) { e.printStackTrace() }
                    // Unlike the other keys, a failure reading removePremiumCard stores true
                    // instead of leaving the old value.
                    try { sharedPreferences.edit().putBoolean("removePremiumCard", mFirebaseRemoteConfig!!.getBoolean("removePremiumCard")).apply() } catch (e: Exception) { sharedPreferences.edit().putBoolean("removePremiumCard", true).apply(); e.printStackTrace() }
                    // Feeds the assistant route in runApp, which falls back to its built-in
                    // default only when this key was never written.
                    try { sharedPreferences.edit().putString("assistantUrl", mFirebaseRemoteConfig!!.getString("AssistantUrl")).apply() } catch (e: Exception) { e.printStackTrace() }
                    try { sharedPreferences.edit().putBoolean("ShowRevenuecatPaywall", mFirebaseRemoteConfig!!.getBoolean("ShowRevenuecatPaywall")).apply() } catch (e: Exception) { e.printStackTrace() }
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Not cancelable, so the user must retry or leave. Retry re-checks connectivity and either
     * loads the same URL or shows a fresh dialog, and cancel finishes the activity.
     */
    private fun showNoConnectionDialog(url: String) {
        try {
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(getString(R.string.no_connection))
                .setMessage(getString(R.string.no_internet))
                .setPositiveButton(getString(R.string.retry)) { _, _ ->
                    if (isOnline) loadWebview(url) else showNoConnectionDialog(url)
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> finish() }
                .create()
                .show()
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * The whole response is cached only if it parses as an object containing a "premiumIds"
     * object. Otherwise getJSONObject throws first and nothing is stored.
     */
    fun getPremiumIds(idUrl: String) {
        try {
            mBaseValues.get_asyncObj().get(this, idUrl, object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                    try {
                        if (responseBody == null) return
                        val jsonString = String(responseBody, Charsets.UTF_8)
                        val json = JSONObject(jsonString)
                        val jsonPremiumids = json.getJSONObject("premiumIds")
                        if (jsonString.isNotEmpty()) sharedPreferences.edit().putString("premiumidJson", jsonString).apply()

                        // Each key sits in its own try block, so a missing or malformed key skips
                        // only that preference. Flags are true only for the exact string "true".
                        try { sharedPreferences.edit().putBoolean("onboardingskip", json.getString("onboarding") == "true").apply() } catch (e: Exception) { e.printStackTrace() }
                        try { if (json.has("variantOnboarding")) sharedPreferences.edit().putBoolean("variantOnboarding", json.getString("variantOnboarding") == "true").apply() } catch (e: Exception) { e.printStackTrace() }
                        try { sharedPreferences.edit().putBoolean("introductoryshow", json.getString("indtroductory") == "true").apply() } catch (e: Exception) { e.printStackTrace() }
                        try { if (jsonPremiumids.has("RemoveAds")) sharedPreferences.edit().putString("remove_ads_premiumId", jsonPremiumids.getString("RemoveAds")).apply() } catch (e: Exception) { e.printStackTrace() }
                        try { if (jsonPremiumids.has("assistant")) sharedPreferences.edit().putString("assistant_premiumId", jsonPremiumids.getString("assistant")).apply() } catch (e: Exception) { e.printStackTrace() }
                        try { sharedPreferences.edit().putString("six_month_premiumId", jsonPremiumids.getString("sixMonth")).apply() } catch (e: Exception) { e.printStackTrace() }
                        try { sharedPreferences.edit().putString("monthly_premiumId", jsonPremiumids.getString("monthly")).apply() } catch (e: Exception) { e.printStackTrace() }
                        try { sharedPreferences.edit().putString("lifeTime_premiumId", jsonPremiumids.getString("lifetime")).apply() } catch (e: Exception) { e.printStackTrace() }
                        try { if (jsonPremiumids.has("article")) sharedPreferences.edit().putString("articles_premiumId", jsonPremiumids.getString("article")).apply() } catch (e: Exception) { e.printStackTrace() }
                        try { if (jsonPremiumids.has("fullAppSevenDay")) sharedPreferences.edit().putString("fullAppConsumable_premiumId", jsonPremiumids.getString("fullAppSevenDay")).apply() } catch (e: Exception) { e.printStackTrace() }

                        try {
                            // Introductory IDs are optional as a group. A missing object skips all
                            // three, while a missing inner key skips just that one.
                            val intJson = json.getJSONObject("premiumIdsIntroductory")
                            try { sharedPreferences.edit().putString("six_month_premiumId_intro", intJson.getString("sixMonth")).apply() } catch (e: Exception) { e.printStackTrace() }
                            try { sharedPreferences.edit().putString("monthly_premiumId_intro", intJson.getString("monthly")).apply() } catch (e: Exception) { e.printStackTrace() }
                            try { sharedPreferences.edit().putString("lifeTime_premiumId_intro", intJson.getString("lifetime")).apply() } catch (e: Exception) { e.printStackTrace() }
                        } catch (e: Exception) { e.printStackTrace() }

                        try {
                            if (json.has("coursesSupported")) {
                                val courseList = json.getJSONArray("coursesSupported")
                                // Stored as the array's JSON text, for other screens to parse.
                                sharedPreferences.edit().putString("courseLangs", courseList.toString()).apply()
                            }
                        } catch (e: Exception) { e.printStackTrace() }
                    } catch (e: Exception) { e.printStackTrace() }
                }

                // Failures are ignored, so the cached JSON and its seed stay as they were.
                override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {}
            })
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun getLangFromServer() {
        try {
            // The language URL is the string resource followed directly by the package name and
            // the shared parameters.
            val url = getString(R.string.language_url) + packageName + mBaseValues.getUrlParameters(this)
            mBaseValues.get_asyncObj().get(this, url, object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                    try {
                        if (responseBody != null) {
                            val jsonString = String(responseBody, Charsets.UTF_8)
                            // The raw response is cached before parsing, so even a malformed body
                            // is stored. The multiple-languages flag is only ever set to true
                            // here, never reset.
                            sharedPreferences.edit().putString("appLanguages", jsonString).apply()
                            val json = JSONObject(jsonString)
                            if (json.getJSONArray("languages").length() > 1) sharedPreferences.edit().putBoolean("multiplelanguages", true).apply()
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {}
            })
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun getJsonFromServer(nailUrl: String) {
        try {
            mBaseValues.get_asyncObj().get(this, nailUrl, object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                    try {
                        if (responseBody == null) return
                        val str = String(responseBody, Charsets.UTF_8)
                        // Built only to validate the response. A body that is not a JSON array
                        // throws, which skips the insert into the "main" home row.
                        JSONArray(str)
                        mBaseValues.db_sqlite_operations_clearables.insertHome(str, "main")
                    } catch (e: Exception) { e.printStackTrace() }
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {}
            })
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun getFestivalData() {
        try {
            val url = "https://content.example/festival-api.php" + mBaseValues.getUrlParameters(this)
            mBaseValues.get_asyncObj().get(this, url, object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                    try {
                        if (responseBody == null) return
                        // Stored trimmed, with no further validation of the body.
                        sharedPreferences.edit().putString("festivalDatas", String(responseBody, Charsets.UTF_8).trim()).apply()
                    } catch (e: Exception) { e.printStackTrace() }
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {}
            })
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun getYogaData() {
        try {
            val url = "https://content.example/yoga-workout-console/get-workouts-api.php?page=home&type=home&appname=beginners.weight.loss.workout.women.yoga" + mBaseValues.append_UrlParameters(this)
            mBaseValues.get_asyncObj().get(this, url, object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                    try {
                        if (responseBody == null) return
                        val str = String(responseBody, Charsets.UTF_8)
                        // Empty bodies, "[]" and a body identical to the cache are all ignored, so
                        // an unchanged response does not pick a new random workout.
                        if (str.isEmpty() || str == "[]") return
                        if (str == sharedPreferences.getString("yogaPackJson", "")) return
                        sharedPreferences.edit().putString("yogaPackJson", str).apply()
                        val jSONObject = JSONObject(str)
                        if (jSONObject.has("home")) {
                            val jSONObject2 = jSONObject.getJSONObject("home")
                            if (jSONObject2.has("superCategoryList")) {
                                val jSONArray = jSONObject2.getJSONArray("superCategoryList")
                                // Picks one random super category and then one random pack in it.
                                // An empty array makes nextInt throw, which the outer catch
                                // absorbs after the JSON itself has already been cached.
                                val nextInt = Random().nextInt(jSONArray.length())
                                if (jSONArray.getJSONObject(nextInt).has("packs")) {
                                    val packs = jSONArray.getJSONObject(nextInt).getJSONArray("packs")
                                    val jSONObject3 = packs.getJSONObject(Random().nextInt(packs.length()))
                                    if (jSONObject3.has("name")) sharedPreferences.edit().putString("yogaWorkoutName", jSONObject3.getString("name")).apply()
                                    if (jSONObject3.has("imageUrl")) sharedPreferences.edit().putString("yogaWorkoutImage", jSONObject3.getString("imageUrl")).apply()
                                    try {
                                        if (jSONObject3.has("totalTime") && jSONObject3.has("level")) {
                                            val i = jSONObject3.getInt("totalTime")
                                            val string = jSONObject3.getString("level")
                                            if (i != 0 && string != null) {
                                                val stringBuilder = StringBuilder()
                                                // totalTime is shown in whole minutes from 60
                                                // upward, and as seconds below that. Example: 90
                                                // with level "Easy" gives "1 min, Easy", and 45
                                                // gives "45 sec, Easy". A zero time stores an empty
                                                // string.
                                                if (i >= 60) stringBuilder.append(i / 60).append(" min, ") else stringBuilder.append(i % 60).append(" sec, ")
                                                stringBuilder.append(string)
                                                sharedPreferences.edit().putString("yogaDurAndLevel", stringBuilder.toString()).apply()
                                            } else sharedPreferences.edit().putString("yogaDurAndLevel", "").apply()
                                        }
                                    } catch (e: Exception) { e.printStackTrace() }
                                }
                            }
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {}
            })
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun getArticleJsonFromServer() {
        try {
            val articleUrl = getString(R.string.app_article_url)
            // A local variable that shadows the urlVal field, so the onboarding URL is not
            // affected. The package-name replacement applies only when that string appears in the
            // built URL.
            var urlVal = articleUrl + mBaseValues.getUrlParameters(this)
            if (urlVal.contains("beginners.weight.loss.workout.women.yoga")) urlVal = urlVal.replace("beginners.weight.loss.workout.women.yoga", "com.ixnonor.yogatraining")
            // Asks for the first page of 60 articles.
            urlVal += "&rstream&page=1&num=60"
            val finalUrl = urlVal
            mBaseValues.get_asyncObj().get(this, finalUrl, object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                    try { if (responseBody != null) { val d = String(responseBody, Charsets.UTF_8); if (d.isNotEmpty() && d != "[]") sharedPreferences.edit().putString("jsonval", d).apply() } } catch (e: Exception) { e.printStackTrace() }
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {}
            })
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun getdietPlanJson() {
        try {
            val dietUrl = "https://content.example/diet-plan-console/get-diet-plans-api.php?page=home&type=home" + mBaseValues.append_UrlParameters(this) + "&appname=calorie.diet.plan.macro.calculator"
            mBaseValues.get_asyncObj().get(this, dietUrl, object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                    // Empty and "[]" bodies are ignored, so an empty response leaves the cache
                    // empty and the next online launch or page load retries.
                    try { if (responseBody != null) { val d = String(responseBody, Charsets.UTF_8); if (d.isNotEmpty() && d != "[]") sharedPreferences.edit().putString("dietListJson", d).apply() } } catch (e: Exception) { e.printStackTrace() }
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {}
            })
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Public so it can be called from outside the activity. It uses the deprecated
     * startActivityForResult path with REQ_CODE_SPEECH_INPUT, which onActivityResult matches.
     */
    fun promptSpeechInput(promptText: String) {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
            intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault())
            // Extras are set by their string keys: free-form model, device locale, and a 10000 ms
            // silence window before input counts as complete.
            intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 10000)
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, promptText.ifEmpty { getString(R.string.speak_now) })
            try {
                // Devices without a speech recognizer throw here, and the user gets a short toast
                // instead of a crash.
                startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
            } catch (e: Exception) {
                Toast.makeText(this@RCOldOnboardingActivity, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE_SPEECH_INPUT && data != null) {
            try {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: return
                // Only the top recognition result is used. Single quotes are escaped so the text
                // can sit inside the quoted JavaScript argument. Example: what's becomes what\'s.
                val speechText = result.getOrNull(0)?.replace("'", "\\'") ?: return
                webView.post {
                    webView.evaluateJavascript("javascript:askQuestion('$speechText')", null)
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
        // Runs for every request code, after any speech handling, so other results still reach the
        // superclass.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops the shared Purchases instance from calling back into, and
        // holding on to, this destroyed activity.
        if (AppConfig.useRevenueCat(this)) try { Purchases.sharedInstance.updatedCustomerInfoListener = null } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        try {
            // Flags are only ever cleared here, never set. Clearing happens only when there is
            // neither an active "pro" entitlement nor any active subscription.
            val hasProEntitlement = customerInfo.entitlements.active.containsKey("pro")
            val hasSubscription = customerInfo.activeSubscriptions.isNotEmpty()
            if (!hasProEntitlement && !hasSubscription) {
                sharedPreferences.edit()
                    .putBoolean("purchased", false)
                    .putBoolean("monthlySubscribed", false)
                    .putBoolean("sixMonthSubscribed", false)
                    .apply()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun updatePremiumExpirationStatus() {
        RevenueCatManager.getCustomerInfo { result ->
            if (result.isSuccess) {
                // Mirrors onReceived for a one-time pull at startup, with the same clear-only
                // rule.
                val customerInfo = result.getOrNull()!!
                try {
                    val hasProEntitlement = customerInfo.entitlements.active.containsKey("pro")
                    val hasSubscription = customerInfo.activeSubscriptions.isNotEmpty()
                    if (!hasProEntitlement && !hasSubscription) {
                        sharedPreferences.edit()
                            .putBoolean("purchased", false)
                            .putBoolean("monthlySubscribed", false)
                            .putBoolean("sixMonthSubscribed", false)
                            .apply()
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }

    // Connectivity check; assumes online if the check itself fails
    val isOnline: Boolean
        get() {
            // Uses the deprecated NetworkInfo API. It reports false when there is no active
            // network, and the catch treats a failed check as online.
            return try {
                val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                @Suppress("DEPRECATION")
                val activeNetwork = cm.activeNetworkInfo
                activeNetwork != null && activeNetwork.isConnected
            } catch (e: Exception) { true }
        }

    private fun todayDateString(): String {
        // Produces a day-month-year string in the device locale. Comparing it with a stored value
        // limits an action to once per calendar day on the device clock.
        return SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
    }

    /**
     * Every event carries the saved language, defaulting to "en".
     */
    private fun logAnalytics(event: String) {
        try {
            val fa = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("language", sharedPreferences.getString("languageset", "en"))
            fa.logEvent(event, bundle)
        } catch (e: Exception) { e.printStackTrace() }
    }

    // RevenueCat Period enum → "P<N><UNIT>" string
    private fun toPeriodString(period: Period): String {
        // Example: a Period with value 6 and unit MONTH becomes "P6M". An unknown unit gives "",
        // which callers store as-is.
        return when (period.unit) {
            Period.Unit.DAY   -> "P${period.value}D"
            Period.Unit.WEEK  -> "P${period.value}W"
            Period.Unit.MONTH -> "P${period.value}M"
            Period.Unit.YEAR  -> "P${period.value}Y"
            else              -> ""
        }
    }

    // Applies the saved app language to the context's resources
    private fun fixupLocale(ctx: Context, newLocale: Locale) {
        // Applied only when the current locale differs and its language is English, so a device
        // already running another language keeps it.
        try {
            val res = ctx.resources
            val conf = res.configuration
            val currentLocale = conf.locales[0]
            if (currentLocale != newLocale) {
                // Only apply when the current locale is English
                if (currentLocale?.language == Locale("en").language) {
                    Locale.setDefault(newLocale)
                    val newConfig = Configuration(conf)
                    newConfig.setLocale(newLocale)
                    // Updates the resources in place and also changes the JVM default locale, so
                    // the date formats and speech extras elsewhere in this class follow the chosen
                    // language.
                    res.updateConfiguration(newConfig, res.displayMetrics)
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    companion object {
        /**
         * Request code shared by promptSpeechInput and onActivityResult to recognise the speech
         * result.
         */
        private const val REQ_CODE_SPEECH_INPUT = 2378
    }
}
