/*
 * Adds nothing to BaseViewModel2; it is only a distinct view model type.
 */
package cn.talnetor.wifiyll.model

class ResultViewModel : BaseViewModel2()
