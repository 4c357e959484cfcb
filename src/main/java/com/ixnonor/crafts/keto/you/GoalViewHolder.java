/*
 * Caches the one goal text view of a goal row, found once at creation. It is null if the inflated
 * layout has no goalTextView.
 */
package com.ixnonor.crafts.keto.you;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.R;

/**
 * One goal row (goal_data).
 */
public class GoalViewHolder extends RecyclerView.ViewHolder {
    TextView textView;

    public GoalViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.goalTextView);
    }
}
