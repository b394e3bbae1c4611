/*
 * Screen with a top bar titled with the creat_group string over the plain layout. It is started
 * for a result, so the calling activity later gets a call to onActivityResult.
 */
package com.briviro.zeyt.ui.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;

/**
 * 发起群聊
 */
public class CreatGroupActivity extends BaseActivity {

    public static void startForResult(Activity activity, Long companyId) {
        Intent starter = new Intent(activity, CreatGroupActivity.class);
        starter.putExtra("COMPANYID", companyId);
        // Request code 102 lets the caller recognise this screen's result; the company id is a
        // boxed Long and may be null.
        activity.startActivityForResult(starter, 102);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.creat_group));
    }

    @Override
    public void onNext(Object o, int what) {

    }

    @Override
    public void onError(Throwable e, int what) {

    }

    @Override
    public void onCompleted(int what) {

    }
}
