/*
 * Builds a centred alert with an optional title, message and up to two buttons, sized to two
 * thirds of the screen width. builder() inflates the layout with every part hidden and must run
 * before any setter, since setters write straight into the views. Setters also record which parts
 * were configured in the show flags. show() then calls setLayout() to reveal those parts and
 * choose button backgrounds. Button handlers call the caller's listener and then dismiss, and
 * every dismissal reaches the optional IOSDismissListener.
 */
package com.sysafen.line.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.utils.DisplayUtils;

public class AlertIOSDialog {
	private Context context;
	private Dialog dialog;
	private LinearLayout dialogLayout;
	private TextView dialogTitle, dialogMsg;
	private Button neBtn, poBtn;
	/** 分隔线 */
	private View line;
	private Display display;
	private int screenWidth = 0;

	private IOSDismissListener listener;

	/**
	 * These flags are set by the setters, including the colour setters, and read only by
	 * setLayout() to decide what becomes visible.
	 */
	private boolean showTitle = false, showMsg = false, showPoBtn = false,
			showNeBtn = false;

	/**
	 * The context must be an Activity, because it is cast to one to read the real screen width. On
	 * a 1080 px wide screen the dialog is 1080/3*2 = 720 px wide.
	 */
	public AlertIOSDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
		screenWidth = (int)(DisplayUtils.getScreenRealWidth((Activity) context)/3f*2);
	}


	public AlertIOSDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(
				R.layout.view_alert_ios_dialog, null);

		// 获取自定义Dialog布局中的控件
		dialogTitle = view.findViewById(R.id.alert_title);
		dialogTitle.setVisibility(View.GONE);
		dialogMsg = view.findViewById(R.id.alert_msg);
		dialogMsg.setVisibility(View.GONE);
		poBtn = view.findViewById(R.id.alert_right_btn);
		poBtn.setVisibility(View.GONE);
		neBtn = view.findViewById(R.id.alert_left_btn);
		neBtn.setVisibility(View.GONE);
		dialogLayout = view.findViewById(R.id.dialog_alert_layout);
		line = view.findViewById(R.id.btn_line);
		line.setVisibility(View.GONE);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);

		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if (listener != null) {
					listener.onDismiss(dialog);
				}
			}
		});

		dialog.setContentView(view);

		// 调整dialog宽度
		dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT));

		return this;
	}

	/**
	 * Uses cancel(), which still ends in a dismissal, so the dismiss listener set in builder()
	 * fires.
	 */
	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}
	}

	public boolean isShow() {
		if (dialog != null && dialog.isShowing()) {
			return true;
		}
		return false;
	}

	public AlertIOSDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public AlertIOSDialog setCancleAble(boolean b) {
		dialog.setCancelable(b);
		return this;
	}

	/**
	 * Fills in defaults when nothing was set. With neither title nor message, the title shows the
	 * placeholder 标题. With no button configured, the positive button shows 确定 and just closes the
	 * dialog.
	 */
	public void setLayout() {
		if (!showTitle && !showMsg) {
			dialogTitle.setVisibility(View.VISIBLE);
			dialogTitle.setText("标题");
		}

		if (showTitle) {
			dialogTitle.setVisibility(View.VISIBLE);
		}

		if (showMsg) {
			dialogMsg.setVisibility(View.VISIBLE);
		}

		if (!showPoBtn && !showNeBtn) {
			poBtn.setText("确定");
			poBtn.setVisibility(View.VISIBLE);
			poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
			poBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialog != null) {
						dialog.dismiss();
					}
				}
			});
		}

		// A button on its own gets the single rounded background. With both, the negative button
		// sits left and the positive right, with the divider line shown between them.
		if (showPoBtn && !showNeBtn) {
			poBtn.setVisibility(View.VISIBLE);
			poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}

		if (!showPoBtn && showNeBtn) {
			neBtn.setVisibility(View.VISIBLE);
			neBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}

		if (showNeBtn && showPoBtn) {
			poBtn.setVisibility(View.VISIBLE);
			poBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
			line.setVisibility(View.VISIBLE);
			neBtn.setVisibility(View.VISIBLE);
			neBtn.setBackgroundResource(R.drawable.alertdialog_left_selector);
		}

	}

	/**
	 * The flag is set even for null, so an empty message still takes up its row.
	 */
	public AlertIOSDialog setMsg(String msg) {
		showMsg = true;
		if (msg == null) {
			dialogMsg.setText("");
		} else {
			dialogMsg.setText(msg);
		}
		return this;
	}

	/**
	 * A null colour falls back to #333333. Setting only a colour still makes the message row
	 * visible.
	 */
	public AlertIOSDialog setMsgColor(String color) {
		showMsg = true;
		if (color == null) {
			dialogMsg.setTextColor(Color.parseColor("#333333"));
		} else {
			dialogMsg.setTextColor(Color.parseColor(color));
		}
		return this;
	}

	// 设置显示消息体的文本大小
	public AlertIOSDialog setMsgTextSize(int size) {
		if (dialogMsg != null) {
			dialogMsg.setTextSize(size);
		}
		return this;
	}

	/**
	 * With a null listener no handler is attached here, so the button keeps whatever handler it
	 * had before, possibly none.
	 */
	public AlertIOSDialog setNeBtn(String text, final View.OnClickListener listener) {
		showNeBtn = true;
		if (text == null) {
			neBtn.setText("");
		} else {
			neBtn.setText(text);
		}
		if (listener != null) {
			neBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onClick(v);
					dialog.dismiss();
				}
			});
		}
		return this;
	}

	public AlertIOSDialog setNeBtnBackGroundColor(String color) {
		showNeBtn = true;
		if (neBtn != null) {
			neBtn.setBackgroundColor(Color.parseColor(color));
		}
		return this;
	}

	public AlertIOSDialog setNeBtnColor(String color) {
		showNeBtn = true;
		if (neBtn != null) {
			neBtn.setTextColor(Color.parseColor(color));
		}
		return this;
	}

	// 设置dialog dismiss的监听事件
	public void setOnDismissListener(IOSDismissListener listener) {
		this.listener = listener;
	}

	public AlertIOSDialog setPoBtn(String text, final View.OnClickListener listener) {
		showPoBtn = true;
		if (text == null) {
			poBtn.setText("");
		} else {
			poBtn.setText(text);
		}
		if (listener != null) {
			poBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onClick(v);
					dialog.dismiss();
				}
			});
		}
		return this;
	}

	/**
	 * Same effect as setPoBtnClickEnable, but it does not return the builder for chaining.
	 */
	public void setPoBtnClick(boolean enable) {
		if (poBtn != null) {
			poBtn.setClickable(enable);
		}

	}

	public AlertIOSDialog setPoBtnClickEnable(boolean enable) {
		if (poBtn != null) {
			poBtn.setClickable(enable);
		}
		return this;
	}

	public AlertIOSDialog setPosBtnBackGroundColor(String color) {
		showPoBtn = true;
		if (poBtn != null) {
			poBtn.setBackgroundColor(Color.parseColor(color));
		}
		return this;
	}

	public AlertIOSDialog setPosBtnColor(String color) {
		showPoBtn = true;
		if (poBtn != null) {
			poBtn.setTextColor(Color.parseColor(color));
		}
		return this;
	}

	public AlertIOSDialog setTitle(String title) {
		showTitle = true;
		if (title == null) {
			dialogTitle.setText("");
		} else {
			dialogTitle.setText(title);
		}

		return this;
	}

	/**
	 * Has an effect only after builder() has created the dialog.
	 */
	public void setType() {
		if (dialog != null) {
			dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
	}

	/**
	 * setLayout() runs before the null check, so builder() must already have been called, since
	 * setLayout reads the views it creates.
	 */
	public void show() {

		setLayout();
		if (dialog != null) {
			dialog.show();
		}

	}


	public interface IOSDismissListener {
		void onDismiss(DialogInterface dialog);
	}

	/**
	 * Sets only the label. The button keeps any earlier click handler, and setLayout installs its
	 * dismiss handler only when no button was configured, so a tap may do nothing.
	 */
	public AlertIOSDialog setPoBtn(String text) {
		showPoBtn = true;
		if (text == null) {
			poBtn.setText("");
		} else {
			poBtn.setText(text);
		}
		return this;
	}


	/**
	 * Like setPoBtn(text, listener), except that whether the dismiss follows the listener depends
	 * on noDismiss.
	 */
	public AlertIOSDialog setPoBtn(String text,
										 final View.OnClickListener listener, final boolean noDismiss) {
		showPoBtn = true;
		if (text == null) {
			poBtn.setText("");
		} else {
			poBtn.setText(text);
		}
		if (listener != null) {
			poBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onClick(v);
					// The dialog stays open when noDismiss is true, and closes when it is false.
					if (!noDismiss) {
						dialog.dismiss();
					}
				}
			});
		}
		return this;
	}
}
