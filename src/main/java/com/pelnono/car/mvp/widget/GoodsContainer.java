/*
 * A two-pane goods browser: the left list shows categories and the right list shows goods, with
 * each goods row tagged by its type, and the two lists are kept in step. Tapping a category, or
 * calling moveToType, scrolls the right list to the first goods of that type. Scrolling the right
 * list updates a sticky header's text and offset and highlights the matching category on the left.
 * moveToPosition and the scroll listener share the index and move fields. typeAdapter.fromClick
 * stops the listener from changing the left selection during a click-driven scroll, and any touch
 * clears it. setData must run before the move methods, and only the XML constructor builds the
 * lists.
 */
package com.pelnono.car.mvp.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.entity.mall.GoodSpecDetaVoBean;
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.MallTypeBean;
import com.pelnono.car.mvp.ui.activity.mall.GoodsDetailsV2Activity;
import com.pelnono.car.mvp.ui.activity.mall.GoodsSelectActivity;

import java.util.List;

/**
 * 左侧滑动类型联动
 */
public class GoodsContainer extends LinearLayout {

    /**
     * The left list holds the categories and the right list holds the goods.
     */
    private RecyclerView recyclerViewLeft;
    private RecyclerView recyclerViewRight;

    /**
     * Layout manager of the right list, read by moveToPosition and the scroll listener to find
     * visible positions.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Set only by the XML constructor.
     */
    private Context mContext;


    //右侧需要滚动到的位置
    private int index;

    //左侧类型列表，随右侧滚动动态更新
    private TypeAdapter typeAdapter;
    public GoodsAdapter foodAdapter;

    /**
     * Found in setStickHeader, so it is null until setData first creates the goods adapter.
     */
    private TextView tvStickyHeaderView;

    /**
     * Set by moveToPosition when the target lies below the visible rows, and cleared by the next
     * onScrolled, which finishes the alignment.
     */
    private boolean move;

    /**
     * Plain tag values on each goods row: the first row, a row starting a new type, or a row of
     * the same type as the row before.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    /**
     * Intent extra key for the selected MallGoodsBean.
     */
    public static final String E_GOODS = "GOODS_BEAN";

    public static final String E_GOODS_ID = "GOODS_BEAN_ID";

    public static final String E_SHARE_ID = "E_SHARE_ID";

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public GoodsContainer(Context context) {
        // Only calls super: no layout is inflated and neither list is set up.
        super(context);
    }

    /**
     * Constructor that is called when inflating a view from XML.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public GoodsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        // Inflating with this as root attaches the layout's children, so the findViewById calls
        // below can find them.
        inflate(context, R.layout.layout_mall_goods_container, this);

        this.recyclerViewLeft = findViewById(R.id.mall_goods_container_rv_left);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
        this.recyclerViewLeft.setLayoutManager(layoutManager);
        //首先我们把recycleView默认的动画移除掉，这样就阻止了局部刷新带来的闪烁

        ((DefaultItemAnimator) recyclerViewLeft.getItemAnimator()).setSupportsChangeAnimations(false);

        this.recyclerViewRight = findViewById(R.id.mall_goods_container_rv_right);
        //实例化现行管理器
        linearLayoutManager = new LinearLayoutManager(this.mContext);

        //为recycleView设置管理器
        this.recyclerViewRight.setLayoutManager(linearLayoutManager);
        //首先我们把recycleView默认的动画移除掉，这样就阻止了局部刷新带来的闪烁

        ((DefaultItemAnimator) recyclerViewRight.getItemAnimator()).setSupportsChangeAnimations(false);

    }


    /**
     * The first call builds both adapters, their footers, listeners and the sticky header wiring.
     * Later calls only replace the data. A header shows wherever a goods row's type differs from
     * the row before, so a type split into two runs gets two headers.
     */
    public void setData(List<MallTypeBean> typeList, List<MallGoodsBean> foodList) {
        if (typeAdapter == null) {
            this.typeAdapter = new TypeAdapter(typeList);
            View footView = new View(this.mContext);
            // Adds a blank footer of 60dp at the end of the category list.
            footView.setMinimumHeight(ArmsUtils.dip2px(this.mContext, 60));
            this.typeAdapter.addFooterView(footView);
            this.typeAdapter.Init();
            this.typeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Clicks are ignored while the goods list is still scrolling.
                    if (recyclerViewRight.getScrollState() !=  RecyclerView.SCROLL_STATE_IDLE){
                        return;
                    }
                    // Keeps setType from moving the left selection while the goods list passes
                    // rows of other types on its way to the target.
                    typeAdapter.fromClick = true;
                    int actType = typeAdapter.setChecked(position);
                    // Finds the first goods row of the chosen type. For goods types [1,1,2,3],
                    // choosing type 2 gives index 2. If no row matches, the goods list stays where
                    // it is.
                    for (int i = 0; i < foodAdapter.getData().size(); i++) {
                        if (actType == foodAdapter.fromPosition(i).getVgoodType()) {
                            index = i;
                            moveToPosition(i);
                            break;
                        }
                    }
                }
            });
            this.recyclerViewLeft.setAdapter(typeAdapter);
        } else {
            this.typeAdapter.updateData(typeList);
        }

        if (foodAdapter == null) {
            this.foodAdapter = new GoodsAdapter(foodList);
            View footView = new View(this.mContext);
            footView.setMinimumHeight(ArmsUtils.dip2px(this.mContext, 60));
            this.foodAdapter.addFooterView(footView);
            this.foodAdapter.Init();
            this.foodAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    MallGoodsBean bean = foodAdapter.fromPosition(position);
                    Intent intent = new Intent();
                    intent.putExtra(E_GOODS, bean);
                    // Only the two ids registered in GoodsAdapter.Init reach here. Both open a
                    // screen with the bean as the E_GOODS extra.
                    switch (view.getId()) {
                        case R.id.mall_goods_item:
                            intent.setClass(mContext, GoodsDetailsV2Activity.class);
                            ArmsUtils.startActivity(intent);
                            break;
                        case R.id.mall_goods_item_buy:
                            intent.setClass(mContext, GoodsSelectActivity.class);
                            ArmsUtils.startActivity(intent);
                            break;
                    }
                }
            });
            this.recyclerViewRight.setAdapter(foodAdapter);
            // Runs only when the goods adapter is first made, so the touch and scroll listeners
            // are added once.
            setStickHeader();
        } else {
            this.foodAdapter.updateData(foodList);
        }
    }

    private void setStickHeader() {
        this.tvStickyHeaderView = findViewById(R.id.mall_goods_stick_header);

        if (!typeAdapter.isListEmpty()) {
            this.tvStickyHeaderView.setText(typeAdapter.fromPosition(0).getVgoodDescription());
        } else {
            this.tvStickyHeaderView.setText("");
        }

        // Any touch on the goods list hands the left selection back to the scroll listener.
        // Returning false lets RecyclerView still handle the touch.
        this.recyclerViewRight.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                typeAdapter.fromClick = false;
                return false;
            }
        });
        onScrollListener();
    }

    private void onScrollListener() {
        this.recyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is the second step of moveToPosition. The target was brought into view, so
                // scrolling by its child's top lifts it to the top. n is its offset among the
                // laid-out children, and the bounds check skips the scroll when it is not among
                // them.
                if (move) {
                    move = false;
                    int n = index - linearLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                } else {

                    // Probes 5px below the top, at the header's horizontal centre. The row found
                    // there supplies the header text from its content description and its type
                    // from the view_tag_key tag.
                    View viewUnder = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, 5f);
                    if (viewUnder != null) {
                        CharSequence desc = viewUnder.getContentDescription();
                        if (desc != null) {
                            tvStickyHeaderView.setText(desc);
                            int type = (int) viewUnder.getTag(R.id.view_tag_key);

                            // setType returns -1 when the selection does not change, and
                            // moveToTypePosition ignores negatives.
                            int pos = typeAdapter.setType(type);
                            moveToTypePosition(pos);
                        }
                    }

                    // Probes just below the header. If the row there starts a new type and its top
                    // is still positive, the header is pushed up by top minus header height. For
                    // example, a 40px header and a row top of 25 give translationY -15.
                    // NONE_STICKY_VIEW resets it, and FIRST_STICKY_VIEW leaves it unchanged.
                    View viewStickTopHeader = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, tvStickyHeaderView.getMeasuredHeight() + 1);
                    if (viewStickTopHeader != null && viewStickTopHeader.getTag() != null) {
                        int isRight = (int) viewStickTopHeader.getTag();
                        int textViewTranslationY = viewStickTopHeader.getTop() -
                                tvStickyHeaderView.getMeasuredHeight();
                        if (isRight == HAS_STICKY_VIEW) {
                            if (viewStickTopHeader.getTop() > 0) {
                                tvStickyHeaderView.setTranslationY(textViewTranslationY);
                            } else {
                                tvStickyHeaderView.setTranslationY(0);
                            }
                        } else if (isRight == NONE_STICKY_VIEW) {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    }
                }
            }
        });
    }


    /**
     * Selects the category whose description equals desc, so desc must not be null. The loop does
     * not break, so with duplicate descriptions the last match wins. It then scrolls the goods
     * list like a category tap, but without checking the scroll state.
     */
    public void moveToType(String desc) {
        int type = -1;
        int actType = 0;
        for (int i = 0; i < typeAdapter.getdateSize(); i++) {
            if (desc.equals(typeAdapter.getItem(i).getVgoodDescription())) {
                type = i;
            }
        }
        LogUtils.debugInfo("++++++++=================  type = " + type);
        if (type < 0)
            return;
        typeAdapter.fromClick = true;
        actType = typeAdapter.setChecked(type);
        for (int i = 0; i < foodAdapter.getData().size(); i++) {
            if (actType == foodAdapter.fromPosition(i).getVgoodType()) {
                index = i;
                moveToPosition(i);
                break;
            }
        }


    }

    //type移动到指定位置
    private void moveToTypePosition(int pos) {
        // A negative pos from setType means the selection did not change.
        if (pos < 0)
            return;
        LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) recyclerViewLeft.getLayoutManager();
        int firstPosition = linearLayoutManager1.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager1.findLastVisibleItemPosition();

        // With more than five items the bottom edge is treated as three rows higher, so the list
        // scrolls before the selection reaches the last visible rows.
        if (typeAdapter.getItemCount() > 5) {
            lastPosition -= 3;
        }
        // At or above the first visible row, scrollToPosition brings it to the top. Below the
        // adjusted last row, it scrolls there and then smooth-scrolls the row's top up. In
        // between, nothing moves.
        if (pos <= firstPosition) {
            recyclerViewLeft.scrollToPosition(pos);
        } else if (pos > lastPosition) {
            recyclerViewLeft.scrollToPosition(pos);
            int n = pos - linearLayoutManager1.findFirstVisibleItemPosition();
            if (0 <= n && n < recyclerViewLeft.getChildCount()) {
                int top = recyclerViewLeft.getChildAt(n).getTop();
                recyclerViewLeft.smoothScrollBy(0, top);
            }
        }
    }

    //跳到指定位置
    public void moveToPosition(int n) {
        // Has three cases. For example, with rows 3 to 8 visible, n=5 is on screen, so the list
        // scrolls by the top of child 2. A row at or above the first visible one is scrolled to
        // directly. A row below the screen is scrolled into view and then the move flag lets
        // onScrolled align it.
        if (n < 0)
            return;
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recyclerViewRight.scrollToPosition(n);

        } else if (n <= lastItem) {
            int top = recyclerViewRight.getChildAt(n - firstItem).getTop();
            recyclerViewRight.scrollBy(0, top);
        } else {
            recyclerViewRight.scrollToPosition(n);
            //再通过onScrolled控制移动到指定位置
            move = true;
        }
    }


    /**
     * Binds the goods rows. Each row has its own header view, shown only when the row begins a new
     * type.
     */
    public class GoodsAdapter extends BaseQuickAdapter<MallGoodsBean, BaseViewHolder> {

        private AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public GoodsAdapter(List<MallGoodsBean> foodList) {
            super(R.layout.layout_mall_goods_container_item, foodList);
        }

        /**
         * Must be called for the child-click listener to get these two views.
         */
        public void Init() {
            addChildClickViewIds(R.id.mall_goods_item, R.id.mall_goods_item_buy);
        }

        @Override
        protected void convert(BaseViewHolder helper, MallGoodsBean item) {
            // No header view is added, so the adapter position also indexes getData() when
            // comparing with the previous row.
            int pos = helper.getAdapterPosition();
            if (pos == 0) {
                helper.setGone(R.id.mall_goods_stick_header, false);
                helper.setText(R.id.mall_goods_stick_header, item.getVgoodDescription());
                helper.getView(R.id.mall_goods_item).setTag(FIRST_STICKY_VIEW);
            } else {
                if (item.getVgoodType() !=
                        getData().get(pos - 1).getVgoodType()) {
                    helper.setGone(R.id.mall_goods_stick_header, false);
                    helper.setText(R.id.mall_goods_stick_header, item.getVgoodDescription());
                    helper.getView(R.id.mall_goods_item).setTag(HAS_STICKY_VIEW);
                } else {
                    helper.setGone(R.id.mall_goods_stick_header, true);
                    helper.getView(R.id.mall_goods_item).setTag(NONE_STICKY_VIEW);
                }
            }
            // The type goes under view_tag_key for the scroll listener, while the plain tag keeps
            // the sticky kind.
            helper.getView(R.id.mall_goods_item).setTag(R.id.view_tag_key, item.getVgoodType());

            // The scroll listener reads this to set the sticky header text.
            helper.itemView.setContentDescription(item.getVgoodDescription());

            helper.setText(R.id.mall_goods_item_name, item.getVgoodName());
            // The description shows the introduction, or is cleared when there is none.
            if (!TextUtils.isEmpty(item.getIntroduction())) {
                helper.setText(R.id.mall_goods_item_des, Html.fromHtml(item.getIntroduction()));
            } else {
                helper.setText(R.id.mall_goods_item_des, "");
            }
            // The base price, replaced by the spec price range when specs exist.
            helper.setText(R.id.mall_goods_item_price, "" + item.getPrice() + "元");
            if (item.getVgoodSpecDetaVo() != null && item.getVgoodSpecDetaVo().size() > 0) {
                // -1 marks min as unset. Specs priced 20, 35 and 20 show "20.0-35.0元", and specs
                // all priced 20 show "20.0元".
                double minPrice = -1;
                double maxPrice = -1;
                for (GoodSpecDetaVoBean detaVoBean : item.getVgoodSpecDetaVo()) {
                    double price = detaVoBean.getPrice();
                    if (price > maxPrice) {
                        maxPrice = price;
                    }
                    if (price < minPrice || minPrice < 0) {
                        minPrice = price;
                    }
                }
                if (maxPrice == minPrice) {
                    helper.setText(R.id.mall_goods_item_price, maxPrice + "元");
                } else {
                    helper.setText(R.id.mall_goods_item_price, minPrice + "-" + maxPrice + "元");
                }
            }

            // The image loader is fetched once from the app component and then reused.
            if (mImageLoader == null) {
                mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
                mImageLoader = mAppComponent.imageLoader();
            }

            // Rows without a thumbnail show the default icon.
            if (!TextUtils.isEmpty(item.getThumbnail())) {
                String imgUrl = item.getThumbnail();
                mImageLoader.loadImage(mContext,
                        ImageConfigImpl.builder()
                                .url(StringUtils.imageUrl(imgUrl))
                                .imageView((ImageView) helper.getView(R.id.mall_goods_item_icon))
                                .placeholder(R.drawable.ic_default_icon)
                                .errorPic(R.drawable.ic_default_icon)
                                .build());
            } else {
                helper.setImageResource(R.id.mall_goods_item_icon, R.drawable.ic_default_icon);
            }

        }

        public MallGoodsBean fromPosition(int position) {
            return getData().get(position);
        }

        public void updateData(List<MallGoodsBean> shopList) {
            setNewInstance(shopList);
            notifyDataSetChanged();
        }
    }

    /**
     * Binds the category list and tracks the highlighted row and its type.
     */
    public class TypeAdapter extends BaseQuickAdapter<MallTypeBean, BaseViewHolder> {

        public TypeAdapter(List<MallTypeBean> typeList) {
            super(R.layout.layout_mall_goods_container_type, typeList);

            // currentType starts as the first type, and checkedPosition starts at 0, so the first
            // row begins highlighted.
            if (ArrayUtils.notEmpty(typeList)) {
                currentType = typeList.get(0).getVgoodType();
            }
        }

        public void Init() {
            addChildClickViewIds(R.id.mall_goods_type_common, R.id.mall_goods_type_hot);
        }

        private int currentType;

        public MallTypeBean fromPosition(int position) {
            return getData().get(position);
        }

        public int getdateSize() {
            return getData().size();
        }

        public boolean isListEmpty() {
            return getData() == null || getData().size() == 0;
        }

        /**
         * A negative position returns the current type unchanged. Otherwise it highlights the row,
         * rebinds every row to repaint backgrounds, and returns the row's type.
         */
        public int setChecked(int position) {
            if (position < 0) {
                return currentType;
            }
            checkedPosition = position;
            currentType = fromPosition(checkedPosition).getVgoodType();
            notifyDataSetChanged();
            return currentType;
        }

        /**
         * Keeps checkedPosition and currentType as they were.
         */
        public void updateData(List<MallTypeBean> typeList) {
            setNewInstance(typeList);
            notifyDataSetChanged();
        }

        /**
         * True while the goods list scrolls because of a tap or moveToType.
         */
        public boolean fromClick;

        /**
         * While fromClick is set, rows of other types keep it set and change nothing. The first
         * row of currentType clears it. Otherwise, a new type selects the first matching unchecked
         * row and returns its index. For example, after tapping type 3 from type 1, passing types
         * 1 and 2 changes nothing.
         */
        public int setType(int vgoodType) {
            if (fromClick) {
                fromClick = currentType != vgoodType;
                return -1;
            }
            if (currentType == vgoodType) {
                return -1;
            }
            for (int i = 0; i < getData().size(); i++) {
                if (fromPosition(i).getVgoodType() == vgoodType && i != checkedPosition) {
                    setChecked(i);
                    return i;
                }
            }
            return -1;
        }

        private int checkedPosition;

        @Override
        protected void convert(BaseViewHolder helper, MallTypeBean item) {
            int n = helper.getAdapterPosition();
            helper.setText(R.id.mall_goods_type_hot, item.getVgoodDescription());
            helper.setText(R.id.mall_goods_type_common, item.getVgoodDescription());
            // The highlighted row is white and the others use the background colour.
            helper.itemView.setBackgroundResource(n == checkedPosition ? R.color.white : R.color.background);
            // Type 1 shows the "hot" text view, and every other type shows the common one.
            boolean b = item.getVgoodType() == 1;
            helper.setGone(R.id.mall_goods_type_hot, !b);
            helper.setGone(R.id.mall_goods_type_common, b);
        }
    }
}
