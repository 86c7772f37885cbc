/*
 * Robolectric tests of the text styling screen, started with an intent carrying Arabic and English
 * text as the keyboard sends it. Each test works one panel (font, size, colour, shadow and stroke,
 * gradient, or effects). It then checks the preview's text, typeface, paint or shadow, in one case
 * by counting drawn pixels. The last two tests check that OK captures the preview into the static
 * bitmap the launcher shows, and that cancel leaves that bitmap as it was.
 */
package com.almevik.ArabicTextOnPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {
    private TextActivity screen;
    private StrokeTextView preview;

    @Before
    public void startWithText() {
        // Gives any data source a duration of 100 and no preparation delay, so that media players
        // created by the screen have info to report.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent fromKeyboard = new Intent().putExtra("location", "سلام Hello");
        screen = Robolectric.buildActivity(TextActivity.class, fromKeyboard).setup().visible().get();
        preview = screen.findViewById(R.id.edit_tex_main);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    private static String font(Typeface typeface) {
        // Compares fonts by family name, because two Typeface objects for one font need not be the
        // same object.
        return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    /** Picks black in the open AmbilWarna picker by touching the bottom of its square, then OK. */
    private static void pickBlackAndOk() {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        long now = SystemClock.uptimeMillis();
        // The touch is an up event at x 0 and y equal to the square's measured height.
        square.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, square.getMeasuredHeight(), 0));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted by the OK click before the test checks the
        // preview.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void previewShowsTheText() {
        assertEquals("سلام Hello", preview.getText().toString());
    }

    @Test
    public void eachFontButtonShowsAndAppliesItsOwnFont() {
        click(R.id.btn_fon);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.MainPannels).getVisibility());
        // The font buttons sit two levels inside MainPannels, 44 of them. Each click must give the
        // preview the same family that the button itself uses.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.MainPannels)).getChildAt(0)).getChildAt(0);
        assertEquals(44, buttons.getChildCount());
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            button.performClick();
            assertEquals(font(button.getTypeface()), font(preview.getTypeface()));
        }
        // One button is also checked against a known font file name.
        click(R.id.btn_f5);
        assertEquals("dsleter.ttf", font(preview.getTypeface()));
    }

    @Test
    public void sizeDialogDoneAppliesTheChosenSize() {
        click(R.id.btn_size);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) dialog.findViewById(R.id.seek_bar)).setProgress(40);
        assertEquals("40%", ((TextView) dialog.findViewById(R.id.txt_slider)).getText().toString());
        assertEquals(25f, preview.getTextSize(), 0f);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40f, preview.getTextSize(), 0f);
    }

    @Test
    public void pickedTextColourColoursThePreviewAndTheShadowBar() {
        click(R.id.color);
        pickBlackAndOk();
        assertEquals(Color.BLACK, preview.getCurrentTextColor());

        // Offset progress 4 gives dy 7 and radius 2. The shadow takes the colour just picked for
        // the text.
        screen.shadowOffsetBar.setProgress(4);
        assertEquals(Color.BLACK, preview.getShadowColor());
        assertEquals(7f, preview.getShadowDy(), 0f);
        assertEquals(2f, preview.getShadowRadius(), 0f);
    }

    /**
     * Counts pixels that exactly equal the given colour in a fresh drawing of the preview.
     */
    private int pixels(int color) {
        Bitmap drawn = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(drawn));
        int count = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                if (drawn.getPixel(x, y) == color) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shadowPanelBarsAndStrokeColour() {
        click(R.id.btn_shadow);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shadow).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.colors).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.color).getVisibility());

        // Radius progress 10 gives radius 12, dx 2, dy 3 and a red shadow.
        screen.shadowRadiusBar.setProgress(10);
        assertEquals(12f, preview.getShadowRadius(), 0f);
        assertEquals(2f, preview.getShadowDx(), 0f);
        assertEquals(3f, preview.getShadowDy(), 0f);
        assertEquals(Color.RED, preview.getShadowColor());

        // No blue is drawn before a stroke width is set. Width 8 draws the outline in blue.
        assertEquals(0, pixels(Color.BLUE));
        screen.strokeWidthBar.setProgress(8);
        assertTrue(pixels(Color.BLUE) > 0);

        // The colours button sets the stroke colour, so picking black turns every blue pixel
        // black.
        click(R.id.colors);
        pickBlackAndOk();
        assertEquals(0, pixels(Color.BLUE));
        assertTrue(pixels(Color.BLACK) > 0);
    }

    @Test
    public void gradientPutsARandomShaderOnThePreview() {
        // The gradient is chosen at random, so the test accepts any of the three shader kinds.
        click(R.id.btn);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rg).getVisibility());
        Shader shader = preview.getPaint().getShader();
        assertTrue(shader instanceof LinearGradient || shader instanceof RadialGradient || shader instanceof SweepGradient);
    }

    @Test
    public void effectsSetAndClearTheMaskFilter() {
        // Emboss and deboss each set an EmbossMaskFilter, each a different object. Normal clears
        // the filter.
        click(R.id.rb_emboss);
        assertTrue(preview.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        assertEquals("Please Press The Grident Button To Change Effect", ShadowToast.getTextOfLatestToast());
        Object emboss = preview.getPaint().getMaskFilter();

        click(R.id.rb_deboss);
        assertTrue(preview.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        assertNotSame(emboss, preview.getPaint().getMaskFilter());

        click(R.id.rb_normal);
        assertNull(preview.getPaint().getMaskFilter());
    }

    @Test
    public void okCapturesThePreviewForTheLauncher() {
        // OK sets the flag, captures a bitmap the size of the preview and finishes. A fresh
        // launcher then shows that same bitmap object.
        FramePlusPicture.IsResume = false;
        click(R.id.okex);
        assertTrue(FramePlusPicture.IsResume);
        assertEquals(preview.getWidth(), TextActivity.btmobject.getWidth());
        assertEquals(preview.getHeight(), TextActivity.btmobject.getHeight());
        assertTrue(screen.isFinishing());

        FramePlusPicture launcher = Robolectric.buildActivity(FramePlusPicture.class).setup().get();
        assertSame(TextActivity.btmobject, ((BitmapDrawable) launcher.photo.getDrawable()).getBitmap());
    }

    @Test
    public void cancelLeavesTheCapturedBitmap() {
        // A known 1x1 bitmap shows that cancel neither replaces nor clears the captured one.
        Bitmap before = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        TextActivity.btmobject = before;
        click(R.id.cancelex);
        assertSame(before, TextActivity.btmobject);
        assertTrue(screen.isFinishing());
    }
}
