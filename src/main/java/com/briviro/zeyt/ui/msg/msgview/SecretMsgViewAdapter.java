/*
 * Binds each secret-chat conversation summary to a message_item row and passes row taps back to
 * the SecretMsgView that owns the list. The row never shows message text, only a fixed encrypted
 * notice, plus the peer name, last send time, unread badge and avatar.
 */
package com.briviro.zeyt.ui.msg.msgview;

import android.view.View;

import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.business.DisplayManager;
import com.briviro.zeyt.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatano.sdk.db.model.SecretLatest;

import java.util.List;

/**
 * 密聊会话行（message_item）：删除、点击交给 SecretMsgView
 */
public class SecretMsgViewAdapter extends BaseQuickAdapter<SecretLatest, BaseViewHolder> {

    private final SecretMsgView msgView;

    public SecretMsgViewAdapter(SecretMsgView msgView, List<SecretLatest> data) {
        super(R.layout.message_item, data);
        this.msgView = msgView;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecretLatest item) {
        helper.setText(R.id.msgTitle, item.getName());
        helper.setText(R.id.msgContent, helper.itemView.getContext().getString(R.string.message_encrypted));
        // The stored send date is divided by 1000, so the formatter gets seconds; a null date
        // leaves the field blank.
        helper.setText(R.id.msgDate, item.getSendDate() == null ? "" : DateUtils.convertTimeToFormat(item.getSendDate() / 1000));
        helper.getView(R.id.msgTips).setVisibility(item.getUnread() > 0 ? View.VISIBLE : View.GONE);
        // The badge text is capped: 150 unread shows 99+ and 99 shows 99, while zero hides the
        // badge on the line above.
        helper.setText(R.id.msgTips, item.getUnread() > 99 ? "99+" : String.valueOf(item.getUnread()));
        DisplayManager.displyItemImageHeader(item.getHeadUrl(), helper.getView(R.id.msgImage));
        helper.getView(R.id.isTopText).setVisibility(View.GONE);
        // The position is read when delete is tapped, not when the row is bound, so it stays
        // correct after earlier rows are removed.
        helper.getView(R.id.deleteText).setOnClickListener(v -> msgView.deleteItem(item, helper.getLayoutPosition()));
        helper.getView(R.id.contentLayout).setOnClickListener(v -> msgView.itemClick(item));
    }
}
