/*
 * Posts onboarding notifications from a JSON schedule stored in preferences under
 * "notificationListData". doWork turns the stored install date into a day number, which is 1 on
 * the install day. Each entry whose scheduled_day equals that number and whose "HH:mm" time is
 * within 25 minutes of now is handed to showNotification. Entries of type "premium" are skipped
 * for users with any stored purchase or subscription flag. Any exception in doWork, including a
 * missing or malformed schedule, makes the run return failure, while showNotification catches its
 * own exceptions.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class OnboardingNotifications extends Worker {


    public OnboardingNotifications(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try{
            Log.d("OnboardingNotifications", "Periodic task triggered");

            SharedPreferences sharedPreferences=getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
            // The POST_NOTIFICATIONS runtime permission exists only from API 33. Without it the
            // run returns success, so WorkManager does not treat it as failed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
                    Log.d("OnboardingNotifications", "Permission not granted. Skipping notification.");
                    return Result.success();
                }
            }
            String notificationlist=sharedPreferences.getString("notificationListData","");
            // The stored value holds the date before its first space, and only that part is
            // parsed.
            String appInstalledDate=sharedPreferences.getString("appInstalledDate", "");
            // Parsing both dates with the same "yyyy-MM-dd" format drops the time of day. Both
            // land on local midnight, so their difference is close to whole days.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date installDateOnly = null;
            Date todayDay = null;
            try {
                if (!appInstalledDate.isEmpty()) {
                    String[] parts = appInstalledDate.split(" ");
                    String installDate = parts[0];
                    installDateOnly = format.parse(installDate);
                }
                String currentDateString = format.format(new Date());
                todayDay = format.parse(currentDateString);
            }catch (Exception e){
                e.printStackTrace();
            }

            // Stays 1 when the install date is empty or unparseable, so those users receive the
            // day 1 entries.
            int dateVal=1;
            if (installDateOnly != null && todayDay != null) {
                long diff = todayDay.getTime() - installDateOnly.getTime();
                // Rounding instead of truncating absorbs 23- or 25-hour days at daylight-saving
                // changes. A 23-hour gap is 0.96 days, which rounds to 1.
                long days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
                // The install day gives days = 0 and dateVal 1; the following day gives 2.
                dateVal=(int) days + 1;
            }

            Log.d("OnboardingNotifications", "Fetched notificationListData: " + notificationlist);
            // An empty stored string makes this throw a JSONException, and so does a missing
            // "notifications" array on the next line. Either way the run ends with
            // Result.failure().
            JSONObject jsonObject = new JSONObject(notificationlist);
            JSONArray notificationsArray = jsonObject.getJSONArray("notifications");

            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // Formatting and reparsing keeps only hours and minutes, so the current time sits on
            // the same reference day as each parsed scheduled_time and the two can be compared.
            Date currentTime = timeFormat.parse(timeFormat.format(new Date()));
            for (int i = 0; i < notificationsArray.length(); i++) {
                JSONObject notification = notificationsArray.getJSONObject(i);
                // getInt and getString throw for an entry lacking these keys. That skips all
                // remaining entries and fails the run.
                int scheduledDay = notification.getInt("scheduled_day");
                String scheduledTime = notification.getString("scheduled_time");
                Log.d("OnboardingNotifications", "Scheduled Day: " + scheduledDay + ", dateVal: " + dateVal);


                if (scheduledDay == dateVal && currentTime != null) {
                    // Look for matching time within 25 mins
                    Date scheduledTimeParsed = timeFormat.parse(scheduledTime);
                    if (scheduledTimeParsed != null) {
                        // The absolute difference allows 25 minutes on either side. At 09:10, an
                        // entry for 09:30 (20 minutes) matches but one for 09:40 (30 minutes) does
                        // not. Times do not wrap at midnight: 23:50 against 00:05 counts as 1425
                        // minutes.
                        long diffInMillis = Math.abs(currentTime.getTime() - scheduledTimeParsed.getTime());
                        long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis);

                        if (diffInMinutes <= 25) {
                            // optString supplies these defaults instead of throwing when a field
                            // is absent.
                            String title = notification.optString("notification_title", "No Title");
                            String message = notification.optString("message", "No Message");
                            String type = notification.optString("type", "default");

                            // Show notification if exists
                            Log.d("OnboardingNotifications", "MATCHED Notification: " + title);
                            if(sharedPreferences.getBoolean("notification",true)) {
                                // This is an exact, case-sensitive match, while showNotification
                                // picks its icon case-insensitively. A type of "Premium" gets the
                                // crown icon but neither the purchase check nor the premium extra.
                                if(type.equals("premium")) {
                                    // Any one of these four flags being true suppresses premium
                                    // entries.
                                    if (!sharedPreferences.getBoolean("purchased", false) &&
                                            !sharedPreferences.getBoolean("monthlySubscribed", false) &&
                                            !sharedPreferences.getBoolean("sixMonthSubscribed", false) &&
                                            !sharedPreferences.getBoolean("ConsumablePremiumFullApp", false) &&sharedPreferences.getBoolean("notification",true))
                                        showNotification(getApplicationContext(), title, message, type);
                                }else {
                                    if(sharedPreferences.getBoolean("notification",true))
                                        showNotification(getApplicationContext(), title, message, type);
                                }

                            }

                        }
                    }
                }
            }



            // Also reached when no entry matched, so an idle run still counts as success.
            return Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            // With failure, WorkManager does not retry this run.
            return Result.failure();
        }
    }


    private void showNotification(Context context, String title, String message, String type) {
        try{
            Log.d("OnboardingNotifications", "Showing notification:");
            Log.d("OnboardingNotifications", "Title: " + title);
            Log.d("OnboardingNotifications", "Message: " +message);
            Log.d("OnboardingNotifications", "Type: " + type);

            Intent notificationIntent = new Intent(context, MainActivity.class);
            // Only the exact type "premium" adds the extra; every other type opens MainActivity
            // without extras.
            if(type.equals("premium")) {
                notificationIntent.putExtra("fromCardView", "fromCardNotifyPremium");
            }
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent contentIntent;
            // Request code 100 and the MainActivity target are shared with the other workers, so
            // FLAG_UPDATE_CURRENT gives the shared PendingIntent this notification's extras, or
            // none.
            contentIntent = PendingIntent.getActivity(context, 100, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "18475";
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "Notification",
                        NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(channel);
            }
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            int icon;
            if(type.equalsIgnoreCase("premium")){
                icon = R.drawable.notify_crown;

            }else {
                icon = R.drawable.notify_bulb;

            }

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "18475")
                    .setSmallIcon(icon)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(contentIntent)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            // The fixed id 186 means that when several entries match in one run, each replaces the
            // previous and only the last stays visible.
            manager.notify(186, notificationBuilder.build());

            try {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                final Bundle eventValue = new Bundle();
                eventValue.putString("language", Locale.getDefault().getLanguage());
                // Logged only after the notification has been posted; a failure here does not undo
                // it.
                mFirebaseAnalytics.logEvent("newNotificationShown", eventValue);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


}
