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
        // The answer attribute is used as the hint; the field shows the bean's answer.
        editText.setHint(formBean.getAnswerAttr()!=null?formBean.getAnswerAttr():"");

        // The watcher from the previous bind is removed before a new one is added, so a recycled
        // EditText writes only into its current bean.
        Object oldWatcher = editText.getTag(R.id.item_content);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(formBean.getSelectAnswer());
        TextWatcher watcher = new TextWatcher() {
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
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.item_content, watcher);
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
