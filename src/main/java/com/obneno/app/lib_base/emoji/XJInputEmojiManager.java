package com.obneno.app.lib_base.emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick row of emoji above an input box: the first emoji of {@link XJEmojiManager}.
 */
public class XJInputEmojiManager {
    private static final int COUNT = 8;

    public static List<XJEmojiManager.Entry> getDisplayData() {
        List<XJEmojiManager.Entry> all = XJEmojiManager.getDisplayData();
        return new ArrayList<>(all.subList(0, Math.min(COUNT, all.size())));
    }
}
