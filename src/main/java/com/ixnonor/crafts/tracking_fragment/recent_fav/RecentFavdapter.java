/*
 * Binds the given EffectObject favourites into DietPlanViewHolder rows, showing each one's name,
 * author and original_url image. A tap starts SecondMainActivity with extras that choose the
 * player. The adapter keeps the caller's list itself, not a copy, so the owner has to call
 * RecyclerView's notify methods after changing that list.
 */
package com.ixnonor.crafts.tracking_fragment.recent_fav;

import android.content.Context;
import android.content.Intent;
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
import com.ixnonor.crafts.tracking_fragment.DietPlanViewHolder;

import java.util.ArrayList;

/**
 * The favourite videos in a horizontal row. A tap plays the video as the favourites screen does:
 * codes of the form "<code>_shortsVideo_<category>" open the shorts player.
 */
public class RecentFavdapter extends RecyclerView.Adapter<DietPlanViewHolder> {
    Context mContext;
    ArrayList<EffectObject> favs;

    public RecentFavdapter(Context mContext, ArrayList<EffectObject> favs) {
        this.mContext = mContext;
        this.favs = favs;
    }

    @NonNull
    @Override
    public DietPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first item uses recent_fav_one.
        int layout = viewType == 0 ? R.layout.recent_fav_one : R.layout.recent_fav_content;
        return new DietPlanViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DietPlanViewHolder holder, int position) {
        EffectObject fav = favs.get(position);
        holder.dietNameText.setText(fav.getEffect_name());
        holder.dietTitleText.setText(fav.getAuthor());
        Glide.with(mContext).load(fav.getOriginal_url())
                .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null))
                .into(holder.dietImageView);
        // The listener captures the item bound at this position, so rebinding a recycled holder
        // replaces it with a listener for the new item.
        holder.dietPlanRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(mContext, SecondMainActivity.class);
                    // Example: "abc_shortsVideo_Origami" splits to ["abc", "Origami"] and opens
                    // the shorts player with code abc and category Origami. "abc" gives ["abc"]
                    // and opens the plain player. Java's split drops trailing empty strings, so
                    // "abc_shortsVideo_" also gives ["abc"].
                    String[] shortsData = fav.getEffect_code().split("_shortsVideo_");
                    if (shortsData.length > 1 && !shortsData[1].isEmpty()) {
                        intent.putExtra("playerShortsFavfragment", true);
                        intent.putExtra("category", shortsData[1]);
                    } else {
                        intent.putExtra("playerfragment", true);
                    }
                    // The length check matters when the code is exactly "_shortsVideo_": split
                    // then returns an empty array, and the code extra becomes empty.
                    intent.putExtra("code", shortsData.length > 0 ? shortsData[0] : "");
                    intent.putExtra("title", fav.getEffect_name());
                    intent.putExtra("channel", fav.getAuthor());
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns type 0 for position 0, which onCreateViewHolder turns into recent_fav_one.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return favs.size();
    }
}
