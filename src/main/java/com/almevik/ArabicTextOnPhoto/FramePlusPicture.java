package com.almevik.ArabicTextOnPhoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

/**
 * The launcher screen: a photo, and a button that opens the keyboard to write text for it. When
 * TextActivity has set IsResume, the styled text it captured in btmobject is shown on resume.
 */
public class FramePlusPicture extends Activity {
    /**
     * Static, so it outlives both screens. TextActivity's OK sets it and KeyBoardActivity's OK
     * clears it, so only a freshly captured bitmap is shown.
     */
    static boolean IsResume = false;
    ImageView photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_plus_picture);
        photo = findViewById(R.id.photo);
        findViewById(R.id.write_text).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FramePlusPicture.this, KeyBoardActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so a launcher created after a capture shows the
        // bitmap at once.
        if (IsResume) {
            photo.setImageBitmap(TextActivity.btmobject);
        }
    }
}
