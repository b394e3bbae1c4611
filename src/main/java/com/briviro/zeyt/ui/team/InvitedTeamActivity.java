/*
 * Team invitation page: it is opened without extras and shows only the plain layout titled
 * team_invitations.
 */
package com.briviro.zeyt.ui.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;

/**
 * 描述:团队邀请
 */
public class InvitedTeamActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InvitedTeamActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.team_invitations));
    }

    /**
     * With the raw BaseActivity, results would arrive untyped; the page makes no request, so the
     * callbacks are empty.
     */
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
