/*
 * Lets the user style a piece of text passed in by the launching intent, then captures it as a
 * bitmap. onCreate puts the intent's "location" string into the preview StrokeTextView, wires the
 * shadow, stroke and gradient controls, and calls iniButton. iniButton gives each font button its
 * own face and routes the buttons to the shared onClick. That method sets the typeface, switches
 * panels, opens the colour and size dialogs, or on OK snapshots the preview into the static
 * btmobject and finishes. The fields color, colors and font_size carry the chosen text colour,
 * stroke colour and size between the listeners and dialogs.
 */
package com.almevik.ArabicTextOnPhoto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import prophotoeffects.photolab.com.autolayout.AutoLayout;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements OnClickListener so one onClick serves the font buttons, size, both colour buttons,
 * the font-panel button and OK. The shadow, gradient and cancel buttons use their own anonymous
 * listeners set in onCreate.
 */
public class TextActivity extends Activity implements OnClickListener {

    /**
     * Each btn_f and eng button is drawn in the typeface it applies. iniButton sets that face for
     * display, and onClick loads the same asset file again for the preview when the button is
     * tapped.
     */
    Button btn_fon, btn_size, btn_color, btn_f1, btn_f2, btn_f3, btn_f4,
            btn_f5, btn_f6, btn_f7, btn_f8, btn_f9, btn_f10, btn_f11, btn_f12,
            btn_f13, btn_f14, btn_f15, btn_f16, btn_f17, btn_f18, btn_f19,
            btn_f20, btn_f21, btn_f22, btn_f23, btn_f24, btn_f25, btn_f26,
            btn_f27, btn_f28, btn_f29, btn_f30, btn_f31, btn_f32, btn_f33,
            btn_f34, btn_f35, btn_f36, btn_f37, enga, engb, engc, engd, enge,
            engf, engg;
    private enum PANEL {MAIN, FONT, SIZE};
    private PANEL current_pannel, next_panel;
    TextView tv;
    RelativeLayout main_laou, font;
    RelativeLayout mainlaou;
    /**
     * ed is the face of the sample text in the size dialog. Both are loaded once in onCreate.
     */
    public Typeface ed, eng;
    EditText edit_main;
    /**
     * Text size applied by the size dialog, starting at the preview's 25. It is only pushed to the
     * preview when Done is pressed.
     */
    public int font_size = 25;
    Bitmap bm1 = null;
    /**
     * The three bars drive, in order, the shadow radius, the stroke width and the shadow's
     * vertical offset of the preview.
     */
    SeekBar shadowRadiusBar,strokeWidthBar,shadowOffsetBar;
    Button exok, excancel;
    /**
     * Click sound played by the cancel and OK buttons; created in onCreate and released in
     * onDestroy.
     */
    MediaPlayer md;
    Animation slideDown, slideUp;

    private Button mBTN;
    private RadioGroup mRG;
    private TextView mTV;
    private Shader shader;
    private Paint transparentPaint;
    private int mWidth, mHeight;
    private Random mRandom = new Random();
    private Context mContext;
    private GradientManager mGradientManager;
    static Boolean istrue=false;
    private RelativeLayout mRL;
    /**
     * Static so the bitmap captured on OK stays reachable through the class after this activity
     * has finished.
     */
    static  Bitmap btmobject;
    KeyBoardActivity keyBoardActivity;
    RelativeLayout shadow;
    Button btn_colors,btn_shadow;
    RelativeLayout officity;
    AutoLayout autoLayout;
    /**
     * x and y are the shadow offsets for both shadow bars; x is also added to the radius bar's
     * progress.
     */
    int x=2;
    int y=3;
    /**
     * Current text colour, white at start. The text colour picker starts from it and updates it,
     * the offset bar uses it as the shadow colour, and the size dialog tints its sample with it.
     */
    int color = Color.WHITE;
    /**
     * Current stroke colour, blue at start. It is set by the stroke colour picker and re-applied
     * by the stroke width bar on every move.
     */
    int colors=Color.BLUE;
    Boolean Iscolor = false;
    /**
     * Fixed shadow radius used only by the offset bar.
     */
    final int radius = 2;
    /**
     * Text from the intent; each gradient press writes it back into the preview.
     */
    String tv1;
    ListView listView;
    /**
     * The styled text view that every control changes and that OK captures as a bitmap.
     */
    StrokeTextView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        // MediaPlayer.create loads the click clip once here, so the same player is reused for
        // every click until onDestroy releases it.
        md = MediaPlayer.create(TextActivity.this, R.raw.click);
        mainlaou = findViewById(R.id.MainPannels);
        shadowRadiusBar = findViewById(R.id.seekbar1);
        strokeWidthBar = findViewById(R.id.seekbar2);
        shadowOffsetBar = findViewById(R.id.seekbar3);
        // Only the radius bar gets its maximum here, so its range is 0..30; the other two bars
        // keep whatever maximum the layout gives them.
        shadowRadiusBar.setMax(30);
        // The application context is used when building the GradientManager on each gradient
        // press.
        mContext=this.getApplicationContext();
        mBTN = findViewById(R.id.btn);
        shadow = findViewById(R.id.shadow);
        btn_shadow = findViewById(R.id.btn_shadow);
        btn_colors=findViewById(R.id.colors);

        // main_laou, mRG and btn_color are assigned later in onCreate, but this body only runs on
        // a click after onCreate has returned, so they are set by then.
        btn_shadow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the shadow bars and the stroke colour button, and hides the text colour
                // button, the font panel and the effect radio group. The btn_fon case in onClick
                // does the reverse.
                shadow.setVisibility(View.VISIBLE);
                btn_colors.setVisibility(View.VISIBLE);
                btn_color.setVisibility(View.GONE);
                main_laou.setVisibility(View.GONE);
                mRG.setVisibility(View.GONE);
            }
        });

        mRG = findViewById(R.id.rg);

        preview=findViewById(R.id.edit_tex_main);
        // Precondition: the intent must carry extras. getExtras returns null when there are none,
        // and getString would then throw.
        Bundle bundle = getIntent().getExtras();
        tv1=bundle.getString("location");
        Log.i("buttons",tv1);
        preview.setText(tv1);
        // The starting size comes from font_size (25), so the size dialog and the preview agree
        // before the user picks a size.
        preview.setTextSize(font_size);

        mBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mRG.setVisibility(View.VISIBLE);
                main_laou.setVisibility(View.GONE);
                shadow.setVisibility(View.GONE);

                // Width and height are read at click time, after layout, so the gradient fits the
                // preview's measured size. A new GradientManager is built on every press, so a
                // resized preview still gets a matching gradient.
                mWidth = preview.getWidth();
                mHeight = preview.getHeight();
                Point mPoint = new Point(mWidth,mHeight);
                mGradientManager = new GradientManager(mContext,mPoint);

                // nextInt(3) returns 0, 1 or 2 with equal chance: 0 gives a linear gradient, 1 a
                // radial one and 2 a sweep. Every branch also resets the text to tv1.
                int p = mRandom.nextInt(3);
                if(p == 0){
                    shader = mGradientManager.getRandomLinearGradient();
                    preview.setText(tv1);
                }else if(p == 1){
                    shader = mGradientManager.getRandomRadialGradient();
                    preview.setText(tv1);
                } else{
                    shader = mGradientManager.getRandomSweepGradient();
                    preview.setText(tv1);
                }
                // Software rendering is switched on before the shader is set. Mask filters such as
                // EmbossMaskFilter are not drawn under hardware acceleration, and only this button
                // sets the software layer. That is why the Emboss choice asks the user to press
                // the gradient button.
                preview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                // Set the paint to use this shader
                preview.getPaint().setShader(shader);

            }
        });

        mRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Normal clears the mask filter; Emboss and Deboss each set the filter they build.
                if(id == R.id.rb_normal){
                    preview.getPaint().setMaskFilter(null);
                } else if(id == R.id.rb_emboss){
                    Toast.makeText(TextActivity.this.getBaseContext(),"Please Press The Grident Button To Change Effect",Toast.LENGTH_SHORT).show();
                    // EmbossMaskFilter takes a light direction (x, y, z), an ambient level, a
                    // specular exponent and a blur radius. This direction lights the glyphs from
                    // the positive y side.
                    EmbossMaskFilter emboss = new EmbossMaskFilter(
                            new float[] {1, 5, 1},
                            0.8f,   // ambient light
                            8,     // specular highlights
                            7f);    // blur before applying lighting
                    preview.getPaint().setMaskFilter(emboss);
                } else if(id == R.id.rb_deboss){
                    // Deboss flips the light's y component to -1 and raises the specular exponent
                    // from 8 to 13. It lights the glyphs from the opposite side to the emboss,
                    // with a tighter highlight.
                    EmbossMaskFilter deboss = new EmbossMaskFilter(
                            new float[] {0, -1, .5f},
                            0.8f,   // ambient light
                            13f,     // specular highlights
                            7f);   // blur before applying lighting
                    preview.getPaint().setMaskFilter(deboss);
                }
            }
        });

        // setShadowLayer replaces the whole shadow each time. Moving this bar discards the offset
        // and colour set by the offset bar, and moving that bar discards this radius.
        shadowRadiusBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) { }

            public void onStartTrackingTouch(SeekBar seekBar) { }

            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {

                // The shadow radius is progress + x, at the offsets x and y. With x = 2, y = 3 and
                // the bar's max of 30, progress 0..30 gives a radius of 2..32 at offset (2, 3),
                // drawn in red.
                preview.setShadowLayer(progress+x, x, y, Color.RED);
            }

        });

        strokeWidthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) { }

            public void onStartTrackingTouch(SeekBar seekBar) {
                }

            // The width is progress + 2, so the bar at 0 still gives a stroke of 2 and at 10 gives
            // 12. The colour is re-applied from colors on every move, so the last stroke colour
            // picked is always used.
            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {

                preview.setStrokeWidth(progress+2);
                preview.setStrokeColor(colors);
            }

        });


        // Progress 10 gives a shadow at (2, 13) with radius 2. It replaces any shadow the radius
        // bar set, including its red colour.
        shadowOffsetBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) { }

            public void onStartTrackingTouch(SeekBar seekBar) { }

            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {

                // Only the vertical offset follows the bar: dy = progress + 3, dx stays 2 and the
                // radius is fixed at 2. The shadow uses the current text colour from the color
                // field, so it matches whatever was last chosen in the text colour picker.
                preview.setShadowLayer(radius, x, progress+y,color);
            }

        });


        autoLayout = new AutoLayout(getBaseContext(), this, false);
        // Font files are looked up by exact asset name. A missing file makes
        // Typeface.createFromAsset throw, so a renamed asset breaks onCreate.
        ed = Typeface.createFromAsset(getApplicationContext().getAssets(),"Akbar.ttf");
        eng = Typeface.createFromAsset(getApplicationContext().getAssets(),"Cardiff.ttf");
        preview.setTextSize(font_size);
        exok = findViewById(R.id.okex);
        // The same id was already looked up into mainlaou, so both fields refer to the one panel.
        // The listeners hide and show it through main_laou.
        main_laou = findViewById(R.id.MainPannels);
        excancel = findViewById(R.id.cancelex);
        // Cancel finishes without touching btmobject or FramePlusPicture.IsResume, so nothing from
        // this session is handed on.
        excancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                md.start();
                btn_colors.setVisibility(View.GONE);
                finish();
            }
        });
        // iniButton runs last because it registers listeners on btn_colors and exok, which are
        // looked up earlier in onCreate.
        btn_size=findViewById(R.id.btn_size);
        btn_size.setOnClickListener(this);
        btn_color=findViewById(R.id.color);
        btn_color.setOnClickListener(this);
        iniButton();
    }

    /**
     * Looks up every font button and sets its face from the asset it will apply, so the font list
     * previews itself. Every button must exist in activity_text, since a missing id gives null and
     * the first call on it throws. All clicks are then routed to this activity's onClick.
     */
    public void iniButton(){
        btn_fon=findViewById(R.id.btn_fon);
        enga = findViewById(R.id.enga);
        enga.setTypeface(Typeface.createFromAsset(getAssets(),"enga.ttf"));
        engb = findViewById(R.id.engb);
        engb.setTypeface(Typeface.createFromAsset(getAssets(),"engb.ttf"));
        engc = findViewById(R.id.engc);
        engc.setTypeface(Typeface.createFromAsset(getAssets(),"engc.ttf"));
        engd = findViewById(R.id.engd);
        engd.setTypeface(Typeface.createFromAsset(getAssets(),"engd.ttf"));
        enge= findViewById(R.id.enge);
        enge.setTypeface(Typeface.createFromAsset(getAssets(),"enge.ttf"));
        engf = findViewById(R.id.engf);
        engf.setTypeface(Typeface.createFromAsset(getAssets(),"engf.ttf"));
        engg = findViewById(R.id.engg);
        engg.setTypeface(Typeface.createFromAsset(getAssets(),"engg.ttf"));
        btn_f1 = findViewById(R.id.btn_f1);
        btn_f1.setTypeface(Typeface.createFromAsset(getAssets(),"Akram.ttf"));
        btn_f34 = findViewById(R.id.btn_f34);
        btn_f34.setTypeface(Typeface.createFromAsset(getAssets(),"AlQalamMohibAlvi.ttf"));
        btn_f36 = findViewById(R.id.btn_f36);
        btn_f36.setTypeface(Typeface.createFromAsset(getAssets(),"FajerNooriNastalique.ttf"));
        btn_f30 = findViewById(R.id.btn_f30);
        btn_f30.setTypeface(Typeface.createFromAsset(getAssets(),"Jameel.ttf"));
        btn_f31 = findViewById(R.id.btn_f31);
        btn_f31.setTypeface(Typeface.createFromAsset(getAssets(),"kinza.ttf"));
        btn_f32 = findViewById(R.id.btn_f32);
        btn_f32.setTypeface(Typeface.createFromAsset(getAssets(),"IslamicFont.ttf"));
        btn_f33 = findViewById(R.id.btn_f33);
        btn_f33.setTypeface(Typeface.createFromAsset(getAssets(),"koodak.ttf"));
        btn_f35 = findViewById(R.id.btn_f35);
        btn_f35.setTypeface(Typeface.createFromAsset(getAssets(),"Kalam.ttf"));
        btn_f37 = findViewById(R.id.btn_f37);
        btn_f37.setTypeface(Typeface.createFromAsset(getAssets(),"KingsCross.ttf"));
        btn_f2 = findViewById(R.id.btn_f2);
        btn_f2.setTypeface(Typeface.createFromAsset(getAssets(),"Aseer.ttf"));
        btn_f3 = findViewById(R.id.btn_f3);
        btn_f3.setTypeface(Typeface.createFromAsset(getAssets(),"carton.ttf"));
        btn_f4 = findViewById(R.id.btn_f4);
        btn_f4.setTypeface(Typeface.createFromAsset(getAssets(),"diwani.ttf"));
        btn_f5 = findViewById(R.id.btn_f5);
        btn_f5.setTypeface(Typeface.createFromAsset(getAssets(),"dsleter.ttf"));
        btn_f6 = findViewById(R.id.btn_f6);
        btn_f6.setTypeface(Typeface.createFromAsset(getAssets(),"edbsi.ttf"));
        btn_f7 = findViewById(R.id.btn_f7);
        btn_f7.setTypeface(Typeface.createFromAsset(getAssets(),"egyptienne.ttf"));
        btn_f8 = findViewById(R.id.btn_f8);
        btn_f8.setTypeface(Typeface.createFromAsset(getAssets(),"Electron.ttf"));
        btn_f9 = findViewById(R.id.btn_f9);
        btn_f9.setTypeface(Typeface.createFromAsset(getAssets(),"ferrorosso.ttf"));
        btn_f10 = findViewById(R.id.btn_f10);
        btn_f10.setTypeface(Typeface.createFromAsset(getAssets(),"flash.ttf"));
        btn_f11 = findViewById(R.id.btn_f11);
        btn_f11.setTypeface(Typeface.createFromAsset(getAssets(),"fruitopia.ttf"));
        btn_f12 = findViewById(R.id.btn_f12);
        btn_f12.setTypeface(Typeface.createFromAsset(getAssets(),"Iqram.ttf"));
        btn_f13 = findViewById(R.id.btn_f13);
        btn_f13.setTypeface(Typeface.createFromAsset(getAssets(),"Ahmed.ttf"));
        btn_f14 = findViewById(R.id.btn_f14);
        btn_f14.setTypeface(Typeface.createFromAsset(getAssets(),"makkah.ttf"));
        btn_f15 = findViewById(R.id.btn_f15);
        btn_f15.setTypeface(Typeface.createFromAsset(getAssets(),"Masjid.ttf"));
        btn_f16 = findViewById(R.id.btn_f16);
        btn_f16.setTypeface(Typeface.createFromAsset(getAssets(),"sadaf.ttf"));
        btn_f17 = findViewById(R.id.btn_f17);
        btn_f17.setTypeface(Typeface.createFromAsset(getAssets(),"Khat-e-Sulas Shipped.ttf"));

        btn_f18 = findViewById(R.id.btn_f18);
        btn_f18.setTypeface(Typeface.createFromAsset(getAssets(),"quadaptor.ttf"));
        btn_f19 = findViewById(R.id.btn_f19);
        btn_f19.setTypeface(Typeface.createFromAsset(getAssets(),"rouqa.ttf"));
        btn_f20 = findViewById(R.id.btn_f20);
        btn_f20.setTypeface(Typeface.createFromAsset(getAssets(),"sfsportsnight.ttf"));
        btn_f21 = findViewById(R.id.btn_f21);
        btn_f21.setTypeface(Typeface.createFromAsset(getAssets(),"Sulus.ttf"));
        btn_f22 = findViewById(R.id.btn_f22);
        btn_f22.setTypeface(Typeface.createFromAsset(getAssets(),"talat.ttf"));
        btn_f23 = findViewById(R.id.btn_f23);
        btn_f23.setTypeface(Typeface.createFromAsset(getAssets(),"themachine.ttf"));
        btn_f24 = findViewById(R.id.btn_f24);
        btn_f24.setTypeface(Typeface.createFromAsset(getAssets(),"tradarabicbold.ttf"));
        btn_f25 = findViewById(R.id.btn_f25);
        btn_f25.setTypeface(Typeface.createFromAsset(getAssets(),"xebec.ttf"));
        btn_f26 = findViewById(R.id.btn_f26);
        btn_f26.setTypeface(Typeface.createFromAsset(getAssets(),"AnglicanText.ttf"));
        btn_f27 = findViewById(R.id.btn_f27);
        btn_f27.setTypeface(Typeface.createFromAsset(getAssets(),"Blackwood Castle.ttf"));
        btn_f28 = findViewById(R.id.btn_f28);
        btn_f28.setTypeface(Typeface.createFromAsset(getAssets(),"Cardiff.ttf"));
        btn_f29 = findViewById(R.id.btn_f29);
        btn_f29.setTypeface(Typeface.createFromAsset(getAssets(),"CarrickCaps.ttf"));

        // Besides the font buttons, btn_colors, exok and btn_fon are registered here, so their
        // behaviour lives in onClick rather than in onCreate.
        btn_f1.setOnClickListener(this);
        btn_f2.setOnClickListener(this);
        btn_f3.setOnClickListener(this);
        btn_f4.setOnClickListener(this);
        btn_f5.setOnClickListener(this);
        btn_f6.setOnClickListener(this);
        btn_f7.setOnClickListener(this);
        btn_f8.setOnClickListener(this);
        btn_f9.setOnClickListener(this);
        btn_f10.setOnClickListener(this);
        btn_f11.setOnClickListener(this);
        btn_f12.setOnClickListener(this);
        btn_f13.setOnClickListener(this);
        btn_f14.setOnClickListener(this);
        btn_f15.setOnClickListener(this);
        btn_f16.setOnClickListener(this);
        btn_f17.setOnClickListener(this);
        btn_f18.setOnClickListener(this);
        btn_f19.setOnClickListener(this);
        btn_f20.setOnClickListener(this);
        btn_f21.setOnClickListener(this);
        btn_f22.setOnClickListener(this);
        btn_f23.setOnClickListener(this);
        btn_f24.setOnClickListener(this);
        btn_f25.setOnClickListener(this);
        btn_colors.setOnClickListener(this);
        btn_f26.setOnClickListener(this);
        exok.setOnClickListener(this);
        btn_f27.setOnClickListener(this);
        btn_f28.setOnClickListener(this);
        btn_f29.setOnClickListener(this);
        btn_f30.setOnClickListener(this);
        btn_f31.setOnClickListener(this);
        btn_f32.setOnClickListener(this);
        btn_f33.setOnClickListener(this);
        btn_fon.setOnClickListener(this);
        btn_f35.setOnClickListener(this);
        btn_f34.setOnClickListener(this);
        btn_f36.setOnClickListener(this);
        btn_f37.setOnClickListener(this);

        enga.setOnClickListener(this);
        engb.setOnClickListener(this);
        engc.setOnClickListener(this);
        engd.setOnClickListener(this);
        enge.setOnClickListener(this);
        engf.setOnClickListener(this);
        engg.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The click player holds native resources until it is released.
        md.release();
        super.onDestroy();
    }

    static int text;
    /**
     * Builds a size picker from the sizeactivity layout each time it is called. It has a seek bar,
     * a label and a sample of the preview's current text in face ed and colour color. The sample
     * does not use the preview's chosen typeface.
     */
    public void showInputDialog() {

        // Inflated with no parent; AlertDialog.Builder.setView attaches it to the dialog.
        View promptView = LayoutInflater.from(TextActivity.this).inflate(R.layout.sizeactivity, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);
        SeekBar sk = promptView.findViewById(R.id.seek_bar);
        final TextView tv = promptView.findViewById(R.id.txt_slider);
        final TextView txtfont = promptView.findViewById(R.id.text_view_font);
        txtfont.setTypeface(this.ed);
        txtfont.setTextColor(color);
        txtfont.setText(preview.getText().toString());
        sk.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                // The bar value is used directly as a text size in sp, while the label shows it
                // with a percent sign. Progress 40 shows "40%" and sizes the sample at 40.
                txtfont.setTextSize(progress);
                tv.setText(String.valueOf(progress)+"%");
                // Stored in the field rather than applied at once, so the preview changes only
                // when Done is pressed. If the bar is never moved, font_size keeps its previous
                // value (25 at start).
                font_size = progress;
            }

        });

        // Not cancelable, so back presses and outside touches do not close it. Done is the only
        // way out, and it always applies font_size.
        alertDialogBuilder.setCancelable(false).setPositiveButton("Done",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        text = 0;
                        dialog.cancel();
                        // If the bar was left at 40, the preview becomes 40. If it was never
                        // moved, the previous font_size is applied again, which changes nothing.
                        preview.setTextSize(font_size);
                    }
                });
        AlertDialog alertD = alertDialogBuilder.create();

        alertD.show();

    }
    /**
     * Dispatches on the clicked view's id. Font cases only replace the preview's typeface. The
     * panel cases toggle visibility, the colour cases open pickers, and okex captures and closes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // Each tap loads a fresh Typeface from the asset instead of reusing the one set on the
            // button. The file name must match the one used in iniButton exactly, including case
            // and spaces.
            case R.id.btn_f13:
                Typeface n13 = Typeface.createFromAsset(getAssets(),"Ahmed.ttf");
                preview.setTypeface(n13);
                break;

            case R.id.btn_f1:
                Typeface n1 = Typeface.createFromAsset(getAssets(),"Akram.ttf");
                preview.setTypeface(n1);
                break;
            case R.id.btn_f2:
                Typeface n2 = Typeface.createFromAsset(getAssets(),"Aseer.ttf");
                preview.setTypeface(n2);
                break;

            case R.id.btn_f3:
                Typeface n3 = Typeface.createFromAsset(getAssets(),"carton.ttf");
                preview.setTypeface(n3);
                break;

            case R.id.btn_f4:
                Typeface n4 = Typeface.createFromAsset(getAssets(),"diwani.ttf");
                preview.setTypeface(n4);
                break;

            case R.id.btn_f5:
                Typeface n5 = Typeface.createFromAsset(getAssets(),"dsleter.ttf");
                preview.setTypeface(n5);
                break;

            case R.id.btn_f6:
                Typeface n6 = Typeface.createFromAsset(getAssets(),"edbsi.ttf");
                preview.setTypeface(n6);
                break;

            case R.id.btn_f7:
                Typeface n7 = Typeface.createFromAsset(getAssets(),"egyptienne.ttf");
                preview.setTypeface(n7);
                break;

            case R.id.btn_f8:
                Typeface n8 = Typeface.createFromAsset(getAssets(),"Electron.ttf");
                preview.setTypeface(n8);
                break;

            case R.id.btn_f9:
                Typeface n9 = Typeface.createFromAsset(getAssets(),"ferrorosso.ttf");
                preview.setTypeface(n9);
                break;

            case R.id.btn_f10:
                Typeface n10 = Typeface.createFromAsset(getAssets(),"flash.ttf");
                preview.setTypeface(n10);
                break;

            case R.id.btn_f11:
                Typeface n11 = Typeface.createFromAsset(getAssets(),"fruitopia.ttf");
                preview.setTypeface(n11);
                break;

            case R.id.btn_f12:
                Typeface n12 = Typeface.createFromAsset(getAssets(),"Iqram.ttf");
                preview.setTypeface(n12);
                break;
            case R.id.btn_f14:
                Typeface n14 = Typeface.createFromAsset(getAssets(),"makkah.ttf");
                preview.setTypeface(n14);
                break;

            case R.id.btn_f15:
                Typeface n15 = Typeface.createFromAsset(getAssets(),"Masjid.ttf");
                preview.setTypeface(n15);
                break;

            case R.id.btn_f17:
                Typeface n17 = Typeface.createFromAsset(getAssets(),"Khat-e-Sulas Shipped.ttf");
                preview.setTypeface(n17);
                break;

            case R.id.btn_f16:
                Typeface n16 = Typeface.createFromAsset(getAssets(),"sadaf.ttf");
                preview.setTypeface(n16);
                break;

            case R.id.btn_f18:
                Typeface n18 = Typeface.createFromAsset(getAssets(),"quadaptor.ttf");
                preview.setTypeface(n18);
                break;

            case R.id.btn_f19:
                Typeface n19 = Typeface.createFromAsset(getAssets(),"rouqa.ttf");
                preview.setTypeface(n19);
                break;

            case R.id.btn_f20:
                Typeface n20 = Typeface.createFromAsset(getAssets(),"sfsportsnight.ttf");
                preview.setTypeface(n20);
                break;

            case R.id.btn_f21:
                Typeface n21 = Typeface.createFromAsset(getAssets(),"Sulus.ttf");
                preview.setTypeface(n21);
                break;

            case R.id.btn_f22:
                Typeface n22 = Typeface.createFromAsset(getAssets(),"talat.ttf");
                preview.setTypeface(n22);
                break;

            case R.id.btn_f23:
                Typeface n23 = Typeface.createFromAsset(getAssets(),"themachine.ttf");
                preview.setTypeface(n23);
                break;

            case R.id.btn_f24:
                Typeface n24 = Typeface.createFromAsset(getAssets(),"tradarabicbold.ttf");
                preview.setTypeface(n24);
                break;

            case R.id.btn_f25:
                Typeface n25 = Typeface.createFromAsset(getAssets(),"xebec.ttf");
                preview.setTypeface(n25);
                break;

            case R.id.btn_f26:
                Typeface n26 = Typeface.createFromAsset(getAssets(),"AnglicanText.ttf");
                preview.setTypeface(n26);
                break;

            case R.id.btn_f27:
                Typeface n27 = Typeface.createFromAsset(getAssets(),"Blackwood Castle.ttf");
                preview.setTypeface(n27);
                break;

            case R.id.btn_f28:
                Typeface n28 = Typeface.createFromAsset(getAssets(),"Cardiff.ttf");
                preview.setTypeface(n28);
                break;

            case R.id.btn_f29:
                Typeface n29 = Typeface.createFromAsset(getAssets(),"CarrickCaps.ttf");
                preview.setTypeface(n29);
                break;

            case R.id.btn_f30:
                Typeface n30 = Typeface.createFromAsset(getAssets(),"Jameel.ttf");
                preview.setTypeface(n30);
                break;

            case R.id.btn_f31:
                Typeface n31 = Typeface.createFromAsset(getAssets(),"kinza.ttf");
                preview.setTypeface(n31);
                break;

            case R.id.btn_f32:
                Typeface n32 = Typeface.createFromAsset(getAssets(),"IslamicFont.ttf");
                preview.setTypeface(n32);
                break;

            case R.id.btn_f33:
                Typeface n33 = Typeface.createFromAsset(getAssets(),"koodak.ttf");
                preview.setTypeface(n33);
                break;

            // Opposite of the shadow button: shows the font panel and the text colour button, and
            // hides the shadow bars, the effect group and the stroke colour button.
            case R.id.btn_fon:
                main_laou.setVisibility(View.VISIBLE);
                shadow.setVisibility(View.GONE);
                mRG.setVisibility(View.GONE);
                btn_colors.setVisibility(View.GONE);
                btn_color.setVisibility(View.VISIBLE);
                break;

            // The effect radio group is hidden before the size dialog opens.
            case R.id.btn_size:
                mRG.setVisibility(View.GONE);
                showInputDialog();
                break;

            case R.id.btn_f34:
                Typeface n34 = Typeface.createFromAsset(getAssets(),"AlQalamMohibAlvi.ttf");
                preview.setTypeface(n34);
                break;

            case R.id.btn_f35:
                Typeface n35 = Typeface.createFromAsset(getAssets(),"Kalam.ttf");
                preview.setTypeface(n35);
                break;

            case R.id.btn_f36:
                Typeface n36 = Typeface.createFromAsset(getAssets(),"FajerNooriNastalique.ttf");
                preview.setTypeface(n36);
                break;

            case R.id.btn_f37:
                Typeface n37 = Typeface.createFromAsset(getAssets(),"KingsCross.ttf");
                preview.setTypeface(n37);
                break;
//eng
            case R.id.enga:
                // The local Typeface named enga hides the Button field of the same name until the
                // end of the switch block; the field itself is not changed. The same holds for the
                // other eng cases.
                Typeface enga = Typeface.createFromAsset(getAssets(),"enga.ttf");
                preview.setTypeface(enga);
                break;
            case R.id.engb:
                Typeface engb = Typeface.createFromAsset(getAssets(),"engb.ttf");
                preview.setTypeface(engb);
                break;
            case R.id.engc:
                Typeface engc = Typeface.createFromAsset(getAssets(),"engc.ttf");
                preview.setTypeface(engc);
                break;
            case R.id.engd:
                Typeface engd = Typeface.createFromAsset(getAssets(),"engd.ttf");
                preview.setTypeface(engd);
                break;
            case R.id.enge:
                Typeface enge = Typeface.createFromAsset(getAssets(),"enge.ttf");
                preview.setTypeface(enge);
                break;
            case R.id.engf:
                Typeface engf = Typeface.createFromAsset(getAssets(),"engf.ttf");
                preview.setTypeface(engf);
                break;
            case R.id.engg:
                Typeface engg = Typeface.createFromAsset(getAssets(),"engg.ttf");
                preview.setTypeface(engg);
                break;
            case R.id.color:
                mRG.setVisibility(View.GONE);
                btn_colors.setVisibility(View.GONE);
                // The picker opens on the current text colour. OK applies the pick to the preview
                // and stores it in color, which later offset-bar shadows and the size dialog
                // sample use. Cancel changes nothing.
                AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color2) {
                        preview.setTextColor(color2);
                        color=  color2;
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                    }

                });
                dialog.show();

                break;
            case R.id.colors:
                mRG.setVisibility(View.GONE);
                // The picker starts from the current stroke colour. OK stores the choice and
                // applies it at once, and the stroke width bar re-applies it on each later move.
                AmbilWarnaDialog dialog2 = new AmbilWarnaDialog(this, colors, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color2) {
                        colors=  color2;
                        preview.setStrokeColor(colors);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                    }

                });
                dialog2.show();

                break;
            case R.id.okex:
                // OK plays the click and sets FramePlusPicture's static IsResume flag before
                // capturing the preview.
                btn_colors.setVisibility(View.GONE);
                md.start();
                FramePlusPicture.IsResume=true;
                // Cursor and background are cleared before the drawing cache is built, so the
                // captured bitmap holds only the styled text on a transparent ground.
                preview.setCursorVisible(false);
                preview.setBackgroundColor(Color.TRANSPARENT);
                preview.buildDrawingCache();
                // The bitmap made from the drawing cache is stored in the static btmobject before
                // finish, so it is in place once this activity has closed.
                btmobject = Bitmap.createBitmap(preview.getDrawingCache());
                finish();
                break;
        }
    }

}
