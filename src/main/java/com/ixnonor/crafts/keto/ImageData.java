package com.ixnonor.crafts.keto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One day (pack) of a plan, passed between screens as a Serializable extra. isPremium is the
 * text "true" when the pack is locked for this user.
 */
public class ImageData implements Serializable {
    public String id;
    public boolean isHero;
    public boolean isListed;
    public String desc;
    public String imageUrl;
    public String imageName;
    public String isPremium;
    public ArrayList<Exercise> exercises;
    public int loop;
    public String calorie;
    public String carb;

    public ImageData(String id, boolean isHero, boolean isListed, String desc, String imageUrl, String imageName, String isPremium,
                     ArrayList<Exercise> exercises, int loop, String calorie, String carb) {
        this.id = id;
        this.isHero = isHero;
        this.isListed = isListed;
        this.desc = desc;
        this.imageUrl = imageUrl;
        this.imageName = imageName;
        this.isPremium = isPremium;
        this.exercises = exercises;
        this.loop = loop;
        this.calorie = calorie;
        this.carb = carb;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<Exercise> getExercises() {
        return exercises;
    }
}
