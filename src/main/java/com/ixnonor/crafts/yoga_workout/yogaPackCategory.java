package com.ixnonor.crafts.yoga_workout;

/**
 * One workout pack: name, image, total time in seconds, level (intensity goes unused), the
 * "good for" list joined with bullets, and its workouts as JSON array text.
 */
public class yogaPackCategory {
    private final String name;
    private final String imageUrl;
    private final int totalTime;
    private final String level;
    private final String goodFor;
    private final String workouts;

    public yogaPackCategory(String name, String imageUrl, int totalTime, String intensity, String level, String goodFor, String workouts) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.totalTime = totalTime;
        this.level = level;
        this.goodFor = goodFor;
        this.workouts = workouts;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public String getLevel() {
        return level;
    }

    public String getGoodFor() {
        return goodFor;
    }

    public String getWorkouts() {
        return workouts;
    }
}
