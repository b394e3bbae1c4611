/*
 * Downloads URLs with OkHttp into local files chosen by file type. Callers get onStarted, onError
 * or onCancelled, and later onComplete or onError. The set of in-flight URLs is shared between the
 * caller thread and OkHttp worker threads, and it is always guarded by locking the set. Each URL
 * is removed from the set before its final callback is posted to the main thread. Files are
 * written through a temporary file and then renamed into place.
 */
package com.briviro.zeyt.utils;

import android.os.Handler;
import android.os.Looper;

import com.briviro.zeyt.constants.Dict;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：按类型存到本地（配置文件到 FilePathManage.getMyConfigPath()，图片、视频到各自目录），
 * 回调在主线程。同一地址正在下载时，再次加入的回调 onCancelled。
 */
public class MyDownloader {

    public interface DownloadListener {
        void onStarted(String url);

        void onError(String url, String message);

        void onComplete(String url, String path);

        void onCancelled(String url);
    }

    private static MyDownloader instance;
    /**
     * One OkHttp client, and so one connection pool, serves all downloads.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * URLs currently being fetched, which lets a repeated request be detected.
     */
    private final Set<String> downloading = new HashSet<>();

    public static synchronized MyDownloader getInstance() {
        if (instance == null) {
            instance = new MyDownloader();
        }
        return instance;
    }

    /**
     * 保存路径：配置文件固定路径，其他按地址的文件名
     */
    private String getSavePath(Dict.FileType fileType, String url) {
        // MY_CONFIG always maps to the same config path; any type besides VIDEO falls through to
        // the image folder.
        switch (fileType) {
            case MY_CONFIG:
                return FilePathManage.getMyConfigPath();
            case VIDEO:
                return FilePathManage.getVideoPath() + File.separator + getFileName(url);
            default:
                return FilePathManage.getImagePath() + File.separator + getFileName(url);
        }
    }

    private static String getFileName(String url) {
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        return StringUtils.isEmpty(name) ? String.valueOf(url.hashCode()) : name;
    }

    public void addDownload(Dict.FileType fileType, final String url, final DownloadListener listener) {
        synchronized (downloading) {
            // add returns false when the URL is already in flight; that listener is cancelled
            // synchronously on the caller's thread, not posted.
            if (!downloading.add(url)) {
                listener.onCancelled(url);
                return;
            }
        }
        final String path = getSavePath(fileType, url);
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for text that is not a valid
            // HTTP URL. The URL is released and onError fires on the caller's thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            finish(url);
            listener.onError(url, e.getMessage());
            return;
        }
        // onStarted runs on the caller's thread before the request is queued.
        listener.onStarted(url);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Released before posting, so a listener that retries from onError is not
                // cancelled as a duplicate.
                finish(url);
                handler.post(() -> listener.onError(url, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String error = null;
                // try-with-resources closes the body on every path, which frees the connection.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx response is reported with its status code, for example "HTTP
                        // 404", and nothing is written.
                        error = "HTTP " + response.code();
                    } else {
                        save(body.byteStream(), path);
                    }
                } catch (IOException e) {
                    error = e.getMessage();
                }
                finish(url);
                // Copied into a final local so the posted lambda can capture it.
                final String message = error;
                handler.post(() -> {
                    if (message == null) {
                        listener.onComplete(url, path);
                    } else {
                        listener.onError(url, message);
                    }
                });
            }
        });
    }

    private void finish(String url) {
        synchronized (downloading) {
            downloading.remove(url);
        }
    }

    /**
     * 先写临时文件，完成后替换目标文件
     */
    private static void save(InputStream in, String path) throws IOException {
        File target = new File(path);
        File temp = new File(path + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        // Because && binds tighter than ||, this fails when the old file exists but cannot be
        // deleted, or when the rename fails. Either way the temp file is removed and an
        // IOException is thrown.
        if (target.exists() && !target.delete() || !temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot write " + path);
        }
    }
}
