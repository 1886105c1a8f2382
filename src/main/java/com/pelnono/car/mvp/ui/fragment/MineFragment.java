/*
 * Shows the signed-in user's profile card and a set of menu rows read from an asset JSON file,
 * where each row opens an activity by its class name. initData fetches the image loader from the
 * app component and adds the asset rows. It then fills the name, VIP badge, sex icon and avatar
 * from GlobalInfo's user info. onShowUpdate repeats the same profile filling on each resume and on
 * a "uinfo" event, and it relies on the mImageLoader that initData set. View fields are bound in
 * onCreateView and released in onDestroyView through the unbinder field.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.AssetsUtils;
import com.pelnono.car.app.utils.MathUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMineComponent;
import com.pelnono.car.entity.ItemBean;
import com.pelnono.car.mvp.contract.MineContract;
import com.pelnono.car.mvp.presenter.MinePresenter;
import com.pelnono.car.mvp.ui.activity.MineSettingV2Activity;
import com.pelnono.car.mvp.ui.activity.mine.MyInfoDetailsActivity;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.fragment_mine)
    LinearLayout fragmentMine;
    /**
     * Set by onCreateView and released in onDestroyView; the binding throws IllegalStateException
     * if it is unbound a second time.
     */
    Unbinder unbinder;
    @BindView(R.id.my_info_rl)
    RelativeLayout myInfoRl;

    /**
     * Set only in initData. onShowUpdate and clearMap call it directly, so they expect initData to
     * have run before them.
     */
    private ImageLoader mImageLoader;

    private AppComponent mAppComponent;



    /**
     * Any data passed in is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter with this fragment as its view; this must happen before anything
        // uses mPresenter.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Only the first call fetches the loader, and the component is kept in mAppComponent.
        if (mImageLoader == null) {
            this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            this.mImageLoader = mAppComponent.imageLoader();
        }

        // The asset-driven entries are appended to fragmentMine, so running initData again would
        // add a second set. They do not depend on the user, so they are added before the check
        // below, and a user who logs in later finds them there.
        initConfig();

        if (GlobalInfo.getUserInfo() == null) {
            //如果未登录就不需要做任何处理
            return;
        }

        // The name is chosen in this order: a non-null nickname (even an empty one), then a masked
        // phone, then the account. A phone such as "12345678901" has length 11, so it is built as
        // "123" + "****" + "8901" = "123****8901". A phone shorter than 11 characters falls
        // through to the account.
        String formatUsername = null;
        if (GlobalInfo.getUserInfo().getNickName() != null) {
            formatUsername = GlobalInfo.getUserInfo().getNickName();
        } else if (GlobalInfo.getUserInfo().getPhone() != null && GlobalInfo.getUserInfo().getPhone().length() >= 11) {
            formatUsername = GlobalInfo.getUserInfo().getPhone().substring(0, 3)
                    + "****" + GlobalInfo.getUserInfo().getPhone().substring(7);
        } else {
            formatUsername = GlobalInfo.getUserInfo().getAccount();
        }

        //change user name
        mineUsername.setText(formatUsername);

        // The level is clamped to 1..3, so a stored 0 shows the first badge and a stored 5 shows
        // the third. Any value outside 1, 2 and 3 leaves the icon as it was, because the switch
        // has no default.
        int vipLv = MathUtils.clamp(GlobalInfo.getUserInfo().getVipLv(),1,3);
        switch (vipLv) {
            case 1:
                mineVipIcon.setImageResource(R.drawable.ic_mine_vip0);
                break;
            case 2:
                mineVipIcon.setImageResource(R.drawable.ic_mine_vip1);
                break;
            case 3:
                mineVipIcon.setImageResource(R.drawable.ic_mine_vip2);
                break;
        }

        // If reading the sex throws any exception, sexIndex stays 0.
        int sexIndex = 0;
        try {
            sexIndex = GlobalInfo.getUserInfo().getSex();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the value 1 selects the man icon; 0, 2 or any other value shows the woman icon.
        mineSex.setImageResource(sexIndex == 1 ? R.drawable.ic_mine_man : R.drawable.ic_mine_woman);

        // setOnClickListener replaces any listener already on the view, so whichever handler was
        // set last on the head portrait is the one that runs.
        mineHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArmsUtils.startActivity(new Intent(getActivity(), MyInfoDetailsActivity.class));
            }
        });

        // The avatar is loaded only when the url is non-empty; otherwise the view keeps its
        // current picture. A failed load shows the default head picture, with a corner radius of
        // 5.
        if (!TextUtils.isEmpty(GlobalInfo.getUserInfo().getAvatarUrl())) {
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.drawable.ic_mine_default_head)
                            .url(GlobalInfo.getUserInfo().getAvatarUrl())
                            .imageView(mineHeadPortrait)
                            .imageRadius(5)
                            .build());
        }
    }

    /**
     * Holds 3 until initItem replaces it with the pixel size of one dp. create multiplies the line
     * sizes by this value.
     */
    private int dp = 3;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(mContext, message, Toast.LENGTH_LONG);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Parses the asset file into ItemBean entries and passes the list to initItem. A read or parse
     * error is ignored, so no rows are added.
     */
    private void initConfig() {
        AssetsUtils.jsonToList(mContext, "json/Mine.json", ItemBean[].class, new AssetsUtils.ArrayObserver<ItemBean>() {
            @Override
            public void onNext(List<ItemBean> itemBeans) {
                initItem(itemBeans);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void initItem(List<ItemBean> itemBeans) {
        // A null list adds nothing and leaves dp unchanged.
        if (itemBeans == null)
            return;
        // If one dp is 2 pixels, dp becomes 2 and each row is 50 * 2 = 100 pixels high.
        dp = ArmsUtils.dip2px(mContext, 1);
        // addView copies these params for each item, so reusing one instance is safe
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50 * dp);
        for (ItemBean itemBean : itemBeans) {
            View view = create(itemBean);
            // The top margin comes from itemTop; with itemTop 10 and dp 2 it is 20 pixels.
            layoutParams.setMargins(0, itemBean.getItemTop() * dp, 0, 0);
            fragmentMine.addView(view, layoutParams);
        }
    }

    private View create(ItemBean itemBean) {
        View view = ArmsUtils.inflate(mContext, R.layout.layout_item_setting);
        // getIdentifier returns 0 when no drawable has that name.
        final int iconResId = ArmsUtils.getResources(mContext).getIdentifier(itemBean.getLeftIcon(), "drawable", mContext.getPackageName());
        ImageView imageView = view.findViewById(R.id.item_icon);

        // The icon is shown only when the drawable was found; otherwise its visibility stays as
        // the layout defines it.
        if (iconResId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconResId);
        }

        TextView item_title = view.findViewById(R.id.item_title);
        item_title.setText(itemBean.getTitle());
        View view_line = view.findViewById(R.id.item_line);
        // The divider is sized only when its params carry margins. For example, lineHeight 1 with
        // dp 3 gives a divider 3 pixels tall.
        if (view_line.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view_line.getLayoutParams();
            layoutParams.height = itemBean.getLineHeight() * dp;
            layoutParams.setMargins(itemBean.getLineMarginLeft() * dp, 0, itemBean.getLineMarginRight() * dp, 0);
            view_line.requestLayout();
        }
        // the tag holds the class name of the activity to open
        view.setTag(itemBean.getClazz());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag must be a fully qualified class name; setClassName pairs it with this
                // app's package.
                String data = (String) v.getTag();
                if (TextUtils.isEmpty(data)) {
                    // An empty or null tag shows a message instead of starting an activity.
                    showMessage("跳转链接为空:");
                } else {
                    Intent intent = new Intent();
                    intent.setClassName(mContext, data);
                    ArmsUtils.startActivity(intent);
                }
            }
        });
        return view;
    }

    /**
     * Only mine_setting opens a screen here; the other two ids do nothing in this method.
     */
    @OnClick({R.id.mine_setting, R.id.mine_head_portrait, R.id.mine_vip_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_setting:
                launchActivity(new Intent(mContext, MineSettingV2Activity.class));

                break;
            case R.id.mine_vip_icon:
                break;
            case R.id.mine_head_portrait:

                break;
        }
    }

    /**
     * Filled by the binding in onCreateView and set to null on unbind, so these fields are null
     * outside that window.
     */
    @BindView(R.id.mine_username)
    TextView mineUsername;
    @BindView(R.id.mine_vip_icon)
    ImageView mineVipIcon;
    @BindView(R.id.mine_sex)
    ImageView mineSex;
    @BindView(R.id.mine_driving_age)
    TextView mineDrivingAge;
    @BindView(R.id.mine_head_portrait)
    ImageView mineHeadPortrait;


    /**
     * Refreshes the profile each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        onShowUpdate();
    }

    /**
     * The string payload is ignored; the event only triggers a refresh.
     */
    @Subscriber(tag = "uinfo")
    public void updateShareResult(String syncResult) {
        onShowUpdate();
    }

    /**
     * Does the same profile filling as initData but adds no asset rows and sets no click listener,
     * so repeated calls never add rows. If no user is logged in it returns at once and the current
     * views stay as they are.
     */
    public void onShowUpdate() {
        LogUtils.debugInfo("onShowUpdate ===================================== onShowUpdate");

        if (GlobalInfo.getUserInfo() == null) {
            //如果未登录就不需要做任何处理
            return;
        }

        String formatUsername = null;
        if (GlobalInfo.getUserInfo().getNickName() != null) {
            formatUsername = GlobalInfo.getUserInfo().getNickName();
        } else if (GlobalInfo.getUserInfo().getPhone() != null && GlobalInfo.getUserInfo().getPhone().length() >= 11) {
            formatUsername = GlobalInfo.getUserInfo().getPhone().substring(0, 3)
                    + "****" + GlobalInfo.getUserInfo().getPhone().substring(7);
        } else {
            formatUsername = GlobalInfo.getUserInfo().getAccount();
        }

        //change user name
        mineUsername.setText(formatUsername);

        int vipLv = MathUtils.clamp(GlobalInfo.getUserInfo().getVipLv(),1,3);
        switch (vipLv) {
            case 1:
                mineVipIcon.setImageResource(R.drawable.ic_mine_vip0);
                break;
            case 2:
                mineVipIcon.setImageResource(R.drawable.ic_mine_vip1);
                break;
            case 3:
                mineVipIcon.setImageResource(R.drawable.ic_mine_vip2);
                break;
        }

        int sexIndex = 0;
        try {
            sexIndex = GlobalInfo.getUserInfo().getSex();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mineSex.setImageResource(sexIndex == 1 ? R.drawable.ic_mine_man : R.drawable.ic_mine_woman);

        if (!TextUtils.isEmpty(GlobalInfo.getUserInfo().getAvatarUrl())) {
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.drawable.ic_mine_default_head)
                            .url(GlobalInfo.getUserInfo().getAvatarUrl())
                            .imageView(mineHeadPortrait)
                            .imageRadius(5)
                            .build());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the view through initView, and the fields are bound to that view
        // afterwards.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding runs after super; a second unbind on the same binding throws.
        unbinder.unbind();
    }

    /**
     * A tap on the info row opens the profile details screen.
     */
    @OnClick(R.id.my_info_rl)
    public void onClick() {
        ArmsUtils.startActivity(new Intent(getActivity(), MyInfoDetailsActivity.class));

    }

    /**
     * On logout the avatar view is reloaded with a config that has no url, keeping only the error
     * picture and radius. The payload is ignored.
     */
    @Subscriber(tag = "user_logout")
    public void clearMap(String state) {
        LogUtils.debugInfo("==================== " + "HomeFragment  收到订阅");

        mImageLoader.loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .errorPic(R.drawable.ic_mine_default_head)
                        .imageView(mineHeadPortrait)
                        .imageRadius(5)
                        .build());
    }

}
