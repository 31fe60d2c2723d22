/*
 * Shows a supplier's trade menu: five entries open trade screens, one opens the supplier
 * application, and five observable counters feed the bound layout. onStart checks over the network
 * whether the current supplier is synced to BaiGuo and either syncs it or asks the user to
 * reapply. onResume attaches a link object to each menu view's tag, taken from the static
 * UserTokenData.Links cache; when the cache is missing or older than two hours it first runs an
 * app-token then user-token request chain. Click handlers read those tags back after check()
 * allows access. Supplier fields live in the shared User singleton, which network callbacks and an
 * EventBus message both update.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentProductionMarketingBinding;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.FruitActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.IndentActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.models.APPTokenData;
import com.lorriren.optimalfruit.perfessional.citrus.market.models.TradeSupplierByUserID;
import com.lorriren.optimalfruit.perfessional.citrus.market.models.UserTokenData;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.PurchaseActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.quote.QuoteActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.supplier.SupplierApplyActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.supplier.models.TradeSupplier;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tc.android.util.Log;

public class ProductionMarketingFragment extends Fragment {
    /**
     * Created in onCreateView, so anything touching its views (setTag, listener setup) must run
     * after the view exists; onResume and onActivityCreated both come later in the lifecycle.
     */
    private FragmentProductionMarketingBinding binding;
    /**
     * Set true just before the "not a BaiGuo supplier" dialog is shown and reset to false by the
     * "isUpdateSupplier" event; the apply screen receives it as is, the trade screens receive its
     * negation.
     */
    private boolean isUpdateSupplier = false;
    /**
     * Public so the layout, given this fragment through setFrament, can observe the counts;
     * onResume zeroes all five when the user has no supplier ID.
     */
    public ObservableInt purchaseCount = new ObservableInt();
    public ObservableInt quoteCount = new ObservableInt();
    public ObservableInt fruitCount = new ObservableInt();
    public ObservableInt enquiryCount = new ObservableInt();
    public ObservableInt ordersCount = new ObservableInt();
    static {
        // 允许从资源中加载VectorDrawable（兼容不支持VectorDrawable的设备）
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    public ProductionMarketingFragment() {
    }

    /**
     * The tag is the link bean that setTag stored for this view; if no link name matched that view
     * yet, the tag is null and the extra carries null. The cast holds because setTag is the only
     * place that sets tags on these views here.
     */
    private void goToActivity(View sender, Class<?> cls) {
        UserTokenData.DataBean.LinksBean userToken = (UserTokenData.DataBean.LinksBean) sender.getTag();
        startActivity(new Intent(sender.getContext(), cls)
                .putExtra("", userToken)
                .putExtra("isUpdateSupplier", !isUpdateSupplier)
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not just while visible, and balanced by
        // unregister in onDestroy; a missing unregister would keep the fragment reachable from the
        // default bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_production_marketing, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFrament(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen re-checks the BaiGuo sync state.
        getSupplier();

    }
    private Handler handler = new Handler();
    private Runnable task = new Runnable() {
        public void run() {
            // 每隔30s ->执行方法一次
            handler.postDelayed(this, 30000);
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        // A supplier ID of zero or less means the user is not a supplier, so stale counts from an
        // earlier account are cleared.
        if (User.getInstance(getContext()).getSupplierID() <= 0) {
            purchaseCount.set(0);
            quoteCount.set(0);
            fruitCount.set(0);
            enquiryCount.set(0);
            ordersCount.set(0);
        }
        // Only a logged-in supplier gets link tags; setTag may trigger a token fetch, so without
        // this guard token requests would go out for users who cannot open the screens anyway.
        if (User.HasUser(getContext()) && User.getInstance(getContext()).getSupplierID() > 0) {
            setTag(UserTokenData.Links);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setFrament(this);
        // Listeners are attached here, after the binding exists; the contract and delivery
        // listeners are not attached to any view.
        binding.tvMyOrderList.setOnClickListener(tvMyOrderListClick);
        binding.tvSupplierApplyFor.setOnClickListener(tvSupplierApplyForClick);
        binding.tvMyFruit.setOnClickListener(tvMyFruitClick);
        binding.tvMyInquiry.setOnClickListener(tvMyInquiryClick);
        binding.tvMyQuote.setOnClickListener(tvMyQuoteClick);
        binding.tvPurchasePlan.setOnClickListener(tvPurchasePlanClick);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Matches the message text exactly; a null message throws NullPointerException at equals.
        if (event.getMessage().equals("isUpdateSupplier")) {
            //重新获取SupplierID
            isUpdateSupplier = false;
            // Re-reads the supplier record so the User fields that check() reads match the server
            // after the apply flow.
            updateSupplierInfo();
        }
    }

    private View.OnClickListener tvMyOrderListClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // check() returning true blocks the click silently: no screen opens and no message is
            // shown.
            if (!check()) {
                goToActivity(v, IndentActivity.class);
            }
        }
    };
    private View.OnClickListener tvMyFruitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!check()) {
                goToActivity(v, FruitActivity.class);
            }
        }
    };
    private View.OnClickListener tvMyContractClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
    private View.OnClickListener tvMyDeliveryClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    private View.OnClickListener tvMyInquiryClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!check()) {
                goToActivity(v, EnquiryActivity.class);
            }
        }
    };
    private View.OnClickListener tvMyQuoteClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!check()) {
                goToActivity(v, QuoteActivity.class);
            }
        }
    };

    private View.OnClickListener tvPurchasePlanClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!check()) {
                goToActivity(v, PurchaseActivity.class);
            }
        }
    };

    private View.OnClickListener tvSupplierApplyForClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Applying needs only a login, not the fuller check(), since non-suppliers must be
            // able to apply.
            if (User.getInstance(getActivity()).isLogin()) {
                startActivity(new Intent(v.getContext(), SupplierApplyActivity.class)
                        .putExtra("", isUpdateSupplier)
                );
            }
        }
    };

    /**
     * True means the user may not open the trade screens: not logged in, not a supplier, not yet a
     * BaiGuo supplier, or a BaiGuo application pending or rejected. Any one condition blocks.
     */
    private boolean check() {
        return !User.getInstance(getActivity()).isLogin() || !User.getInstance(getActivity()).isSupplier()
                || User.getInstance(getContext()).isNotBaiGuoSupplier(getContext())
                || User.getInstance(getActivity()).baiGuoSupplierStatusApplying()
                || User.getInstance(getActivity()).baiGuoSupplierStatusRejected();
    }


    private void getUnreadTrade() {
        // Fills four of the counters; fruitCount is not set by this response, and failures are
        // ignored, so the counts keep their old values.
        MarketUnreadCount.getUnreadTrade(getActivity(), new JsonCallback<MarketUnreadCount>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }
            @Override
            public void onResponse(Call call, final MarketUnreadCount object) throws IOException {
                // The response can arrive after the fragment is detached; getActivity() is then
                // null and the result is dropped instead of crashing.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (object != null) {
                                purchaseCount.set(object.getPurchasePlanCount());//采购
                                quoteCount.set(object.getQuotedPriceCount());//报价
                                enquiryCount.set(object.getInquiryPriceCount());//询价
                                ordersCount.set(object.getOrderCount());//订单
                            }
                        }
                    });
                }

            }
        });
    }


    private void updateSupplierInfo() {
        // Copies ID, status, BaiGuo status and BaiGuo flag into the User singleton; nothing on
        // screen is refreshed here, so the new values take effect on the next check() or onResume.
        TradeSupplierByUserID.GetTradeSupplierByUserID(getActivity(), new JsonCallback<TradeSupplierByUserID>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }
            @Override
            public void onResponse(Call call, TradeSupplierByUserID object) throws IOException {
                if (object != null) {
                    User.getInstance(getContext()).setSupplierID(object.getSupplierID());
                    User.getInstance(getContext()).setSupplierStatus(object.getStatus());
                    User.getInstance(getContext()).setBaiGuoSupplierStatus(object.getBaiGuoStatus());
                    User.getInstance(getContext()).setIsBaiGuoSupplier(object.getIsBaiGuoSupplier());
                }
            }
        });
    }

    private void getSupplier() {
        // Skips the request when the user is not a supplier or is already marked as a BaiGuo
        // supplier, so a synced account costs no call on each start.
        boolean isSupplier = User.getInstance(getContext()).getSupplierID() > 0;
        if (isSupplier && User.getInstance(getContext()).getIsBaiGuoSupplier() != User.BaiGuoSupplier) {
            TradeSupplier.GetTradeSupplierBySupplierID(getActivity(), User.getInstance(getContext()).getSupplierID(), new JsonCallback<TradeSupplier>() {
                @Override
                public void onFailure(Call call, Exception e) {

                }

                @Override
                public void onResponse(Call call, final TradeSupplier object) throws IOException {
                    if (object != null) {
                        // Only the supplier type decides the next step; a null response or a
                        // failure leaves everything as it was.
                        SynSupplierToBaiGuo(object.getSupplierType());
                    }
                }
            });
        }
    }

    private void SynSupplierToBaiGuo(int SupplierType) {
        // Any type other than 4 gets a dialog asking the user to reapply; type 4 is synced
        // directly through the network call in the else branch.
        if (SupplierType != 4) {
            // 回调可能在Fragment脱离Activity后到达
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Set before the dialog so the positive button passes true to the apply
                    // screen; the later "isUpdateSupplier" event turns it back to false.
                    isUpdateSupplier = true;
                    new MaterialDialog.Builder(getContext())
                            .title("温馨提示").titleColor(Color.BLACK)
                            .content("您不是百果园的供应商，请重新提交同步供应商到百果园")
                            .contentColor(Color.GRAY)
                            .negativeText("取消").negativeColor(Color.GRAY).onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                            .positiveText("确定").positiveColor(Color.BLUE).onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            startActivity(new Intent(getContext(), SupplierApplyActivity.class)
                                    .putExtra("", isUpdateSupplier));
                        }
                    }).theme(Theme.LIGHT).show();
                }
            });
        } else {
            // Success marks the user as a BaiGuo supplier locally at once, so the next getSupplier
            // skips its request, then re-reads the full record to fill the other supplier fields.
            TradeSupplier.SynSupplierToBaiGuo(getActivity(), new JsonCallback<Submit>() {
                @Override
                public void onFailure(Call call, Exception e) {

                }

                @Override
                public void onResponse(Call call, Submit object) throws IOException {
                    if (object.isSuccess()) {
                        User.getInstance(getContext()).setIsBaiGuoSupplier(User.BaiGuoSupplier);
                        updateSupplierInfo();
                    }
                }
            });
        }
    }


    private void getAppToken() {
        // First step of the token chain: app token, then user token, then the links are cached and
        // handed to setTag.
        APPTokenData.getAPPTokenData(getActivity(), new JsonCallback<APPTokenData>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, APPTokenData object) throws IOException {
                if (object != null) {
                    getUserToken(object);
                }
            }
        });
    }

    private void getUserToken(APPTokenData appTokenData) {
        // Both the encrypt key and the app token from the first response are needed to request the
        // user's links.
        UserTokenData.getUserTokenData(getActivity(), appTokenData.getEncryptKey(),
                appTokenData.getAppToken(), new JsonCallback<UserTokenData>() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        Log.i("", e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, final UserTokenData object) throws IOException {
                        if (object != null) {
                            Date date = TimeUtil.getNowDate();
                            // Storing the fetch time before calling setTag makes verifyTimes
                            // report fresh, so setTag assigns tags instead of starting another
                            // fetch.
                            User.getInstance(getContext()).setOldDate(date);
                            // Static cache shared by every instance; it outlives this fragment and
                            // is what onResume reads on later visits.
                            UserTokenData.Links = object.getData().getLinks();
                            setTag(UserTokenData.Links);
                        }
                    }
                });
    }

    /**
     * A null list or a stale fetch time starts the token chain, which calls back here with a fresh
     * list. Otherwise each link is matched to a menu view by its exact display name; names that
     * match nothing are skipped, and views with no matching link keep their previous tag.
     */
    private void setTag(List<UserTokenData.DataBean.LinksBean> Links) {
        if (Links != null) {
            if (verifyTimes()) {
                getAppToken();
            } else {
                for (UserTokenData.DataBean.LinksBean linkBean : Links) {
                    if (linkBean.getName().equals("采购计划")) {
                        binding.tvPurchasePlan.setTag(linkBean);
                    } else if (linkBean.getName().equals("我的报价")) {
                        binding.tvMyQuote.setTag(linkBean);
                    } else if (linkBean.getName().equals("我的水果")) {
                        binding.tvMyFruit.setTag(linkBean);
                    } else if (linkBean.getName().equals("我的询价")) {
                        binding.tvMyInquiry.setTag(linkBean);
                    } else if (linkBean.getName().equals("我的订单")) {
                        binding.tvMyOrderList.setTag(linkBean);
                    }
                }
            }
        } else {
            getAppToken();
        }
    }

    /**
     * Returns true (refetch needed) when no fetch time is stored or the stored one is two hours
     * old or more. Examples: 1 h 30 min gives days 0, hours 1, so false; 2 h 5 min gives hours 2,
     * so true; 1 day 1 h gives days 1, so true. A clock set back 3 hours gives diff −10,800,000
     * ms, days 0 by truncation, hours −3, so false.
     */
    private boolean verifyTimes() {
        boolean verify = true;
        if (User.getInstance(getContext()).getOldDate() != null) {
            Date date = TimeUtil.getNowDate();
            Date oldDate = User.getInstance(getContext()).getOldDate();
            long diff = date.getTime() - oldDate.getTime();
            // 1000 * 60 * 60 * 24 = 86,400,000 fits in int, and the division is on long, so the
            // result truncates to whole days.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            if (days <= 0 && hours < 2) {
                verify = false;
            }
        }
        return verify;
    }
}
