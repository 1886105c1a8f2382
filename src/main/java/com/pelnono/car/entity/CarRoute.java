/*
 * Groups one day's Mileage trips and keeps totals over them. Trips are added through setMileages
 * or addMileage. add then recomputes time, fuel consumption and mileage from the current list.
 * handle fills any missing start or end address through POIUtils reverse geocoding. getChildCount
 * and getChild expose the trips by position, and each Mileage object is shared, not copied.
 */
package com.pelnono.car.entity;

import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.POIUtils;

import java.util.ArrayList;
import java.util.List;

public class CarRoute  {
    private String date;
    /**
     * Holds the summed trip durations written by add; it stays 0 until add or setTime runs.
     */
    private long time = 0l;
    private double fuelConsumption = 0d;
    private double tripMileage = 0d;
    private List<Mileage> mileages;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    /**
     * Named getTimeMillis while the setter is setTime; both read and write the same time field.
     */
    public long getTimeMillis() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(double fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public double getTripMileage() {
        return tripMileage;
    }

    public void setTripMileage(double tripMileage) {
        this.tripMileage = tripMileage;
    }

    public List<Mileage> getMileages() {
        return mileages;
    }

    public void setMileages(List<Mileage> mileages) {
        this.mileages = mileages;
    }

    /**
     * Creates the list on first use, so trips can be added without a prior setMileages call.
     */
    public void addMileage(Mileage mileage) {
        if (mileages == null) {
            mileages = new ArrayList<>();
        }
        mileages.add(mileage);
    }

    /**
     * Requires mileages to be non-null; a route with no trips throws NullPointerException in the
     * loop. Only addresses that are still null are looked up. Each result is written into the
     * shared Mileage when the listener is called, not when handle returns.
     */
    public void handle(){
        for (Mileage mileage : mileages){
            if (mileage.getStartAddress() == null){
                POIUtils.reverseGeoCode(mileage.getLatitude_start(), mileage.getLongitude_start(), new POIUtils.GeoCoderResultListener() {
                    @Override public void reverseGeoCodeResult(String s) {
                        mileage.setStartAddress(s);
                    }
                });
            }

            if (mileage.getEndAddress() == null){
                POIUtils.reverseGeoCode(mileage.getLatitude_end(), mileage.getLongitude_end(), new POIUtils.GeoCoderResultListener() {
                    @Override public void reverseGeoCodeResult(String s) {
                        mileage.setEndAddress(s);
                    }
                });
            }

        }
    }

    /**
     * Overwrites all three totals instead of adding to them, so repeated calls give the same
     * result for the same list. For example, trips with times from 1000 to 4000 and from 5000 to
     * 6500, and fuel 2.5 and 1.5, give time 4500 and fuel 4.0. This needs non-null mileages, just
     * as handle does.
     */
    public void add() {
        long totalTime = 0;
        double totalFuelConsumption = 0d;
        double totalTripMileage = 0d;
        for (Mileage mileage : mileages) {
            long start = DateUtils.getTimeMillis(mileage.getTripStartTime());
            long end = DateUtils.getTimeMillis(mileage.getTripEndTime());
            // Each duration is end minus start in the units DateUtils.getTimeMillis returns; an
            // end before its start lowers the total.
            totalTime += (end - start);
            totalFuelConsumption += mileage.getFuelConsumption();
            totalTripMileage += mileage.getTripMileage();
        }
        time = totalTime;
        fuelConsumption = totalFuelConsumption;
        tripMileage = totalTripMileage;
    }

    /**
     * Safe on a null list, unlike getChild, which needs a position from 0 to getChildCount() - 1.
     */
    public int getChildCount() {
        return mileages == null ? 0 : mileages.size();
    }

    public Mileage getChild(int childPosition) {
        return mileages.get(childPosition);
    }


}
