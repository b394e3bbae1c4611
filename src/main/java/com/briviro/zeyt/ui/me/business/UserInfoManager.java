/*
 * Sends profile changes. Both methods pass a ChangeUserInfo to an ApiService endpoint through
 * NetUtils.invoke, which reports to subs under the given tag; the two methods differ only in the
 * endpoint used.
 */
package com.briviro.zeyt.ui.me.business;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.entity.query.ChangeUserInfo;

/**
 * 描述:个人资料接口
 */
public class UserInfoManager {

    /**
     * 修改个人资料（只发送设置了的字段）
     */
    public static void updateInfo(OnSubscriber<Object> subs, int tag, ChangeUserInfo userInfo) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).updateInfo(userInfo), subs, tag);
    }

    /**
     * 修改头像（headUrl 为上传后的文件路径）
     */
    public static void updateUserHead(OnSubscriber<Object> subs, int tag, ChangeUserInfo userInfo) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).updateUserHead(userInfo), subs, tag);
    }
}
