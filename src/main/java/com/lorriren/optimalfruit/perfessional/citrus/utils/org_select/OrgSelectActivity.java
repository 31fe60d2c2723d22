/*
 * Lets the user tick gardens and posts the chosen ones through EventBus, then closes. onCreate
 * copies GardenList.GardenList into array before it builds the Adapter. The Adapter reads array,
 * selectedGardens and isMulChoice from the activity. Each row click flips the row's checkbox, adds
 * or removes that Garden in selectedGardens and updates the count text. The confirm handler needs
 * at least one selection.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils.org_select;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityOrgselectLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.GardenList;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrgSelectActivity  extends MainActivity {

    private ListView listview;

    private Context context;
    /**
     * A copy of the global garden list; adapter positions index into it.
     */
    private List<Garden> array = new ArrayList<Garden>();
    /**
     * Kept in step with the cached checkboxes: a Garden is added when its box is checked and
     * removed when it is unchecked.
     */
    private List<Garden> selectedGardens = new ArrayList<Garden>();
    /**
     * Starts true, so checkboxes are visible and clicks toggle selection.
     */
    private boolean isMulChoice = true;
    private Adapter adapter;
    private RelativeLayout layout;
    private TextView txtcount;
    ActivityOrgselectLayoutBinding binding;

    @SuppressLint("WrongViewCast")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orgselect_layout);


        setTitleBar(binding.toolBar);

        binding.setActivity(this);

        setTitle("选择组织");

        context = this;
        // These lookups run after setContentView, so the views exist.
        listview = (ListView) findViewById(R.id.list);
        layout = (RelativeLayout) findViewById(R.id.relative);
        txtcount = (TextView) findViewById(R.id.txtcount);
        // init must run first, because the Adapter constructor seeds ischeck and visiblecheck only
        // for array's current size, and getView unboxes them for every position.
        init();
        adapter = new Adapter(context,txtcount);
        listview.setAdapter(adapter);
    }

    void init(){
        // Copies the list itself, so later changes to GardenList.GardenList don't change array;
        // the Garden objects are shared.
        for(Garden g:GardenList.GardenList){
            array.add(g);
        }
    }


    /**
     * 选中以后点击确定事件，把选中的内容传出去
     */
    public void setOnClickByConfirm(View v){
        // With nothing selected, a toast is shown and the screen stays open.
        if(selectedGardens.size()<1){
            ToastManager.showShortToast(this,"请选择地块");
        }else{
            // Posts a new list, so later changes to selectedGardens do not alter what receivers got.
            ArrayList<Garden> selected = new ArrayList<>();
            for(int i=0;i<selectedGardens.size();i++){
                selected.add(selectedGardens.get(i));
            }
            // Posts a MessageEvent built from "selectParcel" and the copied list; finish runs only
            // after the post.
            EventBus.getDefault().post(new MessageEvent("selectParcel",selected));
            finish();
        }
    }



    class  Adapter   extends BaseAdapter {
        private  Context  context;
        private LayoutInflater  inflater=null;
        /**
         * One view per position, inflated once and kept for the adapter's lifetime. convertView is
         * not used, so each row keeps its own CheckBox and its state.
         */
        private HashMap<Integer, View> mView;

        private TextView txtcount;

        /**
         * Holds View visibility constants per position; ischeck below holds the first checked
         * state per position.
         */
        public  HashMap<Integer,Integer> visiblecheck;

        public  HashMap<Integer,Boolean> ischeck;

        @SuppressLint("UseSparseArrays")
        public  Adapter(Context context,TextView txtcount) {
            this.context=context;
            this.txtcount = txtcount;
            inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mView = new HashMap<Integer, View>();
            visiblecheck= new HashMap<Integer,Integer>();
            ischeck = new   HashMap<Integer, Boolean>();
            // Both branches start every row unchecked; they differ only in whether the checkbox is
            // VISIBLE or INVISIBLE.
            if (isMulChoice) {
                for (int i = 0; i < array.size(); i++) {
                    ischeck.put(i, false);
                    visiblecheck.put(i, View.VISIBLE);
                }
            } else {
                for (int i = 0; i < array.size(); i++) {
                    ischeck.put(i, false);
                    visiblecheck.put(i, View.INVISIBLE);
                }
            }
        }
        /**
         * Clears the selection, shows the layout and installs a new Adapter. Every cached row and
         * checkbox state is dropped, and each box starts unchecked again.
         */
        class   Onlongclick   implements View.OnLongClickListener{

            @Override
            public boolean onLongClick(View v) {
                isMulChoice = true;
                selectedGardens.clear();
                layout.setVisibility(View.VISIBLE);
                for(int i=0;i<array.size();i++){
                    adapter.visiblecheck.put(i, View.VISIBLE);
                }

                adapter = new Adapter(context,txtcount);
                listview.setAdapter(adapter);
                return true;
            }

        }
        @Override
        public int getCount() {
            return array.size();
        }
        @Override
        public Object getItem(int position) {
            return   array.get(position);
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public   View getView(final int position,  View  convertView,ViewGroup parent) {

            View view=   mView.get(position);
            // A row is built only on the first request for its position; later calls return the
            // cached view as it is.
            if(view==null)   {
                view=inflater.inflate(R.layout.item_org_select_layout, null);
                final CheckBox  ceb=(CheckBox) view.findViewById(R.id.check);
                ceb.setText(array.get(position).getOrgName());
                // ischeck only seeds the first state. After clicks, state is held by the cached
                // CheckBox and selectedGardens.
                ceb.setChecked(ischeck.get(position));
                ceb.setVisibility( visiblecheck.get(position));
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if(isMulChoice){
                            // The click toggles from the checkbox's current state, so it stays in
                            // step with selectedGardens. remove drops the first element equal to that
                            // Garden.
                            if(ceb.isChecked()){
                                ceb.setChecked(false);
                                selectedGardens.remove(array.get(position));
                            }else{
                                ceb.setChecked(true);
                                selectedGardens.add(array.get(position));
                            }
                            // For example, checking two rows and then unchecking one shows
                            // "共选择了1项".
                            txtcount.setText("共选择了"+selectedGardens.size()+"项");
                        }else{
                            // The text uses the Garden's toString.
                            Toast.makeText(context, "点击了"+array.get(position), Toast.LENGTH_LONG).show();
                        }

                    }
                });

                // Caching here is what lets checkbox state survive scrolling.
                mView.put(position, view);
            }
            return view;

        }
    }


}
