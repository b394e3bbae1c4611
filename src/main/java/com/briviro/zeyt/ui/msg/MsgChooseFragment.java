/*
 * Message tab that switches its content between an ordinary message view and a secret chat view.
 * initCoreView reads the home message type from AppConfig, tears down whichever view exists, and
 * adds the matching one to msgContainer. It runs when the view is created and again whenever a
 * HomeMsgChooseEvent arrives on the main thread. msgContainer also serves as a flag: it is null
 * before onCreateView and after onDestroyView, and initCoreView returns early while it is null, so
 * late events do nothing.
 */
package com.briviro.zeyt.ui.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseFragment;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.Grad;
import com.briviro.zeyt.event.HomeMsgChooseEvent;
import com.briviro.zeyt.ui.msg.msgview.MsgOrdinaryView;
import com.briviro.zeyt.ui.msg.msgview.SecretMsgView;
import com.briviro.zeyt.utils.AppConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页：按首页消息类型显示普通消息（MsgOrdinaryView）或密聊（SecretMsgView）
 */
public class MsgChooseFragment extends BaseFragment {

    /**
     * 密聊视图状态（由 SecretMsgView 设置）：没有密钥时 i、m 为 0，首次打开时 i 为 100
     */
    public static int i;
    /**
     * These fields are static, so their values outlive any single fragment or view instance.
     */
    public static int m;

    /**
     * Null whenever no view is attached. initCoreView checks it before touching any child view.
     */
    private FrameLayout msgContainer;
    private ImageView titleIcon;
    private MsgOrdinaryView msgOrdinaryView;
    /**
     * At most one of msgOrdinaryView and secretMsgView is non-null at a time, because initCoreView
     * destroys both before it creates one.
     */
    private SecretMsgView secretMsgView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_msg_choose, container, false);
        msgContainer = root.findViewById(R.id.msgContainer);
        titleIcon = root.findViewById(R.id.titleIcon);
        initCoreView();
        return root;
    }

    /**
     * 重新创建消息视图
     */
    public void initCoreView() {
        if (msgContainer == null) {
            return;
        }
        // Destroying first calls the old view's onDestroy and empties the container, so repeated
        // events never stack two views.
        destroyCoreView();
        // Any type other than SECRET, including an unknown id, falls back to the ordinary view.
        if (Dict.HomeMsgType.SECRET.getId() == AppConfig.getHomeMsgType()) {
            secretMsgView = new SecretMsgView(getActivity(), new Grad(Grad.GradType.ONE.getType()), this, titleIcon);
            msgContainer.addView(secretMsgView);
        } else {
            msgOrdinaryView = new MsgOrdinaryView(getActivity(), titleIcon);
            msgContainer.addView(msgOrdinaryView);
        }
    }

    private void destroyCoreView() {
        if (msgOrdinaryView != null) {
            msgOrdinaryView.onDestroy();
            msgOrdinaryView = null;
        }
        if (secretMsgView != null) {
            secretMsgView.onDestroy();
            secretMsgView = null;
        }
        msgContainer.removeAllViews();
    }

    /**
     * 密聊开关或密钥变化后重新显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeMsgChooseEvent(HomeMsgChooseEvent event) {
        initCoreView();
    }

    @Override
    public void onDestroyView() {
        // Views are destroyed while the container is still set, because destroyCoreView calls
        // removeAllViews on it. Nulling the container afterwards turns later events into no-ops.
        destroyCoreView();
        msgContainer = null;
        super.onDestroyView();
    }

    @Override
    public void initLoading() {
    }

    @Override
    public void onNext(Object o, int tag) {
    }

    @Override
    public void onError(Throwable e, int tag) {
    }

    @Override
    public void onCompleted(int tag) {
    }
}
