// Stand-in for SmartRefreshLayout's api.RefreshLayout (com.scwang.smartrefresh.layout): the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新布局：结束刷新或加载，关闭正在进行的一方
 */
public interface RefreshLayout {

    /**
     * @param noMoreData 不为 null 时设定是否已没有更多数据
     */
    RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData);

    /**
     * @param noMoreData 为 true 时不再加载更多，直到下一次刷新
     */
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    RefreshLayout closeHeaderOrFooter();
}
