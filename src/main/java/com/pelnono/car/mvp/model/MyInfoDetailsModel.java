/*
 * Sends an avatar upload and profile edits to AccountService through the repository manager and
 * returns the service Observables unchanged. The profile body is a fixed JSON template filled by
 * string substitution, with each value first run through escapeJson. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.MyInfoDetailsContract;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class MyInfoDetailsModel extends BaseModel implements MyInfoDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyInfoDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> updateAvatar(File file) {

        // The form part is named "file", and ".png" is appended to the local file name, so
        // avatar.jpg is sent as avatar.jpg.png with media type image/jpg.
        MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", file.getName()+".png",
                RequestBody.create(MediaType.parse("image/jpg"), file));

        return mRepositoryManager.obtainRetrofitService(AccountService.class).uploadAvatar(file1);
    }

    @Override
    public Observable<BaseData<Object>> updateInfo(String nickname, String username, String id, String sex, String avatar) {
        // Every placeholder sits inside quotes, so all five values go out as JSON strings.
        // username fills userName and id fills identityNo.
        String jsonbase = "{\"sex\":\"$sex\",\"nickName\":\"$nickName\",\"identityNo\":\"$id\",\"userName\":\"$name\",\"avatarUrl\":\"$avatar\"}";
        RequestBody jsonBody = JsonUtils.createJsonBody(jsonbase
                .replace("$sex", escapeJson(sex))
                .replace("$nickName", escapeJson(nickname))
                .replace("$id", escapeJson(id))
                .replace("$name", escapeJson(username))
                .replace("$avatar",escapeJson(avatar))
        );
        return mRepositoryManager.obtainRetrofitService(AccountService.class).updateInfo(jsonBody);
    }

    private static String escapeJson(String value) {
        if (value == null) {
            return "";
        }
        String quoted = new Gson().toJson(value);
        return quoted.substring(1, quoted.length() - 1).replace("$", "\\u0024");
    }
}
