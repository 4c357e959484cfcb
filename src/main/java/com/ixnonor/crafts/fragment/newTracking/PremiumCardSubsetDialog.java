/*
 * Shows a premium upsell popup and sends the user either toward a purchase or back into category
 * playback. The constructor only stores the activity, category and screen width; onCreate inflates
 * the layout, sizes it and wires both buttons. The action button records where the purchase began,
 * logs a Firebase Analytics event and then runs either a RevenueCat entitlement check with a
 * restore prompt or a direct six-month in-app purchase. The cancel text dismisses the popup, logs
 * its own event, increments a dismiss counter and opens SecondMainActivity for the stored
 * category. All reads and writes use the package-named private SharedPreferences file.
 */
package com.ixnonor.crafts.fragment.newTracking;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class PremiumCardSubsetDialog extends Dialog {

    JSONArray finalChapterListArray;
    Activity activity;
    /**
     * Passed on when the popup is dismissed, with "&fromVideoPlan" appended, as the category extra
     * for SecondMainActivity.
     */
    String category;
    /**
     * Width in pixels. 120 is subtracted from it to get the minimum width of the dialog layout.
     */
    int width;



    public PremiumCardSubsetDialog(Context context, Activity activity, String category, int width) {
        super(context);

        this.category = category;
        this.activity = activity;

        this.width = width;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Clears the default window background so that only the inflated layout is drawn.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The window fills the screen width, and its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.poup_premium_message);

        try {
            CardView clickItemCardView = findViewById(R.id.clickItemCardOffer);

            LinearLayout mainLayout = findViewById(R.id.mainLayoutDialog);

            // For example, a width of 1080 gives a minimum layout width of 960.
            mainLayout.setMinimumWidth(width-120);
        } catch (Exception e) {
            e.printStackTrace();
        }



        TextView continueButton = findViewById(R.id.tvCancel);
        Button buttonAction = findViewById(R.id.buttonAction);

        TextView startPremiumCard = findViewById(R.id.textView16);

        TextView priceMessage = findViewById(R.id.vPriceMessage);
        // The price message is hidden for every showing of this popup.
        priceMessage.setVisibility(View.GONE);

        try {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            // A missing "6month_trial" value reads as "". In that case the button and the heading
            // switch to the get_premium and start_premium strings; otherwise they keep the
            // layout's own texts.
            String referralId = sharedPreferences.getString("6month_trial", "");
            if (referralId.equals("")){
                buttonAction.setText(activity.getResources().getString(R.string.get_premium));
                startPremiumCard.setText(activity.getResources().getString(R.string.start_premium));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Stores the purchase source before either purchase path starts, so it is
                    // already saved when a purchase begins.
                    activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("PremiumBuyFrom", "PremiumBuyFromSubsetDialog").apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Bundle bundle = new Bundle();
                    // The event carries the saved "languageset" value and falls back to "en" when
                    // none is stored.
                    bundle.putString("language", getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));

                    // Obtain the FirebaseAnalytics instance.
                    FirebaseAnalytics mFirebaseAnalytics;
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    mFirebaseAnalytics.logEvent("SubsetPremiumCardTryItButton", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try{
                    Log.d("premiumcalling","button clicked");
                    // AppConfig.useRevenueCat chooses between the RevenueCat flow and the direct
                    // GetPremium purchase.
                    if (AppConfig.useRevenueCat(getContext())) {
                        RevenueCatManager.INSTANCE.checkProEntitlementActive(isActive -> {
                            // runOnUiThread makes sure the dialog or paywall is shown on the main
                            // thread, whatever thread the entitlement callback arrives on.
                            activity.runOnUiThread(() -> {
                                if (isActive) {
                                    // With an active entitlement, the user is asked whether to
                                    // restore it. Yes runs restorePurchasesRC, and No opens the
                                    // paywall instead. The prompt cannot be cancelled, so one of
                                    // these two paths is always taken.
                                    new androidx.appcompat.app.AlertDialog.Builder(activity)
                                            .setTitle(activity.getString(R.string.restore))
                                            .setMessage(activity.getString(R.string.restore_subscription_message))
                                            .setPositiveButton(R.string.yes, (dialog, which) -> restorePurchasesRC())
                                            .setNegativeButton(R.string.no, (dialog, which) -> {
                                                dialog.dismiss();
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
                        // Starts the purchase with the product id stored under
                        // "six_month_premiumId", or "6month_premium_ios4" if none is stored, and
                        // the plan tag "6month".
                        new GetPremium(getContext(), activity).callIAP(getContext(), getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE).getString("six_month_premiumId", "6month_premium_ios4"), "6month");
                    }
                }catch(Exception e){
                    // Any exception thrown while starting either flow shows a short "Try again
                    // later" toast.
                    Toast.makeText(activity,"Try again later",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed first. The logging, counting and navigation steps that
                // follow each have their own try block, so a failure in one does not skip the
                // others.
                dismiss();//dismiss the dialog

                    try {


                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("language", getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));

                            // Obtain the FirebaseAnalytics instance.
                            FirebaseAnalytics mFirebaseAnalytics;
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            mFirebaseAnalytics.logEvent("SubsetPremiumCardLaterButton", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // The count starts at 0 when nothing is stored. A stored 2, for
                            // example, becomes 3.
                            int count = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE).getInt("dialogDismissCount", 0);
                            count += 1;
                            getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE).edit().putInt("dialogDismissCount", count).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        try {
                            Intent intent = new Intent(getContext(), SecondMainActivity.class);
                            intent.putExtra("playercategoryfragment", true);
                            // For example, the category "Knitting" is sent as
                            // "Knitting&fromVideoPlan".
                            intent.putExtra("category", category + "&fromVideoPlan");
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });
    }

    /**
     * Asks RevenueCat to restore the subscription. On success it dismisses this popup and shows
     * restore_success; otherwise it shows restore_no_purchase and leaves the popup open. Both
     * outcomes are handled on the main thread.
     */
    private void restorePurchasesRC() {
        RevenueCatManager.INSTANCE.restoreSubscription(activity, (success, message) -> {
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
