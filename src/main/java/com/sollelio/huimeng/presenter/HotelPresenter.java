/*
 * Builds a paged hotel-list request from four string values and reports the result to a HotelView.
 * The request is registered through addDisposable, and a BaseObserver routes the reply. On
 * success, the view gets both the data and the whole response. A token error closes the wait
 * dialog and calls tokenError. Any other error only closes the dialog.
 */
package com.sollelio.huimeng.presenter;

import com.kongzue.dialog.v3.WaitDialog;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.base.BasePresenter;
import com.sollelio.huimeng.model.HotelListDataModel;
import com.sollelio.huimeng.view.HotelView;

import java.util.HashMap;

/**
 *住店
 */
public class HotelPresenter extends BasePresenter<HotelView> {


    public HotelPresenter( HotelView hotelView) {
        super(hotelView);
    }

    /**
     * 分页获取住店列表数据
     */
    public void hotelList(String id,String page,String size,String type){
        HashMap<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("page",page);
        map.put("size",size);
        map.put("type",type);
        addDisposable(apiServer.hotelList(map),new BaseObserver<BaseModel<HotelListDataModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<HotelListDataModel> bean) {
                // The data is passed without a null check, so a reply with no data reaches
                // onStoreList as null next to the full response.
                baseView.onStoreList(bean.getData(),bean);
            }

            @Override
            public void onTokenError() {
                WaitDialog.dismiss();
                baseView.tokenError();
            }

            @Override
            public void onError(String ex) {
                WaitDialog.dismiss();
            }
        });
    }


}
