/*
 * Robolectric tests of the keyboard screen, reached as a user would reach it. Each test starts the
 * launcher, clicks its write button and builds the keyboard from the intent that click fired. The
 * tests then press keys and check the typed text, the key tags and pictures after shift, digit and
 * language switches, and what OK and cancel do.
 */
package com.almevik.ArabicTextOnPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeyBoardActivityTest {
    private KeyBoardActivity keyboard;

    @Before
    public void startFromLauncher() {
        // Sets info for any data source: a duration of 100 and no preparation delay. Any
        // MediaPlayer the screens create then has media to report to Robolectric's shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        FramePlusPicture launcher = Robolectric.buildActivity(FramePlusPicture.class).setup().get();
        launcher.findViewById(R.id.write_text).performClick();
        // Building from the fired intent gives the keyboard the same component and extras that the
        // launcher sent.
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        keyboard = Robolectric.buildActivity(KeyBoardActivity.class, opened).setup().visible().get();
    }

    private String typed() {
        return keyboard.edi.getText().toString();
    }

    /**
     * A key's background resource id shows which picture the key currently shows.
     */
    private static int picture(Button key) {
        return shadowOf(key.getBackground()).getCreatedFromResId();
    }

    @Test
    public void lettersTypeTheirTags() {
        // Each letter key appends its tag, so three keys give three characters in press order.
        keyboard.fr1.performClick();
        keyboard.srf6.performClick();
        keyboard.trf7.performClick();
        assertEquals("ضاة", typed());
    }

    @Test
    public void shiftSwitchesUrduAndEnglishCase() {
        // Shift is a toggle in both layouts. The first press gives the shifted tag, and the second
        // press restores the plain tag.
        keyboard.shift.performClick();
        assertEquals("ك", keyboard.fr2.getTag());
        keyboard.shift.performClick();
        assertEquals("ص", keyboard.fr2.getTag());

        keyboard.eng.performClick();
        keyboard.shift.performClick();
        assertEquals("W", keyboard.fr2.getTag());
        keyboard.shift.performClick();
        assertEquals("w", keyboard.fr2.getTag());
    }

    @Test
    public void optionsSwitchesToDigitsAndBackWithItsPicture() {
        // The options key's picture always names the layout that the next press returns to. In
        // Urdu digits it shows urdu_alif. In English digits it shows eng.
        keyboard.urdu123.performClick();
        assertEquals("۱", keyboard.fr1.getTag());
        assertEquals(R.drawable.urdu_alif, picture(keyboard.urdu123));
        keyboard.urdu123.performClick();
        assertEquals("ض", keyboard.fr1.getTag());
        assertEquals(R.drawable.urdu123, picture(keyboard.urdu123));

        keyboard.eng.performClick();
        keyboard.urdu123.performClick();
        assertEquals("1", keyboard.fr1.getTag());
        assertEquals(R.drawable.eng, picture(keyboard.urdu123));
        keyboard.urdu123.performClick();
        assertEquals("q", keyboard.fr1.getTag());
        assertEquals(R.drawable.eng123, picture(keyboard.urdu123));
    }

    @Test
    public void languageKeyGoesToEnglishFirstThenBack() {
        // From Urdu digits the language key lands on English letters, not English digits. From
        // English digits it lands on Urdu letters. Its picture shows the other language.
        keyboard.urdu123.performClick();
        keyboard.eng.performClick();
        assertEquals("q", keyboard.fr1.getTag());
        assertEquals(R.drawable.urdu_alif, picture(keyboard.eng));
        keyboard.urdu123.performClick();
        assertEquals("1", keyboard.fr1.getTag());

        keyboard.eng.performClick();
        assertEquals("ض", keyboard.fr1.getTag());
        assertEquals(R.drawable.eng, picture(keyboard.eng));
    }

    @Test
    public void spaceDotEnterAndBackspace() {
        // Backspace on empty text leaves it empty.
        keyboard.cross.performClick();
        assertEquals("", typed());

        // The dot key types "-" in the Urdu layout and "." in English. The back key here adds a
        // newline, so the text reads "ض- .\n".
        keyboard.fr1.performClick();
        keyboard.dot.performClick();
        keyboard.space.performClick();
        keyboard.eng.performClick();
        keyboard.dot.performClick();
        keyboard.back.performClick();
        assertEquals("ض- .\n", typed());

        // Each backspace removes one character, the newline first and then the dot.
        keyboard.cross.performClick();
        keyboard.cross.performClick();
        assertEquals("ض- ", typed());
    }

    @Test
    public void okWithTextOpensTheTextScreen() {
        // The flag starts true so the test can show that OK clears it.
        FramePlusPicture.IsResume = true;
        keyboard.fr1.performClick();
        keyboard.ok.performClick();

        Intent next = shadowOf(keyboard).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), next.getComponent().getClassName());
        // The typed text travels under the extra key "location".
        assertEquals("ض", next.getStringExtra("location"));
        assertEquals(R.anim.buttom_in, shadowOf(keyboard).getPendingTransitionEnterAnimationResourceId());
        assertTrue(keyboard.isFinishing());
        assertFalse(FramePlusPicture.IsResume);
    }

    @Test
    public void okWithEmptyTextStaysWithAToast() {
        // With empty text, OK shows a toast and neither leaves nor opens a screen.
        keyboard.ok.performClick();
        assertEquals("Please Write Text", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(keyboard).getNextStartedActivity());
        assertFalse(keyboard.isFinishing());
    }

    @Test
    public void cancelFinishes() {
        keyboard.cancel.performClick();
        assertTrue(keyboard.isFinishing());
    }
}
