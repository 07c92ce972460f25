/*
 * Callback contract an adapter calls for each row event, passing the row's position and its model
 * as a plain Object that the receiver must cast.
 */
package com.torleren.cepatkerja.app.adapter;

/**
 * Row clicks, long presses and check-box changes of a selectable list.
 */
public interface AdapterActionWithLongListener {
    void onItemClickListener(int position, Object item);

    void onItemLongClickListener(int position, Object item);

    /** count is the number of rows now checked. */
    void onCKChange(int count, Object item);
}
