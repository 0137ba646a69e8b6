/*
 * Connects VoucherContract.View to BasePresenter and adds only a TAG string of its own.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.VoucherContract;
import com.sysafen.line.mvp.BasePresenter;

public class VoucherPresenter extends BasePresenter<VoucherContract.View> implements VoucherContract.Presenter  {
    private String TAG = getClass().getSimpleName();
}
