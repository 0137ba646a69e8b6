/*
 * Keeps the linked view and context in public fields; unLinkView clears both, so code running
 * after the owner is destroyed must check mView for null.
 */
package com.sysafen.line.mvp;

import android.content.Context;

public abstract class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {

    public Context mContext;
    public V mView;

    @Override
    public void linkContext(Context ctx) {
        mContext = ctx;
    }

    @Override
    public void linkView(V view) {
        mView = view;
    }

    @Override
    public void unLinkView() {
        mView = null;
        mContext = null;
    }
}
