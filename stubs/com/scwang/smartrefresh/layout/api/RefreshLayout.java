// Stand-in for SmartRefreshLayout 1.x (not served by the registry): what the listeners and screens call on a
// refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    /** The layout itself, as a view. */
    ViewGroup getLayout();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Whether reaching the end of the list starts a load-more without a pull. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** Ends a refresh and hides the header. */
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    /** Ends a load-more and hides the footer. */
    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    /** Ends a load-more and stops further ones until setNoMoreData(false) or resetNoMoreData(). */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout resetNoMoreData();

    /** Shows the header and calls the refresh listener as if the user had pulled. */
    boolean autoRefresh();
}
