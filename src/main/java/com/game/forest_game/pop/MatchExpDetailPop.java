/*
 * Shows the experience detail list in its parent popup and reloads it from the gaming service's
 * experience info endpoint. It keeps the Room.GetExperienceResponse it was built with, and the
 * setter can replace it. refreshExpInfo converts each returned item into a Room.ExperienceItem and
 * gives the whole list to the parent's adapter.
 */
package com.game.forest_game.pop;

import android.content.Context;

import com.demo.base.rx.RxUtils;
import com.game.forest_game.pop.adapter.ExpDetailAdapter;
import com.alrorix.forest.Room;
import com.alrorix.model.gaming.GetGameExperienceDetailItem;
import com.alrorix.model.gaming.GetGameExperienceDetailResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observer;

import java.util.ArrayList;

public final class MatchExpDetailPop extends ExpDetailPop {
    private Room.GetExperienceResponse matchExpInfo;

    public MatchExpDetailPop(Context context, Room.GetExperienceResponse getExperienceResponse) {
        super(context, getExperienceResponse, "");
        this.matchExpInfo = getExperienceResponse;
    }

    public final Room.GetExperienceResponse getMatchExpInfo() {
        return this.matchExpInfo;
    }

    public final void setMatchExpInfo(Room.GetExperienceResponse getExperienceResponse) {
        this.matchExpInfo = getExperienceResponse;
    }

    @Override
    public void refreshExpInfo() {
        RxUtils.callHttpMain(ServiceCreator.create(GamingService.class).getExpInfo()).subscribe((Observer) new BaseResponseSubscriber<GetGameExperienceDetailResponse>() {
            @Override
            public void onSuccess(GetGameExperienceDetailResponse responseDto) {
                super.onSuccess(responseDto);
                ArrayList lists = new ArrayList();
                // Copies eight fields of each item one for one into a built ExperienceItem and
                // keeps the server's order.
                for (GetGameExperienceDetailItem item : responseDto.getList()) {
                    lists.add(Room.ExperienceItem.newBuilder().setContent(item.getContent()).setImage(item.getImage()).setProductId(item.getProductId()).setProductPrice(item.getProductPrice()).setPriceType(item.getPriceType()).setUsedCount(item.getUsedCount()).setLeftCount(item.getLeftCount()).setCredit(item.getCredit()).build());
                }
                ExpDetailAdapter expDetailAdapter = MatchExpDetailPop.this.getExpDetailAdapter();
                // When the parent has no adapter, the fetched list is dropped.
                if (expDetailAdapter != null) {
                    expDetailAdapter.setList(lists);
                }
            }
        });
    }
}
