/*
 * Builds and shows a full-width bottom sheet whose rows are queued as SheetItem entries and only
 * turned into clickable TextViews when show() runs. Callers chain builder() first, because it
 * inflates the layout and creates the Dialog that the title, cancel and seat-type methods write
 * into. They then add items, optionally set a title, and call show(). Each row click runs that
 * item's own listener with its 1-based position and then dismisses the dialog. Any dismissal is
 * forwarded to the optional OnDismissListener.
 */
package com.sysafen.line.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.SeatTypeEntity;

import java.util.LinkedList;
import java.util.List;

/**
 * 底部弹出框
 */
public class ActionSheetDialog {

	private Context context;
	private Dialog dialog;
	private TextView titlt_txt, cancel_txt;
	private LinearLayout content_layout;
	private boolean showTitle;
	private ScrollView content_scroll;
	private Display display;
	private View view;
	private OntemClickListener listener;

	/**
	 * Created by whichever add method runs first. It stays null when nothing is added, and then
	 * show() adds no rows.
	 */
	private LinkedList<SheetItem> sheetItems = null;
	private OnDismissListener onDismissListener;

	public enum SheetItemColor {
		Blue("#037BFF"), Red("#FD4A2E"), BLACK("#333333");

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

	/**
	 * Keeps the default display so that builder() can stretch the sheet to the screen width and
	 * setSheetItem() can cap its height.
	 */
	public ActionSheetDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	/**
	 * Queues 20 blue rows labelled 1间 through 20间. If nothing was queued before them, a click on
	 * 3间 reports pos 3 and the Integer 3 to the shared listener. Twenty rows is more than seven,
	 * so the list is then capped at half the screen height.
	 */
	public ActionSheetDialog addRoom() {
		if (sheetItems == null) {
			sheetItems = new LinkedList<ActionSheetDialog.SheetItem>();
		}
		List<Integer> list = new LinkedList<Integer>();
		for (int i = 0; i < 20; i++) {
			final int entity = i + 1;
			list.add(entity);
		}
		for (final Integer entity : list) {
			sheetItems.add(new SheetItem(String.format("%s间", entity),
					new OnSheetItemClickListener() {
						@Override
						public void onClick(View view, int pos) {
							if (listener != null) {
								listener.onClick(pos, entity, view);
							}
						}
					}, SheetItemColor.Blue));
		}

		return this;

	}

	/**
	 * Must run after builder(), because it restyles view and content_scroll and hides cancel_txt,
	 * which are all null before then. Each seat type becomes a black row, and its click passes its
	 * position and the SeatTypeEntity itself to the shared listener.
	 */
	public ActionSheetDialog addSeatTypeValue(List<SeatTypeEntity> list) {
		if (sheetItems == null) {
			sheetItems = new LinkedList<SheetItem>();
		}

		view.setBackgroundResource(R.drawable.trans_bg);
		content_scroll.setBackgroundResource(R.drawable.shape_tax_fee_bg);
		cancel_txt.setVisibility(View.GONE);
		for (final SeatTypeEntity entity : list) {
			sheetItems.add(new SheetItem(String.format("%s", entity.getName()),
					new OnSheetItemClickListener() {
						@Override
						public void onClick(View view, int pos) {

							if (listener != null) {
								listener.onClick(pos, entity, view);
							}
						}
					}, SheetItemColor.BLACK));
		}


		return this;
	}

	public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
			OnSheetItemClickListener listener) {
		if (sheetItems == null) {
			sheetItems = new LinkedList<SheetItem>();
		}
		sheetItems.add(new SheetItem(strItem, listener, color));
		return this;
	}

	/**
	 * Inflates the sheet, wires the cancel row to dismiss, and pins the Dialog to the bottom-left
	 * corner with zero offsets. Together with a minimum width equal to the display width, this
	 * makes the sheet span the bottom edge. It must come before every method that touches the
	 * views or the dialog.
	 */
	@SuppressLint("InflateParams")
	
	public ActionSheetDialog builder() {
		view = LayoutInflater.from(context).inflate(
				R.layout.view_actionsheet, null);
		view.setMinimumWidth(display.getWidth());

		titlt_txt = view.findViewById(R.id.txt_title);
		cancel_txt = view.findViewById(R.id.txt_cancel);
		cancel_txt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
		content_scroll = view.findViewById(R.id.slayout_content);
		content_layout = view.findViewById(R.id.llayout_content);

		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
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
		dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);

		return this;
	}

	/**
	 * Also drops the Dialog, so later show() calls do nothing and isShow() returns false until
	 * builder() runs again.
	 */
	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = null;
	}

	public boolean isShow() {
		if (dialog != null && dialog.isShowing()) {
			return true;
		}
		return false;
	}

	public ActionSheetDialog setCancelable(boolean flag) {
		if (dialog != null) {
			dialog.setCancelable(flag);
		}
		return this;
	}

	/**
	 * Unlike setCancelable, this has no null check, so builder() must have run first.
	 */
	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);

		return this;
	}

	public ActionSheetDialog setCancle(String cancle) {
		if (cancle == null) {
			cancel_txt.setText("");
		} else {
			cancel_txt.setText(cancle);
		}
		return this;
	}

	public ActionSheetDialog setCancleColor(String color) {
		cancel_txt.setTextColor(Color.parseColor(color));
		return this;
	}

	public ActionSheetDialog setOnDismissListener(OnDismissListener listener) {
		this.onDismissListener = listener;
		return this;
	}

	public ActionSheetDialog setOntemClickListener(OntemClickListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * Turns the queued items into rows in content_layout; show() calls it just before the dialog
	 * appears. With more than seven items, the scroll area is fixed at half the display height, so
	 * the sheet scrolls instead of growing.
	 */
	public void setSheetItem() {

		if (sheetItems != null && sheetItems.size() > 0) {

			int size = sheetItems.size();

			if (size > 7) {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content_scroll
						.getLayoutParams();
				params.height = display.getHeight() / 2;
				content_scroll.setLayoutParams(params);
			}

			// i starts at 1, so the position handed to item listeners is 1-based.
			for (int i = 1; i <= sheetItems.size(); i++) {
				final int index = i;
				SheetItem sheetItem = sheetItems.get(i - 1);
				String strItem = sheetItem.name;

				final OnSheetItemClickListener listener = sheetItem.listener;
				SheetItemColor color = sheetItem.color;
				TextView textView = new TextView(context);
				textView.setText(strItem);
				textView.setTextSize(14);
				textView.setGravity(Gravity.CENTER);

				// Backgrounds pick rounded corners by place. Without a title, three items get top,
				// middle and bottom. With a title, the title takes the top, so every row but the
				// last uses middle. A lone item uses single, or bottom when under a title.
				if (size == 1) {
					if (showTitle) {
						textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
					} else {
						textView.setBackgroundResource(R.drawable.actionsheet_single_selector);
					}
				} else {
					if (showTitle) {
						if (i >= 1 && i < size) {
							textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
						} else {
							textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
						}

					} else {
						if (i == 1) {
							textView.setBackgroundResource(R.drawable.actionsheet_top_selector);
						} else if (i < size) {
							textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
						} else {
							textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
						}
					}
				}

				// Items added with a null colour fall back to blue.
				if (color == null) {
					textView.setTextColor(Color.parseColor(SheetItemColor.Blue.getName()));
				} else {
					textView.setTextColor(Color.parseColor(color.getName()));
				}

				// 高度
				float scale = context.getResources().getDisplayMetrics().density;
				// Converts 45dp to pixels, rounding to the nearest pixel: at density 2.0 this is
				// 45*2+0.5 = 90.5, cast to 90 px.
				int height = (int) (45 * scale + 0.5f);
				textView.setLayoutParams(new LayoutParams(
						LayoutParams.MATCH_PARENT, height));
				textView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The item's handler runs before the dismiss, so the dismiss listener
						// fires after it.
						if (listener != null) {
							listener.onClick(v, index);
						}
						if (dialog != null) {
							dialog.dismiss();
						}
					}
				});

				content_layout.addView(textView);
			}

		}

	}

	/**
	 * The showTitle flag switches row backgrounds in setSheetItem, so this must be called before
	 * show().
	 */
	public ActionSheetDialog setTitle(String title) {
		showTitle = true;
		titlt_txt.setVisibility(View.VISIBLE);
		if (title == null) {
			titlt_txt.setText("");
		} else {
			titlt_txt.setText(title);
		}
		return this;
	}

	/**
	 * Does nothing before builder() has run or after dismiss() has cleared the dialog.
	 */
	public void show() {
		if (dialog != null) {
			setSheetItem();
			dialog.show();
		}
	}

	public interface OnDismissListener {
		public void onDismiss();
	}

	public class SheetItem {
		public String name;
		public OnSheetItemClickListener listener;
		public SheetItemColor color;

		public SheetItem(String name, OnSheetItemClickListener listener,
				SheetItemColor color) {
			this.color = color;
			this.listener = listener;
			this.name = name;
		}
	}

	public interface OnSheetItemClickListener {
		void onClick(View view, int pos);
	}

	/**
	 * Shared callback for rows from addRoom and addSeatTypeValue. It receives the position, the
	 * value behind the row (an Integer or a SeatTypeEntity) and the clicked view.
	 */
	public interface OntemClickListener {

		void onClick(int pos, Object obj, View view);
	}
}
