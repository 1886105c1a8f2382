package com.pelnono.car.entity.admin;

/**
 * A contract record (extended warranty or glass insurance) with its generated PDF file.
 * status: 0 pending, 1 in force, 2 expired; createTime in epoch milliseconds.
 */
public class AdminAddTimeResultBean {

    private int contractId;
    private String no;
    private String phone;
    private String licensePlate;
    private long createTime;
    private String fileName;
    private String filePath;
    private int status;

    public int getContractId() {
        return contractId;
    }

    public String getNo() {
        return no;
    }

    public String getPhone() {
        return phone;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getStatus() {
        return status;
    }
}
