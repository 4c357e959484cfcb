/*
 * Holds the views of one main-set row so that an adapter can fill them without searching the
 * layout again. The constructor looks up each view once by id inside the inflated item view and
 * stores it in a package-private field, so only classes in this package can reach those fields
 * directly.
 */
package com.ixnonor.crafts.keto.you;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;

public class MainYouViewHolder extends RecyclerView.ViewHolder {
    TextView textView;
    RecyclerView recyclerView;
    View view;
    RelativeLayout dayCardLayout;
    ImageView workOutImageView;
    TextView workOutImageNameText;
    TextView workOutDayCount;
    TextView workoutCardTextView;
    CardView workoutCardView;
    Button workOutNowButton;
    LinearLayout mainsetRootView;
    View backGroundView;
    ImageView purchaseImageView;
    CardView moreCardView;
    TextView calorieTextView;
    TextView carbTextView;

    /**
     * Each lookup returns null when the inflated layout lacks that id. A layout used with this
     * holder must therefore contain every id below, or the matching field stays null and code that
     * uses it has to allow for that.
     */
    public MainYouViewHolder(@NonNull View itemView) {
        super(itemView);
        textView=itemView.findViewById(R.id.mainSetTextView);
        recyclerView=itemView.findViewById(R.id.subSetRecyclerView);
        view=itemView.findViewById(R.id.mainSetView);
        dayCardLayout=itemView.findViewById(R.id.dayCardLayout);
        workOutImageView=itemView.findViewById(R.id.workoutImageView);
        workOutImageNameText=itemView.findViewById(R.id.workOutImageNameText);
        workOutDayCount=itemView.findViewById(R.id.workOutIDayCount);
        workoutCardTextView=itemView.findViewById(R.id.workoutCardTextView);
        workoutCardView=itemView.findViewById(R.id.workoutCardView);
        workOutNowButton=itemView.findViewById(R.id.startWorkoutButton);
        mainsetRootView=itemView.findViewById(R.id.mainsetRootView);
        backGroundView=itemView.findViewById(R.id.MainpurchaseBackground);
        purchaseImageView=itemView.findViewById(R.id.MainPurchaseImageView);
        calorieTextView=itemView.findViewById(R.id.calorieCardTextView);
        carbTextView=itemView.findViewById(R.id.carbCardTextView);
        moreCardView=itemView.findViewById(R.id.moreCardView);
    }
}
