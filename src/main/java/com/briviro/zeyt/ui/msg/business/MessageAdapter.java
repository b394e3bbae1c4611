/*
 * Binds recent-chat rows (BiuoLatest) to the message list, choosing the avatar, title, preview
 * text, unread badge, date and pin/delete actions by chat type. When built with a MsgFragment,
 * taps on pin, delete and the row body are forwarded to that fragment with the row's current
 * layout position. When built with only a Context, the right-hand action area is hidden and no
 * listeners are set. For enterprise and customer chats, convert overwrites the item's name or
 * message before writing them to the row, so binding changes the model itself.
 */
package com.briviro.zeyt.ui.msg.business;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.model.BiuoLatest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.business.DisplayManager;
import com.briviro.zeyt.ui.msg.MsgFragment;
import com.briviro.zeyt.utils.DateUtils;
import com.briviro.zeyt.utils.OtherUtils;
import com.briviro.zeyt.utils.ResFileManage;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<BiuoLatest, MessageAdapter.MyViewHolder> {

    private Context context;
    /**
     * Null when the Context-only constructor is used; convert checks it to choose between wiring
     * the actions and hiding rightLayout.
     */
    private MsgFragment msgFragment;

    public MessageAdapter(Context context, List<BiuoLatest> data) {
        super(R.layout.message_item, data);
        this.context = context;
    }

    public MessageAdapter(MsgFragment msgFragment, List<BiuoLatest> data) {
        super(R.layout.message_item, data);
        this.msgFragment = msgFragment;
        // The context is read once here; getContext() returns null for a fragment that is not
        // attached, and convert needs this context for the screen width and resources.
        this.context = msgFragment.getContext();
    }

    @Override
    protected void convert(final MyViewHolder helper, BiuoLatest item) {

        // Rows with a null chatId get no binding at all, so a recycled holder keeps whatever it
        // showed for its previous item.
        if (null != item.getChatId()) {
            if (item.getUnread() > 0) {
                helper.msgTips.setVisibility(View.VISIBLE);
                // The badge shows getUnReadS rather than the raw count, and concatenating with ""
                // turns the value into a String whatever type it has.
                helper.msgTips.setText(item.getUnReadS() + "");
            } else {
                helper.msgTips.setVisibility(View.GONE);
            }
            // The parent layout is forced to the full screen width on every bind.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT);
            helper.parentLayout.setLayoutParams(params);

            // Private, third-party and subscription chats share one branch: the avatar is loaded
            // from the head URLs and both the pin and delete actions are shown.
            if (DbDict.ChatType.PRIVATEC.getId().equals(item.getType())
                    || DbDict.ChatType.THIRD.getId().equals(item.getType())
                    || DbDict.ChatType.SUBSCRIPT.getId().equals(item.getType())
            ) {
                helper.deleteText.setVisibility(View.VISIBLE);
                DisplayManager.displyItemImageHeader(item.getHeadUrls(), helper.msgImage);
                helper.isTopText.setVisibility(View.VISIBLE);
            } else if (DbDict.ChatType.GROUPC.getId().equals(item.getType())) {
                helper.deleteText.setVisibility(View.VISIBLE);
                helper.isTopText.setVisibility(View.VISIBLE);
                // A group chat with no head URL falls back to a local icon: the system
                // notification icon when its chatId equals the system_notification_id string, the
                // default user header otherwise.
                if (!TextUtils.isEmpty(item.getHeadUrls())) {
                    DisplayManager.displyItemImageHeader(item.getHeadUrls(), helper.msgImage);
                } else {
                    if (context.getResources().getString(R.string.system_notification_id).equals(item.getChatId())) {
                        helper.msgImage.setImageResource(R.mipmap.ic_msg_sysn);
                    } else {
                        helper.msgImage.setImageResource(R.mipmap.user_header_default);
                    }
                }
            } else if (DbDict.ChatType.ENTERPRISE.getId().equals(item.getType())) {
                // Enterprise rows hide delete and never set isTopText's visibility, so it keeps
                // the state the holder had before. Their name and message are replaced with text
                // from ResFileManage, which gets a key and the matching string resource.
                helper.msgImage.setImageResource(R.mipmap.ic_msg_team);
                helper.deleteText.setVisibility(View.GONE);
                String teamTitle = ResFileManage.getText(context, "biuo.team.message", context.getResources().getString(R.string.enter_messages));
                String teamMsg = ResFileManage.getText(context, "biuo.team.message.hint", context.getResources().getString(R.string.enterprise_messages));
                item.setName(teamTitle);
                item.setMsg(teamMsg);
            } else if (DbDict.ChatType.APPLY.getId().equals(item.getType())) {
                helper.msgImage.setImageResource(R.mipmap.ic_msg_app);
                helper.deleteText.setVisibility(View.VISIBLE);
                helper.isTopText.setVisibility(View.VISIBLE);
            } else if (DbDict.ChatType.CUSTOMER.getId().equals(item.getType())) {
                // Customer rows replace only the message, so the stored name is still shown as the
                // title.
                helper.msgImage.setImageResource(R.mipmap.ic_msg_cus);
                helper.deleteText.setVisibility(View.VISIBLE);
                helper.isTopText.setVisibility(View.VISIBLE);
                String msgText = ResFileManage.getText(context, "biuo.customer.message.hint", context.getResources().getString(R.string.customer_ser_messages));
                item.setMsg(msgText);
            }
            // The title is set after the type branches so it picks up any name those branches
            // wrote into the item.
            helper.msgTitle.setText(item.getName());
            if (item.getSendDate() != null) {
                // sendDate is in milliseconds and the formatter takes seconds, e.g. 90000 becomes
                // 90. Without a date, the text is cleared.
                helper.msgDate.setText(DateUtils.convertTimeToFormat(item.getSendDate() / 1000));
            } else {
                helper.msgDate.setText("");
            }

            // The preview text goes through OtherUtils.myHtmlFormNoLine rather than a plain
            // setText.
            OtherUtils.myHtmlFormNoLine(helper.msgContent, item.getMsg());
            // Pinned rows (getTop true) get the top_message_bg background and the cancel-pin
            // label; all other rows get the unpinned background and the pin label.
            helper.contentLayout.setBackgroundColor(context.getResources().getColor(item.getTop() ? R.color.top_message_bg : R.color.top_message_un_bg));
            helper.isTopText.setText(item.getTop() ? R.string.is_top_cancel : R.string.is_top);
            if (msgFragment != null) {
                // Each listener reads getLayoutPosition when clicked rather than the position at
                // bind time, so the fragment gets the row's current place even after items move.
                // Each bind also replaces the listeners left on a recycled holder.
                helper.isTopText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        msgFragment.setIsTop(item, helper.getLayoutPosition());
                    }
                });

                helper.deleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        msgFragment.deleteSession(item, helper.getLayoutPosition());
                    }
                });

                helper.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        msgFragment.itemClick(helper.getLayoutPosition());
                    }
                });
            } else {
                // With no fragment to handle the taps, the whole action area is hidden.
                helper.getView(R.id.rightLayout).setVisibility(View.GONE);
            }
        }
    }

    public static class MyViewHolder extends BaseViewHolder {
        private LinearLayout parentLayout;
        private QMUILinearLayout contentLayout;
        private QMUIRadiusImageView msgImage;
        private QMUIRoundButton msgTips;
        private AppCompatTextView msgTitle;
        private AppCompatTextView msgDate;
        private AppCompatTextView msgContent;
        private AppCompatTextView isTopText;
        private AppCompatTextView deleteText;

        public MyViewHolder(View view) {
            super(view);
            parentLayout = view.findViewById(R.id.parentLayout);
            contentLayout = view.findViewById(R.id.contentLayout);
            msgImage = view.findViewById(R.id.msgImage);
            msgTips = view.findViewById(R.id.msgTips);
            msgTitle = view.findViewById(R.id.msgTitle);
            msgDate = view.findViewById(R.id.msgDate);
            msgContent = view.findViewById(R.id.msgContent);
            isTopText = view.findViewById(R.id.isTopText);
            deleteText = view.findViewById(R.id.deleteText);
        }
    }
}
