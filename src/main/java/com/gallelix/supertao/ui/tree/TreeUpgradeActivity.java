/*
 * Shows the money-tree upgrade screen: a scaled page carousel of tree level cards, a dot indicator
 * and an upgrade button whose image follows the selected card's status. Loading runs in sequence:
 * treeRefresh reads the harvest gold and the starting level, then getTreeList fills treeList and,
 * on its first non-empty result only, builds the pager, indicator and selection. The page
 * listener, setBottom and setIndicator all index treeList, cardBindings and mIndicatorDots by pager
 * position, so the three lists must stay in the same order. A successful upgrade marks the current
 * card locally and then reruns the whole refresh chain.
 */
package com.gallelix.supertao.ui.tree;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityTreeUpgradeBinding;
import com.gallelix.supertao.databinding.TreeUpgradeCardBinding;
import com.gallelix.supertao.retrofit.main.TreeIndex;
import com.gallelix.supertao.retrofit.main.TreeUpgrade;
import com.gallelix.supertao.ui.NetworkSolutionActivity;
import com.gallelix.supertao.ui.widget.gallery.ScalePageTransformer;
import com.gallelix.supertao.ui.widget.gallery.adapter.MyPageradapter;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TreeUpgradeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTreeUpgradeBinding binding;
    /**
     * Builds one card per TreeUpgrade and records each card's binding in cardBindings.
     */
    private SimpleAdapter mPagerAdapter;
    /**
     * Card under the current page; onClick reads its status to decide whether an upgrade request
     * is allowed.
     */
    TreeUpgrade mTreeUpgrade;
    /**
     * Latest server list, replaced in place on every refresh; the adapter keeps its own copy made
     * on first load.
     */
    List<TreeUpgrade> treeList = new ArrayList<>();
    /**
     * One indicator dot per tree, built by initIndicator; stays null until the first list arrives,
     * which setIndicator checks for.
     */
    ImageView[] mIndicatorDots;
    /**
     * Page index to open on, taken once from the server's tree level while still 0 and capped at
     * 4.
     */
    int tree_level = 0;
    /**
     * Becomes true after the first non-empty list, so later refreshes update data without
     * rebuilding the pager.
     */
    AtomicBoolean initData = new AtomicBoolean(false);
    /**
     * Card bindings in the order getView created them; cleared by SimpleAdapter.addAll and indexed
     * by page position.
     */
    List<TreeUpgradeCardBinding> cardBindings = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tree_upgrade);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, binding.content);
        binding.setOnClick(this);
        // Touches anywhere on the root are passed to the pager, so swipes on the parts of
        // neighbouring cards shown beside it still turn pages.
        binding.root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return binding.viewpager.dispatchTouchEvent(event);
            }
        });
        mPagerAdapter = new SimpleAdapter(this);
        binding.viewpager.setAdapter(mPagerAdapter);
        // A 2 dp margin and three kept pages let the side cards stay rendered for the scale
        // transformer.
        binding.viewpager.setPageMargin(Device.dp2px(2.0F));
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setPageTransformer(true, new ScalePageTransformer());
        binding.viewpager.setPageMarginDrawable(R.drawable.transparent);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.e("TreeUpgrade---->" + position + "----" + binding.viewpager.getAdapter().getCount());
                // Ignores selections before the list has loaded or with a negative position, since
                // the lookups below index treeList.
                if (treeList.isEmpty() || position < 0 || position > binding.viewpager.getAdapter().getCount())
                    return;
                setBottom(position);
                setIndicator(position);
                mTreeUpgrade = treeList.get(position);
                // Puts the selected card's needGoldNum into the tip text and shows it; status 0
                // hides it again below.
                binding.upgradeTipTv.setText("升级需要" + mTreeUpgrade.needGoldNum + "金币");
                binding.upgradeTipTv.setVisibility(View.VISIBLE);
                // Status 0 shows the upgraded image, 1 the not-available image, 2 the active
                // upgrade image; onClick only sends an upgrade for a status other than 0 and 1.
                if (mTreeUpgrade.status == 0) {
                    binding.btnUpgrade.setImageResource(R.mipmap.btn_tree_upgraded);
                    binding.upgradeTipTv.setVisibility(View.INVISIBLE);
                } else if (mTreeUpgrade.status == 1) {
                    binding.btnUpgrade.setImageResource(R.mipmap.btn_tree_upgrade_not);
                } else if (mTreeUpgrade.status == 2) {
                    binding.btnUpgrade.setImageResource(R.mipmap.btn_tree_upgrade);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts the load chain; the pager has its adapter and listener already, so the first list
        // can populate it directly.
        treeRefresh();
        ViewTreeObserver vto = binding.getRoot().getViewTreeObserver();
        // Runs before every draw and returns true so drawing goes on; it sets the indicator
        // margins to 14/10 dp when Utils.getBottomStatusHeight reports a non-zero height,
        // otherwise to 20/17 dp.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (Utils.getBottomStatusHeight(TreeUpgradeActivity.this) != 0) {
                    lp.setMargins(0, UIUtils.dp2px(TreeUpgradeActivity.this, 14), 0, UIUtils.dp2px(TreeUpgradeActivity.this, 10));
                    binding.indicator.setLayoutParams(lp);
                } else {
                    lp.setMargins(0, UIUtils.dp2px(TreeUpgradeActivity.this, 20), 0, UIUtils.dp2px(TreeUpgradeActivity.this, 17));
                    binding.indicator.setLayoutParams(lp);
                }
                return true;
            }
        });
    }

    /**
     * Shows the green bottom strip only on the card at position and hides it on every other card;
     * null entries are skipped.
     */
    private void setBottom(int position) {
        if (cardBindings != null) {
            for (int i = 0; i < cardBindings.size(); i++) {
                if (null != cardBindings.get(i)) {
                    cardBindings.get(i).upgradeBottomGreen.setVisibility(View.GONE);
                    if (i == position) {
                        cardBindings.get(position).upgradeBottomGreen.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles clicks wired through binding.setOnClick: the no-network tip opens
        // NetworkSolutionActivity, the upgrade button may send an upgrade.
        switch (v.getId()) {
            case R.id.no_network_tip:
                ContextUtil.startActivity(v.getContext(), NetworkSolutionActivity.class);
                break;
            case R.id.btn_upgrade:
                // Requires a selected card whose status is neither 0 nor 1, so a tap before the
                // list loads or on an upgraded or unavailable card does nothing.
                if (mTreeUpgrade != null && mTreeUpgrade.status != 0 && mTreeUpgrade.status != 1) {
                    treeUpgrade();
                }
                break;
        }
    }

    /**
     * Fetches the tree index, shows harvestGold as text, fixes the starting level on first use and
     * then always fetches the tree list.
     */
    void treeRefresh() {
        API.main().treeIndex()
            .compose(transform())
            .subscribe(result -> {
                TreeIndex index = result.data;
                binding.btnShoukuoGold.setText("" + index.harvestGold);
                // Only a still-zero tree_level is replaced, so later refreshes keep the page
                // chosen at start; a server level of 7 becomes 4 here.
                if (tree_level == 0) {
                    tree_level = index.treeLevel;
                    if (tree_level > 4) {
                        tree_level = 4;
                    }
                }
                // Chained inside the success callback so the list is loaded only after tree_level
                // is known.
                getTreeList();
            });
    }

    /**
     * Loads the tree list with a transformer whose error handler only logs, so a failed call
     * leaves the screen as it was.
     */
    private void getTreeList() {
        API.Transformer<Result<List<TreeUpgrade>>> tf
                = new API.Transformer<>(this).error((context, error) -> LogUtil.e("TreeUpgrade---->" + error.getMessage()));
        API.main().getTreeList()
            .compose(tf)
            .subscribe(result -> {
                LogUtil.e("TreeUpgrade---->getTreeList");
                // A null or empty result changes nothing, leaving treeList and the pager
                // untouched.
                if (result.data != null && !result.data.isEmpty()) {
                    treeList.clear();
                    treeList.addAll(result.data);
                    // The pager, indicator and selection are set up once; on later calls only
                    // treeList is refreshed, and the adapter keeps the list it copied on first
                    // load.
                    if (!initData.get()) {
                        initData.set(true);
                        LogUtil.e("TreeUpgrade---->执行初始化树列表");
                        // Keeps up to 5 pages alive, fewer when the list is shorter; with 3 trees
                        // the limit is 3.
                        binding.viewpager.setOffscreenPageLimit(Math.min(treeList.size(), 5));
                        mPagerAdapter.addAll(treeList);
                        binding.viewpager.setPageTransformer(true, new ScalePageTransformer());
                        // Opens on the capped tree_level; with tree_level 4 the list must hold at
                        // least 5 entries or the treeList lookup below throws.
                        binding.viewpager.setCurrentItem(tree_level,true);
                        binding.upgradeTipTv.setText("升级需要" + treeList.get(tree_level).needGoldNum + "金币");
                        // Set directly because a jump to page 0 may not trigger onPageSelected,
                        // which otherwise sets mTreeUpgrade.
                        mTreeUpgrade = mPagerAdapter.getItem(tree_level);
                        // initIndicator marks the first dot, so setIndicator right after moves the
                        // mark to tree_level.
                        initIndicator();
                        setIndicator(tree_level);
                        binding.upgradeLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    /**
     * Rebuilds the dot row with one ImageView per tree; the first dot starts selected and every
     * later dot is spaced 15 dp from its neighbour.
     */
    private void initIndicator() {
        LogUtil.e("TreeUpgrade----initIndicator---->");
        if (treeList.isEmpty()) {
            return;
        }
        // Replaces the whole array, so its length always matches treeList at the time of the call.
        mIndicatorDots = new ImageView[treeList.size()];
        binding.indicator.removeAllViews();
        for (int i = 0; i < treeList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.widget_tree_upgrade_position,null);
            View image = view.findViewById(R.id.image);
            image.setBackgroundResource(R.mipmap.icon_tree_indicator_normal);
            mIndicatorDots[i] = new ImageView(this);
            if (i == 0) {
                mIndicatorDots[i].setBackgroundResource(R.mipmap.icon_tree_indicator_selected);
            } else {
                mIndicatorDots[i].setBackgroundResource(R.mipmap.icon_tree_indicator_normal);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(UIUtils.dp2px(this, 15), 0, 0, 0);
                mIndicatorDots[i].setLayoutParams(layoutParams);
            }
            binding.indicator.addView(mIndicatorDots[i]);
        }
    }

    /**
     * Marks the dot for position and resets all others; returns early before the list or the dots
     * exist.
     */
    private void setIndicator(int position) {
        if (treeList.isEmpty() || mIndicatorDots == null) {
            return;
        }
        // Wraps position into the list's range; with 5 trees position 7 would select dot 2.
        int selected = position % treeList.size();
        for (int index = 0; index < treeList.size(); index++) {
            mIndicatorDots[index].setBackgroundResource(R.mipmap.icon_tree_indicator_selected);
            if (selected != index) {
                mIndicatorDots[index].setBackgroundResource(R.mipmap.icon_tree_indicator_normal);
            }
        }
    }

    /**
     * Sends the upgrade request; the result code decides between updating the screen and showing
     * the server message.
     */
    private void treeUpgrade() {
        API.main().treeUpgrade()
            .compose(transform())
            .subscribe(response -> {
                // Code 0 is success: the button and tip switch to the upgraded look at once,
                // before the refresh returns.
                if (response.code == 0) {
                    binding.btnUpgrade.setImageResource(R.mipmap.btn_tree_upgraded);
                    binding.upgradeTipTv.setVisibility(View.INVISIBLE);
                    // Marks the current card as upgraded in treeList and hides its lock overlay,
                    // both indexed by the current page.
                    treeList.get(binding.viewpager.getCurrentItem()).status = 0;
                    cardBindings.get(binding.viewpager.getCurrentItem()).imageCloseView.setVisibility(View.INVISIBLE);
                    // Reloads gold and the list; because initData is already set, the pager is not
                    // rebuilt.
                    treeRefresh();
                } else {
                    // Any non-zero code leaves the card state unchanged and only shows
                    // response.message as a toast.
                    UI.showToast(this, response.message);
                }
            });
    }

    /**
     * Pager adapter over its own copy of the tree list; each created page is a tree_upgrade_card
     * binding added to the outer cardBindings.
     */
    public class SimpleAdapter extends MyPageradapter {
        private final List<TreeUpgrade> mList = new ArrayList<>();
        private final Context mContext;

        public SimpleAdapter(Context context) {
            mContext = context;
        }

        /**
         * Clears cardBindings along with the list so bindings made after the data change line up
         * with page positions again.
         */
        public void addAll(List<TreeUpgrade> list) {
            mList.clear();
            cardBindings.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LogUtil.e("TreeUpgrade---->getView----" + position);
            TreeUpgrade treeUpgrade = mList.get(position);
            // Inflates a fresh card for every call, and convertView is not used.
            TreeUpgradeCardBinding dataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tree_upgrade_card, parent, false);
            // The lock overlay is hidden only for status 0 and shown for every other status.
            if (treeUpgrade.status == 0) {
                dataBinding.imageCloseView.setVisibility(View.GONE);
            } else {
                dataBinding.imageCloseView.setVisibility(View.VISIBLE);
            }
            // Images skip the memory cache and keep only the source data on disk, so each card
            // fetches from disk or network when created.
            RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            // Levels 1 to 5 choose bundled placeholder and error images for the tree picture, name
            // and level badge; any other level starts no image load.
            if (treeUpgrade.level == 1) {
                Glide.with(getApplicationContext())
                        .load(treeUpgrade.treeUpgradeImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.bg_tree_upgrade_level1)
                                .error(R.mipmap.bg_tree_upgrade_level1))
                        .into(dataBinding.treeIv);

                Glide.with(getApplicationContext())
                        .load(treeUpgrade.treeNameImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.icon_tree_name_level1)
                                .error(R.mipmap.icon_tree_name_level1))
                        .into(dataBinding.treeNameIv);

                Glide.with(getApplicationContext())
                        .load(treeUpgrade.levelImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.icon_tree_level1)
                                .error(R.mipmap.icon_tree_level1)
                                ).into(dataBinding.levelIv);
            } else if (treeUpgrade.level == 2) {
                Glide.with(getApplicationContext())
                        .load(treeUpgrade.treeUpgradeImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.bg_tree_upgrade_level2)
                                .error(R.mipmap.bg_tree_upgrade_level2))
                        .into(dataBinding.treeIv);

                Glide.with(getApplicationContext())
                        .load(treeUpgrade.treeNameImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.icon_tree_name_level2)
                                .error(R.mipmap.icon_tree_name_level2))
                        .into(dataBinding.treeNameIv);

                Glide.with(getApplicationContext())
                        .load(treeUpgrade.levelImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.icon_tree_level2)
                                .error(R.mipmap.icon_tree_level2)
                                ).into(dataBinding.levelIv);
            } else if (treeUpgrade.level == 3) {
                Glide.with(getApplicationContext())
                        .load(treeUpgrade.treeUpgradeImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.bg_tree_upgrade_level3)
                                .error(R.mipmap.bg_tree_upgrade_level3))
                        .into(dataBinding.treeIv);

                Glide.with(getApplicationContext())
                        .load(treeUpgrade.treeNameImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.icon_tree_name_level3)
                                .error(R.mipmap.icon_tree_name_level3))
                        .into(dataBinding.treeNameIv);

                Glide.with(getApplicationContext())
                        .load(treeUpgrade.levelImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.icon_tree_level3)
                                .error(R.mipmap.icon_tree_level3)
                                ).into(dataBinding.levelIv);
            } else if (treeUpgrade.level == 4) {
                Glide.with(getApplicationContext())
                        .load(treeUpgrade.treeUpgradeImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.bg_tree_upgrade_level4)
                                .error(R.mipmap.bg_tree_upgrade_level4))
                        .into(dataBinding.treeIv);

                Glide.with(getApplicationContext())
                        .load(treeUpgrade.treeNameImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.icon_tree_name_level4)
                                .error(R.mipmap.icon_tree_name_level4))
                        .into(dataBinding.treeNameIv);

                Glide.with(getApplicationContext())
                        .load(treeUpgrade.levelImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.icon_tree_level4)
                                .error(R.mipmap.icon_tree_level4)
                                ).into(dataBinding.levelIv);
            } else if (treeUpgrade.level == 5) {
                Glide.with(getApplicationContext())
                        .load(treeUpgrade.treeUpgradeImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.bg_tree_upgrade_level5)
                                .error(R.mipmap.bg_tree_upgrade_level5))
                        .into(dataBinding.treeIv);

                Glide.with(getApplicationContext())
                        .load(treeUpgrade.treeNameImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.icon_tree_name_level5)
                                .error(R.mipmap.icon_tree_name_level5))
                        .into(dataBinding.treeNameIv);

                Glide.with(getApplicationContext())
                        .load(treeUpgrade.levelImg)
                        .apply(requestOptions
                                .placeholder(R.mipmap.icon_tree_level5)
                                .error(R.mipmap.icon_tree_level5)
                                ).into(dataBinding.levelIv);
            }
            // Grow time is shown in minutes and the limit as a count, next to their progress bars.
            dataBinding.growTimeTv.setText(treeUpgrade.growTime + "分");
            dataBinding.growLimitTv.setText(treeUpgrade.growLimit + "个");
            dataBinding.probabilityTv.setText(treeUpgrade.probability);
            // The rate fields from the server are used as bar progress values unchanged.
            dataBinding.pbGrowTime.setProgress(treeUpgrade.growTimeRate);
            dataBinding.pbLimit.setProgress(treeUpgrade.growLimitRate);
            dataBinding.pbProbability.setProgress(treeUpgrade.probabilityRate);
            // The position tag is what getItemPosition compares with the current page.
            dataBinding.getRoot().setTag(position);
            // Appended, not stored at position, so cardBindings matches page order only when cards
            // are created in position order after addAll.
            cardBindings.add(dataBinding);
            return dataBinding.getRoot();
        }

        /**
         * Returns the adapter's own entry, not the one in treeList.
         */
        public TreeUpgrade getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        // The page at the current position is recreated on data change, the others are kept.
        @Override
        public int getItemPosition(Object object) {
            // The object is the card root from getView, whose Integer tag holds its position.
            View v= (View) object;
            int currentPage=binding.viewpager.getCurrentItem();
            if(currentPage==(Integer) v.getTag()){
                return POSITION_NONE;
            }
            return POSITION_UNCHANGED;
        }
    }
}
