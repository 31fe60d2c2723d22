/*
 * Binds the fruit detail screen's views to a FruitDetailActivity. The constructor finds each view
 * once, and executeBindings copies the activity's commodity record and attachment list into those
 * views. All change tracking lives in one bitmask, dirtyFlags, guarded by this object's lock:
 * setActivity, invalidateAll and the change callbacks for the two watched observables set bits,
 * and executeBindings takes and clears them, then refreshes only the view groups whose mask
 * matches. Bit 0x1 marks a commodityInfo change, 0x2 an attaches change, 0x4 a new activity and
 * 0x8 a full invalidation. Instances come from the inflate and bind factories, which check that
 * the root view carries this layout's tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;

import tc.android.util.UTCDateTimeFormat;

public class ActivityFruitDetailBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts includes;
	/**
	 * Views that mapBindings finds by resource id rather than by binding tag, each mapped to its
	 * slot in the bindings array, slots 22 to 27.
	 */
	private static final SparseIntArray viewsWithIds;

	static {
		includes = null;
		// These six ids fill the slots above the tagged views, so the array in the constructor
		// needs 28 entries.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbar, 22);
		viewsWithIds.put(R.id.fruit_detail, 23);
		viewsWithIds.put(R.id.textView22, 24);
		viewsWithIds.put(R.id.textView20, 25);
		viewsWithIds.put(R.id.textNo, 26);
		viewsWithIds.put(R.id.radioGroup, 27);
	}

	public final android.widget.LinearLayout fruitDetail;
	public final android.widget.RadioButton radioButton1;
	public final android.widget.RadioButton radioButton2;
	public final android.widget.RadioGroup radioGroup;
	public final android.support.v7.widget.RecyclerView recyclerViewPhoto;
	public final android.widget.EditText textDeliveryAddr;
	public final com.rengwuxian.materialedittext.MaterialEditText textDescription;
	public final android.widget.TextView textFruit;
	public final android.widget.EditText textLogistics;
	public final android.widget.TextView textNo;
	public final android.widget.EditText textPacking;
	public final android.widget.TextView textPublishTime;
	public final android.widget.EditText textQuantity;
	public final android.widget.EditText textStandard;
	public final android.widget.EditText textSupplyRegion;
	public final android.widget.TextView textSupplyTime;
	public final android.widget.EditText textUnitPrice;
	public final android.widget.TextView textView20;
	public final android.widget.TextView textView22;
	public final android.support.v7.widget.Toolbar toolbar;
	private final android.widget.LinearLayout layoutView0;
	private final android.widget.ImageView imageView1;
	private final android.widget.LinearLayout layoutView12;
	private final android.widget.TextView textView2;
	private final android.widget.ToggleButton toggleButton3;
	private final android.widget.TextView textView4;
	private final android.widget.TextView textView5;
	private final android.widget.LinearLayout layoutView6;
	private com.lorriren.optimalfruit.perfessional.citrus.market.fruit.FruitDetailActivity activity;
	/**
	 * Starts at -1, every bit set, so hasPendingBindings reports true from the start; the
	 * constructor's invalidateAll then replaces it with 0x8.
	 */
	private long dirtyFlags = -1;

	public ActivityFruitDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// The 2 is the number of observable slots this binding watches: slot 0 for commodityInfo
		// and slot 1 for attaches, matching the updateRegistration calls and the onFieldChange
		// cases.
		super(bindingComponent, root, 2);
		// Slots 0 to 21 hold views found through their binding tags, slot 0 being the root layout,
		// and slots 22 to 27 hold the views listed in viewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 28, includes, viewsWithIds);
		this.fruitDetail = ((android.widget.LinearLayout) bindings[23]);
		this.layoutView0 = ((android.widget.LinearLayout) bindings[0]);
		// Clears the binding tag that mapBindings used to find the view; fruitDetail, radioGroup,
		// textNo, textView20, textView22 and toolbar are found by id and keep their tags.
		this.layoutView0.setTag(null);
		this.imageView1 = ((android.widget.ImageView) bindings[1]);
		this.imageView1.setTag(null);
		this.layoutView12 = ((android.widget.LinearLayout) bindings[12]);
		this.layoutView12.setTag(null);
		this.textView2 = ((android.widget.TextView) bindings[2]);
		this.textView2.setTag(null);
		this.toggleButton3 = ((android.widget.ToggleButton) bindings[3]);
		this.toggleButton3.setTag(null);
		this.textView4 = ((android.widget.TextView) bindings[4]);
		this.textView4.setTag(null);
		this.textView5 = ((android.widget.TextView) bindings[5]);
		this.textView5.setTag(null);
		this.layoutView6 = ((android.widget.LinearLayout) bindings[6]);
		this.layoutView6.setTag(null);
		this.radioButton1 = ((android.widget.RadioButton) bindings[20]);
		this.radioButton1.setTag(null);
		this.radioButton2 = ((android.widget.RadioButton) bindings[21]);
		this.radioButton2.setTag(null);
		this.radioGroup = ((android.widget.RadioGroup) bindings[27]);
		this.recyclerViewPhoto = ((android.support.v7.widget.RecyclerView) bindings[18]);
		this.recyclerViewPhoto.setTag(null);
		this.textDeliveryAddr = ((android.widget.EditText) bindings[15]);
		this.textDeliveryAddr.setTag(null);
		this.textDescription = ((com.rengwuxian.materialedittext.MaterialEditText) bindings[17]);
		this.textDescription.setTag(null);
		this.textFruit = ((android.widget.TextView) bindings[7]);
		this.textFruit.setTag(null);
		this.textLogistics = ((android.widget.EditText) bindings[16]);
		this.textLogistics.setTag(null);
		this.textNo = ((android.widget.TextView) bindings[26]);
		this.textPacking = ((android.widget.EditText) bindings[9]);
		this.textPacking.setTag(null);
		this.textPublishTime = ((android.widget.TextView) bindings[19]);
		this.textPublishTime.setTag(null);
		this.textQuantity = ((android.widget.EditText) bindings[11]);
		this.textQuantity.setTag(null);
		this.textStandard = ((android.widget.EditText) bindings[8]);
		this.textStandard.setTag(null);
		this.textSupplyRegion = ((android.widget.EditText) bindings[14]);
		this.textSupplyRegion.setTag(null);
		this.textSupplyTime = ((android.widget.TextView) bindings[13]);
		this.textSupplyTime.setTag(null);
		this.textUnitPrice = ((android.widget.EditText) bindings[10]);
		this.textUnitPrice.setTag(null);
		this.textView20 = ((android.widget.TextView) bindings[25]);
		this.textView22 = ((android.widget.TextView) bindings[24]);
		this.toolbar = ((android.support.v7.widget.Toolbar) bindings[22]);
		// Stores this binding on the root view so it can be looked up from the view later.
		setRootTag(root);
		// Schedules a first full pass even before any activity is set; with a null activity the
		// text views get defaults, for example quantity 0.0 shows "0.0", price shows "0.00",
		// radioButton2 is checked and the photo list is GONE.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces rather than ORs the existing bits, which loses nothing because 0x8
				// passes both masks 0xd and 0xe and so every view is refreshed.
				dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, including the branch bits that only ever appear in executeBindings'
			// local copy, counts as pending; the field returns to zero only in executeBindings.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Variable id 5 is the only one this layout accepts, and it routes to setActivity; any
		// other id returns false so the caller knows the variable does not belong here.
		boolean variableSet = true;
		switch (variableId) {
			case 5 :
				setActivity((com.lorriren.optimalfruit.perfessional.citrus.market.fruit.FruitDetailActivity) variable);
				break;
			default :
				variableSet = false;
				break;
		}
		return variableSet;
	}

	/**
	 * Stores the new activity before marking bit 0x4, so the pass that requestRebind schedules
	 * reads the new reference; 0x4 lies in both 0xd and 0xe, so both view groups are refreshed.
	 */
	public void setActivity(com.lorriren.optimalfruit.perfessional.citrus.market.fruit.FruitDetailActivity Activity) {
		this.activity = Activity;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		// Tells listeners on this binding that variable 5 changed, before the rebind is requested.
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	public com.lorriren.optimalfruit.perfessional.citrus.market.fruit.FruitDetailActivity getActivity() {
		return activity;
	}

	/**
	 * Called by the binding library when a registered observable changes; localFieldId is the slot
	 * given to updateRegistration, and returning true asks for a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeActivityCommodityInfo((android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX>) object, fieldId);
			case 1 :
				return onChangeActivityAttaches((android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeActivityCommodityInfo(android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX> ActivityCommodityInfo, int fieldId) {
		// Only fieldId 0 marks the bit; bit 0x1 falls inside 0xd but not 0xe, so a commodity
		// change refreshes the text and check views and leaves the photo list alone.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeActivityAttaches(android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> ActivityAttaches, int fieldId) {
		// Bit 0x2 falls inside 0xe but not 0xd, so a change to the attachment list refreshes only
		// the photo list's visibility and adapter.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Takes the bits into a local copy and clears the field under the lock, so bits set by
		// callbacks while this pass runs are kept for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String activityCommodityInfoSupplyRegionToString = null;
		java.lang.String activityCommodityInfoUnitPriceFormat = null;
		java.lang.String activityCommodityInfoQuantityToString = null;
		java.lang.String activityCommodityInfoQuantity2ToString = null;
		double activityCommodityInfoUnitPrice = 0.0;
		java.lang.String activityCommodityInfoDeliveryAddrToString = null;
		java.lang.String activityCommodityInfoPublishTime = null;
		// Reads the activity field once, so the whole pass works from one reference even if
		// setActivity is called meanwhile.
		com.lorriren.optimalfruit.perfessional.citrus.market.fruit.FruitDetailActivity activity = this.activity;
		java.lang.String activityCommodityInfoLogisticsMode = null;
		java.lang.Class<ItemFruitDetailAttachmentBinding> bindingClassOfItemFruitDetailAttachmentBinding = null;
		double activityCommodityInfoQuantity = 0.0;
		java.lang.String activityCommodityInfoPath = null;
		java.lang.String activityCommodityInfoCommodityName = null;
		java.lang.String activityCommodityInfoDescription = null;
		int activityCommodityInfoPublishStatus = 0;
		boolean activityCommodityInfoPublishStatusNotEquals1 = false;
		android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX> activityCommodityInfo = null;
		java.lang.String activityCommodityInfoLogisticsModeToString = null;
		double activityCommodityInfoUnitPrice2 = 0.0;
		java.lang.String activityCommodityInfoDeliveryAddr = null;
		com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX activityCommodityInfoGet = null;
		java.lang.String activityCommodityInfoSpecifications = null;
		java.lang.String activityCommodityInfoSupplyRegion = null;
		java.lang.String activityCommodityInfoDescriptionToString = null;
		double activityCommodityInfoQuantity2 = 0.0;
		java.lang.String activityCommodityInfoPacking = null;
		int activityAttachesSizeGreaterThan0VISIBLEVISIBLEGONE = 0;
		android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> activityAttaches = null;
		boolean activityCommodityInfoPublishStatus2Equals1 = false;
		java.lang.String activityCommodityInfoPublishTimeToString = null;
		java.lang.String activityCommodityInfoUnitPrice2Format = null;
		int activityCommodityInfoPublishStatus2 = 0;
		int activityAttachesSize = 0;
		boolean activityCommodityInfoPublishStatusEquals1 = false;

		// 0xf is the union of the four tracked bits; if none is set, every value keeps its default
		// and the later masks skip all the view updates.
		if (((dirtyFlags & 0xfL) != 0)) {
				// For example, flags of 0x1 give 0x1 & 0xe = 0, so the attachment work is skipped,
				// while 0x4 or 0x8 pass this test.
				if (((dirtyFlags & 0xeL) != 0)) {
						// With a null activity, both bindingClass and attaches stay null.
						if (activity != null) {
							// read activity.bindingClass
							bindingClassOfItemFruitDetailAttachmentBinding = activity.bindingClass;
							// read activity.attaches
							activityAttaches = activity.attaches;
						}
						// Moves listener slot 1 onto the current list, so later changes to that
						// list reach onChangeActivityAttaches; passing null clears the slot.
						updateRegistration(1, activityAttaches);

						// A null list leaves the size at 0, which gives GONE below.
						if (activityAttaches != null) {
							// read activity.attaches.size()
							activityAttachesSize = activityAttaches.size();
						}


						// read activity.attaches.size() > 0
						boolean activityAttachesSizeGreaterThan0 = (activityAttachesSize) > (0);
					// Bits 0x80 and 0x40 record, in the local copy only, which side of size > 0
					// was taken; they lie outside the masks tested later, and the stored field is
					// not touched.
					if(((dirtyFlags & 0xeL) != 0)) {
						if(activityAttachesSizeGreaterThan0) {
								dirtyFlags |= 0x80L;
						}
						else {
								dirtyFlags |= 0x40L;
						}
					}


						// read activity.attaches.size() > 0 ? View.VISIBLE : View.GONE
						activityAttachesSizeGreaterThan0VISIBLEVISIBLEGONE = ((activityAttachesSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				}
				// For example, 0x1, 0x4 or 0x8 each pass 0xd, while 0x2 alone does not, so a
				// change to the list alone skips the commodity reads.
				if (((dirtyFlags & 0xdL) != 0)) {
						if (activity != null) {
							// read activity.commodityInfo
							activityCommodityInfo = activity.commodityInfo;
						}
						// Moves listener slot 0 onto the current ObservableField, so a later set
						// on it reaches onChangeActivityCommodityInfo.
						updateRegistration(0, activityCommodityInfo);

						if (activityCommodityInfo != null) {
							// read activity.commodityInfo.get()
							activityCommodityInfoGet = activityCommodityInfo.get();
						}


						// When the field is null or holds null, every local keeps its default:
						// null strings, 0.0 numbers and publishStatus 0.
						if (activityCommodityInfoGet != null) {
							// read activity.commodityInfo.get().supplyRegion
							activityCommodityInfoSupplyRegion = activityCommodityInfoGet.getSupplyRegion();
							// read activity.commodityInfo.get().unitPrice
							activityCommodityInfoUnitPrice = activityCommodityInfoGet.getUnitPrice();
							// read activity.commodityInfo.get().publishTime
							activityCommodityInfoPublishTime = activityCommodityInfoGet.getPublishTime();
							// read activity.commodityInfo.get().logisticsMode
							activityCommodityInfoLogisticsMode = activityCommodityInfoGet.getLogisticsMode();
							// read activity.commodityInfo.get().quantity
							activityCommodityInfoQuantity = activityCommodityInfoGet.getQuantity();
							// read activity.commodityInfo.get().path
							activityCommodityInfoPath = activityCommodityInfoGet.getPath();
							// read activity.commodityInfo.get().commodityName
							activityCommodityInfoCommodityName = activityCommodityInfoGet.getCommodityName();
							// read activity.commodityInfo.get().description
							activityCommodityInfoDescription = activityCommodityInfoGet.getDescription();
							// read activity.commodityInfo.get().publishStatus
							activityCommodityInfoPublishStatus = activityCommodityInfoGet.getPublishStatus();
							// read activity.commodityInfo.get().unitPrice
							activityCommodityInfoUnitPrice2 = activityCommodityInfoGet.getUnitPrice();
							// read activity.commodityInfo.get().deliveryAddr
							activityCommodityInfoDeliveryAddr = activityCommodityInfoGet.getDeliveryAddr();
							// read activity.commodityInfo.get().specifications
							activityCommodityInfoSpecifications = activityCommodityInfoGet.getSpecifications();
							// read activity.commodityInfo.get().quantity
							activityCommodityInfoQuantity2 = activityCommodityInfoGet.getQuantity();
							// read activity.commodityInfo.get().packing
							activityCommodityInfoPacking = activityCommodityInfoGet.getPacking();
							// read activity.commodityInfo.get().publishStatus
							activityCommodityInfoPublishStatus2 = activityCommodityInfoGet.getPublishStatus();
						}


						// read activity.commodityInfo.get().supplyRegion + ""
						activityCommodityInfoSupplyRegionToString = (activityCommodityInfoSupplyRegion) + ("");
						// read String.format("%.2f", activity.commodityInfo.get().unitPrice)
						activityCommodityInfoUnitPriceFormat = String.format("%.2f", activityCommodityInfoUnitPrice);
						// read UTCDateTimeFormat.parse(activity.commodityInfo.get().publishTime, "yyyy-MM-dd")
						activityCommodityInfoPublishTimeToString = UTCDateTimeFormat.parse(activityCommodityInfoPublishTime, "yyyy-MM-dd");
						// read activity.commodityInfo.get().logisticsMode + ""
						activityCommodityInfoLogisticsModeToString = (activityCommodityInfoLogisticsMode) + ("");
						// read activity.commodityInfo.get().quantity + ""
						activityCommodityInfoQuantityToString = (activityCommodityInfoQuantity) + ("");
						// read activity.commodityInfo.get().description + ""
						activityCommodityInfoDescriptionToString = (activityCommodityInfoDescription) + ("");
						// read (activity.commodityInfo.get().publishStatus) != (1)
						activityCommodityInfoPublishStatusNotEquals1 = (activityCommodityInfoPublishStatus) != (1);
						// read (activity.commodityInfo.get().publishStatus) == (1)
						activityCommodityInfoPublishStatusEquals1 = (activityCommodityInfoPublishStatus) == (1);
						// read String.format("%.2f", activity.commodityInfo.get().unitPrice)
						activityCommodityInfoUnitPrice2Format = String.format("%.2f", activityCommodityInfoUnitPrice2);
						// read activity.commodityInfo.get().deliveryAddr + ""
						activityCommodityInfoDeliveryAddrToString = (activityCommodityInfoDeliveryAddr) + ("");
						// read activity.commodityInfo.get().quantity + ""
						activityCommodityInfoQuantity2ToString = (activityCommodityInfoQuantity2) + ("");
						// read (activity.commodityInfo.get().publishStatus) == (1)
						activityCommodityInfoPublishStatus2Equals1 = (activityCommodityInfoPublishStatus2) == (1);
					// The conversions above turn a null string into the text "null" through
					// concatenation, a quantity of 12.0 into "12.0", and a unit price of 3.456
					// into "3.46" through "%.2f" in the default locale. A publishStatus of 1
					// checks radioButton1 and the toggle, and any other value checks radioButton2.
					// The bits set here, 0x20 or 0x10, only record the branch in the local copy.
					if(((dirtyFlags & 0xdL) != 0)) {
						if(activityCommodityInfoPublishStatusNotEquals1) {
								dirtyFlags |= 0x20L;
						}
						else {
								dirtyFlags |= 0x10L;
						}
					}
					// Records with 0x800 or 0x400 whether publishStatus equals 1; like the other
					// branch bits, these affect no later mask.
					if(((dirtyFlags & 0xdL) != 0)) {
						if(activityCommodityInfoPublishStatusEquals1) {
								dirtyFlags |= 0x800L;
						}
						else {
								dirtyFlags |= 0x400L;
						}
					}
					// Records with 0x200 or 0x100 the result of the second publishStatus read, the
					// one that drives the toggle.
					if(((dirtyFlags & 0xdL) != 0)) {
						if(activityCommodityInfoPublishStatus2Equals1) {
								dirtyFlags |= 0x200L;
						}
						else {
								dirtyFlags |= 0x100L;
						}
					}
				}
		}

		// All the commodity views are filled from the same snapshot: commodityName goes to both
		// textView2 and textFruit, and the formatted publishTime goes to both textPublishTime and
		// textSupplyTime.
		if (((dirtyFlags & 0xdL) != 0)) {
			// Hands the image path, which may be null, to ImageUtil for imageView1.
			ImageUtil.setShowImage(this.imageView1, activityCommodityInfoPath);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, activityCommodityInfoCommodityName);
			// The toggle and radioButton1 use the same condition, publishStatus == 1, and
			// radioButton2 gets its complement, so exactly one of the two radio values passed is
			// true.
			android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton3, activityCommodityInfoPublishStatus2Equals1);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, activityCommodityInfoQuantityToString);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, activityCommodityInfoUnitPriceFormat);
			android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton1, activityCommodityInfoPublishStatusEquals1);
			android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton2, activityCommodityInfoPublishStatusNotEquals1);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textDeliveryAddr, activityCommodityInfoDeliveryAddrToString);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, activityCommodityInfoDescriptionToString);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textFruit, activityCommodityInfoCommodityName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textLogistics, activityCommodityInfoLogisticsModeToString);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textPacking, activityCommodityInfoPacking);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textPublishTime, activityCommodityInfoPublishTimeToString);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textQuantity, activityCommodityInfoQuantity2ToString);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textStandard, activityCommodityInfoSpecifications);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textSupplyRegion, activityCommodityInfoSupplyRegionToString);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textSupplyTime, activityCommodityInfoPublishTimeToString);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.textUnitPrice, activityCommodityInfoUnitPrice2Format);
		}
		// Visibility is set before the adapter; with an empty or null list the view becomes GONE
		// but still receives the adapter call.
		if ((dirtyFlags & 0xeL) != 0) {
			this.recyclerViewPhoto.setVisibility(activityAttachesSizeGreaterThan0VISIBLEVISIBLEGONE);
			// The adapter gets the list and a creator built from the activity's bindingClass; with
			// a null activity both arguments are null.
			com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.setAdapter(this.recyclerViewPhoto, activityAttaches, com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.creator(bindingClassOfItemFruitDetailAttachmentBinding));
		}
	}
	/**
	 * Uses the default binding component and passes the parent and attachToRoot through to the
	 * four-argument overload.
	 */
	public static ActivityFruitDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * DataBindingUtil inflates activity_fruit_detail into the given parent and returns the binding
	 * made for that layout.
	 */
	public static ActivityFruitDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.<ActivityFruitDetailBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_fruit_detail, root, attachToRoot, bindingComponent);
	}
	/**
	 * Inflates with no parent through the overload below, using the default binding component.
	 */
	public static ActivityFruitDetailBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with a null parent and without attaching, then relies on bind to check the root tag
	 * and build the binding.
	 */
	public static ActivityFruitDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_fruit_detail, null, false), bindingComponent);
	}
	/**
	 * Wraps an already inflated view using the default binding component.
	 */
	public static ActivityFruitDetailBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static ActivityFruitDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		// A view inflated from another layout, or one whose tag is null, fails this equals check
		// and raises a RuntimeException that names the tag it found.
		if (!"layout/activity_fruit_detail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityFruitDetailBinding(bindingComponent, view);
	}
}
