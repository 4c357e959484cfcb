/*
 * Holds one diet entry built from the server's diet list: display strings, an app identifier, an
 * image reference, a list of goals and the entry's raw JSON text. Each field can be read and
 * replaced through a getter and setter pair.
 */
package com.ixnonor.crafts.diet_list;

import java.util.ArrayList;

public class DietList {
    private String dietName;
    private String appId;
    private String dietImage;
    private String dietDesc;
    /**
     * In the fragment's parsing, this receives a tagline picked at random from string resources,
     * not a value from the JSON entry.
     */
    private String keyWord;
    String description;
    String quote;
    /**
     * Kept by reference and not copied, so the getter returns this same list and changes made
     * through it affect this entry.
     */
    ArrayList<String> goals;
    /**
     * The whole JSON object of the entry as text, so fields this class does not copy out can still
     * be reached.
     */
    String dietData;

    /**
     * Arguments map to fields by position; the fifth is stored as keyWord, and the last is the raw
     * JSON text.
     */
    public DietList(String dietName, String appId, String dietImage, String dietDesc, String keyWord, String description,
                    String quote, ArrayList<String> goals, String dietData) {
        this.dietName = dietName;
        this.appId = appId;
        this.dietImage = dietImage;
        this.dietDesc = dietDesc;
        this.keyWord = keyWord;
        this.description = description;
        this.quote = quote;
        this.goals = goals;
        this.dietData=dietData;
    }

    public String getDietData() {
        return dietData;
    }

    public void setDietData(String dietData) {
        this.dietData = dietData;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public ArrayList<String> getGoals() {
        return goals;
    }

    public void setGoals(ArrayList<String> goals) {
        this.goals = goals;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getDietName() {
        return dietName;
    }

    public void setDietName(String dietName) {
        this.dietName = dietName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDietImage() {
        return dietImage;
    }

    public void setDietImage(String dietImage) {
        this.dietImage = dietImage;
    }


    public String getDietDesc() {
        return dietDesc;
    }

    public void setDietDesc(String dietDesc) {
        this.dietDesc = dietDesc;
    }
}
