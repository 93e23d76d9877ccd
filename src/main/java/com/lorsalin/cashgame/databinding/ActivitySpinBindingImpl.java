/*
 * Connects the views of the activity_spin layout to the fields of ActivitySpinBinding. A static
 * table assigns each view id a slot from 1 to 27, and mapBindings uses it to fill an array from
 * the inflated tree. The private constructor casts each slot and passes the views in the
 * superclass's parameter order. With no variables or observed fields, the binding cycle is a
 * single dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.lorsalin.cashgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalin.cashgame.R;

public class ActivitySpinBindingImpl extends ActivitySpinBinding {

    /**
     * Null, so mapBindings finds views only through sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table. Slot 0 is kept for the root, and each slot number here must match the
     * bindings[...] index the constructor reads for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lytscore, 2);
        sViewsWithIds.put(R.id.tvCoins, 3);
        sViewsWithIds.put(R.id.tvRs, 4);
        sViewsWithIds.put(R.id.wheel, 5);
        sViewsWithIds.put(R.id.spinnerRing, 6);
        sViewsWithIds.put(R.id.btnspin, 7);
        sViewsWithIds.put(R.id.imgbulb, 8);
        sViewsWithIds.put(R.id.imgbulb1, 9);
        sViewsWithIds.put(R.id.imgbulb2, 10);
        sViewsWithIds.put(R.id.imgbulb3, 11);
        sViewsWithIds.put(R.id.imgbulb4, 12);
        sViewsWithIds.put(R.id.imgbulb5, 13);
        sViewsWithIds.put(R.id.imgbulb6, 14);
        sViewsWithIds.put(R.id.viewKonfetti, 15);
        sViewsWithIds.put(R.id.tvSpin, 16);
        sViewsWithIds.put(R.id.lytOwnAds, 17);
        sViewsWithIds.put(R.id.videoView, 18);
        sViewsWithIds.put(R.id.tvTime, 19);
        sViewsWithIds.put(R.id.btnClose, 20);
        sViewsWithIds.put(R.id.btnVolume, 21);
        sViewsWithIds.put(R.id.adView, 22);
        sViewsWithIds.put(R.id.banner_container, 23);
        sViewsWithIds.put(R.id.imgOwnAd, 24);
        sViewsWithIds.put(R.id.lytOwnInter, 25);
        sViewsWithIds.put(R.id.imgOwnInter, 26);
        sViewsWithIds.put(R.id.imgCloseInter, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings returns 28 entries, slots 0 to 27, which is one more than the highest slot in
     * the table. For example, R.id.wheel is slot 5, so bindings[5] becomes the SpinningWheelView
     * passed last to the superclass.
     */
    public ActivitySpinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order decides which field gets which view, so bindings[22], the adView slot, comes
     * first. A view whose real type differs from its cast fails here with ClassCastException.
     */
    private ActivitySpinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.hanks.htextview.scale.ScaleTextView) bindings[3]
            , (com.hanks.htextview.scale.ScaleTextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.VideoView) bindings[18]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[15]
            , (com.lorsalin.cashgame.spinner.SpinningWheelView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it; invalidateAll then
        // makes the first rebind pending.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the instance lock shared with executeBindings, then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings sets the flag back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and value, stores nothing, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count is 0, so no observed field exists that could trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, since there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
