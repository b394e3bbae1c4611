/*
 * Network calls for settings: a version check and file uploads. Each upload builds a multipart
 * part named "file" from a local path and the media type's string, then posts it through
 * ApiService.uploadFile. uploadFile sends one file and publishUploadFiles chains several. Every
 * result goes to the caller's subscriber with its tag through NetUtils.invoke.
 */
package com.briviro.zeyt.ui.me.business;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.constants.Dict;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述:设置：版本更新，文件上传到本地服务（api/oss/uploadFile）
 */
public class SettingManager {

    /**
     * 最新版本，internalVersion 为本机版本号
     */
    public static void getLastVersion(OnSubscriber<Object> subs, int tag, String internalVersion) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getLastVersion(internalVersion), subs, tag);
    }

    /**
     * 上传一个文件，onNext 得到文件路径
     */
    public static void uploadFile(OnSubscriber<Object> subs, int tag, String path, Dict.MediaTypeString mediaType) {
        NetUtils.invoke(upload(path, mediaType), subs, tag);
    }

    /**
     * 依次上传多个文件，onNext 得到路径列表
     */
    public static void publishUploadFiles(OnSubscriber<Object> subs, int tag, List<LocalMedia> medias) {
        // Flowable.concat subscribes to each upload only after the previous one completes, so
        // files go one at a time in list order. toList then emits all returned paths as one list
        // after the last upload. An empty medias list emits an empty list. A failed upload ends
        // the chain with an error and emits no list.
        List<Flowable<String>> uploads = new ArrayList<>();
        for (LocalMedia media : medias) {
            uploads.add(upload(media.getPath(), Dict.MediaTypeString.FILE));
        }
        NetUtils.invoke(Flowable.concat(uploads).toList().toFlowable(), subs, tag);
    }

    private static Flowable<String> upload(String path, Dict.MediaTypeString mediaType) {
        File file = new File(path);
        // RequestBody.create with a File does not read the file here; OkHttp streams it when the
        // request is written, so a missing path fails during the upload rather than at this call.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse(mediaType.getType()), file));
        return NetUtils.getService(ApiService.class).uploadFile(part);
    }
}
