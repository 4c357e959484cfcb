/*
 * Shows the main premium offer dialog and handles buying, restoring or declining. onCreate styles
 * the window, sizes the card from the caller's width, adjusts labels from shared preferences and
 * wires two controls. The action button records the purchase source. AppConfig then picks the
 * route: either a RevenueCatManager entitlement check that offers a restore or the paywall, or a
 * GetPremium in-app purchase of the six-month product. The cancel control and the overridden
 * dismiss share the cancelPressedPremium flag. Each dismiss sets it, and once it is set the cancel
 * control closes the dialog and restarts MainActivity.
 */
package com.ixnonor.crafts.onboarding_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.ixnonor.crafts.AppConfig;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.newOnboarding.RevenueCatManager;

import org.json.JSONArray;

public class PremiumDialogMain extends Dialog {

    /**
     * Width supplied by the caller; onCreate sets the card's minimum width to this value minus
     * 120, so 1000 gives 880.
     */
    int width;
    Activity activity;
    String categoryName, level;
    JSONArray finalChapterListArray;
    String exerciseTopImage = "";
    String exercisesList = "";
    int totalTime = 0;

    public PremiumDialogMain(Context context, Activity activity, int width) {
        super(context);
        this.categoryName = this.categoryName;
        this.activity = activity;
        this.width = width;
        totalTime = 0;
        level = "";


    }

    /**
     * Defers entirely to Dialog's implementation and adds no behaviour of its own.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            // The PauseDialogAnimation style is set on the window attributes before the content is
            // inflated. If this fails, the error is printed and the dialog still shows.
            getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.poup_premium_main);
        try {
            CardView cardView = (CardView) findViewById(R.id.clickItemCardOffer);
            LinearLayout mainLayoutDialog = (LinearLayout) findViewById(R.id.mainLayoutDialog);
            mainLayoutDialog.setMinimumWidth(width - 120);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvCancel = (TextView) findViewById(R.id.tvCancel);
        try {
            // Once an earlier dismissal has stored cancelPressedPremium, the cancel label reads
            // the later string. This matches the cancel handler's flagged path, which leaves for
            // MainActivity.
            if (activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getBoolean("cancelPressedPremium", false)) {
                tvCancel.setText(activity.getResources().getString(R.string.later));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView vPriceMessage = (TextView) findViewById(R.id.vPriceMessage);
        TextView vMessage = (TextView) findViewById(R.id.vMessage);
        Button buttonAction = (Button) findViewById(R.id.buttonAction);
        TextView textView16 = (TextView) findViewById(R.id.textView16);

        try {
            // When 6month_trial is empty or absent, the button and heading switch to the
            // get_premium and start_premium strings. Otherwise they keep the texts inflated from
            // the layout.
            if (!activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).
                    getString("6month_trial", "").equals("")) {

            } else {
                buttonAction.setText(activity.getResources().getString(R.string.get_premium));
                textView16.setText(activity.getResources().getString(R.string.start_premium));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().
                            putString("PremiumBuyFrom", "PremiumBuyFromDialog").apply();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // On the RevenueCatManager route this dialog stays open while the entitlement
                    // is checked. The GetPremium route dismisses it before starting the purchase.
                    if (AppConfig.useRevenueCat(getContext())) {
                        // Check for existing subscription before showing paywall
                        RevenueCatManager.INSTANCE
                                .checkProEntitlementActive(isEntitled -> {
                                    // The entitlement result is handed to the UI thread before any
                                    // dialog or paywall is shown from the callback.
                                    activity.runOnUiThread(() -> {
                                        if (isEntitled) {
                                            // An active entitlement opens a restore prompt that
                                            // cannot be cancelled: yes runs restorePurchasesRC,
                                            // and no closes the prompt and opens the paywall
                                            // anyway.
                                            new AlertDialog.Builder(activity)
                                                    .setTitle(activity.getString(R.string.restore))
                                                    .setMessage(activity.getString(R.string.restore_subscription_message))
                                                    .setPositiveButton(R.string.yes,
                                                            (d, w) -> restorePurchasesRC())
                                                    .setNegativeButton(R.string.no, (d, w) -> {
                                                        d.dismiss();
                                                        PaywallRouter.openPaywall(activity);
                                                    })
                                                    .setCancelable(false)
                                                    .show();
                                        } else {
                                            PaywallRouter.openPaywall(activity);
                                        }
                                    });
                                });
                    } else {
                        dismiss();
                        // Buys the product id stored under six_month_premiumId, using the built-in
                        // default id when that is unset, with the 6month plan tag.
                        new GetPremium(getContext(), activity).callIAP(getContext(),
                                activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).
                                        getString("six_month_premiumId", "6month_premium_ios2"),
                                "6month");
                    }
                } catch (Exception e) {
                    // Exceptions thrown synchronously while choosing or starting a route show a
                    // try-again toast. Code inside the entitlement callback runs later, outside
                    // this try.
                    Toast.makeText(activity, "Try again later", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                return;
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Second-press path: the flag is already set, so the dialog closes and
                    // MainActivity starts with target none, clearing the activities above it, and
                    // the hosting activity finishes.
                    if (activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getBoolean("cancelPressedPremium", false)) {
                        try {
                            dismiss();
                            final Intent intent = new Intent(activity, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("target", "none");
                            activity.startActivity(intent);
                            activity.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // First press: the dismiss override already stores the flag, and this put
                        // repeats it, so the next dialog shows the later label.
                        dismiss();
                        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().
                                putBoolean("cancelPressedPremium", true).apply();
                    }
                } catch (Exception e) {
                    // If reading the flag throws, the handler takes the same exit to MainActivity
                    // as the flagged path, with its own guard.
                    try {
                        dismiss();
                        final Intent intent = new Intent(activity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("target", "none");
                        activity.startActivity(intent);
                        activity.finish();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Each dismissal, whether from either control or from restorePurchasesRC, marks
        // cancelPressedPremium. The next dialog then shows the later label, and its cancel control
        // leaves for MainActivity.
        try {
            activity.getSharedPreferences(activity.getPackageName(),
                    Context.MODE_PRIVATE).edit().putBoolean("cancelPressedPremium", true).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog still closes when writing the flag throws, because the failure is only
        // printed.
        super.dismiss();
    }

    /**
     * Restores through RevenueCatManager and reports back on the UI thread. Success closes this
     * dialog, which also sets cancelPressedPremium, and shows the success toast. Failure leaves
     * the dialog open and shows the no-purchase toast.
     */
    private void restorePurchasesRC() {
        RevenueCatManager
                .restoreSubscription(activity, (success, message) -> {
                    activity.runOnUiThread(() -> {
                        if (success) {
                            dismiss();
                            Toast.makeText(activity, activity.getString(R.string.restore_success), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.restore_no_purchase), Toast.LENGTH_SHORT).show();
                        }
                    });
                });
    }

}
