/*
 * Plays the video file whose path arrives in the launching intent's "pathIs" extra and attaches a
 * media controller anchored to the video view.
 */
package com.github.florent37.camerafragment.sample;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.File;

public class FullVideoActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_video);

        // The video list adapter's click handler builds this extra from the external storage root
        // plus the stored path, with the "/storage/self/primary" prefix removed.
        String pathIs = getIntent().getExtras().getString("pathIs");
        final VideoView imageView = (VideoView)findViewById(R.id.vvvv);
        File file = new File(pathIs);
        imageView.setVideoPath(file.getAbsolutePath());
        Log.d("swss", file.getAbsolutePath());

        // start is called before the controller is attached; VideoView begins playback once the
        // player has prepared the file.
        imageView.start();
        MediaController mediacontroller = new MediaController(
                this);
        // The controller is positioned relative to this anchor view when it is shown.
        mediacontroller.setAnchorView(imageView);
        imageView.setMediaController(mediacontroller);



    }
}
