/*
 * Dialog that promotes premium and holds one workout's name, image, exercise list, total time and
 * level so the workout can still be opened if the user cancels. onCreate inflates the layout,
 * switches the texts to the plain get-premium wording when no six-month trial string is stored,
 * and wires two buttons. The action button records the purchase source and logs an analytics
 * event. Depending on AppConfig, it then either checks for an active entitlement before routing to
 * the paywall, with an offer to restore, or starts the in-app purchase directly. The cancel button
 * saves the workout details to shared preferences and opens SecondMainActivity with the category.
 */
package com.ixnonor.crafts.yoga_exercises;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.AppConfig;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.SecondMainActivity;
import com.ixnonor.crafts.newOnboarding.RevenueCatManager;
import com.ixnonor.crafts.onboarding_activity.GetPremium;

import org.json.JSONArray;

public class PremiumCardDialog extends Dialog {

    /**
     * Host activity, used for preferences, resources and launching screens, and to move
     * asynchronous purchase results onto its UI thread.
     */
    Activity activity;
    JSONArray finalChapterListArray;
    /**
     * Workout details that may be null; on cancel each one is saved only when it is non-null.
     */
    String categoryName = null, exerciseTopImage = null, exercisesList = null, level = null;
    /**
     * width is reduced by 120 to give the layout's minimum width; totalTime is read as seconds by
     * the cancel handler's formatting.
     */
    int width, totalTime;

    public PremiumCardDialog(@NonNull Context context, String category, String image, String exercises, Activity act, int width, int totalTime, String level) {
        super(context);
        categoryName = category;
        exerciseTopImage = image;
        exercisesList = exercises;
        this.activity = act;
        this.width = width;
        this.totalTime = totalTime;
        this.level = level;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // A transparent window background lets the layout's own card background show instead
            // of the default dialog background.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stretches the dialog to the full window width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.poup_premium_message);


        try {
            CardView dialogLayout = (CardView) findViewById(R.id.clickItemCardOffer);
            LinearLayout onboardingDialogMainLayout = (LinearLayout) findViewById(R.id.mainLayoutDialog);
            // The minimum width is 120 px less than the passed width, for example 1080 gives 960.
            onboardingDialogMainLayout.setMinimumWidth(width - 120);
        } catch (Exception e) {
            e.printStackTrace();
        }


        TextView tvCancel = (TextView) findViewById(R.id.tvCancel);
        TextView vPriceMessage = (TextView) findViewById(R.id.vPriceMessage);
        Button buttonAction = (Button) findViewById(R.id.buttonAction);
        TextView textView16 = (TextView) findViewById(R.id.textView16);

        try {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            // An empty or missing trial value switches the button and headline to the get-premium
            // wording; otherwise the layout's default texts stay.
            String trialForOffer = sharedPreferences.getString("6month_trial", "");

            if (trialForOffer.equals("")) {

                buttonAction.setText(activity.getResources().getString(R.string.get_premium));
                textView16.setText(activity.getResources().getString(R.string.start_premium));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Stored first, so the purchase source is set whichever purchase path follows.
                    activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("PremiumBuyFrom", "PremiumBuyFromCarnivalDialog").apply();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try { //Firebase
                    Bundle bundleTryIt = new Bundle();
                    SharedPreferences sharedPreferences = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
                    // The language comes from the app's stored language setting and falls back to
                    // en.
                    bundleTryIt.putString("language", sharedPreferences.getString("languageset", "en"));
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    firebaseAnalytics.logEvent("CarnivalPremiumTryItButton", bundleTryIt);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // AppConfig chooses between the entitlement-check path and the direct
                    // GetPremium purchase path.
                    if (AppConfig.useRevenueCat(getContext())) {
                        // The check is asynchronous, so its result is posted to the activity's UI
                        // thread before any dialog is shown or any screen is opened.
                        RevenueCatManager.INSTANCE.checkProEntitlementActive(hasActive ->
                                activity.runOnUiThread(() -> {
                                    // An active entitlement brings up a restore prompt that cannot
                                    // be cancelled: yes restores purchases, while no dismisses the
                                    // prompt and opens the paywall anyway.
                                    if (hasActive) {
                                        new AlertDialog.Builder(activity)
                                                .setTitle(activity.getString(R.string.restore))
                                                .setMessage(activity.getString(R.string.restore_subscription_message))
                                                .setPositiveButton(R.string.yes, (d, i) -> restorePurchasesRC())
                                                .setNegativeButton(R.string.no, (d, i) -> {
                                                    d.dismiss();
                                                    PaywallRouter.openPaywall(activity);
                                                })
                                                .setCancelable(false)
                                                .show();
                                        // Returning here keeps the paywall from also opening
                                        // underneath the restore prompt.
                                        return;
                                    }
                                    PaywallRouter.openPaywall(activity);
                                })
                        );
                    } else {
                        GetPremium getPremium = new GetPremium(getContext(), activity);
                        // The product id comes from preferences with a fallback id and is passed
                        // along with the string 6month.
                        getPremium.callIAP(getContext(), activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                                .getString("six_month_premiumId", "6month_premium"), "6month");
                    }
                } catch (Exception e) {
                    // An exception from either path shows a short try-again toast instead of
                    // failing silently.
                    Toast.makeText(activity, "Try again later", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissed first so the dialog does not remain above the activity that is about
                // to launch.
                dismiss();

                try {
                    // Each value is written only when set, so a null leaves any previously stored
                    // value in place.
                    if (categoryName != null) {
                        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("yogaWorkoutName", categoryName).apply();
                    }
                    if (exerciseTopImage != null) {
                        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("yogaWorkoutImage", exerciseTopImage).apply();
                    }
                    if (exercisesList != null) {
                        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("yogaworkoutarray", exercisesList).apply();
                    }

                    // From 60 up the time is shown in whole minutes, so 150 gives 2 min and the
                    // remaining 30 seconds are not shown; below 60, 45 gives 45 sec. A zero time
                    // or a null level stores an empty string.
                    if (totalTime != 0 && level != null) {
                        if (totalTime >= 60) {
                            activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("yogaDurAndLevel", (totalTime / 60) + " min, " + level).apply();
                        } else {
                            activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("yogaDurAndLevel", (totalTime % 60) + " sec, " + level).apply();
                        }
                    } else {
                        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("yogaDurAndLevel", "").apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    dismiss();

                    // The playerYogafragment flag and the category are passed as extras for
                    // SecondMainActivity to read.
                    Intent intent = new Intent(activity, SecondMainActivity.class);
                    intent.putExtra("playerYogafragment", true);
                    intent.putExtra("category", categoryName);
                    activity.startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The restore result is also moved to the UI thread: success closes the dialog and shows a
     * confirmation, while failure shows the no-purchase message and leaves the dialog open.
     */
    private void restorePurchasesRC() {
        RevenueCatManager.restoreSubscription(activity, (success, message) ->
                activity.runOnUiThread(() -> {
                    if (success) {
                        dismiss();
                        Toast.makeText(activity, activity.getString(R.string.restore_success), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.restore_no_purchase), Toast.LENGTH_SHORT).show();
                    }
                })
        );
    }
}
