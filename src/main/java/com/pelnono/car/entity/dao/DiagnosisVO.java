package com.pelnono.car.entity.dao;

/**
 * 远程诊断消息内容 (message type 7), kept in the message table as JSON text through
 * DiagnosisVoConvert.
 */
public class DiagnosisVO {
    /**
     * 1: a user asks for a remote diagnosis; 2: the administrator's answer
     */
    private int type;
    /**
     * 管理员名称
     */
    private String name;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 车牌号
     */
    private String carplance;
    /**
     * 管理员账号
     */
    private String admin_name;
    /**
     * "true" when the diagnosis was accepted, "false" when it was refused
     */
    private String agreement;
    /**
     * 跳转url
     */
    private String url;
    /**
     * 诊断报告id
     */
    private String reportId;

    public int getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getCarplance() {
        return this.carplance;
    }

    public String getAdmin_name() {
        return this.admin_name;
    }

    public String getAgreement() {
        return this.agreement;
    }

    public String getUrl() {
        return this.url;
    }

    public String getReportId() {
        return this.reportId;
    }

    @Override
    public String toString() {
        return "DiagnosisVO{"
                + "type=" + type
                + ", name='" + name + '\''
                + ", phone='" + phone + '\''
                + ", carplance='" + carplance + '\''
                + ", admin_name='" + admin_name + '\''
                + ", agreement='" + agreement + '\''
                + ", url='" + url + '\''
                + ", reportId='" + reportId + '\''
                + '}';
    }
}
