/*
 * Keeps a cached copy of the red-dot flags and posts it on the default EventBus whenever it
 * changes. getRedDot fetches the flags, stores them and posts the entity. updateRedDot asks the
 * server to clear one flag; on success it zeroes the matching local field and posts the same
 * object again, so subscribers always get the one shared instance. updateRedDot does nothing until
 * getRedDot has stored a result.
 */
package com.briviro.zeyt.ui.business;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.entity.RedDotEntity;
import com.briviro.zeyt.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc 系统接口
 * @SystemManager.java
 */

public class SystemManager {

    private static SystemManager instance = null;

    public static SystemManager getInstance() {
        if (instance == null) {
            instance = new SystemManager();
        }
        return instance;
    }

    /**
     * The last fetched flags. This one object is changed in place and posted again after each
     * successful update.
     */
    private RedDotEntity redDotEntity;

    public void getRedDot() {
        // The anonymous subscriber's callbacks are empty. The fetched result is handled in the
        // lambda passed last, and 111 is this call's request code.
        NetUtils.invoke(NetUtils.getService(ApiService.class).getRedDot(), new OnSubscriber() {
            @Override
            public void onNext(Object result, int requestCode) {

            }

            @Override
            public void onError(Throwable e, int requestCode) {

            }

            @Override
            public void onCompleted(int requestCode) {

            }
        }, 111, o -> {
            // A null result leaves the cache as it was and posts no event.
            if (o != null) {
                LogUtils.e("-------- " + "getRedDot" + " ---------");
                redDotEntity = (RedDotEntity) o;
                EventBus.getDefault().post(redDotEntity);
            }

        });
    }

    /**
     * 更新红点
     *
     * @param type
     */
    public void updateRedDot(int type) {
        // Without cached flags there is nothing to compare against, so no request is sent.
        if (redDotEntity == null) {
            return;
        }
        RedDotEntity.Type redType = RedDotEntity.Type.getRedType(type);
        // Skips the server call when the flag is already off. Example: FRIEND with isFriendApply()
        // false returns at once. Types not listed here always go to the server.
        switch (redType) {
            case FRIEND:
                if (!redDotEntity.isFriendApply()) {
                    return;
                }
                break;
            case JOIN_GROUP:
                if (!redDotEntity.isJoinGroup()) {
                    return;
                }
                break;
            case USER_JOIN_COMAPNY:
                if (!redDotEntity.isComapnyApply()) {
                    return;
                }
                break;
            case COMAPNY_APPLY_SUCCESS:
                if (!redDotEntity.isComapnyApply()) {
                    return;
                }
                break;
            case USER_APPLY_COMAPNY:
                if (!redDotEntity.isUserApplyComapny()) {
                    return;
                }
                break;
            default:
                break;
        }
        // Sent with request code 112. The cached field changes only in the success lambda, not
        // before the call.
        NetUtils.invoke(NetUtils.getService(ApiService.class).updateRedDot(type), new OnSubscriber() {
            @Override
            public void onNext(Object result, int requestCode) {

            }

            @Override
            public void onError(Throwable e, int requestCode) {

            }

            @Override
            public void onCompleted(int requestCode) {

            }
        }, 112, o -> {
            if (redDotEntity != null) {
                // redType was captured before the request and chooses which field to zero. For the
                // default case no field changes, but the entity is still posted.
                switch (redType) {
                    case FRIEND:
                        redDotEntity.setFriendApply(0);
                        break;
                    case JOIN_GROUP:
                        redDotEntity.setJoinGroup(0);
                        break;
                    case USER_JOIN_COMAPNY:
                        redDotEntity.setUserJoinComapny(0);
                        break;
                    case COMAPNY_APPLY_SUCCESS:
                        redDotEntity.setComapnyApplySuccess(0);
                        break;
                    case USER_APPLY_COMAPNY:
                        redDotEntity.setUserApplyComapny(0);
                        break;
                    default:
                        break;
                }
                EventBus.getDefault().post(redDotEntity);
            }
        });
    }
}
