/*
 * Shows a paged list of trade purchase plans, filtered by three cascading spinners for crop,
 * variety and grade. onViewCreated requests the crop names and the first page at the same time.
 * The crop and variety listeners store the chosen ID, reset the levels below it, fetch the next
 * level's options and call onRefresh, and the grade listener stores GradeID. getNetData reads
 * CropID, VarietyID, GradeID and pageNumber each time it builds a request. Every network callback
 * moves its work onto the UI thread before it touches the adapter or a spinner.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.purchase.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentPurchasePlanBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.TCBaseSuperRecyclerViewFragment;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.PurchaseDetailActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropNameList;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropVarietyList;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.DBCropVarietyGradeList;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.TradePurchasePlanList;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Supplies the paging hooks the base class declares: refresh, nextPage, getTotal and
 * getSuperRecyclerView.
 */
public class PurchasePlanFragment extends TCBaseSuperRecyclerViewFragment {

  /**
   * Binds each plan row to item_purchase_layout through the BR.item variable; a page-1 response
   * replaces its contents and later pages append to them.
   */
  private DataBindingAdapter<TradePurchasePlanList.ItemsBean> adapter =
      new DataBindingAdapter<>(R.layout.item_purchase_layout, BR.item);

  private FragmentPurchasePlanBinding binding;

  /**
   * The last Total the server reported, parsed from its string form; it stays 0 until a page has
   * loaded.
   */
  private int total;

  private boolean flag = false;

  /**
   * 果品ID
   */
  private int CropID;

  /**
   * 果类ID
   */
  private int VarietyID;

  /**
   * 品级ID
   */
  private int GradeID;

  /**
   * 获取采购计划的当前索引页
   */
  private int pageNumber = 1;

  /**
   * 作物品种集合是否加载完成
   */
  private boolean isLoadCropVariety = false;

  /**
   * 作物品级集合是否加载完成
   */
  private boolean isLoadGrade = false;

  /**
   * 列表子项监听
   */
  private View.OnClickListener listener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // The bean comes from the clicked view's tag; a view with no tag opens nothing.
      TradePurchasePlanList.ItemsBean bean = (TradePurchasePlanList.ItemsBean) v.getTag();
      if (bean != null) {
        // A negative request code means, under Android's contract, no result is delivered back to
        // this fragment.
        startActivityForResult(
            new Intent(getContext(), PurchaseDetailActivity.class).putExtra("", bean), -1);
      }
    }
  };

  /**
   * No arguments bundle is set, so every filter starts at 0 and paging starts at page 1.
   */
  public static PurchasePlanFragment newInstance() {
    PurchasePlanFragment fragment = new PurchasePlanFragment();
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // attachToRoot is false because the fragment framework adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_purchase_plan, container, false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The adapter is wired to the list before any request goes out, so the first response has
    // somewhere to land.
    adapter.setOnClickListener(listener);
    binding.recyclerView.setAdapter(adapter);

    // The crop spinner fills in later, when this asynchronous request answers.
    getCropNameList();
    // The first page is requested with every filter still 0, before any spinner has options.
    getNetData();
  }

  @Override protected void refresh() {
    // Going back to page 1 makes the next successful response clear the adapter before it adds
    // rows.
    pageNumber = 1;
    getNetData();
  }

  @Override protected int getTotal() {
    return total;
  }

  /**
   * pageNumber is not advanced here, because the last successful response already moved it
   * forward.
   */
  @Override protected void nextPage() {
    getNetData();
  }

  @Override protected SuperRecyclerView getSuperRecyclerView() {
    return binding.recyclerView;
  }

  /**
   * Loads page pageNumber with the current filters. A failure leaves pageNumber unchanged, so the
   * same page is asked for next time; a page that is no longer the current one is dropped.
   */
  public void getNetData() {
    final int requestedPage = pageNumber;
    // The filter IDs are read when the request is built; 0 is the value the placeholder entries
    // set.
    TradePurchasePlanList.GetTradePurchasePlanList(getActivity(),
        CropID, VarietyID, GradeID, pageNumber,
        new JsonCallback<TradePurchasePlanList>() {
          @Override public void onFailure(Call call, Exception e) {
            // Only the base completion hook runs, so the rows, total and pageNumber keep their
            // earlier values.
            refreshCompleteOnUiThread();
          }

          @Override
          public void onResponse(Call call, final TradePurchasePlanList object) throws IOException {
            // getActivity is null once the fragment is detached; the response is then dropped and
            // refreshComplete is not called.
            final Activity activity = getActivity();
            if (object != null && activity != null) {
              activity.runOnUiThread(new Runnable() {
                @Override public void run() {
                  // Example: if refresh sets pageNumber to 1 while the request for page 3 is in
                  // flight, that response has requestedPage 3, which is not 1, so it returns here.
                  if (requestedPage != pageNumber) {
                    return;
                  }
                  // Page 1 replaces the list, and any later page is appended below the rows
                  // already shown.
                  if (pageNumber == 1) {
                    adapter.clearAll();
                  }
                  total = Integer.valueOf(object.getTotal());
                  adapter.addAll(object.getItems());
                  refreshComplete();
                  // The page advances only after a success; after page 1 loads, pageNumber is 2,
                  // and the next call to nextPage asks for page 2.
                  ++pageNumber;
                }
              });
            }
          }
        });
  }

  /**
   * 获取作物名称集合
   */
  private void getCropNameList() {
    CropNameList.GetCropNameList(getActivity(), new JsonCallback<CropNameList>() {
      // On failure the crop spinner stays empty and no retry is made.
      @Override public void onFailure(Call call, Exception e) {

      }

      @Override public void onResponse(Call call, final CropNameList object) throws IOException {
        // The spinner and its adapter must be set up on the UI thread, so the work is posted
        // there.
        getActivity().runOnUiThread(new Runnable() {
          @Override public void run() {
            if (object != null) {
              initCropNameList(object.getItems());
            }
          }
        });
      }
    });
  }

  /**
   * 作物名称列表
   */
  private void initCropNameList(final List<CropNameList.ItemsBean> list) {
    final ArrayList<String> arrayList = new ArrayList<>();
    CropNameList.ItemsBean itemsBean = new CropNameList.ItemsBean();
    itemsBean.setCropID(0);
    itemsBean.setCropName("全部水果");
    // Inserting at index 0 keeps spinner positions equal to list indexes: position 0 is the ID-0
    // 'all' entry and position 1 is the server's first crop. This changes the list passed in.
    list.add(0, itemsBean);

    for (CropNameList.ItemsBean bean : list) {
      arrayList.add(bean.getCropName());
    }

    ArrayAdapter<String> arrayAdapter =
        new ArrayAdapter<>(getContext(), R.layout.spinner_item_left_layout, arrayList);
    arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
    // A Spinner normally reports its initial selection once it is laid out, so the listener below
    // also runs for position 0.
    binding.spinner1.setAdapter(arrayAdapter);

    binding.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Cleared so that the variety spinner's first report after it is rebuilt resets the grade
        // spinner and does not refresh a second time.
        isLoadCropVariety = false;
        CropNameList.ItemsBean item = list.get(position);
        int ID = item.getCropID();
        CropID = ID;

        // Choosing the ID-0 entry skips the variety request and rebuilds the variety spinner with
        // only its placeholder.
        if (ID != 0) {
          allCrop = ID;
          getCropVarietyList();
        } else {
          initCropVarietyList(new ArrayList<CropVarietyList.ItemsBean>());
        }

        //初始化作物品种
        VarietyID = 0;
        //初始化品级
        GradeID = 0;
        // The variety and grade IDs are reset before this call, so the refreshed list uses only
        // the crop filter while the new variety options are still loading.
        onRefresh();
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  private int allCrop = 0, allCropVariety = 0;

  /**
   * 获取作物品种集合
   */
  private void getCropVarietyList() {
    CropVarietyList.GetCropVarietyList(getActivity(), CropID, new JsonCallback<CropVarietyList>() {
      @Override public void onFailure(Call call, Exception e) {

      }

      @Override public void onResponse(Call call, final CropVarietyList object) throws IOException {
        getActivity().runOnUiThread(new Runnable() {
          @Override public void run() {
            if (object != null) {
              initCropVarietyList(object.getItems());
            }
          }
        });
      }
    });
  }

  private List<CropVarietyList.ItemsBean> cropVarietyList = new ArrayList<>();

  /**
   * Builds the variety spinner the same way as the crop spinner, with an ID-0 placeholder at
   * position 0.
   */
  private void initCropVarietyList(final List<CropVarietyList.ItemsBean> list) {
    final ArrayList<String> arrayList = new ArrayList<>();
    CropVarietyList.ItemsBean itemsBean = new CropVarietyList.ItemsBean();
    itemsBean.setVarietyID(0);
    itemsBean.setVarietyName("全部水果种类");
    list.add(0, itemsBean);

    for (CropVarietyList.ItemsBean bean : list) {
      arrayList.add(bean.getVarietyName());
    }

    ArrayAdapter<String> arrayAdapter =
        new ArrayAdapter<>(getContext(), R.layout.spinner_item_left_layout, arrayList);
    arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
    binding.spinner2.setAdapter(arrayAdapter);

    binding.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Cleared so that the grade spinner's first report after it is rebuilt does not refresh.
        isLoadGrade = false;
        CropVarietyList.ItemsBean item = list.get(position);
        int ID = item.getVarietyID();
        VarietyID = ID;

        // Grades are fetched only for a real variety; the grade spinner is rebuilt later, when
        // that response arrives.
        if (ID != 0) {
          allCropVariety = ID;
          getDBCropVarietyGradeList();
        }

        // Example: the user picks crop 20, and the variety spinner is rebuilt and reports position
        // 0 (ID 0) while the flag is false, so only the grade spinner is reset. A later pick of
        // variety 12 finds the flag true, clears GradeID and refreshes.
        if (isLoadCropVariety) {
          //初始化品级
          GradeID = 0;
          onRefresh();
        } else {
          initDBCropVarietyGradeList(new ArrayList<DBCropVarietyGradeList.ItemsBean>());
        }

        isLoadCropVariety = true;
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  /**
   * 获取作物品级列表
   */
  private void getDBCropVarietyGradeList() {
    DBCropVarietyGradeList.GetDBCropVarietyGradeList(getActivity(), VarietyID,
        new JsonCallback<DBCropVarietyGradeList>() {
          @Override public void onFailure(Call call, Exception e) {

          }

          @Override
          public void onResponse(Call call, final DBCropVarietyGradeList object)
              throws IOException {
            getActivity().runOnUiThread(new Runnable() {
              @Override public void run() {
                if (object != null) {
                  initDBCropVarietyGradeList(object.getItems());
                }
              }
            });
          }
        });
  }

  /**
   * 初始化获取品级
   */
  private void initDBCropVarietyGradeList(final List<DBCropVarietyGradeList.ItemsBean> list) {
    final ArrayList<String> arrayList = new ArrayList<>();
    DBCropVarietyGradeList.ItemsBean itemsBean = new DBCropVarietyGradeList.ItemsBean();
    itemsBean.setGradeID(0);
    itemsBean.setGradeName("全部品级");
    list.add(0, itemsBean);

    for (DBCropVarietyGradeList.ItemsBean bean : list) {
      arrayList.add(bean.getGradeName());
    }

    ArrayAdapter<String> arrayAdapter =
        new ArrayAdapter<>(getActivity(), R.layout.spinner_item_left_layout, arrayList);
    arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
    binding.spinner3.setAdapter(arrayAdapter);
    // Grades are the last level, so this listener only records the ID and refreshes.
    binding.spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DBCropVarietyGradeList.ItemsBean items = list.get(position);
        int ID = items.getGradeID();
        GradeID = ID;

        // The first report after the grade spinner is rebuilt is skipped; for example, picking
        // grade 8 afterwards sets GradeID to 8 and refreshes.
        if (isLoadGrade) {
          onRefresh();
        }
        isLoadGrade = true;
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }
}
