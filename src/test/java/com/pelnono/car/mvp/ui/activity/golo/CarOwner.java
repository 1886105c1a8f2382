package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.ui.SignedIn;

import org.robolectric.RuntimeEnvironment;

/**
 * The seeded owner of the connected cars (user 2, 13800000002): car 1 has the GOLO box
 * 970123456789 (uid yz0001), car 2 the BCD box BCD0001. Logs in and picks the current car through
 * the app's own calls, as the home tab leaves them.
 */
final class CarOwner {

    static final String PHONE = "13800000002";
    static final String GOLO_BOX = "970123456789";
    static final String BCD_BOX = "BCD0001";

    private CarOwner() {
    }

    static IRepositoryManager repo() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
    }

    /** Logs in as the owner and chooses the car. */
    static CarDevice useCar(String carId) {
        SignedIn.as(PHONE, "123456");
        return chooseCar(carId);
    }

    /** The logged-in user's cars as the home tab loads them, with the given car chosen as the current one. */
    static CarDevice chooseCar(String carId) {
        SignedIn.loadCars();
        for (CarDevice car : GlobalInfo.getCarDevices()) {
            if (carId.equals(car.getCarId())) {
                SPManageUtils.setDefaultCarDevice(car);
                return car;
            }
        }
        throw new AssertionError("no car " + carId);
    }
}
