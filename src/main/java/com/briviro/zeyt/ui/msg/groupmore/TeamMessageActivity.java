/*
 * Team message screen opened without extras. onCreate shows a plain layout titled with the name of
 * DbDict.ChatType.ENTERPRISE. It extends BaseActivity directly, so it has none of
 * ChatBaseActivity's bubble actions, and its network callbacks are empty.
 */
package com.briviro.zeyt.ui.msg.groupmore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.base.BaseActivity;
import com.quatano.sdk.db.DbDict;
import com.briviro.zeyt.R;

/**
 * 团队消息页面
 */
public class TeamMessageActivity extends BaseActivity<Object> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TeamMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), DbDict.ChatType.ENTERPRISE.getName());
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
