package com.game.forest_game.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.ui.view.shape.ShapeTextView
import com.game.forest_game.R
import com.game.forest_game.grpc.RpcObserver
import com.game.forest_game.grpc.RpcStubs
import com.game.forest_game.grpc.StreamObserverAdapter
import com.obneno.app.lib_base.base.extens.RxJavaExtens
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.alrorix.forest.Room
import com.alrorix.model.gaming.CardViewModel
import com.evroro.view.setDebouncedClickListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Last step of a skill use: shows the card and sends the prepared request on confirm. A reply
 * goes to the success listener and closes the pop; an error only shows its message.
 */
class GameUseConfirmPop(
    context: Context,
    private val card: CardViewModel,
    private val request: Room.UserSkillRequest?
) : FoCenterPopView(context) {

    private var useSuccessListener: ((Room.UserSkillResponse) -> Unit)? = null

    fun setUseSuccessListener(listener: (Room.UserSkillResponse) -> Unit) {
        useSuccessListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_game_use_confirm
    }

    override fun onCreate() {
        super.onCreate()
        GlideUtils.loadImg(findViewById<ImageView>(R.id.skill_iv), card.img)
        findViewById<TextView>(R.id.skill_name_tv).text = card.skillName ?: ""
        findViewById<ShapeTextView>(R.id.cancel_tv).setDebouncedClickListener { dismiss() }
        findViewById<ShapeTextView>(R.id.confirm_tv).setDebouncedClickListener { useSkill() }
    }

    private fun useSkill() {
        val skillRequest = request ?: return
        Observable.create<Room.UserSkillResponse> { emitter ->
            RpcStubs.createDefaultStub().useSkill(skillRequest, StreamObserverAdapter(emitter))
        }.compose(RxJavaExtens.io_main<Room.UserSkillResponse>())
            .subscribe(object : RpcObserver<Room.UserSkillResponse>(null) {
                override fun onSubscribe(d: Disposable) {
                    addReqDisposable(d)
                }

                override fun onNext(response: Room.UserSkillResponse) {
                    useSuccessListener?.invoke(response)
                    dismiss()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showShort(e.message)
                }
            })
    }
}
