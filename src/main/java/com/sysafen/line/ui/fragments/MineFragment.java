/*
 * Builds the profile screen: a title bar without a back button, a version line, an agreement
 * sentence with two clickable spans, and rows that each open another screen or confirm logout.
 * initView sets this static content once after the views are bound. onClick dispatches by view id
 * for the eight rows wired in MineFragment_ViewBinding. Logout stores a blank UserInfo on App and
 * finishes all activities.
 */
package com.sysafen.line.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.MineFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.interfaces.SpanClickListener;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.MineFrgPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.AboutMeActivity;
import com.sysafen.line.ui.activitys.FeedBackActivity;
import com.sysafen.line.ui.activitys.IntegralActivity;
import com.sysafen.line.ui.activitys.MyTripActivity;
import com.sysafen.line.ui.activitys.PersonDetActivity;
import com.sysafen.line.ui.activitys.UpdatePwdActivity;
import com.sysafen.line.ui.activitys.VoucherActivity;
import com.sysafen.line.utils.TextPrivateClick;
import com.sysafen.line.utils.TextProxytClick;

public class MineFragment extends BaseMvpFragment<MineFrgPresenter> implements MineFrgContract.View {
    @BindView(R.id.back_image_value)
    public ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.version_value)
    public TextView versionValue;
    @BindView(R.id.proxy_value)
    public TextView proxyValue;


    private String TAG = getClass().getSimpleName();

    public static Fragment newInstance(int index, String menuName) {
        Fragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        titleBarValue.setText(getString(R.string.mine_str));
        titleBarValue.setTextColor(getResources().getColor(R.color.ff212121));
        // The single-argument setTextSize is in scaled pixels.
        titleBarValue.setTextSize(18);
        backImageValue.setVisibility(View.GONE);
        backImageValue.setVisibility(View.GONE);
        // getVersionName is inherited, and its result fills the %s after the V prefix.
        versionValue.setText(String.format("当前版本:V%s", getVersionName()));
        // This plain text is replaced by the spanned builder at the end of initView.
        proxyValue.setText("请查看并确认同意《隐私策略》和《用户和服务协议》");

        // Clickable spans over the two bracketed agreement titles
        final SpannableStringBuilder builder = new SpannableStringBuilder("请查看并确认同意《隐私策略》和《用户和服务协议》");
        TextPrivateClick textPrivateClick = new TextPrivateClick(getContext());
        // Offsets 8 to 14, end exclusive, cover the first bracketed title with its brackets; the
        // character at 14 between the two titles stays plain.
        builder.setSpan(textPrivateClick,8,14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both span listeners open AboutMeActivity from the fragment's context and differ only in
        // the ABOUT_TYPE extra.
        textPrivateClick.setListener(new SpanClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getContext(), AboutMeActivity.class);
                intent.putExtra("ABOUT_TYPE",3);
                getContext().startActivity(intent);
            }
        });
        TextProxytClick textProxytClick=new TextProxytClick(getContext());
        textProxytClick.setListener(new SpanClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getContext(), AboutMeActivity.class);
                intent.putExtra("ABOUT_TYPE",4);
                getContext().startActivity(intent);
            }
        });
        // The second span starts at 15 and runs to builder.length(), so it ends at the text's end
        // even if that title changes length; INCLUSIVE_EXCLUSIVE also stretches it over text
        // inserted at its start.
        builder.setSpan(textProxytClick,15,builder.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the TextView pass taps to clickable spans; without it the spans
        // show but do not respond.
        proxyValue.setMovementMethod(LinkMovementMethod.getInstance());
        proxyValue.setText(builder);
    }

    @OnClick({R.id.about_det_rel,R.id.feed_det_rel,R.id.login_out_rel,
            R.id.person_det_rel,R.id.score_det_rel,R.id.trip_det_rel,
            R.id.update_pwd_det_rel,R.id.voucher_det_rel})
    public void onClick(View view){
        // Every id listed in the annotation has a case here; only about_det_rel builds its own
        // Intent, because it needs the ABOUT_TYPE extra.
        switch (view.getId()){
            case R.id.person_det_rel:
                startActivity(PersonDetActivity.class,false);
                break;
            case R.id.voucher_det_rel:
                startActivity(VoucherActivity.class,false);
                break;
            case R.id.trip_det_rel:
                startActivity(MyTripActivity.class,false);
                break;
            case R.id.score_det_rel:
                startActivity(IntegralActivity.class,false);
                break;
            case R.id.update_pwd_det_rel:
                startActivity(UpdatePwdActivity.class,false);
                break;
            case R.id.feed_det_rel:
                startActivity(FeedBackActivity.class,false);
                break;
            case R.id.about_det_rel:
                Intent intent=new Intent(getActivity(), AboutMeActivity.class);
                intent.putExtra("ABOUT_TYPE",1);
                startActivity(intent);
                break;
            case R.id.login_out_rel:
                // The positive button ends the session by storing a fresh UserInfo before
                // finishing every activity; the negative button's listener has an empty body.
                new AlertIOSDialog(getContext()).builder()
                        .setPoBtn("退出", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The cast needs the application object to be App, and
                                // getActivity() must still return an activity when the button is
                                // pressed.
                                App baseApplication = (App) getActivity().getApplicationContext();
                                baseApplication.setUserInfo(new UserInfo());
                                baseApplication.finishAllActivity();
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                        .setMsg("确定退出应用?")
                        .setTitle("退出").setCancelable(true).show();
                break;
                default:break;
        }
    }

    @Override
    public MineFrgPresenter bindPresenter() {
        return new MineFrgPresenter();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_mine_layout;
    }

}
