/*
 * Shows the given strings as tappable rows inflated from item_sheet and passes the tapped row's
 * position to the OnItemClick given at construction. The list is kept by reference, not copied, so
 * a caller that changes it must also notify the adapter.
 */
package com.sollelio.huimeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.listener.OnItemClick;

import java.util.List;

/**
 * One text row per entry of the sheet; a tap reports the row's position.
 */
public class SheetAdapter extends RecyclerView.Adapter<SheetAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    private OnItemClick onItemClick;

    public SheetAdapter(Context context, List<String> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItem.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // The position is read from the holder at tap time instead of capturing
                    // position, so a row that moved after binding reports where it is now. It can
                    // be NO_POSITION (-1) while the row is being removed.
                    onItemClick.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;

        ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tvItem);
        }
    }
}
