/*
 * Lists server entries the user can switch between, applies the chosen one, and then continues to
 * one-click login. Each onResume rebuilds the rows from the accounts stored in AppConfig. It marks
 * the row whose address equals the stored API URL and puts a cached default entry first.
 * Confirming takes the first selected row and passes it to setSelectService. An entry without an
 * address is applied at once; one with an address is first checked with findSysInfo before
 * setSuccessService stores it and resets the dependent settings. Removing the entry in use asks
 * for confirmation and clears the stored API URL first.
 */
package com.briviro.zeyt.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.briviro.commons.entity.ServiceUrl;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.commons.utils.ToastUtils;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.databinding.ActivitySwitchServiceBinding;
import com.briviro.zeyt.entity.ImServer;
import com.briviro.zeyt.entity.login.ServerUrl;
import com.briviro.zeyt.entity.login.SwitchService;
import com.briviro.zeyt.entity.login.serviceList;
import com.briviro.zeyt.ui.OneClickLoginActivity;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.GsonUtil;
import com.briviro.zeyt.utils.LocationUtils;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.ResFileManage;
import com.briviro.zeyt.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:切换服务器界面
 */

public class SwitchServiceActivity extends BaseActivity {
    private ActivitySwitchServiceBinding binding;
    /**
     * Rebuilt from AppConfig on every initDatas call, with the default entry at index 0.
     */
    private List<SwitchService> switchServices;
    /**
     * Created once per activity by getDefaultService and reused on each rebuild, so its label is
     * the text loaded on first use.
     */
    private SwitchService defaultService = null;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, SwitchServiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_switch_service);
        initView();
        initListener();
        // Set each time this screen is created.
        AppConfig.setBooleanConfig("firstServer", true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rows are rebuilt each time the screen returns to the front, so changes to the stored
        // accounts since the last visit show up.
        binding.serviceLayout.removeAllViews();
        initDatas();
    }

    private void initView() {
        initTopBarTitle(binding.topBar, R.string.services_switch, "biuo.login.swtchngsrvcs.srvcswtchng.tab");
        initBarRightImageView(binding.topBar, R.mipmap.icon_msg_add);
        ResFileManage.setTextText("biuo.login.swtchngsrvcs.help.tab", binding.servicesSwitchHint);
        ResFileManage.setTextText("biuo.login.swtchngsrvcs.cnfrm.btn", binding.beSureClick);
    }

    private void initDatas() {
        switchServices = AppConfig.getServiceAccounts();
        binding.serviceLayout.removeAllViews();
        String apiUrl = com.briviro.commons.utils.AppConfig.getApiUrl();
        if (switchServices == null) {
            switchServices = new ArrayList<>();
        } else {
            for (SwitchService switchService : switchServices) {
                // A row is selected only when its ip equals the stored API URL exactly; all other
                // rows are cleared.
                if (apiUrl.equals(switchService.getIp())) {
                    switchService.setSelect(true);
                } else {
                    switchService.setSelect(false);
                }
            }
        }

        // The default entry is always inserted at index 0 and is selected only while no API URL is
        // stored. beSureClick() takes the first selected row.
        SwitchService defaultService = getDefaultService();
        defaultService.setSelect(TextUtils.isEmpty(apiUrl));
        switchServices.add(0, defaultService);

        for (SwitchService service : switchServices) {
            // One row view per entry, in list order, with the default entry first.
            SwitchServiceItemView switchServiceItemView = new SwitchServiceItemView(this, service);
            binding.serviceLayout.addView(switchServiceItemView);
        }
    }

    private SwitchService getDefaultService() {
        String defaultText = ResFileManage.getText(this, "biuo.login.swtchngsrvcs.default", getString(R.string.switch_service_default));
        // The label text is read on every call, but only the text from the first call is used.
        if (defaultService == null) {
            defaultService = new SwitchService(defaultText);
        }
        return defaultService;
    }


    private void initListener() {
    }

    public void changeSelect(SwitchService switchService) {
        // Nothing to do before initDatas has built the list.
        if (switchServices == null) {
            return;
        }

        // Tapping the entry that is already selected changes nothing.
        if (switchService.isSelect()) {
            return;
        }

        if (binding.serviceLayout.getChildCount() > 0) {
            for (int i = 0; i < binding.serviceLayout.getChildCount(); i++) {
                SwitchServiceItemView view = ((SwitchServiceItemView) binding.serviceLayout.getChildAt(i));
                SwitchService sw = view.getSwitchService();
                // Matching is by name, so every row with the chosen name becomes selected and all
                // others are cleared. For example, choosing "B" among "Default", "A" and "B"
                // leaves only "B" selected. Each row is then re-bound so it redraws.
                if (switchService.getName().equals(sw.getName())) {
                    sw.setSelect(true);
                } else {
                    sw.setSelect(false);
                }
                view.setSwitchService(sw);
            }
        }


    }

    /**
     * 确认按钮
     */
    public void beSureClick(View v) {
        LogUtils.e("---- 服务器端提供验证接口 ---- ");
        SwitchService service = null;
        // Takes the first selected row in display order. If no row is selected, nothing is
        // applied.
        for (int i = 0; i < binding.serviceLayout.getChildCount(); i++) {
            SwitchService item = ((SwitchServiceItemView) binding.serviceLayout.getChildAt(i)).getSwitchService();
            if (item.isSelect()) {
                service = item;
                break;
            }
        }
        String apiUrl = com.briviro.commons.utils.AppConfig.getApiUrl();
        if (service != null) {
            // With no stored API URL, a selected service with a non-empty ip is checked with that
            // server and applied. One with an empty ip changes nothing.
            if (TextUtils.isEmpty(apiUrl)) {
                if (!TextUtils.isEmpty(service.getIp())) {
                    LogUtils.e("---- 重新设置 ---- ");
                    setSelectService(service);
                }
            } else {
                // With a stored API URL, choosing a different or ip-less service applies it (an ip
                // is checked with that server first; a failed check keeps the server in use).
                if (TextUtils.isEmpty(service.getIp()) || !apiUrl.equals(service.getIp())) {
                    LogUtils.e("---- 重新设置 ---- ");
                    // Clears the flag on the chosen entry before applying it.
                    service.setSelect(false);
                    setSelectService(service);
                }
            }
        }
        // One-click login opens straight away in every case, without waiting for the server check
        // begun in setSelectService.
        OneClickLoginActivity.start(this);
    }

    public void setSelectS(SwitchService service) {
        ImServer imServer = new ImServer();
        // Parses the ip string as JSON into ServerUrl. The file URL becomes the image prefix, the
        // message URL becomes the IM server address, and the service account is then stored.
        ServerUrl data = GsonUtil.GsonToObject(service.getIp(), ServerUrl.class);
        com.briviro.commons.utils.AppConfig.setApiUrl(service.getIp());
        com.briviro.commons.utils.AppConfig.setImagePrefixUrl(data.getFileURL());
        imServer.setIp(data.getMsgURL());
        AppConfig.setImServer(imServer);
        AppConfig.setServiceAccount(this, service);
    }

    /**
     * 设置选择的服务器
     */
    private void setSelectService(SwitchService serviceSelect) {
        // An entry without an address, such as the default, is applied at once with no URL list.
        if (TextUtils.isEmpty(serviceSelect.getIp())) {
            setSuccessService(serviceSelect, null);
            return;
        }
        // The progress dialog is dismissed by each callback below.
        show();
        LoginManager.findSysInfo(new OnSubscriber<Object>() {
            @Override
            public void onCompleted(int requestCode) {
                dismiss();
            }

            @Override
            public void onError(Throwable e, int requestCode) {
                dismiss();
                // On failure only a warning shows. Nothing is stored, so the previous server stays
                // in use.
                ToastUtils.warning(SwitchServiceActivity.this, R.string.service_ip_error).show();
            }

            @Override
            public void onNext(Object tag, int requestCode) {
                dismiss();
                // A null or empty answer stores nothing.
                if (tag == null || TextUtils.isEmpty(tag.toString())) {
                    return;
                }
                // The answer is cast to a list of ServiceUrl, which setSuccessService stores.
                List<ServiceUrl> mList = (List<ServiceUrl>) tag;
                setSuccessService(serviceSelect, mList);
            }
        }, 1029, serviceSelect.getIp());

    }

    /**
     * 设置选择服务器成功
     */
    private void setSuccessService(SwitchService serviceSelect, List<ServiceUrl> mList) {
        // For an address-less entry, mList is null and the API URL becomes that entry's empty ip.
        com.briviro.commons.utils.AppConfig.setServiceUrls(mList);
        com.briviro.commons.utils.AppConfig.setApiUrl(serviceSelect.getIp());
        // 新服务器的图片前缀与 IM 服务器之后重新获取
        com.briviro.commons.utils.AppConfig.setImagePrefixUrl("");
        AppConfig.setImServer(new ImServer());
        ToastUtils.success(this, R.string.setting_success).show();
        // Clears the local config file through LoginManager once the new server is stored.
        LoginManager.clearMyConfigFile();
    }

    @Override
    public void rightButtonClick() {
        AddNewServiceActivity.start(this);
    }


    /**
     * 移除
     */
    public void removeView(SwitchServiceItemView view) {
        String apiUrl = com.briviro.commons.utils.AppConfig.getApiUrl();
        // Only the row whose ip equals the stored, non-empty API URL needs confirmation; other
        // rows are removed directly.
        if (!TextUtils.isEmpty(apiUrl) && apiUrl.equals(view.getSwitchService().getIp())) {
            showRemoveTips(view);
        } else {
            removeChooseView(view);
        }
    }

    /**
     * 移除已选择服务器
     */
    private void removeChooseView(SwitchServiceItemView view) {
        // The row leaves the screen only when AppConfig reports that the stored account was
        // removed.
        if (AppConfig.removeServiceAccount(SwitchServiceActivity.this, view.getSwitchService())) {
            binding.serviceLayout.removeView(view);
        }
    }

    /**
     * 显示重要提示
     */
    private void showRemoveTips(SwitchServiceItemView view) {
        CustomDialog.showCenterTipsChoose(this, getString(R.string.grad_choose_title),
                getString(R.string.delete_service_c), getString(R.string.cancel),
                getString(R.string.delete), null, v -> {
                    // Clears the stored API URL before removing the row, so no stored server stays
                    // selected. The next rebuild then selects the default entry.
                    com.briviro.commons.utils.AppConfig.setApiUrl("");
                    removeChooseView(view);
                });
    }

    /**
     * Left empty because setSelectService passes its own subscriber to findSysInfo.
     */
    @Override
    public void onCompleted(int requestCode) {

    }

    @Override
    public void onError(Throwable e, int requestCode) {

    }

    @Override
    public void onNext(Object tag, int requestCode) {

    }


    private void serviceList() {
        // Gets the device location, then requests service spaces for the city it reports.
        LocationUtils.getLocation(new LocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                String cityName = location.getCity();
                LoginManager.getInstance().sysservicespacePage(new OnSubscriber<String>() {
                    @Override
                    public void onCompleted(int requestCode) {

                    }

                    @Override
                    public void onError(Throwable e, int requestCode) {

                    }

                    @Override
                    public void onNext(String t, int requestCode) {
                        // Clears the rows and rebuilds them from switchServices once the fetched
                        // entries are appended. Each entry is marked selected when its server URL
                        // equals the stored API URL.
                        binding.serviceLayout.removeAllViews();
                        String apiUrl = com.briviro.commons.utils.AppConfig.getApiUrl();
                        serviceList mList = GsonUtil.GsonToObject(t, serviceList.class);
                        for (serviceList.ListBean listBean : mList.getList()) {
                            ServerUrl serverUrl = GsonUtil.GsonToObject(listBean.getServiceSpaceUrlDTO().getServerUrl(), ServerUrl.class);
                            SwitchService service = new SwitchService(listBean.getServerName());
                            service.setId(listBean.getId());
                            service.setIp(listBean.getServiceSpaceUrlDTO().getServerUrl());
                            if (apiUrl.equals(listBean.getServiceSpaceUrlDTO().getServerUrl())) {
                                service.setSelect(true);
                            } else {
                                service.setSelect(false);
                            }
                            // Appends to the list built by initDatas, so this relies on initDatas
                            // having run first.
                            switchServices.add(service);
                        }
                        for (SwitchService service : switchServices) {
                            SwitchServiceItemView switchServiceItemView = new SwitchServiceItemView(SwitchServiceActivity.this, service);
                            binding.serviceLayout.addView(switchServiceItemView);
                        }

                    }
                }, 1090, 1, 10, cityName);

            }
        });


    }
}
