/*
 * BaseQuickAdapter that fills the contact_item layout with each WhoCanLook user's nickname and
 * head image.
 */
package com.briviro.zeyt.ui.circle.business;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.circle.WhoCanLook;
import com.briviro.zeyt.utils.glide.GlideUtils;

import java.util.List;

/**
 * 朋友圈“谁可以看”的用户列表
 */
public class WhoLookingAdapter extends BaseQuickAdapter<WhoCanLook, BaseViewHolder> {

    public WhoLookingAdapter(List<WhoCanLook> data) {
        super(R.layout.contact_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WhoCanLook item) {
        helper.setText(R.id.nickName, item.getNickName());
        ImageView userHead = helper.getView(R.id.userHead);
        // The default head is set first, so a recycled row does not keep showing the previous
        // user's image while the new one loads.
        userHead.setImageResource(R.mipmap.user_header_default);
        GlideUtils.displayImageHeader(item.getHeadUrl(), userHead);
    }
}
