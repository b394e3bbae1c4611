/*
 * Search screen opened with an int TYPE extra and a String KEYWORD extra. onCreate only shows a
 * plain layout titled with the search string, and the network callbacks are empty.
 */
package com.briviro.zeyt.ui.msg;

import android.content.Intent;
import android.os.Bundle;

import android.content.Context;

import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.R;

/**
 * 消息搜索页面
 */
public class MsgSearchActivity extends BaseActivity<Object> {

    public static void start(Context context, int type, String keyword) {
        Intent intent = new Intent(context, MsgSearchActivity.class);
        // TYPE is stored as an int, so it must be read back with getIntExtra; getStringExtra would
        // return null.
        intent.putExtra("TYPE", type);
        intent.putExtra("KEYWORD", keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.search));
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
