/*
 * Immutable record of one promotion, holding title, deskripsi, image, video_url, action_link and
 * doc as final Strings.
 */
package com.torleren.cepatkerja.app.data.entity;

public class PromotionInfo {
    public final String title, deskripsi, image, video_url, action_link;
    public final String doc;

    public PromotionInfo(String title, String deskripsi, String image, String video_url, String action_link, String doc) {
        this.title = title;
        this.deskripsi = deskripsi;
        this.image = image;
        this.video_url = video_url;
        this.action_link = action_link;
        this.doc = doc;
    }
}
