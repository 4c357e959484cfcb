/*
 * Drives a vertical list that mixes a date heading, a plan card with its own horizontal list, and
 * diet cards. The kind of each row comes from loadOrder, looked up by adapter position. A
 * diet-card row finds its DietList entry through loadCount, which maps the adapter position to an
 * index in dietList. Tapping a diet card goes through showAds, which uses a counter in
 * SharedPreferences to decide whether an interstitial plays first; loadWebview then opens
 * DietExploreActivity, or a retry dialog when offline. The plan card reads a JSON day plan from
 * the same preferences, moves to the next day once per calendar day, and fills a DietPlanAdapter
 * with that day's items.
 */
package com.ixnonor.crafts.diet_list;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.onboarding_activity.RemoveAdsDialog;
import com.ixnonor.crafts.tracking_fragment.DietPlanAdapter;
import com.ixnonor.crafts.tracking_fragment.DietPlanData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONArray;
import org.json.JSONException;

public class DietListGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    View v;
    Context context;
    ArrayList<DietList> dietList;
    /**
     * Maps each adapter position to an index in dietList. Only diet-card rows read it, and click
     * handlers pass that index on to showAds.
     */
    ArrayList<Integer> loadCount;
    /**
     * Holds one layout key per adapter position: "dietTopLayout", "dietHeadingLayout", or anything
     * else for a diet card. Its size is the item count.
     */
    ArrayList<String> loadOrder;
    BaseValues mBaseValues;
    /**
     * showAds reads this field at click time, and a null value skips the ad branch entirely.
     */
    InterstitialAd mInterstitialAd;
    DietListFragment dietListFragment;
    /**
     * The package-named private preferences file, which holds the ad counter, the purchase flags
     * and the plan progress. Other methods reopen the same file through
     * context.getSharedPreferences.
     */
    SharedPreferences sharedPreferences;
    /**
     * Used to show the interstitial and to read the screen width for RemoveAdsDialog.
     */
    Activity mActivity;

    public DietListGridAdapter(Context mContext, ArrayList<DietList> sortedDietList, BaseValues mBValues, InterstitialAd mInterstitialAdd,
                               DietListFragment mDietListFragment, Activity mainActivity, ArrayList<String> mLoadOrder,
                               ArrayList<Integer> mLoadCount) {
        context = mContext;
        dietList = sortedDietList;
        mBaseValues = mBValues;
        mInterstitialAd = mInterstitialAdd;
        dietListFragment = mDietListFragment;
        mActivity = mainActivity;
        loadOrder = mLoadOrder;
        loadCount = mLoadCount;
        sharedPreferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);

    }

    /**
     * Holder for a diet card: name, description, keyword, image and an optional blurred backdrop.
     */
    public static class dietListVh extends RecyclerView.ViewHolder {
        final CardView dietCard;
        final RelativeLayout dietContentLayout;
        final ImageView dietBlurImg;
        final TextView dietName;
        final TextView dietDesc;
        final TextView keyWordText;
        final ImageView dietImage;
        final RelativeLayout dietNameLayout;


        public dietListVh(View view) {
            super(view);
            dietName = view.findViewById(R.id.dietAppName);
            dietCard = view.findViewById(R.id.dietCard);
            dietDesc = view.findViewById(R.id.dietDesc);
            keyWordText = view.findViewById(R.id.keyWorkText);
            dietImage = view.findViewById(R.id.dietAppImg);
            dietBlurImg = view.findViewById(R.id.dietBlurImg);
            dietNameLayout = view.findViewById(R.id.dietNameLayout);
            dietContentLayout = view.findViewById(R.id.dietContentLayout);

        }
    }

    /**
     * Holder for the plan card: the day title, the plan name and the nested horizontal list of the
     * day's items.
     */
    public static class dietPlanVh extends RecyclerView.ViewHolder {
        TextView dietPlanDay, todayDietName;
        RecyclerView dietPlanRv;
        RelativeLayout dietPlanLayout;

        public dietPlanVh(View view) {
            super(view);
            dietPlanDay = view.findViewById(R.id.dietPlanDay);
            todayDietName = view.findViewById(R.id.todayDietName);
            dietPlanRv = view.findViewById(R.id.dietPlanRv);
            dietPlanLayout = view.findViewById(R.id.dietPlanLayout);
        }
    }

    /**
     * Holder for the heading row, which shows today's date.
     */
    public static class dietHeadingVh extends RecyclerView.ViewHolder {
        TextView dateText;

        public dietHeadingVh(View view) {
            super(view);
            dateText = view.findViewById(R.id.dateText);
        }
    }


    /**
     * Returning the position gives every row its own view type. onCreateViewHolder therefore
     * receives the position as viewType, and a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType equals the row position here, so this picks the layout from that row's
        // loadOrder entry.
        if (loadOrder.get(viewType).equals("dietTopLayout")) {
            View dietPlanViewParams = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.diet_list_plan_top, parent, false);
            return new dietPlanVh(dietPlanViewParams);
        } else if (loadOrder.get(viewType).equals("dietHeadingLayout")) {
            View dietHeadingViewParams = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.diet_list_heading, parent, false);
            return new dietHeadingVh(dietHeadingViewParams);
        } else {
            View viewParams = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.course_list_content_large, parent, false);
            return new dietListVh(viewParams);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The click handlers below capture this value, so a tap acts on the row index from this
        // bind.
        final int pos = holder.getBindingAdapterPosition();

        if (loadOrder.get(pos).equals("dietHeadingLayout")) {
            try {

                // Formats the date as full weekday name, two-digit day and full month name in the
                // device locale, then upper-cases it for display.
                SimpleDateFormat formatter = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
                Date date = Calendar.getInstance().getTime();
                String strDate = formatter.format(date);
                ((dietHeadingVh) holder).dateText.setText(strDate.toUpperCase());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (loadOrder.get(pos).equals("dietTopLayout")) {
            try {
                // Rebuilds the nested list on each bind; the day counter inside still advances at
                // most once per calendar day.
                setDietRecyclerView((dietPlanVh) holder);

                ((dietPlanVh) holder).dietPlanLayout.setOnClickListener(v -> {
                    try {
                        // Opens the explore screen for the user's own plan ("you") with the stored
                        // plan id and name. Built-in defaults are used when nothing has been
                        // chosen.
                        Intent intent = new Intent(context,DietExploreActivity.class);
                        intent.putExtra("appName",context.getSharedPreferences(
                                context.getPackageName(), Context.MODE_PRIVATE).
                                getString("currentDietPlan","keto.weightloss.diet.plan"));
                        intent.putExtra("dietName",context.getSharedPreferences(
                                context.getPackageName(), Context.MODE_PRIVATE).
                                getString("dietNameSelected","Explore"));
                        intent.putExtra("youOrAll","you");
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                Log.d("dietDatas", pos + " : " + loadCount.get(pos) + " : " + dietList.get(loadCount.get(pos)));
                // Adds the blur backdrop only when the position is a multiple of four and not
                // equal to dietList.size() - 1. For example, with 9 diets, positions 0 and 4
                // qualify, while position 8 is skipped.
                if (pos % 4 == 0 && (pos != dietList.size() - 1)) {
                    // BlurTransformation takes a radius of 25 and a sampling of 6, so the image is
                    // downsampled before blurring. Empty or null image URLs load nothing.
                    if (dietList.get(loadCount.get(pos)).getDietImage() != null && !dietList.get(loadCount.get(pos)).getDietImage().equals(""))
                        Glide.with(context)
                                .load(dietList.get(loadCount.get(pos)).getDietImage())
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 6)))
                                .into(((dietListVh) holder).dietBlurImg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                ((dietListVh) holder).dietName.setText(dietList.get(loadCount.get(pos)).getDietName().trim());
                // Text is set only for non-empty values. Because holders are reused only at their
                // own position, a skipped field keeps the layout default or this same row's
                // earlier text.
                if (dietList.get(loadCount.get(pos)).getDietDesc() != null && !dietList.get(loadCount.get(pos)).getDietDesc().equals(""))
                    ((dietListVh) holder).dietDesc.setText(dietList.get(loadCount.get(pos)).getDietDesc().trim());
                if (dietList.get(loadCount.get(pos)).getKeyWord() != null && !dietList.get(loadCount.get(pos)).getKeyWord().equals(""))
                    ((dietListVh) holder).keyWordText.setText(dietList.get(loadCount.get(pos)).getKeyWord().trim());
                if (dietList.get(loadCount.get(pos)).getDietImage() != null && !dietList.get(loadCount.get(pos)).getDietImage().equals("")) {
                    // Glide is bound to the ImageView, so the request follows that view. The
                    // default tile shows until the image arrives.
                    Glide.with(((dietListVh) holder).dietImage)
                            .load(dietList.get(loadCount.get(pos)).getDietImage())
                            .placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.tile_default_diet, null))
                            .into(((dietListVh) holder).dietImage);
                }
                ((dietListVh) holder).dietCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Passes the dietList index (the loadCount value), not the adapter
                            // position, because showAds looks entries up in dietList directly.
                            showAds(dietList.get(loadCount.get(pos)).getDietName(), context, dietList.get(loadCount.get(pos)).getAppId(),dietList.get(loadCount.get(pos)).getDietData(),loadCount.get(pos));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count follows loadOrder rather than dietList, because the heading and plan rows take
        // positions too.
        return loadOrder.size();
    }

    /**
     * showAds reads the field on every tap, so a replacement takes effect on the next tap.
     */
    public void refreshInterstitial(InterstitialAd mInterAd) {
        mInterstitialAd = mInterAd;
    }

    /**
     * Builds today's plan items from the "dietPlanData" JSON array and attaches them to the
     * horizontal list. If the JSON cannot be read, the list is still attached but empty, and the
     * day title and plan name are left unset.
     */
    public void setDietRecyclerView(dietPlanVh holder) {
        ArrayList<DietPlanData> data = new ArrayList<>();
        try {
            JSONArray dietPlan = new JSONArray(context.getSharedPreferences(
                    context.getPackageName(), Context.MODE_PRIVATE).getString("dietPlanData",""));
            // Stored index of the current plan day; 0 when nothing has been saved.
            int days = context.getSharedPreferences(
                    context.getPackageName(), Context.MODE_PRIVATE).getInt("dietNumberOfDays", 0);
            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            String strDate = formatter.format(date);
            // advance to the next plan day once per calendar day
            try {
                // dietClear holds the date string of the last advance, so a different string means
                // a new day. With a 7-day plan, a stored 6 becomes 7, which wraps to 0; an empty
                // plan makes the modulo throw, and the catch absorbs it.
                if (!(sharedPreferences.getString("dietClear","").equals(strDate))) {
                    // Today is stored before the index update, so a failure further down still
                    // counts today as handled.
                    sharedPreferences.edit().putString("dietClear",strDate).apply();
                    days++;
                    if(days>= dietPlan.length()){
                        days %= dietPlan.length();
                    }
                    sharedPreferences.edit().putInt("dietNumberOfDays",days).apply();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // items stay locked unless any premium purchase is active
            boolean lockedSet = true;

            // Any one of these four flags unlocks the items. removeAdsPurchased is not checked
            // here.
            if (context.getSharedPreferences(
                    context.getPackageName(), Context.MODE_PRIVATE).
                    getBoolean("purchased", false)) {
                lockedSet = false;
            } else if (context.getSharedPreferences(
                    context.getPackageName(), Context.MODE_PRIVATE).
                    getBoolean("monthlySubscribed", false)) {
                lockedSet = false;
            } else if (context.getSharedPreferences(
                    context.getPackageName(), Context.MODE_PRIVATE).
                    getBoolean("sixMonthSubscribed", false)) {
                lockedSet = false;
            } else if (context.getSharedPreferences(
                    context.getPackageName(), Context.MODE_PRIVATE).
                    getBoolean("ConsumablePremiumFullApp", false)) {
                lockedSet = false;

            }

            boolean finalLockedSet = lockedSet;
            try {
                // Only a day object with an "exercises" array produces items; otherwise data stays
                // empty.
                if (dietPlan.getJSONObject(days).has("exercises")) {

                    JSONArray array = dietPlan.getJSONObject(days).getJSONArray("exercises");
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            // Each field starts at an empty or zero default. A missing or mistyped
                            // key leaves that default instead of dropping the whole item.
                            String title = "";
                            String _id = "";
                            int duration = 0;
                            String name = "";
                            String code = "";
                            String img = "";
                            String serves = "";
                            String cal = "";
                            String carb = "";
                            String fat = "";
                            String prot = "";

                            try {
                                if (array.getJSONObject(i).has("title")) {
                                    title = array.getJSONObject(i).getString("title");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (array.getJSONObject(i).has("_id")) {
                                    _id = array.getJSONObject(i).getString("_id");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (array.getJSONObject(i).has("duration")) {
                                    duration = array.getJSONObject(i).getInt("duration");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (array.getJSONObject(i).has("name")) {
                                    name = array.getJSONObject(i).getString("name");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (array.getJSONObject(i).has("img")) {
                                    img = array.getJSONObject(i).getString("img");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (array.getJSONObject(i).has("code")) {
                                    code = array.getJSONObject(i).getString("code");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (array.getJSONObject(i).has("serves")) {
                                    serves = array.getJSONObject(i).getString("serves");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // If entry i is not an object, this call throws, and the per-item
                            // catch drops only that entry.
                            if (array.getJSONObject(i).has("nutrition")) {

                                try {
                                    if (array.getJSONObject(i).getJSONObject("nutrition").has("cal")) {
                                        cal = array.getJSONObject(i).getJSONObject("nutrition").getString("cal");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (array.getJSONObject(i).getJSONObject("nutrition").has("fat")) {
                                        fat = array.getJSONObject(i).getJSONObject("nutrition").getString("fat");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (array.getJSONObject(i).getJSONObject("nutrition").has("carb")) {
                                        carb = array.getJSONObject(i).getJSONObject("nutrition").getString("carb");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (array.getJSONObject(i).getJSONObject("nutrition").has("prot")) {
                                        prot = array.getJSONObject(i).getJSONObject("nutrition").getString("prot");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The constructor takes cal, carb, fat, prot, which is not the parsing
                            // order above. Keep the argument order matched to DietPlanData.
                            DietPlanData bgs = new DietPlanData(title, _id, duration, name, img,
                                    code, serves, cal, carb, fat, prot, finalLockedSet);
                            data.add(bgs);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    Log.d("dietPlanData", "tracking size: " + data.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // The day title is optional; without one, the view keeps its previous text.
                if (dietPlan.getJSONObject(days).has("title"))
                    holder.dietPlanDay.setText(dietPlan.getJSONObject(days).getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Produces the your_plan string, then " - " and the chosen plan name, which is blank
            // when none is stored.
            holder.todayDietName.setText(context.getResources().getString(R.string.your_plan)
                    +" - "+context.getSharedPreferences(
                    context.getPackageName(), Context.MODE_PRIVATE).getString("dietNameSelected",""));

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Runs outside the parsing try, so the strip gets a layout manager and an adapter even
            // when parsing failed.
            holder.dietPlanRv.setHasFixedSize(true);
            holder.dietPlanRv.setItemViewCacheSize(20);
            holder.dietPlanRv.setDrawingCacheEnabled(true);
            holder.dietPlanRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                    (context, RecyclerView.HORIZONTAL, false);
            holder.dietPlanRv.setLayoutManager(linearLayoutManager);

            // A new adapter on each bind replaces the one from the previous bind.
            DietPlanAdapter planAdapter = new DietPlanAdapter(context, data);
            holder.dietPlanRv.setAdapter(planAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When online, opens the full explore screen ("all") for a tapped diet with its data. When
     * offline, shows a non-cancelable retry dialog that repeats the same launch.
     */
    public void loadWebview(String dietName,Context mContext,String appId,String dietData) {
        try {
            if (isOnline(mContext)) {
                Intent intent = new Intent(mContext,DietExploreActivity.class);
                intent.putExtra("appName",appId);
                intent.putExtra("dietName",dietName);
                intent.putExtra("youOrAll","all");
                intent.putExtra("dietData",dietData);
                mContext.startActivity(intent);
            } else {
                makeAndShowDialogBox(mContext, dietName, appId, dietData).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the connectivity lookup itself throws, so a failed check does not block
     * opening a diet.
     */
    public boolean isOnline(Context mContext) {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // null when there is no active network
            return (netInfo != null && netInfo.isConnected());
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Builds the dialog but does not show it; each caller calls show(). Retry checks again and
     * either launches or builds a fresh dialog, so it loops until online or cancelled. A build
     * failure returns null, and the caller's show() call then throws into that caller's catch.
     */
    private AlertDialog makeAndShowDialogBox(Context mContext,String dietName,String appId,String dietData) {
        try {
            return new AlertDialog.Builder(mContext).setCancelable(false)
                    .setTitle(mContext.getString(R.string.no_connection))
                    .setMessage(mContext.getString(R.string.no_internet))
                    .setPositiveButton(mContext.getString(R.string.retry),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        if (isOnline(mContext)) {
                                            Intent intent = new Intent(mContext,DietExploreActivity.class);
                                            intent.putExtra("appName",appId);
                                            intent.putExtra("dietName",dietName);
                                            intent.putExtra("youOrAll","all");
                                            intent.putExtra("dietData",dietData);
                                            mContext.startActivity(intent);
                                        } else {
                                            makeAndShowDialogBox(mContext, dietName, appId, dietData).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                    .setNegativeButton(mContext.getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).create();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decides on each tap whether an interstitial plays before the diet opens. From a counter of
     * 0, taps raise it to 1, 2 and 3 without ads, and loadAd runs at 2. A tap that finds 3 shows
     * the ad if it is loaded, ads are enabled and no purchase flag is set, then resets the counter
     * to 1. If the ad is missing at 3, the tap raises it to 4, which wraps back to 1.
     */
    public void showAds(String dietName,Context mContext,String appId,String dietData,int position) {
        Log.d("learnads", "adShowCounter: " + sharedPreferences.getInt("adShowCounter", 0));
        Log.d("learnads", "mInterstitialAd: " + mInterstitialAd);

        boolean premium = !(sharedPreferences.getBoolean("purchased", false))
                && !(sharedPreferences.getBoolean("monthlySubscribed", false))
                && !(sharedPreferences.getBoolean("sixMonthSubscribed", false))
                && !(sharedPreferences.getBoolean("ConsumablePremiumFullApp", false));

        Log.d("learnads", "premium: " + premium);

        // The "showAds" preference must also be on. removeAdsPurchased suppresses ads here only
        // and unlocks no plan items.
        if (sharedPreferences.getInt("adShowCounter", 0) >= 3 && mInterstitialAd != null
                && sharedPreferences.getBoolean("showAds", false)
                && !(sharedPreferences.getBoolean("purchased", false))
                && !(sharedPreferences.getBoolean("monthlySubscribed", false))
                && !(sharedPreferences.getBoolean("sixMonthSubscribed", false))
                && !(sharedPreferences.getBoolean("ConsumablePremiumFullApp", false))
                && !(sharedPreferences.getBoolean("removeAdsPurchased", false))) {
            // The diet opens only after the ad ends: after a dismissal it waits for the
            // RemoveAdsDialog to close, and after a failure to show it opens at once.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    try {
                        DisplayMetrics displaymetrics = new DisplayMetrics();
                        // The screen width in pixels is passed to RemoveAdsDialog.
                        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                        int width = displaymetrics.widthPixels;

                        RemoveAdsDialog premiumDialog = new RemoveAdsDialog(mContext, mActivity,
                                width, new RemoveAdsDialog.OnDialogDismissListener() {
                            @Override
                            public void onDismiss() {
                                try {
                                    // position here is the dietList index handed in from
                                    // onBindViewHolder, not an adapter position.
                                    loadWebview(dietList.get(position).getDietName(), context,
                                            dietList.get(position).getAppId(), dietList.get(position).getDietData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        premiumDialog.create();
                        premiumDialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError p0) {
                    try {
                        loadWebview(dietList.get(position).getDietName(), context,
                                dietList.get(position).getAppId(), dietList.get(position).getDietData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The counter is reset before show, so the checks after this branch see 1 and trigger
            // neither loadAd nor the wrap.
            sharedPreferences.edit().putInt("adShowCounter", 1).apply();
            mInterstitialAd.show(mActivity);

        } else {
            // This path covers counts below 3, a missing ad, ads switched off or any purchase
            // flag; each of these still counts the tap.
            int counter = sharedPreferences.getInt("adShowCounter", 0);
            int i = counter + 1;
            sharedPreferences.edit().putInt("adShowCounter", i).apply();
            try {
                loadWebview(dietList.get(position).getDietName(), context,
                        dietList.get(position).getAppId(), dietList.get(position).getDietData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Requests a fresh interstitial at a count of 2, one tap before the tap that finds 3 and
        // can show it.
        if (sharedPreferences.getInt("adShowCounter", 0) == 2) {
            dietListFragment.loadAd();
        }
        // Only the no-ad path can reach 4, when the count was already 3 but no ad could play.
        // Wrapping to 1 restarts the cycle.
        if (sharedPreferences.getInt("adShowCounter", 0) >= 4) {
            sharedPreferences.edit().putInt("adShowCounter", 1).apply();
        }
    }
}
