/*
 * Binds the item_train_seatct layout. Its RelativeLayout root must contain a CardView with ID
 * card_view and four TextViews. inflate creates the tree and bind verifies every required child.
 * Either a complete binding is returned or a NullPointerException names the first missing ID.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ItemTrainSeatctBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView bookValue;

  /**
   * Typed as androidx CardView. A view with ID card_view of another class fails the assignment in
   * bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView priceValue;

  /**
   * Holds the cast root, not a separately looked-up child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView seatTypeValue;

  @NonNull
  public final TextView ticketValue;

  private ItemTrainSeatctBinding(@NonNull RelativeLayout rootView_, @NonNull TextView bookValue,
      @NonNull CardView cardView, @NonNull TextView priceValue, @NonNull RelativeLayout rootView,
      @NonNull TextView seatTypeValue, @NonNull TextView ticketValue) {
    this.rootView_ = rootView_;
    this.bookValue = bookValue;
    this.cardView = cardView;
    this.priceValue = priceValue;
    this.rootView = rootView;
    this.seatTypeValue = seatTypeValue;
    this.ticketValue = ticketValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTrainSeatctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainSeatctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and calls addView only when attachToParent is true. That case
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_train_seatct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainSeatctBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first. A break leaves id naming the first missing view, and
    // no later view is searched.
    missingId: {
      id = R.id.book_value;
      TextView bookValue = rootView.findViewById(id);
      if (bookValue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before
      // seat_type_value and ticket_value are looked up.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.seat_type_value;
      TextView seatTypeValue = rootView.findViewById(id);
      if (seatTypeValue == null) {
        break missingId;
      }

      id = R.id.ticket_value;
      TextView ticketValue = rootView.findViewById(id);
      if (ticketValue == null) {
        break missingId;
      }

      // The cast root goes to both the private root field and the public rootView field.
      return new ItemTrainSeatctBinding((RelativeLayout) rootView, bookValue, cardView, priceValue,
          rootView_, seatTypeValue, ticketValue);
    }
    // Runs only after a break, and reports the missing view by resource name instead of by its
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
