/*
 * Conversation row adapter that reuses MessageAdapter's binding. For rows with a chat id, it then
 * shows the right-hand actions and routes pin, delete and row taps to the owning MsgOrdinaryView.
 */
package com.briviro.zeyt.ui.msg.msgview;

import android.view.View;

import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.msg.business.MessageAdapter;
import com.quatano.sdk.db.model.BiuoLatest;

import java.util.List;

/**
 * 消息页会话行：与 MessageAdapter 相同的行，置顶、删除、点击交给 MsgOrdinaryView
 */
public class MsgOrdinaryViewAdapter extends MessageAdapter {

    private final MsgOrdinaryView msgView;

    public MsgOrdinaryViewAdapter(MsgOrdinaryView msgView, List<BiuoLatest> data) {
        super(msgView.getContext(), data);
        this.msgView = msgView;
    }

    @Override
    protected void convert(MyViewHolder helper, BiuoLatest item) {
        super.convert(helper, item);
        // Rows without a chat id keep only the base binding, with no actions shown and no new
        // listeners set.
        if (item.getChatId() == null) {
            return;
        }
        helper.getView(R.id.rightLayout).setVisibility(View.VISIBLE);
        // getLayoutPosition is read at click time, not at bind time, so the index stays correct
        // after rows move.
        helper.getView(R.id.isTopText).setOnClickListener(v -> msgView.setIsTop(item, helper.getLayoutPosition()));
        helper.getView(R.id.deleteText).setOnClickListener(v -> msgView.deleteSession(item, helper.getLayoutPosition()));
        helper.getView(R.id.contentLayout).setOnClickListener(v -> msgView.itemClick(helper.getLayoutPosition()));
    }
}
