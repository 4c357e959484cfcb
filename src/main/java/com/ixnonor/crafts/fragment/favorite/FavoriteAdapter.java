/*
 * Binds each favorite entry to a card showing its name, author and thumbnail, and opens
 * SecondMainActivity with playback extras when the card is tapped. getItemViewType marks the last
 * position, and onCreateViewHolder uses that mark to inflate a separate bottom layout. The
 * constructor stores the caller's list reference, and every bind and click reads entries from it
 * by position.
 */
package com.ixnonor.crafts.fragment.favorite;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.SecondMainActivity;
import com.ixnonor.crafts.others.EffectObject;

import java.util.ArrayList;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteViewHolder> {
    ArrayList<EffectObject> favoriteCategories;
    Context mContext;
    SharedPreferences sharedPreferences;

    int id = 0;
    String imageUrl = "", title = "";
    int width = 0;

    /**
     * The size is logged here, so a null list throws before the adapter exists.
     */
    public FavoriteAdapter(Context mContext, ArrayList<EffectObject> favoriteCategories) {
        this.mContext = mContext;
        this.favoriteCategories = favoriteCategories;
        Log.d("thearticleadapter", "from constructor " + favoriteCategories.size());
    }

    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // The view type marks the last item, so only holders for that position get the bottom
        // layout, whatever the creation and recycling order.
        if (viewType == 1) {
            // Inflate the bottom layout for the last item
            view = LayoutInflater.from(mContext).inflate(R.layout.favorite_content_bottom, parent, false);
        } else {
            // Inflate the regular layout otherwise
            view = LayoutInflater.from(mContext).inflate(R.layout.favorite_content_new, parent, false);
        }

        Log.d("thearticleadapter", "from viewholder");
        return new FavoriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteViewHolder holder, int position) {
        try {
            // Name and author are set in their own try block, so a failure there still lets the
            // image and the click handler be bound.
            holder.favoriteNameTextView.setText(favoriteCategories.get(position).getEffect_name());
            holder.authorName.setText(favoriteCategories.get(position).getAuthor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            try {
                // For a URL containing "hqdefault" the "hq720" variant is requested first, with
                // the unchanged URL loaded as the error fallback; for example, a path ending in
                // hqdefault.jpg is first requested as hq720.jpg.
                if (favoriteCategories.get(position).getOriginal_url().contains("hqdefault")) {
                    Glide.with(mContext).load(favoriteCategories.get(position).getOriginal_url().replace("hqdefault", "hq720"))
                            .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null))
                            .error(Glide.with(mContext).load(favoriteCategories.get(position).getOriginal_url())).into(holder.imageView);
                } else {
                    Glide.with(mContext).load(favoriteCategories.get(position).getOriginal_url())
                            .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null))
                            .into(holder.imageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The listener captures the position from bind time and looks the entry up again when
            // the card is clicked.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(mContext, SecondMainActivity.class);
                        if (favoriteCategories.get(position).getEffect_code().contains("_shortsVideo")) {
                            String effectCode = "", title = "";
                            // For example, "abc_shortsVideo_Cooking" gives the code "abc" and the
                            // category "Cooking", while "abc_shortsVideo_" gives only "abc"
                            // because split drops trailing empty strings, so it opens with the
                            // plain player flag. A code that contains "_shortsVideo" without a
                            // trailing underscore does not split at all, and the whole code is
                            // passed on.
                            String[] shortsData = favoriteCategories.get(position).getEffect_code().split("_shortsVideo_");
                            effectCode = shortsData.length > 0 ? shortsData[0] : "";
                            title = shortsData.length > 1 ? shortsData[1] : "";
                            if (title.isEmpty()) {
                                intent.putExtra("playerfragment", true);
                            } else {
                                intent.putExtra("playerShortsFavfragment", true);
                                intent.putExtra("category", title);
                            }
                            intent.putExtra("code", effectCode);
                        } else {
                            intent.putExtra("playerfragment", true);
                            intent.putExtra("code", favoriteCategories.get(position).getEffect_code());
                        }
                        // Title and channel are added in every branch, whichever player flag was
                        // chosen.
                        intent.putExtra("title", favoriteCategories.get(position).getEffect_name());
                        intent.putExtra("channel", favoriteCategories.get(position).getAuthor());
                        mContext.startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With five items only position 4 gets type 1; with an empty list the target is -1, which
        // no position matches.
        return position == favoriteCategories.size() - 1 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return favoriteCategories.size();
    }
}
