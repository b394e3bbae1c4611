/*
 * Static network calls for circle posts: one fetches the users who can see a post, and the other
 * republishes posts stored only locally. Each local post is sent as its own request. On success,
 * the callback writes the server id into the stored model and posts a NewLifeCircleEvent.
 */
package com.briviro.zeyt.ui.circle.business;

import com.briviro.commons.db.model.LifeCircleModel;
import com.briviro.commons.db.service.LifeCircleService;
import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.entity.query.PublishCircle;
import com.briviro.zeyt.event.NewLifeCircleEvent;
import com.briviro.zeyt.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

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

    /**
     * 网络恢复后发布本地保存、还没发出的朋友圈（is_local）；发出后记下服务器的 id，不再是本地数据
     */
    public static void sendPublishCircle() {
        // Each pending row gets its own independent request, with no ordering between them; a row
        // whose request fails keeps isLocal set.
        for (final LifeCircleModel model : LifeCircleService.getNewLocalDatas()) {
            PublishCircle publishCircle = new PublishCircle();
            publishCircle.setContent(model.content);
            publishCircle.setAddress(model.address);
            publishCircle.setLang(model.lang);
            publishCircle.setLat(model.lat);
            // This subscriber only logs errors; the success handling is the lambda passed after
            // tag 0.
            NetUtils.invoke(NetUtils.getService(ApiService.class).publishCircle(publishCircle), new OnSubscriber<Object>() {
                @Override
                public void onNext(Object o, int tag) {

                }

                @Override
                public void onError(Throwable e, int tag) {
                    LogUtils.e("sendPublishCircle " + e.getMessage());
                }

                @Override
                public void onCompleted(int tag) {

                }
            }, 0, o -> {
                // The success value is cast to Long and used as the server id; clearing isLocal
                // and saving the row marks it as sent.
                model.id = (Long) o;
                model.isLocal = false;
                LifeCircleService.updateData(model);
                EventBus.getDefault().post(new NewLifeCircleEvent(true));
            });
        }
    }
}
