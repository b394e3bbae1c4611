/*
 * Starts creating a group chat, first asking what kind of group when the user has a company.
 * startGroup reads the logged-in user's company status and the selected enterprise. If both
 * qualify, showDialog offers a bottom sheet: the friends choice passes no enterprise id, and the
 * team choice passes the id of the selected enterprise. Otherwise it goes straight to creatGroup
 * with null. Every path ends in CreatGroupActivity.startForResult, so the calling activity
 * receives the result.
 */
package com.briviro.zeyt.ui.business;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.enterprise.Enterprise;
import com.briviro.zeyt.ui.contact.CreatGroupActivity;
import com.briviro.zeyt.ui.team.business.TeamLocalManager;
import com.briviro.zeyt.utils.ResFileManage;

public class StartGroupChatManager {


    /**
     * 创建群聊
     *
     * @param activity
     */
    public static void startGroup(Activity activity) {
        UserInfo mUserInfo = LoginManager.getInstance().getUserInfo();
        Enterprise mSeleteEnterprise = TeamLocalManager.getSeleteEnterprise();
        // The dialog needs both a company status of "1" and a selected enterprise; if either is
        // missing, an ordinary group with a null enterprise id is created.
        if ("1".equals(mUserInfo.getCompanyStatus()) && mSeleteEnterprise != null) {
            showDialog(activity, mSeleteEnterprise);
        } else {
            creatGroup(activity, null);
        }
    }


    /**
     * 群聊选择类型弹出窗
     *
     * @param activity
     * @param enterprise
     */
    private static void showDialog(final Activity activity, final Enterprise enterprise) {
        // The sheet has no title, no cancel button, no dragging and no corner radius. Its choices
        // come from the custom footer layout, not from list items.
        final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(activity);
        builder.setGravityCenter(true)
                .setTitle("")
                .setAddCancelBtn(false)
                .setAllowDrag(false)
                .setRadius(0)
                .setNeedRightMark(false);
        View view = View.inflate(activity, R.layout.creat_group_choose_dialog, null);
        builder.addContentFooterView(view);
        // The sheet is built before the listeners are attached, so each click handler can dismiss
        // this same instance.
        final QMUIBottomSheet bottomSheet = builder.build();
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
        AppCompatTextView friendsView = view.findViewById(R.id.friendsView);
        // The label text is set through ResFileManage by key, not from a string resource.
        ResFileManage.setTextText("biuo.adrslst.mgc.lgc.friend", friendsView);
        friendsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the next activity starts, so it does not stay on
                // screen behind it.
                bottomSheet.dismiss();
                creatGroup(activity, null);
            }
        });
        AppCompatTextView teamsView = view.findViewById(R.id.teamsView);
        ResFileManage.setTextText("biuo.adrslst.mgc.lgc.team", teamsView);
        teamsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
                // Uses the enterprise passed to showDialog, the one that was selected when the
                // sheet opened.
                creatGroup(activity, enterprise.getId());
            }
        });
        bottomSheet.show();
    }

    /**
     * 创建群组
     *
     * @param activity
     */
    private static void creatGroup(Activity activity, Long entId) {
        // A null entId creates a group that is not tied to any enterprise.
        CreatGroupActivity.startForResult(activity, entId);
    }
}
