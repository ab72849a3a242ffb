package com.xj.talkchatroom;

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

        public static final int recycler_view = 3001;
    }
}
