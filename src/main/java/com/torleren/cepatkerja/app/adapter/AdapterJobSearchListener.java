/*
 * Callback contract for job rows; ReferalAdapter also uses it, calling only onItemClickListener
 * with a ReferalInfo as data.
 */
package com.torleren.cepatkerja.app.adapter;

/**
 * Row clicks and favourite taps of a job list.
 */
public interface AdapterJobSearchListener {
    void onItemClickListener(int position, Object data);

    /** id of the job, isFavorite its state before the tap. */
    void onFavorite(String id, boolean isFavorite, int position);
}
