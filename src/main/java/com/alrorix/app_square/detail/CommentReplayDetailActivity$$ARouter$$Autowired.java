/*
 * Fills the activity's routed fields from its launching Intent. replayId comes from a long extra
 * and keeps its current value as the default when the extra is absent. replayBean comes from a
 * parcelable extra and is null when missing. This must run before the activity reads these fields
 * in initAllWidget.
 */
package com.alrorix.app_square.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrorix.model.square.SquareCommentBean;

public class CommentReplayDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CommentReplayDetailActivity commentReplayDetailActivity = (CommentReplayDetailActivity) obj;
        commentReplayDetailActivity.replayId = commentReplayDetailActivity.getIntent().getLongExtra("square_base_replay_id", commentReplayDetailActivity.replayId);
        commentReplayDetailActivity.replayBean = (SquareCommentBean) commentReplayDetailActivity.getIntent().getParcelableExtra("detail_replay");
    }
}
