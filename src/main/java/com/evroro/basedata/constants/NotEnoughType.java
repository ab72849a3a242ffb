package com.evroro.basedata.constants;

/**
 * Result codes of the server that the app answers with its own prompt (ResponseSubscriber,
 * PropNotEnoughDialog). The codes shared with ForestExceptionHandle.ERROR and PopProvide keep their
 * values there: 700 balance, 800 account, 900 real name, 901 teenage time limit, 902 teenage
 * function limit, 401 login.
 */
public enum NotEnoughType {
    GOLD_NOT_ENOUGH(700),
    DIAMOND_NOT_ENOUGH(701),
    BARRAGE_CARD_NOT_ENOUGH(702),
    OVERALL_BARRAGE_NOT_ENOUGH(703),
    UNLOGIN(401),
    ACCOUNT_FORBID(800),
    ACCOUNT_FUNCTION_FORBID(801),
    REALNAME(900),
    ANTI_ADDICTION(901),
    TEENAGER_TIPS(902),
    CHECK_UPDATE(1100),
    APPLY_FRIEND_OPERATE(1101);

    private final int code;

    NotEnoughType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
