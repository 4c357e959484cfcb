package com.ixnonor.crafts.onboarding_activity;

import android.app.Activity;
import android.content.Context;

import com.ixnonor.crafts.rc_old_oboarding.RCPersonData;

/**
 * Play twin of RCPersonData: the same URL parsing (splitUrl), with each purchase made through
 * GetPremium instead of RevenueCat.
 */
public class GetPersonData extends RCPersonData {

    GetPremium getPremium;
    Context mContext;

    public GetPersonData(GetPremium getPremium, Context context, Activity activity) {
        super(context, activity);
        this.getPremium = getPremium;
        this.mContext = context;
    }

    @Override
    protected void purchaseByProductId(String productId, String iapType) {
        // RCPersonData names the six-month plan "sixmonth"; GetPremium's plan tag is "6month".
        getPremium.callIAP(mContext, productId, iapType.equals("sixmonth") ? "6month" : iapType);
    }
}
