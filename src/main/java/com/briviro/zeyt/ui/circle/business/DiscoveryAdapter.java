/*
 * RecyclerView adapter that shows the module name of each DiscoveryBean, one per row. It keeps the
 * list it was given and changes it in place in updateAdapter. A tap on a row is passed to the
 * listener with that row's bean.
 */
package com.briviro.zeyt.ui.circle.business;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.circle.DiscoveryBean;

import java.util.List;

/**
 * 发现列表：每行一个模块名，点击交给 OnClickEventListener。
 */
public class DiscoveryAdapter extends RecyclerView.Adapter<DiscoveryAdapter.ViewHolder> {

    public interface OnClickEventListener {
        void onClickEvent(DiscoveryBean mDiscoveryBean);
    }

    /**
     * The caller's list is stored as is, so updateAdapter clears and refills the caller's own list
     * object.
     */
    private final List<DiscoveryBean> mList;
    private final Activity activity;
    private final OnClickEventListener listener;

    public DiscoveryAdapter(List<DiscoveryBean> list, Activity activity, OnClickEventListener listener) {
        this.mList = list;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 用新的模块列表替换当前内容（同一个 list 实例）
     */
    public void updateAdapter(List<DiscoveryBean> list) {
        // Clearing comes before the null check, so passing null leaves the adapter empty;
        // notifyDataSetChanged then redraws every row.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating from the activity with attachToRoot false applies the parent's layout params
        // and leaves attaching the row to RecyclerView.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.discovery_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DiscoveryBean bean = mList.get(position);
        holder.moduleName.setText(bean.getModuleName());
        // A new listener is set on every bind, so a recycled row reports the bean it shows now
        // rather than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener means taps are ignored.
                if (listener != null) {
                    listener.onClickEvent(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the module-name view so that binding needs no lookup per row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView moduleName;

        ViewHolder(View itemView) {
            super(itemView);
            moduleName = itemView.findViewById(R.id.moduleName);
        }
    }
}
