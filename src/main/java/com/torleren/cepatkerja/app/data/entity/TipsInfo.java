/*
 * Immutable holder for one tips item: id, title, description, image, link, video URL and document.
 * All are set once in the constructor, and HomeFragment reads video_url from it.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * The home video, shaped like TipsKerjaInfo.
 */
public class TipsInfo {
    public final String id, title, deskripsi, image_url, link, video_url, doc;

    public TipsInfo(String id, String title, String deskripsi, String image_url, String link,
                    String video_url, String doc) {
        this.id = id;
        this.title = title;
        this.deskripsi = deskripsi;
        this.image_url = image_url;
        this.link = link;
        this.video_url = video_url;
        this.doc = doc;
    }
}
