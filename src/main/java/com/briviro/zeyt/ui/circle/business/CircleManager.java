package com.briviro.zeyt.ui.circle.business;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;

/**
 * 朋友圈接口
 */
public class CircleManager {

    /**
     * 查询一条朋友圈的可见用户，结果为 List<WhoCanLook>
     */
    public static void getWhoCanLook(OnSubscriber<Object> subs, int tag, String circleId) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getWhoCanLookings(circleId), subs, tag);
    }
}
