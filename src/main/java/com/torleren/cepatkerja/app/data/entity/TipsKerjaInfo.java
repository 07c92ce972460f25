/*
 * Immutable record of one TipsKerja item: id, title, deskripsi, image_url, link, video_url and
 * doc, all final Strings, with no checking of the URLs.
 */
package com.torleren.cepatkerja.app.data.entity;

public class TipsKerjaInfo {
    public final String id, title, deskripsi, image_url, link, video_url;
    public final String doc;

    public TipsKerjaInfo(String id, String title, String
            deskripsi, String image_url, String link, String video_url, String doc) {
        this.id = id;
        this.title = title;
        this.deskripsi = deskripsi;
        this.image_url = image_url;
        this.link = link;
        this.video_url = video_url;
        this.doc = doc;
    }
}
