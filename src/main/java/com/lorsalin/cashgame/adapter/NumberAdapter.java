/*
 * Shows a list of number strings as tappable tiles. A tap reports the parsed number, records the
 * tapped position in oldPos and rebinds every row. On each rebind, every tile except the one at
 * oldPos has its scale reset to 1, so the tapped tile keeps whatever scale it already has.
 */
package com.lorsalin.cashgame.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cashgame.R;
import com.lorsalin.cashgame.databinding.LytNumberBinding;

import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewholder> {
    private List<String> numbers;
    OnNumberClick onNumberClick;
    /**
     * -1 means no tile has been tapped yet, so at first every bind resets the scale.
     */
    private int oldPos = -1;

    public NumberAdapter(List<String> numbers, OnNumberClick onNumberClick) {
        this.numbers = numbers;
        this.onNumberClick = onNumberClick;
    }

    @NonNull
    @Override
    public NumberViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lyt_number, parent, false);

        return new NumberViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NumberViewholder holder, int position) {
        // The scale is reset here because holders are recycled and could carry another tile's
        // scale.
        if (oldPos != position) {
            holder.binding.lytNumback.setScaleX(1f);
            holder.binding.lytNumback.setScaleY(1f);
        }
        holder.binding.tvNumber.setText(String.valueOf(numbers.get(position)));
        holder.binding.lytNumback.setOnClickListener(view -> {
            // The position is captured at bind time. notifyDataSetChanged rebinds every row, so
            // every lambda is replaced with one that holds the current position.
            oldPos = position;
            // Each entry must be a decimal integer string such as "7", which reports 7;
            // Integer.parseInt throws NumberFormatException for anything else.
            onNumberClick.onNumClick(Integer.parseInt(numbers.get(position)));
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public interface OnNumberClick {
        /**
         * Receives the parsed number shown on the tile, not the adapter position.
         */
        void onNumClick(int position);

    }

    public class NumberViewholder extends RecyclerView.ViewHolder {
        public NumberViewholder(@NonNull View itemView) {
            super(itemView);
            binding = LytNumberBinding.bind(itemView);
        }

        LytNumberBinding binding;
    }
}
