/*
 * Holds the views of one home category row so the adapter can fill them without repeated lookups.
 * The constructor finds each field once by id in the inflated row, and the adapter reads and
 * writes those fields on every bind.
 */
package com.ixnonor.crafts.tracking_fragment.home_category;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;

public class HomeCatViewHolder extends RecyclerView.ViewHolder {

    TextView dietTitleText;
    ImageView dietImageView;
    TextView dietNameText;
    TextView dietCalText;
    TextView dietFatText;
    TextView dietCarbText;
    TextView dietProteinText;
    RelativeLayout dietPlanRootView;
    CardView calorieCardView;
    CardView fatCardView;
    CardView carbsCardView;
    CardView proteinCardView;
    /**
     * Serves both row layouts the adapter inflates. findViewById returns null for any id the given
     * layout lacks, so a field can only be used if its id exists in that layout. The three macro
     * text fields come from the ids fatCalText, carbsCalText and proteinCalText.
     */
    public HomeCatViewHolder (@NonNull View itemView) {
     super(itemView);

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
    }
}
