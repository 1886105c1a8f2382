/*
 * BaseService subclass whose init override is empty, so starting it does no work.
 */
package com.pelnono.car.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService{

    @Override
    public void init() {
    }


}
