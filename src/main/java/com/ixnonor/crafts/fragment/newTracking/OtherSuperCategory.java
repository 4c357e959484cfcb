/*
 * Holds a super category's name and its sub categories; the list reference is stored and returned
 * as given, so changes made through getSubCategories are seen by every user of this object.
 */
package com.ixnonor.crafts.fragment.newTracking;

import java.util.ArrayList;

/**
 * A super category of the other-categories feed with its sub categories.
 */
public class OtherSuperCategory {
    private final String name;
    private final ArrayList<OtherSubCategory> subCategories;

    public OtherSuperCategory(String name, String image, ArrayList<OtherSubCategory> subCategories) {
        this.name = name;
        this.subCategories = subCategories;
    }

    public String getName() {
        return name;
    }

    public ArrayList<OtherSubCategory> getSubCategories() {
        return subCategories;
    }
}
