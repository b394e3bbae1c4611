/*
 * Launch screen that waits two seconds and then routes the user based on stored login data. With
 * no token, or with a token but no stored user, it opens IndexPageActivity and finishes. Otherwise
 * it puts the stored user into LoginManager, asks for a token refresh, and opens the advert splash
 * or MainActivity depending on whether H5 user info is stored. onDestroy cancels the timer so that
 * leaving early triggers no navigation. A four-image guide pager and its adapter are also defined,
 * and tapping the last image leads to gotoLogin.
 */
package com.briviro.zeyt.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.briviro.commons.event.ErrorCodeEvent;
import com.briviro.commons.utils.AppConfig;
import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.advert.OpenAdSplashActivity;
import com.briviro.zeyt.base.BaseFragmentActivity;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseFragmentActivity<Object> {
    public static boolean isFristOpen;

    private ViewPager pager;
    private LinearLayout spContainer;
    /**
     * The timer is kept so onDestroy can cancel the pending navigation.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initTime();
    }

    public void initTime() {
        // The timer runs 2000 ms with 1000 ms ticks. onTick does nothing, so the net effect is one
        // delayed call to initData.
        timer = new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                initData();
            }
        }.start();
    }

    private void initData() {
        // Two different AppConfig classes are involved: the token comes from the commons library
        // one, and the user object comes from the app's own utils class.
        String token = AppConfig.getToken();
        if (TextUtils.isEmpty(token)) {    // 无有效登录信息, 转向登录页面
            gotoLogin(false);
        } else {
            UserInfo info = com.briviro.zeyt.utils.AppConfig.getUser();
            if (info != null) {
                // Only the in-memory user is set here. The token refresh is requested later, in
                // inToMainActivity.
                LoginManager.getInstance().onlySetUserInfo(info);
                inToMainActivity();
            } else {
                gotoLogin(false);
            }
        }
    }

    private void fristOpen() {
        // The guide images are listed in display order. ImageAdapter puts the exit click on index
        // 3, the fourth and last entry.
        List<Integer> mDatas = new ArrayList<>();
        mDatas.add(R.mipmap.guid_one);
        mDatas.add(R.mipmap.guid_two);
        mDatas.add(R.mipmap.guid_three);
        mDatas.add(R.mipmap.guid_four);

        ViewPager pager = findViewById(R.id.pager);
        ImageAdapter adapter = new ImageAdapter(this);
        adapter.setDatas(mDatas);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Opens the index page and finishes the splash, so back navigation does not return here.
     */
    public void gotoLogin(boolean isFromUser) {
        LogUtils.e("------------- gotoLogin ---------");
        IndexPageActivity.start(this);
        finish();
    }

    @Override
    public int getContextViewId() {
        return R.id.splash;
    }

    @Override
    public void onCompleted(int requestCode) {
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        // Only request code 3 sends the user to the index page. Errors with any other code are
        // ignored.
        if (3 == requestCode) {
            gotoLogin(false);
        }
    }

    @Override
    public void onNext(Object result, int requestCode) {
    }

    private void inToMainActivity() {
        // The refresh is started before navigating, and its result is not awaited here.
        LoginManager.refreshAppToken();
        if (com.briviro.zeyt.utils.AppConfig.getH5UserInfo() != null) {
            // If H5 user info is stored, the user goes through the advert splash first, with true
            // and an empty string; otherwise the main screen opens directly. Unlike gotoLogin,
            // neither branch finishes this activity.
            OpenAdSplashActivity.start(SplashActivity.this, true, "");
        } else {
            startMainActivity();
        }
    }

    private void startMainActivity() {
        MainActivity.start(SplashActivity.this);
    }

    @Override
    protected void onDestroy() {
        // timer is null only if onCreate never reached initTime.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorCodeEvent(ErrorCodeEvent event) {
    }

    /**
     * Pager adapter that shows each drawable resource id in mDatas as an inflated image page.
     */
    private class ImageAdapter extends PagerAdapter {

        private LayoutInflater mInflater;

        private List<Integer> mDatas = new ArrayList<>();

        public ImageAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        public void setDatas(List<Integer> mDatas) {
            // A null list is ignored, so the adapter keeps its empty default and getCount returns
            // 0 instead of failing.
            if (mDatas != null) {
                this.mDatas = mDatas;
            }
        }

        @Override
        public int getCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so a page matches only its
            // own view.
            return view.equals(o);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = mInflater.inflate(R.layout.guided_graph_item, container, false);
            if (null != view) {
                ImageView image = view.findViewById(R.id.guidImage);
                image.setImageResource(mDatas.get(position));
                // Index 3 is the last of the four guide images, and tapping it leaves the guide.
                if (3 == position) {
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoLogin(false);
                        }
                    });
                }

                // The view is added to the container and also returned, because it is the key that
                // isViewFromObject and destroyItem expect.
                container.addView(view, 0);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is cast back to a View, which holds because instantiateItem returns the
            // view.
            container.removeView((View) object);
        }


        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            // Nothing is saved and restoreState ignores its input, so pages are always rebuilt
            // from mDatas.
            return null;
        }
    }
}
