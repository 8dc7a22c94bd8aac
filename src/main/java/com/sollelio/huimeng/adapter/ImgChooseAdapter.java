/*
 * Shows a list of chosen image paths or URLs as thumbnails, each with a delete button. A delete
 * removes the entry from the list object the constructor received, which is the caller's own list.
 * It then redraws all rows and posts a MessageWrap with the new count and this adapter's type on
 * the default EventBus. Subscribers can use that to tell which picker shrank and to what size.
 */
package com.sollelio.huimeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.util.MessageWrap;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImgChooseAdapter  extends RecyclerView.Adapter<ImgChooseAdapter.MyViewHolder> {
    private Context context;
    private List<String> list;
    /**
     * Echoed in every delete event so that subscribers can tell several image pickers apart.
     */
    private int type;
    public ImgChooseAdapter(Context context, List<String> list,int type) {
        this.type=type;
        this.context=context;
        this.list=list;
    }

    @Override
    public ImgChooseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_img_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.chooseDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time; notifyDataSetChanged then rebinds
                // every row, so each delete button is given its new position again.
                list.remove(position);
                notifyDataSetChanged();
                EventBus.getDefault().post(MessageWrap.getInstance(list.size(), type));
            }
        });
        Glide.with(context).load(list.get(position)).into(holder.chooseImg);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView chooseImg;
        private ImageView chooseDel;


        MyViewHolder(View view) {
            super(view);
            chooseDel = view.findViewById(R.id.choose_del);
            chooseImg = view.findViewById(R.id.choose_img);
        }
    }
}
