/*
 * Binds pinyin-wrapped contacts into rows and shows a letter header only on the first row of each
 * first-letter group. For each row it asks MyModelIndexer for the group of the row's letter and
 * that group's first position. The indexer must therefore be rebuilt with updateIndexer whenever
 * the list changes. The static setContactView is also used by CommonAdapter.
 */
package com.briviro.zeyt.ui.contact.business;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviro.commons.utils.pinyin.CNPinyin;
import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.Contact;
import com.briviro.zeyt.ui.contact.ContactFragment;
import com.briviro.zeyt.utils.glide.GlideUtils;

import java.util.List;

/**
 * 通讯录好友列表：每个字母分组的第一条显示字母
 */
public class ContactAdapter extends BaseQuickAdapter<CNPinyin<Contact>, BaseViewHolder> {

    /**
     * The positions it returns are compared with data positions, so it must be built over the same
     * list in the same order.
     */
    private final MyModelIndexer indexer;

    public ContactAdapter(ContactFragment fragment, List<CNPinyin<Contact>> data, MyModelIndexer indexer) {
        super(R.layout.contact_item, data);
        this.indexer = indexer;
    }

    @Override
    protected void convert(BaseViewHolder helper, CNPinyin<Contact> item) {
        String letter = String.valueOf(item.getFirstChar());
        // Header rows are subtracted so the count starts at the first data item and matches the
        // indexer's indices; with one header, layout position 3 is data index 2.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // True only for the first row of a group: for letters A, A, B the groups are A→0 and B→2,
        // so rows 0 and 2 show their letter.
        boolean isFirst = position == indexer.getPositionForSection(indexer.getSectionForItem(letter));
        // Visibility is set on every bind because a recycled row may still show a header from an
        // earlier contact.
        helper.getView(R.id.letterText).setVisibility(isFirst ? View.VISIBLE : View.GONE);
        helper.setText(R.id.letterText, letter);
        setContactView(helper, item.data);
    }

    /**
     * 头像与显示名（备注，没有时昵称）
     */
    public static void setContactView(BaseViewHolder helper, Contact contact) {
        helper.setText(R.id.nickName, TextUtils.isEmpty(contact.getAlias()) ? contact.getNickName() : contact.getAlias());
        ImageView userHead = helper.getView(R.id.userHead);
        // The default head is set first, so a recycled row does not show another contact's avatar
        // while the new image loads.
        userHead.setImageResource(R.mipmap.user_header_default);
        GlideUtils.displayImageHeader(contact.getHeadUrl(), userHead);
    }
}
