/*
 * Abstract fragment base that registers with EventBus in onViewCreated and unregisters in
 * onDestroy. It offers one loading dialog, built lazily on the host activity. Subclasses must
 * implement initLoading.
 */
package com.briviro.zeyt.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.briviro.commons.net.OnSubscriber;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类：网络回调、加载框；有 @Subscribe 方法而自己没有注册的子类在视图创建后注册 EventBus
 */
public abstract class BaseFragment extends Fragment implements OnSubscriber<Object> {

    private QMUITipDialog tipDialog;

    /**
     * 加载数据
     */
    public abstract void initLoading();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again when the view is recreated. The already-registered check in
        // registerEventBus prevents a second registration.
        BaseActivity.registerEventBus(this);
    }

    @Override
    public void onDestroy() {
        dismiss();
        // Guarded because fragments without @Subscribe methods were never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 显示加载框
     */
    public void show() {
        // With no live host activity there is no window to show the dialog in, so the call is
        // ignored.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (tipDialog == null) {
            // Built on the activity rather than the fragment, because a dialog needs an activity
            // context.
            tipDialog = new QMUITipDialog.Builder(getActivity())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        tipDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void dismiss() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
