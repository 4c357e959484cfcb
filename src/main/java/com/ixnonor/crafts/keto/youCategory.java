package com.ixnonor.crafts.keto;

import java.util.ArrayList;

/**
 * One category of a diet plan: its name, its days as JSON object text, and its category code.
 */
public class youCategory {
    private final String categoryName;
    private final ArrayList<String> days;
    private final String categoryCode;

    public youCategory(String categoryName, ArrayList<String> days, String categoryCode) {
        this.categoryName = categoryName;
        this.days = days;
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<String> getDays() {
        return days;
    }

    public String getCategoryCode() {
        return categoryCode;
    }
}
