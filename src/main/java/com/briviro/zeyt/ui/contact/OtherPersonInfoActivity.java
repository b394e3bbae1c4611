/*
 * Launches the person-detail screen in three ways, each passing the person's id under ID. The
 * search or scan path also adds TYPE and the user under ENTITY_DATA. The contact-list path adds
 * the list POSITION and the contact data, and starts the screen for a result with
 * CONTACT_TOINFO_REQUESTCODE. onCreate only sets the plain layout and the person_info title.
 */
package com.briviro.zeyt.ui.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.briviro.commons.utils.pinyin.CNPinyin;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.Constants;
import com.briviro.zeyt.entity.Contact;
import com.briviro.zeyt.entity.UserInfo;

/**
 * 个人详情
 */
public class OtherPersonInfoActivity extends BaseActivity {

    /**
     * type 为 Dict.ApplyType（查找或扫码进入）
     */
    public static void start(Context context, String id, int type, UserInfo userInfo) {
        Intent starter = new Intent(context, OtherPersonInfoActivity.class);
        starter.putExtra("ID", id);
        starter.putExtra("TYPE", type);
        starter.putExtra("ENTITY_DATA", userInfo);
        context.startActivity(starter);
    }

    /**
     * Bare entry with only the id, so the screen receives no TYPE, POSITION or ENTITY_DATA extras.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, OtherPersonInfoActivity.class);
        starter.putExtra("ID", id);
        context.startActivity(starter);
    }

    /**
     * 从通讯录进入；返回时带回 POSITION 和 IS_DELETE（是否删除了好友）
     */
    public static void startForResult(Fragment fragment, int position, String friendId, CNPinyin<Contact> contact) {
        Intent starter = new Intent(fragment.getContext(), OtherPersonInfoActivity.class);
        // POSITION is the tapped row's index in the contact list, so the caller can find that row
        // again when the result comes back.
        starter.putExtra("POSITION", position);
        starter.putExtra("ID", friendId);
        // Only the wrapped Contact (data) goes into the Intent, not the pinyin wrapper around it.
        starter.putExtra("ENTITY_DATA", contact.data);
        // Started from the fragment rather than its activity, so the result reaches the fragment's
        // onActivityResult.
        fragment.startActivityForResult(starter, Constants.CONTACT_TOINFO_REQUESTCODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.person_info));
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
