/*
 * Keeps one shared WebSocket connection that exchanges binary frames, each made of a 16-byte
 * header and a UTF-8 JSON body, and passes decoded messages to registered MessageListener objects.
 * startConnected tears down any old socket, subscribes socketSubscriber and starts a 30-second
 * heartbeat. onOpen stores the socket and sends an auth frame listing the operation codes to
 * accept. Incoming frames go through handleMsg, which dispatches on the operation code; op 9
 * frames carry several packets that handleBusinessMsg walks one at a time. Outgoing frames are
 * built by generateMsg plus the body, and are dropped while webSocket is null.
 */
package com.obneno.app.lib_base.socketconnect

import com.demo.base.app.AppInitializer
import com.demo.base.utils.LogUtils
import com.demo.base.utils.PrefsStore
import com.dhh.websocket.Config
import com.dhh.websocket.RxWebSocket
import com.dhh.websocket.WebSocketSubscriber
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obneno.app.lib_base.socketconnect.bean.PaintBoardIdBean
import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawDataReq
import com.obneno.app.lib_base.utils.UploadLogUtil
import com.evroro.basedata.config.Environment2
import com.evroro.basedata.user.UserInfo
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.util.concurrent.TimeUnit

/**
 * Singleton reached through get(); the private constructor means the lazy SOCKET_CONNECTOR is the
 * only instance.
 */
class SocketConnector private constructor() {
    companion object {
        val FOREST_ROOM_MESSAGE = 6001
        val FOREST_MESSAGE = 6000
        /**
         * SYNCHRONIZED lazy mode ensures concurrent first calls to get() still create a single
         * instance.
         */
        private val SOCKET_CONNECTOR: SocketConnector by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SocketConnector()
        }

        fun get(): SocketConnector = SOCKET_CONNECTOR


        /**
         * 重连间隔
         */
        private val reconnectInterval = 10L

        /**
         * 配置socket
         */
        fun configSocket() {
            // Sets the global RxWebSocket config, so the reconnect interval applies to every
            // RxWebSocket.get connection made afterwards.
            val socketClient = Config.Builder()
                .setClient(
                    OkHttpClient.Builder().build()
                )
                .setShowLog(false, "SocketConnector")
                .setReconnectInterval(reconnectInterval, TimeUnit.SECONDS)
                .build()
            RxWebSocket.setConfig(socketClient)
        }
    }

    /**
     * Runs once, when the singleton is first built, so the config is in place before
     * startConnected subscribes.
     */
    init {
        configSocket()
    }


    private val heartbeatInterval: Long = 30L //心跳间隔
    private val gson: Gson = Gson()

    private val OP_AUTH: Long = 7 //客户端请求建立 websocket 连接认证
    private val OP_CHANGE_ROOM = 12L
    private val OP_DRAW = 10000L

    private val OP_HEARTBEAT: Long = 2
    /**
     * Header layout used when parsing: total length at byte 0 (4 bytes), header length at 4 (2),
     * version at 6 (2), operation at 8 (4) and sequence at 12 (4), 16 bytes in all.
     */
    var rawHeaderLen = 16
    var headerOffset = 4
    var verOffset = 6
    var opOffset = 8
    var seqOffset = 12
    //解包偏移量
    var packetOffset = 0

    var listListener: ArrayList<MessageListener> = arrayListOf()
    private var heartBeatDisposable: Disposable? = null
    var webSocket: WebSocket? = null
    /**
     * Last room sent through changeRoom; authWrite adds it as room_id, so every reconnect rejoins
     * that room.
     */
    var currentChangeRoom = ""
    fun registerListener(listener: MessageListener) {
        // Skips a listener that is already registered, so it is never called twice for one
        // message.
        if (!listListener.contains(listener)) listListener.add(listener)
    }

    fun removeListener(listener: MessageListener) {
        listListener.remove(listener)
    }

    /**
     * Every callback has an empty default body, so implementers override only the events they
     * need.
     */
    interface MessageListener {
        fun onMessage(data: VoiceDrawDataReq, isOut: Boolean) {

        }

        fun onReceivedSignalMsg(msg: String) {
            //收到语聊房信令消息
        }

        fun onReceivedForestMsg(msg: String) {
            //收到回忆之森消息
        }

        fun onFail() {

        }

        fun receivePaintId(paintId: PaintBoardIdBean) {

        }
    }


    private val socketSubscriber: WebSocketSubscriber = object : WebSocketSubscriber() {
        override fun onClose() {
            super.onClose()
            LogUtils.e("SocketConnector", "onClose")
        }

        // Each network error reaches all listeners through onFail, the same callback handleMsg
        // uses for parse failures.
        override fun onError(e: Throwable) {
            super.onError(e)
            listListener.forEach {
                it.onFail()
            }
            LogUtils.e("SocketConnector", "SocketConnector onError" + e.localizedMessage)
        }

        override fun onOpen(mWebSocket: WebSocket) {
            super.onOpen(mWebSocket)
            // The socket must be stored before authWrite, because authWrite sends through
            // webSocket and sends nothing while it is null.
            webSocket = mWebSocket
            authWrite()
            LogUtils.e("SocketConnector", "onOpen")
        }


        override fun onMessage(byteString: ByteString) {
            super.onMessage(byteString)
            handleMsg(byteString.toByteArray())
        }

        override fun onMessage(text: String) {
            super.onMessage(text)
            handleMsg(text.toByteArray(Charsets.UTF_8))
        }

        override fun onReconnect() {
            super.onReconnect()
            // Counts reconnect attempts; on the second one the counter resets and startConnected
            // rebuilds the socket and the heartbeat from scratch.
            reconnectCount++
            if (reconnectCount >= 2) {
                reconnectCount = 0
                //重置恢复
                LogUtils.e("SocketConnector", "重连大于2次重置恢复")
                startConnected()
            }
            LogUtils.e("SocketConnector", " onReconnect")

        }
    }

    var reconnectCount: Int = 0

    /**
     * Reads the outer header; the body is whatever follows the first 16 bytes. Any exception, such
     * as a short array or bad JSON, is caught and reported to every listener as onFail.
     */
    private fun handleMsg(bs: ByteArray) {
        try {
            //解出协议头的各个字段。
            val packetLen =
                BruteForceCoding.decodeIntBigEndian(bs, packetOffset, 4).toInt() //只在tcp流中解出要操作的包
            val headerLen =
                BruteForceCoding.decodeIntBigEndian(bs, packetOffset + headerOffset, 2).toInt() //同packetLen的解码方法
            val ver = BruteForceCoding.decodeIntBigEndian(bs, verOffset, 2).toInt()
            BruteForceCoding.decodeIntBigEndian(bs, opOffset, 4)
            val op = BruteForceCoding.decodeIntBigEndian(bs, 8, 4) //长连接的协议号
            // bs.size - 16 is the byte count left after the 16-byte header, e.g. a 60-byte frame
            // gives a 44-byte result.
            val result =
                BruteForceCoding.tail(bs, bs.size - 16) //各个协议帧不同，需要根据协议自己解码；
            LogUtils.e(
                "SocketConnector",
                " SocketConnector " + "operation" + op + "result" + String(result, Charsets.UTF_8)
            )
            //自己的发送信息回包
            if (op == 8L || op == 3L) {

            } else if (op == 10001L) { //作画id广播
                listListener.forEach {
                    // The JSON is parsed again for each listener, so every listener gets its own
                    // PaintBoardIdBean instance.
                    val paintId = gson.fromJson(
                        String(
                            result,
                            Charsets.UTF_8
                        ), PaintBoardIdBean::class.java
                    )
                    it.receivePaintId(paintId)
                }
            } else if (op == 9L) {
                // The whole frame is passed on, and handleBusinessMsg skips its 16-byte outer
                // header itself.
                handleBusinessMsg(bs)
            }
        } catch (e: Exception) {
            listListener.forEach {
                it.onFail()
            }
            e.printStackTrace()
        }

    }

    /**
     * Walks the packets packed after the outer header. Each packet states its own length, and
     * offset moves by that length until the array ends or a length check fails.
     */
    private fun handleBusinessMsg(bs: ByteArray) {
        var offset = rawHeaderLen //只在tcp流中解出要操作的包
        while (offset < bs.size) {
            val packetLen =
                BruteForceCoding.decodeIntBigEndian(bs, offset, 4).toInt() //只在tcp流中解出要操作的包
            val headerLen =
                BruteForceCoding.decodeIntBigEndian(bs, offset + headerOffset, 2).toInt() //同packetLen的解码方法
            val ver =
                BruteForceCoding.decodeIntBigEndian(bs, offset + verOffset, 2).toInt()
            val op = BruteForceCoding.decodeIntBigEndian(bs, offset + opOffset, 4) //长连接的协议号
            LogUtils.e(
                "SocketConnector",
                " SocketConnector " + "packetLen" + packetLen + "headerLen" + headerLen + "offset" + offset
            )
            // Stops on a length that is zero or less, a header longer than its packet, or a packet
            // running past the array, so offset cannot loop forever or copy out of bounds.
            if (packetLen <= 0 || headerLen < 0 || headerLen > packetLen || packetLen > bs.size - offset) {
                LogUtils.e("SocketConnector", "invalid packet length, stop parsing")
                break
            }
            // Body length is packetLen - headerLen; e.g. a packet at offset 16 with packetLen 50
            // and headerLen 16 gives a 34-byte body copied from byte 32.
            val bodyRawArr = ByteArray((offset + packetLen - offset - headerLen).toInt())
            System.arraycopy(bs, offset + headerLen, bodyRawArr, 0, bodyRawArr.size)
            //作画数据
            if (op == 10005L) {
                listListener.forEach {
                    val data = gson.fromJson(
                        String(
                            bodyRawArr,
                            Charsets.UTF_8
                        ), VoiceDrawDataReq::class.java
                    )
                    it.onMessage(data, false)
                    LogUtils.e("SocketConnector", "10005L" + "data" + data)
                }
            } else if (op == 10007L) {//收到语聊房信令消息

                LogUtils.e("SocketConnector", "10007L" + String(bodyRawArr, Charsets.UTF_8))
                listListener.forEach {
                    it.onReceivedSignalMsg(String(bodyRawArr, Charsets.UTF_8))
                }
            } else if (op == 100L) { //上传日志到服务器
                // Op 100 carries no data for listeners; it only triggers
                // UploadLogUtil.updateDayLog.
                UploadLogUtil.updateDayLog()
            } else if (op == 20000L) { //回忆之森
                LogUtils.e("SocketConnector", "20000L" + String(bodyRawArr, Charsets.UTF_8))
                listListener.forEach {
                    it.onReceivedForestMsg(String(bodyRawArr, Charsets.UTF_8))

                }
            }
            // A 50-byte packet at offset 16 moves offset to 66, where the next packet header must
            // start.
            offset += packetLen.toInt()
        }
    }

    /**
     * 切换房间
     */
    fun changeRoom(msg: String) {
        // Stored before sending, so the room is kept even when no socket is open yet and the next
        // auth joins it.
        currentChangeRoom = msg
        val head = generateMsg(OP_CHANGE_ROOM, msg)
        val body = msg.toByteArray(Charsets.UTF_8)
        val all = BruteForceCoding.add(head, body)
        webSocket?.send(all.toByteString())
        LogUtils.e("SocketConnector", " changeroom" + msg)
    }


    /**
     * 生成16字节协议头：包长度、头长度、版本、操作码、序列号
     */
    private fun generateMsg(op: Long, msg: String): ByteArray {
        val payload = msg.toByteArray(Charsets.UTF_8)
        // Packet length counts the header too: a 20-byte body gives 36.
        val packetLen: Int = 16 + payload.size
        val header = ByteArray(16)
        var offset = BruteForceCoding.encodeIntBigEndian(header, packetLen.toLong(), 0, 4)
        offset = BruteForceCoding.encodeIntBigEndian(header, 16L, offset, 2)
        offset = BruteForceCoding.encodeIntBigEndian(header, 24L, offset, 2)
        offset = BruteForceCoding.encodeIntBigEndian(header, op, offset, 4)
        BruteForceCoding.encodeIntBigEndian(header, 1L, offset, 4)
        return header
    }

    /**
     * 认证
     */
    fun authWrite(): Boolean {
        // These codes match the ops that handleMsg and handleBusinessMsg act on or deliberately
        // ignore.
        val accept = JsonArray()
        accept.add(8)
        accept.add(9)
        accept.add(100)
        accept.add(10001)
        accept.add(10005)
        accept.add(10007)
        accept.add(20000)
        val jsonObject = JsonObject()
        jsonObject.addProperty("mid", UserInfo.getInstance().userId)
        if (currentChangeRoom.isNotEmpty()) {
            jsonObject.addProperty("room_id", currentChangeRoom)
        }
        jsonObject.addProperty("token", UserInfo.getInstance().token)
        jsonObject.addProperty("platform", "Android")
        jsonObject.addProperty("version", "1.12.0")
        jsonObject.add("accepts", accept)
        val msg = gson.toJson(jsonObject)
        val head = generateMsg(OP_AUTH, msg)
        val body = msg.toByteArray(Charsets.UTF_8)
        val all = BruteForceCoding.add(head, body)
        webSocket?.send(all.toByteString())
        LogUtils.e("SocketConnector", "text size " + all.size)
        return true
    }

    /**
     * 发送作画数据
     */
    fun sendDrawData(data: VoiceDrawDataReq) {
        val msg = gson.toJson(data)
        val head = generateMsg(OP_DRAW, msg)
        val body = msg.toByteArray(Charsets.UTF_8)
        val all = BruteForceCoding.add(head, body)
        webSocket?.send(all.toByteString())
    }

    private val debugConnectUrl = "wss://im-test.chat.example/sub"
    private val releaseConnectUrl = "wss://im.chat.example/sub"
    var helper: PrefsStore = PrefsStore("CONSTANT")
    /**
     * Closes any previous connection first, so repeated calls leave only one subscription and one
     * heartbeat running.
     */
    fun startConnected() {
        disposeSocket(true)
        val url =
            if (AppInitializer.getInstance()
                    .isDebug
            ) helper.getInt(
                "URL_ENV",
                Environment2.TEST.type
            ) else helper.getInt(
                "URL_ENV",
                Environment2.PRODUCE.type
            )
        // Only a stored environment value of 3 selects the debug address; every other value
        // selects the release address.
        val connectUrl = if (url == 3) {
            debugConnectUrl
        } else {
            releaseConnectUrl
        }
        RxWebSocket.get(Environment2.socketUrl(connectUrl)).subscribe(socketSubscriber)
        // disposeSocket has just disposed or cleared the old timer, so this check passes and a
        // fresh heartbeat starts on every call.
        if (heartBeatDisposable == null || heartBeatDisposable!!.isDisposed) {
            startHeartBeatTimer()
        }
    }

    private val heartBeatStr = ""
    /**
     * Sends a heartbeat frame every heartbeatInterval seconds, delivered on the Android main
     * thread; ticks that arrive while webSocket is null send nothing.
     */
    private fun startHeartBeatTimer() {
        heartBeatDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                heartBeatDisposable = null
            }
        }
        Observable.interval(heartbeatInterval, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Keeps the Disposable so disposeSocket and later restarts can stop this
                    // timer.
                    heartBeatDisposable = d
                }

                override fun onNext(t: Long) {

                    webSocket?.let {
                        val head = generateMsg(OP_HEARTBEAT, heartBeatStr)
                        val body = heartBeatStr.toByteArray(Charsets.UTF_8)
                        val all = BruteForceCoding.add(head, body)
                        it.send(all.toByteString())
                    }


                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Close code 1000 is the WebSocket normal-closure code. webSocket is cleared so that sends
     * made after teardown are dropped.
     */
    private fun disposeSocket(isReconnect: Boolean) {
        webSocket?.close(1000, null)
        webSocket = null
        socketSubscriber.dispose()
        heartBeatDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                heartBeatDisposable = null
            }
        }
    }

    private fun clearListener() {
        listListener.clear()
    }

    /**
     * Drops all listeners before tearing down; the singleton can be reused later by calling
     * startConnected again.
     */
    fun finish() {
        clearListener()
        disposeSocket(true)
    }


}
