/*
 * Lets the user pick one image, uploads it, saves the returned URL as the profile head and stores
 * it locally before closing. The steps are chained through the callback tag. The upload starts
 * with tag 1, and onNext treats requestCode 1 as its reply and sends the head update with tag 2.
 * Any other requestCode counts as that update's success, which updates the logged-in UserInfo,
 * saves it with AppConfig.setUser and finishes. Progress stays up from the upload until the update
 * succeeds or either step fails.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.Constants;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.query.ChangeUserInfo;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.business.UploadManager;
import com.briviro.zeyt.ui.me.business.UserInfoManager;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.PictureSelectorUtils;
import com.briviro.zeyt.utils.ToastUtils;
import com.briviro.zeyt.utils.glide.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 描述:设置头像：从相册选一张图片，上传（1）后把文件路径设为头像（2），写入本地用户并返回
 */
public class SetAvatarActivity extends BaseActivity {
    /**
     * Set when the upload reply (tag 1) arrives and read when the head update succeeds.
     */
    private String headUrl;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SetAvatarActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_avatar);
        initTopBar(findViewById(R.id.topBar), getString(R.string.set_avatar));
        // Shows the current head until a new one is saved.
        GlideUtils.displaySquareImageHeader(LoginManager.getInstance().getUserInfo().getHeadUrl(), (ImageView) findViewById(R.id.userHead));
        // The chooser's result is handled in onActivityResult only when it returns
        // IMAGE_SELECTOR_REQUESTCODE.
        findViewById(R.id.chooseImage).setOnClickListener(v -> PictureSelectorUtils.singleImageChoose(this, true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other requests are ignored.
        if (resultCode != RESULT_OK || requestCode != Constants.IMAGE_SELECTOR_REQUESTCODE) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // An empty selection does nothing and shows no progress; only the first picked item is
        // used.
        if (selectList.size() > 0) {
            show();
            // Tag 1 lets onNext tell the upload reply apart from the head update.
            UploadManager.getInstance().uploadFile(this, 1, selectList.get(0).getPath(), Dict.FileFromString.HEAD, Dict.MediaTypeString.IMAGE);
        }
    }

    @Override
    public void onNext(Object result, int requestCode) {
        if (1 == requestCode) {
            // The upload reply is taken as the head URL string; progress stays shown for the next
            // request.
            headUrl = (String) result;
            ChangeUserInfo request = new ChangeUserInfo();
            request.setHeadUrl(headUrl);
            // Tag 2 differs from 1, so its reply reaches the final branch below.
            UserInfoManager.updateUserHead(this, 2, request);
            return;
        }
        dismiss();
        // Writes the uploaded URL into the logged-in user and saves it, so the new head is used
        // wherever the stored user is read.
        UserInfo userInfo = LoginManager.getInstance().getUserInfo();
        userInfo.setHeadUrl(headUrl);
        AppConfig.setUser(userInfo);
        finish();
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        dismiss();
        // A failure at either step hides progress and keeps the screen open; headUrl keeps any
        // value already uploaded.
        ToastUtils.showShort(this, e.getMessage());
    }

    /**
     * Progress is not dismissed here; the success and error paths handle it.
     */
    @Override
    public void onCompleted(int requestCode) {

    }
}
