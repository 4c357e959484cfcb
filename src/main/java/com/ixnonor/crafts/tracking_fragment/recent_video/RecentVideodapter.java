/*
 * Binds recentVideoCategory entries into DietPlanViewHolder rows, showing the video name, its
 * channel and its image. A tap starts SecondMainActivity with playerfragment set and the stored
 * video code, title and channel. Unlike the favourites row, every tap here goes to the plain
 * player, and no shorts category is split out of the code. The adapter keeps the caller's list
 * itself, so changes to that list need the adapter's notify calls.
 */
package com.ixnonor.crafts.tracking_fragment.recent_video;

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
import com.ixnonor.crafts.tracking_fragment.DietPlanViewHolder;
import com.ixnonor.crafts.tracking_fragment.recentVideoCategory;

import java.util.ArrayList;

/**
 * The recently watched videos in a horizontal row; a tap plays the video again.
 */
public class RecentVideodapter extends RecyclerView.Adapter<DietPlanViewHolder> {
    Context mContext;
    ArrayList<recentVideoCategory> recentVideos;

    public RecentVideodapter(Context mContext, ArrayList<recentVideoCategory> recentVideos) {
        this.mContext = mContext;
        this.recentVideos = recentVideos;
    }

    @NonNull
    @Override
    public DietPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the item at position zero uses recent_video_one.
        int layout = viewType == 1 ? R.layout.recent_video_one : R.layout.recent_video_content;
        return new DietPlanViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DietPlanViewHolder holder, int position) {
        recentVideoCategory video = recentVideos.get(position);
        holder.dietNameText.setText(video.getName());
        holder.dietTitleText.setText(video.getChannel());
        Glide.with(mContext).load(video.getImage())
                .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default_diet, null))
                .into(holder.dietImageView);
        // The listener captures this item, so rebinding a recycled holder swaps in a listener for
        // its new video.
        holder.dietPlanRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(mContext, SecondMainActivity.class);
                    intent.putExtra("playerfragment", true);
                    intent.putExtra("code", video.getEffect());
                    intent.putExtra("title", video.getName());
                    intent.putExtra("channel", video.getChannel());
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return recentVideos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type numbers are the reverse of RecentFavdapter's. Here 1 marks position 0 and
        // becomes recent_video_one, and 0 marks every other row. Changing this without changing
        // onCreateViewHolder swaps the layouts.
        return position == 0 ? 1 : 0;
    }
}
