/*
 * Feeds a RecyclerView whose rows are described by loadOrder: a plan card with today's meals, a
 * date heading, and diet cards drawn from dietList through the index list loadCount. Because each
 * position is its own view type, onCreateViewHolder picks a layout by position and
 * onBindViewHolder fills it by the same position. The plan card reads the stored plan JSON from
 * SharedPreferences, moves to the next day once per calendar date and hands that day's entries to
 * a horizontal DietPlanAdapter. Tapping a diet card goes through showAds, which counts taps in the
 * adShowCounter preference and sometimes shows the interstitial first. It then opens
 * DietExploreActivity through loadWebview, or offers a retry dialog when offline.
 */
package com.ixnonor.crafts.diet_list;

import static android.content.Context.MODE_PRIVATE;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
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

public class DietListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    View v;
    /**
     * Diet entries shown by content rows; a row reaches its entry through loadCount rather than by
     * its own position.
     */
    ArrayList<DietList> dietList;
    /**
     * Interstitial shown by showAds; while it is null no ad is shown, and refreshInterstitial
     * replaces it.
     */
    InterstitialAd mInterstitialAd;
    BaseValues mBaseValues;
    Context context;
    /**
     * One layout key per adapter position: "dietTopLayout" and "dietHeadingLayout" are special,
     * and any other value makes a diet content row. Its size is the item count.
     */
    ArrayList<String> loadOrder;
    /**
     * Parallel to loadOrder: for a content position it holds the index into dietList; the entries
     * at top and heading positions are never read.
     */
    ArrayList<Integer> loadCount;
    /**
     * Preferences file named after the package. Several methods open the same file again by name,
     * so both handles see the same keys, such as adShowCounter and dietNumberOfDays.
     */
    SharedPreferences sharedPreferences;
    Activity mActivity;
    /**
     * Asked to load the next interstitial when adShowCounter reaches 2 in showAds.
     */
    DietListFragment dietListFragment;
    public DietListAdapter(Context context, ArrayList<DietList> diet, BaseValues baseValues, InterstitialAd mInterstitialAd, DietListFragment dietListFragment, Activity mActivity,ArrayList<String> loadOrder, ArrayList<Integer> loadCount)
    {
        this.context=context;
        dietList=diet;
        mBaseValues=baseValues;
        this.mInterstitialAd=mInterstitialAd;
        this.dietListFragment=dietListFragment;
        this.mActivity=mActivity;
        this.loadOrder=loadOrder;
        this.loadCount = loadCount;
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);

    }

    /**
     * viewType equals the adapter position (see getItemViewType), so it is used directly as an
     * index into loadOrder. Content rows rotate through four layouts by position modulo 4, e.g.
     * position 6 gives 6 % 4 = 2 and diet_list_content_three. The last position always gets
     * diet_list_content_twos whatever its remainder, because that test runs before the modulo
     * tests.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v;
        if(loadOrder.get(viewType).equals("dietTopLayout"))
        {
            v= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.diet_list_plan_top, parent, false);
            return new dietPlanVh(v);
        }
        else
        {
            if(loadOrder.get(viewType).equals("dietHeadingLayout"))
            {
                v= LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.diet_list_heading, parent, false);
                return new dietHeadingVh(v);
            }
            else
            {
                if (viewType == loadOrder.size()-1)
                {
                    v = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.diet_list_content_twos, parent, false);
                } else {
                    if (viewType % 4 == 0) {
                        v = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.diet_list_content_ones, parent, false);
                    } else {
                        if (viewType % 4 == 1) {
                            v = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.diet_list_content_one, parent, false);
                        } else {
                            if (viewType % 4 == 2) {
                                v = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.diet_list_content_three, parent, false);
                            } else {

                                v = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.diet_list_content_two, parent, false);

                            }
                        }
            }
        }
            }
            return new dietListVh(v);
        }

    }

    /**
     * Uses the holder's binding position rather than the position argument. Since each position
     * has its own view type, the holder class always matches the branch chosen from loadOrder, so
     * the casts below hold. Each step sits in its own try, so a failing lookup only leaves that
     * part of the row unfilled.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int itemPosition = holder.getBindingAdapterPosition();
        if(loadOrder.get(itemPosition).equals("dietHeadingLayout"))
        {
            try {
                // Today's date as full weekday, two-digit day and full month name in the device
                // locale, uppercased.
                String date = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault()).format(Calendar.getInstance().getTime()).toUpperCase();
                ((dietHeadingVh)holder).dateText.setText(date);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            if (loadOrder.get(itemPosition).equals("dietTopLayout"))
            {
                try
                {
                    // Rebuilds the day's plan list on every bind of the top card, and that call
                    // may also advance the stored day.
                    setDietRecyclerView(((dietPlanVh) holder));
                    ((dietPlanVh) holder).dietPlanLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try
                            {
                                //open dietExplorerActivity
                                Intent intent =new Intent(context,DietExploreActivity.class);
                                // Opens the explorer in "you" mode for the plan stored under
                                // currentDietPlan and dietNameSelected, with fixed fallbacks when
                                // these keys are absent.
                                intent.putExtra("appName",context.getSharedPreferences(context.getPackageName(),MODE_PRIVATE).getString("currentDietPlan","keto.weightloss.diet.plan"));
                                intent.putExtra("dietName",context.getSharedPreferences(context.getPackageName(),MODE_PRIVATE).getString("dietNameSelected","Explore"));
                                intent.putExtra("youOrAll","you");
                                context.startActivity(intent);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {

                try {
                    // The log performs the same dietList lookup, so a loadCount value outside
                    // dietList throws here and skips only the blur step; the next try repeats the
                    // lookup.
                    Log.d("dietDatas",itemPosition+" : "+loadCount.get(itemPosition)+" : "+dietList.get(loadCount.get(itemPosition)));
                    // The blurred background is loaded only for positions divisible by 4, the same
                    // ones that inflate diet_list_content_ones, and only when an image URL is
                    // present; it is skipped when the position equals loadOrder.size() - 1.
                    if (itemPosition % 4 == 0 && itemPosition != loadOrder.size()-1  && (dietList.get(loadCount.get(itemPosition)).getDietImage() != null) && (!dietList.get(loadCount.get(itemPosition)).getDietImage().equals(""))) {
                        Glide.with(context).load(dietList.get(loadCount.get(itemPosition)).getDietImage()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 6))).into(((dietListVh) holder).dietBlurImg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    ((dietListVh) holder).dietName.setText(dietList.get(loadCount.get(itemPosition)).getDietName().trim());
                    // A null or empty description or keyword leaves whatever text the inflated
                    // layout already had.
                    if (dietList.get(loadCount.get(itemPosition)).getDietDesc() != null && (!dietList.get(loadCount.get(itemPosition)).getDietDesc().equals(""))) {
                        ((dietListVh) holder).dietDesc.setText(dietList.get(loadCount.get(itemPosition)).getDietDesc().trim());
                    }
                    if (dietList.get(loadCount.get(itemPosition)).getKeyWord() != null && (!dietList.get(loadCount.get(itemPosition)).getKeyWord().equals(""))) {
                        ((dietListVh) holder).keyWordText.setText((dietList.get(loadCount.get(itemPosition)).getKeyWord().trim()));
                    }
                    if (dietList.get(loadCount.get(itemPosition)).getDietImage() != null && (!dietList.get(loadCount.get(itemPosition)).getDietImage().equals(""))) {
                        // The tile_default_diet drawable shows while Glide loads; the request is
                        // scoped to the image view, so it follows that view's lifecycle.
                        Glide.with(((dietListVh) holder).dietImage).load(dietList.get(loadCount.get(itemPosition)).getDietImage()).placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.tile_default_diet, null)).into(((dietListVh) holder).dietImage);
                    }

                    ((dietListVh) holder).dietCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // itemPosition is captured at bind time, so the tap passes the
                                // dietList index that position had when it was bound.
                                showAds(dietList.get(loadCount.get(itemPosition)).getDietName(), context, dietList.get(loadCount.get(itemPosition)).getAppId(), dietList.get(loadCount.get(itemPosition)).getDietData(), loadCount.get(itemPosition));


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
    }

    /**
     * Counts loadOrder, not dietList: one row per layout key, with the top and heading rows
     * included.
     */
    @Override
    public int getItemCount() {
        return loadOrder.size();
    }

    /**
     * Replaces the interstitial used by the next showAds call. showAds attaches its callback just
     * before showing, so a fresh ad needs no setup here.
     */
    public void refreshInterstitial(InterstitialAd ad)
    {
        mInterstitialAd = ad;
    }

    // VIEW HOLDER
    public static class dietListVh extends RecyclerView.ViewHolder {
        final TextView dietName;
        final TextView dietDesc;
        final TextView keyWordText;
        final ImageView dietImage;
        final ImageView dietBlurImg;
        CardView dietCard;
        final RelativeLayout dietNameLayout;
        final RelativeLayout dietContentLayout;

        /**
         * Looks up views by id in whichever content layout onCreateViewHolder inflated, so all
         * five content layouts are bound through this one holder.
         */
        public dietListVh(@NonNull View itemView) {
            super(itemView);
            dietName=itemView.findViewById(R.id.dietAppName);
            dietCard=itemView.findViewById(R.id.dietCard);
            dietDesc = itemView.findViewById(R.id.dietDesc);
            keyWordText = itemView.findViewById(R.id.keyWorkText);
            dietImage=itemView.findViewById(R.id.dietAppImg);
            dietBlurImg = itemView.findViewById(R.id.dietBlurImg);
            dietNameLayout = itemView.findViewById(R.id.dietNameLayout);
            dietContentLayout = itemView.findViewById(R.id.dietContentLayout);
        }
    }

    /**
     * Holder for the date heading row; only dateText is filled, in onBindViewHolder.
     */
    public static class dietHeadingVh extends RecyclerView.ViewHolder {
        TextView dateText;

        public dietHeadingVh(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.dateText);
        }
    }

    /**
     * Builds the top card: it advances the stored plan day at most once per calendar date, turns
     * that day's "exercises" entries into DietPlanData and shows them in a horizontal inner list.
     * If the stored plan text is not a JSON array, the constructor throws, the outer catch leaves
     * the list empty and the labels untouched, and the inner list is still set up with no items.
     */
    public void setDietRecyclerView(dietPlanVh v)
    {
        ArrayList<DietPlanData> dietPlanDatas = new ArrayList<>();
        try
        {
            JSONArray jsonArray = new JSONArray(context.getSharedPreferences(context.getPackageName(),MODE_PRIVATE).getString("dietPlanData",""));
            // Index of the plan day shown last; it starts at 0 when never stored.
            int day = context.getSharedPreferences(context.getPackageName(),MODE_PRIVATE).getInt("dietNumberOfDays",0);
            Date dt = Calendar.getInstance().getTime();
            CharSequence currentDate = new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.getDefault()).format(dt);
            try
            {
                // dietClear holds the date string of the last advance, so the day moves forward
                // only on the first bind of each date. Example with a 7-day plan: stored day 6
                // becomes 7, which is >= 7, so 7 % 7 = 0 wraps to the first day. With an empty
                // plan the modulo divides by zero, and the catch below leaves the stored day
                // unchanged even though dietClear is already written.
                if (!sharedPreferences.getString("dietClear", "").equals(currentDate))
                {
                    sharedPreferences.edit().putString("dietClear", (String) currentDate).apply();
                    day = day+1;
                    if(day>=jsonArray.length())
                    {
                        day =  day % jsonArray.length();
                    }
                    sharedPreferences.edit().putInt("dietNumberOfDays",day).apply();

                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // True only when none of the four premium flags is set; each DietPlanData built below
            // carries this value.
            boolean purchased = !(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("purchased", false)

                    || context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("monthlySubscribed", false)

                    || context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("sixMonthSubscribed", false)

                    || context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("ConsumablePremiumFullApp", false));
            try
            {
                // A day without "exercises" yields an empty list. A day index beyond the array
                // makes getJSONObject throw into the catch below, which also leaves the list
                // empty.
                if(jsonArray.getJSONObject(day).has("exercises"))
                {
                    JSONArray jsonArray1 = jsonArray.getJSONObject(day).getJSONArray("exercises");
                    for(int i=0;i<jsonArray1.length();i++)
                    {
                        // A non-object element makes getJSONObject(i) throw; the catch at the end
                        // of this block skips just that element.
                        try
                        {
                            // Every field starts at an empty string or 0 and each is read in its
                            // own try, so a missing or mistyped field keeps its default while the
                            // rest of the entry is still built.
                            String title="",id="",name="",img="",code="",serves = "",cal = "",car = "",fat = "",pro = "";
                            int duration = 0;
                            try {title = jsonArray1.getJSONObject(i).has("title") ? jsonArray1.getJSONObject(i).getString("title") : "";}
                            catch (JSONException e) { e.printStackTrace(); }
                            try {id = jsonArray1.getJSONObject(i).has("_id") ? jsonArray1.getJSONObject(i).getString("_id") : "";}
                            catch (JSONException e) { e.printStackTrace(); }
                            try {duration = jsonArray1.getJSONObject(i).has("duration")  ? jsonArray1.getJSONObject(i).getInt("duration") : 0;}
                            catch (JSONException e) { e.printStackTrace(); }
                            try {name = jsonArray1.getJSONObject(i).has("name")  ? jsonArray1.getJSONObject(i).getString("name") : "";}
                            catch (JSONException e) { e.printStackTrace(); }
                            try {img = jsonArray1.getJSONObject(i).has("img") ? jsonArray1.getJSONObject(i).getString("img") : "";}
                            catch (JSONException e) { e.printStackTrace(); }
                            try {code = jsonArray1.getJSONObject(i).has("code")  ? jsonArray1.getJSONObject(i).getString("code") : "";}
                            catch (JSONException e) { e.printStackTrace(); }
                            try {serves = jsonArray1.getJSONObject(i).has("serves")  ? jsonArray1.getJSONObject(i).getString("serves") : "";}
                            catch (JSONException e) { e.printStackTrace(); }
                            // Nutrition values are read as strings from the nested object; without
                            // that object all four keep their defaults.
                            if (jsonArray1.getJSONObject(i).has("nutrition"))
                            {
                                try {cal = jsonArray1.getJSONObject(i).getJSONObject("nutrition").has("cal") ? jsonArray1.getJSONObject(i).getJSONObject("nutrition").getString("cal") : "";}
                                catch (JSONException e) { e.printStackTrace(); }
                                try {fat = jsonArray1.getJSONObject(i).getJSONObject("nutrition").has("fat") ? jsonArray1.getJSONObject(i).getJSONObject("nutrition").getString("fat") : "";}
                                catch (JSONException e) { e.printStackTrace(); }
                                try {car = jsonArray1.getJSONObject(i).getJSONObject("nutrition").has("carb") ? jsonArray1.getJSONObject(i).getJSONObject("nutrition").getString("carb") : "";}
                                catch (JSONException e) { e.printStackTrace(); }
                                try {pro = jsonArray1.getJSONObject(i).getJSONObject("nutrition").has("prot") ? jsonArray1.getJSONObject(i).getJSONObject("nutrition").getString("prot") : "";}
                                catch (JSONException e) { e.printStackTrace(); }
                            }

                            DietPlanData dietPlanData =  new DietPlanData(title,id,duration,name,img,code,serves,cal,car,fat,pro, purchased);
                            dietPlanDatas.add(dietPlanData);
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    Log.d("dietPlanData","tracking size: "+dietPlanDatas.size());

                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            // The day's title goes to dietPlanDay only when present; otherwise the label keeps its
            // previous text.
            try {if(jsonArray.getJSONObject(day).has("title")) {v.dietPlanDay.setText(jsonArray.getJSONObject(day).getString("title"));}}
            catch (JSONException e) { e.printStackTrace(); }

            // Label is the your_plan string, a dash, then the stored dietNameSelected value.
            v.todayDietName.setText(context.getResources().getString(R.string.your_plan)+" - "+context.getSharedPreferences(context.getPackageName(),MODE_PRIVATE).getString("dietNameSelected",""));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // Still runs when parsing failed, so the inner list gets a fresh horizontal layout
            // manager and a DietPlanAdapter over whatever entries were collected.
            v.dietPlanRv.setHasFixedSize(true);
            v.dietPlanRv.setItemViewCacheSize(20);
            v.dietPlanRv.setDrawingCacheEnabled(true);
            v.dietPlanRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            LinearLayoutManager empLayoutManager
                    = new LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false);
            // Set LayoutManager on Recycler View
            v.dietPlanRv.setLayoutManager(empLayoutManager);
            DietPlanAdapter dietPlanAdapter =  new DietPlanAdapter(context,dietPlanDatas);
            v.dietPlanRv.setAdapter(dietPlanAdapter);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static class dietPlanVh extends RecyclerView.ViewHolder {
        TextView dietPlanDay,todayDietName;
        RecyclerView dietPlanRv;
        RelativeLayout dietPlanLayout;

        public dietPlanVh(@NonNull View itemView) {
            super(itemView);
            dietPlanDay = itemView.findViewById(R.id.dietPlanDay);
            todayDietName = itemView.findViewById(R.id.todayDietName);
            dietPlanRv = itemView.findViewById(R.id.dietPlanRv);
            dietPlanLayout = itemView.findViewById(R.id.dietPlanLayout);
        }
    }

    /**
     * Opens DietExploreActivity in "all" mode with the diet's data when isOnline reports a
     * connection; otherwise it shows the no-connection dialog, whose retry repeats the same
     * launch. If makeAndShowDialogBox returns null, show() throws and the catch here absorbs it.
     */
    public void loadWebview(String dietName, Context mContext, String appName, String dietData)
    {
        try {
            if(isOnline(mContext))
            {
                Intent intent = new Intent(mContext, DietExploreActivity.class);
                intent.putExtra("appName",appName);
                intent.putExtra("dietName",dietName);
                intent.putExtra("youOrAll","all");
                intent.putExtra("dietData",dietData);
                mContext.startActivity(intent);
            }
            else
            {
                AlertDialog alertDialog = makeAndShowDialogBox(mContext,dietName,appName,dietData);
                alertDialog.show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Online means an active network that reports isConnected. Any exception during the check
     * returns true, so the caller goes ahead as if online.
     */
    public  boolean isOnline(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return (netInfo != null && netInfo.isConnected());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Builds, but does not show, a dialog that back and outside touches cannot cancel; callers
     * call show() themselves. Returns null if building fails.
     */
    private AlertDialog makeAndShowDialogBox(Context mContext, String dietName, String appName, String dietData) {
        try {
            return new AlertDialog.Builder(mContext)
                    .setCancelable(false)
                    .setTitle(mContext.getString(R.string.no_connection)).setMessage(mContext.getString(R.string.no_internet))
                    .setPositiveButton(mContext.getString(R.string.retry), new DialogInterface.OnClickListener() {
                        @SuppressLint("NewApi")
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                boolean netAct = isOnline(mContext);
                                if (netAct) {
                                    Intent intent = new Intent(mContext, DietExploreActivity.class);
                                    intent.putExtra("appName",appName);
                                    intent.putExtra("dietName",dietName);
                                    intent.putExtra("youOrAll","all");
                                    intent.putExtra("dietData",dietData);
                                    mContext.startActivity(intent);
                                }
                                else {
                                    makeAndShowDialogBox(mContext,dietName,appName,dietData).show();
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        // Cancel only closes the dialog; the diet is not opened.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                dialog.dismiss();
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }).create();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gates the interstitial on a tap counter kept in adShowCounter. The ad shows only when the
     * counter is at least 3, an ad is present, the showAds flag is on and no premium or remove-ads
     * flag is set. Otherwise the counter rises by one and the diet opens at once. On either path
     * the diet opened is read again from dietList at pos1.
     */
    public void showAds(String dietName, Context mContext, String appName, String dietData, int pos1)
    {
        Log.d("learnads","adShowCounter: "+sharedPreferences.getInt("adShowCounter",0));
        Log.d("learnads","mInterstitialAd: "+mInterstitialAd);
        Log.d("learnads","premium: "+Boolean.valueOf(!sharedPreferences.getBoolean("purchased", false)

                && !sharedPreferences.getBoolean("monthlySubscribed", false)

                && !sharedPreferences.getBoolean("sixMonthSubscribed", false)

                && !sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)));

        if(sharedPreferences.getInt("adShowCounter", 0)>=3 &&
                mInterstitialAd != null && sharedPreferences.getBoolean("showAds", false) &&
                !sharedPreferences.getBoolean("purchased", false)

                && !sharedPreferences.getBoolean("monthlySubscribed", false)

                && !sharedPreferences.getBoolean("sixMonthSubscribed", false)

                && !sharedPreferences.getBoolean("ConsumablePremiumFullApp", false) &&

                !sharedPreferences.getBoolean("removeAdsPurchased", false))
        {
            // The callback is set before show so both outcomes still reach loadWebview: after
            // dismissal, through the RemoveAdsDialog's own dismiss listener, or directly when the
            // ad cannot be shown.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public void onAdDismissedFullScreenContent() {
                    try {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        // Screen width in pixels, passed to RemoveAdsDialog.
                        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                        RemoveAdsDialog removeAdsDialog = new RemoveAdsDialog(mContext, mActivity, displayMetrics.widthPixels, new RemoveAdsDialog.OnDialogDismissListener() {
                            @Override
                            public void onDismiss() {
                                try {
                                    // The diet opens only once the remove-ads dialog is dismissed.
                                    loadWebview(dietList.get(pos1).getDietName(),context,dietList.get(pos1).getAppId(),dietList.get(pos1).getDietData());
                                }
                                catch (Exception e){e.printStackTrace();}
                            }
                        });
                        removeAdsDialog.create();
                        removeAdsDialog.show();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    try {
                        loadWebview(dietList.get(pos1).getDietName(),context,dietList.get(pos1).getAppId(),dietList.get(pos1).getDietData());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
            // Counter restarts at 1 as soon as the ad path is taken.
            sharedPreferences.edit().putInt("adShowCounter",1).apply();
            mInterstitialAd.show(mActivity);
        }
        else
        {
            int showAd = sharedPreferences.getInt("adShowCounter", 0);
            showAd++;
            sharedPreferences.edit().putInt("adShowCounter",showAd).apply();
            try {
                loadWebview(dietList.get(pos1).getDietName(),context,dietList.get(pos1).getAppId(),dietList.get(pos1).getDietData());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        Log.d("learnadsnew","adShowCounter below: "+sharedPreferences.getInt("adShowCounter", 0));

        // Worked cycle with an ad always ready: at counter 1 a tap gives 2 and loadAd preloads,
        // the next tap gives 3, and the tap after that shows the ad and resets to 1, so every
        // third tap shows one. If no ad is ready at 3, the else branch raises the counter to 4 and
        // the check below resets it to 1; the next tap then reaches 2 and requests a new ad again.
        if(sharedPreferences.getInt("adShowCounter", 0)==2)
            dietListFragment.loadAd();
        if(sharedPreferences.getInt("adShowCounter", 0)>=4)
            sharedPreferences.edit().putInt("adShowCounter",1).apply();
    }

    /**
     * Each position is its own view type, so onCreateViewHolder can index loadOrder by viewType. A
     * holder is only reused for the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
