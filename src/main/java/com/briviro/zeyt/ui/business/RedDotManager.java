/*
 * Reads the head-image red-dot count from SysRedDotService for the invite-user-add type, and
 * broadcasts that count on the default EventBus as a UserImageRedDotEvent for any subscribed view.
 */
package com.briviro.zeyt.ui.business;

import com.briviro.commons.constans.ComDict;
import com.briviro.commons.db.service.SysRedDotService;
import com.briviro.zeyt.event.UserImageRedDotEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:顶部头像上的红点数（未处理的团队邀请）
 */
public class RedDotManager {

    public static int getUserImageRedDotCount() {
        return SysRedDotService.getSysRedDotCount(ComDict.SysType.INVITE_USER_ADD.getType());
    }

    /**
     * 通知各页面的头像刷新红点数
     */
    public static void sendUserImageRedDot() {
        EventBus.getDefault().post(new UserImageRedDotEvent(getUserImageRedDotCount()));
    }
}
