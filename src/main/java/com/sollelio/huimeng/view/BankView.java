/*
 * Callbacks delivering a list of BankModel entries, or tokenError with no data.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.BankModel;

import java.util.List;

public interface BankView extends BaseView {
    void onBankData(List<BankModel> list);
    void tokenError();
}
