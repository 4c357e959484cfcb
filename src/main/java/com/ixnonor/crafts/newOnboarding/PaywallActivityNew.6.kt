package com.ixnonor.crafts.newOnboarding

import android.content.SharedPreferences
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.loopj.android.http.AsyncHttpResponseHandler
import com.ixnonor.crafts.BaseValues
import cz.msebera.android.httpclient.Header
import java.util.Random
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Fetches premium ids, onboarding flags and remote config values and stores them
// in shared preferences.
class PaywallActivityNew : AppCompatActivity() {
    private lateinit var mbaseValues: BaseValues
    private lateinit var sharedPreferences: SharedPreferences

    private fun getPremiumIds() {
        var url: String? = null
        try {
            url = ("https://api.example/RIA/grid.php"
                    + "?page=isLang"
                    + "&type=isLang"
                    + "&versionCode=" + BaseValues.versioncode
                    + mbaseValues.append_UrlParameters(this)
                    + "&account=rstream")
            Log.d("apiCallCheck", "url: $url")
            mbaseValues.get_asyncObj().get(this, url, object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                    try {
                        // Reading the server response
                        val result = String(responseBody!!, Charsets.UTF_8)
                        // Parsing happens before anything is stored, so a non-JSON body writes
                        // nothing, including "premiumidJson".
                        val jsonObject = JSONObject(result)
                        Log.d("apiCallCheck", "jsonString: $result")
                        try {
                            if (jsonObject.has("showSOTAAssistant")) {
                                // getString also turns a JSON boolean into text, so both true and
                                // "true" store true; any other value stores false.
                                sharedPreferences.edit().putBoolean("showSOTAAssistant", jsonObject.getString("showSOTAAssistant") == "true")
                                    .apply()
                            }
                            if (jsonObject.has("urlSOTAAssistant")) {
                                sharedPreferences.edit().putString("urlSOTAAssistant", jsonObject.getString("urlSOTAAssistant")).apply()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (result.isNotEmpty()) sharedPreferences.edit().putString("premiumidJson", result).apply()
                        // A missing "premiumIds" object throws to the outer catch, so none of the
                        // later keys (onboarding, botName, introductory ids, courses) are saved
                        // from this response.
                        val premumIds = jsonObject.getJSONObject("premiumIds")
                        runCatching {
                            // The three getString calls run before apply(), so if any key is
                            // missing none of the three ids are written; the pairs and single ids
                            // below are separate groups so one absence doesn't block the others.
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
                            // A missing "onboarding" key leaves the earlier stored
                            // "onboardingskip" unchanged rather than resetting it.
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
                        try {
                            // If this object is absent the JSONException is caught here, so
                            // "coursesSupported" is still read.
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
                                // Stored as the array's JSON text, e.g. ["en","fr"], so readers
                                // must parse it back.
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

                // Failures are ignored, so values from an earlier successful call stay in
                // preferences.
                override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getVideoPremiumVal() {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { task: Task<Boolean?> ->
                    if (task.isSuccessful) {
                        // Each group has its own try so an error in one doesn't skip the writes of
                        // the next.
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
                            // toInt() keeps only the low 32 bits, so a value above Int.MAX_VALUE
                            // stores a wrapped number.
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
            mbaseValues.get_asyncObj().get(this, url, object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                    try {
                        // called when response HTTP status is "200 OK"
                        val result: String? = if (responseBody != null) String(responseBody, Charsets.UTF_8) else null
                        // Parsed before insertHome so only text that is a valid JSON array reaches
                        // the database.
                        val response = JSONArray(result)
                        mbaseValues.db_sqlite_operations_clearables.insertHome(result, "main")
                        try {
                            // nextInt(n) picks 0 to n-1, e.g. 5 categories give an index from 0 to
                            // 4; an empty array makes nextInt(0) throw and lands in the fallback.
                            val index = Random().nextInt(response?.length() ?: 0)
                            val mpObject = response?.getJSONObject(index)
                            sharedPreferences.edit().putString("randomCategory", mpObject?.getString("category")).apply()
                        } catch (e: Exception) {
                            // Falls back to the first element, also used when the random pick
                            // lacks "category"; on an empty array this throws too and is
                            // swallowed, leaving "randomCategory" unchanged.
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

}
