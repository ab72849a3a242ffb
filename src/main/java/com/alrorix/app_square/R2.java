package com.alrorix.app_square;

/**
 * Constant ids for the @BindView fields of this package (ButterKnife's R2: library R ids are not
 * constants). Each is a literal, unique in this class; the views are looked up at run time through
 * the matching *_ViewBinding classes, which use R.id.
 */
public final class R2 {
    private R2() {
    }

    public static final class id {
        private id() {
        }

        public static final int dismiss_view = 1001;
        public static final int input_emoji_iv = 1002;
        public static final int input_emoji_rv = 1003;
        public static final int replay_at = 1004;
        public static final int replay_flex = 1005;
        public static final int stv_input = 1006;
        public static final int tv_publish = 1007;
        public static final int edit_content = 1008;
        public static final int tv_published = 1009;
        public static final int iv_at = 1010;
        public static final int iv_icon = 1011;
        public static final int tv_at_list = 1012;
        public static final int list_icon = 1013;
        public static final int view_keyboard_height = 1014;
        public static final int viewPager = 1015;
        public static final int srl_view = 1016;
        public static final int tv_cancel = 1017;
    }
}
