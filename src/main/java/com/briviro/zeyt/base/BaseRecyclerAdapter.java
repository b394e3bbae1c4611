/*
 * Abstract RecyclerView adapter that owns the item list and item-click wiring. Subclasses create
 * the view holders and fill each row through onBindItem, which receives the item already looked up
 * by position.
 */
package com.briviro.zeyt.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：数据列表与条目点击
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
    }

    protected Context context;
    /**
     * Never null: it starts empty and setData turns null into a new empty list. getData returns
     * this same list, not a copy.
     */
    protected List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 替换数据并刷新；null 为空列表
     */
    public void setData(List<T> list) {
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify call.
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listener is read at click time, so one set after binding still fires. The position
        // is the value captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        onBindItem(holder, getItem(position), position);
    }

    /**
     * 绑定一条数据
     */
    protected abstract void onBindItem(RecyclerView.ViewHolder holder, T item, int position);
}
