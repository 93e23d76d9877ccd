/*
 * Wraps R.layout.item_history's sibling layout R.layout.item_stretchcard and exposes its one
 * ScratchCardLayout as a final field. The inflate overloads create the tree, and bind reuses a
 * view that is already inflated. The shorter overloads supply the default binding component and
 * call the longer ones. Those hand this layout's id to ViewDataBinding.
 */
package com.lorsalin.cashgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cashgame.R;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

public abstract class ItemStretchcardBinding extends ViewDataBinding {
  @NonNull
  public final ScratchCardLayout scratchCard;

  /**
   * _localFieldCount is passed straight to the base class; scratchCard is stored once and never
   * reassigned.
   */
  protected ItemStretchcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScratchCardLayout scratchCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scratchCard = scratchCard;
  }

  @NonNull
  public static ItemStretchcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStretchcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for its root view.
    return ViewDataBinding.<ItemStretchcardBinding>inflateInternal(inflater, R.layout.item_stretchcard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStretchcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStretchcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached tree whose layout parameters the caller
    // must supply.
    return ViewDataBinding.<ItemStretchcardBinding>inflateInternal(inflater, R.layout.item_stretchcard, null, false, component);
  }

  public static ItemStretchcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStretchcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_stretchcard layout.
    return (ItemStretchcardBinding)bind(component, view, R.layout.item_stretchcard);
  }
}
