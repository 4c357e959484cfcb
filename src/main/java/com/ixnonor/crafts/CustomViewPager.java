/*
 * A ViewPager that adds no behaviour of its own; the two-argument constructor lets layouts inflate
 * it.
 */
package com.ixnonor.crafts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The article slider's pager (onboarding_viewpager).
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
