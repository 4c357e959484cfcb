/*
 * Turns incoming push messages into system notifications and hands each new registration token to
 * a helper. onMessageReceived runs on a background thread. It checks that the message carries a
 * "link" data key, that the stored "notification" preference is on and that the notification
 * permission is granted, and then calls sendNotification. sendNotification reads title, body,
 * link, id and image from the message, builds an intent that opens SplashScreen with the link, and
 * posts either a plain notification or, once Glide has loaded the image, a big-picture one. The
 * image bitmap is kept in an instance field, the launcher icon in a static cache, and every path
 * ends by logging a "notificationShown" analytics event.
 */
package com.ixnonor.crafts;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixnonor.crafts.activity.SplashScreen;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Holds the most recent image that Glide delivered to onResourceReady, and the notification is
     * built from it; it stays null until the first load succeeds.
     */
    Bitmap bitmap = null;

    /**
     * Returns at once and does the checks on a new thread, so preference reads and notification
     * building never run on the thread that delivered the message. Any exception inside is printed
     * and the message is dropped.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        new Thread(() -> {
            try {
                Map<String, String> notificationdatamap = remoteMessage.getData();
                boolean notificationsEnabled = true;

                // If the preferences cannot be read, notificationsEnabled keeps its default of
                // true, so the message can still be shown.
                try {
                    String packageName = getPackageName();
                    SharedPreferences myPrefs = getSharedPreferences(packageName, Context.MODE_PRIVATE);
                    notificationsEnabled = myPrefs.getBoolean("notification", true);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                // only messages carrying a link are shown, and only if notifications are on and permitted
                if (notificationdatamap.containsKey("link") && notificationsEnabled) {
                    // A message that passes the link and preference checks but lacks the
                    // POST_NOTIFICATIONS grant is silently dropped, and no analytics event is
                    // logged for it.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        //call method to show notification
                        sendNotification(remoteMessage);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Called when a new FCM registration token is generated.
     */
    @Override
    public void onNewToken(String token) {
        // The token is only logged as a fixed message, never printed itself, before it is passed
        // to sendRegistrationToServer; exceptions are caught so a failure cannot escape the
        // callback.
        try {
            Log.d(TAG, "Refreshed token");
            sendRegistrationToServer(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the refreshed token to the app server; currently does nothing.
     */
    private void sendRegistrationToServer(String token) {
    }

    private void scheduleJob() {
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param remoteMessage FCM message body received.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        // Starts a second thread, separate from the one in onMessageReceived, so the caller
        // returns at once. The strings default to "" and notifyID to 0, so that a missing key only
        // leaves that value empty instead of aborting the notification.
        new Thread(() -> {
            try {
                String title = "", body = "", link = "";
                int notifyID = 0;
                Map<String, String> notificationdatamap = null;
                NotificationCompat.Builder notificationBuilder;

                notificationdatamap = remoteMessage.getData();
                try {
                    // Logs the whole data map, keys and values, under the "datanotify" tag.
                    Log.e("datanotify", notificationdatamap + " ");
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                // a notification payload only supplies the title; the body stays empty
                if (remoteMessage.getNotification() != null) {
                    title = remoteMessage.getNotification().getTitle();
                } else {
                    try {
                        // A missing "title" key makes get return null, so toString throws; the
                        // catch leaves title as "" and the notification is still posted.
                        title = notificationdatamap.get("title").toString();
                    } catch (Exception ignored1) {
                        ignored1.printStackTrace();
                    }

                    try {
                        body = notificationdatamap.get("body").toString();
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }

                try {
                    // The link is URL-decoded, for example "a%2Fb+c" becomes "a/b c"; if the key
                    // is absent, link stays "" and no exception leaves this block.
                    link = notificationdatamap.get("link").toString();
                    link = URLDecoder.decode(link);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Parses the sender-supplied id so a repeat message can replace an earlier
                    // notification. For example "42" gives 42, while a missing key or "abc" leaves
                    // 0.
                    notifyID = Integer.parseInt(notificationdatamap.get("id").toString());
                } catch (Exception ignored1) {
                    ignored1.printStackTrace();
                }

                // Zero or negative ids, such as "-5" or a failed parse, are replaced by a
                // time-based id from createID.
                if (notifyID <= 0)
                    notifyID = createID();

                // whether to show the title in the expanded layout
                Boolean displayimage = false;
                try {
                    if (notificationdatamap.get("displaytitle") != null) {
                        // Only the exact string "1" turns the flag on; "true" or "yes" leave it
                        // false.
                        displayimage = notificationdatamap.get("displaytitle").toString().equals("1");
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                // default show notification channel
                String channId = "Others";

                try {
                    // The channel is picked from the decoded link: "/article/12" goes to
                    // "BeautyTips", while an empty link or any other link stays on "Others".
                    if (link.contains("article")) {
                        channId = "BeautyTips";
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                Intent intent = null;
                PendingIntent contentIntent;
                RemoteViews viewLarge = null;
                final RemoteViews[] viewSmall = {null};


                // SplashScreen receives the decoded link and the notification id as extras.
                // NEW_TASK is needed because the activity is started from a service context, and
                // CLEAR_TOP reuses an existing SplashScreen in the task.
                intent = new Intent(this, SplashScreen.class);
                intent.putExtra("link", link);
                intent.putExtra("notifyID", notifyID);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);


                // The request code comes from the current time, masked so the cast gives a
                // non-negative int. Each notification therefore gets its own PendingIntent instead
                // of reusing an earlier one with older extras.
                contentIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), intent, PendingIntent.FLAG_IMMUTABLE);

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


                viewLarge = new RemoteViews(getPackageName(), R.layout.notification_large);
                if (displayimage) {
                    viewLarge.setTextViewText(R.id.notification_message, title);
                    viewLarge.setViewVisibility(R.id.notification_message, View.VISIBLE);
                }

                viewSmall[0] = new RemoteViews(getPackageName(), R.layout.notification_small);
                viewSmall[0].setTextViewText(R.id.content_title, title);

                PendingIntent finalContentIntent = contentIntent;
                RemoteViews finalViewLarge = viewLarge;

                // guard null check for image path
                try {
                    // There are three outcomes. With no "image" key, a plain notification is
                    // posted at once. With an "image" key that is empty after trimming, a plain
                    // notification is also posted at once. With a non-empty image path, the
                    // notification waits for Glide to load the image.
                    if (notificationdatamap.get("image") != null) {
                        String imagePath = notificationdatamap.get("image").toString();
                        // Drops any query string before loading, for example "img/a.jpg?w=100"
                        // becomes "img/a.jpg"; split always returns at least one element here, so
                        // separated[0] is the part before the first "?".
                        if (imagePath.contains("?")) {
                            String[] separated = imagePath.split("\\?"); // `\\` to let java know it is a regex
                            if (separated.length > 0) {
                                String stringWhichYouNeed = separated[0];
                                if (stringWhichYouNeed != null) {
                                    imagePath = stringWhichYouNeed;
                                }
                            }
                        }
                        Log.e("datanotify", imagePath + " ");

                        // An image value of "" or "?x" ends up empty here and gets the plain
                        // notification with the app icon instead of a picture.
                        if (imagePath == null || imagePath.equals("")) {
                            Log.d("datanotify", "4");
                            Bitmap appBigIcon = getAppBigIcon(getResources());

                            notificationBuilder = new NotificationCompat.Builder(this, channId)
                                    .setSmallIcon(R.drawable.notifications_icon)
                                    .setContentTitle(title)
                                    .setContentText(body)
                                    .setLargeIcon(appBigIcon)
                                    .setAutoCancel(true)
                                    .setSound(defaultSoundUri)
                                    .setContentIntent(contentIntent);

                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                            notificationManager.notify(notifyID, notificationBuilder.build());
                        } else {
                            // Copies the locals into effectively final variables so the anonymous
                            // CustomTarget can capture them. The builder is held in a one-element
                            // array so the callbacks can assign it.
                            String finalChannId = channId;
                            String finalTitle = title;
                            String finalBody = body;
                            int finalNotifyID = notifyID;

                            final NotificationCompat.Builder[] finalNotificationBuilder = new NotificationCompat.Builder[1];

                            // Glide calls exactly one of onResourceReady or onLoadFailed for this
                            // target, and each of them posts the notification under the same
                            // finalNotifyID, so the id set above is kept whichever path runs.
                            CustomTarget<Bitmap> customTarget = new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    try {

                                        Log.e("datanotify", "onResourceReady ");
                                        // Stores the loaded image in the shared field; the checks
                                        // and builders below read the field rather than the
                                        // resource parameter.
                                        bitmap = resource;

                                        try {
                                            Log.e("datanotify", "after loading ");
                                            if (bitmap != null) {
                                                finalViewLarge.setImageViewBitmap(R.id.notification_img, bitmap);
                                            } else {
                                                finalViewLarge.setViewVisibility(R.id.notification_img, View.GONE);
                                            }
                                        } catch (Exception ignored) {
                                            ignored.printStackTrace();
                                        }

                                        try {
                                            if (bitmap != null) {
                                                viewSmall[0] = new RemoteViews(getPackageName(), R.layout.notification_small_new);
                                                viewSmall[0].setImageViewBitmap(R.id.notification_img, bitmap);
                                                viewSmall[0].setTextViewText(R.id.content_title, finalTitle);
                                            }
                                        } catch (Exception ignored) {
                                            ignored.printStackTrace();
                                        }
                                        // With an image, the notification uses BigPictureStyle and
                                        // also sets the cached launcher icon as the large icon.
                                        if (bitmap != null) {
                                            /*Image exists*/
                                            try {

                                                Bitmap appBigIcon = getAppBigIcon(getResources());
                                                finalNotificationBuilder[0] = new NotificationCompat.Builder(MyFirebaseMessagingService.this, finalChannId)
                                                        .setSmallIcon(R.drawable.notifications_icon)
                                                        .setContentTitle(finalTitle)
                                                        .setContentText(finalBody)
                                                        .setLargeIcon(appBigIcon)
                                                        .setStyle(new NotificationCompat.BigPictureStyle()
                                                                .bigPicture(bitmap))
                                                        .setAutoCancel(true)
                                                        .setSound(defaultSoundUri) //This sets the sound to play
                                                        .setContentIntent(finalContentIntent);


                                                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                                                notificationManager.notify(finalNotifyID, finalNotificationBuilder[0].build());
                                            } catch (Exception e2) {

                                                // If building or posting with the large icon throws,
                                                // the same notification is retried without the large
                                                // icon; if that also fails the error is only printed
                                                // and nothing is shown.
                                                try {
                                                    Log.d("datanotify", "2: " + e2.getMessage());
                                                    finalNotificationBuilder[0] = new NotificationCompat.Builder(MyFirebaseMessagingService.this, finalChannId)
                                                            .setSmallIcon(R.drawable.notifications_icon)
                                                            .setContentTitle(finalTitle)
                                                            .setContentText(finalBody)
                                                            .setStyle(new NotificationCompat.BigPictureStyle()
                                                                    .bigPicture(bitmap))
                                                            .setAutoCancel(true)
                                                            .setSound(defaultSoundUri) //This sets the sound to play
                                                            .setContentIntent(finalContentIntent);


                                                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                                                    notificationManager.notify(finalNotifyID, finalNotificationBuilder[0].build());
                                                } catch (Exception ignored) {
                                                    ignored.printStackTrace();
                                                }

                                            }

                                        } else {
                                            /*IMage Doesnt Exist*/
                                            Bitmap appBigIcon = getAppBigIcon(getResources());
                                            finalNotificationBuilder[0] = new NotificationCompat.Builder(MyFirebaseMessagingService.this, finalChannId)
                                                    .setSmallIcon(R.drawable.notifications_icon)
                                                    .setContentTitle(finalTitle)
                                                    .setContentText(finalBody)
                                                    .setLargeIcon(appBigIcon)
                                                    .setAutoCancel(true)
                                                    .setSound(defaultSoundUri) //This sets the sound to play
                                                    .setContentIntent(finalContentIntent);


                                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                                            notificationManager.notify(finalNotifyID, finalNotificationBuilder[0].build());
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }

                                }

                                // Nothing is released here, because the bitmap has already been
                                // handed to the notification builder.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                // A failed download still produces a notification: the plain
                                // title, body and app-icon version under the same id and channel.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    try {
                                        Log.d("datanotify", "on load failed normal notifiation");

                                        Bitmap appBigIcon = getAppBigIcon(getResources());
                                        finalNotificationBuilder[0] = new NotificationCompat.Builder(MyFirebaseMessagingService.this, finalChannId)
                                                .setSmallIcon(R.drawable.notifications_icon)
                                                .setContentTitle(finalTitle)
                                                .setContentText(finalBody)
                                                .setLargeIcon(appBigIcon)
                                                .setAutoCancel(true)
                                                .setSound(defaultSoundUri) //This sets the sound to play
                                                .setContentIntent(finalContentIntent);


                                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                                        notificationManager.notify(finalNotifyID, finalNotificationBuilder[0].build());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            // Glide loads through the application context, so the request is not
                            // tied to an activity's lifecycle. The notification is posted later
                            // from a callback, after this thread has already gone on to log the
                            // analytics event.
                            Glide.with(getApplicationContext())
                                    .asBitmap()
                                    .load(imagePath)
                                    .into(customTarget);
                        }
                    } else {
                        // A message with no "image" key gets the same plain notification as the
                        // empty-path case.
                        Bitmap appBigIcon = getAppBigIcon(getResources());

                        notificationBuilder = new NotificationCompat.Builder(this, channId)
                                .setSmallIcon(R.drawable.notifications_icon)
                                .setContentTitle(title)
                                .setContentText(body)
                                .setLargeIcon(appBigIcon)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setContentIntent(contentIntent);

                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        notificationManager.notify(notifyID, notificationBuilder.build());
                    }
                } catch (Exception e2) {
                    // Any exception in the image branch, including one thrown while setting up the
                    // Glide request, falls back to posting the plain notification here. If this
                    // also fails, nothing is shown for the message.
                    try {
                        Bitmap appBigIcon = getAppBigIcon(getResources());

                        notificationBuilder = new NotificationCompat.Builder(this, channId)
                                .setSmallIcon(R.drawable.notifications_icon)
                                .setContentTitle(title)
                                .setContentText(body)
                                .setLargeIcon(appBigIcon)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setContentIntent(contentIntent);

                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        notificationManager.notify(notifyID, notificationBuilder.build());
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }

                    e2.printStackTrace();
                }

                // This runs after the notification attempt whatever its outcome, so the event is
                // also counted when posting failed or when the image notification is still waiting
                // for Glide.
                try {
                    //call display show analytics event
                    Bundle params = new Bundle();
                    String packageName = getPackageName();
                    SharedPreferences myPrefs = getSharedPreferences(packageName, Context.MODE_PRIVATE);
                    // Tags the event with the stored "languageset" preference, falling back to
                    // "en" when none is saved.
                    String lang = myPrefs.getString("languageset", "en");
                    params.putString("language", lang);
                    FirebaseAnalytics.getInstance(MyFirebaseMessagingService.this).logEvent("notificationShown", params);
                } catch (Exception e) {
                    e.printStackTrace();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

    }

    /**
     * Decodes the launcher drawable on the first call and returns the same Bitmap afterwards, so
     * every notification shares one decoded icon instead of decoding it each time.
     */
    private static Bitmap getAppBigIcon(Resources res) {
        if (cachedAppBigIcon == null) {
            cachedAppBigIcon = BitmapFactory.decodeResource(res, R.drawable.ic_launcher1);
        }
        return cachedAppBigIcon;
    }

    /**
     * Downloads and decodes an image synchronously, so it must not be called on the main thread.
     * It returns null on any exception, and BitmapFactory also returns null when the data cannot
     * be decoded.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        InputStream input = null;
        try {

            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        } finally {
            // Closes the stream and then disconnects, in the finally block so both happen on
            // success and on failure; a failed close is only printed.
            if (input != null) {
                try {
                    input.close();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Builds the id from the local day of month, hour, minute and second. For example, the 7th at
     * 14:05:09 formats as "07140509" and parses to 7140509. The largest value, 31235959, fits in
     * an int, and the day is at least 01, so a successful call never returns 0.
     */
    public int createID() {
        try {
            Date now = new Date();
            // Two calls within the same second, or at the same time on the same day of a later
            // month, give the same id, and the later notification then replaces the earlier one.
            int id = Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(now));
            return id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only reached if formatting or parsing throws. The caller then keeps 0 as the
        // notification id.
        return 0;
    }

    /**
     * Static, so the decoded icon is shared by every instance of the service and kept for the life
     * of the process once getAppBigIcon has filled it.
     */
    private static Bitmap cachedAppBigIcon = null;
}
