/*
 * Lets the user request a refund on a flight order. It reads the order id from the launching
 * intent, asks the presenter for the order details and the order's passengers, and fills the
 * header and a tappable passenger grid from the two callbacks. Tapping a passenger toggles its
 * selection and hands the whole list and the order to the presenter, while onTotalPrice stores the
 * passenger ids to refund. Submitting needs a chosen reason and a non-empty id list, then shows a
 * confirmation before the refund request is sent; onSuccess posts an event and closes the screen.
 */
package com.sysafen.line.ui.activitys;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.ApplyRefundContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.RefundCaseDialog;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.RefundEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.ApplyRefundPresenter;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.NOMoveGridview;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * 申请退票
 */

public class ApplyRefundActivity extends BaseMvpActivity<ApplyRefundPresenter> implements ApplyRefundContract.View {

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.date_value)
    public TextView dateValue;
    @BindView(R.id.week_value)
    public TextView weekValue;
    @BindView(R.id.start_end_time_value)
    public TextView startEndTimeValue;
    @BindView(R.id.air_name_no_value)
    public TextView airNameNoValue;
    @BindView(R.id.start_en_addr_value)
    public TextView startEnAddrValue;
    @BindView(R.id.optmal_value)
    public TextView optmalValue;
    @BindView(R.id.price_value)
    public TextView priceValue;
    @BindView(R.id.pasg_view)
    public NOMoveGridview pasgView;
    @BindView(R.id.refund_value)
    public TextView refundValue;
    @BindView(R.id.refund_img)
    public ImageView refundImg;
    @BindView(R.id.zhengcai_icon_value)
    public TextView zhengcaiIconValue;
    @BindView(R.id.refund_rel)
    public LinearLayout refundRel;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_layout)
    public LinearLayout noDataLayout;
    @BindView(R.id.content_view)
    public LinearLayout contentView;

    //乘机人列表
    private List<FlightPasgOrderEntity> flightPasgOrderEntities = new LinkedList<>();
    /**
     * Adapter over flightPasgOrderEntities; the list is changed in place so the adapter always
     * sees the current passengers.
     */
    private CommonAdapter<FlightPasgOrderEntity> adapter;

    /**
     * Stays -1 when the intent carries no "OrderId" extra, and is still passed to the presenter in
     * that case.
     */
    private int orderId;//订单号
    private FlightBookOrderEntity flightBookOrderEntity;//机票预订订单信息

    /**
     * -1 until onTotalPrice supplies a value.
     */
    private float totalPrice = -1;//总的价格

    /**
     * Replaced as a whole by onTotalPrice, so it can become null, which is why the submit check
     * tests for null as well as empty.
     */
    private List<Long> longList = new LinkedList<>();//要申请退票的乘机人Id

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请退票");

        //全部乘机人
        orderId = getIntent().getIntExtra("OrderId", -1);
        // The adapter is built before the requests below, so onFlightsPassOrderDet can always
        // notify it.
        adapter = new CommonAdapter<FlightPasgOrderEntity>(this, flightPasgOrderEntities
                , R.layout.item_apply_refund) {
            @Override
            public void convert(ViewHolder holder, final FlightPasgOrderEntity item, int position) {
                TextView textValue = holder.getView(R.id.text_value);
                textValue.setText(item.getName());
                // Selection is stored on the entity itself, so it survives redraws and the
                // presenter can read it from the list.
                if (item.isSelect()) {
                    textValue.setBackgroundResource(R.drawable.shape_passengers_flow);
                    textValue.setTextColor(ApplyRefundActivity.this.mContext.getResources().getColor(R.color.color_ff0ac4dd));
                } else {
                    textValue.setBackgroundResource(R.drawable.shape_passengers_flow_normal);
                    textValue.setTextColor(ApplyRefundActivity.this.mContext.getResources().getColor(R.color.color_ff666666));
                }
                textValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle first, then redraw so the item switches style, then pass the
                        // updated list to the presenter; flightBookOrderEntity is still null if
                        // the order details have not arrived yet.
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                        mPresenter.calAppPelo(flightPasgOrderEntities, flightBookOrderEntity);
                    }
                });

            }
        };
        pasgView.setAdapter(adapter);
        // Two independent requests; both callbacks switch between the content and no-data layouts,
        // so the one that arrives last decides what is shown.
        mPresenter.requestFlightsBookOrderDet(orderId);//获得航班订单详情
        mPresenter.requestFlightsPasgersOrderDet(orderId);//查询当前订单中的所有乘机人
    }

    @OnClick({R.id.back_image_value, R.id.refund_rel, R.id.commit_btn_value, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value://返回
                finish();
                break;
            case R.id.refund_rel://选择退票原因
                // Turns the arrow from 0 to 180 degrees while the reason dialog is open;
                // dismissing or picking a reason turns it back.
                rotateArrow(refundImg, false);
                new RefundCaseDialog(this).builder().setRefundCase().setOnDismissListener(new RefundCaseDialog.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //箭头转回
                        rotateArrow(refundImg, true);
                    }
                }).setOntemClickListener(new RefundCaseDialog.OntemClickListener() {
                    @Override
                    public void onClick(String reason) {
                        refundValue.setText(reason);
                        //箭头转回
                        rotateArrow(refundImg, true);
                    }
                }).show();
                break;
            case R.id.commit_btn_value://提交退票
                // The reason is read back from the TextView, so it stays empty until a reason has
                // been picked in the dialog.
                final String refundReason = refundValue.getText().toString();
                if (TextUtils.isEmpty(refundReason)) {
                    ToastUtil.showShortToast("请选择退票原因");
                    return;
                }
                if (longList == null || longList.size() == 0) {
                    ToastUtil.showShortToast("请选择退票人");
                    return;
                }
                //提交退票
                RefundEntity refundEntity = new RefundEntity();
                refundEntity.setPassengerIds(longList);
                refundEntity.setRefundReason(refundReason);
                // The JSON is built now and captured by the confirm listener, so selection changes
                // made while the dialog is open are not sent.
                final String json = GsonUtil.objectToString(refundEntity);
                new AlertIOSDialog(this).builder().setTitle("提醒").setMsg("本次退票操作将产生退票费，如有航班变动或其他特殊原因可联系客服提供相关凭证。")
                        .setMsgTextSize(14).setMsgColor("#ff666666").setPoBtn("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the positive button sends the request; "APPLY_REFUND" is passed
                        // through to the presenter unchanged.
                        mPresenter.requestReundTicket(orderId, "APPLY_REFUND", json);
                    }
                }).show();

                break;
            case R.id.no_data_layout:
                break;
        }
    }

    //机票预订订单详情
    @Override
    public void onFlightsBookOrderDet(FlightBookOrderEntity flightBookOrderEntity) {
        // A null order shows the no-data layout and leaves the stored order as it was, which is
        // null on first load.
        if (flightBookOrderEntity == null) {
            contentView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            this.flightBookOrderEntity = flightBookOrderEntity;
            dateValue.setText(DateUtils.convertYYYYMMDD2MMDD(flightBookOrderEntity.getArrDate()));//日期
            weekValue.setText(DateUtils.dateToWeek(this.flightBookOrderEntity.getArrDate()));//星期
            startEndTimeValue.setText(String.format("%s  -  %s", this.flightBookOrderEntity.getDepTime(), this.flightBookOrderEntity.getArrTime()));//起飞降落时间
            airNameNoValue.setText(String.format("%s  %s", this.flightBookOrderEntity.getAirName(), this.flightBookOrderEntity.getFlightNo()));//航空公司名称
            startEnAddrValue.setText(String.format("%s%s-%s%s", this.flightBookOrderEntity.getDepAirportName(),
                    this.flightBookOrderEntity.getDepAirportCode(), this.flightBookOrderEntity.getArrAirportName(), this.flightBookOrderEntity.getArrAirportCode()));//起飞降落->机场

            optmalValue.setVisibility(View.VISIBLE);
            optmalValue.setText(flightBookOrderEntity.getTitle());//标题

            //获得票价
            priceValue.setText("¥" + Integer.valueOf(String.format("%s", new DecimalFormat("0").format(this.flightBookOrderEntity.isGov() ? this.flightBookOrderEntity.getCivilPrice() : this.flightBookOrderEntity.getPubPrice()))));
            zhengcaiIconValue.setVisibility(this.flightBookOrderEntity.isGov() ? View.VISIBLE : View.GONE);
            contentView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }
    }

    //查询当前订单中的所有乘机人
    @Override
    public void onFlightsPassOrderDet(List<FlightPasgOrderEntity> flightPasgOrderEntities) {
        // Clear first so that a null or empty result leaves an empty grid rather than the previous
        // passengers.
        this.flightPasgOrderEntities.clear();
        if (flightPasgOrderEntities != null && flightPasgOrderEntities.size() > 0) {
            this.flightPasgOrderEntities.addAll(flightPasgOrderEntities);
            contentView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    //提交退票成功
    @Override
    public void onSuccess() {
        // Other screens listening for Constans.FLIGHT are told before this one closes.
        EventBusUtils.sendMessage(Constans.FLIGHT);
        finish();
    }

    //计算出的总价及乘机人Id
    @Override
    public void onTotalPrice(float totalPrice, List<Long> passengerListIds) {
        // Stored only; the submit path reads longList, not this value.
        this.totalPrice = totalPrice;
        //要申请退票的乘机人Id
        longList = passengerListIds;
    }

    //旋转箭头
    @Override
    public void rotateArrow(ImageView imageView, boolean isRotate) {
        float start;
        float end;
        // The pivot is in the view's own pixels; before layout the size is 0, so the arrow would
        // turn about its corner.
        float centerX = imageView.getWidth() / 2f;
        float centerY = imageView.getHeight() / 2f;

        // true runs 180 to 360, and 360 looks the same as 0, so the arrow ends pointing the
        // original way; false runs 0 to 180.
        if (isRotate) {
            start = 180f;
            end = 360f;
        } else {
            start = 0f;
            end = 180f;
        }
        RotateAnimation rotateAnim = new RotateAnimation(start, end, centerX, centerY);
        rotateAnim.setDuration(500);
        // Keeps the final angle after the 500 ms animation, otherwise the arrow would snap back.
        rotateAnim.setFillAfter(true);
        imageView.startAnimation(rotateAnim);

    }

    @Override
    public int setContentViewResId() {
        // Sets dark status bar text on a white status bar and a black navigation bar, then
        // supplies the screen layout.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_apply_refund;
    }

    @Override
    public ApplyRefundPresenter bindPresenter() {
        return new ApplyRefundPresenter();
    }

    @Override
    public void setFeature() {
        // The base setup runs before the title bar is removed.
        super.setFeature();
        //设置无标题
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
