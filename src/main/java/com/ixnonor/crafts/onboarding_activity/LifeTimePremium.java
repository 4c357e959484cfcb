package com.ixnonor.crafts.onboarding_activity;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

/**
 * Play Billing side of the one-time products (remove ads, assistant); AdsRemovalManager is the
 * RevenueCat twin. Prices come from GetPremium.getPrice as the formatted price. mode is 1 from the
 * onboarding and 2 from the remove-ads dialog.
 */
public class LifeTimePremium extends GetPremium {

    RemoveAdsDialog.OnDialogDismissListener dismissListener;
    RemoveAdsDialog removeAdsDialog;

    public LifeTimePremium(Context context, Activity activity, int mode) {
        super(context, activity);
    }

    public void callIAP(Context context, String sku, String iapName, RemoveAdsDialog.OnDialogDismissListener dismissListener, RemoveAdsDialog removeAdsDialog) {
        this.dismissListener = dismissListener;
        this.removeAdsDialog = removeAdsDialog;
        queryProduct(context, sku, BillingClient.ProductType.INAPP, this::launch);
    }

    // callIAP only buys the remove-ads product: this sets the flags AdsRemovalManager sets and
    // shows the dialog RemoveAdsDialog shows after a RevenueCat purchase.
    @Override
    void purchased(Purchase purchase) {
        acknowledge(purchase);
        sharedPreferences.edit().putBoolean("removeAdsPurchased", true).putBoolean("showAds", false).apply();
        activity.runOnUiThread(() -> {
            try {
                AfterBuingAdsDialog afterBuingAdsDialog = new AfterBuingAdsDialog(activity, activity, removeAdsDialog.width, dismissListener, null);
                afterBuingAdsDialog.create();
                afterBuingAdsDialog.setCancelable(false);
                afterBuingAdsDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }
}
