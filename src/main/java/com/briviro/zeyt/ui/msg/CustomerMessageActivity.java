/*
 * Customer-service screen opened without extras. onCreate shows a plain layout titled with the
 * name of DbDict.ChatType.CUSTOMER. Bubble actions come from ChatBaseActivity, and the network
 * callbacks do nothing.
 */
package com.briviro.zeyt.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quatano.sdk.db.DbDict;
import com.briviro.zeyt.R;

/**
 * 客服消息页面
 */
public class CustomerMessageActivity extends ChatBaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CustomerMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), DbDict.ChatType.CUSTOMER.getName());
    }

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
