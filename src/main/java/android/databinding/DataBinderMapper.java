/*
 * Maps layout resources to their binding classes so that a root view can be wrapped in the binding
 * object for its layout. A caller can turn a root view's tag string into an R.layout id with
 * getLayoutId, then pass that id and the view to getDataBinder. getDataBinder calls the static
 * bind method of the matching binding class, and ids it does not know give null.
 * convertBrIdToString turns an int id into a name by indexing a fixed string table held in a
 * nested class. The class keeps no instance state, so calls can come in any order and one instance
 * can serve every lookup.
 */
package android.databinding;

import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityAddFruitBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityAddRoundsTaskBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityAddSuggestBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityApplySupplierBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityApplyTestSoilBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityChartDayLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityCheckPointDetailsLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityConsultationAnswerLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityConsultationAskLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityConsultationDetailsLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityConsultationSearchBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityCropPhotoListDetailsLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEditFruitNameBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryFruitDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityFotgetpwdBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityFruitBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityFruitDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityGetCityLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityGetCropBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityGetCropVarietyBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityGetGradeBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityHomeMainBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityIndentArrivalDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityIndentBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityIndentPurchaseDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityIndentReturnsDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityLocationLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityLoginBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityLoginRegisterBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityManageFarmLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityMarketMainLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityMonitorLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityMyWebBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNewFarmSetupOneLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNewFarmSetupTwoLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNewsSearchBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNewsTopicBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeSubmitLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityOrgselectLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityPurchaseBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityPurchaseDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityQcBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityQuestionnaireTaskLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityQuoteBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityQuoteSubmitBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityRecRecordLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityRecResultDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityRecResultLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityRecordBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityRegisterBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityReportDetailsLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityReportLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityRoundsTaskLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityScoreBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityScoreDescriptionBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityScoreRecordLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivitySettingBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityShowImageBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityTaskBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityTaskDoneBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityTestSoilAnswerListBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityTestSoilExplainLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityTestSoilExplainSamplingLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityTestSoilLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityUpdatepwdBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityWeatherLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityWeatherReportLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityWebBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityYgImgNewsShowBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityYgNewsDetailsBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentArrivalBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentConsultationLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentFarmBlockLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentFruitBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentImageRecognitionBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentInformationBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentMarketWebBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentProductionMarketingBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentPurchaseBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentPurchasePlanBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentQuoteBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentReturnsBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentScoreAchievementLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentScoreDayLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentSuggestLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentTaskUndoneListLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.IncludeFarmBlockGradedLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.IncludeFarmBlockModuleLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.IncludeFarmBlockNameLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.IncludeFarmBlockPhotoLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.IncludeFarmBlockWeatherLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.IncludeImgRecLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemCityLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemConsultationAnswerLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemConsultationAnswerPhotoLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemConsultationLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemCropListLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemCropPhotoListDetailsLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemCropVarietyGradeListLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemCropVarietyListLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemEnquiryFruitDetailAttachmentBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemEnquiryLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemEnquiryProvideListLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemFarmBlockLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemFruitDetailAttachmentBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemFruitLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemIndentArrivalLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemIndentPurchaseDetailListLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemIndentPurchaseLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemIndentReturnsLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemInfomationPhotoBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemManageFarmLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemMonitorCheckPointItemLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemMonitorCheckPointLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemNewsTopicLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemNoticeLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemPurchaseLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemQuestionnaireTaskLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemQuestionnaireTaskTabLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemQuoteLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemRecRecordLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemRecResultLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemReportHistoryLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemRoundsPointTaskPhotoLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemRoundsTaskPhotoLayout2Binding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemRoundsTaskPhotoLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemScoreAchLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemScoreRecordLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemSuggestLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemSupplierAppliyAttachmentBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemSupplierAttachmentBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemTaskLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemTestSoilAnswerListBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemTopicLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemWeatherLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.LayoutFarmBlockEntityBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ViewFarmQuestionHeadBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ViewNewsTopicHeaderBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ViewRecResultFootBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ViewSearchHeaderBinding;

/**
 * The class has no instance fields. Each method reads only its arguments, the R.layout constants
 * and the static key table, so the mapping it applies is the same for every instance.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 14;

  /**
   * The no-argument constructor is empty. With no fields to set up, one instance behaves like any
   * other. Constructing one does not touch the nested key table, so that table is not built here.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class from layoutId alone and never inspects what the view contains. The
   * view and bindingComponent go unchanged to that class's static bind method, and its result is
   * returned as is. The caller must pass the id that really describes the view's layout, because
   * any other id sends the view to a class written for a different layout. Example: layoutId
   * R.layout.activity_login reaches the case that returns ActivityLoginBinding.bind(view,
   * bindingComponent).
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java only accepts compile-time constants as case labels, so this switch needs the R.layout
    // fields to be static final ints, and no two of them may share a value or it will not compile.
    // The order of the cases has no effect on the result. They are listed alphabetically by layout
    // name, so the activity_ layouts come first, followed by the fragment_, include_, item_,
    // layout_ and view_ layouts.
    switch(layoutId) {
      // Each case pairs one R.layout constant with the binding class for that layout and returns
      // at once, so control never falls through into the next case.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_add_fruit:
        return ActivityAddFruitBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_add_rounds_task:
        return ActivityAddRoundsTaskBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_add_suggest:
        return ActivityAddSuggestBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_apply_supplier:
        return ActivityApplySupplierBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_apply_test_soil:
        return ActivityApplyTestSoilBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_chart_day_layout:
        return ActivityChartDayLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_check_point_details_layout:
        return ActivityCheckPointDetailsLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_consultation_answer_layout:
        return ActivityConsultationAnswerLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_consultation_ask_layout:
        return ActivityConsultationAskLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_consultation_details_layout:
        return ActivityConsultationDetailsLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_consultation_search:
        return ActivityConsultationSearchBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_crop_photo_list_details_layout:
        return ActivityCropPhotoListDetailsLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_edit_fruit_name:
        return ActivityEditFruitNameBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_enquiry:
        return ActivityEnquiryBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_enquiry_detail:
        return ActivityEnquiryDetailBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_enquiry_fruit_detail:
        return ActivityEnquiryFruitDetailBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_fotgetpwd:
        return ActivityFotgetpwdBinding.bind(view, bindingComponent);
      // activity_fruit, activity_fruit_detail and, further down, fragment_fruit and
      // item_fruit_layout are four separate constants bound by four separate classes. Sharing a
      // word in their names links nothing in this switch.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_fruit:
        return ActivityFruitBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_fruit_detail:
        return ActivityFruitDetailBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_get_city_layout:
        return ActivityGetCityLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_get_crop:
        return ActivityGetCropBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_get_crop_variety:
        return ActivityGetCropVarietyBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_get_grade:
        return ActivityGetGradeBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_home_main:
        return ActivityHomeMainBinding.bind(view, bindingComponent);
      // Ids are compared by exact value, so activity_indent and the three activity_indent_*_detail
      // layouts after it each need their own case and class. None of them is reached through
      // another's case.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_indent:
        return ActivityIndentBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_indent_arrival_detail:
        return ActivityIndentArrivalDetailBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_indent_purchase_detail:
        return ActivityIndentPurchaseDetailBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_indent_returns_detail:
        return ActivityIndentReturnsDetailBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_location_layout:
        return ActivityLocationLayoutBinding.bind(view, bindingComponent);
      // activity_login and activity_login_register are distinct ids. Passing one id for a view
      // inflated from the other layout still returns the class named for the id that was passed.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_login_register:
        return ActivityLoginRegisterBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_manage_farm_layout:
        return ActivityManageFarmLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_market_main_layout:
        return ActivityMarketMainLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_monitor_layout:
        return ActivityMonitorLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_my_web:
        return ActivityMyWebBinding.bind(view, bindingComponent);
      // activity_new_farm_setup_one_layout and activity_new_farm_setup_two_layout map to
      // ActivityNewFarmSetupOneLayoutBinding and ActivityNewFarmSetupTwoLayoutBinding
      // respectively. Each class is reachable only through its own constant.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_new_farm_setup_one_layout:
        return ActivityNewFarmSetupOneLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_new_farm_setup_two_layout:
        return ActivityNewFarmSetupTwoLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_news_search:
        return ActivityNewsSearchBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_news_topic:
        return ActivityNewsTopicBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_notice_layout:
        return ActivityNoticeLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_notice_submit_layout:
        return ActivityNoticeSubmitLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_orgselect_layout:
        return ActivityOrgselectLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_purchase:
        return ActivityPurchaseBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_purchase_detail:
        return ActivityPurchaseDetailBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_qc:
        return ActivityQcBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_questionnaire_task_layout:
        return ActivityQuestionnaireTaskLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_quote:
        return ActivityQuoteBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_quote_submit:
        return ActivityQuoteSubmitBinding.bind(view, bindingComponent);
      // activity_rec_record_layout, activity_rec_result_detail, activity_rec_result_layout and
      // activity_record sit next to each other only because of alphabetical order. Each is a
      // separate id with a separate class.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_rec_record_layout:
        return ActivityRecRecordLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_rec_result_detail:
        return ActivityRecResultDetailBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_rec_result_layout:
        return ActivityRecResultLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_record:
        return ActivityRecordBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_register:
        return ActivityRegisterBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_report_details_layout:
        return ActivityReportDetailsLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_report_layout:
        return ActivityReportLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_rounds_task_layout:
        return ActivityRoundsTaskLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_score:
        return ActivityScoreBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_score_description:
        return ActivityScoreDescriptionBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_score_record_layout:
        return ActivityScoreRecordLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_show_image:
        return ActivityShowImageBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_task:
        return ActivityTaskBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_task_done:
        return ActivityTaskDoneBinding.bind(view, bindingComponent);
      // The four activity_test_soil_* layouts each have their own case. activity_apply_test_soil,
      // earlier in the list, is a fifth and unrelated case.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_test_soil_answer_list:
        return ActivityTestSoilAnswerListBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_test_soil_explain_layout:
        return ActivityTestSoilExplainLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_test_soil_explain_sampling_layout:
        return ActivityTestSoilExplainSamplingLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_test_soil_layout:
        return ActivityTestSoilLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_updatepwd:
        return ActivityUpdatepwdBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_weather_layout:
        return ActivityWeatherLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_weather_report_layout:
        return ActivityWeatherReportLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_web:
        return ActivityWebBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_yg_img_news_show:
        return ActivityYgImgNewsShowBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_yg_news_details:
        return ActivityYgNewsDetailsBinding.bind(view, bindingComponent);
      // From here the fragment_ layouts follow the same one-constant, one-class pattern. Nothing
      // in this method tells an activity root from a fragment root, because only the id decides.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_arrival:
        return FragmentArrivalBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_consultation_layout:
        return FragmentConsultationLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_farm_block_layout:
        return FragmentFarmBlockLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_fruit:
        return FragmentFruitBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_image_recognition:
        return FragmentImageRecognitionBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_information:
        return FragmentInformationBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_market_web:
        return FragmentMarketWebBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_production_marketing:
        return FragmentProductionMarketingBinding.bind(view, bindingComponent);
      // fragment_purchase, fragment_purchase_plan, activity_purchase, activity_purchase_detail and
      // item_purchase_layout are all separate cases. The names resemble each other, but each id
      // maps only to the class beside it.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_purchase:
        return FragmentPurchaseBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_purchase_plan:
        return FragmentPurchasePlanBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_quote:
        return FragmentQuoteBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_returns:
        return FragmentReturnsBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_score_achievement_layout:
        return FragmentScoreAchievementLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_score_day_layout:
        return FragmentScoreDayLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_suggest_layout:
        return FragmentSuggestLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_task_undone_list_layout:
        return FragmentTaskUndoneListLayoutBinding.bind(view, bindingComponent);
      // The include_ layouts get cases of their own, so a view inflated from one of them can be
      // bound directly by its id, the same way as any other layout here.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.include_farm_block_graded_layout:
        return IncludeFarmBlockGradedLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.include_farm_block_module_layout:
        return IncludeFarmBlockModuleLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.include_farm_block_name_layout:
        return IncludeFarmBlockNameLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.include_farm_block_photo_layout:
        return IncludeFarmBlockPhotoLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.include_farm_block_weather_layout:
        return IncludeFarmBlockWeatherLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.include_img_rec_layout:
        return IncludeImgRecLayoutBinding.bind(view, bindingComponent);
      // The item_ layouts follow. This method keeps no cache, so calling it again for the same
      // view and id calls bind again rather than handing back an earlier result.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_city_layout:
        return ItemCityLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_consultation_answer_layout:
        return ItemConsultationAnswerLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_consultation_answer_photo_layout:
        return ItemConsultationAnswerPhotoLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_consultation_layout:
        return ItemConsultationLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_crop_list_layout:
        return ItemCropListLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_crop_photo_list_details_layout:
        return ItemCropPhotoListDetailsLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_crop_variety_grade_list_layout:
        return ItemCropVarietyGradeListLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_crop_variety_list_layout:
        return ItemCropVarietyListLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_enquiry_fruit_detail_attachment:
        return ItemEnquiryFruitDetailAttachmentBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_enquiry_layout:
        return ItemEnquiryLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_enquiry_provide_list_layout:
        return ItemEnquiryProvideListLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_farm_block_layout:
        return ItemFarmBlockLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_fruit_detail_attachment:
        return ItemFruitDetailAttachmentBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_fruit_layout:
        return ItemFruitLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_indent_arrival_layout:
        return ItemIndentArrivalLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_indent_purchase_detail_list_layout:
        return ItemIndentPurchaseDetailListLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_indent_purchase_layout:
        return ItemIndentPurchaseLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_indent_returns_layout:
        return ItemIndentReturnsLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_infomation_photo:
        return ItemInfomationPhotoBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_manage_farm_layout:
        return ItemManageFarmLayoutBinding.bind(view, bindingComponent);
      // item_monitor_check_point_item_layout and item_monitor_check_point_layout are two ids with
      // two classes. The longer name is not a variant of the shorter one as far as this switch
      // goes.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_monitor_check_point_item_layout:
        return ItemMonitorCheckPointItemLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_monitor_check_point_layout:
        return ItemMonitorCheckPointLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_news_topic_layout:
        return ItemNewsTopicLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_notice_layout:
        return ItemNoticeLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_purchase_layout:
        return ItemPurchaseLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_questionnaire_task_layout:
        return ItemQuestionnaireTaskLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_questionnaire_task_tab_layout:
        return ItemQuestionnaireTaskTabLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_quote_layout:
        return ItemQuoteLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rec_record_layout:
        return ItemRecRecordLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rec_result_layout:
        return ItemRecResultLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_report_history_layout:
        return ItemReportHistoryLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rounds_point_task_photo_layout:
        return ItemRoundsPointTaskPhotoLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rounds_task_photo_layout:
        return ItemRoundsTaskPhotoLayoutBinding.bind(view, bindingComponent);
      // item_rounds_task_photo_layout2 is a resource separate from item_rounds_task_photo_layout
      // and has its own class, ItemRoundsTaskPhotoLayout2Binding. The two cases are not
      // interchangeable.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rounds_task_photo_layout2:
        return ItemRoundsTaskPhotoLayout2Binding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_score_ach_layout:
        return ItemScoreAchLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_score_record_layout:
        return ItemScoreRecordLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_suggest_layout:
        return ItemSuggestLayoutBinding.bind(view, bindingComponent);
      // item_supplier_appliy_attachment and item_supplier_attachment are distinct constants bound
      // by distinct classes. The spelling in the first name is part of the resource name and must
      // be used exactly as it stands.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_supplier_appliy_attachment:
        return ItemSupplierAppliyAttachmentBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_supplier_attachment:
        return ItemSupplierAttachmentBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_task_layout:
        return ItemTaskLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_test_soil_answer_list:
        return ItemTestSoilAnswerListBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_topic_layout:
        return ItemTopicLayoutBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_weather_layout:
        return ItemWeatherLayoutBinding.bind(view, bindingComponent);
      // The last group holds the layout_ and view_ layouts. Supporting another layout means adding
      // a case here and an import for its binding class. If its tag should also resolve, a
      // matching literal is needed in getLayoutId, or a tag lookup and this bind step will not
      // line up.
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.layout_farm_block_entity:
        return LayoutFarmBlockEntityBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.view_farm_question_head:
        return ViewFarmQuestionHeadBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.view_news_topic_header:
        return ViewNewsTopicHeaderBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.view_rec_result_foot:
        return ViewRecResultFootBinding.bind(view, bindingComponent);
      case com.lorriren.optimalfruit.perfessional.citrus.R.layout.view_search_header:
        return ViewSearchHeaderBinding.bind(view, bindingComponent);
    }
    // Reached when layoutId matches no case, which includes the 0 that getLayoutId returns for
    // unknown tags. Callers must check for null rather than assume a binding was made.
    return null;
  }

  /**
   * Overload for a layout spread over several root views. It returns null for any array and any
   * id, so no layout in this mapper can be bound through this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null carries the same meaning as in the single-view overload: no binding was produced for
    // these arguments.
    return null;
  }

  /**
   * Resolves a tag string to an R.layout id, returning 0 when the tag is null or is not exactly
   * one of the literals below. Tags take the form "layout/" + layout name + "_0". For example,
   * "layout/activity_login_0" yields R.layout.activity_login, while "layout/activity_login" or
   * "layout/activity_login_1" equal no literal and yield 0. Each lookup costs one hash plus at
   * most one equals call, since every case tests a single literal.
   */
  int getLayoutId(String tag) {
    // Guards the hashCode call below, which would throw NullPointerException on a null tag. Null
    // maps to the same 0 as any unknown tag.
    if (tag == null) {
      return 0;
    }
    // The result of String.hashCode is defined by the Java platform from the string's characters
    // alone, so these int labels hold on any JVM. The hash is computed once and used as the switch
    // key.
    final int code = tag.hashCode();
    // Switching on the int hash narrows the search to at most one candidate literal, and the
    // equals test inside the case then rejects any other string that shares that hash. The labels
    // are distinct, as Java requires, and appear in ascending numeric order, which has no effect
    // on matching.
    switch(code) {
      // Every case follows one pattern: if the tag equals the literal, return its layout id;
      // otherwise break out of the switch and fall to the final return 0. A new tag whose hash
      // equals an existing label cannot get a second case with that label, because duplicate
      // labels do not compile. Its equals check would have to go inside the existing case block
      // instead.
      case -2137531183: {
        if(tag.equals("layout/activity_weather_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_weather_layout;
        }
        // A break here, not a return, sends a string that shares this hash but differs in content
        // to the common return 0 after the switch. It is never passed on to the next case.
        break;
      }
      case -2135613887: {
        if(tag.equals("layout/activity_apply_test_soil_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_apply_test_soil;
        }
        break;
      }
      case -2127138781: {
        if(tag.equals("layout/activity_rec_result_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_rec_result_layout;
        }
        break;
      }
      case -2075011653: {
        if(tag.equals("layout/fragment_production_marketing_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_production_marketing;
        }
        break;
      }
      case -1954493335: {
        if(tag.equals("layout/activity_market_main_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_market_main_layout;
        }
        break;
      }
      case -1953799200: {
        if(tag.equals("layout/view_search_header_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.view_search_header;
        }
        break;
      }
      // The name prefix is part of the literal, so "layout/fragment_fruit_0" and
      // "layout/activity_fruit_0" resolve to different ids even though both end in fruit_0.
      case -1917664229: {
        if(tag.equals("layout/fragment_fruit_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_fruit;
        }
        break;
      }
      case -1917126256: {
        if(tag.equals("layout/activity_indent_arrival_detail_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_indent_arrival_detail;
        }
        break;
      }
      case -1854184882: {
        if(tag.equals("layout/activity_qc_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_qc;
        }
        break;
      }
      case -1848209355: {
        if(tag.equals("layout/activity_new_farm_setup_one_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_new_farm_setup_one_layout;
        }
        break;
      }
      case -1811233803: {
        if(tag.equals("layout/activity_manage_farm_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_manage_farm_layout;
        }
        break;
      }
      case -1722021333: {
        if(tag.equals("layout/activity_monitor_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_monitor_layout;
        }
        break;
      }
      case -1697682039: {
        if(tag.equals("layout/activity_enquiry_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_enquiry;
        }
        break;
      }
      case -1680445771: {
        if(tag.equals("layout/item_score_record_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_score_record_layout;
        }
        break;
      }
      // "layout/activity_web_0" matches only itself. Tags for activity_my_web and
      // fragment_market_web contain "web_0" too, but they are matched only by their own literals
      // under their own labels.
      case -1639551398: {
        if(tag.equals("layout/activity_web_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_web;
        }
        break;
      }
      case -1614460651: {
        if(tag.equals("layout/activity_show_image_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_show_image;
        }
        break;
      }
      case -1586254003: {
        if(tag.equals("layout/activity_record_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_record;
        }
        break;
      }
      case -1549711761: {
        if(tag.equals("layout/activity_rec_record_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_rec_record_layout;
        }
        break;
      }
      case -1462170930: {
        if(tag.equals("layout/activity_questionnaire_task_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_questionnaire_task_layout;
        }
        break;
      }
      case -1443241911: {
        if(tag.equals("layout/activity_enquiry_detail_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_enquiry_detail;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_setting;
        }
        break;
      }
      case -1361638059: {
        if(tag.equals("layout/activity_score_description_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_score_description;
        }
        break;
      }
      case -1252941715: {
        if(tag.equals("layout/item_fruit_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_fruit_layout;
        }
        break;
      }
      case -1247684291: {
        if(tag.equals("layout/activity_my_web_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_my_web;
        }
        break;
      }
      case -1221613064: {
        if(tag.equals("layout/activity_indent_purchase_detail_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_indent_purchase_detail;
        }
        break;
      }
      case -1168464422: {
        if(tag.equals("layout/activity_fruit_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_fruit;
        }
        break;
      }
      case -1133545967: {
        if(tag.equals("layout/activity_consultation_answer_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_consultation_answer_layout;
        }
        break;
      }
      case -1070794585: {
        if(tag.equals("layout/item_rec_result_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rec_result_layout;
        }
        break;
      }
      case -1030603099: {
        if(tag.equals("layout/activity_orgselect_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_orgselect_layout;
        }
        break;
      }
      case -1007708550: {
        if(tag.equals("layout/activity_location_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_location_layout;
        }
        break;
      }
      case -993765590: {
        if(tag.equals("layout/item_consultation_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_consultation_layout;
        }
        break;
      }
      case -888052595: {
        if(tag.equals("layout/item_indent_purchase_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_indent_purchase_layout;
        }
        break;
      }
      case -836664800: {
        if(tag.equals("layout/fragment_suggest_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_suggest_layout;
        }
        break;
      }
      case -823582010: {
        if(tag.equals("layout/activity_rounds_task_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_rounds_task_layout;
        }
        break;
      }
      case -807353095: {
        if(tag.equals("layout/activity_test_soil_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_test_soil_layout;
        }
        break;
      }
      case -776619400: {
        if(tag.equals("layout/activity_report_details_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_report_details_layout;
        }
        break;
      }
      case -754125872: {
        if(tag.equals("layout/include_farm_block_name_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.include_farm_block_name_layout;
        }
        break;
      }
      case -713490781: {
        if(tag.equals("layout/item_indent_returns_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_indent_returns_layout;
        }
        break;
      }
      case -703391881: {
        if(tag.equals("layout/activity_quote_submit_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_quote_submit;
        }
        break;
      }
      case -680279398: {
        if(tag.equals("layout/activity_news_search_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_news_search;
        }
        break;
      }
      // Matching is by the whole string, never by prefix. "layout/activity_indent_0" returns
      // activity_indent, while "layout/activity_indent_arrival_detail_0" is matched only by its
      // own case and is not caught here.
      case -674789144: {
        if(tag.equals("layout/activity_indent_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_indent;
        }
        break;
      }
      case -667724066: {
        if(tag.equals("layout/item_enquiry_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_enquiry_layout;
        }
        break;
      }
      case -664398717: {
        if(tag.equals("layout/fragment_quote_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_quote;
        }
        break;
      }
      case -594867566: {
        if(tag.equals("layout/activity_test_soil_answer_list_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_test_soil_answer_list;
        }
        break;
      }
      case -580069154: {
        if(tag.equals("layout/activity_get_crop_variety_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_get_crop_variety;
        }
        break;
      }
      case -552287915: {
        if(tag.equals("layout/item_crop_variety_grade_list_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_crop_variety_grade_list_layout;
        }
        break;
      }
      case -534006732: {
        if(tag.equals("layout/item_crop_list_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_crop_list_layout;
        }
        break;
      }
      case -493367565: {
        if(tag.equals("layout/item_rec_record_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rec_record_layout;
        }
        break;
      }
      case -464673476: {
        if(tag.equals("layout/item_questionnaire_task_tab_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_questionnaire_task_tab_layout;
        }
        break;
      }
      case -460270158: {
        if(tag.equals("layout/item_topic_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_topic_layout;
        }
        break;
      }
      case -440825574: {
        if(tag.equals("layout/activity_updatepwd_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_updatepwd;
        }
        break;
      }
      case -348347740: {
        if(tag.equals("layout/activity_consultation_search_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_consultation_search;
        }
        break;
      }
      case -340601736: {
        if(tag.equals("layout/activity_fotgetpwd_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_fotgetpwd;
        }
        break;
      }
      case -332381683: {
        if(tag.equals("layout/item_consultation_answer_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_consultation_answer_layout;
        }
        break;
      }
      case -307630305: {
        if(tag.equals("layout/activity_home_main_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_home_main;
        }
        break;
      }
      case -302514108: {
        if(tag.equals("layout/item_crop_photo_list_details_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_crop_photo_list_details_layout;
        }
        break;
      }
      case -291696215: {
        if(tag.equals("layout/activity_check_point_details_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_check_point_details_layout;
        }
        break;
      }
      case -274887769: {
        if(tag.equals("layout/include_farm_block_photo_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.include_farm_block_photo_layout;
        }
        break;
      }
      case -262259530: {
        if(tag.equals("layout/view_farm_question_head_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.view_farm_question_head;
        }
        break;
      }
      case -251164465: {
        if(tag.equals("layout/include_farm_block_module_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.include_farm_block_module_layout;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_login;
        }
        break;
      }
      case -217884351: {
        if(tag.equals("layout/activity_test_soil_explain_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_test_soil_explain_layout;
        }
        break;
      }
      case -168497051: {
        if(tag.equals("layout/include_farm_block_weather_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.include_farm_block_weather_layout;
        }
        break;
      }
      case -122452301: {
        if(tag.equals("layout/fragment_information_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_information;
        }
        break;
      }
      case -116423520: {
        if(tag.equals("layout/item_indent_purchase_detail_list_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_indent_purchase_detail_list_layout;
        }
        break;
      }
      case -114350787: {
        if(tag.equals("layout/activity_purchase_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_purchase;
        }
        break;
      }
      // This is the first non-negative label. Hashes of either sign are plain int values and are
      // handled the same way.
      case 5240948: {
        if(tag.equals("layout/item_enquiry_fruit_detail_attachment_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_enquiry_fruit_detail_attachment;
        }
        break;
      }
      case 11965048: {
        if(tag.equals("layout/activity_yg_img_news_show_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_yg_img_news_show;
        }
        break;
      }
      case 51450320: {
        if(tag.equals("layout/activity_weather_report_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_weather_report_layout;
        }
        break;
      }
      case 84801090: {
        if(tag.equals("layout/activity_quote_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_quote;
        }
        break;
      }
      case 150914950: {
        if(tag.equals("layout/activity_indent_returns_detail_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_indent_returns_detail;
        }
        break;
      }
      case 164591655: {
        if(tag.equals("layout/fragment_consultation_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_consultation_layout;
        }
        break;
      }
      case 182504687: {
        if(tag.equals("layout/item_rounds_task_photo_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rounds_task_photo_layout;
        }
        break;
      }
      case 192157868: {
        if(tag.equals("layout/fragment_market_web_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_market_web;
        }
        break;
      }
      case 208854922: {
        if(tag.equals("layout/activity_rec_result_detail_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_rec_result_detail;
        }
        break;
      }
      case 232192753: {
        if(tag.equals("layout/activity_edit_fruit_name_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_edit_fruit_name;
        }
        break;
      }
      case 265019103: {
        if(tag.equals("layout/layout_farm_block_entity_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.layout_farm_block_entity;
        }
        break;
      }
      case 277123707: {
        if(tag.equals("layout/item_notice_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_notice_layout;
        }
        break;
      }
      // "layout/fragment_purchase_plan_0" and "layout/fragment_purchase_0" are separate literals
      // with separate labels, so the longer tag is never resolved as fragment_purchase.
      case 279427310: {
        if(tag.equals("layout/fragment_purchase_plan_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_purchase_plan;
        }
        break;
      }
      case 311064750: {
        if(tag.equals("layout/item_task_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_task_layout;
        }
        break;
      }
      case 316822549: {
        if(tag.equals("layout/activity_get_crop_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_get_crop;
        }
        break;
      }
      case 330530810: {
        if(tag.equals("layout/item_consultation_answer_photo_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_consultation_answer_photo_layout;
        }
        break;
      }
      case 379118984: {
        if(tag.equals("layout/fragment_task_undone_list_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_task_undone_list_layout;
        }
        break;
      }
      case 422388250: {
        if(tag.equals("layout/fragment_image_recognition_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_image_recognition;
        }
        break;
      }
      case 453847031: {
        if(tag.equals("layout/activity_notice_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_notice_layout;
        }
        break;
      }
      case 473332340: {
        if(tag.equals("layout/activity_get_grade_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_get_grade;
        }
        break;
      }
      case 477433977: {
        if(tag.equals("layout/activity_apply_supplier_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_apply_supplier;
        }
        break;
      }
      case 482249477: {
        if(tag.equals("layout/item_quote_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_quote_layout;
        }
        break;
      }
      case 486597666: {
        if(tag.equals("layout/include_img_rec_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.include_img_rec_layout;
        }
        break;
      }
      case 497894581: {
        if(tag.equals("layout/activity_login_register_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_login_register;
        }
        break;
      }
      case 506216498: {
        if(tag.equals("layout/item_purchase_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_purchase_layout;
        }
        break;
      }
      // The view_ layouts use the same "layout/" leading segment as every other literal here. That
      // segment does not depend on the layout name's own prefix.
      case 515058429: {
        if(tag.equals("layout/view_rec_result_foot_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.view_rec_result_foot;
        }
        break;
      }
      case 624452161: {
        if(tag.equals("layout/activity_task_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_task;
        }
        break;
      }
      case 632159323: {
        if(tag.equals("layout/activity_get_city_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_get_city_layout;
        }
        break;
      }
      case 647824622: {
        if(tag.equals("layout/include_farm_block_graded_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.include_farm_block_graded_layout;
        }
        break;
      }
      case 661122572: {
        if(tag.equals("layout/item_supplier_appliy_attachment_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_supplier_appliy_attachment;
        }
        break;
      }
      case 672970029: {
        if(tag.equals("layout/activity_yg_news_details_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_yg_news_details;
        }
        break;
      }
      case 673110744: {
        if(tag.equals("layout/activity_fruit_detail_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_fruit_detail;
        }
        break;
      }
      case 765645083: {
        if(tag.equals("layout/activity_report_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_report_layout;
        }
        break;
      }
      case 785456240: {
        if(tag.equals("layout/item_news_topic_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_news_topic_layout;
        }
        break;
      }
      case 799942022: {
        if(tag.equals("layout/activity_notice_submit_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_notice_submit_layout;
        }
        break;
      }
      case 801424321: {
        if(tag.equals("layout/item_infomation_photo_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_infomation_photo;
        }
        break;
      }
      case 805977877: {
        if(tag.equals("layout/fragment_score_day_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_score_day_layout;
        }
        break;
      }
      case 847249852: {
        if(tag.equals("layout/activity_add_fruit_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_add_fruit;
        }
        break;
      }
      case 858530274: {
        if(tag.equals("layout/fragment_score_achievement_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_score_achievement_layout;
        }
        break;
      }
      case 870665201: {
        if(tag.equals("layout/item_manage_farm_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_manage_farm_layout;
        }
        break;
      }
      case 874091533: {
        if(tag.equals("layout/item_monitor_check_point_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_monitor_check_point_layout;
        }
        break;
      }
      case 874632725: {
        if(tag.equals("layout/activity_purchase_detail_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_purchase_detail;
        }
        break;
      }
      case 876720406: {
        if(tag.equals("layout/item_test_soil_answer_list_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_test_soil_answer_list;
        }
        break;
      }
      case 973980365: {
        if(tag.equals("layout/item_weather_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_weather_layout;
        }
        break;
      }
      case 1035054464: {
        if(tag.equals("layout/item_supplier_attachment_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_supplier_attachment;
        }
        break;
      }
      case 1080031025: {
        if(tag.equals("layout/activity_score_record_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_score_record_layout;
        }
        break;
      }
      case 1117155087: {
        if(tag.equals("layout/item_farm_block_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_farm_block_layout;
        }
        break;
      }
      case 1122873237: {
        if(tag.equals("layout/item_monitor_check_point_item_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_monitor_check_point_item_layout;
        }
        break;
      }
      case 1231142535: {
        if(tag.equals("layout/activity_add_rounds_task_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_add_rounds_task;
        }
        break;
      }
      case 1312549610: {
        if(tag.equals("layout/item_report_history_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_report_history_layout;
        }
        break;
      }
      case 1344424152: {
        if(tag.equals("layout/activity_score_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_score;
        }
        break;
      }
      // The tag for item_rounds_task_photo_layout2 ends in "layout2_0". The "_0" suffix comes
      // after the full layout name, including its trailing 2, so this is a separate resource and
      // not a numbered variant of item_rounds_task_photo_layout.
      case 1362636261: {
        if(tag.equals("layout/item_rounds_task_photo_layout2_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rounds_task_photo_layout2;
        }
        break;
      }
      case 1380870472: {
        if(tag.equals("layout/item_score_ach_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_score_ach_layout;
        }
        break;
      }
      case 1396373925: {
        if(tag.equals("layout/view_news_topic_header_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.view_news_topic_header;
        }
        break;
      }
      case 1419236188: {
        if(tag.equals("layout/fragment_purchase_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_purchase;
        }
        break;
      }
      case 1442529727: {
        if(tag.equals("layout/activity_news_topic_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_news_topic;
        }
        break;
      }
      case 1449685504: {
        if(tag.equals("layout/item_rounds_point_task_photo_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rounds_point_task_photo_layout;
        }
        break;
      }
      case 1513435309: {
        if(tag.equals("layout/item_indent_arrival_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_indent_arrival_layout;
        }
        break;
      }
      case 1611714386: {
        if(tag.equals("layout/item_questionnaire_task_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_questionnaire_task_layout;
        }
        break;
      }
      case 1647030996: {
        if(tag.equals("layout/activity_enquiry_fruit_detail_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_enquiry_fruit_detail;
        }
        break;
      }
      case 1670587419: {
        if(tag.equals("layout/item_enquiry_provide_list_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_enquiry_provide_list_layout;
        }
        break;
      }
      case 1672843848: {
        if(tag.equals("layout/activity_crop_photo_list_details_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_crop_photo_list_details_layout;
        }
        break;
      }
      case 1710155661: {
        if(tag.equals("layout/activity_test_soil_explain_sampling_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_test_soil_explain_sampling_layout;
        }
        break;
      }
      case 1722521410: {
        if(tag.equals("layout/activity_task_done_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_task_done;
        }
        break;
      }
      case 1737339005: {
        if(tag.equals("layout/item_crop_variety_list_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_crop_variety_list_layout;
        }
        break;
      }
      case 1747407168: {
        if(tag.equals("layout/fragment_arrival_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_arrival;
        }
        break;
      }
      case 1759084396: {
        if(tag.equals("layout/activity_add_suggest_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_add_suggest;
        }
        break;
      }
      case 1771876652: {
        if(tag.equals("layout/activity_consultation_ask_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_consultation_ask_layout;
        }
        break;
      }
      case 1783437192: {
        if(tag.equals("layout/item_city_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_city_layout;
        }
        break;
      }
      case 1905987075: {
        if(tag.equals("layout/activity_consultation_details_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_consultation_details_layout;
        }
        break;
      }
      case 1964900906: {
        if(tag.equals("layout/activity_chart_day_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_chart_day_layout;
        }
        break;
      }
      case 1980239165: {
        if(tag.equals("layout/item_suggest_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_suggest_layout;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_register;
        }
        break;
      }
      case 2019011594: {
        if(tag.equals("layout/fragment_returns_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_returns;
        }
        break;
      }
      case 2075535856: {
        if(tag.equals("layout/item_fruit_detail_attachment_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_fruit_detail_attachment;
        }
        break;
      }
      case 2097130316: {
        if(tag.equals("layout/fragment_farm_block_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_farm_block_layout;
        }
        break;
      }
      // This is the last case. A tag whose hash matches none of the labels leaves the switch
      // without any equals call and ends at the return 0 below.
      case 2134343439: {
        if(tag.equals("layout/activity_new_farm_setup_two_layout_0")) {
          return com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_new_farm_setup_two_layout;
        }
        break;
      }
    }
    // Shared fallback for a hash that has no case and for a matching hash whose string differs. 0
    // is the only value this method returns to mean no layout, so callers should treat it as not
    // found.
    return 0;
  }

  /**
   * Turns an int id into a name by plain array indexing, where the id is a position in
   * InnerBrLookup.sKeys. Valid ids run from 0 to 62 across the 63 entries. For example, 0 gives
   * "_all", 5 gives "activity", 36 gives "item" and 62 gives "ygNewsDetailsActivity".
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, so an out-of-range id returns null instead of
    // throwing ArrayIndexOutOfBoundsException. -1 fails the first test, and 63 fails the second
    // because sKeys.length is 63. Reading sKeys.length is also the first touch of the nested
    // class, so the first call here triggers its static initialization.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Within range the stored string is returned. The table holds no null entries, so a null
    // result from this method only ever means the id was out of range.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Private nested holder for the key table. Under Java's class-initialization rules, the array is
   * built only when sKeys is first accessed, not when DataBinderMapper is loaded or constructed.
   */
  private static class InnerBrLookup {
    /**
     * Each entry's index is the id that convertBrIdToString accepts, so order matters: inserting
     * or removing an entry shifts the id of every entry after it. Entries are compared as exact,
     * case-sensitive strings. "Activity" at 1 and "activity" at 5 are different ids, as are
     * "fragment" at 19 and "frament" at 20.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"Activity"
      ,"OnRefreshListener"
      ,"RegisterActivity"
      ,"TextUtils"
      ,"activity"
      ,"answer"
      ,"avgVal"
      ,"content"
      ,"cropName"
      ,"day7"
      ,"deviceLight"
      ,"deviceSoil"
      ,"deviceSoilTension"
      ,"deviceWeather"
      ,"everday"
      ,"farmBlockName"
      ,"fillItem"
      ,"fillItemIndex"
      ,"fragment"
      ,"frament"
      ,"garden"
      ,"gardenReport"
      ,"graph"
      ,"hasDevice"
      ,"headUrl"
      ,"hightVal"
      ,"humidity"
      ,"imgRec"
      ,"infor"
      ,"informationFragment"
      ,"isFocus"
      ,"isG"
      ,"isLogin"
      ,"isShowTab"
      ,"isSuggestFirst"
      ,"item"
      ,"items"
      ,"listener"
      ,"loginActivity"
      ,"lowVal"
      ,"monitorActivity"
      ,"news"
      ,"nickName"
      ,"onClickListener"
      ,"question"
      ,"questionnaireTaskActivity"
      ,"recordIndex"
      ,"replayCount"
      ,"report"
      ,"reportForecast"
      ,"scoreDescription"
      ,"sendTime"
      ,"taskIsFinish"
      ,"taskItem"
      ,"template"
      ,"unit"
      ,"view"
      ,"weather"
      ,"weatherTomorrow"
      ,"windOra"
      ,"windSpeed"
      ,"ygNewsDetailsActivity"
    };
  }
}
