/*
 * Pairs a feedback View told of completion through onSuccess with a Presenter that sends the
 * feedback text and wires the input box.
 */
package com.sysafen.line.contracts;

import android.widget.EditText;
import android.widget.TextView;

import com.sysafen.line.mvp.BaseContract;

public interface FeedBackContract {
    interface View extends BaseContract.View {
        void onSuccess();
    }
    interface Presenter extends BaseContract.Presenter<FeedBackContract.View>{

        void requestFeedBack(String etFeed);

        /**
         * Takes the input box and a word-count label, so the Presenter ties them together itself.
         */
        void initFeedContentInput(EditText etFeedContent, TextView texWords);
    }
}
