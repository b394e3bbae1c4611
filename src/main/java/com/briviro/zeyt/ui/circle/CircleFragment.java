/*
 * Shows a vertical list of discovery modules fetched from the server and routes a tap to a web
 * page, the friend-circle screen or a WeChat mini program. Views and the adapter are set up in
 * onViewCreated. onResume refreshes the user avatar and requests the module list again each time
 * the fragment becomes visible. The reply arrives in onNext under request code 1081, and only the
 * sub-module list of the first returned entry reaches the adapter.
 */
package com.briviro.zeyt.ui.circle;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briviro.zeyt.MyApp;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.entity.circle.DiscoveryBean;
import com.briviro.zeyt.ui.business.MainBaseFragment;
import com.briviro.zeyt.ui.business.MainTopUserImage;
import com.briviro.zeyt.ui.circle.business.CircleType;
import com.briviro.zeyt.ui.circle.business.DiscoveryAdapter;
import com.briviro.zeyt.ui.circle.business.DiscoveryManager;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.utils.SystemTools;
import com.briviro.zeyt.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CircleFragment extends MainBaseFragment {

    private MainTopUserImage iv_user;
    private RecyclerView rv_discovery;
    /**
     * Handed to the adapter when it is created; later contents arrive through updateAdapter rather
     * than by changing this field.
     */
    private List<DiscoveryBean> mList = new ArrayList<>();
    private DiscoveryAdapter mAdapter;

    public static Fragment getInstance() {
        return new CircleFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_circle, container, false);
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void bindViews(View view) {
        rv_discovery = view.findViewById(R.id.rv_discovery);
        iv_user = view.findViewById(R.id.userHead);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_discovery.setLayoutManager(mLayoutManager);
        // The adapter is built once per fragment instance, so a recreated view gets the same
        // adapter attached below.
        if (mAdapter == null) {
            mAdapter = new DiscoveryAdapter(mList, getActivity(), new DiscoveryAdapter.OnClickEventListener() {
                @Override
                public void onClickEvent(DiscoveryBean mDiscoveryBean) {
                    if (mDiscoveryBean != null) {
                        // Only a module state of "1" is usable; any other value shows the
                        // "unavailable, contact the administrator" toast.
                        if ("1".equals(mDiscoveryBean.getModuleState())) {
                            // The checks run in order and the first match wins: a non-blank page
                            // link beats every type check, so a friend-circle module with a page
                            // link opens SysApplyActivity rather than LifeCircleActivity. A
                            // non-blank module link, and several types with empty branches, end
                            // the chain with no action.
                            if (!StringUtils.isBlank(mDiscoveryBean.getModulePageLink())) {
                                SysApplyActivity.start(getActivity(), mDiscoveryBean.getModulePageLink(), "5", mDiscoveryBean.getModuleName());
                            } else if (!StringUtils.isBlank(mDiscoveryBean.getModuleLink())) {

                            } else if (CircleType.MODULE_LIVE_CIRCLE.equals(mDiscoveryBean.getModuleType())) {//生活圈

                            } else if (CircleType.MODULE_TEAM_WALL.equals(mDiscoveryBean.getModuleType())) {//团队墙

                            } else if (CircleType.MODULE_FRIEND_CIRCLE.equals(mDiscoveryBean.getModuleType())) {//朋友圈
                                LifeCircleActivity.start(getActivity());
                            } else if (CircleType.MODULE_FIND_FEED.equals(mDiscoveryBean.getModuleType())) {//饮食

                            } else if (CircleType.MODULE_FIND_MOVIE.equals(mDiscoveryBean.getModuleType())) {//电影

                            } else if (CircleType.MODULE_FIND_SPORT.equals(mDiscoveryBean.getModuleType())) {//运动
                                // Each mini-program branch first checks that WeChat is installed;
                                // if it is not, a toast asks the user to install it and retry, and
                                // no launch is attempted.
                                if (SystemTools.isWeixinAvilible(getContext())) {
                                    startXCX("YOUR_WECHAT_APP_ID", "YOUR_SPORT_MINI_PROGRAM_ID");
                                } else {
                                    ToastUtils.showShort(getActivity(), "请安装微信后重试");
                                }

                            } else if (CircleType.MODULE_FIND_MERCHANTS_PLATFORM.equals(mDiscoveryBean.getModuleType())) {//招商平台
                                if (SystemTools.isWeixinAvilible(getContext())) {
                                    startXCX("YOUR_WECHAT_APP_ID", "YOUR_MERCHANTS_MINI_PROGRAM_ID");
                                } else {
                                    ToastUtils.showShort(getActivity(), "请安装微信后重试");
                                }

                            } else if (CircleType.MODULE_FIND_ORDER_PLATFORM.equals(mDiscoveryBean.getModuleType())) {//点餐平台
                                if (SystemTools.isWeixinAvilible(getContext())) {
                                    startXCX("YOUR_WECHAT_APP_ID", "YOUR_ORDER_MINI_PROGRAM_ID");
                                } else {
                                    ToastUtils.showShort(getActivity(), "请安装微信后重试");
                                }

                            } else if (CircleType.MODULE_FIND_RIGHTS.equals(mDiscoveryBean.getModuleType())) {//看权益

                            }
                        } else {
                            ToastUtils.showShort(getActivity(), "该功能不可用，请联系管理员");
                        }
                    }
                }
            });
        }
        rv_discovery.setAdapter(mAdapter);
    }

    private void initData() {
        // Runs on every resume, so the avatar and the module list reflect changes made on other
        // screens.
        super.setUserImageData(iv_user);
        getDiscoveryList();
    }


    private void getDiscoveryList() {
        // The app's version code is sent as a string, and 1081 tags the reply so onNext can
        // recognise it.
        DiscoveryManager.getDiscoveryList(this, 1081, SystemTools.getAppVersionCode(getContext()) + "");
    }

    @Override
    public void onCompleted(int what) {

    }

    @Override
    public void onError(Throwable e, int what) {
        // Errors are only logged; String.valueOf turns a null message into "null" instead of
        // passing null to Log.
        Log.e("CircleFragment", String.valueOf(e.getMessage()), e);
    }

    @Override
    public void onNext(Object o, int what) {
        // Replies with any other request code, and null replies, are ignored.
        if (1081 == what) {
            if (o != null) {
                initContent(o);
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initContent(Object o) {
        // The reply is cast without a check and assumed to be a list of DiscoveryBean; a null or
        // empty list leaves the adapter's current modules on screen.
        List<DiscoveryBean> list = (List<DiscoveryBean>) o;
        if (list != null && list.size() > 0) {
            mAdapter.updateAdapter(list.get(0).getSubSysModuleList());
        }
    }

    /**
     * Creates a WeChat API client from the application context for appId and asks WeChat to open
     * the release build of the mini program whose original id is xcxId.
     */
    public void startXCX(String appId, String xcxId) {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApp.context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = xcxId; // 填小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
