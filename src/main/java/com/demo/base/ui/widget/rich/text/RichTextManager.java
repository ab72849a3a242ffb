/*
 * Declares MentionListener, the listener type that MentionWarp holds in its listener field.
 */
package com.demo.base.ui.widget.rich.text;

public class RichTextManager {

    private static volatile RichTextManager instance;


    public interface MentionListener {

    }

}
