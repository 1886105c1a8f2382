/*
 * Pairs a result envelope with a vehicle status object; the result holds a session id string and
 * an operation code, and every nested type is static, so each can be built alone.
 */
package com.pelnono.car.entity.crack.geely;

public class GeelyCarStateDetailBean {

    private ResultBean result;
    private GeelyVehicleStatusBean vehicleStatus;

    public static class ResultBean {

        private ServiceResultBean serviceResult;
        private String sessionId;

        public ServiceResultBean getServiceResult() {
            return serviceResult;
        }

        public void setServiceResult(ServiceResultBean serviceResult) {
            this.serviceResult = serviceResult;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        /**
         * A separate type from GeelyCarInfoListBean.ServiceResultBean, carrying only the operation
         * code with no error field.
         */
        public static class ServiceResultBean {

            private int operationResult;

            public int getOperationResult() {
                return operationResult;
            }

            public void setOperationResult(int operationResult) {
                this.operationResult = operationResult;
            }
        }
    }


}
