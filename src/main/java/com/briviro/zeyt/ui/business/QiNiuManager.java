/*
 * Uploads local files or byte arrays to Qiniu in two chained steps inside one Flowable. token()
 * fetches an upload token from the app's API, then map runs upload() with that token, which posts
 * a multipart form synchronously through this instance's OkHttpClient. NetUtils.invoke runs the
 * chain and passes the uploaded key, or a list of keys for several media, to the OnSubscriber
 * under the given tag. An HTTP failure is thrown as an IOException inside map, which ends the
 * Flowable with an error.
 */
package com.briviro.zeyt.ui.business;

import com.alibaba.fastjson.JSON;
import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.constants.Dict;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 描述:七牛云存储上传：先向服务端取上传凭证，再以表单上传到七牛；
 * 成功时 onNext 得到文件在图片服务器上的路径（多个文件时为路径列表）
 */
public class QiNiuManager {
    /**
     * Static and mutable, so setUploadUrl changes the endpoint for every later upload made by any
     * instance.
     */
    private static String uploadUrl = "https://upload.qiniup.com/";
    private static QiNiuManager instance;
    /**
     * Calls on this client are blocking and run on whatever thread the token Flowable emits on.
     */
    private final OkHttpClient client = new OkHttpClient();

    public static QiNiuManager getInstance() {
        if (instance == null) {
            instance = new QiNiuManager();
        }
        return instance;
    }

    /**
     * 上传地址（默认七牛的上传域名）
     */
    public static void setUploadUrl(String url) {
        uploadUrl = url;
    }

    public void uploadFile(OnSubscriber<Object> subs, int tag, String path, Dict.FileFromString fileFrom, Dict.MediaTypeString mediaType) {
        // The body reads the file at path when the request is written, not at this line.
        RequestBody body = RequestBody.create(MediaType.parse(mediaType.getType()), new File(path));
        NetUtils.invoke(token().map(token -> upload(token, fileFrom, body)), subs, tag);
    }

    public void upload64Img(OnSubscriber<Object> subs, int tag, byte[] data, Dict.FileFromString fileFrom, Dict.MediaTypeString mediaType) {
        RequestBody body = RequestBody.create(MediaType.parse(mediaType.getType()), data);
        NetUtils.invoke(token().map(token -> upload(token, fileFrom, body)), subs, tag);
    }

    public void uploadMoreFiles(OnSubscriber<Object> subs, int tag, List<LocalMedia> medias, Dict.FileFromString fileFrom) {
        // One token serves every file, and the files upload one after another; the first failure
        // throws out of the loop, so no key list is delivered.
        NetUtils.invoke(token().map(token -> {
            List<String> keys = new ArrayList<>();
            for (LocalMedia media : medias) {
                // Every media item is sent with the FILE media type, whatever its actual kind.
                keys.add(upload(token, fileFrom, RequestBody.create(MediaType.parse(Dict.MediaTypeString.FILE.getType()), new File(media.getPath()))));
            }
            return keys;
        }), subs, tag);
    }

    private Flowable<String> token() {
        return NetUtils.getService(ApiService.class).getQnUploadToken();
    }

    /**
     * 表单上传，文件名为 用途目录/随机名，返回七牛答复中的 key
     */
    private String upload(String token, Dict.FileFromString fileFrom, RequestBody file) throws IOException {
        // For a fileFrom type T, the key is T, a slash, then 32 hex digits: the random UUID with
        // its four hyphens removed.
        String key = fileFrom.getType() + "/" + UUID.randomUUID().toString().replace("-", "");
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", key, file)
                .build();
        // try-with-resources closes the response, which also happens when the status check throws.
        try (Response response = client.newCall(new Request.Builder().url(uploadUrl).post(body).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload failed: " + response.code());
            }
            // The key is read from the JSON reply while the response is still open; the body can
            // be read only once.
            return JSON.parseObject(response.body().string()).getString("key");
        }
    }
}
