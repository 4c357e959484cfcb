/*
 * Keeps direct references to the fragment_new_tracking layout, whose root is a RelativeLayout
 * containing an image view and a recycler view. Both inflate methods inflate the layout and pass
 * the root to bind. bind looks up the image view first and then the recycler view, and throws,
 * naming the missing resource, if either is absent. Otherwise it returns an instance whose two
 * final fields stay fixed.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class FragmentNewTrackingBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView assistantImageView;

    @NonNull
    public final RecyclerView trackingRecyclerView;

    /**
     * Private, so only bind creates instances, and only once both views have been found.
     */
    private FragmentNewTrackingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView assistantImageView, @NonNull RecyclerView trackingRecyclerView) {
        this.rootView = rootView;
        this.assistantImageView = assistantImageView;
        this.trackingRecyclerView = trackingRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is created unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent only supplies layout params. Attaching is
        // handled below so the inflated root is what bind receives.
        View root = inflater.inflate(R.layout.fragment_new_tracking, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this addView call throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewTrackingBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.assistantImageView;
            // findChildViewById searches below rootView, and the typed assignment throws
            // ClassCastException if the view found is not an ImageView.
            ImageView assistantImageView = ViewBindings.findChildViewById(rootView, id);
            if (assistantImageView == null) {
                break missingId;
            }

            id = R.id.trackingRecyclerView;
            RecyclerView trackingRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (trackingRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout root is not a RelativeLayout.
            return new FragmentNewTrackingBinding((RelativeLayout) rootView, assistantImageView,
                    trackingRecyclerView);
        }
        // If assistantImageView is present but trackingRecyclerView is not, id is
        // R.id.trackingRecyclerView and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
