package com.pelnono.car.entity.btdevice;

import java.util.List;
import java.util.UUID;

/**
 * What a BLE advertising packet announces: the service UUIDs and the local name (null if none).
 */
public class BleAdvertisedData {

    private List<UUID> uuids;
    private String name;

    public BleAdvertisedData(List<UUID> uuids, String name) {
        this.uuids = uuids;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
