/*
 * Holds R.layout.lyt_number's RelativeLayout and TextView as final fields and provides static
 * factories for them. The inflate overloads create the views and bind wraps views that already
 * exist. The short overloads add the default binding component before calling the full versions.
 * The full versions reach ViewDataBinding with this layout's id.
 */
package com.lorsalin.cashgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cashgame.R;

public abstract class LytNumberBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lytNumback;

  @NonNull
  public final TextView tvNumber;

  /**
   * The two views come sorted by field name, lytNumback before tvNumber. Each is stored once and
   * never reassigned.
   */
  protected LytNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lytNumback, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytNumback = lytNumback;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static LytNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; with false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates lyt_number and returns the binding for its root view.
    return ViewDataBinding.<LytNumberBinding>inflateInternal(inflater, R.layout.lyt_number, root, attachToRoot, component);
  }

  @NonNull
  public static LytNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached tree.
    return ViewDataBinding.<LytNumberBinding>inflateInternal(inflater, R.layout.lyt_number, null, false, component);
  }

  public static LytNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a lyt_number layout.
    return (LytNumberBinding)bind(component, view, R.layout.lyt_number);
  }
}
