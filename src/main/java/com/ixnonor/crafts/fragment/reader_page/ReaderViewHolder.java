/*
 * Holds the four views of one article card. They are looked up once, when the holder is created,
 * so binding never searches the view tree again.
 */
package com.ixnonor.crafts.fragment.reader_page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;

/**
 * The views of one article card (article_item_layout).
 */
public class ReaderViewHolder extends RecyclerView.ViewHolder {
    TextView articleHeading;
    TextView articleSentence;
    ImageView articleImage;
    CardView articleCardView;

    /**
     * Each lookup gives null if the inflated layout lacks that id. The fields are package-private,
     * so code in this package can bind them directly.
     */
    public ReaderViewHolder(@NonNull View itemView) {
        super(itemView);
        articleHeading = itemView.findViewById(R.id.articleName);
        articleSentence = itemView.findViewById(R.id.article_sentence);
        articleImage = itemView.findViewById(R.id.articleIV);
        articleCardView = itemView.findViewById(R.id.article_grid_card);
    }
}
