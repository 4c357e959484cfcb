package com.ixnonor.crafts.others;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One video: its code, title, channel and thumbnails, the tags shown as chips, and the chip
 * colours. Strings start empty so a partly filled object can still be passed on in extras.
 */
public class EffectObject {
    private String effect_code = "";
    private String effect_name = "";
    private String author = "";
    private String img_url = "";
    private String original_url = "";
    private String viewCount = "";
    private List<String> tags = new ArrayList<>();
    // Start and end colours of a category tile's gradient.
    private final String sgrad = "#FDE2E4";
    private final String egrad = "#E2ECF9";
    // Chip background and text colours, taken in step by the chip's colour index.
    private final List<String> colors = Arrays.asList("#FDE2E4", "#E2ECF9", "#E3F4E1", "#FFF1D6");
    private final List<String> textColors = Arrays.asList("#9B1B30", "#1D4E89", "#2E6B30", "#8A5A00");

    public String getEffect_code() {
        return effect_code;
    }

    public void setEffect_code(String effect_code) {
        this.effect_code = effect_code;
    }

    public String getEffect_name() {
        return effect_name;
    }

    public void setEffect_name(String effect_name) {
        this.effect_name = effect_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getOriginal_url() {
        return original_url;
    }

    public void setOriginal_url(String original_url) {
        this.original_url = original_url;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getSgrad() {
        return sgrad;
    }

    public String getEgrad() {
        return egrad;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Keeps each entry of the feed's "tags" array as a string.
     */
    public void setTags(JSONArray tagsArray) {
        tags = new ArrayList<>();
        for (int i = 0; i < tagsArray.length(); i++) {
            tags.add(tagsArray.optString(i));
        }
    }

    public List<String> getColors() {
        return colors;
    }

    public List<String> getTextColors() {
        return textColors;
    }
}
