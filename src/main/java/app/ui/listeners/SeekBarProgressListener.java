/*
 * Updates a BPBinding view set as a SeekBar moves: the text shows progress as a percentage, and
 * the middle or end markers take the highlight drawable and color when progress lands exactly on
 * their values. This listener never resets those markers, so once reached they stay highlighted.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.SeekBar;

import cn.talnetor.wifiyll.databinding.BPBinding;

import org.jetbrains.annotations.Nullable;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final BPBinding binding;
    public final int highlightProgress;
    public final ColorDrawable highlightDrawable;

    public SeekBarProgressListener(BPBinding binding, int highlightProgress, ColorDrawable colorDrawable) {
        this.binding = binding;
        this.highlightProgress = highlightProgress;
        this.highlightDrawable = colorDrawable;
    }

    @Override
    public final void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is halved with integer division: 150 and 151 both show 75%, and 200 shows 100%.
        this.binding.progressText.setText((progress / 2) + "%");
        // The early return means that if highlightProgress equals 200, only the middle markers are
        // lit at that point.
        if (progress == this.highlightProgress) {
            this.binding.middleIcon.setImageDrawable(this.highlightDrawable);
            this.binding.middleIndicator.setImageDrawable(this.highlightDrawable);
            this.binding.middleLabel.setTextColor(Color.parseColor("#F8951E"));
            return;
        }
        if (progress == 200) {
            this.binding.endIcon.setImageDrawable(this.highlightDrawable);
            this.binding.endLabel.setTextColor(Color.parseColor("#F8951E"));
        }
    }

    @Override
    public final void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(@Nullable SeekBar seekBar) {
    }
}
