package com.pelnono.car.entity.dao;

/**
 * 车知识消息内容 (message type 2), kept in the message table as JSON text through
 * KnowledgeMessageConvert.
 */
public class KnowledgeMessage {
    /**
     * 标题
     */
    private String messageName;
    /**
     * 内容
     */
    private String messageContent;
    /**
     * 提示语, shown under the content
     */
    private String messageTips;
    /**
     * 图片地址
     */
    private String image_url;
    /**
     * 消息跳转url, opened in a web page when not empty
     */
    private String url;

    public String getMessageName() {
        return this.messageName;
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    public String getMessageTips() {
        return this.messageTips;
    }

    public String getImage_url() {
        return this.image_url;
    }

    public String getUrl() {
        return this.url;
    }
}
