package com.ixnonor.crafts.exercise_activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The exercise screen's circular progress view (activity_exercise_new).
 */
public class CircularSeekBar extends View {

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
