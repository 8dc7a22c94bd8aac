/*
 * Loads hotel lists page by page for a HotelMainView through a refresh and load-more base class.
 * Call setIniteData before any load, because every page request reads the id and type fields it
 * sets. The base class calls loadDate with a page number, and loadDate forwards it to hotelList.
 * Each page reaches the view through showData, and the whole response also goes through baseModel.
 */
package com.sollelio.huimeng.presenter;

import com.kongzue.dialog.v3.WaitDialog;
import com.sollelio.huimeng.base.BaseLoadMoreAndRefreshPresenter;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.base.BaseObserver;
import com.sollelio.huimeng.model.HotelListDataModel;
import com.sollelio.huimeng.model.HotelListRecordsModel;
import com.sollelio.huimeng.view.HotelMainView;

import java.util.HashMap;

public class HotelPresenterImp extends BaseLoadMoreAndRefreshPresenter<HotelListRecordsModel, HotelMainView> {

    /**
     * Page size is fixed at "10". id and type stay null until setIniteData sets them.
     */
    String size="10",id,type;
    public HotelPresenterImp(HotelMainView baseView) {
        super(baseView);
    }

    public void setIniteData(String id,String type){
        this.id=id;
        this.type=type;
    }

    @Override
    protected void loadDate(int page) {
        hotelList(page);
    }

    public void hotelList(int page){
        HashMap<String,String> map=new HashMap<>();
        map.put("id",id);
        // The int page becomes a string by concatenation, so page 3 is sent as "3".
        map.put("page",""+page);
        map.put("size",size);
        map.put("type",type);
        addDisposable(apiServer.hotelList(map),new BaseObserver<BaseModel<HotelListDataModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<HotelListDataModel> bean) {
                // Replies without data are dropped, so neither baseModel nor showData runs for
                // them and the list keeps its current pages.
                if(bean.getData()!=null){
                    baseView.baseModel(bean);
                    showData(page,bean.getData().getRecords());
                }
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
