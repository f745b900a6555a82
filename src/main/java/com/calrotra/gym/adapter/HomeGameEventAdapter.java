/*
 * Shows activity titles as plain text rows in a RecyclerView, keeping its own copy of the items.
 * setData replaces the rows and addData appends them, and both end in a full notifyDataSetChanged,
 * so a caller pages by appending and refreshes by replacing.
 */
package com.calrotra.gym.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrotra.gym.bean.HomeGameEventListBean.ResultBean.ActivityResponseBean.ActivityDTOListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeGameEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list passed in is copied by addAll, so later changes to the caller's list reach the view
     * only through setData or addData.
     */
    private List<ActivityDTOListBean> mList = new ArrayList<>();

    public HomeGameEventAdapter(Context context, Fragment fragment, List<? extends ActivityDTOListBean> list) {
        mList.addAll(list);
    }

    /**
     * Clears first and then reuses addData, so one notify covers both the removal and the new
     * rows; an empty list leaves the view empty.
     */
    public void setData(List<? extends ActivityDTOListBean> list) {
        mList.clear();
        addData(list);
    }

    public void addData(List<? extends ActivityDTOListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_1 has a TextView as its root, which the cast in onBindViewHolder relies
        // on; the anonymous subclass exists because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    /**
     * A null title shows as empty text.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
