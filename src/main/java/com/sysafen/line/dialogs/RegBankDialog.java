/*
 * Shows a bottom-anchored bank picker: a search box filters a wheel of BankEntity items by name,
 * and each wheel selection is passed to an ItemClickListener. Two lists share the work: datas is
 * the full set passed to setBank, and bank is what the wheel currently shows. Typing rebuilds bank
 * from datas and gives the wheel a new adapter; closing the dialog refills bank with all of datas.
 * builder() must run before setBank, the other setters and show(), because it creates the Dialog,
 * the search box and the wheel.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.ArrayWheelAdapter;
import com.sysafen.line.entitys.BankEntity;
import com.sysafen.line.listeners.OnItemSelectedListener;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.views.WheelView;

import java.util.LinkedList;
import java.util.List;

public class RegBankDialog {
    private TextView title;
    private Context context;
    private Dialog dialog;
    private Display display;
    private String TAG = getClass().getSimpleName();
    private IOSDismissListener listener;
    private ImageView closeIcon;
    private WheelView wheelView;
    private EditText searchValue;
    /**
     * Full bank list set by setBank; the search filter reads from it and never changes it.
     */
    private List<BankEntity> datas = new LinkedList<>();
    /**
     * List the wheel currently shows. After setBank it is the caller's own list, so filtering and
     * dismissal clear and refill that caller-owned list.
     */
    private List<BankEntity> bank = new LinkedList<>();
    public ItemClickListener itemClickListener;

    public RegBankDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public RegBankDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_reg_bank_bg_dialog, null);
        title = view.findViewById(R.id.title);
        title.setText("请选择开户行");
        searchValue = view.findViewById(R.id.search_value);
        searchValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text keeps each bank whose name contains it as a case-sensitive
                // substring; for example, with names "X Bank" and "Y Bank", typing "X" leaves only
                // the first. Empty text restores the full list. Before setBank, datas is empty, so
                // the wheel ends up with no items.
                String value = s.toString();
                if (!TextUtils.isEmpty(value)) {
                    bank.clear();
                    for (BankEntity bankEntity : datas) {
                        if (bankEntity.getName().contains(value)) {
                            bank.add(bankEntity);
                        }
                    }
                } else {
                    bank.clear();
                    bank.addAll(datas);
                }
                // Builds a fresh adapter on every edit. wheelView is assigned further down in
                // builder(), which works because edits only happen once the dialog is shown.
                wheelView.setAdapter(new ArrayWheelAdapter(bank));
            }
        });
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Restores the full list so the next opening starts unfiltered; the text in the
                // search box is not cleared here.
                bank.clear();
                bank.addAll(datas);
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
        dialog.setContentView(view);
        title = view.findViewById(R.id.title);
        closeIcon = view.findViewById(R.id.close_icon);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        wheelView = view.findViewById(R.id.wheel_view);
        wheelView.setTextSize(14);
        wheelView.setTextColorCenter(Color.parseColor("#ff0ac4dd"));
        wheelView.setTextColorOut(Color.parseColor("#ff999999"));
        wheelView.setLineSpacingMultiplier(3.5f);
        // Not cyclic, unlike the address picker, so scrolling stops at both ends of the list.
        wheelView.setAlphaGradient(true);
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(5);
        wheelView.setDividerWidth(0);
        wheelView.isCenterLabel(true);
        wheelView.setDividerType(WheelView.DividerType.WRAP);
        wheelView.setDividerColor(Color.parseColor("#FFFFFF"));
        wheelView.setGravity(Gravity.LEFT);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // cancel() also ends in the dismiss callback above, so closing by the icon resets bank
            // too; the Dialog is kept for reuse.
            dialog.cancel();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public RegBankDialog setCancelable(boolean isCancelable) {
        // No null guard: builder() must run first.
        dialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * Same effect as setCancelable.
     */
    public RegBankDialog setCancleAble(boolean isCancleAable) {
        dialog.setCancelable(isCancleAable);
        return this;
    }

    public RegBankDialog setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
        return this;
    }

    public RegBankDialog setBank(List<BankEntity> bank) {
        this.bank = bank;
        // datas is built by passing bank through GsonUtil's object-to-string and string-to-list
        // conversions, so it is its own list and not the one the filter rewrites.
        this.datas = GsonUtil.stringToListObject(GsonUtil.objectToString(bank), BankEntity.class);
        wheelView.setAdapter(new ArrayWheelAdapter(bank));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }

            @Override
            public void onItemSelected(int index, Object item) {
                if (itemClickListener != null) {
                    // The cast holds because every adapter in this class is built from BankEntity
                    // lists.
                    itemClickListener.onItemClickListener((BankEntity) item);
                }
            }
        });
        return this;
    }

    public RegBankDialog setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public void setType() {
        if (dialog != null) {
            // Changes the window type. It must come before show(), since the type is fixed once
            // the window is added. Does nothing before builder().
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public void show() {
        // Does nothing before builder().
        if (dialog != null) dialog.show();
    }

    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    public interface ItemClickListener {
        void onItemClickListener(BankEntity bank);
    }
}
