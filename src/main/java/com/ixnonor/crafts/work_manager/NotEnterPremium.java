/*
 * Posts a "Select your goals" notification whose tap action comes from
 * PaywallRouter.getPaywallPendingIntent and whose text depends on the running application id.
 * doWork opens the app's private preferences. It calls sendNotification only when notification
 * permission is granted and the "notification" preference, on by default, allows it. Both methods
 * catch and log their exceptions, and doWork reports success regardless, so WorkManager does not
 * retry.
 */
package com.ixnonor.crafts.work_manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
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

import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;

public class NotEnterPremium extends Worker {
    /**
     * Assigned at the start of each doWork run and read only there.
     */
    SharedPreferences sharedPreferences;

    public NotEnterPremium(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            sharedPreferences = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
                Log.d("enterLastPage", "notification finished");
            if (ContextCompat.checkSelfPermission(
                    getApplicationContext(), android.Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED&&sharedPreferences.getBoolean("notification",true)) {
                sendNotification(getApplicationContext());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result.success();
    }

    private void sendNotification(Context context) {
        try{
            Log.d("enterLastPage", "notification top");

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The tap action is built by PaywallRouter, not here; unlike the other workers, this
            // file sets no MainActivity intent or extras.
            PendingIntent resultPendingIntent = PaywallRouter.getPaywallPendingIntent(context);


            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26, and recreating an existing one keeps its original
            // importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "16466";
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "Notification",
                        NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(channel);
            }
            // The generic text, which every application id except the one checked below keeps.
            String contentText="Select your goals to get a personalized creative learning experience.";
            // The wording depends on the running application id. com.ixnonor.ketorecipes gets the
            // keto text, and any other id keeps the generic sentence. An exception here also
            // leaves the generic text.
            try{
                if(getApplicationContext().getPackageName().equals("com.ixnonor.ketorecipes"))
                    contentText="Select your goals to get personalized keto diet recipes.";
            }catch (Exception e){
                e.printStackTrace();
            }

            // The channel id must match "16466" above, or on API 26 and later the notification is
            // not shown.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "16466")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle("Select your goals")
                    .setContentText(contentText)
                    .setColor(Color.RED)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(resultPendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            // Id 1 is shared with the other premium workers, so this replaces any of their
            // notifications still showing.
            manager.notify(1, notificationBuilder.build());

            Log.d("enterLastPage", "notification endgame");
        }catch (Exception e){
            // An exception before notify means nothing was posted; only the message is logged.
            Log.d("enterLastPage", "notification error: "+e.getMessage());
            e.printStackTrace();
        }

    }
}
