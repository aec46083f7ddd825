/*
 * Shows a download screen whose view model supplies the downloader. initView registers a
 * NewTaskListener on that downloader and wires the title bar to ScanActionFinisher, and the
 * download button calls startDownload. Each time the screen resumes, the status bar is fitted to
 * the title bar again and switched to dark icons.
 */
package cn.talnetor.wifiyll.ui

import app.ui.listeners.ScanActionFinisher
import cn.talnetor.wifiyll.databinding.BTBinding
import cn.talnetor.wifiyll.model.DownloadViewModel
import com.gyf.immersionbar.ImmersionBar
import download.NewTaskListener
import me.hgj.mvvmhelper.ext.setOnclick

class T : ImmersiveVbActivity<DownloadViewModel, BTBinding>(true) {

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).run {
            titleBar(mViewBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initView() {
        mViewBinding.titleBar.setOnTitleBarListener(ScanActionFinisher(this))

        // A new listener is added each time initView runs, and it is registered before the button
        // can start a download.
        mViewModel.downloader.addNewTaskListener(NewTaskListener())
    }

    override fun onBindViewClick() {
        mViewBinding.run {
            // The handler is shared by the views passed to setOnclick, so the when picks the
            // action by which view was clicked.
            setOnclick(downloadButton) {
                when (it) {
                    downloadButton -> mViewModel.startDownload()
                }
            }
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
