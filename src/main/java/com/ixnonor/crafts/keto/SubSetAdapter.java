/*
 * Turns a list of ImageData items into RecyclerView cards and opens a recipe when a card is
 * tapped. The youOrAll string decides which section of each card is shown and which nutrient
 * branch runs. Each bind fills in the name, a nutrient line whose label depends on the running
 * app's package name, calories, a Picasso-loaded image and a premium marker. A tap builds a recipe
 * code from the item's image URL and starts OnBoardingMainActivity. The premium extra comes from
 * purchase flags in shared preferences, and the tap is then logged to Firebase Analytics.
 */
package com.ixnonor.crafts.keto;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.keto.you.SubYouViewHolder;
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class SubSetAdapter extends RecyclerView.Adapter<SubYouViewHolder> {
    Context mContext;
    String categoryName;
    ArrayList<ImageData> imageData;
    ArrayList<String> subSetData;
    int categoryPositon;
    String youOrAll;
    SharedPreferences sharedPreferences;

    /**
     * The list is held as passed, so getItemCount and every bind read whatever it holds at that
     * moment. subSetPosition is kept as categoryPositon.
     */
    public SubSetAdapter(Context mContext, String categoryName, int subSetPosition, ArrayList<ImageData> imageData, String youOrAll) {
        this.mContext = mContext;
        this.categoryName=categoryName;
        this.imageData=imageData;
        this.categoryPositon=subSetPosition;
        this.youOrAll=youOrAll;
        // Preferences file is named after the package, private. The click handler reads
        // the purchase flags from it.
        sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public SubYouViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Log.d("viewtype",viewType+"");
        final View view;
        // The first position uses the end layout, all later ones the regular layout
        if (viewType == 1) {
                view = LayoutInflater.from(mContext).inflate(R.layout.subset_end, viewGroup, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.subset, viewGroup, false);
        }
        final SubYouViewHolder holder = new SubYouViewHolder(view);
        // youOrAll is tested with contains, not equals, so it must not be null. A value holding
        // both "you" and "all" shows the sub card section here, and both nutrient branches then
        // run in onBindViewHolder.
        if(youOrAll.contains("you")){
            holder.bottomCardData.setVisibility(View.GONE);
            holder.subCardData.setVisibility(View.VISIBLE);
        }else{
            holder.bottomCardData.setVisibility(View.VISIBLE);
            holder.subCardData.setVisibility(View.GONE);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SubYouViewHolder holder, final int position) {
        if(position != imageData.size()) {
            holder.textView.setText(imageData.get(position).imageName);
            holder.subImageCardNameText.setText(imageData.get(position).imageName);
        }
        // In the all mode the label follows the package name: one package shows sugar, another
        // sodium, any other shows carbs. Both text views get the same string, and a null carb
        // leaves them untouched.
        if(youOrAll.contains("all")) {
            if(position != imageData.size()) {
                if (imageData.get(position).carb != null) {
                    if (mContext.getPackageName().equals("diabetes.apps.sugar.tracker.log")) {
                        holder.carbsCardTextView.setText(mContext.getString(R.string.sugar) + " : " + imageData.get(position).carb);
                        holder.carbTextView.setText(mContext.getString(R.string.sugar) + " : " + imageData.get(position).carb);
                    } else if (mContext.getPackageName().equals("dash.diet.meal.plan")) {
                        String sodiumToBeShown = "";
                        // replace strips every "Sodium: " substring, so the label is not doubled.
                        // For example, carb "Sodium: 120mg" is shown as the sodium label plus " :
                        // 120mg".
                        if (imageData.get(position).carb.contains("Sodium: ")) {
                            sodiumToBeShown = imageData.get(position).carb.replace("Sodium: ", "");
                        } else {
                            sodiumToBeShown = imageData.get(position).carb;
                        }
                        holder.carbsCardTextView.setText(mContext.getString(R.string.sodium) + " : " + sodiumToBeShown);
                        holder.carbTextView.setText(mContext.getString(R.string.sodium) + " : " + sodiumToBeShown);

                    } else {
                        holder.carbsCardTextView.setText(mContext.getString(R.string.carbs) + " : " + imageData.get(position).carb);
                        holder.carbTextView.setText(mContext.getString(R.string.carbs) + " : " + imageData.get(position).carb);
                    }
                }
            }
        }
        // The you mode uses the same package-based label choice, but it shows the sodium value as
        // stored, with no prefix removed.
        if(youOrAll.contains("you")){
            if(imageData.get(position).carb != null){
                if (mContext.getPackageName().equals("diabetes.apps.sugar.tracker.log")) {
                    holder.carbsCardTextView.setText(mContext.getString(R.string.sugar) + " : " + imageData.get(position).carb);
                    holder.carbTextView.setText(mContext.getString(R.string.sugar) + " : " + imageData.get(position).carb);
                } else if (mContext.getPackageName().equals("dash.diet.meal.plan")) {
                    holder.carbsCardTextView.setText(mContext.getString(R.string.sodium) + " : " + imageData.get(position).carb);
                    holder.carbTextView.setText(mContext.getString(R.string.sodium) + " : " + imageData.get(position).carb);
                } else {
                    holder.carbsCardTextView.setText(mContext.getString(R.string.carbs) + " : " + imageData.get(position).carb);
                    holder.carbTextView.setText(mContext.getString(R.string.carbs) + " : " + imageData.get(position).carb);
                }
            }
        }
        if(position != imageData.size()){
            // A null calorie leaves both calorie views as they were and only writes a debug log.
            if(imageData.get(position).calorie != null){
            holder.calorieTextView.setText(mContext.getString(R.string.calories) + " : " + imageData.get(position).calorie);
            holder.calorieCardTextView.setText(mContext.getString(R.string.calories) + " : " + imageData.get(position).calorie);
        }
            if(imageData.get(position).calorie == null){
                Log.d("calorieval",imageData.get(position).calorie+" is null"  );
            }
        }
        if(position != imageData.size()) {
            // The loading animation shows until Picasso finishes. onSuccess has nothing to do
            // because Picasso has already set the image, and onError swaps in a fallback drawable.
            Picasso.get()
                    .load(imageData.get(position).imageUrl)
                    .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.loadinganimation, null))
                    .into(holder.imageView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            Drawable myDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.mealworkout, null);
                            holder.imageView.setImageDrawable(myDrawable);
                        }
                    });
        }

        if(position != imageData.size()) {
            // isPremium is trimmed and compared case-sensitively, so "true " counts but "True"
            // does not. A null isPremium throws here.
            if (imageData.get(position).isPremium.trim().equals("true")) {
                holder.purchaseImageView.setVisibility(View.VISIBLE);
            } else {
                holder.backGroundView.setVisibility(View.INVISIBLE);
                holder.purchaseImageView.setVisibility(View.GONE);
            }
        }

        // Each bind sets a new listener, replacing the earlier one, and it captures this bind's
        // position and holder.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The card is disabled so repeated taps can't start the activity twice. It is
                    // turned back on 100 ms after the activity is started.
                    holder.cardView.setEnabled(false);
                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    // Any one of these five flags being true counts as purchased, and a missing
                    // key reads as false.
                    if (sharedPreferences.getBoolean("cookbookPremiumTest", false) || sharedPreferences.getBoolean("monthlySubscribed", false) || sharedPreferences.getBoolean("sixMonthSubscribed", false) || sharedPreferences.getBoolean("ConsumablePremiumFullApp", false) || sharedPreferences.getBoolean("purchased", false)) {
                        // Derives the recipe code from the image URL: image extensions become
                        // webp, the fixed CDN prefix is removed, then the size suffix goes. For
                        // example, that prefix followed by "abc-m.jpg" becomes "abc-m.webp", then
                        // "abc". The replaces match anywhere in the string, not only at the end.
                        String recipe_code = (imageData.get(position).imageUrl.replace("jpg", "webp").replace("png", "webp").replace("http://cdn.mealapp.example/", "").replace("-s.webp", "").replace("-l.webp", "").replace("-m.webp", ""));
                        Intent intent = new Intent(mContext, OnBoardingMainActivity.class);
                        intent.putExtra("fromRecipe",true);
                        // ItemPremium is false for purchasers and true otherwise, whatever the
                        // item's own isPremium value is.
                        intent.putExtra("ItemPremium", false);
                        intent.putExtra("recipe_code", recipe_code);
                        mContext.startActivity(intent);
                    } else  {
                        String recipe_code = (imageData.get(position).imageUrl.replace("jpg", "webp").replace("png", "webp").replace("http://cdn.mealapp.example/", "").replace("-s.webp", "").replace("-l.webp", "").replace("-m.webp", ""));
                        Intent intent = new Intent(mContext, OnBoardingMainActivity.class);
                        intent.putExtra("fromRecipe",true);
                        intent.putExtra("ItemPremium", true);
                        intent.putExtra("recipe_code", recipe_code);
                        mContext.startActivity(intent);
                    }
                    boolean PremiumCheck = imageData.get(position).isPremium.trim().equals("true");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.cardView.setEnabled(true);
                        }
                    }, 100);
                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    Bundle params = new Bundle();
                    // The event carries only the device's default language code.
                    params.putString("language", Locale.getDefault().getLanguage());
                    FirebaseAnalytics.getInstance(mContext).logEvent("recipeOpenedFromExplore", params);
                }catch (Exception i){
                    i.printStackTrace();
                }
            }
        });




    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets view type 1 and every other position gets 0, which onCreateViewHolder
        // maps to its two layouts.
        return position == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // One card per list entry, with no extra row.
        return imageData.size();
    }
}
