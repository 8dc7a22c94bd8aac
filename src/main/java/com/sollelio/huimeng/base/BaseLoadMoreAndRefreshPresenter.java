/*
 * Keeps a page counter and the accumulated list for a paged list screen; loadMore and refreshDate
 * move the counter and call the subclass's loadDate, whose result is fed back through showData.
 */
package com.sollelio.huimeng.base;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoadMoreAndRefreshPresenter<T, D extends BaseLoadMoreAndRefreshView> extends BasePresenter<D> {

    private int page = 1;
    private List<T> mDate = new ArrayList<>();

    public BaseLoadMoreAndRefreshPresenter(D view) {
        super(view);
        mView = view;
    }

    protected abstract void loadDate(int page);

    public void setStartPage(int startpage) {
        page = startpage;
    }

    public void loadMore() {
        page += 1;
        loadDate(page);
    }

    public void refreshDate() {
        page = 1;
        loadDate(page);
    }

    /**
     * Page 1 replaces the list, any later page appends: with 20 items shown, page 2 returning 10
     * hands the view all 30; an empty page shows the empty state on page 1 and the no-more state
     * after it.
     */
    public void showData(int mPage, List<T> mDates) {
        if (mPage == 1) {
            if (mDates.size() > 0) {
                mDate.clear();
                mDate.addAll(mDates);
                mView.refreshDate(mDate);
            } else {
                mDate.clear();
                mView.loadEmptyPage();
            }
        } else {
            if (mPage > 1 && mDates.size() > 0) {
                mDate.addAll(mDates);
                mView.refreshDate(mDate);
            } else {
                mView.loadMoreNoDate();
            }
        }

    }
    D mView;


}
