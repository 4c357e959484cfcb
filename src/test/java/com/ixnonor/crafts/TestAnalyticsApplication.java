package com.ixnonor.crafts;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * The app's Application as Robolectric runs it (its "Test" name makes Robolectric pick it). Android
 * creates the manifest's content providers before Application.onCreate, and the libraries start
 * there (FirebaseApp, WorkManager, Picasso, Facebook); Robolectric skips that step, so this does it.
 */
public class TestAnalyticsApplication extends AnalyticsApplication {

    @Override
    public void onCreate() {
        try {
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
