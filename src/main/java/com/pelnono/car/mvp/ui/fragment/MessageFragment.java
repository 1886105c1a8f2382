/*
 * Shows the message tab: a fixed list of message categories read from an asset JSON file, plus a
 * banner asking the user to enable system notifications when they are off. Each category row has
 * an icon, title, unread count and the time of its newest unread message. About five seconds after
 * initData, a main-thread Handler starts two paged downloads through the presenter, one for
 * personal pushes and one for broadcast pushes. Each page returns through updateServerBean or
 * updatePublicServerBean, which store new messages in the local database and request the next page
 * until a page limit or a run of duplicates stops them. showView then recounts unread messages per
 * type from the database and rebuilds the rows; it also runs on every onResume, and a "uinfo"
 * event restarts the delayed download.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.AssetsUtils;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.DbUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMessageComponent;
import com.pelnono.car.entity.ItemBean;
import com.pelnono.car.entity.push.ServerPushBean;
import com.pelnono.car.mvp.contract.MessageContract;
import com.pelnono.car.mvp.presenter.MessagePresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment<MessagePresenter> implements IToolbar, MessageContract.View {
  @BindView(R.id.fragment_message)
  LinearLayout root;
  @BindView(R.id.message_notify)
  ViewStub messageNotify;
  @BindView(R.id.message_list)
  LinearLayout messageItem;
  /**
   * Category rows in the order of the asset file. showView requires at least seven entries and
   * writes its counts into positions 0 to 6.
   */
  List<ItemBean> itemBeanList = new ArrayList<>();
  /**
   * Pixel size of one dip, used as the unit for row height and badge padding.
   */
  private int dp;
  private Handler myHandler;

  /**
   * Inflated notification banner. It stays null while notifications are enabled, and once set it
   * is never inflated again, because a ViewStub can be inflated only once.
   */
  private View notifyView;
  /**
   * Request code for the settings screen, so onActivityResult can re-check the notification
   * setting when that screen returns.
   */
  private final int NOTIFY = 0x0100;

  private int page;// 分页查询
  private int publicpage;// 群发分页查询
  private static int MAX_PAGE = 1000;// 一次最多查询不变页数
  private static int MAX_PUBLIC_PAGE = 500;// 一次群发最多查询不变页数
  private static int MAX_EXT = 100;// 超过连续100记录，直接停止查询
  private static int MAX_PUBLIC_EXT = 50;// 群发超过连续50记录，直接停止查询
  /**
   * Counts of consecutive already-stored messages in the broadcast and personal downloads. Any
   * newly stored message resets its counter to 0.
   */
  private int ext_pub = 0;
  private int ext = 0;

  public static MessageFragment newInstance() {
    MessageFragment fragment = new MessageFragment();
    return fragment;
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerMessageComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    return layoutInflater.inflate(R.layout.fragment_message, viewGroup, false);
  }

  @Override
  public void initData(Bundle bundle) {
    dp = ArmsUtils.dip2px(mContext, 1.0f);
    initNotify();

    messageItem.removeAllViews();
    initConfig();
    // The download is scheduled here. If itemBeanList is not yet filled when the downloads finish,
    // showView returns without updating, and the counts appear on the next onResume.
    initHandler();
  }

  /**
   * 检测状态栏通知状态
   */
  private void initNotify() {
    // When notifications are enabled, the banner is hidden only if it was inflated earlier. When
    // they are disabled, the banner is inflated and wired only the first time.
    if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
      if (notifyView != null) {
        messageNotify.setVisibility(View.GONE);
      }
    } else {
      if (notifyView == null) {
        notifyView = messageNotify.inflate();
        setupNotify();
      }
    }
  }

  /**
   * 延迟5秒后开始从服务器拉取消息
   */
  private void initHandler() {
    // Only one delayed start can be pending. deleteHandler must null myHandler before this method
    // can schedule again.
    if (myHandler == null) {
      myHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
          if (message.what == 0) {
            // Clears any other queued messages so that handInit runs once per scheduled start.
            myHandler.removeCallbacksAndMessages(null);
            handInit();
          }
          return false;
        }
      });
      // The callback acts only on this what=0 message, sent after 5000 ms.
      myHandler.sendEmptyMessageDelayed(0, 5000L);
    }
  }

  /**
   * 设置状态栏权限
   */
  private void setupNotify() {
    if (notifyView == null) {
      return;
    }
    ImageView close = notifyView.findViewById(R.id.message_item_notify_close);
    close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Close hides the banner without changing the notification setting.
        messageNotify.setVisibility(View.GONE);
      }
    });

    View setting = notifyView.findViewById(R.id.message_item_notify_setting);
    setting.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        settingNotifiy();
      }
    });
  }

  /**
   * 跳转到设置界面
   */
  private void settingNotifiy() {
    Intent intent = new Intent();
    // Opens this app's system details page, where the user can turn notifications on. The result
    // comes back with request code NOTIFY.
    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
    intent.setData(Uri.fromParts("package", this.getContext().getPackageName(), null));
    startActivityForResult(intent, NOTIFY);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The result code is ignored; the notification setting is simply read again.
    if (requestCode == NOTIFY) {
      initNotify();
    }
  }

  /**
   * 将数据显示到item，初始化数据
   */
  private void initConfig() {
    // Parses the asset array into ItemBean objects. On success the rows are appended to
    // itemBeanList and drawn; on error nothing is shown.
    AssetsUtils.jsonToList(mContext, "json/Message.json", ItemBean[].class, new AssetsUtils.ArrayObserver<ItemBean>() {
      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onNext(List<ItemBean> data) {
        itemBeanList.addAll(data);
        initItem(itemBeanList);
      }
    });
  }

  /**
   * 根据配置信息将数据显示到item，初始化数据
   */
  private void initItem(List<ItemBean> data) {
    if (data == null) {
      return;
    }

    messageItem.removeAllViews();
    // Each row is 76 dip tall. The last row is flagged so that it hides its divider.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp * 76);

    final int count = data.size();
    for (int i = 0; i < count; i++) {
      View view = createItem(data.get(i), i == (count - 1));
      messageItem.addView(view, params);
    }
  }

  /**
   * 初始化数据
   */
  private View createItem(final ItemBean item, boolean last) {
    // The icon is looked up by drawable name. An unknown name gives 0, and the row keeps the
    // layout's default image.
    int leftIcon = ArmsUtils.getResources(mContext).getIdentifier(item.getLeftIcon(), "drawable", mContext.getPackageName());
    String title = item.getTitle(), subtitle = item.getSubtitle();

    View view = ArmsUtils.inflate(mContext, R.layout.fragment_message_list_item);
    // The target class name and the extra travel on the view tags, so the shared click code reads
    // them from the clicked view.
    view.setTag(R.id.view_tag_class, item.getClazz());
    view.setTag(R.id.view_tag_value, item.getExtra());
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String clazz = (String) v.getTag(R.id.view_tag_class);
        String extra = (String) v.getTag(R.id.view_tag_value);
        // A row without a target class only shows a toast instead of launching a screen.
        if (TextUtils.isEmpty(clazz)) {
          // 没有跳转页面都当错误处理
          String url = "跳转链接为空:";
          showMessage(url);
          return;
        }
        Intent intent = new Intent();
        intent.setClassName(mContext, clazz);
        // The item's extra is passed as messageType, so the opened screen receives the category's
        // value.
        intent.putExtra("messageType", extra);
        ArmsUtils.startActivity(intent);
      }
    });
    ImageView leftIcons = view.findViewById(R.id.message_list_item_icon);
    if (leftIcon != 0) {
      leftIcons.setImageResource(leftIcon);
    }
    TextView titles = view.findViewById(R.id.message_list_item_title);
    titles.setText(title);
    TextView subtitles = view.findViewById(R.id.message_list_item_subtitle);
    subtitles.setText(subtitle);
    TextView msgTime = view.findViewById(R.id.message_list_item_time);
    // A last time of 0 means no unread message of this type, so the time is hidden but keeps its
    // space in the row.
    if (item.getLastTime() == 0) {
      msgTime.setVisibility(View.INVISIBLE);
    } else {
      msgTime.setText(DateUtils.getHM(DateUtils.timeToStr(item.getLastTime())));
      msgTime.setVisibility(View.VISIBLE);
    }

    TextView number = view.findViewById(R.id.message_list_item_number);
    number.setText(String.valueOf(item.getIndex()));
    // With zero unread the badge is hidden and the subtitle is replaced with a fixed
    // no-new-messages text.
    if (item.getIndex() > 0) {
      number.setVisibility(View.VISIBLE);
    } else {
      number.setVisibility(View.INVISIBLE);
      subtitles.setText("暂无新消息");
    }
    // Two-digit counts get less horizontal padding. For example, with dp = 3 px a count of 12 gets
    // left 7 and right 9, while a count of 5 gets 16 on both sides.
    if (item.getIndex() > 9) {
      number.setPadding((int) (dp * 2.5), dp, dp * 3, dp);
    } else {
      number.setPadding((int) (dp * 5.5), dp, (int) (dp * 5.5), dp);
    }
    if (last) {
      view.findViewById(R.id.message_list_item_line).setVisibility(View.GONE);
    }

    return view;
  }

  @Override
  public void setData(Object data) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ToastUtils.makeText(mContext, message, Toast.LENGTH_LONG);
  }

  @Override
  public void killMyself() {

  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void onResume() {
    super.onResume();
    showView();
  }

  /**
   * 显示未读条数
   */
  public void showView() {
    LogUtils.debugInfo("生命周期 =============================== show view start");
    // Needs the seven categories from the asset file. Before they load, this returns without
    // touching the database.
    if (itemBeanList == null || itemBeanList.size() < 7) {
      return;
    }
    LogUtils.debugInfo("================= 重新显示");
    ArrayList<com.pelnono.car.entity.dao.Message> all = DbUtils.getInstance().queryAll();
    int asd = 0, gf = 0, cx = 0, jp = 0, aj = 0, share = 0, aq = 0;
    long asdTime = 0, gfTime = 0, cxTime = 0, jpTime = 0, ajTime = 0, shareTime = 0, aqTime = 0;
    itemBeanList.get(0).setIndex(0);
    itemBeanList.get(1).setIndex(0);
    itemBeanList.get(2).setIndex(0);
    itemBeanList.get(3).setIndex(0);
    itemBeanList.get(4).setIndex(0);
    itemBeanList.get(5).setIndex(0);
    itemBeanList.get(6).setIndex(0);
    // Only unread messages count; for each type the method gathers the number of messages and the
    // latest creattime. Types map to list positions as 5→0, 6→1, 1→2, 4→3, 3→4, 2→5 and 7→6, so
    // the asset file must list categories in that order; other types are ignored. Example: unread
    // type-2 messages created at 100 and 250 give position 5 a count of 2 and a time of 250.
    for (com.pelnono.car.entity.dao.Message item : all) {
      if (!item.getIsread()) {
        switch (item.getType()) {
          case 1:
            if (asdTime < item.getCreattime()) {
              asdTime = item.getCreattime();
            }
            asd++;
            break;
          case 2:
            if (gfTime < item.getCreattime()) {
              gfTime = item.getCreattime();
            }
            gf++;
            break;
          case 3:
            if (cxTime < item.getCreattime()) {
              cxTime = item.getCreattime();
            }
            cx++;
            break;
          case 4:
            if (jpTime < item.getCreattime()) {
              jpTime = item.getCreattime();
            }
            jp++;
            break;
          case 5:
            if (ajTime < item.getCreattime()) {
              ajTime = item.getCreattime();
            }
            aj++;
            break;

          case 6:
            if (shareTime < item.getCreattime()) {
              shareTime = item.getCreattime();
            }
            share++;
            break;
          case 7:
            if (aqTime < item.getCreattime()) {
              aqTime = item.getCreattime();
            }
            aq++;
            break;
        }
      }
    }

    itemBeanList.get(0).setIndex(aj);
    itemBeanList.get(1).setIndex(share);
    itemBeanList.get(2).setIndex(asd);
    itemBeanList.get(3).setIndex(jp);
    itemBeanList.get(4).setIndex(cx);
    itemBeanList.get(5).setIndex(gf);
    itemBeanList.get(6).setIndex(aq);

    itemBeanList.get(0).setLastTime(ajTime);
    itemBeanList.get(1).setLastTime(shareTime);
    itemBeanList.get(2).setLastTime(asdTime);
    itemBeanList.get(3).setLastTime(jpTime);
    itemBeanList.get(4).setLastTime(cxTime);
    itemBeanList.get(5).setLastTime(gfTime);
    itemBeanList.get(6).setLastTime(aqTime);

    // Rows are rebuilt from scratch with the new counts and times.
    initItem(itemBeanList);
    LogUtils.debugInfo("生命周期 =============================== show view start");
  }

  @Override
  public void updateServerBean(List<ServerPushBean> item) {
    // Handles one page of personal pushes. A push whose extra cannot be parsed as a Message, or
    // whose creattime is 0, is skipped without touching ext. A message not yet stored (same
    // creattime, type and id) is added and resets ext; an already stored one increments ext.
    LogUtils.debugInfo("================//获取到第" + page + "页退送数据，");
    for (ServerPushBean temp : item) {
      com.pelnono.car.entity.dao.Message msg = null;
      try {
        Gson gson = new Gson();
        msg = gson.fromJson(temp.getExtra(), com.pelnono.car.entity.dao.Message.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (msg != null && msg.getCreattime() > 0) {
        // The push id becomes the message id, so the duplicate check also matches on the server
        // id.
        msg.setId(temp.getId());
        if (!DbUtils.getInstance().checkByCreatTimeAndType(msg.getCreattime(), msg.getType(), msg.getId())) {
          ext = 0;
          DbUtils.getInstance().addWithoutCheck(msg);
        } else {
          ext++;
        }
      }
    }
    // Stops after page 1000 or after 100 consecutive already-stored messages, then refreshes the
    // rows. Otherwise it requests the next page, whose reply calls this method again. Example: 60
    // old messages ending page 1 followed by 40 at the start of page 2 bring ext to 100, and
    // paging stops after page 2.
    if (page >= MAX_PAGE || ext >= MAX_EXT) {
      LogUtils.debugInfo("================//超过最大页数");
      showView();
    } else {
      page++;
      mPresenter.getMessageFromServer(String.valueOf(page));
    }
  }

  @Override
  public void updatePublicServerBean(List<ServerPushBean> item) {
    // Same flow as updateServerBean, but for broadcast pushes, with its own counters and smaller
    // limits of 500 pages and 50 duplicates. The two downloads run independently, and each calls
    // showView when it stops.
    LogUtils.debugInfo("================//获取到第" + publicpage + "页退送数据，");
    for (ServerPushBean temp : item) {
      com.pelnono.car.entity.dao.Message msg = null;
      try {
        Gson gson = new Gson();
        msg = gson.fromJson(temp.getExtra(), com.pelnono.car.entity.dao.Message.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (msg != null && msg.getCreattime() > 0) {
        msg.setId(temp.getId());
        if (!DbUtils.getInstance().checkByCreatTimeAndType(msg.getCreattime(), msg.getType(), msg.getId())) {
          ext_pub = 0;
          DbUtils.getInstance().addWithoutCheck(msg);
        } else {
          ext_pub++;
        }
      }
    }
    if (publicpage >= MAX_PUBLIC_PAGE || ext_pub >= MAX_PUBLIC_EXT) {
      LogUtils.debugInfo("================//超过最大页数或最大重复数据");
      showView();
    } else {
      publicpage++;
      mPresenter.getPublicMessageFromServer(String.valueOf(publicpage));
    }
  }

  @Override
  public void updateServerBeanFinish() {
    // Refreshes the rows from whatever the database holds when the presenter reports the download
    // finished.
    LogUtils.debugInfo("================//更新完毕");
    showView();
  }

  @Override
  public void onDestroy() {
    // The pending delayed start is cancelled before teardown, so handInit does not run after the
    // fragment is destroyed.
    deleteHandler();
    super.onDestroy();
  }

  @Override
  public boolean canBack() {
    return false;
  }

  @Override
  public int getTitleId() {
    return R.string.main_tab_message_txt;
  }

  @Override
  public void onBack() {

  }

  public void handInit() {
    // Both page counters restart at 1, and the two downloads are started together.
    page = 1;
    publicpage = 1;
    mPresenter.getMessageFromServer(String.valueOf(page));
    mPresenter.getPublicMessageFromServer(String.valueOf(publicpage));
  }

  /**
   * 用户信息变化时，重新开始延迟拉取
   */
  @Subscriber(tag = "uinfo")
  public void updateShareResult(String message) {

    // Dropping the old handler first lets initHandler create a new one. A burst of events
    // therefore only pushes the start back to five seconds after the last event.
    deleteHandler();
    initHandler();
  }

  /**
   * Cancels pending messages and forgets the handler, so the next initHandler builds and schedules
   * a new one.
   */
  private void deleteHandler() {
    if (myHandler != null) {
      myHandler.removeCallbacksAndMessages(null);
      myHandler = null;
    }
  }
}
