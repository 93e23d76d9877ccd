/*
 * Holds the four TextViews of R.layout.item_history and offers static ways to get them. The
 * inflate overloads build a new view tree and bind wraps an existing one. The shorter overloads
 * fill in the default binding component and call the longer ones. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.lorsalin.cashgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cashgame.R;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvId;

  /**
   * The views come in order sorted by field name. Since all four are TextView, passing them in
   * another order would still compile, but it would silently swap the fields.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoin, TextView tvDate, TextView tvDes, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvId = tvId;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree has no parent until the caller attaches it.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_history layout.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
