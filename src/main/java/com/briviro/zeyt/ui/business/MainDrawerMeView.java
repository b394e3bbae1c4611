/*
 * Drawer panel that inflates its own layout and fills in the user's head image and nickname once,
 * at construction. After that, callers drive it: initData rebuilds the function rows, and
 * setTeamData and changeTeamMessage refresh the team name from the local TeamModelService store.
 * setAddMoreTeamRed toggles the invite red dot from RedDotManager's count, and setTeamData always
 * refreshes that dot, while changeTeamMessage changes only the name.
 */
package com.briviro.zeyt.ui.business;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briviro.commons.db.model.TeamModel;
import com.briviro.commons.db.service.TeamModelService;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.enterprise.Enterprise;
import com.briviro.zeyt.entity.me.MyFunBean;

import java.util.List;

/**
 * 描述:首页左侧"我的"抽屉：自己的头像昵称、当前团队（有团队邀请时显示红点）、我的功能
 */
public class MainDrawerMeView extends LinearLayout {
    private TextView teamName;
    private View addMoreTeamRed;
    private LinearLayout funLayout;

    public MainDrawerMeView(Context context) {
        this(context, null);
    }

    public MainDrawerMeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true puts the layout's children directly into this
        // LinearLayout, so the findViewById calls below find them; the orientation is then set to
        // vertical.
        LayoutInflater.from(context).inflate(R.layout.main_drawer_me, this, true);
        setOrientation(VERTICAL);
        teamName = findViewById(R.id.teamName);
        addMoreTeamRed = findViewById(R.id.addMoreTeamRed);
        funLayout = findViewById(R.id.funLayout);
        // The user info is read only once, here, so a later nickname or head image change shows
        // only in a newly created view.
        UserInfo user = LoginManager.getInstance().getUserInfo();
        ((TextView) findViewById(R.id.nickName)).setText(user.getNickName());
        DisplayManager.displyItemImageHeader(user.getHeadUrl(), findViewById(R.id.userHead));
    }

    /**
     * 我的功能：每项一行，点击打开其 H5 页面
     */
    public void initData(List<MyFunBean.SubSysModuleListBean> funList) {
        // Old rows are removed first so that repeated calls replace the rows instead of appending;
        // a null list leaves the section empty.
        funLayout.removeAllViews();
        if (funList == null) return;
        for (MyFunBean.SubSysModuleListBean fun : funList) {
            // With attachToRoot false, funLayout supplies the layout params while the row is added
            // by hand below; the layout's root view must be a TextView for this cast.
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.main_drawer_fun_item, funLayout, false);
            item.setText(fun.getModuleName());
            // Each row opens SysApplyActivity with its own module's page link, the string "1" and
            // the module name.
            item.setOnClickListener(v -> SysApplyActivity.start(getContext(), fun.getModulePageLink(), "1", fun.getModuleName()));
            funLayout.addView(item);
        }
    }

    /**
     * 团队解散等团队变化后重新读取本地团队
     */
    public void searchTeam(boolean isShow) {
        // Re-reads the selected team and refreshes the red dot through setTeamData.
        setTeamData();
    }

    public void changeTeamMessage(Enterprise enterprise) {
        TeamModel team = TeamModelService.getDataByID(enterprise.getId());
        // An enterprise id that is not found locally clears the name to an empty string, unlike
        // setTeamData, which shows the no_team text.
        teamName.setText(team == null ? "" : team.getName());
    }

    /**
     * 显示当前选中的团队
     */
    public void setTeamData() {
        TeamModel team = TeamModelService.getSeleteData();
        teamName.setText(team == null ? getContext().getString(R.string.no_team) : team.getName());
        setAddMoreTeamRed();
    }

    public void setAddMoreTeamRed() {
        // Any invite count above zero shows the dot; the number itself is not displayed here.
        addMoreTeamRed.setVisibility(RedDotManager.getUserImageRedDotCount() > 0 ? VISIBLE : GONE);
    }
}
