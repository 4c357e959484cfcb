package com.ixnonor.crafts.fragment.article_read;

/**
 * One article card. premium is true when the article may be opened (a paying user, one of the
 * first free clicks, or a recent article purchase); the card shows a lock otherwise.
 */
public class articleCategory {
    private final String author;
    private final String title;
    private final int id;
    private final String image;
    private final boolean premium;

    public articleCategory(String author, String title, int id, String image, String desc, boolean premium) {
        this.author = author;
        this.title = title;
        this.id = id;
        this.image = image;
        this.premium = premium;
    }

    public String getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public boolean isPremium() {
        return premium;
    }
}
