/*
 * Feeds a RecyclerView with ShortsVideoData items, showing each item's category text and its image
 * loaded through Glide. The first row is inflated from a separate start layout. Tapping a card
 * logs a "shortsCardClicked" analytics event, stores the item's image URL under
 * "currentShortsImage" and opens SecondMainActivity in shorts mode with the URL-decoded category.
 */
package com.ixnonor.crafts.fragment.newTracking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.SecondMainActivity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class ShortVideoAdapter extends RecyclerView.Adapter<ShortVideoAdapter.ShortVideoViewHolder> {

    Context mContext;
    Activity mActivity;
    ArrayList<ShortsVideoData> shortsVideoData;
    SharedPreferences sharedPreferences;


    public ShortVideoAdapter(Activity activity, Context context, ArrayList<ShortsVideoData> shortsVideoData) {
        this.mActivity = activity;
        this.mContext = context;
        this.shortsVideoData = shortsVideoData;
        // The preferences handle is fetched once here and reused by every click listener.
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

    }

    @NonNull
    @Override
    public ShortVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // The first item (viewType 0) uses shorts_video_start, and every other item uses
        // shorts_video. Holders are recycled only within the same viewType.
        if(viewType == 0)
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shorts_video_start, parent, false);
        else
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shorts_video, parent, false);
        return new ShortVideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ShortVideoViewHolder holder, int position) {
        // The listener below captures this item, so each tap refers to the item bound to this
        // holder most recently.
        ShortsVideoData currentItem = shortsVideoData.get(position);

        holder.itemCategory.setText(currentItem.getCategory());
        // The tile_default drawable stays in the image view until Glide finishes loading the
        // item's image URL.
        Glide.with(mContext)
                .load(currentItem.getImgurl())
                .placeholder(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.tile_default, null))
                .into(holder.itemImage);

        holder.shortsCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle params = new Bundle();
                    params.putString("language", mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));
                    // The event carries the saved language, defaulting to "en", together with the
                    // package name as app_id.
                    params.putString("app_id", mContext.getPackageName());

                    // Obtain the FirebaseAnalytics instance.
                    FirebaseAnalytics mFirebaseAnalytics;
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
                    mFirebaseAnalytics.logEvent("shortsCardClicked", params);
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background, so the value can be read as soon as the activity starts.
                    sharedPreferences.edit().putString("currentShortsImage", currentItem.getImgurl()).apply();
                    Intent intent1 = new Intent(mContext, SecondMainActivity.class);
                    intent1.putExtra("playerShortsfragment", true);
                    // Decoding turns "Paper%20Crafts" or "Paper+Crafts" into "Paper Crafts". A
                    // malformed escape throws, and the catch then skips navigation.
                    intent1.putExtra("category", URLDecoder.decode(currentItem.getCategory(), StandardCharsets.UTF_8.name()));
                    mContext.startActivity(intent1);
                }catch(Exception e){
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return shortsVideoData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets view type 0 and every other position gets 1, which matches the two
        // layouts chosen in onCreateViewHolder.
        return position == 0 ? 0 : 1;
    }

    public static class ShortVideoViewHolder extends RecyclerView.ViewHolder{

        ImageView itemImage;
        TextView itemCategory;
        CardView shortsCardView;

        /**
         * The view ids are looked up once here. Both layouts need all three ids.
         */
        public ShortVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.shortVideoImage);
            itemCategory = itemView.findViewById(R.id.shortVideoTitle);
            shortsCardView = itemView.findViewById(R.id.shortsCardView);
        }
    }
}
