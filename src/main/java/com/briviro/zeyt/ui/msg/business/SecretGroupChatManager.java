/*
 * Secret group requests. getSecretGroupDetails reports to the caller's subscriber.
 * secFileOnlinePreview instead uses its own subscriber, which opens the returned preview address
 * in SysApplyActivity with type "5", or logs the error and shows a toast on failure.
 */
package com.briviro.zeyt.ui.msg.business;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.apply.SysApplyActivity;

/**
 * 密聊群接口
 */
public class SecretGroupChatManager {

    /**
     * 查询密聊群详情，结果为 GroupItem
     */
    public static void getSecretGroupDetails(OnSubscriber<Object> subs, int tag, String groupId) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getSecretGroupDetails(groupId), subs, tag);
    }

    /**
     * 文件在线预览（带水印）：取预览地址后在网页中打开
     */
    public static void secFileOnlinePreview(Context context, String fileUrl, String fileName, int isCopy, String watermark, int isDownload) {
        // The anonymous subscriber captures context and uses it after the response arrives, so
        // that context must still be able to start an activity and show a toast at that point.
        NetUtils.invoke(NetUtils.getService(ApiService.class).previewFileUrl(fileUrl, fileName, isCopy, watermark, isDownload), new OnSubscriber<Object>() {
            @Override
            public void onNext(Object o, int tag) {
                // The response is used through toString; a null or empty value opens nothing and
                // shows no error.
                if (o != null && !TextUtils.isEmpty(o.toString())) {
                    SysApplyActivity.start(context, o.toString(), "5", fileName);
                }
            }

            @Override
            public void onError(Throwable e, int tag) {
                Log.e("SecretGroupChatManager", "previewFileUrl failed", e);
                Toast.makeText(context, "文件预览失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCompleted(int tag) {
            }
        });
    }
}
