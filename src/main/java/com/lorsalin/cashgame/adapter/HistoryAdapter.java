/*
 * Lists earning records in the shared history row layout, one row per list entry. Each row shows a
 * row number counted from 1, the coins, the source text and the part of the creation timestamp
 * before the first "T".
 */
package com.lorsalin.cashgame.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cashgame.R;
import com.lorsalin.cashgame.databinding.ItemHistoryBinding;
import com.lorsalin.cashgame.models.ProfileRoot;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HostoryViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so changes to this list show up only
     * after the adapter is notified.
     */
    private List<ProfileRoot.Earning> earning;

    public HistoryAdapter(List<ProfileRoot.Earning> earning) {
        this.earning = earning;
    }

    @NonNull
    @Override
    public HostoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);

        return new HostoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HostoryViewHolder holder, int position) {
        ProfileRoot.Earning nearning = earning.get(position);
        holder.binding.tvCoin.setText(String.valueOf(nearning.getCoin()));
        // Row numbers are shown from 1, so position 0 reads "1".
        holder.binding.tvId.setText(String.valueOf(position + 1));
        holder.binding.tvDes.setText(nearning.getFrom());
        String myString = nearning.getCreatedAt();
        // Only the text before the first "T" is kept. If a string has no "T", split returns it
        // whole in separated[0].
        String[] separated = myString.split("T");
        holder.binding.tvDate.setText(separated[0]);


    }

    @Override
    public int getItemCount() {
        return earning.size();
    }

    public class HostoryViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryBinding binding;

        public HostoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHistoryBinding.bind(itemView);
        }
    }
}
