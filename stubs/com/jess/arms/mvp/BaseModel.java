/*
 * Stand-in for MVPArms' BaseModel, written from the app's callers: gives a model the repository
 * manager it obtains its Retrofit services from, and lets go of it in onDestroy.
 */
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {

    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        this.mRepositoryManager = null;
    }
}
