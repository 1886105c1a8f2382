/*
 * Holds the output of a car purchase cost calculation: tax, fee and insurance amounts, overall
 * totals, and a nested loan breakdown. Code elsewhere fills all of these through setters. Two
 * builder methods turn the stored amounts into ordered lists of InsurancePriceBean rows, one for
 * compulsory items and one for optional cover; each row pairs a label, an inclusion flag and an
 * amount. The builders read the fields when they are called, so the setters must run first, or the
 * rows carry the default zero amounts. The class does no arithmetic itself.
 */
package com.pelnono.car.entity.car;

import java.util.ArrayList;

public class CarCalculatorResultBean {


    /**
     * Null until setLoandetails is called; the getter returns whatever was last set, including
     * null.
     */
    private LoandetailsBean loandetails;
    /**
     * necessaryCost, unnecessaryCost and estimatedCost are totals supplied by the caller. Nothing
     * here adds them up from the list rows, so keeping them consistent with the individual amounts
     * is the caller's job.
     */
    private double necessaryCost;
    private double unnecessaryCost;
    private double estimatedCost;
    /**
     * Amounts mix double and int types. The int fields are licensing fee, compulsory accident
     * cover, vehicle and vessel use tax, third-party cover, body scratch cover and service charge.
     * They hold whole numbers only, so a caller must convert any fractional result before setting
     * them.
     */
    private double purchaseTax;
    private int licensingFee;
    private int accidentLiabilityFree;
    private int vehicleAndVesselUseTax;
    private int thirdPartyLiabilityFree;
    private double vehicleLossInsuranceFree;
    private double vehicleTheftOrRescueFree;
    private double breakageRiskOfGlassFree;
    private double spontaneousCombustionFree;
    private double excludingDeductibleSpecialFree;
    private double noFaultBiabilityInsuranceFree;
    private double vehiclePersonelLiabilityFree;
    private int carBodyScratchRiskFree;
    private double wadingRiskFree;
    /**
     * serviceCharge is stored and exposed by its getter but appears in neither list built below.
     */
    private int serviceCharge;

    public CarCalculatorResultBean() {
    }

    public LoandetailsBean getLoandetails() {
        return loandetails;
    }

    public void setLoandetails(LoandetailsBean loandetails) {
        this.loandetails = loandetails;
    }

    public double getNecessaryCost() {
        return necessaryCost;
    }

    public void setNecessaryCost(double necessaryCost) {
        this.necessaryCost = necessaryCost;
    }

    public double getUnnecessaryCost() {
        return unnecessaryCost;
    }

    public void setUnnecessaryCost(double unnecessaryCost) {
        this.unnecessaryCost = unnecessaryCost;
    }

    public double getEstimatedCost() {
        return estimatedCost;
    }

    public void setEstimatedCost(double estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    public double getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(double purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    public int getLicensingFee() {
        return licensingFee;
    }

    public void setLicensingFee(int licensingFee) {
        this.licensingFee = licensingFee;
    }

    public int getAccidentLiabilityFree() {
        return accidentLiabilityFree;
    }

    public void setAccidentLiabilityFree(int accidentLiabilityFree) {
        this.accidentLiabilityFree = accidentLiabilityFree;
    }

    public int getVehicleAndVesselUseTax() {
        return vehicleAndVesselUseTax;
    }

    public void setVehicleAndVesselUseTax(int vehicleAndVesselUseTax) {
        this.vehicleAndVesselUseTax = vehicleAndVesselUseTax;
    }

    public int getThirdPartyLiabilityFree() {
        return thirdPartyLiabilityFree;
    }

    public void setThirdPartyLiabilityFree(int thirdPartyLiabilityFree) {
        this.thirdPartyLiabilityFree = thirdPartyLiabilityFree;
    }

    public double getVehicleLossInsuranceFree() {
        return vehicleLossInsuranceFree;
    }

    public void setVehicleLossInsuranceFree(double vehicleLossInsuranceFree) {
        this.vehicleLossInsuranceFree = vehicleLossInsuranceFree;
    }

    public double getVehicleTheftOrRescueFree() {
        return vehicleTheftOrRescueFree;
    }

    public void setVehicleTheftOrRescueFree(double vehicleTheftOrRescueFree) {
        this.vehicleTheftOrRescueFree = vehicleTheftOrRescueFree;
    }

    public double getSpontaneousCombustionFree() {
        return spontaneousCombustionFree;
    }

    public void setSpontaneousCombustionFree(double spontaneousCombustionFree) {
        this.spontaneousCombustionFree = spontaneousCombustionFree;
    }

    public double getExcludingDeductibleSpecialFree() {
        return excludingDeductibleSpecialFree;
    }

    public void setExcludingDeductibleSpecialFree(double excludingDeductibleSpecialFree) {
        this.excludingDeductibleSpecialFree = excludingDeductibleSpecialFree;
    }

    public double getNoFaultBiabilityInsuranceFree() {
        return noFaultBiabilityInsuranceFree;
    }

    public void setNoFaultBiabilityInsuranceFree(double noFaultBiabilityInsuranceFree) {
        this.noFaultBiabilityInsuranceFree = noFaultBiabilityInsuranceFree;
    }

    public double getVehiclePersonelLiabilityFree() {
        return vehiclePersonelLiabilityFree;
    }

    public void setVehiclePersonelLiabilityFree(double vehiclePersonelLiabilityFree) {
        this.vehiclePersonelLiabilityFree = vehiclePersonelLiabilityFree;
    }

    public int getCarBodyScratchRiskFree() {
        return carBodyScratchRiskFree;
    }

    public void setCarBodyScratchRiskFree(int carBodyScratchRiskFree) {
        this.carBodyScratchRiskFree = carBodyScratchRiskFree;
    }

    public double getBreakageRiskOfGlassFree() {
        return breakageRiskOfGlassFree;
    }

    public void setBreakageRiskOfGlassFree(double breakageRiskOfGlassFree) {
        this.breakageRiskOfGlassFree = breakageRiskOfGlassFree;
    }

    public double getWadingRiskFree() {
        return wadingRiskFree;
    }

    public void setWadingRiskFree(double wadingRiskFree) {
        this.wadingRiskFree = wadingRiskFree;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(int serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    /**
     * Builds the five compulsory rows in a fixed order: purchase tax, licensing fee, vehicle and
     * vessel use tax, compulsory traffic-accident cover, then consumption tax. Every row is
     * flagged true, so all of them count as included. A field that was never set gives a row with
     * amount zero.
     */
    public ArrayList<InsurancePriceBean> initNeccessaryList(CarCalculatorRequestBean carCalculatorRequestBean) {
        ArrayList<InsurancePriceBean> insurancePriceBeen = new ArrayList<>();
        // The first four amounts come straight from fields set earlier, and each label carries the
        // yuan unit in parentheses.
        insurancePriceBeen.add(new InsurancePriceBean("购置税(元)",true,this.purchaseTax));
        insurancePriceBeen.add(new InsurancePriceBean("上牌费用(元)",true,this.licensingFee));
        insurancePriceBeen.add(new InsurancePriceBean("车船使用税(元)",true,vehicleAndVesselUseTax));
        insurancePriceBeen.add(new InsurancePriceBean("交通事故责任强制保险(元)",true,accidentLiabilityFree));

        //todo 消费税先写死为0
        insurancePriceBeen.add(new InsurancePriceBean("消费税(元)",true,0));
        return insurancePriceBeen;
    }

    /**
     * Builds the ten optional-cover rows in the same order in both branches. A consumer that reads
     * rows by position therefore finds the same item at each index whether or not a request was
     * given. Each row's amount comes from the matching field; only the inclusion flag depends on
     * the request.
     */
    public ArrayList<InsurancePriceBean> initUnNeccessaryList(CarCalculatorRequestBean carCalculatorRequestBean) {
        ArrayList<InsurancePriceBean> insurancePriceBeen = new ArrayList<>();
        // Stays false and serves as the fallback flag for the third-party row below.
        boolean isCalculator=false;
        if(carCalculatorRequestBean!=null){
            // Third-party cover has no enable switch of its own; it counts as chosen when the
            // requested amount is positive. For example, an amount of 0 or -1 gives flag false,
            // while 50000 gives true.
            insurancePriceBeen.add(new InsurancePriceBean("第三方责任险(元)",carCalculatorRequestBean.getThirdPartyAmount()>0?true:isCalculator,thirdPartyLiabilityFree));
            // The other nine rows copy the request's matching enable flag directly. The personnel
            // row reads isVehiclePersonnelLiabilityInsuranceEnable, while its amount field is
            // spelled vehiclePersonelLiabilityFree.
            insurancePriceBeen.add(new InsurancePriceBean("车辆损失险(元)",carCalculatorRequestBean.isVehicleLossInsuranceEnable(),this.vehicleLossInsuranceFree));
            insurancePriceBeen.add(new InsurancePriceBean("全车盗抢险(元)",carCalculatorRequestBean.isVehicleTheftOrRescueEnable(),vehicleTheftOrRescueFree));
            insurancePriceBeen.add(new InsurancePriceBean("玻璃单独破碎险(元)",carCalculatorRequestBean.isBreakageRiskOfGlassEnable(),breakageRiskOfGlassFree));
            insurancePriceBeen.add(new InsurancePriceBean("自然损失险(元)",carCalculatorRequestBean.isSpontaneousCombustionEnable(),spontaneousCombustionFree));
            insurancePriceBeen.add(new InsurancePriceBean("不计免赔特约险(元)",carCalculatorRequestBean.isExcludingDeductibleSpecialEnable(),excludingDeductibleSpecialFree));
            insurancePriceBeen.add(new InsurancePriceBean("无过责任险(元)",carCalculatorRequestBean.isNoFaultBiabilityInsuranceEnable(),noFaultBiabilityInsuranceFree));
            insurancePriceBeen.add(new InsurancePriceBean("车上人员责任险(元)",carCalculatorRequestBean.isVehiclePersonnelLiabilityInsuranceEnable(),vehiclePersonelLiabilityFree));
            insurancePriceBeen.add(new InsurancePriceBean("车身划痕险(元)",carCalculatorRequestBean.isCarBodyScratchRiskEnable(),carBodyScratchRiskFree));
            insurancePriceBeen.add(new InsurancePriceBean("涉水险(元)",carCalculatorRequestBean.isWadingRiskEnable(),wadingRiskFree));
        }else {
            // With no request, a fixed default selection applies. Seven rows are flagged true;
            // glass breakage, in-vehicle personnel and wading are flagged false. Changing these
            // flags changes what is shown as chosen to any caller that passes null.
            insurancePriceBeen.add(new InsurancePriceBean("第三方责任险(元)",true,thirdPartyLiabilityFree));
            insurancePriceBeen.add(new InsurancePriceBean("车辆损失险(元)",true,vehicleLossInsuranceFree));
            insurancePriceBeen.add(new InsurancePriceBean("全车盗抢险(元)",true,vehicleTheftOrRescueFree));
            insurancePriceBeen.add(new InsurancePriceBean("玻璃单独破碎险(元)",false,breakageRiskOfGlassFree));
            insurancePriceBeen.add(new InsurancePriceBean("自然损失险(元)",true,spontaneousCombustionFree));
            insurancePriceBeen.add(new InsurancePriceBean("不计免赔特约险(元)",true,excludingDeductibleSpecialFree));
            insurancePriceBeen.add(new InsurancePriceBean("无过责任险(元)",true,noFaultBiabilityInsuranceFree));
            insurancePriceBeen.add(new InsurancePriceBean("车上人员责任险(元)",false,vehiclePersonelLiabilityFree));
            insurancePriceBeen.add(new InsurancePriceBean("车身划痕险(元)",true,carBodyScratchRiskFree));
            insurancePriceBeen.add(new InsurancePriceBean("涉水险(元)",false,wadingRiskFree));
        }
        // A new list is built on each call, so a caller can modify the returned list without
        // affecting later calls.
        return insurancePriceBeen;
    }


    /**
     * Loan breakdown nested in the result. Its setters store values as given, with no check that
     * principal, months, rate, interest, total repayment and monthly repayment agree with each
     * other.
     */
    public static class LoandetailsBean {

        private double downPayments;
        private double principal;
        /**
         * Loan term as a whole number of months; zero or negative values are stored unchanged.
         */
        private int months;
        /**
         * Stored as a raw double. Nothing here fixes whether it is a fraction or a percentage, or
         * a monthly or yearly rate, so read it the same way as the code that sets it.
         */
        private double rate;
        private double totalRepayment;
        private double interest;
        private double monthlyRepayment;

        public LoandetailsBean() {
        }

        public double getDownPayments() {
            return downPayments;
        }

        public void setDownPayments(double downPayments) {
            this.downPayments = downPayments;
        }

        public double getPrincipal() {
            return principal;
        }

        public void setPrincipal(double principal) {
            this.principal = principal;
        }

        public int getMonths() {
            return months;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public double getTotalRepayment() {
            return totalRepayment;
        }

        public void setTotalRepayment(double totalRepayment) {
            this.totalRepayment = totalRepayment;
        }

        public double getInterest() {
            return interest;
        }

        public void setInterest(double interest) {
            this.interest = interest;
        }

        public double getMonthlyRepayment() {
            return monthlyRepayment;
        }

        public void setMonthlyRepayment(double monthlyRepayment) {
            this.monthlyRepayment = monthlyRepayment;
        }
    }
}
