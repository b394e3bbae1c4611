/*
 * Describes a quoted message, holding its id, content, type byte and sender name. getShowCont
 * turns it into one preview line: the name, a separator, then text chosen by message type. Link
 * content is parsed as JSON for its title, location content is split into parts, and any other
 * type shows the raw content.
 */
package com.quatano.sdk.entity;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quatano.R;
import com.quatano.sdk.common.enums.ContentType;

import java.io.Serializable;

public class QuoteEntity implements Serializable  {

    private String msgId;
    private String content;
    public Byte msgType;
    private String name;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Byte getMsgType() {
        return msgType;
    }

    public void setMsgType(Byte msgType) {
        this.msgType = msgType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns an empty string unless both msgId and content are non-empty. splitStr goes between
     * the name and the text, and locationSplit is passed to String.split, so it is read as a
     * regular expression.
     */
    public String getShowCont(Context context, String splitStr, String locationSplit) {
        String quote = "";
        if (!TextUtils.isEmpty(msgId)&&!TextUtils.isEmpty(content)) {
            if (ContentType.SHARE_LINK.getType() == msgType) {  // 分享链接
                // For a shared link, content must be JSON that fastjson can bind to LinkContent;
                // the preview is the link label followed by its title.
                LinkContent linkContent = JSON.parseObject(content, LinkContent.class);
                quote = name + splitStr + context.getResources().getString(R.string.message_link) + linkContent.getTitle();
            } else if (ContentType.LOCATION.getType() == msgType) {  // 位置
                // For example, content "a|b|c|d|e|Park|g" split on "\\|" gives seven parts, so the
                // branch below shows the location label plus "Park", which is loc[5].
                String[] loc = content.split(locationSplit);
                // More than six parts with a non-empty first part adds the sixth part, loc[5],
                // after the label.
                if (loc.length > 6 && !TextUtils.isEmpty(loc[0])) {
                    quote = name + splitStr + context.getResources().getString(R.string.message_location) + loc[5];
                } else if (loc.length > 3) {
                    quote = name + splitStr + context.getResources().getString(R.string.message_location);
                }
            } else {
                // Every other message type shows the stored content text as it is.
                quote = name + splitStr + content;
            }
        }
        return quote;
    }
}
