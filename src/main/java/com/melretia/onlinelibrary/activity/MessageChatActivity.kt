/*
 * Runs a customer-service chat screen: it polls the server for chat records, turns each record
 * into a typed list entity, and shows the entities in a RecyclerView through a BaseBinderAdapter
 * with one binder per entity class. Sending text, a tapped question, images or a video always ends
 * in sendData, whose reply resets page to 1 and schedules a reload through the main-looper
 * handler. The handler's DO_TIMING_REFRESH_LIST message is a self-renewing timer. refreshState,
 * set by the scroll listener, sendData and checkState, decides whether a tick reloads page 1 or
 * only asks for the unread count. Scrolling to the top loads older pages, which are prepended, and
 * picked media shows at once as local items before its upload ends.
 */
package com.melretia.onlinelibrary.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.chad.library.adapter.base.BaseBinderAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.rxjava.rxlife.RxLife
import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import com.melretia.onlinelibrary.Entities.ArtificialEntity
import com.melretia.onlinelibrary.Entities.AutoAnswerEntity
import com.melretia.onlinelibrary.Entities.ChatEntity
import com.melretia.onlinelibrary.Entities.CommonAnswerEntity
import com.melretia.onlinelibrary.Entities.DefaultChatEntity
import com.melretia.onlinelibrary.Entities.MsgEntity
import com.melretia.onlinelibrary.Entities.RobotUnknowAnswerEntity
import com.melretia.onlinelibrary.Entities.SearchAnswerEntity
import com.melretia.onlinelibrary.Entities.ServerAnswerEntity
import com.melretia.onlinelibrary.Entities.ServerChatPhotoEntity
import com.melretia.onlinelibrary.Entities.ServerChatVideoEntity
import com.melretia.onlinelibrary.Entities.StateChatEntity
import com.melretia.onlinelibrary.Entities.UserChatPhotoEntity
import com.melretia.onlinelibrary.Entities.UserChatVideoEntity
import com.melretia.onlinelibrary.Entities.UserRequestEntity
import com.melretia.onlinelibrary.Entities.VideoFileEntity
import com.melretia.onlinelibrary.R
import com.melretia.onlinelibrary.Utils.LogUtils
import com.melretia.onlinelibrary.Utils.PageUtil
import com.melretia.onlinelibrary.Utils.SoftKeyBoardUtils
import com.melretia.onlinelibrary.Utils.StringUtils
import com.melretia.onlinelibrary.Utils.ToastMyUtils
import com.melretia.onlinelibrary.Utils.ToastUtils
import com.melretia.onlinelibrary.binders.AutoItemBinder
import com.melretia.onlinelibrary.binders.CommonItemBinder
import com.melretia.onlinelibrary.binders.DefaultItemBinder
import com.melretia.onlinelibrary.binders.RobotItemBinder
import com.melretia.onlinelibrary.binders.SearchItemBinder
import com.melretia.onlinelibrary.binders.ServerItemBinder
import com.melretia.onlinelibrary.binders.ServerPhotoItemBinder
import com.melretia.onlinelibrary.binders.ServerVideoItemBinder
import com.melretia.onlinelibrary.binders.StateItemBinder
import com.melretia.onlinelibrary.binders.UserItemBinder
import com.melretia.onlinelibrary.binders.UserPhotoItemBinder
import com.melretia.onlinelibrary.binders.UserVideoItemBinder
import com.melretia.onlinelibrary.chatmanager.Chatcontants
import com.melretia.onlinelibrary.dialog.SelectDialog
import com.melretia.onlinelibrary.glide.GlideEngine
import com.melretia.onlinelibrary.view.TitleBarChatView
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.ArrayList
import parser.ChatPageParser
import parser.ResponseParser
import rxhttp.wrapper.entity.UpFile
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.IFile
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpFormParam
import permission.ContextPermissions

/**
 * The activity is the click listener for the picker icon, the send button and the new-message
 * banner. Its network calls use RxLife.toMain(this), so results arrive on the main thread and the
 * subscriptions end with the activity's lifecycle.
 */
open class MessageChatActivity : BaseActivity(), TitleBarChatView.TitleBarClickListener, View.OnClickListener {

    private lateinit var titleBarChatView: TitleBarChatView
    private lateinit var iv_select: ImageView
    private lateinit var chatList: RecyclerView
    private lateinit var btnSend: TextView
    private lateinit var etContent: EditText
    private lateinit var moreMsg: TextView





    /**
     * Created on the first tap of the picker icon and reused on later taps.
     */
    private var selectDialog: SelectDialog? = null

    /**
     * Read from the "user_wx_server" extra in initView and passed to DefaultItemBinder and
     * BrowserXingActivity.actionStart; it may be null.
     */
    private var wechatServer: String? = null
    /**
     * Avatar URL put into every user-side entity. It stays null when the "user_avatar_url" extra
     * is missing or empty, because initData assigns it only for a non-empty value.
     */
    private var userAvartar: String? = null

    /**
     * Page of history to request. The timer in states 0 and 1, sendData, resetPageAndRefresh,
     * onResume and initData set it back to 1, and only the scroll listener raises it, when the
     * list sits at its top.
     */
    protected var page = 1
    /**
     * Set after each getChats reply from PageUtil.isMore. While it is false, reaching the top
     * shows a toast instead of loading another page.
     */
    protected var isLoadMore = false


    companion object {
        /**
         * Passes only the avatar and service extras, so initData finds no feedback text and starts
         * with a plain page-1 load.
         */
        @JvmStatic
        fun actionStart(activity: Activity, avatarUrl: String?, wxServer: String?) {
            val intent = Intent(activity, MessageChatActivity::class.java)
            intent.putExtra("user_avatar_url", avatarUrl)
            intent.putExtra("user_wx_server", wxServer)
            activity.startActivity(intent)
        }

        /**
         * Same as actionStart plus "message_feedback_content". A non-empty value makes initData
         * send it as type 5 before any load, and the load then follows from sendData's success or
         * error.
         */
        @JvmStatic
        fun actionStartFeedBack(
            activity: Activity,
            feedbackContent: String?,
            avatarUrl: String?,
            wxServer: String?
        ) {
            val intent = Intent(activity, MessageChatActivity::class.java)
            intent.putExtra("message_feedback_content", feedbackContent)
            intent.putExtra("user_avatar_url", avatarUrl)
            intent.putExtra("user_wx_server", wxServer)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_chat
    }

    /**
     * Finishes without closing the keyboard, unlike onBack.
     */
    override fun leftClick() {
        finish()
    }

    override fun rightClick() {
    }

    override fun initView() {
        // Read before the binders are built, because DefaultItemBinder and its callback capture
        // this value.
        wechatServer = intent.getStringExtra("user_wx_server")

        titleBarChatView = findViewById(R.id.title_bar)
        iv_select = findViewById(R.id.iv_select)
        chatList = findViewById(R.id.rlv_chat_list)
        btnSend = findViewById(R.id.btn_send)
        etContent = findViewById(R.id.et_content)
        moreMsg = findViewById(R.id.tv_new_msg)


        iv_select.setOnClickListener(this)
        btnSend.setOnClickListener(this)
        moreMsg.setOnClickListener(this)
        // The title bar gets its own listener here. Its left tap goes through onBack, which closes
        // the keyboard before finishing.
        titleBarChatView.setTitleBarClickListener(object : TitleBarChatView.TitleBarClickListener {
            override fun leftClick() {
                onBack()
            }

            override fun rightClick() {
            }

        })


        // Every entity class that dealChats, dealHistoryChats and the DO_DEAL_PHOTO branch create
        // is registered below, each with a binder and its Differ for setDiffNewData to use when
        // comparing old and new lists.
        binderAdapter.addItemBinder(
            StateChatEntity::class.java, StateItemBinder(),
            StateItemBinder.Differ()
        )

        binderAdapter.addItemBinder(
            DefaultChatEntity::class.java,
            DefaultItemBinder(wechatServer, object : DefaultItemBinder.ZingCallback {
                override fun onZing() {
                    // Starts BrowserXingActivity with the wechatServer value and a fixed title
                    // string.
                    BrowserXingActivity.actionStart(this@MessageChatActivity, wechatServer, "联系微信客服")

                }

            }),
            DefaultItemBinder.Differ()
        )

        binderAdapter.addItemBinder(
            CommonAnswerEntity::class.java, CommonItemBinder(object : CommonItemBinder.TvItemClick {
                override fun onTvClick(q: String) {
                    // A tapped question is sent as type 1, the same type that SearchItemBinder's
                    // question taps use.
                    sendData(1, q)
                }

            }),
            CommonItemBinder.Differ()
        )

        binderAdapter.addItemBinder(
            SearchAnswerEntity::class.java, SearchItemBinder(object : SearchItemBinder.TvItemClick {
                override fun onTvClick(q: String) {
                    sendData(1, q)
                }

                override fun onServer() {
                    // Asking for a person sends the fixed text as type 2, the same type as typed
                    // text.
                    sendData(2, "人工服务")

                }

            }),
            SearchItemBinder.Differ()
        )

        // autoCallback and humenServer are fields declared further down. They are already set here
        // because property initializers run in the constructor, before initView.
        binderAdapter.addItemBinder(
            AutoAnswerEntity::class.java, AutoItemBinder(autoCallback),
            AutoItemBinder.Differ()
        )

        binderAdapter.addItemBinder(UserRequestEntity::class.java, UserItemBinder(), UserItemBinder.Differ())
        binderAdapter.addItemBinder(
            RobotUnknowAnswerEntity::class.java,
            RobotItemBinder(humenServer),
            RobotItemBinder.Differ()
        )

        // The photo and video binders receive the activity itself as their context.
        binderAdapter.addItemBinder(
            UserChatPhotoEntity::class.java,
            UserPhotoItemBinder(this@MessageChatActivity),
            UserPhotoItemBinder.Differ()
        )

        binderAdapter.addItemBinder(
            ServerChatPhotoEntity::class.java,
            ServerPhotoItemBinder(this@MessageChatActivity),
            ServerPhotoItemBinder.Differ()
        )

        binderAdapter.addItemBinder(
            UserChatVideoEntity::class.java,
            UserVideoItemBinder(this@MessageChatActivity),
            UserVideoItemBinder.Differ()
        )

        binderAdapter.addItemBinder(
            ServerChatVideoEntity::class.java,
            ServerVideoItemBinder(this@MessageChatActivity),
            ServerVideoItemBinder.Differ()
        )

        binderAdapter.addItemBinder(
            ServerAnswerEntity::class.java,
            ServerItemBinder(),
            ServerItemBinder.Differ()
        )


        val linearLayoutManager = LinearLayoutManager(this)

        chatList.layoutManager = linearLayoutManager

        chatList.adapter = binderAdapter
        // When the scroll state changes, this listener picks refreshState. It sets 2 while the
        // user reads older messages, so a timer tick only polls the unread count. It sets 1 near
        // the bottom, so a tick reloads page 1.
        chatList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LogUtils.i("current change newState:$newState")
                // lastPosition is the index of the last visible item, so itemCount - lastPosition
                // is 1 when the final item is visible.
                val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
                val itemCount = linearLayoutManager.itemCount
                LogUtils.i("current check:" + (itemCount - lastPosition == 1) + "\t" + (newState == 0) + " \t" + (scrollStateY > 0))
                // canScrollVertically(-1) is false at the top of the list, and newState 0 is the
                // idle state. Example: with page 1 and isLoadMore true, page becomes 2 and
                // getChats(2) prepends older records.
                if (!chatList.canScrollVertically(-1) && newState == 0) {
                    refreshState = 2
                    if (isLoadMore) {
                        page++
                        getChats(page)

                    } else {
                        ToastMyUtils.showShortToast(this@MessageChatActivity, "没有更多记录")
                    }
                } else if (lastPosition < itemCount && itemCount - lastPosition > 6) {
                    // More than six items below the last visible one counts as reading history.
                    // Example: itemCount 30 and lastPosition 20 give 10, so refreshState becomes
                    // 2.
                    LogUtils.i("current to getmessage")
                    refreshState = 2
                } else if (itemCount - lastPosition == 1 && newState == 0 && scrollStateY > 0 && moreMsg.visibility == View.VISIBLE) {
                    // Reached when the last item is visible, scrolling has stopped, the last move
                    // went downward and the banner is showing. It hides the banner and reloads
                    // page 1 after 100 ms. Example: itemCount 30 and lastPosition 29 give 1.
                    LogUtils.i("current to refresh now" + (itemCount - lastPosition))
                    refreshState = 1
                    if (moreMsg.visibility == View.VISIBLE) {
                        LogUtils.i("current msg gone")
                        moreMsg.visibility = View.GONE
                    }

                    handler.removeMessages(DO_TIMING_REFRESH_LIST)
                    handler.sendEmptyMessageDelayed(DO_TIMING_REFRESH_LIST, 100)

                } else {
                    // Any other position near the bottom, such as three items below view, returns
                    // to reload mode without an immediate reload, so the next timer tick fetches
                    // page 1.
                    LogUtils.i("current to refresh")
                    refreshState = 1
                }


            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Keeps the last dy so onScrollStateChanged can tell whether the latest move went
                // toward newer items (positive) or older ones.
                scrollStateY = dy
                // A negative dy is a scroll toward older messages, and it closes the keyboard.
                if (dy < 0) {
                    SoftKeyBoardUtils.closeKeybord(etContent, mActivity)
                }
            }

        })
        // When the keyboard opens, listScrollBottom brings the last item into view after 200 ms.
        SoftKeyBoardUtils.setListener(this, object : SoftKeyBoardUtils.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                LogUtils.i("current keyBoardShow")
                listScrollBottom()
            }

            override fun keyBoardHide(height: Int) {
                LogUtils.i("current keyBoardHide")
            }
        })
    }

    override fun initData() {
        // The feedback text decides the first step. With none, the timer starts in 100 ms. With
        // text, the text is sent as type 5, and sendData's reply or error starts the timer.
        val message = intent.getStringExtra("message_feedback_content")
        val userAvartarUrl = intent.getStringExtra("user_avatar_url")
        if (!TextUtils.isEmpty(userAvartarUrl))
            userAvartar = userAvartarUrl

        if (TextUtils.isEmpty(message)) {
            page = 1
            handler.removeMessages(DO_TIMING_REFRESH_LIST)
            handler.sendEmptyMessageDelayed(DO_TIMING_REFRESH_LIST, 100)
        } else {
            // The !! holds because isEmpty returned false, which also rules out null.
            sendData(5, message!!)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_select) {
            showSelectDialog()
        } else if (v.id == R.id.btn_send) {
            // Typed text is trimmed before sending, and the field is cleared at once. The 5-second
            // reload queued here is replaced by sendData's 100 ms reload when the request ends,
            // because both first remove pending DO_TIMING_REFRESH_LIST messages.
            if (!TextUtils.isEmpty(etContent.text)) {
                sendData(2, etContent.text.toString().trim())
                etContent.setText("")
                handler.removeMessages(DO_TIMING_REFRESH_LIST)
                handler.sendEmptyMessageDelayed(DO_TIMING_REFRESH_LIST, 5000)
            }

        }else if (v.id == R.id.tv_new_msg) {

            // Tapping the banner returns to reload mode, hides the banner and reloads page 1 after
            // 100 ms, and dealRunnable then scrolls to the last item.
            refreshState = 1
            if (moreMsg.visibility == View.VISIBLE) {
                LogUtils.i("current msg gone")
                moreMsg.visibility = View.GONE
            }

            handler.removeMessages(DO_TIMING_REFRESH_LIST)
            handler.sendEmptyMessageDelayed(DO_TIMING_REFRESH_LIST, 100)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the picker's CHOOSE_REQUEST with RESULT_OK is handled. A missing data intent or
        // extra yields an empty list, and nothing is sent.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList: List<LocalMedia> = data?.getParcelableArrayListExtra<LocalMedia>("extra_result_media")
                ?: ArrayList<LocalMedia>()
            LogUtils.i("current pics:" + selectList.size)
            if (selectList.size > 0) {
                // dealPicAndVideo runs on a new thread, and its UI updates go through the handler
                // or runOnUiThread.
                Thread(Runnable {
                    dealPicAndVideo(selectList)
                }).start()

            }
        }

    }

    /**
     * Last dy from onScrolled. A positive value means the latest scroll moved toward newer items.
     */
    private var scrollStateY = 0
    private fun showSelectDialog() {
        if (selectDialog == null) {
            selectDialog = SelectDialog(
                this, R.layout.dialog_photo_video_select, intArrayOf(
                    R.id.photograph,
                    R.id.album_select,
                    R.id.cancel
                )
            )
        }
        // The listener is set again on every call. For either media choice it checks
        // Chatcontants.SD_PERMISSIONS before opening the gallery.
        selectDialog!!.setOnCenterItemClickListener(object : SelectDialog.OnCenterItemClickListener {
            override fun OnCenterItemClick(dialog: SelectDialog?, view: View) {
                val id = view.id
                if (id == R.id.photograph || id == R.id.album_select) {
                    if (!ContextPermissions.isGranted(
                            this@MessageChatActivity, *Chatcontants.SD_PERMISSIONS
                        )
                    ) {
                        // 未授权时先弹出权限说明确认框
                        val popupInfo = PopupInfo()
                        // Confirming opens the gallery with the same photo-or-video choice, and
                        // cancelling closes the selection dialog.
                        val confirmListener = object : OnConfirmListener {
                            override fun onConfirm() {
                                goToGallery(id == R.id.photograph)
                            }

                        }
                        val cancelListener = object : OnCancelListener {
                            override fun onCancel() {
                                selectDialog?.dismiss()
                            }

                        }
                        val popupView = ConfirmPopupView(this@MessageChatActivity)
                        popupView.title = Chatcontants.SD_PERMISSION_TITLE
                        popupView.content = Chatcontants.SD_PERMISSION_CONTENT
                        popupView.hint = null
                        popupView.cancelText = null
                        popupView.confirmText = null
                        popupView.cancelListener = cancelListener
                        popupView.confirmListener = confirmListener
                        popupView.isHideCancel = false
                        popupView.popupInfo = popupInfo
                        popupView.show()

                        // The early return skips the dismiss at the end, so in this path the
                        // selection dialog closes only through the cancel listener.
                        return
                    }

                    // With permissions granted, photograph opens the image gallery and
                    // album_select opens the video gallery, because isPhoto is id == photograph.
                    goToGallery(id == R.id.photograph)

                }
                // Runs for any tapped id, including cancel.
                selectDialog?.dismiss()
            }
        })
        selectDialog!!.showDialog(Gravity.BOTTOM)
    }

    // 配置图片/视频选择器并打开选择页面
    private fun goToGallery(isPhoto: Boolean) {
        val selector = PictureSelector.create(this)

        // Images allow up to three picks in multiple mode, and videos allow one pick in single
        // mode. The camera tile is hidden, and the result comes back through onActivityResult with
        // CHOOSE_REQUEST.
        val mType = if (isPhoto) SelectMimeType.TYPE_IMAGE else SelectMimeType.TYPE_VIDEO

        val selectionMode = if (isPhoto) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE

        selector.openGallery(mType)
            .setImageEngine(GlideEngine.instance)
            .isDisplayCamera(false)
            .setSelectionMode(selectionMode)
            .setMaxSelectNum(if (isPhoto) 3 else 1)
            .forResult(PictureConfig.CHOOSE_REQUEST)

    }

    /**
     * Runs on a worker thread started from onActivityResult, so UI work goes through the handler
     * or runOnUiThread. Each item's path is realPath, or path when realPath is empty. Images are shown
     * at once as local items, then uploaded together. For videos only files[0] is uploaded.
     */
    private fun dealPicAndVideo(selectList: List<LocalMedia>) {
        // files collects what gets uploaded, and stringBuilder joins local image paths with "&"
        // for the placeholder message. Example: paths a, b and c give "a&b&c".
        val files: java.util.ArrayList<File> = java.util.ArrayList()
        var stringBuilder = StringBuilder()
        // -1 means nothing usable, 0 a video and 1 an image. Each item overwrites it, so the last
        // item processed picks the upload branch.
        var isImage = -1
        for (i in selectList.indices) {
            var localPath = selectList[i].realPath
            if (StringUtils.isEmpty(localPath)) {
                localPath = selectList[i].path
            }
            val mimeType = selectList[i].mimeType
            val length = selectList[i].size
            val duration = selectList[i].duration
            LogUtils.i("current pic path:$localPath mimeType:$mimeType size:$length")
            if (mimeType.startsWith("video")) {
                // The limits are 52,428,800 for size and 300,000 for duration, compared with the
                // values LocalMedia reports. A video within both limits is shown at once as a
                // local item, marked by arg1 1.
                if (length <= 1024 * 1024 * 50 && duration <= 1000 * 60 * 5) {
                    val message = handler.obtainMessage()
                    message.what = DO_DEAL_PHOTO
                    message.arg1 = 1
                    message.obj = localPath
                    handler.sendMessage(message)
                    files.add(File(localPath))
                    isImage = 0
                } else {
                    runOnUiThread {
                        ToastUtils.toast("超过50M、5分钟以上视频暂不支持发送", this@MessageChatActivity)
                    }
                    // An oversized video stops the loop. With one video per pick, isImage stays -1
                    // and nothing is uploaded.
                    break
                }
            } else {
                // An image with an empty path is skipped but still sets isImage to 1.
                if (!TextUtils.isEmpty(localPath)) {
                    stringBuilder.append(localPath)
                    if (i < selectList.size - 1) stringBuilder.append("&")
                    files.add(File(localPath))
                }
                isImage = 1
            }
        }
        if (isImage == 1) {
            // Pending refreshes are dropped so a reload does not replace the local placeholders
            // while the upload runs. The upload's callback, through sendData or
            // resetPageAndRefresh, schedules the next reload.
            handler.removeMessages(DO_TIMING_REFRESH_LIST)
            val message = handler.obtainMessage()
            message.what = DO_DEAL_PHOTO
            message.arg1 = 0
            message.obj = stringBuilder.toString().trim { it <= ' ' }
            handler.sendMessage(message)

            // The callback runs on the main thread. The server URLs are joined with "&" like the
            // local paths and sent as type 3. Example: ["u1", "u2"] becomes "u1&u2".
            sendImages(files, object : UploadCallback<List<String>> {
                override fun sendSuccess(result: List<String>) {

                    stringBuilder = StringBuilder()
                    for (i in result.indices) {
                        stringBuilder.append(result[i])
                        if (i < result.size - 1) stringBuilder.append("&")
                    }
                    sendData(3, stringBuilder.toString().trim { it <= ' ' })
                }

                override fun sendFailed(message: String?) {
                    // A failed upload still reloads page 1 after 100 ms, which replaces the local
                    // placeholders with the server's list and restarts the timer.
                    resetPageAndRefresh()
                }
            })
        } else if (isImage == 0) {
            handler.removeMessages(DO_TIMING_REFRESH_LIST)
            if (files.size > 0)
                // Only the first file is uploaded, and its URL is sent as type 4.
                sendVideo(files[0], object : UploadCallback<String?> {
                    override fun sendSuccess(result: String?) {
                        LogUtils.i("current sendvideo:$result")
                        sendData(4, result)
                    }

                    override fun sendFailed(message: String?) {
                        // As with images, a failure reloads page 1 and restarts the timer.
                        resetPageAndRefresh()
                    }
                })
        }
    }

    /**
     * Posts every file under the form field "imageFile" in one request to
     * api/customer/getImageFileUrl. The reply is parsed as an array of strings and handed to the
     * callback as a list.
     */
    private fun sendImages(files: List<File>, callback: UploadCallback<List<String>>?) {
        val uploadRequest = RxHttpFormParam(FormParam("api/customer/getImageFileUrl"))
        val fileParams: IFile = uploadRequest.param
        // Each element is checked at runtime. A String becomes a File from that path, and any
        // other type throws IllegalArgumentException before the request is sent.
        for (o: Any in files) {
            if (o is String) {
                fileParams.addFile(UpFile("imageFile", File(o.toString()), 0))
            } else if (o is File) {
                fileParams.addFile(UpFile("imageFile", o))
            } else {
                throw IllegalArgumentException("Incoming data type exception, it must be String or File")
            }
        }
        val observable =
            uploadRequest.toObservable<Array<String>>(ResponseParser(Array<String>::class.java)).to(RxLife.toMain(this))

        // Either consumer does nothing when callback is null.
        observable.subscribe(Consumer<Array<String>> { strings ->
            if (callback != null) {
                LogUtils.i("current uplaodImage success:" + strings.size)
                callback.sendSuccess(listOf(*strings))
            }
        }, Consumer<Throwable?> { throwable: Throwable? ->
            if (callback != null) {
                LogUtils.i("current uplaodImage fa:" + throwable!!.message)
                callback.sendFailed(throwable.message)
            }
        })
    }

    /**
     * Uploads a single file as "videoFile" and passes videoFileUrl from the parsed VideoFileEntity
     * to the callback.
     */
    private fun sendVideo(filePath: File, callback: UploadCallback<String?>?) {
        LogUtils.i("current filePath:$filePath")
        val uploadRequest = RxHttpFormParam(FormParam("api/customer/getVideoFileUrl"))
        val fileParams: IFile = uploadRequest.param
        fileParams.addFile(UpFile("videoFile", filePath))
        val observable =
            uploadRequest.toObservable<VideoFileEntity>(ResponseParser(VideoFileEntity::class.java)).to(RxLife.toMain(this))
        observable.subscribe(Consumer<VideoFileEntity?> { res ->
            if (callback != null) {
                LogUtils.i("current uplaodVideo success:" + res!!.videoFileUrl)
                callback.sendSuccess(res.videoFileUrl)
            }
        }, Consumer<Throwable?> { throwable: Throwable? ->
            if (callback != null) {
                LogUtils.i("current uplaodVideo fa:" + throwable!!.message)
                callback.sendFailed(throwable.message)
            }
        })
    }

    /**
     * An upload reports through sendSuccess with the parsed result or through sendFailed with the
     * error's message.
     */
    interface UploadCallback<T> {
        fun sendSuccess(result: T)
        fun sendFailed(message: String?)
    }

    /**
     * Used by the title bar's left tap. It closes the keyboard on etContent, then finishes.
     */
    private fun onBack() {
        SoftKeyBoardUtils.closeKeybord(etContent, this)
        finish()
    }

    /**
     * Message codes for the handler: a periodic list refresh, a local placeholder for picked
     * media, and a check of the service state.
     */
    private val DO_TIMING_REFRESH_LIST = 0 //定时刷新聊天记录
    private val DO_DEAL_PHOTO = 1 //图片或视频的处理
    private val DO_CHECK_RESULT = 2 //查询是否人工

    /**
     * Holds the list shown in chatList. It changes only on the main thread, through setDiffNewData
     * or, when empty, in place in dealRunnable.
     */
    private val binderAdapter = BaseBinderAdapter()
    /**
     * Given to RobotItemBinder. It asks for a person as type 2 and queues a reload in 5 s, which
     * sendData's reply then replaces with a 100 ms reload.
     */
    private var humenServer = object : RobotItemBinder.HumenServer {
        override fun openHumenserver() {
            sendData(2, "人工服务")
            handler.removeMessages(DO_TIMING_REFRESH_LIST)
            handler.sendEmptyMessageDelayed(DO_TIMING_REFRESH_LIST, 5000)
        }

    }
    private var autoCallback = object : AutoItemBinder.AutoCallback {
        override fun humenServer() {
            sendData(2, "人工服务")
            handler.removeMessages(DO_TIMING_REFRESH_LIST)
            handler.sendEmptyMessageDelayed(DO_TIMING_REFRESH_LIST, 5000)
        }

        // Marks the reply as resolved with modifyState type 3. modifyState restarts the timer only
        // for type 1, so this path schedules no reload.
        override fun resolved(replyId: String?) {
            ToastUtils.toast("感谢您的反馈！", this@MessageChatActivity)
            modifyState(3, replyId)
        }
    }


    /**
     * Decides what a timer tick does: 0 or 1 reloads page 1, and 2 only checks the unread count.
     * sendData and checkState set 0, the scroll listener and the banner tap set 1, and only the
     * scroll listener sets 2.
     */
    private var refreshState = 0

    /**
     * Bound to the main looper, so messages sent from dealPicAndVideo's worker thread are handled
     * on the UI thread.
     */
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == DO_TIMING_REFRESH_LIST) {
                // Clearing first leaves only the tick scheduled below pending, even if other code
                // queued one meanwhile.
                handler.removeMessages(DO_TIMING_REFRESH_LIST)

                if (refreshState == 1 || refreshState == 0) {
                    // Page 1 goes to dealChats, which replaces the whole list.
                    page = 1
                    getChats(page)
                    LogUtils.i("current state:$refreshState 1")
                } else if (refreshState == 2) {
                    LogUtils.i("current state:$refreshState 2")
                    getMessageCount()
                }

                // The timer renews itself every 10,000 ms, and each tick queues a state check
                // 2,000 ms later. Example: a tick at 0 s queues a check at 2 s. If that check sees
                // isArtificial other than 1, the 10 s tick is removed, and polling stops until
                // something schedules DO_TIMING_REFRESH_LIST again.
                handler.sendEmptyMessageDelayed(DO_TIMING_REFRESH_LIST, 10000)
                handler.sendEmptyMessageDelayed(DO_CHECK_RESULT, 2000)
            } else if (msg.what == DO_DEAL_PHOTO) {

                // Adds local placeholders for just-picked media before the upload ends. arg1 0
                // means obj holds image paths joined by "&"; any other value means a single video
                // path. It appends to a copy, so the adapter's list changes only through setDiffNewData.
                val messages: ArrayList<Any> = ArrayList(binderAdapter.data)
                val photo = msg.obj as String
                if (msg.arg1 == 0) {
                    LogUtils.i("current imagePath:$photo")

                    // Trailing empty parts are dropped by the split. Example: "a&b&c" yields three
                    // photo items with ids 0, 1 and 2.
                    if (photo.contains("&")) addPhotoEntity(
                        listOf(*photo.split("&").dropLastWhile { it.isEmpty() }.toTypedArray()),
                        messages
                    ) else addPhotoEntity(listOf(photo), messages)
                } else {
                    // The video placeholder uses id 0 and "local" where server items have a
                    // creation time.
                    val videoEntity = UserChatVideoEntity(0, photo, "local", userAvartar)
                    messages.add(videoEntity)
                }

                // listScrollBottom brings the new item into view 200 ms later.
                binderAdapter.setDiffNewData(messages, null)
                listScrollBottom()
            } else if (msg.what == DO_CHECK_RESULT) {
                checkState()
            }
        }
    }

    /**
     * Appends one user photo item per path, with its index as id, "local" as the time and the
     * current avatar.
     */
    private fun addPhotoEntity(files: List<String>, data: MutableList<Any>) {
        for (i in files.indices) {
            data.add(UserChatPhotoEntity(i, files[i], "local", userAvartar))
        }


    }

    /**
     * Asks api/customer/getIsArtificial. Any value other than 1 sets refreshState to 0 and cancels
     * the pending tick, while 1 leaves the timer running. Errors are ignored.
     */
    private fun checkState() {
        val request =
            RxHttp.get("api/customer/getIsArtificial")
                .toObservable<ArtificialEntity>(ResponseParser(ArtificialEntity::class.java))

        val observable = request.to(RxLife.toMain(this))

        observable.subscribe(
            Consumer<ArtificialEntity> { artificialEntity ->
                LogUtils.i("current send ok" + artificialEntity.isArtificial)
                if (artificialEntity.isArtificial != 1) {
                    refreshState = 0
                    handler.removeMessages(DO_TIMING_REFRESH_LIST)
                }

            },
            Consumer<Throwable> { }
        )
    }

    /**
     * Sends type and appProblemReplyId to api/customer/upUserServiceStatus. Only a successful type
     * 1 queues a reload in 5 s, and errors are ignored.
     */
    private fun modifyState(type: Int, appProblemReplyId: String?) {
        val request = RxHttp.get("api/customer/upUserServiceStatus")
        request.e(type, "type")
        request.e(appProblemReplyId, "appProblemReplyId")

        val observable = request.toObservable<String>(ResponseParser(String::class.java)).to(RxLife.toMain(this))

        observable.subscribe(
            Consumer<String> {
                if (type == 1) {
                    handler.removeMessages(DO_TIMING_REFRESH_LIST)
                    handler.sendEmptyMessageDelayed(DO_TIMING_REFRESH_LIST, 5000)
                }
            },
            Consumer<Throwable> { }
        )
    }


    /**
     * Turns page 1 of the records into entities in the order the server returns them and hands the
     * complete list to dealRunnable, which replaces the adapter's content.
     */
    private fun dealChats(data: List<ChatEntity>) {
        LogUtils.i("current deal size:" + data.size)
        val messages: ArrayList<Any> = ArrayList()

        for (i in data.indices) {

            // contentType 1 gives text entities, 2 photo entities and 3 video entities. A record
            // that matches no branch below is left out.
            if (data[i].contentType == 1) {
                if (data[i].userType == 1) {
                    val userRequestEntity = UserRequestEntity(
                        data[i].id,
                        data[i].content,
                        data[i].createTime,
                        userAvartar
                    )
                    messages.add(userRequestEntity)
                } else if (data[i].userType == 2) {
                    // From userType 2, only type 3 is kept.
                    if (data[i].type == 3) {
                        val serverAnswerEntity =
                            ServerAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime,
                                data[i].userType
                            )
                        messages.add(serverAnswerEntity)
                    }

                } else if (data[i].userType == 3) {
                    if (data[i].type == 1) {
                        // Type 1 content must hold at least three "&"-separated parts. "a&b&c&d"
                        // uses a, b and c, while "a&b" drops the record.
                        val strings = data[i].content.split("&").dropLastWhile { it.isEmpty() }
                        if (strings.size >= 3)
                            messages.add(
                                DefaultChatEntity(
                                    data[i].id,
                                    strings[0],
                                    strings[1],
                                    strings[2],
                                    data[i].createTime
                                )
                            )
                    } else if (data[i].type == 2) {
                        messages.add(
                            CommonAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime
                            )
                        )
                    } else if (data[i].type == 8) {
                        messages.add(
                            AutoAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime,
                                data[i].appProblemReplyId
                            )
                        )
                    } else if (data[i].type == 7) {
                        messages.add(
                            RobotUnknowAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime
                            )
                        )
                    } else if (data[i].type == 6) {
                        messages.add(StateChatEntity(data[i].id, data[i].content, data[i].createTime))
                    } else if (data[i].type == 4) {
                        // Types 4, 5 and 9 all become ServerAnswerEntity, with the same fields as
                        // userType 2 type 3.
                        val serverAnswerEntity =
                            ServerAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime,
                                data[i].userType
                            )
                        messages.add(serverAnswerEntity)
                    } else if (data[i].type == 5) {
                        val serverAnswerEntity =
                            ServerAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime,
                                data[i].userType
                            )
                        messages.add(serverAnswerEntity)
                    } else if (data[i].type == 9) {
                        val serverAnswerEntity =
                            ServerAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime,
                                data[i].userType
                            )
                        messages.add(serverAnswerEntity)
                    } else if (data[i].type == 10) {
                        messages.add(
                            SearchAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime
                            )
                        )
                    }
                }
            } else if (data[i].contentType == 2) {
                // In this method a userType other than 1 or 2 yields no photo item, while
                // dealHistoryChats uses ServerChatPhotoEntity for every userType other than 1.
                if (data[i].userType == 1) {
                    messages.add(
                        UserChatPhotoEntity(
                            data[i].id,
                            data[i].content,
                            data[i].createTime,
                            userAvartar
                        )
                    )
                } else if (data[i].userType == 2) {
                    messages.add(
                        ServerChatPhotoEntity(
                            data[i].id,
                            data[i].content,
                            data[i].createTime,
                            data[i].userType
                        )
                    )
                }
            } else if (data[i].contentType == 3) {
                if (data[i].userType == 1) {
                    messages.add(
                        UserChatVideoEntity(
                            data[i].id,
                            data[i].content,
                            data[i].createTime,
                            userAvartar
                        )
                    )
                } else {
                    // Any userType other than 1 becomes a server video.
                    messages.add(
                        ServerChatVideoEntity(
                            data[i].id,
                            data[i].content,
                            data[i].createTime,
                            data[i].userType
                        )
                    )
                }
            }
        }

        // dealRunnable applies the entities on the UI thread.
        runOnUiThread(dealRunnable(messages))
    }


    /**
     * Builds entities for an older page with the same rules as dealChats, except that a photo with
     * any userType other than 1 becomes ServerChatPhotoEntity. The entities are then prepended to
     * the list.
     */
    private fun dealHistoryChats(data: List<ChatEntity>) {
        LogUtils.i("current page:" + page)
        val messages: ArrayList<Any> = ArrayList()

        for (i in data.indices) {
            if (data[i].contentType == 1) {
                if (data[i].userType == 1) {
                    val userRequestEntity = UserRequestEntity(
                        data[i].id,
                        data[i].content,
                        data[i].createTime, userAvartar
                    )
                    messages.add(userRequestEntity)
                } else if (data[i].userType == 2) {
                    if (data[i].type == 3) {
                        val serverAnswerEntity =
                            ServerAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime,
                                data[i].userType
                            )
                        messages.add(serverAnswerEntity)
                    }

                } else if (data[i].userType == 3) {
                    if (data[i].type == 1) {
                        val str = data[i].content
                        val split = str.split("&").dropLastWhile { it.isEmpty() }
                        if (split.size >= 3) {
                            messages.add(
                                DefaultChatEntity(
                                    data[i].id,
                                    split[0],
                                    split[1],
                                    split[2],
                                    data[i].createTime
                                )
                            )
                        }
                    } else if (data[i].type == 2) {
                        messages.add(
                            CommonAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime
                            )
                        )
                    } else if (data[i].type == 8) {
                        messages.add(
                            AutoAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime,
                                data[i].appProblemReplyId
                            )
                        )
                    } else if (data[i].type == 7) {
                        messages.add(
                            RobotUnknowAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime
                            )
                        )
                    } else if (data[i].type == 6) {
                        messages.add(StateChatEntity(data[i].id, data[i].content, data[i].createTime))
                    } else if (data[i].type == 4) {
                        val serverAnswerEntity =
                            ServerAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime,
                                data[i].userType
                            )
                        messages.add(serverAnswerEntity)
                    } else if (data[i].type == 9 || data[i].type == 5) {
                        val serverAnswerEntity =
                            ServerAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime,
                                data[i].userType
                            )
                        messages.add(serverAnswerEntity)
                    } else if (data[i].type == 10) {
                        messages.add(
                            SearchAnswerEntity(
                                data[i].id,
                                data[i].content,
                                data[i].createTime
                            )
                        )
                    }
                }
            } else if (data[i].contentType == 2) {
                if (data[i].userType == 1) {
                    messages.add(
                        UserChatPhotoEntity(
                            data[i].id,
                            data[i].content,
                            data[i].createTime,
                            userAvartar
                        )
                    )
                } else {
                    messages.add(
                        ServerChatPhotoEntity(
                            data[i].id,
                            data[i].content,
                            data[i].createTime,
                            data[i].userType
                        )
                    )
                }
            } else if (data[i].contentType == 3) {

                if (data[i].userType == 1) {

                    messages.add(
                        UserChatVideoEntity(
                            data[i].id,
                            data[i].content,
                            data[i].createTime,
                            userAvartar
                        )
                    )
                } else {

                    messages.add(
                        ServerChatVideoEntity(
                            data[i].id,
                            data[i].content,
                            data[i].createTime,
                            data[i].userType
                        )
                    )
                }
            }
        }


        runOnUiThread {
            // Older history goes in front of the items already shown. For example, 20 items shown
            // plus a 20-item older page gives 40, with the older ones at indices 0 to 19. It works
            // on a copy, so the adapter's list changes only through setDiffNewData.
            val dif: MutableList<Any> = ArrayList(binderAdapter.data)
            dif.addAll(0, messages)
            LogUtils.i("current dif size:" + dif.size)
            binderAdapter.setDiffNewData(dif, null)
        }
    }


    /**
     * Applies a fresh page-1 list on the main thread. A non-empty adapter receives the list
     * through setDiffNewData. An empty one is filled in place and redrawn with notifyDataSetChanged. Either way
     * the view then scrolls to the last item.
     */
    private fun dealRunnable(messages: ArrayList<Any>) = Runnable {
        if (binderAdapter.data.size > 0) {
            binderAdapter.setDiffNewData(messages, null)
        } else {
            // 列表为空时直接替换数据并整体刷新
            val adapter = binderAdapter
            val data = adapter.data
            // messages is built fresh in dealChats, so it normally differs from data and the first
            // branch runs. The other branches copy before clearing, so a list shared with the
            // adapter is not emptied before it is read.
            if (messages !== data) {
                data.clear()
                if (messages.isNotEmpty()) {
                    adapter.data.addAll(messages)
                }
            } else if (messages.isNotEmpty()) {
                val copy = ArrayList<Any>(messages)
                adapter.data.clear()
                adapter.data.addAll(copy)
            } else {
                adapter.data.clear()
            }
            adapter.notifyDataSetChanged()
        }

        LogUtils.i("current position:" + (binderAdapter.data.size - 1))

        listScrollBottom()

    }


    /**
     * Requests one page from api/customer/getUserChatList, parsed by ChatPageParser. Errors are
     * ignored, so a failed reload leaves the list as it was while the timer keeps going.
     */
    private fun getChats(page: Int) {
        val request = RxHttp.get("api/customer/getUserChatList")
        request.e(page, "page")

        val observable = request.toObservable<ApiEncryptPageResponse<ChatEntity>>(ChatPageParser()).to(RxLife.toMain(this))

        observable.subscribe(
                Consumer<ApiEncryptPageResponse<ChatEntity>> { pageData ->

                    LogUtils.i("current chats:" + pageData.encryptData.size)
                    // Goes by the page that was requested. Page 1 replaces the whole list; any other
                    // page is prepended as history.
                    if (page == 1) {
                        dealChats(pageData.encryptData)
                    } else {
                        dealHistoryChats(pageData.encryptData)
                    }

                    // Uses the activity's page field, which the scroll listener raises, rather
                    // than the page parameter.
                    isLoadMore = PageUtil.isMore(pageData.pageInfo, this@MessageChatActivity.page)
                },
                Consumer<Throwable?> { throwable: Throwable? -> })
    }

    /**
     * Posts the scroll through the handler 200 ms later, so onDestroy's removeCallbacksAndMessages
     * also drops it.
     */
    private fun listScrollBottom() {
        handler.postDelayed({
            chatList.scrollToPosition(binderAdapter.itemCount - 1)
        }, 200)
    }

    /**
     * Asks api/customer/getNoReadCount. The banner shows only when msgCount parses to more than 0
     * and refreshState is still 2 when the reply arrives; a scroll back to the bottom in the
     * meantime sets it to 1.
     */
    private fun getMessageCount() {
        val request =
            RxHttp.get("api/customer/getNoReadCount")
                .toObservable<MsgEntity>(ResponseParser(MsgEntity::class.java))

        val observable = request.to(RxLife.toMain(this))

        observable.subscribe(
            Consumer<MsgEntity> { msgEntity ->
                LogUtils.i("current msg:" + msgEntity.msgCount + " state:" + refreshState)
                if (Integer.parseInt(msgEntity.msgCount) > 0 && refreshState == 2) {
                    showMsgAlert()

                }

            },
            Consumer<Throwable> { }
        )
    }

    private fun showMsgAlert() {
        LogUtils.i("current msg show")
        // Shows the banner 100 ms later through the handler.
        handler.postDelayed({
            moreMsg.visibility = View.VISIBLE
        },100)
    }


    /**
     * Resets refreshState to 0 so the reload after a send replaces the list. Types used by
     * callers: 1 a tapped question, 2 typed text or "人工服务", 3 joined image URLs, 4 a video URL, 5
     * feedback text from actionStartFeedBack. On success page returns to 1 and the list reloads in
     * 100 ms; an error does the same, as a failed upload does, so the timer runs again.
     */
    private fun sendData(type: Int, requestQuestion: String?) {
        refreshState = 0
        // The type and text go out as request values named "type" and "content".
        val request = RxHttp.get("api/customer/userSendMsg")
        request.e(type, "type")
        request.e(requestQuestion, "content")

        val observable = request.toObservable<String>(ResponseParser(String::class.java)).to(RxLife.toMain(this))

        observable.subscribe(
            Consumer<String> { no ->
                LogUtils.i("current send ok")
                // Returning to page 1 makes the reload go through dealChats, which replaces the
                // list, so the new message appears with the rest.
                page = 1
                handler.removeMessages(DO_TIMING_REFRESH_LIST)
                handler.sendEmptyMessageDelayed(DO_TIMING_REFRESH_LIST, 100)
            },
            Consumer<Throwable> { resetPageAndRefresh() }
        )
    }

    /**
     * Used when an upload or a send fails. It reloads page 1 after 100 ms, and that tick restarts
     * the timer.
     */
    private fun resetPageAndRefresh() {
        page = 1
        handler.removeMessages(DO_TIMING_REFRESH_LIST)
        handler.sendEmptyMessageDelayed(DO_TIMING_REFRESH_LIST, 100)
    }


    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending timer tick, state check and posted runnable, so none
        // of them runs after the activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the activity starts paging again from 1. The next tick in state 0 or 1
        // reloads that page.
        page = 1
    }

}
