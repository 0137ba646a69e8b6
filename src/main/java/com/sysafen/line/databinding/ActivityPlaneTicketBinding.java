/*
 * Binds the plane ticket layout: inflate builds the tree from R.layout.activity_plane_ticket, and
 * bind looks up eighteen views by id in a fixed order, returning a binding only when all are
 * found. A missing view ends the lookup at once and is reported by resource name in a
 * NullPointerException. The root must be a LinearLayout, because bind casts it to one.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ActivityPlaneTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout businissRel;

  @NonNull
  public final TextView enWeekValue;

  @NonNull
  public final TextView endAddrValue;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final ImageView isGwy;

  @NonNull
  public final Button loginBtnValue;

  /**
   * Typed as plain View, so bind accepts any view class at one_way_line; only the id must match.
   * The same holds for returnLine.
   */
  @NonNull
  public final View oneWayLine;

  @NonNull
  public final RelativeLayout oneWayRel;

  @NonNull
  public final TextView oneWayValue;

  @NonNull
  public final View returnLine;

  /**
   * R.id.return_rel is also looked up by the plane order detail binding, where it is typed
   * LinearLayout. Ids are app-wide, so each binding types the field from its own layout, and the
   * id alone does not tell which layout a view came from.
   */
  @NonNull
  public final RelativeLayout returnRel;

  @NonNull
  public final TextView returnValue;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final ImageView startEndTag;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView startWeekValue;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView tipIcon;

  /**
   * Takes views in the same order that bind looks them up. A reorder here must be matched at the
   * call in bind, since several neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ActivityPlaneTicketBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout businissRel, @NonNull TextView enWeekValue,
      @NonNull TextView endAddrValue, @NonNull TextView endTimeValue, @NonNull ImageView isGwy,
      @NonNull Button loginBtnValue, @NonNull View oneWayLine, @NonNull RelativeLayout oneWayRel,
      @NonNull TextView oneWayValue, @NonNull View returnLine, @NonNull RelativeLayout returnRel,
      @NonNull TextView returnValue, @NonNull TextView startAddrValue,
      @NonNull ImageView startEndTag, @NonNull TextView startTimeValue,
      @NonNull TextView startWeekValue, @NonNull TextView tip, @NonNull ImageView tipIcon) {
    this.rootView = rootView;
    this.businissRel = businissRel;
    this.enWeekValue = enWeekValue;
    this.endAddrValue = endAddrValue;
    this.endTimeValue = endTimeValue;
    this.isGwy = isGwy;
    this.loginBtnValue = loginBtnValue;
    this.oneWayLine = oneWayLine;
    this.oneWayRel = oneWayRel;
    this.oneWayValue = oneWayValue;
    this.returnLine = returnLine;
    this.returnRel = returnRel;
    this.returnValue = returnValue;
    this.startAddrValue = startAddrValue;
    this.startEndTag = startEndTag;
    this.startTimeValue = startTimeValue;
    this.startWeekValue = startWeekValue;
    this.tip = tip;
    this.tipIcon = tipIcon;
  }

  /**
   * Returns the same LinearLayout that was given to bind, narrowed from the ViewBinding type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaneTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields LayoutParams suited to parent while keeping
    // root as the returned view. Attaching is done separately below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plane_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaneTicketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup breaks to the throw below, with id left at that lookup. For example, with
    // businiss_rel and en_week_value found but end_addr_value absent, the error names
    // end_addr_value and no later id is checked.
    missingId: {
      id = R.id.businiss_rel;
      RelativeLayout businissRel = rootView.findViewById(id);
      if (businissRel == null) {
        break missingId;
      }

      id = R.id.en_week_value;
      TextView enWeekValue = rootView.findViewById(id);
      if (enWeekValue == null) {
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

      id = R.id.is_gwy;
      ImageView isGwy = rootView.findViewById(id);
      if (isGwy == null) {
        break missingId;
      }

      id = R.id.login_btn_value;
      Button loginBtnValue = rootView.findViewById(id);
      if (loginBtnValue == null) {
        break missingId;
      }

      id = R.id.one_way_line;
      View oneWayLine = rootView.findViewById(id);
      if (oneWayLine == null) {
        break missingId;
      }

      id = R.id.one_way_rel;
      RelativeLayout oneWayRel = rootView.findViewById(id);
      if (oneWayRel == null) {
        break missingId;
      }

      id = R.id.one_way_value;
      TextView oneWayValue = rootView.findViewById(id);
      if (oneWayValue == null) {
        break missingId;
      }

      id = R.id.return_line;
      View returnLine = rootView.findViewById(id);
      if (returnLine == null) {
        break missingId;
      }

      id = R.id.return_rel;
      RelativeLayout returnRel = rootView.findViewById(id);
      if (returnRel == null) {
        break missingId;
      }

      id = R.id.return_value;
      TextView returnValue = rootView.findViewById(id);
      if (returnValue == null) {
        break missingId;
      }

      id = R.id.start_addr_value;
      TextView startAddrValue = rootView.findViewById(id);
      if (startAddrValue == null) {
        break missingId;
      }

      id = R.id.start_end_tag;
      ImageView startEndTag = rootView.findViewById(id);
      if (startEndTag == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = rootView.findViewById(id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.start_week_value;
      TextView startWeekValue = rootView.findViewById(id);
      if (startWeekValue == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_icon;
      ImageView tipIcon = rootView.findViewById(id);
      if (tipIcon == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the LinearLayout cast still
      // fails with ClassCastException for a root of another type.
      return new ActivityPlaneTicketBinding((LinearLayout) rootView, businissRel, enWeekValue,
          endAddrValue, endTimeValue, isGwy, loginBtnValue, oneWayLine, oneWayRel, oneWayValue,
          returnLine, returnRel, returnValue, startAddrValue, startEndTag, startTimeValue,
          startWeekValue, tip, tipIcon);
    }
    // The reported name has the form "package:id/entry", for example
    // "com.sysafen.line:id/tip_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
