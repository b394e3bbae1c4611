/*
 * Lists the users who can see one friend-circle post and opens a user's profile when a row is
 * tapped. start refuses an empty post id, and onCreate reads the id back, builds the list and
 * requests the viewers with request code 124. The adapter is bound to the whoCanLooks list, so
 * setAdapterData refills that same list in place and notifies it. An EventBus handler renames a
 * matching row when a friend's remark changes.
 */
package com.briviro.zeyt.ui.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.sdk.db.event.ChangeFriendEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.entity.circle.WhoCanLook;
import com.briviro.zeyt.ui.circle.business.CircleManager;
import com.briviro.zeyt.ui.circle.business.WhoLookingAdapter;
import com.briviro.zeyt.ui.contact.OtherPersonInfoActivity;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.widget.ListNodataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 朋友圈的谁可见
* */
public class CricleWhoLookingActivity extends BaseActivity implements View.OnClickListener{
    private RecyclerView myListView;
    private WhoLookingAdapter adapter;

    public static void start(Context context,String circleId) {
        // A null or empty post id returns without launching anything, so onCreate always receives
        // an id from this entry point.
        if(TextUtils .isEmpty(circleId)){
            return;
        }
        Intent starter = new Intent(context, CricleWhoLookingActivity.class);
        starter.putExtra("CIRCLEID",circleId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_who_looking);
        initTopBar(findViewById(R.id.topBar), getResources().getString(R.string.circle_who_look));
        String circleId = getIntent().getStringExtra("CIRCLEID");
        // The adapter must exist before queryData runs, because the reply calls
        // notifyDataSetChanged on it.
        initView();
        queryData(circleId);
    }

    private void initView(){
        myListView = findViewById(R.id.myListView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        myListView.setLayoutManager(linearLayoutManager);
        // whoCanLooks is initialised when the object is built, so it is non-null here although it
        // is declared further down; the adapter keeps this list, which is why it is refilled in
        // place rather than replaced.
        adapter = new WhoLookingAdapter(whoCanLooks);
        // Shown while the list is empty, including before the first reply arrives.
        adapter.setEmptyView(new ListNodataView(this));
        myListView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemClick(position);
            }
        });
    }

    public void itemClick(int position){
        //跳转到个人详情界面
        WhoCanLook whoCanLook = adapter.getItem(position);
        // The row's id is turned into a string for the profile screen.
        OtherPersonInfoActivity.start(this,String.valueOf(whoCanLook.getId()));
    }

    public void queryData(String circleId){
        // The loading indicator is dismissed by whichever of onNext, onError or onCompleted
        // arrives.
        show();
        CircleManager.getWhoCanLook(this, 124, circleId);
    }

    public ArrayList<WhoCanLook> whoCanLooks = new ArrayList<>();
    private void setAdapterData(List<WhoCanLook> whoCanLookList){
        // Clearing and refilling keeps the list instance the adapter holds; assigning a new list
        // would leave the adapter showing the old one.
        whoCanLooks.clear();
        whoCanLooks.addAll(whoCanLookList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCompleted(int what) {
        dismiss();
    }

    @Override
    public void onError(Throwable e, int what) {
        dismiss();
    }

    @Override
    public void onNext(Object o, int what) {
        dismiss();
        if (124 == what) {
            // Null replies, or replies whose text form is empty, are skipped; otherwise the reply
            // is cast without a check to a list of WhoCanLook.
            if (null != o && !StringUtils.isEmpty(o.toString())) {
                List<WhoCanLook> whoCanLookList = (List<WhoCanLook>) o;
                setAdapterData(whoCanLookList);
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void rightButtonClick() {

    }

    /*
     * 修改了好友的备注,此处也要更新数据
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFriendEvent(ChangeFriendEvent event) {
        // Scans for the first row whose id equals the event's user id as a string and stops there.
        // The new name is the alias, or the nickname when the alias is empty; for example, an
        // empty alias with nickname "A" sets "A". Only that row is redrawn.
        if (0 < whoCanLooks.size()) {
            for(int i = 0;i < whoCanLooks.size();i ++){
                WhoCanLook whoCanLook = whoCanLooks.get(i);
                if(whoCanLook.getId().equals(String.valueOf(event.getUserId()))){
                    //存在,则更新数据
                    whoCanLook.setNickName(TextUtils.isEmpty(event.getAlias()) ?event.getNickName():event.getAlias());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }
}
