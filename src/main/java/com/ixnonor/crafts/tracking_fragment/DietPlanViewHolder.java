/*
 * Caches the child views of one diet card so the adapter can set them without repeated lookups.
 * Every layout the adapter inflates must contain the ids looked up here, because the adapter uses
 * these references directly.
 */
package com.ixnonor.crafts.tracking_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;

public class DietPlanViewHolder extends RecyclerView.ViewHolder {

     public TextView dietTitleText;
     public ImageView dietImageView,dietPurchaseLock;
     public TextView dietNameText;
     /**
      * Macro and card fields are package-private, so only code in this package can reach them.
      */
     TextView       dietCalText;
     TextView       dietFatText;
     TextView       dietCarbText;
     TextView       dietProteinText;
     public RelativeLayout dietPlanRootView;
     CardView       calorieCardView;
     CardView       fatCardView,
             carbsCardView,
             proteinCardView;

    public DietPlanViewHolder(@NonNull View itemView) {
        super(itemView);

        // The fat, carb and protein text fields are bound to ids named fatCalText, carbsCalText
        // and proteinCalText, not to ids matching the field names.
        dietTitleText = itemView.findViewById(R.id.dietTitleText);
        dietImageView = itemView.findViewById(R.id.dietImageView);
        dietNameText = itemView.findViewById(R.id.dietNameText);
        dietCalText = itemView.findViewById(R.id.dietCalText);
        dietFatText = itemView.findViewById(R.id.fatCalText);
        dietCarbText = itemView.findViewById(R.id.carbsCalText);
        dietProteinText = itemView.findViewById(R.id.proteinCalText);
        dietPlanRootView = itemView.findViewById(R.id.dietPlanRootView);
        calorieCardView = itemView.findViewById(R.id.calorieCardView);
        fatCardView = itemView.findViewById(R.id.fatCardView);
        carbsCardView = itemView.findViewById(R.id.carbsCardView);
        proteinCardView = itemView.findViewById(R.id.proteinCardView);

        // The adapter sets this icon's visibility on every bind, so both item layouts need this
        // id.
        dietPurchaseLock=itemView.findViewById(R.id.dietPurchaseLock);


    }
}
