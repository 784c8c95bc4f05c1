package com.torriren.robimynet.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The app's edit text. A prefix set with setPrefix (the "01" of a mobile number) is drawn in front
 * of what is typed, while getText() returns only what is typed.
 */
public class CustomEditText extends AppCompatEditText {
    private String prefix = "";
    /**
     * -1 means not yet recorded. Only the first setPrefix stores the layout padding, so later
     * prefixes replace the width instead of adding to it.
     */
    private int originalLeftPadding = -1;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrefix(String prefix) {
        if (originalLeftPadding < 0) {
            originalLeftPadding = getPaddingLeft();
        }
        this.prefix = prefix;
        // The typed text starts after the prefix.
        setPadding(originalLeftPadding + (int) Math.ceil(getPaint().measureText(prefix)),
                getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prefix.isEmpty()) {
            getPaint().setColor(getCurrentTextColor());
            // The canvas scrolls with the text; the prefix stays put.
            canvas.drawText(prefix, originalLeftPadding + getScrollX(), getLineBounds(0, null), getPaint());
        }
    }
}
