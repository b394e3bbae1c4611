package com.briviro.zeyt.ui.msg.msgview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.business.SecretChatService;
import com.quatano.sdk.db.business.SecretGroupChatService;
import com.quatano.sdk.db.business.SecretLatestService;
import com.quatano.sdk.db.event.ChangeChatOrGroupName;
import com.quatano.sdk.db.event.MsgReadEvent;
import com.quatano.sdk.db.event.SecretChatReadReqEvent;
import com.quatano.sdk.db.model.SecretChat;
import com.quatano.sdk.db.model.SecretLatest;
import com.quatano.sdk.event.MsgAcceptEvent;
import com.quatano.sdk.event.MsgBurnEvent;
import com.blankj.utilcode.util.SnackbarUtils;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.MyApp;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.base.BaseFragment;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.databinding.SecretMsgViewBinding;
import com.briviro.zeyt.entity.Grad;
import com.briviro.zeyt.entity.Grad.GradType;
import com.briviro.zeyt.entity.SecretStatus;
import com.briviro.zeyt.entity.SysOrder;
import com.briviro.zeyt.entity.TabCount;
import com.briviro.zeyt.entity.secret.SetSecretPassword;
import com.briviro.zeyt.event.BackInBgEvent;
import com.briviro.zeyt.event.DeleteGroupEvent;
import com.briviro.zeyt.event.DeleteMsgEvent;
import com.briviro.zeyt.event.EventBusBean;
import com.briviro.zeyt.event.GradThreeSetReEvent;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.msg.CommonDialog;
import com.briviro.zeyt.ui.msg.MsgChooseFragment;
import com.briviro.zeyt.ui.msg.business.SecretGroupChatManager;
import com.briviro.zeyt.ui.msg.secret.ChooseSecretActivity;
import com.briviro.zeyt.ui.msg.secret.DynamicCodeActivity;
import com.briviro.zeyt.ui.msg.secret.SecretChatActivity;
import com.briviro.zeyt.ui.msg.secret.SecretChatManager;
import com.briviro.zeyt.ui.msg.secret.SecretKeyDView;
import com.briviro.zeyt.ui.msg.secret.SecretSetActivity;
import com.briviro.zeyt.ui.msg.secret.group.SecChatGroupActivity;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.MD5Utils;
import com.briviro.zeyt.utils.ResFileManage;
import com.briviro.zeyt.utils.SystemTools;
import com.briviro.zeyt.widget.CustomDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecretMsgView extends LinearLayout implements View.OnClickListener, OnSubscriber<Object> {

    public static Boolean ische = false;

    private SecretMsgViewBinding binding;

    private List<SecretLatest> secretLatests = new ArrayList<>();
    private SecretMsgViewAdapter adapter;


    private Grad grad;


    private SecretLatest items;
    private BaseFragment baseFragment;
    private String passwords;
    private int changePositon = -1;
    private int createCount = 0;


    private int REFRESH_WHAT = 1002;
    private int refreshTime = 0;
    private int time = 1;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == REFRESH_WHAT) {
                if (time == refreshTime) {
                    disposable.dispose();//取消订阅
                    DynamicCodeActivity.start(getContext());
                    EventBus.getDefault().post(new GradThreeSetReEvent(true));

                }

                LogUtils.e("--------- time 密聊 高级-------- "+time);
                time++;
            }
        }
    };
    private Disposable disposable;
    private CommonDialog dialog;
    private Boolean isfirst = false;
    private String orderCode = "";


    private ImageView iv;

    public SecretMsgView(Context context){
        super(context);
        init(context);
    }

    public SecretMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }


    public SecretMsgView(Context context, Grad grad, BaseFragment baseFragment, ImageView iv) {
        super(context);
        this.grad = grad;
        this.baseFragment = baseFragment;
        this.iv = iv;
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.secret_msg_view, this, true);

        initBarView();

        initView();

        initData();
        judgeTimed();

        openPendingSecretChat();
        EventBus.getDefault().register(this);

        initPassView();

        initVisibility();


        binding.secretKeyDView.setKeyDownSuccessListener(new SecretKeyDView.OnKeyDownSuccessListener() {

            @Override
            public void setSuccess() {
                ische = true;

                initVisibility();

            }
        });

    }

    private void initVisibility() {

        if (! AppConfig.getIsOpenSecret()){
            openSecret();
            return;
        }


        // 密聊隐私有效期 0 一小时 1 一天 2 一周
        int isUseSecret = AppConfig.getIsUseSecret() ;
        String string = AppConfig.getTimeInterval();
        long longString = Long.parseLong(string);
        long currentTime = System.currentTimeMillis() ;
        long timeInterval = currentTime - longString ;
        long dif_d = timeInterval / DateUtils.DAY_IN_MILLIS ;

        if (longString > 0){
            if (isUseSecret == 0){
                if (timeInterval >= DateUtils.HOUR_IN_MILLIS){
                    openSecret();
                    return ;
                }else {
                    showSecretMsg();
                }
            }else if (isUseSecret == 1){
                if (dif_d >= 1){
                    openSecret();
                    return ;
                }else {
                    showSecretMsg();
                }
            }else if (isUseSecret == 2){
                if (dif_d >= 7){
                    openSecret();
                    return ;
                }else {
                    showSecretMsg();
                }
            }
        }else {
            openSecret();
            return ;
        }
    }

    private void openSecret() {
        if (AppConfig.getMySecretRsakey()==null){
            MsgChooseFragment.i=0;
            MsgChooseFragment.m=0;
        }
        if (AppConfig.isFristOpen()){
            MsgChooseFragment.i=100;
            MsgChooseFragment.m=0;
        }


        if (AppConfig.getMySecretRsakey()!=null) {
            //输入密聊密码后显示视图
            binding.secretKeyDView.setVisibility(GONE);
            binding.inputPassLayout.setVisibility(VISIBLE);
            binding.msgLayout.setVisibility(GONE);
        }else {
            LogUtils.e("------------- 回到BIUO im isConnect -------------2");
            binding.secretKeyDView.setVisibility(VISIBLE);
            binding.inputPassLayout.setVisibility(GONE);
            binding.msgLayout.setVisibility(GONE);
        }

    }


    private void openPendingSecretChat() {
        String toSendId = SecretChatManager.getInstance().getToSendId();
        String toSendName = SecretChatManager.getInstance().getToSendName();
        String toSendImage = SecretChatManager.getInstance().getToSendImage();
        if (!TextUtils.isEmpty(toSendId) && !TextUtils.isEmpty(toSendName)) {
            SecretChatActivity.start(baseFragment, toSendId, toSendName, toSendImage, grad.getSt(), false);
        }
    }


    private void initView() {

        binding.addSecret.setOnClickListener(this);

        if (grad != null) {
            binding.secretNullText.setText(Grad.getTips(getContext(), grad.getSt()));
        }
        adapter = new SecretMsgViewAdapter(this, secretLatests);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
    }

    private void initData() {
        secretLatests.clear();
        List<SecretLatest> secretLatestList = SecretLatestService.getAllMessageBySType(grad.getSt());
        if (secretLatestList != null && secretLatestList.size() > 0) {
            for (SecretLatest secretLatest : secretLatestList){
                int unReadCount = getUnReadCount(secretLatest.getType(), secretLatest.getChatId());

                Log.d("xxxx","unReadCount"+unReadCount);
                secretLatest.setUnread(unReadCount);
            }
            secretLatests.addAll(secretLatestList);
        }
        Log.d("xxxx",secretLatestList.size()+">>>>>>>"+"initData");
        setAdapterData(secretLatestList);

    }

    /***
     * 判断是否启用了倒计时刷新列表
     */
    private void judgeTimed() {


        if (grad != null && GradType.THREE.getType() == grad.getSt()) {
            refreshTime = AppConfig.getGradRefreshTime();
            if (refreshTime>0){
                if (disposable==null) {
                    disposable = Observable.interval(1, TimeUnit.MINUTES).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            handler.sendMessage(handler.obtainMessage(REFRESH_WHAT));
                        }
                    });
                }
            }

        }
    }

    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();//取消订阅
        }
        EventBus.getDefault().unregister(this);
    }

    private void setAdapterData(List<SecretLatest> datas) {
        if (datas != null && datas.size() > 0) {
            adapter.notifyDataSetChanged();
            binding.listView.setVisibility(VISIBLE);
            binding.emptyView.setVisibility(GONE);
        } else {
            binding.listView.setVisibility(GONE);
            binding.emptyView.setVisibility(VISIBLE);
        }
    }

    public void deleteItem(SecretLatest item, int position) {
        SecretChatManager.deleteByCidASt(item.getChatId(), grad.getSt());
        secretLatests.remove(position);
        setAdapterData(secretLatests);
    }


    public void itemClick(SecretLatest item) {
        items = item;
        long longConfig = AppConfig.getLongConfig("SecretTime", 0);
        long exipretime = longConfig - SystemTools.getDate();
        boolean isexipretime = exipretime - 604800 > 0;
        boolean isint = longConfig - SystemTools.getDate() < 604800;
        boolean isexip = longConfig - SystemTools.getDate() > 0;
        if (isexipretime) {
            start(item);
        } else if (isint & isexip) {
            initDialog(2, AppConfig.getStringConfig("xflj", ""), 2);
        } else {
            getstatus();
        }

    }


    private void start(SecretLatest item) {

        if (TextUtils.isEmpty(item.getType()) || DbDict.ChatType.PRIVATEC.getId().equals(item.getType())) {
            SecretChatActivity.start(baseFragment, item.getChatId(), item.getName(), item.getHeadUrl(), grad.getSt(), false);
        }else if (DbDict.ChatType.GROUPC.getId().equals(item.getType())) {
            SecChatGroupActivity.start(getContext(), item.getChatId(), item.getName(), grad.getSt());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addButton || v.getId() == R.id.addSecret) {

            addSecretChat();

        }
        if (v.getId() == R.id.moreButton) {
            SecretSetActivity.start(baseFragment.getActivity(), grad.getSt());
        }
    }

    private void addSecretChat() {
        ChooseSecretActivity.start(baseFragment.getActivity(), grad);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecretLatest(SecretLatest event) {
        LogUtils.d("xxxx" + event.isInsert());
        LogUtils.d("xxxx" + (int) grad.getSt() + ">>>>>>>>>>" + (int) event.getSecurityType());

        if (grad.getSt() != event.getSecurityType()) {
            return;
        }

        if (event.isInsert()) {

            int pos = 0;
            if (secretLatests.size() > 0) {

                for (int i = 0; i < secretLatests.size(); i++) {
                    SecretLatest oldEvent = secretLatests.get(i);
                    if (!oldEvent.getTop()) {
                        pos = i;
                        break;
                    }
                }
            }



            // 群聊没有名字时，请求群详情
            if (event.getChatId().equals(event.getName())){
                SecretGroupChatManager.getSecretGroupDetails(this, 56, event.getChatId());

            }


            int count = getUnReadCount(event.getType(), event.getChatId());
            event.setUnread(count);
            secretLatests.add(pos, event);
            setAdapterData(secretLatests);
        } else {


            Log.d("xxxx","onSecretLatest");
            Log.d("xxxx","secretLatestsize"+secretLatests.size());


            /**
             * 对照最新数据更新
             */
            if (secretLatests.size() > 0) {
                for (int i = 0; i < secretLatests.size(); i++) {
                    SecretLatest oldEvent = secretLatests.get(i);
                    Log.d("xxxx",oldEvent.getChatId()+"??????"+event.getChatId());


                    if (oldEvent.getChatId().equals(event.getChatId())) {
                        oldEvent.setMsg(event.getMsg());
                        oldEvent.setSendDate(event.getSendDate());
                        oldEvent.setName(event.getName());
                        oldEvent.setTop(event.getTop());
                        oldEvent.setHeadUrl(event.getHeadUrl());

                        int count = getUnReadCount(event.getType(), event.getChatId());
                        oldEvent.setUnread(count);

                        Log.d("xxxx","count"+">>>"+count);

                        adapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }


    }

    private int getUnReadCount(String type, String chatId) {
        int count = 0;

        if (TextUtils.isEmpty(type) || DbDict.ChatType.PRIVATEC.getId().equals(type)) {
            count = SecretChatService.getCountByChatIdASt(chatId, grad.getSt());

            Log.d("xxxx",  "私聊" + count+">>"+chatId+">>>>>"+(int) grad.getSt());


        }else if (DbDict.ChatType.GROUPC.getId().equals(type)) {
            count = SecretGroupChatService.getCountByGroupId(LoginManager.getInstance().getStringUserId(), chatId);
            Log.d("xxxx",  "群聊" + count);
        }

        return count;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackInBgEvent(BackInBgEvent event) {
        if (event != null) {
            event.isBack();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecretChatReadReqEvent(SecretChatReadReqEvent event) {
        LogUtils.e("------------ SecretChatReadReqEvent ");
        if (event != null) {
            SecretChat secretChat = event.getSecretChat();
            if (secretChat != null) {
                changeItemCount(secretChat.getUserId());
                EventBus.getDefault().post(new TabCount(Dict.HomeMsgType.SECRET.getId()));
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReadEvent(MsgReadEvent event) {
        if (event != null) {
            changeItemCount(event.getChatId());
            EventBus.getDefault().post(new TabCount(Dict.HomeMsgType.SECRET.getId()));
        }
    }

    private void changeItemCount(String chatId){
        if (secretLatests.size()>0){
            for (int i = 0; i < secretLatests.size(); i++) {
                SecretLatest item = secretLatests.get(i);

                Log.d("itemChatId", item.getChatId());
                Log.d("chatId", chatId);
                if (item.getChatId().equals(chatId)){
                    int count = getUnReadCount(item.getType(), item.getChatId());
                    item.setUnread(count);
                    adapter.notifyItemChanged(i);
                    break;

                }
            }
        }
    }

    /***
     * 修改群名字
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChatOrGroupName(ChangeChatOrGroupName event){
        if (event != null && !TextUtils.isEmpty(event.getId()) && secretLatests.size() > 0){
            for (int i = 0; i < secretLatests.size(); i++) {
                SecretLatest old = secretLatests.get(i);
                if (event.getId().equals(old.getChatId())){
                    old.setName(event.getName());
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteGroupEvent(DeleteGroupEvent event) {
        if (event != null && secretLatests.size() > 0){
            for (int i = 0; i < secretLatests.size(); i++) {
                SecretLatest groupLatest = secretLatests.get(i);
                if (groupLatest.getChatId().equals(event.getId())){
                    adapter.remove(i);
                    setAdapterData(secretLatests);
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteMsgEvent(DeleteMsgEvent event) {
        secretLatests.clear();
        List<SecretLatest> secretLatestList = SecretLatestService.getAllMessageBySType(grad.getSt());
        if (secretLatestList != null && secretLatestList.size() > 0) {
            secretLatests.addAll(secretLatestList);
        }
        adapter.notifyDataSetChanged();
    }


    private void initPassView() {
        binding.pwdView.setPasswordTitle(baseFragment.getString(R.string.secret_password_hint));
        binding.pwdView.setOnPasswordInputFinish(value -> {
            passwords = value;
            passwordInputFinish(value);
        });
        getstatus();
    }

    private void getstatus() {

        SecretChatManager.getSecretStatus(new OnSubscriber() {
            @Override
            public void onCompleted(int what) {
                SnackbarUtils.dismiss();
                LogUtils.e("------getSecretStatus-------completed");
            }

            @Override
            public void onError(Throwable e, int what) {
                SnackbarUtils.dismiss();
                LogUtils.e("------getSecretStatus-------error----" + e.getMessage());
            }

            @Override
            public void onNext(Object event, int what) {

                SnackbarUtils.dismiss();
                if (event != null && !TextUtils.isEmpty(event.toString())) {

                    SecretStatus status = (SecretStatus) event;
                    LogUtils.e("------getSecretStatus-----onNext------" + new Gson().toJson(status));
                    AppConfig.setLongConfig("SecretTime", SystemTools.ChangeDate(status.getExpireTime()));
                    AppConfig.setStringConfig("xflj", status.getLink());
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (status.getModelState() == 0) {
                        MyApp.dialogisShow = false;
                        binding.pwdView.setPasswordNull();
                        initDialog(0, status.getLink(), 0);
                    } else if (status.getModelState() == 2) {
                        MyApp.dialogisShow = false;
                        initDialog(2, status.getLink(), 1);
                    }
                }
            }
        }, 1065, "1");
    }


    /**
     * 显示密聊付费状态对话框
     */
    private void initDialog(int type, String url, int who) {

        dialog = new CommonDialog(ReflectionUtils.getActivity());
        isfirst = true;
        if (MyApp.dialogisShow) {
            return;
        }

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 屏蔽返回键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        int resaid = -1;
        int resaid2 = -1;
        if (type == 2 || type == 0) {
            resaid2 = R.mipmap.dia_sec_close;
        }
        if (type == 2) {
            resaid = R.mipmap.dia_sec_qianfei1;
        } else if (type == 0) {
            resaid = R.mipmap.dia_sec_qianfei2;
        } else if (type == 1) {
            resaid = R.mipmap.dia_sec_ok1;
        } else {
            resaid = R.mipmap.dia_sec_ok2;
        }
        dialog.setImageResId2(resaid2).setImageResId(resaid).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                MyApp.dialogisShow = false;
                if (isfirst) {
                    isfirst = false;
                    EventBus.getDefault().post(new EventBusBean(type + ""));
                    CreatOrder(type, url);

                } else {
                    getpayStatus(dialog);

                }
            }

            @Override
            public void onNegtiveClick() {
                MyApp.dialogisShow = false;
                dialog.dismiss();
                if (type == 2 && who == 2) {
                    start(items);

                } else if (type == 2 && who == 1) {
                    passwordInputFinish(passwords);
                }

            }
        }).show();

    }

    private void CreatOrder(int type, String url) {


        SecretChatManager.getCreateOrderCode(new OnSubscriber() {
            @Override
            public void onCompleted(int what) {
                SnackbarUtils.dismiss();
                LogUtils.e("------getCreateOrderCode-------completed");
            }

            @Override
            public void onError(Throwable e, int what) {
                SnackbarUtils.dismiss();
                LogUtils.e("------getCreateOrderCode-------error----" + e.getMessage());
            }

            @Override
            public void onNext(Object event, int what) {

                SnackbarUtils.dismiss();
                if (event != null && !TextUtils.isEmpty(event.toString())) {

                    String status = (String) event;
                    LogUtils.e("------getCreateOrderCode-----onNext------" + new Gson().toJson(status));
                    orderCode = status;

                    if (type == 2 || type == 0) {
                        SysApplyActivity.start(ReflectionUtils.getActivity(), url + "", "1", "支付");
                    }


                }
            }
        }, 1066, "1");
    }


    private void getpayStatus(CommonDialog dialog) {

        SecretChatManager.getSysOrder(new OnSubscriber() {
            @Override
            public void onCompleted(int what) {
                SnackbarUtils.dismiss();
                LogUtils.e("------getSecretStatus-------completed");
            }

            @Override
            public void onError(Throwable e, int what) {
                SnackbarUtils.dismiss();
                LogUtils.e("------getSecretStatus-------error----" + e.getMessage());
            }

            @Override
            public void onNext(Object event, int what) {

                SnackbarUtils.dismiss();
                if (event != null && !TextUtils.isEmpty(event.toString())) {

                    SysOrder status = (SysOrder) event;
                    LogUtils.e("------getSecretStatus1-----onNext------" + new Gson().toJson(status));
                    dialog.dismiss();
                    if (status.getStatus().equals("1")) {
                        Toast.makeText(getContext(), "支付状态:未支付", Toast.LENGTH_SHORT).show();
                        isfirst = true;

                        getstatus();
                        return;
                    }

                    passwordInputFinish(passwords);

                    return;
                }


            }
        }, 1065, orderCode + "");
    }

    private void passwordInputFinish(String value) {
        OnSubscriber onSubscriber = new OnSubscriber() {
            @Override
            public void onCompleted(int what) {
                baseFragment.dismiss();
            }

            @Override
            public void onError(Throwable e, int what) {
                baseFragment.dismiss();
            }

            @Override
            public void onNext(Object event, int what) {
                baseFragment.dismiss();
                if (event != null && !TextUtils.isEmpty(event.toString())) {
                    AppConfig.setTimeInterval(System.currentTimeMillis() + "");

                    showSecretMsg();
                } else {
                    //创建主密钥，保存
                    creatPrimaryKeyDialog(value);
                }

            }
        };

        baseFragment.show();
        SecretChatManager.getSecretPassswordByType(onSubscriber, 1019, value, Grad.GradType.ONE.getType());
    }

    /**
     * 创建主密钥
     */
    private void creatPrimaryKeyDialog(String value) {

        String title = ResFileManage.getText(baseFragment.getContext(), "biuo.grad.choose.title", baseFragment.getString(R.string.grad_choose_title));
        String content = ResFileManage.getText(baseFragment.getContext(), "biuo.grad.choose.content", baseFragment.getString(R.string.grad_choose_content));
        CustomDialog.showCenterTipsChoose(baseFragment.getContext(), title,
                content, baseFragment.getString(R.string.cancel), baseFragment.getString(R.string.confirm_d), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.pwdView.setPasswordNull();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        creatPrimaryKey(value);
                    }
                });
    }

    private void creatPrimaryKey(String value) {

        String key = MD5Utils.encryptSecretInfo(LoginManager.getInstance().getStringUserId(), value);

        SetSecretPassword secretInfo = new SetSecretPassword(key, GradType.ONE.getType());
        baseFragment.show();

        SecretChatManager.setSecretPass(new OnSubscriber() {
            @Override
            public void onCompleted(int what) {
                baseFragment.dismiss();
            }

            @Override
            public void onError(Throwable e, int what) {
                baseFragment.dismiss();
            }

            @Override
            public void onNext(Object event, int what) {

                createCount++;

                if (createCount == 1) {

                    baseFragment.dismiss();
                    // 删除密聊记录
                    SecretChatManager.deleteBySt(GradType.ONE.getType());
                    //发送指令
                    SecretChatManager.sendSecretMsg(this, 1025, GradType.ONE.getType());
                    showSecretMsg();
                }
            }
        }, 1020, secretInfo);


    }


    private void showSecretMsg() {
        binding.secretKeyDView.setVisibility(GONE);

        binding.inputPassLayout.setVisibility(GONE);
        binding.msgLayout.setVisibility(VISIBLE);
        String nickName = AppConfig.getUser().getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            Bitmap bitmap = stringToBitmap(nickName);
            if (bitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                drawable.setDither(true);
                binding.mLayout.setBackground(drawable);
            }
        }
        initData();
    }

    public Bitmap stringToBitmap(String string) {

        return stringToBitmap(string, 150, ContextCompat.getColor(getContext(), R.color.chat_sy_text_color));

    }

    public Bitmap stringToBitmap(String string, int textsize, int Color) {

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textsize);
        textPaint.setColor(Color);
        int width = (int) Math.ceil(textPaint.measureText(string)) + 800;
        LogUtils.e("-----width  " + width);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        int height = (int) (Math.ceil(Math.abs(fontMetrics.bottom)
                + Math.abs(fontMetrics.top)) +
                3 * (20 + Math.abs(fontMetrics.ascent)));
        LogUtils.e("-----height  " + height);

        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        /**
         * 默认情况下背景为为透明色
         */
        canvas.save();
        canvas.translate(0, width * 2 / 3);

        canvas.rotate(-35);

        canvas.drawText(string, 200, 20 + Math.abs(fontMetrics.ascent), textPaint);

        canvas.restore();

        return bitmap;
    }

    private void initBarView() {
    }

    @Override
    public void onCompleted(int what) {

    }

    @Override
    public void onError(Throwable e, int what) {

    }

    @Override
    public void onNext(Object event, int what) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgAcceptEvent(MsgAcceptEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgBurnEvent(MsgBurnEvent event) {
    }
}
