package com.pelnono.car.entity.fasttrain;

/**
 * A bookable time slot of a day: its start and end time of day ("HH:mm"), and how many bookings
 * it takes in all (max_count) and already has (today_count), both whole numbers as text.
 */
public class BookingTimeBean {

    private int id;
    private String startTime;
    private String endTime;
    private String max_count;
    private String today_count;

    public int getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMax_count() {
        return max_count;
    }

    public String getToday_count() {
        return today_count;
    }
}
