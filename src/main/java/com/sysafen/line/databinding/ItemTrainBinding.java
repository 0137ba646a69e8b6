/*
 * Binds the item_train layout to typed fields. These are nine TextViews, a NOMoveGridview found by
 * seat_view, and the LinearLayout root, which is stored twice. The inflate overloads create the
 * view tree and hand it to bind. bind looks up each child in a fixed order, and the first missing
 * one aborts with a NullPointerException naming its resource ID. Instances cannot be built any
 * other way, so every field of a returned binding refers to a view inside the same tree.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveGridview;

public final class ItemTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final TextView endAddrValue;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final TextView priceValue;

  /**
   * Holds the cast root passed from bind, not a separately looked-up child.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as NOMoveGridview. A view with ID seat_view of any other class fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final NOMoveGridview seatView;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView trainNo;

  @NonNull
  public final TextView travelTime;

  /**
   * Private, with positional same-typed arguments. Their order must match the call in bind, or
   * TextViews end up in the wrong fields.
   */
  private ItemTrainBinding(@NonNull LinearLayout rootView_, @NonNull TextView dayValue,
      @NonNull TextView endAddrValue, @NonNull TextView endTimeValue, @NonNull TextView priceValue,
      @NonNull LinearLayout rootView, @NonNull NOMoveGridview seatView,
      @NonNull TextView startAddrValue, @NonNull TextView startTimeValue,
      @NonNull TextView trainNo, @NonNull TextView travelTime) {
    this.rootView_ = rootView_;
    this.dayValue = dayValue;
    this.endAddrValue = endAddrValue;
    this.endTimeValue = endTimeValue;
    this.priceValue = priceValue;
    this.rootView = rootView;
    this.seatView = seatView;
    this.startAddrValue = startAddrValue;
    this.startTimeValue = startTimeValue;
    this.trainNo = trainNo;
    this.travelTime = travelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned root is the layout root and not parent. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup. A break therefore leaves it naming the first missing
    // view, and nothing after that view is searched.
    missingId: {
      id = R.id.day_value;
      TextView dayValue = rootView.findViewById(id);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.end_addr_value;
      TextView endAddrValue = rootView.findViewById(id);
      if (endAddrValue == null) {
        break missingId;
      }

      id = R.id.end_time_value;
      TextView endTimeValue = rootView.findViewById(id);
      if (endTimeValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the
      // remaining children are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.seat_view;
      NOMoveGridview seatView = rootView.findViewById(id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.start_addr_value;
      TextView startAddrValue = rootView.findViewById(id);
      if (startAddrValue == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = rootView.findViewById(id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.train_no;
      TextView trainNo = rootView.findViewById(id);
      if (trainNo == null) {
        break missingId;
      }

      id = R.id.travel_time;
      TextView travelTime = rootView.findViewById(id);
      if (travelTime == null) {
        break missingId;
      }

      // Both the private root field and the public rootView field get the same cast root.
      return new ItemTrainBinding((LinearLayout) rootView, dayValue, endAddrValue, endTimeValue,
          priceValue, rootView_, seatView, startAddrValue, startTimeValue, trainNo, travelTime);
    }
    // Runs only after a break. For example, if day_value is present but end_addr_value is absent,
    // id still holds end_addr_value's ID here, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
