/*
 * Stand-in for MVPArms' BaseHolder, written from the app's callers (UserAdapter and its holder):
 * a RecyclerView holder whose views are bound with ButterKnife and which DefaultAdapter fills
 * through setData.
 */
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(@NonNull T data, int position);
}
