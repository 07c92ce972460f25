/*
 * Immutable one-field request. HomeFragment fills it from StringUtils.getIdUser of the session
 * user, which may be null for a guest.
 */
package com.torleren.cepatkerja.app.data.request;

/**
 * Body for users/promotion.
 */
public class PromotionBody {
    public final String id_user;

    public PromotionBody(String id_user) {
        this.id_user = id_user;
    }
}
