/*
 * Renders the rows of a secret chat in a RecyclerView through BaseQuickAdapter's multi-type
 * delegate. A selector gives each SecretChat a view type from its encryption flag, security type,
 * direction and message state, and each type is tied to a layout. convert repeats the same checks
 * in the same order to choose the binding helpers for that row. For a normal message, convert sets
 * the content (with time and avatar), then the send status, then the click listeners. Those
 * listeners call back into the host ChatBaseActivity and SecretChatManager, and mark messages read
 * through SecretChatService, sometimes only after a timer. Countdown views are rebuilt each time a
 * row is bound.
 */
package com.briviro.zeyt.ui.msg.secret;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.common.enums.SecurityType;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.business.SecretChatService;
import com.quatano.sdk.db.model.SecretChat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.briviro.commons.net.NetUtils;
import com.briviro.zeyt.R;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.ui.business.DisplayManager;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.contact.business.ContactManager;
import com.briviro.zeyt.ui.msg.ChatBaseActivity;
import com.briviro.zeyt.ui.msg.business.ChatTextMovementMethod;
import com.briviro.zeyt.ui.msg.business.SecretGroupChatManager;
import com.briviro.zeyt.ui.msg.business.VoicePlayer;
import com.briviro.zeyt.ui.msg.other.MyFileTypeUtils;
import com.briviro.zeyt.utils.DateUtils;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.OtherUtils;
import com.briviro.zeyt.utils.circle.HyperLinkUtils;
import com.briviro.zeyt.widget.VoiceAnimView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the host activity and the message list. The view type of a row decides both its layout and
 * which branch of convert runs, so the selector in the constructor and the checks in convert must
 * stay in step.
 */
public class SecretChatAdapter extends BaseQuickAdapter<SecretChat, BaseViewHolder> {
    /**
     * View type ids handed to the multi-type delegate; each one is registered with a layout in the
     * constructor, and most come in sent/received pairs for the same content kind.
     */
    private static final int TYPE_SEND_TEXT = 1;
    private static final int TYPE_RECEIVE_TEXT = 2;
    private static final int TYPE_SEND_IMAGE = 3;
    private static final int TYPE_RECEIVE_IMAGE = 4;
    private static final int TYPE_SEND_AUDIO = 5;
    private static final int TYPE_RECEIVE_AUDIO = 6;
    private static final int TYPE_SEND_VIDEO = 7;
    private static final int TYPE_RECEIVE_VIDEO = 8;
    private static final int TYPE_SEND_LOCATION = 9;
    private static final int TYPE_RECEIVE_LOCATION = 10;
    private static final int TYPE_SEND_FILE = 11;
    private static final int TYPE_RECEIVE_FILE = 12;
    private static final int TYPE_NOT_FRIEND = 17;
    private static final int TYPE_SEND_SHARE_LINK = 18;
    private static final int TYPE_RECEIVE_SHARE_LINK = 19;
    private static final int TYPE_OTHER = 20;
    private static final int TYPE_REVOKE = 21;
    /**
     * Received, encrypted messages under custom security get their own locked layout before any
     * content type is looked at.
     */
    private static final int TYPE_RECEIVE_CUSTOM = 22;//自定义
    private static final int TYPE_RECEIVE_TWO = 23;//两方密

    /**
     * Host activity, used for strings, colors and resources, and for the resend, pager, video and
     * two-party callbacks.
     */
    private ChatBaseActivity context;

    /**
     * Installs the type selector and the layout table, which the library reads when it creates
     * view holders for each type.
     */
    public SecretChatAdapter(ChatBaseActivity context, List<SecretChat> data) {
        super(data);
        this.context = context;

        setMultiTypeDelegate(new MultiTypeDelegate<SecretChat>() {
            @Override
            protected int getItemType(SecretChat t) {
                // The two encrypted-received checks come first and ignore message state and
                // content type, so a custom-encrypted received message keeps the locked layout
                // even when it is not in NORMAL state. convert starts with the same two checks.
                if (t.getEncrypt() && SecurityType.CUSTOM.getValue().byteValue() == t.getSecurityType() && DbDict.SendType.RECEIVE.getId() == t.getType()) {
                    return TYPE_RECEIVE_CUSTOM;
                }
                if (t.getEncrypt() && SecurityType.SECURITY_TYPE_INTERMEDIATE.getValue().byteValue() == t.getSecurityType() && DbDict.SendType.RECEIVE.getId() == t.getType()) {
                    return TYPE_RECEIVE_TWO;
                }
                // Only NORMAL messages reach the content checks; any other state maps to
                // TYPE_REVOKE. For example, a sent image in NORMAL state gives TYPE_SEND_IMAGE,
                // and the same image in any other state gives TYPE_REVOKE.
                if (DbDict.MsgState.NORMAL.getId() == t.getMsgState()) {
                    boolean isSend = DbDict.SendType.SEND.getId() == t.getType();
                    byte contentType = t.getMsgType();
                    if (ContentType.TEXT.getType() == contentType) {
                        return isSend ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                    } else if (ContentType.CARD_IMG.getType() == contentType) {
                        return isSend ? TYPE_SEND_IMAGE : TYPE_RECEIVE_IMAGE;
                    } else if (ContentType.CARD_AUDIO.getType() == contentType) {
                        return isSend ? TYPE_SEND_AUDIO : TYPE_RECEIVE_AUDIO;
                    } else if (ContentType.CARD_VIDEO.getType() == contentType) {
                        return isSend ? TYPE_SEND_VIDEO : TYPE_RECEIVE_VIDEO;
                    } else if (ContentType.LOCATION.getType() == contentType) {
                        return isSend ? TYPE_SEND_LOCATION : TYPE_RECEIVE_LOCATION;
                    } else if (ContentType.FILE.getType() == contentType) {
                        return isSend ? TYPE_SEND_FILE : TYPE_RECEIVE_FILE;
                    } else if (ContentType.NOT_FRIEND.getType() == contentType) {
                        return TYPE_NOT_FRIEND;
                    } else if (ContentType.SHARE_LINK.getType() == contentType) {
                        return isSend ? TYPE_SEND_SHARE_LINK : TYPE_RECEIVE_SHARE_LINK;
                    } else if (ContentType.OTHER.getType() == contentType) {
                        return TYPE_OTHER;
                    } else {
                        // Content types not matched above use the sent-text layout, whatever the
                        // direction.
                        return TYPE_SEND_TEXT;
                    }
                } else {
                    return TYPE_REVOKE;
                }
            }
        });

        // Location types reuse the image layouts, and NOT_FRIEND and revoke share the tips layout.
        // The view ids used in convert must exist in the layout chosen for each type, for example
        // chatTips in the tips layouts.
        getMultiTypeDelegate().registerItemType(TYPE_SEND_TEXT, R.layout.chat_item_text_send)
                .registerItemType(TYPE_RECEIVE_TEXT, R.layout.chat_item_text_receive)
                .registerItemType(TYPE_SEND_IMAGE, R.layout.chat_item_image_send)
                .registerItemType(TYPE_RECEIVE_IMAGE, R.layout.chat_item_image_receive)
                .registerItemType(TYPE_SEND_AUDIO, R.layout.chat_item_audio_send)
                .registerItemType(TYPE_RECEIVE_AUDIO, R.layout.chat_item_audio_receive)
                .registerItemType(TYPE_SEND_VIDEO, R.layout.chat_item_video_send)
                .registerItemType(TYPE_RECEIVE_VIDEO, R.layout.chat_item_video_receive)
                .registerItemType(TYPE_SEND_LOCATION, R.layout.chat_item_image_send)
                .registerItemType(TYPE_RECEIVE_LOCATION, R.layout.chat_item_image_receive)
                .registerItemType(TYPE_SEND_FILE, R.layout.chat_item_file_send)
                .registerItemType(TYPE_RECEIVE_FILE, R.layout.chat_item_file_receive)
                .registerItemType(TYPE_NOT_FRIEND, R.layout.chat_item_tips)
                .registerItemType(TYPE_SEND_SHARE_LINK, R.layout.chat_item_link_send)
                .registerItemType(TYPE_RECEIVE_SHARE_LINK, R.layout.chat_item_link_receive)
                .registerItemType(TYPE_OTHER, R.layout.chat_secret_hint_tips)
                .registerItemType(TYPE_REVOKE, R.layout.chat_item_tips)
                .registerItemType(TYPE_RECEIVE_CUSTOM, R.layout.chat_item_receive_secret)
                .registerItemType(TYPE_RECEIVE_TWO, R.layout.chat_item_receive_two_secret);
    }


    /**
     * Follows the selector's order, so each branch only looks up view ids that exist in the layout
     * inflated for that row.
     */
    @Override
    protected void convert(BaseViewHolder holder, SecretChat item) {
        if (item.getEncrypt() && SecurityType.CUSTOM.getValue().byteValue() == item.getSecurityType() && DbDict.SendType.RECEIVE.getId() == item.getType()) {
            setBaseData(holder, item);
            setReceiveCustomClick(holder, item);
        } else if (item.getEncrypt() && SecurityType.SECURITY_TYPE_INTERMEDIATE.getValue().byteValue() == item.getSecurityType() && DbDict.SendType.RECEIVE.getId() == item.getType()) {
            setBaseData(holder, item);
            setReceiveTwoClick(holder, item);
        } else {
            boolean isSend = DbDict.SendType.SEND.getId() == item.getType();
            if (DbDict.MsgState.NORMAL.getId() == item.getMsgState()) {
                byte msgType = item.getMsgType();
                // Not-friend rows only get the tip text and its add-friend click; they get no
                // time, status or countdown.
                if (ContentType.NOT_FRIEND.getType() == msgType) {//非好友
                    setTipsView(holder, item, msgType);
                } else if (ContentType.OTHER.getType() == msgType) {
                    // OTHER rows show the raw message text in the hint layout, with no status or
                    // listeners.
                    holder.setText(R.id.chatTips, item.getMsg()); //消息内容
                } else {
                    String content = item.getMsg();
                    // Custom-encrypted messages that were not caught by the first check, meaning
                    // ones that are not received, show a placeholder string instead of their body.
                    if (item.getEncrypt() && SecurityType.CUSTOM.getValue().byteValue() == item.getSecurityType()) {
                        content = context.getString(R.string.message_encrypted);
                    }
                    // Null or empty text becomes a single space, so the split calls in
                    // setContentView and in the click handlers always get a non-null string.
                    content = TextUtils.isEmpty(content) ? " " : content;
                    // setContentView also calls setBaseData, so time and avatar are set before the
                    // status and the listeners.
                    setContentView(holder, item, isSend, msgType, content);
                    setStatus(holder, item, isSend, msgType);
                    setOnClick(holder, item, isSend, msgType, content);
                }
            } else {
                // Any non-NORMAL state is shown as a revoke notice, whatever the content type.
                setRevokeTipsView(holder, item, isSend);
            }
        }
    }

    /**
     * Chooses the wording by direction: received rows get the text for the other side's revoke,
     * and sent rows get the own-revoke text. The countdown layout is emptied before a new view is
     * added, because a recycled holder may still hold the previous row's view. Unlike
     * showCountDownView, this passes false as a third argument.
     */
    private void setRevokeTipsView(BaseViewHolder holder, SecretChat item, boolean isSend) {
        AppCompatTextView tips = holder.getView(R.id.chatTips);
        String myRevoke = context.getString(R.string.revoke_one_message);
        String friendRevoke = context.getString(R.string.revoke_the_message);
        OtherUtils.myHtmlForm(tips, !isSend ? friendRevoke : myRevoke);

        LinearLayout layout = holder.getView(R.id.chatCountDownLayout);
        layout.removeAllViews();
        layout.addView(new SecretCountDownTextView(context, item.getMsgId(), false));
    }


    /**
     * Builds the HTML tip from the not-in-chat text plus the add-verification text wrapped in a
     * font tag that carries the main color resource value. A tap sends a friend request for the
     * row's user. Long.parseLong throws NumberFormatException if the stored user id is not a
     * decimal number.
     */
    private void setTipsView(BaseViewHolder holder, SecretChat item, byte msgType) {
        AppCompatTextView tips = holder.getView(R.id.chatTips);
        String add = context.getString(R.string.not_in_chat) + "<font color=\"" + context.getResources().getColor(R.color.main_color) + "\">" + context.getString(R.string.add_verif) + "</font>";
        OtherUtils.myHtmlForm(tips, add);
        tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactManager.addFriendById(Long.parseLong(item.getUserId()), Dict.ApplyType.LOOK.getType());
            }
        });
    }


    /**
     * Binds the body for each content kind. Location and share-link rows also pass through here,
     * but they only get base data and the hidden name. Text, image, audio, video and file rows
     * each end with chatCountDown.
     */
    private void setContentView(BaseViewHolder holder, SecretChat item, boolean isSend, byte msgType, String content) {
        LogUtils.e("----- 内容 ---- " + item.getMsgId());
        setBaseData(holder, item);
        // Only received rows hide the name field; sent rows keep it as the layout inflates it.
        if (!isSend) {
            holder.getView(R.id.chatUsername).setVisibility(View.GONE);
        }

        if (ContentType.TEXT.getType() == msgType) {
            SpannableString spanText = null;
            TextView textView = holder.getView(R.id.chatEmojiText);
            // Link detection runs on the same span in this order: email, then phone, then URL. The
            // movement method is set afterwards so taps on the detected spans are handled.
            if (!TextUtils.isEmpty(content)) {
                textView .setText(content);
                spanText = new SpannableString(content);
                HyperLinkUtils.checkEmail(textView, spanText, content);
                HyperLinkUtils.checkPhoneText(textView, spanText, content);
                HyperLinkUtils.checkUrlText(textView, spanText, content);
                textView.setMovementMethod(new ChatTextMovementMethod());
            }
            chatCountDown(holder, item);
        } else if (ContentType.CARD_IMG.getType() == msgType) {
            int minW = context.getResources().getInteger(R.integer.chat_iamge_minw);
            int minH = context.getResources().getInteger(R.integer.chat_iamge_minh);
            ImageView imageView = holder.getView(R.id.chatImage);
            // The image view gets fixed pixel layout params. It always shows a mipmap placeholder:
            // a lock image for custom encryption, otherwise a sent or received picture chosen by
            // direction.
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(360, 274));

            if (item.getEncrypt() && SecurityType.CUSTOM.getValue().byteValue() == item.getSecurityType()) {
                imageView.setImageResource(R.mipmap.ic_secret_top_title);
            } else {
                if (DbDict.SendFlag.SEND.getId() == item.getIsSend()) {
                    if (DbDict.SendType.SEND.getId() == item.getType()) {
                        imageView.setImageResource(R.mipmap.secret_chat_img_send);
                    } else {
                        imageView.setImageResource(R.mipmap.secret_chat_img_receive);
                    }
                } else {
                    content.split("&");
                    if (DbDict.SendType.SEND.getId() == item.getType()) {
                        imageView.setImageResource(R.mipmap.secret_chat_img_send);
                    } else {
                        imageView.setImageResource(R.mipmap.secret_chat_img_receive);
                    }
                }
            }
            chatCountDown(holder, item);
        } else if (ContentType.CARD_AUDIO.getType() == msgType) {
            VoiceAnimView animView = holder.getView(R.id.chatVoiceView);
            // VoiceAnimView gets the raw content, local path and message id, with the private chat
            // type.
            animView.setData(Dict.ChatType.PRIVATEC.getId(), item.getMsgId(), content, isSend, item.getLocalPath());
            chatCountDown(holder, item);
        } else if (ContentType.CARD_VIDEO.getType() == msgType) {
            if (item.getEncrypt() && SecurityType.CUSTOM.getValue().byteValue() == item.getSecurityType()) {
                ImageView image = holder.getView(R.id.chatImage);
                image.setImageResource(R.mipmap.ic_secret_top_title);
            } else {
                // For plain video, DisplayManager fills the thumbnail and the duration label from
                // the content string. Custom-encrypted video shows only the lock image.
                DisplayManager.showVideoImage(content, holder.getView(R.id.chatImage), holder.getView(R.id.chatRightDuration));
            }
            chatCountDown(holder, item);
        } else if (ContentType.FILE.getType() == msgType) {
            // The file content is split on commas, and the second field is used as the display
            // name and as the key for the file icon. For example "a/b.zip,b.zip" shows b.zip with
            // the icon MyFileTypeUtils returns for it. With no comma, neither field is set here.
            String[] split = content.split(",");
            if (split.length > 1) {//一般情况是2位
                holder.setText(R.id.chatFileTextView, split[1]);//名字
                holder.setImageResource(R.id.chatFileImage, MyFileTypeUtils.getFileType(split[1]));//图片
            }
            chatCountDown(holder, item);
        }
    }

    /**
     * Status applies only to sent rows of the text, image, audio, video and file kinds. In each
     * branch exactly one of the progress, fail icon and read label is visible, and the read
     * label's text and color both follow ReadFlag.
     */
    private void setStatus(BaseViewHolder holder, SecretChat item, boolean isSend, byte msgType) {
        if (ContentType.TEXT.getType() == msgType || ContentType.CARD_IMG.getType() == msgType || ContentType.CARD_AUDIO.getType() == msgType || ContentType.CARD_VIDEO.getType() == msgType || ContentType.FILE.getType() == msgType) {
            if (isSend) {
                if (DbDict.SendFlag.SENDING.getId() == item.getIsSend()) {//发送中
                    holder.setVisible(R.id.chatItemProgress, true);
                    holder.setVisible(R.id.chatItemFail, false);
                    holder.setVisible(R.id.chatIsReadText, false);
                } else if (DbDict.SendFlag.FAILED.getId() == item.getIsSend()) {//发送失败
                    holder.setVisible(R.id.chatItemProgress, false);
                    holder.setVisible(R.id.chatItemFail, true);
                    holder.setVisible(R.id.chatIsReadText, false);
                } else {//发送成功
                    holder.setVisible(R.id.chatItemProgress, false);
                    holder.setVisible(R.id.chatItemFail, false);
                    holder.setVisible(R.id.chatIsReadText, true);
                    //后面的 已读 ----------->
                    holder.setText(R.id.chatIsReadText, DbDict.ReadFlag.READ.getId() == item.getIsRead() ? R.string.read : R.string.un_read);
                    holder.setTextColor(R.id.chatIsReadText, context.getResources().getColor(DbDict.ReadFlag.READ.getId() == item.getIsRead() ? R.color.read_color : R.color.un_read_color));
                }
            }
        }
    }

    /**
     * Does nothing for rows not flagged as sent, so rows still sending or failed get no countdown
     * and no change to the lock icon. A countdown is added only when the item is read and its
     * security is intermediate or primary; advanced and custom rows never get one. The lock icon
     * is shown only for custom security.
     */
    private void chatCountDown(BaseViewHolder holder, SecretChat item) {
        //仅处理发送成功的
        if (DbDict.SendFlag.SEND.getId() != item.getIsSend()) return;
        //倒计时处理
        if (DbDict.ReadFlag.READ.getId() == item.getIsRead()//对方已读
                && (SecurityType.SECURITY_TYPE_INTERMEDIATE.getValue().byteValue() == item.getSecurityType() || SecurityType.SECURITY_TYPE_PRIMARY.getValue().byteValue() == item.getSecurityType())
        ) {
            //自毁时间
            showCountDownView(holder, item);
        }

        //自定义加密
        if (SecurityType.CUSTOM.getValue().byteValue() == item.getSecurityType()) {
            holder.getView(R.id.chatItemLock).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.chatItemLock).setVisibility(View.GONE);
        }
    }

    //两方阅后即焚处理
    private void twoSelfDest(BaseViewHolder holder, SecretChat item) {
        //倒计时处理
        if ((DbDict.SendType.SEND.getId() == item.getType() || //自己发送
                DbDict.ReadFlag.READ.getId() == item.getIsRead())
                && SecurityType.SECURITY_TYPE_INTERMEDIATE.getValue().byteValue() == item.getSecurityType() //阅后即焚
        ) {
            //自毁时间
            showCountDownView(holder, item);
        }

        //自定义加密
        if (SecurityType.CUSTOM.getValue().byteValue() == item.getSecurityType()) {
            holder.getView(R.id.chatItemLock).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.chatItemLock).setVisibility(View.GONE);
        }
    }


    /**
     * Emptying the layout first keeps rebinds of recycled holders from stacking countdown views. A
     * new SecretCountDownTextView, keyed by message id, is created on every call.
     */
    private void showCountDownView(BaseViewHolder holder, SecretChat item) {
        LinearLayout layout = holder.getView(R.id.chatCountDownLayout);
        layout.removeAllViews();
        layout.addView(new SecretCountDownTextView(context, item.getMsgId()));
    }

    /**
     * Attaches the listeners for each content kind. The handlers read holder.getLayoutPosition()
     * when clicked, not at bind time, so they act on the row where the view sits now.
     */
    private void setOnClick(BaseViewHolder holder, SecretChat chatItem, boolean isSend, byte msgType, String
            content) {
        if (isSend) {
            holder.getView(R.id.chatItemFail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fail icon is only visible for failed sends (see setStatus), so in
                    // practice this resends a failed message through the activity.
                    context.reSendItem(holder.getLayoutPosition());
                }
            });
        }

        if (ContentType.TEXT.getType() == msgType) { // 文本信息
            // Long-press opens the shared message popup. Returning true consumes the long-press,
            // so no short click follows it.
            holder.getView(R.id.chatEmojiText).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMyPopup(v, chatItem, holder.getLayoutPosition(), true, isSend);
                    return true;
                }
            });
            // Tapping custom-encrypted text asks for the password; plain text gets no tap handler
            // here.
            if (chatItem.getEncrypt() && SecurityType.CUSTOM.getValue().byteValue() == chatItem.getSecurityType()) {//自定义加密
                holder.getView(R.id.chatEmojiText).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SecretChatManager.getInstance().showInputPassWord(context, chatItem);
                    }
                });
            }
        } else if (ContentType.CARD_IMG.getType() == msgType) {//图片
            holder.getView(R.id.chatImage).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMyPopup(v, chatItem, holder.getLayoutPosition(), false, isSend);
                    return true;
                }
            });
            holder.getView(R.id.chatImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a custom-encrypted image asks for the password; any other image
                    // opens the activity's pager at the row's current position.
                    if (chatItem.getEncrypt() && SecurityType.CUSTOM.getValue().byteValue() == chatItem.getSecurityType()) {//自定义加密
                        SecretChatManager.getInstance().showInputPassWord(context, chatItem);
                    } else {
                        context.goToPager(holder.getLayoutPosition());
                    }
                    // When getReadDates is 0, chatCountDown runs again on the same holder, so the
                    // countdown can appear without a full rebind.
                    if (chatItem.getReadDates() == 0) {
                        chatCountDown(holder, chatItem);
                    }
                }
            });
        } else if (ContentType.CARD_AUDIO.getType() == msgType) {//audio
            holder.getView(R.id.chatItemLinContent).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMyPopup(v, chatItem, holder.getLayoutPosition(), false, isSend);
                    return true;
                }
            });
            holder.getView(R.id.chatItemLinContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatItem.getEncrypt() && SecurityType.CUSTOM.getValue().byteValue() == chatItem.getSecurityType()) {//自定义加密
                        SecretChatManager.getInstance().showInputPassWord(context, chatItem);
                    } else {
                        // Order on a plain audio tap: schedule or apply the read mark, possibly
                        // show the countdown, then start playback of this row's voice view.
                        audioAVideoClickRead(chatItem, isSend);
                        if (chatItem.getReadDates() == 0) {
                            chatCountDown(holder, chatItem);
                        }
                        VoicePlayer.instance().playFirst(context, holder.getView(R.id.chatVoiceView));
                    }
                }
            });
        } else if (ContentType.CARD_VIDEO.getType() == msgType) { //video
            holder.getView(R.id.chatItemLayoutContent).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMyPopup(v, chatItem, holder.getLayoutPosition(), false, isSend);
                    return true;
                }
            });
            holder.getView(R.id.chatItemLayoutContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatItem.getEncrypt() && SecurityType.CUSTOM.getValue().byteValue() == chatItem.getSecurityType()) {//自定义加密
                        SecretChatManager.getInstance().showInputPassWord(context, chatItem);
                    } else {
                        // The first comma field is treated as a path and appended to NetUtils'
                        // image prefix to build the remote URL. The local path is passed as well,
                        // and the read mark is set only after playback is started.
                        String[] strings = content.split(",");
                        if (strings.length > 0) {
                            context.playVideo(Dict.ChatType.PRIVATEC.getId(), chatItem.getMsgId(), chatItem.getLocalPath(), NetUtils.getImagePrefixUrl() + strings[0]);
                            audioAVideoClickRead(chatItem, isSend);
                        }
                    }
                }
            });
        } else if (ContentType.FILE.getType() == msgType) { //比如 zip 文件
            holder.getView(R.id.chatItemLayoutContent).setOnClickListener(v -> {
                if (chatItem.getEncrypt() && SecurityType.CUSTOM.getValue().byteValue() == chatItem.getSecurityType()) {//自定义加密
                    SecretChatManager.getInstance().showInputPassWord(context, chatItem);
                    return;
                }
                // Changes only the in-memory read flag, so the following chatCountDown, which
                // checks that flag, can show the countdown.
                chatItem.setIsRead((byte) 1);
                chatCountDown(holder, chatItem);

                // Reads getMsg directly, not the space-padded content. The URL comes from the
                // first comma field, the name from the second (with a fallback), and the watermark
                // is the user's secret watermark, or the nickname when that is empty.
                String[] strings = chatItem.getMsg().split(",");
                String url = NetUtils.getImagePrefixUrl() + strings[0];
                String fileName = strings.length > 1 ? strings[1] : "文件";
                UserInfo userInfo = LoginManager.getInstance().getUserInfo();
                String markStr = TextUtils.isEmpty(userInfo.getUserSecretWatermark()) ? userInfo.getNickName() : userInfo.getUserSecretWatermark();

                SecretGroupChatManager.secFileOnlinePreview(context, url, fileName, 1, markStr, 0);
            });
        }
    }

    /**
     * Applies only to received messages whose security is not ADVANCED. For audio, the delay is
     * the second comma field parsed as seconds, with 0 if it is missing or not a number; for
     * example "x.amr,12" waits 12 s before marking the message read. For video, the delay comes
     * from DisplayManager. A delay of 0 or less marks the message read at once. The timer's
     * subscription is not stored, so the read mark still happens after the row leaves the screen.
     */
    private void audioAVideoClickRead(SecretChat chatItem, boolean isSend) {
        if (!isSend && SecurityType.SECURITY_TYPE_ADVANCED.getValue().byteValue() != chatItem.getSecurityType()) {//接收的在非高级加密下，自销毁
            int times = 0;
            if (ContentType.CARD_AUDIO.getType() == chatItem.getMsgType()) {
                String[] content = chatItem.getMsg().split(",");
                try {
                    times = content.length > 1 ? Integer.valueOf(content[1]) : 0;
                } catch (Exception e) {
                    times = 0;
                }
                LogUtils.e("---  密聊音频 倒计时 --- " + times);
            } else if (ContentType.CARD_VIDEO.getType() == chatItem.getMsgType()) {
                times = DisplayManager.getVideoTime(chatItem.getMsg());
                LogUtils.e("---  密聊视频 倒计时 --- " + times);
            }
            if (times > 0) {
                LogUtils.e("---  密聊音视频 倒计时 --- " + times);
                Observable.timer(times, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> {
                            LogUtils.e("---  密聊音频 结束 --- ");
                            SecretChatService.changMessageRead(chatItem.getMsgId());
                        });
            } else {
                SecretChatService.changMessageRead(chatItem.getMsgId());
            }
        }
    }

    /**
     * Configures the shared popup instance through chained setters, with deletion hidden, the send
     * direction, the item and its position, then shows it anchored to the pressed view.
     */
    private void showMyPopup(View v, SecretChat entity, int pos, boolean isText, boolean isSend) {
        SecretChatPopup.getInstance().isShowDel(false)
                .setSend(isSend)
                .setChatEntity(entity, pos)
                .showPopup(context, v);
    }

    /**
     * Used by normal rows and by the two encrypted-received layouts, so every one of those layouts
     * needs chatTime and chatUserHeader. The avatar is always the default secret image, never the
     * sender's picture.
     */
    private void setBaseData(BaseViewHolder holder, SecretChat item) {
        int position = holder.getLayoutPosition();
        boolean isShowTime = true;
        // Row 0 always shows the time. From row 1 on, the time is hidden when this message
        // is under 5 * 60 * 1000 = 300000 ms after the row above. For example, 10:00:00 then
        // 10:04:59 hides it, while 10:05:00 shows it. A negative difference also hides it.
        if (position >= 1) {
            SecretChat preChat = getItem(position - 1);
            long pre = preChat.getCreateDate();
            if (item.getCreateDate() - pre < 5 * 60 * 1000) {
                isShowTime = false;
            }
        }
        if (isShowTime) {
            holder.getView(R.id.chatTime).setVisibility(View.VISIBLE);
            holder.setText(R.id.chatTime, DateUtils.timechuantoHour(item.getCreateDate()));
        } else {
            holder.getView(R.id.chatTime).setVisibility(View.GONE);
        }

        QMUIRadiusImageView headerView = holder.getView(R.id.chatUserHeader);
        headerView.setImageResource(R.mipmap.ic_secret_default);
    }


    /**
     * A tap on a locked, received, custom-encrypted row opens showPasswordView. Other
     * custom-encrypted rows call showInputPassWord instead.
     */
    private void setReceiveCustomClick(BaseViewHolder holder, SecretChat item) {
        holder.getView(R.id.chatItemLayoutContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecretChatManager.getInstance().showPasswordView(context, item);
            }
        });
    }

    /**
     * Two-party encrypted received rows pass the item to the host activity, which shows its
     * content.
     */
    private void setReceiveTwoClick(BaseViewHolder holder, SecretChat item) {
        holder.getView(R.id.chatItemLayoutContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.showTwoSecretContent(item);
            }
        });
    }
}
