/*
 * Lets the user pick a price range from preset tags or from a two-thumb RangeSeekBar set to
 * 0..1050. A right thumb at 1050 is labelled "以上" and, with a raised left bound, is reported as an
 * upper bound of 0. Tapping a tag toggles it through changeStatus, and changeSeekBar moves the
 * thumbs to that tag's range. Each range change reaches onRangeChanged, which stores the thumb
 * values, rewrites the range label and indicator, and uses the isSelected flag to decide whether
 * to clear tag highlights. The confirm button reports the stored range to ProgressSeekBarListener.
 * The reset button clears tags and thumbs and reports 0, 0. Both buttons then dismiss.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.HotelScreenEntity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.widget.OnRangeChangedListener;
import com.sysafen.line.widget.RangeSeekBar;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

/**
 * 酒店筛选价格
 */

public class HotelScreenPriceView extends PartShadowPopupView implements OnRangeChangedListener {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private LayoutInflater layoutInflater;
    private NOMoveGridview gridValue;
    private TextView sureBtn;
    private TextView resetBtn;
    private RangeSeekBar sbSteps;

    private CommonAdapter<HotelScreenEntity> adapter;
    /**
     * True after changeSeekBar applies a tag that ended up selected. clearTag only clears
     * highlights while this is set, so a later range change drops the tag highlight.
     */
    private boolean isSelected = false;

    private ProgressSeekBarListener barListener;

    /**
     * Last thumb values received by onRangeChanged, truncated to int on confirm. Both stay 0 until
     * the first range callback arrives.
     */
    private float currentLeft;
    private float curentRight;

    private TextView hotePriceRangeValue;
    /**
     * Which thumb the current touch began on, set by onStartTrackingTouch. It picks whether the
     * indicator shows the left or the right value, and defaults to the right.
     */
    private boolean isLeft = false;

    public HotelScreenPriceView(@NonNull Context context) {
        super(context);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_hotel_screen_price_pop_view;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        gridValue = findViewById(R.id.grid_value);
        sureBtn = findViewById(R.id.sure_value);
        resetBtn = findViewById(R.id.reset_value);
        sbSteps = findViewById(R.id.sb_steps_7);
        hotePriceRangeValue = findViewById(R.id.hote_price_range_value);

        String jsonData = context.getResources().getString(R.string.hotel_screen_price);
        List<HotelScreenEntity> data = GsonUtil.stringToListObject(jsonData, HotelScreenEntity.class);

        adapter = new CommonAdapter<HotelScreenEntity>(context, data, R.layout.view_hotel_screen_price_tag) {
            @Override
            public void convert(ViewHolder holder, HotelScreenEntity model, int position) {
                RelativeLayout rootView = holder.getView(R.id.root_view);
                TextView titleValue = holder.getView(R.id.title_value);

                titleValue.setTag(model);

                if (model.isSelected()) {
                    titleValue.setBackgroundResource(R.drawable.shape_hotel_screen_tag_selected);
                    titleValue.setTextColor(getResources().getColor(R.color.color_11c6de));
                } else {
                    titleValue.setBackgroundResource(R.drawable.shape_hotel_screen_tag_normal);
                    titleValue.setTextColor(getResources().getColor(R.color.ff2222));
                }

                titleValue.setText(model.getName());

                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeStatus(rootView);
                    }
                });
            }
        };

        gridValue.setAdapter(adapter);

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (barListener != null) {
                    // A right thumb at exactly 1050 with a left bound above 0 is sent as (left,
                    // 0). For example, 300..1050 reports (300, 0), while an untouched 0..1050
                    // falls to the else branch and reports (0, 1050).
                    if ((int) currentLeft > 0 && (int) curentRight == 1050) {
                        barListener.onProgressSeekBarListener((int) currentLeft, 0);
                    } else {
                        barListener.onProgressSeekBarListener((int) currentLeft, (int) curentRight);
                    }
                }
                dismiss();
            }
        });

        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting ignores the stored thumb values and always reports (0, 0), after
                // clearing tags and moving the thumbs back to 0..1050.
                resetChangeStatus();
                if (barListener != null) {
                    barListener.onProgressSeekBarListener(0, 0);
                }
                dismiss();
            }
        });


        /*
         * 设置SeekBar的最小值最大值，以及当前的进度值
         */
        sbSteps.setRange(0, 1050f);
        // Both thumbs start at the ends of the range, which the label code treats as no price
        // filter.
        sbSteps.setProgress(0, 1050f);
        // Shows indicator values as whole numbers.
        sbSteps.setIndicatorTextDecimalFormat("0");

        // The listener is registered after the initial setProgress, so that setup call cannot
        // reach onRangeChanged through it.
        sbSteps.setOnRangeChangedListener(this);
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // The raw floats are stored first so that confirm reads the latest position even if label
        // formatting fails.
        currentLeft = leftValue;
        curentRight = rightValue;
        // Drops a tag highlight once the range moves after a tag was applied; see isSelected.
        clearTag();

        // Label rules: 0..1050 shows nothing. A left value above 0 with the right at 1050 shows
        // ￥left以上, capped at 1000, so 1020..1050 shows ￥1000以上. A right value above 1000 shows
        // ￥left ~ 1000以上. Any other range shows ￥left ~ right, so 150.4..299.6 shows ￥150 ~ 300.
        if (leftValue == 0 && rightValue == 1050) {
            hotePriceRangeValue.setText("");
        } else if (leftValue > 0 && rightValue == 1050) {
            if (leftValue >= 1000) {
                hotePriceRangeValue.setText(String.format("￥%s以上", "1000"));
            } else {
                DecimalFormat df = new DecimalFormat("0");
                hotePriceRangeValue.setText(String.format("￥%s以上", df.format(leftValue)));
            }
        } else if (rightValue > 1000) {
            DecimalFormat df = new DecimalFormat("0");
            hotePriceRangeValue.setText(String.format("￥%s ~ %s", df.format(leftValue), "1000以上"));
        } else {
            DecimalFormat df = new DecimalFormat("0");
            hotePriceRangeValue.setText(String.format("￥%s ~ %s", df.format(leftValue), df.format(rightValue)));
        }

        // The indicator follows the thumb being dragged. A right value above 1000 shows as 1000以上.
        if (isLeft) {
            DecimalFormat leftDf = new DecimalFormat("0");
            sbSteps.setIndicatorText(String.format("￥%s", leftDf.format(leftValue)));
        } else {
            if (rightValue > 1000) {
                sbSteps.setIndicatorText(String.format("￥%s", "1000以上"));
            } else {
                DecimalFormat rightDf = new DecimalFormat("0");
                sbSteps.setIndicatorText(String.format("￥%s", rightDf.format(rightValue)));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        this.isLeft = isLeft;
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }

    /**
     * Flips the tapped tag and clears every other flag, as a single-choice grid does. It moves the
     * seek bar for the tapped tag whether the tap selects or deselects it.
     */
    private void changeStatus(View v) {
        try {
            if (adapter != null) {
                TextView titleValue = v.findViewById(R.id.title_value);
                HotelScreenEntity model = (HotelScreenEntity) titleValue.getTag();
                List<HotelScreenEntity> list = adapter.getDatas();

                for (HotelScreenEntity entity : list) {
                    if (model == entity) {
                        boolean isSelected = model.isSelected();
                        model.setSelected(!isSelected);
                        /**
                         * 改变进度
                         */
                        changeSeekBar(model);
                    } else {
                        entity.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据标签设置进度
     */

    private void changeSeekBar(HotelScreenEntity model) {
        // Maps tag values "1" to "6" to fixed thumb ranges. For example, "3" gives 300..450 and
        // "6" gives 1000..1050, which onRangeChanged labels ￥1000以上. Any other value leaves the
        // bar where it is.
        try {
            if (sbSteps != null && model != null) {
                String value = model.getValue();
                // isSelected is false while setProgress runs, so any range callback that call
                // triggers does not clear the tag being applied.
                isSelected = false;

                if ("1".equals(value)) {
                    sbSteps.setProgress(0, 150f);
                } else if ("2".equals(value)) {
                    sbSteps.setProgress(150f, 300f);
                } else if ("3".equals(value)) {
                    sbSteps.setProgress(300f, 450f);
                } else if ("4".equals(value)) {
                    sbSteps.setProgress(450f, 600f);
                } else if ("5".equals(value)) {
                    sbSteps.setProgress(600f, 1000f);
                } else if ("6".equals(value)) {
                    sbSteps.setProgress(1000f, 1050f);
                }

                // Holds the tag's new state, so the next range change clears the highlight, but
                // only if this tap selected it.
                isSelected = model.isSelected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除标签
     */

    private void clearTag() {
        // Acts only after a tag was applied. It redraws only when some flag was actually set, then
        // drops isSelected so later range changes skip the scan.
        try {
            if (adapter != null && isSelected) {
                List<HotelScreenEntity> list = adapter.getDatas();

                boolean isTag = false;

                for (HotelScreenEntity model : list) {
                    if (model.isSelected()) {
                        isTag = true;
                        break;
                    }
                }

                if (isTag) {
                    for (HotelScreenEntity entity : list) {
                        entity.setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                }

                isSelected = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置状态
     */

    private void resetChangeStatus() {
        // Clears tags, moves the thumbs back to the full range and drops isSelected. The confirm
        // and reset callbacks are left to the caller.
        try {
            if (adapter != null) {
                List<HotelScreenEntity> list = adapter.getDatas();
                for (HotelScreenEntity model : list) {
                    model.setSelected(false);
                }
                adapter.notifyDataSetChanged();
            }

            if (sbSteps != null) {
                sbSteps.setProgress(0, 1050f);
            }
            isSelected = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置价格
    public void initPrice(int leftPrice, int rightPrice) {
        // Restores the label and indicator for a saved range but does not move the thumbs or set
        // currentLeft and curentRight. It does nothing before onCreate has found sbSteps. The open
        // upper end must be passed as 1050; a right value of 0, as confirm reports, gives a label
        // such as ￥300 ~ 0.
        if (sbSteps != null) {
            if (leftPrice == 0 && rightPrice == 1050) {
                hotePriceRangeValue.setText("");
            } else if (leftPrice > 0 && rightPrice == 1050) {
                // Unlike onRangeChanged, the cap applies only when leftPrice is exactly 1000, so
                // (1020, 1050) shows ￥1020以上.
                if (leftPrice == 1000) {
                    hotePriceRangeValue.setText(String.format("￥%s以上", "1000"));
                } else {
                    DecimalFormat df = new DecimalFormat("0");
                    hotePriceRangeValue.setText(String.format("￥%s以上", df.format(leftPrice)));
                }
            } else if (rightPrice > 1000) {
                DecimalFormat df = new DecimalFormat("0");
                hotePriceRangeValue.setText(String.format("￥%s ~ %s", df.format(leftPrice), "1000以上"));
            } else {
                DecimalFormat df = new DecimalFormat("0");
                hotePriceRangeValue.setText(String.format("￥%s ~ %s", df.format(leftPrice), df.format(rightPrice)));
            }

            if (isLeft) {
                DecimalFormat leftDf = new DecimalFormat("0");
                sbSteps.setIndicatorText(String.format("￥%s", leftDf.format(leftPrice)));
            } else {
                if (rightPrice > 1000) {
                    sbSteps.setIndicatorText(String.format("￥%s", "1000以上"));
                } else {
                    DecimalFormat rightDf = new DecimalFormat("0");
                    sbSteps.setIndicatorText(String.format("￥%s", rightDf.format(rightPrice)));
                }
            }
        }
    }


    //设置价格回调监听器
    public void setBarListener(ProgressSeekBarListener listener) {
        this.barListener = listener;
    }


    /**
     * 价格监听
     */

    public interface ProgressSeekBarListener {
        void onProgressSeekBarListener(int leftPrice, int rightPrice);
    }
}
