/*
 * Keeps direct references to the four views of the fragment_lesson_explore layout, whose root is a
 * FrameLayout: a progress bar, a recycler view, a CardView and a text view. The inflate methods
 * produce the tree and pass it to bind. bind finds each view by ID in order and throws with the
 * missing resource's name at the first gap. Otherwise it builds an instance whose fields are fixed
 * from then on.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class FragmentLessonExploreBinding implements ViewBinding {
    /**
     * Private, so the root is reached through getRoot, typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar lessonProgress;

    @NonNull
    public final RecyclerView lessonRecyclerView;

    @NonNull
    public final CardView startPlanCard;

    @NonNull
    public final TextView startPlanText;

    /**
     * Private, so all instances come from bind with every view already found.
     */
    private FragmentLessonExploreBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar lessonProgress, @NonNull RecyclerView lessonRecyclerView,
            @NonNull CardView startPlanCard, @NonNull TextView startPlanText) {
        this.rootView = rootView;
        this.lessonProgress = lessonProgress;
        this.lessonRecyclerView = lessonRecyclerView;
        this.startPlanCard = startPlanCard;
        this.startPlanText = startPlanText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLessonExploreBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLessonExploreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params in this call. Attaching is separate so
        // bind always receives the inflated root view.
        View root = inflater.inflate(R.layout.fragment_lesson_explore, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLessonExploreBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.lessonProgress;
            ProgressBar lessonProgress = ViewBindings.findChildViewById(rootView, id);
            if (lessonProgress == null) {
                break missingId;
            }

            // The lookup uses the resource ID lesson_recycler_view, which does not match the field
            // name lessonRecyclerView.
            id = R.id.lesson_recycler_view;
            RecyclerView lessonRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (lessonRecyclerView == null) {
                break missingId;
            }

            id = R.id.startPlanCard;
            // The assignment casts the found view, so a view at R.id.startPlanCard that is not a
            // CardView throws ClassCastException.
            CardView startPlanCard = ViewBindings.findChildViewById(rootView, id);
            if (startPlanCard == null) {
                break missingId;
            }

            id = R.id.startPlanText;
            TextView startPlanText = ViewBindings.findChildViewById(rootView, id);
            if (startPlanText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a FrameLayout.
            return new FragmentLessonExploreBinding((FrameLayout) rootView, lessonProgress,
                    lessonRecyclerView, startPlanCard, startPlanText);
        }
        // If startPlanText alone is missing, id is R.id.startPlanText here and the thrown message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
