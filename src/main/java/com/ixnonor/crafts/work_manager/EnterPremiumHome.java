/*
 * Posts a single high-importance notification that opens MainActivity with an extra marking this
 * worker as its source. doWork opens the app's private preferences. It calls sendNotification only
 * when notification permission is granted and the "notification" preference is on, which it is by
 * default. Every exception is caught and logged, and doWork still reports success, so WorkManager
 * does not retry a run that failed.
 */
package com.ixnonor.crafts.work_manager;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;

public class EnterPremiumHome extends Worker {
    /**
     * Assigned at the start of each doWork run and read only there.
     */
    SharedPreferences sharedPreferences;

    public EnterPremiumHome(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            sharedPreferences = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
            Log.d("enterintroPage", "notification finished");
            if (ContextCompat.checkSelfPermission(
                    getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED&&sharedPreferences.getBoolean("notification",true)) {
                sendNotification(getApplicationContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even after a caught exception, so a failed run ends here with no retry.
        return Result.success();
    }

    private void sendNotification(Context context) {

            try{
                Log.d("enterLastPage", "notification top");


                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // With CLEAR_TOP and SINGLE_TOP, a MainActivity already at the top of its task
                // receives the intent in onNewIntent instead of a second copy being stacked.
                Intent notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.putExtra("fromEnterPremiumHome", true);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Request code 100 and the MainActivity target also appear in EnterPremiumIntro,
                // OnboardingNotifications and WmPremiumNewNotify. Extras are not part of
                // PendingIntent matching, so the system hands out one shared PendingIntent, and
                // FLAG_UPDATE_CURRENT replaces its extras with those of whichever worker posted
                // last. A notification still on screen then opens with the newest extras.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 100, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);


                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Channels exist only from API 26. Creating a channel that already exists does not
                // change the importance it was first given, so repeating this on every run leaves
                // user settings as they are.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = "16467";
                    NotificationChannel channel = new NotificationChannel(
                            channelId,
                            "Notification",
                            NotificationManager.IMPORTANCE_HIGH);
                    manager.createNotificationChannel(channel);
                }


                // This channel id must equal "16467" above; on API 26 and later, a notification
                // posted to a channel that does not exist is not shown.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "16467")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle("Free access")
                        .setContentText("Hurray, check out the videos.")
                        .setColor(Color.RED)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(resultPendingIntent)
                        .setWhen(System.currentTimeMillis())

                        .setPriority(NotificationCompat.PRIORITY_MAX);
                // Id 1 is also used by EnterPremiumIntro, NotEnterPremium and WmPremiumNewNotify,
                // so each of these replaces whichever of the others is still showing.
                manager.notify(1, notificationBuilder.build());


                Log.d("enterLastPage", "notification endgame");
            }catch (Exception e){
                Log.d("enterLastPage", "notification error: "+e.getMessage());
                e.printStackTrace();
            }

    }

}
