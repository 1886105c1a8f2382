package com.pelnono.car.entity;

import java.util.List;

/**
 * The reply of the sign-in query: the days signed this month ("yyyy-MM-dd"), their count, whether
 * today is signed, the run of consecutive days, the points balance and the seven-day strip.
 */
public class AttendanceDate {

    private List<String> signDays;
    private int monthCount;
    private boolean todaySigned;
    private int continuousDays;
    private long sumIntegral;
    private List<AttendanceBean> attendanceList;

    public List<String> getSignDays() {
        return signDays;
    }

    public int getMonthCount() {
        return monthCount;
    }

    public boolean isTodaySigned() {
        return todaySigned;
    }

    public int getContinuousDays() {
        return continuousDays;
    }

    public long getSumIntegral() {
        return sumIntegral;
    }

    public List<AttendanceBean> getAttendanceList() {
        return attendanceList;
    }
}
