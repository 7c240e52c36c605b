/*
 * Shows a list of videos, one VideoView per stored file path; each row starts playing when bound
 * and loops once the player is prepared. Each path is rebuilt as the external storage root plus
 * the stored path with its "/storage/self/primary" prefix removed. Tapping a video opens
 * FullVideoActivity with that path in the "pathIs" extra. The count of rows follows the list
 * passed to the constructor.
 */
package com.github.florent37.camerafragment.sample;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RCVadapterVid extends RecyclerView.Adapter<RCVadapterVid.ViewHolder> {
    List<String> stringList = new ArrayList<>();
    Context context;
    /**
     * Holds the position of the row bound most recently; all rows share it, and each bind
     * overwrites it.
     */
    int arrayNumber;
    public RCVadapterVid(Context context, List<String> list) {
        super();
        this.context = context;
        stringList = list;
    }

    @Override
    public RCVadapterVid.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
       View view = LayoutInflater.from(context).inflate(R.layout.list_content_vid,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Logs every stored path on every bind, so the log grows with the list size times the
        // number of binds.
        for(int i=0;i<stringList.size();i++)
            Log.d("upup", String.valueOf(stringList.get(i)));

        // Uses the holder's adapter position rather than the position argument to pick the path.
        arrayNumber = holder.getAdapterPosition();

        // For example, a stored "/storage/self/primary/Movies/v.mp4" becomes the storage root
        // followed by "/Movies/v.mp4".
        File videoPath1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+stringList.get(arrayNumber).toString().replace("/storage/self/primary",""));

                holder.imageView.setVideoPath(videoPath1.getAbsolutePath());
        Log.d("ttte", videoPath1.getAbsolutePath() + "----" + String.valueOf(arrayNumber));
         // Playback starts as soon as the video is prepared; the looping listener is registered
         // further down, before preparation can finish.
         holder.imageView.start();

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                Intent intent = new Intent(context,FullVideoActivity.class);
                // Reads the position again at tap time, so the path follows the row's current
                // place in the list.
                intent.putExtra("pathIs", Environment.getExternalStorageDirectory().getAbsolutePath()+stringList.get(holder.getAdapterPosition()).toString().replace("/storage/self/primary",""));
                context.startActivity(intent);

            }
        });


        holder.imageView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // Looping makes each row replay its video continuously instead of stopping at the
                // end.
                mp.setLooping(true);
            }
        });



    }

    @Override
    public int getItemCount()
    {

        return stringList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        VideoView imageView;
        public ViewHolder(View itemView)
        {
            super(itemView);

            // Looks up the video view once per holder, so each bind reuses it instead of searching
            // the row again.
            imageView = (VideoView) itemView.findViewById(R.id.list_content_videoview);
        }
    }
}
