package com.briviro.zeyt.ui.msg.business;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.quatano.sdk.db.model.AppMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.business.DisplayManager;
import com.briviro.zeyt.ui.msg.ApplyMessageActivity;
import com.briviro.zeyt.utils.DateUtils;
import com.briviro.zeyt.utils.OtherUtils;

import java.util.List;

public class ApplyMessAdapter extends BaseQuickAdapter<AppMessage, ApplyMessAdapter.MyViewHolder> {
    private ApplyMessageActivity context;

    public ApplyMessAdapter(Context c, List<AppMessage> appMessages) {
        super(R.layout.message_item, appMessages);
        // Any Context other than ApplyMessageActivity fails here with ClassCastException, so the
        // adapter only works inside that screen.
        context = (ApplyMessageActivity) c;
    }

    @Override
    protected void convert(MyViewHolder helper, AppMessage item) {
        // Items without an app id are not bound, so a recycled row keeps whatever the previous
        // item put into it.
        if(item.getAppId() == null){
            return;
        }
        if (item.getUnread() > 0) {
            helper.msgTips.setVisibility(View.VISIBLE);
            helper.msgTips.setText(item.getUnReadS() +"");
        } else {
            helper.msgTips.setVisibility(View.GONE);
        }
        // Pins the row to exactly one screen width, whatever width the parent offers.
        int screenWidth = QMUIDisplayHelper.getScreenWidth(context);
        helper.parentLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth,ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.deleteText.setVisibility(View.VISIBLE);
        DisplayManager.displyItemImageHeader(item.getAppIcon(),helper.msgImage);
        helper.isTopText.setVisibility(View.VISIBLE);
        helper.msgTitle.setText(item.getAppName());
        if (item.getSendDate() != null) {
            // The send date is in milliseconds and the formatter takes seconds, so 90,000 ms
            // becomes 90.
            helper.msgDate.setText(DateUtils.convertTimeToFormat(item.getSendDate() / 1000));
        }
        OtherUtils.myHtmlFormNoLine(helper.msgContent,item.getMsg());
        // The background colour and the label below both follow the same top flag, so they always
        // agree.
        helper.contentLayout.setBackgroundColor(context.getResources().getColor(
                item.getTop() ? R.color.top_message_bg : R.color.top_message_un_bg)
        );

        helper.isTopText.setText(item.getTop() ?R.string.is_top_cancel : R.string.is_top);
        // The position is read when the click happens, not when the row is bound, so a row that
        // has moved still reports its current index.
        if (context != null) {
            helper.isTopText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.setIsTop(item,helper.getLayoutPosition());
                }
            });

            helper.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.deleteSession(item,helper.getLayoutPosition());
                }
            });

            helper.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.itemClick(helper.getLayoutPosition());
                }
            });
        } else {
            // Without an activity there is nowhere to send the actions, so the right-hand action
            // area is hidden.
            helper.getView(R.id.rightLayout).setVisibility(View.GONE);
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


        public MyViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.parentLayout);
            contentLayout = itemView.findViewById(R.id.contentLayout);
            msgImage = itemView.findViewById(R.id.msgImage);
            msgTips = itemView.findViewById(R.id.msgTips);
            msgTitle = itemView.findViewById(R.id.msgTitle);
            msgDate = itemView.findViewById(R.id.msgDate);
            msgContent = itemView.findViewById(R.id.msgContent);
            isTopText = itemView.findViewById(R.id.isTopText);
            deleteText = itemView.findViewById(R.id.deleteText);

        }
    }
}
