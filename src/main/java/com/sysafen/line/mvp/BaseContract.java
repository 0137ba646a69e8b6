/*
 * Groups the MVP contracts: views show loading, toasts and errors, and presenters are linked to a
 * view and context, then unlinked when the owner is destroyed.
 */
package com.sysafen.line.mvp;

import android.content.Context;

public class BaseContract {

    public interface View {
        void showLoading(String msg);

        void hideLoading();

        void onErrorStr(String message);

        void onErrorStr(int code, String message, int type);

        void showToast(CharSequence text);
    }

    public interface Presenter<V extends View> {
        void linkView(V view);

        void unLinkView();

        void linkContext(Context ctx);

    }
}
