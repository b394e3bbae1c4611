/*
 * Inflates the account-security layout through data binding inside a Robolectric activity. It
 * checks that the generated binding attaches its root to the given parent and that each id-bearing
 * view is the very instance held in the matching binding field, with snake_case ids such as
 * set_destroy mapped to camelCase fields.
 */
package com.briviro.zeyt.databinding;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.briviro.zeyt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void inflateMapsEveryIdIntoItsField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before inflating so that theme attributes the layout refers to can
        // resolve.
        activity.setTheme(R.style.AppTheme);
        FrameLayout parent = new FrameLayout(activity);
        // Passing true attaches the inflated root to parent, which the first assertion checks
        // through child 0.
        ActivityAccountSecurityBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.activity_account_security, parent, true);

        assertSame(parent.getChildAt(0), binding.getRoot());
        assertSame(binding.getRoot().findViewById(R.id.topBar), binding.topBar);
        assertSame(binding.getRoot().findViewById(R.id.account), binding.account);
        assertSame(binding.getRoot().findViewById(R.id.alipayLayout), binding.alipayLayout);
        assertSame(binding.getRoot().findViewById(R.id.set_destroy), binding.setDestroy);
        assertSame(binding.getRoot().findViewById(R.id.destroy_tips), binding.destroyTips);
        // The test expects binding the same root again to give back the existing binding instance
        // rather than a new one.
        assertSame(binding, ActivityAccountSecurityBinding.bind(binding.getRoot()));
    }
}
