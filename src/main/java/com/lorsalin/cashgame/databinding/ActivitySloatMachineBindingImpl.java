/*
 * Wires the views of the slot machine screen's layout into the typed fields of
 * ActivitySloatMachineBinding. A static table gives each view id a slot in the array that
 * mapBindings fills from the inflated tree. The private constructor casts each slot to its view
 * type and passes the views to the superclass in its parameter order. The layout binds no
 * variables or observable fields, so the binding cycle is a single dirty flag: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lorsalin.cashgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalin.cashgame.R;

public class ActivitySloatMachineBindingImpl extends ActivitySloatMachineBinding {

    /**
     * Null, so mapBindings finds views only through the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Indexes run from 1 to 62 with no gaps,
     * because slot 0 holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // If a slot number here changes, the matching bindings[...] index in the constructor must
        // change too. That index is the only link between an id and the typed field it fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lytscore, 2);
        sViewsWithIds.put(R.id.tvCoins, 3);
        sViewsWithIds.put(R.id.tvRs, 4);
        sViewsWithIds.put(R.id.reel11, 5);
        sViewsWithIds.put(R.id.coffee_maker11, 6);
        sViewsWithIds.put(R.id.tea_pot11, 7);
        sViewsWithIds.put(R.id.espresso_machine11, 8);
        sViewsWithIds.put(R.id.diamond1x, 9);
        sViewsWithIds.put(R.id.reel12, 10);
        sViewsWithIds.put(R.id.coffee_maker12, 11);
        sViewsWithIds.put(R.id.diamond1, 12);
        sViewsWithIds.put(R.id.tea_pot12, 13);
        sViewsWithIds.put(R.id.espresso_machine12, 14);
        sViewsWithIds.put(R.id.reel13, 15);
        sViewsWithIds.put(R.id.coffee_maker13, 16);
        sViewsWithIds.put(R.id.tea_pot13, 17);
        sViewsWithIds.put(R.id.diamond1xx, 18);
        sViewsWithIds.put(R.id.espresso_machine13, 19);
        sViewsWithIds.put(R.id.reel21, 20);
        sViewsWithIds.put(R.id.coffee_maker21, 21);
        sViewsWithIds.put(R.id.tea_pot21, 22);
        sViewsWithIds.put(R.id.espresso_machine21, 23);
        sViewsWithIds.put(R.id.diamond2x, 24);
        sViewsWithIds.put(R.id.reel22, 25);
        sViewsWithIds.put(R.id.coffee_maker22, 26);
        sViewsWithIds.put(R.id.diamond2, 27);
        sViewsWithIds.put(R.id.tea_pot22, 28);
        sViewsWithIds.put(R.id.espresso_machine22, 29);
        sViewsWithIds.put(R.id.reel23, 30);
        sViewsWithIds.put(R.id.coffee_maker23, 31);
        sViewsWithIds.put(R.id.tea_pot23, 32);
        sViewsWithIds.put(R.id.diamond2xx, 33);
        sViewsWithIds.put(R.id.espresso_machine23, 34);
        sViewsWithIds.put(R.id.reel31, 35);
        sViewsWithIds.put(R.id.coffee_maker31, 36);
        sViewsWithIds.put(R.id.tea_pot31, 37);
        sViewsWithIds.put(R.id.espresso_machine31, 38);
        sViewsWithIds.put(R.id.diamond3x, 39);
        sViewsWithIds.put(R.id.reel32, 40);
        sViewsWithIds.put(R.id.coffee_maker32, 41);
        sViewsWithIds.put(R.id.diamond3, 42);
        sViewsWithIds.put(R.id.tea_pot32, 43);
        sViewsWithIds.put(R.id.espresso_machine32, 44);
        sViewsWithIds.put(R.id.reel33, 45);
        sViewsWithIds.put(R.id.coffee_maker33, 46);
        sViewsWithIds.put(R.id.tea_pot33, 47);
        sViewsWithIds.put(R.id.diamond3xx, 48);
        sViewsWithIds.put(R.id.espresso_machine33, 49);
        sViewsWithIds.put(R.id.sloatMachine, 50);
        sViewsWithIds.put(R.id.play, 51);
        sViewsWithIds.put(R.id.lytOwnAds, 52);
        sViewsWithIds.put(R.id.videoView, 53);
        sViewsWithIds.put(R.id.tvTime, 54);
        sViewsWithIds.put(R.id.btnClose, 55);
        sViewsWithIds.put(R.id.btnVolume, 56);
        sViewsWithIds.put(R.id.adView, 57);
        sViewsWithIds.put(R.id.banner_container, 58);
        sViewsWithIds.put(R.id.imgOwnAd, 59);
        sViewsWithIds.put(R.id.lytOwnInter, 60);
        sViewsWithIds.put(R.id.imgOwnInter, 61);
        sViewsWithIds.put(R.id.imgCloseInter, 62);
    }
    /**
     * Root RelativeLayout, taken from slot 0, which has no entry in the id table.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and returns an Object array of 63 entries, one for each slot from 0
     * to 62, which the private constructor then unpacks. For example, R.id.play is put at slot 51,
     * so bindings[51] becomes the ImageView passed in that argument position.
     */
    public ActivitySloatMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the arguments decides which field each view lands in, so bindings[57], the
     * adView slot, comes first as an AdView. A view whose real type differs from its cast fails
     * here with ClassCastException. The 0 is the local field count, because nothing is observed.
     */
    private ActivitySloatMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ViewFlipper) bindings[5]
            , (android.widget.ViewFlipper) bindings[10]
            , (android.widget.ViewFlipper) bindings[15]
            , (android.widget.ViewFlipper) bindings[20]
            , (android.widget.ViewFlipper) bindings[25]
            , (android.widget.ViewFlipper) bindings[30]
            , (android.widget.ViewFlipper) bindings[35]
            , (android.widget.ViewFlipper) bindings[40]
            , (android.widget.ViewFlipper) bindings[45]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.hanks.htextview.scale.ScaleTextView) bindings[3]
            , (com.hanks.htextview.scale.ScaleTextView) bindings[4]
            , (android.widget.TextView) bindings[54]
            , (android.widget.VideoView) bindings[53]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag on the root view. setRootTag then stores this binding on root, so the
        // library can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first rebind pending, replacing the all-ones initial value of mDirtyFlags with
        // 1.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a rebind. The write holds the instance lock because
     * executeBindings clears the same field under that lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true after construction or any invalidateAll, until executeBindings resets the flag
     * to 0.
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
     * Stores nothing and returns true for every variableId and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The superclass was given a local field count of 0, so there is no observed field whose
     * change could need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only clears the dirty flag, after which
     * hasPendingBindings returns false.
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
