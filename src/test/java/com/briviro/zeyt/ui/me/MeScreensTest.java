/*
 * Three independent screen checks with no backend. PrivacyActivity's sound and vibration switches
 * persist through the commons AppConfig and show again in a new instance. ResultActivity takes its
 * title from the RESULTTYPE extra and finishes from its button. AssetsActivity lists a header plus
 * five items and opens BankcardAddActivity.
 */
package com.briviro.zeyt.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.briviro.commons.utils.AppConfig;
import com.briviro.zeyt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    /** 提示音与振动开关保存设置，重新打开仍显示 */
    @Test
    public void privacySwitchesStoreAndShowSettings() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        ((CompoundButton) activity.findViewById(R.id.messageBeep)).setChecked(false);
        assertFalse(AppConfig.isPlaySound());
        assertTrue(AppConfig.isPlayVibration());

        // A second instance must read both settings back from storage.
        PrivacyActivity reopened = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertFalse(((CompoundButton) reopened.findViewById(R.id.messageBeep)).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.messageVibration)).isChecked());
    }

    /** 结果页：标题按类型，按钮关闭页面 */
    @Test
    public void resultTitleByTypeButtonCloses() {
        // RESULTTYPE 1 gives the add_bankcard title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("RESULTTYPE", 1);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        QMUITopBarLayout topBar = activity.findViewById(R.id.topBar);
        assertEquals(activity.getString(R.string.add_bankcard), topBar.getTitleView().getText().toString());
        activity.findViewById(R.id.goback).performClick();
        // isFinishing shows that the button called finish().
        assertTrue(activity.isFinishing());
    }

    /** 资产：列表（头部与五项）与添加银行卡入口 */
    @Test
    public void assetsListAndAddBankcard() {
        AssetsActivity activity = Robolectric.buildActivity(AssetsActivity.class).setup().get();
        // Idles so the list's adapter is filled before it is counted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.myListView);
        // 6 is the header plus five items.
        assertEquals(6, list.getAdapter().getItemCount());
        activity.findViewById(R.id.join).performClick();
        assertEquals(BankcardAddActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
