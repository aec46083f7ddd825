package com.daldero.library.net.entity.base

/** One page of a paged list: the records, and where the page stands in the whole list. */
data class ApiEncryptPageResponse<T>(val encryptData: List<T>, val pageInfo: PageInfo?)

/** page: this page's number (from 1), pageSize: records a page, total: records in all. */
data class PageInfo(val page: Int, val pageSize: Int, val total: Int)
