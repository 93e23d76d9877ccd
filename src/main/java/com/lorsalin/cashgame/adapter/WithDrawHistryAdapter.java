/*
 * Lists redeem requests in the same row layout as the earnings history, one row per request. The
 * date column is reused to show the request's status. Each row shows a row number counted from 1,
 * the coins and the request type.
 */
package com.lorsalin.cashgame.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cashgame.R;
import com.lorsalin.cashgame.databinding.ItemHistoryBinding;
import com.lorsalin.cashgame.models.WithdrawHistoryRoot;

import java.util.List;

public class WithDrawHistryAdapter extends RecyclerView.Adapter<WithDrawHistryAdapter.HistoryViewHolder> {
    /**
     * Read directly on every bind and count, so changes need an adapter notify call before they
     * appear.
     */
    private List<WithdrawHistoryRoot.RedeemRequest> redeemRequests;

    public WithDrawHistryAdapter(List<WithdrawHistoryRoot.RedeemRequest> redeemRequests) {
        this.redeemRequests = redeemRequests;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);

        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        WithdrawHistoryRoot.RedeemRequest request = redeemRequests.get(position);
        // Row numbers are counted from 1, so the first request reads "1".
        holder.binding.tvId.setText(String.valueOf(position + 1));
        holder.binding.tvCoin.setText(String.valueOf(request.getCoins()));
        holder.binding.tvDes.setText(request.getType());


        // Only a status of 1 reads as "Resolved"; 0, 2 or any other value is shown as "Pending".
        if (request.getStatus() == 1) {
            // tvDate comes from the shared history layout but holds status text in this adapter.
            holder.binding.tvDate.setText("Resolved");
        } else {
            holder.binding.tvDate.setText("Pending");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return redeemRequests.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHistoryBinding.bind(itemView);
        }

        ItemHistoryBinding binding;
    }
}
