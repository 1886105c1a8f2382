package com.pelnono.car.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.User;
import com.pelnono.car.mvp.contract.UserContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Model of the user list: pages of users after a cursor, fresh from the server or through the
 * cacheable service.
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> getUsers(int lastIdQueried, boolean update) {
        // update asks for fresh data; otherwise a cached page may answer.
        UserService service = update
                ? mRepositoryManager.obtainRetrofitService(UserService.class)
                : mRepositoryManager.obtainCacheService(UserService.class);
        return service.getUsers(lastIdQueried).map(new Function<BaseData<List<User>>, List<User>>() {
            @Override
            public List<User> apply(BaseData<List<User>> data) throws Exception {
                if (data.isFailure()) {
                    throw new IllegalStateException(data.getMsg());
                }
                // A page with no rows may come back without a data field: an empty page, not an error.
                return data.getData() == null ? new ArrayList<User>() : data.getData();
            }
        });
    }
}
