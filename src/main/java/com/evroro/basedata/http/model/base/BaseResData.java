/*
 * Response payload carrying the game-room and voice-room connection details. Both getters create
 * an empty object on first access, so callers never receive null from them, even after a setter
 * stored null. GameInfo equality depends only on the server address, and its networkType chooses
 * the transport.
 */
package com.evroro.basedata.http.model.base;

import java.io.Serializable;

public class BaseResData  implements Serializable {

	private GameInfo gameInfo;
	private VoiceInfo voiceInfo;
	/**
	 * Lazily creates an empty VoiceInfo when unset or set to null, so the result can be
	 * dereferenced without a check.
	 */
	public VoiceInfo getVoiceInfo() {
		if (voiceInfo == null){
			voiceInfo = new VoiceInfo();
		}
		return voiceInfo;
	}

	public GameInfo getGameInfo() {
		if (gameInfo == null){
			gameInfo = new GameInfo();
		}
		return gameInfo;
	}

	public void setGameInfo(GameInfo gameInfo) {
		this.gameInfo = gameInfo;
	}

	public void setVoiceInfo(VoiceInfo voiceInfo) {
		this.voiceInfo = voiceInfo;
	}

	/**
	 * Prints only gameInfo; voiceInfo is left out of the text.
	 */
	@Override
	public String toString() {
		return "BaseResData{" +
				"gameInfo=" + gameInfo +
				'}';
	}

	public static class VoiceInfo implements Serializable{
		private int voiceChannel;
		private String  channelId;
		private String  roomNumber;
		private int roomType;


		public int getVoiceChannel() {
			return voiceChannel;
		}

		public void setVoiceChannel(int voiceChannel) {
			this.voiceChannel = voiceChannel;
		}

		public String getChannelId() {
			return channelId;
		}

		public void setChannelId(String channelId) {
			this.channelId = channelId;
		}

		public String getRoomNumber() {
			return roomNumber;
		}

		public void setRoomNumber(String roomNumber) {
			this.roomNumber = roomNumber;
		}

		public int getRoomType() {
			return roomType;
		}

		public void setRoomType(int roomType) {
			this.roomType = roomType;
		}
	}

	/**
	 * Connection data for a game room. The int constants are game kind codes, but no shown field
	 * is typed against them.
	 */
	public static class GameInfo  implements Serializable{

		/**
		 * 剧本马上开始
		 */
		public static final int GAME_DRAMA =1;
		/**
		 * 您游戏马上开始
		 */
		public static final int GAME_FINDER_HIDER =2;

		/**
		 * 微微马上开始
		 */
		public static final int GAME_WOLF =3;

		/**
		 * 作图马上开始
		 */
		public static final int GAME_DRAW =4;

		/**
		 * 剧本语音房间
		 */
		public static final int GAME_DRAW_SOCKET =6;

		/**
		 * 狼人杀匹配
		 */
		public static final int CP_MATCH =5;

		private int roomNumber;//房间ID
		private String ip;//IP地址
		private int port;//端口
		private int isPwd;//房间是否有密码 1有，0无
		/**
		 * Public with no accessors, and left out of equals, hashCode and toString.
		 */
		public int gameType;
		private int intoType;//加入类型 1邀请 2手动
		private int networkType; /*网络类型,0:原来的impls socket，1:naga mina 2:mqtt 3:netty*/

		public int getIntoType() {
			return intoType;
		}

		public void setIntoType(int intoType) {
			this.intoType = intoType;
		}

		public int getRoomNumber() {
			return roomNumber;
		}

		public void setRoomNumber(int roomNumber) {
			this.roomNumber = roomNumber;
		}

		public String getIp() {
			return ip;
		}

		public void setIp(String ip) {
			this.ip = ip;
		}

		public int getPort() {
			return port;
		}

		public void setPort(int port) {
			this.port = port;
		}

		public int getIsPwd() {
			return isPwd;
		}

		public void setIsPwd(int isPwd) {
			this.isPwd = isPwd;
		}

		public int getNetworkType() {
			return networkType;
		}

		public void setNetworkType(int networkType) {
			this.networkType = networkType;
		}

		/**
		 * Compares only port and ip. For example, rooms 100 and 200 at the same ip and port 9000
		 * are equal, while the same room at another port is not.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			GameInfo gameInfo = (GameInfo) o;

			if (port != gameInfo.port) return false;
			return ip != null ? ip.equals(gameInfo.ip) : gameInfo.ip == null;
		}

		/**
		 * Stays consistent with equals by hashing only ip and port as 31 * ip hash + port; a null
		 * ip contributes 0, so the hash is just the port.
		 */
		@Override
		public int hashCode() {
			int result = ip != null ? ip.hashCode() : 0;
			result = 31 * result + port;
			return result;
		}

		@Override
		public String toString() {
			return "GameInfo{" +
					"roomNumber=" + roomNumber +
					", ip='" + ip + '\'' +
					", port=" + port +
					", isPwd=" + isPwd +
					", intoType=" + intoType +
					'}';
		}

		/**
		 * True only for networkType 2, the mqtt code in the field's list.
		 */
		public boolean isUserMqtt(){
			return networkType == 2;
		}
	}
}
