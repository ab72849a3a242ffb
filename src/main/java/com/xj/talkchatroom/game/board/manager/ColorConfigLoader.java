/*
 * Fills DrawBoardManager's color list from a JSON literal embedded in the code, then runs an
 * optional callback, all synchronously on the calling thread.
 */
package com.xj.talkchatroom.game.board.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.evroro.basedata.http.model.voice.VoiceDrawColorRes;

public class ColorConfigLoader extends BaseResource<Object> {


    /**
     * Parsing yields a VoiceDrawColorRes whose item list replaces the manager's colors; if parsing
     * returns null, the old list stays. The callback runs in either case, after the list is
     * replaced, so it can read the new colors.
     */
    public void loadColors(Runnable runnable) {

       VoiceDrawColorRes voiceDrawColorRes= GsonUtils.fromJson("{\"itemList\":[{\"color\":\"#000000\",\"isLock\":0,\"itemTag\":0},{\"color\":\"#FF8C00\",\"isLock\":0,\"itemId\":\"CP6UD2aPqgICNEpVHwc\",\"itemTag\":1},{\"color\":\"#9400D3\",\"isLock\":0,\"itemId\":\"Dd4khHdFAnxyYvJT1Gz\",\"itemTag\":1},{\"color\":\"#FFFF00\",\"isLock\":0,\"itemId\":\"fh67pcw5scLzok6UccX\",\"itemTag\":1},{\"color\":\"#90EE90\",\"isLock\":0,\"itemId\":\"hz1GRezBS8LSqYJHcYE\",\"itemTag\":1},{\"color\":\"#3377FF\",\"isLock\":1,\"itemId\":\"29swF2ui28xvRgHrfwk\",\"itemTag\":0},{\"color\":\"#87CEFA\",\"isLock\":0,\"itemId\":\"Hh7HE64EYQ5hRq1tVDF\",\"itemTag\":0},{\"color\":\"#FFE233\",\"isLock\":0,\"itemId\":\"SGeEbx945PcBifnPnlf\",\"itemTag\":0},{\"color\":\"#0000FF\",\"isLock\":0,\"itemId\":\"lrpAlCtlAqm4tZJXEcr\",\"itemTag\":0},{\"color\":\"#B7CFFF\",\"isLock\":0,\"itemId\":\"xylbFLccQaOaWmbgFIo\",\"itemTag\":0},{\"color\":\"#FF69B4\",\"isLock\":0,\"itemId\":\"zz3KDqVb9bhb7qPdtQc\",\"itemTag\":0}]}",VoiceDrawColorRes.class);
       if(voiceDrawColorRes!=null){
           getManager().setColorItems(voiceDrawColorRes.getItemList());
       }
        if (runnable!=null){
            runnable.run();
        }

    }




}
