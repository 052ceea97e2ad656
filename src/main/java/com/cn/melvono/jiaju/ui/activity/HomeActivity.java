/*
 * Hosts the main tabbed screen: a non-swipeable pager of four fragments kept in step with a bottom
 * navigation bar. Choosing a nav item moves the pager, and a page change selects the matching nav
 * item. The two last tabs send a user who is not logged in to LoginActivity instead. initData
 * fills the pager, may show an agreement dialog, checks storage permissions and refreshes two
 * fragments whenever login status changes. Back must be pressed twice to leave, and destroying the
 * screen detaches listeners and logs out of the chat client.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.common.MyLazyFragment;
import com.cn.melvono.jiaju.helper.ActivityStackManager;
import com.cn.melvono.jiaju.helper.DoubleClickHelper;
import com.cn.melvono.jiaju.other.KeyboardWatcher;
import com.cn.melvono.jiaju.ui.dialog.AgreementDialog;
import com.cn.melvono.jiaju.ui.fragment.ClassifyFragment;
import com.cn.melvono.jiaju.ui.fragment.HomePageFragment;
import com.cn.melvono.jiaju.ui.fragment.MyFragment;
import com.cn.melvono.jiaju.ui.fragment.ShoppingTrolleyFragment;
import com.cn.melvono.jiaju.utils.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.base.BaseFragmentAdapter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.hjq.widget.layout.NoScrollViewPager;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

import java.util.List;

public final class HomeActivity extends MyActivity
        implements
        ViewPager.OnPageChangeListener,
        BottomNavigationView.OnNavigationItemSelectedListener,
        KeyboardWatcher.SoftKeyboardStateListener, OnPermission {

    @BindView(R.id.vp_home_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.bv_home_navigation)
    BottomNavigationView mBottomNavigationView;

    /**
     * Pages are held in the order added in initData: 0 home, 1 classify, 2 trolley, 3 my. The page
     * indices in onPageSelected and onNavigationItemSelected rely on that order.
     */
    private BaseFragmentAdapter<MyLazyFragment> mPagerAdapter;
    /**
     * Public and created up front so checkMenu can forward a category position to it.
     */
    public ClassifyFragment classifyFragment = new ClassifyFragment();
    /**
     * Kept as fields because the login observer in initData calls loginSuccessRefresh on both.
     */
    private final HomePageFragment homePageFragment = HomePageFragment.newInstance();
    private final ShoppingTrolleyFragment shoppingTrolleyFragment = ShoppingTrolleyFragment.newInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // The activity listens for page changes so it can move the bottom bar's selection along
        // with the pager.
        mViewPager.addOnPageChangeListener(this);
        // 不允许滚动
        mViewPager.setNoScroll(true);
        // A null tint list shows the menu icons in their own colours rather than tinted.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        // Keyboard open and close events arrive at onSoftKeyboardOpened and onSoftKeyboardClosed,
        // which hide and show the bottom bar.
        KeyboardWatcher.with(this)
                .setListener(this);
    }

    @Override
    protected void initData() {
        mPagerAdapter = new BaseFragmentAdapter<>(this);
        mPagerAdapter.addFragment(homePageFragment);
        mPagerAdapter.addFragment(classifyFragment);
        mPagerAdapter.addFragment(shoppingTrolleyFragment);
        mPagerAdapter.addFragment(MyFragment.newInstance());

        mViewPager.setAdapter(mPagerAdapter);
        // Setting the offscreen limit to the page count (4) keeps every fragment alive, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        // The preference defaults to true, so the dialog shows when "showDialog" has never been
        // stored or is true.
        if(SPUtils.getBoolean("showDialog",true)){
            new AgreementDialog.Builder(getActivity())
                    .show();
        }
        Log.e("ttt",XXPermissions.isHasPermission(this, "android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE") + "");
        // Storage permissions are requested only when not already held. When both are held,
        // hasPermission is called directly with isAll true, matching the callback a fully granted
        // request would give.
        if(!XXPermissions.isHasPermission(this, "android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE")){
            requestPermission();
        } else {
            hasPermission(null, true);
        }


        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        loginStatusLiveData.observe(this, o -> {
            // 登录成功
            homePageFragment.loginSuccessRefresh();
            shoppingTrolleyFragment.loginSuccessRefresh();
        });
    }

    private void requestPermission() {
        XXPermissions.with(this)
                .permission("android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE")
                .request(this);
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    /**
     * Maps a page index back to its nav item. For the login-gated trolley page, a user who is not
     * logged in is sent to LoginActivity and the bar selection is left unchanged.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                mBottomNavigationView.setSelectedItemId(R.id.menu_home);
                break;
            case 1:
                mBottomNavigationView.setSelectedItemId(R.id.home_found);
                break;
            case 2:
                if (isLogin()) {
                    mBottomNavigationView.setSelectedItemId(R.id.home_message);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case 4:
                if (isLogin()) {
                    mBottomNavigationView.setSelectedItemId(R.id.home_network);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * Switches to the classify tab (page 1), selects its nav item and asks the fragment to show
     * the given position.
     */
    public void checkMenu(int position) {
        mViewPager.setCurrentItem(1);
        mBottomNavigationView.setSelectedItemId(R.id.home_found);
        classifyFragment.onClick(position);
    }

    /**
     * Maps a nav item to a page index. Both branches of each login check return true, and ids not
     * listed return false.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_home:
                mViewPager.setCurrentItem(0);
                return true;
            case R.id.home_found:
                mViewPager.setCurrentItem(1);
                return true;
            case R.id.home_message:
                if (isLogin()) {
                    mViewPager.setCurrentItem(2);
                } else {
                    startActivity(LoginActivity.class);
                }
                return true;
            case R.id.home_network:
                if (isLogin()) {
                    mViewPager.setCurrentItem(3);
                } else {
                    startActivity(LoginActivity.class);
                }
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        mBottomNavigationView.setVisibility(View.GONE);
    }

    @Override
    public void onSoftKeyboardClosed() {
        mBottomNavigationView.setVisibility(View.VISIBLE);
    }

    /**
     * The current fragment sees the key first. The activity's default handling runs only when the
     * fragment returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 将按键事件发给 Fragment
        if (mPagerAdapter.getCurrentFragment().onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The first back press shows an exit hint. A second press that the helper counts as a
        // double click moves the task to the background, then finishes every stacked activity 300
        // ms later.
        if (DoubleClickHelper.isOnDoubleClick()) {
            // moveTaskToBack 这个效果和按 Home 键是一样的
            moveTaskToBack(false);
            postDelayed(new Runnable() {

                @Override
                public void run() {
                    ActivityStackManager.getInstance().finishAllActivities();
                }
            }, 300);
        } else {
            toast(R.string.home_exit_hint);
        }
    }

    @Override
    protected void onDestroy() {
        // Detach this activity as a listener and drop the adapter so the pager and bar no longer
        // reference it.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.setAdapter(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(null);
        super.onDestroy();

        // The logout result is only logged. Nothing waits on it or acts on failure.
        ChatClient.getInstance().logout(true, new Callback() {
            @Override
            public void onSuccess() {
                Log.e("123", "onSuccess");
            }

            @Override
            public void onError(int error, String errorMsg) {
                Log.e("123", "error = " + errorMsg);
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.e("123", "progress = " + progress);
            }
        });
    }

}
