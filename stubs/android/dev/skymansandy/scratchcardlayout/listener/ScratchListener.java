// Stand-in for the scratchcardlayout library's ScratchListener: told when scratching starts,
// how much of the cover is scratched off after each move, and when all of it is.
package dev.skymansandy.scratchcardlayout.listener;

import androidx.annotation.NonNull;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

public interface ScratchListener {

    void onScratchStarted();

    void onScratchProgress(@NonNull ScratchCardLayout scratchCardLayout, int atLeastScratchedPercent);

    void onScratchComplete();
}
