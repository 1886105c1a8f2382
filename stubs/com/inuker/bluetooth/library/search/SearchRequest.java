// Stand-in for BluetoothKit's SearchRequest: what kind of search to run and for how long. The
// stand-in search reports the devices in range at once, so the steps are only kept.
package com.inuker.bluetooth.library.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchRequest {

    private final List<String> steps;

    private SearchRequest(List<String> steps) {
        this.steps = Collections.unmodifiableList(new ArrayList<>(steps));
    }

    @Override
    public String toString() {
        return "SearchRequest" + steps;
    }

    public static class Builder {

        private final List<String> steps = new ArrayList<>();

        public Builder searchBluetoothLeDevice(int duration, int times) {
            for (int i = 0; i < times; i++) {
                steps.add("le:" + duration);
            }
            return this;
        }

        public Builder searchBluetoothClassicDevice(int duration) {
            steps.add("classic:" + duration);
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(steps);
        }
    }
}
