/*
 * Handles navigation for the onboarding web page, turning URL requests from the page into native
 * actions instead of page loads. shouldOverrideUrlLoading checks each URL for known substrings in
 * a fixed order. Matching URLs run permission prompts, rating, legal pages, vibration, restore,
 * and plan or purchase steps. Purchase flags and plan data are shared with the rest of the app
 * through SharedPreferences. Several routes call injectPriceDetails, which builds a pricing JSON
 * from cached store strings and passes it to the page's setSubscriptionDetails script, or asks the
 * activity to fetch prices when that cache is incomplete. Connection failures and HTTP 502
 * responses are handed to the activity's error state.
 */
package com.ixnonor.crafts.newOnboarding

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnonor.crafts.activity.SplashScreen
import com.ixnonor.crafts.onboarding_activity.GetPremium
import com.ixnonor.crafts.onboarding_activity.PrivacyAndTerms

import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale

import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * mContext is used to start activities and for analytics, while activity receives callbacks such
 * as permission requests, restore checks and price fetches; getPremium is used only to start a
 * purchase from the premium route.
 */
class NewOnboardingClient(
    private val mContext: Context,
    private val activity: NewOnboardingActivity,
    private val sharedPreferences: SharedPreferences,
    private val getPremium: GetPremium,
) : WebViewClient() {

    /**
     * Only connection, host lookup, I/O and timeout failures switch the activity to its error
     * state; these codes are WebViewClient constants.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        error?.let {
            when (it.errorCode) {
                ERROR_CONNECT,
                ERROR_HOST_LOOKUP,
                ERROR_IO,
                ERROR_TIMEOUT -> {
                    activity.somethingWentWrong()
                }

                else -> {
                    //All other errors not handled
                }
            }
        }
    }

    /**
     * Every HTTP error status is logged, but only 502 sends the activity to its error state; a 404
     * or 500, for example, leaves the page as it is.
     */
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        errorResponse?.let { response ->
            val errorCode = response.statusCode
            Log.e("ErrorMessageCode", "onReceivedHttpError error : " + errorCode)

            when (response.statusCode) {
                502 -> {
                    activity.somethingWentWrong()
                }

                else -> {
                }
            }
        }
    }


    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    /**
     * Always returns true, so the WebView never loads a navigation itself: each URL is either
     * handled here or ignored. The checks are substring matches run in order, so the first pattern
     * a URL contains wins; a URL containing both "/terms" and "/premium/" only opens the terms
     * screen.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Log.d("deeplinkVal", "shouldOverrideUrlLoading")
        // With a null request this yields the text "null", which matches no route and falls
        // through to the final return.
        val url = request?.url.toString()
        Log.d("deeplinkVal", url)
        when {
            // Prices are pushed to the page first; the permission request itself is handled by the
            // activity.
            url.contains("request-notification-permission") -> {
                view?.let { injectPriceDetails(it) }
                activity.checkAndRequestNotificationPermission()
                Log.d("notifycheck", "permission granted")
                return true
            }
            url.contains("request-rating-permission") -> {
                activity.rateApp()
                return true
            }
            url.contains("request-camera-permission") -> {
                activity.checkAndRequestCameraPermission()
                return true
            }
            url.contains("request-microphone-permission") -> {
                activity.checkAndRequestMicrophonePermission()
                return true
            }
            // Re-sends the pricing JSON on demand. If the cached prices are still incomplete, this
            // triggers the activity's price fetch instead.
            url.contains("/refresh") -> {
                view?.let {
                    injectPriceDetails(it)
                }
                return true
            }
            // Leaves the screen through the same path as the system back button, so any registered
            // back callbacks run.
            url.contains("/premiumpop") -> {
                activity.onBackPressedDispatcher.onBackPressed()
                return true
            }
            // Marks the app as opened and purchased, sets the test premium flag and clears
            // checkForPlayUsers, then starts SplashScreen; each flag is a separate edit applied
            // asynchronously.
            url.contains("/OpenAppForTesting") -> {
                sharedPreferences.edit().putBoolean("appOpened", true).apply()
                sharedPreferences.edit().putBoolean("purchased", true).apply()
                sharedPreferences.edit().putBoolean("cookbookPremiumTest", true).apply()
                sharedPreferences.edit().putBoolean("checkForPlayUsers", false).apply()

                val intent1 = Intent(mContext, SplashScreen::class.java)
                mContext.startActivity(intent1)
                return true
            }


            // Opens PrivacyAndTerms with a "termsofuse" extra; analytics logging sits in its own
            // try, so a failure there cannot stop the route from returning true.
            url.contains("/terms") -> {
                val intent = Intent(mContext, PrivacyAndTerms::class.java)
                intent.putExtra("termsofuse", "termsofuse")
                mContext.startActivity(intent)
                try {
                    val params = Bundle()
                    val languageNow: String = Locale.getDefault().language
                    params.putString("language", languageNow)
                    FirebaseAnalytics.getInstance(mContext)
                        .logEvent("NewOnBoardingTermsClicked", params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            // Same flow as the terms route, but the extra key passed to PrivacyAndTerms is
            // "privacy".
            url.contains("/privacy") -> {
                val intent = Intent(mContext, PrivacyAndTerms::class.java)
                intent.putExtra("privacy", "privacy")
                mContext.startActivity(intent)
                try {
                    val params = Bundle()
                    val languageNow: String = Locale.getDefault().language
                    params.putString("language", languageNow)
                    FirebaseAnalytics.getInstance(mContext)
                        .logEvent("NewOnBoardingTermsClicked", params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            // Starts a new NewOnboardingActivity with OfferPageOpen set, on top of the current
            // one.
            url.contains("/open-a-lucky-premium-page") -> {
                val intent1 = Intent(mContext, NewOnboardingActivity::class.java)
                intent1.putExtra("OfferPageOpen", true)
                mContext.startActivity(intent1)
                return true
            }
        }

        // Handle vibrate URL scheme
        if (url.contains("/vibrate")) {
            // The vibrate route also refreshes prices first; both steps share one try, so an
            // exception from either is only printed.
            try {
                // Inject price details before vibration
                view?.let {
                    injectPriceDetails(it)
                }

                // Vibrate the device
                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                // The cast is nullable, so when no vibrator service is returned the vibration is
                // skipped silently.
                vibrator?.let {
                    // API 26 and later use a VibrationEffect; older versions use the deprecated
                    // millisecond overload, both for 40 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        it.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        @Suppress("DEPRECATION")
                        it.vibrate(40)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        if (url.contains("/restore")) {
            // Restore reaches the activity's subscription check only when a local purchase flag is
            // already set; with no flag set the user just sees a toast.
            if (sharedPreferences.getBoolean("purchased", false) ||
                sharedPreferences.getBoolean("monthlySubscribed", false) ||
                sharedPreferences.getBoolean("sixMonthSubscribed", false) ||
                sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)
            ) {
                // User already has active purchases - proceed to restore
                activity.checkSubscription()
            } else {
                // No purchases to restore - show toast
                try {
                    Toast.makeText(activity, "Unable to restore any purchases", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return true
        }

        when {
            // The segment after "premium/" is URL-encoded JSON, e.g.
            // "%7B%22food%22%3A%22veg%22%7D" decodes to {"food":"veg"}. An empty segment skips all
            // work but still returns true.
            url.contains("/premium/") -> {
                val premiumPart = url.substringAfter("premium/")
                if (premiumPart.isNotEmpty()) {
                    val decodedJson = URLDecoder.decode(
                        premiumPart,
                        StandardCharsets.UTF_8.name()
                    )
                    Log.d("NewGetPremium", "decoded json: " + decodedJson)
                    // Parsed outside the try below, so a payload that is not a JSON object throws
                    // a JSONException out of this method.
                    val dataJson = JSONObject(decodedJson)

                    // When the current page is the offer page (the stored luckyPremiumURL, or the
                    // default), prefsPlan is not overwritten; on any other page the raw decoded
                    // JSON replaces it.
                    if (view?.url.toString()
                            .contains(
                                sharedPreferences.getString(
                                    "luckyPremiumURL",
                                    "https://onboarding.example/premium"
                                ).toString()
                            )
                    ) {
                        val savedIntent = sharedPreferences.getString("prefsPlan", "")
                        // A null saved value is left alone; an empty or whitespace-only value is
                        // removed.
                        if(savedIntent?.trim()?.isEmpty() == true){
                            sharedPreferences.edit().remove("prefsPlan").apply()
                        }
                        // If offer url shown, prefs plan must not be changed
                    } else {
                        sharedPreferences.edit().putString("prefsPlan", "" + decodedJson).apply()
                    }

                    try {
                        // Copies profile answers into short keys: gender goes to "g", food to "f",
                        // and planCalorie keeps its own name.
                        if (dataJson.has("gender")) {
                            val gender = dataJson.getString("gender")
                            sharedPreferences.edit().putString("g", gender).apply()
                        }
                        if (dataJson.has("food")) {
                            val food = dataJson.getString("food")
                            sharedPreferences.edit().putString("f", food).apply()
                        }
                        if (dataJson.has("planCalorie")) {
                            val planCalorie = dataJson.getString("planCalorie")
                            sharedPreferences.edit().putString("planCalorie", planCalorie).apply()
                            // An empty planCalorie is replaced by a per-app default: "2500" for
                            // the two listed packages and "1600" for any other, so
                            // {"planCalorie":""} in another package stores "1600".
                            if (planCalorie.length == 0) {
                                if ((activity.packageName == "pregnancy.health.tips.nutrition.dietplan") || (activity.packageName == "fit.mom.losing.weight.pregnancy")) {
                                    sharedPreferences.edit().putString("planCalorie", "2500").apply()
                                } else {
                                    sharedPreferences.edit().putString("planCalorie", "1600").apply()
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A missing key gives an empty id, which takes the no-purchase branch below.
                    val premiumSkuIdSelectedByUser = if (dataJson.has("premiumSkuIdSelectedByUser")) {
                        dataJson.optString("premiumSkuIdSelectedByUser")
                    } else ""

                    if (premiumSkuIdSelectedByUser.isNotEmpty() && premiumSkuIdSelectedByUser.length > 0) {
                        // Any id containing "monthly" maps to "monthly"; every other id, whatever
                        // its period, maps to "6month".
                        val get_premium_button_option_name =
                            if (premiumSkuIdSelectedByUser.contains("monthly")) {
                                "monthly"
                            } else "6month"
                        // A purchase starts only if none of the four entitlement flags is set and
                        // the page was not opened from change preferences; otherwise the user is
                        // marked as opened and sent on to SplashScreen.
                        if (!sharedPreferences.getBoolean("purchased", false) &&
                            !sharedPreferences.getBoolean("monthlySubscribed", false) &&
                            !sharedPreferences.getBoolean("sixMonthSubscribed", false) &&
                            !sharedPreferences.getBoolean("ConsumablePremiumFullApp", false) &&
                            !view?.url.toString().contains("opened-from-change-preferences=true")
                        ) {
                            getPremium.callIAP(mContext, premiumSkuIdSelectedByUser, get_premium_button_option_name)
                        } else {
                            sharedPreferences.edit().putBoolean("appOpened", true).apply()
                            val intent1 = Intent(mContext, SplashScreen::class.java)
                            mContext.startActivity(intent1)
                        }
                    } else {
                        // Without a selected id, the flow continues to SplashScreen only for users
                        // with an entitlement flag or on the change-preferences page; anyone else
                        // stays on the page.
                        if (sharedPreferences.getBoolean("purchased", false) ||
                            sharedPreferences.getBoolean("monthlySubscribed", false) ||
                            sharedPreferences.getBoolean("sixMonthSubscribed", false)
                                    || sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)
                                    || view?.url.toString().contains("opened-from-change-preferences=true")
                        ) {
                            sharedPreferences.edit().putBoolean("appOpened", true).apply()
                            val intent1 = Intent(mContext, SplashScreen::class.java)
                            mContext.startActivity(intent1)
                        }
                    }

                }
                return true
            }

            // Unlike the premium route, this route always overwrites prefsPlan, marks the app
            // opened and starts SplashScreen, whatever the purchase flags say. It does this only
            // when the segment after "skip/" is non-empty.
            url.contains("/skip") -> {
                val premiumPart = url.substringAfter("skip/")
                if (premiumPart.isNotEmpty()) {
                    val decodedJson = URLDecoder.decode(
                        premiumPart,
                        StandardCharsets.UTF_8.name()
                    )
                    sharedPreferences.edit().putString("prefsPlan", "" + decodedJson).apply()
                    Log.d("premiumVal", "decoded json: " + decodedJson)
                    val dataJson = JSONObject(decodedJson)

                    try {
                        if (dataJson.has("gender")) {
                            val gender = dataJson.getString("gender")
                            sharedPreferences.edit().putString("g", gender).apply()
                        }
                        if (dataJson.has("food")) {
                            val food = dataJson.getString("food")
                            sharedPreferences.edit().putString("f", food).apply()
                        }
                        if (dataJson.has("planCalorie")) {
                            val planCalorie = dataJson.getString("planCalorie")
                            sharedPreferences.edit().putString("planCalorie", planCalorie).apply()
                            if (planCalorie.length == 0) {
                                if ((activity.packageName == "pregnancy.health.tips.nutrition.dietplan") || (activity.packageName == "fit.mom.losing.weight.pregnancy")) {
                                    sharedPreferences.edit().putString("planCalorie", "2500").apply()
                                } else {
                                    sharedPreferences.edit().putString("planCalorie", "1600").apply()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    sharedPreferences.edit().putBoolean("appOpened", true).apply()
                    val intent1 = Intent(mContext, SplashScreen::class.java)
                    mContext.startActivity(intent1)
                }
                return true
            }


            else -> {
                if(url.contains("maker-site.example")) {

                }
            }
        }
        // URLs that match nothing are also consumed, so ordinary links in the page do not
        // navigate.
        return true
    }


    /**
     * Needs both cached strings. Splitting monthlyData on "b;b" gives the price, then the currency
     * code. Splitting 6monthData on "c;c" gives the price, then either the trial period and
     * duration (three or more parts) or just the duration (two parts). If either string is empty,
     * the activity is asked to fetch prices and nothing is sent to the page.
     */
    private fun injectPriceDetails(webView: WebView) {
        var monthlyData = sharedPreferences.getString("monthlyData", "").toString()
        monthlyData = if (monthlyData.isNotEmpty()) {
            monthlyData
        } else ""

        var yearlyData = sharedPreferences.getString("6monthData", "").toString()
        yearlyData = if (yearlyData.isNotEmpty()) {
            yearlyData
        } else ""

        if ((monthlyData != "" && yearlyData != "")) {

            // monthly data
            val decDataList = monthlyData.split("b;b")

            // yearly data
            val yrDataList = yearlyData.split("c;c")

            val currency = decDataList.getOrElse(1) { "" }
            // The symbol is stripped from both prices before parsing, and normalizeCommas then
            // turns a decimal comma into a dot; with a symbol of "€", "€4,99" becomes "4.99".
            var currencySymbol = activity.currencyCodeToSymbol(currency)
            Log.d("currencyVal", "currency: " + currency + " , symbol " + currencySymbol)

            //monthly price string
            var monthlyPriceStr = normalizeCommas(
                decDataList.getOrElse(0) { "0.00" }.replace(currencySymbol, "")
            )
            // 6month/annual price string
            var yearlyPriceStr = normalizeCommas(
                yrDataList.getOrElse(0) { "0.00" }.replace(currencySymbol, "")
            )

            Log.d(
                "NewGetPremium",
                "monthlyPriceStr " + monthlyPriceStr + " , yearlyPriceStr: " + yearlyPriceStr
            )

            //extracting days
            var daysExtracted = 0
            // A trial period is read only when there are at least three parts, and only its digits
            // count: "P1W" gives 7 days, "P3D" gives 3, and a period with neither an uppercase W
            // nor D stays 0.
            if (yrDataList.size > 2) {
                val trialDetailsV = yrDataList[1]
                if (trialDetailsV.contains("W")) {
                    // Handle weekly billing period
                    val weeks = trialDetailsV.filter { it.isDigit() }.toIntOrNull() ?: 0
                    daysExtracted = weeks * 7 // Convert weeks to days
                } else if (trialDetailsV.contains("D")) {
                    // Handle daily billing period
                    daysExtracted =
                        trialDetailsV.filter { it.isDigit() }.toIntOrNull() ?: 0
                }
            }

            // 6month/annual price duration
            var yearlyDuration = 0
            // The defaults describe a 12-month plan of unknown length. The duration is read from
            // the third part when a trial part is present, otherwise from the second. After
            // lowercasing, "P1Y" gives 12 in both variables, while "P6M" gives 6. Any value
            // without 'y' is labelled as the 6-month plan.
            var fetchedDurationMonths = 12
            if (yrDataList.size >= 2) {
                val durationIndex = if (yrDataList.size > 2) 2 else 1
                val durationStr = yrDataList[durationIndex].lowercase()
                yearlyDuration = durationStr.filter { it.isDigit() }.toIntOrNull() ?: 0
                fetchedDurationMonths = if (durationStr.contains('y')) 12 else 6
                if (durationStr.contains('y')) yearlyDuration = 12 * yearlyDuration
            }
            Log.d("NewGetPremium", "yearlyDuration " + yearlyDuration)

            // Calculate yearly percentage difference
            var yearlyPricePercentDiff = 0
            val mPriceDouble =
                monthlyPriceStr.toDoubleOrNull() ?: 0.0  // Convert monthly price to Double
            val yPriceDouble =
                yearlyPriceStr.toDoubleOrNull() ?: 0.0  // Convert yearly price to Double
            // Savings compare the monthly price over the plan's months with the plan's own price:
            // 4.99 × 12 = 59.88, minus 29.99 is 29.89, which is 49.9% and rounds to 50. With zero
            // months or an unparsed monthly price the percentage stays 0; a plan priced above that
            // total gives a negative value.
            val monthlyPrice = mPriceDouble * yearlyDuration  // Calculate yearly cost from monthly
            val yearlyPricePercentage = monthlyPrice - yPriceDouble // Calculate discount amount
            if (monthlyPrice > 0) {
                yearlyPricePercentDiff = ((yearlyPricePercentage / monthlyPrice) * 100)
                    .roundToInt() // Calculate percentage
            }

            // Text fields keep their {{...}} placeholders unexpanded, since this code does not
            // substitute them. trialDurationUnit is always "day" because weeks were converted
            // above, and the sku ids come from prefs with fixed fallback ids.
            val priceDetailsList = JSONObject().apply {
                put("monthlyPrice", monthlyPriceStr)
                put("yearlyPrice", yearlyPriceStr)

                if (fetchedDurationMonths == 12) {
                    put("mainDurationName", "year")
                    put("mainDurationMonthCount", "12")
                } else {
                    put("mainDurationName", "6mo")
                    put("mainDurationMonthCount", "6")
                }

                put("yearlySavingsPercentage", "" + yearlyPricePercentDiff)
                put("currency", currencySymbol)
                put("trialDuration", "" + daysExtracted)
                put("trialDurationUnit", "day")
                put("reminderDay","{{trialDuration}} - 1")
                put("billingStartDate", "today")
                put("formattedBillingDate", "today + {{trialDuration}} {{trialDurationUnit}}")
                put(
                    "subscriptionInfoMonthly",
                    "{{trialDuration}} days free, then {{currency}}{{monthlyPrice}} per month"
                )
                if (fetchedDurationMonths == 12) {
                    put(
                        "subscriptionInfoYearly",
                        "{{trialDuration}} days free, then {{currency}}{{yearlyPrice}} per year"
                    )
                } else {
                    put(
                        "subscriptionInfoYearly",
                        "{{trialDuration}} days free, then {{currency}}{{yearlyPrice}} per 6 month"
                    )
                }
                put("monthlySku", sharedPreferences.getString("monthlyTrialId", "monthly_premium_ios4_3trial"))
                put("yearlySku", sharedPreferences.getString("annualTrialId", "6month_premium_annually_ios4_3trial"))
            }

            // Posted to the WebView's thread; the JSON is embedded inside single quotes, so
            // setSubscriptionDetails receives it as a string rather than an object.
            webView.post {
                try {
                    Log.d("NewGetPremium", "javascript:setSubscriptionDetails($priceDetailsList)")
                    webView.evaluateJavascript(
                        "javascript:setSubscriptionDetails('$priceDetailsList')",
                        null
                    )
                } catch (e: Exception) {
                    Log.e("webviewurl", e.message!!)
                    e.printStackTrace()
                }
            }

        } else {
            activity.newPriceFetch()
        }
    }

    /**
     * Walks the text once: a comma followed by one or two digits becomes a dot, any other comma is
     * dropped, and everything else is copied. So "4,99" becomes "4.99", "1,299" becomes "1299",
     * and "1,299,00" becomes "1299.00".
     */
    fun normalizeCommas(input: String): String {
        return buildString {
            var i = 0
            while (i < input.length) {
                val c = input[i]
                if (c == ',') {
                    i++
                    // count consecutive digits after comma
                    var digitCount = 0
                    var j = i
                    // Only looks ahead; i is not moved past these digits, so they are copied on
                    // later iterations.
                    while (j < input.length && input[j].isDigit()) {
                        digitCount++
                        j++
                    }
                    if (digitCount in 1..2) {
                        append('.')  // treat as decimal separator
                    }
                } else {
                    append(c)
                    i++
                }
            }
        }
    }
}
