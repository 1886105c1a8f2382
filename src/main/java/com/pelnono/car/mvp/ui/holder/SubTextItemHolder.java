/*
 * Shows a form question with a free-text answer box whose hint comes from the bean's answer
 * attribute. After each change, the whole text is written back into the bean as its selected
 * answer, so the bean holds the answer when the form is read. mTextWatcher keeps the watcher added
 * on the last bind so that the next bind can detach it.
 */
package com.pelnono.car.mvp.ui.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.entity.activity.FormBean;
import com.pelnono.car.listener.OnClickListener;

public class SubTextItemHolder extends BaseSubActivityHolder {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private TextWatcher mTextWatcher;

    public SubTextItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void initData(FormBean msgItem, OnClickListener<FormBean> listener) {

        setText(R.id.item_title, msgItem.getQuestion() != null ? msgItem.getQuestion() : "");
        EditText editText = (EditText) getView(R.id.item_content);
        editText.setHint(msgItem.getAnswerAttr() != null ? msgItem.getAnswerAttr() : "");
        // The watcher of the item bound before is dropped, so typing only writes to the current
        // item, and the box shows the current item's answer.
        if (mTextWatcher != null) {
            editText.removeTextChangedListener(mTextWatcher);
        }
        // The text is set while no watcher is attached, so loading the stored answer does not
        // write back through afterTextChanged.
        editText.setText(msgItem.getSelectAnswer());
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the full current text, not only the change; clearing the box stores an
                // empty string.
                msgItem.setSelectAnswer(s.toString());
            }
        };
        editText.addTextChangedListener(mTextWatcher);
    }
}
