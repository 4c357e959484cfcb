/*
 * Adapter with one row per youCategory. Each bind sets the category name, hides the more card and
 * fills a horizontal list of SubSetYouAdapter cards. Those cards are built from the category's day
 * strings after a short-lived MainSetAdapter converts them. The stored fields are only passed on
 * to those two adapters.
 */
package com.ixnonor.crafts.keto.you;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;
import com.ixnonor.crafts.keto.MainSetAdapter;
import com.ixnonor.crafts.keto.youCategory;

import java.util.ArrayList;

/**
 * The categories of the user's own plan ("you"): one card per category with its days in a
 * horizontal list. MainSetAdapter, the all-plans twin, turns each category's days into packs.
 */
public class MainSetYouAdapter extends RecyclerView.Adapter<MainYouViewHolder> {
    Activity activity;
    ArrayList<youCategory> listDatas;
    String youOrAll;
    String dietName;
    String appName;

    public MainSetYouAdapter(Activity activity, ArrayList<youCategory> listDatas, String youOrAll, String dietName, String appName) {
        this.activity = activity;
        this.listDatas = listDatas;
        this.youOrAll = youOrAll;
        this.dietName = dietName;
        this.appName = appName;
    }

    @NonNull
    @Override
    public MainYouViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.mainsetyou, parent, false);
        MainYouViewHolder holder = new MainYouViewHolder(view);
        // Layout params are reset so each category card spans the list width and wraps its height,
        // whatever the inflated root declared.
        holder.mainsetRootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MainYouViewHolder holder, int position) {
        holder.textView.setText(listDatas.get(position).getCategoryName());
        // The more card is hidden on every bind, so no row of this list shows it.
        holder.moreCardView.setVisibility(View.GONE);
        try {
            // This MainSetAdapter is built only for its conversion. getImage takes this category's
            // day strings and fills imageData, which becomes the data of the horizontal list.
            MainSetAdapter days = new MainSetAdapter(activity, activity, listDatas, youOrAll, dietName, appName, "", "", new ArrayList<>());
            days.getImage(listDatas.get(position).getDays());
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            // A new layout manager and adapter are set on every bind, replacing whatever a
            // recycled row held.
            holder.recyclerView.setAdapter(new SubSetYouAdapter(activity, listDatas.get(position).getCategoryName(), position, days.imageData, youOrAll));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listDatas.size();
    }
}
