/*
 * Shows a blurred bottom sheet with two lists for a room, its watchers and its broadcasters, each
 * loaded once in onCreate through a gRPC call wrapped in an Observable. Both lists share the same
 * click handling. The follow button is hidden once the follow call reports back, another button
 * opens the player's profile unless hideActions is set, and a third opens a report page for that
 * player. The sheet height is a fixed fraction of the screen height.
 */
package com.game.forest_game.pop

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.demo.base.ui.view.shape.ShapeConstraintLayout
import com.game.forest_game.R
import com.obneno.app.lib_base.base.extens.RxJavaExtens
import com.game.forest_game.pop.adapter.OnlineWatchAdapter
import com.game.forest_game.grpc.RpcStubs
import com.game.forest_game.grpc.StreamObserverAdapter
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.alrorix.forest.Room
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.hide
import com.evroro.view.setVisible

import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * hideActions is passed to both adapters, and it also blocks opening a player profile from either
 * list.
 */
class GameOnlinePop(context: Context, val roomId: String, private val hideActions: Boolean) :
    FoBottomPopupView(context) {

    /**
     * Holds the watcher list shown in watch_rv; onlineAdapter holds the broadcaster list shown in
     * online_rv.
     */
    var onlineWatchAdapter: OnlineWatchAdapter? = null
    var onlineAdapter: OnlineWatchAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_game_online
    }

    private fun getBlurAlgorithm(): BlurAlgorithm {
        // RenderEffectBlur is used from API 31 on; older versions fall back to RenderScriptBlur,
        // which needs the activity.
        return if (Build.VERSION.SDK_INT >= 31) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(activity)
        }
    }

    protected override fun getMaxHeight(): Int {
        // Returns the same value as getPopupHeight, so the sheet's maximum and actual heights
        // agree. A 2400 px screen gives 2400 × 0.623 = 1495.2, truncated to 1495.
        return (ScreenUtils.getScreenHeight() * 0.623f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val algorithm = getBlurAlgorithm()

        // The blur view samples the root layout, clears each frame with the window background and
        // blurs with a radius of 20.
        findViewById<BlurView>(R.id.blurView).setupWith(
            findViewById<ShapeConstraintLayout>(R.id.game_online_root_view), algorithm
        ).setFrameClearDrawable(
            activity.window?.decorView?.background
        ).setBlurRadius(20f)

        // The two adapters differ only in their first argument, false here and true for the
        // broadcaster list.
        onlineWatchAdapter = OnlineWatchAdapter(false, hideActions)
        onlineWatchAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val user: Room.RoomPlayer =
                    adapter.getItem(position) as Room.RoomPlayer
                when (view.id) {
                    R.id.follow_tv -> {
                        // The callback hides the clicked follow button, so the button disappears
                        // only after FollowUtil calls back.
                        FollowUtil.follow(
                            user.id
                        ) { view.hide() }
                    }

                    R.id.watch_adv -> openPlayerProfile(user)
                    R.id.season_report -> openSeasonReport(user)
                    else -> Unit
                }
            }
        })
        onlineAdapter = OnlineWatchAdapter(true, hideActions)
        findViewById<RecyclerView>(R.id.watch_rv).adapter = onlineWatchAdapter
        findViewById<RecyclerView>(R.id.online_rv).adapter = onlineAdapter
        onlineAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val user: Room.RoomPlayer =
                    adapter.getItem(position) as Room.RoomPlayer
                when (view.id) {
                    R.id.follow_tv -> {
                        FollowUtil.follow(
                            user.id
                        ) { view.hide() }
                    }

                    R.id.watch_adv -> openPlayerProfile(user)
                    R.id.season_report -> openSeasonReport(user)
                    else -> Unit
                }
            }
        })

        val requestWatcher =
            Room.GetRoomWatchersRequest.newBuilder().setRoomId(roomId).setLimit(100).build()
        // Both loads start together and fill their lists independently, in whichever order the
        // responses arrive.
        loadWatchers(requestWatcher)

        val requestUser =
            Room.GetRoomBroadcastersRequest.newBuilder().setRoomId(roomId).build()
        loadBroadcasters(requestUser)
    }

    override fun getPopupHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.623f).toInt()
    }

    private fun openPlayerProfile(player: Room.RoomPlayer) {
        // With hideActions set, profile taps do nothing; the report action is not gated by it.
        if (hideActions) {
            return
        }
        AppRouter.openUserDetail(context, player.id)
    }

    fun openSeasonReport(user: Room.RoomPlayer) {
        AppRouter.openReport(context, 7, user.nickname, user.id.toString())
    }

    fun loadBroadcasters(request: Room.GetRoomBroadcastersRequest) {
        // Errors and completion are ignored, so a failed call leaves the broadcaster list as it
        // was.
        Observable.create { emitter: ObservableEmitter<Any> ->
            fetchBroadcasters(
                request,
                emitter
            )
        }.compose(RxJavaExtens.io_main())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    addReqDisposable(d)
                }

                override fun onNext(o: Any) {
                    // The emitter is typed Any, so the response is cast back to the broadcaster
                    // response type.
                    handleBroadcasters(o as Room.GetRoomBroadcastersResponse)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                private fun handleBroadcasters(response: Room.GetRoomBroadcastersResponse) {
                    onlineAdapter?.setList(response.broadcastersList)
                }
            })
    }

    fun loadWatchers(request: Room.GetRoomWatchersRequest) {
        // Works like loadBroadcasters, but it also toggles the watcher views, and a failed call
        // likewise leaves them unchanged.
        Observable.create { emitter: ObservableEmitter<Any> ->
            fetchWatchers(
                request,
                emitter
            )
        }.compose(RxJavaExtens.io_main())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    addReqDisposable(d)
                }

                override fun onNext(o: Any) {
                    handleWatchers(o as Room.GetRoomWatchersResponse)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                private fun handleWatchers(response: Room.GetRoomWatchersResponse) {
                    onlineWatchAdapter?.setList(response.watchersList)
                    // The watcher list and the watch_place text are shown together only when at
                    // least one watcher is returned, and both are hidden for an empty or null
                    // list; the broadcaster list has no such toggle.
                    findViewById<RecyclerView>(R.id.watch_rv).setVisible(!response.watchersList.isNullOrEmpty())

                    findViewById<TextView>(R.id.watch_place).setVisible(!response.watchersList.isNullOrEmpty())
                }
            })
    }

    companion object {
        private fun fetchBroadcasters(
            request: Room.GetRoomBroadcastersRequest, emitter: ObservableEmitter<Any>
        ) {
            // Each fetch creates a new default stub and forwards the response stream to the
            // emitter through StreamObserverAdapter.
            RpcStubs.createDefaultStub().getRoomBroadcasters(request, StreamObserverAdapter(emitter))
        }

        private fun fetchWatchers(
            request: Room.GetRoomWatchersRequest, emitter: ObservableEmitter<Any>
        ) {
            RpcStubs.createDefaultStub().getRoomWatchers(request, StreamObserverAdapter(emitter))
        }
    }
}
