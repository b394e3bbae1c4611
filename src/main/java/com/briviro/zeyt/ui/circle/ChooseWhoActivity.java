/*
 * Lets the user pick contacts for one of four page types and returns the chosen list to the
 * caller. startForResult packs the page type, a personal/company flag, a preselected list and a
 * company id into the Intent. initTopBar turns the page type into the title, button and
 * search-hint texts. queryData and searchKeyword either defer to the base friend chooser or, in
 * company mode, load and filter company users through ContactManager. The confirm button sends the
 * base class's selectDatas back under the same "ENTITY_DATA" key, and onDestroy clears the cached
 * company users.
 */
package com.briviro.zeyt.ui.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.Contact;
import com.briviro.zeyt.ui.contact.BaseChooseFriendActivity;
import com.briviro.zeyt.ui.contact.business.ContactManager;
import com.briviro.zeyt.utils.ResFileManage;
import com.briviro.zeyt.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 选择谁
 */
public class ChooseWhoActivity extends BaseChooseFriendActivity implements View.OnClickListener{

    /**
     * Page-type values sent as "PAGETYPE"; initTopBar maps each to index 0–3 before choosing
     * texts.
     */
    public static final String WHO_CAN_SEE = "WHO_CAN_SEE";
    public static final String REMIND_WHO = "REMIND_WHO";
    /**
     * 变更管理员
     */
    public static final String ADDED_ADMIN = "ADDED_ADMIN";

    /**
     * 变更群成员
     */
    public static final String GROUP_MEMBERS = "GROUP_MEMBERS";

    /**
     * Stays empty until initTopBar reads "PAGETYPE" from the Intent; rightButtonClick compares it
     * against GROUP_MEMBERS.
     */
    private String tag = "";
    /**
     * Overwritten in queryData from the Intent and read later by searchKeyword, so search follows
     * the same personal/company mode as loading.
     */
    private boolean isPersonal = true;

    /**
     * The list is cast to Serializable, so the caller must pass a List implementation that is
     * serializable, such as ArrayList; the selection comes back in onActivityResult under the
     * given request code.
     */
    public static void startForResult(Activity activity, String type, List<Contact> data, int code,boolean isPersonal,Long companyId){
        Intent intent = new Intent(activity, ChooseWhoActivity.class);
        intent.putExtra("PAGETYPE", type);
        intent.putExtra("IS_PERSONAL_PUBLISH",isPersonal);
        intent.putExtra("ENTITY_DATA",(Serializable)data);
        intent.putExtra("COMPANYID",companyId);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initTopBar() {
        tag = getIntent().getStringExtra("PAGETYPE");
        String title = "";
        String leftTab = getString(R.string.cancel);
        String rightTab = getString(R.string.confirm);
        String hint = getString(R.string.search);
        // Two steps: the string picks an index, then the index picks texts; an unknown tag leaves
        // -1, so no case matches and the title stays empty while buttons and hint keep the
        // defaults above.
        int type = -1;
        switch (tag){
            case WHO_CAN_SEE:
                type = 0;
                break;
            case REMIND_WHO:
                type = 1;
                break;
            case ADDED_ADMIN:
                type = 2;
                break;
            case GROUP_MEMBERS:
                type = 3;
                break;
        }

        switch (type){
            case 0:
                // Both publishing pages look each text up through ResFileManage by key, passing
                // the local string resource with it.
                title = ResFileManage.getText(this, "biuo.find.nav.fc.pblsh.wcs.wcs.tab", getString(R.string.who_look));
                leftTab = ResFileManage.getText(this, "biuo.find.nav.fc.pblsh.wcs.cncl.btn", getString(R.string.cancel));
                rightTab = ResFileManage.getText(this, "biuo.find.nav.fc.pblsh.wcs.cnfrm.btn", getString(R.string.confirm));
                hint = ResFileManage.getText(this, "biuo.find.nav.fc.pblsh.wcs.fnd.icon.srch", getString(R.string.search));
                break;
            case 1:
                title = ResFileManage.getText(this, "biuo.find.nav.fc.pblsh.rw.rw.tab", getString(R.string.remind_who));
                leftTab = ResFileManage.getText(this, "biuo.find.nav.fc.pblsh.rw.cncl.btn", getString(R.string.cancel));
                rightTab = ResFileManage.getText(this, "biuo.find.nav.fc.pblsh.rw.cnfrm.btn", getString(R.string.confirm));
                hint = ResFileManage.getText(this, "biuo.find.nav.fc.pblsh.rw.fnd.icon.srch", getString(R.string.search));
                break;
            // Admin and member pages change only the title; cancel, confirm and the search hint
            // keep their defaults.
            case 2:
                title = getResources().getString(R.string.added_admin);
                break;
            case 3:
                title = getResources().getString(R.string.add_members);
                break;
        }

        super.initTopBar(findViewById(R.id.topBar), leftTab, title);
        super.initRightOnlyButton(findViewById(R.id.topBar), rightTab);
        super.setSearchEditHint(hint);
    }

    @Override
    public void queryData() {
        // A missing flag counts as personal, so callers that omit it get the base friend list.
        isPersonal = getIntent().getBooleanExtra("IS_PERSONAL_PUBLISH",true);
        if(isPersonal){
            super.queryData();
        }else {
            // A missing id yields -1, and then nothing is requested and no loading indicator is
            // shown.
            Long companyId = getIntent().getLongExtra("COMPANYID",-1);
            if(-1 != companyId){
                show();
                // Request code 16; the reply reaches onNext, onCompleted or onError below, which
                // all hand it to the base class unchanged.
                ContactManager.getInstance().getCompanyUser(this, 16,companyId);
            }
        }
    }

    @Override
    public void searchKeyword(String s) {
        if (isPersonal) {
            super.searchKeyword(s);
        } else {
            // Company mode filters the company users cached by ContactManager; an empty match
            // skips getPinyinList, so the list shown before is not replaced.
            List<Contact> contactList = ContactManager.getInstance().getCompanyUserByKeyWord(s);
            if(contactList.size() > 0){
                super.getPinyinList(contactList);
            }
        }
    }

    @Override
    public void onCompleted(int what) {
        super.onCompleted(what);
    }

    @Override
    public void onError(Throwable e, int what) {
        super.onError(e, what);
    }

    @Override
    public void onNext(Object o, int what) {
        super.onNext(o, what);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the cached company users so the next company-mode screen fetches them again.
        ContactManager.getInstance().clearCompanyUser();
    }

    /**
     * 右按钮
     */
    @Override
    public void rightButtonClick() {
        // Only the group-member page has a minimum: with one contact selected a toast appears and
        // the screen stays open.
        if (!TextUtils.isEmpty(tag) && GROUP_MEMBERS.equals(tag)) {
            /*选择群成员*/
            if (selectDatas.size() < 2) {
                ToastUtils.showShort(this, R.string.group_member_least);
                return;
            }
        }

        // Reuses the launching Intent, so its extras go back with the result and "ENTITY_DATA" is
        // overwritten by the current selection.
        Intent intent = getIntent();
        intent.putExtra("ENTITY_DATA",(Serializable) selectDatas);
        setResult(RESULT_OK, intent);
        finish();
    }
}
