/*
 * Group chat requests. Each method builds one ApiService call and hands it to NetUtils.invoke with
 * the caller's subscriber and tag, and findMyTasks always sends the Android system type "1".
 */
package com.briviro.zeyt.ui.msg.business;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;

/**
 * 群聊接口
 */
public class GroupChatManager {

    /**
     * 系统类型：安卓
     */
    private static final String SYS_TYPE_ANDROID = "1";

    /**
     * 查询我的任务模块，结果为 List<FindMyTask.DataBean>
     */
    public static void findMyTasks(OnSubscriber<Object> subs, String version, int tag) {
        // In findMyTasks, tag comes after version, unlike getGroupDetails, which takes tag second.
        NetUtils.invoke(NetUtils.getService(ApiService.class).findMyTasks(version, SYS_TYPE_ANDROID), subs, tag);
    }

    /**
     * 查询群详情，结果为 GroupItem
     */
    public static void getGroupDetails(OnSubscriber<Object> subs, int tag, String groupId) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getGroupDetails(groupId), subs, tag);
    }
}
