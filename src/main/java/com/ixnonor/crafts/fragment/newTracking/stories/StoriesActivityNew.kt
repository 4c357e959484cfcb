/*
 * Shows a story viewer by loading a bundled HTML page in a WebView and filling it with stories
 * fetched through Retrofit for the category passed in the "dietData" intent extra. Pushing data
 * needs a handshake: the page calls onPageReady through the JavaScript bridge, and until then the
 * activity keeps what it wants to send. It keeps the stories JSON in pendingPayload, the insets
 * call in insetsScript and any request to stop the loading indicator in loadingStopped. Network
 * failures offer a retry dialog, and the page closes the activity through its bridge callbacks.
 */
package com.ixnonor.crafts.fragment.newTracking.stories

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ixnonor.crafts.BaseValues
import com.ixnonor.crafts.R
import com.ixnonor.crafts.fragment.newTracking.stories.model.BaseClass
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoriesActivityNew : AppCompatActivity() {

    private var webView: WebView? = null
    private lateinit var mbaseValues: BaseValues

    private var sharedCategory: String? = null

    /**
     * Becomes true only when the page calls onPageReady, and it is never reset.
     */
    private var pageReady = false
    private var pendingPayload: String? = null
    private var loadingStopped = false
    private var insetsScript: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_stories_new)
        mbaseValues = BaseValues(this, null)

        webView = findViewById(R.id.storiesWebView)
        sharedCategory = intent.getStringExtra("dietData")

        // Pass the system bar insets (in dp) to the page instead of padding the view.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent)) { _, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val density = resources.displayMetrics.density
            // Pixel insets are divided by density, giving float dp values. For example, a top
            // inset of 96 px at density 3.0 becomes 32.0.
            insetsScript = "setInsets(${systemBars.top / density},${systemBars.right / density}," +
                    "${systemBars.bottom / density},${systemBars.left / density})"
            // Before the page is ready, the script is only stored, and flushPayload replays it
            // together with the stories data.
            if (pageReady) runJs(insetsScript!!)
            windowInsets
        }

        setupWebView()
        loadPage()

        if (isNetworkConnected()) {
            storiesFromAPI(sharedCategory)
        } else {
            showRetryDialog()
        }
    }

    private fun setupWebView() {
        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        webView?.addJavascriptInterface(WebAppInterface(), "appInterface")
    }

    private fun loadPage() {
        // If building the parameters throws, the page loads with an empty query string.
        val params = try { mbaseValues.append_UrlParameters(this) } catch (e: Exception) { "" }
        webView?.loadUrl("file:///android_asset/stories/index.html?$params")
    }

    private fun runJs(script: String) {
        try {
            webView?.evaluateJavascript(script, null)
        } catch (e: Exception) {
            Log.d(TAG, "evaluateJavascript failed: ${e.message}")
        }
    }

    /** Pushes pending API data into the viewer once the page is ready. */
    private fun flushPayload() {
        // Both checks are needed because the API response and page readiness can arrive in either
        // order, and whichever comes second triggers the send.
        val payload = pendingPayload ?: return
        if (!pageReady) return
        insetsScript?.let { runJs(it) }
        // quote turns the whole JSON text into one JavaScript string literal, so the page receives
        // a string rather than an object.
        runJs("setStoriesData(${JSONObject.quote(payload)})")
        // Cleared so that a later flush does not resend the same data.
        pendingPayload = null
    }

    /** Callbacks invoked from the page's JavaScript. */
    inner class WebAppInterface {
        @JavascriptInterface
        fun onPageReady() {
            // Bridge methods are called on a WebView background thread, so the state changes and
            // evaluateJavascript calls are moved to the UI thread.
            runOnUiThread {
                pageReady = true
                // Replays a loading stop that was requested before the page could receive it.
                if (loadingStopped) runJs("setLoading(false)")
                flushPayload()
            }
        }

        @JavascriptInterface
        fun closeStories() {
            runOnUiThread { finish() }
        }

        @JavascriptInterface
        fun onStoriesComplete() {
            runOnUiThread { finish() }
        }
    }

    private fun storiesFromAPI(sharedCategory: String?) {
        // If the package lookup fails, a fixed fallback string is sent as the version.
        val versionCode = try {
            packageManager.getPackageInfo(packageName, 0).versionCode.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "241"
        }
        val package_name = packageName
        val lang = getSharedPreferences(packageName, MODE_PRIVATE)
            .getString("languageset", "en") ?: "en"

        // The call is null when the category extra is missing, or when the Retrofit instance or
        // service is unavailable.
        val call = sharedCategory?.let {
            APIInterface.getRetrofit()?.create(APIs.Story::class.java)
                ?.getStories(it, "story", package_name, lang, versionCode)
        }

        if (call == null) {
            // With no request to make, the spinner is stopped at once if possible, or the flag
            // defers that to onPageReady.
            if (pageReady) runJs("setLoading(false)") else loadingStopped = true
            return
        }

        call.enqueue(object : Callback<BaseClass?> {
            override fun onFailure(call: Call<BaseClass?>, t: Throwable) {
                Log.d(TAG, t.message.toString())
                runJs("setLoading(false)")
                showRetryDialog()
            }

            override fun onResponse(call: Call<BaseClass?>, response: Response<BaseClass?>) {
                if (!response.isSuccessful) {
                    runJs("setLoading(false)")
                    showRetryDialog()
                    return
                }
                // A newer response replaces any payload still waiting for the page.
                pendingPayload = buildPayload(response.body(), lang)
                flushPayload()
            }
        })
    }

    /** Maps the API response into the JSON shape the web app expects. */
    private fun buildPayload(res: BaseClass?, lang: String): String {
        val pages = JSONArray()
        // Pages from every story are flattened into one list; stories with 3 and 2 pages give 5
        // entries. A null home or story list gives an empty array.
        res?.home?.stories?.forEach { story ->
            story.pages.forEach { page ->
                val texts = JSONArray()
                page.texts.forEach { tx ->
                    texts.put(JSONObject().put("text", tx.text).put("bold", tx.bold))
                }
                pages.put(
                    JSONObject()
                        .put("topImageUrl", page.topImageUrl)
                        .put("bottomImageUrl", page.bottomImageUrl)
                        .put("backgroundColor", page.backgroundColor.ifBlank { DEFAULT_BACKGROUND })
                        .put("texts", texts)
                )
            }
        }
        // isEnglish is true only for the exact code "en".
        return JSONObject()
            .put("durationMs", STORY_DURATION_MS)
            .put("isEnglish", lang == "en")
            .put("pages", pages)
            .toString()
    }

    private fun showRetryDialog() {
        try {
            AlertDialog.Builder(this).create().apply {
                setTitle(getString(R.string.no_connection))
                setMessage(getString(R.string.no_internet))
                // Retry shows the loading state again and repeats the whole request, and a further
                // failure opens a new dialog.
                setButton(getString(R.string.retry)) { _, _ ->
                    runJs("setLoading(true)")
                    storiesFromAPI(sharedCategory)
                }
                show()
            }
        } catch (e: Exception) {
            Log.d(TAG, "Show Dialog: ${e.message}")
        }
    }

    /**
     * Wi-Fi is checked first, then mobile, then whatever network is active; true as soon as one
     * reports connected.
     */
    private fun isNetworkConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.let { if (it.isConnected) return true }
        cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.let { if (it.isConnected) return true }
        return cm.activeNetworkInfo?.isConnected == true
    }

    override fun onDestroy() {
        // The bridge is removed and the view destroyed before super. Nulling the field turns later
        // runJs calls from pending callbacks into no-ops.
        webView?.removeJavascriptInterface("appInterface")
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "StoriesActivityNew"
        /**
         * Sent to the page as durationMs, meaning 7 seconds.
         */
        private const val STORY_DURATION_MS = 7000L

        private const val DEFAULT_BACKGROUND = "#ffffff"
    }
}
