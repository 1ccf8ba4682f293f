/*
 * An immutable video entry. The title, file URL and thumbnail URL are set once in the constructor
 * and can only be read afterwards.
 */
package android.core.m;

/**
 * A status video of the video lists: its title, the URL of the file and of its thumbnail.
 */
public class VideoModel {

    private final String title;
    private final String link;
    private final String thumb;

    public VideoModel(String title, String link, String thumb) {
        this.title = title;
        this.link = link;
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getThumb() {
        return thumb;
    }
}
