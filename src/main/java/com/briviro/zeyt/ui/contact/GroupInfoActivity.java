/*
 * Screen with a top bar titled with the group_info string over the plain layout. start accepts any
 * Context and attaches the group id, an entry type and a GroupItem as extras.
 */
package com.briviro.zeyt.ui.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.entity.GroupItem;

/**
 * 群资料
 */
public class GroupInfoActivity extends BaseActivity {

    /**
     * type 为 Dict.ApplyType（查找或扫码进入）
     */
    public static void start(Context context, String groupId, int type, GroupItem groupItem) {
        Intent starter = new Intent(context, GroupInfoActivity.class);
        // A reader of this intent must use the keys ID, TYPE and ENTITY_DATA; TYPE is stored as an
        // int extra.
        starter.putExtra("ID", groupId);
        starter.putExtra("TYPE", type);
        starter.putExtra("ENTITY_DATA", groupItem);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.group_info));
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
