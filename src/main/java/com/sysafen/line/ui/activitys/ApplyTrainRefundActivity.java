/*
 * Shows a rail order's route, times, train, seat and price from a JSON intent extra, lists that
 * order's passengers as toggleable chips, and submits a refund for the chosen ones. The passenger
 * list arrives from the presenter through onTrainPasgers. Each chip tap hands the whole list to
 * the presenter, which reports the chosen passengers back through CalculatePassengers. The submit
 * button reads that reported list and asks for confirmation; after a successful refund the screen
 * posts an event and closes.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.ApplyTrainRefundContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.RefundCaseDialog;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.ApplyTrainRefundPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.NOMoveGridview;

import java.util.LinkedList;
import java.util.List;

public class ApplyTrainRefundActivity extends BaseMvpActivity<ApplyTrainRefundPresenter> implements ApplyTrainRefundContract.View {

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.star_end_station_value)
    public TextView starEndStationValue;
    @BindView(R.id.star_end_time_value)
    public TextView starEndTimeValue;
    @BindView(R.id.train_no_type_value)
    public TextView trainNoTypeValue;
    @BindView(R.id.price_value)
    public TextView priceValue;
    @BindView(R.id.pasg_view)
    public NOMoveGridview pasgView;
    @BindView(R.id.refund_value)
    public TextView refundValue;
    @BindView(R.id.refund_img)
    public ImageView refundImg;
    @BindView(R.id.refund_rel)
    public LinearLayout refundRel;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_layout)
    public LinearLayout noDataLayout;
    @BindView(R.id.content_view)
    public LinearLayout contentView;

    private CommonAdapter<TrainPasgerEntity> adapter;
    /**
     * Backs the grid adapter. onTrainPasgers refills this same list in place, so the adapter keeps
     * the same data source, and chip taps pass this whole list to the presenter.
     */
    private List<TrainPasgerEntity> trainPasgerEntities = new LinkedList<>();
    /**
     * Set only by CalculatePassengers. It stays null until the presenter first reports, and submit
     * refuses to continue while it is null or empty.
     */
    private List<Integer> integers;
    /**
     * Order id from the parsed intent extra, used for the passenger request, the retry and the
     * refund request.
     */
    private Integer orderId;

    /**
     * Presenter callback carrying the result it computed from the tapped passenger list; stored
     * here for the submit step.
     */
    @Override
    public void CalculatePassengers(List<Integer> integerList) {
        this.integers = integerList;
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请退票");

        // The "Json" extra must hold a serialized RecordsBean; its id and display fields are read
        // at once.
        TrainOrderEntity.RecordsBean tempRecordsBean = GsonUtil.stringToObject(getIntent().getStringExtra("Json"), TrainOrderEntity.RecordsBean.class);
        orderId = tempRecordsBean.getId();
        starEndStationValue.setText(String.format("%s-%s", tempRecordsBean.getDepStation(), tempRecordsBean.getArrStation()));
        starEndTimeValue.setText(String.format("%s %s", tempRecordsBean.getDepDate(), tempRecordsBean.getArrDate()));
        trainNoTypeValue.setText(String.format("%s %s", tempRecordsBean.getTrainNum(), tempRecordsBean.getSeatName()));
        priceValue.setText(String.format("￥%s", tempRecordsBean.getSeatPrice()));

        adapter = new CommonAdapter<TrainPasgerEntity>(this, trainPasgerEntities, R.layout.item_apply_refund) {
            @Override
            public void convert(ViewHolder holder, TrainPasgerEntity trainPasgerEntity, int position) {
                TextView passager = holder.getView(R.id.text_value);
                passager.setText(trainPasgerEntity.getName());
                // Both branches set both background and text color, so a chip's look always
                // follows isSelect.
                if (trainPasgerEntity.isSelect()) {
                    passager.setBackgroundResource(R.drawable.shape_passengers_flow);
                    passager.setTextColor(ApplyTrainRefundActivity.this.mContext.getResources().getColor(R.color.color_ff0ac4dd));
                } else {
                    passager.setBackgroundResource(R.drawable.shape_passengers_flow_normal);
                    passager.setTextColor(ApplyTrainRefundActivity.this.mContext.getResources().getColor(R.color.color_ff666666));
                }

                passager.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the entity itself, redraws the grid, then passes the full list
                        // (not just this passenger) to the presenter, which answers through
                        // CalculatePassengers.
                        trainPasgerEntity.setSelect(!trainPasgerEntity.isSelect());
                        notifyDataSetChanged();
                        if (mPresenter != null) {
                            mPresenter.CalculatePassengers(trainPasgerEntities);
                        }
                    }
                });

            }
        };
        pasgView.setAdapter(adapter);
        // The grid stays empty until onTrainPasgers delivers this order's passengers.
        mPresenter.requestTrainPassagers(orderId);
    }


    @OnClick({R.id.back_image_value, R.id.refund_rel, R.id.commit_btn_value, R.id.no_data_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_btn_value:
                // With nothing reported by CalculatePassengers, only a toast is shown and no
                // request is made.
                if (null == integers || integers.size() == 0) {
                    ToastUtil.showShortToast("请选择退票人");
                    return;
                }
                // The selection is serialized before the dialog opens, so the confirmed request
                // sends the list as it stood when submit was tapped.
                String json = GsonUtil.objectToString(integers);
                new AlertIOSDialog(this).builder().setTitle("提醒")
                        .setMsg("本次退票操作将产生退票费，提交订单审核后等待退票完成。")
                        .setMsgTextSize(14)
                        .setMsgColor("#ff666666")
                        .setPoBtn("确定", (view) -> {
                            if (mPresenter != null) {
                                // Sends the order id, the fixed action "APPLY_REFUND" and the JSON
                                // id list; success comes back through onReundTrain.
                                mPresenter.requestReundTrain(orderId, "APPLY_REFUND", json);
                            }
                        }).show();
                break;
            case R.id.refund_rel:
                // The arrow turns while the reason dialog is open and turns back on dismiss or on
                // a pick; the picked text is shown in refundValue.
                rotateArrow(refundImg, false);
                RefundCaseDialog dialog = new RefundCaseDialog(this);
                dialog.builder().
                        setRefundCase().
                        setOnDismissListener(() -> {
                            rotateArrow(refundImg, true);
                        }).setOntemClickListener((type) -> {
                    refundValue.setText(type);
                    rotateArrow(refundImg, true);
                }).show();
                break;
            case R.id.no_data_layout:
                // Tapping the no-data layout repeats the passenger request, so it works as a
                // retry.
                mPresenter.requestTrainPassagers(orderId);
                break;
            case R.id.back_image_value:
                finish();
                break;
        }
    }

    @Override
    public void onReundTrain() {
        // Posts Constans.TRAIN on the event bus before finishing, so listeners elsewhere can react
        // to the refund.
        EventBusUtils.sendMessage(Constans.TRAIN);
        ToastUtil.showShortToast("退票成功");
        finish();
    }

    @Override
    public void onTrainPasgers(List<TrainPasgerEntity> trainPasgerList) {
        // Clearing first means a retry replaces the list instead of appending. A null or empty
        // result hides the content and shows the tappable no-data layout.
        trainPasgerEntities.clear();
        if (null != trainPasgerList && trainPasgerList.size() > 0) {
            trainPasgerEntities.addAll(trainPasgerList);
            contentView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int setContentViewResId() {
        // Status and navigation bar styling is applied here, before the layout id is returned.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_train_apply_refund;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Drops the window title; the screen shows its own title bar text set in initView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public ApplyTrainRefundPresenter bindPresenter() {
        return new ApplyTrainRefundPresenter();
    }

}
