/*
 * Presenter for a hotel order list: it loads pages of orders filtered by status, builds a row of
 * status tabs, binds each order row with action buttons that depend on its status, and routes
 * button taps to confirmation dialogs, activity launches or network calls. Every request is
 * subscribed on the io scheduler and observed on the main thread, and each callback checks mView
 * for null before touching it. The button label text is the only link between binding and action:
 * initConvert sets the labels and handleOrder matches the same strings, so the two must change
 * together.
 */
package com.sysafen.line.presents;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.HotelOrderFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.ApplyForInvoiceActivity;
import com.sysafen.line.ui.activitys.HotelActivity;
import com.sysafen.line.ui.activitys.HotelOrderDetActivity;
import com.sysafen.line.ui.activitys.TicketChangeSearchActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HotelOrderFrgPresenter extends BasePresenter<HotelOrderFrgContract.View> implements HotelOrderFrgContract.Presenter {
    private String TAG = this.getClass().getSimpleName();

    /**
     * Converts the tab's status label to a request value with HotelUtils.getHotelValue and passes
     * the paging offset through unchanged; the loading indicator appears only when the view
     * reports itself really visible.
     */
    @Override
    public void requestHotelOrder(int offset, String orderStatus) {
        try {
            if (mView != null) {
                if (mView.isRealVisible()) {
                    mView.showLoading("加载中...");
                }
            }

            NetManager.getNet().requestHotelOrderList(offset, HotelUtils.getHotelValue(mContext, orderStatus))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelOrderEntity>>() {
                        // Overrides the key-aware error hook rather than _onError, so a failure is
                        // reported only when it belongs to the "HotelFragment" request key.
                        @Override
                        public void _onErrorKey(String key, int errorCode, String error) {
                            super._onErrorKey(key, errorCode, error);
                            if (key.equals(SingKeyUtils.getRequestKey("HotelFragment"))) {
                                if (mView != null) {
                                    mView.onErrorStr(error);
                                }

                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelOrderEntity> entity) {
                            super._onSuccess(entity);
                            String key = entity.getSignKey();
                            // Responses are matched by their sign key against the "HotelFragment"
                            // request key; a response whose key differs is ignored entirely, so
                            // neither hideLoading nor onHotelSuccess runs for it.
                            if (key.equals(SingKeyUtils.getRequestKey("HotelFragment"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    HotelOrderEntity hotelOrderEntity = entity.getData();
                                    // When the response carries no data the view still gets a
                                    // callback, with offset 0 and a null list, so it can end its
                                    // loading or refresh state.
                                    if (hotelOrderEntity != null) {
                                        mView.onHotelSuccess(hotelOrderEntity.getOffset(), hotelOrderEntity.getRecords());
                                    } else {
                                        mView.onHotelSuccess(0, null);
                                    }

                                }

                            }
                        }
                    });
        } catch (Exception e) {
            // Catches only exceptions thrown while building and subscribing the request; failures
            // during the request arrive through _onErrorKey instead.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }

    }

    /**
     * Reads the status labels from the string array resolved by name through
     * Resourceutils.getArrayID and adds one tab per label, each with a TextView as its custom
     * view; the selection listener is attached only after all tabs exist.
     */
    @Override
    public void initTableLayout(TabLayout tabLayout) {
        try {
            Resources res = mContext.getResources();
            String[] strs = res.getStringArray(Resourceutils.getArrayID(mContext, "hotel_order_status_list_value"));
            // The tab ripple takes the trans color resource as its color.
            tabLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));

            for (int i = 0; i < strs.length; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Inflating with a null parent drops the layout's root parameters, which is why
                // explicit WRAP_CONTENT parameters are set on the next line.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_layout, null);
                textView.setLayoutParams(layoutParams);
                textView.setText(strs[i]);
                // TabLayout selects the first tab added, but the listener is not attached yet and
                // so is not told, which makes the first tab take its selected styling by hand
                // here.
                if (i == 0) {
                    textView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                } else {
                    textView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }
                tab.setCustomView(textView);
                tabLayout.addTab(tab);
            }

            // The casts to TextView hold because every tab built above uses a TextView as its
            // custom view; a tab added elsewhere without one would fail here.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    view.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    TextView textView = (TextView) view;
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    if (mView != null) {
                        // The view receives the shown label text, such as an entry of the status
                        // array, not a tab index.
                        mView.onTabSelected(textView.getText().toString());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    view.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    TextView textView = (TextView) view;
                    textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }

                // Reselecting the current tab restyles nothing and does not notify the view, so
                // tapping it again does not reload.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds one order record to a list row. The status text from HotelUtils.getHotelTypeValue is
     * both shown and compared below to choose which buttons appear, so those comparisons depend on
     * the exact strings that method returns.
     */
    @Override
    public void initConvert(ViewHolder holder, final HotelOrderEntity.RecordsBean orderListEntity, int position) {
        try {
            String orderStatus = orderListEntity.getOrderStatus();
            String status = HotelUtils.getHotelTypeValue(mContext, orderStatus);
            holder.setText(R.id.status_value, String.format("%s", status));
            holder.setText(R.id.name_value, orderListEntity.getHotelName());
            holder.setText(R.id.date_value, String.format("%s至%s", orderListEntity.getCheckin(), orderListEntity.getCheckout()));
            // Nights come from DateUtils.betweenDatesDays on the check-in and check-out strings;
            // for 2 nights, 1 room and room name R the next line shows "2晚1间R".
            int betweenDates=DateUtils.betweenDatesDays(orderListEntity.getCheckin(),orderListEntity.getCheckout());
            holder.setText(R.id.room_value, String.format("%s晚%s间%s", betweenDates,orderListEntity.getRoomCount(), orderListEntity.getRoomName()));
            holder.setText(R.id.price_value, String.format("￥%s", orderListEntity.getOrderAmount()));

            Button leftBtn = holder.getView(R.id.left_btn_value);
            Button rightBtn = holder.getView(R.id.right_btn_value);
            LinearLayout linearLayout = holder.getView(R.id.btn_value);
            // All three views start hidden, so each branch below must show what it needs; a status
            // matched by no branch, or by the empty branch, leaves the button bar hidden.
            linearLayout.setVisibility(View.GONE);
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);

            if (status.equals("待支付")) {
                leftBtn.setText("取消订单");
                rightBtn.setText("立即支付");
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
            } else if (status.equals("已取消")) {
                leftBtn.setText("");
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setVisibility(View.GONE);
                rightBtn.setText("重新预订");
                linearLayout.setVisibility(View.VISIBLE);
            } else if (status.equals("待出票")) {
                linearLayout.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setVisibility(View.GONE);
                rightBtn.setText("申请退订");
            } else if (status.equals("已出票")) {
                leftBtn.setText("申请改签");
                rightBtn.setText("申请退票");
                linearLayout.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setVisibility(View.VISIBLE);
            } else if (status.equals("改签确认中")) {
                leftBtn.setText("XXXX");
                rightBtn.setText("XXXX");
            } else if (status.equals("改签退票中")) {
                leftBtn.setText("XXXX");
                rightBtn.setText("XXXX");
            } else if (status.equals("退票中")) {
                linearLayout.setVisibility(View.GONE);
            } else if (status.equals("退款中")) {
                linearLayout.setVisibility(View.GONE);
            } else if (status.equals("已退票") || status.equals("已完成")) {
                if (orderListEntity.isCanInvoice()) {
                    if (!orderListEntity.isInvoiced()) {
                        leftBtn.setText("申请开票");
                        leftBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    leftBtn.setVisibility(View.GONE);
                }
                rightBtn.setText("再次预订");
                linearLayout.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
            } else if (status.equals("已撤销") || status.equals("改签中") || status.equals("已改签")) {

            } else if (status.equals("已退款") || status.equals("退款完成")) {
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setVisibility(View.GONE);
                rightBtn.setText("重新预订");
                linearLayout.setVisibility(View.VISIBLE);
            }else if ("待入住".equals(status)){
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setVisibility(View.GONE);
                rightBtn.setText("申请退订");
                linearLayout.setVisibility(View.VISIBLE);
            }

            // The invoiced marker depends only on isInvoiced, whatever the status, so it can show
            // beside any button layout.
            TextView invoiceView = holder.getView(R.id.invoice_value);
            if (orderListEntity.isInvoiced()) {
                invoiceView.setVisibility(View.VISIBLE);
                invoiceView.setText("(已申请发票)");
            } else {
                invoiceView.setVisibility(View.GONE);
            }

            // Tapping the row opens the detail screen with the whole record serialized by GsonUtil
            // under the "Json" extra.
            holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HotelOrderDetActivity.class);
                    intent.putExtra("Json", GsonUtil.objectToString(orderListEntity));
                    mContext.startActivity(intent);
                }
            });

            // Both buttons dispatch on their current label rather than on the status, so a hidden
            // or relabelled button acts according to whatever text it holds at tap time.
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Button btn = (Button) v;
                    final String text = btn.getText().toString();
                    handleOrder(text, orderListEntity);
                }
            });
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Button btn = (Button) v;
                    final String text = btn.getText().toString();
                    handleOrder(text, orderListEntity);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a button label to its action. Every label except "立即支付" first opens an
     * AlertIOSDialog whose title, positive button and "是否<label>?" message all use the label, and
     * whose "取消" button only closes it. A label with no case here, such as the empty text, does
     * nothing.
     */
    private void handleOrder(String text, HotelOrderEntity.RecordsBean orderListEntity) {
        if ("取消订单".equals(text)) {
            new AlertIOSDialog(mContext).builder()
                    .setTitle(text)
                    .setMsg(String.format("是否%s?", text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling identifies the order by its pay order number and passes
                            // the label, which becomes the loading text.
                            requestCanclePay(text, orderListEntity.getPayOrderNo());
                        }
                    })
                    .setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        } else if ("重新预订".equals(text) || "再次预订".equals(text)) {
            new AlertIOSDialog(mContext).builder()
                    .setTitle(text)
                    .setMsg(String.format("是否%s?", text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both rebooking labels open the hotel booking screen with
                            // Constans.HOTEL_TYPE, without passing any data from this order.
                            Intent intent = new Intent(mContext, HotelActivity.class);
                            intent.putExtra("TYPE", Constans.HOTEL_TYPE);
                            mContext.startActivity(intent);
                        }
                    })
                    .setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        } else if ("立即支付".equals(text)) {
            // Payment skips the confirmation dialog and fetches payment info at once by pay order
            // number; the label is passed along to onPayInfo.
            requestOrderInfo(orderListEntity.getPayOrderNo(), text);
        } else if ("申请开票".equals(text)) {
            new AlertIOSDialog(mContext).builder()
                    .setTitle(text)
                    .setMsg(String.format("是否%s?", text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The invoice screen receives the business type Constans.HOTEL and the
                            // record id as "bizOrderId".
                            Intent intent = new Intent(mContext, ApplyForInvoiceActivity.class);
                            intent.putExtra("bizType", Constans.HOTEL);
                            intent.putExtra("bizOrderId", orderListEntity.getId());
                            mContext.startActivity(intent);
                        }
                    })
                    .setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        } else if ("申请退订".equals(text) || "申请退票".equals(text)) {
            // Both refund labels lead to the same request, which takes the record id as a string.
            new AlertIOSDialog(mContext).builder()
                    .setTitle(text)
                    .setMsg(String.format("是否%s?", text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestHotelRefund(String.valueOf(orderListEntity.getId()));
                        }
                    })
                    .setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        } else if ("申请改签".equals(text)) {
            new AlertIOSDialog(mContext).builder()
                    .setTitle(text)
                    .setMsg(String.format("是否%s?", text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The change-search screen receives the same JSON serialization of the
                            // record as the detail screen.
                            Intent intent = new Intent(mContext, TicketChangeSearchActivity.class);
                            intent.putExtra("Json", GsonUtil.objectToString(orderListEntity));
                            mContext.startActivity(intent);
                        }
                    })
                    .setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        }
    }

    /**
     * Sends the refund request by order id. Unlike the other requests, its loading text is shown
     * without checking that the view is really visible.
     */
    private void requestHotelRefund(String id) {
        try {
            if (mView != null) {
                mView.showLoading("退订中...");
            }

            NetManager.getNet().requestHotelRefund(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int errorCode, String error) {
                            super._onError(errorCode, error);
                            if (mView != null) {
                                mView.onErrorStr(error);
                                mView.onErrorStr(errorCode, error, Constans.HOTEL_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                // On success the view is told only that the refund went through;
                                // the response body is not read.
                                mView.onHotelRefund();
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
     * Fetches payment details for a pay order number and hands them to the view together with the
     * label that started the request.
     */
    private void requestOrderInfo(String orderNo, String content) {
        try {
            if (mView != null && mView.isRealVisible()) {
                mView.showLoading("获取支付信息...");
            }
            NetManager.getNet().requestOrderInfo(orderNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int errorCode, String error) {
                            super._onError(errorCode, error);
                            if (mView != null) {
                                mView.onErrorStr(error);
                                mView.onErrorStr(errorCode, error, Constans.HOTEL_TYPE);
                            }

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                // Whatever getData returns, including null, goes straight to
                                // onPayInfo along with the label text.
                                mView.onPayInfo(entity.getData(), content);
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
     * Cancels an order by pay order number; content only shapes the loading text, so "取消订单"
     * becomes "取消订单中...".
     */
    public void requestCanclePay(String content, String orderNo) {
        try {

            if (mView != null && mView.isRealVisible()) {
                mView.showLoading(String.format("%s中...", content));
            }
            NetManager.getNet().requestCanclePay(orderNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        // Errors here are reported with the message alone, without the code and
                        // hotel type that the refund and payment requests also pass.
                        @Override
                        public void _onError(int errorCode, String error) {
                            super._onError(errorCode, error);
                            if (mView != null) {
                                mView.onErrorStr(error);
                            }

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                // The view receives the server's response message rather than a
                                // fixed text.
                                mView.onHanlder(entity.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches only exceptions thrown before the request is subscribed, and reports their
            // message to the view.
            e.printStackTrace();

            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
