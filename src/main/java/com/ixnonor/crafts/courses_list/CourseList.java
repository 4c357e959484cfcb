package com.ixnonor.crafts.courses_list;

import com.ixnonor.crafts.diet_list.DietList;

import java.util.ArrayList;

/**
 * A course entry. It has the diet entry's shape (name, package name, cover image, description,
 * label, description, quote, goals, the entry's JSON text), so it is one.
 */
public class CourseList extends DietList {

    public CourseList(String name, String packageName, String coverImage, String desc, String type, String subDesc,
                      String quote, ArrayList<String> goals, String json) {
        super(name, packageName, coverImage, desc, type, subDesc, quote, goals, json);
    }
}
