/*
 * Exposes the three ImageViews and one TextView of R.layout.lyt_bubble as final fields, together
 * with static factories. The inflate overloads build a new tree, while bind wraps one that is
 * already on screen. Each short overload adds the default binding component and forwards to the
 * longer one. The longer one passes this layout's id to ViewDataBinding.
 */
package com.lorsalin.cashgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cashgame.R;

public abstract class LytBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewback;

  @NonNull
  public final ImageView imageviewback2;

  @NonNull
  public final ImageView imageviewfront;

  @NonNull
  public final TextView tvNumber;

  /**
   * Views come sorted by field name: imageviewback, imageviewback2, imageviewfront, then tvNumber.
   * Swapping two of the ImageViews would compile and put each in the other's field.
   */
  protected LytBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewback, ImageView imageviewback2, ImageView imageviewfront,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewback = imageviewback;
    this.imageviewback2 = imageviewback2;
    this.imageviewfront = imageviewfront;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static LytBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree is returned detached, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates lyt_bubble and returns the binding built for its root.
    return ViewDataBinding.<LytBubbleBinding>inflateInternal(inflater, R.layout.lyt_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static LytBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root without a parent until the caller adds it.
    return ViewDataBinding.<LytBubbleBinding>inflateInternal(inflater, R.layout.lyt_bubble, null, false, component);
  }

  public static LytBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a lyt_bubble layout.
    return (LytBubbleBinding)bind(component, view, R.layout.lyt_bubble);
  }
}
