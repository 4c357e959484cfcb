/*
 * Presents the remove-ads offer as a full-width dialog and sends the buy tap to one of two
 * purchase flows. onCreate styles the window, inflates the layout, logs a shown event and fills in
 * the stored price. The buy button starts either the RevenueCat flow through AdsRemovalManager or
 * the LifeTimePremium flow, chosen by AppConfig.useRevenueCat. Every analytics event carries the
 * "lang" preference from the activity's package-named SharedPreferences. The caller's dismiss
 * listener is fired directly on the later and cancel paths, while the buy paths hand it on.
 */
package com.ixnonor.crafts.onboarding_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.AppConfig;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.newOnboarding.AdsRemovalManager;

import org.json.JSONArray;

public class RemoveAdsDialog extends Dialog {

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    Activity activity;
    String exerciseTopImage= "";
    String exercisesList = "";
    int totalTime = 0;
    String level = "";
    String categoryName;
    JSONArray finalChapterListArray;

    /**
     * Called after the later button or a cancel. On the buy path it is handed to
     * AfterBuingAdsDialog or LifeTimePremium, and this class calls it itself only if the
     * after-purchase dialog cannot be shown.
     */
    public OnDialogDismissListener dismissListener;
    int width;

    /**
     * context backs the Dialog itself, while mainActivity supplies preferences, resources and the
     * UI thread for purchase results. width is the pixel width that the content's minimum width is
     * derived from.
     */
    public RemoveAdsDialog(@NonNull Context context, Activity mainActivity, int width, OnDialogDismissListener dismissListener) {
        super(context);
        this.activity = mainActivity;

        this.width = width;
        this.dismissListener = dismissListener;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A transparent window background leaves only the inflated layout visible in place of
            // the default dialog frame. A failure here is logged and the dialog still opens.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e){
            e.printStackTrace();
        }
        // Stretches the window to the screen width and sizes its height to the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            WindowManager.LayoutParams wlp=getWindow().getAttributes();
            wlp.windowAnimations = R.style.PauseDialogAnimation;
        } catch (Exception e){
            e.printStackTrace();
        }



        // Must run before any findViewById below, since each of those lookups searches
        // remove_ads_dialog.
        setContentView(R.layout.remove_ads_dialog);

        try {
            CardView clickItemCardOffer = findViewById(R.id.clickItemCardOffer);

            LinearLayout mainLayoutDialog = findViewById(R.id.mainLayoutDialog);
            // Keeps 120 px of margin, so a width of 1080 gives a minimum of 960.
            mainLayoutDialog.setMinimumWidth(width - 120);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Logs that the offer was shown. An analytics failure is swallowed so the dialog still
            // appears.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = new Bundle();
            bundle.putString("language",  activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("lang","en"));
            mFirebaseAnalytics.logEvent("adsRemovalDialogShownYoga", bundle);
        } catch (Exception e){e.printStackTrace();}


        TextView cancel = findViewById(R.id.tvCancel);
        TextView priceMessage = findViewById(R.id.vPriceMessage);
        TextView focusTodayText = findViewById(R.id.vMessage);

        try{
            String priceText = activity.getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE).getString("removeAdsPrice", "");
            Log.d("billingthdarad", "removeAdsPrice : " + priceText);
            // When the stored removeAdsPrice is empty, the text from the layout is kept.
            if(!priceText.equals("")) {
                // Drops a zero fraction so whole prices read shorter: "$4.00" becomes "$4", while
                // "$4.99" is left as is.
                if(priceText.contains(".00")){
                    priceText = priceText.replace(".00", "");
                }
                priceMessage.setText(activity.getResources().getString(R.string.remove_ads_with_just) + " " + priceText);
            }
        } catch (Exception e){
            Log.d("billingthdarad", e.getMessage());
        }

        Button buttonAction = findViewById(R.id.buttonAction);

        buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    bundle.putString("language",  activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("lang","en"));
                    mFirebaseAnalytics.logEvent("adsRemovalTryClickedYoga", bundle);
                } catch (Exception e){e.printStackTrace();}

                try {
                    // The flag picks the purchase backend. Both branches close this dialog right
                    // after starting the purchase, so the offer is gone before any result arrives.
                    if(AppConfig.useRevenueCat(getContext())) {
                        // The result is handled on the activity's UI thread because it creates a
                        // dialog. When success is false, nothing further happens.
                        new AdsRemovalManager(activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)).initiatePurchaseRevenueCat(activity, (success, message) -> {
                            if(success){
                                activity.runOnUiThread(() -> {
                                    try {
                                        // The caller's listener goes to the confirmation dialog.
                                        // If that dialog cannot be shown, the listener is called
                                        // here so the caller still learns that the flow ended.
                                        AfterBuingAdsDialog afterBuingAdsDialog = new AfterBuingAdsDialog(activity, activity, width, dismissListener, null);
                                        afterBuingAdsDialog.create();
                                        afterBuingAdsDialog.setCancelable(false);
                                        afterBuingAdsDialog.show();
                                    } catch (Exception e){
                                        e.printStackTrace();
                                        if(dismissListener != null){
                                            dismissListener.onDismiss();
                                        }
                                    }
                                });
                            }
                        });
                        dismiss();
                    } else{
                        // The product id comes from remove_ads_premiumId, with
                        // new_adsremove_iap_ios4 used when none is stored.
                        String premiumId = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("remove_ads_premiumId", "new_adsremove_iap_ios4");
                        // The listener is not called here. It travels into callIAP together with
                        // this dialog, the product id and the removeAds tag.
                        new LifeTimePremium(getContext(), activity, 2).callIAP(getContext(), premiumId, "removeAds", dismissListener, RemoveAdsDialog.this);
                        dismiss();
                    }
				} catch (Exception e) {
					Toast.makeText(activity, "Try again later", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}

            }
        });

        // Later button: logs, closes the dialog and notifies the caller. dismiss() also logs its
        // own dismissed event.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    bundle.putString("language",  activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("lang","en"));
                    mFirebaseAnalytics.logEvent("adsRemovalLaterClickedYoga", bundle);
                } catch (Exception e){e.printStackTrace();}
                try {
                    dismiss();
                    if(dismissListener != null){
                        dismissListener.onDismiss();
                    }
                } catch (Exception e){e.printStackTrace();}

            }
        });

        // Runs when the dialog is cancelled, for example by the back button, and mirrors the later
        // button apart from the event name.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                try {
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    bundle.putString("language",  activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("lang","en"));
                    mFirebaseAnalytics.logEvent("adsRemovalCancelledYoga", bundle);
                } catch (Exception e){e.printStackTrace();}
                try {
                    dismiss();
                    if(dismissListener != null){
                        dismissListener.onDismiss();
                    }
                } catch (Exception e){e.printStackTrace();}
            }
        });
    }

    /**
     * Every close, from any path including the buy button, logs adsRemovalDismissedYoga before the
     * normal dismissal. An analytics failure never blocks the dismissal.
     */
    @Override
    public void dismiss() {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = new Bundle();
            bundle.putString("language",  activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("lang","en"));
            mFirebaseAnalytics.logEvent("adsRemovalDismissedYoga", bundle);
        } catch (Exception e){e.printStackTrace();}

        super.dismiss();
    }

}
