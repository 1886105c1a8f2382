/*
 * Backend access for the glass insurance screens. Each method turns its arguments into a request
 * body and returns the Observable from an AdminServise obtained through the repository manager.
 * Gson and Application are set by field injection after the constructor has run, and onDestroy
 * clears them. Policy submission is the only multipart call: it sends one file together with
 * several text fields.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AdminServise;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.entity.admin.AdminUserBean;
import com.pelnono.car.entity.admin.AdminUserCarBean;
import com.pelnono.car.mvp.contract.GlassInsuranceContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class GlassInsuranceModel extends BaseModel implements GlassInsuranceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Template with a $userId placeholder that String.replace fills with the raw id, so "7"
     * becomes {"userId":"7"}.
     */
    private final String REQUEST = "{\"userId\":\"$userId\"}";

    @Inject
    public GlassInsuranceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references at teardown. Any later read of mGson or mApplication sees
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * The caller supplies the complete JSON text; this method only wraps it with JsonUtils and
     * passes it to getUserList.
     */
    @Override
    public Observable<BaseData<List<AdminUserBean>>> getInfo(String request) {
        RequestBody json = JsonUtils.createJsonBody(request);
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).getUserList(json);
    }

    @Override
    public Observable<BaseData<List<AdminUserCarBean>>> getCarInfo(String id) {
        String request = REQUEST.replace("$userId", id);
        RequestBody json = JsonUtils.createJsonBody(request);
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).getUserCarList(id);
    }

    /**
     * Sends a glass policy as one multipart request. The file at path becomes the part named
     * "file", and each text argument becomes a multipart/form-data body stored under the map key
     * that names its field.
     */
    @Override
    public Observable<BaseData<AdminAddTimeResultBean>> submitPolicy(String userId, String carId,
        String carType, String year, String warrantyServicePrice, String agent, String path,String saleId) {
        // new File does not touch the disk. The file is read only when the body is written, so a
        // bad path fails during the request rather than here.
        File file = new File(path);

        RequestBody requestFile =
            RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part imagePart =
            MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody userIds =
            RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody carIds = RequestBody.create(MediaType.parse("multipart/form-data"), carId);
        RequestBody carTypes =
            RequestBody.create(MediaType.parse("multipart/form-data"), carType);
        RequestBody years =
            RequestBody.create(MediaType.parse("multipart/form-data"), year);
        RequestBody price = RequestBody.create(MediaType.parse("multipart/form-data"), warrantyServicePrice);
        RequestBody agents = RequestBody.create(MediaType.parse("multipart/form-data"), agent);
        RequestBody saleIds = RequestBody.create(MediaType.parse("multipart/form-data"), saleId);
        // The map keys are the part names the service receives. HashMap iteration does not follow
        // put order, so nothing may depend on the order of these parts.
        HashMap<String, RequestBody> name = new HashMap<>();
        name.put("userId", userIds);
        name.put("year", years);
        name.put("carId", carIds);
        name.put("carType", carTypes);
        name.put("warrantyServicePrice", price);
        name.put("agent", agents);
        name.put("saleId", saleIds);

        return mRepositoryManager.obtainRetrofitService(AdminServise.class)
            .submitPolicyGlass(name, imagePart);
    }

}
