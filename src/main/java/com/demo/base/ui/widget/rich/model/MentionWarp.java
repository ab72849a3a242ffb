/*
 * Bundles a mention list and a listener with a cache of mentions keyed by nickname; putMention
 * skips null nicknames, so getMention returns null for any key never stored.
 */
package com.demo.base.ui.widget.rich.model;

import com.demo.base.ui.widget.rich.text.RichTextManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MentionWarp {


    public List<MentionData> datas;

    public RichTextManager.MentionListener listener;


    Map<String,MentionData> cacheMentions = new HashMap<>();


    public MentionData getMention(String nickName){
        return cacheMentions.get(nickName);
    }

    public void putMention(String nickName, MentionData data){

        if(nickName == null){
            return;
        }

        cacheMentions.put(nickName,data);
    }

}
