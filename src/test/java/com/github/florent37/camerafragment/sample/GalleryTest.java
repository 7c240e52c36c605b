/*
 * Robolectric tests for the galleries, where each test writes files into the shadow external
 * storage directory, builds MainActivity, and inspects the rows its two lists bind or follows a
 * row click into the activity it starts. Pictures are told apart by bitmap width, since each test
 * JPEG is 5 pixels high with a chosen width. Each call to rows builds a fresh MainActivity and
 * stores it in main, so the started activity must be read after the rows call whose row was
 * clicked.
 */
package com.github.florent37.camerafragment.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest
{
    MainActivity main;

    /**
     * A positive width writes a width-by-5 JPEG at quality 90, while zero leaves an empty file,
     * which is enough for names that are only sorted by suffix.
     */
    static void write(String name, int width) throws Exception
    {
        try (FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/" + name)) {
            if (width > 0)
                Bitmap.createBitmap(width, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Gives the vertical LinearLayout that the stub RecyclerView holds as its only child, whose
     * children are the bound rows.
     */
    ViewGroup rows(int id)
    {
        main = buildActivity(MainActivity.class).setup().get();
        return (ViewGroup) ((ViewGroup) main.findViewById(id)).getChildAt(0);
    }

    static int width(Object view)
    {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void startListsPicturesAndVideos() throws Exception
    {
        write("a.jpg", 3);
        write("b.jpg", 9);
        write("c.mp4", 0);
        write("notes.txt", 0);
        ViewGroup pictures = rows(R.id.main_pictures);
        // Widths 3 and 9 sum to 12 in either row order, so both JPEGs were decoded into rows.
        assertEquals(12, width(pictures.getChildAt(0)) + width(pictures.getChildAt(1)));
        assertEquals(2, pictures.getChildCount());
        // notes.txt matches neither suffix, so c.mp4 is the only video row.
        assertEquals(1, rows(R.id.main_videos).getChildCount());
        // A missing directory makes list() give null, so a rebuilt activity shows no rows in
        // either list.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/nonexistent"));
        assertEquals(0, rows(R.id.main_pictures).getChildCount() + rows(R.id.main_videos).getChildCount());
    }

    @Test
    public void clickOnPictureShowsItFullScreen() throws Exception
    {
        write("a.jpg", 3);
        write("b.jpg", 9);
        ImageView row = (ImageView) rows(R.id.main_pictures).getChildAt(1);
        row.performClick();
        FullImageActivity full = buildActivity(FullImageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Equal widths show the full-screen view decoded the same file as the clicked row.
        assertEquals(width(row), width(full.findViewById(R.id.full_image_imageview)));
    }

    @Test
    public void videoRowPlaysItsFileInALoop() throws Exception
    {
        write("c.mp4", 0);
        ShadowVideoView video = shadowOf((VideoView) rows(R.id.main_videos).getChildAt(0));
        assertEquals(Environment.getExternalStorageDirectory() + "/c.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        MediaPlayer player = new MediaPlayer();
        // Fires the listener that the row registered, with a fresh player, so its looping setting
        // can be checked.
        video.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
    }

    @Test
    public void clickOnVideoPlaysItFullScreen() throws Exception
    {
        write("c.mp4", 0);
        write("d.mp4", 0);
        VideoView row = (VideoView) rows(R.id.main_videos).getChildAt(1);
        row.performClick();
        FullVideoActivity full = buildActivity(FullVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowVideoView video = shadowOf((VideoView) full.findViewById(R.id.vvvv));
        // The full-screen view must load the clicked row's own path and start playing it.
        assertEquals(shadowOf(row).getVideoPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
