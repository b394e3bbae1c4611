package com.briviro.zeyt.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.entity.login.SwitchService;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 描述:添加服务器
 */
public class AddNewServiceActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddNewServiceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui1_plain);
        initTopBar((QMUITopBarLayout) findViewById(R.id.topBar), getString(R.string.add_new_service));
    }

    /**
     * 服务器条目的点击（SwitchServiceItemView 转给所在页面）
     */
    public void changeSelect(SwitchService switchService) {
        switchService.setSelect(true);
    }

    @Override
    public void onNext(Object result, int requestCode) {

    }

    @Override
    public void onError(Throwable e, int requestCode) {

    }

    @Override
    public void onCompleted(int requestCode) {

    }
}
