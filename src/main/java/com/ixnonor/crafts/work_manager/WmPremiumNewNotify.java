/*
 * Reminds users without premium about offers with one notification chosen at random from seven
 * title and message pairs. Each doWork run first enqueues a unique 24-hour periodic request for
 * this same class. It then opens the app's private preferences. It posts only if none of the four
 * purchase or subscription flags and not "premiumTaken" is set, notification permission is
 * granted, and the "notification" preference, on by default, allows it. Exceptions are caught at
 * each step, and doWork reports success regardless.
 */
package com.ixnonor.crafts.work_manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class WmPremiumNewNotify extends Worker {

    /**
     * Assigned in doWork after scheduling, and read only there.
     */
    SharedPreferences sharedPreferences;

    public WmPremiumNewNotify(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d("ewofjaowo", " doWork ");
        try{
            // The periodic request runs this same worker class again, so once one run has happened
            // the worker keeps rescheduling itself every 24 hours.
            PeriodicWorkRequest refreshWork = new PeriodicWorkRequest.Builder(WmPremiumNewNotify.class, 24, TimeUnit.HOURS)
                    .addTag("newPremiumNotifyPeriodic")
                    .build();
            // With KEEP, work already enqueued under this name stays as it is and the new request
            // is dropped. The periodic run calling this again therefore does not reset its own
            // schedule.
            WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork("newPremiumNotifyPeriodicWork",
                    ExistingPeriodicWorkPolicy.KEEP, refreshWork);
        }catch (Exception e){
            // A scheduling failure is only printed; the notification checks below still run.
            e.printStackTrace();
        }
        try {
            sharedPreferences = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
            // Any one of these four flags being true skips the notification.
            if(!sharedPreferences.getBoolean("purchased", false)&&
                    !sharedPreferences.getBoolean("monthlySubscribed", false)&&
                    !sharedPreferences.getBoolean("sixMonthSubscribed", false)&&
                    !sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)){

                Log.d("ewofjaowo", " else :"+sharedPreferences.getBoolean("premiumTaken",false));

                // A further gate, separate from the four flags above; any one of the five being
                // true is enough to stop the notification.
                if (!sharedPreferences.getBoolean("premiumTaken", false)) {

                    Log.d("ewofjaowo", " premiumTaken ");

                    if (ContextCompat.checkSelfPermission(
                            getApplicationContext(), android.Manifest.permission.POST_NOTIFICATIONS) ==
                            PackageManager.PERMISSION_GRANTED&&sharedPreferences.getBoolean("notification",true)) {
                        sendNotification(getApplicationContext());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result.success();
    }

    private void sendNotification(Context context) {

        try{
            Log.d("ewofjaowo", " sendNotification " );
            // The two lists are parallel: one index selects a title and its matching message, so
            // both must keep the same length and order.
            ArrayList<String> title=new ArrayList<>();
            ArrayList<String> msg=new ArrayList<>();

            title.add(0,"Exclusive premium offer\uD83D\uDCAB");
            title.add(1,"Limited time offer\uD83D\uDD14");
            title.add(2,"Unlock everything\uD83D\uDD13");
            title.add(3,"Flash offer\u26A1");
            title.add(4,"Buy premium now\u2728");
            title.add(5,"Unlock premium \uD83D\uDD13");
            title.add(6,"Ready to go premium\u2753");

            msg.add(0,"Grab the best premium offers before it ends.");
            msg.add(1,"Best premium deals of the day ends soon.");
            msg.add(2,"Grab our limited offer soon.");
            msg.add(3,"Hurry up to get the best premium plans.");
            msg.add(4,"Experience more exclusive benefits.");
            msg.add(5,"Hurry up! Special premium offer ends soon.");
            msg.add(6,"Upgrade now to unlock all workouts.");

            // nextInt(size) returns 0 to 6 for seven titles, which is a valid index into both
            // lists. For example, 3 pairs the fourth title with the fourth message.
            int notifyorder = new Random().nextInt(title.size());


            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Intent notificationIntent = new Intent(context, MainActivity.class);
            // This is the same extra OnboardingNotifications sets for premium entries, so
            // MainActivity receives the same value from either source.
            notificationIntent.putExtra("fromCardView", "fromCardNotifyPremium");
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The shared request code 100 with FLAG_UPDATE_CURRENT means the other workers'
            // on-screen notifications open with this extra afterwards.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 100, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);


            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "16465";
                // Channels exist only from API 26, and recreating an existing one keeps the
                // importance it was first given.
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "Notification",
                        NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(channel);
            }


            // The channel id must match "16465" above, or on API 26 and later the notification is
            // not shown.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "16465")
                    .setSmallIcon(R.drawable.premium_notify_icon)
                    .setContentTitle(title.get(notifyorder))
                    .setContentText(msg.get(notifyorder))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg.get(notifyorder)))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(resultPendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            // Id 1 is shared with the other premium workers, so this replaces any of their
            // notifications still showing.
            manager.notify(1, notificationBuilder.build());

//            Log Event ---------------------==============
            try {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                final Bundle eventValue = new Bundle();
                eventValue.putString("language", Locale.getDefault().getLanguage());
                // Logged only after notify returns; an analytics failure is printed and the
                // notification stays.
                mFirebaseAnalytics.logEvent("premiumNewNotifyShown", eventValue);
            } catch (Exception e) {
                e.printStackTrace();
            }


            }catch (Exception e){
            Log.d("ewofjaowo", " sendNotification error: "+e.getMessage());
            e.printStackTrace();
        }

    }


}
