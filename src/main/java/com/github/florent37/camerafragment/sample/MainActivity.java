/*
 * Builds the start screen's two galleries by reading the top-level names in the external storage
 * directory, sorting ".jpg" names into pictures and ".mp4" names into videos, and giving each list
 * to its own adapter.
 */
package com.github.florent37.camerafragment.sample;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<String> pictures = new ArrayList<>();
        List<String> videos = new ArrayList<>();
        // list() gives null when the directory is missing or unreadable, and then both galleries
        // get empty lists.
        String[] names = Environment.getExternalStorageDirectory().list();
        if (names != null)
            for (String name : names) {
                // The suffix check is case-sensitive and not recursive, so "A.JPG" or files in
                // subfolders are skipped; a match such as "a.jpg" is stored as "/a.jpg".
                if (name.endsWith(".jpg"))
                    pictures.add("/" + name);
                else if (name.endsWith(".mp4"))
                    videos.add("/" + name);
            }

        ((RecyclerView) findViewById(R.id.main_pictures)).setAdapter(new RCVadapter(this, pictures));
        ((RecyclerView) findViewById(R.id.main_videos)).setAdapter(new RCVadapterVid(this, videos));
    }
}
