/*
 * An AlertDialog that can act as a BaseView, holding a data object and context for subclasses; all
 * four error callbacks do nothing unless a subclass overrides them.
 */
package com.sollelio.huimeng.base;

import android.app.AlertDialog;
import android.content.Context;

import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;

public class BaseMVPAlertDialog<M, T extends BasePresenter> extends AlertDialog implements BaseView  {

    M mData;
    Context mContext;

    protected BaseMVPAlertDialog(M data, Context mContext) {
        super(mContext);
        this.mData = data;
        this.mContext = mContext;
    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }
}
