package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.pelnono.car.R;
import com.pelnono.car.entity.User;

/**
 * One row of the user list: the user's avatar, loaded from its URL as a circle, and name.
 */
public class UserItemHolder extends BaseHolder<User> {

    @BindView(R.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;

    public UserItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull User data, int position) {
        mName.setText(data.getName());
        Glide.with(mAvatar)
                .load(data.getAvatarUrl())
                .apply(RequestOptions.circleCropTransform())
                .into(mAvatar);
    }
}
