/*
 * Part of the stand-in backend (see StandInServer): which area answers which service's paths.
 */
package server;

import java.util.Map;

final class Areas {

    private Areas() {
    }

    static void register(Map<String, StandInServer.Api> areas, Store store) {
        areas.put("account", new AccountApi(store));
        areas.put("user", new UserApi(store));
        areas.put("car", new CarApi(store));
        areas.put("juhe", new JuheApi(store));
        areas.put("geely", new GeelyApi(store));
        areas.put("mall", new MallApi(store));
        areas.put("admin", new AdminApi(store));
    }
}
