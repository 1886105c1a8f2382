/*
 * Holds one vehicle record as mutable fields with getters and setters, and lets it move between
 * Android components either by Java serialization or as a Parcelable. Most text fields start as
 * empty strings, numeric fields start at zero and the peripherals list starts null, so a record
 * built with the no-argument constructor has no null strings until a setter passes null.
 * writeToParcel and the protected Parcel constructor work as a pair: the constructor reads back
 * exactly the sequence of values the writer emits. CREATOR is the entry Android uses to call that
 * constructor when unparcelling.
 */
package com.pelnono.car.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Both serialization paths are offered, but the Parcelable one is driven entirely by the
 * hand-written writeToParcel and Parcel constructor below. A field added to the class travels
 * through a Parcel only if it is added to both.
 */
public class CarVo  implements Serializable,Parcelable {
	/**
	 * Written to the Parcel second, after licensePlate, so the Parcel order does not follow
	 * declaration order; see writeToParcel.
	 */
	private int carId;

	private int userId;
	/**	车牌号	*/
	private String licensePlate = "";
	/**	车架号	 **/
	private String frameNumber = "";
	/**	品牌类型 **/
	private String brandType = "";
	/**	型号	 **/
	private String model = "";
	/**	动力类型	 **/
	private String powerType = "";
	/**	年款	 **/
	private String year = "";
	/**	排量	 **/
	private String displacement = "";
	/**	变速箱类型	 **/
	private String transmissionType = "";
	/**	购买日期 m-d-y **/
	private String buyDate = "";
	/**	扩展标记 **/
	private String extensionFlag = "";
	/**	保质期 m-d-y **/
	private String qualityDate = "";
	/**	贷款标记 **/
	private int loanFlag;
	/**	贷款公司 **/
	private String loanCompany = "";
	/**	保险公司 **/
	private String insuranceCompany = "";
	/**	盒子编号 **/
	private String boxNumber = "";
	/**	引擎编号	 **/
	private String engineNo = "";
	/**	流卡号	 **/
	private String flowCardNumber = "";
	/**	车辆联系电话	 **/
	private String phone = "";
	/**	创建时间 m-d-y **/
	private String createTime = "";
	/**	修改时间 m-d-y **/
	private String modifyTime = "";
	/**	车辆紧急联系人	 **/
	private String emergency_contact = "";
	/**	车辆紧急联系人电话	 **/
	private String emergency_contact1 = "";
	/**
	 * Starts null, not empty, unlike the string fields, and the Parcel round trip keeps a null
	 * list null. getPeripherals hands out this same list object, so a caller that changes it
	 * changes this record.
	 */
	private ArrayList<PeripheralInfo> peripherals;
	/** 故障代码报警开关状态    1 打开   0 关闭 */
	private int faulty_switch ;

	/** 碰撞告警灵敏度    1 高灵敏       0 低灵敏 */
	private int collision_switch ;
	/**	当前里程	 **/
	private double current_mileage ;
	public int getCarId() {
		return carId;
	}
	public void setCarId(int carId) {
		this.carId=carId;
	}
	/** 车辆状态 **/
	private int choose;

	/** 到期日期	 **/
	private String expiryDateOfInsurance = "";
	/** 下次保养日期	 **/
	private String next_maintenance_date="";
	/**
	 * Kept as a long and written with writeLong, the only 64-bit integer in the Parcel sequence;
	 * no unit or clock is applied to it here.
	 */
	private long remaining_updatetime;
	/**
	 * Opaque text that is stored and parcelled as is; this class never parses it.
	 */
	private String setting="";
	private int loss_state;
	private int remaining_date;
	/**
	 * remaining_mileage and tank_capacity are doubles written with writeDouble, so the Parcel
	 * round trip returns exactly the same value; both start at 0.0.
	 */
	private double remaining_mileage;
	private double tank_capacity;

	public String getNext_maintenance_date() {
		return next_maintenance_date;
	}

	public void setNext_maintenance_date(String next_maintenance_date) {
		this.next_maintenance_date = next_maintenance_date;
	}

	public long getRemaining_updatetime() {
		return remaining_updatetime;
	}

	public void setRemaining_updatetime(long remaining_updatetime) {
		this.remaining_updatetime = remaining_updatetime;
	}

	public String getSetting() {
		return setting;
	}

	public void setSetting(String setting) {
		this.setting = setting;
	}

	public int getLoss_state() {
		return loss_state;
	}

	public void setLoss_state(int loss_state) {
		this.loss_state = loss_state;
	}

	public int getRemaining_date() {
		return remaining_date;
	}

	public void setRemaining_date(int remaining_date) {
		this.remaining_date = remaining_date;
	}

	public double getRemaining_mileage() {
		return remaining_mileage;
	}

	public void setRemaining_mileage(double remaining_mileage) {
		this.remaining_mileage = remaining_mileage;
	}

	public double getTank_capacity() {
		return tank_capacity;
	}

	public void setTank_capacity(double tank_capacity) {
		this.tank_capacity = tank_capacity;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

    /**
     * Read from and written to the Parcel fourth, right after userId, although the field is
     * declared among the later ones.
     */
    public int getChoose() {
        return choose;
    }
    public void setChoose(int choose) {
        this.choose = choose;
    }
	public String getFrameNumber() {
		return frameNumber;
	}
	public void setFrameNumber(String frameNumber) {
		this.frameNumber = frameNumber;
	}
	public String getBrandType() {
		return brandType;
	}
	public void setBrandType(String brandType) {
		this.brandType = brandType;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public String getPowerType() {
		return powerType;
	}
	public void setPowerType(String powerType) {
		this.powerType = powerType;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getDisplacement() {
		return displacement;
	}
	public void setDisplacement(String displacement) {
		this.displacement = displacement;
	}
	public String getTransmissionType() {
		return transmissionType;
	}
	public void setTransmissionType(String transmissionType) {
		this.transmissionType = transmissionType;
	}

	/**
	 * Returned exactly as stored; the date text is never parsed or checked against its noted
	 * format anywhere in this class.
	 */
	public String getBuyDate() {
		return buyDate;
	}

	public void setBuyDate(String buyDate) {
		this.buyDate = buyDate;
	}

	public String getExtensionFlag() {
		return extensionFlag;
	}
	public void setExtensionFlag(String extensionFlag) {
		this.extensionFlag = extensionFlag;
	}

	public String getQualityDate() {
		return qualityDate;
	}

	public void setQualityDate(String qualityDate) {
		this.qualityDate = qualityDate;
	}

	public String getEngineNo() {
		return engineNo;
	}
	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}
	public int getLoanFlag() {
		return loanFlag;
	}
	public void setLoanFlag(int loanFlag) {
		this.loanFlag = loanFlag;
	}
	public String getLoanCompany() {
		return loanCompany;
	}
	public void setLoanCompany(String loanCompany) {
		this.loanCompany = loanCompany;
	}
	public String getInsuranceCompany() {
		return insuranceCompany;
	}
	public void setInsuranceCompany(String insuranceCompany) {
		this.insuranceCompany = insuranceCompany;
	}

	public double getCurrent_mileage() {
		return current_mileage;
	}

	public void setCurrent_mileage(double current_mileage) {
		this.current_mileage = current_mileage;
	}

	public String getBoxNumber() {
		return boxNumber;
	}
	public void setBoxNumber(String boxNumber) {
		this.boxNumber = boxNumber;
	}
	public String getFlowCardNumber() {
		return flowCardNumber;
	}
	public void setFlowCardNumber(String flowCardNumber) {
		this.flowCardNumber = flowCardNumber;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getModifyTime() {
		return modifyTime;
	}
	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}
	/**
	 * Held as a String even though its codes are digits, so comparing against 1 needs the text "1"
	 * and equals, not an int comparison.
	 */
	private String systemType = "";//系统类型 1代表 XTOOL 盒子 2代表 XTOOL苹果盒子 3代表 XTORC

	public String getSystemType() {
		return systemType;
	}

	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}

	private String userName = "";//用户名称

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	//车系名称
	private String brandTypeName="";

	//车型名称
	private String modelName="";

	private String boxUid="";//盒子账户

	/**
	 * Stored as given and written to the Parcel as the very last value, so the Parcel constructor
	 * must also read it last.
	 */
	private String boxPassword="";//盒子密码

	public String getBrandTypeName() {
		return brandTypeName;
	}

	public void setBrandTypeName(String brandTypeName) {
		this.brandTypeName = brandTypeName;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getBoxUid() {
		return boxUid;
	}

	public void setBoxUid(String boxUid) {
		this.boxUid = boxUid;
	}

	public String getBoxPassword() {
		return boxPassword;
	}

	public void setBoxPassword(String boxPassword) {
		this.boxPassword = boxPassword;
	}

	public String getEmergency_contact() {
		return emergency_contact;
	}

	public void setEmergency_contact(String emergency_contact) {
		this.emergency_contact = emergency_contact;
	}

	public String getEmergency_contact1() {
		return emergency_contact1;
	}

	public void setEmergency_contact1(String emergency_contact1) {
		this.emergency_contact1 = emergency_contact1;
	}

	  /**
	   * Leaves every field at its initializer: empty strings, zero numbers and a null peripherals
	   * list. The Parcel constructor does not call this one, but field initializers still run
	   * before its body overwrites them.
	   */
	  public CarVo(){
		 
	 }

	public int getFaulty_switch() {
		return faulty_switch;
	}

	public void setFaulty_switch(int faulty_switch) {
		this.faulty_switch = faulty_switch;
	}

	public int getCollision_switch() {
		return collision_switch;
	}

	public void setCollision_switch(int collision_switch) {
		this.collision_switch = collision_switch;
	}

	public ArrayList<PeripheralInfo> getPeripherals() {
		return peripherals;
	}

	/**
	 * Stores the caller's list itself without copying, so later changes to that list show through
	 * this record.
	 */
	public void setPeripherals(ArrayList<PeripheralInfo> peripherals) {
		this.peripherals = peripherals;
	}

	public String getExpiryDateOfInsurance() {
		return expiryDateOfInsurance;
	}

	public void setExpiryDateOfInsurance(String expiryDateOfInsurance) {
		this.expiryDateOfInsurance = expiryDateOfInsurance;
	}

	@Override
	public int describeContents() {
		// Zero declares that the flattened contents have no special kinds such as file
		// descriptors.
		return 0;
	}

	/**
	 * Emits values in a fixed sequence that the Parcel constructor reads back one for one with
	 * matching types; flags is not consulted. Inserting, dropping or reordering a line here
	 * without the same change there shifts every later read. For example, swapping two adjacent
	 * writeString calls silently swaps those two fields, and moving a writeInt among strings
	 * misaligns everything after it.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.licensePlate);
		dest.writeInt(this.carId);
		dest.writeInt(this.userId);
		dest.writeInt(this.choose);
		dest.writeString(this.frameNumber);
		dest.writeString(this.brandType);
		dest.writeString(this.model);
		dest.writeString(this.powerType);
		dest.writeString(this.year);
		dest.writeString(this.displacement);
		dest.writeString(this.transmissionType);
		dest.writeString(this.buyDate);
		dest.writeString(this.extensionFlag);
		dest.writeString(this.qualityDate);
		dest.writeInt(this.loanFlag);
		dest.writeString(this.loanCompany);
		dest.writeString(this.insuranceCompany);
		dest.writeString(this.boxNumber);
		dest.writeString(this.engineNo);
		dest.writeString(this.flowCardNumber);
		dest.writeString(this.phone);
		dest.writeString(this.createTime);
		dest.writeString(this.modifyTime);
		dest.writeString(this.emergency_contact);
		dest.writeString(this.emergency_contact1);
		dest.writeInt(this.faulty_switch);
		dest.writeInt(this.collision_switch);
		dest.writeDouble(this.current_mileage);
		dest.writeString(this.expiryDateOfInsurance);
		dest.writeString(this.next_maintenance_date);
		dest.writeLong(this.remaining_updatetime);
		dest.writeString(this.setting);
		dest.writeInt(this.loss_state);
		dest.writeInt(this.remaining_date);
		dest.writeDouble(this.remaining_mileage);
		dest.writeDouble(this.tank_capacity);
		// Writes the list length, or a marker for null, followed by each element through its own
		// writeToParcel; the matching read uses PeripheralInfo.CREATOR.
		dest.writeTypedList(this.peripherals);
		dest.writeString(this.systemType);
		dest.writeString(this.userName);
		dest.writeString(this.brandTypeName);
		dest.writeString(this.modelName);
		dest.writeString(this.boxUid);
		dest.writeString(this.boxPassword);
	}

	/**
	 * Must read in the same sequence and with the same types as writeToParcel. readString returns
	 * null for a string written as null, so a null set through a setter comes back null rather
	 * than as the empty initializer.
	 */
	protected CarVo(Parcel in) {
		this.licensePlate = in.readString();
		this.carId = in.readInt();
		this.userId = in.readInt();
		this.choose = in.readInt();
		this.frameNumber = in.readString();
		this.brandType = in.readString();
		this.model = in.readString();
		this.powerType = in.readString();
		this.year = in.readString();
		this.displacement = in.readString();
		this.transmissionType = in.readString();
		this.buyDate = in.readString();
		this.extensionFlag = in.readString();
		this.qualityDate = in.readString();
		this.loanFlag = in.readInt();
		this.loanCompany = in.readString();
		this.insuranceCompany = in.readString();
		this.boxNumber = in.readString();
		this.engineNo = in.readString();
		this.flowCardNumber = in.readString();
		this.phone = in.readString();
		this.createTime = in.readString();
		this.modifyTime = in.readString();
		this.emergency_contact = in.readString();
		this.emergency_contact1 = in.readString();
		this.faulty_switch = in.readInt();
		this.collision_switch = in.readInt();
		this.current_mileage = in.readDouble();
		this.expiryDateOfInsurance = in.readString();
		this.next_maintenance_date = in.readString();
		this.remaining_updatetime = in.readLong();
		this.setting = in.readString();
		this.loss_state = in.readInt();
		this.remaining_date = in.readInt();
		this.remaining_mileage = in.readDouble();
		this.tank_capacity = in.readDouble();
		// Rebuilds the list with PeripheralInfo.CREATOR, giving null when a null list was written
		// and a new ArrayList otherwise.
		this.peripherals = in.createTypedArrayList(PeripheralInfo.CREATOR);
		this.systemType = in.readString();
		this.userName = in.readString();
		this.brandTypeName = in.readString();
		this.modelName = in.readString();
		this.boxUid = in.readString();
		this.boxPassword = in.readString();
	}

	/**
	 * Android looks up this public static field named CREATOR to rebuild a CarVo from a Parcel;
	 * createFromParcel delegates to the protected constructor, and newArray supplies typed arrays
	 * for Parcel array reads.
	 */
	public static final Creator<CarVo> CREATOR = new Creator<CarVo>() {
		@Override
		public CarVo createFromParcel(Parcel source) {
			return new CarVo(source);
		}

		@Override
		public CarVo[] newArray(int size) {
			// Only allocates an array of nulls of the requested size; the caller fills the slots.
			return new CarVo[size];
		}
	};
}
