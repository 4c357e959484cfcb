/*
 * Receives a scheduled broadcast and may post a one-time discount notification that opens
 * MainActivity. The first broadcast seen with alarmring unset only sets that flag, so nothing is
 * posted on it. Later broadcasts post only while the offer is unviewed, the app has been opened
 * fewer than two times, notification permission is granted and the notification preference is on.
 * The discount percentage shown is derived from two stored price strings.
 */
package com.ixnonor.crafts.onboarding_activity.oneTime;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;

import java.text.DecimalFormat;
import java.util.Locale;

public class sendNotification extends BroadcastReceiver {

    /**
     * Set at the start of each onReceive and read by sendingNotification, so it has to be assigned
     * before that method runs.
     */
    SharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context mContext, Intent intent) {
        sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        Log.d("calendartime",sharedPreferences.getInt("appOpenedtime", 0) +  " number from the class "+ sharedPreferences.getBoolean("alarmring",false) +" premium discount : " + mContext.getString(R.string.premium_discount) + " , locale: " + Locale.getDefault().getLanguage() );
        if (sharedPreferences.getBoolean("alarmring",false)) {
            // appOpenedtime defaults to 0, so a device with no count stored still qualifies.
            if (!sharedPreferences.getBoolean("onTimeOfferViewed", false) && sharedPreferences.getInt("appOpenedtime", 0) < 2) {
                // notification defaults to true, so only an explicit opt-out blocks the post.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED && sharedPreferences.getBoolean("notification", true)) {
                    sendingNotification(mContext);
                }
            }
        } else {
            sharedPreferences.edit().putBoolean("alarmring", true).apply();
        }
    }

    private void sendingNotification(Context mContext){
        Log.d("calendartime","sendOneTimeNotification is inside sendingNotification ");
        try {
            String title;
            String notificationText;
            title = mContext.getString(R.string.get_it_now);
            // Prices are plain number strings. A value that is not a number makes parseDouble
            // throw, and the outer catch then drops the notification.
            String actualIntroprice = sharedPreferences.getString("actualIntroprice", "37");
            String actualmonthprice = sharedPreferences.getString("actualmonthprice", "100");
            // The 10.0 and 100.0 fallbacks apply only when a null is stored, because absent keys
            // return the string defaults.
            double introprice = actualIntroprice != null ? Double.parseDouble(actualIntroprice) : 10.0;
            double actualprice = actualmonthprice != null ? Double.parseDouble(actualmonthprice) : 100.0;
            // Gives the intro price as a share of the monthly price. With the defaults, 37/100
            // gives 37.0 and a discount of 63.
            double percentage = (introprice/actualprice) * 100;
            int discountedPercent = 10;
            try {
                discountedPercent = 100 - (int) Math.round(percentage);
            } catch (Exception ex){
                ex.printStackTrace();
            }
            // Brings the result into 1..99. An intro above the month price, say 120 vs 100, gives
            // -20 and shows 20. Equal prices give 0 and a free intro gives 100, and both of these
            // are replaced by 84.
            if (discountedPercent <= 0) {
                discountedPercent = discountedPercent * -1;
                if(discountedPercent == 0) {
                    discountedPercent = 84;
                }
            } else if(discountedPercent > 99){
                discountedPercent = 84;
            }

            // Pads to two digits, so 5 shows as "05".
            DecimalFormat formatter = new DecimalFormat("00");
            String priceText2 = formatter.format(discountedPercent);
            String premiumDiscount = mContext.getString(R.string.premium_discount);
            // Every "10" in the localized premium_discount text is replaced by the computed
            // digits, so the string resource has to spell its percentage as 10.
            premiumDiscount = premiumDiscount.replace("10", priceText2);
            notificationText = premiumDiscount;
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Intent mainActivityIntent = new Intent (mContext, MainActivity.class);
            mainActivityIntent.putExtra( "fromOneTimeNotifiacation", true);
            mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Android 12 and later require a mutability flag on PendingIntents. Its own request code:
            // the other notifications' taps to MainActivity use 100 and Android matches without extras.
            PendingIntent pIntent = PendingIntent.getActivity(mContext, 101, mainActivityIntent, PendingIntent.FLAG_IMMUTABLE);
            // A fixed id means each new post replaces an earlier one still shown with id 1.
            int mNotificationId = 1;
            NotificationManager mNotifyMgr = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created again on each post. Android leaves an existing channel
                // 1012's importance unchanged, and the builder below must use the same id.
                String channelId = "1012";
                String channelName = "Notification";
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                if (mNotifyMgr != null) {
                    mNotifyMgr.createNotificationChannel(channel);
                }
            }
            Notification notification = new NotificationCompat.Builder(mContext, "1012")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentText(notificationText).setAutoCancel(true).setSound(soundUri)
                    .setContentIntent(pIntent).setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_MAX)
                    .build();
            mNotifyMgr.notify(mNotificationId, notification);
            try {
                Bundle bundle = new Bundle();
                // The language here is read from languageset, falling back to en when unset.
                bundle.putString("language", mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("languageset","en"));
                FirebaseAnalytics.getInstance(mContext).logEvent("oneTimeNotificationSend", bundle);
            } catch (Exception e){e.printStackTrace();}
        } catch (Exception e){e.printStackTrace();}

    }
}
