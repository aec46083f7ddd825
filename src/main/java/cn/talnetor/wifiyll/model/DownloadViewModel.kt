/*
 * Holds a Downloader and offers startDownload, which launches a coroutine in viewModelScope so
 * that clearing the view model cancels it. Any exception thrown inside the coroutine is caught and
 * its stack trace is printed.
 */
package cn.talnetor.wifiyll.model

import androidx.lifecycle.viewModelScope
import download.Downloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadViewModel :BaseViewModel2(){
    val downloader = Downloader()
    fun startDownload() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }
}
