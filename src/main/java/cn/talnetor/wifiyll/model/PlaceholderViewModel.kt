/*
 * Declares a view model with no members beyond BaseViewModel2's.
 */
package cn.talnetor.wifiyll.model

class PlaceholderViewModel :BaseViewModel2(){
}
