/*
 * Exercises the discovery grid, the who-can-see list and the ChooseWhoActivity picker against a
 * BackendServer on loopback. For each test the local Biuo database is cleared and a user is signed
 * in. Server data is set in server.state before a screen opens. start keeps every
 * ActivityController so that tearDown can destroy each one before stopping the server. Rows are
 * read back as text through texts and chosen. waitFor sleeps and idles the main looper until a
 * condition holds or 10 seconds pass. The tall h1600dp screen lets every row of these short lists
 * be laid out, so each row has a view holder to read.
 */
package com.briviro.zeyt.ui.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.entity.Contact;
import com.briviro.zeyt.ui.circle.business.CircleType;
import com.briviro.zeyt.ui.contact.OtherPersonInfoActivity;
import com.briviro.zeyt.ui.contact.business.ContactManager;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.business.FriendService;
import com.quatano.sdk.db.model.Friend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import server.State;

/**
 * 发现列表、朋友圈的谁可以看、选人页面，数据来自后台替身
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CircleTest {

    private BackendServer server;
    private State.User me;
    /**
     * Every activity built by start, destroyed in tearDown so the screens stop before the server
     * does.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        com.briviro.commons.utils.AppConfig.setApiUrl("http://127.0.0.1:" + server.start(0) + "/");
        // Clears the local database so that friends stored by one test do not appear in the next.
        BiuoDatabase.clearBiuoDatabase();
        me = server.state.addUser("13800000001", "pw");
        com.briviro.commons.utils.AppConfig.setToken(server.state.openSession(me.id).accessToken);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
        server.stop();
    }

    /** 发现：后台的发现模块按序列出；点击打开页面、朋友圈、交给微信小程序，未开放的提示 */
    @Test
    public void discoveryListsStandInModulesAndOpensThem() {
        // Four modules of kind "2" and one of kind "1". The grid is expected to list only the four
        // of kind "2", in the order they were added.
        module("2", "新闻", null, "1", "http://127.0.0.1/news");
        module("2", "朋友圈", CircleType.MODULE_FRIEND_CIRCLE, "1", null);
        module("2", "运动", CircleType.MODULE_FIND_SPORT, "1", null);
        module("2", "电影", CircleType.MODULE_FIND_MOVIE, "0", null);
        module("1", "应用", null, "1", "http://127.0.0.1/apply");
        FragmentActivity host = start(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CircleFragment.getInstance()).commitNow();
        RecyclerView grid = host.findViewById(R.id.rv_discovery);
        // The modules arrive from the server asynchronously, so the item count is polled.
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals(List.of("新闻", "朋友圈", "运动", "电影"), texts(grid, R.id.moduleName));

        click(grid, 0);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(SysApplyActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news", page.getStringExtra("webUrl"));
        click(grid, 1);
        assertEquals(LifeCircleActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // With no WeChat package installed, the sport module answers with the install toast.
        click(grid, 2);
        assertEquals("请安装微信后重试", ShadowToast.getTextOfLatestToast());
        // The film module has state "0" and is refused with the unavailable toast.
        click(grid, 3);
        assertEquals("该功能不可用，请联系管理员", ShadowToast.getTextOfLatestToast());
        // Installs a package named com.tencent.mm, with a signature, so the WeChat check passes.
        // After that, the sport module shows no toast and starts no activity.
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        weixin.signatures = new Signature[]{new Signature(new byte[]{1})};
        shadowOf(host.getPackageManager()).installPackage(weixin);
        // Reset so that the count below covers only the second click.
        ShadowToast.reset();
        click(grid, 2);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    /** 谁可以看：后台的可见用户（好友显示备注）；点击打开个人详情；好友改名后显示新名字 */
    @Test
    public void whoCanSeeListsStandInPeopleAndShowsNewNames() {
        State.User na = user("李娜");
        State.User wang = user("王五");
        // befriend returns the friendship. The alias set on it is what the list should show
        // instead of the nickname.
        server.state.befriend(me.id, na.id).alias = "娜娜";
        State.Circle circle = new State.Circle();
        circle.id = "c1";
        circle.seeUserIds.add(na.id);
        circle.seeUserIds.add(wang.id);
        server.state.circles.put(circle.id, circle);
        // The same friend, with that remark, is also stored locally; the rename further down
        // changes this local row.
        Friend friend = new Friend();
        friend.setUserId(na.id);
        friend.setNickName(na.nickName);
        friend.setRemark("娜娜");
        FriendService.setFriend(friend);

        FragmentActivity from = start(FragmentActivity.class, null);
        CricleWhoLookingActivity.start(from, "c1");
        // Built from the recorded intent, so the screen gets the circle id "c1".
        Activity screen = start(CricleWhoLookingActivity.class, shadowOf(from).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.myListView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("娜娜", "王五"), texts(list, R.id.nickName));

        click(list, 1);
        Intent person = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtherPersonInfoActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(String.valueOf(wang.id), person.getStringExtra("ID"));
        // Changing the local alias should update the visible row once the looper has idled.
        FriendService.changeAliseAndPhone(na.id, "小娜");
        idle();
        assertEquals(List.of("小娜", "王五"), texts(list, R.id.nickName));
    }

    /** 选群成员：好友列表，搜索，已选的保持选中，少于两人不返回，确定返回所选的人 */
    @Test
    public void pickerReturnsTheChosenFriends() {
        // Builds an app Contact from the friendship; na is passed as already chosen.
        Contact na = contact(server.state.befriend(me.id, user("李娜").id));
        server.state.befriend(me.id, user("张伟").id);
        server.state.befriend(me.id, user("王芳").id);
        // Loads the three friends from the server, then waits until all three are stored locally
        // before the picker opens.
        ContactManager.getInstance().getFrindsAndStore(false);
        waitFor(() -> FriendService.getAllFriends(null).size() == 3);
        FragmentActivity from = start(FragmentActivity.class, null);
        ChooseWhoActivity.startForResult(from, ChooseWhoActivity.GROUP_MEMBERS, Collections.singletonList(na), 7, true, null);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        ChooseWhoActivity picker = start(ChooseWhoActivity.class, intent);
        RecyclerView list = picker.findViewById(R.id.myListView);
        idle();
        // The rows are not in the order the friends were added. ✓ marks 李娜, who was passed in as
        // chosen.
        assertEquals(List.of("李娜 ✓", "王芳", "张伟"), chosen(list));

        // With only one person chosen, confirm is refused with the group_member_least toast and
        // the picker stays open.
        clickText(picker, picker.getString(R.string.confirm));
        assertEquals(picker.getString(R.string.group_member_least), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        ((EditText) picker.findViewById(R.id.searchEditText)).setText("张");
        idle();
        assertEquals(List.of("张伟"), chosen(list));
        // Checks 张伟 in the filtered list. Clearing the search afterwards must keep both choices
        // checked.
        click(list, 0);
        ((EditText) picker.findViewById(R.id.searchEditText)).setText("");
        idle();
        assertEquals(List.of("李娜 ✓", "王芳", "张伟 ✓"), chosen(list));
        clickText(picker, picker.getString(R.string.confirm));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(List.of("李娜", "张伟"), names(shadowOf(picker).getResultIntent()));
    }

    /** 团队成员来自后台（不含自己），按关键字查找，确定返回所选的人 */
    @Test
    public void pickerListsAndSearchesACompanysUsers() {
        State.Company company = new State.Company();
        company.id = 5;
        company.userIds.add(me.id);
        company.userIds.add(user("赵六").id);
        company.userIds.add(user("钱七").id);
        server.state.companies.put(company.id, company);
        FragmentActivity from = start(FragmentActivity.class, null);
        // REMIND_WHO with company id 5L should list that company's users; no one is pre-chosen.
        ChooseWhoActivity.startForResult(from, ChooseWhoActivity.REMIND_WHO, null, 8, false, 5L);
        ChooseWhoActivity picker = start(ChooseWhoActivity.class, shadowOf(from).getNextStartedActivityForResult().intent);
        RecyclerView list = picker.findViewById(R.id.myListView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("钱七", "赵六"), chosen(list));

        ((EditText) picker.findViewById(R.id.searchEditText)).setText("赵");
        idle();
        assertEquals(List.of("赵六"), chosen(list));
        click(list, 0);
        clickText(picker, picker.getString(R.string.confirm));
        assertEquals(List.of("赵六"), names(shadowOf(picker).getResultIntent()));
    }

    private State.User user(String nickName) {
        // The nickname is also used as the username passed to addUser.
        State.User user = server.state.addUser(nickName, "pw");
        user.nickName = nickName;
        return user;
    }

    private Contact contact(State.Friend friend) {
        Contact contact = new Contact();
        contact.setFriendId(String.valueOf(friend.friendId));
        contact.setNickName(server.state.users.get(friend.friendId).nickName);
        return contact;
    }

    private void module(String kind, String name, String type, String state, String pageLink) {
        State.Module module = new State.Module();
        module.kind = kind;
        module.name = name;
        module.type = type;
        module.state = state;
        module.pageLink = pageLink;
        server.state.modules.add(module);
    }

    /**
     * Every controller is kept so that tearDown can destroy it.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static void click(RecyclerView list, int position) {
        // The row must be laid out, because findViewHolderForAdapterPosition returns null for a
        // position that has no view holder.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void clickText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        // The first view showing the text gets the click, so the text should be unique on screen.
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** 每行的名字，勾选的加 ✓ */
    private static List<String> chosen(RecyclerView list) {
        List<String> rows = texts(list, R.id.nickName);
        for (int i = 0; i < rows.size(); i++) {
            if (((CheckBox) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.chooseBox)).isChecked()) {
                rows.set(i, rows.get(i) + " ✓");
            }
        }
        return rows;
    }

    private static List<String> names(Intent result) {
        List<String> names = new ArrayList<>();
        // The picker returns its selection as a serialized list of Contact under "ENTITY_DATA";
        // each entry's chinese() value is compared with the expected names.
        for (Contact contact : (List<Contact>) result.getSerializableExtra("ENTITY_DATA")) {
            names.add(contact.chinese());
        }
        return names;
    }

    private static void idle() {
        // A condition that is already true makes waitFor do exactly one 20 ms sleep and one looper
        // idle.
        waitFor(() -> true);
    }

    /**
     * Sleeps first so that background answers have time to be posted, then idles the looper. The
     * do-while always makes at least one pass. After 10 seconds it returns without failing and
     * leaves the caller's assert to report.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }
}
