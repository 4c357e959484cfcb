/*
 * Looks up the six views of an exercise row once, at creation. The holder serves two layouts, so
 * any id missing from the inflated layout leaves its field null.
 */
package com.ixnonor.crafts.keto.you;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;

/**
 * One exercise of a pack (exercise_item_layout and exercise_item_bottom).
 */
public class PackListViewHolder extends RecyclerView.ViewHolder {
    TextView titleTextView;
    TextView ImageNameTextView;
    TextView calorieTextView;
    TextView carbTextView;
    ImageView keto_diet_imageview;
    CardView exercisesCardMain;

    /**
     * Binding code should check a field for null before using it, because the second layout may
     * not contain every id looked up here.
     */
    public PackListViewHolder(@NonNull View itemView) {
        super(itemView);
        titleTextView = itemView.findViewById(R.id.titleTextView);
        ImageNameTextView = itemView.findViewById(R.id.ImageNameTextView);
        calorieTextView = itemView.findViewById(R.id.calorieTextView);
        carbTextView = itemView.findViewById(R.id.carbTextView);
        keto_diet_imageview = itemView.findViewById(R.id.keto_diet_imageview);
        exercisesCardMain = itemView.findViewById(R.id.exercisesCardMain);
    }
}
