/*
 * Shows a list of images, one per stored file path, and decodes each file into a bitmap when its
 * row is bound. The constructor replaces the default empty list with the caller's list, so the
 * item count and the bound rows follow that list. Each path is rebuilt by dropping its
 * "/storage/self/primary" prefix and prepending the external storage root. Tapping an image opens
 * FullImageActivity with that rebuilt path in the "pathIs" extra.
 */
package com.github.florent37.camerafragment.sample;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class RCVadapter extends RecyclerView.Adapter<RCVadapter.ViewHolder>
{
    List<String> stringList = new ArrayList<>();
    Context context;
    /**
     * Holds the position of the row bound most recently; all rows share it, and each bind
     * overwrites it.
     */
    int arrayPosition;
    public RCVadapter(Context context, List<String> list) {
        super();
        this.context = context;
        stringList = list;
    }

    @Override
    public RCVadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
       View view = LayoutInflater.from(context).inflate(R.layout.list_content,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Uses the holder's adapter position rather than the position argument; the click handler
        // reads it again at tap time, so a row that has moved still opens its own file.
        arrayPosition = holder.getAdapterPosition();
        // Stored paths use the "/storage/self/primary" alias; rebuild them from the external storage root
        Bitmap bmImg = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getAbsolutePath()+stringList.get(arrayPosition).toString().replace("/storage/self/primary",""));
        Log.d("ttte", Environment.getExternalStorageDirectory().getAbsolutePath()+stringList.get(arrayPosition).toString().replace("sampleuser","").replace("/storage/self/primary","")+"-----"+String.valueOf(arrayPosition));
        // decodeFile returns null when the file cannot be decoded, and setting null leaves the
        // image view empty.
        holder.imageView.setImageBitmap(bmImg);

        holder.imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {



                Intent intent = new Intent(context,FullImageActivity.class);
                // For example, a stored "/storage/self/primary/DCIM/a.jpg" becomes the storage
                // root followed by "/DCIM/a.jpg".
                intent.putExtra("pathIs", Environment.getExternalStorageDirectory().getAbsolutePath()+stringList.get(holder.getAdapterPosition()).toString().replace("/storage/self/primary",""));
                context.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView imageView;
        public ViewHolder(View itemView)
        {
            super(itemView);

            // Looks up the image view once per holder, so each bind reuses it instead of searching
            // the row again.
            imageView = (ImageView) itemView.findViewById(R.id.list_content_imageview);
        }
    }
}
