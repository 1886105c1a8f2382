/*
 * Binds MessageFragment's root layout, notification ViewStub and category list container to its
 * fields by ID. Binding fails at once if any view is missing or has the wrong type. unbind clears
 * the three fields and throws if called a second time.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.fragment_message, "field 'root'", LinearLayout.class);
    target.messageNotify = Utils.findRequiredViewAsType(source, R.id.message_notify, "field 'messageNotify'", ViewStub.class);
    target.messageItem = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks this binding as already used.
    this.target = null;

    target.root = null;
    target.messageNotify = null;
    target.messageItem = null;
  }
}
