/*
 * Abstract activity base for fragment hosts. It adds the activity to FinishActivityManager and
 * EventBus in onCreate and removes it from both in onDestroy. Subclasses supply the fragment
 * container view id. Unlike BaseActivity, it has no loading dialog or top bar helpers.
 */
package com.briviro.zeyt.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.utils.FinishActivityManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 承载 Fragment 的 Activity 基类
 */
public abstract class BaseFragmentActivity<T> extends AppCompatActivity implements OnSubscriber<T> {

    /**
     * Fragment 容器的 id
     */
    public abstract int getContextViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FinishActivityManager.getManager().addActivity(this);
        BaseActivity.registerEventBus(this);
    }

    @Override
    protected void onDestroy() {
        // Guarded because registration is skipped when the class declares no @Subscribe method.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FinishActivityManager.getManager().removeActivity(this);
        super.onDestroy();
    }
}
