/*
 * Part of the stand-in backend (see StandInServer): the calls of the app's GeelyService, the car
 * maker's connected-car account service, which can't be had here. It answers its own envelope
 * {"success","data"} (entity.crack.geely.GeelyBaseBean), sent as it is (Raw); a failed login adds
 * its "message".
 * Table "geelyAccounts" (seeded: account, password, userId, nickName, cars with their vin, plate,
 * platforms and state). A login hands out a client id and an access token; the other calls need
 * both back in the X-CLIENT-ID and Authorization headers.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class GeelyApi implements StandInServer.Api {

    private final Store store;

    GeelyApi(Store store) {
        this.store = store;
    }

    @Override
    public Object handle(String method, Call call) throws StandInServer.ApiException {
        switch (method) {
            case "login":
                return new StandInServer.Raw(login(call));
            case "userInfo":
            case "vehicles":
            case "vehicleState":
            case "devicePlatform":
                JsonObject account = signedIn(call);
                return new StandInServer.Raw(account == null ? reply(null) : reply(answer(method, account, call.param("vin"))));
            default:
                throw new StandInServer.ApiException(404, "no such call: " + method);
        }
    }

    private JsonObject login(Call call) {
        JsonObject account = store.find("geelyAccounts", "account", call.param("account"));
        if (account == null || !Store.text(account, "password").equals(call.param("password"))) {
            JsonObject failed = reply(null);
            failed.addProperty("message", "账号或密码错误");
            return failed;
        }
        account.addProperty("clientId", UUID.randomUUID().toString());
        account.addProperty("accessToken", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        data.add("clientId", account.get("clientId"));
        data.add("accessToken", account.get("accessToken"));
        data.add("userId", account.get("userId"));
        return reply(data);
    }

    /** The account whose current login the headers carry, or null. */
    private JsonObject signedIn(Call call) {
        String token = call.header("Authorization");
        JsonObject account = token == null || token.isEmpty() ? null : store.find("geelyAccounts", "accessToken", token);
        return account != null && Store.text(account, "clientId").equals(call.header("X-CLIENT-ID")) ? account : null;
    }

    /** The data of a signed-in call; null (a failed reply) for a vin that isn't one of the account's cars. */
    private static JsonElement answer(String method, JsonObject account, String vin) {
        JsonArray cars = account.getAsJsonArray("cars");
        switch (method) {
            case "userInfo": {
                JsonObject user = new JsonObject();
                user.add("userId", account.get("userId"));
                user.add("nickName", account.get("nickName"));
                return user;
            }
            case "vehicleState": {
                JsonObject car = car(cars, vin);
                return car == null ? null : car.get("state");
            }
            default: {
                // vehicles: every car of the account; devicePlatform: the car of the vin, every car
                // when the vin names none of them.
                JsonArray list = new JsonArray();
                JsonObject car = method.equals("devicePlatform") ? car(cars, vin) : null;
                for (JsonElement e : cars) {
                    if (car == null || car == e) {
                        JsonObject row = e.getAsJsonObject().deepCopy();
                        row.remove("state");
                        list.add(row);
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("operationResult", 0);
                JsonObject data = new JsonObject();
                data.add("serviceResult", result);
                data.add("list", list);
                return data;
            }
        }
    }

    private static JsonObject car(JsonArray cars, String vin) {
        for (JsonElement e : cars) {
            if (e.getAsJsonObject().get("vin").getAsString().equals(vin)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject reply(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", data != null);
        reply.add("data", data);
        return reply;
    }
}
