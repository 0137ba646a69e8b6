/*
 * Binds the view_proxy_tip layout, a LinearLayout root holding an ImageView close_value and a
 * WebView. inflate creates the layout and passes its root to bind. bind finds close_value and then
 * webview, and builds the binding only when both exist. The binding does not configure the
 * WebView; it only holds the reference.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewProxyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeValue;

  @NonNull
  public final WebView webview;

  private ViewProxyTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeValue,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.closeValue = closeValue;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProxyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because attachment is done afterwards by
   * parent.addView.
   */
  @NonNull
  public static ViewProxyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_proxy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProxyTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // close_value is checked first, so when both views are missing the message names close_value.
    missingId: {
      id = R.id.close_value;
      ImageView closeValue = rootView.findViewById(id);
      if (closeValue == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ViewProxyTipBinding((LinearLayout) rootView, closeValue, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
