// Stand-in for UltimateRecyclerView's UltimateRecyclerviewViewHolder, written from the app's calls
// (the adapters' HolderListCell only calls super(itemView)).
package com.marshalchen.ultimaterecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UltimateRecyclerviewViewHolder extends RecyclerView.ViewHolder {

    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
    }
}
