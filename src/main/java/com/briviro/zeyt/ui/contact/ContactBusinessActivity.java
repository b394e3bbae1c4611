/*
 * Screen with a top bar titled with the my_enterprise string over the plain layout, opened by
 * start with the chosen Enterprise attached under the ENTITY_DATA key.
 */
package com.briviro.zeyt.ui.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.entity.enterprise.Enterprise;

/**
 * 组织架构
 */
public class ContactBusinessActivity extends BaseActivity {

    public static void start(Activity activity, Enterprise enterprise) {
        Intent starter = new Intent(activity, ContactBusinessActivity.class);
        // The Enterprise goes into the intent, so it must be Serializable or Parcelable for a
        // putExtra overload to match.
        starter.putExtra("ENTITY_DATA", enterprise);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.my_enterprise));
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
