package com.ixnonor.crafts.fragment.newTracking;

/**
 * One story bubble of the home feed: its id (the stories category), name, icon, corner image and
 * border colour.
 */
public class PraveenaStoriesData {
    private final String id;
    private final String name;
    private final String iconUrl;
    private final String cornerImageUrl;
    private final String borderColor;

    public PraveenaStoriesData(String id, String name, String iconUrl, String cornerImageUrl, String borderColor) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.cornerImageUrl = cornerImageUrl;
        this.borderColor = borderColor;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCornerImageUrl() {
        return cornerImageUrl;
    }

    public String getBorderColor() {
        return borderColor;
    }
}
