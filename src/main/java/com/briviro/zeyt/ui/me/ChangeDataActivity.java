/*
 * Opens the account-data editing screen with the plain layout and change_data title, passing an
 * int TYPE and the current value as DATA.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;

/**
 * 描述:修改账号资料（1 邮箱）
 */
public class ChangeDataActivity extends BaseActivity {

    public static void start(Activity activity, int type, String data) {
        Intent intent = new Intent(activity, ChangeDataActivity.class);
        // TYPE is an int extra, so the reader uses getIntExtra with its own default.
        intent.putExtra("TYPE", type);
        intent.putExtra("DATA", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.change_data));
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
