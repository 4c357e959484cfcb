/*
 * Shows a full-width card dialog promoting premium content and sends the user either to the
 * paywall or away, recording each outcome. onCreate makes the window transparent and full width,
 * inflates the layout and logs a shown event to Firebase Analytics tagged with the stored
 * language, and then wires the two controls. The action button stores the purchase source in the
 * app's private shared preferences, logs a tap event and opens the paywall. The cancel control
 * increments a persistent dismiss counter, logs its own event and closes the dialog. The passed
 * activity is used for preferences and toasts, while the dialog's own context drives analytics and
 * the paywall.
 */
package com.ixnonor.crafts.onboarding_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.PaywallRouter;
import com.ixnonor.crafts.R;

import org.json.JSONArray;

public class NewAndHotPremiumDialog extends Dialog {
    Activity activity;
    String finalPlanName;
    JSONArray finalChapterListArray;
    /**
     * Width supplied by the caller; onCreate subtracts 120 from it for the card's minimum width,
     * so a width of 1080 gives 960.
     */
    int width;

    public NewAndHotPremiumDialog(Context context, Activity activity, int width) {
        super(context);
        this.activity = activity;
        this.width = width;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Clearing the window background leaves only the layout's own views visible, without
            // the default dialog background behind them.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The window spans the full width and takes its height from the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.popup_premium_hot_new);
        try {
            CardView cardView = (CardView) findViewById(R.id.clickItemCardOffer);
            LinearLayout mainLayoutDialog = (LinearLayout) findViewById(R.id.mainLayoutDialog);
            // Minimum width is the caller's width minus 120, so 720 becomes 600. If either view is
            // missing or of another type, the exception is printed and the layout keeps its
            // inflated width.
            mainLayoutDialog.setMinimumWidth(width - 120);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Bundle bundle = new Bundle();
            // The language tag is read from the package-named private preferences under
            // languageset and defaults to en when unset. Each event below repeats the same lookup.
            bundle.putString("language", getContext().getSharedPreferences(getContext().getPackageName(),
                    Context.MODE_PRIVATE).getString("languageset", "en"));
            FirebaseAnalytics.getInstance(getContext()).logEvent("HotAndNewPremiumPopupShown", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvCancel = (TextView) findViewById(R.id.tvCancel);
        Button buttonAction = (Button) findViewById(R.id.buttonAction);
        TextView textView16 = (TextView) findViewById(R.id.textView16);
        TextView vMessage = (TextView) findViewById(R.id.vMessage);

        buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, so it is already gone even if the preference write or
                // the logging below throws.
                dismiss();

                try {
                    // Stores PremiumBuyFrom so the origin of the purchase attempt persists after
                    // the dialog is gone.
                    activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().
                            putString("PremiumBuyFrom", "PremiumBuyFromNewAndHot").apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE).
                            getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(getContext()).logEvent("HotAndNewPremiumTryItButton", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    dismiss();
                    // If opening the paywall throws, a short toast asks the user to try again
                    // instead of the exception escaping the click handler.
                    PaywallRouter.openPaywall(getContext());
                } catch (Exception e) {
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
                    // Read, increment and write back: a stored 2 becomes 3, and with no stored
                    // value the count starts from 0, so the first dismissal stores 1. apply writes
                    // asynchronously.
                    int count = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE).
                            getInt("dialogDismissCount", 0);
                    count++;
                    getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE).edit().
                            putInt("dialogDismissCount", count).apply();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE).
                            getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(getContext()).logEvent("HotAndNewPremiumLaterButton", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Dismissal comes last here, after the counter and the analytics event. Both are
                // guarded, so a failure in either still closes the dialog.
                dismiss();
            }
        });
    }


}
