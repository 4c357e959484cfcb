/*
 * Background WorkManager job that posts a promotional premium notification, but only to users with
 * none of the stored purchase or subscription flags set, who have granted the notification
 * permission and have not turned notifications off in preferences. doWork reads those flags from
 * the app's package-named private SharedPreferences and, if every check passes, calls
 * sendNotification. That method picks a random title with its matching body, builds a
 * high-priority notification whose tap opens the paywall, posts it and logs an analytics event.
 * Exceptions in either method are printed and swallowed, so the work always reports success.
 */
package com.ixnonor.crafts.work_manager;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class WmPremiumlNotify extends Worker {

    /**
     * Assigned fresh at the start of every doWork run; sendNotification does not read it.
     */
    SharedPreferences sharedPreferences;

    public WmPremiumlNotify(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Result doWork() {
        try {
            // The preferences file is named after the app package, and every flag below defaults
            // to false when never written, so a fresh install counts as having no premium.
            sharedPreferences = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);

            boolean appFullVersion = sharedPreferences.getBoolean("purchased", false);

            boolean subcriptionMontly = sharedPreferences.getBoolean("monthlySubscribed", false);
            boolean subscriptionYearly = sharedPreferences.getBoolean("sixMonthSubscribed", false);
            boolean isConsumablePremiumFullApp = sharedPreferences.getBoolean("ConsumablePremiumFullApp", false);
            boolean premiumTaken = sharedPreferences.getBoolean("premiumTaken", false);

            // Any one of the five flags being true is enough to skip the notification entirely.
            if (!appFullVersion && !subcriptionMontly && !subscriptionYearly && !isConsumablePremiumFullApp && !premiumTaken) {
                // The permission is checked before anything is built, so notify is only reached
                // when posting is allowed.
                if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
                    // This setting defaults to true, so users who never changed it still receive
                    // the promotion.
                    if (sharedPreferences.getBoolean("notification", true)) {
                        sendNotification(getApplicationContext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even after a caught exception, so WorkManager does not retry a failed attempt.
        return Result.success();
    }


    private void sendNotification(Context context) {
        try {

            // The two lists are parallel: index i of the titles pairs with index i of the bodies,
            // so each branch must add the same number of entries to both.
            ArrayList<String> contentTitleList = new ArrayList<String>();
            ArrayList<String> content_list = new ArrayList<String>();
            // A package name containing that identifier gets two diet-themed messages; every other
            // package gets three learning-themed ones.
            if (getApplicationContext().getPackageName().contains("com.ixnonor.ketorecipes")) {
                contentTitleList.add(0, "Expiring Soon: 3 days free of Premium");
                contentTitleList.add(1, "Grab Your Offer - 3 days of Premium for free");

                content_list.add(0, "You are eligible for 3 free days of Personalized Premium Experience. Tap to start your diet plans.");
                content_list.add(1, "Tap here to start your free Premium now, and get personalized diet plans perfect for you.");

            } else {

                contentTitleList.add(0, "Expiring Soon: 3 free days of Premium Learning ");
                contentTitleList.add(1, "Happy Learning: 3 days of Premium for free");
                contentTitleList.add(2, "Enjoy a special gift from us");

                content_list.add(0, "You are eligible for three days of Premium learning experience for free. Tap here to start your lessons.");
                content_list.add(1, "Tap here to start your free Premium and get a personalized learning experience.");
                content_list.add(2, "Get 3 days free to explore creative content and ideas that we have to offer.");


            }

            Random random = new Random();
            // nextInt(size) returns 0 to size-1, for example 0, 1 or 2 in the three-message
            // branch, and that one index selects both the title and the body below.
            int randomContent = random.nextInt(contentTitleList.size());

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            PendingIntent pendingIntent = PaywallRouter.getPaywallPendingIntent(context);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


            // Notification channels exist only from Android O; creating a channel whose id already
            // exists does not add a second one, so this can run before every notification.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String zoneId = "16463";
                String name = "Notification";
                int importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel mChannel = new NotificationChannel(zoneId, name, importance);
                notificationManager.createNotificationChannel(mChannel);
            }

            // The channel id given to the builder must match the id of the channel created above,
            // or on O and later the notification is not displayed.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(context, "16463")
                            .setSmallIcon(R.drawable.premium_notify_icon)
                            .setContentTitle(contentTitleList.get(randomContent))
                            .setContentText(content_list.get(randomContent))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(content_list.get(randomContent)))
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent)
                            .setWhen(System.currentTimeMillis())
                            .setPriority(NotificationCompat.PRIORITY_MAX);


            // A fixed id means each new promotion replaces the previous one instead of stacking in
            // the shade.
            notificationManager.notify(1 /* ID of notification */, notificationBuilder.build());

            // Analytics has its own try block so that a logging failure cannot affect the
            // notification, which has already been posted; the language sent is the device
            // locale's language code.
            try {
                Bundle bundle = new Bundle();
                String language = Locale.getDefault().getLanguage();
                bundle.putString("language", language);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                firebaseAnalytics.logEvent("premiumNotifyShown", bundle);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
