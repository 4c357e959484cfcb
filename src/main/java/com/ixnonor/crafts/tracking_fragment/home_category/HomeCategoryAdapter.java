/*
 * Shows at most three video categories on the home screen and decides, on each tap, whether an
 * interstitial ad plays before that category's videos open. Binding fills each row's name and
 * round image and sends its taps to showAds. showAds keeps a tap counter in the app's private
 * preferences and shows the ad when the counter and the purchase flags allow it; otherwise it goes
 * straight to chooseClicks. chooseClicks decodes the category name and asks the hosting
 * MainActivity to open its video list. The owning fragment supplies the ad, can swap in a new one
 * through refreshInterstitial, and is asked by showAds to preload the next one.
 */
package com.ixnonor.crafts.tracking_fragment.home_category;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.fragment.newTracking.NewTrackHomeFragment;
import com.ixnonor.crafts.onboarding_activity.RemoveAdsDialog;
import com.ixnonor.crafts.tracking_fragment.homeVideoCategory;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCatViewHolder> {
    Context mContext;
    /**
     * Holds the most recently inflated row and only carries it from inflation to the new holder
     * inside onCreateViewHolder.
     */
    View view;
    ArrayList<homeVideoCategory> homeVideoCategories;

    /**
     * Preferences file named after the package. showAds reads the ad and purchase flags from it
     * and both reads and writes the adShowCounter key.
     */
    SharedPreferences sharedPreferences;
     /**
      * May be null, in which case showAds skips the ad and only counts the tap.
      */
     InterstitialAd mInterstitialAd;
     NewTrackHomeFragment newTrackHomeFragment;
    /**
     * The activity the ad is shown on; its display width also sizes the dialog that follows the
     * ad.
     */
    Activity mActivity;

    public HomeCategoryAdapter(Context mContext,ArrayList<homeVideoCategory> homeVideoCategories,InterstitialAd mInterstitialAd,NewTrackHomeFragment newTrackHomeFragment,Activity mActivity) {
        this.mContext = mContext;
        this.homeVideoCategories =  homeVideoCategories;
        this.mInterstitialAd = mInterstitialAd;
        this.newTrackHomeFragment = newTrackHomeFragment;
        this.mActivity = mActivity;
        sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);

    }

    @Override
    public int getItemViewType (int position) {
        // Row 0 gets view type 0 and every other row gets type 1, which onCreateViewHolder maps to
        // its two layouts.
        return position == 0 ? 0 : 1;
    }

    @Override
    public HomeCatViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {

        // The first position uses home_cat_one; every later position uses home_cat_two.
        if (viewType==0)
            view = LayoutInflater.from(mContext).inflate(R.layout.home_cat_one, parent, false);
        else
            view = LayoutInflater.from(mContext).inflate(R.layout.home_cat_two, parent, false);

        return new HomeCatViewHolder(view);
    }

    @Override
    public void onBindViewHolder (@NonNull HomeCatViewHolder holder, int position) {

        holder.dietNameText.setText( homeVideoCategories.get(position).getCategory());

        // Loads the category image cropped to a circle and shows the default diet tile until the
        // image arrives.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext)
                .load( homeVideoCategories.get(position).getImgurl())
                .circleCrop()
                .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null));
                        requestBuilder.into(holder.dietImageView);

        holder.dietPlanRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view) {
                     loadDatas(mContext,position);
                }
            });
        // This listener handles row taps and passes the bound position to the ad check in showAds.
        holder.dietPlanRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
               showAds(position);
            }
        });
    }



    @Override
    public int getItemCount () {
        // Caps the list at three rows however many categories are passed in; an empty list gives
        // no rows.
        return Math.min(homeVideoCategories.size(), 3);
    }
    /**
     * When online it does nothing. When offline it shows a no-connection dialog whose retry button
     * checks again and, while still offline, raises a new dialog, so the loop ends only on
     * reconnecting or pressing cancel. Any exception is printed and swallowed, including the one
     * raised when a failed build returns a null dialog.
     */
    public void loadDatas (Context context,int position) {
        try {
            if (isOnline(context)) {
               // connected: nothing to do
            } else {
                AlertDialog alertDialog = makeAndShowDialogBox(context,position);
                alertDialog.show();
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A missing active network counts as offline, but an exception during the check counts as
     * online.
     */
    public boolean isOnline (Context context) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }

        catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Builds the dialog without showing it, so callers must call show(). Because it is not
     * cancelable, only its buttons can close it. Returns null if building throws.
     */
    private AlertDialog makeAndShowDialogBox (Context mContext, int position) {
        try {
            android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(mContext).setCancelable(false)
                    .setTitle(mContext.getString(R.string.no_connection))
                    .setMessage(mContext.getString(R.string.no_internet))
                    .setPositiveButton(mContext.getString(R.string.retry), new DialogInterface.OnClickListener() {
                        public void onClick (DialogInterface dialog, int which) {
                            try {
                                if (isOnline(mContext)) {
                                    // connected again: nothing to do
                                } else {
                                    AlertDialog mAlertDialog = makeAndShowDialogBox(mContext,position);
                                    mAlertDialog.show();
                                }
                            }

                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick (DialogInterface dialog, int which) {
                            try {
                                dialog.dismiss();
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).create();
            return alertDialog;
        }

        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * adShowCounter starts at 0 when unset. An ad plays only when the counter is at least 3, an ad
     * is loaded, showAds is true and no purchase or subscription flag is set. In that case the
     * counter drops to 1 and the category opens after the ad. Otherwise the counter goes up by one
     * and the category opens at once. Trace from 0 with a loaded ad: the first three taps open
     * directly and leave the counter at 1, 2 and 3, and the fourth tap shows the ad.
     */
    public void showAds(int position){
        Log.d("learnadsnew", "adShowCounter: "+ sharedPreferences.getInt("adShowCounter", 0));
        Log.d("learnads","mInterstitialAd: "+mInterstitialAd);
        Log.d("learnads","premium: "+(!sharedPreferences.getBoolean("purchased", false) && !sharedPreferences.getBoolean("monthlySubscribed", false) &&!sharedPreferences.getBoolean("sixMonthSubscribed", false)));
        if (sharedPreferences.getInt("adShowCounter", 0) >= 3 && mInterstitialAd != null&& sharedPreferences.getBoolean("showAds", false) && !sharedPreferences.getBoolean("purchased", false) && !sharedPreferences.getBoolean("monthlySubscribed", false) &&!sharedPreferences.getBoolean("sixMonthSubscribed", false)&&!sharedPreferences.getBoolean("ConsumablePremiumFullApp", false) && !sharedPreferences.getBoolean("removeAdsPurchased", false)) {
            // The callback is set before show() so the category still opens whether the ad is
            // dismissed or fails to display.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
            {
                @Override
                public void onAdDismissedFullScreenContent() {
                    try {
                        // The display width in pixels is passed to the dialog shown after the ad;
                        // the category opens only once that dialog is dismissed.
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int width = displayMetrics.widthPixels;


                        RemoveAdsDialog supportDialog = new RemoveAdsDialog(mContext, mActivity, width, new RemoveAdsDialog.OnDialogDismissListener() {
                            @Override
                            public void onDismiss() {
                                Log.d("removeAdsOpen","video position: "+position);
                             chooseClicks(position);
                            }
                        });
                        supportDialog.create();
                        supportDialog.show();



                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    chooseClicks(position);


                }
            });
            // Resetting to 1 before showing means the next two taps open directly and the third is
            // eligible for an ad again.
            sharedPreferences.edit().putInt("adShowCounter", 1).apply();
            mInterstitialAd.show(mActivity);
        }
        else {
            // The tap is not eligible for an ad, so it is counted and the category opens directly.
            int   adShowCounter = sharedPreferences.getInt("adShowCounter", 0) + 1;
            sharedPreferences.edit().putInt("adShowCounter",adShowCounter).apply();
          chooseClicks(position);
        }
        // At a count of 2, one tap before the next eligible one, the fragment's ad flag is cleared
        // and a new load starts so that an ad can be ready in time.
        if (sharedPreferences.getInt("adShowCounter", 0) == 2) {
            newTrackHomeFragment.adLoaded=false;
            newTrackHomeFragment.loadAd();
        }if (sharedPreferences.getInt("adShowCounter", 0) >= 4) {
            sharedPreferences.edit().putInt("adShowCounter",1).apply();
        }

    }
    /**
     * URL-decodes the stored category as UTF-8 and passes it as both of the first two arguments to
     * openFragmentVideos. This requires mContext to be a MainActivity; a failed cast or decode is
     * logged and the tap opens nothing.
     */
    public void chooseClicks(int position){
        try {
            Log.d("learnads", "ad dismissed: "+URLDecoder.decode( homeVideoCategories.get(position).getCategory(), StandardCharsets.UTF_8.name()));
            ((MainActivity) mContext).openFragmentVideos(URLDecoder.decode( homeVideoCategories.get(position).getCategory(), StandardCharsets.UTF_8.name()), URLDecoder.decode( homeVideoCategories.get(position).getCategory(),  StandardCharsets.UTF_8.name()),false,false);

        }catch (Exception e){
            Log.d("learnads", "ad dismissed error: "+e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * showAds reads this field when a tap happens, so an ad passed in here is used on the next
     * eligible tap.
     */
    public void refreshInterstitial(InterstitialAd mInterstitialAd){
        this.mInterstitialAd = mInterstitialAd;
    }
}
