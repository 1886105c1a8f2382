/*
 * Holds the fields of a remote control request and carries them between Android components as a
 * Parcelable. Both public constructors stamp the creation time and fill fixed defaults. Callers
 * then fill in user, pin, session and parameters through setters. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, because a Parcel is read back
 * strictly in sequence.
 */
package com.pelnono.car.entity.crack.geely;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mutable request object; no setter validates its input, and every String field except command,
 * creator and timestamp stays null until set.
 */
public class GeelyRemoteControlRequest implements Parcelable {
    /**
     * Has no setter and only a private getter, so this field only gets a value when the object is
     * rebuilt from a Parcel; otherwise it is null.
     */
    private String   serviceIdStr;
    private String   serviceId;
    private String   userId;
    private String   timestamp;
    private String   creator;
    private String   pin;
    private String   sessionId;
    /**
     * This initializer does not apply in the Parcel constructor, because that constructor
     * overwrites command with whatever string was written, which may be null.
     */
    private String   command = "start";
    private Boolean  latest;
    private GeelyOperationScheduling operationScheduling;
    private List<GeelyServiceParameter>   serviceParameters;

    /**
     * Reads in the same order writeToParcel writes; adding, removing or reordering a field in one
     * method without the other shifts every later read onto the wrong value.
     */
    protected GeelyRemoteControlRequest(Parcel in) {
        serviceIdStr = in.readString();
        serviceId = in.readString();
        userId = in.readString();
        timestamp = in.readString();
        creator = in.readString();
        pin = in.readString();
        sessionId = in.readString();
        command = in.readString();
        // readValue is used instead of a primitive read so that a null latest survives the round
        // trip.
        latest = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Uses the class loader of GeelyOperationScheduling so the embedded Parcelable can be
        // rebuilt; a null scheduling written by writeParcelable comes back as null.
        operationScheduling = in.readParcelable(GeelyOperationScheduling.class.getClassLoader());
        // A list written as null by writeTypedList is read back as null, not as an empty list.
        serviceParameters = in.createTypedArrayList(GeelyServiceParameter.CREATOR);
    }

    public static final Creator<GeelyRemoteControlRequest> CREATOR = new Creator<GeelyRemoteControlRequest>() {
        @Override
        public GeelyRemoteControlRequest createFromParcel(Parcel in) {
            return new GeelyRemoteControlRequest(in);
        }

        @Override
        public GeelyRemoteControlRequest[] newArray(int size) {
            return new GeelyRemoteControlRequest[size];
        }
    };

    public GeelyRemoteControlRequest() {
        // Time in milliseconds since the epoch, as a decimal string; it is fixed at construction,
        // so a request built early and sent later carries the earlier time.
        timestamp = String.valueOf(new Date().getTime());
        creator = "tc";
        operationScheduling = new GeelyOperationScheduling();
        // latest starts as false here, but it is a Boolean, so setLatest(null) or a parcelled null
        // can still make isLatest return null.
        latest = false;
    }

    /**
     * The ServiceId annotation has CLASS retention and no members, so the shown code does not
     * check the value at runtime.
     */
    public GeelyRemoteControlRequest(@ServiceId String serviceId) {
        timestamp = String.valueOf(new Date().getTime());
        this.serviceId = serviceId;
        creator = "tc";
        operationScheduling = new GeelyOperationScheduling();
        latest = false;
    }

    private String getServiceIdStr() {
        return serviceIdStr;
    }

    public String getCommand() {
        return command;
    }

    public String getCreator() {
        return creator;
    }

    public GeelyOperationScheduling getOperationScheduling() {
        return operationScheduling;
    }

    public String getPin() {
        return pin;
    }

    public String getServiceId() {
        return serviceId;
    }

    public List<GeelyServiceParameter> getServiceParameters() {
        return serviceParameters;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Unboxing this result without a null check throws NullPointerException if latest was set to
     * null.
     */
    public Boolean isLatest() {
        return latest;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setLatest(Boolean latest) {
        this.latest = latest;
    }

    public void setOperationScheduling(GeelyOperationScheduling operationScheduling) {
        this.operationScheduling = operationScheduling;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Replaces any existing list with a new one-element list; an earlier list is discarded, not
     * appended to.
     */
    public void setServiceParameters(GeelyServiceParameter serviceParameter) {
        List<GeelyServiceParameter> serviceParameters = new ArrayList<>();
        serviceParameters.add(serviceParameter);
        this.serviceParameters = serviceParameters;
    }

    public void setServiceParameters(List<GeelyServiceParameter> serviceParameters) {
        this.serviceParameters = serviceParameters;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Returns this so it can be chained after construction, for example new
     * GeelyRemoteControlRequest(id).setStopCommand(); only setCommand can put "start" back.
     */
    public GeelyRemoteControlRequest setStopCommand() {
        command = "stop";
        return this;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceIdStr);
        dest.writeString(serviceId);
        dest.writeString(userId);
        dest.writeString(timestamp);
        dest.writeString(creator);
        dest.writeString(pin);
        dest.writeString(sessionId);
        dest.writeString(command);
        dest.writeValue(latest);
        dest.writeParcelable(operationScheduling, flags);
        dest.writeTypedList(serviceParameters);
    }

    /**
     * Marker for service id parameters; with CLASS retention it is kept in the class file but
     * cannot be read by reflection at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ServiceId {

    }

}
