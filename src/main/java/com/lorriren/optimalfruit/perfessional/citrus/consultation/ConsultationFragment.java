/*
 * Lists questions in a paged list filtered by two spinners, one for crop and one for scope (all,
 * own questions or collected). A row click opens the question's detail screen, and the row's mark
 * button toggles its collected state. The overrides refresh, nextPage, getTotal and
 * getSuperRecyclerView implement the base fragment's paging hooks. refresh starts a new load
 * generation so that initPage discards replies to earlier requests. Spinner callbacks are ignored
 * until the first page has arrived. MessageEvent objects posted over EventBus, including those
 * from ConsultationDetailsActivity, trigger refreshes, mark updates, row removal and menu
 * rebuilds.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.adapter.ConsultationAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Question;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.QuestionList;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentConsultationLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.TCBaseSuperRecyclerViewFragment;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Crop;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Network;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The filter state lives in package fields, which getNetData reads each time a page is requested.
 */
public class ConsultationFragment extends TCBaseSuperRecyclerViewFragment {
    private final static int PageSize = 20;
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * True until the first page is shown in initData; both spinner listeners ignore selections
     * while it holds, so selections made before data arrives do not start loads.
     */
    boolean isLoading = true;
    /**
     * Lets getDataWithWorkMain refresh only on its first call.
     */
    boolean isLoadWithWork = true;
    private int pageNumber = 1;
    /**
     * Crop ID filter; 0 stands for the all-crops entry.
     */
    int crop;
    /**
     * Parallel to spinner1's entries: index 0 is the all entry with ID 0, followed by the server
     * crops in the order their names were added, so a spinner position maps straight to a crop.
     */
    List<Crop.ItemsBean> crops;
    /**
     * Own-questions filter, used only while isMark is false.
     */
    boolean askIsMe;
    /**
     * When true, the collected-question list is requested and crop and askIsMe are ignored.
     */
    boolean isMark;
    private ConsultationAdapter adapter;
    private FragmentConsultationLayoutBinding binding;
    /**
     * Question count reported by the server with the last accepted page, returned by getTotal.
     */
    private int total;
    /**
     * Advanced by refresh, so pages requested before it are dropped when they arrive.
     */
    private int loadGeneration;

    JsonCallback dataCallback = new JsonCallback<QuestionList>() {
        @Override
        public void onFailure(Call call, Exception e) {

        }

        @Override
        public void onResponse(Call call, final QuestionList object) throws IOException {
            if (object != null) {
                initData(object);
            }
        }
    };

    public static ConsultationFragment newInstance() {
        ConsultationFragment consultationFragment = new ConsultationFragment();

        return consultationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consultation_layout, container, false);
        return binding.getRoot();

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Row clicks go to listener, which tells rows from mark buttons by view ID.
        adapter = new ConsultationAdapter(getActivity(), R.layout.item_consultation_layout, BR.item);
        adapter.setOnClickListener(listener);
        binding.list.setAdapter(adapter);
        // Registered once the adapter exists (a replayed sticky event uses it) and unregistered in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The scope spinner gets its entries at once, but the crop spinner gets them only when
        // getCrop's reply arrives.
        setCrop();
        getMenuMine();
        binding.search.setOnClickListener(searchListener);
    }

    /**
     * Loads the first page on its first call only; later calls only leave isLoadWithWork false.
     */
    public void getDataWithWorkMain() {
        if (isLoadWithWork)
            refresh();
        isLoadWithWork = false;

    }

    void getMenuMine() {
        binding.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 2 selects collected questions, and positions 0 and 1 also set askIsMe,
                // so picking 1 gives own questions and 0 gives all. Picking 2 leaves askIsMe as it
                // was, which does not matter while isMark is true.
                if (!isLoading) {
                    isMark = i == 2;
                    if (i < 2)
                        askIsMe = i == 1;
                    refresh();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        List<String> problemTypes = new ArrayList<>();
        problemTypes.add("所有提问");
        // The own and collected entries exist only with a stored user, so positions 1 and 2 are
        // reachable only then.
        if (User.HasUser(getContext())) {
            problemTypes.add("我的提问");
            problemTypes.add("我的收藏");
        }
        initProblemTypes(problemTypes);
    }



    void setCrop() {
        binding.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!isLoading) {
                    // crops is index-aligned with the spinner entries, so position i is the crop
                    // shown there.
                    Crop.ItemsBean item = crops.get(i);
                    crop = item.getCropID();
                    refresh();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // crops is rebuilt from the all entry on each call, so repeated setup does not duplicate
        // the server crops.
        Crop.ItemsBean cropAll = new Crop.ItemsBean();
        cropAll.setCropID(0);
        cropAll.setCropName("所有品种");
        crops = new ArrayList<>();
        crops.add(cropAll);
        getCrop();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();


    }



    /**
     * Unregisters and drops any leftover sticky MessageEvent so that a later registration does not
     * receive it again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(MessageEvent.class);

    }

    /**
     * Sticky, so a MessageEvent posted while this fragment was not registered, such as one from
     * ConsultationDetailsActivity, is delivered on registration. The default thread mode runs it
     * on the posting thread, and ConsultationDetailsActivity posts from its UI-thread runnables.
     */
    @Subscribe(sticky = true)
    public void onManageEvent(MessageEvent messageEvent) {
        String msg = messageEvent.getMessage();
        if (msg.equals("refreshQuestion")) {
            refresh();
        } else if (msg.equals("cancel")) {
            isMark = false;
            // Rebuilding the menu after a cancel or a login refreshes which scope entries are
            // offered.
            getMenuMine();
        } else if (msg.equals("updateConsulationMark")) {
            Question.FocusQuestion question = (Question.FocusQuestion) messageEvent.getTag();
            adapter.updateFocus(question);
        } else if (msg.equals("login")) {
            getMenuMine();
        } else if (msg.equals("ConsulationRemove")) {
            Question question = (Question) messageEvent.getTag();
            adapter.remove(question);
        } else if (msg.equals("FocusQuestion")) {
            collectQuestion((Question.FocusQuestion) messageEvent.getTag());
        }
        // Removed after handling so the same event is not handed out again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(MessageEvent.class);
    }
    /**
     * A FocusQuestion posted on its own, not wrapped in a MessageEvent, updates the row on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManageEvent(Question.FocusQuestion question) {
        adapter.updateFocus(question);
    }


    /**
     * Fills spinner1 once the crop list arrives; names and crops are appended in the same loop so
     * their positions stay matched.
     */
    void getCrop() {
        Crop.GetBaseCrop(getActivity(), new
                JsonCallback<Crop>() {

                    @Override
                    public void onFailure(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, final Crop object) throws IOException {
                        // Skipped when the reply is empty or the fragment is no longer attached;
                        // the crop spinner then gets no adapter.
                        if (object != null && getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    List<String> cropItems = new ArrayList<String>();
                                    cropItems.add("所有作物");
                                    if (object.getItems().size() > 0) {


                                        for (int i = 0; i < object.getItems().size(); i++) {
                                            Crop.ItemsBean item = object.getItems().get(i);
                                            cropItems.add(item.getCropName());
                                            crops.add(item);
                                        }
                                    }
                                    initCrop(cropItems);
                                }
                            });
                        }
                    }
                });
    }

    private void initCrop(List<String> cropItems) {

        if (getActivity() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_layout, cropItems);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.spinner1.setAdapter(adapter);
        }

    }

    private void initProblemTypes(List<String> mDataWorkType) {


        if (getActivity() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_layout, mDataWorkType);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.spinner2.setAdapter(adapter);
        }
    }

    private View.OnClickListener searchListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opens search with request code 0.
            startActivityForResult(new Intent(getActivity(), ConsultationSearchActivity.class), 0);
        }
    };


    /**
     * Resets paging and starts a new generation so any reply still in flight is discarded, then
     * asks for page 1.
     */
    @Override
    protected void refresh() {
        pageNumber = 1;
        loadGeneration++;
        getNetData(PageSize, 1);

    }

    @Override
    protected int getTotal() {
        return total;
    }

    @Override
    protected void nextPage() {
        // Requests the page number that initData advanced to after the last accepted page.
        getNetData(PageSize, pageNumber);
    }

    @Override
    protected SuperRecyclerView getSuperRecyclerView() {
        return binding.list;
    }


    /**
     * The pageNumber parameter hides the field. The request page and the current generation are
     * captured so that initPage can check the reply against the state when it comes back.
     */
    private void getNetData(int pageSize, int pageNumber) {
        final int requestPage = pageNumber;
        final int generation = loadGeneration;
        // When offline, only the refresh indicators are stopped.
        if (!Network.checkNetwork(getActivity())) {
            refreshComplete();
        } else if (isMark) {
            QuestionList.GetFocusQuestionRecordList(getContext(), pageNumber, new JsonCallback<QuestionList>() {
                @Override
                public void onFailure(Call call, Exception e) {
                    loadFailed();
                }

                @Override
                public void onResponse(Call call, final QuestionList object) throws IOException {
                    if (object != null) {
                        initPage(object, requestPage, generation);
                    }
                }
            });
        } else {
            QuestionList.GetQuestionRecordList(getContext(), pageNumber, crop, askIsMe, new JsonCallback<QuestionList>() {
                @Override
                public void onFailure(Call call, Exception e) {
                    loadFailed();
                }

                @Override
                public void onResponse(Call call, final QuestionList object) throws IOException {
                    if (object != null) {
                        initPage(object, requestPage, generation);
                    }
                }
            });
        }
    }

    /**
     * Stops the indicators and shows a failure toast, unless the fragment has been detached.
     */
    private void loadFailed() {
        final Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshComplete();
                    Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
                }
            });
    }

    /**
     * Example: page 1 is requested in generation 3, then the crop changes and refresh moves to
     * generation 4; the old reply fails the generation test even though both requests are for page
     * 1.
     */
    private void initPage(final QuestionList questionList, final int requestPage, final int generation) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the page the current filter is waiting for is taken.
                    if (generation == loadGeneration && requestPage == pageNumber)
                        initData(questionList);
                }
            });
    }

    /**
     * Posts to the UI thread again even when called from initPage's UI runnable, so the page is
     * applied on a later pass of the main loop.
     */
    private void initData(final QuestionList questionList) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first applied page enables the spinner listeners.
                    isLoading = false;
                    // Page 1 replaces the rows, so a refresh does not append to stale results.
                    if (pageNumber == 1) {
                        ConsultationFragment.this.pageNumber = 1;
                        adapter.clearAll();
                    }
                    total = Integer.valueOf(questionList.getTotal());
                    adapter.addAll(questionList.getItems());
                    refreshComplete();
                    // Advanced after each applied page; nextPage requests this value.
                    pageNumber++;
                }
            });
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both cases read the row's Question from the view tag.
            Question question = (Question) view.getTag();
            switch (view.getId()) {
                case R.id.list_item:
                    Intent intent = new Intent(getActivity(), ConsultationDetailsActivity.class);
                    // Passed under the key that ConsultationDetailsActivity reads in onCreate.
                    intent.putExtra("Question", question);
                    ConsultationFragment.this.startActivity(intent);
                    break;
                case R.id.mark:
                    if (User.getInstance(getContext()).isLogin()) {
                        // The requested state is the opposite of the current one: 0 sends 1, and
                        // any other value sends 0.
                        boolean bool = question.getIsFocus() == 0;
                        Question.FocusQuestion focusQuestion = new Question.FocusQuestion(question.getQuestionID(), bool ? 1 : 0);
                        collectQuestion(focusQuestion);
                    }
                    break;
            }
        }
    };

    /**
     * Used by row mark clicks and by the FocusQuestion event; the row changes only after the
     * server reports success.
     */
    private void collectQuestion(final Question.FocusQuestion question) {
        ConsultationSubmit.UpdateUserFocus(getContext(), question, new JsonCallback<ConsultationSubmit>() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, final ConsultationSubmit object) throws IOException {
                if (object == null || getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), object.getStatusText(), Toast.LENGTH_SHORT)
                                .show();
                        if (object.isSuccess()) {
                            adapter.updateFocus(question);
                        }
                    }
                });
            }
        });

    }

    /**
     * Binding adapter for the IsFocus attribute: 1 shows the selected mark icon, and any other
     * value shows the plain one.
     */
    @BindingAdapter("IsFocus")
    public static void setIsFocus(@NonNull ImageView imageView,int IsFocus){
        if (IsFocus==1){
            imageView.setImageResource(R.drawable.ic_mark_selected);}
        else {
            imageView.setImageResource(R.drawable.ic_mark);}
    }

}
