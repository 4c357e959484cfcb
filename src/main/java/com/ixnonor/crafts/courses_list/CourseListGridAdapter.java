package com.ixnonor.crafts.courses_list;

import android.app.Activity;
import android.content.Context;

import com.ixnonor.crafts.BaseValues;
import com.ixnonor.crafts.R;

import java.util.ArrayList;

/**
 * The course list on tablets: the same rows as CourseListAdapter, every card in the large
 * layout (the fragment's grid gives the heading both columns).
 */
public class CourseListGridAdapter extends CourseListAdapter {

    public CourseListGridAdapter(Context context, Activity activity, ArrayList<CourseList> courseList, BaseValues baseValues,
                                 ArrayList<String> otherAppNames, ArrayList<String> otherAppIds,
                                 ArrayList<String> loadOrder, ArrayList<Integer> loadCount) {
        super(context, activity, courseList, baseValues, otherAppNames, otherAppIds, loadOrder, loadCount);
    }

    @Override
    int cardLayout(int position) {
        return R.layout.course_list_content_large;
    }
}
