package com.melretia.onlinelibrary.Utils

import com.daldero.library.net.entity.base.PageInfo

object PageUtil {
    /** True when pages after [page] hold more records. Without page info there is no more. */
    @JvmStatic
    fun isMore(pageInfo: PageInfo?, page: Int): Boolean {
        if (pageInfo == null || pageInfo.pageSize <= 0) return false
        return page.toLong() * pageInfo.pageSize < pageInfo.total
    }
}
