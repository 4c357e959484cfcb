package com.ixnonor.crafts.newOnboarding

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnonor.crafts.R
import com.ixnonor.crafts.activity.SplashScreen
import com.ixnonor.crafts.onboarding_activity.PrivacyAndTerms
import java.util.Locale

class PaywallActivityNew : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var btnClosePaywall: ImageButton
    private lateinit var sharedPreferences: SharedPreferences
    private val handler = Handler(Looper.getMainLooper())
    private var checkFunctionRunnable: Runnable? = null
    private var showNotification = true

    private fun currencyCodeToSymbol(code: String): String = mapOf(
        "USD" to "$", "CAD" to "C$", "EUR" to "€", "GBP" to "£", "AUD" to "A$", "NZD" to "NZ$",
        "JPY" to "¥", "CNY" to "¥", "KRW" to "₩", "INR" to "₹", "IDR" to "Rp", "MYR" to "RM", "PHP" to "₱", "SGD" to "S$", "THB" to "฿", "VND" to "₫",
        "HKD" to "HK$", "TWD" to "NT$",
        "BRL" to "R$", "MXN" to "$", "CHF" to "₣", "SEK" to "kr", "NOK" to "kr", "DKK" to "kr",
        "PLN" to "zł", "TRY" to "₺", "RUB" to "₽",
        "ZAR" to "R", "AED" to "د.إ", "SAR" to "﷼", "ILS" to "₪", "NGN" to "₦", "EGP" to "£",
        "HUF" to "Ft", "RON" to "lei", "CZK" to "Kč", "BGN" to "лв",
    )[code.uppercase()] ?: code


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showNotification = false
        sharedPreferences.getBoolean("ShowRevenuecatPaywall", false)
        val newIntent = Intent(this, PaywallActivityNew::class.java)
        newIntent.putExtra("OfferPageOpen", true)
        startActivity(newIntent)
    }

    override fun onPause() {
        super.onPause()
        try {
            val onBoardingUrl = sharedPreferences.getString("newOnboardingURL", "https://onboarding.example/onboarding").toString()
            val currentUrl = if (::webView.isInitialized) webView.url ?: "" else ""

            val showNotify = sharedPreferences.getBoolean("notification",true)
            val showDismissNotify = sharedPreferences.getBoolean("showDismissNotify",true)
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
                val title=listOf(resources.getString(R.string.lucky_notify_head_one),resources.getString(R.string.lucky_notify_head_two),resources.getString(R.string.lucky_notify_head_three),resources.getString(R.string.lucky_notify_head_four)).random()
                val des=resources.getString(R.string.lucky_notify_text)
                showNotification(title,des)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun showNotification(textTitle: String,textContent :String) {
        try {
            val notificationIntent = Intent(this, PaywallActivityNew::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("showOfferPage", true)
            }
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this, 100,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            var builder: NotificationCompat.Builder? = null

            val name: CharSequence = "Notification"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val CHANNEL_ID = "2673"
            val notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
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


    private inner class PaywallWebClient : WebViewClient() {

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
            if (!url.isNullOrEmpty() && url.contains(luckyPremiumURL)) {
                btnClosePaywall.visibility = View.VISIBLE
            } else {
                btnClosePaywall.visibility = View.GONE
            }
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            fetchSubscriptionDetails()
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()
            Log.d("PaywallNew", "url: $url")
            when {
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
                url.contains("/OpenAppForTesting") -> {
                    sharedPreferences.edit()
                        .putBoolean("appOpened", true)
                        .putBoolean("purchased", true)
                        .putBoolean("cookbookPremiumTest", true)
                        .putBoolean("checkForPlayUsers", false)
                        .apply()
                    startActivity(Intent(this@PaywallActivityNew, SplashScreen::class.java))
                }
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

    private fun String.normalizeCommas(): String {
        return buildString {
            var i = 0
            while (i < this@normalizeCommas.length) {
                when (this@normalizeCommas[i]) {
                    ',' -> {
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

    inner class WebAppInterface {
        // Called from the page's JavaScript once the page is ready
        @JavascriptInterface
        fun onPageReady() {
            fetchSubscriptionDetails()
        }
    }
}
