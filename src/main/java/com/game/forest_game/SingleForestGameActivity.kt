package com.game.forest_game

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.binioter.guideview.GuideBuilder
import com.game.forest_game.guide2.GuideStep23
import com.game.forest_game.guide2.GuideStep24
import com.game.forest_game.guide2.GuideStep3
import com.game.forest_game.pop.GuideDisChoiceBusinessPop
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.view.StrokeTextView
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.forest.Room
import com.alrorix.model.gaming.CardViewModel
import com.evroro.basedata.user.UserInfo
import com.game.forest_game.forestgamemvp.ForestGamePresenter
import kotlin.jvm.internal.Ref

/**
 * The tutorial: a six-seat table played locally, without a server room. Guides walk the new
 * player through getting ready, trading in the discussion and picking a card to attack with; the
 * table moves on as each guide is dismissed.
 */
@Route(path = "/forest/SingleForestGameActivity")
@Presenter(ForestGamePresenter::class)
class SingleForestGameActivity : ForestGameActivity() {

    companion object {
        /**
         * Moves the tutorial to its next step once a guide pop has been closed.
         */
        fun startNextGuide(activity: SingleForestGameActivity) {
            activity.nextStep()
        }
    }

    /**
     * True once the tutorial has reached its end, so leaving then counts as finished.
     */
    var finalResultSent = false
        private set

    private val step = Ref.IntRef()

    /**
     * The tutorial has no room to enter; the table is laid locally instead.
     */
    override fun saveInstant(savedInstanceState: Bundle?) {
        roomId = "0"
        onUpdateRoomInfo(tableInfo(Room.RoomStatus.Init))
        step.element = 1
        findViewById<View>(R.id.prepare_iv).post { showPrepareGuide() }
    }

    override fun isReadOnly(): Boolean {
        return true
    }

    override fun onBackPressed() {
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(SingleForestGameExitPopup(this)).show()
    }

    /**
     * Six seats with the user in seat 1 and five players ready.
     */
    private fun tableInfo(status: Room.RoomStatus): Room.CAUpdateRoomInfo {
        val builder = Room.CAUpdateRoomInfo.newBuilder()
            .setRoomId("0")
            .setBroadcasterCount(6)
            .setStatus(status)
            .setOwnerUid(UserInfo.getInstance().userId.toString())
        builder.addPlayers(
            Room.RoomPlayer.newBuilder().setIdx(1)
                .setId(UserInfo.getInstance().userId.toString())
                .setNickname(UserInfo.getInstance().nickname ?: "")
                .setIsReady(status != Room.RoomStatus.Init)
        )
        for (idx in 2..6) {
            builder.addPlayers(
                Room.RoomPlayer.newBuilder().setIdx(idx).setId("-$idx").setNickname("${idx}号玩家").setIsReady(true)
            )
        }
        return builder.build()
    }

    /**
     * Step 1: the prepare button. Closing the guide starts the game.
     */
    fun showPrepareGuide() {
        val prepare = findViewById<StrokeTextView>(R.id.prepare_iv)
        val builder = GuideBuilder()
        builder.setTargetView(prepare).setAlpha(153).setHighTargetCorner(12).setHighTargetPadding(2)
        builder.addComponent(GuideStep3())
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {}
            override fun onDismiss() {
                step.element = 2
                onUpdateRoomInfo(tableInfo(Room.RoomStatus.Discuss))
                NewbieGuide.with(this@SingleForestGameActivity)
                    .setLabel("single_forest_discuss")
                    .alwaysShow(true)
                    .setOnGuideChangedListener(SingleForestGameForwardGuideListener(step, this@SingleForestGameActivity))
                    .addGuidePage(
                        GuidePage.newInstance().addHighLight(
                            findViewById(R.id.dis_business), HighLight.Shape.ROUND_RECTANGLE, 12, 2,
                            SingleTopOffsetGuide(R.layout.six_guid_12)
                        )
                    )
                    .show()
            }
        })
        builder.createGuide().show(this)
    }

    /**
     * Step 2: trading. The trade pop lists the other players; closing it moves on.
     */
    fun showDisBusinessGuide() {
        val users = (2..6).map {
            Room.ChannelUserItem.newBuilder().setIdx(it).setNickname("${it}号玩家").build()
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .setPopupCallback(SingleForestGameDismissAction(true, this))
            .asCustom(GuideDisChoiceBusinessPop(this, users))
            .show()
    }

    /**
     * Step 3: the attack. Cards are dealt and the fifth is picked for the player.
     */
    private fun nextStep() {
        if (step.element >= 3) {
            return
        }
        step.element = 3
        onUpdateRoomInfo(tableInfo(Room.RoomStatus.Attacking))
        val cards = arrayListOf<CardViewModel>()
        for (index in 2..6) {
            cards.add(CardViewModel(index))
        }
        setCardList(cards)
        getStackCardAdapter()?.setList(cards)
        findViewById<View>(R.id.recycler_view_bottom).post {
            val card = getStackCardAdapter()?.getViewByPosition(4, R.id.card_iv)
            val builder = GuideBuilder()
            builder.setTargetView(card ?: findViewById(R.id.recycler_view_bottom)).setAlpha(153).setHighTargetCorner(12).setHighTargetPadding(2)
            builder.addComponent(GuideStep23())
            builder.setOnVisibilityChangedListener(SingleForestGameGuideDismissListener(card, this))
            builder.createGuide().show(this)
        }
    }

    /**
     * Step 4: the attack button; with it the tutorial is done.
     */
    fun showAttackTvGuide() {
        val builder = GuideBuilder()
        builder.setTargetView(findViewById<ImageView>(R.id.attack_tv)).setAlpha(153).setHighTargetCorner(12).setHighTargetPadding(2)
        builder.addComponent(GuideStep24())
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {}
            override fun onDismiss() {
                finalResultSent = true
                onBackPressed()
            }
        })
        builder.createGuide().show(this)
    }
}
