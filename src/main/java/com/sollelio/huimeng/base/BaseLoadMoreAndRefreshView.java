/*
 * Callbacks for paged lists: empty first page, no further pages, or updated list.
 */
package com.sollelio.huimeng.base;

import java.util.List;

public interface BaseLoadMoreAndRefreshView<T> extends BaseView {

    void loadEmptyPage();

    void loadMoreNoDate();

    void refreshDate(List<T> mDate);

}
