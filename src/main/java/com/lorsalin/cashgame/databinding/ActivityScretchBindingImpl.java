/*
 * Supplies the concrete binding for activity_scretch: a static table maps each view id to a slot
 * in the array that mapBindings fills from the inflated tree, and the private constructor casts
 * those slots and passes them up to ActivityScretchBinding. The layout binds no variables and
 * observes no fields, so the remaining methods only track a single dirty flag. invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.lorsalin.cashgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cashgame.R;

public class ActivityScretchBindingImpl extends ActivityScretchBinding  {
    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table because it is kept for the root view; the ids below take
        // slots 1 through 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lytscore, 2);
        sViewsWithIds.put(R.id.tvCoins, 3);
        sViewsWithIds.put(R.id.tvRs, 4);
        sViewsWithIds.put(R.id.imgback, 5);
        sViewsWithIds.put(R.id.scretchcard, 6);
        sViewsWithIds.put(R.id.tvNumber, 7);
        sViewsWithIds.put(R.id.lytOwnAds, 8);
        sViewsWithIds.put(R.id.videoView, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
        sViewsWithIds.put(R.id.btnVolume, 12);
        sViewsWithIds.put(R.id.adView, 13);
        sViewsWithIds.put(R.id.banner_container, 14);
        sViewsWithIds.put(R.id.imgOwnAd, 15);
        sViewsWithIds.put(R.id.lytOwnInter, 16);
        sViewsWithIds.put(R.id.imgOwnInter, 17);
        sViewsWithIds.put(R.id.imgCloseInter, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 19 is the array size, the root in slot 0 plus the 18 mapped ids, so it has to grow whenever
     * an id is added to sViewsWithIds.
     */
    public ActivityScretchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityScretchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Each bindings index matches
        // the number given to its id above; for example R.id.adView was put at 13, so bindings[13]
        // becomes adView.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.hanks.htextview.scale.ScaleTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.hanks.htextview.scale.ScaleTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.VideoView) bindings[9]
            );
        // The root RelativeLayout is kept in this class because ActivityScretchBinding declares no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root; setRootTag then records this
        // binding on root, which is how a later DataBindingUtil lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses, and it overwrites any earlier
                // value, including the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the initial all-ones or 0x1L from invalidateAll, counts
            // as pending until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the id is not inspected.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so this only clears the flag under the lock, and
        // the views keep whatever the calling code set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
