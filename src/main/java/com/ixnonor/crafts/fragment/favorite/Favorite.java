/*
 * Lists the favorites returned by the database helper held by BaseValues in a RecyclerView, or
 * shows an empty-state layout when there are none. onViewCreated finds the views, resolves
 * BaseValues and decides which of the two layouts is visible. setRecycleView picks a one-column or
 * a two-column layout and builds a FavoriteAdapter. loadDatas attaches that adapter only when a
 * network connection is present, and offline it shows a non-cancelable dialog offering retry,
 * which repeats the check, or cancel, which finishes the activity.
 */
package com.ixnonor.crafts.fragment.favorite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;
import com.ixnonor.crafts.activity.MainActivity;
import com.ixnonor.crafts.others.EffectObject;

import java.util.ArrayList;

public class Favorite extends Fragment {
    private RecyclerView recyclerView;
    private ConstraintLayout noDataLayout;
    private TextView favHeading;
    private View rootView;
    /**
     * Taken from MainActivity when possible, otherwise built fresh; it supplies the database
     * helper that returns the favorites.
     */
    BaseValues mBaseValues;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These three views must be looked up before the data branch below, which toggles their
        // visibility.
        favHeading = view.findViewById(R.id.favHeading);
        noDataLayout = view.findViewById(R.id.noDataLayout);
        recyclerView = view.findViewById(R.id.favoriteRecyclerView);

        try {
            // A host that is not a MainActivity makes the cast throw, and a null field is also
            // possible; both lead to a new BaseValues.
            mBaseValues = ((MainActivity) getActivity()).mBaseValues;
            if (mBaseValues == null) {
                mBaseValues = new BaseValues(getActivity(), null);
            }
        } catch (Exception e) {
            mBaseValues = new BaseValues(getActivity(), null);
        }

        try {
            ArrayList<EffectObject> allFavorite = mBaseValues.db_sqlite_operations_clearables.selectfavs();

            // A null result and an empty list are treated the same way: the heading and the list
            // are hidden and only the empty-state layout shows.
            if (allFavorite != null && !allFavorite.isEmpty()) {
                favHeading.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                setRecycleView(allFavorite);
            } else {
                favHeading.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // On failure the visibilities stay as the layout inflated them, and the list gets no
            // adapter.
            Log.d("thearticleadapter", "from error " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Configures the list and hands the adapter to loadDatas, so the items appear only once the
     * connectivity check passes.
     */
    public void setRecycleView(ArrayList<EffectObject> favCategoryList) {
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready for reuse before they go back to the shared
        // pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // With one item the list uses a single full-width column; with two or more it uses a grid
        // of two columns, so three items fill one full row and half of a second.
        if (favCategoryList.size() <= 1) {
            recyclerView.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        FavoriteAdapter recyclerAdapter = new FavoriteAdapter(getContext(), favCategoryList);
        // Until loadDatas sets the adapter, the list is visible but has nothing to show.
        loadDatas(getContext(), recyclerView, recyclerAdapter);
    }

    /**
     * Sets the adapter when online; otherwise it shows the dialog, whose retry button sets the
     * same adapter on a later click.
     */
    public void loadDatas(Context mContext, RecyclerView mRecyclerView, FavoriteAdapter mRecyclerAdapter) {
        try {
            if (isOnline(mContext)) {
                mRecyclerView.setAdapter(mRecyclerAdapter);
            } else {
                AlertDialog alertDialog = makeAndShowDialogBox(mContext, mRecyclerView, mRecyclerAdapter);
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to true, so a failed lookup of the connectivity service counts as online; a missing
     * active network counts as offline.
     */
    public boolean isOnline(Context mContext) {
        boolean connected = true;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            connected = activeNetwork != null &&
                    activeNetwork.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    /**
     * Returns the built dialog without showing it, or null if building throws. Cancelling is
     * disabled, so one of the two buttons must be chosen.
     */
    private AlertDialog makeAndShowDialogBox(Context mContext, RecyclerView mRecyclerView, FavoriteAdapter mRecyclerAdapter) {
        try {
            return new AlertDialog.Builder(mContext)
                    .setCancelable(false).setTitle(getString(R.string.no_connection)).setMessage(getString(R.string.no_internet))

                    // Specifying a listener allows you to take an action before dismissing the dialog.
                    // The dialog is automatically dismissed when a dialog button is clicked.
                    .setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                        // Each retry rechecks connectivity; while still offline it builds a new
                        // dialog with the same list and adapter and shows it.
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                if (isOnline(mContext)) {
                                    mRecyclerView.setAdapter(mRecyclerAdapter);
                                } else {
                                    AlertDialog alertDialog = makeAndShowDialogBox(mContext, mRecyclerView, mRecyclerAdapter);
                                    alertDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })

                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        // Finishes the context as an Activity; if the context is some other kind,
                        // the cast fails and the exception is only printed.
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ((Activity) mContext).finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
