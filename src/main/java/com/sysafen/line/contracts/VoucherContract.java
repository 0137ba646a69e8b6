/*
 * Declares a view and presenter pair that add no members beyond BaseContract's.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

/**
 * 支付凭证
 */
public interface VoucherContract {

    interface View extends BaseContract.View{

    }

    interface Presenter extends BaseContract.Presenter<View>{

    }

}
