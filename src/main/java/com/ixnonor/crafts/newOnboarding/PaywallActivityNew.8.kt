package com.ixnonor.crafts.newOnboarding

import android.Manifest
import android.app.LocaleManager
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnonor.crafts.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

// Paywall activity: loading walking data and saving user preferences from JSON,
// the no-connection and retry dialogs, permission requests, the review prompt,
// and small device helpers (connectivity, locale, vibration).
class PaywallActivityNew : AppCompatActivity() {
    private lateinit var webView: WebView
    private lateinit var sharedPreferences: SharedPreferences
    private var finalUrl: String = ""

    private fun parsingContent() {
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
                // The file is copied in 1024-char chunks until read returns -1.
                while (reader.read(buffer).also { n = it } != -1) {
                    writer.write(buffer, 0, n)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            val jsonString = writer.toString()
            // The raw text is saved before parsing, so walkingjsonval is written even when
            // parseJson fails. After a read error it holds whatever was read up to that point.
            sharedPreferences.edit()
                .putString("walkingjsonval", "" + jsonString)
                .apply()
            parseJson(jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun parseJson(jsonString: String) {
        try {
            val rootObject = JSONObject(jsonString)
            val contentObject = rootObject.getJSONObject("plans")
            val daysArray = contentObject.getJSONArray("all")
            // The descriptions, titles and images arrays are optional. When one is absent, the
            // matching index fields stay as numbers.
            val descriptionsArr =
                if (rootObject.has("descriptions")) rootObject.getJSONArray("descriptions") else null
            val titlesArr =
                if (rootObject.has("titles")) rootObject.getJSONArray("titles") else null
            val imageArr =
                if (rootObject.has("images")) rootObject.getJSONArray("images") else null
            val walkingArray = ArrayList<Any>()
            // Only the first plan in plans.all is used. An empty array leaves every walking key
            // unwritten.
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
                        // Each day is read as text and parsed into its own object, which is later
                        // written back at index k.
                        val mainObject = JSONObject(pageDaysArr.getString(k))
                        if (imageArr != null) {
                            try {
                                // The day's "image" field holds an index into the top-level images
                                // array and is replaced by the entry at that index. An
                                // out-of-range index throws JSONException, which is caught and
                                // leaves the number in place.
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
                                        // "desc" holds an index into descriptions and is replaced
                                        // the same way.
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
                                    // "title" holds an index into titles and is replaced the same
                                    // way.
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
                                // The resolved exercise replaces the original entry in the day's
                                // exercises array.
                                exercisesArray.put(exercisesCounter, exObject)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        pageDaysArr.put(k, mainObject)
                        // A day that throws before this point is not added, so walkingarray can
                        // hold fewer days than the plan.
                        walkingDayArray.add(pageDaysArr.getString(k))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The first day's image has already been resolved above. With no days,
                // getJSONObject(0) throws and walkingImage is not written.
                try {
                    sharedPreferences.edit()
                        .putString("walkingImage", pageDaysArr.getJSONObject(0).getString("image"))
                        .apply()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // ArrayList.toString joins the day texts as "[{...}, {...}]", which is still a
                // JSON array.
                sharedPreferences.edit()
                    .putString("walkingarray", walkingDayArray.toString())
                    .apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog cannot be cancelled. Retry checks the connection again and reloads the url, or
     * shows a new dialog. Cancel closes the activity. Returns null if building the dialog fails.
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

    fun somethingWentWrong() {
        try {
        val dialog = AlertDialog.Builder(this@PaywallActivityNew)
            .setTitle(getString(R.string.something_went_wrong))
            .setMessage(getString(R.string.try_again_later))
            .setPositiveButton(getString(R.string.retry), null)
            .create()
        val pan = this
        // The positive button exists only after show(), so its listener is attached here. The
        // retry click dismisses the dialog itself and then decides what to do next.
        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { view: View? ->
                dialog.dismiss()
                if (pan.isOnline(this@PaywallActivityNew)) {
                    // Retry reloads finalUrl, so finalUrl has to be set before this dialog is
                    // useful.
                    webView.loadUrl(pan.finalUrl)
                } else {
                    // While still offline, every tap opens a fresh copy of this dialog.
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
     * Only keys present in userData are written, so missing keys keep their earlier stored values.
     * Gender and food are stored under the short keys "g" and "f".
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
                // An empty planCalorie falls back to "2500" for the two listed package names and
                // to "1600" for all others.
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
     * One launcher serves the notification, camera and microphone requests. If it is used before
     * being assigned, the access throws and the exception is caught in each caller.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    fun checkAndRequestNotificationPermission() {
        try {
            // POST_NOTIFICATIONS is requested only on Android 13 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    val alreadyAsked =
                        sharedPreferences.getBoolean("NotifyPermissionAsked", false)
                    // The flag is saved before launching, so the notification prompt is shown at
                    // most once, whatever the user answers.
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

    fun checkAndRequestCameraPermission() {
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Unlike notifications, camera and microphone are requested again on every call
                // until granted.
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

    private fun logAnalyticsEvent(s: String) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            // Every event carries the current default language.
            bundle.putString("language", Locale.getDefault().getLanguage())
            firebaseAnalytics.logEvent(s, bundle)
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun isOnline(context: Context): Boolean {
        try {
            val connectivityManager =
                context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val actNw = connectivityManager.activeNetwork
                val nwCapabilities = connectivityManager.getNetworkCapabilities(actNw)
                // Only the INTERNET capability of the active network is checked.
                return nwCapabilities != null && nwCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                return networkInfo != null && networkInfo.isConnectedOrConnecting
            }
        } catch (e: Exception) {
            // Any failure while checking counts as online, so callers go ahead and load instead of
            // reopening the offline dialog.
            return true
        }
    }

    private fun fixupLocale(context: Context, locale: Locale) {
        try {
            val res = context.resources
            val config = res.configuration
            // Only override while the configuration still reports English
            val currentLocale = config.locales.get(0)
            // The locale is switched only when it differs and the current one is English. A
            // language other than English is left alone.
            if (currentLocale != locale && currentLocale.language == Locale("en").language) {
                Locale.setDefault(locale)
                // From Android 13 the app locale goes through LocaleManager and the method returns
                // early. If that service is missing, only Locale.setDefault has taken effect.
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

    private fun vibrate() {
        try {
            val vibrator =
                getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (vibrator != null) {
                // The vibration is a 40 ms one-shot at default amplitude. Before Android O the
                // duration-only call is used.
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
}
