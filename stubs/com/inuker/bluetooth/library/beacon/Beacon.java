// Stand-in for BluetoothKit's Beacon: splits an advertising record into its length/type/data
// records and prints them in hex.
package com.inuker.bluetooth.library.beacon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Beacon {

    private final List<byte[]> records = new ArrayList<>();

    public Beacon(byte[] scanRecord) {
        if (scanRecord == null) {
            return;
        }
        int i = 0;
        while (i < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0) {
                break;
            }
            int end = Math.min(scanRecord.length, i + 1 + length);
            byte[] record = new byte[end - i];
            System.arraycopy(scanRecord, i, record, 0, record.length);
            records.add(record);
            i = end;
        }
    }

    /** Stand-in addition: the records, each with its length byte first. */
    public List<byte[]> getRecords() {
        return Collections.unmodifiableList(records);
    }

    /** One line per record: its length, its type and its data, in hex. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (byte[] record : records) {
            sb.append("len=").append(record[0] & 0xFF);
            if (record.length > 1) {
                sb.append(" type=0x").append(hex(record[1]));
            }
            sb.append(" data=");
            for (int i = 2; i < record.length; i++) {
                sb.append(hex(record[i]));
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    private static String hex(byte b) {
        return String.format("%02X", b & 0xFF);
    }
}
