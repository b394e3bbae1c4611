/*
 * Static helpers that fill the views of one chat list row through a BaseViewHolder, with no state
 * kept between calls. The red envelope bubble gets its greeting, claim status, icon, half-screen
 * width and tint. A claimed-envelope notice is parsed from JSON and every occurrence of the red
 * envelope word in its text becomes a link to the envelope detail screen. Tip rows render HTML
 * text, and a QR code row swaps in a fresh ChatQrcodeView.
 */
package com.briviro.zeyt.ui.msg.business;

import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.quatano.sdk.common.bs.RedBagNotNtf;
import com.quatano.sdk.db.business.BiuoLatestManager;
import com.quatano.sdk.entity.MessageRedBag;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.msg.ChatBaseActivity;
import com.briviro.zeyt.ui.msg.red.RedBagDetailActivity;
import com.briviro.zeyt.utils.OtherUtils;
import com.briviro.zeyt.utils.circle.HyperLinkUtils;

//公共调用方法
public class ChatAdapterBaseMethod {
    /**
     * The greeting text is always written, cleared to empty when missing, so a recycled row never
     * shows another message's greeting.
     */
    public static void setBagMessage(ChatBaseActivity activity,  BaseViewHolder helper, MessageRedBag bagMessage) {
        if (!TextUtils.isEmpty(bagMessage.getGreetings())) {
            helper.setText(R.id.chatBlessWordsText, bagMessage.getGreetings());
        } else {
            helper.setText(R.id.chatBlessWordsText, "");
        }
        // An empty tip means the envelope is still claimable. The checks below run in order, so
        // received wins over ended, and ended wins over overdue.
        String tip = "";
        int color  =  R.color.chat_red_unread;

        if (bagMessage.isReceived()) {// 已领取
            tip = activity.getString(R.string.received);
            color = R.color.chat_red_read;
        } else if (bagMessage.isEnd()) {// 已被领完
            tip = activity.getString(R.string.been_collected);
            color =  R.color.chat_red_read;
        } else if (bagMessage.isBeOverdue()) {// 已过期
            tip = activity.getString(R.string.be_overdue);
            color  = R.color.chat_red_read;
        }
        QMUILinearLayout qmuiLinearLayout = helper.getView(R.id.chatRedCLayout);
        ImageView chatBagImage = helper.getView(R.id.chatBagImage);
        // A claimable envelope shows the closed icon, hides the status line and uses divider alpha
        // 60. Any status shows the opened icon, the status text and alpha 80.
        if (TextUtils.isEmpty(tip)) {
            chatBagImage.setImageResource(R.mipmap.ic_chat_red_ima);
            helper.getView(R.id.chatStatueView).setVisibility(View.GONE);
            qmuiLinearLayout.setBottomDividerAlpha(60);
        } else {
            chatBagImage.setImageResource(R.mipmap.ic_chat_red_open);
            helper.getView(R.id.chatStatueView).setVisibility(View.VISIBLE);
            helper.setText(R.id.chatStatueView, tip);
            qmuiLinearLayout.setBottomDividerAlpha(80);
        }
        // The bubble is half the screen width, so a 1080 px wide screen gives a 540 px bubble.
        int screenWidth = QMUIDisplayHelper.getScreenWidth(activity) / 2;
        qmuiLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        QMUILinearLayout qmuiLinearLayout2 = helper.getView(R.id.chatItemLayoutContent);
        // The pressed and default entries use the same color, so pressing the bubble does not
        // change its tint.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{0}},
                new int[]{ContextCompat.getColor(activity,color), ContextCompat.getColor(activity, color)}
        );
        qmuiLinearLayout2.setBackgroundTintList(colorStateList);
    }


    /**
     * 设置红包领取消息
     */
    public static void setReceiveRedNot(ChatBaseActivity activity, BaseViewHolder helper, String  message, boolean isGroup) {
        // The JSON is parsed only for the envelope id. If parsing returns null, the row is left
        // untouched.
        RedBagNotNtf redBagNotNtf = JSON.parseObject( message, RedBagNotNtf.class);
        if (redBagNotNtf != null) {
            String tip = BiuoLatestManager.getReceiveRedNot(message, isGroup);
            QMUISpanTouchFixTextView tips = helper.getView(R.id.chatTips);
            tips.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.ic_red_tips), null, null, null);
            tips.setMovementMethodDefault();
            // Lets touches on the tip text also be passed to the parent row view.
            tips.setNeedForceEventToParent(true);
            tips.setText(generateSp(activity, tip, String.valueOf(redBagNotNtf.getRedBagId()), isGroup));
        }
    }

    /**
     * Every occurrence of the red envelope word in the tip gets its own clickable span, and each
     * span opens the detail screen for the same envelope.
     */
    private static SpannableString generateSp(ChatBaseActivity activity, String tip, String redBagId, boolean isGroup) {
        String red = activity.getString(R.string.red_envelopes);
        SpannableString result = new SpannableString(tip);
        // An empty word must return here. Otherwise indexOf would match at the same index forever,
        // because end would equal start.
        if (TextUtils.isEmpty(red)) {
            return result;
        }
        if (!TextUtils.isEmpty(red)) {
            int start = 0;
            while ((start = tip.indexOf(red, start)) > -1) {
                final int end = start + red.length();
                result.setSpan(new QMUITouchableSpan(activity.getResources().getColor(R.color.chat_red_bag_tip),
                        activity.getResources().getColor(R.color.chat_red_bag_tip),
                        activity.getResources().getColor(R.color.login_privacy_null),
                        activity.getResources().getColor(R.color.login_privacy_null)) {
                    @Override
                    public void onSpanClick(View widget) {
                        //  跳转到红包详情
                        RedBagDetailActivity.start(activity, null, redBagId, null, isGroup);

                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Searching resumes after the match, so the spans never overlap. For example, a
                // two-character word found at index 5 spans 5 to 7, and the next search starts at
                // 7.
                start = end;
            }
        }
        return result;
    }

    /**
     * 设置提示消息
     */
    public static void setTipsMessage(BaseViewHolder helper,  String  message) {
        AppCompatTextView msgTips  = helper.getView(R.id.chatTips);
        // The message is rendered as HTML first, then its anchor tags are checked on the same
        // view.
        OtherUtils.myHtmlForm(msgTips,  message);
        HyperLinkUtils.checkALabelText(msgTips,  message);
    }


    public static void setGenerateQrcode(ChatBaseActivity basecontext, BaseViewHolder helper, String content, boolean isHyper){
        LinearLayout msgParent = helper.getView(R.id.chatAddLayout);
        ChatQrcodeView chatQrcodeView = new ChatQrcodeView(basecontext);
        // The container is cleared before adding a new view, so a recycled row never stacks
        // several QR code views.
        msgParent.removeAllViews();
        msgParent.addView(chatQrcodeView);
        chatQrcodeView.setContent( content);
    }

}
