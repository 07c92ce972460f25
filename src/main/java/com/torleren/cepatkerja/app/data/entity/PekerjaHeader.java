/*
 * Account record: id and the name and flag fields are final, while email and phone_number are
 * public and mutable, so every holder of the same instance sees their changes. The constructor
 * takes eight Strings in declaration order, and since all share one type, a swapped argument still
 * compiles.
 */
package com.torleren.cepatkerja.app.data.entity;

/**
 * The account. id is the user id sent everywhere. email and phone_number are not final: the
 * change screens update them in the session. search_job is "1" or "0", verified_email is
 * "verified" or "not_verified".
 */
public class PekerjaHeader {
    public final String id;
    public String email, phone_number;
    public final String frist_name, middle_name, last_name, search_job, verified_email;

    public PekerjaHeader(String id, String email, String phone_number, String frist_name, String middle_name,
                         String last_name, String search_job, String verified_email) {
        this.id = id;
        this.email = email;
        this.phone_number = phone_number;
        this.frist_name = frist_name;
        this.middle_name = middle_name;
        this.last_name = last_name;
        this.search_job = search_job;
        this.verified_email = verified_email;
    }
}
