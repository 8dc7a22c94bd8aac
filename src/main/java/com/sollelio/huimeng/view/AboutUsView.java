/*
 * Screen callbacks: aboutUsData hands over a list of AboutUsModel entries, and tokenError carries
 * no data.
 */
package com.sollelio.huimeng.view;

import com.sollelio.huimeng.base.BaseView;
import com.sollelio.huimeng.model.AboutUsModel;

import java.util.List;

public interface AboutUsView extends BaseView {
    void aboutUsData(List<AboutUsModel> list);
    void tokenError();
}
