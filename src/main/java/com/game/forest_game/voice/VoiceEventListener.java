/*
 * Callback surface implemented by anything registered with VoiceEngineManager; uids arrive as
 * strings in the named methods. getHqAudio and useHqAudio are queries rather than events and
 * aren't called by VoiceEngineManager.
 */
package com.game.forest_game.voice;

import com.alrorix.model.gaming.HQAudioBean;

import java.util.List;

public interface VoiceEventListener {
	void onJoinChannelSuccess(String channel, String uid, int elapsed);

	void onAudioVolumeIndication(List<VolumeInfo> volumes);

	void onUserOffline(String uid, int reason);

	void onUserJoined(String uid, int elapsed);

	HQAudioBean getHqAudio();

	void onClientRoleChanged(int oldRole, int newRole);

	boolean useHqAudio();

	void onAudioEffectFinished(int soundId);

	void onAudioMixingStateChanged(int state, int errorCode);

	// Generic engine event, identified by a type code followed by its arguments.
	void onExtraCallback(int type, Object... data);
}
