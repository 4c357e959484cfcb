/*
 * Runs Play Billing lookups and purchases through one path. callIAP and getPrice both call
 * queryProduct, which connects a client and looks up one product. The details go to launch for a
 * purchase flow or to priceFor for a price string. Completed purchases return to
 * onPurchasesUpdated, which passes each to purchased to acknowledge it, set the plan flags and
 * restart. planTag and billingClient are shared state, so callIAP sets the tag before its purchase
 * completes; BuyConsumePremium overrides purchased.
 */
package com.ixnonor.crafts.onboarding_activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.ixnonor.crafts.activity.SplashScreen;

import java.util.Collections;
import java.util.List;

/**
 * Play Billing side of the subscription and lifetime purchases (RCPersonData is the RevenueCat
 * twin). Prices come back as "price b;b micros c;c period c;c trial" for subscriptions,
 * "price||micros" for "lifetime" and the plain formatted price for other one-time products. When
 * the store is unavailable the connection reports it and nothing is looked up or set.
 */
public class GetPremium implements PurchasesUpdatedListener {

    /**
     * Gets the text that priceFor built. It is called only when setup and lookup both succeed.
     */
    public interface PriceListener {
        void gotPrice(String price);
    }

    interface DetailsListener {
        void gotDetails(ProductDetails productDetails);
    }

    Context mContext;
    Activity activity;
    SharedPreferences sharedPreferences;
    BillingClient billingClient;
    // The plan being bought: "monthly", "6month" or "lifetime"
    String planTag = "";

    public GetPremium(Context context, Activity activity) {
        this.mContext = context;
        this.activity = activity;
        // Plan flags and prices live in the preferences file named after the package.
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void callIAP(Context context, String sku, String planTag) {
        this.planTag = planTag;
        // Only "lifetime" is looked up as a one-time product. Any other tag, such as "monthly", is
        // a subscription, and the found product goes straight to launch.
        queryProduct(context, sku, planTag.equals("lifetime") ? BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS, this::launch);
    }

    public void getPrice(Context context, String iapName, String sku, PriceListener priceListener) {
        // The type follows the name, not the sku: these three names are subscriptions, and
        // anything else, "lifetime" included, is a one-time product. An error while building the
        // price is logged and the listener is not called.
        boolean subscription = iapName.equals("monthly") || iapName.equals("6month") || iapName.equals("sixmonthIntroAll");
        queryProduct(context, sku, subscription ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP, productDetails -> {
            try {
                priceListener.gotPrice(priceFor(productDetails, iapName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // Connects a new client, looks up one product and hands its details on.
    void queryProduct(Context context, String sku, String productType, DetailsListener detailsListener) {
        // Each lookup keeps its own client, so several lookups can run at once; the field holds
        // the latest one for the purchase that follows.
        BillingClient client = BillingClient.newBuilder(context)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(this)
                .build();
        billingClient = client;
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // A non-OK setup code ends the lookup after logging, so neither launch nor a price
                // listener runs.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Log.d("GetPremium", "billing setup failed for " + sku + ": " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                    return;
                }
                try {
                    QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                            .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(sku).setProductType(productType).build()))
                            .build();
                    // The details call is asynchronous. Only an OK result is forwarded, one
                    // callback per returned product.
                    client.queryProductDetailsAsync(params, (result, detailsResult) -> {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            for (ProductDetails productDetails : detailsResult.getProductDetailsList()) {
                                detailsListener.gotDetails(productDetails);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A dropped connection is only logged and nothing reconnects. A new lookup builds
                // a new client.
                Log.d("GetPremium", "Billing service disconnected.");
            }
        });
    }

    void launch(ProductDetails productDetails) {
        try {
            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails);
            // One-time products have no subscription offers, so only subscriptions get an offer
            // token, always from the first offer listed.
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                builder.setOfferToken(offers.get(0).getOfferToken());
            }
            // The flow runs on the stored activity with the latest client, whose listener is this
            // object, so the result reaches onPurchasesUpdated.
            billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(builder.build())).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    String priceFor(ProductDetails productDetails, String iapName) {
        ProductDetails.OneTimePurchaseOfferDetails oneTime = productDetails.getOneTimePurchaseOfferDetails();
        if (oneTime != null) {
            // "lifetime" gets its micros after "||", so price X at 4990000 micros gives
            // "X||4990000". Other one-time products return the formatted price alone.
            return iapName.equals("lifetime") ? oneTime.getFormattedPrice() + "||" + oneTime.getPriceAmountMicros() : oneTime.getFormattedPrice();
        }
        // The first paid phase is the intro price, the last paid phase the regular one and a free
        // phase the trial.
        ProductDetails.PricingPhase intro = null, regular = null;
        String trial = "";
        if (productDetails.getSubscriptionOfferDetails() != null) {
            for (ProductDetails.SubscriptionOfferDetails offer : productDetails.getSubscriptionOfferDetails()) {
                for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                    if (phase.getPriceAmountMicros() == 0) {
                        if (trial.isEmpty()) trial = phase.getBillingPeriod();
                    } else {
                        if (intro == null) intro = phase;
                        regular = phase;
                    }
                }
            }
        }
        // With no paid phase at all, the result is empty text and nothing is stored.
        if (regular == null) return "";
        // Here intro cannot be null, because any phase that sets regular has already set intro.
        // Both prices are stored as "formatted:micros".
        if (iapName.equals("sixmonthIntroAll")) {
            sharedPreferences.edit()
                    .putString("6monthIntroprice", intro.getFormattedPrice() + ":" + intro.getPriceAmountMicros())
                    .putString("6monthprice", regular.getFormattedPrice() + ":" + regular.getPriceAmountMicros())
                    .putString("sixmonth_period", regular.getBillingPeriod())
                    .apply();
        }
        // Regular price X at 9990000 micros, billed every P6M with a P3D free phase, gives
        // "Xb;b9990000c;cP6Mc;cP3D". Without a free phase the string ends in "c;c".
        return regular.getFormattedPrice() + "b;b" + regular.getPriceAmountMicros() + "c;c" + regular.getBillingPeriod() + "c;c" + trial;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow, or an OK result with no purchase list, is only logged, and
        // no flags change.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Purchases in any other state, such as pending, grant nothing here.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    try {
                        // Each purchase has its own try, so one failure does not stop the rest.
                        purchased(purchase);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Log.d("GetPremium", "purchase not completed: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        }
    }

    void acknowledge(Purchase purchase) {
        // Already acknowledged purchases are left alone. Play Billing reverses purchases that are
        // never acknowledged, and the result here is only logged.
        if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    result -> Log.d("GetPremium", "acknowledged: " + result.getResponseCode()));
        }
    }

    // Sets the plan flags as RCPersonData.onPurchaseSuccess does and restarts from the splash
    // screen, after a confirmation on the first open.
    void purchased(Purchase purchase) {
        acknowledge(purchase);
        // This is read before the edit below sets it to true, so the dialog appears only when
        // appOpened was false before this purchase.
        boolean appOpened = sharedPreferences.getBoolean("appOpened", false);
        // The three plan flags follow planTag, so "6month" sets sixMonthSubscribed and clears
        // purchased and monthlySubscribed. A tag outside those three clears all of them, and
        // premiumapp is still set.
        sharedPreferences.edit()
                .putBoolean("purchased", planTag.equals("lifetime"))
                .putBoolean("monthlySubscribed", planTag.equals("monthly"))
                .putBoolean("sixMonthSubscribed", planTag.equals("6month"))
                .putBoolean("premiumapp", true)
                .putBoolean("makeOldUserPurchaseCheck", false)
                .putBoolean("assistantNewPremium", true)
                .putBoolean("appOpened", true)
                .apply();
        // The dialog cannot be cancelled, so RESTART is its only way out. With appOpened already
        // true, the restart happens at once.
        if (!appOpened) {
            new AlertDialog.Builder(activity)
                    .setTitle("Premium User")
                    .setMessage("Congrats! You're a Premium user.")
                    .setCancelable(false)
                    .setPositiveButton("RESTART", (dialog, which) -> restart())
                    .create()
                    .show();
        } else {
            restart();
        }
    }

    void restart() {
        try {
            Intent intent = new Intent(mContext, SplashScreen.class);
            // NEW_TASK lets a non-activity context start the splash screen. CLEAR_TOP closes any
            // activities above an existing splash screen in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            // The calling activity is finished so the app reopens from the splash screen. If any
            // step fails, the error is logged and the user stays on the current screen.
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
