/*
 * Abstract activity base that subclasses extend for shared lifecycle bookkeeping, a loading dialog
 * and top bar helpers. onCreate adds the activity to FinishActivityManager and to EventBus, and
 * onDestroy closes the dialog and undoes both, so the two methods must stay paired. The top bar
 * helpers rebuild the left or right side of a QMUITopBarLayout. Back buttons call finish(), and
 * every right button funnels into the overridable rightButtonClick(). show() and dismiss() share
 * one dialog that is created lazily.
 */
package com.briviro.zeyt.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.utils.FinishActivityManager;
import com.briviro.zeyt.utils.ResFileManage;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Activity 基类：网络回调、顶部栏、加载框、EventBus 注册（有 @Subscribe 方法的子类）
 */
public abstract class BaseActivity<T> extends AppCompatActivity implements OnSubscriber<T> {

    /**
     * Null until the first show(), then reused for the activity's lifetime.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity stays tracked from here until onDestroy removes it.
        FinishActivityManager.getManager().addActivity(this);
        // Registering the runtime object means @Subscribe methods declared in the subclass are the
        // ones found.
        registerEventBus(this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so no dialog window outlives
        // it.
        dismiss();
        // Guarded because registerEventBus skips subscribers that have no @Subscribe method.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FinishActivityManager.getManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 注册 EventBus；没有 @Subscribe 方法的订阅者不注册
     */
    static void registerEventBus(Object subscriber) {
        // An early return leaves an already registered subscriber alone, so repeated calls from
        // the base classes do not register twice.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            return;
        }
        try {
            // EventBus throws EventBusException when the class and its superclasses declare no
            // @Subscribe method. The catch lets every base class call this unconditionally.
            EventBus.getDefault().register(subscriber);
        } catch (EventBusException e) {
            // 没有 @Subscribe 方法
        }
    }

    /**
     * 标题 + 返回按钮
     */
    public void initTopBar(QMUITopBarLayout topBar, String title) {
        topBar.setTitle(title);
        // Always adds the back button, replacing whatever left views existed.
        initTopBarBack(topBar, true);
    }

    /**
     * 标题 + 返回按钮 + 背景色
     */
    public void initTopBar(QMUITopBarLayout topBar, String title, int color) {
        // The colour is applied after the title and back button are built.
        initTopBar(topBar, title);
        initTopBarBg(topBar, color);
    }

    /**
     * 左侧文字按钮（点击返回）+ 标题
     */
    public void initTopBar(QMUITopBarLayout topBar, String leftText, String title) {
        topBar.setTitle(title);
        // Existing left views are cleared, so calling this again does not stack buttons.
        topBar.removeAllLeftViews();
        // generateViewId supplies a unique runtime id, so no id resource is needed.
        topBar.addLeftTextButton(leftText, View.generateViewId()).setOnClickListener(v -> finish());
    }

    /**
     * 标题取自配置文件（key），没有时用 str
     */
    public void initTopBarTitle(QMUITopBarLayout topBar, int str, String key) {
        // str is a string resource id that getString resolves as the fallback when the
        // configuration has no entry for key.
        initTopBar(topBar, ResFileManage.getText(this, key, getString(str)));
    }

    /**
     * 是否显示返回按钮
     */
    public void initTopBarBack(QMUITopBarLayout topBar, boolean showBack) {
        // Clearing happens even when showBack is false, so passing false removes an existing back
        // button.
        topBar.removeAllLeftViews();
        if (showBack) {
            topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        }
    }

    public void initTopBarBg(QMUITopBarLayout topBar, int color) {
        topBar.setBackgroundColor(color);
        // The colour is set on both the outer layout and its inner top bar, so the whole strip
        // shows one colour.
        topBar.getTopBar().setBackgroundColor(color);
    }

    /**
     * 右侧图片按钮，点击调用 rightButtonClick()
     */
    public void initBarRightImageView(QMUITopBarLayout topBar, int res) {
        // Only this image button remains on the right side afterwards.
        topBar.removeAllRightViews();
        topBar.addRightImageButton(res, View.generateViewId()).setOnClickListener(v -> rightButtonClick());
    }

    /**
     * 右侧唯一的文字按钮，文字取自配置文件（key），没有时用 str；点击调用 rightButtonClick()
     */
    public void initRightOnlyButton(QMUITopBarLayout topBar, int str, String key) {
        // Resolves the text from the configuration, falling back to the string resource, then
        // delegates to the text overload.
        initRightOnlyButton(topBar, ResFileManage.getText(this, key, getString(str)));
    }

    public void initRightOnlyButton(QMUITopBarLayout topBar, String text) {
        topBar.removeAllRightViews();
        // Any earlier right views are removed first, so exactly one text button remains.
        topBar.addRightTextButton(text, View.generateViewId()).setOnClickListener(v -> rightButtonClick());
    }

    /**
     * 顶部栏右按钮点击，子类重写
     */
    public void rightButtonClick() {
    }

    /**
     * 沉浸式状态栏
     */
    public void setImmersive() {
        QMUIStatusBarHelper.translucent(this);
    }

    /**
     * 显示加载框
     */
    public void show() {
        // Showing a dialog on a finishing activity can fail with a window error, so the request is
        // dropped.
        if (isFinishing()) {
            return;
        }
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        // Repeated calls reuse the same dialog instead of creating new ones.
        tipDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void dismiss() {
        // Does nothing when the dialog was never created or is already hidden.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
