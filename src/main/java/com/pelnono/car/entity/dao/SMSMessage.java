package com.pelnono.car.entity.dao;

/**
 * 系统通知消息内容 (message type 5), kept in the message table as JSON text through
 * SMSMessageConvert.
 */
public class SMSMessage {
    /**
     * 标题
     */
    private String messageName;
    /**
     * 内容
     */
    private String messageContent;
    /**
     * 详情, a second line that is hidden when empty
     */
    private String messageContentDetail;
    /**
     * 图片地址
     */
    private String image_url;
    /**
     * 消息跳转url
     */
    private String url;

    public String getMessageName() {
        return this.messageName;
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    public String getMessageContentDetail() {
        return this.messageContentDetail;
    }

    public String getImage_url() {
        return this.image_url;
    }

    public String getUrl() {
        return this.url;
    }
}
