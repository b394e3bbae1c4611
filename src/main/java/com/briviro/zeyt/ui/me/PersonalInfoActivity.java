/*
 * Shows the cached profile of the logged-in user and lets each field be changed. Nickname and
 * remark open ChangeMyDataActivity and the avatar opens SetAvatarActivity. Gender, picked from a
 * bottom sheet, and region, picked from the shared AreaPicker, are sent to the server at once
 * through UserInfoManager. setData reloads every field from LoginManager on each resume, so edits
 * saved on the other screens appear on return. View tags hold the gender and region ids next to
 * their displayed names, and onNext reads them back, together with the nickName, gender and remark
 * fields, to update the cached user.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.constants.RequestTag;
import com.briviro.zeyt.databinding.ActivityPersonalInfoBinding;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.query.ChangeUserInfo;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.me.business.UserInfoManager;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.utils.ToastUtils;
import com.briviro.zeyt.utils.glide.GlideUtils;
import com.briviro.zeyt.widget.AreaPicker;

public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPersonalInfoBinding binding;
    /**
     * nickName, gender and remark keep the values last sent, so onNext writes exactly those into
     * the cache once the server accepts them.
     */
    private String nickName;
    private String gender = null;
    private String remark;
    /**
     * Built on first use by showGenderChoose and reused afterwards; its click listeners read this
     * field, which is assigned before the sheet can be shown.
     */
    private QMUIBottomSheet myQMUIBottomSheet;

    public static void start(Activity activity){
        Intent intent = new Intent(activity, PersonalInfoActivity.class);
        activity.startActivity(intent);
    }

    public static void start(Context context){
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        super.initTopBar(binding.topBar, getResources().getString(R.string.personal_info));
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after onCreate, so values changed on SetAvatarActivity or
        // ChangeMyDataActivity and stored in the cache show up when the user comes back.
        setData();
    }

    private void initView() {
        // The AreaPicker singleton prepared at the end of this method is released again in
        // onDestroy.
        binding.userHeadLayout.setOnClickListener(this);
        binding.changeNickName.setOnClickListener(this);
        binding.genderLayout.setOnClickListener(this);
        binding.regionLayout.setOnClickListener(this);
        binding.remarkLayout.setOnClickListener(this);
        // 初始化
        AreaPicker.getInstance().initPicker(true);
    }

    private void setData() {
        UserInfo userInfo = LoginManager.getInstance().getUserInfo();
        binding.account.setText(userInfo.getNickName());

        binding.gender.setText(userInfo.getGenderName());
        // The tag keeps the gender id while the text shows its name; confirmGender and
        // confirmChange send the tag, not the text.
        binding.gender.setTag(userInfo.getGender());
        binding.remark.setText(userInfo.getRemark());
        binding.region.setText(userInfo.getRegion());
        // Same pattern for the region: the text is for display, and the tag holds the id read by
        // onNext and confirmChange.
        binding.region.setTag(userInfo.getRegionId());

        GlideUtils.displaySquareImageHeader(userInfo.getHeadUrl(), binding.userHead);
    }

    @Override
    public void onCompleted(int reqCode) {
        dismiss();
    }

    @Override
    public void onError(Throwable e, int reqCode) {
        dismiss();
        // UPDATE_USERINFO, UPDATE_GENDER and UPDATE_REGION show an error. Failures of the last two
        // also put the cached values back on screen.
        if(RequestTag.UPDATE_USERINFO == reqCode || RequestTag.UPDATE_GENDER == reqCode || RequestTag.UPDATE_REGION == reqCode){
            ToastUtils.showShort(this, e.getMessage());
        }
        if(RequestTag.UPDATE_GENDER == reqCode || RequestTag.UPDATE_REGION == reqCode){
            setData();
        }
    }

    /**
     * UPDATE_USERINFO writes nickname, gender and remark into the cache, UPDATE_GENDER only
     * gender, and UPDATE_REGION the region. Whatever the code, the cached user is persisted
     * through AppConfig.setUser.
     */
    @Override
    public void onNext(Object jsonData, int reqCode) {
        dismiss();
        UserInfo userInfo = LoginManager.getInstance().getUserInfo();
        if(RequestTag.UPDATE_USERINFO == reqCode){
            userInfo.setNickName(nickName);
            userInfo.setGender(gender);
            userInfo.setRemark(remark);
        }
        if(RequestTag.UPDATE_GENDER == reqCode){
            userInfo.setGender(gender);
        }

        if(RequestTag.UPDATE_REGION == reqCode){
            // showPicker set the region text and tag on screen before sending, so at this point
            // the view holds the values the server just accepted.
            userInfo.setRegion(binding.region.getText().toString());
            if(binding.region.getTag() != null){
                userInfo.setRegionId(binding.region.getTag().toString());
            }
        }
        AppConfig.setUser(userInfo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.userHeadLayout:
                SetAvatarActivity.start(this);
                break;
            case R.id.changeNickName:
                // Hands over the current nickname text together with the value 5; the remark
                // branch below passes 6 in the same way.
                ChangeMyDataActivity.start(this, 5,
                        binding.account.getText().toString());
                break;
            case R.id.genderLayout:
                // 选择性别
                showGenderChoose();
                break;
            case R.id.regionLayout:
                // 选择地区
                showPicker();
                break;
            case R.id.remarkLayout:
                ChangeMyDataActivity.start(this, 6,
                        binding.remark.getText().toString());
                break;
            default:
                break;
        }
    }

    private void showPicker(){
        AreaPicker.getInstance().show(this, new AreaPicker.PickerChooseListener() {
            @Override
            public void onChooseListener(String[] names, String[] ids) {
                // The log lines index all three entries, so the listener expects arrays of at
                // least three. Only the first two names and the second id are used: names {A, B,
                // C} with ids {1, 2, 3} show "A · B", store tag 2 and send region id 2.
                LogUtils.e("----- " + names[0] + " -- " + names[1] + " -- " + names[2]);
                LogUtils.e("----- " + ids[0] + " -- " + ids[1] + " -- " + ids[2]);

                binding.region.setText(names[0] + " · " + names[1]);
                // The screen is updated before the request so that onNext can read the accepted
                // region back from this view.
                binding.region.setTag(ids[1]);
                confirmRegion(ids[1]);
            }
        });
    }

    /**
     * Sends nickname, gender, region and remark together as UPDATE_USERINFO. An empty nickname
     * stops it with a hint.
     */
    private void confirmChange(){
        nickName = binding.account.getText().toString().trim();
        if (StringUtils.isEmpty(nickName)) {
            ToastUtils.showShort(this, R.string.username_hint);
            return;
        }
        if(binding.gender.getTag() != null)
            gender = binding.gender.getTag().toString().trim();

        remark = binding.remark.getText().toString().trim();
        String regionId = null;
        if(binding.region.getTag() != null)
            regionId = binding.region.getTag().toString().trim();

        show();
        UserInfoManager.updateInfo(this, RequestTag.UPDATE_USERINFO,
                new ChangeUserInfo(nickName, gender, regionId, remark));
    }

    private void showGenderChoose(){
        if(myQMUIBottomSheet == null){
            QMUIBottomSheet.BottomListSheetBuilder listSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(this);
            listSheetBuilder.setGravityCenter(true)
                    .setTitle("")
                    .setAddCancelBtn(false)
                    .setAllowDrag(false)
                    .setNeedRightMark(false);

            // The gender choices come from a custom layout added as the header. The list part has
            // no items and no built-in cancel button, so the cancel view inside the layout is what
            // closes the sheet.
            View contentView = View.inflate(this, R.layout.choose_gender, null);
            contentView.findViewById(R.id.male).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setGender(myQMUIBottomSheet, Dict.Gender.MALE);
                }
            });
            contentView.findViewById(R.id.female).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setGender(myQMUIBottomSheet, Dict.Gender.FEMALE);
                }
            });
            contentView.findViewById(R.id.secrecy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setGender(myQMUIBottomSheet, Dict.Gender.SECRECY);
                }
            });
            contentView.findViewById(R.id.cancel).setOnClickListener(v -> myQMUIBottomSheet.dismiss());
            listSheetBuilder.addContentHeaderView(contentView);
            myQMUIBottomSheet = listSheetBuilder.build();
        }
        myQMUIBottomSheet.show();
    }

    private void setGender(QMUIBottomSheet mQMUIBottomSheet, Dict.Gender gender){
        // Dismisses first, then sets text and tag before confirmGender, which reads the gender id
        // from the tag just written.
        mQMUIBottomSheet.dismiss();
        binding.gender.setText(gender.getName());
        binding.gender.setTag(gender.getId());
        confirmGender();
    }

    /**
     * Sends only gender. The field is kept so onNext for UPDATE_GENDER can write the same value
     * into the cache.
     */
    private void confirmGender(){
        if(binding.gender.getTag() != null)
            gender = binding.gender.getTag().toString().trim();

        // Only the gender is set on a freshly built request object.
        ChangeUserInfo request = new ChangeUserInfo();
        request.setGender(gender);
        UserInfoManager.updateInfo(this, RequestTag.UPDATE_GENDER, request);
    }

    private void confirmRegion(String id){
        // An empty id from the picker sends nothing, although showPicker has already changed the
        // region text and tag.
        if(TextUtils.isEmpty(id)){
            return;
        }
        ChangeUserInfo request = new ChangeUserInfo();
        request.setRegionId(id);
        UserInfoManager.updateInfo(this, RequestTag.UPDATE_REGION, request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the AreaPicker singleton prepared in initView.
        AreaPicker.getInstance().removePicker();
    }
}
