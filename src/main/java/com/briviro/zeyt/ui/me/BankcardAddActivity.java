/*
 * Opens the add-bank-card screen with the plain layout and add_bankcard title; it takes no extras
 * and its network callbacks do nothing.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;

/**
 * 描述:添加银行卡
 */
public class BankcardAddActivity extends BaseActivity {

    public static void start(Activity activity) {
        // No extras are passed, so the screen starts with no card data.
        Intent intent = new Intent(activity, BankcardAddActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.add_bankcard));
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
