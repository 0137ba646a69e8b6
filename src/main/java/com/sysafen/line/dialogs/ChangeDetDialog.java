/*
 * builder() creates the dialog once and keeps references to six text views and the confirm button.
 * setDatas or setTrainDatas then fills those same views with flight or train labels, so either
 * must run after builder() and before show(). The listener is read only at click time, so it may
 * be set before or after the data. show and dismiss do nothing while no dialog has been built.
 */
package com.sysafen.line.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;

import java.util.List;

/**
 * Confirmation before a change (改签) is booked: the original flight or train, the new one and
 * the selected passengers. The confirm button closes the dialog and calls the listener, which
 * goes on to payment. Call builder() first.
 */
public class ChangeDetDialog {
    private Context context;
    private Dialog dialog;
    /**
     * The two titles, the passenger label and the three value views serve both flight and train
     * content; only their text differs.
     */
    private TextView orignTitleValue, flightParamsValue, todayTitleValue, changeParamsValue, passValue, passgersParamsValue;
    private Button sureBtn;
    private OntemClickListener listener;

    public ChangeDetDialog(Context context) {
        this.context = context;
    }

    @SuppressLint("InflateParams")
    public ChangeDetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_change_det, null);
        orignTitleValue = view.findViewById(R.id.orign_title_value);
        flightParamsValue = view.findViewById(R.id.flight_params_value);
        todayTitleValue = view.findViewById(R.id.today_title_value);
        changeParamsValue = view.findViewById(R.id.change_params_value);
        passValue = view.findViewById(R.id.pass_value);
        passgersParamsValue = view.findViewById(R.id.passgers_params_value);
        sureBtn = view.findViewById(R.id.alert_right_btn);
        // The dialog closes first and the listener runs after; with no listener set, confirming
        // only closes it.
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Four fifths of the screen width.
        int width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        // The layout was inflated without a parent, so its size is set here as FrameLayout params.
        view.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public ChangeDetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Flight change: the booked segment, the new offer, and the order's passengers, of whom the
     * selected ones are listed.
     */
    public ChangeDetDialog setDatas(List<FlightPasgOrderEntity> passengers, FlightBookOrderEntity origin, TicketOrderEntity offer) {
        // Flight labels: original flight, changed flight, and passengers.
        orignTitleValue.setText("原航班");
        todayTitleValue.setText("改签航班");
        passValue.setText("乘机人");
        if (origin != null) {
            // Two lines per segment: date, flight number and times, then departure city and
            // airport to arrival city and airport. A null segment leaves the view's earlier text.
            flightParamsValue.setText(String.format("%s %s %s-%s\n%s %s - %s %s",
                    origin.getDepDate(), origin.getFlightNo(), origin.getDepTime(), origin.getArrTime(),
                    origin.getDepCityName(), origin.getDepAirportName(), origin.getArrCityName(), origin.getArrAirportName()));
        }
        if (offer != null) {
            changeParamsValue.setText(String.format("%s %s %s-%s\n%s %s - %s %s",
                    offer.getDepDate(), offer.getFlightNo(), offer.getDepTime(), offer.getArrTime(),
                    offer.getDepCityName(), offer.getDepAirportName(), offer.getArrCityName(), offer.getArrAirportName()));
        }
        // Only passengers with isSelect set are listed, one name per line. With A and C selected
        // out of A, B and C the text is "A\nC", and with none selected it is empty.
        StringBuilder sb = new StringBuilder();
        if (passengers != null) {
            for (FlightPasgOrderEntity p : passengers) {
                if (p.isSelect()) {
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }
                    sb.append(p.getName());
                }
            }
        }
        passgersParamsValue.setText(sb.toString());
        return this;
    }

    /**
     * Train change: the original order, the new date, train and seat, and the selected
     * passengers.
     */
    public ChangeDetDialog setTrainDatas(List<TrainPasgerEntity> passengers, String depDate, TrainOrderEntity.RecordsBean origin,
                                         TrainEntity train, TrainEntity.SeatsBean seat) {
        // Train labels: original train, changed train, and passengers.
        orignTitleValue.setText("原车次");
        todayTitleValue.setText("改签车次");
        passValue.setText("乘车人");
        if (origin != null) {
            // Same two-line form as flights, but the second line names only the stations and ends
            // with the seat name.
            flightParamsValue.setText(String.format("%s %s %s-%s\n%s - %s %s",
                    origin.getDepDate(), origin.getTrainNum(), origin.getDepTime(), origin.getArrTime(),
                    origin.getDepStation(), origin.getArrStation(), origin.getSeatName()));
        }
        if (train != null) {
            // The new train's date comes from depDate and its seat from seat, which shows empty
            // when null; a null train leaves the earlier text.
            changeParamsValue.setText(String.format("%s %s %s-%s\n%s - %s %s",
                    depDate, train.getTrainNum(), train.getStartTime(), train.getEndTime(),
                    train.getStartStationName(), train.getEndStationName(), seat == null ? "" : seat.getSeatName()));
        }
        // Names are joined as for flights, selected passengers only.
        StringBuilder sb = new StringBuilder();
        if (passengers != null) {
            for (TrainPasgerEntity p : passengers) {
                if (p.isSelect()) {
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }
                    sb.append(p.getName());
                }
            }
        }
        passgersParamsValue.setText(sb.toString());
        return this;
    }

    public ChangeDetDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Called with no arguments once the confirm button has closed the dialog.
     */
    public interface OntemClickListener {
        void onClick();
    }
}
