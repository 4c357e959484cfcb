package com.ixnonor.crafts.tracking_fragment;

/**
 * A video category tile: the category name and its image.
 */
public class homeVideoCategory {
    private final String category;
    private final String imgurl;

    public homeVideoCategory(String category, String imgurl) {
        this.category = category;
        this.imgurl = imgurl;
    }

    public String getCategory() {
        return category;
    }

    public String getImgurl() {
        return imgurl;
    }
}
