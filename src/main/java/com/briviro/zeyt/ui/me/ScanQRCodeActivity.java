/*
 * Scans a QR code with the camera, or decodes one from an album image, and hands the text back to
 * whoever started the screen. The static starters first ask for camera permission and launch only
 * when it is granted, using request code 102 with "from" set to "system". A camera scan, a failed
 * scan and an album decode all end in finish(). For "apply" a sticky ApplyScanCodeEvent carries
 * the text. Otherwise setResult returns a bundle with result_type, 1 for a decoded code and 2 for
 * a failed scan, plus result_string.
 */
package com.briviro.zeyt.ui.me;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.Constants;
import com.briviro.zeyt.event.ApplyScanCodeEvent;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.PictureSelectorUtils;
import com.briviro.zeyt.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.QrCodeUtil;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ScanQRCodeActivity extends BaseActivity {

    private String from = "system";

    public static void startForResult(Fragment fragment){
        // If the user denies the permission nothing is started and the caller gets no activity
        // result.
        new RxPermissions(fragment).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(fragment.getContext(), ScanQRCodeActivity.class);
                intent.putExtra("from", "system");
                // The caller has to match 102 in its own onActivityResult to read the bundle set
                // by codeSuccess or onAnalyzeFailed.
                fragment.startActivityForResult(intent, 102);
            }
        });
    }

    public static void startForResult(BaseActivity baseActivity){
        new RxPermissions(baseActivity).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(baseActivity, ScanQRCodeActivity.class);
                intent.putExtra("from", "system");
                baseActivity.startActivityForResult(intent, 102);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_san_qr_code);
        initTopBarTitle(findViewById(R.id.topBar), R.string.scan, "biuo.adrslst.swp");
        super.initRightOnlyButton(findViewById(R.id.topBar), R.string.album,
                "biuo.adrslst.dfrnds.swp.swp.lbm.btn");
        // Replaces the default "system"; the "apply" branches run only when the launching intent
        // carries exactly that string.
        from = getIntent().getStringExtra("from");
        initView();
    }

    private void initView() {
        // Camera preview and decoding run inside CaptureFragment, placed into scanQRCodeLayout;
        // its callback below decides how the result leaves this screen.
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        /**
         * 替换我们的扫描控件
         */
        getSupportFragmentManager().beginTransaction().replace(R.id.scanQRCodeLayout, captureFragment).commit();
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            codeSuccess(result);
        }

        @Override
        public void onAnalyzeFailed() {

            // A failed camera scan still ends the screen. The apply flow gets an event with empty
            // text, and other callers get RESULT_OK with result_type 2 and an empty string, so
            // they have to check the type, not the result code.
            if(from.equals("apply")){
                EventBus.getDefault().postSticky(new ApplyScanCodeEvent(""));
                finish();
                return;
            }

            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            LogUtils.e("coed onAnalyzeFailed = ");
            finish();
        }
    };

    private void codeSuccess(String result) {

        if(from.equals("apply")){
            // Posted sticky, so a subscriber that registers after this activity finishes still
            // receives the text.
            EventBus.getDefault().postSticky(new ApplyScanCodeEvent(result));
            finish();
            return;
        }

        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        // result_type 1 marks a decoded code; camera scans and album images both return through
        // this path.
        bundle.putInt("result_type", 1);
        bundle.putString("result_string", result);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        LogUtils.e("coed result = " + result);
        finish();
    }

    @Override
    public void onCompleted(int reqCode) {

    }

    @Override
    public void onError(Throwable e, int reqCode) {

    }

    @Override
    public void onNext(Object jsonData, int reqCode) {

    }

    /**
     * The album button opens a single-image picker whose result arrives in onActivityResult under
     * Constants.IMAGE_SELECTOR_REQUESTCODE.
     */
    @Override
    public void rightButtonClick() {
        //打开系统图库
        PictureSelectorUtils.singleImageChoose(this, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns here without setting a result, so the user stays on the scan
        // screen.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Only the first image selected in the album picker is decoded.
        if (requestCode == Constants.IMAGE_SELECTOR_REQUESTCODE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0)
                pasePictureCode(selectList.get(0).getPath());
        }
    }

    private void pasePictureCode(String picPath) {
        // The picture file is decoded on an IO thread and the value is delivered on the main
        // thread, where codeSuccess can set the result, post the event and finish.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                emitter.onNext(QrCodeUtil.syncDecodeQRCode(picPath));
            }
        }, BackpressureStrategy.MISSING)
                .subscribeOn(Schedulers.io())//表示在IO线程中执行
                .observeOn(AndroidSchedulers.mainThread())//表示回调在主线程
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // BackpressureStrategy.MISSING leaves demand to the subscriber, so this
                        // unbounded request lets the single decoded value through.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(String msg) {
                        LogUtils.e("-------4 -------");
                        codeSuccess(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An exception raised while decoding lands here: a toast is shown and the
                        // activity stays open, so the user can scan again or pick another image.
                        LogUtils.e("-------onError -------");
                        ToastUtils.showShort(ScanQRCodeActivity.this, R.string.not_correct_code);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("-------onComplete -------");
                    }
                });
    }
}
