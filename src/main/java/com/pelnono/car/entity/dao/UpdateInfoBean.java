package com.pelnono.car.entity.dao;

/**
 * 版本更新信息. The update check answers with one of these, and the app keeps the latest one as
 * the single row of the UPDATE_INFO_BEAN table (see UpdateInfoBeanDao) so that the user's choice
 * to ignore a version survives a restart.
 */
public class UpdateInfoBean {
    /**
     * 本地数据库id
     */
    private Long _id;
    /**
     * 版本号 of the offered package
     */
    private int version_code;
    /**
     * 版本名称, shown as the banner title
     */
    private String version_name;
    /**
     * 更新说明, shown as the banner text
     */
    private String introduction;
    /**
     * 安装包下载地址
     */
    private String url;
    /**
     * 安装包md5, used to check a downloaded package before installing it
     */
    private String md5;
    /**
     * 更新类型; 2 is a forced update that cannot be ignored
     */
    private int version_type;
    /**
     * 用户是否忽略了该版本; set on the device only, never sent by the server
     */
    private boolean ignore_version;

    public UpdateInfoBean(Long _id, int version_code, String version_name, String introduction,
            String url, String md5, int version_type, boolean ignore_version) {
        this._id = _id;
        this.version_code = version_code;
        this.version_name = version_name;
        this.introduction = introduction;
        this.url = url;
        this.md5 = md5;
        this.version_type = version_type;
        this.ignore_version = ignore_version;
    }

    public UpdateInfoBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getVersion_code() {
        return this.version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return this.version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return this.md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getVersion_type() {
        return this.version_type;
    }

    public void setVersion_type(int version_type) {
        this.version_type = version_type;
    }

    public boolean getIgnore_version() {
        return this.ignore_version;
    }

    public void setIgnore_version(boolean ignore_version) {
        this.ignore_version = ignore_version;
    }
}
