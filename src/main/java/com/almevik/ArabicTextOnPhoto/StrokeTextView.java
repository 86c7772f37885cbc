package com.almevik.ArabicTextOnPhoto;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that also draws the outline of its text, in the stroke width and colour set here,
 * under the normal fill. A width of 0 draws no outline.
 */
public class StrokeTextView extends TextView {
    private float strokeWidth;
    private int strokeColor;
    /**
     * True only during the two passes in onDraw. It stops the setTextColor calls there from asking
     * for a redraw, which would loop.
     */
    private boolean drawingStroke;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    /** Swapping the text colour for the outline would otherwise ask for another draw. */
    @Override
    public void invalidate() {
        if (!drawingStroke) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn first and the fill over it, so the fill covers the inner half of
        // the stroke.
        if (strokeWidth > 0) {
            drawingStroke = true;
            // Saved as a ColorStateList, not one colour, so pressed or disabled colours come back
            // too.
            ColorStateList fill = getTextColors();
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            // The style goes back to FILL before the second pass, or the fill would be drawn as
            // another outline.
            paint.setStyle(Paint.Style.FILL);
            setTextColor(fill);
            // The outline has cast the shadow already; the fill's own shadow would cover it.
            paint.clearShadowLayer();
            super.onDraw(canvas);
            // Restored from the view's own shadow settings, so the next outline pass casts the
            // shadow again.
            paint.setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), getShadowColor());
            drawingStroke = false;
        } else {
            super.onDraw(canvas);
        }
    }
}
