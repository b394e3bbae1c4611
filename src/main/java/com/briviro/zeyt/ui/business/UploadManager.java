/*
 * Chooses the upload backend and forwards each upload call to it, passing on the caller's
 * OnSubscriber and apiCode so results come back to the caller. getUploadServe always returns
 * QINIU. As a result, each call currently reaches QiNiuManager, and the LOCAL branches would reach
 * SettingManager only if that method returned LOCAL. The image and video compression flags depend
 * on the same choice.
 */
package com.briviro.zeyt.ui.business;

import com.luck.picture.lib.entity.LocalMedia;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.ui.me.business.SettingManager;

import java.util.List;

public class UploadManager {

    private static UploadManager instance;

    public static UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    /**
     * The LOCAL path does not use fileFromString; only the QINIU path receives it.
     */
    public void uploadFile(OnSubscriber<Object> onSubscriber, int apiCode, String url, Dict.FileFromString fileFromString, Dict.MediaTypeString mediaTypeString) {
        switch (getUploadServe()) {
            case LOCAL:
                SettingManager.uploadFile(onSubscriber, apiCode, url, mediaTypeString);
                break;
            case QINIU:
                QiNiuManager.getInstance().uploadFile(onSubscriber, apiCode, url, fileFromString, mediaTypeString);
                break;
        }
    }

    /**
     * Sends an in-memory image as bytes. Only the QINIU case is handled, so with any other backend
     * the call does nothing and the subscriber is not called.
     */
    public void uploadGroupImg(OnSubscriber<Object> onSubscriber, byte[] groupFile, int apiCode, Dict.FileFromString fileFromString, Dict.MediaTypeString mediaTypeString) {
        switch (getUploadServe()) {
            case QINIU:
                QiNiuManager.getInstance().upload64Img(onSubscriber, apiCode, groupFile, fileFromString, mediaTypeString);
        }
    }

    /**
     * The LOCAL path sends the list through SettingManager.publishUploadFiles without
     * fileFromString; QINIU uploads the same list with the file source.
     */
    public void uploadMoreFiles(OnSubscriber<Object> onSubscriber, int apiCode, List<LocalMedia> compressPaths, Dict.FileFromString fileFromString) {
        switch (getUploadServe()) {
            case LOCAL:
                SettingManager.publishUploadFiles(onSubscriber, apiCode, compressPaths);
                break;
            case QINIU:
                QiNiuManager.getInstance().uploadMoreFiles(onSubscriber, apiCode, compressPaths, fileFromString);
                break;
        }
    }

    /**
     * Each backend carries a type key, used for lookup, and a display name.
     */
    public enum UploadServe {
        //本地服务
        LOCAL("local", "本地"),
        //七牛
        QINIU("qiniu", "七牛服务"),;
        private String type;
        private String name;

        UploadServe(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /**
         * Searches the values in order for a matching type key and returns LOCAL when none
         * matches. Because equals is called on type, a null type throws.
         */
        public static UploadManager.UploadServe getUploadServe(String type) {
            for (UploadManager.UploadServe serve : UploadManager.UploadServe.values()) {
                if (type.equals(serve.type)) {
                    return serve;
                }
            }
            return LOCAL;
        }
    }

    /**
     * 获取当前上传服务
     *
     * @return
     */
    public UploadServe getUploadServe() {
        // A fixed choice; no setting or server value is read.
        return UploadServe.QINIU;
    }

    /**
     * 是否压缩图片
     *
     * @return
     */
    public boolean isCompressImage() {
        // Images are not compressed before a QINIU upload; any other backend compresses them.
        switch (getUploadServe()) {
            case QINIU:
                return false;
            default:
                return true;
        }
    }

    /**
     * 是否压缩视频
     *
     * @return
     */
    public boolean isCompressVideo() {
        // Both branches return true, so videos are compressed whatever the backend.
        switch (getUploadServe()) {
            case QINIU:
                return true;
            default:
                return true;
        }
    }
}
