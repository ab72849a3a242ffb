/*
 * Provides one shared zero-argument callback for follow requests: invoke runs the empty invoke_2
 * and returns Unit.INSTANCE, so nothing happens when the request completes.
 */
package com.xj.talkchatroom.game.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op callback passed to FollowUtil.follow.
 */
final class VoiceGameFinishDialog$init$2$FollowCallback extends Lambda
implements Function0 {
	public static final VoiceGameFinishDialog$init$2$FollowCallback INSTANCE= new VoiceGameFinishDialog$init$2$FollowCallback();


public final void invoke_2() {}

VoiceGameFinishDialog$init$2$FollowCallback(){
	super(0);
}

	@Override
	public Object invoke(){invoke_2();
		return Unit.INSTANCE;
	}
}
