/*
 * Wraps a list of vehicle records together with a service status object; getList returns the
 * stored list reference itself, so callers mutating it change this bean.
 */
package com.pelnono.car.entity.crack.geely;

import java.util.List;

public class GeelyCarInfoListBean {

    private ServiceResultBean serviceResult;
    private List<GeelyCarInfoBean> list;

    public ServiceResultBean getServiceResult() {
        return serviceResult;
    }

    public void setServiceResult(ServiceResultBean serviceResult) {
        this.serviceResult = serviceResult;
    }

    public List<GeelyCarInfoBean> getList() {
        return list;
    }

    public void setList(List<GeelyCarInfoBean> list) {
        this.list = list;
    }

    public static class ServiceResultBean {

        private int operationResult;
        /**
         * Typed as Object, so its shape is not fixed here; callers must check its runtime type
         * before casting.
         */
        private Object error;

        public int getOperationResult() {
            return operationResult;
        }

        public void setOperationResult(int operationResult) {
            this.operationResult = operationResult;
        }

        public Object getError() {
            return error;
        }

        public void setError(Object error) {
            this.error = error;
        }
    }


}
