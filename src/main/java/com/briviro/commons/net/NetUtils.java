/*
 * Central place for the app's remote addresses and its Retrofit setup. Many address getters first
 * ask AppConfig for a configured value and fall back to a built-in constant when that value is
 * null or empty; the rest return fixed constants. getService and the getRetrofit variants build a
 * fresh Retrofit on a freshly built OkHttpClient on every call, with FastJson conversion and the
 * RxJava2 adapter. invoke subscribes the resulting Flowable on the io scheduler, delivers on the
 * Android main thread and hands results to MySubscriber. GZIP-plus-Base64 helpers encode and
 * decode text as GBK.
 */
package com.briviro.commons.net;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.briviro.commons.constans.ServerType;
import com.briviro.commons.net.converter.FastJsonConverterFactory;
import com.briviro.commons.net.interceptor.HttpLogInterceptor;
import com.briviro.commons.net.interceptor.NetworkInterceptor;
import com.briviro.commons.net.interceptor.TokenInterceptor;
import com.briviro.commons.utils.AppConfig;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求工具类
 */
public class NetUtils {
    /** 网络请求地址 */
    private static final String CONNECTION_URI = "https://prod-api.service.example/";

    /**
     * Used by getImagePrefixUrl only when AppConfig has no image prefix; it is public, so callers
     * may also read it directly.
     */
    public static final String IMAGE_PREFIX_URL = "http://files.portal.example/";

    public static final String PAGEURL_PREFIX = "https://dx.h5host.example/zyt-h4/#/";
    public static final String REDIRECT_URL = "https://dx.h5host.example/zyt-h4/#/pages/index/settlementCode";

    private NetUtils() {
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so either result from AppConfig
     * yields the constant above.
     */
    public static String getImagePrefixUrl() {
        String url = AppConfig.getImagePrefixUrl();
        return TextUtils.isEmpty(url) ? IMAGE_PREFIX_URL : url;
    }

    private static final String LIVE_LINK_URL = "https://live.bilibili.com/";

    /**
     * This getter and the ones after it share one pattern: look up a URL in AppConfig by the
     * ServerType entry's type value, and use the neighbouring constant when the result is null or
     * empty.
     */
    public static String getLiveLinkUrl() {
        String url = AppConfig.getUrlByType(ServerType.LIVE_LINK_URL.getType());
        return TextUtils.isEmpty(url) ? LIVE_LINK_URL : url;
    }

    private static final String AGENCY_URL = "http://demo.calendar.example/h5/rili/#/pages/index/daiban";

    public static String getAgencyUrl() {
        String url = AppConfig.getUrlByType(ServerType.AGENCY_URL.getType());
        return TextUtils.isEmpty(url) ? AGENCY_URL : url;
    }

    private static final String AGENCY_ADD_URL = "http://demo.calendar.example/h5/rili/#/pages/index/adddaiban";

    public static String getAgencyAddUrl() {
        String url = AppConfig.getUrlByType(ServerType.AGENCY_ADD_URL.getType());
        return TextUtils.isEmpty(url) ? AGENCY_ADD_URL : url;
    }

    private static final String CALENDAR_URL = "http://demo.calendar.example/h5/rili/#/";

    public static String getCalendarUrl() {
        String url = AppConfig.getUrlByType(ServerType.CALENDAR_URL.getType());
        return TextUtils.isEmpty(url) ? CALENDAR_URL : url;
    }

    private static final String CALENDAR_ADD_URL = "http://demo.calendar.example/h5/rili/#/pages/index/addricheng";

    public static String getCalendarAddUrl() {
        String url = AppConfig.getUrlByType(ServerType.CALENDAR_ADD_URL.getType());
        return TextUtils.isEmpty(url) ? CALENDAR_ADD_URL : url;
    }

    private static final String CLOCK_URL = "http://demo.calendar.example/h5/rili/#/pages/index/daka";

    public static String getClockUrl() {
        String url = AppConfig.getUrlByType(ServerType.CLOCK_URL.getType());
        return TextUtils.isEmpty(url) ? CLOCK_URL : url;
    }

    private static final String CLOCK_ADD_URL = "http://demo.calendar.example/h5/rili/#/pages/index/choosetarget";

    public static String getClockAddUrl() {
        String url = AppConfig.getUrlByType(ServerType.CLOCK_ADD_URL.getType());
        return TextUtils.isEmpty(url) ? CLOCK_ADD_URL : url;
    }

    private static final String APPLY_URL = "https://mall.shop.example/provincewechat?Token=NO-LOGIN";

    public static String getApplyURL() {
        String url = AppConfig.getUrlByType(ServerType.APPLY_URL.getType());
        return TextUtils.isEmpty(url) ? APPLY_URL : url;
    }

    private static final String ABOUT_US_URL = "http://apply.portal.example/newsview/#/contact";

    public static String getAboutUsURL() {
        String url = AppConfig.getUrlByType(ServerType.ABOUT_US_URL.getType());
        return TextUtils.isEmpty(url) ? ABOUT_US_URL : url;
    }

    private static final String CLAIM_OR_REPORT = "http://apply.portal.example/newsview/#/complaint";

    public static String getClaimReportURL() {
        String url = AppConfig.getUrlByType(ServerType.CLAIM_REPORT_URL.getType());
        return TextUtils.isEmpty(url) ? CLAIM_OR_REPORT : url;
    }

    private static final String HELP_CUSTOMER_SERVICE = "http://cs.support.example/index/index/home?visiter_id=&visiter_name=&avatar=&business_id=1&groupid=0";

    public static String getHelpCustomerURL() {
        String url = AppConfig.getUrlByType(ServerType.HELP_CUSTOMER_URL.getType());
        return TextUtils.isEmpty(url) ? HELP_CUSTOMER_SERVICE : url;
    }

    private static final String FEEDBACK_URL = "http://apply.portal.example/newsview/#/feedback";

    public static String getFeedbackURL() {
        String url = AppConfig.getUrlByType(ServerType.FEEDBACK_URL.getType());
        return TextUtils.isEmpty(url) ? FEEDBACK_URL : url;
    }

    /**
     * Root of every request built through getRetrofit() and getRetrofit2(). Retrofit rejects a
     * base URL with a path that does not end in a slash; the fallback constant ends in one.
     */
    private static String getApiURL() {
        String url = AppConfig.getApiUrl();
        return TextUtils.isEmpty(url) ? CONNECTION_URI : url;
    }

    /**
     * Relative path with no leading slash, meant to be appended to the API root.
     */
    private static final String DOWN_BIUOCONFIG_URL = "api/params/downBiuoConfigure";

    /**
     * This is plain string concatenation, so the root must already end in a slash, as the fallback
     * does, for the two parts to join with a separator.
     */
    public static String getDownBiuoConfigUrl() {
        return getApiURL() + DOWN_BIUOCONFIG_URL;
    }

    // 共享资源-通证介绍
    private final static String INTRODUCE_URL = "http://apply.portal.example/newsview/#/introduce";

    /**
     * Returns the constant directly; unlike the getters above, no AppConfig override is consulted.
     */
    public static String getIntroduceURL() {
        return INTRODUCE_URL;
    }

    // 共享资源-相关协议
    public static String getAgreementURL() {
        return "https://files.h5host.example/yhxy/fwtk.html";
    }

    // 设置-隐私政策
    public static String getPolicyURL() {
        return "https://files.h5host.example/yhxy/yszc.html";
    }

    // 共享资源-分享
    private final static String SHARES_URL = "http://apply.portal.example/newsview/#/shares";

    public static String getShareURL() {
        return SHARES_URL;
    }

    private final static String CHILD_URL = "https://files.h5host.example/yhxy/childzyt.html";

    public static String getChild() {
        return CHILD_URL;
    }

    private final static String EDITION_URL = "http://apply.portal.example/newsview/#/newsPriview?id=1427832919887568897";

    // 共享资源-关于我们-版本介绍
    public static String getEditionURL() {
        return EDITION_URL;
    }

    // 产品找我要通证
    private final static String TOKEN_REQUEST_URL = "http://apply.portal.example/newsview/#/token";

    public static String getTokenRequestURL(){
        return TOKEN_REQUEST_URL;
    }

    // 共享资源-保密须知
    private final static String SECRET_DESCRIPT_URL = "http://apply.portal.example/newsview/#/guide";

    public static String getSecretDescriptURL(){
        return SECRET_DESCRIPT_URL;
    }

    /**
     * These page getters return literal addresses, with no configuration lookup or fallback.
     */
    public static String getthreeURL() {
        return "https://files.static.example/portal/three.html";
    }

    public static String huawei() {
        return "https://files.static.example/portal/huawei.html";
    }

    public static String oppo() {
        return "https://files.static.example/portal/oppo.html";
    }

    public static String otherPhone() {
        return "http://apply.portal.example/other.html";
    }

    public static String vivo() {
        return "https://files.static.example/portal/vivo.html";
    }

    public static String xiaomi() {
        return "https://files.static.example/portal/xiaomi.html";
    }

    /**
     * 获取 api 接口
     *
     * @param baseUrl api 地址
     */
    public static <T> T getService(String baseUrl, Class<T> service) {
        // Builds a new Retrofit for the given root on each call and lets it create a proxy for the
        // interface; nothing is cached between calls.
        return getRetrofit(baseUrl).create(service);
    }

    public static <T> T getService(Class<T> service) {
        // Same as above, but against the root from getApiURL and the client that carries
        // TokenInterceptor.
        return getRetrofit().create(service);
    }


    /**
     * 创建 Retrofit
     *
     * @return Retrofit
     */
    public static Retrofit getRetrofit() {
        // The base URL is read again at each build, so a changed AppConfig value takes effect for
        // the next Retrofit created.
        Log.e("Http请求地址：", getApiURL());
        return new Retrofit.Builder().baseUrl(getApiURL())//请求接口根地址
                .client(getHttpClient()).addConverterFactory(FastJsonConverterFactory.create())//请求结果转换为实体类
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();//请求回调线程
    }

    public static Retrofit getRetrofit2() {
        // Differs from getRetrofit() only in its client: body-level logging, and
        // NetworkInterceptor instead of TokenInterceptor.
        Log.e("Http请求地址：", getApiURL());
        return new Retrofit.Builder().baseUrl(getApiURL())//请求接口根地址
                .client(getHttpClient2()).addConverterFactory(FastJsonConverterFactory.create())//请求结果转换为实体类
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();//请求回调线程
    }


    public static Retrofit getRetrofit(String baseUrl) {
        // Uses the caller's root as given; Retrofit throws IllegalArgumentException when a URL
        // with a path does not end in a slash.
        return new Retrofit.Builder().baseUrl(baseUrl)//请求接口根地址
                .client(getHttpClient()).addConverterFactory(FastJsonConverterFactory.create())//请求结果转换为实体类
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();//请求回调线程
    }

    public static Retrofit getRetrofit(String baseUrl, Converter.Factory factory) {

        // Lets the caller replace FastJson with another converter; the client and the RxJava2
        // adapter stay as in the other builders.
        return new Retrofit.Builder().baseUrl(baseUrl)//请求接口根地址
                .client(getHttpClient()).addConverterFactory(factory)//请求结果转换为实体类
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();//请求回调线程
    }

    /**
     * 超时时间
     */
    private static final int DEFAULT_TIMEOUT = 120;

    /**
     * 获取 okHttpClient
     *
     * @return OkHttpClient
     */
    private static OkHttpClient getHttpClient() {
        //日志显示级别
        HttpLogInterceptor.Level level = HttpLogInterceptor.Level.BASIC;
        //新建log拦截器
        HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor(new HttpLogInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Level BASIC sends only request and response lines to Log.e.
                Log.e("Http请求参数：", message);
            }
        });

        loggingInterceptor.setLevel(level);

        //定制OkHttp
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        //设置超时
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Both clients wait 120 seconds for connecting and for reading; the write timeout is left
        // at OkHttp's default.
        httpClientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        //网络拦截器
        httpClientBuilder.addNetworkInterceptor(new TokenInterceptor());

        //日志拦截器
        httpClientBuilder.addInterceptor(loggingInterceptor);

        // TokenInterceptor is a network interceptor, so it runs for each network attempt,
        // including redirects. The logger is an application interceptor and sees each call once.
        return httpClientBuilder.build();
    }

    private static OkHttpClient getHttpClient2() {
        //定制OkHttp
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        //设置超时
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        //日志拦截器
        httpClientBuilder.addInterceptor(new HttpLogInterceptor().setLevel(HttpLogInterceptor.Level.BODY));
        //网络拦截器
        httpClientBuilder.addNetworkInterceptor(new NetworkInterceptor());
        // Unlike getHttpClient, this client logs at BODY level using the no-argument logger
        // constructor, and it carries NetworkInterceptor instead of TokenInterceptor.
        return httpClientBuilder.build();
    }

    public static void invoke(Flowable flowable, OnSubscriber onSubscriber) {
        // Work and subscription happen on the io scheduler and callbacks on the Android main
        // thread; without a tag, MySubscriber reports -1 to the callbacks.
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber(onSubscriber));
    }

    public static void invoke(Flowable flowable, OnSubscriber onSubscriber, int tag, Consumer consumer) {
        // doOnNext comes after observeOn, so the consumer also runs on the main thread, once per
        // item, before MySubscriber forwards that item.
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(consumer).subscribe(new MySubscriber(onSubscriber, tag));
    }

    public static void invoke(Flowable flowable, OnSubscriber onSubscriber, int tag) {
        // Same as the first form, but with a caller-chosen tag so one OnSubscriber can tell
        // concurrent requests apart.
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber(onSubscriber, tag));
    }

    public static void invoke(Flowable flowable, OnSubscriber onSubscriber, Consumer consumer) {
        // Tagless variant of the consumer form; callbacks receive -1 as the tag.
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(consumer).subscribe(new MySubscriber(onSubscriber));
    }

    /*
     *
     * zip 解压缩
     **/
    public static String decompress(String zipString) throws IOException {

        // Null or empty input is returned unchanged, so null in gives null out without touching
        // any stream.
        if (TextUtils.isEmpty(zipString)) {
            return zipString;
        }
        // The Base64 text is decoded first. The GZIP stream constructor reads the header at once
        // and throws an IOException if the bytes are not GZIP.
        GZIPInputStream zipIn = new GZIPInputStream(
                new ByteArrayInputStream(Base64.decode(zipString, Base64.DEFAULT)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        int offset = -1;
        try {
            // Copies up to 256 bytes per pass until read returns -1 at the end of the data.
            while ((offset = zipIn.read(buffer)) >= 0) {
                out.write(buffer, 0, offset);
            }
        } finally {
            zipIn.close();
        }
        // Bytes are interpreted as GBK, matching what compress(String) writes; data compressed
        // from text in another encoding will not come back as the same text.
        return new String(out.toByteArray(), "GBK");
    }

    /**
     * zip压缩
     */
    public static String compress(String value) throws IOException {

        // Null or empty text is returned as is, so compress and decompress both pass those values
        // through.
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzipOut = new GZIPOutputStream(out);
        // Written as GBK, the charset decompress reads.
        gzipOut.write(value.getBytes("GBK"));
        // Closing the GZIP stream writes its trailer; encoding the buffer before close would give
        // incomplete data.
        gzipOut.close();
        // Base64.DEFAULT inserts line breaks into long output, and decoding with DEFAULT accepts
        // them.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 将输入byte[]进行GZIP压缩，并返回Base64编码后的字符串
     *
     * @param b 输入byte[]
     * @return 压缩并Base64编码后的字符串
     */
    public static String compress(byte[] b) {
        // For example, an empty array still yields the Base64 of a complete GZIP header and
        // trailer, not an empty string, unlike compress(String).
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(b);
            gzip.close();
        } catch (IOException e) {
            // On IOException the stack trace is printed, and the Base64 of whatever bytes reached
            // the buffer is returned.
            e.printStackTrace();
        }
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }
}
