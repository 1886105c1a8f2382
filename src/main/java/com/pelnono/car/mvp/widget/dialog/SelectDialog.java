/*
 * A dialog that lets the user pick a point on a NodeProgress bar and report it with one button.
 * The constructor inflates the layout and subscribes to the bar, so selectNode holds the last
 * value the bar reported. showNpDialog fills the texts, wires the close icon and the button,
 * presets the bar and shows the dialog. On a button click, the stored selectNode goes to the
 * caller's DateChangeLinster; the bar is not read again.
 */
package com.pelnono.car.mvp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnono.car.R;
import com.pelnono.car.mvp.widget.progress.NodeProgress;

import java.util.ArrayList;

public class SelectDialog extends Dialog {

    /**
     * The annotated fields are also assigned by hand in setCustomDialog, so the dialog works even
     * if no binding call is made.
     */
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_close)
    ImageView titleClose;
    @BindView(R.id.nprogress)
    NodeProgress nprogress;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_click)
    TextView tvClick;

    private Context mcontent;
    private DateChangeLinster dateChangeLinster;


    public SelectDialog(Context context) {
        super(context, R.style.noTitleBGDialogStyle);
        mcontent = context;
        setCustomDialog();
        /**设置对话框不可返回键取消*/
        setCancelable(false);
    }

    /**
     * Holds the last value from the NodeProgress callback; it is 0 until the bar first reports a
     * change.
     */
    private float selectNode = 0;

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_dialog_select_time, null);
        titleName = (TextView) mView.findViewById(R.id.title_name);
        titleClose = (ImageView) mView.findViewById(R.id.title_close);
        nprogress = (NodeProgress) mView.findViewById(R.id.nprogress);
        tvTips = (TextView) mView.findViewById(R.id.tv_tips);
        tvClick = (TextView) mView.findViewById(R.id.tv_click);
        nprogress.setDateChangeLinster(new NodeProgress.DateChangeLinster() {
            @Override
            public void changeNodeInt(float childNum) {
                selectNode = childNum;
            }
        });
        super.setContentView(mView);
    }

    /**
     * 设置单对话dialog
     *
     * @param msg
     * @param title
     * @param isClose
     * @param strleft
     * @param listener1
     */
    public SelectDialog showNpDialog(String msg, String title, boolean isClose, String strleft, DateChangeLinster listener1, View.OnClickListener listener2
            , ArrayList<NodeProgress.Node> nodes, int defSelect) {
        // Null title, msg and button texts are shown as empty strings.
        titleName.setText(title == null ? "" : title);
        if (isClose) {
            titleClose.setVisibility(View.VISIBLE);
            // With isClose true but listener2 null, the icon is shown and no new click handler is
            // set on it.
            if (listener2 != null)
                titleClose.setOnClickListener(listener2);
        } else {
            titleClose.setVisibility(View.GONE);
        }
        tvTips.setText(msg == null ? "" : msg);
        tvClick.setText(strleft == null ? "" : strleft);
        if (listener1 != null) {
            tvClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // selectNode is read at click time, so the caller gets the latest node the bar
                    // reported. That is not defSelect unless the bar reported it.
                    listener1.changeNodeInt(selectNode);
                }
            });
        }
        // The bar is preset before show(), so the dialog opens on defSelect.
        nprogress.setSelectNodeInt(defSelect);
        show();
        return this;
    }

    /**
     * The callback for the button click; it receives the stored selectNode.
     */
    public interface DateChangeLinster {
        void changeNodeInt(float selectNode);
    }
}
