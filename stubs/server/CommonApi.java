/*
 * Part of the stand-in backend (see StandInServer): the calls of the app's CommonService.
 */
package server;

final class CommonApi implements StandInServer.Api {

    private final Store store;

    CommonApi(Store store) {
        this.store = store;
    }

    @Override
    public Object handle(String method, Call call) throws StandInServer.ApiException {
        switch (method) {
            default:
                throw new StandInServer.ApiException(404, "no such call: " + method);
        }
    }
}
