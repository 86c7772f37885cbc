package prophotoeffects.photolab.com.autolayout;

import android.app.Activity;
import android.content.Context;

/**
 * The design canvas that screens place their views on: positions and sizes are given on a
 * CANVAS_WIDTH x CANVAS_HEIGHT canvas and scaled by the screen to its own size.
 */
public class AutoLayout {
    /**
     * A 3:5 portrait canvas, 480 x 800. Both are mutable statics, not constants.
     */
    public static float CANVAS_WIDTH = 480f;
    public static float CANVAS_HEIGHT = 800f;

    public AutoLayout(Context context, Activity activity, boolean fullScreen) {
    }
}
