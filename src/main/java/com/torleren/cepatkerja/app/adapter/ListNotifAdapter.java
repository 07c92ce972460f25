/*
 * Shows notifications in a recycler view, each row with title, date, text, a read or unread
 * background and a check box. Check boxes start hidden; setCK, or a long press on any row, shows
 * them on every row through a full redraw. Selection is kept in the adapter, not in the views.
 * checkedPositions holds the adapter positions of checked rows and total_ck a running count, both
 * updated from each box's listener and reported through onCKChange. checkedItems turns the
 * positions back into entries, and clear resets the list, positions and count together.
 */
package com.torleren.cepatkerja.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.data.entity.NotifictionInfo;
import com.torleren.cepatkerja.app.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListNotifAdapter extends UltimateViewAdapter<ListNotifAdapter.HolderListCell> {

    private List<NotifictionInfo> mDisplayedValues;
    Context context;
    AdapterActionWithLongListener listener;
    /**
     * When true, every bound row shows its check box. A long press sets it, and only setCK(false)
     * turns it off again.
     */
    boolean isckshow = false;
    /**
     * Running count of checked boxes, kept apart from the map rather than read from its size. It
     * goes up on each check and down on each uncheck, but never below zero.
     */
    int total_ck = 0;
    /**
     * Keys are adapter positions of checked rows, and the value put in is always true, so presence
     * alone means checked.
     */
    HashMap<Integer, Boolean> checkedPositions = new HashMap<>();
    public ListNotifAdapter(Context activ){
        this.context = activ;
        mDisplayedValues = new ArrayList<>();
    }

    public void setAdapterActionListener(AdapterActionWithLongListener listener){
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
    public ListNotifAdapter.HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_list_notif, parent, false);
        return new ListNotifAdapter.HolderListCell(v, true);
    }

    public void setCK(boolean ck){
        this.isckshow = ck;
        // A full redraw is needed because visibility is only applied while binding.
        notifyDataSetChanged();
    }
    public int totalCK(){
        // Returns the running count, not a recount of checkedPositions.
        return this.total_ck;
    }

    @Override
    public void onBindViewHolder(final ListNotifAdapter.HolderListCell holder, final int position) {

        // A null entry leaves the row untouched.
        final NotifictionInfo model = getItem(position);
        if (model != null) {
            if (isckshow){
                holder.ck.setVisibility(View.VISIBLE);
            }else {
                holder.ck.setVisibility(View.GONE);
            }
            // The checked state comes only from whether the position is a key in the map. The
            // listener of the row this holder showed before is cleared first, so that setting
            // the state does not record it for that row.
            holder.ck.setOnCheckedChangeListener(null);
            if (checkedPositions.get(position)!=null) {
                holder.ck.setChecked(true);
            }else {
                holder.ck.setChecked(false);
            }
            holder.ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The key is the position captured at bind time: checking row 4 stores 4, and
                    // unchecking removes it.
                    if (isChecked) checkedPositions.put(position,true);
                    else checkedPositions.remove(position);
                    // The count follows the box's current state: with total_ck at 2, a check gives
                    // 3, and an uncheck at 0 stays at 0.
                    if(holder.ck.isChecked()) total_ck++;
                    else if (total_ck>0) total_ck--;
                    // The listener gets the new count and this row's entry on both check and
                    // uncheck.
                    if (listener != null)
                        listener.onCKChange(total_ck, model);
                }
            });
            holder.title.setText(model.title);
            holder.date.setText(DateUtils.convertStringDateWithHour(model.doc));
            holder.content.setText(model.deskripsi);
            // type must be non-null. For "videocall" in any case, the description set just above
            // is replaced by a fixed prompt.
            if (model.type.equalsIgnoreCase("videocall")){
                holder.content.setText("Klik untuk memulai interview");
            }
            // is_read equal to 1 gives white, any other value the divider gray. Both branches set
            // a colour because holders are reused.
            if (model.is_read==1){
                holder.container.setBackgroundColor(holder.white);
            }else {
                holder.container.setBackgroundColor(holder.gray_divider);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {

                        listener.onItemClickListener(position, model);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Check boxes are turned on for all rows before the listener hears of the
                    // press. Returning true consumes the long press, so it does not also count as
                    // a click.
                    isckshow = true;
                    notifyDataSetChanged();
                    if (listener != null)
                        listener.onItemLongClickListener(position, model);
                    return true;
                }
            });
        }

    }

    public void add(List<NotifictionInfo> collection) {

        this.mDisplayedValues.addAll(collection);
        // Existing checked positions are kept, since appended entries go after the current ones.
        notifyDataSetChanged();
    }


    /**
     * The items of the checked rows, the ones "Hapus" deletes.
     */
    public List<NotifictionInfo> checkedItems() {
        List<NotifictionInfo> checked = new ArrayList<>();
        // getItem applies the header shift and gives null past the list, so entries can be null.
        // The order follows the HashMap's key order, not row order.
        for (Integer position : checkedPositions.keySet()) checked.add(getItem(position));
        return checked;
    }

    /**
     * Also forgets the checked positions, which would point at other rows of the new list, and
     * reports the count of none.
     */
    public void clear() {

        this.mDisplayedValues.clear();
        checkedPositions.clear();
        total_ck = 0;
        // onCKChange gets a null entry here, so listeners must accept null.
        if (listener != null)
            listener.onCKChange(total_ck, null);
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

    public NotifictionInfo getItem(int position) {
        // A custom header takes position 0, so positions are shifted down by one, e.g. 2 reads
        // entry 1.
        if (customHeaderView != null) position--;
        if (position < mDisplayedValues.size()) return mDisplayedValues.get(position);
        else return null;
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {

        @BindView(R.id.title) TextView title;
        @BindView(R.id.content) TextView content;
        @BindView(R.id.date) TextView date;
        @BindView(R.id.container) LinearLayout container;
        @BindView(R.id.ck) CheckBox ck;

        /**
         * Unread rows use gray_divider and read rows use white as the container background.
         */
        @BindColor(R.color.gray_divider) int gray_divider;
        @BindColor(R.color.white) int white;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);

            // Views and colours are bound only when isItem is true.
            if (isItem) ButterKnife.bind(this, itemView);
        }
    }


}
