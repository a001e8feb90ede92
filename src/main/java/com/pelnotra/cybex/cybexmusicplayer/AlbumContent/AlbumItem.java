/*
 * Holds one album's display title and drawable resource id, which the album grid adapter reads to
 * fill each card's text and image.
 */
package com.pelnotra.cybex.cybexmusicplayer.AlbumContent;

public class AlbumItem {
     private String Title;
     private int Thumbnail;

    public AlbumItem(String title, int thumbnail) {
        Title = title;
        Thumbnail = thumbnail;
    }

    public String getTitle() {
        return Title;
    }

    public int getThumbnail() {
        return Thumbnail;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setThumbnail(int thumbnail) {
        Thumbnail = thumbnail;
    }
}
