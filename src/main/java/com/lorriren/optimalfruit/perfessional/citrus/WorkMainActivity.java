/*
 * Builds the app's main screen: a tab bar kept in step with a ViewPager of four or five fragments,
 * a title, and one action button whose label and visibility follow the current page. The tab set
 * depends on the image-recognition permission, and every permission, login or logout event goes
 * through showImageRec, which rebuilds all fragments and tabs on the UI thread. Events posted on
 * EventBus change the push alias, the avatar, the score and the farm-block count. At creation the
 * screen also starts push, location and a version check, and on each resume it refreshes the
 * logged-in user's info.
 */
package com.lorriren.optimalfruit.perfessional.citrus;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.ImageRecognitionFrag;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.ConsultationAskActivity;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.ConsultationFragment;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityHomeMainBinding;
import com.lorriren.optimalfruit.perfessional.citrus.farm.FarmFragment;
import com.lorriren.optimalfruit.perfessional.citrus.farm.manage.ManageFarmActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.manage.NewFarmSetup2Activity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.ProductionMarketingFragment;
import com.lorriren.optimalfruit.perfessional.citrus.models.Permission.Permission;
import com.lorriren.optimalfruit.perfessional.citrus.models.Permission.PermissionSystem;
import com.lorriren.optimalfruit.perfessional.citrus.models.tab.TabEntity;
import com.lorriren.optimalfruit.perfessional.citrus.news.InformationFragment;
import com.lorriren.optimalfruit.perfessional.citrus.setting.score.ScoreActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.Recored;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.user.Version;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;
import com.lorriren.optimalfruit.perfessional.citrus.utils.location.LocationUtil;
import com.lorriren.optimalfruit.perfessional.citrus.utils.push.geTui.DemoIntentService;
import com.lorriren.optimalfruit.perfessional.citrus.utils.push.geTui.DemoPushService;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tc.android.util.SPCache;

/**
 * Extends MainActivity and relies on its mContext and showAlertDialog; it is also the click
 * listener that the layout binding sends the action button and avatar clicks to.
 */
public class WorkMainActivity extends MainActivity implements View.OnClickListener {
    /**
     * Set by the first back press and cleared again 2000 ms later, so only a second press inside
     * that window exits.
     */
    private boolean canExit = false;
    /**
     * Bound to the layout: the text shown as the page title.
     */
    public final ObservableField<CharSequence> titleName = new ObservableField<>();
    /**
     * Bound to the layout: the label of the action button, which is either the ask-question text
     * or the farm create/manage text.
     */
    public final ObservableField<CharSequence> addAndManager = new ObservableField<>();
    private ActivityHomeMainBinding binding;
    CommonTabLayout tabLayout;
    ViewPager mViewPager;
    View mDecorView;
    /**
     * Number of farm blocks, taken from the tag of a "parkCount" event; gardenOpName reads it to
     * pick the farm button label.
     */
    int parkCount;

    MyPagerAdapter pagerAdapter;
    /**
     * True when the image-recognition tab is present. This moves the farm tab from index 2 to
     * index 3, and every position check in this class reads this flag.
     */
    boolean isImgRec = false;
    ConsultationFragment consultationFragment;
    FarmFragment farmFragment;

    /**
     * One class is passed both to registerPushIntentService and to initialize, so the push SDK
     * uses the same service for both.
     */
    Class userPushService = DemoPushService.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gets this activity for its observable fields and this listener for its
        // clicks; those fields and listeners are set up before the first data load.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_main);
        binding.setActivity(this);
        binding.setListener(this);
        EventBus.getDefault().register(this);
        tabLayout = binding.tablayout;
        mViewPager = binding.viewpager;
        mDecorView = getWindow().getDecorView();
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The pager is built last, by showImageRec, because it needs the permission result to
        // decide whether the image-recognition fragment and tab are included.
        initData();
        showImageRec(Permission.getInstance(this).hasImageRec());
    }

    /**
     * Field initialisers run when the object is constructed, so names is filled before onCreate
     * reaches this method, even though it is declared lower in the class.
     */
    void initData() {
        titleName.set(names[0]);
        PermissionSystem.Init(this);
        initPush();
        // A stored user gets the push alias bound at once. With no user, the avatar and score area
        // is reset to its logged-out look.
        if (User.HasUser(this)) {
            addGeTuiPushAlias();
        } else {
            setSettingName();
        }
        LocationUtil.getInstance().start();

        //版本检查
        showUpgrad();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginAuto();

    }

    /**
     * Runs on every resume; when the user-info request reports success, the avatar and score are
     * refreshed through showScore.
     */
    void loginAuto() {
        if (User.HasUser(this)) {
            User.getInstance(this).getUserInfor(new User.UserCallBack() {
                @Override
                public void exe(boolean isLoginSuccess, String loginError) {
                    if (isLoginSuccess)
                        //获取个人积分
                        showScore();
                }
            });
        }
    }

    void initPush() {
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), userPushService);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), DemoIntentService.class);
        PushManager.getInstance().initialize(getApplicationContext(), userPushService);
    }

    /**
     * Called by the pager's page listener. It moves the tab bar, title and action button to the
     * new page and records the click together with the current tab layout.
     */
    void pageSelected(int position) {
        currentIndex = position;
        titleName.set(mTabEntities.get(position).getTabTitle());
        tabLayout.setCurrentTab(position);
        //是否显示添加按钮
        boolean isVisible = false;
        // Index 1 is always the consultation page, because index 0 and index 1 are added
        // unconditionally; that page also reloads its data here.
        if (position == 1) {
            isVisible = true;
            consultationFragment.getDataWithWorkMain();
            addAndManager.set(getString(R.string.text_add_question));
        }
        // Example: with image recognition, the tabs are news, consultation, recognition, farm and
        // sales, so the farm tab is 3; without it the farm tab is 2.
        if (isImgRec && position == 3) {
            isVisible = true;
            showGarden();
        } else if (!isImgRec && position == 2) {
            isVisible = true;
            showGarden();
        }

        // Any page other than consultation or farm hides the action button.
        binding.addAndManager.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        Recored.ClickRecord(this, position, isImgRec, null);
    }

    /**
     * Wrapped in runOnUiThread so that it can be called from callbacks such as getUserInfor's
     * without touching views off the UI thread. A score of 0 or below hides the score text.
     */
    void showScore() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (User.HasUser(mContext)) {

                    ImageUtil.ShowUserAvatar(binding.imageAvatar, WebService.FormatPhotoUrl(User.getInstance(mContext).getHeadUrl()));
                    if (User.getInstance(mContext).getUserScore() > 0) {
                        binding.textViewScore.setText("积分:" + User.getInstance(mContext).getUserScore());
                        binding.textViewScore.setVisibility(View.VISIBLE);
                    } else {
                        binding.textViewScore.setVisibility(View.GONE);
                    }
                } else {
                    binding.imageAvatar.setImageResource(R.mipmap.avatar_actionbar);
                    binding.textViewScore.setVisibility(View.GONE);
                }
            }
        });


    }

    void setSettingName() {
        showScore();
    }


    /**
     * Used after the block count or the tab set changes. On the farm page it relabels the button
     * for the new count. On any page other than farm or consultation it leaves the button as it
     * is.
     */
    void setGardenOpName() {
        if ((isImgRec && currentIndex == 3) || (!isImgRec && currentIndex == 2)) {
            addAndManager.set(gardenOpName());
            binding.addAndManager.setVisibility(View.VISIBLE);
        } else if (currentIndex == 1) {
            addAndManager.set(getString(R.string.text_add_question));
            binding.addAndManager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * EventBus dispatch on the message string; each branch refreshes only the part of the screen
     * that the event affects.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        final String msg = event.getMessage();
        if (msg.equals("NewRePost")) {//更新影像读取
            getImagePer();
        } else if (msg.equals("PermissionEvent")) {
            showImageRec(Permission.getInstance(this).hasImageRec());
        } else if (msg.equals("parkCount")) {
            // The tag must be an Integer for this message, because the cast to int unboxes it.
            parkCount = (int) event.getTag();
            setGardenOpName();
        } else if (msg.equals("regist")) {//注册成功，就更改注册为积分
            addGeTuiPushAlias();
            setSettingName();
        } else if (msg.equals("login")) {
            // After login, the permission is fetched again, which rebuilds the tabs through
            // showImageRec, and the push alias is bound to the new user.
            initView();
            getImagePer();
            addGeTuiPushAlias();
        } else if (event.getMessage().equals("cancel")) {//退出
            initView();
            // On logout the tab bar is disabled and the tabs are rebuilt without image
            // recognition.
            tabLayout.setEnabled(false);
            showImageRec(false);

        } else if (msg.equals("updateAvatar")) {
            ImageUtil.ShowUserAvatar(binding.imageAvatar, (String) event.getTag());
        }

    }

    /**
     * The alias is bound only when the push SDK already has a client id. Without one, the method
     * only logs the id and does nothing else.
     */
    void addGeTuiPushAlias() {
        String clientid = PushManager.getInstance().getClientid(this);
        Logger.e("getClientid:" + clientid);
        if (null != clientid)
            Logger.e(PushManager.getInstance().getClientid(this) + "， alias:" + PushManager.getInstance().bindAlias(this, String.valueOf(User.UserId)));

    }

    void initView() {
        setGardenOpName();
        setSettingName();
    }

    /**
     * Asks Permission for the image-recognition right; the callback's answer decides whether the
     * tab set is rebuilt with or without recognition.
     */
    void getImagePer() {
        Permission.getInstance(this).getImageRecGarden(new Permission.PermissionCallBack() {
            @Override
            public void exe(boolean hasPermission) {
                showImageRec(hasPermission);
            }
        });
    }


    /**
     * Key under which onDestroy stores false in SPCache.
     */
    public static final String WORK_BENCH_STARTED = "WorkBenchActivity:started";

    /**
     * The flag is stored at once, but the rebuild is posted to the UI thread, because permission
     * callbacks may arrive from elsewhere.
     */
    void showImageRec(boolean pIsImgRec) {
        isImgRec = pIsImgRec;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initWidget();

            }
        });

    }

    /**
     * The three arrays are parallel by index: a label, an inactive icon and an active icon for
     * each of the five possible tabs.
     */
    private String[] names = {"业界资讯", "问题咨询", "图像识别", "园区生产", "产品销售"};
    private int[] images = {R.drawable.ic_news_normal, R.drawable.ic_exchange_normal, R.drawable.ic_recognition_normal, R.drawable.ic_lands_normal, R.drawable.ic_sales_normal};
    private int[] imagesActive = {R.drawable.ic_news_active, R.drawable.ic_exchange_active, R.drawable.ic_recognition_active, R.drawable.ic_lands_active, R.drawable.ic_sales_active};

    /**
     * Rebuilds the pager from nothing. Old fragments are removed, new instances are created in tab
     * order, tab entities are built to match, and the adapter is notified. The fragment list and
     * the tab list must stay the same length and order, because the adapter reads titles by
     * position from mTabEntities.
     */
    public void initWidget() {
        binding.addAndManager.setVisibility(View.GONE);
        removeALlFragments();

        // The tab list is replaced with a new list, not cleared, and then filled to match the
        // fragment list.
        mTabEntities = new ArrayList<>();
        fragmentArrayList.add(new InformationFragment());
        consultationFragment = new ConsultationFragment();
        fragmentArrayList.add(consultationFragment);

        if (isImgRec) {
            fragmentArrayList.add(new ImageRecognitionFrag());
        }
        farmFragment = new FarmFragment();
        fragmentArrayList.add(farmFragment);
        fragmentArrayList.add(new ProductionMarketingFragment());

        // Skips index 2, the recognition entry, when the permission is absent. That leaves 4 tabs,
        // which matches the 4 fragments added above.
        for (int i = 0; i < images.length; i++) {
            if (!isImgRec && i == 2) {
                continue;
            }
            mTabEntities.add(new TabEntity(names[i], imagesActive[i], images[i]));
        }
        tabLayout.setTabData(mTabEntities);

        setGardenOpName();

        try {
            if (pagerAdapter != null && mViewPager != null) {

                pagerAdapter.notifyDataSetChanged();
                // The offscreen limit is set to the full page count, so no fragment is destroyed
                // while the user swipes between pages.
                mViewPager.setOffscreenPageLimit(fragmentArrayList.size());
            }

        } catch (Exception e) {
        }
        // Returns to the first page after every rebuild and re-enables the tab bar.
        mViewPager.setCurrentItem(0);
        tabLayout.setEnabled(true);


    }

    /**
     * Removes every current fragment in a single transaction and then empties the list.
     * commitAllowingStateLoss lets this run even after the activity state has been saved.
     */
    private void removeALlFragments() {
        if (fragmentArrayList != null) {
            try {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (int i = 0; i < fragmentArrayList.size(); i++) {
                    Fragment fg = fragmentArrayList.get(i);
                    transaction.remove(fg);
                }
                transaction.commitAllowingStateLoss();
                fragmentArrayList.clear();
            } catch (Exception e) {
            }

        }
    }


    /**
     * Acts only for a logged-in user, and chooses the screen to open by the clicked view's tag
     * text; a tag that matches none of the four labels does nothing.
     */
    public void onClick(View v) {
        if (User.getInstance(this).isLogin())
            switch (v.getTag().toString()) {

                case "新建地块":
                    startActivity(new Intent(this, NewFarmSetup2Activity.class));
                    break;
                case "管理地块":
                    startActivity(new Intent(this, ManageFarmActivity.class));
                    break;
                case "我要提问":
                    startActivity(new Intent(this, ConsultationAskActivity.class));
                    break;
                case "设置":
                    startActivity(new Intent(this, ScoreActivity.class));
                    break;
            }
    }

    /**
     * Reads pages straight from fragmentArrayList, so the list must be refilled before
     * notifyDataSetChanged is called.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private int mChildCount = 0;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentArrayList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabEntities.get(position).getTabTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentArrayList.get(position);
        }

        /**
         * Returning POSITION_NONE for every object makes notifyDataSetChanged drop all current
         * pages and fetch them again from the refilled list.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }

    /**
     * Owned by initWidget and removeALlFragments, and read by the adapter and by setViewSelected;
     * field initialisation means it is never null when those run.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private Fragment mCurrentFragment;
    private int currentIndex = 0;
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Example: parkCount 3 gives the manage-blocks text, while 0 or a negative count gives the
     * create-farm text.
     */
    String gardenOpName() {
        return parkCount > 0 ? getString(R.string.text_manager_farm_block) : getString(R.string.farmCreate);
    }


    /**
     * Hides the previous fragment and shows or adds the selected one in R.id.content. It also
     * updates the title and button in the same way that pageSelected does.
     */
    private void setViewSelected(int position) {
        try{
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (null != mCurrentFragment) {
                ft.hide(mCurrentFragment);
            }
            titleName.set(mTabEntities.get(position).getTabTitle());
            currentIndex = position;
            //是否显示添加按钮
            boolean isVisible = false;
            if (position == 1) {
                isVisible = true;
                addAndManager.set(getString(R.string.text_add_question));
            }
            if (isImgRec && position == 3) {
                isVisible = true;
                showGarden();
            } else if (!isImgRec && position == 2) {
                isVisible = true;
                showGarden();
            }
            binding.addAndManager.setVisibility(isVisible ? View.VISIBLE : View.GONE);


            Fragment fragment = fragmentArrayList.get(currentIndex);
            mCurrentFragment = fragment;
            // A fragment not yet added is attached with its class name as the tag; one that was
            // added before is only shown again.
            if (fragment.isAdded() == false) {
                ft.add(R.id.content, fragment, fragment.getClass().getName());
            } else {
                ft.show(fragment);
            }

            ft.commitAllowingStateLoss();
            // Runs the transaction at once, so the fragment is visible before the method returns.
            getSupportFragmentManager().executePendingTransactions();
        }catch (Exception e)
        {
            Logger.e(e.getLocalizedMessage());
        }

    }

    void showGarden() {

        addAndManager.set(gardenOpName());
        farmFragment.getDataWithWorkMain();

    }

    /**
     * The first press shows a toast and arms canExit. A second press within 2000 ms calls the
     * user's exit and then the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (canExit) {

            User.getInstance(this).exit();

            super.onBackPressed();
            return;
        }
        Toast.makeText(this, "再次点击返回退出", Toast.LENGTH_SHORT).show();

        // The reset is posted on the root view, so it runs on the UI thread after the delay.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                canExit = false;
            }
        }, 2000);
        canExit = true;
    }

    /**
     * Requests the newest version record. A failed request is ignored. A response with a version
     * number is stored in Version.VersionLast, and when Version.IsUpdate reports an update the
     * dialog is shown on the UI thread.
     */
    void showUpgrad() {
        Version.GetNewVersion(this, new JsonCallback<Version>() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, final Version object) throws IOException {
                //网络正常
                if (null != object) {//在此判断返回的实体类是否为空
                    if (object.getVersionNo() != null) {


                        Version.VersionLast = object;
                        if (Version.IsUpdate(WorkMainActivity.this, object)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The third argument is true only when getIsMustUpdate returns
                                    // 2. The dialog's button closes it and starts the download
                                    // through WebService.
                                    showAlertDialog("新版本", object.getDescription(), object.getIsMustUpdate() == 2, "更新", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.cancel();
                                            //更新app
                                            WebService.getInstance(WorkMainActivity.this).downAsynFile(WorkMainActivity.this, object);
                                        }
                                    });
                                }
                            });
                        }
                    }
                }


            }

        });


    }

    /**
     * Handles only the storage request: a single granted result creates the SD path, and any other
     * result shows a long toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionSystem.REQUEST_STORAGE:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PermissionSystem.getInstance().createSDPath();
                } else {
                    Toast.makeText(this, "获取权限失败，会影响优果大师的使用，请到系统设置的“权限管理”开启权限。", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Stores false under the started key and unregisters from EventBus, so no further events
        // are delivered to this destroyed activity.
        SPCache.saveObject(WorkMainActivity.this, WORK_BENCH_STARTED, false);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
