package com.briviro.zeyt.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 描述:注册
 */
public class RegisterActivity extends BaseActivity {

    public static void start(Activity activity, boolean isThird) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("ISTHIRD", isThird);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui1_plain);
        initTopBar((QMUITopBarLayout) findViewById(R.id.topBar), getString(R.string.register));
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
