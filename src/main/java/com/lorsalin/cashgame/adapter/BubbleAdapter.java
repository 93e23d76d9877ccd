/*
 * Shows a fixed set of twenty tappable bubbles. Each bubble either shows a random value from 10 to
 * 99 or shows nothing. A tap plays a pop sound, hides the bubble's front image and reports the
 * value to the listener. onCreateViewHolder prepares the shared sound descriptor and inflates a
 * row, onBindViewHolder decides the value and installs the tap handler, and the handler calls
 * playSound and then the listener.
 */
package com.lorsalin.cashgame.adapter;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cashgame.R;
import com.lorsalin.cashgame.SessionManager;
import com.lorsalin.cashgame.databinding.LytBubbleBinding;

import java.io.IOException;
import java.util.Random;

public class BubbleAdapter extends RecyclerView.Adapter<BubbleAdapter.BubbleViewHolder> {
    /**
     * Stays null until the asset opens; after that it stays open and is reused by every playSound
     * call.
     */
    AssetFileDescriptor afd = null;
    MediaPlayer player;
    OnBubbleClickListnear onBubbleClickListnear;
    SessionManager sessionManager;
    /**
     * Holds the last value drawn by any bind, so it is shared across rows; each tap handler uses
     * its own captured copy instead.
     */
    int randomnumber = 0;
    private static final String TAG = "bubbleadapter";
    /**
     * Parsed on every bind; with "10" and "99" the range holds 90 values and includes both ends.
     */
    private String max = "99";
    private String min = "10";

    public BubbleAdapter(OnBubbleClickListnear onBubbleClickListnear) {
        this.onBubbleClickListnear = onBubbleClickListnear;
    }

    @NonNull
    @Override
    public BubbleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // sessionManager is overwritten for every new view holder, so it keeps only the latest
        // context's instance.
        sessionManager = new SessionManager(parent.getContext());
        try {
            // playSound reads from this descriptor, so it must have been opened before any bubble
            // is tapped. The first holder opens it and every tap shares it.
            if (afd == null) {
                afd = parent.getContext().getAssets().openFd("pop.mp3");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lyt_bubble, parent, false);
        return new BubbleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BubbleViewHolder holder, int position) {
        Random rand = new Random();
        // Each draw is 1 to position + 1. At position 0 every draw is 1, so none matches and that
        // bubble always gets a number. At position 3 each draw is 1 to 4 and matches with chance
        // 1/4.
        int num1 = rand.nextInt(position + 1) + 1;

        Random rand1 = new Random();
        int num2 = rand1.nextInt(position + 1) + 1;

        Random rand2 = new Random();
        int num3 = rand2.nextInt(position + 1) + 1;

        Random rand3 = new Random();
        int num4 = rand3.nextInt(position + 1) + 1;

        // Stays 0 when one of the draws hits the position, so an empty bubble reports 0.
        int finalValue = 0;

        Log.d(TAG, "onBindViewHolder: " + num1);
        // If any draw equals the position, tvNumber stays empty and the click reports 0.
        holder.binding.tvNumber.setText("");
        // A recycled holder may have had its front image hidden by an earlier tap, so every bind
        // shows it again.
        holder.binding.imageviewfront.setVisibility(View.VISIBLE);
        if (num1 == position) {
            Log.d(TAG, "onBindViewHolder:yes11====== " + num1);
        } else if (num2 == position) {
            Log.d(TAG, "onBindViewHolder:yes22====== " + num2);
        } else if (num4 == position) {
            Log.d(TAG, "onBindViewHolder:yes33====== " + num2);
        } else if (num3 == position) {
            Log.d(TAG, "onBindViewHolder:yes44====== " + num2);
        } else {
            int min = Integer.parseInt(BubbleAdapter.this.min);
            int max = Integer.parseInt(BubbleAdapter.this.max);
            Random random = new Random();
            // Example: (99 - 10) + 1 = 90, nextInt(90) gives 0 to 89, and adding 10 gives 10 to
            // 99.
            randomnumber = random.nextInt((max - min) + 1) + min;
            holder.binding.tvNumber.setText(String.valueOf(randomnumber));
            finalValue = randomnumber;
        }
        // Copied into an effectively final local so the lambda can capture this bind's value.
        int finalValue1 = finalValue;
        holder.binding.imageviewfront.setOnClickListener(v -> {
            Log.d(TAG, "onBindViewHoldervvv: " + finalValue1);
            playSound();
            // Hiding the front image stops a second tap on the same bubble until the row is bound
            // again.
            holder.binding.imageviewfront.setVisibility(View.GONE);
            onBubbleClickListnear.onBubbleClick(finalValue1);
        });
    }

    private void playSound() {

        // Every tap creates a new player, which is released once its sound has played.
        player = new MediaPlayer();
        player.setOnCompletionListener(MediaPlayer::release);
        try {
            // The offset and length are needed because an asset descriptor points into the packed
            // application file, not to a standalone file.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Positions therefore run 0 to 19, so the draws in onBindViewHolder never exceed 20.
        return 20;
    }

    /**
     * The int passed to onBubbleClick is the bubble's value (0 when empty), not its adapter
     * position.
     */
    public interface OnBubbleClickListnear {
        void onBubbleClick(int position);

    }

    public class BubbleViewHolder extends RecyclerView.ViewHolder {
        public BubbleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LytBubbleBinding.bind(itemView);
        }

        LytBubbleBinding binding;
    }
}
