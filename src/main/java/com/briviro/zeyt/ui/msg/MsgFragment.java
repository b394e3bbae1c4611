/*
 * Conversation list fragment whose whole view is a MsgOrdinaryView. setIsTop, deleteSession and
 * itemClick just forward to that view, and onDestroyView calls its onDestroy. The field is set
 * only in onCreateView, so the forwarding methods should be called only between onCreateView and
 * onDestroyView.
 */
package com.briviro.zeyt.ui.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briviro.zeyt.base.BaseFragment;
import com.briviro.zeyt.ui.msg.msgview.MsgOrdinaryView;
import com.quatano.sdk.db.model.BiuoLatest;

/**
 * 会话列表 Fragment：显示 MsgOrdinaryView，会话行的置顶、删除、点击交给它
 */
public class MsgFragment extends BaseFragment {

    private MsgOrdinaryView msgOrdinaryView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is returned directly as the fragment's root, so no layout file is inflated.
        msgOrdinaryView = new MsgOrdinaryView(getActivity());
        return msgOrdinaryView;
    }

    public void setIsTop(BiuoLatest item, int position) {
        msgOrdinaryView.setIsTop(item, position);
    }

    public void deleteSession(BiuoLatest item, int position) {
        msgOrdinaryView.deleteSession(item, position);
    }

    public void itemClick(int position) {
        msgOrdinaryView.itemClick(position);
    }

    @Override
    public void onDestroyView() {
        msgOrdinaryView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void initLoading() {
    }

    @Override
    public void onNext(Object o, int tag) {
    }

    @Override
    public void onError(Throwable e, int tag) {
    }

    @Override
    public void onCompleted(int tag) {
    }
}
