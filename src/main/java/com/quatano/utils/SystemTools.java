/*
 * Frames an ImPacket for the wire as a 2-byte body length, a 2-byte command, a 1-byte compression
 * flag and then the body, with gzip applied to large bodies. The decoder turns a received body
 * back into UTF-8 text. It also hands out millisecond-based ids that strictly increase across
 * threads through a shared AtomicLong.
 */
package com.quatano.utils;

import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.ZipUtil;

import com.alibaba.fastjson.JSON;
import com.quatano.sdk.common.bs.Base;
import com.quatano.sdk.entity.ImPacket;
import com.quatano.sdk.exception.DecodeException;
import com.briviro.commons.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 编码工具
 */
public final class SystemTools {

    /**
     * 编码数据包：2字节消息体长度 + 2字节命令字 + 1字节压缩标记 + 消息体
     *
     * @param packet 需要编码的包
     */
    public static ByteBuffer encode(ImPacket packet) {
        /*是否消息压缩*/
        boolean isCompress = false;

        /*首先看数据包中是否直接携带了字节码*/
        byte[] bodyBytes = packet.getBody();
        // The body source is chosen in order: raw bytes, then the body string, then the body
        // object serialized as JSON.
        if (bodyBytes == null) {
            /*再看是否携带了String*/
            String s = packet.getBodyStr();
            if (StrUtil.isBlank(s)) {
                /*最后看是否携带了一个对象*/
                Base bo = packet.getBodyObj();
                if (null != bo) {
                    s = JSON.toJSONString(bo);
                }
            }
            // If all three sources are empty, bodyBytes stays null and a header-only packet with
            // body length 0 is produced.
            if (StrUtil.isNotBlank(s)) {
                try {
                    bodyBytes = s.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    LogUtils.e(e.getMessage());
                }
            }
        }

        /*组装数据包*/
        int bodyLen = 0;
        if (bodyBytes != null) {
            bodyLen = bodyBytes.length;
            // Gzip is tried only above 300 bytes and kept only if it shrinks the body. For
            // example, 1000 bytes compressed to 200 sets the flag and a bodyLen of 200.
            if (bodyLen > 300) {

                /*开启Gzip压缩*/
                try {
                    byte[] gzipBytes = ZipUtil.gzip(bodyBytes);

                    if (gzipBytes.length < bodyBytes.length) {
                        LogUtils.i("压缩前:" + bodyBytes.length + ", 压缩后: " + gzipBytes.length);
                        bodyBytes = gzipBytes;
                        bodyLen = gzipBytes.length;
                        isCompress = true;
                    }
                } catch (Throwable e) {
                    // A gzip failure leaves the body uncompressed and the flag at 0.
                    LogUtils.e(e.getMessage());
                }
            }
        }
        // The 5 is the header: 2 bytes of length, 2 of command and 1 of flag. A 200-byte body
        // gives a 205-byte buffer.
        int allLen = bodyLen + 5;

        StringBuilder sb = new StringBuilder();
        sb.append("allLen: ");
        sb.append(allLen);
        sb.append(", bodyLen: ");
        sb.append(bodyLen);
        sb.append(", getCommand: ");
        sb.append(packet.getCommand().getValue());
        LogUtils.i(sb.toString());

        // The buffer is exactly sized and not flipped before return, so its position ends equal to
        // its limit.
        ByteBuffer buffer = ByteBuffer.allocate(allLen);

        /*设置大端 */
        buffer.order(ByteOrder.BIG_ENDIAN);

        /*写入消息体的长度(注意, 消息体是不含消息头的)*/
        buffer.putShort((short) bodyLen);

        /*写入命令字*/
        buffer.putShort(packet.getCommand().getValue().shortValue());

        /*是否压缩：1压缩 0未压缩*/
        buffer.put((byte) (isCompress ? 1 : 0));

        if (bodyLen > 0) {
            buffer.put(bodyBytes);
        }
        return buffer;
    }

    /**
     * decode
     *
     * @param buffer 需要解码的bytebuffer
     * @param bodyLength 需要解码的bodyLen
     * @throws DecodeException 解码异常
     */
    public static String decode(ByteBuffer buffer, int bodyLength, boolean isCompress) throws DecodeException, UnsupportedEncodingException {
        // Accepted body lengths run from 0 to 2202009 inclusive.
        if ((bodyLength > 2202009) || (bodyLength < 0)) {
            throw new DecodeException("bodyLength [" + bodyLength + "] is not right");
        }
        String str = "";
        // array() exposes the whole backing array whatever the position. The uncompressed path
        // therefore decodes all of it, so the buffer should hold only the body.
        byte[] dataString = buffer.array();
        if (dataString.length == 0) {
            return str;
        }

        byte[] dataByte = dataString;
        if (isCompress) {
            byte[] gzipBytes = new byte[bodyLength];
            // The compressed path instead reads exactly bodyLength bytes from the current position
            // before unzipping.
            buffer.get(gzipBytes);
            dataByte = ZipUtil.unGzip(gzipBytes);
        }
        str = new String(dataByte, "UTF-8");
        return str;
    }

    /**
     * 以当前时间戳作为ID
     */
    public static Long getSnowflakeID() {
        // For a compare-and-set retry loop, an example: with now 1000 and prev 1000, next is 1001,
        // so ids stay unique within a millisecond and never go back when the clock does. The loop
        // retries if another thread changed LAST_ID in between.
        while (true) {
            long now = new Date().getTime();
            long prev = LAST_ID.get();
            long next = Math.max(now, prev + 1);
            if (LAST_ID.compareAndSet(prev, next)) {
                return next;
            }
        }
    }

    /**
     * The counter starts at 0, so the first id is simply the current time in milliseconds.
     */
    private static final AtomicLong LAST_ID = new AtomicLong();
   
}
