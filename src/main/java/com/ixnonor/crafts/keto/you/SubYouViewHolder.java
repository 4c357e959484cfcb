/*
 * Holds the views of one subset card, each found once by id in the constructor and exposed as a
 * public field. The layout carries two copies of the name, calorie and carb text and two
 * containers, subCardData and bottomCardData. SubSetYouAdapter fills both copies and shows only
 * one container, chosen by its you-or-all mode.
 */
package com.ixnonor.crafts.keto.you;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;

public class SubYouViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textView;
    public CardView cardView;
    public ImageView purchaseImageView;
    public View backGroundView;
    public LinearLayout subsetLinearLayout;
    public TextView calorieTextView;
    public TextView carbTextView;
    public TextView subImageCardNameText;
    public TextView calorieCardTextView;
    public TextView carbsCardTextView;
    public LinearLayout bottomCardData;
    public LinearLayout subCardData;
    /**
     * Both the subset and subset_end layouts are inflated into this holder, so each id looked up
     * here needs to exist in both; otherwise the field is null for that view type.
     */
    public SubYouViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView=itemView.findViewById(R.id.subImageView);
        purchaseImageView=itemView.findViewById(R.id.subPurchaseImageView);
        textView=itemView.findViewById(R.id.subImageNameText);
        cardView=itemView.findViewById(R.id.subSetCardView);
        backGroundView=itemView.findViewById(R.id.purchaseBackground);
        subsetLinearLayout=itemView.findViewById(R.id.subsetLinearLayout);
        calorieTextView=itemView.findViewById(R.id.calorieTextView);
        carbTextView=itemView.findViewById(R.id.carbsTextView);
        subCardData=itemView.findViewById(R.id.subCardData);
        subImageCardNameText=itemView.findViewById(R.id.subImageCardNameText);
        calorieCardTextView=itemView.findViewById(R.id.calorieCardTextView);
        carbsCardTextView=itemView.findViewById(R.id.carbsCardTextView);
        bottomCardData =itemView.findViewById(R.id.bottomCardData);
    }
}
