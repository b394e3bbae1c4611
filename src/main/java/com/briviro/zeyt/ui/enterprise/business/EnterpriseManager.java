/*
 * Forwards a team lookup by QR-code id to the API through NetUtils, with results going to the
 * caller's subscriber under the given tag.
 */
package com.briviro.zeyt.ui.enterprise.business;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;

/**
 * 描述:团队（公司）接口
 */
public class EnterpriseManager {

    /**
     * 扫描团队二维码后按 id 查询团队
     */
    public static void getCompanyByQRCod(OnSubscriber<Object> subs, int tag, String id) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getCompanyByQRCod(id), subs, tag);
    }
}
