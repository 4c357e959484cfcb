/*
 * Adds a top margin to the first row of a RecyclerView, which is position 0 in a list and
 * positions 0 and 1 in a grid, matching a two-column grid.
 */
package com.ixnonor.crafts.fragment.favorite;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int topMarginPx;
    private final boolean isGrid;

    public TopSpacingItemDecoration(int topMarginPx, boolean isGrid) {
        this.topMarginPx = topMarginPx;
        this.isGrid = isGrid;
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state
    ) {
        // A view that is being removed can report NO_POSITION (-1), which matches no check below
        // and so gets no margin.
        int position = parent.getChildAdapterPosition(view);

        if (!isGrid) {
            if (position == 0) {
                outRect.top = topMarginPx;
            }
        } else {
            if (position == 0 || position == 1) {
                outRect.top = topMarginPx;
            }
        }
    }
}
