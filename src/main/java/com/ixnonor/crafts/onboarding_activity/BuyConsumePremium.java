package com.ixnonor.crafts.onboarding_activity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Play Billing side of the consumables ("fullAppConsumable", seven days of the full app, and
 * "articles"); ConsumablePurchaseHandler is the RevenueCat twin. Prices are stored as
 * "fullAppConsumablePrice" and "articlesPrice", as PaywallActivityNew stores them.
 */
public class BuyConsumePremium extends GetPremium {

    public BuyConsumePremium(Context context, Activity activity) {
        super(context, activity);
    }

    public void callIAP(String sku, String iapName) {
        this.planTag = iapName;
        queryProduct(mContext, sku, BillingClient.ProductType.INAPP, this::launch);
    }

    public void getPrice(String sku, String iapName) {
        getPrice(mContext, iapName, sku, price -> sharedPreferences.edit().putString(iapName + "Price", price).apply());
    }

    // Consumes the purchase and stores its date as ConsumablePurchaseHandler does; the full app
    // then counts as premium for seven days, as MainActivity reads that date.
    @Override
    void purchased(Purchase purchase) {
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                (result, token) -> Log.d("BuyConsumePremium", "consumed: " + result.getResponseCode()));
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        if (planTag.equals("fullAppConsumable")) {
            sharedPreferences.edit().putString("fullAppConsumablePurchaseDate", date)
                    .putBoolean("ConsumablePremiumFullApp", true).putBoolean("premiumapp", true).apply();
        } else if (planTag.equals("articles")) {
            sharedPreferences.edit().putString("articlePurchaseDate", date).apply();
        }
    }
}
