/*
 * Shows a three-page full-screen image intro with a row of grey dots and a sliding indicator dot,
 * then leads to login. onCreate binds the views, builds the pages and dots in initPageData,
 * installs the adapter and registers the page listener. mDistance, measured after the first layout
 * pass, is shared with that listener to position the indicator. Both the skip text and the next
 * button (which appears only on the last page) store FIRST_OPEN as true, forward the VendorInfo
 * parcelable to LoginActivity and finish this screen.
 */
package com.pelnono.car.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelnono.car.R;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.entity.VendorInfoBean;
import com.pelnono.car.mvp.ui.activity.account.LoginActivity;
import com.pelnono.car.mvp.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends AppCompatActivity {

    @BindView(R.id.guide_view_pager)
    ViewPager guideViewPager;
    @BindView(R.id.guide_bt_next)
    Button guideBtNext;
    @BindView(R.id.guide_dot_bar)
    LinearLayout guideDotBar;
    @BindView(R.id.guide_move_dot)
    ImageView guideMoveDot;
    @BindView(R.id.guide_dot_parent)
    RelativeLayout guideDotParent;
    @BindView(R.id.skip)
    TextView skip;

    private List<View> guidePageViews;
    private List<ImageView> guideDotViews;
    /**
     * Horizontal distance in pixels between the left edges of two adjacent dots. It stays 0 until
     * the first layout pass measures it.
     */
    private int mDistance;
    /**
     * Index of the last page: three pages give indices 0 to 2.
     */
    private final int END = 2;
    private Unbinder mUnbinder;
    private VendorInfoBean vendorInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is only forwarded to the login screen and is never read here, so a missing
        // extra just passes null along.
        vendorInfo = getIntent().getParcelableExtra("VendorInfo");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide_page);
        // Binding must follow setContentView, and initPageData must follow binding because it adds
        // dots to guideDotBar.
        mUnbinder = ButterKnife.bind(this);
        initPageData();
        // Must come after initPageData, which fills guidePageViews.
        guideViewPager.setAdapter(new ViewPagerAdapter(guidePageViews));
        moveDots();
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the intro as seen before leaving; these steps match onViewClicked.
                SpUtils.putBoolean(GuidePageActivity.this, KEYMangerUtils.FIRST_OPEN, true);
                Intent intent = new Intent(GuidePageActivity.this, LoginActivity.class);
                intent.putExtra("VendorInfo",vendorInfo);
                startActivity(intent);
                // Finishing means that pressing back from login does not return to the intro.
                finish();
            }
        });
    }

    private void initPageData() {
        guidePageViews = new ArrayList<>(4);
        View pageView1 = createImageContent(R.drawable.page_guide_1);
        View pageView2 = createImageContent(R.drawable.page_guide_2);
        View pageView3 = createImageContent(R.drawable.page_guide_3);
        guidePageViews.add(pageView1);
        guidePageViews.add(pageView2);
        guidePageViews.add(pageView3);

        guideDotViews = new ArrayList<>(4);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //指示点的外边距
        lp.setMargins(0, 0, 40, 0);
        // One clickable dot per page is added to the bar, each with a 40 px right margin.
        for (int i = 0; i < guidePageViews.size(); i++) {
            //指示的小圆点处理
            final ImageView dotView = new ImageView(GuidePageActivity.this);
            dotView.setImageResource(R.drawable.bg_dot_gray);
            // A final copy of i is captured, so each dot's listener jumps to its own page.
            final int position = i;
            dotView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    guideViewPager.setCurrentItem(position);

                }
            });
            guideDotViews.add(dotView);
            guideDotBar.addView(dotView, lp);
        }
        //等布局完成后再计算两个指示点之间的距离
        guideMoveDot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Uses mDistance as it stands on the listener's single run, which is before the
                // next line measures it.
                guideDotParent.setPadding(mDistance, 0, 0, 0);
                // Measured as the left edge of the second dot minus that of the first. For
                // example, a 20 px dot plus its 40 px margin gives 60. This needs at least two
                // dots, which the three pages provide.
                mDistance = guideDotBar.getChildAt(1).getLeft() - guideDotBar.getChildAt(0).getLeft();
                //记得移除
                guideMoveDot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    private void moveDots() {
        guideViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Page index plus swipe fraction gives the indicator offset. With mDistance 60,
                // halfway from page 1 to page 2 (i = 1, v = 0.5) puts it at 90 px.
                float scrollWidth = mDistance * (i + v);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideMoveDot.getLayoutParams();
                layoutParams.leftMargin = (int) scrollWidth;
                guideMoveDot.setLayoutParams(layoutParams);
                // The button shows while the last page is the leftmost visible page and hides
                // otherwise. The visibility check skips hiding it when it is already hidden.
                if (i == END)
                    guideBtNext.setVisibility(View.VISIBLE);
                if (i != END && guideBtNext.getVisibility() == View.VISIBLE)
                    guideBtNext.setVisibility(View.GONE);
            }

            @Override
            public void onPageSelected(int i) {
                // Snaps the indicator to the selected page's dot; page 2 with 60 px spacing gives
                // 120.
                float scrollWidth = mDistance * i;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideMoveDot.getLayoutParams();
                layoutParams.leftMargin = (int) scrollWidth;
                guideMoveDot.setLayoutParams(layoutParams);
                if (i == END)
                    guideBtNext.setVisibility(View.VISIBLE);
                if (i != END && guideBtNext.getVisibility() == View.VISIBLE)
                    guideBtNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 创建图片内容
     */
    private View createImageContent(int resId) {
        // The wrapper fills the page, and FIT_XY stretches the image to fill it regardless of
        // aspect ratio.
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(resId);
        layout.addView(imageView);
        return layout;
    }

    @OnClick(R.id.guide_bt_next)
    public void onViewClicked() {
        SpUtils.putBoolean(GuidePageActivity.this, KEYMangerUtils.FIRST_OPEN, true);
        Intent intent = new Intent(GuidePageActivity.this, LoginActivity.class);
        intent.putExtra("VendorInfo",vendorInfo);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is ButterKnife's no-op binder. Nulling the field afterwards stops a
        // second unbind, which the binding rejects with an exception.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
    }

}
