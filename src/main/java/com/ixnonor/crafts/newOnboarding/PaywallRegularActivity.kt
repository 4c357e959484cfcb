/*
 * Shows a paywall page from bundled HTML assets in a WebView and turns the page's navigation
 * requests into native actions: purchases and restores through RevenueCat, skip flows, permission
 * prompts, sharing and screen changes. onCreate sets up preferences, the purchase managers and the
 * customer-info listener. When online, it refreshes subscription flags and prices, then picks an
 * asset URL and either loads it or shows a retry dialog. PaywallRegularWebClient intercepts each
 * URL the page navigates to and dispatches on substrings. When a premium page finishes, or the
 * page reports it is ready, prices from SharedPreferences are pushed into the page through
 * setIAPValues. SharedPreferences is the state shared by every handler: prices, purchase flags,
 * the plan JSON and navigation flags are read and written there.
 */
package com.ixnonor.crafts.newOnboarding

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.ixnonor.crafts.BaseValues
import com.ixnonor.crafts.R
import com.ixnonor.crafts.activity.SplashScreen
import com.ixnonor.crafts.fragment.settings.SettingsActivity
import com.ixnonor.crafts.onboarding_activity.PrivacyAndTerms
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.json.JSONObject

/**
 * Also receives RevenueCat customer-info updates through onReceived, for as long as it is
 * registered as the SDK's listener (set in onCreate, cleared in onDestroy).
 */
class PaywallRegularActivity : AppCompatActivity(), UpdatedCustomerInfoListener {

    private lateinit var webView: WebView
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var mbaseValues: BaseValues
    private lateinit var adsRemovalManager: AdsRemovalManager
    private lateinit var regularRevenueCatManager: RegularRevenueCatManager
    /**
     * True once a page matched in onPageFinished has loaded and had prices injected. It is reset
     * to false by the exit URLs. The price-fetch callback in onCreate checks it, so that callback
     * only touches webView after a premium page exists.
     */
    private var premiumLoaded: Boolean = false
    /**
     * Bound to the main looper, so runnables posted from the JavaScript bridge thread, and the
     * one-second delayed re-injection, run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept after the first load so the retry button in somethingWentWrong can reload the same
     * asset URL.
     */
    private var finalUrl: String = ""
    /**
     * One launcher is shared by the notification, camera and microphone requests; its result is
     * only logged, whichever permission was asked.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_paywall_regular)
        // Pads the root view by the system-bar insets, so the edge-to-edge WebView content is not
        // drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Registered inside onCreate, because the Activity Result API requires registration before
        // the activity reaches STARTED; launching later from a WebView URL then works.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            Log.d("PaywallRegular", if (isGranted) "permission granted" else "permission denied")
        }
        Log.d("PaywallRegular", "regular activity")
        // Every flag and price in this screen lives in the preferences file named after the
        // package, opened in private mode.
        sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        mbaseValues = BaseValues(this, null)
        adsRemovalManager = AdsRemovalManager(sharedPreferences)
        regularRevenueCatManager = RegularRevenueCatManager(sharedPreferences)

        // Listen for real-time subscription state changes (expiry, renewal, cancellation)
        Purchases.sharedInstance.updatedCustomerInfoListener = this

        // Both steps are skipped offline, so stored flags and prices stay as they were.
        if (isOnline(this)) {
            updatePremiumExpirationStatus()
            // The callback may arrive before or after the page loads. If the page has already
            // finished, prices are injected now on the UI thread. If it has not, onPageFinished
            // injects them itself when the page loads.
            regularRevenueCatManager.fetchAndStorePrices {
                if (premiumLoaded) {
                    runOnUiThread { updateLegacyPremiumValues(webView) }
                }
            }
        }

        // The WebView is configured before any loadUrl, so the JavaScript interface and the client
        // that intercepts URLs are in place for the first page.
        webView = findViewById(R.id.paywallRegularWebview)
        setupWebView()

        finalUrl = buildLocalPremiumUrl()

        // Offline, nothing is loaded until the user taps retry while connected.
        // makeAndShowDialogBox returns null if building the dialog throws, hence the safe call.
        if (isOnline(this)) {
            webView.loadUrl(finalUrl)
        } else {
            val dialog = makeAndShowDialogBox(this, finalUrl, webView)
            dialog?.show()
        }

        // Back first walks the WebView history. When there is no history left the activity
        // finishes, whether or not a premium page was loaded.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else if (premiumLoaded) {
                    finish()
                } else {
                    finish()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the shared Purchases instance, so later customer-info
        // updates are not delivered to a destroyed screen.
        Purchases.sharedInstance.updatedCustomerInfoListener = null
    }

    // ── Local HTML URL builder ──────────────────────────────────────────────
    private fun buildLocalPremiumUrl(): String {
        // Builds the asset URL as the base page plus "?", then the query from
        // append_UrlParameters, then an optional dark suffix. For example, in night mode with the
        // English default, the result is
        // weight.html?<params>&android&dark&pageType=premium#slide6. A card extra on the launching
        // intent is checked first and returns early; only when it is absent or unknown does the
        // stored language choose the page.
        val builderUrl = mbaseValues.append_UrlParameters(this)
        // Masks uiMode to its night bits. Only UI_MODE_NIGHT_YES adds "&android&dark"; undefined
        // or not-night leave the suffix empty.
        val darkTheme = if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            "&android&dark"
        } else {
            ""
        }

        // Card-specific page overrides
        val fromCardIntent = try { intent.getStringExtra("fromCardView") } catch (e: Exception) { null }
        // If reading the extra throws, it is treated as null. Null and any other value fall
        // through to the language rules below.
        when (fromCardIntent) {
            "fromCardRibson"        -> return "file:///android_asset/onboarding/premiumribson.html?${builderUrl}${darkTheme}"
            "fromCardLifetime"      -> return "file:///android_asset/onboarding/premiumarjunnew.html?${builderUrl}${darkTheme}"
            "fromCardNotifyPremium" -> return "file:///android_asset/onboarding/premium_notification.html?${builderUrl}${darkTheme}"
        }

        // Language-based page selection
        val languageSet = sharedPreferences.getString("languageset", "en") ?: "en"
        // A missing "languageset" counts as "en". For English, the 6-month trial value is never
        // consulted and weight.html at slide6 is always used.
        return if (languageSet == "en") {
            "file:///android_asset/onboarding/weight.html?${builderUrl}${darkTheme}&pageType=premium#slide6"
        } else {
            // Non-English users get premiumarjunnew.html only when a 6-month trial value has been
            // stored (by the price fetch, presumably not shown here); an empty or missing value
            // keeps weight.html.
            val sixMonthTrial = sharedPreferences.getString("6month_trial", "") ?: ""
            if (sixMonthTrial.isEmpty()) {
                "file:///android_asset/onboarding/weight.html?${builderUrl}${darkTheme}&pageType=premium#slide6"
            } else {
                "file:///android_asset/onboarding/premiumarjunnew.html?${builderUrl}${darkTheme}"
            }
        }
    }

    // ── WebView setup ───────────────────────────────────────────────────────
    private fun setupWebView() {
        webView.settings.apply {
            // JavaScript must be on, because all price injection goes through evaluateJavascript
            // and the page calls back through appInterface.
            @SuppressLint("SetJavaScriptEnabled")
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Added before the first loadUrl; an interface added later only becomes visible to the
        // page after a reload.
        webView.addJavascriptInterface(WebAppInterface(), "appInterface")
        // The client's shouldOverrideUrlLoading always returns true, so every navigation the page
        // starts ends up in a native handler instead of loading in the view.
        webView.webViewClient = PaywallRegularWebClient()
    }

    // ── Legacy helper functions ─────────────────────────────────────────────

    /**
     * Populates the page's JS fields with stored prices/purchase state.
     * Must be called via runOnUiThread or from WebViewClient callbacks (already on UI thread).
     */
    private fun updateLegacyPremiumValues(view: WebView?) {
        // Works in two passes. Right away it sends lifetime and monthly to the given view. Then,
        // one second later, it sends the full set to the webView field: lifetime, monthly,
        // 6-month, both periods and the trial. Each call queues its own delayed pass, so a page
        // that finishes loading and then calls onPageReady gets the values several times.
        try {
            val l = sharedPreferences.getString("lifetime", "") ?: ""
            // In the immediate pass a stored lifetime price of "0" is skipped. The delayed pass
            // below only checks that it is non-empty, so "0" is still sent a second later.
            if (l.isNotEmpty() && l != "0") {
                view?.evaluateJavascript("setIAPValues('lifetime','$l')", null)
            }
        } catch (e: Exception) { e.printStackTrace() }

        try {
            val monthly = sharedPreferences.getString("monthly", "") ?: ""
            if (monthly.isNotEmpty()) {
                injectMonthlyPrice(view, monthly)
            }
        } catch (e: Exception) { e.printStackTrace() }

        // The delay gives page scripts loaded after onPageFinished time to define setIAPValues
        // before they are called.
        handler.postDelayed({
            try {
                Log.d("princeInjectCheck", "updateLegacyPremiumValues")
                val l2 = sharedPreferences.getString("lifetime", "") ?: ""
                if (l2.isNotEmpty()) webView.evaluateJavascript("setIAPValues('lifetime','$l2')", null)

                val monthly2 = sharedPreferences.getString("monthly", "") ?: ""
                if (monthly2.isNotEmpty()) injectMonthlyPrice(webView, monthly2)

                val sixMonth = sharedPreferences.getString("6month", "") ?: ""
                if (sixMonth.isNotEmpty()) injectSixMonthPrice(webView, sixMonth)

                val mp = sharedPreferences.getString("monthly_period", "") ?: ""
                if (mp.isNotEmpty()) webView.evaluateJavascript("setIAPValues('monthly_period','$mp')", null)

                val sp = sharedPreferences.getString("6month_period", "") ?: ""
                if (sp.isNotEmpty()) webView.evaluateJavascript("setIAPValues('6month_period','$sp')", null)

                val st = sharedPreferences.getString("6month_trial", "") ?: ""
                // Unlike the other keys, the trial is sent even when empty: an empty stored value
                // produces setIAPValues('6month_trial',''), which lets the page clear any trial
                // display.
                webView.evaluateJavascript("setIAPValues('6month_trial','$st')", null)
            } catch (e: Exception) { e.printStackTrace() }
        }, 1000)
    }

    /**
     * A stored value is split on the "b;b" separator. For example, "4.99b;b7" becomes
     * setIAPValues('monthly','4.99',7): the second part is inserted unquoted, as a JavaScript
     * expression. A value with no separator becomes setIAPValues('monthly','4.99',''), and any
     * parts after the second are dropped.
     */
    private fun injectMonthlyPrice(view: WebView?, price: String) {
        try {
            val strings = price.split("b;b")
            if (strings.size > 1) {
                view?.evaluateJavascript("setIAPValues('monthly','${strings[0]}',${strings[1]})", null)
            } else {
                view?.evaluateJavascript("setIAPValues('monthly','$price','')", null)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * The same split and call shape as injectMonthlyPrice, but under the '6month' key; for example
     * "24.99b;b3" gives setIAPValues('6month','24.99',3).
     */
    private fun injectSixMonthPrice(view: WebView?, price: String) {
        try {
            val strings = price.split("b;b")
            if (strings.size > 1) {
                view?.evaluateJavascript("setIAPValues('6month','${strings[0]}',${strings[1]})", null)
            } else {
                view?.evaluateJavascript("setIAPValues('6month','$price','')", null)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Opens PaywallActivityNew when one of the exact legacy premium URLs is hit in the WebView.
     */
    private fun handleLegacyPremiumOpen(view: WebView?) {
        // The source tag is written before the activity starts, so it is already stored by the
        // time the next screen runs. When ShowRevenuecatPaywall is missing it counts as false, and
        // OfferPageOpen is sent.
        sharedPreferences.edit().putString("PremiumBuyFrom", "PaywallRegularLegacy").apply()
        try {
            val showNew = sharedPreferences.getBoolean("ShowRevenuecatPaywall", false)
            val i = Intent(this, PaywallActivityNew::class.java)
            if (showNew) {
                i.putExtra("OpenNewPaywall", true)
            } else {
                i.putExtra("OfferPageOpen", true)
            }
            startActivity(i)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Purchase flow for legacy [riafy.me/premium/] URLs.
     */
    private fun handleLegacyPremiumUrl(url: String) {
        try {
            // The URL has already been decoded once by shouldOverrideUrlLoading, so this decode is
            // a second pass. substringAfter returns the whole URL when the prefix with its slash
            // is missing. That text is not valid JSON, the parse throws, and the catch also skips
            // the analytics event.
            val openingJson = url.substringAfter("riafy.me/premium/")
            if (openingJson.isNotEmpty()) {
                val decodedJson = java.net.URLDecoder.decode(openingJson, StandardCharsets.UTF_8.name())
                val json = JSONObject(decodedJson)
                val iap = json.optString("iap", "")
                // The product is chosen from "iap" only after the entitlement pre-check. If the
                // user picks restore in that dialog, none of these purchases starts.
                withProActiveCheck {
                    when {
                        // The 6-month test has to come first: an iap of "6monthly" also contains
                        // "monthly", and would otherwise buy the monthly plan. If iap matches none
                        // of the three tests, the pre-check still runs but nothing is bought.
                        iap.contains("6month", ignoreCase = true) || iap.contains("6 month", ignoreCase = true) ->
                            regularRevenueCatManager.purchaseSixMonth(this) { result ->
                                result.onSuccess { info -> handlePurchaseSuccess("6month_premium", info) }
                                    .onFailure { e -> Log.e("PaywallRegular", "Purchase failed: ${e.message}"); runOnUiThread { Toast.makeText(this, e.message ?: "Purchase failed", Toast.LENGTH_SHORT).show() } }
                            }
                        iap.contains("lifetime", ignoreCase = true) ->
                            regularRevenueCatManager.purchaseLifetime(this) { result ->
                                result.onSuccess { info -> handlePurchaseSuccess("lifetime_premium", info) }
                                    .onFailure { e -> Log.e("PaywallRegular", "Purchase failed: ${e.message}"); runOnUiThread { Toast.makeText(this, e.message ?: "Purchase failed", Toast.LENGTH_SHORT).show() } }
                            }
                        iap.contains("monthly", ignoreCase = true) ->
                            regularRevenueCatManager.purchaseMonthly(this) { result ->
                                result.onSuccess { info -> handlePurchaseSuccess("monthly_premium", info) }
                                    .onFailure { e -> Log.e("PaywallRegular", "Purchase failed: ${e.message}"); runOnUiThread { Toast.makeText(this, e.message ?: "Purchase failed", Toast.LENGTH_SHORT).show() } }
                            }
                    }
                }
            }
            // Logged as soon as the flow has been handed off, before the asynchronous purchase
            // finishes, so the event counts clicks rather than completed purchases.
            logAnalyticsEvent("onboardingPremiumClicked")
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Purchase flow for legacy [riafy.me/onboarding/] URLs; same IAP logic as above.
     */
    private fun handleLegacyOnboardingUrl(url: String) {
        try {
            // This is the same flow as handleLegacyPremiumUrl, but the JSON follows the
            // onboarding/ path segment; a URL without that segment with its slash fails JSON
            // parsing and is dropped in the catch.
            val openingJson = url.substringAfter("riafy.me/onboarding/")
            if (openingJson.isNotEmpty()) {
                val decodedJson = java.net.URLDecoder.decode(openingJson, StandardCharsets.UTF_8.name())
                val json = JSONObject(decodedJson)
                val iap = json.optString("iap", "")
                withProActiveCheck {
                    when {
                        // The 6-month test again precedes monthly so that "6monthly"-style values
                        // pick the 6-month product.
                        iap.contains("6month", ignoreCase = true) || iap.contains("6 month", ignoreCase = true) ->
                            regularRevenueCatManager.purchaseSixMonth(this) { result ->
                                result.onSuccess { info -> handlePurchaseSuccess("6month_premium", info) }
                                    .onFailure { e -> Log.e("PaywallRegular", "Purchase failed: ${e.message}"); runOnUiThread { Toast.makeText(this, e.message ?: "Purchase failed", Toast.LENGTH_SHORT).show() } }
                            }
                        iap.contains("lifetime", ignoreCase = true) ->
                            regularRevenueCatManager.purchaseLifetime(this) { result ->
                                result.onSuccess { info -> handlePurchaseSuccess("lifetime_premium", info) }
                                    .onFailure { e -> Log.e("PaywallRegular", "Purchase failed: ${e.message}"); runOnUiThread { Toast.makeText(this, e.message ?: "Purchase failed", Toast.LENGTH_SHORT).show() } }
                            }
                        iap.contains("monthly", ignoreCase = true) ->
                            regularRevenueCatManager.purchaseMonthly(this) { result ->
                                result.onSuccess { info -> handlePurchaseSuccess("monthly_premium", info) }
                                    .onFailure { e -> Log.e("PaywallRegular", "Purchase failed: ${e.message}"); runOnUiThread { Toast.makeText(this, e.message ?: "Purchase failed", Toast.LENGTH_SHORT).show() } }
                            }
                    }
                }
            }
            logAnalyticsEvent("onboardingPremiumClicked")
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Handles legacy [riafy.me/skip/] URLs.
     */
    private fun handleLegacySkip(url: String) {
        try {
            val parts = url.split("/")
            // With no plan segment nothing is stored, but the user still goes on to SplashScreen.
            if (parts.size > 4 && parts[4].isNotBlank()) {
                val plan = parts[4]
                try {
                    val json = JSONObject(plan)
                    if (json.has("gender")) sharedPreferences.edit().putString("g", json.getString("gender")).apply()
                    if (json.has("food")) sharedPreferences.edit().putString("f", json.getString("food")).apply()
                    // prefsPlan is written only when the segment parses as JSON. A parse failure
                    // is caught here and navigation still happens; only a failure in the outer
                    // block returns without navigating.
                    sharedPreferences.edit().putString("prefsPlan", plan).apply()
                } catch (e: Exception) { e.printStackTrace() }
            }
        } catch (e: Exception) { e.printStackTrace(); return }
        try { navigateToSplashScreen() } catch (e: Exception) { e.printStackTrace() }
    }

    // ── New-format handlers ─────────────────────────────────────────────────

    /**
     * Handles new-format purchases: [.../premium/URL_ENCODED_JSON]
     *  1. Save prefs from JSON
     *  2. If already subscribed → go to SplashScreen
     *  3. If removeAds product → adsRemovalManager path
     *  4. Otherwise purchase the selected product by ID
     */
    private fun handleNewFormatPurchase(url: String, view: WebView?) {
        // Receives the raw, still-encoded URL and decodes it exactly once here. The plan is always
        // saved first, so subscribed users and users who later fail a purchase keep their answers.
        try {
            val openingJson = url.substringAfter("premium/")
            // Nothing after "premium/" means nothing to act on; the user stays on the page.
            if (openingJson.isEmpty()) return

            val decodedJson = java.net.URLDecoder.decode(openingJson, StandardCharsets.UTF_8.name())
            val json = JSONObject(decodedJson)

            saveUserPreferences(json)
            sharedPreferences.edit().putString("prefsPlan", decodedJson).apply()

            // Any one of the four stored flags counts as subscribed. Such a user skips purchasing
            // and goes straight on.
            val isSubscribed = sharedPreferences.getBoolean("purchased", false) ||
                    sharedPreferences.getBoolean("monthlySubscribed", false) ||
                    sharedPreferences.getBoolean("sixMonthSubscribed", false) ||
                    sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)
            val productId = json.optString("premiumSkuIdSelectedByUser", "")

            if (isSubscribed) {
                navigateToSplashScreen()
                return
            }

            // Remove Ads path
            if (productId.isNotEmpty()) {
                // Only the part before ':' is compared, so "sku:base" and "sku:other" both match a
                // remove-ads id of "sku:plan". An id without ':' is compared whole.
                val productIdFirst = productId.substringBefore(':')
                val removeAdsFirst = adsRemovalManager.productId.substringBefore(':')
                if (productIdFirst == removeAdsFirst) {
                    // Remove-ads purchases skip withProActiveCheck. The callback may arrive off
                    // the main thread, so both outcomes hop to the UI thread.
                    adsRemovalManager.initiatePurchaseRevenueCat(this) { success, message ->
                        if (success) runOnUiThread { navigateToSplashScreen() }
                        else runOnUiThread { Toast.makeText(this, message ?: "Purchase failed", Toast.LENGTH_SHORT).show() }
                    }
                    return
                }
            }

            // Regular product purchase with pro entitlement check
            if (productId.isNotEmpty()) {
                // Every other product id is bought after the pro pre-check. On success the id
                // itself is passed to updateSubscriptionStatus, so only ids containing one of its
                // three keys set a flag.
                withProActiveCheck {
                    regularRevenueCatManager.purchaseByProductId(this, productId) { result ->
                        result.onSuccess { info -> handlePurchaseSuccess(productId, info) }
                              .onFailure { e ->
                                  Log.e("PaywallRegular", "Purchase failed: ${e.message}")
                                  runOnUiThread { Toast.makeText(this, e.message ?: "Purchase failed", Toast.LENGTH_SHORT).show() }
                              }
                    }
                }
            } else {
                // A plan with no selected product acts like a skip.
                navigateToSplashScreen()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Runs the active "pro" entitlement pre-check before a purchase.
     * If already subscribed, asks the user to restore; otherwise runs [onPurchase].
     */
    private fun withProActiveCheck(onPurchase: () -> Unit) {
        // The entitlement callback is moved to the UI thread before a dialog is shown. The dialog
        // cannot be cancelled, so the user either restores ("yes") or goes on to purchase ("no").
        RevenueCatManager.checkProEntitlementActive { hasActivePro ->
            runOnUiThread {
                if (hasActivePro) {
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.restore))
                        .setMessage(getString(R.string.restore_subscription_message))
                        .setPositiveButton(getString(R.string.yes)) { _, _ -> handleRestore() }
                        .setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss(); onPurchase() }
                        .setCancelable(false)
                        .show()
                } else {
                    onPurchase()
                }
            }
        }
    }

    /**
     * Acts only when the result grants the "pro" entitlement or includes any active subscription.
     * A purchase that grants neither changes no flags and leaves the user on the page without a
     * message.
     */
    private fun handlePurchaseSuccess(productId: String, customerInfo: CustomerInfo) {
        val hasActivePro      = customerInfo.entitlements.active.containsKey("pro")
        val hasAnySubscription = customerInfo.activeSubscriptions.isNotEmpty()
        if (hasActivePro || hasAnySubscription) {
            updateSubscriptionStatus(productId)
            runOnUiThread { navigateToSplashScreen() }
        }
    }

    /**
     * Handles new-format skip URLs: [.../skip/URL_ENCODED_JSON]
     */
    private fun handleNewFormatSkip(url: String) {
        // Reads the raw URL and decodes it once. The decoded text is stored as prefsPlan before it
        // is parsed, so invalid JSON is still kept there. Navigation follows even when nothing
        // comes after "skip/".
        try {
            val openingJson = url.substringAfter("skip/")
            if (openingJson.isNotEmpty()) {
                val decodedJson = java.net.URLDecoder.decode(openingJson, StandardCharsets.UTF_8.name())
                sharedPreferences.edit().putString("prefsPlan", decodedJson).apply()
                try { saveUserPreferences(JSONObject(decodedJson)) } catch (e: Exception) { e.printStackTrace() }
            }
            navigateToSplashScreen()
        } catch (e: Exception) { e.printStackTrace() }
    }

    // ── Restore ─────────────────────────────────────────────────────────────

    private fun handleRestore() {
        // With neither pro nor any active subscription, the user sees a toast and stays. Otherwise
        // one subscription's flag is set, remove-ads state is restored and the user moves on. A
        // failed restore only shows a toast.
        RevenueCatManager.restorePurchases { result ->
            result.onSuccess { customerInfo ->
                val hasActivePro       = customerInfo.entitlements.active.containsKey("pro")
                val hasAnySubscription = customerInfo.activeSubscriptions.isNotEmpty()
                if (!hasActivePro && !hasAnySubscription) {
                    runOnUiThread { Toast.makeText(this, "You don't have any purchases to restore.", Toast.LENGTH_SHORT).show() }
                } else {
                    // Only the first active subscription id is mapped to a flag; any others in the
                    // set are not recorded.
                    val topId = customerInfo.activeSubscriptions.firstOrNull()
                    if (topId != null) updateSubscriptionStatus(topId)
                    customerInfo.entitlements.active.forEach { (entitlementId, entitlementInfo) ->
                        if (entitlementId == "remove_ads") {
                            val pid = entitlementInfo.productIdentifier
                            // The remove-ads flags are set only when the active "remove_ads"
                            // entitlement comes from a product whose id contains
                            // new_adsremove_iap; any other product under that entitlement leaves
                            // them unchanged.
                            if (pid.contains("new_adsremove_iap")) {
                                sharedPreferences.edit().putBoolean("removeAdsPurchased", true).putBoolean("showAds", false).apply()
                            }
                        }
                    }
                    runOnUiThread { navigateToSplashScreen() }
                }
            }
            result.onFailure { e ->
                Log.e("PaywallRegular", "Restore failed: ${e.message}")
                runOnUiThread { Toast.makeText(this, "Restore failed. Please try again.", Toast.LENGTH_SHORT).show() }
            }
        }
    }

    /**
     * Called by RevenueCat SDK whenever CustomerInfo changes in the background —
     * e.g. when a subscription expires, is cancelled, or renews.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        // Only clears flags; granting access is left to the purchase and restore paths.
        // ConsumablePremiumFullApp, which handleNewFormatPurchase also reads, is not reset here.
        val hasActivePro       = customerInfo.entitlements.active.containsKey("pro")
        val hasAnySubscription  = customerInfo.activeSubscriptions.isNotEmpty()
        if (!hasActivePro && !hasAnySubscription) {
            sharedPreferences.edit()
                .putBoolean("purchased", false)
                .putBoolean("monthlySubscribed", false)
                .putBoolean("sixMonthSubscribed", false)
                .apply()
            Log.d("PaywallRegular", "Subscription expired — premium flags cleared")
        }
    }

    /**
     * Checks whether the stored premium subscription is still active.
     * Called from onCreate() when the device is online.
     */
    private fun updatePremiumExpirationStatus() {
        // Uses the same rule as onReceived: the three flags are cleared only when there is no
        // "pro" entitlement and no active subscription. A failed lookup leaves the stored flags as
        // they were.
        RevenueCatManager.getCustomerInfo { result ->
            result.onSuccess { customerInfo ->
                val hasActivePro       = customerInfo.entitlements.active.containsKey("pro")
                val hasAnySubscription  = customerInfo.activeSubscriptions.isNotEmpty()

                if (!hasActivePro && !hasAnySubscription) {
                    sharedPreferences.edit()
                        .putBoolean("purchased", false)
                        .putBoolean("monthlySubscribed", false)
                        .putBoolean("sixMonthSubscribed", false)
                        .apply()
                }
            }
            result.onFailure { e ->
                Log.e("PaywallRegular", "Could not verify subscription status: ${e.message}")
            }
        }
    }

    // ── Helpers ─────────────────────────────────────────────────────────────

    private fun updateSubscriptionStatus(productId: String) {
        // The first substring that matches sets one flag. For example, "monthly_premium" sets
        // monthlySubscribed. "6month_premium" does not contain "monthly_premium", so it reaches
        // its own branch. An id matching nothing writes nothing.
        val edit = sharedPreferences.edit()
        when {
            productId.contains("rstream_premium__iap") -> edit.putBoolean("purchased", true)
            productId.contains("monthly_premium")       -> edit.putBoolean("monthlySubscribed", true)
            productId.contains("6month_premium")        -> edit.putBoolean("sixMonthSubscribed", true)
        }
        edit.apply()
    }

    private fun navigateToSplashScreen() {
        // appOpened is stored before SplashScreen starts, so it is already set when that screen
        // runs. CLEAR_TOP with NEW_TASK clears the activities above an existing SplashScreen, and
        // finish removes this one.
        sharedPreferences.edit().putBoolean("appOpened", true).apply()
        val intent = Intent(this, SplashScreen::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun showExitDialog() {
        try {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.lucky_alert_head))
                .setMessage(getString(R.string.lucky_alert_text))
                .setPositiveButton(getString(R.string.yes)) { _, _ -> finish() }
                .setNegativeButton(getString(R.string.no), null)
                .show()
        } catch (e: Exception) { e.printStackTrace(); finish() }
    }

    /**
     * Shown for main-frame network errors and for HTTP 502 responses. Retry reloads finalUrl when
     * online; otherwise it opens a fresh copy of this dialog.
     */
    private fun somethingWentWrong() {
        try {
            val dialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.something_went_wrong))
                .setMessage(getString(R.string.try_again_later))
                .setPositiveButton(getString(R.string.retry), null)
                .create()
            // The positive click listener is replaced after show, so the button no longer
            // dismisses on its own; the dialog is dismissed by hand before retrying.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    dialog.dismiss()
                    if (isOnline(this)) webView.loadUrl(finalUrl) else somethingWentWrong()
                }
            }
            dialog.show()
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Despite the name, it only builds the dialog, and callers must call show(). It cannot be
     * cancelled: retry either loads the url or, still offline, shows a new copy; cancel finishes
     * the activity. It returns null if building throws.
     */
    private fun makeAndShowDialogBox(context: Context, url: String, webView: WebView): AlertDialog? {
        return try {
            AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(context.getString(R.string.no_connection))
                .setMessage(context.getString(R.string.no_internet))
                .setPositiveButton(context.getString(R.string.retry)) { _, _ ->
                    try {
                        if (isOnline(context)) webView.loadUrl(url)
                        else makeAndShowDialogBox(context, url, webView)?.show()
                    } catch (e: Exception) { e.printStackTrace() }
                }
                .setNegativeButton(context.getString(R.string.cancel)) { _, _ ->
                    try { finish() } catch (e: Exception) { e.printStackTrace() }
                }
                .create()
        } catch (e: Exception) { e.printStackTrace(); null }
    }

    /**
     * Only on API 33 and up, where POST_NOTIFICATIONS is a runtime permission. The "asked" flag is
     * saved before launching, so the prompt is shown at most once per install, whatever the user
     * answers.
     */
    private fun checkAndRequestNotificationPermission() {
        try {
            val perm = Manifest.permission.POST_NOTIFICATIONS
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                val prevAsked = sharedPreferences.getBoolean("NotifyPermissionAsked", false)
                if (!prevAsked) {
                    sharedPreferences.edit().putBoolean("NotifyPermissionAsked", true).apply()
                    requestPermissionLauncher.launch(perm)
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Asked each time the page requests it while the permission is not granted; unlike
     * notifications, there is no once-only flag.
     */
    private fun checkAndRequestCameraPermission() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun checkAndRequestMicrophonePermission() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Requests review info, then launches the in-app review flow only if that request succeeded.
     * Whether the sheet actually appears is up to Play.
     */
    private fun rateApp() {
        try {
            val reviewManager = ReviewManagerFactory.create(this)
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) reviewManager.launchReviewFlow(this, task.result)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Returns silently when there is no Vibrator service. API 26 and up use a one-shot effect at
     * default amplitude; older versions use the deprecated duration overload.
     */
    private fun vibratePhone(ms: Long) {
        try {
            val v = getSystemService(VIBRATOR_SERVICE) as? Vibrator ?: return
            if (Build.VERSION.SDK_INT >= 26) v.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE))
            else v.vibrate(ms)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * PrivacyAndTerms receives an extra keyed "privacy" for this entry point and "termsofuse" for
     * openTerms.
     */
    private fun openPrivacy() { startActivity(Intent(this, PrivacyAndTerms::class.java).putExtra("privacy", "privacy")) }
    private fun openTerms()   { startActivity(Intent(this, PrivacyAndTerms::class.java).putExtra("termsofuse", "termsofuse")) }

    private fun shareApp() {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT, "Enjoy this awesome app")
            // The shared link is the Play Store page for this package, built from packageName at
            // runtime.
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${packageName}")
            startActivity(Intent.createChooser(i, "Enjoy this awesome app"))
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun openUrlExternally(url: String) {
        // Any failure to resolve an activity for the URI is caught and logged, so a missing
        // browser leaves the user on the page.
        try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (e: Exception) { e.printStackTrace() }
    }

    // ── Save user preferences from plan JSON ─────────────────────────────────
    // Stores gender, food type and plan calorie from the plan JSON into SharedPreferences.
    private fun saveUserPreferences(jsonObject: JSONObject) {
        // Each key is copied only when present. An empty planCalorie becomes "1600". org.json's
        // getString turns a numeric 1800 into "1800". Each key has its own edit, so a failure
        // partway keeps the keys already saved.
        try {
            if (jsonObject.has("gender"))
                sharedPreferences.edit().putString("g", jsonObject.getString("gender")).apply()
            if (jsonObject.has("food"))
                sharedPreferences.edit().putString("f", jsonObject.getString("food")).apply()
            if (jsonObject.has("planCalorie")) {
                val planCalorie = jsonObject.getString("planCalorie").ifEmpty { "1600" }
                sharedPreferences.edit().putString("planCalorie", planCalorie).apply()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun logAnalyticsEvent(eventName: String) {
        try {
            // Each event carries the device's current language code, for example "en", under
            // "language".
            val bundle = Bundle().apply { putString("language", Locale.getDefault().language) }
            FirebaseAnalytics.getInstance(this).logEvent(eventName, bundle)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * On API 29 and up, online means the active network has the INTERNET capability. Any exception
     * counts as online, so the page is loaded and failures surface through the WebView error
     * callbacks.
     */
    private fun isOnline(context: Context): Boolean {
        try {
            val cm = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val n = cm.getNetworkCapabilities(cm.activeNetwork)
                return n != null && n.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
            // Before API 29 the deprecated NetworkInfo is used; "connecting" also counts as
            // online.
            @Suppress("DEPRECATION")
            return cm.activeNetworkInfo?.isConnectedOrConnecting == true
        } catch (e: Exception) { return true }
    }

    // ── WebViewClient ────────────────────────────────────────────────────────

    private inner class PaywallRegularWebClient : WebViewClient() {

        @Suppress("DEPRECATION")
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures with timeout, I/O, connect or host-lookup codes show the
            // retry dialog; failures in subresources and other error codes are ignored.
            if (error != null && request.isForMainFrame) {
                when (error.errorCode) {
                    ERROR_TIMEOUT, ERROR_IO, ERROR_CONNECT, ERROR_HOST_LOOKUP -> somethingWentWrong()
                }
            }
        }

        @Suppress("DEPRECATION")
        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Only a 502 shows the dialog. There is no main-frame check here, so a 502 on any
            // subresource also triggers it.
            if (errorResponse != null && errorResponse.statusCode == 502) somethingWentWrong()
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // URLs are matched by substring: the weight.html#slide6 URL and premiumarjunnew.html
            // match, but premiumribson.html and premium_notification.html do not. Those pages get
            // prices only through onPageReady or a refresh URL.
            when {
                url?.contains("#slide6") == true ||
                url?.contains("premium.html") == true ||
                url?.contains("premiumarjunnew.html") == true -> {
                    updateLegacyPremiumValues(view)
                    premiumLoaded = true
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request turns into the string "null", which matches no branch. If decoding
            // throws, the raw URL is used so matching can still go on.
            val rawUrl = request?.url.toString()
            val url = try { java.net.URLDecoder.decode(rawUrl, StandardCharsets.UTF_8.name()) } catch (e: Exception) { rawUrl }
            Log.d("PaywallRegular", "url: $url")

            when {
                // ── vibrate ────────────────────────────────────────────────
                url.contains("http://riafy.me/vibrate") -> vibratePhone(100)

                // ── exit / back ────────────────────────────────────────────
                url.contains("http://riafy.me/premiumpop") ||
                url.contains("http://riafy.me/premiumclose") ||
                url.contains("http://riafy.me/frompremiumBack") ||
                url.contains("http://riafy.me/premiumpopsettings") -> {
                    // Marks the page as no longer loaded and records the cancel before going back.
                    // Back then pops WebView history if any; otherwise it finishes the activity.
                    premiumLoaded = false
                    sharedPreferences.edit().putBoolean("cancelPressedPremium", true).putBoolean("appOpened", true).apply()
                    onBackPressedDispatcher.onBackPressed()
                }

                // ── legacy [premium] page open ─────────────────────────────
                url == "http://riafy.me/premium" ||
                url == "http://thecookbk.com/premium" ||
                url == "https://apps.riafy.me/premium" -> handleLegacyPremiumOpen(view)

                // ── legacy premium/ and onboarding/ purchase ───────────────
                url.contains("http://riafy.me/premium") -> handleLegacyPremiumUrl(url)
                url.contains("http://riafy.me/onboarding") -> handleLegacyOnboardingUrl(url)

                // ── legacy skip ────────────────────────────────────────────
                url.contains("http://riafy.me/skip") -> handleLegacySkip(url)

                // ── refresh ────────────────────────────────────────────────
                url.contains("http://riafy.me/refresh") -> updateLegacyPremiumValues(view)

                // ── privacy / terms ────────────────────────────────────────
                url.contains("http://riafy.me/privacy") -> openPrivacy()
                url.contains("http://riafy.me/terms")   -> openTerms()

                // ── share / settings / assistant ───────────────────────────
                url.contains("http://riafy.me/sharetheapp") -> shareApp()
                // Opens settings on top; this activity stays in the stack.
                url.contains("http://riafy.me/settingsPage") -> startActivity(Intent(this@PaywallRegularActivity, SettingsActivity::class.java))
                url.contains("http://riafy.me/assesmentCompleted") -> sharedPreferences.edit().putBoolean("assistantOpened", true).apply()
                // The page reports the assistant has loaded; the stored assistant JSON is posted
                // back to it on the view's thread.
                url.contains("http://riafy.me/AssistantPageLoaded") -> {
                    if (view != null) {
                        view.post {
                            // The stored JSON is passed as a quoted JS string literal. If
                            // nothing is stored, the page receives an empty string.
                            view.evaluateJavascript("setAssistantJson(${JSONObject.quote(sharedPreferences.getString("AssistantJson", "") ?: "")})", null)
                        }
                    }
                }
                // Stores whatever follows the first "AssistantJson/" in the decoded URL. For
                // "…/AssistantJson/{\"a\":1}", the stored value is {"a":1}. Text after a second
                // "AssistantJson/" would be dropped, since only sp[1] is kept.
                url.contains("http://riafy.me/AssistantJson") -> {
                    val sp = url.split("AssistantJson/")
                    if (sp.size > 1) sharedPreferences.edit().putString("AssistantJson", sp[1]).apply()
                }

                // ── open URLs externally (subscription-terms) ──────────────
                url.contains("subscription-terms") -> openUrlExternally(url)

                // ── permissions ────────────────────────────────────────────
                url.contains("request-notification-permission") -> checkAndRequestNotificationPermission()
                // Despite its name, this key starts the in-app review flow rather than a
                // permission request.
                url.contains("request-rating-permission")       -> rateApp()
                url.contains("request-camera-permission")       -> checkAndRequestCameraPermission()
                url.contains("request-microphone-permission")   -> checkAndRequestMicrophonePermission()

                // ── relative-path variants ─────────────────────────────────
                url.contains("/refresh") -> updateLegacyPremiumValues(webView)
                // These match paths on any host, for example relative links from the asset page.
                // They only run when no host-prefixed branch above matched; the relative vibrate
                // is shorter, at 40 ms against 100 ms.
                url.contains("/vibrate") -> vibratePhone(40)

                // ── back ───────────────────────────────────────────────────
                url.contains("/premiumpop") -> onBackPressedDispatcher.onBackPressed()

                // ── Restore ────────────────────────────────────────────────
                url.contains("/restore") -> handleRestore()

                // ── terms / privacy ────────────────────────────────────────
                url.contains("/terms")   -> openTerms()
                // The relative restore branch above runs the full restore flow directly, without
                // the pro pre-check dialog.
                url.contains("/privacy") -> openPrivacy()

                // ── Both open PaywallActivityNew ───────────────────────────
                url.contains("/open-a-lucky-premium-page") ||
                url.contains("/open-paywall-new") -> {
                    // Same choice as handleLegacyPremiumOpen, but PremiumBuyFrom is not written on
                    // this path.
                    val showNew = sharedPreferences.getBoolean("ShowRevenuecatPaywall", false)
                    val i = Intent(this@PaywallRegularActivity, PaywallActivityNew::class.java)
                    if (showNew) {
                        i.putExtra("OpenNewPaywall", true)
                    } else {
                        i.putExtra("OfferPageOpen", true)
                    }
                    startActivity(i)
                }

                // ── Open-revenuecat-paywall: opens this activity again ─────
                url.contains("/open-revenuecat-paywall") -> {
                    // Starts a new instance of this activity on top of the current one, which
                    // stays in the back stack.
                    startActivity(Intent(this@PaywallRegularActivity, PaywallRegularActivity::class.java))
                }

                // ── new-format premium purchase (.../premium/) ─────────────
                url.contains("/premium/") -> handleNewFormatPurchase(rawUrl, view)

                // ── new-format skip (.../skip) ─────────────────────────────
                url.contains("/skip") -> handleNewFormatSkip(rawUrl)

                // ── any other riafy.me URL: no action ─────────────────────
                url.contains("riafy.me") -> {}
            }

            // Always true: every navigation is consumed here, matched or not, so the WebView never
            // loads another page by itself.
            return true
        }
    }

    // ── JavaScript Interface ─────────────────────────────────────────────────
    // Exposed to the page as window.appInterface.

    inner class WebAppInterface {
        // Called by the page once its scripts are ready; pushes stored prices into it.
        @JavascriptInterface
        fun onPageReady() {
            // JavaScript interface methods are called on a WebView background thread, so the
            // injection is posted to the main-thread handler before it touches the WebView.
            handler.post { updateLegacyPremiumValues(webView) }
        }
    }
}
