// Stand-in for SmartRefreshLayout 1.x (not served by the registry): called when the user pulls up (or scrolls to
// the end) to load the next page.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
