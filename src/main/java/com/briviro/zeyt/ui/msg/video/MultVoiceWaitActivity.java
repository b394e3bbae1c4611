package com.briviro.zeyt.ui.msg.video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.quatano.sdk.common.bs.GroupVoiceNtf;
import com.quatano.sdk.entity.MultVoiceEntity;
import com.briviro.commons.utils.ToastUtils;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.RequestTag;
import com.briviro.zeyt.databinding.ActivityMultVoiceWaitBinding;
import com.briviro.zeyt.ui.business.DisplayManager;
import com.briviro.zeyt.ui.business.LoginManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MultVoiceWaitActivity extends BaseActivity {

    /**
     * Returns without launching when the notification, its member list or the caller is null.
     */
    public static void start(Activity context, GroupVoiceNtf groupVoiceNtf){
        if(groupVoiceNtf==null || groupVoiceNtf.getGroupChatUserList()==null || groupVoiceNtf.getFromUser()==null) return;
        Intent intent = new Intent(context, MultVoiceWaitActivity.class);
        intent.putExtra("ENTITY_DATA",groupVoiceNtf);
        context.startActivity(intent);
    }

    private ActivityMultVoiceWaitBinding binding;

    /**
     * Both permissions are needed. The order must match the grantResults indexes checked in
     * onRequestPermissionsResult.
     */
    private static final String[] REQUESTED_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private static final int PERMISSION_REQ_ID = 29;

    private GroupVoiceNtf groupVoiceNtf;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_mult_voice_wait);
        setImmersive();
        initTopBar(binding.topBar, getString(R.string.waiting_tobe_answered), ContextCompat.getColor(this,R.color.transparent));
        // Checks stop at the first missing permission, which prompts for both. In that case
        // initView runs later from onRequestPermissionsResult instead.
        if(checkSelfPermission(REQUESTED_PERMISSIONS[0],PERMISSION_REQ_ID)
                && checkSelfPermission(REQUESTED_PERMISSIONS[1],PERMISSION_REQ_ID)){
            initView();
        }
       }

    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Asks for the whole array, not just the missing permission, so the result indexes
            // line up with REQUESTED_PERMISSIONS.
            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, requestCode);
            return false;
        }

        return true;
    }

    private void initView(){
        groupVoiceNtf = (GroupVoiceNtf) getIntent().getSerializableExtra("ENTITY_DATA");

        MultVoiceEntity fromUser = groupVoiceNtf.getFromUser();
        if(fromUser!=null) {
            String nickname = TextUtils.isEmpty(fromUser.getAlias()) ? fromUser.getNickName() : fromUser.getAlias();
            binding.nickName.setText(nickname);
            DisplayManager.displyItemImageHeader(fromUser.getHeadUrl(), binding.userHead);
            // The title uses the nickname even when an alias is shown above.
            String title = groupVoiceNtf.getFromUser().getNickName() + getString(R.string.voice_call_initiate);
            VideoChatManager.setGroupVoiceChatMsg(groupVoiceNtf.getChannelId(),title);
        }

        addMembers(groupVoiceNtf.getGroupChatUserList());

        binding.answerLayout.setOnClickListener(v->{
            queryCurrentUser(groupVoiceNtf.getChannelId());
        });

        binding.endcallyout.setOnClickListener(v->{
            refuseChannel(groupVoiceNtf.getChannelId());
            finish();
        });
        // The 40-second auto-refuse timer starts only after both buttons are wired.
        setMonitor(groupVoiceNtf.getChannelId());
    }

    private void queryCurrentUser(String channel){
        // Stops the timeout first so it cannot refuse the channel while the member query is
        // pending.
        disposableTimer();
        VideoChatManager.getGroupChatUser(this,RequestTag.GET_GROUPCHAT_USER,channel);
    }

    private void setMonitor(String channel){
        // This guard keeps a second initView call from starting a second timer.
        if(disposable==null){
            disposable = Observable.timer(40, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(id->{
                        refuseChannel(channel);
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops the timer from refusing the channel after the screen is gone.
        disposableTimer();
        super.onDestroy();
    }
    private void disposableTimer(){
        if(disposable!=null){
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQ_ID) {
            // The indexes assume the request carried both permissions in
            // REQUESTED_PERMISSIONS order.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                    || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                finish();
            }else{
                initView();
            }
        }
    }

    private void addMembers(List<MultVoiceEntity> data){
        binding.floatLayout.removeAllViews();
        for(MultVoiceEntity entity:data){
            MultWaitUserImageView imageView = new MultWaitUserImageView(this);
            imageView.setImage(entity.getHeadUrl());
            binding.floatLayout.addView(imageView);
        }
    }

    /**
     * 拒绝接受群组语音通道
     */
    private void refuseChannel(String chanelId) {
        VideoChatManager.refuseGroupChannelUser(this, 151, chanelId, LoginManager.getInstance().getStringUserId());
        VideoChatManager.setGroupVoiceChatMsg(chanelId,getString(R.string.voice_call_end));
        // Both the timeout and the hang-up button close the screen through this call.
        finish();
    }


    @Override
    public void onCompleted(int requestCode) {
        dismiss();

    }

    @Override
    public void onError(Throwable throwable, int requestCode) {
        dismiss();
        // Only a failed member query closes the screen. Errors for other request codes just
        // dismiss.
        if(RequestTag.GET_GROUPCHAT_USER==requestCode){
            finish();
        }
    }

    @Override
    public void onNext(Object data, int requestCode) {
        dismiss();
        // GET_GROUPCHAT_USER is the request code sent by queryCurrentUser.
        if(RequestTag.GET_GROUPCHAT_USER==requestCode){
            if(data!=null && !TextUtils.isEmpty(data.toString())) {
                // Unchecked cast: the response is assumed to be a list of MultVoiceEntity.
                List<MultVoiceEntity> members = (List<MultVoiceEntity>) data;
                // A single member is treated as a call already over. The screen warns and closes
                // instead of joining.
                if(1==members.size()){
                    ToastUtils.warning(this,R.string.voice_chat_destroy).show();
                }else{
                    MultVoiceChatActivity.start(this, groupVoiceNtf.getToken(),groupVoiceNtf.getChannelId(),LoginManager.getInstance().getUserInfo().getBiuId(),members);
                }
                finish();
            }
        }
    }
}
