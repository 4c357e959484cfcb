/*
 * Holds the views of one main-set row, found by id once when the holder is built, so a
 * RecyclerView adapter can rebind recycled rows without searching the layout again.
 */
package com.ixnonor.crafts.keto;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;

public class MainSetViewHolder extends RecyclerView.ViewHolder {
    View view,backGroundView;
    /**
     * The public fields can be reached from any package, while the unmarked ones are visible only
     * to code in the keto package.
     */
    public LinearLayout mainsetRootView;
    public TextView textView;
    TextView mainSetTextViewHead,descriptionTextView;
    CardView startPlanCard,moreCardView,workoutCardView;
    Button workOutNowButton;
    RecyclerView recyclerView,goalsRV;
    ImageView workOutImageView,dietTopImage,purchaseImageView;
    TextView workOutImageNameText,quotesText,
    workOutDayCount, workoutCardTextView,calorieTextView,carbTextView;
    public MainSetViewHolder(View itemView) {
        // Each findViewById returns null when the inflated row lacks that id, so binding code must
        // handle a missing view.
        super(itemView);
        textView=itemView.findViewById(R.id.mainSetTextView);
        recyclerView=itemView.findViewById(R.id.subSetRecyclerView);
        goalsRV=itemView.findViewById(R.id.goalsRV);
        view=itemView.findViewById(R.id.mainSetView);
        mainsetRootView=itemView.findViewById(R.id.mainsetRootView);
        startPlanCard=itemView.findViewById(R.id.startPlanCard);
        dietTopImage=itemView.findViewById(R.id.dietTopImage);
        mainSetTextViewHead=itemView.findViewById(R.id.mainSetTextViewHead);
        descriptionTextView=itemView.findViewById(R.id.descriptionTextView);
        quotesText=itemView.findViewById(R.id.quotesText);
        moreCardView=itemView.findViewById(R.id.moreCardView);
    }
}
