/*
 * Holds the inputs of a car cost calculator (price, displacement, rider count, down-payment
 * percent, loan years) and the fee lists and money totals derived from them, and carries them
 * between Android components as a Parcelable. initDate rebuilds the required-fee list, then the
 * ten-entry insurance list, then the loan figures. Callers set the inputs first and call it again
 * after any change. The derived money fields change only through initMoney or their own setters.
 * The static rate constants are shared by every instance and are not written to the parcel.
 */
package com.pelnono.car.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.jess.arms.utils.LogUtils;
import com.pelnono.car.app.utils.StringUtils;

import java.util.ArrayList;

/**
 * 包名：com.pelnono.car.entity.car
 * - 汽车计算器数据对象
 * - 数据逻辑处理保存处，汽车保险列表数据,汽车购置税，车辆使用税项目数据
 * - 当发生改变时及需要更新该数据对象
 * - 可直接调用 对应的函数进行数据填充
 */

public  class CarCalculatorBean implements Parcelable {
    /**
     * 车辆价格
     */
    private int car_price;
        /*车子排量*/
    private float car_type;
        /*用车人数*/
    private int user_num;
        /*车子的总价*/
    private int total_price;
        /*购置税项目*/
    private ArrayList<InsurancePriceBean> required_price;
        /*保险项目列表*/
    private ArrayList<InsurancePriceBean> insurance_price;
        /*首付比例*/
    private int first_pay_percent;
        /*年限*/
    private int pay_year;
    /*月供年供利率*/
    private static double oneyear=0.0485;
    /**
     * Together with oneyear, these are picked by pay_year in initMoney. From two years on, each
     * step adds 0.0525 (0.1050, 0.1575, 0.2100, 0.2625), while one year is 0.0485. They are static
     * and non-final, so changing one affects every instance.
     */
    private static double twoyear=0.1050;
    private static double threeyear=0.1575;
    private static double fouryear=0.2100;
    private static double fiveyear=0.2625;
    /*借款产生的利息*/
    private int more_pay_money;
    /*每个月需要支付的金额*/
    private int every_month_money;
    /*首付总额*/
    private int first_pay_money;
    /*保险总额*/
    private int insuranceprice;
    /*必要花费总额*/
    private int requiredprice;
    /*车辆损失险基础保费*/
    private static int nonalInsurancePrice=465;
    /**
     * Every amount starts at zero and both lists start empty but non-null, so the first initDate
     * builds the insurance list from scratch instead of updating it.
     */
    public CarCalculatorBean(){
        car_price = 0;
        car_type = 0;
        user_num = 0;
        total_price = 0;
        required_price = new ArrayList<InsurancePriceBean>();
        insurance_price = new ArrayList<InsurancePriceBean>();
        first_pay_percent = 0;
        pay_year = 0;
        more_pay_money = 0;
        every_month_money = 0;
        first_pay_money = 0;
        insuranceprice = 0;
        requiredprice = 0;
    }

    /*初始化数据  */
    public void initDate(){
        // The fee list is rebuilt first and the insurance list second. initMoney reads neither
        // list, only the requiredprice and insuranceprice fields, which neither builder writes.
        initRequiredPrice();
        initInsuranceList();
        initMoney();
    }
    /* 初始化车辆保险相关列表数据 */
    private void initInsuranceList(){
        // A null or empty list is built fresh with ten entries in a fixed order. The else branch
        // rewrites prices by index 0 to 9, so a list passed in through setInsurance_price must
        // hold at least ten entries in this same order, or get throws IndexOutOfBoundsException.
        // That path only sets prices, so each entry keeps its current enabled flag.
        if(insurance_price == null || insurance_price.size() ==0){
            insurance_price = new ArrayList<InsurancePriceBean>();
            insurance_price.add(new InsurancePriceBean("第三方责任险(元)",true,1630));
            // Each computed premium passes a rate string and car_price to
            // StringUtils.BigDecimalCalculattor with code 3. Integer.valueOf needs the returned
            // text to be a plain integer, otherwise NumberFormatException is thrown. The vehicle
            // damage entry then adds the fixed base nonalInsurancePrice of 465.
            insurance_price.add(new InsurancePriceBean("车辆损失险(元)",true, Integer.valueOf(StringUtils.BigDecimalCalculattor("0.010880",""+car_price, 3, 5, 0))+nonalInsurancePrice));
            insurance_price.add(new InsurancePriceBean("全车盗抢险(元)",true,100));
            insurance_price.add(new InsurancePriceBean("玻璃单独破碎险(元)",false, Integer.valueOf(StringUtils.BigDecimalCalculattor("0.0015",""+car_price, 3, 5, 0))));
            insurance_price.add(new InsurancePriceBean("自然损失险(元)",true, Integer.valueOf(StringUtils.BigDecimalCalculattor("0.0015",""+car_price, 3, 5, 0))));
            // This entry is derived from the prices already at index 0 and 1, and the next one
            // from index 0, so those two must be filled first. The sum is formed as a float, so
            // the text passed ends in ".0".
            insurance_price.add(new InsurancePriceBean("不计免赔特约险(元)",true, Integer.valueOf(StringUtils.BigDecimalCalculattor("0.20",""+(insurance_price.get(0).getPrice()+(float)insurance_price.get(1).getPrice()), 3, 5, 0))));
            insurance_price.add(new InsurancePriceBean("无过责任险(元)",true, Integer.valueOf(StringUtils.BigDecimalCalculattor("0.20",""+insurance_price.get(0).getPrice(), 3, 5, 0))));
            insurance_price.add(new InsurancePriceBean("车上人员责任险(元)",false,250));
            insurance_price.add(new InsurancePriceBean("车身划痕险(元)",true,570));
            insurance_price.add(new InsurancePriceBean("涉水险(元)",false, Integer.valueOf(StringUtils.BigDecimalCalculattor("0.00075",""+car_price, 3, 5, 0))));
        }else{
            insurance_price.get(0).setPrice(1630);
            insurance_price.get(1).setPrice(Integer.valueOf(StringUtils.BigDecimalCalculattor("0.010880",""+car_price, 3, 5, 0))+nonalInsurancePrice);
            insurance_price.get(2).setPrice(100);
            insurance_price.get(3).setPrice(Integer.valueOf(StringUtils.BigDecimalCalculattor("0.0015",""+car_price, 3, 5, 0)));
            insurance_price.get(4).setPrice(Integer.valueOf(StringUtils.BigDecimalCalculattor("0.0015",""+car_price, 3, 5, 0)));
            // Same dependency in the update path: indexes 0 and 1 are reassigned above before 5
            // and 6 read them.
            insurance_price.get(5).setPrice(Integer.valueOf(StringUtils.BigDecimalCalculattor("0.20",""+(insurance_price.get(0).getPrice()+(float)insurance_price.get(1).getPrice()), 3, 5, 0)));
            insurance_price.get(6).setPrice(Integer.valueOf(StringUtils.BigDecimalCalculattor("0.20",""+insurance_price.get(0).getPrice(), 3, 5, 0)));
            insurance_price.get(7).setPrice(250);
            insurance_price.get(8).setPrice(570);
            insurance_price.get(9).setPrice(Integer.valueOf(StringUtils.BigDecimalCalculattor("0.00075",""+car_price, 3, 5, 0)));
        }
    }

    //初始化购置税项目
    private void initRequiredPrice(){
        // The list is cleared and refilled on every call, so each required entry comes back with
        // enabled set to true and any earlier flag change is lost.
        if(required_price != null && required_price.size() !=0){
            required_price.clear();
             }else{
            required_price = new ArrayList<InsurancePriceBean>();
        }
        // The price is divided by 1.13, taken at 10 percent, and truncated by the int cast. For
        // 200000: 200000 / 1.13 ≈ 176991.15, times 0.1 ≈ 17699.1, giving 17699.
        required_price.add(new InsurancePriceBean("购置税(元)",true, (int) (((float) car_price)/1.13*0.1)));
        required_price.add(new InsurancePriceBean("上牌费用(元)",true,500));
        // Displacement bands include their upper bound: 1.5 gives 420, 2.2 gives 900, and anything
        // above 4.0 gives 5280. The default 0 falls in the first band and gives 300.
        if(car_type <= 1.0){
            required_price.add(new InsurancePriceBean("车船使用税(元)",true,300));
        }else if(car_type > 1.0 && car_type <= 1.6){
            required_price.add(new InsurancePriceBean("车船使用税(元)",true,420));
        }else if(car_type > 1.6 && car_type <= 2.0){
            required_price.add(new InsurancePriceBean("车船使用税(元)",true,480));
        }else if(car_type > 2.0 && car_type <= 2.5){
            required_price.add(new InsurancePriceBean("车船使用税(元)",true,900));
        }else if(car_type > 2.5 && car_type <= 3.0){
            required_price.add(new InsurancePriceBean("车船使用税(元)",true,1920));
        }else if(car_type > 3.0 && car_type <= 4.0){
            required_price.add(new InsurancePriceBean("车船使用税(元)",true,3480));
        }else if(car_type > 4.0){
            required_price.add(new InsurancePriceBean("车船使用税(元)",true,5280));
        }
        // Fewer than six riders, including the default 0, gives 950; six or more gives 1100.
        if(user_num < 6){
            required_price.add(new InsurancePriceBean("交通事故责任强制保险(元)",true,950));
        }else{
            required_price.add(new InsurancePriceBean("交通事故责任强制保险(元)",true,1100));
        }
        // The consumption tax row is always zero, so the list ends with five entries whenever a
        // displacement band matched.
        required_price.add(new InsurancePriceBean("消费税(元)",true,0));
    }


    /* 根据自身数据进行月供项目数据填充，返回 0：贷款计算完成，-1：年限超过5年，-2：全款或未设置首付/年限 */
    public  int  initMoney(){
        // standard (3) fills the third argument of the down-payment and interest calls and the
        // fourth argument of the down-payment and monthly calls.
        int standard = 3;
        // These calls only read fields, except that getInsuranceprice also resets insuranceprice
        // to 0. Every branch below therefore adds 0 for insurance, and requiredprice is whatever
        // setRequiredprice last stored.
        getRequiredprice();
        getInsuranceprice();
        int notpaymoneyall;
        // The zero check runs before the upper bound, so first_pay_percent 0 with pay_year 8
        // returns -2. In that case total_price is the sum without interest and the loan fields are
        // zeroed.
        if(pay_year==0||first_pay_percent==0){
            total_price = car_price+insuranceprice+requiredprice;
            first_pay_money = 0;
            every_month_money = 0;
            more_pay_money = 0;
            return -2;
        }else if(pay_year>5){
            total_price = car_price+insuranceprice+requiredprice;
            first_pay_money = 0;
            every_month_money = 0;
            more_pay_money = 0;
            // pay_year is reset to 0 here, so calling initMoney again without a new setPay_year
            // returns -2 instead of -1.
            pay_year=0;
            return -1;
        }else{
            // The down payment comes from car_price and first_pay_percent, then from that result
            // and 0.01, both with code 3. The final text must parse as an int.
            String cartarmoneyas = StringUtils.BigDecimalCalculattor(String.valueOf(car_price),String.valueOf(first_pay_percent),standard,standard,0);
            cartarmoneyas = StringUtils.BigDecimalCalculattor(String.valueOf(cartarmoneyas),"0.01",standard,standard,0);
            LogUtils.debugInfo("========== carpaymoney ="+cartarmoneyas);
            int carpaymoneyas = Integer.valueOf(cartarmoneyas);
            // first_pay_money adds the fee and insurance totals to the down payment, while the
            // principal car_not_pay is the car price less the down payment only.
            first_pay_money = carpaymoneyas+insuranceprice+requiredprice;
            int car_not_pay=car_price-carpaymoneyas;
            // pay_year 1 to 5 picks the matching rate constant. The interest is principal and rate
            // through code 3, with 5 as the fourth argument.
            if(pay_year==1){
                more_pay_money=Integer.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(car_not_pay),String.valueOf(oneyear),standard,5,0));
            }else if(pay_year==2){
                more_pay_money=Integer.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(car_not_pay),String.valueOf(twoyear),standard,5,0));
            }else if(pay_year==3){
                more_pay_money=Integer.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(car_not_pay),String.valueOf(threeyear),standard,5,0));
            }else if(pay_year==4){
                more_pay_money=Integer.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(car_not_pay),String.valueOf(fouryear),standard,5,0));
            }else if(pay_year==5){
                more_pay_money=Integer.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(car_not_pay),String.valueOf(fiveyear),standard,5,0));
            }
            // The amount to repay is principal plus interest, spread over pay_year × 12 months
            // through code 4 with standard as the fourth argument; for example, 5 years uses 60.
            notpaymoneyall=more_pay_money+car_not_pay;
            if(pay_year==1){
                every_month_money=Integer.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(notpaymoneyall),"12",4,standard,0));
            }else if(pay_year==2){
                every_month_money=Integer.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(notpaymoneyall),"24",4,standard,0));
            }else if(pay_year==3){
                every_month_money=Integer.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(notpaymoneyall),"36",4,standard,0));
            }else if(pay_year==4){
                every_month_money=Integer.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(notpaymoneyall),"48",4,standard,0));
            }else if(pay_year==5){
                every_month_money=Integer.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(notpaymoneyall),"60",4,standard,0));
            }
            LogUtils.debugInfo("================  more_pay_money"+more_pay_money+"car_not_pay_all"+notpaymoneyall+"car_not_pay"+car_not_pay+"every_month_money"+every_month_money);
            // total_price adds interest to car_price and the fees; the down payment is not added
            // again because it is part of car_price.
            total_price=car_price+insuranceprice+requiredprice+more_pay_money;
            return 0;
        }
    }
    public int getRequiredprice() {
        return requiredprice;
    }

    public void setRequiredprice(int requiredprice) {
        this.requiredprice = requiredprice;
    }

    /**
     * This acts as a reset rather than a plain getter: it sets insuranceprice to 0 and returns 0.
     * A value stored with setInsuranceprice survives only until this method or initMoney runs.
     */
    public  int getInsuranceprice() {
        insuranceprice = 0;
        return insuranceprice;
    }

    public int getCar_price() {
        return car_price;
    }

    /**
     * The input setters only store the value; call initDate afterwards to refresh the lists and
     * totals.
     */
    public void setCar_price(int car_price) {
        this.car_price = car_price;
    }

    public float getCar_type() {
        return car_type;
    }

    public void setCar_type(float car_type) {
        this.car_type = car_type;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }


    public void setInsuranceprice(int insuranceprice) {
        this.insuranceprice = insuranceprice;
    }

    public int getTotal_price() {
        return total_price;
    }

    public void setTotal_price(int total_price) {
        this.total_price = total_price;
    }

    public ArrayList<InsurancePriceBean> getRequired_price() {
        return required_price;
    }

    public void setRequired_price(ArrayList<InsurancePriceBean> required_price) {
        this.required_price = required_price;
    }

    public ArrayList<InsurancePriceBean> getInsurance_price() {
        return insurance_price;
    }

    /**
     * The given list itself is stored, and initDate later edits its prices in place when it is
     * non-empty.
     */
    public void setInsurance_price(ArrayList<InsurancePriceBean> insurance_price) {
        this.insurance_price = insurance_price;
    }

    public int getFirst_pay_percent() {
        return first_pay_percent;
    }

    public void setFirst_pay_percent(int first_pay_percent) {
        this.first_pay_percent = first_pay_percent;
    }

    public int getPay_year() {
        return pay_year;
    }

    public void setPay_year(int pay_year) {
        this.pay_year = pay_year;
    }

    public int getMore_pay_money() {
        return more_pay_money;
    }

    public void setMore_pay_money(int more_pay_money) {
        this.more_pay_money = more_pay_money;
    }

    public int getEvery_month_money() {
        return every_month_money;
    }

    public void setEvery_month_money(int every_month_money) {
        this.every_month_money = every_month_money;
    }

    public int getFirst_pay_money() {
        return first_pay_money;
    }

    public void setFirst_pay_money(int first_pay_money) {
        this.first_pay_money = first_pay_money;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written in a fixed order that the Parcel constructor reads back in exactly
        // the same order. Adding, removing or reordering a field needs the same change on both
        // sides. The static rates and base premium are not written.
        parcel.writeInt(car_price);
        parcel.writeFloat(car_type);
        parcel.writeInt(user_num);
        parcel.writeInt(total_price);
        // writeTypedList accepts null and createTypedArrayList then returns null, so a null list
        // survives the round trip.
        parcel.writeTypedList(required_price);
        parcel.writeTypedList(insurance_price);
        parcel.writeInt(first_pay_percent);
        parcel.writeInt(pay_year);
        parcel.writeInt(more_pay_money);
        parcel.writeInt(every_month_money);
        parcel.writeInt(first_pay_money);
        parcel.writeInt(insuranceprice);
        parcel.writeInt(requiredprice);
    }
    /**
     * CREATOR lets Parcel and Bundle rebuild instances through the protected constructor below.
     */
    public static final Creator<CarCalculatorBean> CREATOR = new Creator<CarCalculatorBean>() {
        @Override
        public CarCalculatorBean createFromParcel(Parcel parcel) {
            return new CarCalculatorBean(parcel);
        }

        @Override
        public CarCalculatorBean[] newArray(int i) {
            return new CarCalculatorBean[i];
        }
    };

    /**
     * Fields are read in the order writeToParcel wrote them, and list entries are rebuilt through
     * InsurancePriceBean.CREATOR.
     */
    protected CarCalculatorBean(Parcel parcel){
        car_price = parcel.readInt();
        car_type = parcel.readFloat();
        user_num = parcel.readInt();
        total_price = parcel.readInt();
        required_price = parcel.createTypedArrayList(InsurancePriceBean.CREATOR);
        insurance_price = parcel.createTypedArrayList(InsurancePriceBean.CREATOR);
        first_pay_percent = parcel.readInt();
        pay_year = parcel.readInt();
        more_pay_money = parcel.readInt();
        every_month_money = parcel.readInt();
        first_pay_money = parcel.readInt();
        insuranceprice = parcel.readInt();
        requiredprice = parcel.readInt();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
