/*
 * Runs AppDatabase-backed services against a real database under Robolectric. One test stores
 * adverts, teams and red-dot rows, checks how each service filters or de-duplicates them, then
 * clears the database; the other checks that the contacts Flowable emits again after an insert.
 * Each test gets the application context in setUp, and tearDown resets the database singleton
 * between tests.
 */
package com.briviro.commons.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.briviro.commons.CommonApp;
import com.briviro.commons.constans.ComDict;
import com.briviro.commons.db.AppDatabase;
import com.briviro.commons.db.model.AdverModel;
import com.briviro.commons.db.model.ContactsModel;
import com.briviro.commons.db.model.TeamModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class LocalTablesTest {

    @Before
    public void setUp() {
        CommonApp.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // 每个测试用新的应用上下文，关闭并丢弃上一个库
        AppDatabase.getInstance().close();
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clears the private static instance field by reflection, so no later test is handed the
        // database closed above.
        instance.set(null, null);
    }

    /** 各 service 存入的行能读回；切换用户时清空 */
    @Test
    public void servicesStoreAndReturnRows() throws Exception {
        // A real temporary file, so a1 points at an existing path, a2 at a path that does not
        // exist and a3 at none.
        File shown = File.createTempFile("adver", ".jpg");
        AdverModel withFile = adver("a1", shown.getPath());
        AdverModel fileGone = adver("a2", shown.getPath() + ".gone");
        AdverModelService.insertAllData(Arrays.asList(withFile, fileGone, adver("a3", null)));
        assertEquals(3, AdverModelService.getAllDatas().size());
        List<AdverModel> showDatas = AdverModelService.getAllShowDatas();
        // Of the three stored rows the assertions expect only a1, the one whose file exists, to
        // count as shown.
        assertEquals(1, showDatas.size());
        assertEquals("a1", showDatas.get(0).getId());

        TeamModelService.insert(team(1L, "研发团队"));
        TeamModelService.insert(team(2L, "销售团队"));
        TeamModelService.changeSelete(1L);
        // Selecting team 2 after team 1 is expected to leave only team 2 selected.
        TeamModelService.changeSelete(2L);
        assertEquals(Long.valueOf(2), TeamModelService.getSeleteData().getId());
        // Only the first team's name contains the keyword; the limit of 5 is above that count.
        assertEquals(1, TeamModelService.getTeamByKL("研发", 5).size());

        SysRedDotService.setSysRedDot(ComDict.SysType.INVITE_USER_ADD, "t1", false);
        // Repeating t1 adds no second entry: three calls with two distinct ids give a count of 2.
        SysRedDotService.setSysRedDot(ComDict.SysType.INVITE_USER_ADD, "t1", false);
        SysRedDotService.setSysRedDot(ComDict.SysType.INVITE_USER_ADD, "t2", false);
        assertEquals(2, SysRedDotService.getSysRedDotCount(ComDict.SysType.INVITE_USER_ADD.getType()));

        AppDatabase.clearAppDatabase();
        assertTrue(AdverModelService.getAllDatas().isEmpty());
        // After clearAppDatabase no team is selected, so the getter returns null rather than a
        // leftover row.
        assertNull(TeamModelService.getSeleteData());
    }

    /** 通讯录的 Flowable 先给出当前数据，表变化后重新查询 */
    @Test
    public void contactsFlowableEmitsAgainOnChange() throws Exception {
        ContactServices.inserts(Arrays.asList(contact("13800000001", "张三")));
        List<List<ContactsModel>> emitted = new CopyOnWriteArrayList<>();
        // The first emission holds the one contact already stored, before any further insert.
        Disposable disposable = ContactServices.getAllDataFlowable().subscribe(emitted::add);
        waitFor(emitted, 1);
        ContactServices.insertAdds(Arrays.asList(contact("13800000002", "李四")));
        waitFor(emitted, 2);
        disposable.dispose();
        assertEquals(1, emitted.get(0).size());
        // Uses the last emission, not index 1, so extra emissions before the update still pass.
        assertEquals(2, emitted.get(emitted.size() - 1).size());
        // Of the two contacts only one name contains the keyword.
        assertEquals(1, ContactServices.getAllByKeyWord("李").size());
    }

    /**
     * Polls every 20 ms for up to 5000 ms and returns as soon as the list reaches size; for
     * example an emission after 50 ms ends the wait after three sleeps. On timeout the assertion
     * message shows how many items arrived.
     */
    private static void waitFor(List<?> list, int size) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (list.size() < size && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue("emitted " + list.size(), list.size() >= size);
    }

    private static AdverModel adver(String id, String localPath) {
        AdverModel model = new AdverModel();
        model.setId(id);
        model.setLocalPath(localPath);
        return model;
    }

    private static TeamModel team(Long id, String name) {
        TeamModel model = new TeamModel();
        model.setId(id);
        model.setName(name);
        return model;
    }

    private static ContactsModel contact(String phone, String name) {
        ContactsModel model = new ContactsModel();
        // ContactsModel is filled through its public fields, not setters.
        model.phone = phone;
        model.name = name;
        return model;
    }
}
