/*
 * Binds a plain list of Contact rows with the shared contact_item layout and reuses
 * ContactAdapter's row binder, so both contact lists look the same; tapping a row opens the
 * person-detail screen.
 */
package com.briviro.zeyt.ui.contact.business;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.Contact;
import com.briviro.zeyt.ui.contact.OtherPersonInfoActivity;

import java.util.List;

/**
 * 常用联系人列表，点击打开个人详情
 */
public class CommonAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {

    public CommonAdapter(final Context context, List<Contact> data) {
        super(R.layout.contact_item, data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem(position) is the tapped Contact, and only its friend id is passed on,
                // through the id-only start overload.
                OtherPersonInfoActivity.start(context, getItem(position).getFriendId());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        // Delegates to the static binder, which fills the name and avatar but not the letter
        // header.
        ContactAdapter.setContactView(helper, item);
    }
}
