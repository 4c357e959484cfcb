package com.ixnonor.crafts.fragment.newTracking;

/**
 * A sub category: what OtherCategoriesActivity opens with (name, image, short description and
 * the package whose content it shows).
 */
public class OtherSubCategory {
    private final String name;
    private final String image;
    private final String shortDescription;
    private final String packageName;

    public OtherSubCategory(String name, String image, String shortDescription, String packageName) {
        this.name = name;
        this.image = image;
        this.shortDescription = shortDescription;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getPackageName() {
        return packageName;
    }
}
