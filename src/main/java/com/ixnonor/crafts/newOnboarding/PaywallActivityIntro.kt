/*
 * Shows a local HTML paywall for an introductory six-month offer inside a WebView and turns the
 * page's link clicks into native actions. onCreate builds the page URL from shared parameters and
 * the theme, then loads it or shows an offline dialog. On the very first run it only schedules a
 * daily reminder alarm and closes. When the page finishes loading or signals that it is ready,
 * stored price strings from SharedPreferences are pushed into it through setIAPValues calls.
 * Purchase and restore go through RevenueCatManager, record ownership flags in the same
 * preferences, and end in navigateToSplashScreen, which also cancels the reminder alarm.
 */
package com.ixnonor.crafts.newOnboarding

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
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
import androidx.work.WorkManager

import com.google.android.play.core.review.ReviewManagerFactory
import com.revenuecat.purchases.CustomerInfo
import com.ixnonor.crafts.BaseValues
import com.ixnonor.crafts.R
import com.ixnonor.crafts.activity.SplashScreen
import com.ixnonor.crafts.onboarding_activity.PrivacyAndTerms
import com.ixnonor.crafts.onboarding_activity.oneTime.sendNotification

import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Calendar

/**
 * Open so that a subclass can replace purchaseIntro and handleRestore; every other step stays in
 * this class.
 */
open class PaywallActivityIntro : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var mbaseValues: BaseValues
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Built once in onCreate and reused by both retry dialogs, so a retry reloads the same URL
     * with the same parameters and theme flags.
     */
    private var finalUrl: String = ""
    private var pageLoaded = false
    /**
     * Main-thread handler. It carries the delayed second price injection and moves
     * JavaScript-bridge calls, which arrive off the UI thread, onto the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_paywall_intro)

        // Pads the root view by the system-bar insets, because edge-to-edge drawing lets content
        // run under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Registered in onCreate, before the activity starts. The result is only logged, so a
        // denial changes nothing else.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                Log.d("PaywallIntro", "permission granted")
            } else {
                Log.d("PaywallIntro", "permission denied")
            }
        }

        // Preferences file named after the package. Every flag and stored price this screen reads
        // or writes lives here, so it must be set before anything below.
        sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        mbaseValues = BaseValues(this@PaywallActivityIntro, null)

        // Runs on every creation, even on the first-run path that exits right away, so pending
        // work under these three tags never fires once this screen opens.
        cancelWorkManagerNotifications()

        // Schedule notification reminder
        val alarmSet = sharedPreferences.getBoolean("alarmset", false)
        // First run only. The flag is written before scheduling, so scheduling is never retried
        // even if it fails. The activity then closes without loading the paywall or registering
        // the back handler.
        if (!alarmSet) {
            sharedPreferences.edit().putBoolean("alarmset", true).apply()
            scheduleNotificationReminder()
            finish()
            return
        }

        webView = findViewById(R.id.paywallIntroWebview)
        setupWebView()

        finalUrl = "file:///android_asset/introductory/newPremium.html?" +
                mbaseValues.append_UrlParameters(this@PaywallActivityIntro) + "&android"

        // Masks out the night bits of uiMode. The infix and binds tighter than ==, so the masked
        // value is what gets compared.
        val isDarkMode = resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        if (isDarkMode) finalUrl += "&dark"

        // isOnline answers true when its own check throws, so an unknown network state tries the
        // load rather than showing the dialog.
        if (isOnline(this@PaywallActivityIntro)) {
            webView.loadUrl(finalUrl)
        } else {
            makeAndShowDialogBox(this@PaywallActivityIntro, finalUrl, webView)?.show()
        }

        // Back first walks the WebView history and closes the screen only when none is left. The
        // page's close links also arrive here through onBackPressed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Applied before the first loadUrl. JavaScript is needed for setIAPValues and for the
     * appInterface bridge, and file access is needed for the asset page.
     */
    private fun setupWebView() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.allowFileAccess = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // Exposes WebAppInterface to page scripts as window.appInterface, so the page can call
        // onPageReady.
        webView.addJavascriptInterface(WebAppInterface(), "appInterface")
        webView.webViewClient = PaywallIntroWebClient()
    }

    /**
     * Three independent try blocks let a failure on one value still send the rest. Empty prices
     * are skipped, but the period is always sent, even when empty. Each call also schedules a
     * second pass one second later, so every trigger (page finish, the refresh link, onPageReady)
     * adds its own delayed pass.
     */
    private fun injectIAPValues(view: WebView?) {
        try {
            val sixMonths = sharedPreferences.getString("6monthprice", "") ?: ""
            Log.d("appopenedCheck", "sixmonth $sixMonths")
            if (sixMonths.isNotEmpty()) {
                injectPricePair(view, "6month", sixMonths)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val sixMonthsIntro = sharedPreferences.getString("6monthIntroprice", "") ?: ""
            Log.d("appopenedCheck", "sixMonthIntro $sixMonthsIntro")
            if (sixMonthsIntro.isNotEmpty()) {
                injectPricePair(view, "6month_intro", sixMonthsIntro)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val period = sharedPreferences.getString("sixmonth_period", "") ?: ""
            Log.d("appopenedCheck", "period $period")
            view?.evaluateJavascript(
                "setIAPValues('6month_intro_period','$period',\"\")", null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Inject the values once more after a short delay
        handler.postDelayed({
            // Uses the webView field instead of the argument, so the delayed pass still reaches
            // the page when the caller passed null.
            try {
                val sixMonths = sharedPreferences.getString("6monthprice", "") ?: ""
                if (sixMonths.isNotEmpty()) injectPricePair(webView, "6month", sixMonths)

                val sixMonthsIntro = sharedPreferences.getString("6monthIntroprice", "") ?: ""
                if (sixMonthsIntro.isNotEmpty()) injectPricePair(webView, "6month_intro", sixMonthsIntro)

                val period = sharedPreferences.getString("sixmonth_period", "") ?: ""
                webView.evaluateJavascript(
                    "setIAPValues('6month_intro_period','$period',\"\")", null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }

    /**
     * Splits the stored value on colons and passes the first two parts as separate arguments.
     * Example: 4.99:9.99 with key 6month gives setIAPValues('6month','4.99','9.99'), and 4.99
     * alone gives setIAPValues('6month','4.99'). From a:b:c the third part is dropped.
     */
    private fun injectPricePair(view: WebView?, key: String, storedValue: String) {
        try {
            val parts = storedValue.split(":")
            if (parts.size > 1) {
                view?.evaluateJavascript(
                    "setIAPValues('$key','${parts[0]}','${parts[1]}')", null
                )
            } else {
                view?.evaluateJavascript(
                    "setIAPValues('$key','$storedValue')", null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the offer as seen before any check, so the flag stays set even when no purchase
     * follows. If any of the four ownership flags is already true, buying is skipped and the flow
     * goes straight on.
     */
    private fun handleIntroPurchase(url: String) {
        try {
            sharedPreferences.edit().putBoolean("onTimeOfferViewed", true).apply()
            val productId = sharedPreferences.getString("six_month_premiumId_intro", "6month_premium_introductory") ?: "6month_premium_introductory"
            // Example: the default id gives 6month_premium_introductory:p6m. This colon form is
            // what the store call receives, while the bare id goes to handlePurchaseSuccess.
            val purchaseId = "$productId:p6m"

            if (sharedPreferences.getBoolean("purchased", false) ||
                sharedPreferences.getBoolean("monthlySubscribed", false) ||
                sharedPreferences.getBoolean("sixMonthSubscribed", false) ||
                sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)) {
                navigateToSplashScreen()
                return
            }

            purchaseIntro(productId, purchaseId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // PlayActivityIntro, the Play twin, buys through Play Billing instead.
    protected open fun purchaseIntro(productId: String, purchaseId: String) {
        // The store call starts only after the entitlement check, which may offer a restore
        // instead.
        withProActiveCheck {
            RevenueCatManager.purchaseByProductId(this@PaywallActivityIntro, purchaseId) { result ->
                result.onSuccess { (_, customerInfo) ->
                    handlePurchaseSuccess(productId, customerInfo)
                }.onFailure { error ->
                    Log.e("PaywallIntro", "Purchase failed: ${error.message}")
                    // The Toast is wrapped in runOnUiThread so that it is shown on the main
                    // thread, whatever thread delivers the result.
                    runOnUiThread {
                        Toast.makeText(this@PaywallActivityIntro,
                            error.message ?: "Purchase failed", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * When the pro entitlement is already active, asks whether to restore instead: yes restores,
     * and no dismisses the dialog and continues with the purchase. With no active entitlement the
     * purchase runs at once. The dialog cannot be cancelled, so one of the two buttons must be
     * chosen.
     */
    private fun withProActiveCheck(onPurchase: () -> Unit) {
        RevenueCatManager.checkProEntitlementActive { isProActive ->
            runOnUiThread {
                if (isProActive) {
                    AlertDialog.Builder(this@PaywallActivityIntro)
                        .setTitle(getString(R.string.restore))
                        .setMessage(getString(R.string.restore_subscription_message))
                        .setPositiveButton(getString(R.string.yes)) { _, _ ->
                            handleRestore()
                        }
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

    /**
     * Counts as success when the pro entitlement or any subscription is active, and then records
     * the six-month flag whatever product was bought. Otherwise nothing is saved and the paywall
     * stays open.
     */
    private fun handlePurchaseSuccess(productId: String, customerInfo: CustomerInfo) {
        val hasProEntitlement = customerInfo.entitlements.active.containsKey("pro")
        val hasActiveSubscription = hasProEntitlement || customerInfo.activeSubscriptions.isNotEmpty()

        if (hasActiveSubscription) {
            sharedPreferences.edit().putBoolean("sixMonthSubscribed", true).apply()
            runOnUiThread { navigateToSplashScreen() }
        }
    }

    /**
     * Open for a subclass. On success with pro or any active subscription, it maps the first
     * active subscription id to one ownership flag, records ad removal and leaves. With nothing to
     * restore, or on error, it shows a toast and stays.
     */
    protected open fun handleRestore() {
        RevenueCatManager.restorePurchases { result ->
            result.onSuccess { customerInfo ->
                val hasProEntitlement = customerInfo.entitlements.active.containsKey("pro")
                if (hasProEntitlement || customerInfo.activeSubscriptions.isNotEmpty()) {
                    run {
                        // Only the first active subscription is checked, and the when takes the
                        // first substring that matches. An id that matches none writes nothing,
                        // but the flow still moves on.
                        val productId = customerInfo.activeSubscriptions.firstOrNull()
                        productId?.let {
                            val editor = sharedPreferences.edit()
                            when {
                                it.contains("rstream_premium__iap") -> editor.putBoolean("purchased", true)
                                it.contains("monthly_premium") -> editor.putBoolean("monthlySubscribed", true)
                                it.contains("6month_premium") -> editor.putBoolean("sixMonthSubscribed", true)
                            }
                            editor.apply()
                        }

                        // Ad removal is recorded only for a remove_ads entitlement whose product
                        // id contains new_adsremove_iap, and it also turns showAds off.
                        customerInfo.entitlements.active.forEach { (key, entitlement) ->
                            if (key == "remove_ads" && entitlement.productIdentifier.contains("new_adsremove_iap")) {
                                sharedPreferences.edit().putBoolean("removeAdsPurchased", true).putBoolean("showAds", false).apply()
                            }
                        }
                    }
                    runOnUiThread { navigateToSplashScreen() }
                } else {
                    runOnUiThread {
                        Toast.makeText(this@PaywallActivityIntro,
                            "You don't have any purchases to restore.", Toast.LENGTH_SHORT).show()
                    }
                }
            }.onFailure { error ->
                Log.e("PaywallIntro", "Restore failed: ${error.message}")
                runOnUiThread {
                    Toast.makeText(this@PaywallActivityIntro,
                        "Restore failed. Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Cancels the reminder alarm and sets appOpened before leaving. SplashScreen starts with
     * CLEAR_TOP, so if it is already in the task, the activities above it are closed, and this
     * screen finishes.
     */
    protected fun navigateToSplashScreen() {
        cancelNotificationReminder()
        sharedPreferences.edit().putBoolean("appOpened", true).apply()
        startActivity(
            Intent(this@PaywallActivityIntro, SplashScreen::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        finish()
    }

    /**
     * Does nothing without notification permission. The alarm starts now and repeats daily,
     * broadcasting to sendNotification. Its request code and intent match those in
     * cancelNotificationReminder, so that method cancels this alarm.
     */
    private fun scheduleNotificationReminder() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED) return

            val calendar = Calendar.getInstance()
            val intent = Intent(this, sendNotification::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            // FLAG_UPDATE_CURRENT reuses a matching PendingIntent, and setRepeating with it
            // replaces the earlier alarm rather than adding a second one.
            val pendingIntent = PendingIntent.getBroadcast(
                this, 106, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY, pendingIntent
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun cancelNotificationReminder() {
        try {
            // Rebuilds an intent equal for matching purposes to the scheduled one. Its flags
            // differ, but flags are not part of Intent equality, so the cancel still matches.
            val intent = Intent(this, sendNotification::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                this, 106, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun cancelWorkManagerNotifications() {
        try {
            WorkManager.getInstance(this).cancelAllWorkByTag("NotBuyLastPageIntro")
            WorkManager.getInstance(this).cancelAllWorkByTag("NotBuyLastPageHome")
            WorkManager.getInstance(this).cancelAllWorkByTag("notEnterLastPage")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The Retry listener is attached in onShowListener, so the button replaces the default
     * auto-dismiss. It dismisses the dialog itself, then reloads finalUrl when online or opens a
     * fresh copy of this dialog when not.
     */
    private fun somethingWentWrong() {
        try {
            val dialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.something_went_wrong))
                .setMessage(getString(R.string.try_again_later))
                .setPositiveButton(getString(R.string.retry), null)
                .create()

            dialog.setOnShowListener {
                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                button.setOnClickListener {
                    dialog.dismiss()
                    if (isOnline(this@PaywallActivityIntro)) {
                        webView.loadUrl(finalUrl)
                    } else {
                        somethingWentWrong()
                    }
                }
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Not cancellable, so the user must choose Retry or Cancel. Retry reloads when online and
     * otherwise builds a new dialog, since the old one closes on click. Cancel finishes the
     * activity. Returns null if building fails, and the caller's ?.show() then skips it.
     */
    private fun makeAndShowDialogBox(context: Context, finalUrl: String, webView: WebView): AlertDialog? {
        return try {
            AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(context.getString(R.string.no_connection))
                .setMessage(context.getString(R.string.no_internet))
                .setPositiveButton(context.getString(R.string.retry)) { dialog, _ ->
                    try {
                        if (isOnline(context)) {
                            webView.loadUrl(finalUrl)
                        } else {
                            makeAndShowDialogBox(context, finalUrl, webView)?.show()
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }
                .setNegativeButton(context.getString(R.string.cancel)) { _, _ ->
                    try { finish() } catch (e: Exception) { e.printStackTrace() }
                }
                .create()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Acts only on Android 13 and later, and only if permission is not granted. The asked flag is
     * saved before the launch, so this method requests the system prompt at most once, whatever
     * the answer.
     */
    private fun checkAndRequestNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                    val asked = sharedPreferences.getBoolean("NotifyPermissionAsked", false)
                    if (!asked) {
                        sharedPreferences.edit().putBoolean("NotifyPermissionAsked", true).apply()
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The review sheet launches only if the request for review info succeeded; a failed request
     * ends silently.
     */
    private fun rateApp() {
        try {
            val manager = ReviewManagerFactory.create(this)
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    manager.launchReviewFlow(this, task.result)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * API 26 and later use a one-shot VibrationEffect at default amplitude, and older versions use
     * the deprecated duration call. A missing vibrator service does nothing.
     */
    private fun vibratePhone(milliSeconds: Long) {
        try {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as? Vibrator
            vibrator?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.vibrate(VibrationEffect.createOneShot(milliSeconds, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    it.vibrate(milliSeconds)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This method and openTerms start the same activity; only the extra's key and value differ.
     */
    private fun openPrivacy() {
        startActivity(Intent(this, PrivacyAndTerms::class.java).putExtra("privacy", "privacy"))
    }

    private fun openTerms() {
        startActivity(Intent(this, PrivacyAndTerms::class.java).putExtra("termsofuse", "termsofuse"))
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW. With none installed, the exception is
     * logged and nothing opens.
     */
    private fun openUrlExternally(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * API 29 and later check the active network for the internet capability, and older versions
     * use the deprecated connected-or-connecting state. No active network gives false, and an
     * exception gives true.
     */
    private fun isOnline(context: Context): Boolean {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                network?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
            }
        } catch (e: Exception) {
            true
        }
    }

    /**
     * An inner class, so it can reach the activity's preferences, dialogs and navigation.
     */
    private inner class PaywallIntroWebClient : WebViewClient() {

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            error?.let {
                // Only these four error codes open the retry dialog; other errors are left to the
                // WebView.
                if (it.errorCode == -8 || it.errorCode == -7 || it.errorCode == -6 || it.errorCode == -2) {
                    somethingWentWrong()
                }
            }
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            errorResponse?.let {
                // Only a 502 status opens the retry dialog; other HTTP errors are ignored.
                if (it.statusCode == 502) somethingWentWrong()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Matches by page name or by folder, so any page loaded from the introductory path
            // also gets prices injected.
            if (url?.contains("newPremium.html") == true || url?.contains("introductory") == true) {
                injectIAPValues(view)
                pageLoaded = true
            }
        }

        /**
         * Bridge links from the page are handled natively and return true, so the WebView does not
         * navigate. Any other link returns false and loads normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val tempUrl = request?.url.toString()
            // Decoded so that encoded characters match the plain patterns below; a decoding error
            // keeps the raw string. A null request becomes the string null and falls through to
            // false.
            val url = try {
                URLDecoder.decode(tempUrl, StandardCharsets.UTF_8.name())
            } catch (e: Exception) {
                tempUrl
            }

            Log.d("PaywallIntro", "url: $url")

            // Order matters because matching is by substring, so the first branch that fits wins.
            // The loose /skip, /privacy and /terms patterns also match those paths on any host,
            // and /restore is matched only in that loose form.
            return when {
                url.contains("http://bridge.example/refresh") -> {
                    injectIAPValues(view)
                    true
                }
                url.contains("http://bridge.example/vibrate") -> {
                    vibratePhone(100)
                    true
                }
                url.contains("http://bridge.example/premiumclose") ||
                        url.contains("http://bridge.example/frompremiumBack") ||
                        url.contains("http://bridge.example/premiumpop") -> {
                    // Records that the paywall was dismissed before backing out.
                    sharedPreferences.edit().putBoolean("cancelPressedPremium", true).apply()
                    // Goes through the dispatcher so that the back callback from onCreate decides
                    // between WebView history and finishing.
                    onBackPressedDispatcher.onBackPressed()
                    true
                }
                url.contains("http://bridge.example/introductory") -> {
                    handleIntroPurchase(url)
                    true
                }
                url.contains("http://bridge.example/skip") || url.contains("/skip") -> {
                    navigateToSplashScreen()
                    true
                }
                url.contains("http://bridge.example/privacy") || url.contains("/privacy") -> {
                    openPrivacy()
                    true
                }
                url.contains("http://bridge.example/terms") || url.contains("/terms") -> {
                    openTerms()
                    true
                }
                url.contains("/restore") -> {
                    handleRestore()
                    true
                }
                url.contains("request-notification-permission") -> {
                    checkAndRequestNotificationPermission()
                    true
                }
                url.contains("request-rating-permission") -> {
                    rateApp()
                    true
                }
                // Only records a flag; the page stays where it is.
                url.contains("http://bridge.example/assesmentCompleted") -> {
                    sharedPreferences.edit().putBoolean("assistantOpened", true).apply()
                    true
                }
                url.contains("subscription-terms") -> {
                    openUrlExternally(url)
                    true
                }
                // Any other bridge link is swallowed so it never loads as a real page.
                url.contains("bridge.example") -> {
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Bridge called by page scripts as appInterface.onPageReady(). Such calls arrive off the main
     * thread, so the work is posted to the handler before it touches the WebView.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun onPageReady() {
            handler.post {
                injectIAPValues(webView)
            }
        }
    }
}
