/*
 * Binds MessageListActivity's two RecyclerView fields to the views with their ids under a root
 * view, which defaults to the window's decor view. findRequiredViewAsType fails at bind time if a
 * view is missing or has the wrong type. unbind nulls both fields and the target, so a second call
 * throws IllegalStateException.
 */
package com.pelnono.car.mvp.ui.activity.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    target.messageListTopSwitch = Utils.findRequiredViewAsType(source, R.id.message_list_top_switch, "field 'messageListTopSwitch'", RecyclerView.class);
    target.messageListContent = Utils.findRequiredViewAsType(source, R.id.message_list_content, "field 'messageListContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageListTopSwitch = null;
    target.messageListContent = null;
  }
}
