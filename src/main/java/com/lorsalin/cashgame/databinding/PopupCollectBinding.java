/*
 * Gives final references to the four views of R.layout.popup_collect: a RelativeLayout, an
 * ImageView and two TextViews. It also offers static ways to obtain them. The inflate overloads
 * build a new tree, and bind wraps an existing one. The short overloads add the default binding
 * component and call the longer ones. Those pass this layout's id to ViewDataBinding.
 */
package com.lorsalin.cashgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cashgame.R;

public abstract class PopupCollectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCollect;

  @NonNull
  public final ImageView imageviewpopup;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNo;

  /**
   * The views come sorted by field name: btnCollect, imageviewpopup, tvDes, tvNo. Swapping tvDes
   * and tvNo would compile, since both are TextView, but it would exchange the two fields.
   */
  protected PopupCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCollect, ImageView imageviewpopup, TextView tvDes, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.imageviewpopup = imageviewpopup;
    this.tvDes = tvDes;
    this.tvNo = tvNo;
  }

  @NonNull
  public static PopupCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the tree detached, and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_collect and returns the binding created for its root.
    return ViewDataBinding.<PopupCollectBinding>inflateInternal(inflater, R.layout.popup_collect, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root and give it layout
    // parameters.
    return ViewDataBinding.<PopupCollectBinding>inflateInternal(inflater, R.layout.popup_collect, null, false, component);
  }

  public static PopupCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a popup_collect layout.
    return (PopupCollectBinding)bind(component, view, R.layout.popup_collect);
  }
}
