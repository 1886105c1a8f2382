/*
 * Binds User items into list rows. Every row inflates recycle_list and is bound by a
 * UserItemHolder, while the base DefaultAdapter handles the list and the creation calls.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.pelnono.car.R;
import com.pelnono.car.entity.User;
import com.pelnono.car.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {


    @Override
    public int getLayoutId(int viewType) {
        // The same layout is used for every view type.
        return R.layout.recycle_list;
    }

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<User> getHolder(View v, int viewType) {
        return new UserItemHolder(v);
    }
}
