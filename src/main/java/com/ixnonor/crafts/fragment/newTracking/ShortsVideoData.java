package com.ixnonor.crafts.fragment.newTracking;

/**
 * One shorts category: name, image, docked flag and difficulty.
 */
public class ShortsVideoData {
    private final String category;
    private final String imgurl;
    private final int docked;
    private final String difficulty;

    public ShortsVideoData(String category, String imgurl, int docked, String difficulty) {
        this.category = category;
        this.imgurl = imgurl;
        this.docked = docked;
        this.difficulty = difficulty;
    }

    public String getCategory() {
        return category;
    }

    public String getImgurl() {
        return imgurl;
    }
}
