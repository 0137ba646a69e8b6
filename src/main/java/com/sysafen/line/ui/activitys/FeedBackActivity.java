/*
 * Collects free-text feedback. initView passes the input field and a text view to
 * FeedBackPresenter to set up input handling. The commit button sends non-empty text through
 * requestFeedBack. On success the presenter calls onSuccess, which shows a toast and closes the
 * screen.
 */
package com.sysafen.line.ui.activitys;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.FeedBackContract;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.FeedBackPresenter;
import com.sysafen.line.utils.ToastUtil;

public class FeedBackActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContract.View {
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.feed_value)
    public EditText feedValue;
    @BindView(R.id.chinese_text)
    public TextView chineseText;
    @BindView(R.id.chinese_tat)
    public TextView chineseTat;


    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.feed_back_str);
        // The presenter receives the bound views, so binding must already have filled both fields.
        mPresenter.initFeedContentInput(feedValue,chineseTat);
    }


    @OnClick({R.id.back_image_value, R.id.commit_btn_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value://左上角返回
                finish();
                break;
            case R.id.commit_btn_value:
                String feedContent=feedValue.getText().toString();
                // Empty text is rejected with a toast and no request is made. Text made only of
                // spaces is not empty here and is sent.
                if(TextUtils.isEmpty(feedContent)){
                    ToastUtil.showShortToast("请输入反馈内容");
                    return;
                }
                mPresenter.requestFeedBack(feedContent);
                break;
        }
    }

    @Override
    public void onSuccess() {
        ToastUtil.showShortToast("反馈成功");
        // Closes the screen only after the presenter confirms the submission. A failed request
        // leaves the text in place.
        finish();
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)//设置状态栏颜色
        .navigationBarColor(R.color.black).init();

        return R.layout.activity_feed_back;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public FeedBackPresenter bindPresenter() {
        return new FeedBackPresenter();
    }
}
