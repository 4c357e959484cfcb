package com.ixnonor.crafts.newOnboarding

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.loopj.android.http.AsyncHttpResponseHandler
import com.ixnonor.crafts.BaseValues
import com.ixnonor.crafts.R
import cz.msebera.android.httpclient.Header
import org.json.JSONObject
import java.util.Random

/**
 * Fetches several server feeds and caches the raw responses in SharedPreferences for later
 * screens. sharedPreferences and mbaseValues must be set before any fetch runs. Otherwise the
 * lateinit access throws, the outer catch absorbs it, and no request is sent.
 */
class PaywallActivityNew : AppCompatActivity() {

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var mbaseValues: BaseValues

    private fun getArticleJsonFromServer() {
        try {
            var stringurl = getString(R.string.app_article_url) + mbaseValues.getUrlParameters(this)

            // replace swaps every occurrence in the URL, so the request is sent under the other
            // package id.
            if (stringurl.contains("beginners.weight.loss.workout.women.yoga")) {
                stringurl = stringurl.replace(
                    "beginners.weight.loss.workout.women.yoga",
                    "com.ixnonor.yogatraining"
                )
            }

            // The keto app serves a separate article feed per selected language
            if (packageName == "com.ixnonor.ketorecipes") {
                // An unset language counts as "en". English and unlisted languages add no appname
                // and use the default feed.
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
                // This is appended after any language appname, so both end up in the query.
                stringurl += "&rstream&page=1&num=60"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The response is handled asynchronously in the callback. Every onFailure is empty, so
            // a failed request leaves the previously cached value in place.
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
                            // Empty bodies and empty arrays are skipped, so the last non-empty
                            // feed stays cached.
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
            var stringurl =
                "https://content.example/diet-plan-console/get-diet-plans-api.php?page=home&type=home" + mbaseValues.append_UrlParameters(
                    this
                )
            // The appname is fixed here and appended after the shared parameters.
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
                            // Same rule as the article feed: an empty body or "[]" keeps the
                            // previous dietListJson.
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
                            if (sharedPreferences.getString("ketoPraveenaStories", "") == "") {
                                sharedPreferences.edit()
                                    .putString("ketoPraveenaStories", jsonresponse).apply()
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

    private fun getYogaData() {
        try {
            // The appname is fixed in this URL rather than taken from the running package.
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
                                // An unchanged body returns here, so the pack picked from the
                                // previous identical response stays stored and no new random pick
                                // is made.
                                if (jsonresponse == sharedPreferences.getString(
                                        "yogaPackJson", ""
                                    )
                                ) {
                                    return
                                } else {
                                    // The body is cached before it is parsed. If parsing or
                                    // picking fails below, the same body returns early next time
                                    // and is not picked from again.
                                    sharedPreferences.edit().putString("yogaPackJson", jsonresponse)
                                        .apply()
                                }
                                val jsonResponseNew = JSONObject(jsonresponse.toString())

                                // Pick a random pack from a random super category
                                if (!jsonResponseNew.has("home")) return
                                val jsonObjhome = jsonResponseNew.getJSONObject("home")
                                if (!jsonObjhome.has("superCategoryList")) return
                                val sudHomeListReps = jsonObjhome.getJSONArray("superCategoryList")
                                // nextInt throws when superCategoryList is empty. The catch below
                                // absorbs it, and none of the three yogaWorkout keys are written.
                                val randomPosition = Random().nextInt(sudHomeListReps.length())
                                val obj: JSONObject = sudHomeListReps.getJSONObject(randomPosition)
                                if (!obj.has("packs")) return
                                val folderObj = obj.getJSONArray("packs")
                                // An empty packs array throws the same way. A missing or non-array
                                // packs key is already handled by the return above.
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
                                // Name and image may already be stored when this returns, so
                                // yogaDurAndLevel can still hold the value from an earlier pick.
                                if (!(folderObj.getJSONObject(btnRandomInt).has("totalTime")) || !(folderObj.getJSONObject(
                                        btnRandomInt
                                    ).has("level"))
                                ) {
                                    return
                                }

                                // A totalTime of 0 stores an empty string rather than "0 sec".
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
                                    // Integer division truncates, so 150 gives "2 min, <level>"
                                    // and 119 gives "1 min, <level>".
                                    if (totalTimeSec >= 60) {
                                        sharedPreferences.edit().putString(
                                            "yogaDurAndLevel",
                                            "${totalTimeSec / 60} min, ${
                                                folderObj.getJSONObject(btnRandomInt).getString("level")
                                            }"
                                        ).apply()
                                    } else {
                                        // Below 60 the remainder is the value itself, so 45 gives
                                        // "45 sec, <level>".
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
                            // A null body leaves the old value. An empty body is stored as "", and
                            // surrounding whitespace is trimmed.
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
                            // Stored with no emptiness check, so an empty body replaces the
                            // previous categories. Passing null to putString removes the key.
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

                            // The raw response is cached before parsing, so a body that is not
                            // valid JSON is still stored even though the parse below fails.
                            sharedPreferences.edit().putString("appLanguages", strResponse).apply()

                            val jsonObj = JSONObject(strResponse.toString())

                            // Only more than one entry sets the flag. This method never writes it
                            // back to false.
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


}
