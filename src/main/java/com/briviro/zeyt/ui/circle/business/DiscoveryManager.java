/*
 * Static wrappers over two ApiService calls; each runs through NetUtils.invoke, which returns the
 * result to the subscriber under the caller's tag.
 */
package com.briviro.zeyt.ui.circle.business;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;

/**
 * 发现接口
 */
public class DiscoveryManager {

    /**
     * 发现模块类型（应用模块为 "1"）
     */
    private static final String MODULE_TYPE_DISCOVERY = "2";

    /**
     * 系统类型：安卓
     */
    private static final String SYS_TYPE_ANDROID = "1";

    /**
     * 查询发现列表，结果为 List<DiscoveryBean>
     */
    public static void getDiscoveryList(OnSubscriber<Object> subs, int tag, String version) {
        // The module type is fixed to the discovery value and the system type to Android; only the
        // version comes from the caller.
        NetUtils.invoke(NetUtils.getService(ApiService.class).getDiscoveryList(MODULE_TYPE_DISCOVERY, version, SYS_TYPE_ANDROID), subs, tag);
    }

    /**
     * 获取应用模块地址，结果为页面链接
     */
    public static void getFindLink(OnSubscriber<Object> subs, int tag, String type, String version) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getApplyModuleUrl(type, version), subs, tag);
    }
}
