/*
 * Turns a layout resource id into the binding class generated for it, so that inflating a bound
 * layout yields typed view fields. The only layouts known here have a single root, no variables
 * and no includes. That is why the array, tag and variable lookups all report nothing.
 */
package com.lorsalin.cashgame;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cashgame.databinding.ActivityBubbleBindingImpl;
import com.lorsalin.cashgame.databinding.ActivityScretchBindingImpl;
import com.lorsalin.cashgame.databinding.ActivitySloatMachineBindingImpl;
import com.lorsalin.cashgame.databinding.ActivitySpinBindingImpl;
import com.lorsalin.cashgame.databinding.ActivitySpinner24hourBindingImpl;
import com.lorsalin.cashgame.databinding.ActivityWithDrawBindingImpl;
import com.lorsalin.cashgame.databinding.ItemHistoryBindingImpl;
import com.lorsalin.cashgame.databinding.LytBubbleBindingImpl;
import com.lorsalin.cashgame.databinding.LytNumberBindingImpl;

/**
 * Maps each bound layout to its binding, as the data binding compiler would.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Compares the id against each bound layout in turn. The first match builds its binding over
     * the inflated root, which maps the child views by id at once.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_bubble) {
            return new ActivityBubbleBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_scretch) {
            return new ActivityScretchBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_sloat_machine) {
            return new ActivitySloatMachineBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_with_draw) {
            return new ActivityWithDrawBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_spin) {
            return new ActivitySpinBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_spinner24hour) {
            return new ActivitySpinner24hourBindingImpl(component, view);
        } else if (layoutId == R.layout.lyt_bubble) {
            return new LytBubbleBindingImpl(component, view);
        } else if (layoutId == R.layout.lyt_number) {
            return new LytNumberBindingImpl(component, view);
        } else if (layoutId == R.layout.item_history) {
            return new ItemHistoryBindingImpl(component, view);
        }
        // Null tells the merged mapper that this mapper does not know the layout, so another
        // registered mapper may still answer. A bound layout added to the app needs its own branch
        // above, or it gets no binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No bound layout has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only included layouts are looked up by tag, and no layout includes another.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No layout declares variables.
        return null;
    }
}
