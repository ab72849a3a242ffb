/*
 * Shows a full-screen popup that previews a shared board image with the sharer's avatar, name and
 * hint from a BoardRoomShareBean, and lets the user save a rendered copy to the gallery. Building
 * the layout switches the status bar to the white style, and beforeDismiss sets the black style,
 * so the two calls work as a pair. onCreate fills the visible views, makes a tap on the background
 * dismiss the popup and a tap on the download icon request storage permission, then 200 ms later
 * inflates a separate detached share layout into shareBoardView. On save, that share view is
 * measured and drawn into a bitmap, written to a timestamped JPEG, inserted into MediaStore and
 * announced to the media scanner.
 */
package com.netease.nim.uikit.pop

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.rx.RxUtils
import com.demo.base.rx.permission.RxPermissions
import com.demo.base.statusbar.StatusBarStyle
import com.demo.base.utils.ActivityStack
import com.demo.base.utils.ImageLoader2
import com.demo.base.utils.StatusBarUtils2
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.nim.uikit.R
import com.netease.nim.uikit.extension.bean.BoardRoomShareBean
import com.obneno.app.lib_base.dialog.FoFullScreenPop
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.FileUtil
import com.obneno.app.lib_base.utils.FileUtils
import com.evroro.view.setDebouncedClickListener
import de.hdodenhof.circleimageview.CircleImageView
import java.io.FileNotFoundException

class BoardPreviewImgPop(
    context: Context,
    val data: BoardRoomShareBean
) : FoFullScreenPop(context) {

    var shareBoardView: View? = null
    override fun beforeDismiss() {
        super.beforeDismiss()
        // Pairs with the white style set in getImplLayoutId; the cast requires the popup's context
        // to be an AppCompatActivity.
        StatusBarUtils2.applyStatusBarStyle(
            StatusBarStyle.BLACK_SYSTEM_BAR,
            (context as AppCompatActivity).window,
        )
    }

    override fun getPopupAnimator(): PopupAnimator? {
        // Scales and fades the content out from the centre, using the popup's configured animation
        // duration.
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun getImplLayoutId(): Int {
        // The status bar change is a side effect of the layout lookup, so it runs whenever the
        // base class asks for the layout id.
        StatusBarUtils2.applyStatusBarStyle(
            StatusBarStyle.WHITE_SYSTEM_BAR,
            (context as AppCompatActivity).window
        )
        return R.layout.pop_board_preview
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RelativeLayout>(R.id.board_preview_rl).setDebouncedClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.download_pc).setDebouncedClickListener {
            // Permissions are requested through the activity on top of ActivityStack, not through
            // this popup's context.
            RxPermissions(ActivityStack.getCurrentActivity())
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe {
                    if (it) {
                        // A clock reading of 12345 ms gives <pic dir>/12345draw.jpg, so repeated
                        // saves produce separate files.
                        val filePath = FileUtil.getPicDir().absolutePath + "/" +
                                System.currentTimeMillis() +
                                "draw" +
                                ".jpg"
                        // shareBoardView is assigned only by the delayed task in onCreate, so
                        // before it runs a new share view is built here instead.
                        val bitmap = (shareBoardView ?: shareView).let { it1 -> getViewBitmap(it1) }
                        // The JPEG must be on disk before the MediaStore insert below, which reads
                        // the image back from filePath.
                        FileUtils.saveBitmap(
                            bitmap,
                            filePath
                        )
                        // A FileNotFoundException here shows a failure toast and skips the success
                        // toast below.
                        try {
                            // Copies the saved file into the system image store under the title
                            // draw.jpg, and the file in the pic directory is kept as well.
                            MediaStore.Images.Media.insertImage(
                                context.contentResolver,
                                filePath,
                                "draw.jpg",
                                null
                            )
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                            ToastUtils.showShort("保存失败")
                            return@subscribe
                        }
                        //通知相册更新
                        context.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://$filePath")
                            )
                        )
                        ToastUtils.showShort("已保存至相册")
                    } else {
                        // RxPermissions gives one combined result, so refusing either permission
                        // reaches this branch.
                        ToastUtils.showShort("需要读写权限")
                    }
                }
        }
        // These fill the on-screen preview only; the saved image comes from shareView's own copy
        // of the same fields.
        GlideUtils.loadImg(findViewById<CircleImageView>(R.id.draw_detail_word_head), data.head)
        findViewById<TextView>(R.id.draw_detail_word_name).text = data.nickName
        findViewById<TextView>(R.id.draw_detail_word_title).text = data.hint
        GlideUtils.loadImg(findViewById<ImageView>(R.id.draw_detail_word_iv), data.image)

        // After 200 ms the share layout is inflated once and kept, so later saves reuse that view
        // and the images already loaded into it.
        RxUtils.postDelayed(200L) {
            shareBoardView = shareView
        }
    }

    /**
     * The view is detached, so it is measured with UNSPECIFIED specs at its natural size and laid
     * out at 0,0 before its drawing cache is built and copied; content measuring 720x1280 yields a
     * 720x1280 bitmap.
     */
    private fun getViewBitmap(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val cache: Bitmap = view.drawingCache
        return Bitmap.createBitmap(cache)
    }


    /**
     * Each read inflates a new detached share layout and fills it from data; the caching happens
     * only through shareBoardView.
     */
    val shareView: View
        get() {
            val view: View = LayoutInflater.from(context).inflate(R.layout.share_draw_detail_content, null)
            val drawTitle = view.findViewById<TextView>(R.id.draw_detail_word_title)
            val drawName = view.findViewById<TextView>(R.id.draw_detail_word_name)
            val drawAvatar = view.findViewById<CircleImageView>(R.id.draw_detail_word_head)
            val drawBoard = view.findViewById<ImageView>(R.id.draw_detail_word_iv)
            drawTitle.text = data.hint
            drawName.text = data.nickName
            ImageLoader2.getInstance().loadImage(data.head, drawAvatar)
            GlideUtils.loadImg(drawBoard, data.image)
            return view
        }
}
