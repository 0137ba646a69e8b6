/*
 * Wires up the feedback screen. A text watcher on the feedback editor caps input at 300 characters
 * and keeps a counter view showing the current length. Submission sends the text through
 * NetManager on an IO thread and delivers the result on the main thread. The network callbacks and
 * the inner watcher share the presenter's mView and mContext, which come from BasePresenter, so
 * the view must be attached before either path runs.
 */
package com.sysafen.line.presents;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sysafen.line.contracts.FeedBackContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {
    private String TAG = getClass().getSimpleName();

    /**
     * Used by the watcher's catch block. With no view attached it does nothing; otherwise it
     * toasts the message and clears the loading indicator.
     */
    private void onError(String msg) {
        if (mView != null) {
            mView.showToast(msg);
            mView.hideLoading();
        }
    }

    @Override
    public void initFeedContentInput(EditText edFeedback, TextView tvlimit) {
        try {
            // The watcher is an inner class, so it can use this presenter's mContext and onError.
            // Any failure here, such as a null editor, is only printed.
            edFeedback.addTextChangedListener(new MyTextWatcher(mContext, edFeedback, tvlimit));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFeedBack(String content) {
        try {
            // Loading is shown before subscribing, and the success callback hides it before
            // calling onSuccess.
            mView.showLoading("反馈中...");
            NetManager.getNet().requestFeedBack(content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {

                @Override
                public void _onError(int code, String err) {
                    super._onError(code, err);
                    mView.onErrorStr(err);
                }

                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    mView.hideLoading();
                    mView.onSuccess();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }

    public class MyTextWatcher implements TextWatcher {
        private CharSequence temp;//定义一个变量用于判断输入的长度
        private int editStart;//定义一个变量存记录光标起始位置
        private int editEnd;
        private TextView limitText;
        private Context context;
        private EditText feedEditor;

        public MyTextWatcher(Context context, EditText feedEditor, TextView tvLimitText) {
            this.context = context;
            this.feedEditor = feedEditor;
            this.limitText = tvLimitText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                //限制字数300以内
                editStart = feedEditor.getSelectionStart();
                editEnd = feedEditor.getSelectionEnd();
                // temp is the sequence handed to beforeTextChanged. When it is longer than 300,
                // the text from one character before the selection start through the selection end
                // is removed. For example, a caret at 301 with no selection deletes the range 300
                // to 301, which is the character just typed.
                if (temp.length() > 300) {
                    Toast.makeText(mContext, "你的字数超出限制", Toast.LENGTH_SHORT).show();
                    editable.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    // Setting the text rewrites the editor and resets the caret, so the start
                    // captured above is kept in tempSelection and applied again afterwards.
                    feedEditor.setText(editable.toString());
                    feedEditor.setSelection(tempSelection);
                } else {
                    // Below the limit the counter shows the raw length, for example "42". The
                    // empty-string prefix turns the int into text, so setText does not treat it as
                    // a resource id.
                    limitText.setText("" + editable.length());
                }
            } catch (Exception e) {
                // Any failure, such as temp still being null or an invalid delete range, is routed
                // to onError so the user sees the message as a toast.
                onError(e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
