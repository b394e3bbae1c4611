/*
 * Adapter for the assets list in which each row is inflated from the assets_item layout.
 * onBindItem writes nothing into the row, so every row shows the layout's static content whatever
 * the Assets item holds.
 */
package com.briviro.zeyt.ui.me.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseRecyclerAdapter;
import com.briviro.zeyt.entity.Assets;

/**
 * 描述:我的资产列表
 */
public class AssetsAdapter extends BaseRecyclerAdapter<Assets> {

    public AssetsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself. The empty anonymous
        // subclass is there only because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.assets_item, parent, false)) {
        };
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, Assets item, int position) {
    }
}
