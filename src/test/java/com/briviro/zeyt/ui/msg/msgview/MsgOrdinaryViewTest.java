/*
 * Exercises the ordinary message list on the hosted message page with real relay texts. Sessions
 * are shown newest first with unread counts, a pin lifts a row above newer ones, and a delete
 * drops a row. Both changes reach the backend state and still hold after `initCoreView` reloads
 * the page. The second test checks the intents started by a row, the search bar and a task tile.
 * `rows()` flattens the list into strings such as "Bob 2" or "Carol 1 *", so a whole ordering is
 * compared at once.
 */
package com.briviro.zeyt.ui.msg.msgview;

import static com.quatano.sdk.ImRelayChatTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.ui.msg.MsgChooseFragment;
import com.briviro.zeyt.ui.msg.MsgSearchActivity;
import com.briviro.zeyt.ui.msg.P2pChatActivity;
import com.briviro.zeyt.ui.msg.SignedInUser;
import com.quatano.sdk.ImRelayChatTest.Raw;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页（MsgChooseFragment 中的 MsgOrdinaryView）：中继来的消息、置顶、删除、打开
 */
@RunWith(RobolectricTestRunner.class)
public class MsgOrdinaryViewTest {
    /**
     * Two senders are needed to observe the newest-first ordering.
     */
    private static final long BOB = 2001, CAROL = 2002;
    private final SignedInUser me = new SignedInUser();
    private MsgChooseFragment page;

    @Before
    public void setUp() throws Exception {
        me.start();
        // The page is hosted only after sign-in, so it loads for a signed-in user.
        page = SignedInUser.hostMsgPage();
    }

    @After
    public void tearDown() throws Exception {
        me.stop();
    }

    @Test
    public void relayMessagesListedNewestFirstPinAndDeleteHoldAfterReload() throws Exception {
        Raw bob = me.other(BOB, "Bob"), carol = me.other(CAROL, "Carol");
        me.text(bob, BOB, "one", 1);
        await(() -> rows().size() == 1);
        me.text(carol, CAROL, "two", 1);
        // Carol's text is newer, so she tops the list. Bob's second text then lifts him back above
        // her with an unread count of 2.
        await(() -> rows().equals(List.of("Carol 1", "Bob 1")));
        me.text(bob, BOB, "three", 1);
        await(() -> rows().equals(List.of("Bob 2", "Carol 1")));

        // Row 1 is Carol. Pinning her moves her above Bob even though his session is newer.
        row(1).findViewById(R.id.isTopText).performClick();
        await(() -> rows().equals(List.of("Carol 1 *", "Bob 2")));
        // After the pin, row 1 is Bob, so this deletes his session.
        row(1).findViewById(R.id.deleteText).performClick();
        await(() -> rows().equals(List.of("Carol 1 *")));
        assertTrue(me.backend.state.pinnedChats.get(me.id + "/" + CAROL));
        // A plain chat's delete is recorded under "<my id>/0/<peer id>".
        assertTrue(me.backend.state.deletedChats.contains(me.id + "/0/" + BOB));

        // Rebuilding the page's core view must not bring back the deleted row or lose the pin.
        page.initCoreView();
        await(() -> rows().equals(List.of("Carol 1 *")));
        bob.close();
        carol.close();
    }

    @Test
    public void rowSearchAndTaskTilesOpenTheirScreens() throws Exception {
        Raw bob = me.other(BOB, "Bob");
        me.text(bob, BOB, "hi", 1);
        await(() -> rows().size() == 1);
        // Waits until the task tiles are filled in before any of them is clicked.
        await(() -> "日程".contentEquals(((TextView) page.getView().findViewById(R.id.tvRl)).getText()));

        row(0).findViewById(R.id.contentLayout).performClick();
        Intent chat = next();
        assertEquals(P2pChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(BOB), chat.getStringExtra("CHAT_ID"));
        assertEquals("Bob", chat.getStringExtra("NAME"));
        page.getView().findViewById(R.id.qlSearch).performClick();
        assertEquals(MsgSearchActivity.class.getName(), next().getComponent().getClassName());
        page.getView().findViewById(R.id.llDk).performClick();
        Intent task = next();
        assertEquals(SysApplyActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("打卡", task.getStringExtra("title"));
        // Only part of the web address is checked: the punch-in tile's page must contain "clock".
        assertTrue(task.getStringExtra("webUrl").contains("clock"));
        bob.close();
    }

    private Intent next() {
        return shadowOf(page.getActivity()).getNextStartedActivity();
    }

    private RecyclerView list() {
        return page.getView().findViewById(R.id.myListView);
    }

    private View row(int i) {
        return list().getChildAt(i);
    }

    /** Each row as "title unread", with " *" when pinned. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = row(i);
            // Children without a title view are skipped, so only session rows are counted.
            if (row.findViewById(R.id.msgTitle) == null) {
                continue;
            }
            TextView tips = row.findViewById(R.id.msgTips);
            String pin = ((TextView) row.findViewById(R.id.isTopText)).getText().toString();
            // A hidden badge counts as "0", and " *" is added when the toggle shows the cancel-pin
            // text. A pinned row with one unread message therefore reads "Carol 1 *".
            rows.add(((TextView) row.findViewById(R.id.msgTitle)).getText()
                    + " " + (tips.getVisibility() == View.VISIBLE ? tips.getText() : "0")
                    + (pin.equals(page.getString(R.string.is_top_cancel)) ? " *" : ""));
        }
        return rows;
    }
}
