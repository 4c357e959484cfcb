/*
 * Binds a list of diet plan entries to cards in a RecyclerView and opens the onboarding activity
 * when a card is tapped. The adapter picks the layout per position, the view holder looks up each
 * card's child views once, and the bind step fills them from the item at that position. Each
 * item's premium flag drives two things: whether the lock icon is shown, and the ItemPremium extra
 * on the intent that a tap starts. The list is read directly on every bind and count call, so it
 * must not be changed without notifying the adapter.
 */
package com.ixnonor.crafts.tracking_fragment;

import android.annotation.SuppressLint;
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
import com.ixnonor.crafts.onboarding_activity.OnBoardingMainActivity;

import java.util.ArrayList;

public class DietPlanAdapter extends RecyclerView.Adapter<DietPlanViewHolder> {

    /**
     * Used both to inflate layouts and to start the activity, so it must be able to launch
     * activities.
     */
    Context            mContext;
    /**
     * Holds the most recently inflated item view; it is reassigned on every create call.
     */
    View               view;
    ArrayList<DietPlanData> dietPlanData;
    SharedPreferences  sharedPreferences;

    public DietPlanAdapter(Context mContext, ArrayList<DietPlanData> dietPlanData) {
        this.mContext = mContext;
        this.dietPlanData = dietPlanData;
        // Opens the preferences file named after the app's package, the same file the weight
        // screen reads.
        sharedPreferences =mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public DietPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // only the first item's view type gets the alternate layout
        if (viewType == 1) {
             view = LayoutInflater.from(mContext).inflate(R.layout.home_diet_content_one, parent, false);
        } else {
             view = LayoutInflater.from(mContext).inflate(R.layout.home_diet_content, parent, false);
        }
        return new DietPlanViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 1 and every other position to type 0. For a three-item list the
        // types are 1, 0, 0.
        return position == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder( DietPlanViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The lock is explicitly hidden for free items because holders are recycled and may still
        // show it from an earlier premium item.
        if (dietPlanData.get(position).isItemPremium()) {
            holder.dietPurchaseLock.setVisibility(View.VISIBLE);
        } else {
            holder.dietPurchaseLock.setVisibility(View.GONE);
        }

        // Title and diet name are set without the null or empty checks that the macro fields get.
        holder.dietTitleText.setText(dietPlanData.get(position).getTitle());
        holder.dietNameText.setText(dietPlanData.get(position).getDietName());
        // Each macro text is set only when non-null and non-empty. Otherwise the text is cleared.
        if (dietPlanData.get(position).getCalories() != null && !dietPlanData.get(position).getCalories().equals("")) {
            holder.dietCalText.setText(dietPlanData.get(position).getCalories());
        } else {
            holder.dietCalText.setText("");
        }
        if (dietPlanData.get(position).getCarbs() != null && !dietPlanData.get(position).getCarbs().equals("")) {
            holder.dietCarbText.setText(dietPlanData.get(position).getCarbs());
        } else {
            holder.dietCarbText.setText("");
        }
        if (dietPlanData.get(position).getFats() != null && !dietPlanData.get(position).getFats().equals("")) {
            holder.dietFatText.setText(dietPlanData.get(position).getFats());
        } else {
            holder.dietFatText.setText("");
        }
        if (dietPlanData.get(position).getProteins() != null && !dietPlanData.get(position).getProteins().equals("")) {
            holder.dietProteinText.setText(dietPlanData.get(position).getProteins());
        } else {
            holder.dietProteinText.setText("");
        }

        // Loads the remote image cropped to fill the view, with a default diet tile shown while it
        // loads.
        Glide.with(mContext).load(dietPlanData.get(position).getImageUrl())
                .centerCrop()
                .placeholder(ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.tile_default_diet,null))
                .into(holder.dietImageView);

        // The listener captures the position passed to this bind call and reads the item at that
        // index when tapped.
        holder.dietPlanRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches start the same activity with the same extras; only the ItemPremium
                // value differs, and it matches the item's premium flag.
                if (dietPlanData.get(position).isItemPremium()) {

                    Intent intent = new Intent(mContext, OnBoardingMainActivity.class);
                    intent.putExtra("fromRecipe",true);
                    intent.putExtra("ItemPremium", true);
                    intent.putExtra("recipe_code", dietPlanData.get(position).getCode());
                    mContext.startActivity(intent);
                }else{

                    Intent intent = new Intent(mContext, OnBoardingMainActivity.class);
                    intent.putExtra("fromRecipe",true);
                    intent.putExtra("ItemPremium", false);
                    intent.putExtra("recipe_code", dietPlanData.get(position).getCode());
                    mContext.startActivity(intent);
                }


            }
        });
    }
    @Override
    public int getItemCount() {
        // Every row index from 0 to size minus 1 is passed to the bind method.
        return dietPlanData.size();
    }
}
