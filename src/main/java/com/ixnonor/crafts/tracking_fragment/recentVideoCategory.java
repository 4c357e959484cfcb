package com.ixnonor.crafts.tracking_fragment;

/**
 * A recently watched video as stored under "recentVideo": channel, title, video code and image.
 */
public class recentVideoCategory {
    private final String channel;
    private final String name;
    private final String effect;
    private final String image;

    public recentVideoCategory(String channel, String name, String effect, String image) {
        this.channel = channel;
        this.name = name;
        this.effect = effect;
        this.image = image;
    }

    public String getChannel() {
        return channel;
    }

    public String getName() {
        return name;
    }

    public String getEffect() {
        return effect;
    }

    public String getImage() {
        return image;
    }
}
