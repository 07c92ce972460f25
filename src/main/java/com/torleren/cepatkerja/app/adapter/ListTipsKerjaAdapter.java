/*
 * Keeps a list of TipsKerjaInfo rows and shows them in an UltimateRecyclerView list, one
 * view_item_list_tips row per item. Callers fill it with add and empty it with clear, and both
 * redraw the whole list. onCreateViewHolder inflates a row and binds its views through
 * ButterKnife, onBindViewHolder looks up the model with getItem and fills the row, and a tap
 * forwards position and model to the listener given to setAdapterActionListener. No header or
 * footer holders are built: those factory methods return null.
 */
package com.torleren.cepatkerja.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.squareup.picasso.Picasso;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.data.entity.TipsKerjaInfo;
import com.torleren.cepatkerja.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the tips list: image, title and description per row; a tap reports the
 * TipsKerjaInfo to the listener.
 */
public class ListTipsKerjaAdapter extends UltimateViewAdapter<ListTipsKerjaAdapter.HolderListCell> {

    /**
     * Backing list; add appends to it, so rows keep arrival order and duplicates are kept.
     */
    private List<TipsKerjaInfo> mDisplayedValues;
    Context context;
    /**
     * May stay null; the click handler checks it before each call.
     */
    AdapterActionListener listener;

    /**
     * Starts with an empty list, so getAdapterItemCount is 0 until add is called.
     */
    public ListTipsKerjaAdapter(Context activ) {
        this.context = activ;
        mDisplayedValues = new ArrayList<>();
    }

    public void setAdapterActionListener(AdapterActionListener listener) {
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
    public ListTipsKerjaAdapter.HolderListCell onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_list_tips, parent, false);
        // isItem true makes the holder bind its three views, which onBindViewHolder needs to be
        // non-null.
        return new ListTipsKerjaAdapter.HolderListCell(v, true);
    }

    @Override
    public void onBindViewHolder(final ListTipsKerjaAdapter.HolderListCell holder, final int position) {
        // getItem returns null for a position past the list, and then nothing in the row is set.
        final TipsKerjaInfo model = getItem(position);
        if (model != null) {
            holder.title.setText(model.title);
            holder.deskripsi.setText(model.deskripsi);
            // Both branches touch the image so a recycled row never keeps the previous picture.
            if (!StringUtils.isBlank(model.image_url)) {
                holder.image.setVisibility(View.VISIBLE);
                // Picasso loads the picture in the background and puts it into the view when it
                // arrives.
                Picasso.get().load(model.image_url).into(holder.image);
            } else {
                holder.image.setVisibility(View.GONE);
            }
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
    public void add(List<TipsKerjaInfo> collection) {
        this.mDisplayedValues.addAll(collection);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws, leaving zero data rows.
     */
    public void clear() {
        this.mDisplayedValues.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        // Counts data rows only, taken straight from the backing list.
        return mDisplayedValues.size();
    }

    @Override
    public long generateHeaderId(int i) {
        // Every row returns header id 0.
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int i) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    public TipsKerjaInfo getItem(int position) {
        // With a custom header view, adapter positions run one ahead of list indexes; e.g.
        // position 3 reads mDisplayedValues.get(2).
        if (customHeaderView != null) position--;
        // An index at or past the size gives null rather than an IndexOutOfBoundsException;
        // onBindViewHolder then skips the row.
        if (position < mDisplayedValues.size()) return mDisplayedValues.get(position);
        else return null;
    }

    /**
     * Row holder for view_item_list_tips.
     */
    public class HolderListCell extends UltimateRecyclerviewViewHolder {

        @BindView(R.id.image) ImageView image;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.deskripsi) TextView deskripsi;

        /**
         * isItem false leaves the three view fields null.
         */
        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);

            if (isItem) ButterKnife.bind(this, itemView);
        }
    }
}
