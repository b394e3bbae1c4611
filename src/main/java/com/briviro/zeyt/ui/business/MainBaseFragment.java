/*
 * Base class for main-screen fragments that show the top user avatar: setUserImageData binds the
 * view and sets its starting red-dot count, and each later UserImageRedDotEvent updates that count
 * on the main thread.
 */
package com.briviro.zeyt.ui.business;

import com.briviro.zeyt.base.BaseFragment;
import com.briviro.zeyt.event.UserImageRedDotEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MainBaseFragment extends BaseFragment {

    private MainTopUserImage topUserImage;

    public void setUserImageData(MainTopUserImage topUserImage) {
        this.topUserImage = topUserImage;
        topUserImage.setRedCount(RedDotManager.getUserImageRedDotCount());
        topUserImage.setOwnUserImage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserImageRedDotEvent(UserImageRedDotEvent event) {
        // Ignores events that arrive before a view is bound.
        if (event != null && topUserImage != null) {
            topUserImage.setRedCount(event.getCount());
        }
    }

}
