/*
 * Turns Android layout resource ids and root-view tags into binding objects for the data binding
 * runtime. A static table maps each listed R.layout id to an internal number from 1 to 84.
 * getDataBinder looks that number up, requires the root view to carry a tag, and routes the call
 * to one of two switch methods by block of fifty. In that method the tag is compared with one
 * exact string before the matching BindingImpl is constructed. Two nested lookup classes answer
 * the reverse questions: getLayoutId maps a tag back to its resource id, and convertBrIdToString
 * maps a numeric binding-variable id to its name. collectDependencies supplies one further mapper.
 */
package com.brinofen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinofen.databinding.AdCellFacebookBindingImpl;
import com.brinofen.databinding.AdCellHolderViewBindingImpl;
import com.brinofen.databinding.AdCellLargeFacebookBindingImpl;
import com.brinofen.databinding.AdCellOfferwallFacebookBindingImpl;
import com.brinofen.databinding.AdCellOfferwallPlaceholderBindingImpl;
import com.brinofen.databinding.AdLargeViewBindingImpl;
import com.brinofen.databinding.AdditionalOfferViewBindingImpl;
import com.brinofen.databinding.AdditionalOffersFragmentBindingImpl;
import com.brinofen.databinding.AlreadyChangedAccountFragmentBindingImpl;
import com.brinofen.databinding.BadgeCellBindingImpl;
import com.brinofen.databinding.BadgesFragmentBindingImpl;
import com.brinofen.databinding.BadgesHolderCellBindingImpl;
import com.brinofen.databinding.BubbleFragmentBindingImpl;
import com.brinofen.databinding.BubbleFragmentSecondBindingImpl;
import com.brinofen.databinding.CalendarProgressViewBindingImpl;
import com.brinofen.databinding.CarGameFragmentBindingImpl;
import com.brinofen.databinding.ChangeAccountFragmentBindingImpl;
import com.brinofen.databinding.ChangeAccountSuccessFragmentBindingImpl;
import com.brinofen.databinding.ChristmasCalendarDayViewBindingImpl;
import com.brinofen.databinding.ChristmasCalendarGridViewBindingImpl;
import com.brinofen.databinding.CoinCollectOptionViewNewBindingImpl;
import com.brinofen.databinding.CreateAccountFragmentBindingImpl;
import com.brinofen.databinding.CurrencyAndLanguageFragmentBindingImpl;
import com.brinofen.databinding.EditProfileFragmentBindingImpl;
import com.brinofen.databinding.ExchangeFragmentBindingImpl;
import com.brinofen.databinding.FinishedGiveawaysFragmentBindingImpl;
import com.brinofen.databinding.FragmentContactUsBindingImpl;
import com.brinofen.databinding.FragmentPromoFeatureFirstBindingImpl;
import com.brinofen.databinding.FragmentPromoFeatureSecondBindingImpl;
import com.brinofen.databinding.FragmentPromoFeatureThirdBindingImpl;
import com.brinofen.databinding.FragmentPromoFeatureViewPagerBindingImpl;
import com.brinofen.databinding.FriendLadderFragmentBindingImpl;
import com.brinofen.databinding.GiveawayDetailsFragmentBindingImpl;
import com.brinofen.databinding.GntGameEndTemplateViewMopubAdmobBindingImpl;
import com.brinofen.databinding.GntGameEndTemplateViewMopubBindingImpl;
import com.brinofen.databinding.GntGameEndTemplateViewMopubRendererBindingImpl;
import com.brinofen.databinding.GntOfferwallTemplateViewMopubAdmobBindingImpl;
import com.brinofen.databinding.GntOfferwallTemplateViewMopubBindingImpl;
import com.brinofen.databinding.GntOfferwallTemplateViewMopubRendererBindingImpl;
import com.brinofen.databinding.GntPangleGameEndTemplateViewMopubRendererBindingImpl;
import com.brinofen.databinding.GntPangleOfferwallTemplateViewMopubRendererBindingImpl;
import com.brinofen.databinding.IntroductionFragmentBindingImpl;
import com.brinofen.databinding.LadderStepCellBindingImpl;
import com.brinofen.databinding.LadderStepTextCellBindingImpl;
import com.brinofen.databinding.LeaderboardDailyRewardBindingImpl;
import com.brinofen.databinding.LeaderboardFragmentBindingImpl;
import com.brinofen.databinding.LeaderboardRankingCellBindingImpl;
import com.brinofen.databinding.LeaderboardRankingHistoryCellBindingImpl;
import com.brinofen.databinding.LeaderboardRankingHistoryFragmentBindingImpl;
import com.brinofen.databinding.LeaderboardRewardCellBindingImpl;
import com.brinofen.databinding.LeaderboardRewardFragmentBindingImpl;
import com.brinofen.databinding.LeaderboardRewardRankingFragmentBindingImpl;
import com.brinofen.databinding.LeaderboardRewardsCellBindingImpl;
import com.brinofen.databinding.LoaderViewBindingImpl;
import com.brinofen.databinding.LoginFragmentBindingImpl;
import com.brinofen.databinding.MaintenanceFragmentBindingImpl;
import com.brinofen.databinding.NotificationViewBindingImpl;
import com.brinofen.databinding.NotificationsFragmentBindingImpl;
import com.brinofen.databinding.OfferwallAdNewDesignBindingImpl;
import com.brinofen.databinding.OfferwallFragmentBindingImpl;
import com.brinofen.databinding.OurOfferDetailsFragmentBindingImpl;
import com.brinofen.databinding.OurOfferHeaderImageCellBindingImpl;
import com.brinofen.databinding.OurOfferViewBindingImpl;
import com.brinofen.databinding.OurOfferwallFragmentBindingImpl;
import com.brinofen.databinding.PairingBranchFragmentBindingImpl;
import com.brinofen.databinding.PairingFragmentBindingImpl;
import com.brinofen.databinding.PreviousLeaderboardRewardsViewBindingImpl;
import com.brinofen.databinding.ProfileAssociateCellBindingImpl;
import com.brinofen.databinding.ProfileDataCellBindingImpl;
import com.brinofen.databinding.ProfileFragmentBindingImpl;
import com.brinofen.databinding.ProfileImageCellBindingImpl;
import com.brinofen.databinding.ProfileOptionCellBindingImpl;
import com.brinofen.databinding.ReferralPhoneVerificationFragmentBindingImpl;
import com.brinofen.databinding.RepairChangeAccountFragmentBindingImpl;
import com.brinofen.databinding.SplashFragmentBindingImpl;
import com.brinofen.databinding.SurveyHeaderImageCellBindingImpl;
import com.brinofen.databinding.SurveyOptionViewBindingImpl;
import com.brinofen.databinding.SurveysListFragmentBindingImpl;
import com.brinofen.databinding.TermsAndConditionsFragmentBindingImpl;
import com.brinofen.databinding.TicTacEndingFragmentBindingImpl;
import com.brinofen.databinding.UserRankingHistoryHeaderBindingImpl;
import com.brinofen.databinding.UserReferralCellBindingImpl;
import com.brinofen.databinding.UserReferralsFragmentBindingImpl;
import com.brinofen.databinding.VerifyAccountFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must stay in step: the resource-to-internal map, the two switch methods, and the two
 * nested lookups. Adding a layout takes four things: a new constant, a put in the static block, a
 * case in the method chosen by (number - 1) / 50, and a tag entry in InnerLayoutIdLookup. If the
 * put is left out, getDataBinder returns null for that layout. If the tag entry is left out,
 * getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the internal numbers defined below.
   * SparseIntArray.get yields 0 for an absent key, so no internal number may be 0; the value 0 is
   * how getDataBinder recognises a layout this mapper does not list. The 84 is only a starting
   * capacity, and it equals the number of puts in the static block, so the array never has to grow
   * while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  /**
   * Internal numbers run contiguously from 1, and each one is both a value stored in the lookup
   * table and a case label in exactly one switch method. They can serve as case labels because
   * they are compile-time constants. Numbers 1 to 50 must be handled in
   * internalGetViewDataBinding0 and 51 to 100 in internalGetViewDataBinding1. A number placed in
   * the other method's switch would miss every case there and fall through to its return null.
   */
  private static final int LAYOUT_ADCELLFACEBOOK = 1;

  private static final int LAYOUT_ADCELLHOLDERVIEW = 2;

  private static final int LAYOUT_ADCELLLARGEFACEBOOK = 3;

  private static final int LAYOUT_ADCELLOFFERWALLFACEBOOK = 4;

  private static final int LAYOUT_ADCELLOFFERWALLPLACEHOLDER = 5;

  private static final int LAYOUT_ADLARGEVIEW = 6;

  private static final int LAYOUT_ADDITIONALOFFERVIEW = 7;

  private static final int LAYOUT_ADDITIONALOFFERSFRAGMENT = 8;

  private static final int LAYOUT_ALREADYCHANGEDACCOUNTFRAGMENT = 9;

  private static final int LAYOUT_BADGECELL = 10;

  private static final int LAYOUT_BADGESFRAGMENT = 11;

  private static final int LAYOUT_BADGESHOLDERCELL = 12;

  private static final int LAYOUT_BUBBLEFRAGMENT = 13;

  private static final int LAYOUT_BUBBLEFRAGMENTSECOND = 14;

  private static final int LAYOUT_CALENDARPROGRESSVIEW = 15;

  private static final int LAYOUT_CARGAMEFRAGMENT = 16;

  private static final int LAYOUT_CHANGEACCOUNTFRAGMENT = 17;

  private static final int LAYOUT_CHANGEACCOUNTSUCCESSFRAGMENT = 18;

  private static final int LAYOUT_CHRISTMASCALENDARDAYVIEW = 19;

  private static final int LAYOUT_CHRISTMASCALENDARGRIDVIEW = 20;

  private static final int LAYOUT_COINCOLLECTOPTIONVIEWNEW = 21;

  private static final int LAYOUT_CREATEACCOUNTFRAGMENT = 22;

  private static final int LAYOUT_CURRENCYANDLANGUAGEFRAGMENT = 23;

  private static final int LAYOUT_EDITPROFILEFRAGMENT = 24;

  private static final int LAYOUT_EXCHANGEFRAGMENT = 25;

  private static final int LAYOUT_FINISHEDGIVEAWAYSFRAGMENT = 26;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 27;

  private static final int LAYOUT_FRAGMENTPROMOFEATUREFIRST = 28;

  private static final int LAYOUT_FRAGMENTPROMOFEATURESECOND = 29;

  private static final int LAYOUT_FRAGMENTPROMOFEATURETHIRD = 30;

  private static final int LAYOUT_FRAGMENTPROMOFEATUREVIEWPAGER = 31;

  private static final int LAYOUT_FRIENDLADDERFRAGMENT = 32;

  private static final int LAYOUT_GIVEAWAYDETAILSFRAGMENT = 33;

  private static final int LAYOUT_GNTGAMEENDTEMPLATEVIEWMOPUB = 34;

  private static final int LAYOUT_GNTGAMEENDTEMPLATEVIEWMOPUBADMOB = 35;

  private static final int LAYOUT_GNTGAMEENDTEMPLATEVIEWMOPUBRENDERER = 36;

  private static final int LAYOUT_GNTOFFERWALLTEMPLATEVIEWMOPUB = 37;

  private static final int LAYOUT_GNTOFFERWALLTEMPLATEVIEWMOPUBADMOB = 38;

  private static final int LAYOUT_GNTOFFERWALLTEMPLATEVIEWMOPUBRENDERER = 39;

  private static final int LAYOUT_GNTPANGLEGAMEENDTEMPLATEVIEWMOPUBRENDERER = 40;

  private static final int LAYOUT_GNTPANGLEOFFERWALLTEMPLATEVIEWMOPUBRENDERER = 41;

  private static final int LAYOUT_INTRODUCTIONFRAGMENT = 42;

  private static final int LAYOUT_LADDERSTEPCELL = 43;

  private static final int LAYOUT_LADDERSTEPTEXTCELL = 44;

  private static final int LAYOUT_LEADERBOARDDAILYREWARD = 45;

  private static final int LAYOUT_LEADERBOARDFRAGMENT = 46;

  private static final int LAYOUT_LEADERBOARDRANKINGCELL = 47;

  private static final int LAYOUT_LEADERBOARDRANKINGHISTORYCELL = 48;

  private static final int LAYOUT_LEADERBOARDRANKINGHISTORYFRAGMENT = 49;

  /**
   * This is the last number of the first block: (50 - 1) / 50 = 0, so this layout is dispatched to
   * internalGetViewDataBinding0, where it is the final case.
   */
  private static final int LAYOUT_LEADERBOARDREWARDCELL = 50;

  /**
   * This is the first number of the second block: (51 - 1) / 50 = 1, so this number and every
   * later one up to 84 is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LEADERBOARDREWARDFRAGMENT = 51;

  private static final int LAYOUT_LEADERBOARDREWARDRANKINGFRAGMENT = 52;

  private static final int LAYOUT_LEADERBOARDREWARDSCELL = 53;

  private static final int LAYOUT_LOADERVIEW = 54;

  private static final int LAYOUT_LOGINFRAGMENT = 55;

  private static final int LAYOUT_MAINTENANCEFRAGMENT = 56;

  private static final int LAYOUT_NOTIFICATIONVIEW = 57;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 58;

  private static final int LAYOUT_OFFERWALLADNEWDESIGN = 59;

  private static final int LAYOUT_OFFERWALLFRAGMENT = 60;

  private static final int LAYOUT_OUROFFERDETAILSFRAGMENT = 61;

  private static final int LAYOUT_OUROFFERHEADERIMAGECELL = 62;

  private static final int LAYOUT_OUROFFERVIEW = 63;

  private static final int LAYOUT_OUROFFERWALLFRAGMENT = 64;

  private static final int LAYOUT_PAIRINGBRANCHFRAGMENT = 65;

  private static final int LAYOUT_PAIRINGFRAGMENT = 66;

  private static final int LAYOUT_PREVIOUSLEADERBOARDREWARDSVIEW = 67;

  private static final int LAYOUT_PROFILEASSOCIATECELL = 68;

  private static final int LAYOUT_PROFILEDATACELL = 69;

  private static final int LAYOUT_PROFILEFRAGMENT = 70;

  private static final int LAYOUT_PROFILEIMAGECELL = 71;

  private static final int LAYOUT_PROFILEOPTIONCELL = 72;

  private static final int LAYOUT_REFERRALPHONEVERIFICATIONFRAGMENT = 73;

  private static final int LAYOUT_REPAIRCHANGEACCOUNTFRAGMENT = 74;

  private static final int LAYOUT_SPLASHFRAGMENT = 75;

  private static final int LAYOUT_SURVEYHEADERIMAGECELL = 76;

  private static final int LAYOUT_SURVEYOPTIONVIEW = 77;

  private static final int LAYOUT_SURVEYSLISTFRAGMENT = 78;

  private static final int LAYOUT_TERMSANDCONDITIONSFRAGMENT = 79;

  private static final int LAYOUT_TICTACENDINGFRAGMENT = 80;

  private static final int LAYOUT_USERRANKINGHISTORYHEADER = 81;

  private static final int LAYOUT_USERREFERRALCELL = 82;

  private static final int LAYOUT_USERREFERRALSFRAGMENT = 83;

  /**
   * This is the highest number in use. The dispatch in getDataBinder has cases only for method
   * indices 0 and 1, so numbers up to 100 fit the existing two methods. A layout numbered 101
   * would give (101 - 1) / 50 = 2, match no dispatch case, and make getDataBinder return null.
   */
  private static final int LAYOUT_VERIFYACCOUNTFRAGMENT = 84;

  static {
    // This block runs once when the class is initialised, before any lookup can read the table. If
    // two layouts shared one internal number, the case for that number would reject the second
    // layout's tag with IllegalArgumentException. If a resource id were put twice, only the last
    // value put would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.ad_cell_facebook, LAYOUT_ADCELLFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.ad_cell_holder_view, LAYOUT_ADCELLHOLDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.ad_cell_large_facebook, LAYOUT_ADCELLLARGEFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.ad_cell_offerwall_facebook, LAYOUT_ADCELLOFFERWALLFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.ad_cell_offerwall_placeholder, LAYOUT_ADCELLOFFERWALLPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.ad_large_view, LAYOUT_ADLARGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.additional_offer_view, LAYOUT_ADDITIONALOFFERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.additional_offers_fragment, LAYOUT_ADDITIONALOFFERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.already_changed_account_fragment, LAYOUT_ALREADYCHANGEDACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.badge_cell, LAYOUT_BADGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.badges_fragment, LAYOUT_BADGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.badges_holder_cell, LAYOUT_BADGESHOLDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.bubble_fragment, LAYOUT_BUBBLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.bubble_fragment_second, LAYOUT_BUBBLEFRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.calendar_progress_view, LAYOUT_CALENDARPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.car_game_fragment, LAYOUT_CARGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.change_account_fragment, LAYOUT_CHANGEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.change_account_success_fragment, LAYOUT_CHANGEACCOUNTSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.christmas_calendar_day_view, LAYOUT_CHRISTMASCALENDARDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.christmas_calendar_grid_view, LAYOUT_CHRISTMASCALENDARGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.coin_collect_option_view_new, LAYOUT_COINCOLLECTOPTIONVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.create_account_fragment, LAYOUT_CREATEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.currency_and_language_fragment, LAYOUT_CURRENCYANDLANGUAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.exchange_fragment, LAYOUT_EXCHANGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.finished_giveaways_fragment, LAYOUT_FINISHEDGIVEAWAYSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.fragment_promo_feature_first, LAYOUT_FRAGMENTPROMOFEATUREFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.fragment_promo_feature_second, LAYOUT_FRAGMENTPROMOFEATURESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.fragment_promo_feature_third, LAYOUT_FRAGMENTPROMOFEATURETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.fragment_promo_feature_view_pager, LAYOUT_FRAGMENTPROMOFEATUREVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.friend_ladder_fragment, LAYOUT_FRIENDLADDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.giveaway_details_fragment, LAYOUT_GIVEAWAYDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.gnt_game_end_template_view_mopub, LAYOUT_GNTGAMEENDTEMPLATEVIEWMOPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.gnt_game_end_template_view_mopub_admob, LAYOUT_GNTGAMEENDTEMPLATEVIEWMOPUBADMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.gnt_game_end_template_view_mopub_renderer, LAYOUT_GNTGAMEENDTEMPLATEVIEWMOPUBRENDERER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.gnt_offerwall_template_view_mopub, LAYOUT_GNTOFFERWALLTEMPLATEVIEWMOPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.gnt_offerwall_template_view_mopub_admob, LAYOUT_GNTOFFERWALLTEMPLATEVIEWMOPUBADMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.gnt_offerwall_template_view_mopub_renderer, LAYOUT_GNTOFFERWALLTEMPLATEVIEWMOPUBRENDERER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.gnt_pangle_game_end_template_view_mopub_renderer, LAYOUT_GNTPANGLEGAMEENDTEMPLATEVIEWMOPUBRENDERER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.gnt_pangle_offerwall_template_view_mopub_renderer, LAYOUT_GNTPANGLEOFFERWALLTEMPLATEVIEWMOPUBRENDERER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.introduction_fragment, LAYOUT_INTRODUCTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.ladder_step_cell, LAYOUT_LADDERSTEPCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.ladder_step_text_cell, LAYOUT_LADDERSTEPTEXTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.leaderboard_daily_reward, LAYOUT_LEADERBOARDDAILYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.leaderboard_fragment, LAYOUT_LEADERBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.leaderboard_ranking_cell, LAYOUT_LEADERBOARDRANKINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.leaderboard_ranking_history_cell, LAYOUT_LEADERBOARDRANKINGHISTORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.leaderboard_ranking_history_fragment, LAYOUT_LEADERBOARDRANKINGHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.leaderboard_reward_cell, LAYOUT_LEADERBOARDREWARDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.leaderboard_reward_fragment, LAYOUT_LEADERBOARDREWARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.leaderboard_reward_ranking_fragment, LAYOUT_LEADERBOARDREWARDRANKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.leaderboard_rewards_cell, LAYOUT_LEADERBOARDREWARDSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.loader_view, LAYOUT_LOADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.maintenance_fragment, LAYOUT_MAINTENANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.notification_view, LAYOUT_NOTIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.notifications_fragment, LAYOUT_NOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.offerwall_ad_new_design, LAYOUT_OFFERWALLADNEWDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.offerwall_fragment, LAYOUT_OFFERWALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.our_offer_details_fragment, LAYOUT_OUROFFERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.our_offer_header_image_cell, LAYOUT_OUROFFERHEADERIMAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.our_offer_view, LAYOUT_OUROFFERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.our_offerwall_fragment, LAYOUT_OUROFFERWALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.pairing_branch_fragment, LAYOUT_PAIRINGBRANCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.pairing_fragment, LAYOUT_PAIRINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.previous_leaderboard_rewards_view, LAYOUT_PREVIOUSLEADERBOARDREWARDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.profile_associate_cell, LAYOUT_PROFILEASSOCIATECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.profile_data_cell, LAYOUT_PROFILEDATACELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.profile_image_cell, LAYOUT_PROFILEIMAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.profile_option_cell, LAYOUT_PROFILEOPTIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.referral_phone_verification_fragment, LAYOUT_REFERRALPHONEVERIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.repair_change_account_fragment, LAYOUT_REPAIRCHANGEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.survey_header_image_cell, LAYOUT_SURVEYHEADERIMAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.survey_option_view, LAYOUT_SURVEYOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.surveys_list_fragment, LAYOUT_SURVEYSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.terms_and_conditions_fragment, LAYOUT_TERMSANDCONDITIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.tic_tac_ending_fragment, LAYOUT_TICTACENDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.user_ranking_history_header, LAYOUT_USERRANKINGHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.user_referral_cell, LAYOUT_USERREFERRALCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.user_referrals_fragment, LAYOUT_USERREFERRALSFRAGMENT);
    // This is the last of the 84 entries. The number of puts here, of constants above, and of tag
    // entries in InnerLayoutIdLookup are all 84, and they must stay equal for every layout to be
    // reachable in both directions.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinofen.R.layout.verify_account_fragment, LAYOUT_VERIFYACCOUNTFRAGMENT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts exactly one tag string,
   * made of the R.layout name between a layout/ prefix and a _0 suffix, and then constructs the
   * matching BindingImpl from the component and the root view. Any other tag, including one that
   * belongs to a different layout, throws IllegalArgumentException naming the expected layout and
   * the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId comes only from INTERNAL_LAYOUT_ID_LOOKUP through getDataBinder, after the
    // greater-than-zero check and the block dispatch, so in the shown code it always lies between
    // 1 and 50 here.
    switch(internalId) {
      case  LAYOUT_ADCELLFACEBOOK: {
        // equals is called on the literal rather than on tag, so the comparison itself cannot
        // throw. A tag object that is not a String is never equal, even if its toString prints the
        // same text.
        if ("layout/ad_cell_facebook_0".equals(tag)) {
          return new AdCellFacebookBindingImpl(component, view);
        }
        // Reached when the root view carries a tag for another layout or with another suffix. The
        // message concatenates the tag's string form, so the mismatch shows up in the exception
        // text. No fallback binding is built; the call fails instead of returning a binding for
        // the wrong view tree.
        throw new IllegalArgumentException("The tag for ad_cell_facebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ADCELLHOLDERVIEW: {
        if ("layout/ad_cell_holder_view_0".equals(tag)) {
          return new AdCellHolderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_cell_holder_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADCELLLARGEFACEBOOK: {
        if ("layout/ad_cell_large_facebook_0".equals(tag)) {
          return new AdCellLargeFacebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_cell_large_facebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ADCELLOFFERWALLFACEBOOK: {
        if ("layout/ad_cell_offerwall_facebook_0".equals(tag)) {
          return new AdCellOfferwallFacebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_cell_offerwall_facebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ADCELLOFFERWALLPLACEHOLDER: {
        if ("layout/ad_cell_offerwall_placeholder_0".equals(tag)) {
          return new AdCellOfferwallPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_cell_offerwall_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ADLARGEVIEW: {
        if ("layout/ad_large_view_0".equals(tag)) {
          return new AdLargeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_large_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDITIONALOFFERVIEW: {
        if ("layout/additional_offer_view_0".equals(tag)) {
          return new AdditionalOfferViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for additional_offer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDITIONALOFFERSFRAGMENT: {
        if ("layout/additional_offers_fragment_0".equals(tag)) {
          return new AdditionalOffersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for additional_offers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ALREADYCHANGEDACCOUNTFRAGMENT: {
        if ("layout/already_changed_account_fragment_0".equals(tag)) {
          return new AlreadyChangedAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for already_changed_account_fragment is invalid. Received: " + tag);
      }
      // Example: getDataBinder(component, view, R.layout.badge_cell) gets 10 from the table,
      // computes (10 - 1) / 50 = 0, and arrives here. A view tagged layout/badge_cell_0 yields a
      // BadgeCellBindingImpl. A view tagged layout/badges_fragment_0 throws, with that tag in the
      // message.
      case  LAYOUT_BADGECELL: {
        if ("layout/badge_cell_0".equals(tag)) {
          return new BadgeCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGESFRAGMENT: {
        if ("layout/badges_fragment_0".equals(tag)) {
          return new BadgesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badges_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGESHOLDERCELL: {
        if ("layout/badges_holder_cell_0".equals(tag)) {
          return new BadgesHolderCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badges_holder_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_BUBBLEFRAGMENT: {
        if ("layout/bubble_fragment_0".equals(tag)) {
          return new BubbleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BUBBLEFRAGMENTSECOND: {
        if ("layout/bubble_fragment_second_0".equals(tag)) {
          return new BubbleFragmentSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_fragment_second is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARPROGRESSVIEW: {
        if ("layout/calendar_progress_view_0".equals(tag)) {
          return new CalendarProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_progress_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARGAMEFRAGMENT: {
        if ("layout/car_game_fragment_0".equals(tag)) {
          return new CarGameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_game_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEACCOUNTFRAGMENT: {
        if ("layout/change_account_fragment_0".equals(tag)) {
          return new ChangeAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEACCOUNTSUCCESSFRAGMENT: {
        if ("layout/change_account_success_fragment_0".equals(tag)) {
          return new ChangeAccountSuccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_account_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHRISTMASCALENDARDAYVIEW: {
        if ("layout/christmas_calendar_day_view_0".equals(tag)) {
          return new ChristmasCalendarDayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for christmas_calendar_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHRISTMASCALENDARGRIDVIEW: {
        if ("layout/christmas_calendar_grid_view_0".equals(tag)) {
          return new ChristmasCalendarGridViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for christmas_calendar_grid_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COINCOLLECTOPTIONVIEWNEW: {
        if ("layout/coin_collect_option_view_new_0".equals(tag)) {
          return new CoinCollectOptionViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_collect_option_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEACCOUNTFRAGMENT: {
        if ("layout/create_account_fragment_0".equals(tag)) {
          return new CreateAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRENCYANDLANGUAGEFRAGMENT: {
        if ("layout/currency_and_language_fragment_0".equals(tag)) {
          return new CurrencyAndLanguageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for currency_and_language_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILEFRAGMENT: {
        if ("layout/edit_profile_fragment_0".equals(tag)) {
          return new EditProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEFRAGMENT: {
        if ("layout/exchange_fragment_0".equals(tag)) {
          return new ExchangeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FINISHEDGIVEAWAYSFRAGMENT: {
        if ("layout/finished_giveaways_fragment_0".equals(tag)) {
          return new FinishedGiveawaysFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finished_giveaways_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOFEATUREFIRST: {
        if ("layout/fragment_promo_feature_first_0".equals(tag)) {
          return new FragmentPromoFeatureFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_feature_first is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOFEATURESECOND: {
        if ("layout/fragment_promo_feature_second_0".equals(tag)) {
          return new FragmentPromoFeatureSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_feature_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOFEATURETHIRD: {
        if ("layout/fragment_promo_feature_third_0".equals(tag)) {
          return new FragmentPromoFeatureThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_feature_third is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOFEATUREVIEWPAGER: {
        if ("layout/fragment_promo_feature_view_pager_0".equals(tag)) {
          return new FragmentPromoFeatureViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_feature_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRIENDLADDERFRAGMENT: {
        if ("layout/friend_ladder_fragment_0".equals(tag)) {
          return new FriendLadderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friend_ladder_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GIVEAWAYDETAILSFRAGMENT: {
        if ("layout/giveaway_details_fragment_0".equals(tag)) {
          return new GiveawayDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for giveaway_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GNTGAMEENDTEMPLATEVIEWMOPUB: {
        if ("layout/gnt_game_end_template_view_mopub_0".equals(tag)) {
          return new GntGameEndTemplateViewMopubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gnt_game_end_template_view_mopub is invalid. Received: " + tag);
      }
      case  LAYOUT_GNTGAMEENDTEMPLATEVIEWMOPUBADMOB: {
        if ("layout/gnt_game_end_template_view_mopub_admob_0".equals(tag)) {
          return new GntGameEndTemplateViewMopubAdmobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gnt_game_end_template_view_mopub_admob is invalid. Received: " + tag);
      }
      case  LAYOUT_GNTGAMEENDTEMPLATEVIEWMOPUBRENDERER: {
        if ("layout/gnt_game_end_template_view_mopub_renderer_0".equals(tag)) {
          return new GntGameEndTemplateViewMopubRendererBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gnt_game_end_template_view_mopub_renderer is invalid. Received: " + tag);
      }
      case  LAYOUT_GNTOFFERWALLTEMPLATEVIEWMOPUB: {
        if ("layout/gnt_offerwall_template_view_mopub_0".equals(tag)) {
          return new GntOfferwallTemplateViewMopubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gnt_offerwall_template_view_mopub is invalid. Received: " + tag);
      }
      case  LAYOUT_GNTOFFERWALLTEMPLATEVIEWMOPUBADMOB: {
        if ("layout/gnt_offerwall_template_view_mopub_admob_0".equals(tag)) {
          return new GntOfferwallTemplateViewMopubAdmobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gnt_offerwall_template_view_mopub_admob is invalid. Received: " + tag);
      }
      case  LAYOUT_GNTOFFERWALLTEMPLATEVIEWMOPUBRENDERER: {
        if ("layout/gnt_offerwall_template_view_mopub_renderer_0".equals(tag)) {
          return new GntOfferwallTemplateViewMopubRendererBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gnt_offerwall_template_view_mopub_renderer is invalid. Received: " + tag);
      }
      case  LAYOUT_GNTPANGLEGAMEENDTEMPLATEVIEWMOPUBRENDERER: {
        if ("layout/gnt_pangle_game_end_template_view_mopub_renderer_0".equals(tag)) {
          return new GntPangleGameEndTemplateViewMopubRendererBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gnt_pangle_game_end_template_view_mopub_renderer is invalid. Received: " + tag);
      }
      case  LAYOUT_GNTPANGLEOFFERWALLTEMPLATEVIEWMOPUBRENDERER: {
        if ("layout/gnt_pangle_offerwall_template_view_mopub_renderer_0".equals(tag)) {
          return new GntPangleOfferwallTemplateViewMopubRendererBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gnt_pangle_offerwall_template_view_mopub_renderer is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONFRAGMENT: {
        if ("layout/introduction_fragment_0".equals(tag)) {
          return new IntroductionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_fragment is invalid. Received: " + tag);
      }
      // The whole-string equals keeps this case apart from ladder_step_text_cell at 44. A tag for
      // that layout shares the layout/ladder_step_ prefix but is not equal, so it throws here
      // rather than building the wrong class.
      case  LAYOUT_LADDERSTEPCELL: {
        if ("layout/ladder_step_cell_0".equals(tag)) {
          return new LadderStepCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ladder_step_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LADDERSTEPTEXTCELL: {
        if ("layout/ladder_step_text_cell_0".equals(tag)) {
          return new LadderStepTextCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ladder_step_text_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDDAILYREWARD: {
        if ("layout/leaderboard_daily_reward_0".equals(tag)) {
          return new LeaderboardDailyRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_daily_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDFRAGMENT: {
        if ("layout/leaderboard_fragment_0".equals(tag)) {
          return new LeaderboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDRANKINGCELL: {
        if ("layout/leaderboard_ranking_cell_0".equals(tag)) {
          return new LeaderboardRankingCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_ranking_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDRANKINGHISTORYCELL: {
        if ("layout/leaderboard_ranking_history_cell_0".equals(tag)) {
          return new LeaderboardRankingHistoryCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_ranking_history_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDRANKINGHISTORYFRAGMENT: {
        if ("layout/leaderboard_ranking_history_fragment_0".equals(tag)) {
          return new LeaderboardRankingHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_ranking_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDREWARDCELL: {
        if ("layout/leaderboard_reward_cell_0".equals(tag)) {
          return new LeaderboardRewardCellBindingImpl(component, view);
        }
        // This is the final case of this method (number 50). The next number, 51, is handled only
        // by internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for leaderboard_reward_cell is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. With the current table and dispatch,
    // every number from 1 to 50 has a case, so this line runs only if a constant is added to the
    // table without a matching case.
    return null;
  }

  /**
   * Follows the same contract as internalGetViewDataBinding0, for internal numbers 51 to 84: one
   * exact tag per case, construction on a match, and IllegalArgumentException on a mismatch.
   * getDataBinder sends a number here whenever (number - 1) / 50 equals 1, which covers 51 through
   * 100, so numbers 85 to 100 would also arrive here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.leaderboard_reward_fragment maps to 51, and (51 - 1) / 50 = 1 routes it
      // here. It directly follows leaderboard_reward_cell, which is numbered 50 and handled in the
      // other method.
      case  LAYOUT_LEADERBOARDREWARDFRAGMENT: {
        if ("layout/leaderboard_reward_fragment_0".equals(tag)) {
          return new LeaderboardRewardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_reward_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDREWARDRANKINGFRAGMENT: {
        if ("layout/leaderboard_reward_ranking_fragment_0".equals(tag)) {
          return new LeaderboardRewardRankingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_reward_ranking_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDREWARDSCELL: {
        if ("layout/leaderboard_rewards_cell_0".equals(tag)) {
          return new LeaderboardRewardsCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_rewards_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADERVIEW: {
        if ("layout/loader_view_0".equals(tag)) {
          return new LoaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTENANCEFRAGMENT: {
        if ("layout/maintenance_fragment_0".equals(tag)) {
          return new MaintenanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintenance_fragment is invalid. Received: " + tag);
      }
      // notification_view (57) and notifications_fragment (58) are adjacent numbers with nearly
      // identical tags. Each case accepts only its own exact literal, so passing one layout's tag
      // to the other's number throws.
      case  LAYOUT_NOTIFICATIONVIEW: {
        if ("layout/notification_view_0".equals(tag)) {
          return new NotificationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSFRAGMENT: {
        if ("layout/notifications_fragment_0".equals(tag)) {
          return new NotificationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERWALLADNEWDESIGN: {
        if ("layout/offerwall_ad_new_design_0".equals(tag)) {
          return new OfferwallAdNewDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offerwall_ad_new_design is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERWALLFRAGMENT: {
        if ("layout/offerwall_fragment_0".equals(tag)) {
          return new OfferwallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offerwall_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OUROFFERDETAILSFRAGMENT: {
        if ("layout/our_offer_details_fragment_0".equals(tag)) {
          return new OurOfferDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for our_offer_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OUROFFERHEADERIMAGECELL: {
        if ("layout/our_offer_header_image_cell_0".equals(tag)) {
          return new OurOfferHeaderImageCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for our_offer_header_image_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_OUROFFERVIEW: {
        if ("layout/our_offer_view_0".equals(tag)) {
          return new OurOfferViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for our_offer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OUROFFERWALLFRAGMENT: {
        if ("layout/our_offerwall_fragment_0".equals(tag)) {
          return new OurOfferwallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for our_offerwall_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAIRINGBRANCHFRAGMENT: {
        if ("layout/pairing_branch_fragment_0".equals(tag)) {
          return new PairingBranchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pairing_branch_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAIRINGFRAGMENT: {
        if ("layout/pairing_fragment_0".equals(tag)) {
          return new PairingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pairing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIOUSLEADERBOARDREWARDSVIEW: {
        if ("layout/previous_leaderboard_rewards_view_0".equals(tag)) {
          return new PreviousLeaderboardRewardsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previous_leaderboard_rewards_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEASSOCIATECELL: {
        if ("layout/profile_associate_cell_0".equals(tag)) {
          return new ProfileAssociateCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_associate_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDATACELL: {
        if ("layout/profile_data_cell_0".equals(tag)) {
          return new ProfileDataCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_data_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEIMAGECELL: {
        if ("layout/profile_image_cell_0".equals(tag)) {
          return new ProfileImageCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_image_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEOPTIONCELL: {
        if ("layout/profile_option_cell_0".equals(tag)) {
          return new ProfileOptionCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_option_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERRALPHONEVERIFICATIONFRAGMENT: {
        if ("layout/referral_phone_verification_fragment_0".equals(tag)) {
          return new ReferralPhoneVerificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for referral_phone_verification_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPAIRCHANGEACCOUNTFRAGMENT: {
        if ("layout/repair_change_account_fragment_0".equals(tag)) {
          return new RepairChangeAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repair_change_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHFRAGMENT: {
        if ("layout/splash_fragment_0".equals(tag)) {
          return new SplashFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYHEADERIMAGECELL: {
        if ("layout/survey_header_image_cell_0".equals(tag)) {
          return new SurveyHeaderImageCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_header_image_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYOPTIONVIEW: {
        if ("layout/survey_option_view_0".equals(tag)) {
          return new SurveyOptionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_option_view is invalid. Received: " + tag);
      }
      // surveys_list_fragment at 78 follows survey_header_image_cell and survey_option_view, whose
      // tags share its opening characters. Like every case, it constructs its class only when the
      // tag equals the literal exactly.
      case  LAYOUT_SURVEYSLISTFRAGMENT: {
        if ("layout/surveys_list_fragment_0".equals(tag)) {
          return new SurveysListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surveys_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSANDCONDITIONSFRAGMENT: {
        if ("layout/terms_and_conditions_fragment_0".equals(tag)) {
          return new TermsAndConditionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_and_conditions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TICTACENDINGFRAGMENT: {
        if ("layout/tic_tac_ending_fragment_0".equals(tag)) {
          return new TicTacEndingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tic_tac_ending_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRANKINGHISTORYHEADER: {
        if ("layout/user_ranking_history_header_0".equals(tag)) {
          return new UserRankingHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ranking_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_USERREFERRALCELL: {
        if ("layout/user_referral_cell_0".equals(tag)) {
          return new UserReferralCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_referral_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_USERREFERRALSFRAGMENT: {
        if ("layout/user_referrals_fragment_0".equals(tag)) {
          return new UserReferralsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_referrals_fragment is invalid. Received: " + tag);
      }
      // This is the last case, number 84. Any higher number added to the table would need a case
      // here, or it would fall through to the null return below.
      case  LAYOUT_VERIFYACCOUNTFRAGMENT: {
        if ("layout/verify_account_fragment_0".equals(tag)) {
          return new VerifyAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_account_fragment is invalid. Received: " + tag);
      }
    }
    // Returned for a number between 51 and 100 that has no case. The shown table stores no such
    // number, so every listed layout that reaches this method yields either a binding or an
    // exception.
    return null;
  }

  /**
   * Main entry point for a single root view. There are four outcomes: null for a layout the table
   * does not list; a RuntimeException for an untagged root; a new binding when the tag matches;
   * and an IllegalArgumentException from the switch method when it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id that was not put in the static block, including 0, comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown, and every listed number is at least 1, so this single comparison
    // separates known layouts from all others. The tag is not read for unknown layouts, so an
    // untagged view of an unknown layout still gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // view must not be null for a known layout, because calling getTag on null throws
      // NullPointerException before the tag check runs.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch, so the switch methods never receive one. An
      // untagged root therefore produces this RuntimeException rather than an
      // IllegalArgumentException reporting the tag as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across methods in groups of 50 ids; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indices 0 and 1 have cases. Any other index, which would need an internal number
      // above 100, leaves the switch and reaches the final return null.
      switch(methodIndex) {
        // Numbers 1 to 50 land here: (1 - 1) / 50 = 0 through (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 land here: (51 - 1) / 50 = 1 through (100 - 1) / 50 = 1. Currently
        // only 51 to 84 are used.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Result for layouts that are not in the table, and for a method index that has no case.
    return null;
  }

  /**
   * Overload that takes an array of root views. It returns null for a null or empty array, and
   * throws RuntimeException when the layout is listed but the first view has no tag. Otherwise it
   * always returns null, because no case here builds a binding from several views. Only views[0]
   * is examined; later elements are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below can never index an empty array or dereference
    // a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same zero-means-unknown test as in the single-view overload, so unknown layouts skip the
    // tag check entirely.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is tested. A null element at index 0 would throw
      // NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag, because none
    // of the 84 layouts has a multi-view case.
    return null;
  }

  /**
   * Reverses the tag check used in the switch methods: given layout/badge_cell_0 it returns
   * R.layout.badge_cell. A null tag and a tag that is not in the map both give 0, which matches
   * the 0 that SparseIntArray returns for unknown keys in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // The result would be 0 either way, since HashMap.get(null) returns null when no null key was
    // put. The early return simply skips the lookup.
    if (tag == null) {
      return 0;
    }
    // Keys are matched as exact strings, so any difference in case or suffix misses:
    // layout/badge_cell_1 or Layout/badge_cell_0 returns null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the numeric binding-variable ids 0 to 6 to their names through InnerBrLookup.
   * SparseArray.get yields null for a missing key, so an id outside that range returns null rather
   * than throwing. For example, 3 gives notification and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult besides this one. The list holds exactly one, taken from
   * the data binding library's base adapters package, and the initial capacity of 1 matches that
   * single add. Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names keyed by numeric id. It is filled once in the static block
   * below, and in the shown code only convertBrIdToString reads it.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 7 equals the number of puts, for ids 0 through 6.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to _all rather than to one of the variable names that follow, and
      // convertBrIdToString returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "badge");
      sKeys.put(2, "giveaway");
      sKeys.put(3, "notification");
      sKeys.put(4, "offer");
      sKeys.put(5, "ranking");
      sKeys.put(6, "user");
    }
  }

  /**
   * Table mapping tag strings to R.layout ids, used by getLayoutId. It holds the same 84 layouts
   * as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings that the switch methods accept. A
   * tag added to a switch case needs a matching entry here, or the reverse lookup cannot find it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(84) sizes its table to 128 buckets, which with the default load factor of 0.75 holds
     * up to 96 entries, so all 84 puts fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Each key is the same literal checked by the corresponding switch case. For every layout,
      // getLayoutId(tag) therefore returns the resource id whose internal number leads back to the
      // case that accepts that tag.
      sKeys.put("layout/ad_cell_facebook_0", com.brinofen.R.layout.ad_cell_facebook);
      sKeys.put("layout/ad_cell_holder_view_0", com.brinofen.R.layout.ad_cell_holder_view);
      sKeys.put("layout/ad_cell_large_facebook_0", com.brinofen.R.layout.ad_cell_large_facebook);
      sKeys.put("layout/ad_cell_offerwall_facebook_0", com.brinofen.R.layout.ad_cell_offerwall_facebook);
      sKeys.put("layout/ad_cell_offerwall_placeholder_0", com.brinofen.R.layout.ad_cell_offerwall_placeholder);
      sKeys.put("layout/ad_large_view_0", com.brinofen.R.layout.ad_large_view);
      sKeys.put("layout/additional_offer_view_0", com.brinofen.R.layout.additional_offer_view);
      sKeys.put("layout/additional_offers_fragment_0", com.brinofen.R.layout.additional_offers_fragment);
      sKeys.put("layout/already_changed_account_fragment_0", com.brinofen.R.layout.already_changed_account_fragment);
      sKeys.put("layout/badge_cell_0", com.brinofen.R.layout.badge_cell);
      sKeys.put("layout/badges_fragment_0", com.brinofen.R.layout.badges_fragment);
      sKeys.put("layout/badges_holder_cell_0", com.brinofen.R.layout.badges_holder_cell);
      sKeys.put("layout/bubble_fragment_0", com.brinofen.R.layout.bubble_fragment);
      sKeys.put("layout/bubble_fragment_second_0", com.brinofen.R.layout.bubble_fragment_second);
      sKeys.put("layout/calendar_progress_view_0", com.brinofen.R.layout.calendar_progress_view);
      sKeys.put("layout/car_game_fragment_0", com.brinofen.R.layout.car_game_fragment);
      sKeys.put("layout/change_account_fragment_0", com.brinofen.R.layout.change_account_fragment);
      sKeys.put("layout/change_account_success_fragment_0", com.brinofen.R.layout.change_account_success_fragment);
      sKeys.put("layout/christmas_calendar_day_view_0", com.brinofen.R.layout.christmas_calendar_day_view);
      sKeys.put("layout/christmas_calendar_grid_view_0", com.brinofen.R.layout.christmas_calendar_grid_view);
      sKeys.put("layout/coin_collect_option_view_new_0", com.brinofen.R.layout.coin_collect_option_view_new);
      sKeys.put("layout/create_account_fragment_0", com.brinofen.R.layout.create_account_fragment);
      sKeys.put("layout/currency_and_language_fragment_0", com.brinofen.R.layout.currency_and_language_fragment);
      sKeys.put("layout/edit_profile_fragment_0", com.brinofen.R.layout.edit_profile_fragment);
      sKeys.put("layout/exchange_fragment_0", com.brinofen.R.layout.exchange_fragment);
      sKeys.put("layout/finished_giveaways_fragment_0", com.brinofen.R.layout.finished_giveaways_fragment);
      sKeys.put("layout/fragment_contact_us_0", com.brinofen.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_promo_feature_first_0", com.brinofen.R.layout.fragment_promo_feature_first);
      sKeys.put("layout/fragment_promo_feature_second_0", com.brinofen.R.layout.fragment_promo_feature_second);
      sKeys.put("layout/fragment_promo_feature_third_0", com.brinofen.R.layout.fragment_promo_feature_third);
      sKeys.put("layout/fragment_promo_feature_view_pager_0", com.brinofen.R.layout.fragment_promo_feature_view_pager);
      sKeys.put("layout/friend_ladder_fragment_0", com.brinofen.R.layout.friend_ladder_fragment);
      sKeys.put("layout/giveaway_details_fragment_0", com.brinofen.R.layout.giveaway_details_fragment);
      sKeys.put("layout/gnt_game_end_template_view_mopub_0", com.brinofen.R.layout.gnt_game_end_template_view_mopub);
      sKeys.put("layout/gnt_game_end_template_view_mopub_admob_0", com.brinofen.R.layout.gnt_game_end_template_view_mopub_admob);
      sKeys.put("layout/gnt_game_end_template_view_mopub_renderer_0", com.brinofen.R.layout.gnt_game_end_template_view_mopub_renderer);
      sKeys.put("layout/gnt_offerwall_template_view_mopub_0", com.brinofen.R.layout.gnt_offerwall_template_view_mopub);
      sKeys.put("layout/gnt_offerwall_template_view_mopub_admob_0", com.brinofen.R.layout.gnt_offerwall_template_view_mopub_admob);
      sKeys.put("layout/gnt_offerwall_template_view_mopub_renderer_0", com.brinofen.R.layout.gnt_offerwall_template_view_mopub_renderer);
      sKeys.put("layout/gnt_pangle_game_end_template_view_mopub_renderer_0", com.brinofen.R.layout.gnt_pangle_game_end_template_view_mopub_renderer);
      sKeys.put("layout/gnt_pangle_offerwall_template_view_mopub_renderer_0", com.brinofen.R.layout.gnt_pangle_offerwall_template_view_mopub_renderer);
      sKeys.put("layout/introduction_fragment_0", com.brinofen.R.layout.introduction_fragment);
      sKeys.put("layout/ladder_step_cell_0", com.brinofen.R.layout.ladder_step_cell);
      sKeys.put("layout/ladder_step_text_cell_0", com.brinofen.R.layout.ladder_step_text_cell);
      sKeys.put("layout/leaderboard_daily_reward_0", com.brinofen.R.layout.leaderboard_daily_reward);
      sKeys.put("layout/leaderboard_fragment_0", com.brinofen.R.layout.leaderboard_fragment);
      sKeys.put("layout/leaderboard_ranking_cell_0", com.brinofen.R.layout.leaderboard_ranking_cell);
      sKeys.put("layout/leaderboard_ranking_history_cell_0", com.brinofen.R.layout.leaderboard_ranking_history_cell);
      sKeys.put("layout/leaderboard_ranking_history_fragment_0", com.brinofen.R.layout.leaderboard_ranking_history_fragment);
      sKeys.put("layout/leaderboard_reward_cell_0", com.brinofen.R.layout.leaderboard_reward_cell);
      sKeys.put("layout/leaderboard_reward_fragment_0", com.brinofen.R.layout.leaderboard_reward_fragment);
      sKeys.put("layout/leaderboard_reward_ranking_fragment_0", com.brinofen.R.layout.leaderboard_reward_ranking_fragment);
      sKeys.put("layout/leaderboard_rewards_cell_0", com.brinofen.R.layout.leaderboard_rewards_cell);
      sKeys.put("layout/loader_view_0", com.brinofen.R.layout.loader_view);
      sKeys.put("layout/login_fragment_0", com.brinofen.R.layout.login_fragment);
      sKeys.put("layout/maintenance_fragment_0", com.brinofen.R.layout.maintenance_fragment);
      sKeys.put("layout/notification_view_0", com.brinofen.R.layout.notification_view);
      sKeys.put("layout/notifications_fragment_0", com.brinofen.R.layout.notifications_fragment);
      sKeys.put("layout/offerwall_ad_new_design_0", com.brinofen.R.layout.offerwall_ad_new_design);
      sKeys.put("layout/offerwall_fragment_0", com.brinofen.R.layout.offerwall_fragment);
      sKeys.put("layout/our_offer_details_fragment_0", com.brinofen.R.layout.our_offer_details_fragment);
      sKeys.put("layout/our_offer_header_image_cell_0", com.brinofen.R.layout.our_offer_header_image_cell);
      sKeys.put("layout/our_offer_view_0", com.brinofen.R.layout.our_offer_view);
      sKeys.put("layout/our_offerwall_fragment_0", com.brinofen.R.layout.our_offerwall_fragment);
      sKeys.put("layout/pairing_branch_fragment_0", com.brinofen.R.layout.pairing_branch_fragment);
      sKeys.put("layout/pairing_fragment_0", com.brinofen.R.layout.pairing_fragment);
      sKeys.put("layout/previous_leaderboard_rewards_view_0", com.brinofen.R.layout.previous_leaderboard_rewards_view);
      sKeys.put("layout/profile_associate_cell_0", com.brinofen.R.layout.profile_associate_cell);
      sKeys.put("layout/profile_data_cell_0", com.brinofen.R.layout.profile_data_cell);
      sKeys.put("layout/profile_fragment_0", com.brinofen.R.layout.profile_fragment);
      sKeys.put("layout/profile_image_cell_0", com.brinofen.R.layout.profile_image_cell);
      sKeys.put("layout/profile_option_cell_0", com.brinofen.R.layout.profile_option_cell);
      sKeys.put("layout/referral_phone_verification_fragment_0", com.brinofen.R.layout.referral_phone_verification_fragment);
      sKeys.put("layout/repair_change_account_fragment_0", com.brinofen.R.layout.repair_change_account_fragment);
      sKeys.put("layout/splash_fragment_0", com.brinofen.R.layout.splash_fragment);
      sKeys.put("layout/survey_header_image_cell_0", com.brinofen.R.layout.survey_header_image_cell);
      sKeys.put("layout/survey_option_view_0", com.brinofen.R.layout.survey_option_view);
      sKeys.put("layout/surveys_list_fragment_0", com.brinofen.R.layout.surveys_list_fragment);
      sKeys.put("layout/terms_and_conditions_fragment_0", com.brinofen.R.layout.terms_and_conditions_fragment);
      sKeys.put("layout/tic_tac_ending_fragment_0", com.brinofen.R.layout.tic_tac_ending_fragment);
      sKeys.put("layout/user_ranking_history_header_0", com.brinofen.R.layout.user_ranking_history_header);
      sKeys.put("layout/user_referral_cell_0", com.brinofen.R.layout.user_referral_cell);
      sKeys.put("layout/user_referrals_fragment_0", com.brinofen.R.layout.user_referrals_fragment);
      // This is the final entry. A tag missing from this block makes getLayoutId return 0 for it,
      // even though getDataBinder can still build that layout's binding from its resource id.
      sKeys.put("layout/verify_account_fragment_0", com.brinofen.R.layout.verify_account_fragment);
    }
  }
}
