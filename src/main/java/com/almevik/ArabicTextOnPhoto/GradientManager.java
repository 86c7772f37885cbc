/*
 * Builds Shader objects, each a three-stop gradient whose colours are drawn fresh from one shared
 * Random on every call. The linear gradient runs from the origin to the stored size's far corner.
 * The radial and sweep gradients centre on the size's midpoint.
 */
package com.almevik.ArabicTextOnPhoto;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.Random;

/**
 * Makes gradients in random colours that span a view of the given size, from its top left to its
 * bottom right, or around its centre.
 */
public class GradientManager {
    private final Random mRandom = new Random();
    private final Point mSize;

    public GradientManager(Context context, Point size) {
        mSize = size;
    }

    /**
     * Each channel comes from nextInt(256), 0 to 255 inclusive, and Color.rgb makes it opaque. The
     * callers pass null positions, so the three colours are spaced evenly.
     */
    private int[] getRandomColors() {
        int[] colors = new int[3];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.rgb(mRandom.nextInt(256), mRandom.nextInt(256), mRandom.nextInt(256));
        }
        return colors;
    }

    public Shader getRandomLinearGradient() {
        return new LinearGradient(0, 0, mSize.x, mSize.y, getRandomColors(), null, Shader.TileMode.CLAMP);
    }

    /**
     * Example: a 300x200 size gives centre (150,100) and radius 150. CLAMP paints the corners
     * beyond the circle in the last colour.
     */
    public Shader getRandomRadialGradient() {
        return new RadialGradient(mSize.x / 2f, mSize.y / 2f, Math.max(mSize.x, mSize.y) / 2f,
                getRandomColors(), null, Shader.TileMode.CLAMP);
    }

    public Shader getRandomSweepGradient() {
        return new SweepGradient(mSize.x / 2f, mSize.y / 2f, getRandomColors(), null);
    }
}
