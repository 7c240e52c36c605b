/*
 * Shows one picture full screen by reading a file path from the launching intent's "pathIs" extra
 * and decoding that file into the layout's image view.
 */
package com.github.florent37.camerafragment.sample;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

public class FullImageActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);

        String pathIs = getIntent().getExtras().getString("pathIs");
        ImageView imageView = (ImageView) findViewById(R.id.full_image_imageview);
        // If the file cannot be decoded, decodeFile gives null and the view stays empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(pathIs));
    }
}
