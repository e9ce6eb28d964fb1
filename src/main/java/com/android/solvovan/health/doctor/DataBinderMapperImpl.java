/*
 * Maps Android layout resource ids to data-binding classes and answers the reverse lookups that
 * the androidx data-binding runtime asks of a mapper. getDataBinder turns a resource id into a
 * dense internal id from 1 to 135, requires a tagged root view, and hands off to one of three
 * helpers chosen by the id's block of 50. Each helper accepts one tag string per layout, of the
 * form "layout/<name>_0", and either builds the matching BindingImpl or throws. getLayoutId and
 * convertBrIdToString read two nested tables, and collectDependencies adds the base-adapter
 * mapper. The constants, lookup table, switch cases and tag table must stay in step.
 */
package com.android.solvovan.health.doctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActionGrayBarLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActionWhiteBarLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityAcceptsBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityAcceptsFinishBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityAddDrugsBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityAddcaselibraryBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityAddcollectBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityAvoidCloseToPayBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityBalanceBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityBindMsgBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityBroadcastSettingsBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityChangePasswordBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityChargeManagementBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityClinicInformationBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityCollectEcgBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityCouponsBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityCourseDetailsBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityCustomerServiceBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityDoctorAddBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityDoctorDetailBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityDoctorEditBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityDrugmanageBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityEcgDatabaseBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityEcgReportBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityEditDoctorInfoBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityEnterBarcodeBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityFillinQuantityDrugsBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityFullscreenWebviewBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityGetVerificationCodeBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityGuidePageBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityInformationBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityInputInformationBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityInputSuccessBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityLoadingBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityLoginBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityMeasurementBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityMeasurementListBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityMessageBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityMyZingBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicDetailsBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityNewPwdBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityOtherChargesBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityPaidDetailsBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityPatientBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityPatientManagementBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityPatientMsgBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityPatientScreenBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityPayBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityPayThePasswordBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityPaymentBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityPcLoginBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityPreviewBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityProcessingPicBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityQuickBuyBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityRapidAcceptsBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityRefundBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityReportCardBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityReservationRecordBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityRetrievePwdBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityScaleTestBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityScanZingBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityScreeningBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivitySearchDrugsBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivitySearchProjectBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivitySelectBrandBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivitySelectClinicTypeBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivitySelectMainSuitBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivitySelectPatientBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivitySelectProjectBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivitySelectTheDiagnosisBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityServiceFeaturesBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivitySetTheAmountBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivitySettingBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityShowPicBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivitySystemMsgBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityTemplateDetailsBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityTemplateListBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityTemplateManagementBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityTimeSettingBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityUploadPicturesBindingImpl;
import com.android.solvovan.health.doctor.databinding.ActivityWebviewBindingImpl;
import com.android.solvovan.health.doctor.databinding.ClinicBasicInformationBindingImpl;
import com.android.solvovan.health.doctor.databinding.DoctorInfoLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.Double12ActivityLayoutFragmentOneBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentCollegeBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentCommunityBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentFourBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentHomeActivityLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentHomeBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentHomeExpertSupportLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentHomeMenuLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentHomeOfflineTrainingLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentHomeOnlineClassroomLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentMyBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneActivityLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneBottomLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneJfscLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneJytitleLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneJytjLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneKyscLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneNewsLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOnePinkBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneRecommendedLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneTckjLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneTopLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneZjzcLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentOneZyjyLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.FragmentTwoBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemAddDrugLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemAreaLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemBrandLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemChargeManagementLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemClinicTypeLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemCouponsDiscountLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemCouponsLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemCouponsProjectLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemDoctorLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemDrugLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemNewsPageBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemOtherChargesLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemPayRuleLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemProjectChildLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemProjectChildTopLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemProjectGroupLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemProjectLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemProjectPreviewLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemRecommendBrandLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemRecommendedTopLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemTemplateDetailsLayoutBindingImpl;
import com.android.solvovan.health.doctor.databinding.ItemTemplateListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every answer comes from static tables built when the class
 * loads, and separate instances behave the same. The runtime calls getDataBinder with a resource
 * id, getLayoutId with a tag string and convertBrIdToString with a variable number. None of these
 * methods writes to shared state once the static initializers finish, so concurrent calls only
 * read the tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are small consecutive integers from 1 to 135 and are unrelated to the R.layout
   * resource ids they pair with. Keeping them dense gives each helper switch compact case labels
   * and lets getDataBinder split them into blocks of 50 by plain division. The value 0 is left
   * unassigned. This matters because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not bind.
   */
  private static final int LAYOUT_ACTIONBARWHITELAYOUT = 1;

  /**
   * Id 2 falls in the first block, since (2 - 1) / 50 is 0, so internalGetViewDataBinding0
   * resolves the gray action bar layout.
   */
  private static final int LAYOUT_ACTIONGRAYBARLAYOUT = 2;

  /**
   * action_white_bar_layout (id 3) and action_bar_white_layout (id 1) are separate layouts with
   * separate tags and binding classes. The tag check is an exact string match, so a view inflated
   * from one is never bound as the other, even though the names differ only in word order.
   */
  private static final int LAYOUT_ACTIONWHITEBARLAYOUT = 3;

  /**
   * Internal ids follow the alphabetical order of the layout names, with underscore sorting before
   * letters, so the activity_ layouts start at 4 right after the three action_ layouts. Slotting a
   * new layout into that order would renumber everything after it. Each later constant, lookup
   * value and helper case would then have to move together.
   */
  private static final int LAYOUT_ACTIVITYACCEPTS = 4;

  private static final int LAYOUT_ACTIVITYACCEPTSFINISH = 5;

  /**
   * This constant is declared before the one holding 6 because the declarations are ordered by
   * constant name, while the values follow the layout names. activity_add_drugs sorts ahead of
   * activity_addcaselibrary because underscore comes before the letter c. Only the values are ever
   * used, and each one must stay unique within 1 to 135.
   */
  private static final int LAYOUT_ACTIVITYADDCASELIBRARY = 7;

  /**
   * Value 8 keeps activity_addcollect in the first helper block. Any LAYOUT_ value must land in
   * the block whose helper holds its case, or getDataBinder returns null for that layout.
   */
  private static final int LAYOUT_ACTIVITYADDCOLLECT = 8;

  /**
   * Trace: R.layout.activity_add_drugs is looked up to 6, and (6 - 1) / 50 is 0.
   * internalGetViewDataBinding0 therefore handles it and builds ActivityAddDrugsBindingImpl when
   * the tag reads "layout/activity_add_drugs_0".
   */
  private static final int LAYOUT_ACTIVITYADDDRUGS = 6;

  private static final int LAYOUT_ACTIVITYAVOIDCLOSETOPAY = 9;

  private static final int LAYOUT_ACTIVITYBALANCE = 10;

  private static final int LAYOUT_ACTIVITYBINDMSG = 11;

  private static final int LAYOUT_ACTIVITYBROADCASTSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYCHARGEMANAGEMENT = 14;

  private static final int LAYOUT_ACTIVITYCLINICINFORMATION = 15;

  /**
   * activity_collect_ecg takes 16 in the alphabetical sequence, between
   * activity_clinic_information at 15 and activity_coupons at 17.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTECG = 16;

  private static final int LAYOUT_ACTIVITYCOUPONS = 17;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 18;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 19;

  private static final int LAYOUT_ACTIVITYDOCTORADD = 20;

  private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 21;

  private static final int LAYOUT_ACTIVITYDOCTOREDIT = 22;

  private static final int LAYOUT_ACTIVITYDRUGMANAGE = 23;

  private static final int LAYOUT_ACTIVITYECGDATABASE = 24;

  private static final int LAYOUT_ACTIVITYECGREPORT = 25;

  private static final int LAYOUT_ACTIVITYEDITDOCTORINFO = 26;

  private static final int LAYOUT_ACTIVITYENTERBARCODE = 27;

  private static final int LAYOUT_ACTIVITYFASTCHARGING = 28;

  private static final int LAYOUT_ACTIVITYFEESDETAILS = 29;

  private static final int LAYOUT_ACTIVITYFILLINQUANTITYDRUGS = 30;

  private static final int LAYOUT_ACTIVITYFULLSCREENWEBVIEW = 31;

  private static final int LAYOUT_ACTIVITYGETVERIFICATIONCODE = 32;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 33;

  private static final int LAYOUT_ACTIVITYINFORMATION = 34;

  private static final int LAYOUT_ACTIVITYINPUTINFORMATION = 35;

  private static final int LAYOUT_ACTIVITYINPUTSUCCESS = 36;

  private static final int LAYOUT_ACTIVITYLOADING = 37;

  /**
   * activity_login is 38, inside the first block. If it moved past 50, its case would also have to
   * move into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 38;

  private static final int LAYOUT_ACTIVITYMEASUREMENT = 39;

  private static final int LAYOUT_ACTIVITYMEASUREMENTLIST = 40;

  private static final int LAYOUT_ACTIVITYMESSAGE = 41;

  private static final int LAYOUT_ACTIVITYMYZING = 42;

  private static final int LAYOUT_ACTIVITYNEARBYCLINIC = 43;

  private static final int LAYOUT_ACTIVITYNEARBYCLINICDETAILS = 44;

  private static final int LAYOUT_ACTIVITYNEWPWD = 45;

  private static final int LAYOUT_ACTIVITYOTHERCHARGES = 46;

  private static final int LAYOUT_ACTIVITYPAIDDETAILS = 47;

  private static final int LAYOUT_ACTIVITYPATIENT = 48;

  private static final int LAYOUT_ACTIVITYPATIENTMANAGEMENT = 49;

  /**
   * Id 50 is the last one the first helper handles. (50 - 1) / 50 is 0, so
   * internalGetViewDataBinding0 still resolves activity_patient_msg.
   */
  private static final int LAYOUT_ACTIVITYPATIENTMSG = 50;

  /**
   * Id 51 opens the second block. (51 - 1) / 50 is 1, so internalGetViewDataBinding1 resolves
   * activity_patient_screen and the layouts after it up to id 100.
   */
  private static final int LAYOUT_ACTIVITYPATIENTSCREEN = 51;

  /**
   * activity_pay gets 52. Its tag "layout/activity_pay_0" is a different string from
   * "layout/activity_payment_0", so the exact comparison keeps the two layouts apart even though
   * one name is a prefix of the other.
   */
  private static final int LAYOUT_ACTIVITYPAY = 52;

  /**
   * The value is 54 rather than 53 because the layout names put activity_pay_the_password before
   * activity_payment (underscore before m). The constant names sort the other way round.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 54;

  private static final int LAYOUT_ACTIVITYPAYTHEPASSWORD = 53;

  private static final int LAYOUT_ACTIVITYPCLOGIN = 55;

  private static final int LAYOUT_ACTIVITYPREVIEW = 56;

  private static final int LAYOUT_ACTIVITYPROCESSINGPIC = 57;

  private static final int LAYOUT_ACTIVITYQUICKBUY = 58;

  private static final int LAYOUT_ACTIVITYRAPIDACCEPTS = 59;

  private static final int LAYOUT_ACTIVITYREFUND = 60;

  private static final int LAYOUT_ACTIVITYREPORTCARD = 61;

  private static final int LAYOUT_ACTIVITYRESERVATIONRECORD = 62;

  private static final int LAYOUT_ACTIVITYRETRIEVEPWD = 63;

  private static final int LAYOUT_ACTIVITYSCALETEST = 64;

  private static final int LAYOUT_ACTIVITYSCANZING = 65;

  private static final int LAYOUT_ACTIVITYSCREENING = 66;

  private static final int LAYOUT_ACTIVITYSEARCHDRUGS = 67;

  private static final int LAYOUT_ACTIVITYSEARCHPROJECT = 68;

  private static final int LAYOUT_ACTIVITYSELECTBRAND = 69;

  private static final int LAYOUT_ACTIVITYSELECTCLINICTYPE = 70;

  private static final int LAYOUT_ACTIVITYSELECTMAINSUIT = 71;

  private static final int LAYOUT_ACTIVITYSELECTPATIENT = 72;

  private static final int LAYOUT_ACTIVITYSELECTPROJECT = 73;

  private static final int LAYOUT_ACTIVITYSELECTTHEDIAGNOSIS = 74;

  private static final int LAYOUT_ACTIVITYSERVICEFEATURES = 75;

  private static final int LAYOUT_ACTIVITYSETTHEAMOUNT = 76;

  private static final int LAYOUT_ACTIVITYSETTING = 77;

  private static final int LAYOUT_ACTIVITYSHOWPIC = 78;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 79;

  private static final int LAYOUT_ACTIVITYTEMPLATEDETAILS = 80;

  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 81;

  private static final int LAYOUT_ACTIVITYTEMPLATEMANAGEMENT = 82;

  private static final int LAYOUT_ACTIVITYTIMESETTING = 83;

  private static final int LAYOUT_ACTIVITYUPLOADPICTURES = 84;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 85;

  /**
   * Ids 86 to 88 cover layouts without the activity_, fragment_ or item_ prefixes. The second
   * helper handles them like any other id from 51 to 100.
   */
  private static final int LAYOUT_CLINICBASICINFORMATION = 86;

  private static final int LAYOUT_DOCTORINFOLAYOUT = 87;

  /**
   * The digits in double12_activity_layout_fragment_one are part of the layout name and carry over
   * unchanged into the tag string and the class name. Id 88 gives (88 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DOUBLE12ACTIVITYLAYOUTFRAGMENTONE = 88;

  private static final int LAYOUT_FRAGMENTCOLLEGE = 89;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 90;

  private static final int LAYOUT_FRAGMENTFOUR = 91;

  private static final int LAYOUT_FRAGMENTHOME = 92;

  /**
   * fragment_home_activity_layout (93) follows fragment_home (92) because a name sorts after its
   * own prefix. The two have distinct tags and bindings.
   */
  private static final int LAYOUT_FRAGMENTHOMEACTIVITYLAYOUT = 93;

  private static final int LAYOUT_FRAGMENTHOMEEXPERTSUPPORTLAYOUT = 94;

  private static final int LAYOUT_FRAGMENTHOMEMENULAYOUT = 95;

  private static final int LAYOUT_FRAGMENTHOMEOFFLINETRAININGLAYOUT = 96;

  private static final int LAYOUT_FRAGMENTHOMEONLINECLASSROOMLAYOUT = 97;

  private static final int LAYOUT_FRAGMENTMY = 98;

  /**
   * fragment_one (99) is followed by a long run of fragment_one_ layouts. Because that run
   * continues past 100, the family is split across the second and third helper methods.
   */
  private static final int LAYOUT_FRAGMENTONE = 99;

  /**
   * Id 100 is the last value the second helper handles, since (100 - 1) / 50 is 1.
   */
  private static final int LAYOUT_FRAGMENTONEACTIVITYLAYOUT = 100;

  /**
   * Id 101 starts the third block, since (101 - 1) / 50 = 2. internalGetViewDataBinding2 serves
   * ids 101 through 135.
   */
  private static final int LAYOUT_FRAGMENTONEBOTTOMLAYOUT = 101;

  private static final int LAYOUT_FRAGMENTONEJFSCLAYOUT = 102;

  private static final int LAYOUT_FRAGMENTONEJYTITLELAYOUT = 103;

  private static final int LAYOUT_FRAGMENTONEJYTJLAYOUT = 104;

  private static final int LAYOUT_FRAGMENTONEKYSCLAYOUT = 105;

  private static final int LAYOUT_FRAGMENTONENEWSLAYOUT = 106;

  private static final int LAYOUT_FRAGMENTONEPINK = 107;

  private static final int LAYOUT_FRAGMENTONERECOMMENDEDLAYOUT = 108;

  private static final int LAYOUT_FRAGMENTONETCKJLAYOUT = 109;

  private static final int LAYOUT_FRAGMENTONETOPLAYOUT = 110;

  private static final int LAYOUT_FRAGMENTONEZJZCLAYOUT = 111;

  private static final int LAYOUT_FRAGMENTONEZYJYLAYOUT = 112;

  /**
   * fragment_two (113) sorts after every fragment_one_ layout because "one" precedes "two", so it
   * lands in the third block with them.
   */
  private static final int LAYOUT_FRAGMENTTWO = 113;

  /**
   * The item_ layouts take 114 to 135, so internalGetViewDataBinding2 builds every list-item
   * binding.
   */
  private static final int LAYOUT_ITEMADDDRUGLAYOUT = 114;

  private static final int LAYOUT_ITEMAREALAYOUT = 115;

  private static final int LAYOUT_ITEMBRANDLAYOUT = 116;

  private static final int LAYOUT_ITEMCHARGEMANAGEMENTLAYOUT = 117;

  private static final int LAYOUT_ITEMCLINICTYPELAYOUT = 118;

  private static final int LAYOUT_ITEMCOUPONSDISCOUNTLAYOUT = 119;

  private static final int LAYOUT_ITEMCOUPONSLAYOUT = 120;

  private static final int LAYOUT_ITEMCOUPONSPROJECTLAYOUT = 121;

  /**
   * item_doctor_layout is 122, in the third block, so internalGetViewDataBinding2 builds its
   * binding.
   */
  private static final int LAYOUT_ITEMDOCTORLAYOUT = 122;

  private static final int LAYOUT_ITEMDRUGLAYOUT = 123;

  private static final int LAYOUT_ITEMNEWSPAGE = 124;

  private static final int LAYOUT_ITEMOTHERCHARGESLAYOUT = 125;

  private static final int LAYOUT_ITEMPAYRULELAYOUT = 126;

  private static final int LAYOUT_ITEMPROJECTCHILDLAYOUT = 127;

  private static final int LAYOUT_ITEMPROJECTCHILDTOPLAYOUT = 128;

  private static final int LAYOUT_ITEMPROJECTGROUPLAYOUT = 129;

  private static final int LAYOUT_ITEMPROJECTLAYOUT = 130;

  private static final int LAYOUT_ITEMPROJECTPREVIEWLAYOUT = 131;

  private static final int LAYOUT_ITEMRECOMMENDBRANDLAYOUT = 132;

  /**
   * item_recommended_top_layout (133) sorts after item_recommend_brand_layout (132) because
   * underscore precedes the letter e when "recommend_" is compared with "recommende".
   */
  private static final int LAYOUT_ITEMRECOMMENDEDTOPLAYOUT = 133;

  private static final int LAYOUT_ITEMTEMPLATEDETAILSLAYOUT = 134;

  /**
   * 135 is the highest internal id. A value of 151 or more would give a quotient of 3 in
   * getDataBinder, which has no case, so that layout would get null. Ids 136 to 150 would go to
   * the third helper and would need cases there.
   */
  private static final int LAYOUT_ITEMTEMPLATELISTLAYOUT = 135;

  /**
   * Keys are R.layout resource ids and values are the internal ids. The initial capacity of 135
   * equals the number of entries put below, so filling the array needs no growth. SparseIntArray
   * keeps its keys sorted and finds them by binary search. Its get returns 0 for an absent key,
   * which is how getDataBinder recognises layouts it does not bind.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. Each
    // put pairs a resource id with the constant for the same layout name. Two puts with the same
    // resource id would leave the later value, and a layout left out here is never bound by this
    // mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_white_layout, LAYOUT_ACTIONBARWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_gray_bar_layout, LAYOUT_ACTIONGRAYBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_white_bar_layout, LAYOUT_ACTIONWHITEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accepts, LAYOUT_ACTIVITYACCEPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accepts_finish, LAYOUT_ACTIVITYACCEPTSFINISH);
    // Entry order does not affect lookup, because the array is keyed by resource id. This put for
    // add_drugs sits between the puts for 5 and 7, matching its value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_drugs, LAYOUT_ACTIVITYADDDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcaselibrary, LAYOUT_ACTIVITYADDCASELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcollect, LAYOUT_ACTIVITYADDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avoid_close_to_pay, LAYOUT_ACTIVITYAVOIDCLOSETOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_msg, LAYOUT_ACTIVITYBINDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadcast_settings, LAYOUT_ACTIVITYBROADCASTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_management, LAYOUT_ACTIVITYCHARGEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinic_information, LAYOUT_ACTIVITYCLINICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_ecg, LAYOUT_ACTIVITYCOLLECTECG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_add, LAYOUT_ACTIVITYDOCTORADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_detail, LAYOUT_ACTIVITYDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_edit, LAYOUT_ACTIVITYDOCTOREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drugmanage, LAYOUT_ACTIVITYDRUGMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_database, LAYOUT_ACTIVITYECGDATABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_report, LAYOUT_ACTIVITYECGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_doctor_info, LAYOUT_ACTIVITYEDITDOCTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_barcode, LAYOUT_ACTIVITYENTERBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_charging, LAYOUT_ACTIVITYFASTCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fees_details, LAYOUT_ACTIVITYFEESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fillin_quantity_drugs, LAYOUT_ACTIVITYFILLINQUANTITYDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_webview, LAYOUT_ACTIVITYFULLSCREENWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_verification_code, LAYOUT_ACTIVITYGETVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_page, LAYOUT_ACTIVITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_information, LAYOUT_ACTIVITYINPUTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_success, LAYOUT_ACTIVITYINPUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measurement, LAYOUT_ACTIVITYMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measurement_list, LAYOUT_ACTIVITYMEASUREMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_zing, LAYOUT_ACTIVITYMYZING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_clinic, LAYOUT_ACTIVITYNEARBYCLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_clinic_details, LAYOUT_ACTIVITYNEARBYCLINICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_pwd, LAYOUT_ACTIVITYNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_charges, LAYOUT_ACTIVITYOTHERCHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paid_details, LAYOUT_ACTIVITYPAIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient, LAYOUT_ACTIVITYPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_management, LAYOUT_ACTIVITYPATIENTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_msg, LAYOUT_ACTIVITYPATIENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_screen, LAYOUT_ACTIVITYPATIENTSCREEN);
    // The puts for 52, 53 and 54 appear here in value order. Only the key and value of each put
    // matter, not where it appears in the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_the_password, LAYOUT_ACTIVITYPAYTHEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pc_login, LAYOUT_ACTIVITYPCLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_processing_pic, LAYOUT_ACTIVITYPROCESSINGPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_buy, LAYOUT_ACTIVITYQUICKBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rapid_accepts, LAYOUT_ACTIVITYRAPIDACCEPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_card, LAYOUT_ACTIVITYREPORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_record, LAYOUT_ACTIVITYRESERVATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_pwd, LAYOUT_ACTIVITYRETRIEVEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scale_test, LAYOUT_ACTIVITYSCALETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_zing, LAYOUT_ACTIVITYSCANZING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screening, LAYOUT_ACTIVITYSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_drugs, LAYOUT_ACTIVITYSEARCHDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_project, LAYOUT_ACTIVITYSEARCHPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_brand, LAYOUT_ACTIVITYSELECTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_clinic_type, LAYOUT_ACTIVITYSELECTCLINICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_main_suit, LAYOUT_ACTIVITYSELECTMAINSUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_patient, LAYOUT_ACTIVITYSELECTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_project, LAYOUT_ACTIVITYSELECTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_the_diagnosis, LAYOUT_ACTIVITYSELECTTHEDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_features, LAYOUT_ACTIVITYSERVICEFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_the_amount, LAYOUT_ACTIVITYSETTHEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_pic, LAYOUT_ACTIVITYSHOWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_details, LAYOUT_ACTIVITYTEMPLATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_management, LAYOUT_ACTIVITYTEMPLATEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_setting, LAYOUT_ACTIVITYTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_pictures, LAYOUT_ACTIVITYUPLOADPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinic_basic_information, LAYOUT_CLINICBASICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_info_layout, LAYOUT_DOCTORINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double12_activity_layout_fragment_one, LAYOUT_DOUBLE12ACTIVITYLAYOUTFRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college, LAYOUT_FRAGMENTCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_four, LAYOUT_FRAGMENTFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_activity_layout, LAYOUT_FRAGMENTHOMEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_expert_support_layout, LAYOUT_FRAGMENTHOMEEXPERTSUPPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_menu_layout, LAYOUT_FRAGMENTHOMEMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_offline_training_layout, LAYOUT_FRAGMENTHOMEOFFLINETRAININGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_online_classroom_layout, LAYOUT_FRAGMENTHOMEONLINECLASSROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    // fragment_one maps to 99 and its sub-layouts to 100 through 112. Bindings for this one
    // fragment family therefore come from two different helper methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_activity_layout, LAYOUT_FRAGMENTONEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_bottom_layout, LAYOUT_FRAGMENTONEBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_jfsc_layout, LAYOUT_FRAGMENTONEJFSCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_jytitle_layout, LAYOUT_FRAGMENTONEJYTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_jytj_layout, LAYOUT_FRAGMENTONEJYTJLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_kysc_layout, LAYOUT_FRAGMENTONEKYSCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_news_layout, LAYOUT_FRAGMENTONENEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_pink, LAYOUT_FRAGMENTONEPINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_recommended_layout, LAYOUT_FRAGMENTONERECOMMENDEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_tckj_layout, LAYOUT_FRAGMENTONETCKJLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_top_layout, LAYOUT_FRAGMENTONETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_zjzc_layout, LAYOUT_FRAGMENTONEZJZCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_zyjy_layout, LAYOUT_FRAGMENTONEZYJYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two, LAYOUT_FRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_drug_layout, LAYOUT_ITEMADDDRUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_layout, LAYOUT_ITEMAREALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_layout, LAYOUT_ITEMBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_management_layout, LAYOUT_ITEMCHARGEMANAGEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clinic_type_layout, LAYOUT_ITEMCLINICTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons_discount_layout, LAYOUT_ITEMCOUPONSDISCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons_layout, LAYOUT_ITEMCOUPONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons_project_layout, LAYOUT_ITEMCOUPONSPROJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_layout, LAYOUT_ITEMDOCTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_layout, LAYOUT_ITEMDRUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_page, LAYOUT_ITEMNEWSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_charges_layout, LAYOUT_ITEMOTHERCHARGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_rule_layout, LAYOUT_ITEMPAYRULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_child_layout, LAYOUT_ITEMPROJECTCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_child_top_layout, LAYOUT_ITEMPROJECTCHILDTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_group_layout, LAYOUT_ITEMPROJECTGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_layout, LAYOUT_ITEMPROJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_preview_layout, LAYOUT_ITEMPROJECTPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_brand_layout, LAYOUT_ITEMRECOMMENDBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_top_layout, LAYOUT_ITEMRECOMMENDEDTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_details_layout, LAYOUT_ITEMTEMPLATEDETAILSLAYOUT);
    // This is the last of the 135 puts. A layout added to the tag table and to a helper case must
    // also appear here, or getDataBinder skips it and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_list_layout, LAYOUT_ITEMTEMPLATELISTLAYOUT);
  }

  /**
   * Handles internal ids 1 to 50. For a recognised id, it returns a new binding for the given view
   * only if the tag is that layout's exact "layout/<name>_0" string, and throws
   * IllegalArgumentException for any other tag. An id with no case here drops out of the switch to
   * null. The component argument goes unchanged to each binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id, not the resource id. Resource ids are large and sparse,
    // while the dense internal ids keep these case labels in a compact range.
    switch(internalId) {
      // Each case follows the same pattern: match the tag and construct, otherwise throw. No case
      // falls through, because both branches leave the method.
      case  LAYOUT_ACTIONBARWHITELAYOUT: {
        // equals is called on the literal, so a tag of any type is accepted as input. A non-String
        // tag such as an Integer simply fails the comparison and reaches the throw. Only the _0
        // suffix is accepted, so a tag ending in _1 is rejected here.
        if ("layout/action_bar_white_layout_0".equals(tag)) {
          return new ActionBarWhiteLayoutBindingImpl(component, view);
        }
        // The message includes the received tag, so a view whose tag was replaced by other code
        // reports the replacement value. The exception propagates to the caller of getDataBinder.
        throw new IllegalArgumentException("The tag for action_bar_white_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONGRAYBARLAYOUT: {
        if ("layout/action_gray_bar_layout_0".equals(tag)) {
          return new ActionGrayBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_gray_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONWHITEBARLAYOUT: {
        if ("layout/action_white_bar_layout_0".equals(tag)) {
          return new ActionWhiteBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_white_bar_layout is invalid. Received: " + tag);
      }
      // activity_accepts (4) and activity_accepts_finish (5) share a prefix but have distinct
      // tags. A view tagged for one always fails the other's check.
      case  LAYOUT_ACTIVITYACCEPTS: {
        if ("layout/activity_accepts_0".equals(tag)) {
          return new ActivityAcceptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accepts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCEPTSFINISH: {
        if ("layout/activity_accepts_finish_0".equals(tag)) {
          return new ActivityAcceptsFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accepts_finish is invalid. Received: " + tag);
      }
      // The case for 6 is listed before those for 7 and 8. A switch selects by value, so the order
      // of the case blocks has no effect.
      case  LAYOUT_ACTIVITYADDDRUGS: {
        if ("layout/activity_add_drugs_0".equals(tag)) {
          return new ActivityAddDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_drugs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCASELIBRARY: {
        if ("layout/activity_addcaselibrary_0".equals(tag)) {
          return new ActivityAddcaselibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcaselibrary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCOLLECT: {
        if ("layout/activity_addcollect_0".equals(tag)) {
          return new ActivityAddcollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcollect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVOIDCLOSETOPAY: {
        if ("layout/activity_avoid_close_to_pay_0".equals(tag)) {
          return new ActivityAvoidCloseToPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avoid_close_to_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCE: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDMSG: {
        if ("layout/activity_bind_msg_0".equals(tag)) {
          return new ActivityBindMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROADCASTSETTINGS: {
        if ("layout/activity_broadcast_settings_0".equals(tag)) {
          return new ActivityBroadcastSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGEMANAGEMENT: {
        if ("layout/activity_charge_management_0".equals(tag)) {
          return new ActivityChargeManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLINICINFORMATION: {
        if ("layout/activity_clinic_information_0".equals(tag)) {
          return new ActivityClinicInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinic_information is invalid. Received: " + tag);
      }
      // Trace: a view inflated from activity_collect_ecg maps through the lookup to 16, and (16 -
      // 1) / 50 = 0. This case then returns ActivityCollectEcgBindingImpl when the tag is
      // "layout/activity_collect_ecg_0".
      case  LAYOUT_ACTIVITYCOLLECTECG: {
        if ("layout/activity_collect_ecg_0".equals(tag)) {
          return new ActivityCollectEcgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_ecg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONS: {
        if ("layout/activity_coupons_0".equals(tag)) {
          return new ActivityCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAILS: {
        if ("layout/activity_course_details_0".equals(tag)) {
          return new ActivityCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTORADD: {
        if ("layout/activity_doctor_add_0".equals(tag)) {
          return new ActivityDoctorAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTORDETAIL: {
        if ("layout/activity_doctor_detail_0".equals(tag)) {
          return new ActivityDoctorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTOREDIT: {
        if ("layout/activity_doctor_edit_0".equals(tag)) {
          return new ActivityDoctorEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRUGMANAGE: {
        if ("layout/activity_drugmanage_0".equals(tag)) {
          return new ActivityDrugmanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drugmanage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECGDATABASE: {
        if ("layout/activity_ecg_database_0".equals(tag)) {
          return new ActivityEcgDatabaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecg_database is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECGREPORT: {
        if ("layout/activity_ecg_report_0".equals(tag)) {
          return new ActivityEcgReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecg_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITDOCTORINFO: {
        if ("layout/activity_edit_doctor_info_0".equals(tag)) {
          return new ActivityEditDoctorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_doctor_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERBARCODE: {
        if ("layout/activity_enter_barcode_0".equals(tag)) {
          return new ActivityEnterBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFASTCHARGING: {
        if ("layout/activity_fast_charging_0".equals(tag)) {
          return new ActivityFastChargingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_charging is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEESDETAILS: {
        if ("layout/activity_fees_details_0".equals(tag)) {
          return new ActivityFeesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fees_details is invalid. Received: " + tag);
      }
      // The binding class name keeps the lowercase "in" of fillin from the layout name, as
      // ActivityFillinQuantityDrugsBindingImpl. Renaming the layout means renaming the tag string,
      // the class and the constant together.
      case  LAYOUT_ACTIVITYFILLINQUANTITYDRUGS: {
        if ("layout/activity_fillin_quantity_drugs_0".equals(tag)) {
          return new ActivityFillinQuantityDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fillin_quantity_drugs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENWEBVIEW: {
        if ("layout/activity_fullscreen_webview_0".equals(tag)) {
          return new ActivityFullscreenWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETVERIFICATIONCODE: {
        if ("layout/activity_get_verification_code_0".equals(tag)) {
          return new ActivityGetVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEPAGE: {
        if ("layout/activity_guide_page_0".equals(tag)) {
          return new ActivityGuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTINFORMATION: {
        if ("layout/activity_input_information_0".equals(tag)) {
          return new ActivityInputInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTSUCCESS: {
        if ("layout/activity_input_success_0".equals(tag)) {
          return new ActivityInputSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADING: {
        if ("layout/activity_loading_0".equals(tag)) {
          return new ActivityLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
      }
      // Trace for the login layout: R.layout.activity_login is found with value 38, and the block
      // is (38 - 1) / 50 = 0. This case runs and, with the tag "layout/activity_login_0", returns
      // ActivityLoginBindingImpl. A null tag makes getDataBinder throw before this point is
      // reached.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASUREMENT: {
        if ("layout/activity_measurement_0".equals(tag)) {
          return new ActivityMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measurement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASUREMENTLIST: {
        if ("layout/activity_measurement_list_0".equals(tag)) {
          return new ActivityMeasurementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measurement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYZING: {
        if ("layout/activity_my_zing_0".equals(tag)) {
          return new ActivityMyZingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_zing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARBYCLINIC: {
        if ("layout/activity_nearby_clinic_0".equals(tag)) {
          return new ActivityNearbyClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_clinic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARBYCLINICDETAILS: {
        if ("layout/activity_nearby_clinic_details_0".equals(tag)) {
          return new ActivityNearbyClinicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_clinic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPWD: {
        if ("layout/activity_new_pwd_0".equals(tag)) {
          return new ActivityNewPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERCHARGES: {
        if ("layout/activity_other_charges_0".equals(tag)) {
          return new ActivityOtherChargesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_charges is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAIDDETAILS: {
        if ("layout/activity_paid_details_0".equals(tag)) {
          return new ActivityPaidDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paid_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENT: {
        if ("layout/activity_patient_0".equals(tag)) {
          return new ActivityPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTMANAGEMENT: {
        if ("layout/activity_patient_management_0".equals(tag)) {
          return new ActivityPatientManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_management is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this helper. activity_patient_screen at 51 belongs to the next
      // helper, so it has no case here.
      case  LAYOUT_ACTIVITYPATIENTMSG: {
        if ("layout/activity_patient_msg_0".equals(tag)) {
          return new ActivityPatientMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_msg is invalid. Received: " + tag);
      }
    }
    // Reached when the id has no case in this method. getDataBinder then returns this null as its
    // own result.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, the block where (id - 1) / 50 = 1. The tag rule is the same as
   * in the first helper: an exact match builds the binding, and anything else throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block, id 51. The constant values decide which helper must hold a case,
      // not the case's position in a switch.
      case  LAYOUT_ACTIVITYPATIENTSCREEN: {
        if ("layout/activity_patient_screen_0".equals(tag)) {
          return new ActivityPatientScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      // The case for 53 comes before the case for 54 here. It follows the layout-name order rather
      // than the constant-name order used in the declarations.
      case  LAYOUT_ACTIVITYPAYTHEPASSWORD: {
        if ("layout/activity_pay_the_password_0".equals(tag)) {
          return new ActivityPayThePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_the_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPCLOGIN: {
        if ("layout/activity_pc_login_0".equals(tag)) {
          return new ActivityPcLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pc_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROCESSINGPIC: {
        if ("layout/activity_processing_pic_0".equals(tag)) {
          return new ActivityProcessingPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_processing_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKBUY: {
        if ("layout/activity_quick_buy_0".equals(tag)) {
          return new ActivityQuickBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAPIDACCEPTS: {
        if ("layout/activity_rapid_accepts_0".equals(tag)) {
          return new ActivityRapidAcceptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_accepts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTCARD: {
        if ("layout/activity_report_card_0".equals(tag)) {
          return new ActivityReportCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONRECORD: {
        if ("layout/activity_reservation_record_0".equals(tag)) {
          return new ActivityReservationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIEVEPWD: {
        if ("layout/activity_retrieve_pwd_0".equals(tag)) {
          return new ActivityRetrievePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCALETEST: {
        if ("layout/activity_scale_test_0".equals(tag)) {
          return new ActivityScaleTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scale_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANZING: {
        if ("layout/activity_scan_zing_0".equals(tag)) {
          return new ActivityScanZingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_zing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENING: {
        if ("layout/activity_screening_0".equals(tag)) {
          return new ActivityScreeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screening is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDRUGS: {
        if ("layout/activity_search_drugs_0".equals(tag)) {
          return new ActivitySearchDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_drugs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPROJECT: {
        if ("layout/activity_search_project_0".equals(tag)) {
          return new ActivitySearchProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBRAND: {
        if ("layout/activity_select_brand_0".equals(tag)) {
          return new ActivitySelectBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCLINICTYPE: {
        if ("layout/activity_select_clinic_type_0".equals(tag)) {
          return new ActivitySelectClinicTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_clinic_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTMAINSUIT: {
        if ("layout/activity_select_main_suit_0".equals(tag)) {
          return new ActivitySelectMainSuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_main_suit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPATIENT: {
        if ("layout/activity_select_patient_0".equals(tag)) {
          return new ActivitySelectPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPROJECT: {
        if ("layout/activity_select_project_0".equals(tag)) {
          return new ActivitySelectProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTTHEDIAGNOSIS: {
        if ("layout/activity_select_the_diagnosis_0".equals(tag)) {
          return new ActivitySelectTheDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_the_diagnosis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEFEATURES: {
        if ("layout/activity_service_features_0".equals(tag)) {
          return new ActivityServiceFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_features is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTHEAMOUNT: {
        if ("layout/activity_set_the_amount_0".equals(tag)) {
          return new ActivitySetTheAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_the_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWPIC: {
        if ("layout/activity_show_pic_0".equals(tag)) {
          return new ActivityShowPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMSG: {
        if ("layout/activity_system_msg_0".equals(tag)) {
          return new ActivitySystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATEDETAILS: {
        if ("layout/activity_template_details_0".equals(tag)) {
          return new ActivityTemplateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATELIST: {
        if ("layout/activity_template_list_0".equals(tag)) {
          return new ActivityTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATEMANAGEMENT: {
        if ("layout/activity_template_management_0".equals(tag)) {
          return new ActivityTemplateManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMESETTING: {
        if ("layout/activity_time_setting_0".equals(tag)) {
          return new ActivityTimeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPICTURES: {
        if ("layout/activity_upload_pictures_0".equals(tag)) {
          return new ActivityUploadPicturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_pictures is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // clinic_basic_information (86) and doctor_info_layout (87) have no activity_ or fragment_
      // prefix. Their binding classes are named straight from the layout names, as
      // ClinicBasicInformationBindingImpl and DoctorInfoLayoutBindingImpl.
      case  LAYOUT_CLINICBASICINFORMATION: {
        if ("layout/clinic_basic_information_0".equals(tag)) {
          return new ClinicBasicInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clinic_basic_information is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCTORINFOLAYOUT: {
        if ("layout/doctor_info_layout_0".equals(tag)) {
          return new DoctorInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_info_layout is invalid. Received: " + tag);
      }
      // Trace: id 88 gives (88 - 1) / 50 = 1, so getDataBinder comes here. The accepted tag keeps
      // the digits, "layout/double12_activity_layout_fragment_one_0", and the class is
      // Double12ActivityLayoutFragmentOneBindingImpl.
      case  LAYOUT_DOUBLE12ACTIVITYLAYOUTFRAGMENTONE: {
        if ("layout/double12_activity_layout_fragment_one_0".equals(tag)) {
          return new Double12ActivityLayoutFragmentOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for double12_activity_layout_fragment_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLEGE: {
        if ("layout/fragment_college_0".equals(tag)) {
          return new FragmentCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_college is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOUR: {
        if ("layout/fragment_four_0".equals(tag)) {
          return new FragmentFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEACTIVITYLAYOUT: {
        if ("layout/fragment_home_activity_layout_0".equals(tag)) {
          return new FragmentHomeActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEEXPERTSUPPORTLAYOUT: {
        if ("layout/fragment_home_expert_support_layout_0".equals(tag)) {
          return new FragmentHomeExpertSupportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_expert_support_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMENULAYOUT: {
        if ("layout/fragment_home_menu_layout_0".equals(tag)) {
          return new FragmentHomeMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEOFFLINETRAININGLAYOUT: {
        if ("layout/fragment_home_offline_training_layout_0".equals(tag)) {
          return new FragmentHomeOfflineTrainingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_offline_training_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEONLINECLASSROOMLAYOUT: {
        if ("layout/fragment_home_online_classroom_layout_0".equals(tag)) {
          return new FragmentHomeOnlineClassroomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_online_classroom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      // fragment_one at 99 and fragment_one_activity_layout at 100 are the only fragment_one
      // layouts in this helper. The rest of that family, from 101 on, is in
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTONE: {
        if ("layout/fragment_one_0".equals(tag)) {
          return new FragmentOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one is invalid. Received: " + tag);
      }
      // Id 100 is the last value this helper handles. (100 - 1) / 50 is still 1, while 101 gives
      // 2.
      case  LAYOUT_FRAGMENTONEACTIVITYLAYOUT: {
        if ("layout/fragment_one_activity_layout_0".equals(tag)) {
          return new FragmentOneActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_activity_layout is invalid. Received: " + tag);
      }
    }
    // Returns null for an id outside this helper's cases, and getDataBinder passes that null back
    // unchanged.
    return null;
  }

  /**
   * Handles internal ids 101 to 135, which is thirty-five layouts rather than fifty because the
   * numbering stops partway through the third block. Layouts numbered up to 150 would need cases
   * in this switch. Beyond 150, getDataBinder would need both a new helper and a case 3.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: fragment_one_bottom_layout maps to 101, and (101 - 1) / 50 = 2. This first case
      // builds FragmentOneBottomLayoutBindingImpl for the tag
      // "layout/fragment_one_bottom_layout_0".
      case  LAYOUT_FRAGMENTONEBOTTOMLAYOUT: {
        if ("layout/fragment_one_bottom_layout_0".equals(tag)) {
          return new FragmentOneBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_bottom_layout is invalid. Received: " + tag);
      }
      // The tag string uses the lowercase layout name, while the class name capitalises each
      // segment. String.equals is case-sensitive, so a tag written with any capital letters, such
      // as "layout/fragment_one_Jfsc_layout_0", is rejected.
      case  LAYOUT_FRAGMENTONEJFSCLAYOUT: {
        if ("layout/fragment_one_jfsc_layout_0".equals(tag)) {
          return new FragmentOneJfscLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_jfsc_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEJYTITLELAYOUT: {
        if ("layout/fragment_one_jytitle_layout_0".equals(tag)) {
          return new FragmentOneJytitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_jytitle_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEJYTJLAYOUT: {
        if ("layout/fragment_one_jytj_layout_0".equals(tag)) {
          return new FragmentOneJytjLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_jytj_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEKYSCLAYOUT: {
        if ("layout/fragment_one_kysc_layout_0".equals(tag)) {
          return new FragmentOneKyscLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_kysc_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONENEWSLAYOUT: {
        if ("layout/fragment_one_news_layout_0".equals(tag)) {
          return new FragmentOneNewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEPINK: {
        if ("layout/fragment_one_pink_0".equals(tag)) {
          return new FragmentOnePinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_pink is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONERECOMMENDEDLAYOUT: {
        if ("layout/fragment_one_recommended_layout_0".equals(tag)) {
          return new FragmentOneRecommendedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_recommended_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONETCKJLAYOUT: {
        if ("layout/fragment_one_tckj_layout_0".equals(tag)) {
          return new FragmentOneTckjLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_tckj_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONETOPLAYOUT: {
        if ("layout/fragment_one_top_layout_0".equals(tag)) {
          return new FragmentOneTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEZJZCLAYOUT: {
        if ("layout/fragment_one_zjzc_layout_0".equals(tag)) {
          return new FragmentOneZjzcLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_zjzc_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEZYJYLAYOUT: {
        if ("layout/fragment_one_zyjy_layout_0".equals(tag)) {
          return new FragmentOneZyjyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_zyjy_layout is invalid. Received: " + tag);
      }
      // fragment_two at 113 sits after all the fragment_one_ cases and before the item_ cases, in
      // line with its value.
      case  LAYOUT_FRAGMENTTWO: {
        if ("layout/fragment_two_0".equals(tag)) {
          return new FragmentTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two is invalid. Received: " + tag);
      }
      // From here to the end of the switch, ids 114 to 135 are list-item layouts. Each is checked
      // and built the same way as the screen layouts.
      case  LAYOUT_ITEMADDDRUGLAYOUT: {
        if ("layout/item_add_drug_layout_0".equals(tag)) {
          return new ItemAddDrugLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_drug_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREALAYOUT: {
        if ("layout/item_area_layout_0".equals(tag)) {
          return new ItemAreaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDLAYOUT: {
        if ("layout/item_brand_layout_0".equals(tag)) {
          return new ItemBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGEMANAGEMENTLAYOUT: {
        if ("layout/item_charge_management_layout_0".equals(tag)) {
          return new ItemChargeManagementLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_management_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLINICTYPELAYOUT: {
        if ("layout/item_clinic_type_layout_0".equals(tag)) {
          return new ItemClinicTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONSDISCOUNTLAYOUT: {
        if ("layout/item_coupons_discount_layout_0".equals(tag)) {
          return new ItemCouponsDiscountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons_discount_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONSLAYOUT: {
        if ("layout/item_coupons_layout_0".equals(tag)) {
          return new ItemCouponsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONSPROJECTLAYOUT: {
        if ("layout/item_coupons_project_layout_0".equals(tag)) {
          return new ItemCouponsProjectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons_project_layout is invalid. Received: " + tag);
      }
      // Trace: item_doctor_layout maps to 122, and (122 - 1) / 50 = 2. This case returns
      // ItemDoctorLayoutBindingImpl when the item view carries the tag
      // "layout/item_doctor_layout_0". An item view with no tag fails earlier, in getDataBinder,
      // with a RuntimeException.
      case  LAYOUT_ITEMDOCTORLAYOUT: {
        if ("layout/item_doctor_layout_0".equals(tag)) {
          return new ItemDoctorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRUGLAYOUT: {
        if ("layout/item_drug_layout_0".equals(tag)) {
          return new ItemDrugLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSPAGE: {
        if ("layout/item_news_page_0".equals(tag)) {
          return new ItemNewsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERCHARGESLAYOUT: {
        if ("layout/item_other_charges_layout_0".equals(tag)) {
          return new ItemOtherChargesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_charges_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYRULELAYOUT: {
        if ("layout/item_pay_rule_layout_0".equals(tag)) {
          return new ItemPayRuleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_rule_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTCHILDLAYOUT: {
        if ("layout/item_project_child_layout_0".equals(tag)) {
          return new ItemProjectChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_child_layout is invalid. Received: " + tag);
      }
      // item_project_child_top_layout (128) follows item_project_child_layout (127) because the
      // shorter name is a prefix of the longer one. Both tags are matched exactly, so neither can
      // be used in place of the other.
      case  LAYOUT_ITEMPROJECTCHILDTOPLAYOUT: {
        if ("layout/item_project_child_top_layout_0".equals(tag)) {
          return new ItemProjectChildTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_child_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTGROUPLAYOUT: {
        if ("layout/item_project_group_layout_0".equals(tag)) {
          return new ItemProjectGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_group_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTLAYOUT: {
        if ("layout/item_project_layout_0".equals(tag)) {
          return new ItemProjectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTPREVIEWLAYOUT: {
        if ("layout/item_project_preview_layout_0".equals(tag)) {
          return new ItemProjectPreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_preview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDBRANDLAYOUT: {
        if ("layout/item_recommend_brand_layout_0".equals(tag)) {
          return new ItemRecommendBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_brand_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDEDTOPLAYOUT: {
        if ("layout/item_recommended_top_layout_0".equals(tag)) {
          return new ItemRecommendedTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEDETAILSLAYOUT: {
        if ("layout/item_template_details_layout_0".equals(tag)) {
          return new ItemTemplateDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_details_layout is invalid. Received: " + tag);
      }
      // Id 135 is the highest value and the last case of the last helper.
      case  LAYOUT_ITEMTEMPLATELISTLAYOUT: {
        if ("layout/item_template_list_layout_0".equals(tag)) {
          return new ItemTemplateListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_list_layout is invalid. Received: " + tag);
      }
    }
    // Null here means the id had no case in the third block, and getDataBinder passes it straight
    // back.
    return null;
  }

  /**
   * Entry point for single-root bindings. It returns a new binding for the view when the layout is
   * known and the tag is correct. It returns null when the layout is not in the lookup table, and
   * throws when the tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the internal id. An id not put in the static block comes
    // back as 0, because SparseIntArray.get returns 0 for missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so this check separates known layouts from the 0 returned for
    // unknown ones. Unknown ids skip the tag check entirely and return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view from a layout this mapper does
      // not bind does not need a tag.
      final Object tag = view.getTag();
      // The tag is checked once here for all three helpers, so each helper can assume it is
      // non-null and only has to report a mismatch.
      if(tag == null) {
        // A missing tag throws RuntimeException here, while a tag that is present but wrong throws
        // IllegalArgumentException in the helper. Both cases stop binding rather than returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers ids 1 to 50. For id 38, (38 - 1) / 50 is 0 by integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100. For id 99, (99 - 1) / 50 = 1, while id 101 gives a
        // quotient of 2.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers ids 101 to 150, of which 101 to 135 are used. A larger quotient has no
        // case and leads to the null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for an unknown layout id, or for an internal id whose block has no helper.
    return null;
  }

  /**
   * Overload that takes the root views of a layout. It checks the input and the first view's tag
   * but builds nothing, because no layout here has a multi-view case. Whenever it does not throw,
   * it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal translation as the single-view overload, where 0 means
    // the layout is not known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws for a known layout whose first root has no tag, matching the single-view rule. A
        // tagged first view still ends in null below.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw: unknown layouts, and known layouts whose first
    // view has a tag.
    return null;
  }

  /**
   * The reverse of the tag check. Given a tag such as "layout/activity_login_0" it returns
   * R.layout.activity_login, and an unknown or null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the table is touched. The early return also means a null query does
    // not load the nested lookup class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 135-entry map is therefore built on the first non-null query, not when this mapper
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. Mapping absence to 0 avoids a
    // NullPointerException from unboxing null and gives the same "unknown" value that
    // getDataBinder uses for the internal ids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under localId, for example "loginEvent" for 91 and "_all" for
   * 0. A number not in InnerBrLookup gives null, not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. As with getLayoutId, the first call also
    // runs the nested table's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers consulted alongside this one, which here is the androidx data-binding
   * base-adapters mapper alone.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added. A fresh list is returned on each call, so a
    // caller that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Creates a new base-adapters mapper on each call; no instance is kept here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Number-to-name table for binding variables. It sits in its own nested class, so the strings
   * are stored only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Holds 108 entries with keys 0 to 107 and no gaps. The constructor argument is only an
     * initial capacity and does not cap how many keys may be stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(109);

    static {
      // Key 0 maps to "_all", and keys 1 to 107 map to names in an order that follows neither the
      // alphabet nor the layout ids. A name's number can only be read from this table, not worked
      // out.
      sKeys.put(0, "_all");
      sKeys.put(1, "selectMainSuitEvent");
      sKeys.put(2, "addcaselibraryEvent");
      sKeys.put(3, "loadingEvent");
      sKeys.put(4, "newPwdEvent");
      sKeys.put(5, "surveyorBean");
      sKeys.put(6, "inputInformationEvent");
      sKeys.put(7, "nearbyClinicEvent");
      sKeys.put(8, "fragmentMyEvent");
      sKeys.put(9, "courseDetailsEvent");
      sKeys.put(10, "paidDetailsEvent");
      sKeys.put(11, "chargeManagementEvent");
      sKeys.put(12, "rapidAcceptsEvent");
      sKeys.put(13, "clinicType");
      sKeys.put(14, "patientManageEvent");
      sKeys.put(15, "payRuleBean");
      sKeys.put(16, "fragmentCollegeEvent");
      sKeys.put(17, "editDoctorInfoEvent");
      sKeys.put(18, "templateDetailsEvent");
      sKeys.put(19, "fragmentCommunityEvent");
      sKeys.put(20, "acceptsFinishEvent");
      sKeys.put(21, "avoidCloseToPayEvent");
      sKeys.put(22, "fragmentFourEvent");
      sKeys.put(23, "searchProjectEvent");
      sKeys.put(24, "addDrugsEvent");
      sKeys.put(25, "addcollectEvent");
      sKeys.put(26, "myZingEvent");
      sKeys.put(27, "selectProjectEvent");
      sKeys.put(28, "reservationRecordEvent");
      sKeys.put(29, "messageEvent");
      sKeys.put(30, "processingPicEvent");
      sKeys.put(31, "fragmentHomeEvent");
      sKeys.put(32, "scaleTestEvent");
      sKeys.put(33, "quantityDrugsEvent");
      sKeys.put(34, "patientMsgEvent");
      sKeys.put(35, "fragmentTwoEvent");
      sKeys.put(36, "settingEvent");
      sKeys.put(37, "couponsBean");
      sKeys.put(38, "informationEvent");
      sKeys.put(39, "picShowEvent");
      sKeys.put(40, "measurementEvent");
      sKeys.put(41, "screeningEvent");
      sKeys.put(42, "measurementListEvent");
      sKeys.put(43, "guidePageEvent");
      sKeys.put(44, "ecgDatabaseEvent");
      sKeys.put(45, "quickBuyEvent");
      sKeys.put(46, "selectTheDiagnosisEvent");
      sKeys.put(47, "drugManageEvent");
      sKeys.put(48, "doctorAddEvent");
      sKeys.put(49, "pcLoginEvent");
      // Key 50 here has no connection to internal layout id 50, because the two numbering schemes
      // are independent.
      sKeys.put(50, "leftID");
      sKeys.put(51, "templateManagementEvent");
      sKeys.put(52, "uploadPicturesEvent");
      sKeys.put(53, "serviceFeaturesEvent");
      sKeys.put(54, "clinicInformationEvent");
      sKeys.put(55, "areaBean");
      sKeys.put(56, "enterBarcodeEvent");
      sKeys.put(57, "changePasswordEvent");
      sKeys.put(58, "templateListEvent");
      sKeys.put(59, "reportCardEvent");
      sKeys.put(60, "doctorDetailEvent");
      sKeys.put(61, "actionBarEvent");
      sKeys.put(62, "fragmentOneEvent");
      sKeys.put(63, "selectBrandEvent");
      sKeys.put(64, "ecgReportEvent");
      sKeys.put(65, "searchDrugsEvent");
      sKeys.put(66, "refundEvent");
      sKeys.put(67, "projectBean");
      sKeys.put(68, "couponsEvent");
      sKeys.put(69, "leftTxt");
      sKeys.put(70, "balanceEvent");
      sKeys.put(71, "customerServiceEvent");
      sKeys.put(72, "feesDetailsEvent");
      sKeys.put(73, "payThePasswordEvent");
      sKeys.put(74, "scanZingEvent");
      sKeys.put(75, "patientScreenEvent");
      sKeys.put(76, "rightID");
      // Plain names such as "name" at 77 and "title" at 85 share one number space with the event
      // names. The table stores no layout, so a lookup by number cannot tell which layout uses a
      // variable.
      sKeys.put(77, "name");
      sKeys.put(78, "seriesBean");
      sKeys.put(79, "selectPatientEvent");
      sKeys.put(80, "messageBean");
      sKeys.put(81, "collectEcgEvent");
      sKeys.put(82, "fastChargingEvent");
      sKeys.put(83, "paymentEvent");
      sKeys.put(84, "nearbyClinicDetailEvent");
      sKeys.put(85, "title");
      sKeys.put(86, "broadcastSettingsEvent");
      sKeys.put(87, "acceptsEvent");
      sKeys.put(88, "rightTxt");
      sKeys.put(89, "otherChargesEvent");
      sKeys.put(90, "inputSuccessEvent");
      sKeys.put(91, "loginEvent");
      sKeys.put(92, "getVeriCodeEvent");
      sKeys.put(93, "selectClinicTypeEvent");
      sKeys.put(94, "brandBean");
      sKeys.put(95, "setTheAmountEvent");
      sKeys.put(96, "systemMsgEvent");
      sKeys.put(97, "doctorEditEvent");
      sKeys.put(98, "cost");
      sKeys.put(99, "retrievePwdEvent");
      sKeys.put(100, "patientEvent");
      sKeys.put(101, "previewEvent");
      sKeys.put(102, "payEvent");
      sKeys.put(103, "bindMsgEvent");
      sKeys.put(104, "timeSettingEvent");
      sKeys.put(105, "chargeBean");
      sKeys.put(106, "time");
      // Key 107 is the highest, so any larger number passed to convertBrIdToString returns null.
      sKeys.put(107, "doctorBean");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId, built on first use like InnerBrLookup. It holds
   * one entry per layout, 135 in all, keyed by the same "layout/<name>_0" strings the helper
   * methods require. A tag accepted by getDataBinder therefore also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 135 up to a table of 256 slots. At the default 0.75
     * load factor its threshold is 192, so inserting the 135 entries causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(135);

    static {
      // The values use the fully qualified R class but are the same resource ids that key the
      // SparseIntArray. An id returned by getLayoutId is therefore one that getDataBinder
      // recognises.
      sKeys.put("layout/action_bar_white_layout_0", com.android.solvovan.health.doctor.R.layout.action_bar_white_layout);
      sKeys.put("layout/action_gray_bar_layout_0", com.android.solvovan.health.doctor.R.layout.action_gray_bar_layout);
      sKeys.put("layout/action_white_bar_layout_0", com.android.solvovan.health.doctor.R.layout.action_white_bar_layout);
      sKeys.put("layout/activity_accepts_0", com.android.solvovan.health.doctor.R.layout.activity_accepts);
      sKeys.put("layout/activity_accepts_finish_0", com.android.solvovan.health.doctor.R.layout.activity_accepts_finish);
      sKeys.put("layout/activity_add_drugs_0", com.android.solvovan.health.doctor.R.layout.activity_add_drugs);
      sKeys.put("layout/activity_addcaselibrary_0", com.android.solvovan.health.doctor.R.layout.activity_addcaselibrary);
      sKeys.put("layout/activity_addcollect_0", com.android.solvovan.health.doctor.R.layout.activity_addcollect);
      sKeys.put("layout/activity_avoid_close_to_pay_0", com.android.solvovan.health.doctor.R.layout.activity_avoid_close_to_pay);
      sKeys.put("layout/activity_balance_0", com.android.solvovan.health.doctor.R.layout.activity_balance);
      sKeys.put("layout/activity_bind_msg_0", com.android.solvovan.health.doctor.R.layout.activity_bind_msg);
      sKeys.put("layout/activity_broadcast_settings_0", com.android.solvovan.health.doctor.R.layout.activity_broadcast_settings);
      sKeys.put("layout/activity_change_password_0", com.android.solvovan.health.doctor.R.layout.activity_change_password);
      sKeys.put("layout/activity_charge_management_0", com.android.solvovan.health.doctor.R.layout.activity_charge_management);
      sKeys.put("layout/activity_clinic_information_0", com.android.solvovan.health.doctor.R.layout.activity_clinic_information);
      sKeys.put("layout/activity_collect_ecg_0", com.android.solvovan.health.doctor.R.layout.activity_collect_ecg);
      sKeys.put("layout/activity_coupons_0", com.android.solvovan.health.doctor.R.layout.activity_coupons);
      sKeys.put("layout/activity_course_details_0", com.android.solvovan.health.doctor.R.layout.activity_course_details);
      sKeys.put("layout/activity_customer_service_0", com.android.solvovan.health.doctor.R.layout.activity_customer_service);
      sKeys.put("layout/activity_doctor_add_0", com.android.solvovan.health.doctor.R.layout.activity_doctor_add);
      sKeys.put("layout/activity_doctor_detail_0", com.android.solvovan.health.doctor.R.layout.activity_doctor_detail);
      sKeys.put("layout/activity_doctor_edit_0", com.android.solvovan.health.doctor.R.layout.activity_doctor_edit);
      sKeys.put("layout/activity_drugmanage_0", com.android.solvovan.health.doctor.R.layout.activity_drugmanage);
      sKeys.put("layout/activity_ecg_database_0", com.android.solvovan.health.doctor.R.layout.activity_ecg_database);
      sKeys.put("layout/activity_ecg_report_0", com.android.solvovan.health.doctor.R.layout.activity_ecg_report);
      sKeys.put("layout/activity_edit_doctor_info_0", com.android.solvovan.health.doctor.R.layout.activity_edit_doctor_info);
      sKeys.put("layout/activity_enter_barcode_0", com.android.solvovan.health.doctor.R.layout.activity_enter_barcode);
      sKeys.put("layout/activity_fast_charging_0", com.android.solvovan.health.doctor.R.layout.activity_fast_charging);
      sKeys.put("layout/activity_fees_details_0", com.android.solvovan.health.doctor.R.layout.activity_fees_details);
      sKeys.put("layout/activity_fillin_quantity_drugs_0", com.android.solvovan.health.doctor.R.layout.activity_fillin_quantity_drugs);
      sKeys.put("layout/activity_fullscreen_webview_0", com.android.solvovan.health.doctor.R.layout.activity_fullscreen_webview);
      sKeys.put("layout/activity_get_verification_code_0", com.android.solvovan.health.doctor.R.layout.activity_get_verification_code);
      sKeys.put("layout/activity_guide_page_0", com.android.solvovan.health.doctor.R.layout.activity_guide_page);
      sKeys.put("layout/activity_information_0", com.android.solvovan.health.doctor.R.layout.activity_information);
      sKeys.put("layout/activity_input_information_0", com.android.solvovan.health.doctor.R.layout.activity_input_information);
      sKeys.put("layout/activity_input_success_0", com.android.solvovan.health.doctor.R.layout.activity_input_success);
      sKeys.put("layout/activity_loading_0", com.android.solvovan.health.doctor.R.layout.activity_loading);
      sKeys.put("layout/activity_login_0", com.android.solvovan.health.doctor.R.layout.activity_login);
      sKeys.put("layout/activity_measurement_0", com.android.solvovan.health.doctor.R.layout.activity_measurement);
      sKeys.put("layout/activity_measurement_list_0", com.android.solvovan.health.doctor.R.layout.activity_measurement_list);
      sKeys.put("layout/activity_message_0", com.android.solvovan.health.doctor.R.layout.activity_message);
      sKeys.put("layout/activity_my_zing_0", com.android.solvovan.health.doctor.R.layout.activity_my_zing);
      sKeys.put("layout/activity_nearby_clinic_0", com.android.solvovan.health.doctor.R.layout.activity_nearby_clinic);
      sKeys.put("layout/activity_nearby_clinic_details_0", com.android.solvovan.health.doctor.R.layout.activity_nearby_clinic_details);
      sKeys.put("layout/activity_new_pwd_0", com.android.solvovan.health.doctor.R.layout.activity_new_pwd);
      sKeys.put("layout/activity_other_charges_0", com.android.solvovan.health.doctor.R.layout.activity_other_charges);
      sKeys.put("layout/activity_paid_details_0", com.android.solvovan.health.doctor.R.layout.activity_paid_details);
      sKeys.put("layout/activity_patient_0", com.android.solvovan.health.doctor.R.layout.activity_patient);
      sKeys.put("layout/activity_patient_management_0", com.android.solvovan.health.doctor.R.layout.activity_patient_management);
      sKeys.put("layout/activity_patient_msg_0", com.android.solvovan.health.doctor.R.layout.activity_patient_msg);
      sKeys.put("layout/activity_patient_screen_0", com.android.solvovan.health.doctor.R.layout.activity_patient_screen);
      // The keys are exact strings, so "layout/activity_pay_0" and "layout/activity_payment_0" are
      // separate entries, and a prefix never matches.
      sKeys.put("layout/activity_pay_0", com.android.solvovan.health.doctor.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_the_password_0", com.android.solvovan.health.doctor.R.layout.activity_pay_the_password);
      sKeys.put("layout/activity_payment_0", com.android.solvovan.health.doctor.R.layout.activity_payment);
      sKeys.put("layout/activity_pc_login_0", com.android.solvovan.health.doctor.R.layout.activity_pc_login);
      sKeys.put("layout/activity_preview_0", com.android.solvovan.health.doctor.R.layout.activity_preview);
      sKeys.put("layout/activity_processing_pic_0", com.android.solvovan.health.doctor.R.layout.activity_processing_pic);
      sKeys.put("layout/activity_quick_buy_0", com.android.solvovan.health.doctor.R.layout.activity_quick_buy);
      sKeys.put("layout/activity_rapid_accepts_0", com.android.solvovan.health.doctor.R.layout.activity_rapid_accepts);
      sKeys.put("layout/activity_refund_0", com.android.solvovan.health.doctor.R.layout.activity_refund);
      sKeys.put("layout/activity_report_card_0", com.android.solvovan.health.doctor.R.layout.activity_report_card);
      sKeys.put("layout/activity_reservation_record_0", com.android.solvovan.health.doctor.R.layout.activity_reservation_record);
      sKeys.put("layout/activity_retrieve_pwd_0", com.android.solvovan.health.doctor.R.layout.activity_retrieve_pwd);
      sKeys.put("layout/activity_scale_test_0", com.android.solvovan.health.doctor.R.layout.activity_scale_test);
      sKeys.put("layout/activity_scan_zing_0", com.android.solvovan.health.doctor.R.layout.activity_scan_zing);
      sKeys.put("layout/activity_screening_0", com.android.solvovan.health.doctor.R.layout.activity_screening);
      sKeys.put("layout/activity_search_drugs_0", com.android.solvovan.health.doctor.R.layout.activity_search_drugs);
      sKeys.put("layout/activity_search_project_0", com.android.solvovan.health.doctor.R.layout.activity_search_project);
      sKeys.put("layout/activity_select_brand_0", com.android.solvovan.health.doctor.R.layout.activity_select_brand);
      sKeys.put("layout/activity_select_clinic_type_0", com.android.solvovan.health.doctor.R.layout.activity_select_clinic_type);
      sKeys.put("layout/activity_select_main_suit_0", com.android.solvovan.health.doctor.R.layout.activity_select_main_suit);
      sKeys.put("layout/activity_select_patient_0", com.android.solvovan.health.doctor.R.layout.activity_select_patient);
      sKeys.put("layout/activity_select_project_0", com.android.solvovan.health.doctor.R.layout.activity_select_project);
      sKeys.put("layout/activity_select_the_diagnosis_0", com.android.solvovan.health.doctor.R.layout.activity_select_the_diagnosis);
      sKeys.put("layout/activity_service_features_0", com.android.solvovan.health.doctor.R.layout.activity_service_features);
      sKeys.put("layout/activity_set_the_amount_0", com.android.solvovan.health.doctor.R.layout.activity_set_the_amount);
      sKeys.put("layout/activity_setting_0", com.android.solvovan.health.doctor.R.layout.activity_setting);
      sKeys.put("layout/activity_show_pic_0", com.android.solvovan.health.doctor.R.layout.activity_show_pic);
      sKeys.put("layout/activity_system_msg_0", com.android.solvovan.health.doctor.R.layout.activity_system_msg);
      sKeys.put("layout/activity_template_details_0", com.android.solvovan.health.doctor.R.layout.activity_template_details);
      sKeys.put("layout/activity_template_list_0", com.android.solvovan.health.doctor.R.layout.activity_template_list);
      sKeys.put("layout/activity_template_management_0", com.android.solvovan.health.doctor.R.layout.activity_template_management);
      sKeys.put("layout/activity_time_setting_0", com.android.solvovan.health.doctor.R.layout.activity_time_setting);
      sKeys.put("layout/activity_upload_pictures_0", com.android.solvovan.health.doctor.R.layout.activity_upload_pictures);
      sKeys.put("layout/activity_webview_0", com.android.solvovan.health.doctor.R.layout.activity_webview);
      sKeys.put("layout/clinic_basic_information_0", com.android.solvovan.health.doctor.R.layout.clinic_basic_information);
      sKeys.put("layout/doctor_info_layout_0", com.android.solvovan.health.doctor.R.layout.doctor_info_layout);
      sKeys.put("layout/double12_activity_layout_fragment_one_0", com.android.solvovan.health.doctor.R.layout.double12_activity_layout_fragment_one);
      sKeys.put("layout/fragment_college_0", com.android.solvovan.health.doctor.R.layout.fragment_college);
      sKeys.put("layout/fragment_community_0", com.android.solvovan.health.doctor.R.layout.fragment_community);
      sKeys.put("layout/fragment_four_0", com.android.solvovan.health.doctor.R.layout.fragment_four);
      sKeys.put("layout/fragment_home_0", com.android.solvovan.health.doctor.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_activity_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_home_activity_layout);
      sKeys.put("layout/fragment_home_expert_support_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_home_expert_support_layout);
      sKeys.put("layout/fragment_home_menu_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_home_menu_layout);
      sKeys.put("layout/fragment_home_offline_training_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_home_offline_training_layout);
      sKeys.put("layout/fragment_home_online_classroom_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_home_online_classroom_layout);
      sKeys.put("layout/fragment_my_0", com.android.solvovan.health.doctor.R.layout.fragment_my);
      sKeys.put("layout/fragment_one_0", com.android.solvovan.health.doctor.R.layout.fragment_one);
      sKeys.put("layout/fragment_one_activity_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_one_activity_layout);
      sKeys.put("layout/fragment_one_bottom_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_one_bottom_layout);
      sKeys.put("layout/fragment_one_jfsc_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_one_jfsc_layout);
      sKeys.put("layout/fragment_one_jytitle_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_one_jytitle_layout);
      sKeys.put("layout/fragment_one_jytj_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_one_jytj_layout);
      sKeys.put("layout/fragment_one_kysc_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_one_kysc_layout);
      sKeys.put("layout/fragment_one_news_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_one_news_layout);
      sKeys.put("layout/fragment_one_pink_0", com.android.solvovan.health.doctor.R.layout.fragment_one_pink);
      sKeys.put("layout/fragment_one_recommended_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_one_recommended_layout);
      sKeys.put("layout/fragment_one_tckj_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_one_tckj_layout);
      sKeys.put("layout/fragment_one_top_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_one_top_layout);
      sKeys.put("layout/fragment_one_zjzc_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_one_zjzc_layout);
      sKeys.put("layout/fragment_one_zyjy_layout_0", com.android.solvovan.health.doctor.R.layout.fragment_one_zyjy_layout);
      sKeys.put("layout/fragment_two_0", com.android.solvovan.health.doctor.R.layout.fragment_two);
      sKeys.put("layout/item_add_drug_layout_0", com.android.solvovan.health.doctor.R.layout.item_add_drug_layout);
      sKeys.put("layout/item_area_layout_0", com.android.solvovan.health.doctor.R.layout.item_area_layout);
      sKeys.put("layout/item_brand_layout_0", com.android.solvovan.health.doctor.R.layout.item_brand_layout);
      sKeys.put("layout/item_charge_management_layout_0", com.android.solvovan.health.doctor.R.layout.item_charge_management_layout);
      sKeys.put("layout/item_clinic_type_layout_0", com.android.solvovan.health.doctor.R.layout.item_clinic_type_layout);
      sKeys.put("layout/item_coupons_discount_layout_0", com.android.solvovan.health.doctor.R.layout.item_coupons_discount_layout);
      sKeys.put("layout/item_coupons_layout_0", com.android.solvovan.health.doctor.R.layout.item_coupons_layout);
      sKeys.put("layout/item_coupons_project_layout_0", com.android.solvovan.health.doctor.R.layout.item_coupons_project_layout);
      sKeys.put("layout/item_doctor_layout_0", com.android.solvovan.health.doctor.R.layout.item_doctor_layout);
      sKeys.put("layout/item_drug_layout_0", com.android.solvovan.health.doctor.R.layout.item_drug_layout);
      sKeys.put("layout/item_news_page_0", com.android.solvovan.health.doctor.R.layout.item_news_page);
      sKeys.put("layout/item_other_charges_layout_0", com.android.solvovan.health.doctor.R.layout.item_other_charges_layout);
      sKeys.put("layout/item_pay_rule_layout_0", com.android.solvovan.health.doctor.R.layout.item_pay_rule_layout);
      sKeys.put("layout/item_project_child_layout_0", com.android.solvovan.health.doctor.R.layout.item_project_child_layout);
      sKeys.put("layout/item_project_child_top_layout_0", com.android.solvovan.health.doctor.R.layout.item_project_child_top_layout);
      sKeys.put("layout/item_project_group_layout_0", com.android.solvovan.health.doctor.R.layout.item_project_group_layout);
      sKeys.put("layout/item_project_layout_0", com.android.solvovan.health.doctor.R.layout.item_project_layout);
      sKeys.put("layout/item_project_preview_layout_0", com.android.solvovan.health.doctor.R.layout.item_project_preview_layout);
      sKeys.put("layout/item_recommend_brand_layout_0", com.android.solvovan.health.doctor.R.layout.item_recommend_brand_layout);
      sKeys.put("layout/item_recommended_top_layout_0", com.android.solvovan.health.doctor.R.layout.item_recommended_top_layout);
      sKeys.put("layout/item_template_details_layout_0", com.android.solvovan.health.doctor.R.layout.item_template_details_layout);
      // This is the last of the 135 entries. A duplicate key put later in this block would
      // silently replace the earlier value, so each tag must appear only once.
      sKeys.put("layout/item_template_list_layout_0", com.android.solvovan.health.doctor.R.layout.item_template_list_layout);
    }
  }
}
