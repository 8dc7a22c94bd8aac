/*
 * Edits a list of shareholders that can grow. Each ShareBean gets a row with name and phone fields
 * and a one-based ordinal, and one footer row with an add button comes after them. Typing goes
 * through a per-row CacheTextWatcher, which writes into the shared list in place and then passes
 * the whole list to OnTextChangeListener. add() does the same after it appends a bean. The footer
 * always sits at the last adapter position, so the item count is the list size plus one, or 1 for
 * a null list.
 */
package com.sollelio.huimeng.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelio.huimeng.R;
import com.sollelio.huimeng.bean.ShareBean;
import com.sollelio.huimeng.util.ObiectEmpty;
import com.sollelio.huimeng.util.ToastUtil;

import java.util.ArrayList;

public class AddShareAdapter extends RecyclerView.Adapter<AddShareAdapter.MyViewHolder> {
    /**
     * These are the view types that getItemViewType returns; only the last position is
     * TYPE_FOOTER.
     */
    private final int TYPE_NOMOL = 0;
    private final int TYPE_FOOTER = 1;

    private Context context;
    /**
     * The caller shares this list and the watchers write into it in place. It may start null, in
     * which case add() creates it.
     */
    private ArrayList<ShareBean> list;
    private OnTextChangeListener onTextChangeListener;

    public AddShareAdapter(Context context, ArrayList<ShareBean> list, OnTextChangeListener onTextChangeListener) {
        this.context = context;
        this.list = list;
        this.onTextChangeListener = onTextChangeListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
       // Both view types use MyViewHolder. onBindViewHolder uses shareAdd for the footer row and
       // the number, name and phone views for shareholder rows.
       if(viewType == TYPE_FOOTER){
            return new AddShareAdapter.MyViewHolder(LayoutInflater.
                    from(parent.getContext()).inflate(R.layout.share_item_add, parent, false));
        }else {
            return new AddShareAdapter.MyViewHolder(LayoutInflater.
                    from(parent.getContext()).inflate(R.layout.shareholder_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {
        if(getItemViewType(position)==TYPE_FOOTER){
            holder.shareAdd.setText("添 加");
            holder.shareAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new row is added only when every existing row has a non-empty name. An
                    // empty or null list adds straight away.
                    if(list!=null&&list.size()>0){
                        boolean isEmpty = false;
                        for(int i=0;i<list.size();i++){
                            // Logs the result of ObiectEmpty.checkFieldValueNull for each bean it
                            // checks; the log does not change the outcome.
                            Log.e("------->>>", ObiectEmpty.checkFieldValueNull(list.get(i)));
                            if(list.get(i).getShareName() ==null || list.get(i).getShareName().equals("")){
                                isEmpty = true;
                                break;
                            }
                        }
                        if(isEmpty==true){
                            ToastUtil.error(context,"请完整填写股东信息");
                        }else{
                            add();
                        }
                    }else{
                        add();
                    }

                }
            });
        }else{
            // A recycled holder still carries, in its tags, the watchers from its previous
            // position. Removing them first stops the setText calls below from writing into that
            // old row.
            if (holder.shareName.getTag() instanceof TextWatcher) {
                holder.shareName.removeTextChangedListener((TextWatcher)holder.shareName.getTag());
            }
            if (holder.sharePhone.getTag() instanceof TextWatcher) {
                holder.sharePhone.removeTextChangedListener((TextWatcher)holder.sharePhone.getTag());
            }
            if (holder.shareNumber.getTag() instanceof TextWatcher) {
                holder.shareNumber.removeTextChangedListener((TextWatcher)holder.shareNumber.getTag());
            }
            holder.shareName.setText(list.get(position).getShareName());
            holder.sharePhone.setText(list.get(position).getSharePhone());
            // The ordinal is one-based: position 0 shows 第1位.
            holder.shareNumber.setText( "第" + (position + 1) + "位");
            // Watchers are attached after setText, so filling the fields does not echo back into
            // the list or call the listener. Each watcher captures the bound position; add()
            // rebinds all rows, which refreshes it.
            CacheTextWatcher nameWatcher = new CacheTextWatcher(holder.shareName,position);
            holder.shareName.addTextChangedListener(nameWatcher);
            holder.shareName.setTag(nameWatcher);
            CacheTextWatcher phoneWatcher = new CacheTextWatcher(holder.sharePhone,position);
            holder.sharePhone.addTextChangedListener(phoneWatcher);
            holder.sharePhone.setTag(phoneWatcher);
        }
    }

    /**
     * Appends an empty ShareBean and rebinds all rows, which moves the footer down one slot. A
     * null list is first replaced by a new one. The listener receives the same list instance.
     */
    private void add() {
        if(list==null){
            list = new ArrayList<>();
        }
        list.add(new ShareBean());
        notifyDataSetChanged();
        if(onTextChangeListener!=null){
            onTextChangeListener.onChanged(list);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With two beans the count is 3, so position 2 is the footer and positions 0 and 1 are
        // shareholder rows. With an empty or null list, position 0 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NOMOL;
        }
    }

    @Override
    public int getItemCount() {
        // A null list still yields 1, so the footer is shown and can be pressed.
        if(list!=null){
            return list.size() + 1;
        }else {
            return 1;
        }
    }

    /**
     * Receives the same list object the adapter edits, after every text change and after every
     * add.
     */
    public interface OnTextChangeListener {
        void onChanged(ArrayList<ShareBean> list);
    }

    /**
     * Ties one EditText to the list index it was bound at.
     */
    class CacheTextWatcher implements TextWatcher {
        private EditText editText;
        private int position;
        public CacheTextWatcher(EditText editText, int  position) {
            this.editText = editText;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The EditText id picks the field: share_name sets the name and share_phone sets the
            // phone. Any other id changes nothing, but the listener is still called.
            switch (editText.getId()){
                case R.id.share_name:
                    list.get(position).setShareName(s.toString());
                    break;
                case R.id.share_phone:
                    list.get(position).setSharePhone(s.toString());
                    break;
            }
            if(onTextChangeListener!=null){
                onTextChangeListener.onChanged(list);
            }
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView shareNumber, shareAdd;
        private EditText shareName, sharePhone;

        MyViewHolder(View itemView) {

            super(itemView);
            shareAdd = itemView.findViewById(R.id.shareholder_add);
            shareNumber = itemView.findViewById(R.id.share_num);
            shareName = itemView.findViewById(R.id.share_name);
            sharePhone = itemView.findViewById(R.id.share_phone);

        }

    }

}
