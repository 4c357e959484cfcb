package com.ixnonor.crafts.fragment.reader_page;

/**
 * One reading-room card: heading, opening sentences, image and the id that opens the article.
 */
public class ReaderCategory {
    private final String heading;
    private final String sentences;
    private final String img;
    private final String url;

    public ReaderCategory(String heading, String sentences, String img, String url) {
        this.heading = heading;
        this.sentences = sentences;
        this.img = img;
        this.url = url;
    }

    public String getHeading() {
        return heading;
    }

    public String getSentences() {
        return sentences;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
