/*
 * Keeps a list of ReferalInfo rows and shows them in an UltimateRecyclerView list, one
 * view_item_list_referal row per item. Callers fill it with add and empty it with clear, and both
 * redraw the whole list. onCreateViewHolder inflates and binds a row, onBindViewHolder looks up
 * the model with getItem and writes four texts, and a tap forwards position and model to the
 * listener's onItemClickListener. No header or footer holders are built: those factory methods
 * return null.
 */
package com.torleren.cepatkerja.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.data.entity.ReferalInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the company references: name, company and position, phone and year per row; a tap
 * reports the ReferalInfo to the listener.
 */
public class ReferalAdapter extends UltimateViewAdapter<ReferalAdapter.HolderListCell> {

    /**
     * Backing list; add appends to it, so rows keep arrival order and duplicates are kept.
     */
    private List<ReferalInfo> mDisplayedValues;
    Context context;
    boolean isLogin = false;
    /**
     * May stay null; the click handler checks it before each call.
     */
    AdapterJobSearchListener listener;

    public ReferalAdapter(Context activ) {
        this.context = activ;
        mDisplayedValues = new ArrayList<>();
    }

    public void setIsLogin(boolean is) {
        this.isLogin = is;
    }

    public void setAdapterActionListener(AdapterJobSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public HolderListCell newFooterHolder(View view) {
        return null;
    }

    @Override
    public HolderListCell newHeaderHolder(View view) {
        return null;
    }

    @Override
    public ReferalAdapter.HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_list_referal, parent, false);
        // isItem true makes the holder bind its four views, which onBindViewHolder needs to be
        // non-null.
        return new ReferalAdapter.HolderListCell(v, true);
    }

    @Override
    public void onBindViewHolder(final ReferalAdapter.HolderListCell holder, final int position) {
        // getItem returns null for a position past the list, and then nothing in the row is set.
        final ReferalInfo model = getItem(position);
        if (model != null) {
            holder.nama_lengkap.setText(model.nama_lengkap);
            // Company and position share one view joined by " / "; e.g. "X" and "Y" show "X / Y",
            // and a null part prints as "null".
            holder.perusahaan.setText(model.perusahaan + " / " + model.jabatan);
            holder.no_hp.setText(model.no_hp);
            holder.tahun.setText(model.tahun);
            // A new listener replaces the previous one on every bind, so the handler reports the
            // model bound last.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClickListener(position, model);
                }
            });
        }
    }

    /**
     * Appends rather than replaces, so call clear first to show fresh content; an empty collection
     * only triggers a redraw.
     */
    public void add(List<ReferalInfo> collection) {
        this.mDisplayedValues.addAll(collection);
        notifyDataSetChanged();
    }

    public void clear() {
        this.mDisplayedValues.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mDisplayedValues.size();
    }

    @Override
    public long generateHeaderId(int i) {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int i) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    public ReferalInfo getItem(int position) {
        // With a custom header view, adapter positions run one ahead of list indexes; e.g.
        // position 3 reads mDisplayedValues.get(2).
        if (customHeaderView != null) position--;
        // An index at or past the size gives null rather than an IndexOutOfBoundsException;
        // onBindViewHolder then skips the row.
        if (position < mDisplayedValues.size()) return mDisplayedValues.get(position);
        else return null;
    }

    /**
     * Row holder for view_item_list_referal.
     */
    public class HolderListCell extends UltimateRecyclerviewViewHolder {

        @BindView(R.id.nama_lengkap) TextView nama_lengkap;
        @BindView(R.id.perusahaan) TextView perusahaan;
        @BindView(R.id.no_hp) TextView no_hp;
        @BindView(R.id.tahun) TextView tahun;

        /**
         * isItem false leaves the four view fields null.
         */
        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);

            if (isItem) ButterKnife.bind(this, itemView);
        }
    }
}
