/*
 * Lists the signed-in user's farm blocks a page at a time and lets the user narrow them by a typed
 * name and a chosen crop. Every trigger (search, spinner, pull to refresh, EventBus messages, the
 * first showing of the tab) goes through refresh, which bumps loadGeneration and asks for page 1.
 * Scrolling to the end asks for the next page. Server answers are handed to the UI thread with
 * runOnUiThread and applied by showGardens, which keeps gardens and the adapter in step and
 * publishes the unfiltered list in GardenList's static fields. A signed-out user sees the empty
 * state and no request is sent.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentFarmBlockLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Crop;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.GardenList;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.MonitorActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.WeatherActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.report.ReportActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 园区生产: the user's farm blocks (search by name, filter by crop, pull to refresh, more on
 * scrolling to the end). Each row's buttons open the block's monitor, tasks, notices, report and
 * weather. The unfiltered list fills GardenList.GardenList and tells the home screen how many
 * blocks there are ("parkCount"), which switches its button between 新建地块 and 管理地块.
 */
public class FarmFragment extends Fragment implements View.OnClickListener {

    private FragmentFarmBlockLayoutBinding binding;
    private DataBindingAdapter<Garden> adapter;

    /** The blocks shown, in list order. */
    private final List<Garden> gardens = new ArrayList<>();
    /**
     * The crop catalogue in spinner order: spinner position p (above 0) is crops.get(p - 1).
     */
    private final List<Crop.ItemsBean> crops = new ArrayList<>();

    /**
     * Name filter from the search box; null or empty means no name filter.
     */
    private String searchName;
    /**
     * Crop filter; 0 stands for 全部作物, the spinner's first entry.
     */
    private int cropID;
    /**
     * Last page shown; the scroll listener asks for pageNumber + 1.
     */
    private int pageNumber = 1;
    /**
     * Set by showGardens when the server holds more rows than gardens does.
     */
    private boolean hasMore;
    /**
     * True while a request is out, so scrolling does not fire a second request at the same end of
     * the list.
     */
    private boolean isLoading;
    /** Raised by each refresh; a page that comes back for an older one is dropped. */
    private int loadGeneration;

    /** getDataWithWorkMain loads once; later news ("createFarm", "deleteFarm", "login") reloads. */
    private boolean isLoaded;
    /** getDataWithWorkMain may come before the view exists; the load then waits for onViewCreated. */
    private boolean isLoadPending;

    public FarmFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment life, not just while the view exists, which is why
        // onMessageEvent checks binding before refreshing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_farm_block_layout, container, false);
        binding.setFragment(this);
        // Login state shapes the layout before any data arrives; refresh sets it again each time.
        binding.setIsLogin(User.UserId > 0);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCrop();
        // Runs the load that getDataWithWorkMain put off because the view did not exist yet.
        if (isLoadPending)
            refresh();
    }

    private void initView() {
        // Rows bind their Garden through BR.garden, and clicks on row views come to this
        // fragment's onClick.
        adapter = new DataBindingAdapter<>(R.layout.item_farm_block_layout, BR.garden);
        adapter.setOnClickListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires only on a downward scroll with the last row visible, e.g. 20 rows and last
                // visible position 19. hasMore and isLoading stop it from asking past the end or
                // asking twice.
                if (dy > 0 && hasMore && !isLoading
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    getData(pageNumber + 1);
                }
            }
        });
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, done or a hardware Enter all run the search; event is null for IME
                // actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Empty state until the first page arrives.
        showEmpty(true);
    }

    /**
     * The filter spinner: 全部作物 and the crop catalogue.
     */
    private void initCrop() {
        final List<String> names = new ArrayList<>();
        names.add("全部作物");
        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_layout, names);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.spinner.setAdapter(spinnerAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is 全部作物 and maps to 0; position 2 picks the id of crops.get(1).
                int selected = position == 0 ? 0 : crops.get(position - 1).getCropID();
                // Reselecting the current crop, including position 0 while cropID is still 0,
                // causes no reload.
                if (selected != cropID) {
                    cropID = selected;
                    refresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Crop.GetBaseCrop(getActivity(), new JsonCallback<Crop>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, final Crop object) throws IOException {
                // With no catalogue, or once the fragment is detached, the spinner keeps only
                // 全部作物.
                if (object == null || object.getItems() == null || getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both lists change on the UI thread, where the spinner reads them. crops
                        // is filled in the same order that names gets the crop names, which keeps
                        // position p matched to crops.get(p - 1).
                        crops.clear();
                        crops.addAll(object.getItems());
                        for (Crop.ItemsBean crop : crops) {
                            names.add(crop.getCropName());
                        }
                        spinnerAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Called by the home screen each time the farm tab is shown: loads the blocks the first time.
     */
    public void getDataWithWorkMain() {
        // Only the first call loads; after that, reloads come from the other refresh triggers.
        if (isLoaded)
            return;
        // Called before the view exists: flags the load for onViewCreated instead of touching a
        // null binding.
        if (getActivity() == null || binding == null) {
            isLoadPending = true;
            return;
        }
        refresh();
    }

    private void search() {
        searchName = binding.etSearch.getText().toString().trim();
        refresh();
    }

    /** Loads the first page again. */
    void refresh() {
        // Any refresh counts as the first or pending load.
        isLoadPending = false;
        isLoaded = true;
        // Requests started before this bump are now stale, and getData's callbacks drop their
        // answers.
        loadGeneration++;
        binding.setIsLogin(User.UserId > 0);
        // Signed out: clears the list and stops the refresh spinner without sending a request.
        if (User.UserId <= 0) {
            gardens.clear();
            adapter.clearAll();
            binding.refresh.setRefreshing(false);
            showEmpty(true);
            return;
        }
        getData(1);
    }

    private void getData(final int page) {
        isLoading = true;
        // Captures the generation this request belongs to, so a slower answer for an older query
        // cannot overwrite a newer one.
        final int generation = loadGeneration;
        GardenList.GetGardenListByUserID(getActivity(), searchName, cropID, page, new JsonCallback<GardenList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A stale failure is ignored, because the newer request owns isLoading and the
                // refresh spinner.
                if (generation != loadGeneration)
                    return;
                isLoading = false;
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.refresh.setRefreshing(false);
                        ToastManager.showShortToast(getActivity(), "网络连接失败，请稍后再试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final GardenList object) throws IOException {
                // With the fragment detached, this frees the loading flag and drops the answer.
                if (getActivity() == null) {
                    isLoading = false;
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the UI thread, just before the list is touched.
                        if (generation != loadGeneration)
                            return;
                        isLoading = false;
                        binding.refresh.setRefreshing(false);
                        // An empty body still ends the load and stops the spinner, but the current
                        // rows stay.
                        if (object == null || object.getItems() == null)
                            return;
                        showGardens(page, object);
                    }
                });
            }
        });
    }

    void showGardens(int page, GardenList list) {
        // Page 1 replaces the rows; any later page is appended.
        if (page == 1) {
            gardens.clear();
            adapter.clearAll();
        }
        pageNumber = page;
        gardens.addAll(list.getItems());
        adapter.addAll(list.getItems());
        // Total comes from the server. With total "25", page 1 with 20 rows leaves hasMore true,
        // and after page 2 adds 5 it is false. An unreadable total falls back to the row count,
        // which ends paging.
        int total = parseTotal(list.getTotal(), gardens.size());
        hasMore = gardens.size() < total;
        showEmpty(gardens.isEmpty());
        // Only the unfiltered list is all of the user's blocks.
        if (isUnfiltered()) {
            // Published as a copy, so later changes to gardens do not reach holders of the static
            // list.
            GardenList.GardenList = new ArrayList<>(gardens);
            List<Integer> orgIDs = new ArrayList<>();
            for (Garden garden : gardens) {
                orgIDs.add(garden.getOrgID());
            }
            GardenList.OrgIDList = orgIDs;
            // Carries the server total, not the number of rows loaded so far.
            EventBus.getDefault().post(new MessageEvent("parkCount", total));
        }
    }

    private boolean isUnfiltered() {
        return (searchName == null || searchName.isEmpty()) && cropID == 0;
    }

    private static int parseTotal(String total, int fallback) {
        try {
            // Null or non-numeric totals give the fallback; surrounding spaces are trimmed first.
            return total == null ? fallback : Integer.parseInt(total.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void showEmpty(boolean empty) {
        binding.imgLandEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvEntity.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The message depends on the filters: no blocks at all, or no match for the search or
        // crop.
        binding.tvEntity.setText(isUnfiltered() ? "还没有地块，点击新建地块" : "没有找到相关地块");
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * A row's buttons, tagged with their block: 控制 → monitor, 任务 → tasks, 预警 → notices,
     * 报告 and the grade → report, weather → forecast, photo → monitor.
     */
    @Override
    public void onClick(View v) {
        // Views not tagged with a Garden are ignored.
        if (!(v.getTag() instanceof Garden))
            return;
        Garden garden = (Garden) v.getTag();
        Class<?> screen;
        switch (v.getId()) {
            case R.id.textViewTask:
                screen = TaskActivity.class;
                break;
            case R.id.textViewWarn:
                screen = NoticeActivity.class;
                break;
            case R.id.textViewReport:
                screen = ReportActivity.class;
                break;
            case R.id.relativeLayoutWeather:
                screen = WeatherActivity.class;
                break;
            // Any other tagged view opens the monitor screen.
            default:
                screen = MonitorActivity.class;
                break;
        }
        // The chosen screen receives the block under the extra key "Garden".
        startActivity(new Intent(getActivity(), screen).putExtra("Garden", garden));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String msg = event.getMessage();
        // Only these four messages reload, and only once the view exists. Other events, such as
        // the parkCount this fragment posts itself, are ignored.
        if (binding != null && ("createFarm".equals(msg) || "deleteFarm".equals(msg) || "login".equals(msg)
                || "cancel".equals(msg))) {
            refresh();
        }
    }
}
