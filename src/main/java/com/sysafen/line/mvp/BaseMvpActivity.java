/*
 * Creates the presenter through bindPresenter and links it to this activity as view and context
 * before BaseActivity.onCreate runs, so initView can already call mPresenter. After destruction it
 * unlinks the presenter; a null presenter skips both steps.
 */
package com.sysafen.line.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * MVP模式的Activity基类
 * <p/>
 */
public abstract class BaseMvpActivity<P extends BaseContract.Presenter> extends BaseActivity implements BaseContract.View {

    public P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = bindPresenter();
        if (mPresenter != null) {
            mPresenter.linkView(this);
            mPresenter.linkContext(this);
        }
        super.onCreate(savedInstanceState);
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
