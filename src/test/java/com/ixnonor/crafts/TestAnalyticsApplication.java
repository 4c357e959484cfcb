package com.ixnonor.crafts;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
                try {
                    ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
                } catch (Exception e) {
                    // androidx.startup looks itself up under the manifest's package, which the
                    // RevenueCat-package runs (RevenueCatTest) rename.
                    e.printStackTrace();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Android grants the manifest's install-time permissions before the app starts (RevenueCat's
        // configure, which the app's onCreate starts, requires INTERNET); Robolectric grants none.
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET);
        super.onCreate();
    }
}
