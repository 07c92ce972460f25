/*
 * Feeds job search results into a recycler view using the shared job item layout. Here it shows
 * the job type label, coloured by type, and a date range from input to expiry. Entries arrive
 * through add or set and are removed through clear, each followed by a full redraw. Binding maps
 * positions to entries with getItem, which skips a custom header. Taps on a row and on its
 * favorite icon go to the listener with the bound position and entry. Salary ranges show only
 * while isLogin is set, and a change to that flag is seen on the next bind.
 */
package com.torleren.cepatkerja.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;
import com.torleren.cepatkerja.app.data.entity.MasterGaji;
import com.torleren.cepatkerja.app.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class JobSearchAdapter extends UltimateViewAdapter<JobSearchAdapter.HolderListCell>{

    /**
     * set may swap in the caller's own list, after which add and clear change that list.
     */
    private List<JobDetailInfo> mDisplayedValues;
    Context context;
    boolean isLogin = false;
    AdapterJobSearchListener listener;


    public JobSearchAdapter(Context activ){
        this.context = activ;
        mDisplayedValues = new ArrayList<>();
    }

    public void setIsLogin(boolean is){
        this.isLogin = is;
    }
    public void setAdapterActionListener(AdapterJobSearchListener listener){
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
    public JobSearchAdapter.HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_list_job, parent, false);
        // Passing true makes the holder look up its views; onBindViewHolder needs every field
        // filled.
        return new JobSearchAdapter.HolderListCell(v, true);
    }

    @Override
    public void onBindViewHolder(final JobSearchAdapter.HolderListCell holder, final int position) {

        // A null entry, for a position past the list, leaves the row showing its previous content.
        final JobDetailInfo model = getItem(position);
        if (model != null) {
            holder.title.setText(model.title);
            holder.nama_pt.setText(model.cus_name);
            holder.jenis.setText(model.jenis);
            // jenis must be non-null. A case-insensitive match on "PKWT", e.g. "pkwt", turns the
            // label red, and any other value turns it blue.
            if (model.jenis.equalsIgnoreCase("PKWT")){
                holder.jenis.setTextColor(Color.RED);
            }else {
                holder.jenis.setTextColor(Color.BLUE);
            }
            holder.daearh.setText(model.cus_provinsi+" / "+model.cus_kota);
            holder.department.setText(model.department+" / "+ model.spesialis);
            // Both dates are converted and placed on separate lines around "s.d", so the cell
            // spans three lines.
            holder.tgl.setText(DateUtils.convertStringDate(model.input_date)+"\ns.d\n"+DateUtils.convertStringDate(model.expired_date));
            if(! isLogin){
                holder.sallary.setText("Harus Login");

            }else {
                // gaji must be non-null. No ranges shows "-", otherwise they are joined with ", ",
                // e.g. "3-5, 5-7".
                if (model.gaji.size()<=0){
                    holder.sallary.setText("-");
                }else {
                    List<String> textList = new ArrayList<>();
                    for (MasterGaji item : model.gaji){
                        textList.add(item.range);
                    }
                    holder.sallary.setText(TextUtils.join(", ",textList));
                }

            }
            // The listener is looked up when the click happens, so one set after binding still
            // receives it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {

                        listener.onItemClickListener(position, model);
                    }
                }
            });

            // Every branch resets image, tint and tag, because a recycled holder keeps whatever
            // the last row set.
            if (model.favorite){
                holder.favorite.setImageResource(R.drawable.baseline_favorite_24);
                holder.favorite.setColorFilter(Color.RED);
                holder.favorite.setTag("favorite");
            }else {
                holder.favorite.setImageResource(R.drawable.baseline_favorite_border_24);
                holder.favorite.setColorFilter(Color.BLACK);
                holder.favorite.setTag(null);
            }
            holder.favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the state as bound; the icon only changes once the entry is updated
                    // and the row rebinds.
                    if (listener != null)
                        listener.onFavorite(model.id, model.favorite,position);
                }
            });
        }

    }

    public void add(List<JobDetailInfo> collection) {

        this.mDisplayedValues.addAll(collection);
        // A full redraw is used, so all visible rows are rebound after appending.
        notifyDataSetChanged();
    }

    public void set(List<JobDetailInfo> collection) {

        this.mDisplayedValues = collection;
        notifyDataSetChanged();

    }

    public List<JobDetailInfo> getValues() {
        return mDisplayedValues;
    }

    public void clear() {

        // Clears in place, so a list passed to set is emptied too.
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

    public JobDetailInfo getItem(int position) {
        // With a custom header at position 0, every position is moved down by one before indexing,
        // e.g. position 1 reads entry 0.
        if (customHeaderView != null) position--;
        // A position at or past the size, e.g. a footer, gives null.
        if (position < mDisplayedValues.size()) return mDisplayedValues.get(position);
        else return null;
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {

        @BindView(R.id.title) TextView title;
        @BindView(R.id.nama_pt) TextView nama_pt;
        @BindView(R.id.department) TextView department;
        @BindView(R.id.daearh) TextView daearh;
        @BindView(R.id.tgl) TextView tgl;
        @BindView(R.id.sallary) TextView sallary;
        @BindView(R.id.jenis) TextView jenis;
        @BindView(R.id.favorite)
        ImageView favorite;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);

            // View fields are filled only when isItem is true.
            if (isItem) ButterKnife.bind(this, itemView);
        }
    }

}
