/*
 * Shows a form as a list of questions. Each row's layout is chosen from the item's question type,
 * which picks one of the two registered providers. Taps reported by SelectProvider are forwarded
 * through the adapter's own item click listener, so callers register a single listener on the
 * adapter.
 */
package com.pelnono.car.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.pelnono.car.entity.activity.FormBean;
import com.pelnono.car.listener.OnClickListener;
import com.pelnono.car.mvp.ui.adapter.provider.SelectProvider;
import com.pelnono.car.mvp.ui.adapter.provider.TextProvider;

import java.util.List;

public class SubActivityAdapter extends BaseProviderMultiAdapter<FormBean> {


    /**
     * These are question-type values. getItemType passes the question type through unchanged, so
     * it must equal an item type declared by a registered provider.
     */
    public static final int TEXT = 1;
    public static final int SELECT = 2;

    private OnClickListener<FormBean> clickListener;

    public SubActivityAdapter(List<FormBean> data) {
        super(data);

        addItemProvider(new TextProvider());
        // A tap on the select row's answer is handed on to the adapter's item click listener.
        clickListener = formBean -> {
            if (getOnItemClickListener() != null) {
                // The view argument is null, so item click listeners must not rely on it. The
                // position is found again from the bean with getItemPosition.
                getOnItemClickListener().onItemClick(this, null, getItemPosition(formBean));
            }
            return true;
        };
        addItemProvider(new SelectProvider(clickListener));
    }

    @Override
    protected int getItemType(List<? extends FormBean> data, int position) {

        return data.get(position).getQuestionType();
    }


}
