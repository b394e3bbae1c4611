/*
 * MainActivity hosts the app's main screen: four web pages in a non-swiping pager with a bottom
 * tab bar, and a side drawer. onCreate fills `list` with four ApplyFragment pages on built-in
 * URLs, then asks for the module list, user info and IM server, and connects the IM client.
 * Replies come back through onNext and onError, told apart by RequestTag. The module-list reply
 * (or its failure) runs settingTab, which rewrites the tab URLs and only then creates the pager
 * adapter, so initDatas must already have filled `list`. Main-thread EventBus subscribers handle
 * IM connection status, pushes, unread counts, call invitations, forced logout, and drawer and
 * team updates.
 */
package com.briviro.zeyt.ui;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatano.sdk.Api;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.bs.AudioVideoRequestNtf;
import com.quatano.sdk.common.bs.GroupVoiceNtf;
import com.quatano.sdk.common.push.FriendApplayNty;
import com.quatano.sdk.common.push.PushMsgType;
import com.quatano.sdk.common.push.PushedOffline;
import com.quatano.sdk.common.push.TioPushData;
import com.quatano.sdk.db.business.BiuoLatestManager;
import com.quatano.sdk.db.business.SecretLatestService;
import com.quatano.sdk.db.event.MsgReadEvent;
import com.quatano.sdk.db.model.BiuoLatest;
import com.quatano.sdk.db.model.SecretLatest;
import com.quatano.sdk.event.ImConnectEvent;
import com.quatano.sdk.event.JudgeCustomNotiEvent;
import com.quatano.sdk.event.MsgAcceptEvent;
import com.quatano.sdk.exception.SendException;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.briviro.commons.constans.ComDict;
import com.briviro.commons.constans.ErrorCode;
import com.briviro.commons.event.AuthFailEvent;
import com.briviro.commons.event.ErrorCodeEvent;
import com.briviro.commons.utils.SystemTools;
import com.briviro.zeyt.MyApp;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.ApplyWebView;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.constants.Constants;
import com.briviro.zeyt.constants.RequestTag;
import com.briviro.zeyt.databinding.ActivityMainBinding;
import com.briviro.zeyt.entity.ImServer;
import com.briviro.zeyt.entity.LoginToken;
import com.briviro.zeyt.entity.RedDotEntity;
import com.briviro.zeyt.entity.RefreshTokenReturn;
import com.briviro.zeyt.entity.TabCount;
import com.briviro.zeyt.entity.UpdateEntity;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.enterprise.CreateCompany;
import com.briviro.zeyt.entity.enterprise.Enterprise;
import com.briviro.zeyt.entity.findSysModuleList;
import com.briviro.zeyt.entity.me.MyFunBean;
import com.briviro.zeyt.event.BackBiuoEvent;
import com.briviro.zeyt.event.BackConnectEvent;
import com.briviro.zeyt.event.DeleteMsgChatEvent;
import com.briviro.zeyt.event.DeleteMsgEvent;
import com.briviro.zeyt.event.MainDrawerCloseEvent;
import com.briviro.zeyt.event.MainDrawerEvent;
import com.briviro.zeyt.event.SysRedDotEvent;
import com.briviro.zeyt.event.TabChangeEvent;
import com.briviro.zeyt.event.TeamChangeEvent;
import com.briviro.zeyt.event.TeamOneChooseEvent;
import com.briviro.zeyt.push.PushAnalysis;
import com.briviro.zeyt.ui.apply.ApplyFragment;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.business.RedDotManager;
import com.briviro.zeyt.ui.me.business.SettingManager;
import com.briviro.zeyt.ui.msg.MsgChooseFragment;
import com.briviro.zeyt.ui.msg.more.ForwardChatActivity;
import com.briviro.zeyt.ui.msg.more.business.ForwordMoreItem;
import com.briviro.zeyt.ui.msg.video.MultVoiceWaitActivity;
import com.briviro.zeyt.ui.msg.video.VideoChatViewActivity;
import com.briviro.zeyt.ui.msg.video.VoiceChatViewActivity;
import com.briviro.zeyt.ui.team.business.TeamLocalManager;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.DesktopCornerUtil;
import com.briviro.zeyt.utils.FinishActivityManager;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * The overridden onNext, onError and onCompleted handle the replies to requests started with
 * `this` and a RequestTag, and the tag picks the branch.
 */
public class MainActivity extends BaseActivity {
    private MainPagerAdapter adapter;
    private ActivityMainBinding binding;
    /**
     * The index of each name is its tab position in bottomLayout and its page in `list`;
     * settingTab matches module names against these strings exactly, so a renamed server module no
     * longer maps to a tab.
     */
    List<String> tabName = Arrays.asList("首页", "商城", "活动", "我的");
    /**
     * Holds the four ApplyFragment pages in tab order, filled once by initDatas; MainPagerAdapter
     * serves pages from it and settingTab casts positions 0 to 3, so the order must not change and
     * a second initDatas call would append four more pages.
     */
    private List list = new ArrayList();

    /**
     * Returns true for the four step codes BIUO_ADD_SUCCESS, WELCOME_BIUO_TYPE,
     * BIUO_REGISTER_SUCCESS and FILL_PERSON_INFO, and false when no user is cached or the step is
     * any other code.
     */
    private static boolean isIntoMain(AppCompatActivity context) {
        UserInfo userInfo = LoginManager.getInstance().getUserInfo();
        if (userInfo == null) return false;
        switch (Dict.RegisStepCode.getRegisStepCode(userInfo.getRegisStepCode())) {
            case BIUO_ADD_SUCCESS:
            case WELCOME_BIUO_TYPE:
                return true;
            case BIUO_REGISTER_SUCCESS:
                return true;
            case FILL_PERSON_INFO:
                return true;
            default:
                return false;
        }
    }

    /**
     * Silently does nothing when isIntoMain is false, so callers get no feedback that the screen
     * was not opened.
     */
    public static void start(AppCompatActivity context) {
        if (isIntoMain(context))
            context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step reads views through binding, so the layout must be inflated first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Tabs are tied to the pager before it has an adapter; the adapter is set later in
        // settingTab, after the module list reply or its error.
        binding.bottomLayout.setViewPager(binding.pager);
        // Locking closed stops the user from swiping the drawer open; openDrawer calls from
        // onMainDrawerEvent still open it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        AppConfig.getH5UserInfo();

        // The reply reaches onNext or onError under FIND_SYSMODULE_LIST, and only that path builds
        // the pager adapter.
        LoginManager.findSysModuleList(this, RequestTag.FIND_SYSMODULE_LIST);

        initQbSdk();
        LoginManager.getInstance().getUserInfo();

        // Must run before the module-list reply is handled, because settingTab casts the entries
        // of `list` by position.
        initDatas();
        // IM：取 IM 服务器并连接；已存服务器时直接连接
        initData();
        // Connects at once when an IM server is already stored; otherwise initData's request
        // supplies the server and onNext connects.
        startIm();

        // The result of the permission request is ignored, so a refusal changes nothing here.
        appPermission();
    }


    /**
     * The second tab alone gets the account suffix, and only when an H5 user is stored; for
     * account "u1" its URL ends in "?device=android&type=app&phone=u1".
     */
    public void initDatas(){
        LoginToken.UserInfoBean user = AppConfig.getH5UserInfo();
        String phone="";
        if(user !=null){
            phone ="&type=app&phone="+user.getAccount();
        }

        list.add(ApplyFragment.getInstance("https://h5.mall.example/zyt-h4/#/"+"pages/index/index?device=android"));
        list.add(ApplyFragment.getInstance("https://h5.mall.example/zyt-h4/#/pages/serve/serve?device=android"+phone));
        list.add(ApplyFragment.getInstance("https://h5.mall.example/zyt-h4/#/"+"pages/active/active?device=android"));
        list.add(ApplyFragment.getInstance("https://h5.mall.example/zyt-h4/#/"+"pages/my/mine?device=android"));
    }


    /**
     * Any change to the checkbox, checked or unchecked, stores first_checked as true and closes
     * the dialog; touching outside it does not close it.
     */
    private void statementDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_statement_layout, null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setContentView(view);
        ApplyWebView webView = view.findViewById(R.id.webview);
        CheckBox checkBox = view.findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AppConfig.setBooleanConfig("first_checked", true);
                alertDialog.dismiss();
            }
        });
        webView.loadUrl("http://apply.statement.example/zp.html");
    }

    /**
     * The installed version code is sent as a string. The reply arrives in onNext as GET_LAST_VERSION.
     */
    private void getUpdate() {
        SettingManager.getLastVersion(this, RequestTag.GET_LAST_VERSION,
                String.valueOf(SystemTools.getAppVersionCode(this)));
    }

    /**
     * Both callbacks only log, so nothing here waits for the web core to finish loading.
     */
    private void initQbSdk() {
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                LogUtils.e(" -------- 加载内核是否onCoreInitFinished成功 : ------------- ");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                LogUtils.e(" -------- 加载内核是否成功: ------------- " + isX5);
            }
        });
    }

    /**
     * Asks the server for user info again whenever no user is cached, for example after the cache
     * was cleared while this screen was in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (LoginManager.getInstance().getUserInfo() == null) {
            LoginManager.getInstance().getUserInfo(this, 3, "");
        }
    }

    /***
     * 申请权限
     **/
    private void appPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                });
    }

    /**
     * User info is always requested; the IM server is fetched only when none is stored, and its
     * reply is handled in onNext under GET_IMSERVER.
     */
    private void initData() {
        LoginManager.getInstance().getUserInfo(this, 3, "");
        if (AppConfig.getImServer() == null) {
            LoginManager.getImServer(this, RequestTag.GET_IMSERVER);
        }
    }

    private void initTabs() {

        binding.myCenterTab.setVisibility(View.GONE);
    }



    /**
     * Uses the selected enterprise's team-center URL when it is non-empty and falls back to the
     * built-in address otherwise, then opens SysApplyActivity with "1" and the given url.
     */
    private void centerImageClick(String url) {
        Enterprise enterprise = TeamLocalManager.getSeleteEnterprise();
        String urls = "http://www.teamcenter.example";
        if (enterprise != null && !TextUtils.isEmpty(enterprise.getTeamCenterUrl())) {
            urls = enterprise.getTeamCenterUrl();
        }
        SysApplyActivity.start(this,
                urls, "1", url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled request from ignoreBatteryOption shows the toast.
        if (requestCode == Constants.REQUEST_IGNORE_BATTERY_CODE && resultCode == RESULT_CANCELED) {
            Toast.makeText(this, "允许后台运行，更能保证消息的实时性", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Back closes an open drawer; otherwise it shows the home screen instead of finishing, so this
     * activity stays alive in its task.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawers();
        } else {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }

    @Override
    public void onError(Throwable e, int action) {
        // A 401 on the token refresh logs out and opens the login screen; any other refresh
        // failure falls through to the built-in tab URLs.
        if(RequestTag.REFRESH_TOKEN == action){
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                if (httpException.code() == 401){
                    logout(true,true,false);
                    return;
                }
            }
            // Every tab index goes to setGone, and settingTab with an empty list leaves the
            // initDatas URLs unchanged and just builds the pager.
            binding.bottomLayout.setGone(0);
            binding.bottomLayout.setGone(1);
            binding.bottomLayout.setGone(2);
            binding.bottomLayout.setGone(3);
            settingTab(new ArrayList<>());
        }
        // A 401 on the module-list request triggers a token refresh (REFRESH_TOKEN). A successful
        // refresh stores the new tokens and asks for the module list again. A 401 on the refresh
        // itself logs out, so the retry cannot loop. Any other error passes tabs 0 to 3 to setGone
        // and builds the pager over the built-in URLs.
        if(RequestTag.FIND_SYSMODULE_LIST == action){
            if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                    LoginToken.UserInfoBean user = AppConfig.getH5UserInfo();
                    if (user != null) {
                        LoginManager.refreshAppTokens(this,user.getTenant_id(),user.getRefresh_token(),user.getAccount(),RequestTag.REFRESH_TOKEN);
                    }

            }else {
                binding.bottomLayout.setGone(0);
                binding.bottomLayout.setGone(1);
                binding.bottomLayout.setGone(2);
                binding.bottomLayout.setGone(3);
                settingTab(new ArrayList<>());
            }

        }


    }

    @Override
    public void onNext(Object bean, int action) {
        // Stops on an empty reply or an empty IP without storing anything; otherwise the server is
        // saved so startIm can reuse it when CONNECT_CLOSE triggers a reconnect.
        if (RequestTag.GET_IMSERVER == action) {
            if (StringUtils.isEmpty(bean.toString())) return;
            ImServer imServer = (ImServer) bean;
            if (StringUtils.isEmpty(imServer.getIp())) return;
            AppConfig.setImServer(imServer);

            ImClient.getInstance().setConnectInfo(imServer.getIp(), imServer.getPort()).isSslConnect(true).connect();

        }else if (RequestTag.GET_MY_FUN_LIST == action && bean != null) {
            // Passes the function list to the drawer through initContent.
            initContent(bean);
        }else if(RequestTag.GET_LAST_VERSION == action && bean != null && !bean.toString().isEmpty()){
            UpdateEntity.DataBean user = (UpdateEntity.DataBean) bean;

            upDataDialog(user);
        }else if(RequestTag.FIND_SYSMODULE_LIST == action && bean != null && !bean.toString().isEmpty()){
            List<findSysModuleList.DataBean> moduleList = (List<findSysModuleList.DataBean>)bean;

            // The module list drives both the tab URLs and the creation of the pager.
            settingTab(moduleList);


        }else if(RequestTag.REFRESH_TOKEN == action && bean != null && !bean.toString().isEmpty()){
            // The new tokens go into the commons AppConfig, which onConnectEvent also reads for
            // the handshake, before the module list is requested again with them.
            RefreshTokenReturn user = (RefreshTokenReturn) bean;

            com.briviro.commons.utils.AppConfig.setToken(user.getAccess_token());
            com.briviro.commons.utils.AppConfig.setRefreshToken(user.getRefresh_token());

            LoginManager.findSysModuleList(MainActivity.this, RequestTag.FIND_SYSMODULE_LIST);

        }



    }

    /**
     * For each module whose name equals a tab name, passes that tab's index to setGone and points
     * that tab's page at the module link plus "?device=android". For example, a module named like
     * tabName.get(1) with link L gives setGone(1) and page 1 URL
     * L+"?device=android&type=app&phone=<account>". Modules with other names are ignored, and a
     * later duplicate name overwrites the earlier URL.
     */
    private void settingTab( List<findSysModuleList.DataBean> moduleList){
        LoginToken.UserInfoBean user = AppConfig.getH5UserInfo();
        String phone="";
        if(user !=null){
            phone ="&type=app&phone="+user.getAccount();
        }


        for (int i = 0; i < moduleList.size(); i++) {
            for (int j = 0; j < tabName.size(); j++) {
                if(tabName.get(j).equals(moduleList.get(i).getModuleName())){
                    // Because the four tab names differ, exactly one of the following blocks
                    // matches, the one for index j.
                    binding.bottomLayout.setGone(j);

                    if(moduleList.get(i).getModuleName().equals(tabName.get(0)))
                    {
                        ApplyFragment tabFragment = (ApplyFragment) MainActivity.this.list.get(0);
                        LogUtils.e(moduleList.get(i).getModulePageLink() + "?device=android");
                        tabFragment.setUrl(moduleList.get(i).getModulePageLink() + "?device=android");

                    }

                    if(moduleList.get(i).getModuleName().equals(tabName.get(1)))
                    {
                        ApplyFragment tabFragment = (ApplyFragment) MainActivity.this.list.get(1);

                        tabFragment.setUrl(moduleList.get(i).getModulePageLink() + "?device=android"+phone);


                    }

                    if(moduleList.get(i).getModuleName().equals(tabName.get(2)))
                    {
                        ApplyFragment tabFragment = (ApplyFragment) MainActivity.this.list.get(2);

                        tabFragment.setUrl(moduleList.get(i).getModulePageLink() + "?device=android");

                    }

                    if(moduleList.get(i).getModuleName().equals(tabName.get(3)))
                    {
                        ApplyFragment tabFragment = (ApplyFragment) MainActivity.this.list.get(3);
                        tabFragment.setUrl(moduleList.get(i).getModulePageLink() + "?device=android" );

                    }

                }
            }
        }


        // A new adapter is built on every call, so an error after a successful reply replaces the
        // existing adapter.
        adapter = new MainPagerAdapter(getSupportFragmentManager());
        // Setting the limit to the page count, four here, keeps every tab's page alive once
        // created instead of destroying pages off screen.
        binding.pager.setOffscreenPageLimit(adapter.getCount());
        binding.pager.setAdapter(adapter);
        // With swiping off, tabs change only through bottomLayout taps or TabChangeEvent.
        binding.pager.setScroll(false);//左右滑动设置为false
    }

    @Override
    public void onCompleted(int action) {

    }

    /**
     * Confirming always opens the download link in a browser; a cancel action is added only when
     * forceUpdate is 0, so any other value leaves confirm as the only button.
     */
    public void upDataDialog(UpdateEntity.DataBean updateEntity) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("新版本提示")
                .setMessage(updateEntity.getReverseContent());
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(updateEntity.getDownloadLink());
                intent.setData(uri);
                startActivity(intent);
            }
        });
        if(updateEntity.getForceUpdate() == 0){
            builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                }
            });
        }
        builder.show();
    }

    /**
     * Registered by initSysConts on the contacts URI with descendants included; each change shows
     * a toast and logs.
     */
    class Observer extends ContentObserver {
        public Observer(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Toast.makeText(MainActivity.this, "联系人列表发生变化", Toast.LENGTH_SHORT).show();
            LogUtils.e(" ------ 联系人列表发生变化 ------  ");
        }
    }

    /**
     * Uses the sub-module list of the first entry only; a null or empty list leaves the drawer as
     * it was.
     */
    private void initContent(Object obj) {
        List<MyFunBean> funList = (List<MyFunBean>) obj;

        if (funList != null && funList.size() > 0) {
            binding.mainDrawerMeView.initData(funList.get(0).getSubSysModuleList());
        }
    }

    /**
     * Page 0 gets home_msg_color and every other page gets white, followed by light status-bar
     * mode; below Lollipop nothing changes, and any exception is swallowed.
     */
    private void setStatusBar(int pos) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (pos == 0) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.home_msg_color));
                } else {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                }
                QMUIStatusBarHelper.setStatusBarLightMode(this);
            }
        } catch (Exception r) {
        }

    }

    /**
     * Returns true after calling initCoreView on page 0 when the stored home message type is
     * SECRET, and false otherwise.
     */
    private boolean showSecretPass() {
        if (Dict.HomeMsgType.SECRET.getId() == AppConfig.getHomeMsgType()) {
            ((MsgChooseFragment) adapter.getItem(0)).initCoreView();
            return true;
        }
        return false;
    }

    /**
     * Sticky, so on registration it also receives the last posted status. A close reconnects
     * through startIm, which does nothing without a stored server; a failure is only logged; a
     * success sends the handshake with the commons token.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onConnectEvent(ImConnectEvent event) {
        switch (event.getStatus()) {
            case CONNECT_CLOSE:
                LogUtils.e("----- main close");
                startIm();
                break;
            case CONNECT_FAIL:
                LogUtils.e("----- 连接失败");
                break;
            case CONNECT_SUCCESS:
                LogUtils.e("-----main 已链接");
                try {
                    Api.getInstance().handShake(com.briviro.commons.utils.AppConfig.getToken());
                } catch (SendException e) {
                    // A handshake that cannot be sent is only logged, and nothing retries it.
                    LogUtils.e(e.getMessage());
                }
                break;
        }
    }

    /**
     * Always returns false.
     */
    private boolean isContainCenter() {

        return false;
    }

    /**
     * 用已存的 IM 服务器连接（已连接时不重复）；没有服务器时由 initData 取得后连接
     */
    private void startIm() {
        ImServer imServer = AppConfig.getImServer();
        if (imServer != null && !StringUtils.isEmpty(imServer.getIp())) {
            ImClient.getInstance().setConnectInfo(imServer.getIp(), imServer.getPort()).isSslConnect(true).connect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackBiuoEvent(BackBiuoEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBiuoLatest(BiuoLatest biuoLatest){
        changeMsgCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecretLatest(SecretLatest secretLatest){
        Log.d("xxx","onSecretLatest");
        changeMsgCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReadEvent(MsgReadEvent event){
        changeMsgCount();
    }

    /**
     * The tab count comes from one source chosen by the home message type, while the launcher
     * badge sums both. For example, with secret count 2, other count 5 and type SECRET, the tab
     * shows 2 and the badge 7. A count of 0 or less clears the tab count.
     */
    private void changeMsgCount(){
            int count;
        if (Dict.HomeMsgType.SECRET.getId() == AppConfig.getHomeMsgType()) {
            count = SecretLatestService.getHomeMsgAllCount();
        } else {
            count = BiuoLatestManager.getMessageAllCount(LoginManager.getInstance().getStringUserId());
        }

        if (count > 0) {
            binding.bottomLayout.setCount(count);
        }else {
            binding.bottomLayout.clearCount();
        }

        DesktopCornerUtil.getInstance().setBadgeNumber(SecretLatestService.getHomeMsgAllCount() + BiuoLatestManager.getMessageAllCount(LoginManager.getInstance().getStringUserId()));


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackConnectEvent(BackConnectEvent event) {
    }

    /**
     * Runs only on API 23 and up, and opens the system prompt only when the app is not already
     * exempt; the answer comes back in onActivityResult with REQUEST_IGNORE_BATTERY_CODE.
     */
    private void ignoreBatteryOption() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent();
                String packageName = this.getPackageName();
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    this.startActivityForResult(intent, Constants.REQUEST_IGNORE_BATTERY_CODE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hands chat pushes and friend requests to PushAnalysis by payload type; any other payload is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgAcceptEvent(MsgAcceptEvent event) {
        if (event.getResp() instanceof TioPushData) {
            LogUtils.e("------------- TioPushData ----------- ");

            PushAnalysis.analysisMsgData(this, (TioPushData) event.getResp());
        }else if(event.getResp() instanceof FriendApplayNty){
            PushAnalysis.analysisFriendApplay(this, (FriendApplayNty) event.getResp());
        }

    }

    /**
     * Forced notifications are always shown. Others need a non-empty msgType and the app in the
     * background, so nothing is shown while it is in the foreground. The switch has only a default
     * branch, so every type reaches backgroundNotifucation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJudgeCustomNotiEvent(JudgeCustomNotiEvent event) {
        if (event == null) return;
        if (event.isForceShow()) {
            PushAnalysis.forceNotifucation(this, event);
        } else {
            String msgType = event.getMsgType();
            if (TextUtils.isEmpty(event.getMsgType())) return;
            // 非强制显示   判断前台、后台是否显示
            if (SystemTools.isApplicationInBackground(this)) {
                PushMsgType pushMsgType = PushMsgType.from(msgType);
                switch (pushMsgType) {
                    default:
                        PushAnalysis.backgroundNotifucation(this, msgType, event.getData());
                        break;
                }
            }
        }
    }

    /**
     * Registers the contacts observer only if READ_CONTACTS is granted, and keeps the resolver and
     * observer in fields so onDetachedFromWindow can unregister them.
     */
    private void initSysConts() {
        new RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    observer = new Observer(new Handler());
                    resolver = getContentResolver();
                    Uri uri = ContactsContract.Contacts.CONTENT_URI;
                    resolver.registerContentObserver(uri, true, observer);
                }
            }
        });
    }

    /**
     * Stays null until initSysConts registers the observer; onDetachedFromWindow checks it before
     * unregistering.
     */
    ContentResolver resolver = null;

    Observer observer = null;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregisters only when both fields were set, that is, only after a successful
        // registration.
        if (observer != null && resolver != null)
            resolver.unregisterContentObserver(observer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedDotEntity(RedDotEntity entity) {
        entity.isFriendApply();
    }


    /**
     * Only a delete-all clears the tab count; other deletions are recounted in onDeleteMsgEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteMsgChatEvent(DeleteMsgChatEvent event) {
        if (event.isDeleteAll()) {
            binding.bottomLayout.clearCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabChange(TabChangeEvent event){
        binding.bottomLayout.setCurrentItem(event.getCurrentItemPos());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteMsgEvent(DeleteMsgEvent event) {
        // Sums both sources whatever the home message type, and unlike changeMsgCount passes even
        // zero to setCount instead of calling clearCount.
        int count = SecretLatestService.getHomeMsgAllCount() + BiuoLatestManager.getMessageAllCount(LoginManager.getInstance().getStringUserId());
        binding.bottomLayout.setCount(count);
    }

    /**
     * Opens the video or voice screen when msgType matches the matching Dict.AgoraType and both
     * channel id and token are non-empty; the channel id is passed twice, and any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioVideoRequestNtf(AudioVideoRequestNtf ntf) {
        if (ntf == null) return;
        if (Dict.AgoraType.VIDEO.getType().equals(ntf.getMsgType())) {
            if (!TextUtils.isEmpty(ntf.getChannelId()) && !TextUtils.isEmpty(ntf.getToken())) {
                VideoChatViewActivity.start(this, ntf.getToken(), ntf.getChannelId(), true, ntf.getNickName(), ntf.getHeadUrl(), ntf.getChannelId());
            }

        } else if (Dict.AgoraType.VOICE.getType().equals(ntf.getMsgType())) {
            if (!TextUtils.isEmpty(ntf.getChannelId()) && !TextUtils.isEmpty(ntf.getToken())) {
                VoiceChatViewActivity.start(this, ntf.getToken(), ntf.getChannelId(), true, ntf.getNickName(), ntf.getHeadUrl(), ntf.getChannelId());
            }
        }

    }

    /**
     * A non-null event logs out, opens login without the other-login flag, and passes the event's
     * isUserOut to AppConfig.logout; a null event waits 3 seconds and then goes to the login
     * screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthFailEvent(AuthFailEvent event) {
        if (event != null) {
            logout(true, false, event.isUserOut());
        } else {
            Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(i -> {
                        gotoLogin(false);
                    });
        }

    }

    /**
     * Arguments in order: whether to finish every activity and open login, the flag passed on to
     * gotoLogin, and the value passed to AppConfig.logout; with the first false, stored data is
     * cleared but the current screen stays.
     */
    private void logout(boolean needStartActivity, boolean logout, boolean out) {
        LogUtils.e("==========logout========== isToLogin " + needStartActivity + " isShowOtherLogin  " + logout);
        // The dialog flag is set before the stored session is cleared.
        AppConfig.setDailogOpen(true);
        AppConfig.logout(out);
        if (needStartActivity) {
            FinishActivityManager.getManager().finishAllActivity();
            gotoLogin(logout);
        }
    }

    /**
     * Starts OneClickLoginActivity and finishes this one, so back from login does not return here.
     */
    public void gotoLogin(boolean isShowOtherLogin) {
        LogUtils.e("------------- gotoLogin ---------");
        OneClickLoginActivity.start(this);

        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorCodeEvent(ErrorCodeEvent event) {
        // Only BE_PUSHED_OFFLINE is handled. With a user id in the payload, the session is cleared
        // only when it equals the current user's id; without one, it is cleared whatever the
        // current user.
        switch (event.getCode()) {
            case ErrorCode.BE_PUSHED_OFFLINE:
                PushedOffline pushMsgRet = (PushedOffline) event.getObject();
                if (pushMsgRet != null && !TextUtils.isEmpty(pushMsgRet.getUserId())) {
                    UserInfo userInfo = AppConfig.getUser();
                    if (pushMsgRet.getUserId().equals(String.valueOf(userInfo.getId()))) {
                        // 判断前后台退出
                        clearData();
                    }
                } else {
                    // 判断前后台退出
                    clearData();
                }
                break;
        }
    }

    /**
     * In the background the data is cleared and the screens stay put; in the foreground all
     * activities finish and login opens with the other-login flag set.
     */
    private void clearData() {
        if (SystemTools.isApplicationInBackground(MyApp.context)) {
            logout(false, false, false);
        } else {
            logout(true, true, false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainDrawerEvent(MainDrawerEvent event) {
        binding.drawerLayout.openDrawer(Gravity.START);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainDrawerCloseEvent(MainDrawerCloseEvent event) {
        binding.drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Ignores events without an enterprise; a disbanded team makes the drawer search teams again,
     * and any other change updates the shown team.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeamChangeEvent(TeamChangeEvent event) {
        if (event == null || event.getEnterprise() == null) return;
        if (event.isDisband()) {
            // 团队解散
            binding.mainDrawerMeView.searchTeam(false);
        } else {
            binding.mainDrawerMeView.changeTeamMessage(event.getEnterprise());
        }
    }

    /**
     * Only a company with a non-empty name refreshes the drawer's team data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateCompany(CreateCompany company) {
        if (!TextUtils.isEmpty(company.getName())) {
            binding.mainDrawerMeView.setTeamData();
        }
    }

    /**
     * Any non-null event reloads the drawer's team data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeamOneChooseEvent(TeamOneChooseEvent event) {
        if (event != null) {
            binding.mainDrawerMeView.setTeamData();
        }
    }


    /**
     * Serves pages straight from `list` by position; FragmentPagerAdapter keeps each page's
     * fragment once it has been created.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return (Fragment) list.get(position);
        }

        @Override
        public int getCount() {
            // Logs on every call, which happens each time the pager checks its page count.
            Log.e("XXXXXXXXXXX", list.size() + "");
            return list.size();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Skips invitations sent by the current user, compared as user-id strings, so a caller never
     * sees their own group call prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupVoiceNtf(GroupVoiceNtf ntf) {
        if (ntf == null || ntf.getFromUser() == null) return;
        if (LoginManager.getInstance().getStringUserId().equals(ntf.getFromUser().getUserId())) {
            return;
        }
        MultVoiceWaitActivity.start(this, ntf);
    }
    /**
     * Only INVITE_USER_ADD is handled: it marks the drawer's add-team entry and sends the
     * user-image red dot; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSysRedDotEvent(SysRedDotEvent event) {
        if (event != null && event.getSysRedDot() != null) {

            if (ComDict.SysType.INVITE_USER_ADD == event.getSysRedDot()) {
                LogUtils.e(" ------ invite_user_add");

                binding.mainDrawerMeView.setAddMoreTeamRed();
                RedDotManager.sendUserImageRedDot();
            }
        }

    }

    /**
     * Cleared at the start of each onNewIntent, so at most one item is forwarded per view intent.
     */
    List<ForwordMoreItem> forwordMoreItems = new ArrayList<>();
        /**
         * Handles ACTION_VIEW intents delivered to the running instance: it turns the intent's
         * path into a file under external storage and opens the forward screen with it.
         */
        @Override
        protected void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            forwordMoreItems.clear();
            String sdDir = "";
            sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();

            Log.d("sdDir", sdDir);
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                Uri uri = intent.getData();
                // The first nine characters of the decoded path are dropped before it is appended
                // to the storage root. For example, if what remains is "/Download/a.pdf" and sdDir
                // is "/storage/emulated/0", filePath is "/storage/emulated/0/Download/a.pdf".
                String path = Uri.decode(uri.getEncodedPath());
                path = path.substring(9);
                String filePath = sdDir + path;
                // Rejects any path that resolves outside external storage, for example one using
                // "../", and opens nothing.
                if (!isInsideDir(sdDir, filePath)) {
                    return;
                }

                 // The item carries the file path, content type 3 and a fresh snowflake id as its
                 // message id.
                 ForwordMoreItem item = new ForwordMoreItem();
                 item.setC(filePath);
                 item.setCt((byte) 3);
                 item.setMt(com.quatano.utils.SystemTools.getSnowflakeID());
                 forwordMoreItems.add(item);

                ForwardChatActivity.start(this, forwordMoreItems, "", true, false);
            }
        }

    /**
     * A TabCount event recounts unread messages, for example after the home message type changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeMsgType(TabCount event) {
       changeMsgCount();
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The trailing
     * separator stops "/sdcard0/x" from passing as inside "/sdcard", and the base directory itself
     * fails the test. An IOException counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String filePath) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

}
