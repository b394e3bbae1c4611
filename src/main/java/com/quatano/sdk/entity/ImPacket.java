/*
 * Pairs a Command with a message body; the constructor fills only the command and the object form,
 * so body and bodyStr stay null and the getters return the fields as they are.
 */
package com.quatano.sdk.entity;

import com.quatano.sdk.common.Command;
import com.quatano.sdk.common.bs.Base;

/**
 * 数据包：命令字加消息体（字节、字符串或对象，编码时按此顺序取第一个有值的）
 */
public class ImPacket {
    private Command command;
    private byte[] body;
    private String bodyStr;
    private Base bodyObj;

    public ImPacket(Command command, Base bodyObj) {
        this.command = command;
        this.bodyObj = bodyObj;
    }

    public Command getCommand() {
        return command;
    }

    public byte[] getBody() {
        return body;
    }

    public String getBodyStr() {
        return bodyStr;
    }

    public Base getBodyObj() {
        return bodyObj;
    }
}
