/*
 * Builds the presenter in onAttach and links it to this fragment and the attaching context, so it
 * is ready before the view and initView exist. onDestroy unlinks it, and a null presenter skips
 * both steps.
 */
package com.sysafen.line.mvp;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * MVP模式的Fragment基类
 * <p/>
 */
public abstract class BaseMvpFragment<P extends BaseContract.Presenter> extends BaseFragment implements BaseContract.View {

    public P mPresenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mPresenter = bindPresenter();
        if (mPresenter != null) {
            mPresenter.linkView(this);
            mPresenter.linkContext(context);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unLinkView();
        }
    }

    public abstract P bindPresenter();

}
