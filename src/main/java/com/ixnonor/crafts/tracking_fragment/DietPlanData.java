/*
 * An immutable value: the constructor stores its values in final fields and each one is exposed
 * only through a getter, so an instance never changes after it is built. To change a recipe's
 * data, build a new instance.
 */
package com.ixnonor.crafts.tracking_fragment;

/**
 * One recipe of a diet-plan day. The nutrition values are kept as the feed's strings, in the
 * order calories, carbs, fats, proteins. itemPremium marks a recipe locked for this user.
 */
public class DietPlanData {
    private final String title;
    private final String dietName;
    private final String imageUrl;
    private final String code;
    private final String calories;
    private final String carbs;
    private final String fats;
    private final String proteins;
    private final boolean itemPremium;

    /**
     * Arguments are taken in the feed's order. The nutrition strings are stored as passed and
     * never parsed, so an empty or non-numeric value reaches the view unchanged.
     */
    public DietPlanData(String title, String id, int duration, String dietName, String imageUrl, String code, String serves,
                        String calories, String carbs, String fats, String proteins, boolean itemPremium) {
        this.title = title;
        this.dietName = dietName;
        this.imageUrl = imageUrl;
        this.code = code;
        this.calories = calories;
        this.carbs = carbs;
        this.fats = fats;
        this.proteins = proteins;
        this.itemPremium = itemPremium;
    }

    public String getTitle() {
        return title;
    }

    public String getDietName() {
        return dietName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCode() {
        return code;
    }

    public String getCalories() {
        return calories;
    }

    public String getCarbs() {
        return carbs;
    }

    public String getFats() {
        return fats;
    }

    public String getProteins() {
        return proteins;
    }

    public boolean isItemPremium() {
        return itemPremium;
    }
}
