/*
 * Drives a flight-order list screen: it builds the status filter tabs, loads pages of orders for
 * the chosen status, fills each order row and turns row button presses into confirmations, screen
 * launches or network calls. A tab label becomes a server status value through getPlaneValue. The
 * label shown on a row button is itself the action key that handleOrder dispatches on, so the
 * texts set in initConvert and the ones compared in handleOrder must stay identical. Every network
 * call runs on the IO scheduler and reports back on the main thread through mView. mView is
 * checked for null before use almost everywhere, so replies that arrive after the view is gone are
 * dropped.
 */
package com.sysafen.line.presents;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TicketOrderFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.ApplyForInvoiceActivity;
import com.sysafen.line.ui.activitys.ApplyRefundActivity;
import com.sysafen.line.ui.activitys.PlaneOrderDetActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.ui.activitys.TicketChangeSearchActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.utils.Utils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TicketOrderFrgPresenter extends BasePresenter<TicketOrderFrgContract.View> implements TicketOrderFrgContract.Presenter {
    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Loads one page of orders starting at offset, filtered by the tab label in orderStatus. The
     * loading indicator is shown only while the view is really visible. Errors thrown while
     * building the request are caught here and go to onErrorStr with the exception message.
     */
    @Override
    public void requestFlightOrder(int offset, String orderStatus) {
        try {
            if (mView != null && mView.isRealVisible()) {
                mView.showLoading("查询中...");
            }
            // The label is turned into the server's status value first; an empty value means no
            // status filter.
            NetManager.getNet().requestFlightOrder(offset, getPlaneValue(orderStatus)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PlaneOrderEntity>>() {
                        @Override
                        public void _onErrorKey(String key, int code, String error_msg) {
                            super._onErrorKey(key, code, error_msg);
                            // Errors are forwarded only when their key matches the
                            // "FlightFragment" request key, so failures tagged for another screen
                            // are ignored here.
                            if (key.equals(SingKeyUtils.getRequestKey("FlightFragment"))) {
                                if (mView != null) {
                                    mView.onErrorStr(error_msg);
                                }
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PlaneOrderEntity> data) {
                            super._onSuccess(data);
                            // The same key check applies to successes, and loading is hidden only
                            // inside it; a reply carrying another screen's key leaves the
                            // indicator as it is.
                            if (data.getSignKey().equals(SingKeyUtils.getRequestKey("FlightFragment"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    // The offset the server returns is passed on so the view can
                                    // ask for the next page from there.
                                    mView.onPlaneSuccess(data.getData().getOffset(), data.getData().getRecords());
                                }
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Finds the server value for a tab label in the "plane_order_status_value" array, whose
     * entries are "label-value" pairs. The first entry whose text before the first hyphen equals
     * txtValue wins, and only the part after that hyphen is used. For example, an entry "A-B" with
     * txtValue "A" gives "B", and "A-B-C" also gives "B". "ALL" is mapped to "". With no match, a
     * null label or a failed lookup, the result is "".
     */
    private String getPlaneValue(String txtValue) {
        String value = "";
        try {
            // The array is looked up by its resource name, not by a compiled R id.
            String[] arrayStr = mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext, "plane_order_status_value"));
            for (String temp : arrayStr) {
                String[] tempArr = temp.split("-");
                if (txtValue.equals(tempArr[0])) {
                    value = tempArr[1];
                    if (value.equals("ALL")) {
                        value = "";
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Adds one custom tab per entry of the "plane_order_status" array and restyles tabs as the
     * selection changes. TabLayout selects the first tab added, but the listener is registered
     * only after all tabs exist, so no selection callback fires for it. That is why index 0 is
     * given the selected style by hand. Any failure is only printed.
     */
    @Override
    public void initTableLayout(TabLayout tb_layout_head) {
        try {
            String[] arrayStrs = mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext, "plane_order_status"));
            // A transparent ripple keeps the press effect from showing over the custom tag
            // backgrounds.
            tb_layout_head.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            for (int i = 0; i < arrayStrs.length; i++) {
                TabLayout.Tab tab = tb_layout_head.newTab();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // Each tab gets its own inflated TextView; later code casts the custom view back
                // to TextView, so item_text_layout must have a TextView as its root.
                TextView item = (TextView) View.inflate(mContext, R.layout.item_text_layout, null);
                item.setLayoutParams(params);
                item.setText(arrayStrs[i]);
                if (i == 0) {
                    item.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    item.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                } else {
                    item.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    item.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }
                tab.setCustomView(item);
                tb_layout_head.addTab(tab);
            }

            // On selection the view receives the tab's visible text, not its index. For the filter
            // to resolve, these labels must match the keys of "plane_order_status_value".
            tb_layout_head.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View tabCV = tab.getCustomView();
                    if (tabCV != null) {
                        tabCV.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                        ((TextView) tabCV).setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    }
                    if (mView != null) {
                        mView.onTabSelected(((TextView) tabCV).getText().toString());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Restores the unselected tag background and text colour so that only one tab
                    // looks active.
                    View tabCV = tab.getCustomView();
                    tabCV.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    ((TextView) tabCV).setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds one order row. The three button views are hidden first because holders are reused,
     * which stops buttons left over from an earlier row from showing. The code then shows buttons
     * according to the localized status label. A label matching no branch leaves every button
     * hidden. The click listeners are set again on each bind so they always capture this row's
     * entity.
     */
    @Override
    public void initConvert(ViewHolder holder, PlaneOrderEntity.RecordsBean orderListEntity, int pos) {
        try {
            holder.setText(R.id.dep_arr_addr_value, String.format("%s-%s", orderListEntity.getDepCity(), orderListEntity.getArrCity()));
            // The status code is turned into a display label, and every branch below compares that
            // label, not the raw code.
            String orderStatus = Utils.getPayOrderStatus(mContext, orderListEntity.getOrderStatus());
            holder.setText(R.id.status_value, orderStatus);
            holder.setText(R.id.date_value, orderListEntity.getDepDate());
            // The amount is cast to int, which truncates it; 1299.9 is shown as "¥1299".
            holder.setText(R.id.price_value, String.format("¥%s", (int) orderListEntity.getOrderAmount()));
            holder.setText(R.id.air_type_value, String.format("%s%s", orderListEntity.getAirName(), orderListEntity.getFlightNo()));
            LinearLayout ll_btn_value = holder.getView(R.id.btn_value);
            Button leftBtn = holder.getView(R.id.left_btn_value);
            Button rightBtn = holder.getView(R.id.right_btn_value);
            ll_btn_value.setVisibility(View.GONE);
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            // Orders awaiting payment get cancel and pay buttons, and the layout is identical for
            // the awaiting-payment-after-change status below.
            if (orderStatus.equals("待支付")) {
                leftBtn.setText("取消订单");
                rightBtn.setText("立即支付");
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                ll_btn_value.setVisibility(View.VISIBLE);
            } else if (orderStatus.equals("已取消")) {
                leftBtn.setText("");
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setVisibility(View.GONE);
                rightBtn.setText("重新预订");
                ll_btn_value.setVisibility(View.VISIBLE);
            } else if (orderStatus.equals("待出票")) {
                ll_btn_value.setVisibility(View.GONE);
            } else if (orderStatus.equals("已出票")) {
                leftBtn.setText("申请改签");
                rightBtn.setText("申请退票");
                ll_btn_value.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setVisibility(View.VISIBLE);
            } else if (orderStatus.equals("改签待支付")) {
                leftBtn.setText("取消订单");
                rightBtn.setText("立即支付");
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                ll_btn_value.setVisibility(View.VISIBLE);
                ll_btn_value.setVisibility(View.VISIBLE);
            } else if (orderStatus.equals("改签退票中")) {
                ll_btn_value.setVisibility(View.GONE);
            } else if (orderStatus.equals("退票中")) {
                ll_btn_value.setVisibility(View.GONE);
            } else if (orderStatus.equals("退款中")) {
                ll_btn_value.setVisibility(View.GONE);
            } else if (orderStatus.equals("已退票") || orderStatus.equals("已完成")) {
                if (orderListEntity.isCanInvoice() && !orderListEntity.isInvoiced()) {
                    leftBtn.setText("申请开票");
                    leftBtn.setVisibility(View.VISIBLE);
                } else {
                    leftBtn.setVisibility(View.GONE);
                }
                rightBtn.setText("再次预订");
                ll_btn_value.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
            }

            TextView invoice_value = holder.getView(R.id.invoice_value);
            // The "(已申请发票)" marker shows for every invoiced order, whatever its status.
            if (orderListEntity.isInvoiced()) {
                invoice_value.setVisibility(View.VISIBLE);
                invoice_value.setText("(已申请发票)");
            } else {
                invoice_value.setVisibility(View.GONE);
            }

            // Tapping the row opens the detail screen with the whole record serialized to JSON
            // under "Json".
            holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PlaneOrderDetActivity.class);
                    intent.putExtra("Json", GsonUtil.objectToString(orderListEntity));
                    mContext.startActivity(intent);
                }
            });
            // Both buttons pass their own text to handleOrder, so the label alone decides the
            // action.
            leftBtn.setOnClickListener(v -> onLeftBtnClick(orderListEntity, v));
            rightBtn.setOnClickListener(v -> onRightBtnClick(orderListEntity, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRightBtnClick(PlaneOrderEntity.RecordsBean orderListEntity, View v) {
        handleOrder(((Button) v).getText().toString(), orderListEntity);
    }

    private void onLeftBtnClick(PlaneOrderEntity.RecordsBean orderListEntity, View v) {
        handleOrder(((Button) v).getText().toString(), orderListEntity);
    }

    /**
     * Dispatches on the exact label text. Paying starts at once; every other known action first
     * shows a confirmation dialog whose title and positive button both carry the action label.
     * Text that matches no branch does nothing. The "取消" negative listeners are empty, so
     * declining runs no code here.
     */
    private void handleOrder(String action, PlaneOrderEntity.RecordsBean orderListEntity) {
        if ("取消订单".equals(action)) {
            // The prompt is built from the label; for action "取消订单" it reads "是否取消订单?".
            String msg = "是否" + String.format("%s?", action);
            new AlertIOSDialog(mContext).builder().setTitle(action).setMsg(msg)
                    .setPoBtn(action, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling uses the pay order number, and the label is passed along
                            // to word the loading text.
                            requestCanclePay(action, orderListEntity.getPayOrderNo());
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        } else if ("重新预订".equals(action) || "再次预订".equals(action)) {
            String msg = "是否" + String.format("%s?", action);
            new AlertIOSDialog(mContext).builder().setTitle(action).setMsg(msg)
                    .setPoBtn(action, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Booking again opens the ticket search screen with a TYPE extra, and
                            // no data from this order goes with it.
                            Intent intent = new Intent(mContext, PlaneTicketActivity.class);
                            intent.putExtra("TYPE", Constans.TRAIN_TYPE);
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        } else if ("立即支付".equals(action)) {
            // Payment details are fetched first; the view receives them with the action in
            // onPayInfo.
            requestOrderInfo(orderListEntity.getPayOrderNo(), action);
        } else if ("申请开票".equals(action)) {
            String msg = "是否" + String.format("%s?", action);
            new AlertIOSDialog(mContext).builder().setTitle(action).setMsg(msg)
                    .setPoBtn(action, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ApplyForInvoiceActivity.class);
                            intent.putExtra("bizType", Constans.FLIGHT);
                            // The invoice screen is given the business type and the order's id,
                            // not its pay order number.
                            intent.putExtra("bizOrderId", orderListEntity.getId());
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        } else if ("申请退票".equals(action)) {
            String msg = "是否" + String.format("%s?", action);
            new AlertIOSDialog(mContext).builder().setTitle(action).setMsg(msg)
                    .setPoBtn(action, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ApplyRefundActivity.class);
                            // The refund screen receives only the order id under "OrderId".
                            intent.putExtra("OrderId", orderListEntity.getId());
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        } else if ("申请改签".equals(action)) {
            String msg = "是否" + String.format("%s?", action);
            new AlertIOSDialog(mContext).builder().setTitle(action).setMsg(msg)
                    .setPoBtn(action, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, TicketChangeSearchActivity.class);
                            // The change screen gets the full record as JSON, just like the detail
                            // screen.
                            intent.putExtra("Json", GsonUtil.objectToString(orderListEntity));
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }
    }

    /**
     * Sends the cancel request for a pay order number. The loading text is built from the action,
     * so "取消订单" shows "取消订单中...". On success the server's message goes to onHanlder, on failure
     * the error text goes to onErrorStr, and exceptions raised while building the request are
     * reported the same way.
     */
    public void requestCanclePay(String action, String orderNo) {
        try {
            if (mView != null && mView.isRealVisible()) {
                mView.showLoading(String.format("%s中...", action));
            }
            NetManager.getNet().requestCanclePay(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String error_msg) {
                            super._onError(code, error_msg);
                            if (mView != null) {
                                mView.onErrorStr(error_msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onHanlder(data.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Passes its three identifiers straight to requestPlaneCanclePay. On success it only hides the
     * loading indicator and sends nothing else to the view; an error goes to onErrorStr.
     */
    private void requestCancleOrder(String plane_bn, int ticketpayorder, String mobileOrderNo) {
        try {
            mView.showLoading("取消中...");
            NetManager.getNet().requestPlaneCanclePay(plane_bn, ticketpayorder, mobileOrderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String error_msg) {
                            super._onError(code, error_msg);
                            if (mView != null) {
                                mView.onErrorStr(error_msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Fetches the payment details for a pay order before paying. On success the PayOrderEntity and
     * the action label go to onPayInfo.
     */
    private void requestOrderInfo(String payOrderNo, String action) {
        try {
            if (mView != null && mView.isRealVisible()) {
                mView.showLoading("获取支付信息...");
            }
            NetManager.getNet().requestOrderInfo(payOrderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String error_msg) {
                            super._onError(code, error_msg);
                            if (mView != null) {
                                mView.onErrorStr(error_msg);
                                // The error is reported twice: once as plain text, then with its
                                // code and the plane type, so the view can also react to the
                                // specific code.
                                mView.onErrorStr(code, error_msg, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onPayInfo(data.getData(), action);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
