/*
 * Checks SystemManager's red-dot requests against the server started by SignedInBackend. The test
 * object registers itself on the default EventBus and collects every posted RedDotEntity in order.
 * After each call it waits for that list to grow. It unregisters before the server stops.
 */
package com.briviro.zeyt.ui.business;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.briviro.zeyt.entity.RedDotEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.State;

@RunWith(RobolectricTestRunner.class)
public class SystemManagerTest {

    private SignedInBackend backend;
    private final List<RedDotEntity> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new SignedInBackend().start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    @Subscribe
    public void onRedDot(RedDotEntity entity) {
        posted.add(entity);
    }

    /** 红点从后台取来并发布；清除一种后再发布 */
    @Test
    public void redDotsPostedThenOneCleared() {
        State.FriendApply apply = new State.FriendApply();
        // A pending friend application to the signed-in user is what should make isFriendApply
        // true.
        apply.fromUserId = backend.server.state.addUser("13900000000", "123456").id;
        apply.toUserId = backend.user.id;
        backend.server.state.friendApplies.add(apply);
        // Storing 1 under the company-apply type sets that red dot on the server.
        backend.user.redDots.put(RedDotEntity.Type.COMAPNY_APPLY_SUCCESS.getType(), 1);
        SystemManager.getInstance().getRedDot();
        // getRedDot answers asynchronously, so await pumps the main looper until the first entity
        // has been posted.
        SignedInBackend.await(() -> posted.size() == 1);
        assertTrue(posted.get(0).isFriendApply() && posted.get(0).isComapnyApply());

        // Clearing one type should remove it on the server and post a fresh entity in which only
        // the friend-apply dot remains.
        SystemManager.getInstance().updateRedDot(RedDotEntity.Type.COMAPNY_APPLY_SUCCESS.getType());
        SignedInBackend.await(() -> posted.size() == 2);
        assertFalse(backend.user.redDots.containsKey(RedDotEntity.Type.COMAPNY_APPLY_SUCCESS.getType()));
        assertTrue(posted.get(1).isFriendApply());
        assertFalse(posted.get(1).isComapnyApply());
    }
}
