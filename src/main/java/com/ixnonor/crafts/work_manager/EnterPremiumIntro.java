/*
 * Posts a one-time offer notification whose text states a discount percentage derived from the
 * stored introductory and monthly prices, then records an analytics event. doWork opens the app's
 * private preferences into the sharedPreferences field and writes two flags. It then calls
 * sendingNotification only when notification permission is granted and the "notification"
 * preference, on by default, allows it. sendingNotification reads the prices through that same
 * field, so it must only run after doWork has set it. Exceptions are caught at every level, and
 * doWork reports success in every case.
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
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;

import java.text.DecimalFormat;
import java.util.Locale;

public class EnterPremiumIntro extends Worker {
    /**
     * Assigned in doWork and read by sendingNotification; it stays null until doWork has run.
     */
    SharedPreferences sharedPreferences;

    public EnterPremiumIntro(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        try {
            sharedPreferences = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
            Log.d("enterintroPage", "notification finished");
            //        For introPage
            sharedPreferences.edit().putInt("appOpenedtime", 1).apply();
            // Both writes happen before the permission check, so they are stored even when no
            // notification is shown; apply() commits them in the background.
            sharedPreferences.edit().putBoolean("alarmset", true).apply();

            if (ContextCompat.checkSelfPermission(
                    getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED &&sharedPreferences.getBoolean("notification",true)) {
                sendingNotification(getApplicationContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return Result.success();
    }

    private void sendingNotification(Context context) {

            try{
// For determine the actual Discount
                String title=context.getString(R.string.get_it_now);
                String msg="You've won 10% off on premium. Get it now.";
                // Prices are stored as strings, with "37" and "100" as the defaults when a key is
                // missing. A value that is not a number makes Double.parseDouble throw, which
                // lands in the outer catch, and nothing is posted.
                String introPrice= sharedPreferences.getString("actualIntroprice","37");
                String monthPrice= sharedPreferences.getString("actualmonthprice","100");
                double introDouble=10.0;
                double monthDouble=100.0;
                if(introPrice!=null){
                    introDouble=Double.parseDouble(introPrice);
                }
                if(monthPrice!=null){
                    monthDouble=Double.parseDouble(monthPrice);
                }
                // Floating-point division does not throw. A monthly price of 0 gives Infinity,
                // which round and the int cast turn into -1, so x = 101. Both prices at 0 give
                // NaN, which rounds to 0, so x = 100. The range check below turns either case into
                // 84.
                double actualdiscount=introDouble/monthDouble;
                int x = 0;
                try {
                    // The result is the percentage of the monthly price saved. With the defaults,
                    // 37 / 100 = 0.37, which rounds to 37, so x = 100 - 37 = 63 and the message
                    // offers 63% off.
                    x = 100- (int) Math.round(actualdiscount*100);

                } catch (Exception e) {
                    e.printStackTrace();
                    x = 10;
                }
                // Keeps x within 1 to 99. A negative x comes from an intro price above the monthly
                // one and is mirrored: intro 150 and month 100 give x = -50, which is shown as 50.
                // Exactly 0, or anything above 99, becomes 84.
                if (x <= 0) {
                    int y = -1 * x;
                    if (y == 0) {
                        x = 84;
                    } else {
                        x = y;
                    }
                } else if (x > 99) {
                    x = 84;
                }
                // The "00" pattern pads to two digits, so x = 5 is shown as "05".
                DecimalFormat df = new DecimalFormat("00");
                String d = df.format(x);

                // Every "10" in the template is replaced; the template holds it once, in "10%",
                // which yields for example "You've won 63% off".
                msg=msg.replace("10",d);






                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Intent notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.putExtra("fromEnterPremiumIntro", true);
                notificationIntent.putExtra("fromOneTimeNotifiacation", true);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Same request code and MainActivity target as the other workers' intents, so the
                // shared PendingIntent's extras are replaced by whichever worker posted last.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 100, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = "102";
                    NotificationChannel channel = new NotificationChannel(
                            channelId,
                            "Notification",
                            NotificationManager.IMPORTANCE_HIGH);
                    manager.createNotificationChannel(channel);
                }


                // The title here is a literal; the get_it_now string loaded at the start is used
                // only in the analytics event.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "102")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle("Claim one-time offer")
                        .setContentText(msg)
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
                    eventValue.putString("title", title);
                    // The logged message is the unsubstituted template, so the event does not
                    // carry the computed percentage.
                    eventValue.putString("message", "You've won 10% off on premium. Get it now.");
                    mFirebaseAnalytics.logEvent("oneTimeOfferNotificationShown", eventValue);
                } catch (Exception e) {
                    // An analytics failure is only printed; the notification has already been
                    // posted by then.
                    e.printStackTrace();
                }

            }catch (Exception e){
                e.printStackTrace();
            }

    }

}
