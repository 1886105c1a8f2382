/*
 * Plain data holder for the options of a car cost calculation request: which optional insurance
 * covers are on, the purchase price, seat count, coverage amounts, down payment, loan years and a
 * displacement range text. Each field gets a default at declaration, so a fresh instance already
 * has a value in every field. Each field also has a getter and setter that return or store it with
 * no checks and no derived values.
 */
package com.pelnono.car.entity.car;

/**
 * 包名： com.pelnono.car.entity.car
 */

public class CarCalculatorRequestBean {

//    生效: true,| 失效: false

        /*涉水险*/
        private boolean wadingRiskEnable = false;
        /*自燃险*/
        private boolean spontaneousCombustionEnable = true;
        /*进口*/
        private boolean foreign = false;
        /*车上人员责任险*/
        private boolean vehiclePersonnelLiabilityInsuranceEnable =true;
        /*购入价格*/
        private int totalMoney = 0;
        /*车座数*/
        private int carSetCount = 5;
        /*盗抢与救援*/
        private boolean vehicleTheftOrRescueEnable = true;
        /*刮擦险*/
        private boolean carBodyScratchRiskEnable = true;
        /*无过责任险*/
        private boolean noFaultBiabilityInsuranceEnable = true;
        /*不计免赔特约险*/
        private boolean excludingDeductibleSpecialEnable = true;
        /*责任险金额*/
        private int vehicleLiabilityInsuranceAmount = 50;
        /*车身划痕*/
        private String carBodyScratchRiskAmount = "F2K";
        /*车辆损失险*/
        private boolean vehicleLossInsuranceEnable = true;
        /*第三方责任险*/
        private int thirdPartyAmount = 100;
        /*玻璃单独破碎险*/
        private boolean breakageRiskOfGlassEnable = false;
        /*首付*/
        private double downpayment = 100.0;
        /*车贷年份*/
        private int loanYear = 0;
        /*车辆排量*/
        private String carDisplacement  = "1.0-1.6L";

    /**
     * Boolean options use is-prefixed getters and set-prefixed setters. Per the class comment,
     * true means the cover is in effect and false means it is not. Wading and glass breakage start
     * off, and the other covers start on.
     */
    public boolean isWadingRiskEnable() {
        return wadingRiskEnable;
    }

    public void setWadingRiskEnable(boolean wadingRiskEnable) {
        this.wadingRiskEnable = wadingRiskEnable;
    }

    public boolean isSpontaneousCombustionEnable() {
        return spontaneousCombustionEnable;
    }

    public void setSpontaneousCombustionEnable(boolean spontaneousCombustionEnable) {
        this.spontaneousCombustionEnable = spontaneousCombustionEnable;
    }

    /**
     * foreign defaults to false; unlike the other flags, it marks an imported car rather than a
     * cover.
     */
    public boolean isForeign() {
        return foreign;
    }

    public void setForeign(boolean foreign) {
        this.foreign = foreign;
    }

    public boolean isVehiclePersonnelLiabilityInsuranceEnable() {
        return vehiclePersonnelLiabilityInsuranceEnable;
    }

    public void setVehiclePersonnelLiabilityInsuranceEnable(boolean vehiclePersonnelLiabilityInsuranceEnable) {
        this.vehiclePersonnelLiabilityInsuranceEnable = vehiclePersonnelLiabilityInsuranceEnable;
    }

    /**
     * totalMoney, the purchase price, starts at 0, and the setter accepts any int, including
     * negatives.
     */
    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * carSetCount defaults to 5 seats.
     */
    public int getCarSetCount() {
        return carSetCount;
    }

    public void setCarSetCount(int carSetCount) {
        this.carSetCount = carSetCount;
    }

    public boolean isVehicleTheftOrRescueEnable() {
        return vehicleTheftOrRescueEnable;
    }

    public void setVehicleTheftOrRescueEnable(boolean vehicleTheftOrRescueEnable) {
        this.vehicleTheftOrRescueEnable = vehicleTheftOrRescueEnable;
    }

    public boolean isCarBodyScratchRiskEnable() {
        return carBodyScratchRiskEnable;
    }

    public void setCarBodyScratchRiskEnable(boolean carBodyScratchRiskEnable) {
        this.carBodyScratchRiskEnable = carBodyScratchRiskEnable;
    }

    public boolean isNoFaultBiabilityInsuranceEnable() {
        return noFaultBiabilityInsuranceEnable;
    }

    public void setNoFaultBiabilityInsuranceEnable(boolean noFaultBiabilityInsuranceEnable) {
        this.noFaultBiabilityInsuranceEnable = noFaultBiabilityInsuranceEnable;
    }

    public boolean isExcludingDeductibleSpecialEnable() {
        return excludingDeductibleSpecialEnable;
    }

    public void setExcludingDeductibleSpecialEnable(boolean excludingDeductibleSpecialEnable) {
        this.excludingDeductibleSpecialEnable = excludingDeductibleSpecialEnable;
    }

    /**
     * vehicleLiabilityInsuranceAmount defaults to 50 and thirdPartyAmount to 100; both are plain
     * ints stored as given.
     */
    public int getVehicleLiabilityInsuranceAmount() {
        return vehicleLiabilityInsuranceAmount;
    }

    public void setVehicleLiabilityInsuranceAmount(int vehicleLiabilityInsuranceAmount) {
        this.vehicleLiabilityInsuranceAmount = vehicleLiabilityInsuranceAmount;
    }

    /**
     * carBodyScratchRiskAmount is a code string rather than a number, defaulting to F2K. It is
     * stored and returned as given, including null.
     */
    public String getCarBodyScratchRiskAmount() {
        return carBodyScratchRiskAmount;
    }

    public void setCarBodyScratchRiskAmount(String carBodyScratchRiskAmount) {
        this.carBodyScratchRiskAmount = carBodyScratchRiskAmount;
    }

    public boolean isVehicleLossInsuranceEnable() {
        return vehicleLossInsuranceEnable;
    }

    public void setVehicleLossInsuranceEnable(boolean vehicleLossInsuranceEnable) {
        this.vehicleLossInsuranceEnable = vehicleLossInsuranceEnable;
    }

    public int getThirdPartyAmount() {
        return thirdPartyAmount;
    }

    public void setThirdPartyAmount(int thirdPartyAmount) {
        this.thirdPartyAmount = thirdPartyAmount;
    }

    public boolean isBreakageRiskOfGlassEnable() {
        return breakageRiskOfGlassEnable;
    }

    public void setBreakageRiskOfGlassEnable(boolean breakageRiskOfGlassEnable) {
        this.breakageRiskOfGlassEnable = breakageRiskOfGlassEnable;
    }

    /**
     * loanYear defaults to 0 and is stored without any range check.
     */
    public int getLoanYear() {
        return loanYear;
    }

    public void setLoanYear(int loanYear) {
        this.loanYear = loanYear;
    }

    /**
     * downpayment is a double defaulting to 100.0, while loanYear and the money fields are ints.
     */
    public double getDownpayment() {
        return downpayment;
    }

    public void setDownpayment(double downpayment) {
        this.downpayment = downpayment;
    }

    /**
     * carDisplacement holds a range as text, defaulting to 1.0-1.6L, rather than a numeric
     * displacement.
     */
    public String getCarDisplacement() {
        return carDisplacement;
    }

    public void setCarDisplacement(String carDisplacement) {
        this.carDisplacement = carDisplacement;
    }
}
