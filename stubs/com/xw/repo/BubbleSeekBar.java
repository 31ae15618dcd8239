// Stand-in for com.xw.repo.BubbleSeekBar (bubbleseekbar library not served): a plain working SeekBar.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A SeekBar; the library's floating value bubble is not drawn. */
public class BubbleSeekBar extends SeekBar {

    public BubbleSeekBar(@NonNull Context context) {
        super(context);
    }

    public BubbleSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
