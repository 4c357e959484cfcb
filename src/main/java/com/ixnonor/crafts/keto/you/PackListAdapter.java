/*
 * Builds one row per exercise of a pack. Each title is split into a name, an image name, calories
 * and a carb-like value, and the exercise's video field is loaded as the row image. The last row
 * uses a separate bottom layout through its view type. The nutrient label depends on the diet plan
 * saved under currentDietPlan in the app's preferences, and tapping a row opens
 * OnBoardingMainActivity with the exercise code and the premium flag given to the constructor.
 */
package com.ixnonor.crafts.keto.you;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.keto.Exercise;
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity;

import java.util.ArrayList;

/**
 * Lists a pack's exercises. Each title packs up to four fields separated by "|||".
 */
public class PackListAdapter extends RecyclerView.Adapter<PackListViewHolder> {


    int categoryPositon = 0;
    Context mContext;
    ArrayList<Exercise> exercises;
    ArrayList<String> subSetData;
    String categoryName;
    SharedPreferences sharedPreferences;

    boolean itemPremium;

    public PackListAdapter(Context mContext, ArrayList<Exercise> exercises, boolean itemPremium) {
        this.mContext = mContext;
        this.exercises = exercises;
        this.itemPremium=itemPremium;
        // The preferences are read on every bind, so a change to currentDietPlan shows on any row
        // bound afterwards.
        sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public PackListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // the view type of the last row gets the bottom layout
        if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.exercise_item_bottom, parent, false);

        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.exercise_item_layout, parent, false);
        }
        PackListViewHolder data = new PackListViewHolder(view);


        return data;
    }

    @Override
    public void onBindViewHolder(@NonNull PackListViewHolder holder, int position) {

        // Example: "Salad|||Lunch|||350 kcal|||12 g" splits into title, image name, "350 kcal" and
        // "12 g".
        String title[] = exercises.get(position).getTitle().split("\\|\\|\\|");
        // split returns an empty array only when the title is nothing but separators, such as
        // "|||". Then the raw title is shown.
        if (title.length < 1) {
            holder.titleTextView.setText(exercises.get(position).getTitle());
        }
        if (title.length > 0) {
            if (title[0] != null) {
                holder.titleTextView.setText(title[0]);

            }
        }
        if (title.length > 1) {
            if (title[1] != null) {
                holder.ImageNameTextView.setText(title[1]);

            }
        }
        // Calories and the nutrient value need at least four parts; with fewer parts, those two
        // views are left untouched.
        if (title.length > 3) {

            // Strips "kcal" and spaces, so "350 kcal" becomes "350", shown after the calories
            // label and a colon.
            holder.calorieTextView.setText(mContext.getString(R.string.calories) + " : " + title[2].replace("kcal", "").replace(" ",""));
            // The sugar and sodium labels are picked only for those two exact plan names; any
            // other plan, or no saved plan, shows carbs.
            if (sharedPreferences.getString("currentDietPlan", "").equals("diabetes.apps.sugar.tracker.log")) {
                holder.carbTextView.setText(mContext.getString(R.string.sugar) + " : " + title[3].replace("g", "").replace(" ",""));
            } else if (sharedPreferences.getString("currentDietPlan", "").equals("dash.diet.meal.plan")) {
                // Removes "mg", then spaces, then the "Sodium:" prefix: "Sodium: 120 mg" becomes
                // "Sodium: 120 ", then "Sodium:120", then "120".
                holder.carbTextView.setText(mContext.getString(R.string.sodium) + " : " + title[3].replace("mg", "").replace(" ","").replace("Sodium:",""));

            } else {
                // Every letter g is removed, not only a unit suffix, so "12 g" shows as 12.
                holder.carbTextView.setText(mContext.getString(R.string.carbs) + " : " + title[3].replace("g", "").replace(" ",""));

            }
        }
        // The value from getVideo is loaded as the row image; a null or empty value leaves the
        // default tile instead of the image of the row this holder showed before.
        Glide.with(holder.keto_diet_imageview).clear(holder.keto_diet_imageview);
        holder.keto_diet_imageview.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null));
        if (exercises.get(position).getVideo() != null) {
            if (!exercises.get(position).getVideo().equals("")) {
                Glide.with(holder.keto_diet_imageview)
                        .load(exercises.get(position).getVideo())
                        .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null))
                        .into(holder.keto_diet_imageview);
            }

        }

        // Each bind sets a new listener that captures this row's position and uses it to look up
        // the exercise code at the moment of the tap.
        holder.exercisesCardMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    Intent i = new Intent(mContext, OnBoardingMainActivity.class);
                    i.putExtra("fromRecipe", true);
                    i.putExtra("ItemPremium",itemPremium);
                    i.putExtra("recipe_code", exercises.get(position).getCode());
                    mContext.startActivity(i);
                } catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Only the final index gets type 1; an empty list has no such row, because size minus one
        // is -1.
        return position == exercises.size() - 1 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }


}
