/*
 * Connects the views of the activity_with_draw layout to their binding fields and tracks when a
 * rebind is pending. mapBindings walks the inflated tree once and fills a 21-slot array. Slot 0
 * holds the root, and sViewsWithIds gives the slot for each of the twenty ids. The constructor
 * casts each slot and passes it up in the parent's parameter order. The layout has no variables or
 * expressions, so rebinding only clears the dirty flag that invalidateAll sets.
 */
package com.lorsalin.cashgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cashgame.R;

public class ActivityWithDrawBindingImpl extends ActivityWithDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array from mapBindings. For example,
        // R.id.tvCoins maps to 3, so bindings[3] is cast to TextView and passed as tvCoins. The
        // slots run 1 to 20 with no gaps, which matches the size of 21 once slot 0 is counted.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lytscore, 2);
        sViewsWithIds.put(R.id.tvCoins, 3);
        sViewsWithIds.put(R.id.tvRs, 4);
        sViewsWithIds.put(R.id.lytselect, 5);
        sViewsWithIds.put(R.id.imgpaypal, 6);
        sViewsWithIds.put(R.id.chkpaypal, 7);
        sViewsWithIds.put(R.id.imgpaytm, 8);
        sViewsWithIds.put(R.id.chkpaytm, 9);
        sViewsWithIds.put(R.id.imgbank, 10);
        sViewsWithIds.put(R.id.chkbank, 11);
        sViewsWithIds.put(R.id.etDetails, 12);
        sViewsWithIds.put(R.id.btnsubmit, 13);
        sViewsWithIds.put(R.id.tvNocoins, 14);
        sViewsWithIds.put(R.id.adView, 15);
        sViewsWithIds.put(R.id.banner_container, 16);
        sViewsWithIds.put(R.id.imgOwnAd, 17);
        sViewsWithIds.put(R.id.lytOwnInter, 18);
        sViewsWithIds.put(R.id.imgOwnInter, 19);
        sViewsWithIds.put(R.id.imgCloseInter, 20);
    }
    /**
     * The root RelativeLayout, taken from slot 0; it has no entry in sViewsWithIds.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. adView comes from slot 15
        // and toolbar from slot 1. The 0 is the observable field count.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the layout put on the root. setRootTag then attaches this binding to
        // the root, so a later lookup by view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set every bit of mDirtyFlags. This call
        // replaces that with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because only
            // executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
