/*
 * Opens the "new friends" screen with the plain layout and a top bar titled from new_friends, and
 * lets a fragment launch it for a result.
 */
package com.briviro.zeyt.ui.contact;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.Constants;

/**
 * 新的朋友
 */
public class NewFriendsActivity extends BaseActivity {

    /**
     * 返回 RESULT_OK 时通讯录重新加载
     */
    public static void start(Fragment fragment) {
        // Starting from the fragment sends the result to the fragment's own onActivityResult,
        // where ADD_NEWFRIENDS_REQUESTCODE identifies it; getContext() is null if the fragment is
        // detached.
        fragment.startActivityForResult(new Intent(fragment.getContext(), NewFriendsActivity.class), Constants.ADD_NEWFRIENDS_REQUESTCODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.new_friends));
    }

    /**
     * These callbacks are required by BaseActivity, but this screen starts no requests, so they
     * have nothing to handle.
     */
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
