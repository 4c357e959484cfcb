/*
 * Looks up the four views of a favourite card once, when the holder is built, so an adapter can
 * fill them on each bind without searching the card's layout again.
 */
package com.ixnonor.crafts.fragment.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;

/**
 * The views of one favourite card (favorite_content_new and favorite_content_bottom).
 */
public class FavoriteViewHolder extends RecyclerView.ViewHolder {
    TextView favoriteNameTextView;
    TextView authorName;
    ImageView imageView;
    CardView cardView;

    public FavoriteViewHolder(@NonNull View itemView) {
        super(itemView);
        // An id absent from the inflated layout leaves its field null, because findViewById
        // returns null for a missing view.
        favoriteNameTextView = itemView.findViewById(R.id.favoriteName);
        authorName = itemView.findViewById(R.id.authorName);
        imageView = itemView.findViewById(R.id.favoriteImageView);
        cardView = itemView.findViewById(R.id.favoriteCardView);
    }
}
