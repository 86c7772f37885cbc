/*
 * Runs a custom on-screen keyboard of absolutely placed buttons for typing Arabic-script or
 * English text into an EditText, then hands the text to TextActivity. onCreate measures the screen
 * and sets a 480×800 design canvas. keyboard() then builds every key through createButton, which
 * scales canvas coordinates to pixels, and urduPotraite1 gives the keys their first labels.
 * Character keys append their tag through addText and the cross key trims the text through
 * backspace. The shift, options and language keys share the activity's onClick, which relabels
 * keys with the layout methods and tracks the current layout in shift_val, options_val and
 * isenglish.
 */
package com.almevik.ArabicTextOnPhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.Toast;

import prophotoeffects.photolab.com.autolayout.AutoLayout;

/**
 * Serves as the click listener only for buttons given ids 1, 2 and 12 in createButton; every other
 * key has its own anonymous listener.
 */
public class KeyBoardActivity extends Activity implements OnClickListener {
	/**
	 * Names the letter layout now showing, so onClick can pick the other one: URDU_CAP and ENG_CAP
	 * are set by urduPotraite1 and EngPotraite1, URDU_SMALL and ENG_SMALL by urduPotraite3 and
	 * engPotraite3.
	 */
	enum ShifButton {
		URDU_SMALL, URDU_CAP, ENG_SMALL, ENG_CAP
	}

	/**
	 * Names the layout the options key will switch to: URDU123 and ENGLISH123 are set while
	 * letters show, URDU and ENGLISH while digits and symbols show.
	 */
	enum OptionsButton {
		URDU123, URDU, ENGLISH123, ENGLISH
	}

	RelativeLayout shadow;
	/**
	 * Gates addText and backspace; it is set true in onCreate and nothing in this class clears it.
	 */
	private boolean isEdit = false;
	RelativeLayout main;
	public static Bitmap btmobject;
	RelativeLayout child, mainlaou;
	EditText edi;
	EditText ediex;
	MediaPlayer md;
	AutoLayout auto;
	/**
	 * Usable pixel size of the display, filled by Desighning and read by every scaling helper.
	 */
	float ScreenWidth = 0;
	float ScreenHeight;
	/**
	 * While false, Desighning subtracts the status bar height from the usable height.
	 */
	boolean fullScreen = false;
	Button ok, cancel, srf1, srf2, srf3, srf4, srf5, srf6, srf7, srf8, srf9,
			fr10, fr1, fr2, fr3, fr4, fr5, fr6, fr7, fr8,
			fr9, trf1, trf2, trf3, trf4, trf5, trf6, trf7, space, dot, urdu,eng,
			cross, shift, enter, back, eng123, urdu123;

	/**
	 * Only the language key flips isenglish. It starts true while the Urdu letters show, so in
	 * this class it is true while Urdu layouts are up, and the dot key reads it.
	 */
	Boolean isedit = false, isshift = false, isenglish = true,
			engpress = false, shifpress = false;
	/**
	 * Must be loaded before keyboard(), because createButton applies it to each new key.
	 */
	Typeface tf;
	String sr;
	float alpha = 0.5f;
	private ShifButton shift_val;
	private OptionsButton options_val;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before keyboard() so that ScreenWidth and ScreenHeight hold real values when keys
		// are sized; with both at zero every key would be 0 px.
		Desighning();
		isEdit = true;
		// The layout must be set before the findViewById calls below, or they find nothing.
		setContentView(R.layout.keyboard_main);
	
		md = MediaPlayer.create(this, R.raw.click);
		tf = Typeface.createFromAsset(getApplicationContext().getAssets(),
				"koodak.ttf");
		edi = findViewById(R.id.edi_tex);
		edi.setTextSize(25);
		
		// The scaling helpers divide by these canvas sizes, so they must be set before keyboard()
		// creates any key.
		AutoLayout.CANVAS_HEIGHT = 800f;
		AutoLayout.CANVAS_WIDTH = 480f;
		auto = new AutoLayout(getBaseContext(), this, false);
		// Every key is added to this RelativeLayout, so it must be looked up before keyboard()
		// runs.
		child = this.findViewById(R.id.child_view);
		shift_val = ShifButton.URDU_CAP;
		// Keys carry no text or tag until a layout method runs, so urduPotraite1 must follow
		// keyboard() or the character keys would append nothing.
		keyboard();
		urduPotraite1();

		ok = findViewById(R.id.ok);
		ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				md.start();
				// Cleared on every OK press, including when the text is empty and the activity
				// stays open.
				FramePlusPicture.IsResume = false;
				if (edi.getText().toString().isEmpty()) {
					Toast.makeText(getBaseContext(), "Please Write Text",
							Toast.LENGTH_SHORT).show();
				} else {
					Intent pv = new Intent(getApplication(), TextActivity.class);
					// The typed text travels to TextActivity under the extra key "location".
					pv.putExtra("location", edi.getText().toString());

					startActivity(pv);
					// The transition override takes effect only when called right after
					// startActivity.
					overridePendingTransition(R.anim.buttom_in, R.anim.top_out);
					KeyBoardActivity.this.finish();
				}
			}
		});
		cancel = findViewById(R.id.cancel);
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				md.start();
				KeyBoardActivity.this.finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// The click player holds native resources until it is released.
		md.release();
		super.onDestroy();
	}

	/**
	 * Takes the display metrics and stores the width and the usable height; for example, 1920 px
	 * high with a 72 px status bar gives ScreenHeight 1848.
	 */
	public void Desighning() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		if (fullScreen) {
			ScreenHeight = metrics.heightPixels;

		} else {
			ScreenHeight = metrics.heightPixels - getStatusBarHeight();
		}
		ScreenWidth = metrics.widthPixels;
	}

	/**
	 * Places every key in 480×800 canvas units. The first row has ten keys at y 512, the second
	 * nine at y 586 and the third seven at y 659, all 39×54 and spaced about 48 units apart.
	 * Control keys occupy the bottom row at y 735.
	 */
	public void keyboard() {

		// Created first so that the later keys draw above it; being disabled, it reacts to no taps
		// in the keyboard area.
		Button main_keyboard = createButton(0, 463, 800, 480, 0, 0);
		main_keyboard.setBackgroundColor(Color.TRANSPARENT);
		main_keyboard.setEnabled(false);
		
		// Each character key hands its own view to addText, so its current tag decides what is
		// typed.
		fr1 = createButton(4, 512, 39, 54, R.drawable.bnselecorselector, 0);
		fr1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		
		fr2 = createButton(51, 512, 39, 54, R.drawable.bnselecorselector, 0);
		fr2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		
		fr3 = createButton(100, 512, 39, 54, R.drawable.bnselecorselector, 0);
		fr3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		
		fr4 = createButton(148, 512, 39, 54, R.drawable.bnselecorselector, 0);
		fr4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		fr5 = createButton(196, 512, 39, 54, R.drawable.bnselecorselector, 0);
		fr5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		fr6 = createButton(243, 512, 39, 54, R.drawable.bnselecorselector, 0);
		fr6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		fr7 = createButton(292, 512, 39, 54, R.drawable.bnselecorselector, 0);
		fr7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		
		fr8 = createButton(340, 512, 39, 54, R.drawable.bnselecorselector, 0);
		fr8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		
		fr9 = createButton(389, 512, 39, 54, R.drawable.bnselecorselector, 0);
		fr9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		fr10 = createButton(436, 512, 39, 54, R.drawable.bnselecorselector, 0);
		fr10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});

		srf1 = createButton(27, 586, 39, 54, R.drawable.bnselecorselector, 0);
		srf1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		
		srf2 = createButton(75, 586, 39, 54, R.drawable.bnselecorselector, 0);
		srf2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		
		srf3 = createButton(123, 586, 39, 54, R.drawable.bnselecorselector, 0);
		srf3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		
		srf4 = createButton(171, 586, 39, 54, R.drawable.bnselecorselector, 0);
		srf4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		srf5 = createButton(218, 586, 39, 54, R.drawable.bnselecorselector, 0);
		srf5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		srf6 = createButton(267, 586, 39, 54, R.drawable.bnselecorselector, 0);
		srf6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		srf7 = createButton(315, 586, 39, 54, R.drawable.bnselecorselector, 0);
		srf7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		srf8 = createButton(364, 586, 39, 54, R.drawable.bnselecorselector, 0);
		srf8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		srf9 = createButton(411, 586, 39, 54, R.drawable.bnselecorselector, 0);
		srf9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		
		trf1 = createButton(75, 659, 39, 54, R.drawable.bnselecorselector, 0);
		trf1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		
		trf2 = createButton(123, 659, 39, 54, R.drawable.bnselecorselector, 0);
		trf2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		
		trf3 = createButton(171, 659, 39, 54, R.drawable.bnselecorselector, 0);
		trf3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		
		trf4 = createButton(218, 659, 39, 54, R.drawable.bnselecorselector, 0);
		trf4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		trf5 = createButton(267, 659, 39, 54, R.drawable.bnselecorselector, 0);
		trf5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		trf6 = createButton(315, 659, 39, 54, R.drawable.bnselecorselector, 0);
		trf6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		trf7 = createButton(363, 659, 39, 54, R.drawable.bnselecorselector, 0);
		trf7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		// Removes one character through backspace instead of appending a tag.
		cross = createButton(421, 646, 54, 75, R.drawable.crossselector, 0);
		cross.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				backspace(v);
			}
		});

		// Id 1 routes this key to the activity's onClick, where it toggles the letter layout.
		shift = createButton(5, 646, 54, 74, R.drawable.arrawselector, 1);

		shift.setOnClickListener(this);
		
		
		// Id 2 makes this the options key, which swaps letters for digits and symbols within the
		// current language.
		urdu123 = createButton(5, 735, 57, 49, R.drawable.aurdu123selector, 2);
		urdu123.setOnClickListener(this);
			
		// Id 12 makes this the language key; onClick matches on 12 rather than on a constant.
		eng =  createButton(66, 735, 57, 49, R.drawable.engselector, 12);
		eng.setOnClickListener(this);
		
		
		// The tag is reset to a space on each press, so the key types a space whatever tag it held
		// before.
		space = createButton(133, 735, 215, 48, R.drawable.spacecorselector, 0);
		space.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				space.setTag(" ");
				space.setText(" ");
				addText(v);
			}
		});

		// The tag is chosen at press time: "-" while isenglish is true and "." otherwise, then
		// addText appends it.
		dot = createButton(355, 735, 48, 49, R.drawable.doselector, 0);
		dot.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dot.setTag("-");
				dot.setText("-");
				if (!isenglish) {
					dot.setTag(".");
					dot.setText(".");
				}
				addText(v);
			}
		});

		// Despite the name, this key types a newline; deleting is done by the cross key.
		back = createButton(409, 735, 64, 49, R.drawable.backselector, 0);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				back.setTag("\n");
				addText(v);
			}
		});
	}

	/**
	 * Appends the pressed view's tag, not its label; views with no tag, such as the shift key, add
	 * nothing.
	 */
	private void addText(View v) {
		if (isEdit) {
			String tag = (String) v.getTag();
			if (tag != null) {
				edi.append(tag);
			}
		}
	}

	private void backspace(View v) {
		if (isEdit) {
			Editable e = edi.getText();
			if (e != null && e.length() > 0) {
				edi.setText("");
				edi.append(e.subSequence(0, e.length() - 1));
			}
		}
	}

	/**
	 * Shows the base Urdu letters and resets both trackers, so the next shift press goes to
	 * urduPotraite3 and the next options press goes to urduPotraite2.
	 */
	public void urduPotraite1() {
		options_val = OptionsButton.URDU123;
		shift_val = ShifButton.URDU_CAP;
		
		// FIRST ROW
		fr1.setText("ض");
		fr1.setTag("ض");
		fr2.setText("ص");
		fr2.setTag("ص");
		fr3.setText("ث");
		fr3.setTag("ث");
		fr4.setText("ق");
		fr4.setTag("ق");
		fr5.setText("ف");
		fr5.setTag("ف");
		fr6.setText("غ");
		fr6.setTag("غ");
		fr7.setText("ع");
		fr7.setTag("ع");
		fr8.setText("ه");
		fr8.setTag("ه");
		fr9.setText("خ");
		fr9.setTag("خ");
		fr10.setText("ح");
		fr10.setTag("ح");

		// SECOND ROW
		srf1.setText("ش");
		srf1.setTag("ش");
		srf2.setText("س");
		srf2.setTag("س");
		srf3.setText("ي");
		srf3.setTag("ي");
		srf4.setText("ب");
		srf4.setTag("ب");
		srf5.setText("ل");
		srf5.setTag("ل");
		srf6.setText("ا");
		srf6.setTag("ا");
		srf7.setText("ت");
		srf7.setTag("ت");
		srf8.setText("ن");
		srf8.setTag("ن");
		srf9.setText("م");
		srf9.setTag("م");
		
		// THIRD ROW
		trf1.setText("ئ");
		trf1.setTag("ئ");
		trf2.setText("ء");
		trf2.setTag("ء");
		trf3.setText("ؤ");
		trf3.setTag("ؤ");
		trf4.setText("ر");
		trf4.setTag("ر");
		trf5.setText("\ufefb");
		trf5.setTag("\ufefb");
		trf6.setText("ى");
		trf6.setTag("ى");
		trf7.setText("ة");
		trf7.setTag("ة");

	
	}
	
	/**
	 * Shows Eastern Arabic digits and punctuation and sets options_val to URDU so that the next
	 * options press returns to the letters. Several tags in the third row end with a space, so
	 * those keys type two chars.
	 */
	public void urduPotraite2()
	{
		options_val = OptionsButton.URDU;
		// FIRST ROW
		fr1.setText("\u06f1");
		fr1.setTag("\u06f1");
		fr2.setText("۲");
		fr2.setTag("۲");
		fr3.setText("۳");
		fr3.setTag("۳");
		fr4.setText("۴");
		fr4.setTag("۴");
		fr5.setText("۵");
		fr5.setTag("۵");
		fr6.setTag("۶");
		fr6.setText("۶");
		fr7.setTag("۷");
		fr7.setText("۷");
		fr8.setTag("۸");
		fr8.setText("۸");
		fr9.setTag("۹");
		fr9.setText("۹");
		fr10.setTag("۰");
		fr10.setText("۰");

		// SECOND ROW
		srf1.setTag("!");
		srf1.setText("!");
		srf2.setTag(":");
		srf2.setText(":");
		srf3.setTag("،");
		srf3.setText("،");
		srf4.setTag("ۡ");
		srf4.setText("ۡ");
		srf5.setTag("(");
		srf5.setText("(");
		srf6.setTag(")");
		srf6.setText(")");
		srf7.setTag(".");
		srf7.setText(".");
		srf8.setTag("@");
		srf8.setText("@");
		srf9.setTag("#");
		srf9.setText("#");
		
		// THIRD ROW
		trf1.setTag("ّ ");
		trf1.setText("ّ ");
		trf2.setTag("ً ");
		trf2.setText("ً ");
		trf3.setTag("ٍ ");
		trf3.setText("ٍ ");
		trf4.setTag("؛");
		trf4.setText("؛");
		trf5.setText("؟");
		trf5.setTag("؟");
		trf6.setTag("ِ ");
		trf6.setText("ِ ");
		trf7.setText("َ ");
		trf7.setTag("َ ");

	}
	
	/**
	 * Shows the alternate Urdu letters and sets shift_val to URDU_SMALL, so the next shift press
	 * returns to urduPotraite1. srf4 is not relabelled here and keeps whatever it showed before.
	 */
	public void urduPotraite3() {
		shift_val = ShifButton.URDU_SMALL;
		
		// FIRST ROW
		fr1.setText("ؐ");
		fr1.setTag("ؐ");
		fr2.setText("ك");
		 fr2.setTag("ك");
		fr3.setText("ط");
		fr3.setTag("ط");
		fr4.setText("و");
		fr4.setTag("و");
		fr5.setText("ز");
		fr5.setTag("ز");
		fr6.setText("ظ");
		fr6.setTag("ظ");
		fr7.setText("ج");
		fr7.setTag("ج");
		fr8.setText("د");
		fr8.setTag("د");
		fr9.setText("ۃ");
		fr9.setTag("ۃ");
		fr10.setText("ُ");
		fr10.setTag("ُ");

		// SECOND ROW
		srf1.setText("\u0627\u0653");
		srf1.setTag("\u0627\u0653");
		srf2.setText("إ");
		srf2.setTag("إ");
		srf3.setText("أ");
		srf3.setTag("أ");
		srf5.setText("آ");
		srf5.setTag("آ");
		srf6.setText("ﻷ");
		srf6.setTag("ﻷ");
		srf7.setText("ﻵ");
		srf7.setTag("ﻵ");
		srf8.setText("ﻹ");
		srf8.setTag("ﻹ");
		srf9.setText("\u0612 ");
		srf9.setTag("\u0612 ");
		
		// THIRD ROW
		trf1.setText("ذ");
		trf1.setTag("ذ");
		trf2.setText("ژ");
		trf2.setTag("ژ");
		trf3.setText("ث");
		trf3.setTag("ث");
		trf4.setText("ظ");
		trf4.setTag("ظ");
		trf5.setText("\u0613");
		trf5.setTag("\u0613");
		trf6.setText("ں");
		trf6.setTag("ں");
		trf7.setText("ڈ");
		trf7.setTag("ڈ");
		}

	/**
	 * Shows lowercase English letters and resets both trackers, so the next shift press goes to
	 * engPotraite3 and the next options press goes to EngPotraite2.
	 */
	public void EngPotraite1() {
		options_val = OptionsButton.ENGLISH123;
		shift_val = ShifButton.ENG_CAP;
		
		// FIRST ROW
		fr1.setText("q");
		fr1.setTag("q");
		fr2.setText("w");
		fr2.setTag("w");
		fr3.setText("e");
		fr3.setTag("e");
		fr4.setText("r");
		fr4.setTag("r");
		fr5.setText("t");
		fr5.setTag("t");
		fr6.setText("y");
		fr6.setTag("y");
		fr7.setText("u");
		fr7.setTag("u");
		fr8.setText("i");
		fr8.setTag("i");
		fr9.setText("o");
		fr9.setTag("o");
		fr10.setText("p");
		fr10.setTag("p");

		// SECOND ROW
		srf1.setText("a");
		srf1.setTag("a");
		srf2.setText("s");
		srf2.setTag("s");
		srf3.setText("d");
		srf3.setTag("d");
		srf4.setText("f");
		srf4.setTag("f");
		srf5.setText("g");
		srf5.setTag("g");
		srf6.setText("h");
		srf6.setTag("h");
		srf7.setText("j");
		srf7.setTag("j");
		srf8.setText("k");
		srf8.setTag("k");
		srf9.setText("l");
		srf9.setTag("l");
		
		// THIRD ROW
		trf1.setText("z");
		trf1.setTag("z");
		trf2.setText("x");
		trf2.setTag("x");
		trf3.setText("c");
		trf3.setTag("c");
		trf4.setText("v");
		trf4.setTag("v");
		trf5.setText("b");
		trf5.setTag("b");
		trf6.setText("n");
		trf6.setTag("n");
		trf7.setText("m");
		trf7.setTag("m");

	
	}

	/**
	 * Shows digits and symbols and sets options_val to ENGLISH so that the next options press
	 * returns to the letters.
	 */
	public void EngPotraite2() {
		options_val = OptionsButton.ENGLISH;

		// FIRST ROW
		fr1.setText("1");
		fr1.setTag("1");
		fr2.setText("2");
		fr2.setTag("2");
		fr3.setText("3");
		fr3.setTag("3");
		fr4.setText("4");
		fr4.setTag("4");
		fr5.setText("5");
		fr5.setTag("5");
		fr6.setText("6");
		fr6.setTag("6");
		fr7.setText("7");
		fr7.setTag("7");
		fr8.setText("8");
		fr8.setTag("8");
		fr9.setText("9");
		fr9.setTag("9");
		fr10.setText("0");
		fr10.setTag("0");

		// SECOND ROW
		srf1.setText("!");
		srf1.setTag("!");
		srf2.setText("@");
		srf2.setTag("@");
		srf3.setText("#");
		srf3.setTag("#");
		srf4.setText("٪");
		srf4.setTag("٪");
		srf5.setText("(");
		srf5.setTag("(");
		srf6.setText(")");
		srf6.setTag(")");
		srf7.setText("?");
		srf7.setTag("?");
		srf8.setText(":");
		srf8.setTag(":");
		srf9.setText(";");
		srf9.setTag(";");
		
		// THIRD ROW
		trf1.setText("&");
		trf1.setTag("&");
		trf2.setText("*");
		trf2.setTag("*");
		trf3.setText("/");
		trf3.setTag("/");
		trf4.setText("+");
		trf4.setTag("+");
		trf5.setText("-");
		trf5.setTag("-");
		trf6.setText("_");
		trf6.setTag("_");
		trf7.setText("=");
		trf7.setTag("=");

	}

	/**
	 * Shows uppercase English letters and sets shift_val to ENG_SMALL, so the next shift press
	 * returns to EngPotraite1.
	 */
	public void engPotraite3() {
		shift_val = ShifButton.ENG_SMALL;

		// FIRST ROW
		fr1.setText("Q");
		fr1.setTag("Q");
		fr2.setText("W");
		fr2.setTag("W");
		fr3.setText("E");
		fr3.setTag("E");
		fr4.setText("R");
		fr4.setTag("R");
		fr5.setText("T");
		fr5.setTag("T");
		fr6.setText("Y");
		fr6.setTag("Y");
		fr7.setText("U");
		fr7.setTag("U");
		fr8.setText("I");
		fr8.setTag("I");
		fr9.setText("O");
		fr9.setTag("O");
		fr10.setText("P");
		fr10.setTag("P");

		// SECOND ROW
		srf1.setText("A");
		srf1.setTag("A");
		srf2.setText("S");
		srf2.setTag("S");
		srf3.setText("D");
		srf3.setTag("D");
		srf4.setText("F");
		srf4.setTag("F");
		srf5.setText("G");
		srf5.setTag("G");
		srf6.setText("H");
		srf6.setTag("H");
		srf7.setText("J");
		srf7.setTag("J");
		srf8.setText("K");
		srf8.setTag("K");
		srf9.setText("L");
		srf9.setTag("L");
		
		// THIRD ROW
		trf1.setText("Z");
		trf1.setTag("Z");
		trf2.setText("X");
		trf2.setTag("X");
		trf3.setText("C");
		trf3.setTag("C");
		trf4.setText("V");
		trf4.setTag("V");
		trf5.setText("B");
		trf5.setTag("B");
		trf6.setText("N");
		trf6.setTag("N");
		trf7.setText("M");
		trf7.setTag("M");
		
	}
 
	/**
	 * Builds a key at canvas position (x, y) with a canvas size of width × height. A resid or id
	 * of 0 means no background or no id is set.
	 */
	public Button createButton(int x, int y, int width, int height, int resid,
			int id) {
		Button b = new Button(getBaseContext());
		if (id != 0)
			b.setId(id);

		if (resid != 0)
			b.setBackgroundResource(resid);
		// The view is added before reading its layout params, because only then does the
		// RelativeLayout parent supply params that the cast below accepts.
		child.addView(b);

		RelativeLayout.LayoutParams params = (LayoutParams) b.getLayoutParams();
		params.width = GetDesignWidth(width);
		params.height = GetDesignHeight(height);

		// The key is placed by its top and left margins inside the RelativeLayout, which is what
		// gives every key an absolute position.
		params.setMargins(GetX(x), GetY(y), 0, 0);

		b.setLayoutParams(params);
		b.setTextSize(20);

		b.setTypeface(tf, Typeface.BOLD);
		b.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		b.setPadding(0, 0, 0, 0);
		// Clearing the transformation keeps the default all-caps button style from showing
		// lowercase English labels in capitals.
		b.setTransformationMethod(null);
		b.setTextColor(Color.BLACK);
		return b;
	}

	/**
	 * Scales a canvas width by ScreenWidth/480; for example, a 39-unit key on a 1080 px screen
	 * gets 2.25 × 39 = 87.75, truncated to 87 px.
	 */
	public int GetDesignWidth(float width) {
		return (int) (ScreenWidth / AutoLayout.CANVAS_WIDTH * width);
	}

	/**
	 * Truncates ScreenHeight to a whole pixel before scaling; for example, 1848/800 × 54 = 124.74
	 * becomes 124 px.
	 */
	public int GetDesignHeight(float height) {
		float hh = (int) ScreenHeight;
		return (int) (hh / AutoLayout.CANVAS_HEIGHT * height);
	}

	/**
	 * Reads the platform dimension "status_bar_height" and returns 0 when the resource id is not
	 * found.
	 */
	public int getStatusBarHeight() {
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Equivalent to x/480 × ScreenWidth; for example, x = 436 on a 1080 px screen gives 90.83% of
	 * 1080, which is 981 px.
	 */
	public int GetX(float percentx) {
		return (int) (((percentx * 100 / AutoLayout.CANVAS_WIDTH) * ScreenWidth) / 100);
	}

	/**
	 * Maps a canvas y onto ScreenHeight the same way; for example, y = 512 with a height of 1848
	 * gives 64% of 1848, which is 1182 px.
	 */
	public int GetY(float percenty) {
		return (int) (((percenty * 100 / AutoLayout.CANVAS_HEIGHT) * ScreenHeight) / 100);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Shift key: shows the letter layout opposite to the one shift_val names. Each layout
		// method sets shift_val again, so repeated presses alternate between the two.
		case 1:
			shifpress = true;
			switch (shift_val) {
			case URDU_CAP:
				urduPotraite3();
				break;
			case URDU_SMALL:
				urduPotraite1();
				break;
			case ENG_CAP:
				engPotraite3();
				break;
			case ENG_SMALL:
				EngPotraite1();
				break;
			default:
				break;
			}
			break;
		// Options key: switches between letters and digits and updates its own background to show
		// what the next press offers. The layout methods update options_val.
		case 2:
			switch (options_val) {
			case URDU123:
				urduPotraite2();
				urdu123.setBackgroundResource(R.drawable.urdu_alif);
				break;
			case URDU:
				urduPotraite1();
				urdu123.setBackgroundResource(R.drawable.urdu123);
				break;
			case ENGLISH123:
				EngPotraite2();
				urdu123.setBackgroundResource(R.drawable.eng);
				break;
			case ENGLISH:
				EngPotraite1();
				urdu123.setBackgroundResource(R.drawable.eng123);
				break;
			default:
				break;
			}
			break;
	
		// Language key: loads the other language's letters, swaps both key backgrounds, resets
		// options_val to that language's letter state and flips isenglish.
		case 12:
			engpress = true;
			if (isenglish) {
				EngPotraite1();
				eng.setBackgroundResource(R.drawable.urdu_alif);
				urdu123.setBackgroundResource(R.drawable.eng123);
				options_val = OptionsButton.ENGLISH123;
				isenglish = false;
			} else {
				urduPotraite1();
				eng.setBackgroundResource(R.drawable.eng);
				urdu123.setBackgroundResource(R.drawable.urdu123);
				options_val = OptionsButton.URDU123;
				isenglish = true;
			}
			break;

		default:
			break;
		}
	}
}
