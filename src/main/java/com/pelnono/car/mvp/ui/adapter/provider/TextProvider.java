package com.pelnono.car.mvp.ui.adapter.provider;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnono.car.R;
import com.pelnono.car.entity.activity.FormBean;

/**
 * Form row for free-text questions. Typed text is written straight into the bound FormBean.
 */
public class TextProvider extends BaseItemProvider<FormBean> {


    @Override
    public void convert(BaseViewHolder helper, final FormBean formBean) {

        helper.setText(R.id.item_title, formBean.getQuestion()!=null?formBean.getQuestion():"");

        EditText editText = helper.getView(R.id.item_content);
        // The answer attribute is used as the hint. The field's existing text is not reset from
        // the bean.
        editText.setHint(formBean.getAnswerAttr()!=null?formBean.getAnswerAttr():"");

        // A new watcher is added on every bind and none is removed. On a recycled EditText the
        // earlier watchers still write into their old beans.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including one made by code, overwrites the selected answer.
                formBean.setSelectAnswer(editable.toString());
            }
        });
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_sub_activity_text_item;
    }
}
