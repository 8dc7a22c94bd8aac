/*
 * Shows a list of image paths, one Glide-loaded image per row, each with a close icon. Tapping the
 * icon removes that entry from the list given at construction, redraws the whole list and posts
 * the remaining count and the type over EventBus. The constructor keeps the caller's list
 * reference rather than a copy, so each removal also changes the caller's list.
 */
package com.sollelio.huimeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.util.MessageWrap;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadTransformAdapter extends RecyclerView.Adapter<UploadTransformAdapter.MyViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * type plays no part in display; it is only forwarded in the EventBus message after a removal.
     */
    private int type = 0;

    public UploadTransformAdapter(Context context, List<String> list,int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transform, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(position);
                // The whole list is redrawn, so every remaining row is bound again.
                notifyDataSetChanged();
                //发布 EventBus
                EventBus.getDefault().post(MessageWrap.getInstance(list.size(), type));
            }
        });
        // Each path string is given to Glide as the load source for the row's image.
        Glide.with(context).load(list.get(position)).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView img, close;

        MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.item_transform_img);
            close = view.findViewById(R.id.item_transform_close);
        }
    }
}
