/*
 * Application subclass that starts SDK setup on background threads at process start, so onCreate
 * returns without waiting on it. RevenueCat is initialized only for packages AppConfig lists;
 * Facebook SDK setup and app-activation logging run on every install. The two threads are
 * independent, with no ordering between them.
 */
package com.ixnonor.crafts

import android.app.Application
import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.ixnonor.crafts.newOnboarding.RevenueCatManager

open class AnalyticsApplication : Application() {

    companion object{
        val terms_url="http://company.example/wellness/terms.php?apptitle=Yoga%20for%20Weight%20Loss"
        val privacy_url="http://company.example/wellness/privacy.php?apptitle=Yoga%20for%20Weight%20Loss"
    }

    override fun onCreate() {
        super.onCreate()
        initVariables()
        if (AppConfig.useRevenueCat(this)) {
            Thread { RevenueCatManager.initialize(this) }.start()
        }
        Thread{
            try {
                FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
                FacebookSdk.fullyInitialize()
                AppEventsLogger.activateApp(this)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }.start()

    }

    private fun initVariables() {

    }

}
