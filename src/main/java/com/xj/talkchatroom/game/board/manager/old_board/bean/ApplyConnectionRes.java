/*
 * Response that extends BaseResData with one nested ApplyConnection, which holds a target host
 * string and a port number.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import com.evroro.basedata.http.model.base.BaseResData;

public class ApplyConnectionRes extends BaseResData {
    public static class ApplyConnection {
        public String targetIp;
        /**
         * Boxed Integer, so an absent port stays null and prints as null in toString.
         */
        public Integer targetPort;

        @Override
        public String toString() {
            return "ApplyConnectionRes{" +
                    "targetIp='" + targetIp + '\'' +
                    ", targetPort=" + targetPort +
                    '}';
        }
    }

    public ApplyConnection applyConnection;
}
