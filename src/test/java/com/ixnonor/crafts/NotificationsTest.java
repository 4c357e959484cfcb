/*
 * Drives each notification path under Robolectric: the FCM service receiving push data,
 * WorkManager workers run through the test driver, and the sendNotification receiver fed the
 * intent of the alarm the paywall schedules. The tests share the preferences returned by prefs(),
 * the shadow notification manager and the default time zone, which localTime moves and restoreZone
 * puts back. Several paths post under the same id, so tests cancel notifications or PendingIntents
 * before checking the next post.
 */
package com.ixnonor.crafts;

import static com.ixnonor.crafts.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.activity.SplashScreen;
import com.ixnonor.crafts.newOnboarding.PaywallActivityIntro;
import com.ixnonor.crafts.newOnboarding.PlayActivityIntro;
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity;
import com.ixnonor.crafts.onboarding_activity.oneTime.sendNotification;
import com.ixnonor.crafts.work_manager.EnterPremiumHome;
import com.ixnonor.crafts.work_manager.EnterPremiumIntro;
import com.ixnonor.crafts.work_manager.NotEnterPremium;
import com.ixnonor.crafts.work_manager.WmPremiumNewNotify;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/** Push messages, the scheduled workers and the one-time-offer alarm, each from its real entry. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * One day in milliseconds, used to date the install a day back.
     */
    private static final long DAY = 86400000L;
    private final TimeZone zone = TimeZone.getDefault();
    private Application app;
    private NotificationManager manager;
    private ShadowNotificationManager notes;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notes = shadowOf(manager);
        // Gives WorkManager its test setup, whose synchronous executor runs unconstrained work as
        // soon as it is enqueued, while any delay waits for the TestDriver.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
    }

    @After
    public void restoreZone() {
        // localTime changes the JVM-wide default zone, so restoring it keeps later tests on the
        // real one.
        TimeZone.setDefault(zone);
    }

    private static Intent tap(Notification n) {
        // Returns the Intent the notification's content PendingIntent was built with, which is
        // what a tap would start.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private void assertPosted(int id, String channel, Class<?> target) {
        Notification n = notes.getNotification(id);
        assertEquals(channel, n.getChannelId());
        assertEquals(target.getName(), tap(n).getComponent().getClassName());
    }

    /** Sets the clock's zone so that it is now h:m there. */
    private static void localTime(int h, int m) {
        // offset is the number of minutes to add to UTC, wrapped into -720..719. Example: at 23:00
        // UTC, asking for 10:00 gives floorMod(600-1380+720, 1440)-720 = 660, so GMT+11:00. At
        // 08:00 UTC it gives 120, so GMT+02:00. The whole days since the epoch cancel out in
        // floorMod.
        long offset = Math.floorMod(h * 60 + m - System.currentTimeMillis() / 60000 + 720, 1440) - 720;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    private static UUID unique(WorkManager work, String name) {
        try {
            // Blocks on the future and takes the first entry's id. Null means nothing was enqueued
            // under that name.
            List<WorkInfo> infos = work.getWorkInfosForUniqueWork(name).get();
            return infos.isEmpty() ? null : infos.get(0).getId();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pushMessageWithLinkShowsItAndOpensTheSplashWithTheLink() throws Exception {
        TestSupport.startServer();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", "Paper stars");
        data.putString("body", "Fold one today");
        data.putString("id", "7");
        data.putString("link", "https%3A%2F%2Fcontent.example%2Farticle%3Fid%3D3");
        data.putString("image", "https://images.example/crafts/stars/cover.png?w=200");

        // With notifications off, the message must post nothing. The fixed sleep gives any
        // background post time to appear, because the absence of a notification can't be waited
        // for.
        prefs().edit().putBoolean("notification", false).commit();
        service.onMessageReceived(new RemoteMessage(new Bundle(data)));
        Thread.sleep(500);
        assertTrue(notes.getAllNotifications().isEmpty());

        prefs().edit().putBoolean("notification", true).commit();
        // A copy without the link, under id 8, is sent first, and the last assertion checks that
        // it never posts.
        Bundle noLink = new Bundle(data);
        noLink.remove("link");
        noLink.putString("id", "8");
        service.onMessageReceived(new RemoteMessage(noLink));
        service.onMessageReceived(new RemoteMessage(data));
        // Posting is asynchronous, so the test polls instead of reading the notification at once.
        TestSupport.waitUntil("the push notification", () -> notes.getNotification(7) != null);
        Notification n = notes.getNotification(7);
        assertEquals("BeautyTips", n.getChannelId());
        assertEquals("Paper stars", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("android.app.Notification$BigPictureStyle", n.extras.getString(Notification.EXTRA_TEMPLATE));
        Intent open = tap(n);
        assertEquals(SplashScreen.class.getName(), open.getComponent().getClassName());
        // The link arrives percent-encoded and must reach the splash intent decoded.
        assertEquals("https://content.example/article?id=3", open.getStringExtra("link"));
        assertEquals(7, open.getIntExtra("notifyID", 0));
        assertNull(notes.getNotification(8));
    }

    @Test
    public void mainActivitySchedulesTheWorkersThatNotifyNonPayers() throws Exception {
        // The zone is set before the activity starts, so the scheduled day-1 entry is due now.
        localTime(10, 0); // the server's day-1 entry is at 10:00
        TestSupport.startServer();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        WorkManager work = WorkManager.getInstance(app);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitUntil("the onboarding schedule", () -> unique(work, "OnboardingNotificationWork") != null);
        UUID onboarding = unique(work, "OnboardingNotificationWork");
        // The evening premium worker is found by its tag, the others by their unique names.
        UUID premium = work.getWorkInfosByTag("premiumNotifyEvening").get().get(0).getId();
        UUID daily = unique(work, "newPremiumNotifyPeriodicWork");

        // WmPremiumNewNotify runs at once, then as its daily series
        assertPosted(1, "16465", MainActivity.class);
        assertEquals("fromCardNotifyPremium", tap(notes.getNotification(1)).getStringExtra("fromCardView"));
        notes.getNotification(1).contentIntent.cancel(); // Robolectric's FLAG_UPDATE_CURRENT keeps old extras
        // Releasing the delayed premium worker replaces notification 1 with its own, which has a
        // different channel and target.
        driver.setInitialDelayMet(premium);
        assertPosted(1, "16463", OnBoardingMainActivity.class);
        driver.setInitialDelayMet(onboarding);
        assertPosted(186, "18475", MainActivity.class);
        assertEquals("Your first craft", notes.getNotification(186).extras.getString(Notification.EXTRA_TITLE));
        // The day-1 entry is a plain one, so its tap carries no fromCardView.
        assertFalse(tap(notes.getNotification(186)).hasExtra("fromCardView"));

        // day 2 at 18:30 holds a premium entry: a paying user gets none of them
        localTime(18, 30);
        // The install is dated one day back so the onboarding worker reads day 2. The date is
        // formatted in the zone just set, the same zone the clock now uses.
        prefs().edit().putString("appInstalledDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - DAY)))
                .putBoolean("purchased", true).commit();
        // Clears earlier posts so the emptiness check below sees only what the three reruns post.
        manager.cancelAll();
        for (UUID id : new UUID[]{premium, daily, onboarding}) {
            // Runs each periodic worker once more, as if its period had passed.
            driver.setPeriodDelayMet(id);
        }
        assertTrue(notes.getAllNotifications().isEmpty());
        // With purchased cleared, rerunning only the onboarding worker posts day 2's entry, and
        // its tap carries fromCardView.
        prefs().edit().putBoolean("purchased", false).commit();
        driver.setPeriodDelayMet(onboarding);
        assertEquals("Unlock every class", notes.getNotification(186).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("fromCardNotifyPremium", tap(notes.getNotification(186)).getStringExtra("fromCardView"));
    }

    @Test
    public void unscheduledWorkersNotifyWhenNotificationsAreOn() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        WorkManager work = WorkManager.getInstance(app);
        // getResult().get() waits until the request is enqueued, and with the synchronous executor
        // the worker has already run by then.
        work.enqueue(OneTimeWorkRequest.from(NotEnterPremium.class)).getResult().get();
        assertPosted(1, "16466", OnBoardingMainActivity.class);
        work.enqueue(OneTimeWorkRequest.from(EnterPremiumHome.class)).getResult().get();
        assertPosted(1, "16467", MainActivity.class);
        assertTrue(tap(notes.getNotification(1)).getBooleanExtra("fromEnterPremiumHome", false));
        // The same reset as after the first post, because EnterPremiumIntro posts under id 1 next.
        notes.getNotification(1).contentIntent.cancel();
        work.enqueue(OneTimeWorkRequest.from(EnterPremiumIntro.class)).getResult().get();
        assertPosted(1, "102", MainActivity.class);
        assertEquals("You've won 63% off on premium. Get it now.", notes.getNotification(1).extras.getString(Notification.EXTRA_TEXT));
        assertTrue(tap(notes.getNotification(1)).getBooleanExtra("fromOneTimeNotifiacation", false));
        assertTrue(prefs().getBoolean("alarmset", false));

        // With notifications turned off, none of the three workers may post.
        prefs().edit().putBoolean("notification", false).commit();
        manager.cancelAll();
        for (Class<? extends androidx.work.ListenableWorker> worker : new Class[]{NotEnterPremium.class, EnterPremiumHome.class, EnterPremiumIntro.class}) {
            work.enqueue(OneTimeWorkRequest.from(worker)).getResult().get();
        }
        assertTrue(notes.getAllNotifications().isEmpty());
    }

    @Test
    public void oneTimeOfferAlarmNotifiesFromItsSecondDelivery() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Starting the paywall schedules the daily offer alarm, and its intent is captured below.
        Robolectric.buildActivity(PaywallActivityIntro.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Intent delivered = shadowOf(alarm.operation).getSavedIntent();
        // Posting notification 1 first lets the count below show that the first alarm delivery
        // adds nothing.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(WmPremiumNewNotify.class)).getResult().get();
        assertEquals("fromCardNotifyPremium", tap(notes.getNotification(1)).getStringExtra("fromCardView"));

        // The first delivery only sets alarmring, and the second one posts the offer.
        new sendNotification().onReceive(app, delivered);
        assertTrue(prefs().getBoolean("alarmring", false));
        assertEquals(1, notes.size());
        new sendNotification().onReceive(app, delivered);
        assertPosted(1, "1012", MainActivity.class);
        assertEquals("You've won 63% off on premium. Get it now.", notes.getNotification(1).extras.getString(Notification.EXTRA_TEXT));
        Intent offer = tap(notes.getNotification(1));
        assertTrue(offer.getBooleanExtra("fromOneTimeNotifiacation", false));

        manager.cancelAll();
        // Either an already viewed offer or notifications turned off must stop the post.
        prefs().edit().putBoolean("onTimeOfferViewed", true).commit();
        new sendNotification().onReceive(app, delivered);
        prefs().edit().putBoolean("onTimeOfferViewed", false).putBoolean("notification", false).commit();
        new sendNotification().onReceive(app, delivered);
        assertTrue(notes.getAllNotifications().isEmpty());

        // the tap reaches the intro offer
        TestSupport.online();
        // With introductoryshow set, MainActivity opened with the tapped offer intent goes on to
        // PlayActivityIntro.
        prefs().edit().putBoolean("introductoryshow", true).commit();
        Robolectric.buildActivity(MainActivity.class, offer).setup();
        Intent started;
        // MainActivity may start other activities first, so the loop skips them until it reaches
        // PlayActivityIntro.
        do {
            started = shadowOf(app).getNextStartedActivity();
        } while (started != null && !started.getComponent().getClassName().equals(PlayActivityIntro.class.getName()));
        assertTrue(started.getBooleanExtra("fromOneTimeNotifiacation", false));
    }
}
