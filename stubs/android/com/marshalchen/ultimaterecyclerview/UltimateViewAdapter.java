// Stand-in for UltimateRecyclerView's UltimateViewAdapter, written from the app's calls: the methods
// the app's adapters override, and the customHeaderView field they read. There are no header or
// footer rows: every row is a data row, and UltimateRecyclerView draws the load-more footer itself.
package com.marshalchen.ultimaterecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class UltimateViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Never set here: the app has no custom header. */
    protected View customHeaderView = null;

    public abstract VH newFooterHolder(View view);

    public abstract VH newHeaderHolder(View view);

    /** Creates a data row. */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    /** The number of data rows. */
    public abstract int getAdapterItemCount();

    public abstract long generateHeaderId(int position);

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount();
    }
}
