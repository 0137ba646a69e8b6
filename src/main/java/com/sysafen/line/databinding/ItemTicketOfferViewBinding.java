/*
 * Wraps the item_ticket_offer_view layout: a LinearLayout root containing a CardView, an inner
 * LinearLayout named content, a FlowLayoutView and several TextViews, each exposed as a final
 * field. The inflate overloads pass the new tree to bind, which checks nine child IDs in order and
 * returns a binding only if all are found. The first absent one ends the search, and its resource
 * name goes into a NullPointerException. The root object is stored both in root, returned by
 * getRoot, and in the public rootView.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.FlowLayoutView;

public final class ItemTicketOfferViewBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same LinearLayout as rootView because bind passes one cast root into
   * both slots.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView businessTravelOptimizationValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as the app's FlowLayoutView, so the view under flow_layout_value must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayoutView flowLayoutValue;

  @NonNull
  public final TextView orderValue;

  @NonNull
  public final TextView paramsValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ticketValue;

  @NonNull
  public final TextView tipValue;

  private ItemTicketOfferViewBinding(@NonNull LinearLayout root,
      @NonNull TextView businessTravelOptimizationValue, @NonNull CardView cardView,
      @NonNull LinearLayout content, @NonNull FlowLayoutView flowLayoutValue,
      @NonNull TextView orderValue, @NonNull TextView paramsValue, @NonNull TextView priceValue,
      @NonNull LinearLayout rootView, @NonNull TextView ticketValue, @NonNull TextView tipValue) {
    this.root = root;
    this.businessTravelOptimizationValue = businessTravelOptimizationValue;
    this.cardView = cardView;
    this.content = content;
    this.flowLayoutValue = flowLayoutValue;
    this.orderValue = orderValue;
    this.paramsValue = paramsValue;
    this.priceValue = priceValue;
    this.rootView = rootView;
    this.ticketValue = ticketValue;
    this.tipValue = tipValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTicketOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent only for layout params; addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_offer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketOfferViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.business_travel_optimization_value;
      TextView businessTravelOptimizationValue = rootView.findViewById(id);
      if (businessTravelOptimizationValue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flow_layout_value;
      FlowLayoutView flowLayoutValue = rootView.findViewById(id);
      if (flowLayoutValue == null) {
        break missingId;
      }

      id = R.id.order_value;
      TextView orderValue = rootView.findViewById(id);
      if (orderValue == null) {
        break missingId;
      }

      id = R.id.params_value;
      TextView paramsValue = rootView.findViewById(id);
      if (paramsValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      // The cast sits after price_value, so a root that is not a LinearLayout throws
      // ClassCastException here, before ticket_value and tip_value are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ticket_value;
      TextView ticketValue = rootView.findViewById(id);
      if (ticketValue == null) {
        break missingId;
      }

      id = R.id.tip_value;
      TextView tipValue = rootView.findViewById(id);
      if (tipValue == null) {
        break missingId;
      }

      // rootLayout appears twice, filling both root and rootView.
      return new ItemTicketOfferViewBinding(rootLayout, businessTravelOptimizationValue,
          cardView, content, flowLayoutValue, orderValue, paramsValue, priceValue, rootLayout,
          ticketValue, tipValue);
    }
    // id still holds the ID of the failed lookup, for example card_view if the card is absent, so
    // only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
