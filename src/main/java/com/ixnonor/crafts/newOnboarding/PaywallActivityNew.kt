package com.ixnonor.crafts.newOnboarding

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import com.ixnonor.crafts.BaseValues
import com.ixnonor.crafts.R
import com.ixnonor.crafts.activity.SplashScreen
import com.ixnonor.crafts.fragment.lanugage.LanguageActivity
import java.text.SimpleDateFormat
import java.util.Locale

class PaywallActivityNew : AppCompatActivity() {
    private lateinit var webView: WebView
    private lateinit var btnClosePaywall:ImageButton
    private lateinit var sharedPreferences: SharedPreferences
    private var finalUrl=""
    private var mbaseValues: BaseValues?=null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private var showNotification=true
    private val handler = Handler(Looper.getMainLooper())
    private var checkFunctionRunnable: Runnable? = null
    private var hasNavigatedToApp = false

    internal lateinit var rcNativePaywallLauncher: PaywallActivityLauncher

    private var adsRemovalManager: AdsRemovalManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // The stored language is applied before super.onCreate and setContentView, so it is in
            // place before the layout inflates. "en" leaves the locale untouched.
            val preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
            val language = preferences.getString("languageset", "en") ?: "en"
            if (language != "en") {
                val newLocale = Locale(language)
                fixupLocale(this, newLocale)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_paywall_new)
        // Edge-to-edge drawing puts content under the system bars, and this padding keeps it clear
        // of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Result launchers must be registered before the activity reaches STARTED, so this happens
        // in onCreate.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Log.d("permissionCheck", "permission granted")
            } else {
                Log.d("permissionCheck", "permission denied")
            }
        }
        rcNativePaywallLauncher = PaywallActivityLauncher(this, object : PaywallResultHandler {
            override fun onActivityResult(result: PaywallResult) {
                when (result) {
                    is PaywallResult.Purchased -> {
                        val entitlements = result.customerInfo.entitlements.active
                        // Every active entitlement is recorded before leaving for the splash
                        // screen.
                        entitlements.forEach { (entitlementId, entitlementInfo) ->
                            updateSubscriptionStatus(entitlementId, entitlementInfo.productIdentifier)
                        }
                        runOnUiThread {
                            navigateToSplashScreen()
                        }
                    }
                    is PaywallResult.Restored -> {
                        Log.d("restoreCheck", "1")
                        val activeEntitlements = result.customerInfo.entitlements.active

                        for ((entitlementId, entitlementInfo) in activeEntitlements) {
                            Log.d("restoreCheck", "2")
                            // Get the productId from the entitlement info
                            val productId = entitlementInfo.productIdentifier
                            updateSubscriptionStatus(entitlementId, productId)
                        }
                        runOnUiThread {
                            Log.d("restoreCheck", "3")
                            navigateToSplashScreen()
                        }
                    }
                    else -> {
                        runOnUiThread { finish() }
                    }
                }
            }
        })

        sharedPreferences=getSharedPreferences(packageName, Context.MODE_PRIVATE)


        adsRemovalManager = AdsRemovalManager(sharedPreferences)
        mbaseValues= BaseValues(this,null)

        syncRemoveAdsIfNeeded()

        Log.d("FlowCheck", "Paywall Activity")

        val notLanguageLoaded=sharedPreferences.getBoolean("notLangLoaded",true)

        // The flag defaults to true, so only the first launch goes to the language picker. It is
        // cleared before leaving so the next launch skips this branch.
        if (notLanguageLoaded){
            val checkEdit = sharedPreferences.edit()
            checkEdit?.putBoolean("notLangLoaded", false)
            checkEdit?.apply()
            startActivity(Intent(this, LanguageActivity::class.java).putExtra("fromOnBoarding", true).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
            // Returning stops the rest of onCreate from running on a finishing activity.
            return
        }

        // This path shows the native paywall and returns early, so the WebView setup, data fetches
        // and back-press callback below never run.
        if (intent.getBooleanExtra("OpenNewPaywall",false)){
            showNotification=false
            RevenueCatManager.checkProEntitlementActive { proPlanActive ->
                runOnUiThread {
                    if (proPlanActive) {
                        // The dialog cannot be dismissed, so the user must choose between
                        // restoring and seeing the paywall.
                        AlertDialog.Builder(this)
                            .setTitle(this.getString(R.string.restore))
                            .setMessage(this.getString(R.string.restore_subscription_message))
                            .setPositiveButton(this.getString(R.string.yes)) { _, _ ->
                                handleRestore()
                            }
                            .setNegativeButton(this.getString(R.string.no)) { dialog, _ ->
                                dialog.dismiss()
                                launchNativePaywall()
                            }
                            .setCancelable(false)
                            .show()
                    } else {
                        launchNativePaywall()
                    }
                }
            }

            return
        }

        var fromOfferPage=intent.getBooleanExtra("OfferPageOpen",false)
        if (fromOfferPage){
            showNotification=false
        }

        var openPage=intent.getStringExtra("openPage")
        // A null "openPage" compares as false, so it does not count as opening from preferences.
        var fromAboutMe=openPage.equals("changePref")


        // Returning users skip the paywall unless they came from the offer page or from changing
        // preferences.
        if (sharedPreferences.getBoolean("appOpened", false) && !fromOfferPage && !fromAboutMe){
            Log.d("appMovingCheck", "going to splashscreen")

            val goToSplashScreen: () -> Unit = {
                startActivity(Intent(this@PaywallActivityNew, SplashScreen::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }

            if (isOnline(this)) {
                runOnceDailyDataFetches()
                // When online, navigation waits for the expiration update to call back. When
                // offline, it leaves at once.
                updatePremiumExpirationStatus { goToSplashScreen() }
            } else {
                goToSplashScreen()
            }
            return

        }

        try {
            var consumablePurchaseDate=sharedPreferences.getString("fullAppConsumablePurchaseDate","") ?: ""
            if (consumablePurchaseDate.length>0){


                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // SimpleDateFormat.parse throws on text it cannot read, so a malformed date
                // reaches the catch below and leaves both premium flags as they were.
                var purchaseTime: Long = dateFormat.parse(consumablePurchaseDate)?.time ?: 0L

// Calculate the time difference
                val diffInMillis = System.currentTimeMillis() - purchaseTime


// Calculate difference in days for the 7-day rule
                val diffInDays = diffInMillis / (24 * 60 * 60 * 1000)

                
                val diffInMinutes = diffInMillis / (60 * 1000)

                // Whole days, rounded down. A purchase 6 days 23 hours ago gives 6 and stays
                // premium, while exactly 7 days gives 7 and ends it.
                val isConsumablePremium = diffInDays < 7
                // Both flags are written together, so "premiumapp" always mirrors the consumable
                // result here.
                sharedPreferences?.edit()?.putBoolean("ConsumablePremiumFullApp", isConsumablePremium)?.putBoolean("premiumapp", isConsumablePremium)?.apply()




            }
            else{
                // No stored purchase date clears both flags.
                sharedPreferences?.edit()?.putBoolean("ConsumablePremiumFullApp",false)?.putBoolean("premiumapp",false)?.apply()

            }

        }
        catch (e:Exception){
            e.printStackTrace()
        }



        try {
            // The token arrives asynchronously and is stored whenever the task succeeds, possibly
            // after this screen is gone.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result

                    run {
                        val edit = sharedPreferences.edit()
                        edit.putString("fcmTokenVal", token)
                        edit.apply()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }


        if (isOnline(this)) {
            Log.d("appMovingCheck", "expiry check")
            runOnceDailyDataFetches()
            // Here nothing waits on the update before the page loads.
            updatePremiumExpirationStatus()
        }

        webView=findViewById(R.id.paywallNewWebview)
        btnClosePaywall=findViewById(R.id.btnClosePaywall)
        btnClosePaywall.setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }
        setupWebView()

        val webUrl = buildUrl()
        finalUrl=webUrl

        if (isOnline(this)) {
            webView.loadUrl(webUrl)
            checkIfSetIAPValuesExists(webView, webUrl)

        }
        else{
            // Offline, the page is not loaded and a dialog is shown instead. It is shown only if
            // one was built.
            makeAndShowDialogBox(this@PaywallActivityNew,webUrl,webView)?.show()
        }

        this.onBackPressedDispatcher.addCallback(this@PaywallActivityNew, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If the WebView has history, go back within the WebView
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {

                    var luckyPageUrl=sharedPreferences.getString("luckyPremiumURL","https://paywall-host.example/premium").toString()
                    // The change-preferences marker is checked first, so a URL that also contains
                    // the offer-page address gets the change-preferences exit.
                    if (finalUrl.length>0&&finalUrl.contains("opened-from-change-preferences=true")){
                        showExitChangePref()
                    }
                    else if(finalUrl.length>0&&finalUrl.contains(luckyPageUrl)){
                    showExitOfferPage()
                    }
                    else{
                        showExitConfirmation()
                    }
                }
            }
        })


    }

}
