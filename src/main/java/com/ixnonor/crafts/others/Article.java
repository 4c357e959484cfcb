/*
 * A plain holder with one getter and setter per field and no initializers, so every field is null
 * until its setter runs. Code reading an article must expect null for anything the loader did not
 * fill in.
 */
package com.ixnonor.crafts.others;

import java.util.ArrayList;

/**
 * One article of the sliding reader: title, author, id, header image, its paragraphs and the
 * images that go with them.
 */
public class Article {
    private String name;
    private String dbName;
    private String id;
    private String imgUrl;
    private String hashtags;
    private String shareUrl;
    /**
     * The two lists are stored as given, and their getters return these same list objects, so
     * changing a returned list changes the article.
     */
    private ArrayList<String> childCatArrayList;
    private ArrayList<String> imgArrayList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public ArrayList<String> getChildCatArrayList() {
        return childCatArrayList;
    }

    public void setChildCatArrayList(ArrayList<String> childCatArrayList) {
        this.childCatArrayList = childCatArrayList;
    }

    public ArrayList<String> getImgArrayList() {
        return imgArrayList;
    }

    public void setImgArrayList(ArrayList<String> imgArrayList) {
        this.imgArrayList = imgArrayList;
    }
}
