/*
 * Pairs a type string with a QuoteEntity. The two-argument constructor sets both, and the
 * no-argument constructor leaves both null for setters to fill.
 */
package com.briviro.zeyt.event;

import com.quatano.sdk.entity.QuoteEntity;

/** 引用回复
 */

public class QuoteReplyChatEvent {

    /**
     * A free-form String with no set of allowed values checked here.
     */
    private String type;

    private QuoteEntity quoteEntity;

    public QuoteReplyChatEvent() {
    }

    public QuoteReplyChatEvent(String type, QuoteEntity quoteEntity) {
        this.type = type;
        this.quoteEntity = quoteEntity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public QuoteEntity getQuoteEntity() {
        return quoteEntity;
    }

    public void setQuoteEntity(QuoteEntity quoteEntity) {
        this.quoteEntity = quoteEntity;
    }
}
