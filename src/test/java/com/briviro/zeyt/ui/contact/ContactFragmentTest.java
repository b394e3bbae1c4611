/*
 * Drives ContactFragment inside a bare FragmentActivity against a local BackendServer and checks
 * the contact list it builds. setUp starts the server, clears the local database, signs one user
 * in and gives them three server-side friends: one marked common and one with an alias. Each test
 * calls show(), which attaches the fragment and waits until the list holds four adapter items, a
 * header plus three rows. rows() reads the rows back as letter-plus-name strings. waitFor pumps
 * the main looper between short sleeps so server replies and local change callbacks land before
 * assertions. tearDown destroys the controller that show() creates, so every test must call
 * show().
 */
package com.briviro.zeyt.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briviro.commons.db.model.TeamModel;
import com.briviro.commons.db.service.TeamModelService;
import com.briviro.zeyt.R;
import com.briviro.zeyt.event.CompanyReviewEvent;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.ui.msg.MsgSearchActivity;
import com.briviro.zeyt.utils.AppConfig;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.business.FriendService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import server.State;

/**
 * 通讯录：好友取自本地表，常用联系人为空时从后台取好友并存下；按拼音分字母显示；红点、入口、行点击；变化后重新加载
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ContactFragmentTest {

    private BackendServer server;
    private State.User me;
    /**
     * Set only by show(); tearDown calls destroy on it unconditionally.
     */
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity host;
    private Fragment fragment;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // start(0) lets the server choose a free port, and the API URL is built from the port it
        // returns, with a trailing slash.
        com.briviro.commons.utils.AppConfig.setApiUrl("http://127.0.0.1:" + server.start(0) + "/");
        // Empties the local tables, so the friends the fragment shows must come from the server.
        BiuoDatabase.clearBiuoDatabase();
        me = server.state.addUser("13800000001", "pw");
        // Requests from the app carry this session's token, so the server treats them as coming
        // from the user created above.
        com.briviro.commons.utils.AppConfig.setToken(server.state.openSession(me.id).accessToken);
        // The app-side user only needs the same id as the server user here.
        UserInfo user = new UserInfo();
        user.setId(me.id);
        AppConfig.setUser(user);
        // Of the three friends, the second is marked common and the third has an alias.
        friend("张伟", null, false);
        friend("李娜", null, true);
        friend("王芳", "阿杰", false);
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    /** 新用户：后台的三个好友存入本地后按拼音排在各自字母下，常用联系人显示在头部 */
    @Test
    public void standInFriendsShowSortedUnderTheirLetters() {
        show();
        // Letters follow the pinyin of the shown name, so the aliased friend sorts by its alias
        // under A. Each row is the first under its letter, so every letter is visible.
        assertRows("A 阿杰", "L 李娜", "Z 张伟");
        // The friends fetched from the server are now stored in the local table.
        assertEquals(3, FriendService.getAllFriends(null).size());
        // The common-contacts strip sits in the header and is found from the list's root view; it
        // holds only the one friend marked common.
        RecyclerView common = fragment.getView().findViewById(R.id.myListView).getRootView().findViewById(R.id.recycle_view);
        assertEquals(1, common.getAdapter().getItemCount());
    }

    /** 红点来自后台；头部入口和行打开各自页面 */
    @Test
    public void redDotsEntriesAndRowsOpenTheirScreens() {
        // A pending apply from another user to me gives the new-friends entry something to flag.
        State.User other = server.state.addUser("13800000009", "pw");
        State.FriendApply apply = new State.FriendApply();
        apply.fromUserId = other.id;
        apply.toUserId = me.id;
        server.state.friendApplies.add(apply);
        show();
        ((ContactFragment) fragment).initLoading();
        View root = fragment.getView();
        View newFriends = root.findViewById(R.id.newFriends);
        // Child 2 of each header entry is its red dot. It is awaited because the counts arrive
        // asynchronously. It is visible for new friends and stays gone for group chat.
        waitFor(() -> ((android.view.ViewGroup) newFriends).getChildAt(2).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) newFriends).getChildAt(2).getVisibility());
        assertEquals(View.GONE, ((android.view.ViewGroup) root.findViewById(R.id.myGroupChat)).getChildAt(2).getVisibility());

        // Granted up front so the phone-contacts click can reach its screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // ids and screens are parallel arrays: a click on ids[i] must start screens[i].
        int[] ids = {R.id.topAddImage, R.id.newFriends, R.id.myFriends, R.id.myGroupChat, R.id.phoneContacts, R.id.ql_search};
        Class<?>[] screens = {AddFriendActivity.class, NewFriendsActivity.class, MyFriendActivity.class,
                MyGroupChatActivity.class, MobileContactsActivity.class, MsgSearchActivity.class};
        for (int i = 0; i < ids.length; i++) {
            root.findViewById(ids[i]).performClick();
            // Drains queued main-looper work so the started activity is recorded before it is
            // read.
            idle();
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        // Before the enterprise click, the test posts a company-review event and stores and
        // selects team 5. This is the setup under which the click opens ContactBusinessActivity.
        EventBus.getDefault().post(new CompanyReviewEvent("1"));
        TeamModel team = new TeamModel();
        team.setId(5L);
        TeamModelService.setDatas(List.of(team));
        TeamModelService.changeSelete(5L);
        root.findViewById(R.id.myEnterprise).performClick();
        assertEquals(ContactBusinessActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Adapter position 0 is the header, so position 2 is the second sorted row (under L). Its
        // person screen receives that user's id as a string extra named ID.
        list().findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent person = shadowOf(host).getNextStartedActivity();
        assertEquals(OtherPersonInfoActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(String.valueOf(server.state.userByName("李娜").id), person.getStringExtra("ID"));
    }

    /** 改备注、删好友后重新加载；视图重建（标签页切换适配器时）后照样收到变化 */
    @Test
    public void changesAndDeletionsReloadTheList() {
        show();
        long zhang = server.state.userByName("张伟").id;
        // Changing the alias in the local table alone triggers a reload: the renamed friend moves
        // from Z to B.
        FriendService.changeAliseAndPhone(zhang, "Bob");
        assertRows("A 阿杰", "B Bob", "L 李娜");

        // Position 1 is now the row under B.
        list().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent person = shadowOf(host).getNextStartedActivity();
        // The friend is deleted locally first. Then the person screen's result with IS_DELETE=true
        // is delivered, after which only two rows remain.
        FriendService.deleteFriend(zhang);
        shadowOf(host).receiveResult(person, Activity.RESULT_OK, new Intent().putExtra("IS_DELETE", true));
        assertRows("A 阿杰", "L 李娜");

        // Detach followed by attach recreates the fragment's view. The header strip must still
        // hold its one item, and a later local change must still reload the new view.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        idle();
        assertEquals(1, ((RecyclerView) list().findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        FriendService.changeAliseAndPhone(server.state.userByName("李娜").id, "Cat");
        // The renamed friend now sorts under C.
        assertRows("A 阿杰", "C Cat");
    }

    /**
     * Adds a server user and a friendship with me. The nickname is passed where setUp passes a
     * phone number, which keeps each user distinct, and nickName is then set explicitly. A null
     * alias leaves the friend unaliased.
     */
    private void friend(String nickName, String alias, boolean common) {
        State.User user = server.state.addUser(nickName, "pw");
        user.nickName = nickName;
        State.Friend friend = server.state.befriend(me.id, user.id);
        friend.alias = alias;
        friend.common = common;
    }

    /**
     * Builds a fresh host and adds the fragment synchronously with commitNow. It then waits up to
     * 10 seconds for the header plus three rows (4 items) and runs one more idle pass.
     */
    private void show() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller.get();
        fragment = ContactFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // waitFor never fails on timeout, so a list that never fills shows up in the assertions
        // that follow.
        waitFor(() -> list().getAdapter().getItemCount() == 4);
        idle();
    }

    private RecyclerView list() {
        return fragment.getView().findViewById(R.id.myListView);
    }

    /** 每行：显示出的字母 + 名字 */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list();
        // Starts at 1 to skip the header. Every position must already have a view holder, which
        // depends on the class-level h1600dp screen being tall enough to lay out all rows.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView letter = row.findViewById(R.id.letterText);
            String name = ((TextView) row.findViewById(R.id.nickName)).getText().toString();
            // The letter is prefixed only when it is visible, giving strings such as "A " plus the
            // name.
            rows.add(letter.getVisibility() == View.VISIBLE ? letter.getText() + " " + name : name);
        }
        return rows;
    }

    private void assertRows(String... expected) {
        // Waits for the match first, then asserts, so a timeout reports the rows actually shown.
        waitFor(() -> rows().equals(List.of(expected)));
        assertEquals(List.of(expected), rows());
    }

    /**
     * With an always-true condition, waitFor runs exactly one sleep-and-idle pass.
     */
    private static void idle() {
        waitFor(() -> true);
    }

    /**
     * Always runs at least once: it sleeps 20 ms so background threads can post, then runs
     * everything queued on the main looper. It stops once done returns true or 10000 ms have
     * passed, and returns quietly either way.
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
