package com.pelnono.car.entity.dao;

/**
 * 商城订单消息内容 (message type 3), kept in the message table as JSON text through
 * MallMessageConvert.
 */
public class MallMessage {
    /**
     * 标题
     */
    private String messageName;
    /**
     * 内容
     */
    private String messageContent;
    /**
     * 订单号
     */
    private String orderInfo;
    /**
     * 订单状态, 1 to 6, each with its own tag image: for example 1 待付款, 2 已付款, 4 已完成,
     * 5 已退款, 6 订单关闭
     */
    private int orderState;
    /**
     * 创建时间, in milliseconds
     */
    private long creatTime;

    public String getMessageName() {
        return this.messageName;
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    public String getOrderInfo() {
        return this.orderInfo;
    }

    public int getOrderState() {
        return this.orderState;
    }

    public long getCreatTime() {
        return this.creatTime;
    }
}
