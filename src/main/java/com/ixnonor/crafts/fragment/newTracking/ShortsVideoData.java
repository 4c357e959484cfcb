package com.ixnonor.crafts.fragment.newTracking;

/**
 * One shorts category: its name and image (the docked flag and difficulty go unused).
 */
public class ShortsVideoData {
    private final String category;
    private final String imgurl;

    public ShortsVideoData(String category, String imgurl, int docked, String difficulty) {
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
