// Stand-in for HTextView's ScaleTextView: a plain TextView whose animateText sets the new text
// at once (readable right away through getText()) and plays a short scale-in on the view.
package com.hanks.htextview.scale;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScaleTextView extends TextView {

    public ScaleTextView(Context context) {
        super(context);
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the whole text at once and scales the view, unlike HTextView's letter-by-letter
     * scale-in.
     */
    public void animateText(CharSequence text) {
        setText(text);
        animate().cancel();
        setScaleX(0.8f);
        setScaleY(0.8f);
        animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }
}
