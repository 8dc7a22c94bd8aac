/*
 * Shows saved delivery addresses as rows, each with a default marker, the name and mobile joined
 * by a full-width comma, and the address. Two row actions leave the adapter. Tapping the setting
 * text asks the registered OnSetDefaultAddresslistener to make that address the default. Tapping
 * the edit image starts AddressEditActivity for a result, from the activity given to the
 * constructor.
 */
package com.sollelio.huimeng.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.model.IntegralMallAddressListModel;
import com.sollelio.huimeng.ui.activity.AddressEditActivity;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<IntegralMallAddressListModel.ListBean, BaseViewHolder> {
    Activity mActivity;
    public AddressListAdapter(Activity activity, int layoutResId, @Nullable List<IntegralMallAddressListModel.ListBean> data) {
        super(layoutResId, data);
        this.mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper,  IntegralMallAddressListModel.ListBean  item) {
        ((ImageView)helper.getView(R.id.recycler_address_manager_item_image)).setImageResource(item.getIs_default()==1?R.mipmap.icon_address_manager_choose:R.mipmap.icon_address_manager_normal);
        helper.setText(R.id.recycler_address_manager_item_name_phone_text, item.getReal_name()+"，"+item.getMobile());
        helper.setText(R.id.recycler_address_manager_item_address_text,item.getAddress());
        helper.getView(R.id.recycler_address_manager_item_setting_text).setOnClickListener(view -> {

            // A row that is already the default does nothing. For any other row, mListener must
            // have been set through setOnSetDefaultAddresslistener before the tap.
            if(item.getIs_default()!=1) {
                mListener.setDefault(item.getId());

            }
        });

        helper.getView(R.id.recycler_address_manager_item_edit_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity, AddressEditActivity.class );
                intent.putExtra("addressId",item.getId()+"");
                // Request code 100 comes back to mActivity's onActivityResult; the id travels as a
                // string extra named addressId.
                mActivity.startActivityForResult(
                        intent,100);
            }
        });
    }

    //点击事件
    public OnSetDefaultAddresslistener mListener;
    public void setOnSetDefaultAddresslistener(OnSetDefaultAddresslistener listener){
        mListener=listener;
    }
    public interface OnSetDefaultAddresslistener {
        void setDefault(int addressId);
    }

}
