/*
 * Builds a bottom-sheet dialog for filtering flights by airline, arrival airport and departure
 * time slot, and reports the chosen criteria through a callback. setData parses a JSON flight list
 * into three option lists, builder inflates the view and wires its clicks, and show attaches one
 * adapter to the shared datas list, which changeTabStatus refills from the list of the selected
 * tab. Selecting a row stores its name in airNameCt, airPortCt or airTimeCt and redraws a chip bar
 * of active criteria, where each chip's close button resets that criterion. builder must run
 * before show, and setData should run before show so the lists have entries.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.PlaneScreenEntity;
import com.sysafen.line.utils.DisplayUtils;
import com.sysafen.line.utils.GsonUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ScreenDialog {
    private Context context;
    private Dialog dialog;
    private Display display;

    private LinearLayout contentView;
    private TextView cancle;
    private TextView sure;

    /**
     * Chip bar of active criteria, holding one chip row per criterion (airline, airport, time).
     */
    private LinearLayout flowRelValue;
    private RelativeLayout airRelValue;
    private RelativeLayout portRelValue;
    private RelativeLayout timeRelValue;

    private TextView airName;
    private TextView portName;
    private TextView timeName;

    private TextView airValue;

    private TextView startTimeValue;
    private TextView airPortValue;

    private ListView noMoveListview;
    private OnDismissListener onDismissListener;
    private OntemClickListener listener;

    /**
     * Created once on the first show over datas, so datas must stay the same list instance: it is
     * cleared and refilled, never reassigned.
     */
    private CommonAdapter<PlaneScreenEntity> adapter;

    /**
     * Option lists per tab, filled by setData; they stay empty if setData is never called with
     * non-empty JSON, leaving every tab blank.
     */
    private List<PlaneScreenEntity> airNameCode = new LinkedList<>();
    private List<PlaneScreenEntity> airPortName = new LinkedList<>();
    private List<PlaneScreenEntity> airTime = new LinkedList<>();
    private List<PlaneScreenEntity> datas = new LinkedList<>();

    /**
     * Current tab: 1 airline, 2 airport, anything else time; 0 until a tab is chosen, and kept
     * across shows so reopening returns to the last tab.
     */
    private int status;
    private String TAG = getClass().getSimpleName();
    /**
     * Chosen criteria, where "" means the "不限" entry or a cleared chip; null until first set, and
     * passed as-is to the confirm callback.
     */
    private String airNameCt;
    private String airPortCt;
    private String airTimeCt;

    /**
     * Sets every tab to white, then highlights the chosen one and copies its entity references
     * into datas. Because the entities are shared, selection flags set in the source lists show up
     * here too.
     */
    private void changeTabStatus(int status) {
            this.status = status;

            datas.clear();
            airValue.setBackgroundResource(R.color.white);
            airPortValue.setBackgroundResource(R.color.white);
            startTimeValue.setBackgroundResource(R.color.white);

            if (status == 1) {
                airValue.setBackgroundResource(R.color.color_ffeeeeee);
                datas.addAll(airNameCode);
            } else if (status == 2) {
                airPortValue.setBackgroundResource(R.color.color_ffeeeeee);
                datas.addAll(airPortName);
            } else {
                startTimeValue.setBackgroundResource(R.color.color_ffeeeeee);
                datas.addAll(airTime);
            }

            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
    }

    public ScreenDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Shows the chip row with the criterion text when it is non-empty, otherwise removes it from
     * layout with GONE.
     */
    private void checkStatus(RelativeLayout relativeLayout, String name, TextView textView) {
        if (!TextUtils.isEmpty(name)) {
            relativeLayout.setVisibility(View.VISIBLE);
            textView.setText(name);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Marks only the "不限" entry of one list as selected. The adapter is notified only when that
     * list's tab is on screen; other tabs pick up the flags at their next changeTabStatus. An
     * exception, such as from an entity with a null name, stops the loop and is only printed.
     */
    private void handlerFlow(List<PlaneScreenEntity> datas, int type) {
        try {
            for (PlaneScreenEntity entity : datas) {
                if (entity.getName().equals("不限")) {
                    entity.setSelect(true);
                } else {
                    entity.setSelect(false);
                }
            }

            if (status == type && null != adapter) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the whole chip bar when all three criteria are empty; otherwise each chip is shown or
     * hidden on its own.
     */
    private void initFlow() {
        if (TextUtils.isEmpty(airNameCt) && TextUtils.isEmpty(airPortCt) && TextUtils.isEmpty(airTimeCt)) {
            flowRelValue.setVisibility(View.GONE);
        } else {
            flowRelValue.setVisibility(View.VISIBLE);
            checkStatus(airRelValue, airNameCt, airName);
            checkStatus(portRelValue, airPortCt, portName);
            checkStatus(timeRelValue, airTimeCt, timeName);
        }
    }

    /**
     * Resets each option list to a single selected "不限" entry tagged with its tab type, reusing
     * the existing list object where there is one.
     */
    private void initSet() {
        if (null == airNameCode) {
            airNameCode = new LinkedList<>();
        } else {
            airNameCode.clear();
        }

        airNameCode.add(new PlaneScreenEntity("不限", true, 1));

        if (null == airPortName) {
            airPortName = new LinkedList<>();
        } else {
            airPortName.clear();
        }
        airPortName.add(new PlaneScreenEntity("不限", true, 2));

        if (null == airTime) {
            airTime = new LinkedList<>();
        } else {
            airTime.clear();
        }
        airTime.add(new PlaneScreenEntity("不限", true, 3));
    }


    /**
     * Inflates the layout, wires tab, chip-close, cancel and confirm clicks, and sizes the window;
     * it returns this for chaining.
     */
    public ScreenDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_screen, null);
        view.setMinimumWidth(display.getWidth());

        contentView = view.findViewById(R.id.content_view);
        cancle = view.findViewById(R.id.cancle_valye);
        sure = view.findViewById(R.id.sure_value);

        flowRelValue = view.findViewById(R.id.flow_rel_value);
        airRelValue = view.findViewById(R.id.air_rel_value);
        portRelValue = view.findViewById(R.id.port_rel_value);
        timeRelValue = view.findViewById(R.id.time_rel_value);

        airName = view.findViewById(R.id.air_name);
        portName = view.findViewById(R.id.port_name);
        timeName = view.findViewById(R.id.time_name);

        // Each close button resets its list to "不限", clears the matching criterion and redraws the
        // chip bar.
        view.findViewById(R.id.air_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerFlow(airNameCode, 1);
                airNameCt = "";
                initFlow();
            }
        });
        view.findViewById(R.id.port_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerFlow(airPortName, 2);
                airPortCt = "";
                initFlow();
            }
        });
        view.findViewById(R.id.time_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerFlow(airTime, 3);
                airTimeCt = "";
                initFlow();
            }
        });


        airValue = view.findViewById(R.id.air_value);
        airPortValue = view.findViewById(R.id.air_port_value);
        startTimeValue = view.findViewById(R.id.start_time_value);
        noMoveListview = view.findViewById(R.id.listview);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Closes the dialog first, then reports all three criteria at once.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.onClick(airNameCt, airPortCt, airTimeCt);
                }
            }
        });

        airValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabStatus(1);
            }
        });
        airPortValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabStatus(2);
            }
        });
        startTimeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabStatus(3);
            }
        });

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
        // Anchors the window to the bottom-left with zero offsets so the sheet sits flush at the
        // bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        // The cast needs contentView's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // The context must be an AppCompatActivity for this cast; the panel is half the real
        // screen height, for example 1920 px gives 960 px.
        linearParams.height = (int) (DisplayUtils.getScreenRealHeight((AppCompatActivity) context)/2f);

        contentView.setLayoutParams(linearParams);

        return this;
    }

    /**
     * Does nothing if builder has not run or the dialog is already hidden.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null ? dialog.isShowing() : false;
    }

    public ScreenDialog setCancelable(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    public ScreenDialog setCanceledOnTouchOutside(boolean cancel) {
        // Uses dialog directly, so builder must have run first.
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Empty or null JSON leaves the lists untouched. Otherwise the lists are reset, and the four
     * fixed time slots are added only when the JSON yields at least one flight. Airlines and
     * arrival airports are de-duplicated through the TreeSets but kept in first-seen order:
     * flights A, B, A give "不限", A, B.
     */
    public ScreenDialog setData(String json) {
        if (!TextUtils.isEmpty(json)) {
            List<FlightsEntitys> flightsEntitys = GsonUtil.stringToListObject(json, FlightsEntitys.class);
            initSet();

            Set<String> nameCode = new TreeSet<>();
            Set<String> portName = new TreeSet<>();
            if (null != flightsEntitys && flightsEntitys.size() > 0) {
                airTime.add(new PlaneScreenEntity("00:00-06:00", false, 3));
                airTime.add(new PlaneScreenEntity("06:00-12:00", false, 3));
                airTime.add(new PlaneScreenEntity("12:00-18:00", false, 3));
                airTime.add(new PlaneScreenEntity("18:00-24:00", false, 3));

                for (FlightsEntitys flights : flightsEntitys) {
                    String name = flights.getAirName();
                    String namePort = flights.getArrAirportName();
                    if (!nameCode.contains(name)) {
                        nameCode.add(name);
                        PlaneScreenEntity entity = new PlaneScreenEntity(name, false, 1);
                        airNameCode.add(entity);
                    }
                    if (!portName.contains(namePort)) {
                        portName.add(namePort);
                        PlaneScreenEntity entity = new PlaneScreenEntity(namePort, false, 2);
                        airPortName.add(entity);
                    }
                }
            }
        }
        return this;
    }

    public ScreenDialog setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public ScreenDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The chosen tab refills datas before the adapter is built or notified, so the list shows
     * current entries.
     */
    public void show() {
        if (dialog != null) {
            // Refills datas from the current tab, defaulting to the airline tab before any tap.
            changeTabStatus(status == 0 ? 1 : status);
            if (adapter == null) {
                // Rows show a checked or plain radio icon from each entity's select flag; only the
                // icon takes taps, not the whole row.
                adapter = new CommonAdapter<PlaneScreenEntity>(context, datas, R.layout.item_screen) {
                    @Override
                    public void convert(ViewHolder holder, PlaneScreenEntity item, int position) {
                        TextView textView = holder.getView(R.id.name_value);
                        int type = item.getType();
                        boolean isSelect = item.isSelect();
                        ImageView icon = holder.getView(R.id.img_value);

                        if (isSelect) {
                            icon.setImageResource(R.drawable.radio_check);
                            textView.setText(item.getName());
                        } else {
                            icon.setImageResource(R.drawable.radio_nor);
                            textView.setText(item.getName());
                        }

                        icon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Within the visible tab, the tapped entity becomes selected and
                                // every other entry is deselected. Tapping an already selected
                                // entry changes nothing but still redraws.
                                for (PlaneScreenEntity entity : getDatas()) {
                                    if (entity == item) {
                                        if (!item.isSelect()) {
                                            item.setSelect(true);

                                            // All entries of a tab share its type, so the
                                            // criterion written matches the tab; "不限" is stored as
                                            // "", and a time slot as text such as "06:00-12:00".
                                            if (type == 1) {
                                                airNameCt = item.getName().equals("不限") ? "" : item.getName();
                                            } else if (type == 2) {
                                                airPortCt = item.getName().equals("不限") ? "" : item.getName();
                                            } else {
                                                airTimeCt = item.getName().equals("不限") ? "" : item.getName();
                                            }

                                            initFlow();
                                        }
                                    } else {
                                        entity.setSelect(false);
                                    }
                                }

                                notifyDataSetChanged();
                                String.format("Type=%s, %s", type, item.toString());
                            }
                        });
                    }
                };

                noMoveListview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        // Runs even if the block above was skipped, so builder must have been called before show.
        dialog.show();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Receives the three criteria on confirm; each is "" or null when that criterion is unset.
     */
    public interface OntemClickListener {
        void onClick(String airName, String airPort, String airTime);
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

    /**
     * Inner non-static class, so creating one needs a ScreenDialog instance.
     */
    public class SheetItem {
        public String name;
        public OnSheetItemClickListener listener;
        public SheetItemColor color;

        public SheetItem(String name, OnSheetItemClickListener listener, SheetItemColor color) {
            this.color = color;
            this.listener = listener;
            this.name = name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(View view, int the);
    }

}
