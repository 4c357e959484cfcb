/*
 * Looks up every view of one article card once, when the holder is created, so ArticleHomeAdapter
 * can fill a recycled card without searching the layout again. Both card layouts are expected to
 * carry these ids; findViewById returns null for an id a layout lacks. Of these fields the adapter
 * here sets only the title, name, image, lock icon and root view.
 */
package com.ixnonor.crafts.tracking_fragment.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;

public class ArticleHomeViewHolder extends RecyclerView.ViewHolder {
    CardView calorieCardView;
    CardView carbsCardView;
    TextView dietCalText;
    TextView dietTitleText;
    ImageView dietImageView;
    TextView dietNameText;
    RelativeLayout dietPlanRootView;
    TextView dietCarbText;
    TextView dietProteinText;
    TextView dietFatText;
    CardView fatCardView;
    CardView proteinCardView;
    ImageView dietPurchaseLock;

    public ArticleHomeViewHolder(View itemView) {
        super(itemView);
        this.dietTitleText = (TextView) itemView.findViewById(R.id.dietTitleText);
        this.dietImageView = (ImageView) itemView.findViewById(R.id.dietImageView);
        this.dietNameText = (TextView) itemView.findViewById(R.id.dietNameText);
        this.dietCalText = (TextView) itemView.findViewById(R.id.dietCalText);
        // The fat, carbs and protein text fields are looked up by the ids fatCalText, carbsCalText
        // and proteinCalText, whose names differ from the field names.
        this.dietFatText = (TextView) itemView.findViewById(R.id.fatCalText);
        this.dietCarbText = (TextView) itemView.findViewById(R.id.carbsCalText);
        this.dietProteinText = (TextView) itemView.findViewById(R.id.proteinCalText);
        this.dietPlanRootView = (RelativeLayout) itemView.findViewById(R.id.dietPlanRootView);
        this.calorieCardView = (CardView) itemView.findViewById(R.id.calorieCardView);
        this.fatCardView = (CardView) itemView.findViewById(R.id.fatCardView);
        this.carbsCardView = (CardView) itemView.findViewById(R.id.carbsCardView);
        this.proteinCardView = (CardView) itemView.findViewById(R.id.proteinCardView);
        this.dietPurchaseLock = (ImageView) itemView.findViewById(R.id.dietPurchaseLock);
    }
}
