package com.ixnonor.crafts;

import com.revenuecat.purchases.Purchases;

import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.DefaultManifestFactory;
import org.robolectric.internal.ManifestFactory;

/**
 * Base of the tests that run the app as it is built for a RevenueCat package of AppConfig, with
 * RevenueCat configured by the app's own start (AnalyticsApplication), online.
 */
@RunWith(RevenueCatTest.Runner.class)
public abstract class RevenueCatTest {

    @Before
    public void configuredAndOnline() throws InterruptedException {
        TestSupport.online();
        // The app configures RevenueCat on a thread of its own.
        TestSupport.waitUntil("RevenueCat configured by this app", () -> Purchases.isConfigured()
                && Purchases.getSharedInstance().getCurrentConfiguration().getContext() == RuntimeEnvironment.getApplication());
    }

    /** The next test's app starts with no RevenueCat instance, as a new process does. */
    @After
    public void noRevenueCatLeft() {
        // The sandbox outlives the app, and the SDK ignores a second configure.
        if (Purchases.isConfigured()) {
            Purchases.getSharedInstance().close();
            Purchases.Companion.setBackingFieldSharedInstance$purchases_defaultsBc8Release(null);
        }
    }

    /**
     * Robolectric takes the package name from the linked app: this runner hands it
     * target/app-rc.ap_, the same app linked with the application id dance.weight.loss.workout
     * (scripts/android-resources.sh).
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected ManifestFactory getManifestFactory(Config config) {
            Properties properties = new Properties();
            properties.putAll(getBuildSystemApiProperties());
            properties.setProperty("android_resource_apk",
                    properties.getProperty("android_resource_apk").replace("app.ap_", "app-rc.ap_"));
            return new DefaultManifestFactory(properties);
        }
    }
}
