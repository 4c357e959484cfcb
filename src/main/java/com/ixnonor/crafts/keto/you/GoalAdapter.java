/*
 * Shows a list of goal strings in a RecyclerView, one goal_data row per string, with each string
 * set as that row's text.
 */
package com.ixnonor.crafts.keto.you;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;

import java.util.ArrayList;

public class GoalAdapter extends RecyclerView.Adapter<GoalViewHolder> {
    Context mContext;
    ArrayList<String> goals;
    View view;


    public GoalAdapter(Context mContext, ArrayList<String> goals) {
        this.mContext=mContext;
        this.goals=goals;
    }

    @Override
    public GoalViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        view= LayoutInflater.from(mContext).inflate(R.layout.goal_data,parent,false);
        return new GoalViewHolder(view);
    }

    @Override
    public void onBindViewHolder( GoalViewHolder holder, int position) {
        holder.textView.setText(goals.get(position));
    }

    @Override
    public int getItemCount() {
        // Caps the list at five rows: with eight goals only the first five show, and with three
        // goals all three show.
        return Math.min(goals.size(),5);
    }
}
