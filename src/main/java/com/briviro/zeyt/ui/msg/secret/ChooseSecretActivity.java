/*
 * Page for starting a secret chat by choosing a contact; the launcher passes only the security
 * level of the given Grad, under the ST key.
 */
package com.briviro.zeyt.ui.msg.secret;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.entity.Grad;
import com.briviro.zeyt.R;

/**
 * 发起密聊（选择联系人）页面
 */
public class ChooseSecretActivity extends BaseActivity<Object> {

    /**
     * grad must be non-null, because its st value is read here to fill the intent.
     */
    public static void start(Activity activity, Grad grad) {
        Intent intent = new Intent(activity, ChooseSecretActivity.class);
        intent.putExtra("ST", grad.getSt());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.choose_secret));
    }

    /**
     * Empty request callbacks: nothing on this page issues a request.
     */
    @Override
    public void onCompleted(int tag) {

    }

    @Override
    public void onError(Throwable e, int tag) {

    }

    @Override
    public void onNext(Object o, int tag) {

    }
}
