/*
 * Wires BossMailActivity to its layout. The constructor looks up the text field and the button by
 * id, stores them in the activity's fields, and routes button clicks to onClick through a
 * debouncing listener. unbind reverses all of this.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class BossMailActivity_ViewBinding implements Unbinder {
  private BossMailActivity target;

  private View feedbackView;

  @UiThread
  public BossMailActivity_ViewBinding(BossMailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossMailActivity_ViewBinding(final BossMailActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing or the view has another type, so a
    // layout change fails here at bind time.
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onClick'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", Button.class);
    // Kept so that unbind can detach the click listener.
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossMailActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackText = null;
    target.feedback = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
