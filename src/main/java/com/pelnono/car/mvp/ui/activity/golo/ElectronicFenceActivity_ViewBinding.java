/*
 * Looks up the four views of ElectronicFenceActivity by id and assigns them to its fields, then
 * nulls those fields again on unbind.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pelnono.car.R;
import com.pelnono.car.mvp.widget.MarkSizeView;

public class ElectronicFenceActivity_ViewBinding implements Unbinder {
  private ElectronicFenceActivity target;

  @UiThread
  public ElectronicFenceActivity_ViewBinding(ElectronicFenceActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicFenceActivity_ViewBinding(ElectronicFenceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type. The quoted field name appears in the message.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.btnPaint = Utils.findRequiredViewAsType(source, R.id.btn_paint, "field 'btnPaint'", Button.class);
    target.markSizeView = Utils.findRequiredViewAsType(source, R.id.mark_size, "field 'markSizeView'", MarkSizeView.class);
    target.captureTips = Utils.findRequiredViewAsType(source, R.id.capture_tips, "field 'captureTips'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicFenceActivity target = this.target;
    // A second unbind fails, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.btnPaint = null;
    target.markSizeView = null;
    target.captureTips = null;
  }
}
