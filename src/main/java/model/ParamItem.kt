package model

/**
 * One row of the dev popup: a header's name and its value.
 */
data class ParamItem(val key: String, val value: String)
