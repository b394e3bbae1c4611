/*
 * Shows the image ads passed in the launch intent in a looping pager with a countdown button, then
 * moves on to the main screen. start packs the ad list into the intent. onCreate reads it back and
 * either leaves at once when it is empty, or sets the countdown and calls parseData. parseData
 * binds pages through MyImageAdapter and ItemView, and starts a one-second RxJava timer whose
 * ticks are posted to handler. Tapping a linked ad, the skip handler and the end of the countdown
 * all start the main screen and finish.
 */
package com.briviro.zeyt.ui.advert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUIPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.briviro.commons.db.model.AdverModel;
import com.briviro.commons.event.ErrorCodeEvent;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.base.BaseFragmentActivity;
import com.briviro.zeyt.ui.MainActivity;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.glide.GlideUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsAdActivity extends BaseFragmentActivity<Object> {

    private QMUIRoundButton countDownButton;
    /**
     * Message code that marks a timer tick, so handleMessage ignores any other message.
     */
    private int COUNTDOWN_WHAT = 2000;
    private Disposable disposable;
    /**
     * Next second to show on the button; starts at 1 and rises by one per tick.
     */
    private int time = 1;
    /**
     * Tick count at which the screen leaves; 3 unless the first ad's downTime is larger.
     */
    private int countDownTime = 3;

    /**
     * The cast throws ClassCastException unless the list's runtime type implements Serializable,
     * as ArrayList does.
     */
    public static void start(Context context, List<AdverModel> dataList){
        Intent intent = new Intent(context,NewsAdActivity.class);
        intent.putExtra("ENTITY_DATA", (Serializable) dataList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_ad);

        List<AdverModel> result = (List<AdverModel>) this.getIntent().getSerializableExtra("ENTITY_DATA");
        if(result != null && result.size() > 0){
            countDownButton = findViewById(R.id.countDownButton);
            countDownButton.setText(time + "s");

            // Only the first ad's downTime sets the countdown for the whole pager, and a value
            // below 3 is raised to 3, so 0 and 2 both give a three-second screen.
            countDownTime = result.get(0).getDownTime();

            if (countDownTime < 3){
                countDownTime = 3;
            }

            parseData(result);
        }else{
            // With no ads there is nothing to show, so it goes straight to the main screen.
            inToMainActivity();
        }
    }

    /**
     * Pager adapter whose page object is the ItemView itself: hydrate builds a fresh view,
     * populate binds the ad and attaches it, destroy detaches it, and isViewFromObject therefore
     * compares by identity.
     */
    private class MyImageAdapter extends QMUIPagerAdapter {

        private List<AdverModel> mItems = new ArrayList<AdverModel>();

        private Context context;

        public MyImageAdapter(List<AdverModel> data, Context context) {
            this.mItems = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        protected Object hydrate(ViewGroup container, int position) {
            ItemView text = new ItemView(context);
            return text;
        }

        @Override
        protected void populate(ViewGroup container, Object item, int position) {
            ItemView itemView = (ItemView) item;
            AdverModel entity = mItems.get(position);
            itemView.setData(entity);
            container.addView(itemView);
        }

        @Override
        protected void destroy(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mItems.get(position).getTitle();
        }
    }

    public class ItemView extends FrameLayout {

        private ImageView imageView;

        public ItemView(@NonNull Context context) {
            super(context);
            View itemView = View.inflate(context, R.layout.guided_graph_item, null);
            imageView = itemView.findViewById(R.id.guidImage);
            addView(itemView);
        }

        /**
         * Loads the image from the ad's local path. A tap handler is attached only when the ad has
         * a non-empty url, so ads without one are not clickable.
         */
        public void setData(AdverModel item){

            GlideUtils.displayImage(item.getLocalPath(),imageView,true);
            if (!TextUtils.isEmpty(item.getUrl())){
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The main screen is started before the link page, so the link page opens
                        // above it while this ad screen finishes behind both.
                        inToMainActivity();
                        SysApplyActivity.start(NewsAdActivity.this, item.getUrl(),"1",item.getTitle());
                    }
                });
            }
        }
    }

    private void parseData(List<AdverModel> result) {

        QMUIViewPager pager = findViewById(R.id.pager);
        MyImageAdapter adapter = new MyImageAdapter(result, this);
        pager.setEnableLoop(true);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        // The null check keeps a second call from starting a second timer. Ticks arrive off the
        // main thread, so each one is only forwarded as a message to handler, which touches the
        // views.
        if(disposable == null){
            //定时的发送事件
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())               //在子线程中操作
                    .observeOn(Schedulers.newThread())      //在新线程中发送消息，由handler回到主线程更新UI
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            handler.sendMessage(handler.obtainMessage(COUNTDOWN_WHAT));
                        }
                    });

        }

    }

    public void skipClick(View view){
        inToMainActivity();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage may update
     * the button. With countDownTime 3, ticks one and two show 1s and 2s. The third tick finds
     * time equal to 3, stops the timer and leaves, then still sets 3s and bumps time to 4.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg){
            if (msg.what == COUNTDOWN_WHAT){
                if (time == countDownTime){
                    disposable.dispose();
                    inToMainActivity();
                }

                LogUtils.e("--------- time ad-------- "+time);
                countDownButton.setText(time+"s");
                time++;
            }
        }
    };



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the screen is gone, including when it was left by skip or by a
        // tap rather than by the timer.
        if(disposable != null){
            disposable.dispose();
        }
    }

    @Override
    public int getContextViewId() {
        return R.id.splash;
    }

    /**
     * Starts the main screen, then finishes this one so back does not return to the ad.
     */
    private void inToMainActivity(){
        MainActivity.start(NewsAdActivity.this);
        finish();
    }

    @Override
    public void onCompleted(int requestId) {

    }

    @Override
    public void onError(Throwable e, int requestId) {

    }

    @Override
    public void onNext(Object model, int requestId) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorCodeEvent(ErrorCodeEvent event) {
    }
}
