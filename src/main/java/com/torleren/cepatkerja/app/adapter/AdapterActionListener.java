/*
 * Callback contract a list adapter calls to report which row was tapped.
 */
package com.torleren.cepatkerja.app.adapter;

/**
 * Row clicks of a list; item is the row's model.
 */
public interface AdapterActionListener {
    void onItemClickListener(int position, Object item);
}
