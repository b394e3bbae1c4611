/*
 * Picks the advert source for each placement and keeps the stored rolling adverts in step with the
 * server. findSysAdvert and getUseradvertising save the server's advert settings and the user's
 * display switches in AppConfig, and getAdverServe combines both to choose LOCAL, CHUAN or NULL
 * for a type. Popup adverts are fetched and shown at once. Rolling adverts are compared by id with
 * AdverModelService rows, saved, and their images downloaded, and each finished download writes
 * its local path back to the row. findSysAdvert has to complete before getAdverServe is asked,
 * because an empty settings list yields NULL.
 */
package com.briviro.zeyt.ui.advert;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.briviro.commons.db.model.AdverModel;
import com.briviro.commons.db.service.AdverModelService;
import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.commons.utils.LogUtils;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.AdverEntity;
import com.briviro.zeyt.entity.SysAdvertising;
import com.briviro.zeyt.entity.me.ShowAdver;
import com.briviro.zeyt.entity.query.UserAdvertisingDTO;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.DateUtils;
import com.briviro.zeyt.utils.MyDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdverManager {
    /**
     * Created on the first getInstance call and kept afterwards; it holds no state of its own.
     */
    private static AdverManager instance;

    public static AdverManager getInstance() {
        if (instance == null) {
            instance = new AdverManager();
        }

        return instance;
    }

    // 判断该类型广告设置是否开启
    // 本地没有设置 为true
    private boolean isShowAdByType(String type) {
        // Starts as true, so a missing ShowAdver record, or a type other than FULL, FRAME or
        // CIRCLE, leaves the advert enabled. Only those three types read the user's switches.
        boolean result = true;
        ShowAdver showAdver = AppConfig.getShowAdver();
        if (showAdver != null) {
            switch (Dict.AdvType.getAdvType(type)) {
                case FULL:
                    result = showAdver.isOpenFullAdvert();
                    break;
                case FRAME:
                    result = showAdver.isFrameAdvert();
                    break;
                case CIRCLE:
                    result = showAdver.isCircleAdvert();
                    break;
            }
        }
        return result;
    }

    /**
     * 查询所有的广告配置
     */
    public static void findSysAdvert() {
        NetUtils.invoke(NetUtils.getService(ApiService.class).findSysAdvert(), new OnSubscriber() {
            @Override
            public void onError(Throwable e, int errorType) {
                e.printStackTrace();
            }

            @Override
            public void onCompleted(int errorCode) {
            }

            @Override
            public void onNext(Object o, int errorCode) {
                // A null or empty response clears the stored settings list, which makes
                // getAdverServe return NULL for every type. Errors are only printed and keep the
                // previous list.
                if (o == null || TextUtils.isEmpty(o.toString())) {
                    AppConfig.setSysAdverSet(null);
                } else {
                    AppConfig.setSysAdverSet((List<SysAdvertising>)o);
                }
            }
        });
    }

    /**
     * 查询首页弹框广告
     */
    public static void mainDialogAdverQuery(AppCompatActivity activity, OnSubscriber<Object> onSubscriber){
        // Only a LOCAL server fetches and shows the popup through getDialogAdver, passing 156 on
        // as what. CHUAN hands over to InsertionAdvManager, and NULL shows nothing.
        AdverServe adverServe = getInstance().getAdverServe(Dict.AdvType.FRAME.getType());
        switch (adverServe) {
            case LOCAL:
                AdverManager.getDialogAdver(activity, onSubscriber, 156);
                break;
            case CHUAN:
                InsertionAdvManager.getInstance().initTTSDKConfig(activity);
                break;
            case NULL:

                break;
        }
    }

    /**
     * 获得弹框广告
     * @param context
     */
    public static void getDialogAdver(Context context, OnSubscriber<Object> onSubscriber,int what) {
        //TYPE 005(弹出框)，004（消息列表轮播）
        NetUtils.invoke(NetUtils.getService(ApiService.class).getDvertisementByPosition("005", "610100"), onSubscriber, what,
                o -> {
                    // Placement 005 is the popup. Only the first returned advert is used, and it
                    // is shown only when both its photo and its url are non-empty; in every other
                    // case nothing happens.
                    if (o == null || TextUtils.isEmpty(o.toString())) {
                    } else {
                        List<AdverEntity> adverEntityList = (List<AdverEntity>)o;
                        if (null != adverEntityList && adverEntityList.size() > 0) {
                            AdverEntity adverEntity = adverEntityList.get(0);
                            if (!TextUtils.isEmpty(adverEntity.getPhoto()) && !TextUtils.isEmpty(adverEntity.getUrl())) {
                                AdverDialog.showOnlyImageDialog(context, adverEntity.getPhoto(),
                                        adverEntity.getUrl(), adverEntity.getProfile());
                            }
                        }
                    }
                });
    }

    /**
     * 获取最新消息滚动图
     */
    public static void getNewsAdver(OnSubscriber<Object> onSubscriber, int what) {
        NetUtils.invoke(NetUtils.getService(ApiService.class)
                .getDvertisementByPosition("004", "610100"), onSubscriber,what,
                o -> {
                    // An empty response means no rolling adverts exist, so every stored row is
                    // deleted; otherwise the list is merged into local storage.
                    if (o == null || TextUtils.isEmpty(o.toString())) {
                        AdverModelService.deleteAllData();
                    } else {
                        changeHomeAdvDatas((List<AdverEntity>)o);
                    }
                });
    }

    /**
     * Merges the server list into the stored AdverModel rows by id. Example: stored rows A and B,
     * server sends B with a new photo plus C. C is inserted; B gets the new photo and downTime and
     * its local path is cleared; A is deleted. setHomeAdvDatas then downloads images for B and C.
     */
    private static void changeHomeAdvDatas(List<AdverEntity> newAdverEntityList) {
        if (null != newAdverEntityList && newAdverEntityList.size() > 0) {
            List<AdverModel> newAdverModelList = new ArrayList<>();

            AdverModel adverModel = null;
            for (AdverEntity adverEntity : newAdverEntityList) {
                adverModel = new AdverModel();
                adverModel.setId(adverEntity.getId());
                // expiryDate is parsed with the DateUtils yyyy_MM_dd_HH_mm_ss pattern.
                // excessiveTime is stored as downTime, type as fileType and profile as title.
                adverModel.setExpiryDate(DateUtils.getStringToDate(adverEntity.getExpiryDate(), DateUtils.yyyy_MM_dd_HH_mm_ss));
                adverModel.setDownTime(adverEntity.getExcessiveTime());
                adverModel.setPhoto(adverEntity.getPhoto());
                adverModel.setUrl(adverEntity.getUrl());
                adverModel.setFileType(adverEntity.getType());
                adverModel.setTitle(adverEntity.getProfile());

                newAdverModelList.add(adverModel);
            }

            // When nothing is stored yet, every new model is inserted and downloaded. Otherwise
            // only ids not yet stored go into addList.
            List<AdverModel> oldAdverModelList = AdverModelService.getAllDatas();
            // 首次添加
            if (null == oldAdverModelList || oldAdverModelList.size() <= 0) {
                setHomeAdvDatas(newAdverModelList);
            } else {
                Map<String, AdverModel> oldAdverModelMap = new HashMap<>();
                for (AdverModel oldModel : oldAdverModelList) {
                    oldAdverModelMap.put(oldModel.getId(), oldModel);
                }
                List<AdverModel> addList = new ArrayList<>();
                Map<String, AdverModel> newAdverModelMap = new HashMap<>();
                for (AdverModel newModel : newAdverModelList) {
                    newAdverModelMap.put(newModel.getId(), newModel);
                    if (!oldAdverModelMap.containsKey(newModel.getId())) {
                        addList.add(newModel);
                    } else {
                        AdverModel oldModel = oldAdverModelMap.get(newModel.getId());
                        // An existing id is rewritten only when its photo changes, and then only
                        // photo and downTime are copied. A changed url, title, expiry or file type
                        // with the same photo is not saved. Clearing localPath marks the row for
                        // download in setHomeAdvDatas.
                        if (!newModel.getPhoto().equals(oldModel.getPhoto())) {
                            oldModel.setPhoto(newModel.getPhoto());
                            oldModel.setDownTime(newModel.getDownTime());
                            oldModel.setLocalPath("");
                            AdverModelService.updateData(oldModel);
                        }
                    }
                }
                // 删除服务器已不存在的本地数据
                for (AdverModel oldModel : oldAdverModelList) {
                    // Ids no longer in the server list are deleted. This runs after the update
                    // loop because it needs newAdverModelMap, which that loop builds.
                    if (!newAdverModelMap.containsKey(oldModel.getId())) {
                        AdverModelService.deleteDataById(oldModel.getId());
                    }
                }
                // Runs even when addList is empty, so the download scan still covers the rows
                // updated above.
                setHomeAdvDatas(addList);
            }
        } else {
            // An empty list from the server also clears every stored row.
            AdverModelService.deleteAllData();
        }
    }

    /**
     * 首页图片处理
     * @param newAdverModelList
     */
    private static void setHomeAdvDatas(List<AdverModel> newAdverModelList) {
        // Inserts the given rows, then rescans every stored row, not just the new ones. It
        // downloads any row whose localPath is empty or points to a file that no longer exists, so
        // a download that failed earlier is retried on the next sync.
        AdverModelService.insertAllData(newAdverModelList);
        List<AdverModel> upDataAdvModelList = AdverModelService.getAllDatas();
        if (null != upDataAdvModelList && upDataAdvModelList.size() > 0) {
            for (AdverModel adverModel : upDataAdvModelList) {
                if (TextUtils.isEmpty(adverModel.getLocalPath())) {
                    downResources(adverModel.getFileType(), adverModel.getId(), adverModel.getPhoto());
                } else {
                    if (!(new File(adverModel.getLocalPath()).exists())) {
                        downResources(adverModel.getFileType(), adverModel.getId(), adverModel.getPhoto());
                    }
                }
            }
        }
    }

    /**
     * 下载资源
     * @param urlType
     * @param id
     * @param url
     */
    public static void downResources(int urlType, final String id, final String url) {
        Dict.FileType fileType = Dict.FileType.getFileType(urlType);
        // The stored photo is a relative path; the NetUtils image prefix is prepended to build the
        // download URL.
        String trueUrl = NetUtils.getImagePrefixUrl() + url;
        MyDownloader.getInstance().addDownload(fileType, trueUrl, new MyDownloader.DownloadListener() {
            @Override
            public void onStarted(String url) {
            }

            @Override
            public void onComplete(String downloadUrl, String path) {
                // The url passed to updateLocalPathById is the captured relative photo value, not
                // the prefixed downloadUrl received here.
                LogUtils.e("------ downloader  onComplete ---- ");
                //更新数据库
                AdverModelService.updateLocalPathById(id, path, url);
            }

            @Override
            public void onCancelled(String url) {
            }

            @Override
            public void onError(String url, String message) {
                // A download error is only logged; the row keeps its empty localPath.
                LogUtils.e("------ downloader  onError ---- ");
            }
        });
    }

    /**
     * 获得广告服务
     * @param type 广告类型
     * @return
     */
    public AdverServe getAdverServe(String type) {
        // Returns NULL when no settings list is stored, when the user's switch for this type is
        // off, when no setting has this advert type, or when the first matching setting is closed.
        // Only the first entry whose type matches is used, and its server code goes through
        // AdverServe.getAdverServe.
        List<SysAdvertising> sysAdvertisingList = AppConfig.getSysAdverSet();
        if (null == sysAdvertisingList || sysAdvertisingList.size() == 0) {
            return AdverServe.NULL;
        } else {
            if (isShowAdByType(type)) {
                for (SysAdvertising sysAdvertising : sysAdvertisingList) {
                    if (type.equals(sysAdvertising.getAdvertType())) {
                        if (sysAdvertising.isOpen()) {
                            return AdverServe.getAdverServe(sysAdvertising.getAdvertServer());
                        } else {
                            return AdverServe.NULL;
                        }
                    }
                }
                return AdverServe.NULL;
            } else {
                return AdverServe.NULL;
            }
        }
    }

    /**
     * Maps the server code "1" to CHUAN and "2" to LOCAL. NULL carries the empty code and is also
     * the fallback.
     */
    public enum  AdverServe {
        NULL("", "关闭"),
        LOCAL("2", "本地"),
        CHUAN("1", "三方");

        private String type;
        private String name;

        AdverServe(String type, String name) {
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
         * Matches the code exactly; any code that matches no constant returns NULL.
         */
        public static AdverServe getAdverServe(String type) {
            for (AdverServe adverServe : AdverServe.values()) {
                if (type.equals(adverServe.type)) {
                    return adverServe;
                }
            }

            return NULL;
        }
    }

    /**
     * 申请是否布置点
     * @param onSubscriber
     */
    public static void submitUseradvertising(OnSubscriber<Object> onSubscriber, UserAdvertisingDTO userAdvertisingDTO) {
        // Passes the caller's subscriber straight through and changes no local state.
        NetUtils.invoke(NetUtils.getService(ApiService.class).submitUseradvertising(userAdvertisingDTO), onSubscriber);
    }

    /**
     * 查询是否展示广告
     */
    public static void getUseradvertising() {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getUseradvertising(), new OnSubscriber() {
            @Override
            public void onError(Throwable e, int errorType) {

            }

            @Override
            public void onCompleted(int errorCode) {

            }

            @Override
            public void onNext(Object o, int errorCode) {

            }
        }, o -> {
            // Stores the user's ShowAdver switches, which isShowAdByType reads. A null or empty
            // response keeps the previous value, and the empty subscriber ignores all callbacks.
            if (o != null && !TextUtils.isEmpty(o.toString())) {
                AppConfig.setShowAdver((ShowAdver) o);
            }
        });
    }

    /**
     * 设置用户观看次数
     * @param userAdvertisingDTO
     */
    public static void setUserAdvertNum(UserAdvertisingDTO userAdvertisingDTO) {
        // Reports the view count; the result and any error are ignored.
        NetUtils.invoke(NetUtils.getService(ApiService.class).setUserAdvertNum(userAdvertisingDTO), new OnSubscriber() {
            @Override
            public void onError(Throwable e, int errorType) {

            }

            @Override
            public void onCompleted(int errorCode) {

            }

            @Override
            public void onNext(Object o, int errorCode) {

            }
        });
    }

}
