/*
 * Binds the 24-hour spinner screen. A single pass over the inflated tree collects the root and 24
 * views with ids into an array, and the constructor hands them to the base class as typed fields.
 * The layout has no variables and no observed fields, so the dirty flag is the only state. It
 * starts set; invalidateAll sets it and asks for a rebind, and executeBindings just clears it.
 */
package com.lorsalin.cashgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cashgame.R;

/**
 * Binds activity_spinner24hour, which has no variables, so a binding pass only clears the dirty flag.
 */
public class ActivitySpinner24hourBindingImpl extends ActivitySpinner24hourBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others follow the ids in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lytscore, 2);
        sViewsWithIds.put(R.id.tvCoins, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.tv4, 7);
        sViewsWithIds.put(R.id.wheel, 8);
        sViewsWithIds.put(R.id.spinnerRing, 9);
        sViewsWithIds.put(R.id.btnspin, 10);
        sViewsWithIds.put(R.id.lyt1, 11);
        sViewsWithIds.put(R.id.tvParticaptipon1, 12);
        sViewsWithIds.put(R.id.rvNumbers, 13);
        sViewsWithIds.put(R.id.lyt2, 14);
        sViewsWithIds.put(R.id.tvParticaptipon2, 15);
        sViewsWithIds.put(R.id.lytMyNum, 16);
        sViewsWithIds.put(R.id.tvBettedNum, 17);
        sViewsWithIds.put(R.id.viewKonfetti, 18);
        sViewsWithIds.put(R.id.adView, 19);
        sViewsWithIds.put(R.id.banner_container, 20);
        sViewsWithIds.put(R.id.imgOwnAd, 21);
        sViewsWithIds.put(R.id.lytOwnInter, 22);
        sViewsWithIds.put(R.id.imgOwnInter, 23);
        sViewsWithIds.put(R.id.imgCloseInter, 24);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySpinner24hourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 25 slots: the root in slot 0 plus the 24 ids mapped above, so the count must grow
        // with every id added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySpinner24hourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The casts follow the base constructor's
        // parameters, which are in name order (adView, banner_container, btnspin, and so on)
        // rather than slot order, so each cast must read the slot its id was given above.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.hanks.htextview.scale.ScaleTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[18]
            , (com.lorsalin.cashgame.spinner.SpinningWheelView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because with no variables the only dirty state is
                // everything at once.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so another
            // thread sees the latest flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
