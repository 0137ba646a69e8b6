/*
 * Abstract fragment base: onCreateView inflates the subclass layout and binds ButterKnife, then
 * onViewCreated sets mContext and calls initView, so initView sees bound views and a context. It
 * mirrors the activity base's loading dialog, error toast with a 302 jump to MainActivity and
 * navigation helpers, and unbinds views in onDestroyView.
 */
package com.sysafen.line.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sysafen.line.dialogs.LoadingDialog;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.utils.ToastUtil;

/**
 * Fragment基类
 * <p/>
 */
public abstract class BaseFragment extends Fragment {

    public Context mContext;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set here rather than on attach, so mContext is still null for toast or loading calls
        // made before the view exists.
        this.mContext = getContext();

        initView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setContentViewResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public abstract void initView();

    public abstract int setContentViewResId();

    public void showToast(CharSequence text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(String message) {
        // hideLoading clears the field, so a fresh dialog with the new message is built on every
        // call; outside touches keep the dialog's default behavior.
        hideLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext, message);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Toast显示错误信息
     */
    public void onErrorStr(String msg) {
        ToastUtil.showShortToast(msg);
        hideLoading();
    }

    /**
     * Toast显示错误信息
     */
    public void onErrorStr(int code, String msg, int tags) {
        ToastUtil.showShortToast(msg);
        hideLoading();
        // Code 302 opens MainActivity with tags as TYPE; the host activity stays open.
        if (code == 302) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("TYPE", tags);
            startActivity(intent);
        }
    }

    public void startActivity(Class mClass, boolean isFinish) {
        startActivity(new Intent(getActivity(), mClass));
        if (isFinish) {
            // Finishes the host activity, not just the fragment, so call this only while attached.
            getActivity().finish();
        }
    }

    public void startActivity(Class mClass, Bundle bundle, String keyName, boolean isFinish) {
        Intent intent = new Intent(getActivity(), mClass);
        intent.putExtra(keyName, bundle);
        startActivity(intent);
        if (isFinish) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding lives with the view; a recreated view is bound again in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Dismisses any open dialog before the fragment itself is destroyed.
        hideLoading();
        super.onDestroy();
    }

    public String getVersionName() {
        // getActivity is dereferenced, so this works only while the fragment is attached.
        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

}
