/*
 * Opens the team-information screen with the plain layout and enterprise_build title. It carries
 * the Enterprise object, an IS_CREATE flag and an INVITE_CODE as extras.
 */
package com.briviro.zeyt.ui.enterprise;

import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.entity.enterprise.Enterprise;

/**
 * 描述:团队信息（扫码加入）
 */
public class EnterpriseBuildActivity extends BaseActivity {

    /**
     * Needs a BaseActivity rather than any Activity; Enterprise must be Serializable or Parcelable
     * for these putExtra calls to compile.
     */
    public static void start(BaseActivity activity, Enterprise enterprise, boolean isCreate, String inviteCode) {
        Intent intent = new Intent(activity, EnterpriseBuildActivity.class);
        intent.putExtra("ENTERPRISE", enterprise);
        intent.putExtra("IS_CREATE", isCreate);
        // A null inviteCode is stored as a null string extra.
        intent.putExtra("INVITE_CODE", inviteCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.enterprise_build));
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
