/*
 * Shows a bottom sheet at least as wide as the screen, where the user picks one of up to three
 * payment options and submits the choice. Callers construct it and call builder() to inflate the
 * layout, wire the views and create the Dialog. They then call setPayWays, setPrice and the
 * listener setters, and finally show(); the setters that touch views throw if builder() has not
 * run. Commit reads the three check boxes and hands a payment code string to the item listener, or
 * shows a toast when none is checked. Every dismissal passes through the Dialog's dismiss listener
 * to the caller's OnDismissListener.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.utils.ToastUtil;

import java.util.List;

/**
 * Description:底部弹出一个布满屏幕宽度的对话框，用于选择支付方式并提交
 */
public class OrderBookDialog {

    /**
     * Used to inflate the layout, read resources and create the Dialog.
     */
    private Context context;
    /**
     * Created by builder() and set to null by dismiss(). After that, show() does nothing, isShow()
     * returns false and setCancelable is ignored until builder() runs again.
     */
    private Dialog dialog;

    /**
     * The three boxes act as one choice group; the listeners set in builder() keep at most one of
     * them checked.
     */
    private CheckBox wxRb, xykRb, aliRb;

    /**
     * Read once in the constructor; its width becomes the minimum width of the sheet content in
     * builder().
     */
    private Display display;

    /**
     * Each payment row starts with the visibility the layout gives it; setPayWays can only make
     * rows visible.
     */
    private RelativeLayout wxPayRel, cardiRel, aliRel; //支付
    private View wxPayLine, cardiLine, aliLine, aliLineF;
    private TextView priceValue;
    private Button commitBtnValue;

    private ImageView closeValue;

    public OrderBookDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before every other call except the constructor. Each call inflates a fresh view and
     * creates a new Dialog, so setPayWays and setPrice must be applied again afterwards. The
     * listener fields live on this object and carry over.
     */
    public OrderBookDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_order_book, null);

        wxPayLine = view.findViewById(R.id.wx_pay_line);
        wxPayRel = view.findViewById(R.id.wx_pay_rel);

        cardiLine = view.findViewById(R.id.cardi_line);
        cardiRel = view.findViewById(R.id.cardi_rel);

        aliLine = view.findViewById(R.id.ali_line);
        aliRel = view.findViewById(R.id.ali_rel);

        aliLineF = view.findViewById(R.id.ali_line_f);

        closeValue = view.findViewById(R.id.close_value);
        // Goes through dismiss() rather than dialog.dismiss(), so the dialog field is also
        // cleared.
        closeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        priceValue = view.findViewById(R.id.price_value);

        wxRb = view.findViewById(R.id.weixin_pay_value);
        xykRb = view.findViewById(R.id.cardi_pay_value);
        aliRb = view.findViewById(R.id.ali_pay_value);

        // Checking a box unchecks the other two. Those setChecked(false) calls fire the other
        // boxes' listeners with false, which do nothing, so there is no loop. Unchecking the
        // checked box leaves none selected, which commit treats as no choice.
        wxRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheckedNow) {
                if (isCheckedNow){
                    xykRb.setChecked(false);
                    aliRb.setChecked(false);
                }
            }
        });
        xykRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheckedNow) {
                if (isCheckedNow){
                    wxRb.setChecked(false);
                    aliRb.setChecked(false);
                }
            }
        });
        aliRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheckedNow) {
                if (isCheckedNow){
                    wxRb.setChecked(false);
                    xykRb.setChecked(false);
                }
            }
        });
        commitBtnValue = view.findViewById(R.id.commit_btn_value);
        commitBtnValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty string means nothing was chosen. The boxes are tested in the order
                // WX_PAY, CREDIT_PAY, ALI_PAY, and the first checked one gives the code.
                String payWay = "";
                if (wxRb.isChecked()){
                    payWay = "WX_PAY";
                }else  if (xykRb.isChecked()){
                    payWay = "CREDIT_PAY";
                }else  if (aliRb.isChecked()){
                    payWay = "ALI_PAY";
                }
                // With no box checked, a toast asks the user to choose. Otherwise the code goes to
                // the listener if one is set. The dialog stays open either way; commit never
                // dismisses it.
                if (TextUtils.isEmpty(payWay)){
                    ToastUtil.showShortToast(context.getResources().getString(R.string.please_select_pay_way_str));
                }else {
                    if (listener!=null){
                        listener.onClick(payWay);
                    }
                }
            }
        });
        // 定义Dialog布局和参数
        view.setMinimumWidth(display.getWidth());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Forwards each dismissal, whether from dismiss(), the close icon or a cancel, to the
        // caller's listener. The field is read at dismiss time, so setOnDismissListener may be
        // called before or after builder().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero offsets pins the window to the bottom edge, and the
        // minimum width set on the view makes the content at least as wide as the display.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * Can be called when the dialog is hidden or already cleared. It always nulls the field, so a
     * later show() does nothing until builder() runs again.
     */
    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public boolean isShow() {
        return null != dialog && dialog.isShowing();
    }

    /**
     * Ignored when builder() has not run or dismiss() has cleared the dialog.
     */
    public OrderBookDialog setCancelable(boolean cancel) {
        if (null != dialog) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    /**
     * Has no null check, so it must be called after builder() and before dismiss(); otherwise it
     * throws NullPointerException.
     */
    public OrderBookDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @Description: 设置取消监听器
     */
    public OrderBookDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    private OnDismissListener onDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }
    private OntemClickListener listener;
    public interface OntemClickListener {
        void onClick(String payWay);
    }

    /**
     * The listener is read only when commit is tapped, so it can be set before or after builder().
     */
    public OrderBookDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Needs builder() first, and a null list throws. Strings other than the three codes are
     * ignored, and duplicates repeat the same work. For example, ["WX_PAY", "ALI_PAY"] shows the
     * WX row with its line and the ALI row with both of its lines, while the credit row keeps its
     * layout visibility.
     */
    public OrderBookDialog setPayWays(List<String> payWays) {
        for (String s: payWays){
            if ("ALI_PAY".equals(s)){
                aliRel.setVisibility(View.VISIBLE);
                aliLine.setVisibility(View.VISIBLE);
                aliLineF.setVisibility(View.VISIBLE);
            }
            if ("CREDIT_PAY".equals(s)){
                cardiRel.setVisibility(View.VISIBLE);
                cardiLine.setVisibility(View.VISIBLE);
            }
            if ("WX_PAY".equals(s)){
                wxPayRel.setVisibility(View.VISIBLE);
                wxPayLine.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    /**
     * The int is formatted as is, so 1200 is shown as "￥1200".
     */
    public OrderBookDialog setPrice(int price) {
        priceValue.setText(String.format("￥%s", price));
        return this;
    }

    /**
     * The double uses Java's default string form, so 99.5 shows "￥99.5" and 100.0 shows "￥100.0".
     */
    public OrderBookDialog setPrice(double price) {
        priceValue.setText(String.format("￥%s", price));
        return this;
    }

    /**
     * Does nothing if builder() was never called or dismiss() has cleared the dialog.
     */
    public void show() {
        if (null != dialog) {
            dialog.show();
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(View view, int which);
    }

    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public class SheetItem {
        public String name;
        public SheetItemColor color;
        public OnSheetItemClickListener listener;

        public SheetItem(String name, OnSheetItemClickListener listener, SheetItemColor color) {
            this.color = color;
            this.listener = listener;
            this.name = name;
        }
    }
}
