/*
 * Exposes loading progress as a (Float, Int) pair, plus a separate completion signal.
 */
package cn.talnetor.wifiyll.model

import androidx.lifecycle.MutableLiveData

class HomeViewModel :BaseViewModel2(){

    val loadingStep = MutableLiveData<Pair<Float,Int>>()
    val loadingDone = MutableLiveData<Unit>()

}
