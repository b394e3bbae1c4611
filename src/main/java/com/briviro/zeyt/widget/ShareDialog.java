/*
 * Collects share targets and content through chained setters, then showShareDialog builds a QMUI
 * bottom sheet listing only the enabled targets. The label list built there doubles as a lookup
 * table: the tapped row's position picks a label, and share() switches on that label. Depending on
 * the label it forwards the items in-app, shares a web page to WeChat, or copies shareUrl to the
 * clipboard.
 */
package com.briviro.zeyt.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.briviro.commons.auth.PlatformTag;
import com.briviro.commons.auth.WeChat;
import com.briviro.zeyt.ui.msg.more.ForwardChatActivity;
import com.briviro.zeyt.ui.msg.more.business.ForwordMoreItem;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享弹框：转发给好友、微信好友、微信朋友圈、复制链接（按设置显示）
 */
public class ShareDialog {
    /**
     * These strings are both the row text and the switch keys in share(), so changing one changes
     * both.
     */
    private static final String FORWARD = "转发给好友";
    private static final String WECHAT = "微信好友";
    private static final String WECHAT_CIRCLE = "微信朋友圈";
    private static final String COPY_LINK = "复制链接";

    private FragmentActivity activity;
    private boolean showWeChat;
    private boolean showWeChatCircle;
    private boolean showCopyLink;
    private String title;
    private String content;
    private String shareUrl;
    private String imageUrl;
    private List<ForwordMoreItem> forwordMoreItems;

    private ShareDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a fresh builder; settings are not kept between dialogs.
     */
    public static ShareDialog getInstance(FragmentActivity activity) {
        return new ShareDialog(activity);
    }

    public ShareDialog setShowWeChat(boolean showWeChat) {
        this.showWeChat = showWeChat;
        return this;
    }

    public ShareDialog setShowWeChatCircle(boolean showWeChatCircle) {
        this.showWeChatCircle = showWeChatCircle;
        return this;
    }

    public ShareDialog setShowCopyLink(boolean showCopyLink) {
        this.showCopyLink = showCopyLink;
        return this;
    }

    public ShareDialog setShareContent(String title, String content, String shareUrl, String imageUrl) {
        this.title = title;
        this.content = content;
        this.shareUrl = shareUrl;
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareDialog setForwordMoreItems(List<ForwordMoreItem> forwordMoreItems) {
        this.forwordMoreItems = forwordMoreItems;
        return this;
    }

    public void showShareDialog() {
        List<String> choices = new ArrayList<>();
        // The forward row appears only when there are items to forward; a null list and an empty
        // list both hide it.
        if (forwordMoreItems != null && !forwordMoreItems.isEmpty()) {
            choices.add(FORWARD);
        }
        if (showWeChat) {
            choices.add(WECHAT);
        }
        if (showWeChatCircle) {
            choices.add(WECHAT_CIRCLE);
        }
        if (showCopyLink) {
            choices.add(COPY_LINK);
        }
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(activity);
        builder.setGravityCenter(true).setTitle(title).setAddCancelBtn(true).setNeedRightMark(false)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    // The sheet is closed before acting, so it is gone when the next activity or
                    // toast appears.
                    dialog.dismiss();
                    // position indexes choices because the rows are added from that list in order.
                    // With items to forward, WeChat off and copy on, row 0 is forward and row 1 is
                    // copy.
                    share(choices.get(position));
                });
        for (String choice : choices) {
            builder.addItem(choice);
        }
        builder.build().show();
    }

    private void share(String choice) {
        switch (choice) {
            case FORWARD:
                ForwardChatActivity.start(activity, forwordMoreItems, "", true, false);
                break;
            case WECHAT:
            case WECHAT_CIRCLE:
                // 网页分享，缩略图不下载
                WeChat.getInstance().registerApp(activity);
                // One branch serves both WeChat targets; the tapped label picks the PlatformTag.
                WeChat.getInstance().share(activity, WECHAT.equals(choice) ? PlatformTag.WeChat : PlatformTag.WeChatCircle,
                        title, content, shareUrl, null);
                break;
            // Any label other than the three above is COPY_LINK, the only remaining choice.
            default:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // title becomes the clip's label and shareUrl its text.
                clipboard.setPrimaryClip(ClipData.newPlainText(title, shareUrl));
                Toast.makeText(activity, "链接已复制", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
